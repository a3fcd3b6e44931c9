/*
 * Connects RoomMusicModeFragment's views to its fields and routes their clicks. The constructor
 * looks up each required view in the inflated layout, casts it into the target's field, and gives
 * the eight clickable ones a debounced listener that calls target.onClick. unbind reverses this
 * and can run only once. The private view fields keep the clickable views so that unbind can still
 * remove their listeners after the target's own fields are nulled.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

/**
 * The target's fields cannot be private, because they are assigned directly from this class.
 */
public class RoomMusicModeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and unbind uses it as its already-cleared
   * flag.
   */
  private RoomMusicModeFragment target;

  /**
   * Each clickable view is kept here as well as in the target, because unbind nulls the target's
   * fields before it clears the listeners.
   */
  private View viewLlRoomMusicModeLine;

  private View viewLlRoomMusicModeBluetooth;

  private View viewLlRoomMusicModeUsb;

  private View viewTvRoomMusicModeDisable;

  private View viewTvRoomMusicModeClassic;

  private View viewTvRoomMusicModePopular;

  private View viewTvRoomMusicModeJazzy;

  private View viewTvRoomMusicModeVocal;

  /**
   * source is the root of the fragment's inflated layout. findRequiredView throws if an id is
   * absent, and the quoted description names the field and method in the error message.
   */
  public RoomMusicModeFragment_ViewBinding(final RoomMusicModeFragment target, View source) {
    this.target = target;

    View view;
    // The scroll view and the list only get fields and take no click listener.
    target.nsvMusicModeArylic = Utils.findRequiredViewAsType(source, R.id.nsvMusicModeArylic, "field 'nsvMusicModeArylic'", NestedScrollView.class);
    target.rlvMusicMode = Utils.findRequiredViewAsType(source, R.id.rlvMusicMode, "field 'rlvMusicMode'", RecyclerView.class);
    // The view is looked up once and used for both the field and the listener. castView throws if
    // the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llRoomMusicModeLine, "field 'llRoomMusicModeLine' and method 'onClick'");
    target.llRoomMusicModeLine = Utils.castView(view, R.id.llRoomMusicModeLine, "field 'llRoomMusicModeLine'", LinearLayout.class);
    viewLlRoomMusicModeLine = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a rapid
    // double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight views share one handler, and the fragment tells them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomMusicModeBluetooth, "field 'llRoomMusicModeBluetooth' and method 'onClick'");
    target.llRoomMusicModeBluetooth = Utils.castView(view, R.id.llRoomMusicModeBluetooth, "field 'llRoomMusicModeBluetooth'", LinearLayout.class);
    viewLlRoomMusicModeBluetooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomMusicModeUsb, "field 'llRoomMusicModeUsb' and method 'onClick'");
    target.llRoomMusicModeUsb = Utils.castView(view, R.id.llRoomMusicModeUsb, "field 'llRoomMusicModeUsb'", LinearLayout.class);
    viewLlRoomMusicModeUsb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five mode TextViews are wired exactly like the three source layouts above.
    view = Utils.findRequiredView(source, R.id.tvRoomMusicModeDisable, "field 'tvRoomMusicModeDisable' and method 'onClick'");
    target.tvRoomMusicModeDisable = Utils.castView(view, R.id.tvRoomMusicModeDisable, "field 'tvRoomMusicModeDisable'", TextView.class);
    viewTvRoomMusicModeDisable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoomMusicModeClassic, "field 'tvRoomMusicModeClassic' and method 'onClick'");
    target.tvRoomMusicModeClassic = Utils.castView(view, R.id.tvRoomMusicModeClassic, "field 'tvRoomMusicModeClassic'", TextView.class);
    viewTvRoomMusicModeClassic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoomMusicModePopular, "field 'tvRoomMusicModePopular' and method 'onClick'");
    target.tvRoomMusicModePopular = Utils.castView(view, R.id.tvRoomMusicModePopular, "field 'tvRoomMusicModePopular'", TextView.class);
    viewTvRoomMusicModePopular = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoomMusicModeJazzy, "field 'tvRoomMusicModeJazzy' and method 'onClick'");
    target.tvRoomMusicModeJazzy = Utils.castView(view, R.id.tvRoomMusicModeJazzy, "field 'tvRoomMusicModeJazzy'", TextView.class);
    viewTvRoomMusicModeJazzy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoomMusicModeVocal, "field 'tvRoomMusicModeVocal' and method 'onClick'");
    target.tvRoomMusicModeVocal = Utils.castView(view, R.id.tvRoomMusicModeVocal, "field 'tvRoomMusicModeVocal'", TextView.class);
    viewTvRoomMusicModeVocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this call the target's view fields are null and this object no longer refers to the
   * fragment.
   */
  @Override
  public void unbind() {
    RoomMusicModeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvMusicModeArylic = null;
    target.rlvMusicMode = null;
    target.llRoomMusicModeLine = null;
    target.llRoomMusicModeBluetooth = null;
    target.llRoomMusicModeUsb = null;
    target.tvRoomMusicModeDisable = null;
    target.tvRoomMusicModeClassic = null;
    target.tvRoomMusicModePopular = null;
    target.tvRoomMusicModeJazzy = null;
    target.tvRoomMusicModeVocal = null;

    // Each listener is removed so a view that outlives the binding no longer calls into the
    // fragment, and then the reference is dropped.
    viewLlRoomMusicModeLine.setOnClickListener(null);
    viewLlRoomMusicModeLine = null;
    viewLlRoomMusicModeBluetooth.setOnClickListener(null);
    viewLlRoomMusicModeBluetooth = null;
    viewLlRoomMusicModeUsb.setOnClickListener(null);
    viewLlRoomMusicModeUsb = null;
    viewTvRoomMusicModeDisable.setOnClickListener(null);
    viewTvRoomMusicModeDisable = null;
    viewTvRoomMusicModeClassic.setOnClickListener(null);
    viewTvRoomMusicModeClassic = null;
    viewTvRoomMusicModePopular.setOnClickListener(null);
    viewTvRoomMusicModePopular = null;
    viewTvRoomMusicModeJazzy.setOnClickListener(null);
    viewTvRoomMusicModeJazzy = null;
    viewTvRoomMusicModeVocal.setOnClickListener(null);
    viewTvRoomMusicModeVocal = null;
  }
}
