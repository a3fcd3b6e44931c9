/*
 * Connects the fragment's layout to its fields. For each of four modes (cool, heat, auto mood,
 * fan) it binds an image, a text and a LinearLayout container whose clicks go to the fragment's
 * onClick, plus a plain viewRoomRamen and a click-only rlRoomRamen. The constructor binds the
 * modes one after another, each image and text followed by its container and listener. unbind
 * nulls all thirteen fields and removes all five listeners, and it may be called once only.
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

public class RoomHotRamenFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private RoomHotRamenFragment target;

  /**
   * The per-mode click references point to the same views stored in the target's ll fields, but
   * they are kept here so unbind can still detach the listeners after those fields are nulled.
   */
  private View coolClickView;

  private View heatClickView;

  private View autoMoodClickView;

  private View fanClickView;

  private View roomRamenClickView;

  /**
   * A missing id or a wrong view type stops construction with an IllegalStateException at the
   * first failing lookup, and the fields bound before it stay set.
   */
  public RoomHotRamenFragment_ViewBinding(final RoomHotRamenFragment target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no type cast, so any widget with this id is accepted.
    target.viewRoomRamen = Utils.findRequiredView(source, R.id.viewRoomRamen, "field 'viewRoomRamen'");
    target.ivRoomRamenCool = Utils.findRequiredViewAsType(source, R.id.ivRoomRamenCool, "field 'ivRoomRamenCool'", ImageView.class);
    target.tvRoomRamenCool = Utils.findRequiredViewAsType(source, R.id.tvRoomRamenCool, "field 'tvRoomRamenCool'", TextView.class);
    // The container is looked up untyped, cast to LinearLayout for the field and reused as the
    // click source, all through the shared local view.
    view = Utils.findRequiredView(source, R.id.llRoomRamenCool, "field 'llRoomRamenCool' and method 'onClick'");
    target.llRoomRamenCool = Utils.castView(view, R.id.llRoomRamenCool, "field 'llRoomRamenCool'", LinearLayout.class);
    coolClickView = view;
    // Debouncing means two quick taps on different mode containers can result in only the first
    // reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRoomRamenHeat = Utils.findRequiredViewAsType(source, R.id.ivRoomRamenHeat, "field 'ivRoomRamenHeat'", ImageView.class);
    target.tvRoomRamenHeat = Utils.findRequiredViewAsType(source, R.id.tvRoomRamenHeat, "field 'tvRoomRamenHeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRoomRamenHeat, "field 'llRoomRamenHeat' and method 'onClick'");
    target.llRoomRamenHeat = Utils.castView(view, R.id.llRoomRamenHeat, "field 'llRoomRamenHeat'", LinearLayout.class);
    heatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRoomRamenAutoMood = Utils.findRequiredViewAsType(source, R.id.ivRoomRamenAutoMood, "field 'ivRoomRamenAutoMood'", ImageView.class);
    target.tvRoomRamenAutoMood = Utils.findRequiredViewAsType(source, R.id.tvRoomRamenAutoMood, "field 'tvRoomRamenAutoMood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRoomRamenAutoMood, "field 'llRoomRamenAutoMood' and method 'onClick'");
    target.llRoomRamenAutoMood = Utils.castView(view, R.id.llRoomRamenAutoMood, "field 'llRoomRamenAutoMood'", LinearLayout.class);
    autoMoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRoomRamenFan = Utils.findRequiredViewAsType(source, R.id.ivRoomRamenFan, "field 'ivRoomRamenFan'", ImageView.class);
    target.tvRoomRamenFan = Utils.findRequiredViewAsType(source, R.id.tvRoomRamenFan, "field 'tvRoomRamenFan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRoomRamenFan, "field 'llRoomRamenFan' and method 'onClick'");
    target.llRoomRamenFan = Utils.castView(view, R.id.llRoomRamenFan, "field 'llRoomRamenFan'", LinearLayout.class);
    fanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlRoomRamen gets a listener but no field, so roomRamenClickView is its only reference here.
    view = Utils.findRequiredView(source, R.id.rlRoomRamen, "method 'onClick'");
    roomRamenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local keeps the fragment reachable for the nulling below after the field has been
    // cleared to guard against a second call.
    RoomHotRamenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so fragment code that runs after unbind
    // sees null views.
    target.viewRoomRamen = null;
    target.ivRoomRamenCool = null;
    target.tvRoomRamenCool = null;
    target.llRoomRamenCool = null;
    target.ivRoomRamenHeat = null;
    target.tvRoomRamenHeat = null;
    target.llRoomRamenHeat = null;
    target.ivRoomRamenAutoMood = null;
    target.tvRoomRamenAutoMood = null;
    target.llRoomRamenAutoMood = null;
    target.ivRoomRamenFan = null;
    target.tvRoomRamenFan = null;
    target.llRoomRamenFan = null;

    // Removing each listener drops the target captured by the anonymous classes, after which the
    // views no longer reference the fragment.
    coolClickView.setOnClickListener(null);
    coolClickView = null;
    heatClickView.setOnClickListener(null);
    heatClickView = null;
    autoMoodClickView.setOnClickListener(null);
    autoMoodClickView = null;
    fanClickView.setOnClickListener(null);
    fanClickView = null;
    roomRamenClickView.setOnClickListener(null);
    roomRamenClickView = null;
  }
}
