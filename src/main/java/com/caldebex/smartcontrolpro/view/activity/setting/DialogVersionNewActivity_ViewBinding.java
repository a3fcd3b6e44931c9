/*
 * Connects the new-version dialog's layout views to its activity. It also sends the background,
 * stop and close clicks to the activity's onClick, and can undo all of that once. Construction
 * finds every required id under the given root or the window decor view, then fills the activity's
 * fields. The three clicked views are kept in private fields of this class. unbind clears the
 * activity's fields, detaches those listeners and marks the binding as cleared through target.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogVersionNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it first so a second call is rejected.
   */
  private DialogVersionNewActivity target;

  /**
   * The background and stop buttons are both activity fields and click targets, but they are also
   * kept here so unbind can remove their listeners.
   */
  private View btnDialogVersionNewBackgroundView;

  private View btnDialogVersionNewStopView;

  private View ivDialogVersionNewCloseView;

  public DialogVersionNewActivity_ViewBinding(DialogVersionNewActivity target) {
    // Lookups start at the decor view, so the activity's content view must be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public DialogVersionNewActivity_ViewBinding(final DialogVersionNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, naming the quoted field in the message.
    target.tvDialogVersionNewVersionName = Utils.findRequiredViewAsType(source, R.id.tvDialogVersionNewVersionName, "field 'tvDialogVersionNewVersionName'", TextView.class);
    target.tvDialogVersionNewContent = Utils.findRequiredViewAsType(source, R.id.tvDialogVersionNewContent, "field 'tvDialogVersionNewContent'", TextView.class);
    target.rlDialogVersionNewProgress = Utils.findRequiredViewAsType(source, R.id.rlDialogVersionNewProgress, "field 'rlDialogVersionNewProgress'", RelativeLayout.class);
    target.pbDialogVersionNew = Utils.findRequiredViewAsType(source, R.id.pbDialogVersionNew, "field 'pbDialogVersionNew'", ProgressBar.class);
    target.tvDialogVersionNewDownloading = Utils.findRequiredViewAsType(source, R.id.tvDialogVersionNewDownloading, "field 'tvDialogVersionNewDownloading'", TextView.class);
    target.tvDialogVersionNewSize = Utils.findRequiredViewAsType(source, R.id.tvDialogVersionNewSize, "field 'tvDialogVersionNewSize'", TextView.class);
    // Found once, then cast for the activity field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.btnDialogVersionNewBackground, "field 'btnDialogVersionNewBackground' and method 'onClick'");
    target.btnDialogVersionNewBackground = Utils.castView(view, R.id.btnDialogVersionNewBackground, "field 'btnDialogVersionNewBackground'", Button.class);
    btnDialogVersionNewBackgroundView = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a fast double tap
    // runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogVersionNewStop, "field 'btnDialogVersionNewStop' and method 'onClick'");
    target.btnDialogVersionNewStop = Utils.castView(view, R.id.btnDialogVersionNewStop, "field 'btnDialogVersionNewStop'", Button.class);
    btnDialogVersionNewStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon has no field on the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ivDialogVersionNewClose, "method 'onClick'");
    ivDialogVersionNewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogVersionNewActivity target = this.target;
    // Calling unbind a second time fails here, before anything else changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops later code from using views of a destroyed layout.
    target.tvDialogVersionNewVersionName = null;
    target.tvDialogVersionNewContent = null;
    target.rlDialogVersionNewProgress = null;
    target.pbDialogVersionNew = null;
    target.tvDialogVersionNewDownloading = null;
    target.tvDialogVersionNewSize = null;
    target.btnDialogVersionNewBackground = null;
    target.btnDialogVersionNewStop = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    btnDialogVersionNewBackgroundView.setOnClickListener(null);
    btnDialogVersionNewBackgroundView = null;
    btnDialogVersionNewStopView.setOnClickListener(null);
    btnDialogVersionNewStopView = null;
    ivDialogVersionNewCloseView.setOnClickListener(null);
    ivDialogVersionNewCloseView = null;
  }
}
