/*
 * Binds the views of DialogZigbeeSensorActivity by id. It connects seven of them, the save view,
 * the mode selector and the five siren type views, to the activity's single onClick. Each
 * clickable view is found as a plain View, cast into its field and kept in its own private View
 * field so that unbind can detach its listener later. unbind nulls every bound field and every
 * kept view, and it may run only once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.TimeEditText;

public class DialogZigbeeSensorActivity_ViewBinding implements Unbinder {
    private DialogZigbeeSensorActivity target;

    /**
     * This field and the six View fields below keep the clickable views only so that unbind can
     * remove their listeners; each one holds a different view.
     */
    private View view7f0807d1;

    private View view7f0807d2;

    private View view7f0808d8;

    private View view7f0808d9;

    private View view7f0808da;

    private View view7f0808db;

    private View view7f0808dc;

    /**
     * Uses the activity window's decor view as the search root, so the layout must already be set
     * when this runs.
     */
    public DialogZigbeeSensorActivity_ViewBinding(DialogZigbeeSensorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the click listeners created here capture it.
     */
    public DialogZigbeeSensorActivity_ViewBinding(final DialogZigbeeSensorActivity target, View source) {
        this.target = target;

        // Reused for each clickable view; it holds the found view between lookup, cast and
        // listener setup.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so a layout missing any of these views fails at bind time.
        target.llDialogZigbeeSensor = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeSensor, "field 'llDialogZigbeeSensor'", LinearLayout.class);
        target.etDialogZigbeeSensorComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeSensorComment, "field 'etDialogZigbeeSensorComment'", EditText.class);
        // The channel field is bound as TimeEditText, so the layout's view with this id must be of
        // that class.
        target.etDialogZigbeeSensorChannel = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeSensorChannel, "field 'etDialogZigbeeSensorChannel'", TimeEditText.class);
        // The view is first found without a type because the same View serves the typed field, the
        // kept reference and the listener.
        view = Utils.findRequiredView(source, R.id.tvDialogZigbeeSensorSave, "field 'tvDialogZigbeeSensorSave' and method 'onClick'");
        target.tvDialogZigbeeSensorSave = Utils.castView(view, R.id.tvDialogZigbeeSensorSave, "field 'tvDialogZigbeeSensorSave'", TextView.class);
        view7f0807d1 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same target.onClick, which has to tell them apart
                // by the view it receives.
                target.onClick(p0);
            }
        });
        target.llDialogZigbeeSensorEnable = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeSensorEnable, "field 'llDialogZigbeeSensorEnable'", LinearLayout.class);
        target.cbDialogZigbeeSensorEnable = Utils.findRequiredViewAsType(source, R.id.cbDialogZigbeeSensorEnable, "field 'cbDialogZigbeeSensorEnable'", CheckBox.class);
        target.llDialogZigbeeSensorSelectMode = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeSensorSelectMode, "field 'llDialogZigbeeSensorSelectMode'", LinearLayout.class);
        // The mode selector is handled like the save view: typed field, kept reference and
        // debounced click.
        view = Utils.findRequiredView(source, R.id.tvDialogZigbeeSensorSelectMode, "field 'tvDialogZigbeeSensorSelectMode' and method 'onClick'");
        target.tvDialogZigbeeSensorSelectMode = Utils.castView(view, R.id.tvDialogZigbeeSensorSelectMode, "field 'tvDialogZigbeeSensorSelectMode'", TextView.class);
        view7f0807d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The security mode checkboxes below are only bound; this class adds no listeners to them,
        // so any reaction to their state is left to the activity.
        target.llDialogZigbeeSensorSecurityMode = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeSensorSecurityMode, "field 'llDialogZigbeeSensorSecurityMode'", LinearLayout.class);
        target.cbDialogZigbeeSensorVaction = Utils.findRequiredViewAsType(source, R.id.cbDialogZigbeeSensorVaction, "field 'cbDialogZigbeeSensorVaction'", CheckBox.class);
        target.cbDialogZigbeeSensorAway = Utils.findRequiredViewAsType(source, R.id.cbDialogZigbeeSensorAway, "field 'cbDialogZigbeeSensorAway'", CheckBox.class);
        target.cbDialogZigbeeSensorNight = Utils.findRequiredViewAsType(source, R.id.cbDialogZigbeeSensorNight, "field 'cbDialogZigbeeSensorNight'", CheckBox.class);
        target.cbDialogZigbeeSensorDelay = Utils.findRequiredViewAsType(source, R.id.cbDialogZigbeeSensorDelay, "field 'cbDialogZigbeeSensorDelay'", CheckBox.class);
        // The radio group and its three buttons are bound without listeners, leaving selection
        // handling to the activity.
        target.rgDialogZigbeeSensorX = Utils.findRequiredViewAsType(source, R.id.rgDialogZigbeeSensorX, "field 'rgDialogZigbeeSensorX'", RadioGroup.class);
        target.rbDialogZigbeeSensor1X = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensor1X, "field 'rbDialogZigbeeSensor1X'", RadioButton.class);
        target.rbDialogZigbeeSensor2X = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensor2X, "field 'rbDialogZigbeeSensor2X'", RadioButton.class);
        target.rbDialogZigbeeSensor4X = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensor4X, "field 'rbDialogZigbeeSensor4X'", RadioButton.class);
        target.tvDialogZigbeeSensor24Hours = Utils.findRequiredViewAsType(source, R.id.tvDialogZigbeeSensor24Hours, "field 'tvDialogZigbeeSensor24Hours'", TextView.class);
        // The fire and gas buttons are bound on their own; this class ties them to no group.
        target.rbDialogZigbeeSensorFire = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensorFire, "field 'rbDialogZigbeeSensorFire'", RadioButton.class);
        target.rbDialogZigbeeSensorGas = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensorGas, "field 'rbDialogZigbeeSensorGas'", RadioButton.class);
        // Bound with findRequiredView and no type, so a view of any class fits this id.
        target.vDialogZigbeeSensor = Utils.findRequiredView(source, R.id.vDialogZigbeeSensor, "field 'vDialogZigbeeSensor'");
        target.rlvDialogZigbeeSensor = Utils.findRequiredViewAsType(source, R.id.rlvDialogZigbeeSensor, "field 'rlvDialogZigbeeSensor'", RecyclerView.class);
        target.llSirenSensorTypeOne = Utils.findRequiredViewAsType(source, R.id.llSirenSensorTypeOne, "field 'llSirenSensorTypeOne'", LinearLayout.class);
        target.llSirenSensorTypeTwo = Utils.findRequiredViewAsType(source, R.id.llSirenSensorTypeTwo, "field 'llSirenSensorTypeTwo'", LinearLayout.class);
        // tvSirenSensorType0 through tvSirenSensorType4 are bound the same way, each with its own
        // kept reference and a debounced listener routed to onClick.
        view = Utils.findRequiredView(source, R.id.tvSirenSensorType0, "field 'tvSirenSensorType0' and method 'onClick'");
        target.tvSirenSensorType0 = Utils.castView(view, R.id.tvSirenSensorType0, "field 'tvSirenSensorType0'", TextView.class);
        view7f0808d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSirenSensorType1, "field 'tvSirenSensorType1' and method 'onClick'");
        target.tvSirenSensorType1 = Utils.castView(view, R.id.tvSirenSensorType1, "field 'tvSirenSensorType1'", TextView.class);
        view7f0808d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSirenSensorType2, "field 'tvSirenSensorType2' and method 'onClick'");
        target.tvSirenSensorType2 = Utils.castView(view, R.id.tvSirenSensorType2, "field 'tvSirenSensorType2'", TextView.class);
        view7f0808da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSirenSensorType3, "field 'tvSirenSensorType3' and method 'onClick'");
        target.tvSirenSensorType3 = Utils.castView(view, R.id.tvSirenSensorType3, "field 'tvSirenSensorType3'", TextView.class);
        view7f0808db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSirenSensorType4, "field 'tvSirenSensorType4' and method 'onClick'");
        target.tvSirenSensorType4 = Utils.castView(view, R.id.tvSirenSensorType4, "field 'tvSirenSensorType4'", TextView.class);
        view7f0808dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogZigbeeSensorActivity target = this.target;
        // target is read into a local and the field is nulled before anything else, so a second
        // call finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the bound views.
        target.llDialogZigbeeSensor = null;
        target.etDialogZigbeeSensorComment = null;
        target.etDialogZigbeeSensorChannel = null;
        target.tvDialogZigbeeSensorSave = null;
        target.llDialogZigbeeSensorEnable = null;
        target.cbDialogZigbeeSensorEnable = null;
        target.llDialogZigbeeSensorSelectMode = null;
        target.tvDialogZigbeeSensorSelectMode = null;
        target.llDialogZigbeeSensorSecurityMode = null;
        target.cbDialogZigbeeSensorVaction = null;
        target.cbDialogZigbeeSensorAway = null;
        target.cbDialogZigbeeSensorNight = null;
        target.cbDialogZigbeeSensorDelay = null;
        target.rgDialogZigbeeSensorX = null;
        target.rbDialogZigbeeSensor1X = null;
        target.rbDialogZigbeeSensor2X = null;
        target.rbDialogZigbeeSensor4X = null;
        target.tvDialogZigbeeSensor24Hours = null;
        target.rbDialogZigbeeSensorFire = null;
        target.rbDialogZigbeeSensorGas = null;
        target.vDialogZigbeeSensor = null;
        target.rlvDialogZigbeeSensor = null;
        target.llSirenSensorTypeOne = null;
        target.llSirenSensorTypeTwo = null;
        target.tvSirenSensorType0 = null;
        target.tvSirenSensorType1 = null;
        target.tvSirenSensorType2 = null;
        target.tvSirenSensorType3 = null;
        target.tvSirenSensorType4 = null;

        // Listeners are detached from the kept views so they no longer hold target. Each kept
        // field is non-null here once the constructor has completed.
        view7f0807d1.setOnClickListener(null);
        view7f0807d1 = null;
        view7f0807d2.setOnClickListener(null);
        view7f0807d2 = null;
        view7f0808d8.setOnClickListener(null);
        view7f0808d8 = null;
        view7f0808d9.setOnClickListener(null);
        view7f0808d9 = null;
        view7f0808da.setOnClickListener(null);
        view7f0808da = null;
        view7f0808db.setOnClickListener(null);
        view7f0808db = null;
        view7f0808dc.setOnClickListener(null);
        view7f0808dc = null;
    }
}
