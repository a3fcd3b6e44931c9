/*
 * Injects the six form views of DialogRoomSettingAddApplianceActivity into its fields, and routes
 * clicks on the picture, the save button and the close icon to its onClick through debouncing
 * listeners. Views are looked up under the given source, or under the window's decor view in the
 * one-argument constructor. unbind reverses both steps once: it nulls the activity's view fields,
 * then removes the three listeners.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogRoomSettingAddApplianceActivity_ViewBinding implements Unbinder {
  private DialogRoomSettingAddApplianceActivity target;

  /**
   * Raw views are kept only for the three clickable ids, so unbind can remove their listeners. The
   * EditText fields need no such copy because they have no listener.
   */
  private View ivDialogAddApplianceTypeView;

  private View btnAddANewApplianceView;

  private View ivDialogAddApplianceCloseView;

  public DialogRoomSettingAddApplianceActivity_ViewBinding(
      DialogRoomSettingAddApplianceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogRoomSettingAddApplianceActivity_ViewBinding(
      final DialogRoomSettingAddApplianceActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then throws
    // IllegalStateException, naming the field, if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivDialogAddApplianceType, "field 'ivDialogAddApplianceType' and method 'onClick'");
    target.ivDialogAddApplianceType = Utils.castView(view, R.id.ivDialogAddApplianceType, "field 'ivDialogAddApplianceType'", ImageView.class);
    ivDialogAddApplianceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings: findRequiredViewAsType fails at bind time if an id is missing or has
    // the wrong type, so the activity never sees a null or mistyped EditText.
    target.etDialogAddApplianceComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddApplianceComment, "field 'etDialogAddApplianceComment'", EditText.class);
    target.etDialogAddAppliance01 = Utils.findRequiredViewAsType(source, R.id.etDialogAddAppliance01, "field 'etDialogAddAppliance01'", EditText.class);
    target.etDialogAddAppliance02 = Utils.findRequiredViewAsType(source, R.id.etDialogAddAppliance02, "field 'etDialogAddAppliance02'", EditText.class);
    target.etDialogAddAppliance03 = Utils.findRequiredViewAsType(source, R.id.etDialogAddAppliance03, "field 'etDialogAddAppliance03'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAddANewAppliance, "field 'btnAddANewAppliance' and method 'onClick'");
    target.btnAddANewAppliance = Utils.castView(view, R.id.btnAddANewAppliance, "field 'btnAddANewAppliance'", Button.class);
    btnAddANewApplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ivDialogAddApplianceClose, "method 'onClick'");
    ivDialogAddApplianceCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets this.target be cleared first, marking the binding as spent,
    // while the activity's fields can still be nulled.
    DialogRoomSettingAddApplianceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogAddApplianceType = null;
    target.etDialogAddApplianceComment = null;
    target.etDialogAddAppliance01 = null;
    target.etDialogAddAppliance02 = null;
    target.etDialogAddAppliance03 = null;
    target.btnAddANewAppliance = null;

    ivDialogAddApplianceTypeView.setOnClickListener(null);
    ivDialogAddApplianceTypeView = null;
    btnAddANewApplianceView.setOnClickListener(null);
    btnAddANewApplianceView = null;
    ivDialogAddApplianceCloseView.setOnClickListener(null);
    ivDialogAddApplianceCloseView = null;
  }
}
