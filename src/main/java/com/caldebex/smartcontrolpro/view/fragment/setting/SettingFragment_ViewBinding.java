/*
 * Looks up the rlvSetting RecyclerView in the inflated view and stores it in SettingFragment's
 * field; unbind clears that field and throws if called again.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.rlvSetting = Utils.findRequiredViewAsType(source, R.id.rlvSetting, "field 'rlvSetting'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSetting = null;
  }
}
