/*
 * ButterKnife binding for the favourites page: the constructor looks up rlvVpFav in the source
 * view, throwing if it is missing or not a RecyclerView. unbind clears the field and the stored
 * target, so a second unbind call throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddTvDevicesFavFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesFavFragment target;

  public RoomSettingAddTvDevicesFavFragment_ViewBinding(RoomSettingAddTvDevicesFavFragment target,
      View source) {
    this.target = target;

    target.rlvVpFav = Utils.findRequiredViewAsType(source, R.id.rlvVpFav, "field 'rlvVpFav'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesFavFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvVpFav = null;
  }
}
