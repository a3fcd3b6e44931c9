/*
 * Connects a smart-lock settings fragment to its layout. The constructor finds each required view
 * in source and stores it in the fragment's fields. Clicks on the port, add-new-lock and register
 * views all go to the fragment's one onClick(View). unbind undoes this by nulling the fields and
 * removing the three listeners, and it can run only once per binding.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageAddSmartLockDevicesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null afterwards means the binding is already
   * released.
   */
  private HomePageAddSmartLockDevicesFragment target;

  /**
   * The click views are kept here so unbind can remove their listeners; the register view has no
   * fragment field at all.
   */
  private View tvSmartLockPortView;

  private View tvSmartLockAddNewLockView;

  private View tvSmartLockRegistView;

  public HomePageAddSmartLockDevicesFragment_ViewBinding(
      final HomePageAddSmartLockDevicesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // class, so a layout mismatch shows up at bind time.
    target.nsvTuya = Utils.findRequiredViewAsType(source, R.id.nsvTuya, "field 'nsvTuya'", NestedScrollView.class);
    target.etSmartLockEmail = Utils.findRequiredViewAsType(source, R.id.etSmartLockEmail, "field 'etSmartLockEmail'", EditText.class);
    target.etSmartLockPassword = Utils.findRequiredViewAsType(source, R.id.etSmartLockPassword, "field 'etSmartLockPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSmartLockPort, "field 'tvSmartLockPort' and method 'onClick'");
    target.tvSmartLockPort = Utils.castView(view, R.id.tvSmartLockPort, "field 'tvSmartLockPort'", TextView.class);
    tvSmartLockPortView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; all three listeners call the same
    // target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlvSmartLock = Utils.findRequiredViewAsType(source, R.id.rlvSmartLock, "field 'rlvSmartLock'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSmartLockAddNewLock, "field 'tvSmartLockAddNewLock' and method 'onClick'");
    target.tvSmartLockAddNewLock = Utils.castView(view, R.id.tvSmartLockAddNewLock, "field 'tvSmartLockAddNewLock'", TextView.class);
    tvSmartLockAddNewLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSmartLockRegist, "method 'onClick'");
    tvSmartLockRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddSmartLockDevicesFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvTuya = null;
    target.etSmartLockEmail = null;
    target.etSmartLockPassword = null;
    target.tvSmartLockPort = null;
    target.rlvSmartLock = null;
    target.tvSmartLockAddNewLock = null;

    // Removing the listeners stops the views holding the anonymous classes that capture the
    // fragment.
    tvSmartLockPortView.setOnClickListener(null);
    tvSmartLockPortView = null;
    tvSmartLockAddNewLockView.setOnClickListener(null);
    tvSmartLockAddNewLockView = null;
    tvSmartLockRegistView.setOnClickListener(null);
    tvSmartLockRegistView = null;
  }
}
