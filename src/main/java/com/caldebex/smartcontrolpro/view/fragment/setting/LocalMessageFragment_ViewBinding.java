/*
 * Binds LocalMessageFragment's title and list views and forwards clicks on the back arrow and the
 * llLocalMessage view to its onClick(View). unbind() clears both the fields and the listeners, and
 * it throws if called twice.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class LocalMessageFragment_ViewBinding implements Unbinder {
  private LocalMessageFragment target;

  /**
   * Kept so unbind() can remove the listeners, each of which captures the fragment.
   */
  private View ivBackClick;
  private View llLocalMessageClick;

  public LocalMessageFragment_ViewBinding(final LocalMessageFragment target, View source) {
    this.target = target;

    View view;
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.rlvLocalMessage = Utils.findRequiredViewAsType(source, R.id.rlvLocalMessage, "field 'rlvLocalMessage'", RecyclerView.class);
    // These are required lookups: a layout lacking either id makes this constructor throw.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLocalMessage, "method 'onClick'");
    llLocalMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTop = null;
    target.rlvLocalMessage = null;

    // Detaching the listeners ends the views' references to the fragment.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llLocalMessageClick.setOnClickListener(null);
    llLocalMessageClick = null;
  }
}
