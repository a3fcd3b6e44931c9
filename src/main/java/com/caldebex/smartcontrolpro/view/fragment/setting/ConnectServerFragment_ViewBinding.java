/*
 * Connects ConnectServerFragment to its layout. The constructor looks up each bound view by id,
 * stores it in the fragment's field and routes clicks from six views to the fragment's single
 * onClick. unbind reverses this by clearing the fields and removing the listeners. It runs once
 * per binding, and a second call throws.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

public class ConnectServerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks this binding as cleared.
   */
  private ConnectServerFragment target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener, even when the
   * fragment has no field for it.
   */
  private View ivServerHiddenView;

  private View btnConnectServerCheckSearchView;

  private View ivBackView;

  private View llConnectServerView;

  private View ivConnectServerLogoView;

  private View btnConnectServerNextView;

  public ConnectServerFragment_ViewBinding(ConnectServerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // type; the quoted text names the field in that error.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.tvConnectServer5G = Utils.findRequiredViewAsType(source, R.id.tvConnectServer5G, "field 'tvConnectServer5G'", TextView.class);
    target.etConnectServerEdit = Utils.findRequiredViewAsType(source, R.id.etConnectServerEdit, "field 'etConnectServerEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivServerHidden, "field 'ivServerHidden' and method 'onClick'");
    target.ivServerHidden = Utils.castView(view, R.id.ivServerHidden, "field 'ivServerHidden'", ImageView.class);
    ivServerHiddenView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the fragment's shared
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConnectServerCheckSearch, "field 'btnConnectServerCheckSearch' and method 'onClick'");
    target.btnConnectServerCheckSearch = Utils.castView(view, R.id.btnConnectServerCheckSearch, "field 'btnConnectServerCheckSearch'", Button.class);
    btnConnectServerCheckSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvConnectServerLoading = Utils.findRequiredViewAsType(source, R.id.lvConnectServerLoading, "field 'lvConnectServerLoading'", LoadingView.class);
    target.rlConnectServerMessage = Utils.findRequiredViewAsType(source, R.id.rlConnectServerMessage, "field 'rlConnectServerMessage'", RelativeLayout.class);
    target.llConnectServerCheckSearch = Utils.findRequiredViewAsType(source, R.id.llConnectServerCheckSearch, "field 'llConnectServerCheckSearch'", LinearLayout.class);
    // ivBack, llConnectServer, ivConnectServerLogo and btnConnectServerNext only get the click
    // handler; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llConnectServer, "method 'onClick'");
    llConnectServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivConnectServerLogo, "method 'onClick'");
    ivConnectServerLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConnectServerNext, "method 'onClick'");
    btnConnectServerNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectServerFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are released, which is
    // why the fragment's onDestroy null-checks lvConnectServerLoading.
    target.tvCommonTop = null;
    target.tvConnectServer5G = null;
    target.etConnectServerEdit = null;
    target.ivServerHidden = null;
    target.btnConnectServerCheckSearch = null;
    target.lvConnectServerLoading = null;
    target.rlConnectServerMessage = null;
    target.llConnectServerCheckSearch = null;

    // Removing listeners stops the views from calling back into a fragment that has been unbound.
    ivServerHiddenView.setOnClickListener(null);
    ivServerHiddenView = null;
    btnConnectServerCheckSearchView.setOnClickListener(null);
    btnConnectServerCheckSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llConnectServerView.setOnClickListener(null);
    llConnectServerView = null;
    ivConnectServerLogoView.setOnClickListener(null);
    ivConnectServerLogoView = null;
    btnConnectServerNextView.setOnClickListener(null);
    btnConnectServerNextView = null;
  }
}
