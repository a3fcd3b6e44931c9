/*
 * Reads the SSID and BSSID of the Wi-Fi network the device is on, for code that holds an Activity.
 * Both public methods get the current WifiInfo from the WifiManager of the application context.
 * The SSID path also asks ConnectivityManager on one platform level, and the BSSID path needs the
 * Wi-Fi NetworkInfo to report connected. Each method returns an empty string when it finds no
 * value, and it logs what it looked up.
 */
package com.caldebex.smartcontrolpro.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.orhanobut.logger.Logger;

public class EspWifiAdminSimple {
    public String getWifiConnectedSSID(Activity activity) {
        String ssid = "";
        WifiInfo wifiInfo = getConnectionInfo(activity);
        Logger.d("ConnectServer===wifiInfo===" + wifiInfo.toString());
        Logger.d("ConnectServer===SSID===" + wifiInfo.getSSID());
        Logger.d("ConnectServer===isWifiConnected===" + isWifiConnected(activity));
        // This range admits API 27 only, where the SSID comes from the active network's extra
        // info; when that network is missing, disconnected or has no extra info, the method falls
        // through and returns the empty string.
        if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getExtraInfo() != null) {
                        return networkInfo.getExtraInfo().replace("\"", "");
                    }
                }
            }
        } else {
            // Every double quote character is removed, so an SSID that WifiInfo reports wrapped in
            // quotes, such as "Lab", comes back as Lab.
            ssid = wifiInfo.getSSID().replace("\"", "");
        }
        Logger.d("ConnectServer===ssid==========================================" + ssid);
        return ssid;
    }

    public String getWifiConnectedBssid(Activity activity) {
        String bssid = "";
        WifiInfo wifiInfo = getConnectionInfo(activity);
        // The BSSID stays empty unless the Wi-Fi NetworkInfo reports connected, even when WifiInfo
        // is present.
        if (wifiInfo != null && isWifiConnected(activity)) {
            bssid = wifiInfo.getBSSID();
        }
        Logger.d("ConnectServer===bssid==========================================" + bssid);
        return bssid;
    }

    private WifiInfo getConnectionInfo(Activity activity) {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }

    private boolean isWifiConnected(Activity activity) {
        NetworkInfo wifiNetworkInfo = getWifiNetworkInfo(activity);
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
    }

    private NetworkInfo getWifiNetworkInfo(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    }
}
