/*
 * Connects AboutFragment's view fields to its inflated layout and routes clicks from four views to
 * its onClick; unbind undoes both. Every lookup is required, so the layout must contain these ids
 * when the constructor runs, and after unbind the fragment's view fields are null.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses a null here to detect a second call.
   */
  private AboutFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View ivRightView;

  private View rlAboutVersionNewView;

  private View llAboutView;

  private View ivBackView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.tvAboutDbVersion = Utils.findRequiredViewAsType(source, R.id.tvAboutDbVersion, "field 'tvAboutDbVersion'", TextView.class);
    target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tvAboutVersion, "field 'tvAboutVersion'", TextView.class);
    // If the layout lacks this id, findRequiredView throws with this description in its message;
    // castView then checks the type before assigning.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAboutVersionNew, "field 'rlAboutVersionNew' and method 'onClick'");
    target.rlAboutVersionNew = Utils.castView(view, R.id.rlAboutVersionNew, "field 'rlAboutVersionNew'", RelativeLayout.class);
    rlAboutVersionNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAbout, "method 'onClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTop = null;
    target.tvAboutDbVersion = null;
    target.tvAboutVersion = null;
    target.ivRight = null;
    target.rlAboutVersionNew = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment, so the
    // views no longer keep it reachable.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlAboutVersionNewView.setOnClickListener(null);
    rlAboutVersionNewView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
