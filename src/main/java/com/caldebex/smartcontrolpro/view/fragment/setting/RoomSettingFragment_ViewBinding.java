/*
 * Connects RoomSettingFragment to its layout. The constructor looks up each required view, stores
 * ImageViews and one TextView into the fragment's fields, and routes clicks on twelve views to the
 * single target.onClick method, which receives the clicked view to tell them apart. Each clicked
 * view is also kept in a private field so unbind can later remove its listener. unbind clears the
 * fragment's fields, then detaches every listener, and may be called only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingFragment_ViewBinding implements Unbinder {
  private RoomSettingFragment target;

  /**
   * These twelve fields hold the views that get click listeners; they exist so unbind can reach
   * those views again after the fragment's own fields are nulled.
   */
  private View view7f08023e;

  private View view7f080324;

  private View view7f080461;

  private View view7f08045a;

  private View view7f08045c;

  private View view7f080466;

  private View view7f080460;

  private View view7f080462;

  private View view7f08045e;

  private View view7f08045b;

  private View view7f08045d;

  private View view7f080523;

  /**
   * target is final so the anonymous listeners can capture it. Every required-view lookup throws
   * if its id is absent, so the layout must contain all of them.
   */
  public RoomSettingFragment_ViewBinding(final RoomSettingFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method, and it appears in the error raised when the view
    // cannot be found or has the wrong type.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f08023e = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the tapped view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    view7f080324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // etRoomSettingName is bound as a TextView, so the fragment field must be declared as TextView
    // or a supertype for this assignment to compile.
    target.etRoomSettingName = Utils.findRequiredViewAsType(source, R.id.etRoomSettingName, "field 'etRoomSettingName'", TextView.class);
    // These nine device icons are bound for display only and get no listener here.
    target.ivDevicesLightControl = Utils.findRequiredViewAsType(source, R.id.ivDevicesLightControl, "field 'ivDevicesLightControl'", ImageView.class);
    target.ivDevicesAirConditioner = Utils.findRequiredViewAsType(source, R.id.ivDevicesAirConditioner, "field 'ivDevicesAirConditioner'", ImageView.class);
    target.ivDevicesAudio = Utils.findRequiredViewAsType(source, R.id.ivDevicesAudio, "field 'ivDevicesAudio'", ImageView.class);
    target.ivDevicesTv = Utils.findRequiredViewAsType(source, R.id.ivDevicesTv, "field 'ivDevicesTv'", ImageView.class);
    target.ivDevicesKodi = Utils.findRequiredViewAsType(source, R.id.ivDevicesKodi, "field 'ivDevicesKodi'", ImageView.class);
    target.ivDevicesMood = Utils.findRequiredViewAsType(source, R.id.ivDevicesMood, "field 'ivDevicesMood'", ImageView.class);
    target.ivDevicesCurtain = Utils.findRequiredViewAsType(source, R.id.ivDevicesCurtain, "field 'ivDevicesCurtain'", ImageView.class);
    target.ivDevicesAppliance = Utils.findRequiredViewAsType(source, R.id.ivDevicesAppliance, "field 'ivDevicesAppliance'", ImageView.class);
    target.ivDevicesCamera = Utils.findRequiredViewAsType(source, R.id.ivDevicesCamera, "field 'ivDevicesCamera'", ImageView.class);
    // The ll layouts are not stored on the fragment and only get listeners, so the private field
    // here is their sole reference for unbind.
    view = Utils.findRequiredView(source, R.id.llDevicesLightControl, "method 'onClick'");
    view7f080461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesAirConditioner, "method 'onClick'");
    view7f08045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesAudio, "method 'onClick'");
    view7f08045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesTv, "method 'onClick'");
    view7f080466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesKodi, "method 'onClick'");
    view7f080460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesMood, "method 'onClick'");
    view7f080462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesCurtain, "method 'onClick'");
    view7f08045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesAppliance, "method 'onClick'");
    view7f08045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevicesCamera, "method 'onClick'");
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // llRoomSetting joins the same onClick path, making twelve click sources in total.
    view = Utils.findRequiredView(source, R.id.llRoomSetting, "method 'onClick'");
    view7f080523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clearing this.target first makes a second call throw IllegalStateException instead of touching
   * the fields twice.
   */
  @Override
  public void unbind() {
    RoomSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its view references. etRoomSettingName and the nine
    // icons have no listener, so this is all they need.
    target.ivBack = null;
    target.ivRight = null;
    target.etRoomSettingName = null;
    target.ivDevicesLightControl = null;
    target.ivDevicesAirConditioner = null;
    target.ivDevicesAudio = null;
    target.ivDevicesTv = null;
    target.ivDevicesKodi = null;
    target.ivDevicesMood = null;
    target.ivDevicesCurtain = null;
    target.ivDevicesAppliance = null;
    target.ivDevicesCamera = null;

    // Setting each listener to null removes the anonymous DebouncingOnClickListener, which holds
    // the fragment through the captured target; the stored view reference is then dropped.
    view7f08023e.setOnClickListener(null);
    view7f08023e = null;
    view7f080324.setOnClickListener(null);
    view7f080324 = null;
    view7f080461.setOnClickListener(null);
    view7f080461 = null;
    view7f08045a.setOnClickListener(null);
    view7f08045a = null;
    view7f08045c.setOnClickListener(null);
    view7f08045c = null;
    view7f080466.setOnClickListener(null);
    view7f080466 = null;
    view7f080460.setOnClickListener(null);
    view7f080460 = null;
    view7f080462.setOnClickListener(null);
    view7f080462 = null;
    view7f08045e.setOnClickListener(null);
    view7f08045e = null;
    view7f08045b.setOnClickListener(null);
    view7f08045b = null;
    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
    view7f080523.setOnClickListener(null);
    view7f080523 = null;
  }
}
