/*
 * Binds MessageActivity's views with ButterKnife. The constructor looks up four fields and five
 * clickable views by id, failing if any is missing, and routes each click to
 * MessageActivity.onClick through a DebouncingOnClickListener. The clickable views are kept so
 * unbind can clear their listeners and null the activity's fields, after which this binding cannot
 * be used again.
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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View ivBackView;

  private View tvHomeMessageEditView;

  private View tvHomeMessageDeleteView;

  private View tvHomeMessageSelectAllView;

  private View tvHomeMessageCancelView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view has
   * been set.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.tvHomeMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeMessageTitle, "field 'tvHomeMessageTitle'", TextView.class);
    target.sflHomeMessage = Utils.findRequiredViewAsType(source, R.id.sflHomeMessage, "field 'sflHomeMessage'", SmartRefreshLayout.class);
    target.rlvHomeMessage = Utils.findRequiredViewAsType(source, R.id.rlvHomeMessage, "field 'rlvHomeMessage'", RecyclerView.class);
    target.llHomeMessageBottom = Utils.findRequiredViewAsType(source, R.id.llHomeMessageBottom, "field 'llHomeMessageBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // Debouncing drops rapid repeat clicks before they reach onClick, which then branches on the
    // view id.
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

  /**
   * A second call throws. Otherwise it drops the activity reference first, nulls the bound fields
   * and detaches each click listener so the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeMessageTitle = null;
    target.sflHomeMessage = null;
    target.rlvHomeMessage = null;
    target.llHomeMessageBottom = null;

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
