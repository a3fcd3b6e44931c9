/*
 * Binds the room grid RecyclerView of DialogZigbeeSelectRoomActivity by id, searching the
 * activity's decor view when no source view is given, and nulls that field in unbind.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogZigbeeSelectRoomActivity_ViewBinding implements Unbinder {
    private DialogZigbeeSelectRoomActivity target;

    public DialogZigbeeSelectRoomActivity_ViewBinding(DialogZigbeeSelectRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogZigbeeSelectRoomActivity_ViewBinding(DialogZigbeeSelectRoomActivity target, View source) {
        this.target = target;

        target.rlvZigbeeSelectRoom = Utils.findRequiredViewAsType(source, R.id.rlvZigbeeSelectRoom, "field 'rlvZigbeeSelectRoom'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DialogZigbeeSelectRoomActivity target = this.target;
        // target is nulled before the field is cleared, so a second unbind throws
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvZigbeeSelectRoom = null;
    }
}
