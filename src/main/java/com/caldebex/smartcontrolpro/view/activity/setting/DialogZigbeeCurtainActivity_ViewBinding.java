/*
 * Looks up the views of the curtain dialog's layout and stores them in the fields of a
 * DialogZigbeeCurtainActivity, using ButterKnife helpers. Six of these views also get a debouncing
 * click listener that forwards to the activity's single onClick method. The constructor must run
 * before the activity touches those fields. unbind later nulls the fields and detaches the
 * listeners, and it may be called only once per binding.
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

public class DialogZigbeeCurtainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private DialogZigbeeCurtainActivity target;

  /**
   * Each view field is kept only so unbind can remove the click listener installed on that view,
   * independently of the target's own field, which unbind also nulls.
   */
  private View view7f0807cd;

  private View view7f0802b3;

  private View view7f0802af;

  private View view7f0802b4;

  private View view7f0802b2;

  private View view7f0802b1;

  public DialogZigbeeCurtainActivity_ViewBinding(DialogZigbeeCurtainActivity target) {
    // Searches the whole window from its decor view. The layout must therefore already be
    // attached, or the required-view lookups below throw instead of returning null.
    this(target, target.getWindow().getDecorView());
  }

  public DialogZigbeeCurtainActivity_ViewBinding(final DialogZigbeeCurtainActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because the view is needed both as the target's field and as
    // the listener owner.
    View view;
    target.llDialogZigbeeCurtain = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeCurtain, "field 'llDialogZigbeeCurtain'", LinearLayout.class);
    target.etDialogZigbeeCurtainComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeCurtainComment, "field 'etDialogZigbeeCurtainComment'", EditText.class);
    target.etDialogZigbeeCurtainChannel = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeCurtainChannel, "field 'etDialogZigbeeCurtainChannel'", TimeEditText.class);
    // The description names both the field and the onClick method, so a missing view produces an
    // error message that identifies both uses.
    view = Utils.findRequiredView(source, R.id.tvDialogZigbeeCurtainSave, "field 'tvDialogZigbeeCurtainSave' and method 'onClick'");
    target.tvDialogZigbeeCurtainSave = Utils.castView(view, R.id.tvDialogZigbeeCurtainSave, "field 'tvDialogZigbeeCurtainSave'", TextView.class);
    view7f0807cd = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one. This keeps a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the activity has to tell the views apart,
        // for example by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainOpen, "field 'ivDialogZigbeeCurtainOpen' and method 'onClick'");
    target.ivDialogZigbeeCurtainOpen = Utils.castView(view, R.id.ivDialogZigbeeCurtainOpen, "field 'ivDialogZigbeeCurtainOpen'", ImageView.class);
    view7f0802b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainClose, "field 'ivDialogZigbeeCurtainClose' and method 'onClick'");
    target.ivDialogZigbeeCurtainClose = Utils.castView(view, R.id.ivDialogZigbeeCurtainClose, "field 'ivDialogZigbeeCurtainClose'", ImageView.class);
    view7f0802af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainStop, "field 'ivDialogZigbeeCurtainStop' and method 'onClick'");
    target.ivDialogZigbeeCurtainStop = Utils.castView(view, R.id.ivDialogZigbeeCurtainStop, "field 'ivDialogZigbeeCurtainStop'", ImageView.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike FlipTop and FlipBottom, Flip is bound without a click listener, and unbind has no
    // listener to detach for it.
    target.ivDialogZigbeeCurtainFlip = Utils.findRequiredViewAsType(source, R.id.ivDialogZigbeeCurtainFlip, "field 'ivDialogZigbeeCurtainFlip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainFlipTop, "field 'ivDialogZigbeeCurtainFlipTop' and method 'onClick'");
    target.ivDialogZigbeeCurtainFlipTop = Utils.castView(view, R.id.ivDialogZigbeeCurtainFlipTop, "field 'ivDialogZigbeeCurtainFlipTop'", ImageView.class);
    view7f0802b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainFlipBottom, "field 'ivDialogZigbeeCurtainFlipBottom' and method 'onClick'");
    target.ivDialogZigbeeCurtainFlipBottom = Utils.castView(view, R.id.ivDialogZigbeeCurtainFlipBottom, "field 'ivDialogZigbeeCurtainFlipBottom'", ImageView.class);
    view7f0802b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seek bar and its two side icons get no listener here; any behaviour on them has to be
    // wired up by the activity itself.
    target.ivDialogZigbeeCurtainBrightnessLeft = Utils.findRequiredViewAsType(source, R.id.ivDialogZigbeeCurtainBrightnessLeft, "field 'ivDialogZigbeeCurtainBrightnessLeft'", ImageView.class);
    target.seekBarDialogZigbeeCurtainBrightness = Utils.findRequiredViewAsType(source, R.id.seekBarDialogZigbeeCurtainBrightness, "field 'seekBarDialogZigbeeCurtainBrightness'", SeekBar.class);
    target.ivDialogZigbeeCurtainBrightnessRight = Utils.findRequiredViewAsType(source, R.id.ivDialogZigbeeCurtainBrightnessRight, "field 'ivDialogZigbeeCurtainBrightnessRight'", ImageView.class);
    // Bound with findRequiredView and no cast, so the field only needs to be a plain View.
    target.vDialogZigbeeCurtain = Utils.findRequiredView(source, R.id.vDialogZigbeeCurtain, "field 'vDialogZigbeeCurtain'");
    target.rlvDialogZigbeeCurtain = Utils.findRequiredViewAsType(source, R.id.rlvDialogZigbeeCurtain, "field 'rlvDialogZigbeeCurtain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogZigbeeCurtainActivity target = this.target;
    // A second unbind call fails here rather than dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even if a later step throws, the binding counts as released and is
    // not unbound again.
    this.target = null;

    target.llDialogZigbeeCurtain = null;
    target.etDialogZigbeeCurtainComment = null;
    target.etDialogZigbeeCurtainChannel = null;
    target.tvDialogZigbeeCurtainSave = null;
    target.ivDialogZigbeeCurtainOpen = null;
    target.ivDialogZigbeeCurtainClose = null;
    target.ivDialogZigbeeCurtainStop = null;
    target.ivDialogZigbeeCurtainFlip = null;
    target.ivDialogZigbeeCurtainFlipTop = null;
    target.ivDialogZigbeeCurtainFlipBottom = null;
    target.ivDialogZigbeeCurtainBrightnessLeft = null;
    target.seekBarDialogZigbeeCurtainBrightness = null;
    target.ivDialogZigbeeCurtainBrightnessRight = null;
    target.vDialogZigbeeCurtain = null;
    target.rlvDialogZigbeeCurtain = null;

    // Removing each listener drops the anonymous class that captures the target, so the views no
    // longer hold the activity. These fields are all non-null at this point, because the
    // constructor assigned every one of them.
    view7f0807cd.setOnClickListener(null);
    view7f0807cd = null;
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
    view7f0802af.setOnClickListener(null);
    view7f0802af = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f0802b2.setOnClickListener(null);
    view7f0802b2 = null;
    view7f0802b1.setOnClickListener(null);
    view7f0802b1 = null;
  }
}
