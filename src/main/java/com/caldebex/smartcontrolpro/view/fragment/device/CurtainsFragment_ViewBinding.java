/*
 * Connects CurtainsFragment to its layout by finding each required view by ID and storing it in
 * the matching fragment field. It also wires five clickable views to the fragment's single onClick
 * method through Butter Knife's DebouncingOnClickListener. The click views are kept in fields so
 * that unbind can remove their listeners later.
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

public class CurtainsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CurtainsFragment target;

  private View llDeviceCurtainsView;

  private View ivBackView;

  private View ivMainDeviceFlipOnView;

  private View ivMainDeviceFlipOffView;

  private View tvMainDeviceCurtainAllStopView;

  public CurtainsFragment_ViewBinding(final CurtainsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this ID or the view is of a
    // different type, so the layout and these fields must stay in step.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.sflMainDeviceCurtain = Utils.findRequiredViewAsType(source, R.id.sflMainDeviceCurtain, "field 'sflMainDeviceCurtain'", SmartRefreshLayout.class);
    target.rlvMainDeviceCurtain = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceCurtain, "field 'rlvMainDeviceCurtain'", RecyclerView.class);
    target.llMainDeviceFlip = Utils.findRequiredViewAsType(source, R.id.llMainDeviceFlip, "field 'llMainDeviceFlip'", LinearLayout.class);
    // llDeviceCurtains gets a listener even though the fragment's switch has no case for it, so
    // clicks on it reach the default branch.
    view = Utils.findRequiredView(source, R.id.llDeviceCurtains, "method 'onClick'");
    llDeviceCurtainsView = view;
    // The debouncing listener drops clicks that come too close together, before the fragment's own
    // isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainDeviceFlipOn, "method 'onClick'");
    ivMainDeviceFlipOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainDeviceFlipOff, "method 'onClick'");
    ivMainDeviceFlipOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainDeviceCurtainAllStop, "method 'onClick'");
    tvMainDeviceCurtainAllStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurtainsFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields is why CurtainsFragment checks sflMainDeviceCurtain for null in
    // callbacks that can arrive after the view is gone.
    target.tvCommonTop = null;
    target.sflMainDeviceCurtain = null;
    target.rlvMainDeviceCurtain = null;
    target.llMainDeviceFlip = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the fragment.
    llDeviceCurtainsView.setOnClickListener(null);
    llDeviceCurtainsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMainDeviceFlipOnView.setOnClickListener(null);
    ivMainDeviceFlipOnView = null;
    ivMainDeviceFlipOffView.setOnClickListener(null);
    ivMainDeviceFlipOffView = null;
    tvMainDeviceCurtainAllStopView.setOnClickListener(null);
    tvMainDeviceCurtainAllStopView = null;
  }
}
