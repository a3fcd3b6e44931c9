/*
 * Connects a RoomCameraFragment to its inflated layout: the constructor finds the camera container
 * and title by id and stores them in the fragment's fields, and unbind nulls those fields and the
 * held fragment.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomCameraFragment_ViewBinding implements Unbinder {
    private RoomCameraFragment target;

    public RoomCameraFragment_ViewBinding(RoomCameraFragment target, View source) {
        this.target = target;

        target.rlRoomCamera = Utils.findRequiredViewAsType(source, R.id.rlRoomCamera, "field 'rlRoomCamera'", RelativeLayout.class);
        target.tvRoomCameraTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomCameraTitle, "field 'tvRoomCameraTitle'", TextView.class);

    }

    @Override
    public void unbind() {
        RoomCameraFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoomCamera = null;
        target.tvRoomCameraTitle = null;

    }
}
