/*
 * Binds HealthSensorFragment's layout for ButterKnife. The constructor fills the pager and
 * bottom-bar fields and gives the previous and next icons click listeners. Both listeners forward
 * to the fragment's onClick, which tells the icons apart by view id. The icons are kept so that
 * unbind can detach their listeners and drop every reference.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.NoScrollViewPager;

public class HealthSensorFragment_ViewBinding implements Unbinder {
  private HealthSensorFragment target;

  private View viewLast;

  private View viewNext;

  public HealthSensorFragment_ViewBinding(final HealthSensorFragment target, View source) {
    this.target = target;

    View view;
    target.vpHomeHealthSensor = Utils.findRequiredViewAsType(source, R.id.nvpHomeHealthSensor, "field 'vpHomeHealthSensor'", NoScrollViewPager.class);
    target.llHomeHealthSensorBottom = Utils.findRequiredViewAsType(source, R.id.llHomeHealthSensorBottom, "field 'llHomeHealthSensorBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHomeHealthSensorLast, "method 'onClick'");
    this.viewLast = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeHealthSensorNext, "method 'onClick'");
    this.viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HealthSensorFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpHomeHealthSensor = null;
    target.llHomeHealthSensorBottom = null;

    viewLast.setOnClickListener(null);
    viewLast = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
