/*
 * Connects the three sensor-type options of DialogHomeChoiceSensorTypeActivity to its onClick
 * method through debouncing click listeners, and undoes that in unbind. Views are looked up under
 * the given source, or under the window's decor view in the one-argument constructor. Each view is
 * kept only so its listener can be removed later.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogHomeChoiceSensorTypeActivity_ViewBinding implements Unbinder {
  private DialogHomeChoiceSensorTypeActivity target;

  private View tvSensorType01View;

  private View tvSensorType02View;

  private View tvSensorType03View;

  public DialogHomeChoiceSensorTypeActivity_ViewBinding(DialogHomeChoiceSensorTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogHomeChoiceSensorTypeActivity_ViewBinding(
      final DialogHomeChoiceSensorTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, so all three options must exist in
    // the inflated layout before binding.
    view = Utils.findRequiredView(source, R.id.tvSensorType01, "method 'onClick'");
    tvSensorType01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSensorType02, "method 'onClick'");
    tvSensorType02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSensorType03, "method 'onClick'");
    tvSensorType03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: after the first unbind it is null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous listener's reference to the activity.
    tvSensorType01View.setOnClickListener(null);
    tvSensorType01View = null;
    tvSensorType02View.setOnClickListener(null);
    tvSensorType02View = null;
    tvSensorType03View.setOnClickListener(null);
    tvSensorType03View = null;
  }
}
