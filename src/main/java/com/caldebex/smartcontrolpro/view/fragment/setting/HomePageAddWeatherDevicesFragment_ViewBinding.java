/*
 * Binds the weather fragment's two mode radio buttons, its subnet and device ID fields, and the
 * MAC, password and IP server rows with their containers to views in source. The constructor fills
 * all ten fields, and unbind nulls the same ten. A second unbind is rejected with
 * IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageAddWeatherDevicesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private HomePageAddWeatherDevicesFragment target;

  public HomePageAddWeatherDevicesFragment_ViewBinding(
      HomePageAddWeatherDevicesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, so no
    // field is left null or mistyped after binding.
    target.rbHomeSettingAddWeatherLocal = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddWeatherLocal, "field 'rbHomeSettingAddWeatherLocal'", RadioButton.class);
    target.rbHomeSettingAddWeatherServer = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddWeatherServer, "field 'rbHomeSettingAddWeatherServer'", RadioButton.class);
    target.etWeatherSubnetID = Utils.findRequiredViewAsType(source, R.id.etWeatherSubnetID, "field 'etWeatherSubnetID'", EditText.class);
    target.etWeatherDeviceID = Utils.findRequiredViewAsType(source, R.id.etWeatherDeviceID, "field 'etWeatherDeviceID'", EditText.class);
    // Each server row binds both its container and its EditText: the fragment toggles visibility
    // on the LinearLayout and reads text from the EditText.
    target.llWeatherServerMac = Utils.findRequiredViewAsType(source, R.id.llWeatherServerMac, "field 'llWeatherServerMac'", LinearLayout.class);
    target.etWeatherServerMac = Utils.findRequiredViewAsType(source, R.id.etWeatherServerMac, "field 'etWeatherServerMac'", EditText.class);
    target.llWeatherServerPassword = Utils.findRequiredViewAsType(source, R.id.llWeatherServerPassword, "field 'llWeatherServerPassword'", LinearLayout.class);
    target.etWeatherServerPassword = Utils.findRequiredViewAsType(source, R.id.etWeatherServerPassword, "field 'etWeatherServerPassword'", EditText.class);
    target.llWeatherServerIP = Utils.findRequiredViewAsType(source, R.id.llWeatherServerIP, "field 'llWeatherServerIP'", LinearLayout.class);
    target.etWeatherServerIP = Utils.findRequiredViewAsType(source, R.id.etWeatherServerIP, "field 'etWeatherServerIP'", EditText.class);
  }

  @Override
  public void unbind() {
    HomePageAddWeatherDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails the check above.
    this.target = null;

    target.rbHomeSettingAddWeatherLocal = null;
    target.rbHomeSettingAddWeatherServer = null;
    target.etWeatherSubnetID = null;
    target.etWeatherDeviceID = null;
    target.llWeatherServerMac = null;
    target.etWeatherServerMac = null;
    target.llWeatherServerPassword = null;
    target.etWeatherServerPassword = null;
    target.llWeatherServerIP = null;
    target.etWeatherServerIP = null;
  }
}
