// Stand-in for the WifiUtils library (not served here): switches, scans and joins Wi-Fi through Android's WifiManager,
// waiting for the system broadcasts that report each result.
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

import java.util.List;

public class WifiUtils {

    public interface WifiStateListener {
        void isSuccess(boolean isSuccess);
    }

    public interface ScanResultsListener {
        void onScanResults(List<ScanResult> scanResults);
    }

    private static boolean logEnabled;

    private final Context context;
    private final WifiManager wifiManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ScanResultsListener scanListener;
    private String ssid;
    private String password;
    private long timeoutMillis = 30000;
    private ConnectionSuccessListener connectionListener;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static void enableLog(boolean enabled) {
        logEnabled = enabled;
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    /** Turns Wi-Fi on; the listener hears true once it is on, false if WifiManager refuses. */
    public void enableWifi(WifiStateListener listener) {
        // On Android 10 and later, setWifiEnabled returns false for apps that target that level,
        // so there this stub reports false at once unless Wi-Fi is already on.
        boolean accepted = wifiManager.setWifiEnabled(true);
        log("enableWifi accepted=" + accepted);
        if (wifiManager.isWifiEnabled() || !accepted) {
            listener.isSuccess(wifiManager.isWifiEnabled());
            return;
        }
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1) == WifiManager.WIFI_STATE_ENABLED) {
                    context.unregisterReceiver(this);
                    listener.isSuccess(true);
                }
            }
        }, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    public void disableWifi() {
        log("disableWifi accepted=" + wifiManager.setWifiEnabled(false));
    }

    public WifiUtils scanWifi(ScanResultsListener listener) {
        this.scanListener = listener;
        return this;
    }

    public WifiUtils connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    public WifiUtils setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        this.connectionListener = listener;
        return this;
    }

    /** Runs what the builder was given: a scan, or a connection attempt. */
    public void start() {
        if (ssid != null) {
            connect();
        } else if (scanListener != null) {
            scan();
        }
    }

    private void scan() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                context.unregisterReceiver(this);
                scanListener.onScanResults(wifiManager.getScanResults());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        if (!wifiManager.startScan()) {
            // refused (for example throttled): hand on the results of the last scan
            log("startScan refused");
            context.unregisterReceiver(receiver);
            scanListener.onScanResults(wifiManager.getScanResults());
        }
    }

    private void connect() {
        String quoted = "\"" + ssid + "\"";
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted;
        String capabilities = "";
        // This reads the results of the last scan and starts none; when the SSID is not among
        // them, the capabilities stay empty and the attempt goes ahead as open or WPA, as the
        // password decides. The library scans first and fails the attempt when the network is not
        // found.
        for (ScanResult result : wifiManager.getScanResults()) {
            if (ssid.equals(result.SSID)) {
                capabilities = result.capabilities;
            }
        }
        if (capabilities.contains("WEP")) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
        } else if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.preSharedKey = "\"" + password + "\"";
        }
        // On Android 10 and later, addNetwork returns -1 for apps that target that level, so there
        // every attempt in this stub ends at once with COULD_NOT_CONNECT.
        int networkId = wifiManager.addNetwork(config);
        log("connectWith " + ssid + " networkId=" + networkId);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            connectionListener.failed(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                        finish(this, ConnectionErrorCode.AUTHENTICATION_ERROR_OCCURRED);
                    }
                    return;
                }
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info != null && info.isConnected() && quoted.equals(wifiManager.getConnectionInfo().getSSID())) {
                    finish(this, null);
                }
            }
        };
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
        main.postDelayed(() -> finish(receiver, ConnectionErrorCode.TIMEOUT_OCCURRED), timeoutMillis);
        wifiManager.reconnect();
    }

    /** Reports the first outcome of a connection attempt only; error null means success. */
    private void finish(BroadcastReceiver receiver, ConnectionErrorCode error) {
        if (connectionListener == null) {
            return;
        }
        ConnectionSuccessListener listener = connectionListener;
        connectionListener = null;
        main.removeCallbacksAndMessages(null);
        context.unregisterReceiver(receiver);
        log("connection result " + (error == null ? "success" : error));
        if (error == null) {
            listener.success();
        } else {
            listener.failed(error);
        }
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d("WifiUtils", message);
        }
    }
}
