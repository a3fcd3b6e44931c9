/*
 * Binds ChangeDevicesAddressFragment's fields to views in its inflated layout and sends clicks
 * from six views to its onClick; unbind reverses both. tvCommonTop and etNewLockAccount are bound
 * as fields only, with no listener, while llChangeDevicesAddress gets a listener but no field.
 * Every lookup is required, so the layout must contain all these ids when the constructor runs.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class ChangeDevicesAddressFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private ChangeDevicesAddressFragment target;

  /**
   * Views that carry listeners are held here only so unbind can detach those listeners.
   */
  private View ivBackView;

  private View ivRightView;

  private View etNewSubNetIDView;

  private View etNewDeviceIDView;

  private View etNewLockPasswordView;

  private View llChangeDevicesAddressView;

  public ChangeDevicesAddressFragment_ViewBinding(final ChangeDevicesAddressFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    // A missing id makes findRequiredView throw with this description in its message, and castView
    // checks the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit fields take click listeners too, so a tap on them reaches the fragment's
    // focus-or-dialog logic. The debouncing listener drops a click that follows another too
    // quickly.
    view = Utils.findRequiredView(source, R.id.etNewSubNetID, "field 'etNewSubNetID' and method 'onClick'");
    target.etNewSubNetID = Utils.castView(view, R.id.etNewSubNetID, "field 'etNewSubNetID'", EditText.class);
    etNewSubNetIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNewDeviceID, "field 'etNewDeviceID' and method 'onClick'");
    target.etNewDeviceID = Utils.castView(view, R.id.etNewDeviceID, "field 'etNewDeviceID'", EditText.class);
    etNewDeviceIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so clicks on this field never reach onClick.
    target.etNewLockAccount = Utils.findRequiredViewAsType(source, R.id.etNewLockAccount, "field 'etNewLockAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etNewLockPassword, "field 'etNewLockPassword' and method 'onClick'");
    target.etNewLockPassword = Utils.castView(view, R.id.etNewLockPassword, "field 'etNewLockPassword'", EditText.class);
    etNewLockPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container has no fragment field, only a listener, so taps on the background also run
    // onClick and hide the keyboard.
    view = Utils.findRequiredView(source, R.id.llChangeDevicesAddress, "method 'onClick'");
    llChangeDevicesAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeDevicesAddressFragment target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding the old views after unbind.
    target.tvCommonTop = null;
    target.ivBack = null;
    target.ivRight = null;
    target.etNewSubNetID = null;
    target.etNewDeviceID = null;
    target.etNewLockAccount = null;
    target.etNewLockPassword = null;

    // Detaching each listener removes the anonymous classes' hold on the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    etNewSubNetIDView.setOnClickListener(null);
    etNewSubNetIDView = null;
    etNewDeviceIDView.setOnClickListener(null);
    etNewDeviceIDView = null;
    etNewLockPasswordView.setOnClickListener(null);
    etNewLockPasswordView = null;
    llChangeDevicesAddressView.setOnClickListener(null);
    llChangeDevicesAddressView = null;
  }
}
