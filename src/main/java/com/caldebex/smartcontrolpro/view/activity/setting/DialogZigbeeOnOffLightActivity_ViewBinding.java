/*
 * Binds the activity's views by id onto its fields and fails if a required view is missing or has
 * the wrong type. Clicks on the icon and on the save button are passed to target.onClick through
 * debouncing listeners. The two clickable views are also kept in fields so that unbind can detach
 * their listeners. Calling unbind clears every bound field and the target, and a second call
 * throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.TimeEditText;

public class DialogZigbeeOnOffLightActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private DialogZigbeeOnOffLightActivity target;

    private View view7f0802b6;

    private View view7f0807cf;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public DialogZigbeeOnOffLightActivity_ViewBinding(DialogZigbeeOnOffLightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogZigbeeOnOffLightActivity_ViewBinding(final DialogZigbeeOnOffLightActivity target,
                                                      View source) {
        this.target = target;

        View view;
        target.llDialogZigbeeOnOffLight = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeOnOffLight, "field 'llDialogZigbeeOnOffLight'", LinearLayout.class);
        target.etDialogZigbeeOnOffLightComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeOnOffLightComment, "field 'etDialogZigbeeOnOffLightComment'", EditText.class);
        target.etDialogZigbeeOnOffLightChannel = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeOnOffLightChannel, "field 'etDialogZigbeeOnOffLightChannel'", TimeEditText.class);
        // The view is looked up untyped first because it is kept for its click listener and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.ivDialogZigbeeOnOffLightIcon, "field 'ivDialogZigbeeOnOffLightIcon' and method 'onClick'");
        target.ivDialogZigbeeOnOffLightIcon = Utils.castView(view, R.id.ivDialogZigbeeOnOffLightIcon, "field 'ivDialogZigbeeOnOffLightIcon'", ImageView.class);
        view7f0802b6 = view;
        // Ignores further clicks until the current one has been handled, so a quick double tap on
        // the icon does not send two toggles.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogZigbeeOnOffLightSave, "field 'tvDialogZigbeeOnOffLightSave' and method 'onClick'");
        target.tvDialogZigbeeOnOffLightSave = Utils.castView(view, R.id.tvDialogZigbeeOnOffLightSave, "field 'tvDialogZigbeeOnOffLightSave'", TextView.class);
        view7f0807cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a plain View is needed here, because the activity just changes its visibility.
        target.vDialogZigbeeOnOffLight = Utils.findRequiredView(source, R.id.vDialogZigbeeOnOffLight, "field 'vDialogZigbeeOnOffLight'");
        target.rlvDialogZigbeeOnOffLight = Utils.findRequiredViewAsType(source, R.id.rlvDialogZigbeeOnOffLight, "field 'rlvDialogZigbeeOnOffLight'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DialogZigbeeOnOffLightActivity target = this.target;
        // Guards against a second unbind, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDialogZigbeeOnOffLight = null;
        target.etDialogZigbeeOnOffLightComment = null;
        target.etDialogZigbeeOnOffLightChannel = null;
        target.ivDialogZigbeeOnOffLightIcon = null;
        target.tvDialogZigbeeOnOffLightSave = null;
        target.vDialogZigbeeOnOffLight = null;
        target.rlvDialogZigbeeOnOffLight = null;

        // The listeners are detached so the views no longer call into the released activity.
        view7f0802b6.setOnClickListener(null);
        view7f0802b6 = null;
        view7f0807cf.setOnClickListener(null);
        view7f0807cf = null;
    }
}
