/*
 * Binds the activity's four image views from a root view and routes clicks on the preview and the
 * close icon to its onClick through debouncing listeners. unbind clears the view fields and
 * listeners, and it may be called only once.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class LightColorControlActivity_ViewBinding implements Unbinder {
  private LightColorControlActivity target;

  /**
   * The views that have click listeners are kept here, so unbind can remove those listeners.
   */
  private View view7f070279;

  private View view7f0701e7;

  /**
   * With no root given, the activity window's decor view is used as the root.
   */
  public LightColorControlActivity_ViewBinding(LightColorControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LightColorControlActivity_ViewBinding(final LightColorControlActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not an ImageView, naming the field in the
    // message.
    target.ivRGBColorChoice = Utils.findRequiredViewAsType(source, R.id.ivRGBColorChoice, "field 'ivRGBColorChoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivRGBColorGet, "field 'ivRGBColorGet' and method 'onClick'");
    target.ivRGBColorGet = Utils.castView(view, R.id.ivRGBColorGet, "field 'ivRGBColorGet'", ImageView.class);
    view7f070279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRGBColorStaturation = Utils.findRequiredViewAsType(source, R.id.ivRGBColorStaturation, "field 'ivRGBColorStaturation'", ImageView.class);
    target.ivRGBColorLevel = Utils.findRequiredViewAsType(source, R.id.ivRGBColorLevel, "field 'ivRGBColorLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    view7f0701e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LightColorControlActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRGBColorChoice = null;
    target.ivRGBColorGet = null;
    target.ivRGBColorStaturation = null;
    target.ivRGBColorLevel = null;

    view7f070279.setOnClickListener(null);
    view7f070279 = null;
    view7f0701e7.setOnClickListener(null);
    view7f0701e7 = null;
  }
}
