/*
 * Binds the camera-result dialog's text view to its activity and sends the confirm and cancel
 * clicks to the activity's onClick. unbind clears the activity's field and both listeners, and it
 * may run only once. The lookups start at the window decor view unless a root is passed.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogZigbeeCameraResultActivity_ViewBinding implements Unbinder {
  private DialogZigbeeCameraResultActivity target;

  /**
   * Kept here because neither button has a field on the activity, and unbind needs these views to
   * detach their listeners.
   */
  private View btnCancelView;

  private View btnConfirmView;

  public DialogZigbeeCameraResultActivity_ViewBinding(DialogZigbeeCameraResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogZigbeeCameraResultActivity_ViewBinding(final DialogZigbeeCameraResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    // The debouncing listener drops a second click that arrives before it re-enables, so a fast
    // double tap cannot confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogZigbeeCameraResultActivity target = this.target;
    // A second unbind fails here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
