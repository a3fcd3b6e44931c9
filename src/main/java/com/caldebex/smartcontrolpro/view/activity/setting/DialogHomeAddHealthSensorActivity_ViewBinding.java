/*
 * Binds DialogHomeAddHealthSensorActivity's three input fields and its confirm button from the
 * layout. It also sends clicks on the confirm button and the close image to the activity's
 * onClick. All binding happens in the constructor, and unbind reverses it once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogHomeAddHealthSensorActivity_ViewBinding implements Unbinder {
    private DialogHomeAddHealthSensorActivity target;

    /**
     * These are held only so unbind can remove the listeners; the close image is reachable only
     * through view7f08028b, because the activity has no field for it.
     */
    private View view7f08007a;
    private View view7f08028b;

    /**
     * Searches from the window's decor view, so it must run after the content view is set.
     */
    public DialogHomeAddHealthSensorActivity_ViewBinding(DialogHomeAddHealthSensorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogHomeAddHealthSensorActivity_ViewBinding(final DialogHomeAddHealthSensorActivity target, View source) {
        this.target = target;

        View view;
        target.etDialogAddHealthSensorComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddHealthSensorComment, "field 'etDialogAddHealthSensorComment'", EditText.class);
        target.etDialogAddHealthSensorSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddHealthSensorSubnetID, "field 'etDialogAddHealthSensorSubnetID'", EditText.class);
        target.etDialogAddHealthSensorDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddHealthSensorDeviceID, "field 'etDialogAddHealthSensorDeviceID'", EditText.class);
        // The confirm button is both a field and a click source, so it is looked up once and then
        // cast to Button.
        view = Utils.findRequiredView(source, R.id.btnDialogAddHealthSensor, "field 'btnDialogAddHealthSensor' and method 'onClick'");
        target.btnDialogAddHealthSensor = Utils.castView(view, R.id.btnDialogAddHealthSensor, "field 'btnDialogAddHealthSensor'", Button.class);
        view7f08007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogAddHealthSensorClose, "method 'onClick'");
        view7f08028b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogHomeAddHealthSensorActivity target = this.target;
        // A second unbind throws here because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDialogAddHealthSensorComment = null;
        target.etDialogAddHealthSensorSubnetID = null;
        target.etDialogAddHealthSensorDeviceID = null;
        target.btnDialogAddHealthSensor = null;

        // Removing the listeners drops their captured reference to the activity.
        view7f08007a.setOnClickListener(null);
        view7f08007a = null;
        view7f08028b.setOnClickListener(null);
        view7f08028b = null;
    }
}
