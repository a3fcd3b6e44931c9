package com.tuya.smart.panel.i18n;

import android.content.Intent;

import com.tuya.smart.androiddefaultpanel.view.DefaultPanelActivity;

/**
 * Presenter of a device panel: loads the device named by the intent and publishes data points.
 */
public abstract class PanelPresenter extends BasePresenter<DefaultPanelActivity> {
    public abstract void initData(Intent intent);

    public abstract void publishDp(String dpId, Object value);

    public abstract void onDestroy();
}
