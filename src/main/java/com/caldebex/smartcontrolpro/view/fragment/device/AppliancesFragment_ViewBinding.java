/*
 * Connects the appliances fragment's layout to its code. The constructor fills four view fields
 * and attaches a debounced click listener to four more views, each calling the fragment's onClick
 * with the clicked view. unbind clears those fields and listeners and may be called only once.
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

public class AppliancesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a later unbind finds it null and throws.
   */
  private AppliancesFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these four views.
   */
  private View view7f08044b;

  private View view7f08023e;

  private View view7f0802f4;

  private View view7f0802f3;

  public AppliancesFragment_ViewBinding(final AppliancesFragment target, View source) {
    this.target = target;

    View view;
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    // If any ID is missing from source, the lookup throws an exception naming the field or method
    // it was needed for, so the fragment cannot bind to a layout lacking these views.
    target.rflMainDeviceAppliances = Utils.findRequiredViewAsType(source, R.id.rflMainDeviceAppliances, "field 'rflMainDeviceAppliances'", SmartRefreshLayout.class);
    target.rlvMainDeviceAppliances = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceAppliances, "field 'rlvMainDeviceAppliances'", RecyclerView.class);
    target.llMainDeviceFlip = Utils.findRequiredViewAsType(source, R.id.llMainDeviceFlip, "field 'llMainDeviceFlip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDeviceAppliances, "method 'onClick'");
    view7f08044b = view;
    // The debouncing listener ignores a click arriving too soon after the last one. It then calls
    // onClick, which switches on the view ID.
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
    AppliancesFragment target = this.target;
    // The fields are nulled and the listeners detached so the fragment no longer reaches these
    // views once unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTop = null;
    target.rflMainDeviceAppliances = null;
    target.rlvMainDeviceAppliances = null;
    target.llMainDeviceFlip = null;

    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
    view7f08023e.setOnClickListener(null);
    view7f08023e = null;
    view7f0802f4.setOnClickListener(null);
    view7f0802f4 = null;
    view7f0802f3.setOnClickListener(null);
    view7f0802f3 = null;
  }
}
