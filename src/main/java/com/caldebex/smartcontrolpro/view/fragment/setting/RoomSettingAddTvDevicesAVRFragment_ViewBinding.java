/*
 * Connects RoomSettingAddTvDevicesAVRFragment to its layout by finding the RecyclerView with id
 * rlvVpAVR in the given view and storing it in the fragment's rlvVpAVR field. unbind sets that
 * field to null again and can run only once per binding.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddTvDevicesAVRFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesAVRFragment target;

  @UiThread
  public RoomSettingAddTvDevicesAVRFragment_ViewBinding(
      RoomSettingAddTvDevicesAVRFragment target,
      View source) {
    this.target = target;

    target.rlvVpAVR = Utils.findRequiredViewAsType(source, R.id.rlvVpAVR, "field 'rlvVpAVR'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesAVRFragment target = this.target;
    // Clearing target here makes a second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvVpAVR = null;
  }
}
