// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): the SSID of the current
// Wi-Fi, from Android's WifiManager.
package com.tuya.smart.android.device.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WiFiUtil {
    public static String getCurrentSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getSSID().replace("\"", "");
    }
}
