/*
 * Butter Knife binding for the power meter setup screen, which only looks views up and sets no
 * listeners. The constructor fills 27 fields of the fragment: a radio group, three radio buttons,
 * three nested scroll views, the text inputs for the Luna, devices and 3PhaseMeter entries, and
 * one image. unbind sets the same fields back to null and may run only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageAddPowerMeterDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddPowerMeterDevicesFragment target;

  public HomePageAddPowerMeterDevicesFragment_ViewBinding(HomePageAddPowerMeterDevicesFragment target,
      View source) {
    // Each lookup below fails with an exception that names the field in its message if the view is
    // missing from source or has another type, so the layout must contain every one of these IDs.
    this.target = target;

    target.rgHomeSettingAddPowerMeter = Utils.findRequiredViewAsType(source, R.id.rgHomeSettingAddPowerMeter, "field 'rgHomeSettingAddPowerMeter'", RadioGroup.class);
    target.rbHomeSettingAddPowerMeterLuna = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddPowerMeterLuna, "field 'rbHomeSettingAddPowerMeterLuna'", RadioButton.class);
    target.rbHomeSettingAddPowerMeterDevices = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddPowerMeterDevices, "field 'rbHomeSettingAddPowerMeterDevices'", RadioButton.class);
    target.rbHomeSettingAddPowerMeter3PhaseMeter = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddPowerMeter3PhaseMeter, "field 'rbHomeSettingAddPowerMeter3PhaseMeter'", RadioButton.class);
    target.nsvLuna = Utils.findRequiredViewAsType(source, R.id.nsvLuna, "field 'nsvLuna'", NestedScrollView.class);
    target.nsvDevices = Utils.findRequiredViewAsType(source, R.id.nsvDevices, "field 'nsvDevices'", NestedScrollView.class);
    target.nsv3PhaseMeter = Utils.findRequiredViewAsType(source, R.id.nsv3PhaseMeter, "field 'nsv3PhaseMeter'", NestedScrollView.class);
    target.etLunaSubnetID = Utils.findRequiredViewAsType(source, R.id.etLunaSubnetID, "field 'etLunaSubnetID'", EditText.class);
    target.etLunaDeviceId = Utils.findRequiredViewAsType(source, R.id.etLunaDeviceId, "field 'etLunaDeviceId'", EditText.class);
    // The devices entry holds three numbered subnet and device ID pairs (01 to 03), four numbered
    // prices, one price unit and three numbered levels, all bound as EditText, so the fragment
    // gets their values as text.
    target.etDevicesSubnetId01 = Utils.findRequiredViewAsType(source, R.id.etDevicesSubnetId01, "field 'etDevicesSubnetId01'", EditText.class);
    target.etDevicesSubnetId02 = Utils.findRequiredViewAsType(source, R.id.etDevicesSubnetId02, "field 'etDevicesSubnetId02'", EditText.class);
    target.etDevicesSubnetId03 = Utils.findRequiredViewAsType(source, R.id.etDevicesSubnetId03, "field 'etDevicesSubnetId03'", EditText.class);
    target.etDevicesDeviceId01 = Utils.findRequiredViewAsType(source, R.id.etDevicesDeviceId01, "field 'etDevicesDeviceId01'", EditText.class);
    target.etDevicesDeviceId02 = Utils.findRequiredViewAsType(source, R.id.etDevicesDeviceId02, "field 'etDevicesDeviceId02'", EditText.class);
    target.etDevicesDeviceId03 = Utils.findRequiredViewAsType(source, R.id.etDevicesDeviceId03, "field 'etDevicesDeviceId03'", EditText.class);
    target.etDevicesPrice01 = Utils.findRequiredViewAsType(source, R.id.etDevicesPrice01, "field 'etDevicesPrice01'", EditText.class);
    target.etDevicesPrice02 = Utils.findRequiredViewAsType(source, R.id.etDevicesPrice02, "field 'etDevicesPrice02'", EditText.class);
    target.etDevicesPrice03 = Utils.findRequiredViewAsType(source, R.id.etDevicesPrice03, "field 'etDevicesPrice03'", EditText.class);
    target.etDevicesPrice04 = Utils.findRequiredViewAsType(source, R.id.etDevicesPrice04, "field 'etDevicesPrice04'", EditText.class);
    target.etDevicesPriceUnit = Utils.findRequiredViewAsType(source, R.id.etDevicesPriceUnit, "field 'etDevicesPriceUnit'", EditText.class);
    target.etDevicesLevel01 = Utils.findRequiredViewAsType(source, R.id.etDevicesLevel01, "field 'etDevicesLevel01'", EditText.class);
    target.etDevicesLevel02 = Utils.findRequiredViewAsType(source, R.id.etDevicesLevel02, "field 'etDevicesLevel02'", EditText.class);
    target.etDevicesLevel03 = Utils.findRequiredViewAsType(source, R.id.etDevicesLevel03, "field 'etDevicesLevel03'", EditText.class);
    // The 3PhaseMeter entry has its own subnet ID, device ID and channel inputs, kept apart from
    // the fields of the other two entries.
    target.et3PhaseMeterSubnetID = Utils.findRequiredViewAsType(source, R.id.et3PhaseMeterSubnetID, "field 'et3PhaseMeterSubnetID'", EditText.class);
    target.et3PhaseMeterDeviceId = Utils.findRequiredViewAsType(source, R.id.et3PhaseMeterDeviceId, "field 'et3PhaseMeterDeviceId'", EditText.class);
    target.et3PhaseMeterChannel = Utils.findRequiredViewAsType(source, R.id.et3PhaseMeterChannel, "field 'et3PhaseMeterChannel'", EditText.class);
    // This view is bound only as an ImageView, and no click listener is attached to it in this
    // binding.
    target.ivLunaGetData = Utils.findRequiredViewAsType(source, R.id.ivLunaGetData, "field 'ivLunaGetData'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageAddPowerMeterDevicesFragment target = this.target;
    // The null check makes a second unbind throw instead of clearing fields on a fragment whose
    // binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling every bound field removes the fragment's references to the old view tree, so the
    // fragment does not keep views from a destroyed layout alive.
    target.rgHomeSettingAddPowerMeter = null;
    target.rbHomeSettingAddPowerMeterLuna = null;
    target.rbHomeSettingAddPowerMeterDevices = null;
    target.rbHomeSettingAddPowerMeter3PhaseMeter = null;
    target.nsvLuna = null;
    target.nsvDevices = null;
    target.nsv3PhaseMeter = null;
    target.etLunaSubnetID = null;
    target.etLunaDeviceId = null;
    target.etDevicesSubnetId01 = null;
    target.etDevicesSubnetId02 = null;
    target.etDevicesSubnetId03 = null;
    target.etDevicesDeviceId01 = null;
    target.etDevicesDeviceId02 = null;
    target.etDevicesDeviceId03 = null;
    target.etDevicesPrice01 = null;
    target.etDevicesPrice02 = null;
    target.etDevicesPrice03 = null;
    target.etDevicesPrice04 = null;
    target.etDevicesPriceUnit = null;
    target.etDevicesLevel01 = null;
    target.etDevicesLevel02 = null;
    target.etDevicesLevel03 = null;
    target.et3PhaseMeterSubnetID = null;
    target.et3PhaseMeterDeviceId = null;
    target.et3PhaseMeterChannel = null;
    target.ivLunaGetData = null;
  }
}
