/*
 * Binds the views of the air-conditioner settings layout into the fragment's fields and connects
 * two of them to its onClick handler, using ButterKnife's runtime helpers. The constructor looks
 * up each id under the given root view, casts it to the field's type and assigns it directly to
 * the target, so the layout must already be inflated. The two clickable views are also kept in
 * this object, because unbind needs them to detach their listeners after it has nulled the
 * target's fields. unbind may run only once; a second call throws.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddAirConditionerDevicesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which treats a null target as the sign that the
   * bindings were already cleared.
   */
  private RoomSettingAddAirConditionerDevicesFragment target;

  /**
   * Kept only so unbind can remove the click listener from this radio button, since the fragment's
   * own field is nulled separately.
   */
  private View rbAirConditionerPanelAC2View;

  private View ivAirConditionerRefreshView;

  public RoomSettingAddAirConditionerDevicesFragment_ViewBinding(
      final RoomSettingAddAirConditionerDevicesFragment target, View source) {
    this.target = target;

    // Reused for both clickable views, so the listener and the stored reference use the same
    // object that the cast field points to.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or has a different type, and
    // the description string names the field in that error.
    target.etDialogAirConditionerSubnetIDAC1 = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerSubnetIDAC1, "field 'etDialogAirConditionerSubnetIDAC1'", EditText.class);
    target.etDialogAirConditionerDeviceIDAC1 = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerDeviceIDAC1, "field 'etDialogAirConditionerDeviceIDAC1'", EditText.class);
    target.cbDialogAirConditionerPatchAC1 = Utils.findRequiredViewAsType(source, R.id.cbDialogAirConditionerPatchAC1, "field 'cbDialogAirConditionerPatchAC1'", CheckBox.class);
    target.etDialogAirConditionerACNOAC1 = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerACNOAC1, "field 'etDialogAirConditionerACNOAC1'", EditText.class);
    target.rbAirConditionerPanelAC1 = Utils.findRequiredViewAsType(source, R.id.rbAirConditionerPanelAC1, "field 'rbAirConditionerPanelAC1'", RadioButton.class);
    target.rbAirConditionerIRAC1 = Utils.findRequiredViewAsType(source, R.id.rbAirConditionerIRAC1, "field 'rbAirConditionerIRAC1'", RadioButton.class);
    target.etDialogAirConditionerSubnetIDAC2 = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerSubnetIDAC2, "field 'etDialogAirConditionerSubnetIDAC2'", EditText.class);
    target.etDialogAirConditionerDeviceIDAC2 = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerDeviceIDAC2, "field 'etDialogAirConditionerDeviceIDAC2'", EditText.class);
    target.cbDialogAirConditionerPatchAC2 = Utils.findRequiredViewAsType(source, R.id.cbDialogAirConditionerPatchAC2, "field 'cbDialogAirConditionerPatchAC2'", CheckBox.class);
    target.etDialogAirConditionerACNOAC2 = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerACNOAC2, "field 'etDialogAirConditionerACNOAC2'", EditText.class);
    // Looked up in two steps, first as a plain view and then with castView, because this view
    // needs both the typed field and a click listener; the description names both uses in case of
    // an error.
    view = Utils.findRequiredView(source, R.id.rbAirConditionerPanelAC2, "field 'rbAirConditionerPanelAC2' and method 'onClick'");
    target.rbAirConditionerPanelAC2 = Utils.castView(view, R.id.rbAirConditionerPanelAC2, "field 'rbAirConditionerPanelAC2'", RadioButton.class);
    rbAirConditionerPanelAC2View = view;
    // DebouncingOnClickListener drops any further click that arrives before it re-enables itself
    // on the main thread, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The AC2 radio button and the refresh icon both call the same target.onClick, which
        // receives the clicked view and can switch on its id.
        target.onClick(p0);
      }
    });
    target.rbAirConditionerIRAC2 = Utils.findRequiredViewAsType(source, R.id.rbAirConditionerIRAC2, "field 'rbAirConditionerIRAC2'", RadioButton.class);
    target.etDialogAirConditionerSubnetIDFloor = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerSubnetIDFloor, "field 'etDialogAirConditionerSubnetIDFloor'", EditText.class);
    target.etDialogAirConditionerDeviceIDFloor = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerDeviceIDFloor, "field 'etDialogAirConditionerDeviceIDFloor'", EditText.class);
    target.etDialogAirConditionerChannelFloor = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerChannelFloor, "field 'etDialogAirConditionerChannelFloor'", EditText.class);
    target.etDialogAirConditionerSubnetIDFloor2 = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerSubnetIDFloor2, "field 'etDialogAirConditionerSubnetIDFloor2'", EditText.class);
    target.etDialogAirConditionerDeviceIDFloor2 = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerDeviceIDFloor2, "field 'etDialogAirConditionerDeviceIDFloor2'", EditText.class);
    target.etDialogAirConditionerChannelFloor2 = Utils.findRequiredViewAsType(source, R.id.etDialogAirConditionerChannelFloor2, "field 'etDialogAirConditionerChannelFloor2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivAirConditionerRefresh, "field 'ivAirConditionerRefresh' and method 'onClick'");
    target.ivAirConditionerRefresh = Utils.castView(view, R.id.ivAirConditionerRefresh, "field 'ivAirConditionerRefresh'", ImageView.class);
    ivAirConditionerRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be nulled after this.target is set to null; a
    // second unbind sees null and throws.
    RoomSettingAddAirConditionerDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDialogAirConditionerSubnetIDAC1 = null;
    target.etDialogAirConditionerDeviceIDAC1 = null;
    target.cbDialogAirConditionerPatchAC1 = null;
    target.etDialogAirConditionerACNOAC1 = null;
    target.rbAirConditionerPanelAC1 = null;
    target.rbAirConditionerIRAC1 = null;
    target.etDialogAirConditionerSubnetIDAC2 = null;
    target.etDialogAirConditionerDeviceIDAC2 = null;
    target.cbDialogAirConditionerPatchAC2 = null;
    target.etDialogAirConditionerACNOAC2 = null;
    target.rbAirConditionerPanelAC2 = null;
    target.rbAirConditionerIRAC2 = null;
    target.etDialogAirConditionerSubnetIDFloor = null;
    target.etDialogAirConditionerDeviceIDFloor = null;
    target.etDialogAirConditionerChannelFloor = null;
    target.etDialogAirConditionerSubnetIDFloor2 = null;
    target.etDialogAirConditionerDeviceIDFloor2 = null;
    target.etDialogAirConditionerChannelFloor2 = null;
    target.ivAirConditionerRefresh = null;

    // Listeners are removed through the stored views rather than the target's fields, which were
    // just nulled; this also drops each anonymous listener's reference to the fragment.
    rbAirConditionerPanelAC2View.setOnClickListener(null);
    rbAirConditionerPanelAC2View = null;
    ivAirConditionerRefreshView.setOnClickListener(null);
    ivAirConditionerRefreshView = null;
  }
}
