/*
 * Attaches a WaterMeterFragment to its inflated layout. The constructor finds tvWaterMeterCuData,
 * aAChartView and sflWaterMeterEC by id and writes them into the fragment's fields, failing if a
 * view is missing or of the wrong type. unbind nulls those fields again and works only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.AAChartCoreLib.AAChartCreator.AAChartView;

public class WaterMeterFragment_ViewBinding implements Unbinder {
  private WaterMeterFragment target;

  public WaterMeterFragment_ViewBinding(WaterMeterFragment target, View source) {
    this.target = target;

    target.tvWaterMeterCuData = Utils.findRequiredViewAsType(source, R.id.tvWaterMeterCuData, "field 'tvWaterMeterCuData'", TextView.class);
    target.aAChartView = Utils.findRequiredViewAsType(source, R.id.aAChartView, "field 'aAChartView'", AAChartView.class);
    target.sflWaterMeterEC = Utils.findRequiredViewAsType(source, R.id.sflWaterMeterEC, "field 'sflWaterMeterEC'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaterMeterFragment target = this.target;
    // The target is cleared before the fields, so every later unbind call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaterMeterCuData = null;
    target.aAChartView = null;
    target.sflWaterMeterEC = null;
  }
}
