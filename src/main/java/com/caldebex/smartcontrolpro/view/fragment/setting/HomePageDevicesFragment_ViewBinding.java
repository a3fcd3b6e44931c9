/*
 * Wires a HomePageDevicesFragment to its layout with ButterKnife. The constructor looks up each
 * required view under the given root and stores typed references in the fragment's fields. It
 * routes clicks on the back arrow, the right icon and ten row containers to the fragment's single
 * onClick(View) method. The clicked View is passed through, so the fragment tells the sources
 * apart by id. unbind() undoes all of this in one call and may run only once per instance; the
 * fragment's view fields must not be used after it.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageDevicesFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the fragment's fields. unbind() sets it to null, which is also how
   * a second call is detected.
   */
  private HomePageDevicesFragment target;

  /**
   * Each clickable view is kept here so unbind() can detach its listener. The ten container views
   * have no field in the fragment at all, so this binding holds the only reference to them.
   */
  private View ivBackClick;
  private View ivRightClick;
  private View llHomePageDevicesClick;
  private View llDevicesCameraClick;
  private View llDevicesMoodClick;
  private View llDevicesSecurityClick;
  private View llDevicesPowerMeterClick;
  private View llDevicesWeatherClick;
  private View llDevicesHealthSensorClick;
  private View llDevicesSmartLockClick;
  private View llDevicesLightControlClick;
  private View llDevicesWaterMeterClick;

  /**
   * Every lookup is required: if the layout under source lacks one of these ids, or a view has the
   * wrong type, ButterKnife throws, so the layout and this list must change together. The label
   * strings only feed that error message.
   */
  public HomePageDevicesFragment_ViewBinding(final HomePageDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    // ivBack is both a field and a click source, so it is looked up once as a plain View, cast for
    // the field and kept for unbind().
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind() removes it. DebouncingOnClickListener drops repeat clicks that arrive in quick
    // succession before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These image views get fragment fields but no listener from this binding.
    target.ivDevicesCamera = Utils.findRequiredViewAsType(source, R.id.ivDevicesCamera, "field 'ivDevicesCamera'", ImageView.class);
    target.ivDevicesMood = Utils.findRequiredViewAsType(source, R.id.ivDevicesMood, "field 'ivDevicesMood'", ImageView.class);
    target.ivDevicesSecurity = Utils.findRequiredViewAsType(source, R.id.ivDevicesSecurity, "field 'ivDevicesSecurity'", ImageView.class);
    target.ivDevicesPowerMeter = Utils.findRequiredViewAsType(source, R.id.ivDevicesPowerMeter, "field 'ivDevicesPowerMeter'", ImageView.class);
    target.ivDevicesWeather = Utils.findRequiredViewAsType(source, R.id.ivDevicesWeather, "field 'ivDevicesWeather'", ImageView.class);
    target.ivDevicesHealthSensor = Utils.findRequiredViewAsType(source, R.id.ivDevicesHealthSensor, "field 'ivDevicesHealthSensor'", ImageView.class);
    target.ivDevicesSmartLock = Utils.findRequiredViewAsType(source, R.id.ivDevicesSmartLock, "field 'ivDevicesSmartLock'", ImageView.class);
    target.ivDevicesLightControl = Utils.findRequiredViewAsType(source, R.id.ivDevicesLightControl, "field 'ivDevicesLightControl'", ImageView.class);
    target.ivDevicesWaterMeter = Utils.findRequiredViewAsType(source, R.id.ivDevicesWaterMeter, "field 'ivDevicesWaterMeter'", ImageView.class);
    target.fragmentHomePageDevicesContent = Utils.findRequiredViewAsType(source, R.id.fragmentHomePageDevicesContent, "field 'fragmentHomePageDevicesContent'", FrameLayout.class);
    // From here on each view is bound for clicks only, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.llHomePageDevices, "method 'onClick'");
    llHomePageDevicesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesCamera, "method 'onClick'");
    llDevicesCameraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesMood, "method 'onClick'");
    llDevicesMoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesSecurity, "method 'onClick'");
    llDevicesSecurityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesPowerMeter, "method 'onClick'");
    llDevicesPowerMeterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesWeather, "method 'onClick'");
    llDevicesWeatherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesHealthSensor, "method 'onClick'");
    llDevicesHealthSensorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesSmartLock, "method 'onClick'");
    llDevicesSmartLockClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesLightControl, "method 'onClick'");
    llDevicesLightControlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesWaterMeter, "method 'onClick'");
    llDevicesWaterMeterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method still reaches
    // the fragment while any later unbind() sees null.
    HomePageDevicesFragment target = this.target;
    // A second call fails fast with IllegalStateException instead of a NullPointerException
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected even while the
    // fragment object itself lives on.
    target.tvCommonTop = null;
    target.ivBack = null;
    target.ivRight = null;
    target.ivDevicesCamera = null;
    target.ivDevicesMood = null;
    target.ivDevicesSecurity = null;
    target.ivDevicesPowerMeter = null;
    target.ivDevicesWeather = null;
    target.ivDevicesHealthSensor = null;
    target.ivDevicesSmartLock = null;
    target.ivDevicesLightControl = null;
    target.ivDevicesWaterMeter = null;
    target.fragmentHomePageDevicesContent = null;

    // Removing each listener drops the view's reference to the fragment captured in the
    // constructor; the field is then cleared so the binding keeps no view either.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivRightClick.setOnClickListener(null);
    ivRightClick = null;
    llHomePageDevicesClick.setOnClickListener(null);
    llHomePageDevicesClick = null;
    llDevicesCameraClick.setOnClickListener(null);
    llDevicesCameraClick = null;
    llDevicesMoodClick.setOnClickListener(null);
    llDevicesMoodClick = null;
    llDevicesSecurityClick.setOnClickListener(null);
    llDevicesSecurityClick = null;
    llDevicesPowerMeterClick.setOnClickListener(null);
    llDevicesPowerMeterClick = null;
    llDevicesWeatherClick.setOnClickListener(null);
    llDevicesWeatherClick = null;
    llDevicesHealthSensorClick.setOnClickListener(null);
    llDevicesHealthSensorClick = null;
    llDevicesSmartLockClick.setOnClickListener(null);
    llDevicesSmartLockClick = null;
    llDevicesLightControlClick.setOnClickListener(null);
    llDevicesLightControlClick = null;
    llDevicesWaterMeterClick.setOnClickListener(null);
    llDevicesWaterMeterClick = null;
  }
}
