/*
 * Binds RoomMainFragment's room list to its field and sends clicks on `llRoomMain` to the
 * fragment's `onClick`. `unbind()` clears both and may run once.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomMainFragment_ViewBinding implements Unbinder {
    private RoomMainFragment target;

    private View llRoomMainView;

    /**
     * Both ids must exist in `source`. A missing view throws an `IllegalStateException` that names
     * the field or method in its message.
     */
    public RoomMainFragment_ViewBinding(final RoomMainFragment target, View source) {
        this.target = target;

        View view;
        target.rlvRoomMain = Utils.findRequiredViewAsType(source, R.id.rlvRoomMain, "field 'rlvRoomMain'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.llRoomMain, "method 'onClick'");
        llRoomMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomMainFragment target = this.target;
        // A second call is rejected, because `target` was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvRoomMain = null;

        llRoomMainView.setOnClickListener(null);
        llRoomMainView = null;
    }
}
