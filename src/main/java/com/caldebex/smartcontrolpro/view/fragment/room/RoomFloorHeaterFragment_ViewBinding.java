/*
 * Connects the floor heater fragment to its layout. It fills seven fields, namely a refresh
 * layout, a seek bar, three temperature texts, an on/off image and a name text, and it routes five
 * tappable views to the fragment's single onClick. None of the tappable views has a field on the
 * target, so this binding keeps the only reference to each one so that it can later remove its
 * listener. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;

public class RoomFloorHeaterFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the marker the guard in unbind checks.
   */
  private RoomFloorHeaterFragment target;

  /**
   * Like the other four click references, this exists only so unbind can call
   * setOnClickListener(null) on the same view.
   */
  private View downClickView;

  private View upClickView;

  private View showOnOrOffClickView;

  private View showBackClickView;

  private View showNextClickView;

  /**
   * Any id absent from source makes Utils throw IllegalStateException naming the quoted field or
   * method, so the layout must contain all twelve ids.
   */
  public RoomFloorHeaterFragment_ViewBinding(final RoomFloorHeaterFragment target, View source) {
    this.target = target;

    View view;
    // The type is checked at lookup, so a view with this id that is not a SmartRefreshLayout fails
    // here rather than at first use.
    target.sflRoomFloor = Utils.findRequiredViewAsType(source, R.id.sflRoomFloor, "field 'sflRoomFloor'", SmartRefreshLayout.class);
    target.seekBarRoomFloorHeaterBrightness = Utils.findRequiredViewAsType(source, R.id.seekBarRoomFloorHeaterBrightness, "field 'seekBarRoomFloorHeaterBrightness'", SeekBar.class);
    target.tvRoomFloorHeaterTemperature1 = Utils.findRequiredViewAsType(source, R.id.tvRoomFloorHeaterTemperature1, "field 'tvRoomFloorHeaterTemperature1'", TextView.class);
    target.tvRoomFloorHeaterTemperature2 = Utils.findRequiredViewAsType(source, R.id.tvRoomFloorHeaterTemperature2, "field 'tvRoomFloorHeaterTemperature2'", TextView.class);
    target.tvRoomFloorHeaterTemperature3 = Utils.findRequiredViewAsType(source, R.id.tvRoomFloorHeaterTemperature3, "field 'tvRoomFloorHeaterTemperature3'", TextView.class);
    target.ivRoomFloorHeaterShowOnOrOff = Utils.findRequiredViewAsType(source, R.id.ivRoomFloorHeaterShowOnOrOff, "field 'ivRoomFloorHeaterShowOnOrOff'", ImageView.class);
    target.tvRoomFloorName = Utils.findRequiredViewAsType(source, R.id.tvRoomFloorName, "field 'tvRoomFloorName'", TextView.class);
    // Down, up, the on/off row, back and next are bound only for clicks; onClick must distinguish
    // them by the View argument.
    view = Utils.findRequiredView(source, R.id.tvRoomFloorHeaterDown, "method 'onClick'");
    downClickView = view;
    // The debouncing listener ignores a tap that comes before the previous tap has been processed,
    // so a double tap on down or up is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoomFloorHeaterUp, "method 'onClick'");
    upClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomFloorHeaterShowOnOrOff, "method 'onClick'");
    showOnOrOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomFloorShowBack, "method 'onClick'");
    showBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomFloorShowNext, "method 'onClick'");
    showNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind call fail fast.
    RoomFloorHeaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the fragment's hold on the views once its view is gone, and any later
    // access to these fields yields null.
    target.sflRoomFloor = null;
    target.seekBarRoomFloorHeaterBrightness = null;
    target.tvRoomFloorHeaterTemperature1 = null;
    target.tvRoomFloorHeaterTemperature2 = null;
    target.tvRoomFloorHeaterTemperature3 = null;
    target.ivRoomFloorHeaterShowOnOrOff = null;
    target.tvRoomFloorName = null;

    // Listeners are removed so the views no longer hold listeners that capture the target
    // fragment.
    downClickView.setOnClickListener(null);
    downClickView = null;
    upClickView.setOnClickListener(null);
    upClickView = null;
    showOnOrOffClickView.setOnClickListener(null);
    showOnOrOffClickView = null;
    showBackClickView.setOnClickListener(null);
    showBackClickView = null;
    showNextClickView.setOnClickListener(null);
    showNextClickView = null;
  }
}
