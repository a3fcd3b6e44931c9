/*
 * Plays a live video stream from the "playUrl" intent extra using LibVLC. initViews builds the
 * LibVLC instance and its player, attaches them to the bound VLCVideoLayout and starts playback.
 * onDestroy tears them down in reverse order and posts a HomeCamera event so other screens learn
 * the camera view closed. Tapping the rlCamera area finishes the activity, which leads into that
 * teardown.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.HomeCamera;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

public class CameraActivity extends BaseActivity {
    @BindView(R.id.vlcCamera)
    VLCVideoLayout vlcCamera;
    private LibVLC mLibVLC = null;
    private MediaPlayer mMediaPlayer = null;
    private static final boolean USE_TEXTURE_VIEW = false;
    private static final boolean ENABLE_SUBTITLES = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected boolean isResources() {
        return true;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).transparentBar().init();
        String path = getIntent().getExtras().getString("playUrl");
        // These options tune LibVLC for low latency: RTSP is carried over TCP and the live, file
        // and network caches are all set to zero milliseconds.
        final ArrayList<String> args = new ArrayList<>();
        args.add("--rtsp-tcp");
        args.add("--live-caching=0");//直播缓存
        args.add("--file-caching=0");//本地缓存
        args.add("--network-caching=0");//网络缓存
        mLibVLC = new LibVLC(this, args);
        mMediaPlayer = new MediaPlayer(mLibVLC);
        if (mLibVLC == null)
            return;
        //设置显示视图
        vlcCamera.setVisibility(View.VISIBLE);
        // Per the two constants above, subtitle rendering is enabled and the texture-view option
        // is off.
        mMediaPlayer.attachViews(vlcCamera, null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW);
        final Media media = new Media(mLibVLC, Uri.parse(path));
        mMediaPlayer.setMedia(media);
        // The player keeps its own reference once the media is set, so this local handle is
        // released straight away.
        media.release();
        mMediaPlayer.play();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        vlcCamera.setVisibility(View.GONE);
        // Stop comes before detach and release so the player no longer renders into the layout,
        // and both fields are nulled so a second pass skips them.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mLibVLC != null) {
            mLibVLC.release();
            mLibVLC = null;
        }
        EventBus.getDefault().post(HomeCamera.getInstance(true));
    }
    @OnClick(R.id.rlCamera)
    public void onClick() {
        finish();
    }
}
