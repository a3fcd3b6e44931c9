/*
 * Binds RoomSettingAddTvDevicesTvBoxOrIpTvFragment's RecyclerView in the constructor, which throws
 * if the layout lacks R.id.rlvVpTvBoxIpTv or that view is not a RecyclerView. unbind nulls both
 * the field and its own target, so a second unbind throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddTvDevicesTvBoxOrIpTvFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesTvBoxOrIpTvFragment target;

  public RoomSettingAddTvDevicesTvBoxOrIpTvFragment_ViewBinding(RoomSettingAddTvDevicesTvBoxOrIpTvFragment target,
      View source) {
    this.target = target;

    target.rlvVpTvBoxIpTv = Utils.findRequiredViewAsType(source, R.id.rlvVpTvBoxIpTv, "field 'rlvVpTvBoxIpTv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesTvBoxOrIpTvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvVpTvBoxIpTv = null;
  }
}
