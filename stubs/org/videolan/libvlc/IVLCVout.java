// Stand-in for libVLC (a video renderer whose native libraries run only on Android devices): the video output of a player.
package org.videolan.libvlc;

import android.view.SurfaceView;

public interface IVLCVout {
    void setVideoView(SurfaceView videoView);

    void attachViews();

    boolean areViewsAttached();

    void setWindowSize(int width, int height);
}
