/*
 * Binds the water meter fragment's three ID fields to their views in source and nulls them again
 * on unbind. A missing view or a wrong type makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageAddWaterMeterDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddWaterMeterDevicesFragment target;

  public HomePageAddWaterMeterDevicesFragment_ViewBinding(
      HomePageAddWaterMeterDevicesFragment target, View source) {
    this.target = target;

    target.etHomeSettingAddWaterMeterSubnetID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterMeterSubnetID, "field 'etHomeSettingAddWaterMeterSubnetID'", EditText.class);
    target.etHomeSettingAddWaterMeterDeviceID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterMeterDeviceID, "field 'etHomeSettingAddWaterMeterDeviceID'", EditText.class);
    target.etHomeSettingAddWaterMeterMBusDevID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterMeterMBusDevID, "field 'etHomeSettingAddWaterMeterMBusDevID'", EditText.class);
  }

  @Override
  public void unbind() {
    HomePageAddWaterMeterDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail the check above.
    this.target = null;

    target.etHomeSettingAddWaterMeterSubnetID = null;
    target.etHomeSettingAddWaterMeterDeviceID = null;
    target.etHomeSettingAddWaterMeterMBusDevID = null;
  }
}
