/*
 * ButterKnife binding for the TV device setup screen: the constructor looks up thirteen views in
 * the source view and assigns them to the fragment's fields. It also attaches debounced click
 * listeners to four image views, and each of them forwards to the fragment's single onClick. Every
 * lookup is required, so a missing id or a wrong view type throws while binding. unbind nulls the
 * fields, detaches the four listeners and nulls the stored target, so it can run only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddTvDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesFragment target;

  /**
   * These four click views are held only here, not on the fragment, so that unbind can remove
   * their listeners.
   */
  private View ivTvManualRemoteLeftView;
  private View ivTvAutoRemoteFavView;
  private View ivTvAutoRemoteAVRView;
  private View ivTvManualRemoteRightView;

  public RoomSettingAddTvDevicesFragment_ViewBinding(
      final RoomSettingAddTvDevicesFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each click view found below.
    View view;
    target.vpManualRemote = Utils.findRequiredViewAsType(source, R.id.vpManualRemote, "field 'vpManualRemote'", ViewPager.class);
    target.rbRoomSettingAddTvAutoRemote = Utils.findRequiredViewAsType(source, R.id.rbRoomSettingAddTvAutoRemote, "field 'rbRoomSettingAddTvAutoRemote'", RadioButton.class);
    target.rbRoomSettingAddTvManualRemote = Utils.findRequiredViewAsType(source, R.id.rbRoomSettingAddTvManualRemote, "field 'rbRoomSettingAddTvManualRemote'", RadioButton.class);
    // The field named rlTvAutoRemote is bound to id nsvTvAutoRemote and cast to NestedScrollView,
    // so the fragment's field must accept a NestedScrollView.
    target.rlTvAutoRemote = Utils.findRequiredViewAsType(source, R.id.nsvTvAutoRemote, "field 'rlTvAutoRemote'", NestedScrollView.class);
    target.rlTvManualRemote = Utils.findRequiredViewAsType(source, R.id.rlTvManualRemote, "field 'rlTvManualRemote'", RelativeLayout.class);
    target.etTvAutoRemoteSubnetID = Utils.findRequiredViewAsType(source, R.id.etTvAutoRemoteSubnetID, "field 'etTvAutoRemoteSubnetID'", EditText.class);
    target.etTvAutoRemoteDeviceId = Utils.findRequiredViewAsType(source, R.id.etTvAutoRemoteDeviceId, "field 'etTvAutoRemoteDeviceId'", EditText.class);
    target.cbTvAutoRemoteTv = Utils.findRequiredViewAsType(source, R.id.cbTvAutoRemoteTv, "field 'cbTvAutoRemoteTv'", CheckBox.class);
    target.cbTvAutoRemoteDVD = Utils.findRequiredViewAsType(source, R.id.cbTvAutoRemoteDVD, "field 'cbTvAutoRemoteDVD'", CheckBox.class);
    target.cbTvAutoRemoteFav = Utils.findRequiredViewAsType(source, R.id.cbTvAutoRemoteFav, "field 'cbTvAutoRemoteFav'", CheckBox.class);
    target.cbTvAutoRemoteTvBoxOrIpTv = Utils.findRequiredViewAsType(source, R.id.cbTvAutoRemoteTvBoxOrIpTv, "field 'cbTvAutoRemoteTvBoxOrIpTv'", CheckBox.class);
    target.cbTvAutoRemoteProjector = Utils.findRequiredViewAsType(source, R.id.cbTvAutoRemoteProjector, "field 'cbTvAutoRemoteProjector'", CheckBox.class);
    target.cbTvAutoRemoteAVR = Utils.findRequiredViewAsType(source, R.id.cbTvAutoRemoteAVR, "field 'cbTvAutoRemoteAVR'", CheckBox.class);
    // The "method 'onClick'" text appears only in the error thrown when this id is missing from
    // the source view.
    view = Utils.findRequiredView(source, R.id.ivTvManualRemoteLeft, "method 'onClick'");
    ivTvManualRemoteLeftView = view;
    // DebouncingOnClickListener drops repeated taps that come in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onClick with the clicked view, so the fragment has to tell
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTvAutoRemoteFav, "method 'onClick'");
    ivTvAutoRemoteFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTvAutoRemoteAVR, "method 'onClick'");
    ivTvAutoRemoteAVRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTvManualRemoteRight, "method 'onClick'");
    ivTvManualRemoteRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled first, so any later call hits the null
    // check and throws.
    RoomSettingAddTvDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpManualRemote = null;
    target.rbRoomSettingAddTvAutoRemote = null;
    target.rbRoomSettingAddTvManualRemote = null;
    target.rlTvAutoRemote = null;
    target.rlTvManualRemote = null;
    target.etTvAutoRemoteSubnetID = null;
    target.etTvAutoRemoteDeviceId = null;
    target.cbTvAutoRemoteTv = null;
    target.cbTvAutoRemoteDVD = null;
    target.cbTvAutoRemoteFav = null;
    target.cbTvAutoRemoteTvBoxOrIpTv = null;
    target.cbTvAutoRemoteProjector = null;
    target.cbTvAutoRemoteAVR = null;

    // Each listener is removed before its view reference is dropped, so these views can no longer
    // call into the fragment after unbind.
    ivTvManualRemoteLeftView.setOnClickListener(null);
    ivTvManualRemoteLeftView = null;
    ivTvAutoRemoteFavView.setOnClickListener(null);
    ivTvAutoRemoteFavView = null;
    ivTvAutoRemoteAVRView.setOnClickListener(null);
    ivTvAutoRemoteAVRView = null;
    ivTvManualRemoteRightView.setOnClickListener(null);
    ivTvManualRemoteRightView = null;
  }
}
