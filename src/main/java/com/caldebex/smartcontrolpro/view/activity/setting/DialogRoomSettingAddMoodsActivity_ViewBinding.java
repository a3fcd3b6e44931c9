/*
 * Connects DialogRoomSettingAddMoodsActivity's view fields to the views in its layout and routes
 * clicks on the close icon, mood icon, DIY button and save button to its onClick. The constructor
 * looks up every view as required and casts it to the field's type, and it keeps the four
 * clickable views so unbind can detach their listeners. unbind may run only once per binding;
 * after it, the activity's view fields are null.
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

/**
 * 空间情景模式设置----添加新的或编辑已有的
 */

public class DialogRoomSettingAddMoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is also how a second
     * unbind is detected.
     */
    private DialogRoomSettingAddMoodsActivity target;

    /**
     * The four clickable views, kept only so unbind can clear their click listeners.
     */
    private View view7f080291;
    private View view7f080292;
    private View view7f08007e;
    private View view7f08007d;

    /**
     * Uses the window's decor view as the root, so every ID is searched across the whole activity
     * layout.
     */
    public DialogRoomSettingAddMoodsActivity_ViewBinding(DialogRoomSettingAddMoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView fails if an ID is not in the layout, and castView fails if the view is not
     * the field's type; the message strings name the field and method for those errors.
     */
    public DialogRoomSettingAddMoodsActivity_ViewBinding(final DialogRoomSettingAddMoodsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivDialogAddRoomMoodsClose, "field 'ivDialogAddRoomMoodsClose' and method 'onClick'");
        target.ivDialogAddRoomMoodsClose = Utils.castView(view, R.id.ivDialogAddRoomMoodsClose, "field 'ivDialogAddRoomMoodsClose'", ImageView.class);
        view7f080291 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
        // target.onClick, which tells the four sources apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivDialogAddRoomMoodsIcon, "field 'ivDialogAddRoomMoodsIcon' and method 'onClick'");
        target.ivDialogAddRoomMoodsIcon = Utils.castView(view, R.id.ivDialogAddRoomMoodsIcon, "field 'ivDialogAddRoomMoodsIcon'", ImageView.class);
        view7f080292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views without click handling are only looked up and cast, with no reference kept here.
        target.etDialogAddRoomMoodsComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddRoomMoodsComment, "field 'etDialogAddRoomMoodsComment'", EditText.class);
        target.cbDialogAddRoomMoodsLight = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsLight, "field 'cbDialogAddRoomMoodsLight'", CheckBox.class);
        target.cbDialogAddRoomMoodsAC1 = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsAC1, "field 'cbDialogAddRoomMoodsAC1'", CheckBox.class);
        target.cbDialogAddRoomMoodsAC2 = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsAC2, "field 'cbDialogAddRoomMoodsAC2'", CheckBox.class);
        target.cbDialogAddRoomMoodsFloor = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsFloor, "field 'cbDialogAddRoomMoodsFloor'", CheckBox.class);
        target.cbDialogAddRoomMoodsAudio = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsAudio, "field 'cbDialogAddRoomMoodsAudio'", CheckBox.class);
        target.cbDialogAddRoomMoodsCurtain = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsCurtain, "field 'cbDialogAddRoomMoodsCurtain'", CheckBox.class);
        target.cbDialogAddRoomMoodsDIY = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsDIY, "field 'cbDialogAddRoomMoodsDIY'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnDialogAddRoomMoodsDiy, "field 'btnDialogAddRoomMoodsDiy' and method 'onClick'");
        target.btnDialogAddRoomMoodsDiy = Utils.castView(view, R.id.btnDialogAddRoomMoodsDiy, "field 'btnDialogAddRoomMoodsDiy'", Button.class);
        view7f08007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnDialogAddRoomMoods, "field 'btnDialogAddRoomMoods' and method 'onClick'");
        target.btnDialogAddRoomMoods = Utils.castView(view, R.id.btnDialogAddRoomMoods, "field 'btnDialogAddRoomMoods'", Button.class);
        view7f08007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogRoomSettingAddMoodsActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear listeners on views already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields stops them from holding the layout after unbinding.
        target.ivDialogAddRoomMoodsClose = null;
        target.ivDialogAddRoomMoodsIcon = null;
        target.etDialogAddRoomMoodsComment = null;
        target.cbDialogAddRoomMoodsLight = null;
        target.cbDialogAddRoomMoodsAC1 = null;
        target.cbDialogAddRoomMoodsAC2 = null;
        target.cbDialogAddRoomMoodsFloor = null;
        target.cbDialogAddRoomMoodsAudio = null;
        target.cbDialogAddRoomMoodsCurtain = null;
        target.cbDialogAddRoomMoodsDIY = null;
        target.btnDialogAddRoomMoodsDiy = null;
        target.btnDialogAddRoomMoods = null;

        // Each kept view loses its click listener before the reference is dropped, so later clicks
        // no longer reach the activity.
        view7f080291.setOnClickListener(null);
        view7f080291 = null;
        view7f080292.setOnClickListener(null);
        view7f080292 = null;
        view7f08007e.setOnClickListener(null);
        view7f08007e = null;
        view7f08007d.setOnClickListener(null);
        view7f08007d = null;
    }
}
