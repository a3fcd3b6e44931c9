/*
 * Binds the light fragment's views. The constructor finds the list and the refresh icon, stores
 * them in the fragment's fields, and routes clicks on the refresh icon and the add button to the
 * fragment's onClick. Both click views are kept in fields so unbind can detach their listeners and
 * null every reference, and unbind may be called only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddLightControlDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddLightControlDevicesFragment target;

  private View view2131231605;

  private View view2131230887;

  public RoomSettingAddLightControlDevicesFragment_ViewBinding(
      final RoomSettingAddLightControlDevicesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id.
    target.rlvRoomSettingAddLight = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddLight, "field 'rlvRoomSettingAddLight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivRoomSettingAddLightRefresh, "field 'ivRoomSettingAddLightRefresh' and method 'onClick'");
    target.ivRoomSettingAddLightRefresh = Utils.castView(view, R.id.ivRoomSettingAddLightRefresh, "field 'ivRoomSettingAddLightRefresh'", ImageView.class);
    view2131231605 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding them to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRoomSettingAddLight, "method 'onClick'");
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddLightControlDevicesFragment target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddLight = null;
    target.ivRoomSettingAddLightRefresh = null;

    view2131231605.setOnClickListener(null);
    view2131231605 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
  }
}
