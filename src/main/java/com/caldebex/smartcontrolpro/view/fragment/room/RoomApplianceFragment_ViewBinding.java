/*
 * Connects the appliance fragment's refresh layout and grid list to its fields by resource id, and
 * clears both in unbind. Neither view gets a click listener. It is built once with the fragment's
 * root view, and a second unbind throws IllegalStateException because target is already null.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;

public class RoomApplianceFragment_ViewBinding implements Unbinder {
  private RoomApplianceFragment target;

  public RoomApplianceFragment_ViewBinding(RoomApplianceFragment target, View source) {
    this.target = target;

    target.sflRoomAppliance = Utils.findRequiredViewAsType(source, R.id.sflRoomAppliance, "field 'sflRoomAppliance'", SmartRefreshLayout.class);
    target.rlvRoomAppliance = Utils.findRequiredViewAsType(source, R.id.rlvRoomAppliance, "field 'rlvRoomAppliance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomApplianceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sflRoomAppliance = null;
    target.rlvRoomAppliance = null;
  }
}
