/*
 * Binds a RoomLightPlan3Fragment to the views of its inflated layout using ButterKnife. The
 * constructor looks up six views and stores them in the fragment's fields. It then finds nine more
 * views and gives each a debounced click listener that forwards to the fragment's single onClick
 * method. Those nine views are also kept in fields here so unbind can detach their listeners.
 * unbind works once, after construction; it nulls the fragment's view fields and removes every
 * listener this class set.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomLightPlan3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RoomLightPlan3Fragment target;

  /**
   * Holds a clicked view so unbind can remove its listener; the eight View fields below do the
   * same, one per clickable id.
   */
  private View view7f080509;

  private View view7f0800da;

  private View view7f0800d8;

  private View view7f0800e3;

  private View view7f0800e5;

  private View view7f0800e1;

  private View view7f0800d6;

  private View view7f0800dd;

  private View view7f0800df;

  /**
   * Each Utils.findRequired call throws if its id is absent from source, and the typed lookups
   * also throw if the view has another class. The quoted string only labels that error, so the
   * layout must contain every id used here.
   */
  public RoomLightPlan3Fragment_ViewBinding(final RoomLightPlan3Fragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.rlvRoomPlan1 = Utils.findRequiredViewAsType(source, R.id.rlvRoomPlan1, "field 'rlvRoomPlan1'", RecyclerView.class);
    target.etRoomPlanTitle = Utils.findRequiredViewAsType(source, R.id.etRoomPlanTitle, "field 'etRoomPlanTitle'", EditText.class);
    target.tvRoomLightPlanTimeAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeAll, "field 'tvRoomLightPlanTimeAll'", TextView.class);
    target.tvRoomLightPlanTimeOffsetAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeOffsetAll, "field 'tvRoomLightPlanTimeOffsetAll'", TextView.class);
    target.tvRoomLightPlanTimeHourAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeHourAll, "field 'tvRoomLightPlanTimeHourAll'", TextView.class);
    target.tvRoomLightPlanTimeMinuteAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeMinuteAll, "field 'tvRoomLightPlanTimeMinuteAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRoomLightPlanTimeAll, "method 'onClick'");
    view7f080509 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches the
    // fragment's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // All nine listeners call the same onClick, so the fragment must tell the views apart by the
    // id of clickedView.
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanNameAll, "method 'onClick'");
    view7f0800da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanMONAll, "method 'onClick'");
    view7f0800d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTUEAll, "method 'onClick'");
    view7f0800e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanWEDAll, "method 'onClick'");
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTHUAll, "method 'onClick'");
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanFRIAll, "method 'onClick'");
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSATAll, "method 'onClick'");
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSUNAll, "method 'onClick'");
    view7f0800df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RoomLightPlan3Fragment target = this.target;
    // The target is read into a local and checked before anything is cleared, so a repeated unbind
    // fails at once instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from keeping references to views of a layout it no
    // longer shows.
    target.rlvRoomPlan1 = null;
    target.etRoomPlanTitle = null;
    target.tvRoomLightPlanTimeAll = null;
    target.tvRoomLightPlanTimeOffsetAll = null;
    target.tvRoomLightPlanTimeHourAll = null;
    target.tvRoomLightPlanTimeMinuteAll = null;

    // Each anonymous listener captures target, so removing the listeners before nulling the fields
    // stops the views from keeping the fragment reachable.
    view7f080509.setOnClickListener(null);
    view7f080509 = null;
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
    view7f0800e3.setOnClickListener(null);
    view7f0800e3 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
  }
}
