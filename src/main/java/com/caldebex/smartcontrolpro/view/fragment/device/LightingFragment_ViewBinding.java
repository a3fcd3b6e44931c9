/*
 * Connects a LightingFragment to its inflated layout. The constructor stores six views, including
 * the CustomVolumeView progress control and its RelativeLayout container, in the fragment's
 * fields. It also sets click listeners on four other views, each forwarding to the fragment's one
 * onClick. Those clickable views stay in this object's fields until unbind detaches their
 * listeners. unbind must run exactly once; afterwards it throws.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.CustomVolumeView;

public class LightingFragment_ViewBinding implements Unbinder {
  private LightingFragment target;

  /**
   * These four views are held here only so that unbind can remove the listeners set on them.
   */
  private View viewLlDeviceLighting;

  private View viewIvBack;

  private View viewIvMainDeviceFlipOn;

  private View viewIvMainDeviceFlipOff;

  public LightingFragment_ViewBinding(final LightingFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // binding fails at once instead of leaving a null field.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.rflMainDeviceLighting = Utils.findRequiredViewAsType(source, R.id.rflMainDeviceLighting, "field 'rflMainDeviceLighting'", SmartRefreshLayout.class);
    target.rlvMainDeviceLighting = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceLighting, "field 'rlvMainDeviceLighting'", RecyclerView.class);
    target.llMainDeviceFlip = Utils.findRequiredViewAsType(source, R.id.llMainDeviceFlip, "field 'llMainDeviceFlip'", LinearLayout.class);
    // cvvMainDeviceProgress is cast to CustomVolumeView, so the layout element with this id must
    // be that class.
    target.cvvMainDeviceProgress = Utils.findRequiredViewAsType(source, R.id.cvvMainDeviceProgress, "field 'cvvMainDeviceProgress'", CustomVolumeView.class);
    target.rlMainDeviceProgress = Utils.findRequiredViewAsType(source, R.id.rlMainDeviceProgress, "field 'rlMainDeviceProgress'", RelativeLayout.class);
    // The lighting row, the back arrow and both flip buttons share one onClick, which has to
    // branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.llDeviceLighting, "method 'onClick'");
    viewLlDeviceLighting = view;
    // Repeat clicks are dropped until the main thread runs the re-enable step posted by the first
    // click, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainDeviceFlipOn, "method 'onClick'");
    viewIvMainDeviceFlipOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainDeviceFlipOff, "method 'onClick'");
    viewIvMainDeviceFlipOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LightingFragment target = this.target;
    // Because target is nulled first, a repeated unbind throws here and leaves the views alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTop = null;
    target.rflMainDeviceLighting = null;
    target.rlvMainDeviceLighting = null;
    target.llMainDeviceFlip = null;
    target.cvvMainDeviceProgress = null;
    target.rlMainDeviceProgress = null;

    // Detaching each listener before dropping the view stops later clicks from reaching the
    // unbound fragment.
    viewLlDeviceLighting.setOnClickListener(null);
    viewLlDeviceLighting = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMainDeviceFlipOn.setOnClickListener(null);
    viewIvMainDeviceFlipOn = null;
    viewIvMainDeviceFlipOff.setOnClickListener(null);
    viewIvMainDeviceFlipOff = null;
  }
}
