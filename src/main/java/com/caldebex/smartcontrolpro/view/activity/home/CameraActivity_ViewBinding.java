/*
 * Butter Knife binding for CameraActivity: the constructor finds the video layout and the rlCamera
 * view under the given root, which is the window's decor view by default, and routes debounced
 * clicks on rlCamera to onClick; unbind reverses this.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  private View rlCameraView;

  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    target.vlcCamera = Utils.findRequiredViewAsType(source, R.id.vlcCamera, "field 'vlcCamera'", VLCVideoLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlCamera, "method 'onClick'");
    rlCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call; removing the listener
    // also drops the anonymous class's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vlcCamera = null;

    rlCameraView.setOnClickListener(null);
    rlCameraView = null;
  }
}
