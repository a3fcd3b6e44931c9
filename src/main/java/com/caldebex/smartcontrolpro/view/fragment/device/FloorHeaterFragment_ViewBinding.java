/*
 * Connects a FloorHeaterFragment to its inflated layout. The constructor stores four views in the
 * fragment's fields and sets click listeners on four more, all forwarding to the fragment's single
 * onClick. The clickable views are kept so that unbind can detach their listeners. unbind may run
 * only once; afterwards the target and all view references are null.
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

public class FloorHeaterFragment_ViewBinding implements Unbinder {
  private FloorHeaterFragment target;

  /**
   * These four views are held only so that unbind can remove the listener set on each one.
   */
  private View viewLlDeviceFloorHeater;

  private View viewIvBack;

  private View viewIvMainDeviceFlipOn;

  private View viewIvMainDeviceFlipOff;

  public FloorHeaterFragment_ViewBinding(final FloorHeaterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the layout and the fragment's fields must match.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.sflMainDeviceFloorHeater = Utils.findRequiredViewAsType(source, R.id.sflMainDeviceFloorHeater, "field 'sflMainDeviceFloorHeater'", SmartRefreshLayout.class);
    target.rlvMainDeviceFloorHeater = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceFloorHeater, "field 'rlvMainDeviceFloorHeater'", RecyclerView.class);
    target.llMainDeviceFlip = Utils.findRequiredViewAsType(source, R.id.llMainDeviceFlip, "field 'llMainDeviceFlip'", LinearLayout.class);
    // All four click targets call the same onClick, so the fragment must tell them apart by the id
    // of the clicked view.
    view = Utils.findRequiredView(source, R.id.llDeviceFloorHeater, "method 'onClick'");
    viewLlDeviceFloorHeater = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // step queued by the first one, so a fast double tap reaches onClick once.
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
    FloorHeaterFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTop = null;
    target.sflMainDeviceFloorHeater = null;
    target.rlvMainDeviceFloorHeater = null;
    target.llMainDeviceFlip = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    viewLlDeviceFloorHeater.setOnClickListener(null);
    viewLlDeviceFloorHeater = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMainDeviceFlipOn.setOnClickListener(null);
    viewIvMainDeviceFlipOn = null;
    viewIvMainDeviceFlipOff.setOnClickListener(null);
    viewIvMainDeviceFlipOff = null;
  }
}
