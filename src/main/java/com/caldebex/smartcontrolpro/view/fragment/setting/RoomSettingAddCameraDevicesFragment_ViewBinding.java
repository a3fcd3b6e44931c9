/*
 * Binds a RoomSettingAddCameraDevicesFragment to its inflated layout. The constructor looks up two
 * radio buttons, two linear layouts, an image view and a recycler view by id and stores them in
 * the fragment's fields. It also sends clicks on three views to the fragment's single onClick.
 * unbind reverses this by nulling those fields and removing the listeners, so it must follow the
 * constructor and can run only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddCameraDevicesFragment_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private RoomSettingAddCameraDevicesFragment target;

  /**
   * The three click views are kept so that unbind can remove their listeners; of the three, only
   * the icon also becomes a fragment field.
   */
  private View ivRoomSettingIconView;

  private View btnRoomSettingAddCameraView;

  private View llRoomSettingAddCameraView;

  public RoomSettingAddCameraDevicesFragment_ViewBinding(
      final RoomSettingAddCameraDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rbRoomCameraCamera = Utils.findRequiredViewAsType(source, R.id.rbRoomCameraCamera, "field 'rbRoomCameraCamera'", RadioButton.class);
    target.rbRoomCameraPicture = Utils.findRequiredViewAsType(source, R.id.rbRoomCameraPicture, "field 'rbRoomCameraPicture'", RadioButton.class);
    target.llCameraGroup = Utils.findRequiredViewAsType(source, R.id.llCameraGroup, "field 'llCameraGroup'", LinearLayout.class);
    target.llPictureGroup = Utils.findRequiredViewAsType(source, R.id.llPictureGroup, "field 'llPictureGroup'", LinearLayout.class);
    // The icon is both a field and a click source, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivRoomSettingIcon, "field 'ivRoomSettingIcon' and method 'onClick'");
    target.ivRoomSettingIcon = Utils.castView(view, R.id.ivRoomSettingIcon, "field 'ivRoomSettingIcon'", ImageView.class);
    ivRoomSettingIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvRoomSettingAddCamera = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddCamera, "field 'rlvRoomSettingAddCamera'", RecyclerView.class);
    // This button and the layout below get no fragment field; they only forward clicks to onClick,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btnRoomSettingAddCamera, "method 'onClick'");
    btnRoomSettingAddCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddCamera, "method 'onClick'");
    llRoomSettingAddCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddCameraDevicesFragment target = this.target;
    // A second unbind call fails here rather than dereferencing views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbRoomCameraCamera = null;
    target.rbRoomCameraPicture = null;
    target.llCameraGroup = null;
    target.llPictureGroup = null;
    target.ivRoomSettingIcon = null;
    target.rlvRoomSettingAddCamera = null;

    ivRoomSettingIconView.setOnClickListener(null);
    ivRoomSettingIconView = null;
    btnRoomSettingAddCameraView.setOnClickListener(null);
    btnRoomSettingAddCameraView = null;
    llRoomSettingAddCameraView.setOnClickListener(null);
    llRoomSettingAddCameraView = null;
  }
}
