/*
 * Connects LocalMessageActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up four views and stores them in the activity's fields with their types
 * checked. It also attaches click listeners to five more views, and each of these forwards to the
 * activity's onClick. unbind undoes all of this once and clears every reference it set.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;

public class LocalMessageActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear its fields; null means the bindings are already gone.
   */
  private LocalMessageActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View ivBackView;
  private View tvHomeMessageEditView;
  private View tvHomeMessageDeleteView;
  private View tvHomeMessageSelectAllView;
  private View tvHomeMessageCancelView;

  public LocalMessageActivity_ViewBinding(LocalMessageActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LocalMessageActivity_ViewBinding(final LocalMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type; the quoted string names the field in
    // that error.
    target.tvHomeMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeMessageTitle, "field 'tvHomeMessageTitle'", TextView.class);
    target.sflHomeMessage = Utils.findRequiredViewAsType(source, R.id.sflHomeMessage, "field 'sflHomeMessage'", SmartRefreshLayout.class);
    target.rlvHomeMessage = Utils.findRequiredViewAsType(source, R.id.rlvHomeMessage, "field 'rlvHomeMessage'", RecyclerView.class);
    target.llHomeMessageBottom = Utils.findRequiredViewAsType(source, R.id.llHomeMessageBottom, "field 'llHomeMessageBottom'", LinearLayout.class);
    // The click targets need no cast because onClick takes a plain View.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeMessageEdit, "method 'onClick'");
    tvHomeMessageEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeMessageDelete, "method 'onClick'");
    tvHomeMessageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeMessageSelectAll, "method 'onClick'");
    tvHomeMessageSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeMessageCancel, "method 'onClick'");
    tvHomeMessageCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalMessageActivity target = this.target;
    // A second call to unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeMessageTitle = null;
    target.sflHomeMessage = null;
    target.rlvHomeMessage = null;
    target.llHomeMessageBottom = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHomeMessageEditView.setOnClickListener(null);
    tvHomeMessageEditView = null;
    tvHomeMessageDeleteView.setOnClickListener(null);
    tvHomeMessageDeleteView = null;
    tvHomeMessageSelectAllView.setOnClickListener(null);
    tvHomeMessageSelectAllView = null;
    tvHomeMessageCancelView.setOnClickListener(null);
    tvHomeMessageCancelView = null;
  }
}
