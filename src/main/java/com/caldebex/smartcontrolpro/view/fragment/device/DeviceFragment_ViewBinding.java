/*
 * Binds the device grid of a DeviceFragment: the constructor finds rlvDevice in the inflated
 * layout and stores it in the fragment. unbind clears that field and throws if it is called a
 * second time.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    this.target = target;

    target.rlvDevice = Utils.findRequiredViewAsType(source, R.id.rlvDevice, "field 'rlvDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDevice = null;
  }
}
