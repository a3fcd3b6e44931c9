/*
 * ButterKnife binding for DialogRoomLightPlanActivity: the constructor finds four views by ID,
 * assigns them to the activity's fields and attaches debounced click listeners on the Next text
 * and the close image, both calling target.onClick. unbind reverses this, nulling the fields and
 * detaching both listeners.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogRoomLightPlanActivity_ViewBinding implements Unbinder {
  private DialogRoomLightPlanActivity target;

  /**
   * Kept so unbind can detach the listener from the Next view; the field below does the same for
   * the close view.
   */
  private View view7f0807bd;

  private View view7f0802a0;

  public DialogRoomLightPlanActivity_ViewBinding(DialogRoomLightPlanActivity target) {
    // Uses the window's decor view as the root in which every ID is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public DialogRoomLightPlanActivity_ViewBinding(final DialogRoomLightPlanActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.tvDialogRoomLightPlanTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogRoomLightPlanTitle, "field 'tvDialogRoomLightPlanTitle'", TextView.class);
    target.pbDialogRoomLightPlan = Utils.findRequiredViewAsType(source, R.id.pbDialogRoomLightPlan, "field 'pbDialogRoomLightPlan'", ProgressBar.class);
    target.tvDialogRoomLightPlanProgressText = Utils.findRequiredViewAsType(source, R.id.tvDialogRoomLightPlanProgressText, "field 'tvDialogRoomLightPlanProgressText'", TextView.class);
    // The Next view is looked up once and serves both as a field and as a click target, hence the
    // combined description in the lookup message.
    view = Utils.findRequiredView(source, R.id.tvDialogRoomLightPlanNext, "field 'tvDialogRoomLightPlanNext' and method 'onClick'");
    target.tvDialogRoomLightPlanNext = Utils.castView(view, R.id.tvDialogRoomLightPlanNext, "field 'tvDialogRoomLightPlanNext'", TextView.class);
    view7f0807bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogRoomLightPlanClose, "method 'onClick'");
    view7f0802a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRoomLightPlanActivity target = this.target;
    // A second unbind call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogRoomLightPlanTitle = null;
    target.pbDialogRoomLightPlan = null;
    target.tvDialogRoomLightPlanProgressText = null;
    target.tvDialogRoomLightPlanNext = null;

    view7f0807bd.setOnClickListener(null);
    view7f0807bd = null;
    view7f0802a0.setOnClickListener(null);
    view7f0802a0 = null;
  }
}
