/*
 * Static helpers on the system WifiManager, which each call looks up through the application
 * context. They report whether Wi-Fi is on and give the current connection. They classify a scan
 * result's security, and map RSSI to the four levels WifiBean sorts by. They also drop unnamed and
 * repeated SSIDs from scans. getWifiCipher returns the type that createWifiConfig takes, and
 * addNetWork saves and connects the config that createWifiConfig builds.
 */
package com.caldebex.smartcontrolpro.util.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.caldebex.smartcontrolpro.app.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Wi-Fi helpers of the network page, on the application's WifiManager.
 */
public class WifiUtils {

    private static WifiManager getWifiManager() {
        return (WifiManager) App.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isOpenWifi() {
        return getWifiManager().isWifiEnabled();
    }

    /**
     * Cipher of a scan result's capabilities, e.g. "[WPA2-PSK-CCMP][ESS]" gives WIFICIPHER_WPA.
     */
    @WifiCipherType
    public static String getWifiCipher(String capabilities) {
        // Null or empty capabilities give WIFICIPHER_INVALID, not an open network.
        if (capabilities == null || capabilities.isEmpty()) {
            return WifiCipherType.WIFICIPHER_INVALID;
        } else if (capabilities.contains("WEP")) {
            return WifiCipherType.WIFICIPHER_WEP;
        } else if (capabilities.contains("WPA") || capabilities.contains("PSK") || capabilities.contains("SAE")) {
            return WifiCipherType.WIFICIPHER_WPA;
        }
        return WifiCipherType.WIFICIPHER_NOPASS;
    }

    /**
     * The saved network of this SSID, or null.
     */
    public static WifiConfiguration isExsits(String ssid) {
        List<WifiConfiguration> configs = getWifiManager().getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                // WifiConfiguration keeps SSIDs inside double quotes, so the plain name is quoted
                // before comparing; e.g. Home matches "\"Home\"".
                if (("\"" + ssid + "\"").equals(config.SSID)) {
                    return config;
                }
            }
        }
        return null;
    }

    public static WifiConfiguration createWifiConfig(String ssid, String password, @WifiCipherType String type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        switch (type) {
            case WifiCipherType.WIFICIPHER_WEP:
                // In quotes the WEP key is read as ASCII text; it goes into slot 0, which is also
                // the key used to transmit.
                config.wepKeys[0] = "\"" + password + "\"";
                config.wepTxKeyIndex = 0;
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case WifiCipherType.WIFICIPHER_WPA:
                // In quotes the pre-shared key is read as a passphrase and not as hex.
                config.preSharedKey = "\"" + password + "\"";
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                break;
            default:
                // Open networks need only key management NONE, and the password is not used.
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        return config;
    }

    /**
     * Saves the network and connects to it.
     */
    public static void addNetWork(WifiConfiguration config) {
        WifiManager wifiManager = getWifiManager();
        int netId = wifiManager.addNetwork(config);
        // With true, enableNetwork asks the system to connect to this network and disables the
        // others.
        wifiManager.enableNetwork(netId, true);
    }

    public static WifiInfo getConnectedWifiInfo() {
        return getWifiManager().getConnectionInfo();
    }

    /**
     * Signal level from the RSSI in dBm: 1 (strongest) to 4.
     */
    public static int getLevel(int rssi) {
        // Thresholds are inclusive: -50 gives 1, -51 and -70 give 2, -71 and -85 give 3, and -86
        // gives 4.
        if (rssi >= -50) {
            return 1;
        } else if (rssi >= -70) {
            return 2;
        } else if (rssi >= -85) {
            return 3;
        }
        return 4;
    }

    /**
     * Drops results without an SSID and repeats of an SSID, keeping the first.
     */
    public static List<ScanResult> noSameName(List<ScanResult> scanResults) {
        List<ScanResult> list = new ArrayList<>();
        Set<String> names = new HashSet<>();
        if (scanResults != null) {
            for (ScanResult result : scanResults) {
                // names.add returns false for a repeat, so the first result for each SSID wins, in
                // scan order; a null list gives an empty one.
                if (result.SSID != null && !result.SSID.isEmpty() && names.add(result.SSID)) {
                    list.add(result);
                }
            }
        }
        return list;
    }
}
