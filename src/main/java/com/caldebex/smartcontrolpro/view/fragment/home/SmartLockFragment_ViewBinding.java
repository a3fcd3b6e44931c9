/*
 * Sets SmartLockFragment's refresh layout and RecyclerView fields from the inflated view in the
 * constructor and nulls them again in unbind, which throws IllegalStateException on a second call.
 * No click listeners are attached, so unbind only clears fields.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;

public class SmartLockFragment_ViewBinding implements Unbinder {
  private SmartLockFragment target;

  @UiThread
  public SmartLockFragment_ViewBinding(SmartLockFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or the view has another class.
    target.sflHomeSmartLock = Utils.findRequiredViewAsType(source, R.id.sflHomeSmartLock, "field 'sflHomeSmartLock'", SmartRefreshLayout.class);
    target.rlvHomeSmartLock = Utils.findRequiredViewAsType(source, R.id.rlvHomeSmartLock, "field 'rlvHomeSmartLock'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartLockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sflHomeSmartLock = null;
    target.rlvHomeSmartLock = null;
  }
}
