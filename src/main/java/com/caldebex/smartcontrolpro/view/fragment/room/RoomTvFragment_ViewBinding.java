/*
 * Assigns RoomTvFragment's two RecyclerViews from the inflated layout, and wires no click
 * listeners. The constructor throws if either id is missing or is not a RecyclerView. unbind nulls
 * both fields and throws on a second call.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

/**
 * Binds the device list and the Fav button list.
 */
public class RoomTvFragment_ViewBinding implements Unbinder {
    private RoomTvFragment target;

    public RoomTvFragment_ViewBinding(RoomTvFragment target, View source) {
        this.target = target;

        target.rlvRoomTv = Utils.findRequiredViewAsType(source, R.id.rlvRoomTv, "field 'rlvRoomTv'", RecyclerView.class);
        target.rlvRoomTvOfFav = Utils.findRequiredViewAsType(source, R.id.rlvRoomTvOfFav, "field 'rlvRoomTvOfFav'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomTvFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvRoomTv = null;
        target.rlvRoomTvOfFav = null;
    }
}
