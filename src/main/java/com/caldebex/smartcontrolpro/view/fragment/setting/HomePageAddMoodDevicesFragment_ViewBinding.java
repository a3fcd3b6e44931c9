/*
 * Butter Knife binding for the mood list screen: the constructor fills the fragment's RecyclerView
 * field and makes the add button call the fragment's no-argument onClick, which opens the add-mood
 * dialog. unbind clears the field and the button listener; it may run only once, and a second call
 * throws because target is already null.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageAddMoodDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddMoodDevicesFragment target;

  private View view7f0a0007;

  public HomePageAddMoodDevicesFragment_ViewBinding(final HomePageAddMoodDevicesFragment target,
      View source) {
    this.target = target;

    View view;
    target.rlvHomeSettingAddMoods = Utils.findRequiredViewAsType(source, R.id.rlvHomeSettingAddMoods, "field 'rlvHomeSettingAddMoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnHomeSettingAddMoods, "method 'onClick'");
    view7f0a0007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, since this fragment's onClick takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddMoodDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeSettingAddMoods = null;

    view7f0a0007.setOnClickListener(null);
    view7f0a0007 = null;
  }
}
