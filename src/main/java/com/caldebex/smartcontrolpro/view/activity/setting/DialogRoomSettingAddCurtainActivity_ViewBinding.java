/*
 * Connects DialogRoomSettingAddCurtainActivity's annotated fields and its onClick handler to views
 * in a layout. The constructor finds each view by id in the source view, casts it to the field's
 * type, and gives each of the five clickable views a DebouncingOnClickListener that forwards to
 * target.onClick. The close icon gets a listener but no field. unbind undoes this: it clears the
 * target's fields, removes the listeners and drops its own view references, and it may run only
 * once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogRoomSettingAddCurtainActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there; a later unbind checks this to detect a second call.
     */
    private DialogRoomSettingAddCurtainActivity target;

    /**
     * The five clickable views are kept so unbind can remove their listeners. The close icon is
     * reachable only through one of them.
     */
    private View view7f08028a;
    private View view7f08079d;
    private View view7f080289;
    private View view7f080070;
    private View view7f080288;

    public DialogRoomSettingAddCurtainActivity_ViewBinding(DialogRoomSettingAddCurtainActivity target) {
        // Uses the activity's decor view as the source, so the layout must already be set; every
        // lookup below requires its view to exist.
        this(target, target.getWindow().getDecorView());
    }

    public DialogRoomSettingAddCurtainActivity_ViewBinding(final DialogRoomSettingAddCurtainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error built from this description when the id is not
        // found in source.
        view = Utils.findRequiredView(source, R.id.ivDialogAddCurtainPicture, "field 'ivDialogAddCurtainPicture' and method 'onClick'");
        target.ivDialogAddCurtainPicture = Utils.castView(view, R.id.ivDialogAddCurtainPicture, "field 'ivDialogAddCurtainPicture'", ImageView.class);
        view7f08028a = view;
        // The debouncing listener ignores a click that comes before the previous click's reset has
        // run. This damps rapid repeat taps, such as a quick double tap on the save button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogAddCurtainType, "field 'tvDialogAddCurtainType' and method 'onClick'");
        target.tvDialogAddCurtainType = Utils.castView(view, R.id.tvDialogAddCurtainType, "field 'tvDialogAddCurtainType'", TextView.class);
        view7f08079d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The six EditTexts are only bound as fields and get no listener.
        target.etDialogAddCurtainComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtainComment, "field 'etDialogAddCurtainComment'", EditText.class);
        target.etDialogAddCurtain01 = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtain01, "field 'etDialogAddCurtain01'", EditText.class);
        target.etDialogAddCurtain02 = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtain02, "field 'etDialogAddCurtain02'", EditText.class);
        target.etDialogAddCurtain03 = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtain03, "field 'etDialogAddCurtain03'", EditText.class);
        target.etDialogAddCurtain04 = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtain04, "field 'etDialogAddCurtain04'", EditText.class);
        target.etDialogAddCurtain05 = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtain05, "field 'etDialogAddCurtain05'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivDialogAddCurtainOnOrOff, "field 'ivDialogAddCurtainOnOrOff' and method 'onClick'");
        target.ivDialogAddCurtainOnOrOff = Utils.castView(view, R.id.ivDialogAddCurtainOnOrOff, "field 'ivDialogAddCurtainOnOrOff'", ImageView.class);
        view7f080289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddANewCurtain, "field 'btnAddANewCurtain' and method 'onClick'");
        target.btnAddANewCurtain = Utils.castView(view, R.id.btnAddANewCurtain, "field 'btnAddANewCurtain'", Button.class);
        view7f080070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close icon has no field in the activity, only a listener, so its view is kept just
        // for unbind.
        view = Utils.findRequiredView(source, R.id.ivDialogAddCurtainClose, "method 'onClick'");
        view7f080288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogRoomSettingAddCurtainActivity target = this.target;
        // A second unbind throws here instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDialogAddCurtainPicture = null;
        target.tvDialogAddCurtainType = null;
        target.etDialogAddCurtainComment = null;
        target.etDialogAddCurtain01 = null;
        target.etDialogAddCurtain02 = null;
        target.etDialogAddCurtain03 = null;
        target.etDialogAddCurtain04 = null;
        target.etDialogAddCurtain05 = null;
        target.ivDialogAddCurtainOnOrOff = null;
        target.btnAddANewCurtain = null;

        // Removing each listener stops the views from calling back into the activity after unbind.
        view7f08028a.setOnClickListener(null);
        view7f08028a = null;
        view7f08079d.setOnClickListener(null);
        view7f08079d = null;
        view7f080289.setOnClickListener(null);
        view7f080289 = null;
        view7f080070.setOnClickListener(null);
        view7f080070 = null;
        view7f080288.setOnClickListener(null);
        view7f080288 = null;
    }
}
