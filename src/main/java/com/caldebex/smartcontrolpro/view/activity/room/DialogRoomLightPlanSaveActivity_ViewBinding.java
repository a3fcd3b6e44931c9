/*
 * Connects the activity's views and clicks. The constructor finds the title, progress bar,
 * progress text and Next views in source and assigns them to the activity's fields. It also
 * attaches debounced listeners to Next and to the close icon, and both forward to the activity's
 * onClick. unbind clears those fields and listeners and may run only once per binding.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogRoomLightPlanSaveActivity_ViewBinding implements Unbinder {
  private DialogRoomLightPlanSaveActivity target;

  private View viewDialogRoomLightPlanClose;

  private View viewDialogRoomLightPlanNext;

  public DialogRoomLightPlanSaveActivity_ViewBinding(
      DialogRoomLightPlanSaveActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogRoomLightPlanSaveActivity_ViewBinding(
      final DialogRoomLightPlanSaveActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted description if the id is missing from source or
    // the view has the wrong type.
    target.tvDialogRoomLightPlanTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogRoomLightPlanTitle, "field 'tvDialogRoomLightPlanTitle'", TextView.class);
    target.pbDialogRoomLightPlan = Utils.findRequiredViewAsType(source, R.id.pbDialogRoomLightPlan, "field 'pbDialogRoomLightPlan'", ProgressBar.class);
    target.tvDialogRoomLightPlanProgressText = Utils.findRequiredViewAsType(source, R.id.tvDialogRoomLightPlanProgressText, "field 'tvDialogRoomLightPlanProgressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogRoomLightPlanNext, "field 'tvDialogRoomLightPlanNext' and method 'onClick'");
    target.tvDialogRoomLightPlanNext = Utils.castView(view, R.id.tvDialogRoomLightPlanNext, "field 'tvDialogRoomLightPlanNext'", TextView.class);
    // The Next view is kept so that unbind can remove its listener later.
    viewDialogRoomLightPlanNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The close icon has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.ivDialogRoomLightPlanClose, "method 'onClick'");
    viewDialogRoomLightPlanClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRoomLightPlanSaveActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogRoomLightPlanTitle = null;
    target.pbDialogRoomLightPlan = null;
    target.tvDialogRoomLightPlanProgressText = null;
    target.tvDialogRoomLightPlanNext = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    viewDialogRoomLightPlanNext.setOnClickListener(null);
    viewDialogRoomLightPlanNext = null;
    viewDialogRoomLightPlanClose.setOnClickListener(null);
    viewDialogRoomLightPlanClose = null;
  }
}
