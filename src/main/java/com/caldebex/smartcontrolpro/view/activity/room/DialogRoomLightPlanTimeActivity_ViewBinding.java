/*
 * Connects DialogRoomLightPlanTimeActivity to its layout. The constructor finds each bound view in
 * source and assigns the four view fields on the target. It also puts a DebouncingOnClickListener
 * on the two picker labels, the close icon and the confirm button, and each listener forwards the
 * click to target.onClick. The clicked views are kept in fields so that unbind can later remove
 * their listeners; unbind clears target first, so a second call throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogRoomLightPlanTimeActivity_ViewBinding implements Unbinder {
  private DialogRoomLightPlanTimeActivity target;

  private View viewTime;

  private View viewTimeOffset;

  private View viewClose;

  private View viewConfirm;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public DialogRoomLightPlanTimeActivity_ViewBinding(DialogRoomLightPlanTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogRoomLightPlanTimeActivity_ViewBinding(final DialogRoomLightPlanTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.tvDialogRoomLightPlanTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tvDialogRoomLightPlanTime, "field 'tvTime'", TextView.class);
    viewTime = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not open two popups or post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogRoomLightPlanTimeOffset, "field 'tvTimeOffset' and method 'onClick'");
    target.tvTimeOffset = Utils.castView(view, R.id.tvDialogRoomLightPlanTimeOffset, "field 'tvTimeOffset'", TextView.class);
    viewTimeOffset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etTimeHour = Utils.findRequiredViewAsType(source, R.id.etDialogRoomLightPlanTimeHour, "field 'etTimeHour'", EditText.class);
    target.etTimeMinute = Utils.findRequiredViewAsType(source, R.id.etDialogRoomLightPlanTimeMinute, "field 'etTimeMinute'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivDialogRoomLightPlanTimeClose, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogRoomLightPlanTimeConfirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRoomLightPlanTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views once binding ends.
    target.tvTime = null;
    target.tvTimeOffset = null;
    target.etTimeHour = null;
    target.etTimeMinute = null;

    viewTime.setOnClickListener(null);
    viewTime = null;
    viewTimeOffset.setOnClickListener(null);
    viewTimeOffset = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
