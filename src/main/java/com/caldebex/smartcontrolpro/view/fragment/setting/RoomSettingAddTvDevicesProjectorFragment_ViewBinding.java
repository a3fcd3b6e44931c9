/*
 * ButterKnife binding for the projector page: the constructor finds rlvVpProjector in the source
 * view, throwing if it is missing or not a RecyclerView. unbind nulls that field and the stored
 * target, so it works once and throws IllegalStateException if called again.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddTvDevicesProjectorFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesProjectorFragment target;

  public RoomSettingAddTvDevicesProjectorFragment_ViewBinding(
      RoomSettingAddTvDevicesProjectorFragment target, View source) {
    this.target = target;

    target.rlvVpProjector = Utils.findRequiredViewAsType(source, R.id.rlvVpProjector, "field 'rlvVpProjector'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesProjectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvVpProjector = null;
  }
}
