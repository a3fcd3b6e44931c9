/*
 * Connects the air-conditioning fragment's layout to its code. The constructor looks up four views
 * by ID and assigns them to the fragment's fields. It also puts a debounced click listener on four
 * more views, each passing the clicked view to the fragment's onClick. unbind undoes both and can
 * run only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;

public class AirConditionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views and clicks; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private AirConditionFragment target;

  /**
   * The four views with listeners are kept so unbind can detach the listeners; views bound only to
   * fields need no reference here.
   */
  private View view7f08044a;

  private View view7f08023e;

  private View view7f0802f4;

  private View view7f0802f3;

  public AirConditionFragment_ViewBinding(final AirConditionFragment target, View source) {
    this.target = target;

    View view;
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.sflMainDeviceAirCondition = Utils.findRequiredViewAsType(source, R.id.sflMainDeviceAirCondition, "field 'sflMainDeviceAirCondition'", SmartRefreshLayout.class);
    target.rlvMainDeviceAirCondition = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceAirCondition, "field 'rlvMainDeviceAirCondition'", RecyclerView.class);
    target.llMainDeviceFlip = Utils.findRequiredViewAsType(source, R.id.llMainDeviceFlip, "field 'llMainDeviceFlip'", LinearLayout.class);
    // A required lookup fails with an exception naming its description string when the ID is
    // absent from source, so the layout must hold all eight IDs used here.
    view = Utils.findRequiredView(source, R.id.llDeviceAirCondition, "method 'onClick'");
    view7f08044a = view;
    // DebouncingOnClickListener drops clicks that follow a previous one too closely, then forwards
    // the view so the fragment's single onClick can tell buttons apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f08023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainDeviceFlipOn, "method 'onClick'");
    view7f0802f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainDeviceFlipOff, "method 'onClick'");
    view7f0802f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirConditionFragment target = this.target;
    // A second call throws because target was already cleared, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTop = null;
    target.sflMainDeviceAirCondition = null;
    target.rlvMainDeviceAirCondition = null;
    target.llMainDeviceFlip = null;

    view7f08044a.setOnClickListener(null);
    view7f08044a = null;
    view7f08023e.setOnClickListener(null);
    view7f08023e = null;
    view7f0802f4.setOnClickListener(null);
    view7f0802f4 = null;
    view7f0802f3.setOnClickListener(null);
    view7f0802f3 = null;
  }
}
