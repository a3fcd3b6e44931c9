/*
 * Uses the same binding pattern for RoomMusicSourceFragment. The refresh icon and the source list
 * are stored in fields, while the back and main icons are only looked up to attach debounced
 * listeners that call onClick. unbind clears both fields and all three listeners.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomMusicSourceFragment_ViewBinding implements Unbinder {
  private RoomMusicSourceFragment target;

  private View viewIvRoomMusicSourceBack;

  private View viewIvRoomMusicSourceMain;

  private View viewIvRoomMusicSourceRefresh;

  public RoomMusicSourceFragment_ViewBinding(final RoomMusicSourceFragment target, View source) {
    this.target = target;

    View view;
    // The refresh icon is both a field and a click target, so its lookup description names both.
    view = Utils.findRequiredView(source, R.id.ivRoomMusicSourceRefresh, "field 'ivRoomMusicSourceRefresh' and method 'onClick'");
    target.ivRoomMusicSourceRefresh = Utils.castView(view, R.id.ivRoomMusicSourceRefresh, "field 'ivRoomMusicSourceRefresh'", ImageView.class);
    viewIvRoomMusicSourceRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvRoomMusicSource = Utils.findRequiredViewAsType(source, R.id.rlvRoomMusicSource, "field 'rlvRoomMusicSource'", RecyclerView.class);
    // Back and main have no field in the target, so the private view fields here are their only
    // reference, and only the method is named in the lookup message.
    view = Utils.findRequiredView(source, R.id.ivRoomMusicSourceBack, "method 'onClick'");
    viewIvRoomMusicSourceBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicSourceMain, "method 'onClick'");
    viewIvRoomMusicSourceMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomMusicSourceFragment target = this.target;
    // Same single-use guard as the other bindings: any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRoomMusicSourceRefresh = null;
    target.rlvRoomMusicSource = null;

    // Listeners are cleared for all three clickable views, including the two that have no target
    // field.
    viewIvRoomMusicSourceBack.setOnClickListener(null);
    viewIvRoomMusicSourceBack = null;
    viewIvRoomMusicSourceMain.setOnClickListener(null);
    viewIvRoomMusicSourceMain = null;
    viewIvRoomMusicSourceRefresh.setOnClickListener(null);
    viewIvRoomMusicSourceRefresh = null;
  }
}
