/*
 * Binds RoomSettingAddTvDevicesTvFragment's rlvVpTV in the constructor, which throws if the layout
 * lacks a RecyclerView with that id. unbind nulls both the field and its own target, so a second
 * unbind throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddTvDevicesTvFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesTvFragment target;

  public RoomSettingAddTvDevicesTvFragment_ViewBinding(RoomSettingAddTvDevicesTvFragment target,
      View source) {
    this.target = target;

    target.rlvVpTV = Utils.findRequiredViewAsType(source, R.id.rlvVpTV, "field 'rlvVpTV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesTvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvVpTV = null;
  }
}
