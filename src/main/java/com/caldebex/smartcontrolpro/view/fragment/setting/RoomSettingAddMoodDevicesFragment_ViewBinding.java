/*
 * Binds the mood fragment's views. It stores the mood list in the fragment's field and routes
 * clicks on the add button and the llRoomSettingAddMoods view to the fragment's onClick. Both
 * click views are held so unbind can remove their listeners and null every reference.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddMoodDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddMoodDevicesFragment target;

  private View view2131230888;

  private View view2131232041;

  public RoomSettingAddMoodDevicesFragment_ViewBinding(
      final RoomSettingAddMoodDevicesFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id.
    target.rlvRoomSettingAddMoods = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddMoods, "field 'rlvRoomSettingAddMoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnRoomSettingAddMoods, "method 'onClick'");
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddMoods, "method 'onClick'");
    view2131232041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddMoodDevicesFragment target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddMoods = null;

    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131232041.setOnClickListener(null);
    view2131232041 = null;
  }
}
