// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): settings of a Wi-Fi (EZ) pairing.
package com.tuya.smart.home.sdk.builder;

import android.content.Context;

import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

public class ActivatorBuilder {
    private String token;
    private ITuyaSmartActivatorListener listener;

    /**
     * The SSID, context, password, mode and timeout setters ignore their argument in this stub and
     * keep only token and listener, unlike the Tuya SDK, whose builder keeps every setting for the
     * pairing.
     */
    public ActivatorBuilder setSsid(String ssid) {
        return this;
    }

    public ActivatorBuilder setContext(Context context) {
        return this;
    }

    public ActivatorBuilder setPassword(String password) {
        return this;
    }

    public ActivatorBuilder setActivatorModel(ActivatorModelEnum model) {
        return this;
    }

    public ActivatorBuilder setTimeOut(int timeOut) {
        return this;
    }

    public ActivatorBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public ActivatorBuilder setListener(ITuyaSmartActivatorListener listener) {
        this.listener = listener;
        return this;
    }

    public String getToken() {
        return token;
    }

    public ITuyaSmartActivatorListener getListener() {
        return listener;
    }
}
