/*
 * Binds the two views of DialogZigbeeRemoteActivity by id and clears them again in unbind. The
 * one-argument constructor searches the activity's decor view, and findRequiredViewAsType fails if
 * a view is missing or has the wrong type. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogZigbeeRemoteActivity_ViewBinding implements Unbinder {
    private DialogZigbeeRemoteActivity target;

    public DialogZigbeeRemoteActivity_ViewBinding(DialogZigbeeRemoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogZigbeeRemoteActivity_ViewBinding(DialogZigbeeRemoteActivity target, View source) {
        this.target = target;

        target.llDialogZigbeeRemote = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeRemote, "field 'llDialogZigbeeRemote'", LinearLayout.class);
        target.etDialogZigbeeRemoteComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeRemoteComment, "field 'etDialogZigbeeRemoteComment'", EditText.class);
    }

    @Override
    public void unbind() {
        DialogZigbeeRemoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDialogZigbeeRemote = null;
        target.etDialogZigbeeRemoteComment = null;
    }
}
