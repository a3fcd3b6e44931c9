/*
 * Connects RoomLightPlan1Fragment to its layout. The constructor looks up six views by ID and
 * stores them in the fragment's fields. It then gives nine clickable views debouncing listeners
 * that all forward to the fragment's single onClick, and it keeps its own reference to each of
 * these views so unbind can detach the listeners later. unbind clears the fragment's fields and
 * these references, and it can run only once per binding.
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

public class RoomLightPlan1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  private RoomLightPlan1Fragment target;

  /**
   * These references are kept only so that unbind can remove the click listeners.
   */
  private View llRoomLightPlanTimeAllView;
  private View cbRoomLightPlanNameAllView;
  private View cbRoomLightPlanMONAllView;
  private View cbRoomLightPlanTUEAllView;
  private View cbRoomLightPlanWEDAllView;
  private View cbRoomLightPlanTHUAllView;
  private View cbRoomLightPlanFRIAllView;
  private View cbRoomLightPlanSATAllView;
  private View cbRoomLightPlanSUNAllView;

  public RoomLightPlan1Fragment_ViewBinding(RoomLightPlan1Fragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing from source or if the view has another
    // type. The quoted text names the field in that error.
    target.rlvRoomPlan1 = Utils.findRequiredViewAsType(source, R.id.rlvRoomPlan1, "field 'rlvRoomPlan1'", RecyclerView.class);
    target.etRoomPlanTitle = Utils.findRequiredViewAsType(source, R.id.etRoomPlanTitle, "field 'etRoomPlanTitle'", EditText.class);
    target.tvRoomLightPlanTimeAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeAll, "field 'tvRoomLightPlanTimeAll'", TextView.class);
    target.tvRoomLightPlanTimeOffsetAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeOffsetAll, "field 'tvRoomLightPlanTimeOffsetAll'", TextView.class);
    target.tvRoomLightPlanTimeHourAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeHourAll, "field 'tvRoomLightPlanTimeHourAll'", TextView.class);
    target.tvRoomLightPlanTimeMinuteAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeMinuteAll, "field 'tvRoomLightPlanTimeMinuteAll'", TextView.class);
    // The clickable views need no particular type, so findRequiredView returns a plain View.
    view = Utils.findRequiredView(source, R.id.llRoomLightPlanTimeAll, "method 'onClick'");
    llRoomLightPlanTimeAllView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable step, which is
    // posted to the main thread, has run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on so that onClick can tell the nine sources apart by getId.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanNameAll, "method 'onClick'");
    cbRoomLightPlanNameAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanMONAll, "method 'onClick'");
    cbRoomLightPlanMONAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTUEAll, "method 'onClick'");
    cbRoomLightPlanTUEAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanWEDAll, "method 'onClick'");
    cbRoomLightPlanWEDAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTHUAll, "method 'onClick'");
    cbRoomLightPlanTHUAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanFRIAll, "method 'onClick'");
    cbRoomLightPlanFRIAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSATAll, "method 'onClick'");
    cbRoomLightPlanSATAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each listener captures target, so the fragment stays reachable from these views until unbind
    // removes the listeners.
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSUNAll, "method 'onClick'");
    cbRoomLightPlanSUNAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomLightPlan1Fragment target = this.target;
    // A second call throws IllegalStateException, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's bound fields are null, so fragment code that runs later must not
    // use them.
    target.rlvRoomPlan1 = null;
    target.etRoomPlanTitle = null;
    target.tvRoomLightPlanTimeAll = null;
    target.tvRoomLightPlanTimeOffsetAll = null;
    target.tvRoomLightPlanTimeHourAll = null;
    target.tvRoomLightPlanTimeMinuteAll = null;

    // Removing each listener ends the views' hold on the fragment; the stored reference is then
    // dropped as well.
    llRoomLightPlanTimeAllView.setOnClickListener(null);
    llRoomLightPlanTimeAllView = null;
    cbRoomLightPlanNameAllView.setOnClickListener(null);
    cbRoomLightPlanNameAllView = null;
    cbRoomLightPlanMONAllView.setOnClickListener(null);
    cbRoomLightPlanMONAllView = null;
    cbRoomLightPlanTUEAllView.setOnClickListener(null);
    cbRoomLightPlanTUEAllView = null;
    cbRoomLightPlanWEDAllView.setOnClickListener(null);
    cbRoomLightPlanWEDAllView = null;
    cbRoomLightPlanTHUAllView.setOnClickListener(null);
    cbRoomLightPlanTHUAllView = null;
    cbRoomLightPlanFRIAllView.setOnClickListener(null);
    cbRoomLightPlanFRIAllView = null;
    cbRoomLightPlanSATAllView.setOnClickListener(null);
    cbRoomLightPlanSATAllView = null;
    cbRoomLightPlanSUNAllView.setOnClickListener(null);
    cbRoomLightPlanSUNAllView = null;
  }
}
