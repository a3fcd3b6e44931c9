/*
 * Connects the fragment to its inflated layout: the constructor looks up the device list
 * RecyclerView and the add button, assigns the list to the fragment's field, and sends button
 * clicks to the fragment's onClick along with the clicked view. unbind reverses both steps and may
 * run only once; a second call throws.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageAddLightControlDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddLightControlDevicesFragment target;

  private View view7f0a0168;

  public HomePageAddLightControlDevicesFragment_ViewBinding(
      final HomePageAddLightControlDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rlvAddLight = Utils.findRequiredViewAsType(source, R.id.rlvAddLight, "field 'rlvAddLight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddLight, "method 'onClick'");
    view7f0a0168 = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so fast taps
    // on the add button reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddLightControlDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAddLight = null;

    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
  }
}
