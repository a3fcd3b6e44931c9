/*
 * Connects RoomSettingAddTvDevicesDvdFragment to its layout by finding the RecyclerView with id
 * rlvVpDVD in the given view and storing it in the fragment's rlvVpDVD field. unbind sets that
 * field to null and can run only once per binding.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddTvDevicesDvdFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesDvdFragment target;

  @UiThread
  public RoomSettingAddTvDevicesDvdFragment_ViewBinding(
      RoomSettingAddTvDevicesDvdFragment target,
      View source) {
    this.target = target;

    target.rlvVpDVD = Utils.findRequiredViewAsType(source, R.id.rlvVpDVD, "field 'rlvVpDVD'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesDvdFragment target = this.target;
    // Because target is cleared below, a second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvVpDVD = null;
  }
}
