/*
 * Connects DialogAddCameraActivity's annotated fields to views in its layout and forwards clicks
 * on five views to its onClick. The constructor looks up each view by ID in the source view, which
 * the single-argument form takes from the window's decor view, and casts it to the field type.
 * Click targets are also kept in private fields so unbind can detach their listeners. unbind nulls
 * every view field on the activity, removes every listener, and may be called only once.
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

public class DialogAddCameraActivity_ViewBinding implements Unbinder {
  private DialogAddCameraActivity target;

  /**
   * Click targets held so unbind can remove their listeners; close, back and add have no activity
   * field of their own.
   */
  private View btnAddANewCameraView;

  private View ivDialogAddCameraSearchView;

  private View ivDialogAddCameraCloseView;

  private View tvDialogAddCameraBackView;

  private View tvDialogAddCameraAddView;

  public DialogAddCameraActivity_ViewBinding(DialogAddCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogAddCameraActivity_ViewBinding(final DialogAddCameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the ID or the view has another type, so
    // the layout and the field types must match.
    target.etDialogAddCameraComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraComment, "field 'etDialogAddCameraComment'", EditText.class);
    target.etDialogAddCameraIp = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraIp, "field 'etDialogAddCameraIp'", EditText.class);
    target.etDialogAddRemoteIp = Utils.findRequiredViewAsType(source, R.id.etDialogAddRemoteIp, "field 'etDialogAddRemoteIp'", EditText.class);
    target.etDialogAddCameraPort = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraPort, "field 'etDialogAddCameraPort'", EditText.class);
    target.etDialogAddCameraUser = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraUser, "field 'etDialogAddCameraUser'", EditText.class);
    target.etDialogAddCameraPw = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraPw, "field 'etDialogAddCameraPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAddANewCamera, "field 'btnAddANewCamera' and method 'onClick'");
    target.btnAddANewCamera = Utils.castView(view, R.id.btnAddANewCamera, "field 'btnAddANewCamera'", Button.class);
    btnAddANewCameraView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so very rapid
    // repeats reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAddCameraSearch, "field 'ivDialogAddCameraSearch' and method 'onClick'");
    target.ivDialogAddCameraSearch = Utils.castView(view, R.id.ivDialogAddCameraSearch, "field 'ivDialogAddCameraSearch'", ImageView.class);
    ivDialogAddCameraSearchView = view;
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
    // Close, back and add are looked up only for their click handlers, so the description string
    // names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.ivDialogAddCameraClose, "method 'onClick'");
    ivDialogAddCameraCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogAddCameraBack, "method 'onClick'");
    tvDialogAddCameraBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogAddCameraAdd, "method 'onClick'");
    tvDialogAddCameraAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogAddCameraActivity target = this.target;
    // A second unbind fails immediately instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; the activity's null checks on the loading
    // view guard against this state.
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

    // Listeners are removed from the held views so those views no longer reference the activity.
    btnAddANewCameraView.setOnClickListener(null);
    btnAddANewCameraView = null;
    ivDialogAddCameraSearchView.setOnClickListener(null);
    ivDialogAddCameraSearchView = null;
    ivDialogAddCameraCloseView.setOnClickListener(null);
    ivDialogAddCameraCloseView = null;
    tvDialogAddCameraBackView.setOnClickListener(null);
    tvDialogAddCameraBackView = null;
    tvDialogAddCameraAddView.setOnClickListener(null);
    tvDialogAddCameraAddView = null;
  }
}
