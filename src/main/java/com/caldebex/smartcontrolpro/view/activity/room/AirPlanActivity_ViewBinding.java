/*
 * Connects AirPlanActivity to its layout by looking up each view id in a source view. It stores
 * the views in the activity's fields and gives the back, right and seven day-row views a debounced
 * listener that forwards to target.onClick. unbind reverses this: it nulls every field, removes
 * every listener and drops the stored views. It may run only once, because a second call finds
 * target cleared and throws.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

public class AirPlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AirPlanActivity target;

  /**
   * Views that got a click listener are kept here so unbind can detach it; ivBack and the ll day
   * rows have no field on the activity, so these are the only references to them.
   */
  private View viewIvRight;

  private View viewIvBack;

  private View viewLlAirPlanMonday;

  private View viewLlAirPlanFriday;

  private View viewLlAirPlanSunday;

  private View viewLlAirPlanThursday;

  private View viewLlAirPlanSaturday;

  private View viewLlAirPlanWednesday;

  private View viewLlAirPlanTuesday;

  /**
   * Binds against the window's decor view, so the layout must already be set before this runs or
   * the required lookups fail.
   */
  public AirPlanActivity_ViewBinding(AirPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirPlanActivity_ViewBinding(final AirPlanActivity target, View source) {
    this.target = target;

    View view;
    // ivRight is both a field and a click target; findRequiredView throws an IllegalStateException
    // naming this description if the id is missing, and castView throws if the view isn't an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener ignores a tap that comes in before the previous one has been
    // handled, then passes the view to onClick, which must tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are only stored on the activity and get no listener here, including the rl day
    // rows, which are separate from the clickable ll day rows below.
    target.llAirPlanData = Utils.findRequiredViewAsType(source, R.id.llAirPlanData, "field 'llAirPlanData'", LinearLayout.class);
    target.rlAirPlanSunday = Utils.findRequiredViewAsType(source, R.id.rlAirPlanSunday, "field 'rlAirPlanSunday'", RelativeLayout.class);
    target.rlAirPlanMonday = Utils.findRequiredViewAsType(source, R.id.rlAirPlanMonday, "field 'rlAirPlanMonday'", RelativeLayout.class);
    target.rlAirPlanTuesday = Utils.findRequiredViewAsType(source, R.id.rlAirPlanTuesday, "field 'rlAirPlanTuesday'", RelativeLayout.class);
    target.rlAirPlanWednesday = Utils.findRequiredViewAsType(source, R.id.rlAirPlanWednesday, "field 'rlAirPlanWednesday'", RelativeLayout.class);
    target.rlAirPlanThursday = Utils.findRequiredViewAsType(source, R.id.rlAirPlanThursday, "field 'rlAirPlanThursday'", RelativeLayout.class);
    target.rlAirPlanFriday = Utils.findRequiredViewAsType(source, R.id.rlAirPlanFriday, "field 'rlAirPlanFriday'", RelativeLayout.class);
    target.rlAirPlanSaturday = Utils.findRequiredViewAsType(source, R.id.rlAirPlanSaturday, "field 'rlAirPlanSaturday'", RelativeLayout.class);
    target.rlAirPlanPre = Utils.findRequiredViewAsType(source, R.id.rlAirPlanPre, "field 'rlAirPlanPre'", RelativeLayout.class);
    target.rlAirPlanPreDragView = Utils.findRequiredViewAsType(source, R.id.rlAirPlanPreDragView, "field 'rlAirPlanPreDragView'", RelativeLayout.class);
    target.tvAirPlanPreTop01 = Utils.findRequiredViewAsType(source, R.id.tvAirPlanPreTop01, "field 'tvAirPlanPreTop01'", TextView.class);
    target.tvAirPlanPreTop02 = Utils.findRequiredViewAsType(source, R.id.tvAirPlanPreTop02, "field 'tvAirPlanPreTop02'", TextView.class);
    target.tvAirPlanPreTop03 = Utils.findRequiredViewAsType(source, R.id.tvAirPlanPreTop03, "field 'tvAirPlanPreTop03'", TextView.class);
    target.tvAirPlanPreTop04 = Utils.findRequiredViewAsType(source, R.id.tvAirPlanPreTop04, "field 'tvAirPlanPreTop04'", TextView.class);
    target.tvAirPlanPreTop05 = Utils.findRequiredViewAsType(source, R.id.tvAirPlanPreTop05, "field 'tvAirPlanPreTop05'", TextView.class);
    target.tvAirPlanPreTop06 = Utils.findRequiredViewAsType(source, R.id.tvAirPlanPreTop06, "field 'tvAirPlanPreTop06'", TextView.class);
    target.tvAirPlanPreTop07 = Utils.findRequiredViewAsType(source, R.id.tvAirPlanPreTop07, "field 'tvAirPlanPreTop07'", TextView.class);
    target.lvAirPlanLoading = Utils.findRequiredViewAsType(source, R.id.lvAirPlanLoading, "field 'lvAirPlanLoading'", LoadingView.class);
    // ivBack is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The seven ll day rows are wired Monday through Sunday, and each one calls the same onClick.
    view = Utils.findRequiredView(source, R.id.llAirPlanMonday, "method 'onClick'");
    viewLlAirPlanMonday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAirPlanTuesday, "method 'onClick'");
    viewLlAirPlanTuesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAirPlanWednesday, "method 'onClick'");
    viewLlAirPlanWednesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAirPlanThursday, "method 'onClick'");
    viewLlAirPlanThursday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAirPlanFriday, "method 'onClick'");
    viewLlAirPlanFriday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAirPlanSaturday, "method 'onClick'");
    viewLlAirPlanSaturday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAirPlanSunday, "method 'onClick'");
    viewLlAirPlanSunday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target before clearing it; the field is set to null before anything else, so any
    // later call hits the check and throws.
    AirPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, so code that reads them after unbind gets null.
    target.ivRight = null;
    target.llAirPlanData = null;
    target.rlAirPlanSunday = null;
    target.rlAirPlanMonday = null;
    target.rlAirPlanTuesday = null;
    target.rlAirPlanWednesday = null;
    target.rlAirPlanThursday = null;
    target.rlAirPlanFriday = null;
    target.rlAirPlanSaturday = null;
    target.rlAirPlanPre = null;
    target.rlAirPlanPreDragView = null;
    target.tvAirPlanPreTop01 = null;
    target.tvAirPlanPreTop02 = null;
    target.tvAirPlanPreTop03 = null;
    target.tvAirPlanPreTop04 = null;
    target.tvAirPlanPreTop05 = null;
    target.tvAirPlanPreTop06 = null;
    target.tvAirPlanPreTop07 = null;
    target.lvAirPlanLoading = null;

    // Each listener holds the activity, so it is removed from its view before the stored view
    // reference is dropped; all nine stored views are handled this way.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlAirPlanMonday.setOnClickListener(null);
    viewLlAirPlanMonday = null;
    viewLlAirPlanTuesday.setOnClickListener(null);
    viewLlAirPlanTuesday = null;
    viewLlAirPlanWednesday.setOnClickListener(null);
    viewLlAirPlanWednesday = null;
    viewLlAirPlanThursday.setOnClickListener(null);
    viewLlAirPlanThursday = null;
    viewLlAirPlanFriday.setOnClickListener(null);
    viewLlAirPlanFriday = null;
    viewLlAirPlanSaturday.setOnClickListener(null);
    viewLlAirPlanSaturday = null;
    viewLlAirPlanSunday.setOnClickListener(null);
    viewLlAirPlanSunday = null;
  }
}
