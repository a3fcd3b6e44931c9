// Stand-in for libVLC (a video renderer whose native libraries run only on Android devices): a player. It takes the media (getMedia) and
// reports isPlaying() between play() and stop(); it decodes and draws nothing.
package org.videolan.libvlc;

import android.view.SurfaceView;

import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {
    private final Vout vout = new Vout();
    private Media media;
    private boolean playing;

    public MediaPlayer(LibVLC libVLC) {
    }

    /** displayManager is not used (callers pass null). */
    public void attachViews(VLCVideoLayout surfaceFrame, Object displayManager, boolean subtitles, boolean textureView) {
    }

    public void detachViews() {
        vout.attached = false;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }

    public void play() {
        playing = media != null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        stop();
        detachViews();
        media = null;
    }

    public void setAspectRatio(String aspect) {
    }

    public void setScale(float scale) {
    }

    private static class Vout implements IVLCVout {
        private SurfaceView videoView;
        private boolean attached;

        @Override
        public void setVideoView(SurfaceView videoView) {
            this.videoView = videoView;
        }

        @Override
        public void attachViews() {
            attached = videoView != null;
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }

        @Override
        public void setWindowSize(int width, int height) {
        }
    }
}
