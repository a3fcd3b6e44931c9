/*
 * Binds the appliance list fragment's RecyclerView and sends clicks on two other views to its
 * onClick, using ButterKnife's runtime helpers. The fragment has no fields for the clickable
 * views, so this object keeps them itself so that unbind can detach their debounced listeners;
 * unbind then nulls the RecyclerView field and throws if it is called again.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddApplianceDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddApplianceDevicesFragment target;

  private View btnRoomSettingAddApplianceView;

  private View llRoomSettingAddApplianceView;

  public RoomSettingAddApplianceDevicesFragment_ViewBinding(
      final RoomSettingAddApplianceDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rlvRoomSettingAddAppliance = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddAppliance, "field 'rlvRoomSettingAddAppliance'", RecyclerView.class);
    // Both views are looked up only for their click, so a missing id throws here with an error
    // that names only the method.
    view = Utils.findRequiredView(source, R.id.btnRoomSettingAddAppliance, "method 'onClick'");
    btnRoomSettingAddApplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddAppliance, "method 'onClick'");
    llRoomSettingAddApplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddApplianceDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddAppliance = null;

    // The listeners can only be removed through the stored views, since the fragment has no field
    // for either of them.
    btnRoomSettingAddApplianceView.setOnClickListener(null);
    btnRoomSettingAddApplianceView = null;
    llRoomSettingAddApplianceView.setOnClickListener(null);
    llRoomSettingAddApplianceView = null;
  }
}
