/*
 * Binds the health sensor fragment's list view and sends taps on its add button to the fragment's
 * onClick. unbind clears the list field and removes the button's listener, and it throws if called
 * a second time.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageAddHealthSensorDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddHealthSensorDevicesFragment target;

  /**
   * The add button has no fragment field, so unbind needs this reference to remove its listener.
   */
  private View viewBtnHomeSettingAddHealthSensor;

  public HomePageAddHealthSensorDevicesFragment_ViewBinding(
      final HomePageAddHealthSensorDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rlvHomeSettingAddHealthSensor = Utils.findRequiredViewAsType(source, R.id.rlvHomeSettingAddHealthSensor, "field 'rlvHomeSettingAddHealthSensor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnHomeSettingAddHealthSensor, "method 'onClick'");
    viewBtnHomeSettingAddHealthSensor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddHealthSensorDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeSettingAddHealthSensor = null;

    viewBtnHomeSettingAddHealthSensor.setOnClickListener(null);
    viewBtnHomeSettingAddHealthSensor = null;
  }
}
