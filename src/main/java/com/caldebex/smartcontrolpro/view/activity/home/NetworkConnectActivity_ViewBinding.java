/*
 * Links an activity's view fields and click handler to views found by id. The constructor fills
 * each annotated field from the source view. It wraps the clicks on ivNetWorkConnectState and
 * ivBack in a DebouncingOnClickListener that forwards to onClick, and keeps those two views so
 * unbind can remove their listeners.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class NetworkConnectActivity_ViewBinding implements Unbinder {
  private NetworkConnectActivity target;

  private View ivNetWorkConnectStateView;

  private View ivBackView;

  @UiThread
  public NetworkConnectActivity_ViewBinding(NetworkConnectActivity target) {
    // Uses the window's decor view as the root for finding every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkConnectActivity_ViewBinding(final NetworkConnectActivity target, View source) {
    this.target = target;

    View view;
    target.tvNetWorkConnectState = Utils.findRequiredViewAsType(source, R.id.tvNetWorkConnectState, "field 'tvNetWorkConnectState'", TextView.class);
    // One lookup serves both the field assignment and the click listener, so a missing view fails
    // with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.ivNetWorkConnectState, "field 'ivNetWorkConnectState' and method 'onClick'");
    target.ivNetWorkConnectState = Utils.castView(view, R.id.ivNetWorkConnectState, "field 'ivNetWorkConnectState'", ImageView.class);
    ivNetWorkConnectStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbNetWorkConnect = Utils.findRequiredViewAsType(source, R.id.pbNetWorkConnect, "field 'pbNetWorkConnect'", ProgressBar.class);
    target.sflNetWorkConnect = Utils.findRequiredViewAsType(source, R.id.sflNetWorkConnect, "field 'sflNetWorkConnect'", SwipeRefreshLayout.class);
    target.rlvNetWorkConnect = Utils.findRequiredViewAsType(source, R.id.rlvNetWorkConnect, "field 'rlvNetWorkConnect'", RecyclerView.class);
    // ivBack is not stored on the activity; only its click is bound, so the view is kept here just
    // for unbind.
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
  @CallSuper
  public void unbind() {
    NetworkConnectActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetWorkConnectState = null;
    target.ivNetWorkConnectState = null;
    target.pbNetWorkConnect = null;
    target.sflNetWorkConnect = null;
    target.rlvNetWorkConnect = null;

    // Removing the listeners ensures the views no longer hold the wrappers that call into the
    // activity.
    ivNetWorkConnectStateView.setOnClickListener(null);
    ivNetWorkConnectStateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
