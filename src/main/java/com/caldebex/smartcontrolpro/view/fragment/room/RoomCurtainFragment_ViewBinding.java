/*
 * Connects a RoomCurtainFragment to its inflated layout: the constructor finds the refresh layout
 * and curtain list by id and stores them in the fragment's fields, and unbind nulls both fields
 * and the held fragment.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;

public class RoomCurtainFragment_ViewBinding implements Unbinder {
    private RoomCurtainFragment target;

    public RoomCurtainFragment_ViewBinding(RoomCurtainFragment target, View source) {
        this.target = target;

        target.sflRoomCurtain = Utils.findRequiredViewAsType(source, R.id.sflRoomCurtain, "field 'sflRoomCurtain'", SmartRefreshLayout.class);
        target.rlvRoomCurtain = Utils.findRequiredViewAsType(source, R.id.rlvRoomCurtain, "field 'rlvRoomCurtain'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        RoomCurtainFragment target = this.target;
        // Because target is cleared right after this check, a repeated unbind throws here instead
        // of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sflRoomCurtain = null;
        target.rlvRoomCurtain = null;

    }
}
