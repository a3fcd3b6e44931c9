/*
 * Connects SelectAirConfigActivity's views to its layout by id and stores them in the activity's
 * fields. It installs debouncing click listeners on the retry text and the logo, both forwarding
 * to onClick. It keeps references to those two views so that unbind can remove their listeners.
 * unbind clears the fields and the listeners, and throws if called a second time.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.letterIndicatorView.widget.LetterIndicatorView;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

public class SelectAirConfigActivity_ViewBinding implements Unbinder {
  private SelectAirConfigActivity target;

  private View tvSelectAirConfigLoadingClickView;
  private View ivSelectLogoClickView;

  public SelectAirConfigActivity_ViewBinding(SelectAirConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAirConfigActivity_ViewBinding(final SelectAirConfigActivity target, View source) {
    this.target = target;

    View view;
    target.rlSelectAirConfig = Utils.findRequiredViewAsType(source, R.id.rlSelectAirConfig, "field 'rlSelectAirConfig'", RelativeLayout.class);
    // The retry text is both a field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSelectAirConfigLoading, "field 'tvSelectAirConfigLoading' and method 'onClick'");
    target.tvSelectAirConfigLoading = Utils.castView(view, R.id.tvSelectAirConfigLoading, "field 'tvSelectAirConfigLoading'", TextView.class);
    tvSelectAirConfigLoadingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSelectAirConfigLoading = Utils.findRequiredViewAsType(source, R.id.rlSelectAirConfigLoading, "field 'rlSelectAirConfigLoading'", RelativeLayout.class);
    target.lvSelectAirConfigLoading = Utils.findRequiredViewAsType(source, R.id.lvSelectAirConfigLoading, "field 'lvSelectAirConfigLoading'", LoadingView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The type check fails if the layout declares a class other than LetterIndicatorView under
    // this id.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", LetterIndicatorView.class);
    // The logo has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ivSelectLogo, "method 'onClick'");
    ivSelectLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAirConfigActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectAirConfig = null;
    target.tvSelectAirConfigLoading = null;
    target.rlSelectAirConfigLoading = null;
    target.lvSelectAirConfigLoading = null;
    target.recyclerView = null;
    target.indicatorView = null;

    // Removing the listeners stops the views from referring back to the activity.
    tvSelectAirConfigLoadingClickView.setOnClickListener(null);
    tvSelectAirConfigLoadingClickView = null;
    ivSelectLogoClickView.setOnClickListener(null);
    ivSelectLogoClickView = null;
  }
}
