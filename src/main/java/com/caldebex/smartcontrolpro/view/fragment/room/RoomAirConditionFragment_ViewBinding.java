/*
 * Connects the views of the air conditioner fragment's layout to that fragment's fields, and sends
 * clicks on seven of them to its single onClick method. The constructor finds each view in the
 * inflated root by resource id, checks its type and stores it on the fragment, and it keeps the
 * clickable views here as well. unbind undoes both steps, so the expected order is one
 * construction with the fragment's root view, then at most one unbind.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.CircleTickView;

public class RoomAirConditionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected and rejected with an exception.
   */
  private RoomAirConditionFragment target;

  /**
   * This field and the six View fields below it keep each clickable view only so that unbind can
   * remove its listener after the fragment's own fields have been cleared.
   */
  private View tvRoomAirConditionerShowOnOrOffView;

  private View ivRoomAirConditionerShowUpView;

  private View ivRoomAirConditionerShowDownView;

  private View ivRoomAirConditionerShowBackView;

  private View ivRoomAirConditionerShowNextView;

  private View ivRoomAirConditionerRefreshView;

  private View ivRoomAirConditionerPlanView;

  /**
   * Every id looked up here must exist in source, or the lookup throws. The description string
   * passed with each lookup ends up in that error message and names the field, and also the method
   * when there is one.
   */
  public RoomAirConditionFragment_ViewBinding(final RoomAirConditionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvRoomAirConditionerShowOnOrOff, "field 'tvRoomAirConditionerShowOnOrOff' and method 'onClick'");
    target.tvRoomAirConditionerShowOnOrOff = Utils.castView(view, R.id.tvRoomAirConditionerShowOnOrOff, "field 'tvRoomAirConditionerShowOnOrOff'", ImageView.class);
    tvRoomAirConditionerShowOnOrOffView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread runs the
    // re-enable it posts after a click, so a quick double tap gives one onClick call. All seven
    // listeners call the same target.onClick, which has to tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three temperature text views are bound as fields only and get no click handling here.
    target.tvRoomAirConditionerTemperature1 = Utils.findRequiredViewAsType(source, R.id.tvRoomAirConditionerTemperature1, "field 'tvRoomAirConditionerTemperature1'", TextView.class);
    target.tvRoomAirConditionerTemperatureType = Utils.findRequiredViewAsType(source, R.id.tvRoomAirConditionerTemperatureType, "field 'tvRoomAirConditionerTemperatureType'", TextView.class);
    target.tvRoomAirConditionerTemperature2 = Utils.findRequiredViewAsType(source, R.id.tvRoomAirConditionerTemperature2, "field 'tvRoomAirConditionerTemperature2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerShowUp, "field 'ivRoomAirConditionerShowUp' and method 'onClick'");
    target.ivRoomAirConditionerShowUp = Utils.castView(view, R.id.ivRoomAirConditionerShowUp, "field 'ivRoomAirConditionerShowUp'", ImageView.class);
    ivRoomAirConditionerShowUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerShowDown, "field 'ivRoomAirConditionerShowDown' and method 'onClick'");
    target.ivRoomAirConditionerShowDown = Utils.castView(view, R.id.ivRoomAirConditionerShowDown, "field 'ivRoomAirConditionerShowDown'", ImageView.class);
    ivRoomAirConditionerShowDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoomAirConditionerShowUpOrDown = Utils.findRequiredViewAsType(source, R.id.llRoomAirConditionerShowUpOrDown, "field 'llRoomAirConditionerShowUpOrDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerShowBack, "field 'ivRoomAirConditionerShowBack' and method 'onClick'");
    target.ivRoomAirConditionerShowBack = Utils.castView(view, R.id.ivRoomAirConditionerShowBack, "field 'ivRoomAirConditionerShowBack'", ImageView.class);
    ivRoomAirConditionerShowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnRoomAirConditionerName = Utils.findRequiredViewAsType(source, R.id.btnRoomAirConditionerName, "field 'btnRoomAirConditionerName'", Button.class);
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerShowNext, "field 'ivRoomAirConditionerShowNext' and method 'onClick'");
    target.ivRoomAirConditionerShowNext = Utils.castView(view, R.id.ivRoomAirConditionerShowNext, "field 'ivRoomAirConditionerShowNext'", ImageView.class);
    ivRoomAirConditionerShowNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerRefresh, "field 'ivRoomAirConditionerRefresh' and method 'onClick'");
    target.ivRoomAirConditionerRefresh = Utils.castView(view, R.id.ivRoomAirConditionerRefresh, "field 'ivRoomAirConditionerRefresh'", ImageView.class);
    ivRoomAirConditionerRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerPlan, "field 'ivRoomAirConditionerPlan' and method 'onClick'");
    target.ivRoomAirConditionerPlan = Utils.castView(view, R.id.ivRoomAirConditionerPlan, "field 'ivRoomAirConditionerPlan'", ImageView.class);
    ivRoomAirConditionerPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The CircleTickView is bound last. Like the text views, the name button and the layout above,
    // it gets no click listener.
    target.ctvRoomAirConditioner = Utils.findRequiredViewAsType(source, R.id.ctvRoomAirConditioner, "field 'ctvRoomAirConditioner'", CircleTickView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null before any clearing, so a
    // repeated call fails at the check instead of clearing twice.
    RoomAirConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to these views, so the fragment no
    // longer holds the old layout.
    target.tvRoomAirConditionerShowOnOrOff = null;
    target.tvRoomAirConditionerTemperature1 = null;
    target.tvRoomAirConditionerTemperatureType = null;
    target.tvRoomAirConditionerTemperature2 = null;
    target.ivRoomAirConditionerShowUp = null;
    target.ivRoomAirConditionerShowDown = null;
    target.llRoomAirConditionerShowUpOrDown = null;
    target.ivRoomAirConditionerShowBack = null;
    target.btnRoomAirConditionerName = null;
    target.ivRoomAirConditionerShowNext = null;
    target.ivRoomAirConditionerRefresh = null;
    target.ivRoomAirConditionerPlan = null;
    target.ctvRoomAirConditioner = null;

    // Removing each listener drops the anonymous classes that capture target, so the views no
    // longer reach the fragment. The fields are then set to null, so this binding holds no views
    // either.
    tvRoomAirConditionerShowOnOrOffView.setOnClickListener(null);
    tvRoomAirConditionerShowOnOrOffView = null;
    ivRoomAirConditionerShowUpView.setOnClickListener(null);
    ivRoomAirConditionerShowUpView = null;
    ivRoomAirConditionerShowDownView.setOnClickListener(null);
    ivRoomAirConditionerShowDownView = null;
    ivRoomAirConditionerShowBackView.setOnClickListener(null);
    ivRoomAirConditionerShowBackView = null;
    ivRoomAirConditionerShowNextView.setOnClickListener(null);
    ivRoomAirConditionerShowNextView = null;
    ivRoomAirConditionerRefreshView.setOnClickListener(null);
    ivRoomAirConditionerRefreshView = null;
    ivRoomAirConditionerPlanView.setOnClickListener(null);
    ivRoomAirConditionerPlanView = null;
  }
}
