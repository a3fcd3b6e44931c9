/*
 * Connects DialogRoomSettingAddCameraActivity's annotated fields and its onClick method to the
 * views of its layout. The constructor looks up each id under a root view, assigns the views to
 * the activity's fields, and attaches a debouncing click listener to five views, each of which
 * forwards to target.onClick. The clickable views are also kept in fields of their own, so unbind
 * can detach their listeners after the activity's fields are nulled. Binding is one-shot: a second
 * unbind throws.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

public class DialogRoomSettingAddCameraActivity_ViewBinding implements Unbinder {
  private DialogRoomSettingAddCameraActivity target;

  /**
   * This field and the four below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view7f08006f;

  private View view7f080287;

  private View view7f080286;

  private View view7f08079c;

  private View view7f08079b;

  public DialogRoomSettingAddCameraActivity_ViewBinding(DialogRoomSettingAddCameraActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogRoomSettingAddCameraActivity_ViewBinding(final DialogRoomSettingAddCameraActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error.
    target.etDialogAddCameraComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraComment, "field 'etDialogAddCameraComment'", EditText.class);
    target.etDialogAddCameraIp = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraIp, "field 'etDialogAddCameraIp'", EditText.class);
    target.etDialogAddRemoteIp = Utils.findRequiredViewAsType(source, R.id.etDialogAddRemoteIp, "field 'etDialogAddRemoteIp'", EditText.class);
    target.etDialogAddCameraPort = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraPort, "field 'etDialogAddCameraPort'", EditText.class);
    target.etDialogAddCameraUser = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraUser, "field 'etDialogAddCameraUser'", EditText.class);
    target.etDialogAddCameraPw = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraPw, "field 'etDialogAddCameraPw'", EditText.class);
    // A view that is both a field and a click target is found once, cast, stored and then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.btnAddANewCamera, "field 'btnAddANewCamera' and method 'onClick'");
    target.btnAddANewCamera = Utils.castView(view, R.id.btnAddANewCamera, "field 'btnAddANewCamera'", Button.class);
    view7f08006f = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // posts its re-enable, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAddCameraSearch, "field 'ivDialogAddCameraSearch' and method 'onClick'");
    target.ivDialogAddCameraSearch = Utils.castView(view, R.id.ivDialogAddCameraSearch, "field 'ivDialogAddCameraSearch'", ImageView.class);
    view7f080287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDialogAddCameraSearchBefore = Utils.findRequiredViewAsType(source, R.id.llDialogAddCameraSearchBefore, "field 'llDialogAddCameraSearchBefore'", LinearLayout.class);
    target.llDialogAddCameraSearchAfter = Utils.findRequiredViewAsType(source, R.id.llDialogAddCameraSearchAfter, "field 'llDialogAddCameraSearchAfter'", LinearLayout.class);
    target.rlvDialogAddCamera = Utils.findRequiredViewAsType(source, R.id.rlvDialogAddCamera, "field 'rlvDialogAddCamera'", RecyclerView.class);
    target.lvDialogAddCameraLoading = Utils.findRequiredViewAsType(source, R.id.lvDialogAddCameraLoading, "field 'lvDialogAddCameraLoading'", LoadingView.class);
    // Close, Back and Add have no fields; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.ivDialogAddCameraClose, "method 'onClick'");
    view7f080286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogAddCameraBack, "method 'onClick'");
    view7f08079c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogAddCameraAdd, "method 'onClick'");
    view7f08079b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRoomSettingAddCameraActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's fields are null, which is why the activity checks
    // lvDialogAddCameraLoading before using it.
    target.etDialogAddCameraComment = null;
    target.etDialogAddCameraIp = null;
    target.etDialogAddRemoteIp = null;
    target.etDialogAddCameraPort = null;
    target.etDialogAddCameraUser = null;
    target.etDialogAddCameraPw = null;
    target.btnAddANewCamera = null;
    target.ivDialogAddCameraSearch = null;
    target.llDialogAddCameraSearchBefore = null;
    target.llDialogAddCameraSearchAfter = null;
    target.rlvDialogAddCamera = null;
    target.lvDialogAddCameraLoading = null;

    // Detaching the listeners stops the views from holding a reference to the activity through
    // their listener objects.
    view7f08006f.setOnClickListener(null);
    view7f08006f = null;
    view7f080287.setOnClickListener(null);
    view7f080287 = null;
    view7f080286.setOnClickListener(null);
    view7f080286 = null;
    view7f08079c.setOnClickListener(null);
    view7f08079c = null;
    view7f08079b.setOnClickListener(null);
    view7f08079b = null;
  }
}
