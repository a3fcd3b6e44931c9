/*
 * Connects SaveBitmapActivity's view fields and click handling to its layout, and tears them down
 * again. The constructor looks up each view by id under source, which is the window's decor view
 * by default, and stores it in the activity's field. It installs debouncing click listeners on
 * three views, all forwarding to SaveBitmapActivity.onClick. It keeps its own references to those
 * three views so that unbind can clear their listeners. unbind nulls the activity's fields and may
 * run only once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class SaveBitmapActivity_ViewBinding implements Unbinder {
  private SaveBitmapActivity target;

  private View viewDialogClickView;
  private View dialogClickView;
  private View downloadDialogClickView;

  public SaveBitmapActivity_ViewBinding(SaveBitmapActivity target) {
    // Without an explicit root, views are searched in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SaveBitmapActivity_ViewBinding(final SaveBitmapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted string names the field in that error message.
    target.tvModifyAirInformationIPDialog = Utils.findRequiredViewAsType(source, R.id.tvModifyAirInformationIPDialog, "field 'tvModifyAirInformationIPDialog'", TextView.class);
    target.etModifyAirInformationCommentDialog = Utils.findRequiredViewAsType(source, R.id.etModifyAirInformationCommentDialog, "field 'etModifyAirInformationCommentDialog'", EditText.class);
    target.etModifyAirInformationNetIDDialog = Utils.findRequiredViewAsType(source, R.id.etModifyAirInformationNetIDDialog, "field 'etModifyAirInformationNetIDDialog'", EditText.class);
    target.etModifyAirInformationDevIDDialog = Utils.findRequiredViewAsType(source, R.id.etModifyAirInformationDevIDDialog, "field 'etModifyAirInformationDevIDDialog'", EditText.class);
    target.tvModifyAirInformationMacDialog = Utils.findRequiredViewAsType(source, R.id.tvModifyAirInformationMacDialog, "field 'tvModifyAirInformationMacDialog'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.llModifyAirInformationViewDialog, "field 'llModifyAirInformationViewDialog' and method 'onClick'");
    target.llModifyAirInformationViewDialog = Utils.castView(view, R.id.llModifyAirInformationViewDialog, "field 'llModifyAirInformationViewDialog'", LinearLayout.class);
    viewDialogClickView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread's
    // next pass, so a quick double tap produces only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llModifyAirInformationDialog has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.llModifyAirInformationDialog, "method 'onClick'");
    dialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyAirInformationDownloadDialog, "method 'onClick'");
    downloadDialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveBitmapActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModifyAirInformationIPDialog = null;
    target.etModifyAirInformationCommentDialog = null;
    target.etModifyAirInformationNetIDDialog = null;
    target.etModifyAirInformationDevIDDialog = null;
    target.tvModifyAirInformationMacDialog = null;
    target.llModifyAirInformationViewDialog = null;

    // Removing the listeners stops the views from referring back to the activity through the
    // anonymous listener classes.
    viewDialogClickView.setOnClickListener(null);
    viewDialogClickView = null;
    dialogClickView.setOnClickListener(null);
    dialogClickView = null;
    downloadDialogClickView.setOnClickListener(null);
    downloadDialogClickView = null;
  }
}
