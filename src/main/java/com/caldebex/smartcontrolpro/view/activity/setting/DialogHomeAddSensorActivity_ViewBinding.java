/*
 * Connects DialogHomeAddSensorActivity to its layout. The constructor looks up each view by id in
 * source, stores it in the matching field of target and gives five views click listeners that all
 * forward to target.onClick. unbind reverses this by clearing the fields and detaching the
 * listeners. Each step must run once and in that order, because a second unbind throws.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogHomeAddSensorActivity_ViewBinding implements Unbinder {
    private DialogHomeAddSensorActivity target;

    /**
     * These five fields keep the views that received listeners so unbind can detach them:
     * view7f080293 is the close icon, view7f0807a3 the type text, view7f080080 the channel button,
     * view7f08007f the submit button and view7f080294 the picture.
     */
    private View view7f080293;

    private View view7f0807a3;

    private View view7f080080;

    private View view7f08007f;

    private View view7f080294;

    /**
     * Binds against the window's decor view, so ids are searched across the whole activity window;
     * the content view must already be set, or the lookups fail.
     */
    public DialogHomeAddSensorActivity_ViewBinding(DialogHomeAddSensorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogHomeAddSensorActivity_ViewBinding(final DialogHomeAddSensorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view is not of the named class; the quoted text names the field in that message.
        target.etDialogAddSensorComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddSensorComment, "field 'etDialogAddSensorComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivDialogAddSensorPicture, "field 'ivDialogAddSensorPicture' and method 'onClick'");
        target.ivDialogAddSensorPicture = Utils.castView(view, R.id.ivDialogAddSensorPicture, "field 'ivDialogAddSensorPicture'", ImageView.class);
        view7f080294 = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogAddSensorType, "field 'tvDialogAddSensorType' and method 'onClick'");
        target.tvDialogAddSensorType = Utils.castView(view, R.id.tvDialogAddSensorType, "field 'tvDialogAddSensorType'", TextView.class);
        view7f0807a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbDialogAddSensorNO = Utils.findRequiredViewAsType(source, R.id.rbDialogAddSensorNO, "field 'rbDialogAddSensorNO'", RadioButton.class);
        target.tvDialogAddSensorNO = Utils.findRequiredViewAsType(source, R.id.tvDialogAddSensorNO, "field 'tvDialogAddSensorNO'", TextView.class);
        target.rbDialogAddSensorNC = Utils.findRequiredViewAsType(source, R.id.rbDialogAddSensorNC, "field 'rbDialogAddSensorNC'", RadioButton.class);
        target.tvDialogAddSensorNC = Utils.findRequiredViewAsType(source, R.id.tvDialogAddSensorNC, "field 'tvDialogAddSensorNC'", TextView.class);
        target.etDialogAddSensorSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddSensorSubnetID, "field 'etDialogAddSensorSubnetID'", EditText.class);
        target.etDialogAddSensorDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddSensorDeviceID, "field 'etDialogAddSensorDeviceID'", EditText.class);
        target.etDialogAddSensorChannelNo = Utils.findRequiredViewAsType(source, R.id.etDialogAddSensorChannelNo, "field 'etDialogAddSensorChannelNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnDialogAddSensorMove, "field 'btnDialogAddSensorMove' and method 'onClick'");
        target.btnDialogAddSensorMove = Utils.castView(view, R.id.btnDialogAddSensorMove, "field 'btnDialogAddSensorMove'", Button.class);
        view7f080080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDialogAddSensor, "field 'btnDialogAddSensor' and method 'onClick'");
        target.btnDialogAddSensor = Utils.castView(view, R.id.btnDialogAddSensor, "field 'btnDialogAddSensor'", Button.class);
        view7f08007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The close icon has no field in the activity; it is looked up only to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.ivDialogAddSensorClose, "method 'onClick'");
        view7f080293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogHomeAddSensorActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDialogAddSensorComment = null;
        target.ivDialogAddSensorPicture = null;
        target.tvDialogAddSensorType = null;
        target.rbDialogAddSensorNO = null;
        target.tvDialogAddSensorNO = null;
        target.rbDialogAddSensorNC = null;
        target.tvDialogAddSensorNC = null;
        target.etDialogAddSensorSubnetID = null;
        target.etDialogAddSensorDeviceID = null;
        target.etDialogAddSensorChannelNo = null;
        target.btnDialogAddSensorMove = null;
        target.btnDialogAddSensor = null;

        // Detaching drops the views' references to the anonymous listeners that capture target, so
        // views that outlive the activity do not keep it reachable.
        view7f080294.setOnClickListener(null);
        view7f080294 = null;
        view7f0807a3.setOnClickListener(null);
        view7f0807a3 = null;
        view7f080080.setOnClickListener(null);
        view7f080080 = null;
        view7f08007f.setOnClickListener(null);
        view7f08007f = null;
        view7f080293.setOnClickListener(null);
        view7f080293 = null;
    }
}
