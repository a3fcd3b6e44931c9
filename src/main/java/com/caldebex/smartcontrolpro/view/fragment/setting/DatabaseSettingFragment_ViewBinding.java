/*
 * Connects DatabaseSettingFragment to its inflated layout. The constructor finds three views by id
 * and stores them in the fragment's fields, then attaches a debouncing click listener to six
 * views, each forwarding to target.onClick. unbind clears those fields and detaches every
 * listener, and it refuses to run twice.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DatabaseSettingFragment_ViewBinding implements Unbinder {
  private DatabaseSettingFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View ivRightView;

  private View ivBackView;

  private View ivDatabaseSettingUpView;

  private View ivDatabaseSettingDownView;

  private View llDatabaseSettingView;

  private View ivDatabaseSettingAddDbView;

  @UiThread
  public DatabaseSettingFragment_ViewBinding(DatabaseSettingFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming this field if the layout lacks the id or
    // the view has another type.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    View view;
    // ivRight is both a bound field and a click target, so it is found once, cast and stored, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvDatabaseSetting = Utils.findRequiredViewAsType(source, R.id.rlvDatabaseSetting, "field 'rlvDatabaseSetting'", RecyclerView.class);
    // ivBack and the other remaining views are only click targets, so only the View reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDatabaseSettingUp, "method 'onClick'");
    ivDatabaseSettingUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDatabaseSettingDown, "method 'onClick'");
    ivDatabaseSettingDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDatabaseSetting, "method 'onClick'");
    llDatabaseSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDatabaseSettingAddDb, "method 'onClick'");
    ivDatabaseSettingAddDbView = view;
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
    // target is copied to a local before the field is nulled, so its bound fields can still be
    // cleared below.
    DatabaseSettingFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view hierarchy be released.
    target.tvCommonTop = null;
    target.ivRight = null;
    target.rlvDatabaseSetting = null;

    // Each listener is detached before the reference is dropped, so a stale view can no longer
    // call into the fragment.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDatabaseSettingUpView.setOnClickListener(null);
    ivDatabaseSettingUpView = null;
    ivDatabaseSettingDownView.setOnClickListener(null);
    ivDatabaseSettingDownView = null;
    llDatabaseSettingView.setOnClickListener(null);
    llDatabaseSettingView = null;
    ivDatabaseSettingAddDbView.setOnClickListener(null);
    ivDatabaseSettingAddDbView = null;
  }
}
