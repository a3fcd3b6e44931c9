/*
 * Connects HealthSensorVpFragment4's view fields to the views under a given root. The constructor
 * looks up each of the eight IDs and stores the typed view in the matching fragment field, and
 * unbind later sets those fields back to null.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;

public class HealthSensorVpFragment4_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private HealthSensorVpFragment4 target;

  /**
   * findRequiredViewAsType throws an exception naming the field if an ID is missing from the
   * layout or its view has another type, so the layout must contain all eight views.
   */
  public HealthSensorVpFragment4_ViewBinding(HealthSensorVpFragment4 target, View source) {
    this.target = target;

    target.tvHomeHealthSensorTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorTitle, "field 'tvHomeHealthSensorTitle'", TextView.class);
    target.tvHomeHealthSensorNoise = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorNoise, "field 'tvHomeHealthSensorNoise'", TextView.class);
    target.tvHomeHealthSensorTemperature = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorTemperature, "field 'tvHomeHealthSensorTemperature'", TextView.class);
    target.tvHomeHealthSensorHumidity = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorHumidity, "field 'tvHomeHealthSensorHumidity'", TextView.class);
    target.tvHomeHealthSensorEco2 = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorEco2, "field 'tvHomeHealthSensorEco2'", TextView.class);
    target.tvHomeHealthSensorTvoc = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorTvoc, "field 'tvHomeHealthSensorTvoc'", TextView.class);
    target.tvHomeHealthSensorCo = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorCo, "field 'tvHomeHealthSensorCo'", TextView.class);
    target.sflHomeHealthSensor = Utils.findRequiredViewAsType(source, R.id.sflHomeHealthSensor, "field 'sflHomeHealthSensor'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HealthSensorVpFragment4 target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.tvHomeHealthSensorTitle = null;
    target.tvHomeHealthSensorNoise = null;
    target.tvHomeHealthSensorTemperature = null;
    target.tvHomeHealthSensorHumidity = null;
    target.tvHomeHealthSensorEco2 = null;
    target.tvHomeHealthSensorTvoc = null;
    target.tvHomeHealthSensorCo = null;
    target.sflHomeHealthSensor = null;
  }
}
