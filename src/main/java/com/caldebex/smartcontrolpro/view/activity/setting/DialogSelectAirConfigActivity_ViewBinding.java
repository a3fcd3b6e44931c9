/*
 * Connects the air-config selection dialog's layout views to its activity and sends five of them
 * to its onClick handler. It can also undo that binding. The one-argument constructor searches the
 * activity's window decor view. The two-argument constructor looks up each id under the given
 * root, stores typed views into the activity's fields, and keeps each clicked view in a private
 * field of this class. unbind is then the only place that detaches those listeners. The target
 * field marks whether the binding is live, so unbind succeeds once and throws on any later call.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

public class DialogSelectAirConfigActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, which is how a repeated
   * unbind is detected.
   */
  private DialogSelectAirConfigActivity target;

  /**
   * Kept here rather than read back from the activity because four of the five clicked views have
   * no field on the activity at all.
   */
  private View btnDialogSelectAirConfigNameView;

  private View ivDialogSelectAirConfigCloseView;

  private View btnDialogSelectAirConfigSaveIRCodeView;

  private View ivDialogSelectAirConfigOnView;

  private View btnDialogSelectAirConfigNextIRCodeView;

  public DialogSelectAirConfigActivity_ViewBinding(DialogSelectAirConfigActivity target) {
    // Using the decor view means ids anywhere in the window are found, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogSelectAirConfigActivity_ViewBinding(final DialogSelectAirConfigActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.tvDialogSelectAirConfigTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogSelectAirConfigTitle, "field 'tvDialogSelectAirConfigTitle'", TextView.class);
    target.rgDialogSelectAirConfigTVBoxOrIPTV = Utils.findRequiredViewAsType(source, R.id.rgDialogSelectAirConfigTVBoxOrIPTV, "field 'rgDialogSelectAirConfigTVBoxOrIPTV'", RadioGroup.class);
    target.rbDialogSelectAirConfigTVBox = Utils.findRequiredViewAsType(source, R.id.rbDialogSelectAirConfigTVBox, "field 'rbDialogSelectAirConfigTVBox'", RadioButton.class);
    target.rbDialogSelectAirConfigIPTV = Utils.findRequiredViewAsType(source, R.id.rbDialogSelectAirConfigIPTV, "field 'rbDialogSelectAirConfigIPTV'", RadioButton.class);
    target.tvDialogSelectAirConfigChoiceNum = Utils.findRequiredViewAsType(source, R.id.tvDialogSelectAirConfigChoiceNum, "field 'tvDialogSelectAirConfigChoiceNum'", TextView.class);
    // This button is both a field and a click target, so the view is found once, cast for the
    // field, and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.btnDialogSelectAirConfigName, "field 'btnDialogSelectAirConfigName' and method 'onClick'");
    target.btnDialogSelectAirConfigName = Utils.castView(view, R.id.btnDialogSelectAirConfigName, "field 'btnDialogSelectAirConfigName'", Button.class);
    btnDialogSelectAirConfigNameView = view;
    // The debouncing listener lets one click through and drops any further click that arrives
    // before it re-enables, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDialogSelectAirConfigChoiceNum = Utils.findRequiredViewAsType(source, R.id.llDialogSelectAirConfigChoiceNum, "field 'llDialogSelectAirConfigChoiceNum'", LinearLayout.class);
    target.llDialogSelectAirConfigSave = Utils.findRequiredViewAsType(source, R.id.llDialogSelectAirConfigSave, "field 'llDialogSelectAirConfigSave'", LinearLayout.class);
    target.lvModifyAirLoading = Utils.findRequiredViewAsType(source, R.id.lvModifyAirLoading, "field 'lvModifyAirLoading'", LoadingView.class);
    // The close icon, save, on and next views are bound for clicks only; the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ivDialogSelectAirConfigClose, "method 'onClick'");
    ivDialogSelectAirConfigCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogSelectAirConfigSaveIRCode, "method 'onClick'");
    btnDialogSelectAirConfigSaveIRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogSelectAirConfigOn, "method 'onClick'");
    ivDialogSelectAirConfigOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogSelectAirConfigNextIRCode, "method 'onClick'");
    btnDialogSelectAirConfigNextIRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogSelectAirConfigActivity target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops later code from using views of a torn-down layout.
    target.tvDialogSelectAirConfigTitle = null;
    target.rgDialogSelectAirConfigTVBoxOrIPTV = null;
    target.rbDialogSelectAirConfigTVBox = null;
    target.rbDialogSelectAirConfigIPTV = null;
    target.tvDialogSelectAirConfigChoiceNum = null;
    target.btnDialogSelectAirConfigName = null;
    target.llDialogSelectAirConfigChoiceNum = null;
    target.llDialogSelectAirConfigSave = null;
    target.lvModifyAirLoading = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    btnDialogSelectAirConfigNameView.setOnClickListener(null);
    btnDialogSelectAirConfigNameView = null;
    ivDialogSelectAirConfigCloseView.setOnClickListener(null);
    ivDialogSelectAirConfigCloseView = null;
    btnDialogSelectAirConfigSaveIRCodeView.setOnClickListener(null);
    btnDialogSelectAirConfigSaveIRCodeView = null;
    ivDialogSelectAirConfigOnView.setOnClickListener(null);
    ivDialogSelectAirConfigOnView = null;
    btnDialogSelectAirConfigNextIRCodeView.setOnClickListener(null);
    btnDialogSelectAirConfigNextIRCodeView = null;
  }
}
