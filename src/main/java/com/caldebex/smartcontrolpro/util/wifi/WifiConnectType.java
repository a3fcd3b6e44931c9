/*
 * Display strings for a network row's link state, held in a source-retained annotation that serves
 * only as a constant holder.
 */
package com.caldebex.smartcontrolpro.util.wifi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * WIFI链接状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WifiConnectType {


    String WIFI_STATE_UNCONNECT = "not connected";
    String WIFI_STATE_ON_CONNECTING = "connecting";
    String WIFI_STATE_CONNECT = "connected";
}
