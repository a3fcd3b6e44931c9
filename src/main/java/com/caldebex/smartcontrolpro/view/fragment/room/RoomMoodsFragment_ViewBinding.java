/*
 * Binds RoomMoodsFragment's RecyclerView field to the view with that id in the inflated layout,
 * and `unbind()` sets it to null again. It has no click handlers, and `unbind()` may run only
 * once.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomMoodsFragment_ViewBinding implements Unbinder {
    private RoomMoodsFragment target;

    public RoomMoodsFragment_ViewBinding(RoomMoodsFragment target, View source) {
        this.target = target;

        target.rlvRoomMoods = Utils.findRequiredViewAsType(source, R.id.rlvRoomMoods, "field 'rlvRoomMoods'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomMoodsFragment target = this.target;
        // A second call throws here, because the first call already cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvRoomMoods = null;
    }
}
