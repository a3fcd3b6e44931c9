/*
 * Binds the activity's widget fields to views found by id under a root view, and sends clicks on
 * the save text and the icon to the activity's onClick through ButterKnife's
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * root. unbind clears every bound field and both click listeners, and works only once per binding.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.TimeEditText;

public class DialogZigbeeDimmableLightActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DialogZigbeeDimmableLightActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0807ce;

  private View view7f0802b5;

  public DialogZigbeeDimmableLightActivity_ViewBinding(
      DialogZigbeeDimmableLightActivity target) {
    // Uses the whole window as the search root, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public DialogZigbeeDimmableLightActivity_ViewBinding(
      final DialogZigbeeDimmableLightActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // changes show up as soon as binding runs.
    target.llDialogZigbeeDimmableLight = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeDimmableLight, "field 'llDialogZigbeeDimmableLight'", LinearLayout.class);
    target.etDialogZigbeeDimmableLightComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeDimmableLightComment, "field 'etDialogZigbeeDimmableLightComment'", EditText.class);
    target.etDialogZigbeeDimmableLightChannel = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeDimmableLightChannel, "field 'etDialogZigbeeDimmableLightChannel'", TimeEditText.class);
    view = Utils.findRequiredView(source, R.id.tvDialogZigbeeDimmableLightSave, "field 'tvDialogZigbeeDimmableLightSave' and method 'onClick'");
    target.tvDialogZigbeeDimmableLightSave = Utils.castView(view, R.id.tvDialogZigbeeDimmableLightSave, "field 'tvDialogZigbeeDimmableLightSave'", TextView.class);
    view7f0807ce = view;
    // The debouncing listener drops a click that comes right after one already handled, so a
    // double tap sends one command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeDimmableLightIcon, "field 'ivDialogZigbeeDimmableLightIcon' and method 'onClick'");
    target.ivDialogZigbeeDimmableLightIcon = Utils.castView(view, R.id.ivDialogZigbeeDimmableLightIcon, "field 'ivDialogZigbeeDimmableLightIcon'", ImageView.class);
    view7f0802b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekBarZigbeeDimmableLightBrightness = Utils.findRequiredViewAsType(source, R.id.seekBarZigbeeDimmableLightBrightness, "field 'seekBarZigbeeDimmableLightBrightness'", SeekBar.class);
    target.vDialogZigbeeDimmableLight = Utils.findRequiredView(source, R.id.vDialogZigbeeDimmableLight, "field 'vDialogZigbeeDimmableLight'");
    target.rlvDialogZigbeeDimmableLight = Utils.findRequiredViewAsType(source, R.id.rlvDialogZigbeeDimmableLight, "field 'rlvDialogZigbeeDimmableLight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogZigbeeDimmableLightActivity target = this.target;
    // Guards against a second unbind, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDialogZigbeeDimmableLight = null;
    target.etDialogZigbeeDimmableLightComment = null;
    target.etDialogZigbeeDimmableLightChannel = null;
    target.tvDialogZigbeeDimmableLightSave = null;
    target.ivDialogZigbeeDimmableLightIcon = null;
    target.seekBarZigbeeDimmableLightBrightness = null;
    target.vDialogZigbeeDimmableLight = null;
    target.rlvDialogZigbeeDimmableLight = null;

    // Clearing the listeners stops the views from holding on to the activity after unbinding.
    view7f0807ce.setOnClickListener(null);
    view7f0807ce = null;
    view7f0802b5.setOnClickListener(null);
    view7f0802b5 = null;
  }
}
