/*
 * Connects the fan fragment to its inflated layout by finding each required child of source by
 * resource id and storing it in the fragment's fields. Clicks on the four mode containers and on
 * llRoomFan all go to the same target.onClick, which has to tell them apart by the view it
 * receives. The constructor does all the binding, and unbind undoes it exactly once by nulling the
 * fields and removing the listeners. A layout that lacks any of these ids fails during
 * construction, not later.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomFanFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; unbind sets it back to null, which is how a second unbind call is
   * detected.
   */
  private RoomFanFragment target;

  /**
   * Holds the clicked view itself so unbind can remove its listener, separately from nulling the
   * target's field.
   */
  private View medClickView;

  private View lowClickView;

  private View highClickView;

  private View autoClickView;

  private View roomFanClickView;

  /**
   * Lookups run in source order, and the first id missing from source makes Utils throw
   * IllegalStateException with the quoted description in its message, leaving the target partly
   * bound.
   */
  public RoomFanFragment_ViewBinding(final RoomFanFragment target, View source) {
    this.target = target;

    View view;
    target.ivRoomFanMed = Utils.findRequiredViewAsType(source, R.id.ivRoomFanMed, "field 'ivRoomFanMed'", ImageView.class);
    target.tvRoomFanMed = Utils.findRequiredViewAsType(source, R.id.tvRoomFanMed, "field 'tvRoomFanMed'", TextView.class);
    target.ivRoomFanLow = Utils.findRequiredViewAsType(source, R.id.ivRoomFanLow, "field 'ivRoomFanLow'", ImageView.class);
    target.tvRoomFanLow = Utils.findRequiredViewAsType(source, R.id.tvRoomFanLow, "field 'tvRoomFanLow'", TextView.class);
    target.ivRoomFanHigh = Utils.findRequiredViewAsType(source, R.id.ivRoomFanHigh, "field 'ivRoomFanHigh'", ImageView.class);
    target.tvRoomFanHigh = Utils.findRequiredViewAsType(source, R.id.tvRoomFanHigh, "field 'tvRoomFanHigh'", TextView.class);
    target.ivRoomFanAuto = Utils.findRequiredViewAsType(source, R.id.ivRoomFanAuto, "field 'ivRoomFanAuto'", ImageView.class);
    target.tvRoomFanAuto = Utils.findRequiredViewAsType(source, R.id.tvRoomFanAuto, "field 'tvRoomFanAuto'", TextView.class);
    // Uses findRequiredView and then castView instead of findRequiredViewAsType because the
    // untyped View is also needed for the listener; castView throws if the found view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.llRoomFanMed, "field 'llRoomFanMed' and method 'onClick'");
    target.llRoomFanMed = Utils.castView(view, R.id.llRoomFanMed, "field 'llRoomFanMed'", LinearLayout.class);
    medClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so rapid taps reach onClick once; p0 is the tapped container.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomFanLow, "field 'llRoomFanLow' and method 'onClick'");
    target.llRoomFanLow = Utils.castView(view, R.id.llRoomFanLow, "field 'llRoomFanLow'", LinearLayout.class);
    lowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomFanHigh, "field 'llRoomFanHigh' and method 'onClick'");
    target.llRoomFanHigh = Utils.castView(view, R.id.llRoomFanHigh, "field 'llRoomFanHigh'", LinearLayout.class);
    highClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomFanAuto, "field 'llRoomFanAuto' and method 'onClick'");
    target.llRoomFanAuto = Utils.castView(view, R.id.llRoomFanAuto, "field 'llRoomFanAuto'", LinearLayout.class);
    autoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRoomFan has no field on the target, so this is the only reference kept to it, and it
    // exists only for unbind.
    view = Utils.findRequiredView(source, R.id.llRoomFan, "method 'onClick'");
    roomFanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the field before doing anything else, so a repeated call hits the null check and
    // throws instead of clearing twice.
    RoomFanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields read null, so any fragment code that runs after unbind
    // must not touch them.
    target.ivRoomFanMed = null;
    target.tvRoomFanMed = null;
    target.ivRoomFanLow = null;
    target.tvRoomFanLow = null;
    target.ivRoomFanHigh = null;
    target.tvRoomFanHigh = null;
    target.ivRoomFanAuto = null;
    target.tvRoomFanAuto = null;
    target.llRoomFanMed = null;
    target.llRoomFanLow = null;
    target.llRoomFanHigh = null;
    target.llRoomFanAuto = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // views back to the fragment.
    medClickView.setOnClickListener(null);
    medClickView = null;
    lowClickView.setOnClickListener(null);
    lowClickView = null;
    highClickView.setOnClickListener(null);
    highClickView = null;
    autoClickView.setOnClickListener(null);
    autoClickView = null;
    roomFanClickView.setOnClickListener(null);
    roomFanClickView = null;
  }
}
