/*
 * Binds the fragment's network-settings views to its fields and sends clicks on eleven views,
 * among them the edit fields, a back view and an outer layout, to the fragment's single
 * onClick(View). Each view is looked up by id in source, checked against the field's type, and, if
 * it has a click binding, given a debouncing listener that passes the clicked view on, so onClick
 * must tell views apart by the View it receives. Radio buttons and radio groups get fields only;
 * no checked-change listener is attached here. The View fields exist only so unbind() can detach
 * those listeners, and unbind() may run once.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.CleanPwdEditText;

public class NetworkSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings are already
   * gone.
   */
  private NetworkSettingFragment target;

  /**
   * Each of these View fields mirrors a clickable view and is read only in unbind() to remove its
   * listener before being dropped.
   */
  private View ivRightView;

  private View btnNetWorkDbView;

  private View etNetWorkSubnetIdView;

  private View etNetWorkDeviceIdView;

  private View etNetWorkMacView;

  private View etNetWorkPwView;

  private View etNetWorkServerIPView;

  private View etNetWorkDomainView;

  private View etNetWorkPortView;

  private View btnNetWorkIPAddressView;

  /**
   * llMainNetWorkSetting and ivBack have click bindings but no fragment field, so these two
   * references are the only way unbind() can reach their listeners.
   */
  private View llMainNetWorkSettingView;

  private View ivBackView;

  public NetworkSettingFragment_ViewBinding(final NetworkSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing with the quoted description if
    // the id is absent or the view has another type.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    // For views that need both a field and a listener, findRequiredView is called first and
    // castView second, so the same View object serves as the field value and as the listener
    // holder.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that comes before the
    // previous one has been processed; every bound view forwards to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbNetWorkWifi = Utils.findRequiredViewAsType(source, R.id.rbNetWorkWifi, "field 'rbNetWorkWifi'", RadioButton.class);
    target.rbNetWork485 = Utils.findRequiredViewAsType(source, R.id.rbNetWork485, "field 'rbNetWork485'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btnNetWorkDb, "field 'btnNetWorkDb' and method 'onClick'");
    target.btnNetWorkDb = Utils.castView(view, R.id.btnNetWorkDb, "field 'btnNetWorkDb'", Button.class);
    btnNetWorkDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit fields also carry click listeners, so tapping an input box reaches onClick with
    // that EditText as its argument, besides whatever focus or keyboard behaviour the view has by
    // default.
    view = Utils.findRequiredView(source, R.id.etNetWorkSubnetId, "field 'etNetWorkSubnetId' and method 'onClick'");
    target.etNetWorkSubnetId = Utils.castView(view, R.id.etNetWorkSubnetId, "field 'etNetWorkSubnetId'", EditText.class);
    etNetWorkSubnetIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNetWorkDeviceId, "field 'etNetWorkDeviceId' and method 'onClick'");
    target.etNetWorkDeviceId = Utils.castView(view, R.id.etNetWorkDeviceId, "field 'etNetWorkDeviceId'", EditText.class);
    etNetWorkDeviceIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNetWorkMac, "field 'etNetWorkMac' and method 'onClick'");
    target.etNetWorkMac = Utils.castView(view, R.id.etNetWorkMac, "field 'etNetWorkMac'", EditText.class);
    etNetWorkMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNetWorkPw, "field 'etNetWorkPw' and method 'onClick'");
    // The password field is cast to the project's CleanPwdEditText, so the layout must declare
    // that class for etNetWorkPw or castView throws.
    target.etNetWorkPw = Utils.castView(view, R.id.etNetWorkPw, "field 'etNetWorkPw'", CleanPwdEditText.class);
    etNetWorkPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNetWorkServerIP, "field 'etNetWorkServerIP' and method 'onClick'");
    target.etNetWorkServerIP = Utils.castView(view, R.id.etNetWorkServerIP, "field 'etNetWorkServerIP'", EditText.class);
    etNetWorkServerIPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNetWorkDomain, "field 'etNetWorkDomain' and method 'onClick'");
    target.etNetWorkDomain = Utils.castView(view, R.id.etNetWorkDomain, "field 'etNetWorkDomain'", EditText.class);
    etNetWorkDomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNetWorkPort, "field 'etNetWorkPort' and method 'onClick'");
    target.etNetWorkPort = Utils.castView(view, R.id.etNetWorkPort, "field 'etNetWorkPort'", EditText.class);
    etNetWorkPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivMobileNetWork is bound as a field only, so clicks on it are not routed to onClick by this
    // class.
    target.ivMobileNetWork = Utils.findRequiredViewAsType(source, R.id.ivMobileNetWork, "field 'ivMobileNetWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnNetWorkIPAddress, "field 'btnNetWorkIPAddress' and method 'onClick'");
    target.btnNetWorkIPAddress = Utils.castView(view, R.id.btnNetWorkIPAddress, "field 'btnNetWorkIPAddress'", Button.class);
    btnNetWorkIPAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both radio groups and their five buttons are fields only; the fragment must read or watch
    // their checked state itself.
    target.rgNetWork = Utils.findRequiredViewAsType(source, R.id.rgNetWork, "field 'rgNetWork'", RadioGroup.class);
    target.rbNetWorkAuto = Utils.findRequiredViewAsType(source, R.id.rbNetWorkAuto, "field 'rbNetWorkAuto'", RadioButton.class);
    target.rbNetWorkNew = Utils.findRequiredViewAsType(source, R.id.rbNetWorkNew, "field 'rbNetWorkNew'", RadioButton.class);
    target.rbNetWorkOld = Utils.findRequiredViewAsType(source, R.id.rbNetWorkOld, "field 'rbNetWorkOld'", RadioButton.class);
    target.rgNetWorkServer = Utils.findRequiredViewAsType(source, R.id.rgNetWorkServer, "field 'rgNetWorkServer'", RadioGroup.class);
    target.rbNetWorkServerUDP = Utils.findRequiredViewAsType(source, R.id.rbNetWorkServerUDP, "field 'rbNetWorkServerUDP'", RadioButton.class);
    target.rbNetWorkServerTCP = Utils.findRequiredViewAsType(source, R.id.rbNetWorkServerTCP, "field 'rbNetWorkServerTCP'", RadioButton.class);
    // The string mentions only the method because there is no field to assign; the view is still
    // required, so a missing id throws here.
    view = Utils.findRequiredView(source, R.id.llMainNetWorkSetting, "method 'onClick'");
    llMainNetWorkSettingView = view;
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
    NetworkSettingFragment target = this.target;
    // Guards against a second call; without it the listener clearing below would hit the
    // already-nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment's views be released after unbind even though the
    // fragment object lives on.
    target.tvCommonTop = null;
    target.ivRight = null;
    target.rbNetWorkWifi = null;
    target.rbNetWork485 = null;
    target.btnNetWorkDb = null;
    target.etNetWorkSubnetId = null;
    target.etNetWorkDeviceId = null;
    target.etNetWorkMac = null;
    target.etNetWorkPw = null;
    target.etNetWorkServerIP = null;
    target.etNetWorkDomain = null;
    target.etNetWorkPort = null;
    target.ivMobileNetWork = null;
    target.btnNetWorkIPAddress = null;
    target.rgNetWork = null;
    target.rbNetWorkAuto = null;
    target.rbNetWorkNew = null;
    target.rbNetWorkOld = null;
    target.rgNetWorkServer = null;
    target.rbNetWorkServerUDP = null;
    target.rbNetWorkServerTCP = null;

    // The anonymous listeners hold the constructor's final target parameter, so the views keep the
    // fragment reachable until each listener is replaced with null here.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnNetWorkDbView.setOnClickListener(null);
    btnNetWorkDbView = null;
    etNetWorkSubnetIdView.setOnClickListener(null);
    etNetWorkSubnetIdView = null;
    etNetWorkDeviceIdView.setOnClickListener(null);
    etNetWorkDeviceIdView = null;
    etNetWorkMacView.setOnClickListener(null);
    etNetWorkMacView = null;
    etNetWorkPwView.setOnClickListener(null);
    etNetWorkPwView = null;
    etNetWorkServerIPView.setOnClickListener(null);
    etNetWorkServerIPView = null;
    etNetWorkDomainView.setOnClickListener(null);
    etNetWorkDomainView = null;
    etNetWorkPortView.setOnClickListener(null);
    etNetWorkPortView = null;
    btnNetWorkIPAddressView.setOnClickListener(null);
    btnNetWorkIPAddressView = null;
    llMainNetWorkSettingView.setOnClickListener(null);
    llMainNetWorkSettingView = null;
    // ivBackView is cleared last, completing the eleven listeners installed by the constructor;
    // every clickable View field is null afterwards.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
