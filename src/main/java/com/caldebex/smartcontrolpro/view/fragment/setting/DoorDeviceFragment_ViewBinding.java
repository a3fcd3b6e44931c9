/*
 * Connects DoorDeviceFragment to its inflated layout. The constructor stores the title and IP
 * field in the fragment, then attaches a debouncing click listener to four views that each forward
 * to target.onClick. unbind clears both fields, detaches every listener and refuses a second call.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DoorDeviceFragment_ViewBinding implements Unbinder {
  private DoorDeviceFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View llDoorDeviceView;

  private View ivBackView;

  private View btnDoorDeviceCallView;

  private View btnDoorDeviceOpenView;

  @UiThread
  public DoorDeviceFragment_ViewBinding(DoorDeviceFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming this field if the layout lacks the id or
    // the view has another type.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.etDoorDeviceIP = Utils.findRequiredViewAsType(source, R.id.etDoorDeviceIP, "field 'etDoorDeviceIP'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llDoorDevice, "method 'onClick'");
    llDoorDeviceView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap cannot start two
    // calls.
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
    view = Utils.findRequiredView(source, R.id.btnDoorDeviceCall, "method 'onClick'");
    btnDoorDeviceCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDoorDeviceOpen, "method 'onClick'");
    btnDoorDeviceOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the fragment's fields can still
    // be cleared below.
    DoorDeviceFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view hierarchy be released.
    target.tvCommonTop = null;
    target.etDoorDeviceIP = null;

    // Each listener is detached before its reference is dropped, so a stale view cannot call into
    // the fragment.
    llDoorDeviceView.setOnClickListener(null);
    llDoorDeviceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnDoorDeviceCallView.setOnClickListener(null);
    btnDoorDeviceCallView = null;
    btnDoorDeviceOpenView.setOnClickListener(null);
    btnDoorDeviceOpenView = null;
  }
}
