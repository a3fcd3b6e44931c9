/*
 * Binds the camera-settings fragment's views from an inflated layout and sends taps on five views
 * to the fragment's single onClick handler. unbind then undoes both steps. The constructor looks
 * up each id in source. It stores the radio group and buttons, the three layout groups, the
 * settings icon, the list and the IP field straight into the fragment's fields. It also keeps the
 * five clickable views in fields of its own so that unbind can remove their listeners. unbind can
 * run once after construction; a second call throws because target is already null.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageAddCameraDevicesFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as cleared.
   */
  private HomePageAddCameraDevicesFragment target;

  /**
   * The three buttons and the lock icon further down are bound only for clicks and have no
   * fragment field, so these references are how unbind reaches every clickable view.
   */
  private View viewIvHomeSettingIcon;

  private View viewRlvAddCamera;

  private View viewBtnAddCamera;

  private View viewIvDoorSmartLock;

  private View viewBtnDoorDeviceCall;

  public HomePageAddCameraDevicesFragment_ViewBinding(final HomePageAddCameraDevicesFragment target,
      View source) {
    this.target = target;

    View view;
    target.rgHomeSettingAddCamera = Utils.findRequiredViewAsType(source, R.id.rgHomeSettingAddCamera, "field 'rgHomeSettingAddCamera'", RadioGroup.class);
    target.rbHomeCameraCamera = Utils.findRequiredViewAsType(source, R.id.rbHomeCameraCamera, "field 'rbHomeCameraCamera'", RadioButton.class);
    target.rbHomeCameraPicture = Utils.findRequiredViewAsType(source, R.id.rbHomeCameraPicture, "field 'rbHomeCameraPicture'", RadioButton.class);
    target.rbHomeCameraDoor = Utils.findRequiredViewAsType(source, R.id.rbHomeCameraDoor, "field 'rbHomeCameraDoor'", RadioButton.class);
    target.llCameraGroup = Utils.findRequiredViewAsType(source, R.id.llCameraGroup, "field 'llCameraGroup'", LinearLayout.class);
    target.llPictureGroup = Utils.findRequiredViewAsType(source, R.id.llPictureGroup, "field 'llPictureGroup'", LinearLayout.class);
    target.rlDoorGroup = Utils.findRequiredViewAsType(source, R.id.rlDoorGroup, "field 'rlDoorGroup'", RelativeLayout.class);
    // findRequiredView fails with an error that quotes this description if the id is absent, so
    // the layout must contain every id bound here; this icon is both stored in the fragment and
    // wired to onClick.
    view = Utils.findRequiredView(source, R.id.ivHomeSettingIcon, "field 'ivHomeSettingIcon' and method 'onClick'");
    target.ivHomeSettingIcon = Utils.castView(view, R.id.ivHomeSettingIcon, "field 'ivHomeSettingIcon'", ImageView.class);
    viewIvHomeSettingIcon = view;
    // Every listener forwards to the same target.onClick, which has to tell the sources apart by
    // the view passed in; the debouncing base class filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlvAddCamera, "field 'rlvAddCamera' and method 'onClick'");
    target.rlvAddCamera = Utils.castView(view, R.id.rlvAddCamera, "field 'rlvAddCamera'", RecyclerView.class);
    viewRlvAddCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDoorDeviceIP = Utils.findRequiredViewAsType(source, R.id.etDoorDeviceIP, "field 'etDoorDeviceIP'", EditText.class);
    // Click-only binding: no fragment field is set, and the view is kept only in this class.
    view = Utils.findRequiredView(source, R.id.btnAddCamera, "method 'onClick'");
    viewBtnAddCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDoorSmartLock, "method 'onClick'");
    viewIvDoorSmartLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDoorDeviceCall, "method 'onClick'");
    viewBtnDoorDeviceCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddCameraDevicesFragment target = this.target;
    // A second unbind is refused here, because the first call nulls target before clearing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgHomeSettingAddCamera = null;
    target.rbHomeCameraCamera = null;
    target.rbHomeCameraPicture = null;
    target.rbHomeCameraDoor = null;
    target.llCameraGroup = null;
    target.llPictureGroup = null;
    target.rlDoorGroup = null;
    target.ivHomeSettingIcon = null;
    target.rlvAddCamera = null;
    target.etDoorDeviceIP = null;

    // Removing each listener drops the anonymous class and its reference to the fragment, so the
    // views no longer hold on to it.
    viewIvHomeSettingIcon.setOnClickListener(null);
    viewIvHomeSettingIcon = null;
    viewRlvAddCamera.setOnClickListener(null);
    viewRlvAddCamera = null;
    viewBtnAddCamera.setOnClickListener(null);
    viewBtnAddCamera = null;
    viewIvDoorSmartLock.setOnClickListener(null);
    viewIvDoorSmartLock = null;
    viewBtnDoorDeviceCall.setOnClickListener(null);
    viewBtnDoorDeviceCall = null;
  }
}
