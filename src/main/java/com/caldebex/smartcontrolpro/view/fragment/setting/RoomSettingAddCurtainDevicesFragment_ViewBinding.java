/*
 * Binds a RoomSettingAddCurtainDevicesFragment to its layout. The constructor stores the recycler
 * view in the fragment and sends clicks on the add button and the add layout to the fragment's
 * onClick. unbind later nulls that field and removes both listeners, and it can run only once
 * after construction.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddCurtainDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddCurtainDevicesFragment target;

  /**
   * Both click views are held only so that unbind can detach their listeners; neither one becomes
   * a fragment field.
   */
  private View btnRoomSettingAddCurtainView;

  private View llRoomSettingAddCurtainView;

  public RoomSettingAddCurtainDevicesFragment_ViewBinding(
      final RoomSettingAddCurtainDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rlvRoomSettingAddCurtain = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddCurtain, "field 'rlvRoomSettingAddCurtain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnRoomSettingAddCurtain, "method 'onClick'");
    btnRoomSettingAddCurtainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddCurtain, "method 'onClick'");
    llRoomSettingAddCurtainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddCurtainDevicesFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast rather than touch views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddCurtain = null;

    btnRoomSettingAddCurtainView.setOnClickListener(null);
    btnRoomSettingAddCurtainView = null;
    llRoomSettingAddCurtainView.setOnClickListener(null);
    llRoomSettingAddCurtainView = null;
  }
}
