/*
 * Binds a RoomMusicListFragment's views and click handlers to a layout root, then releases them
 * when asked. The constructor looks up each required view by id, stores it in the fragment's
 * field, and attaches a debouncing click listener to three of them. Each listener forwards to the
 * fragment's single onClick, so that method must tell the views apart by id. unbind clears the
 * fragment's fields and detaches the listeners, and it may run only once per binding.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomMusicListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RoomMusicListFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View viewMusicListRefresh;

  private View viewRoomMusicListProgress;

  private View viewRoomMusicListProgressClose;

  public RoomMusicListFragment_ViewBinding(final RoomMusicListFragment target, View source) {
    this.target = target;

    View view;
    target.tvRoomMusicListNoMusic = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicListNoMusic, "field 'tvRoomMusicListNoMusic'", TextView.class);
    // This view gets both a field and a click handler, so it is looked up once and then cast. The
    // description string is used only in the error reported when the id is missing.
    view = Utils.findRequiredView(source, R.id.ivMusicListRefresh, "field 'ivMusicListRefresh' and method 'onClick'");
    target.ivMusicListRefresh = Utils.castView(view, R.id.ivMusicListRefresh, "field 'ivMusicListRefresh'", ImageView.class);
    viewMusicListRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlvRoomMusicList = Utils.findRequiredViewAsType(source, R.id.rlvRoomMusicList, "field 'rlvRoomMusicList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlRoomMusicListProgress, "field 'rlRoomMusicListProgress' and method 'onClick'");
    target.rlRoomMusicListProgress = Utils.castView(view, R.id.rlRoomMusicListProgress, "field 'rlRoomMusicListProgress'", RelativeLayout.class);
    viewRoomMusicListProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRoomMusicListProgress = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicListProgress, "field 'tvRoomMusicListProgress'", TextView.class);
    target.pbRoomMusicList = Utils.findRequiredViewAsType(source, R.id.pbRoomMusicList, "field 'pbRoomMusicList'", ProgressBar.class);
    target.tvRoomMusicListProgressText = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicListProgressText, "field 'tvRoomMusicListProgressText'", TextView.class);
    target.tvRoomMusicListMusicNum = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicListMusicNum, "field 'tvRoomMusicListMusicNum'", TextView.class);
    // The close icon has a listener but no fragment field, so this binding keeps the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ivRoomMusicListProgressClose, "method 'onClick'");
    viewRoomMusicListProgressClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoomMusicListFragment target = this.target;
    // A second unbind fails here instead of dereferencing listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomMusicListNoMusic = null;
    target.ivMusicListRefresh = null;
    target.rlvRoomMusicList = null;
    target.rlRoomMusicListProgress = null;
    target.tvRoomMusicListProgress = null;
    target.pbRoomMusicList = null;
    target.tvRoomMusicListProgressText = null;
    target.tvRoomMusicListMusicNum = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // forwarding callbacks.
    viewMusicListRefresh.setOnClickListener(null);
    viewMusicListRefresh = null;
    viewRoomMusicListProgress.setOnClickListener(null);
    viewRoomMusicListProgress = null;
    viewRoomMusicListProgressClose.setOnClickListener(null);
    viewRoomMusicListProgressClose = null;
  }
}
