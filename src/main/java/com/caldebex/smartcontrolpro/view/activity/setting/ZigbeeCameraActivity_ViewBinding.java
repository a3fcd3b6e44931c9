/*
 * Wires ZigbeeCameraActivity to its layout. It fills the previewView and viewfinderView fields
 * with the required views. Clicks on ivBack and ivFlash both go to the activity's single onClick,
 * which tells them apart by id. Each clicked view is kept in its own field so unbind can detach
 * its listener. unbind may run only once, and it clears every reference the constructor set.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.caldebex.smartcontrolpro.R;

public class ZigbeeCameraActivity_ViewBinding implements Unbinder {
  private ZigbeeCameraActivity target;

  private View view7f08023e;

  private View view7f0802b8;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ZigbeeCameraActivity_ViewBinding(ZigbeeCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZigbeeCameraActivity_ViewBinding(final ZigbeeCameraActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of the wrong type; the
    // quoted text names the field or method in the error.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f08023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFlash, "method 'onClick'");
    view7f0802b8 = view;
    // The two buttons get separate listener instances, each debounced on its own, that call the
    // same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZigbeeCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than clear fields that are already
    // gone.
    this.target = null;

    target.previewView = null;
    target.viewfinderView = null;

    view7f08023e.setOnClickListener(null);
    view7f08023e = null;
    view7f0802b8.setOnClickListener(null);
    view7f0802b8 = null;
  }
}
