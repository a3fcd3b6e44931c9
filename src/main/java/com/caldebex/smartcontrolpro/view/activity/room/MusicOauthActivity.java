package com.caldebex.smartcontrolpro.view.activity.room;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.MusicOauthEvent;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Music-service login page opened with the oauth button's URL ("webViewUrl"). The service sends
 * the page back to the host it was opened on when the login is done: then MusicOauthEvent(true)
 * tells RoomMusicSourceFragment to load the source again, and the page closes.
 */
public class MusicOauthActivity extends BaseActivity {

    private String startHost;
    private boolean isLeft = false;//是否离开了起始页面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_oauth;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        String url = getIntent().getExtras().getString("webViewUrl");
        startHost = Uri.parse(url).getHost();
        WebView wvMusicOauth = findViewById(R.id.wvMusicOauth);
        wvMusicOauth.getSettings().setJavaScriptEnabled(true);
        wvMusicOauth.getSettings().setDomStorageEnabled(true);
        wvMusicOauth.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                if (!Objects.equals(Uri.parse(pageUrl).getHost(), startHost)) {
                    isLeft = true;
                } else if (isLeft) {
                    EventBus.getDefault().post(MusicOauthEvent.getInstance(true));
                    finish();
                }
            }
        });
        wvMusicOauth.loadUrl(url);
    }
}
