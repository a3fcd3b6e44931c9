/*
 * Binds DialogHomeAddMoodsActivity's icon, close image, name field, DIY checkbox and both buttons
 * from the layout. It sends clicks on the icon, the close image, the DIY button and the save
 * button to the activity's onClick. The checkbox and name field get no click listener here; the
 * activity handles the checkbox itself. unbind clears the six fields and the four listeners once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogHomeAddMoodsActivity_ViewBinding implements Unbinder {
    private DialogHomeAddMoodsActivity target;

    /**
     * One reference per clickable view, kept only so unbind can remove its listener.
     */
    private View view7f08028d;
    private View view7f08028c;
    private View view7f08007c;
    private View view7f08007b;

    /**
     * Uses the window's decor view as the root for the search, so the content view must be set
     * first.
     */
    public DialogHomeAddMoodsActivity_ViewBinding(DialogHomeAddMoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogHomeAddMoodsActivity_ViewBinding(final DialogHomeAddMoodsActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both fields and click sources are found once, cast to the field type, and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.ivDialogAddHomeMoodsIcon, "field 'ivDialogAddHomeMoodsIcon' and method 'onClick'");
        target.ivDialogAddHomeMoodsIcon = Utils.castView(view, R.id.ivDialogAddHomeMoodsIcon, "field 'ivDialogAddHomeMoodsIcon'", ImageView.class);
        view7f08028d = view;
        // Each debouncing listener passes the view to the same onClick, which switches on the view
        // id; rapid repeat clicks it filters never reach that method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogAddHomeMoodsClose, "field 'ivDialogAddHomeMoodsClose' and method 'onClick'");
        target.ivDialogAddHomeMoodsClose = Utils.castView(view, R.id.ivDialogAddHomeMoodsClose, "field 'ivDialogAddHomeMoodsClose'", ImageView.class);
        view7f08028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookups with no listener; they fail if the id is missing from the layout or the
        // view has another type.
        target.etDialogAddHomeMoodsComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddHomeMoodsComment, "field 'etDialogAddHomeMoodsComment'", EditText.class);
        target.cbDialogAddHomeMoods = Utils.findRequiredViewAsType(source, R.id.cbDialogAddHomeMoods, "field 'cbDialogAddHomeMoods'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnDialogAddHomeMoodsDiy, "field 'btnDialogAddHomeMoodsDiy' and method 'onClick'");
        target.btnDialogAddHomeMoodsDiy = Utils.castView(view, R.id.btnDialogAddHomeMoodsDiy, "field 'btnDialogAddHomeMoodsDiy'", Button.class);
        view7f08007c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDialogAddHomeMoods, "field 'btnDialogAddHomeMoods' and method 'onClick'");
        target.btnDialogAddHomeMoods = Utils.castView(view, R.id.btnDialogAddHomeMoods, "field 'btnDialogAddHomeMoods'", Button.class);
        view7f08007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogHomeAddMoodsActivity target = this.target;
        // Nulling target first means a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code running later must not
        // use them.
        target.ivDialogAddHomeMoodsIcon = null;
        target.ivDialogAddHomeMoodsClose = null;
        target.etDialogAddHomeMoodsComment = null;
        target.cbDialogAddHomeMoods = null;
        target.btnDialogAddHomeMoodsDiy = null;
        target.btnDialogAddHomeMoods = null;

        // Removing the listeners releases the anonymous classes that hold the activity.
        view7f08028d.setOnClickListener(null);
        view7f08028d = null;
        view7f08028c.setOnClickListener(null);
        view7f08028c = null;
        view7f08007c.setOnClickListener(null);
        view7f08007c = null;
        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
    }
}
