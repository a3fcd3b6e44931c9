/*
 * Turns Wi-Fi state, connection and scan-result broadcasts into updates on NetworkConnectActivity,
 * and reads and writes its list, adapter and connection-type fields directly. Wi-Fi becoming
 * enabled, or new scan results, re-query the network list. A disconnect marks every row as not
 * connected and redraws the list. The connected and connecting states set the progress bar and
 * pass the current SSID, with a type code, to wifiListSetView.
 */
package com.caldebex.smartcontrolpro.util.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.caldebex.smartcontrolpro.view.activity.home.NetworkConnectActivity;

public class WifiBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "WifiBroadcastReceiver";
    private NetworkConnectActivity mWiFiSettingActivity;

    public WifiBroadcastReceiver(NetworkConnectActivity context) {
        mWiFiSettingActivity = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // A missing state extra defaults to 0, which equals WIFI_STATE_DISABLING, so that case
            // is only logged.
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                case WifiManager.WIFI_STATE_DISABLING:
                    Log.d(TAG, "正在关闭");
                    break;

                case WifiManager.WIFI_STATE_DISABLED:
                    Log.d(TAG, "已经关闭");
                    break;

                case WifiManager.WIFI_STATE_ENABLING:
                    Log.d(TAG, "正在打开");
                    break;

                case WifiManager.WIFI_STATE_ENABLED:
                    Log.d(TAG, "已经打开");
                    // Only the fully enabled state refreshes the list; the other states are only
                    // logged.
                    mWiFiSettingActivity.queryWifiList();
                    break;

                case WifiManager.WIFI_STATE_UNKNOWN:
                    Log.d(TAG, "未知状态");
                    break;
            }
            // 网络连接状态监听
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            Log.d(TAG, "--NetworkInfo--" + info.toString());
            if (NetworkInfo.State.DISCONNECTED == info.getState()) {// wifi没连接上
                mWiFiSettingActivity.hidingProgressBar();
                // Null rows are skipped, and each other row is set to not connected before the
                // single adapter refresh below.
                for (int i = 0; i < mWiFiSettingActivity.mRealWifiList.size(); i++) {
                    if (mWiFiSettingActivity.mRealWifiList.get(i) != null) {
                        mWiFiSettingActivity.mRealWifiList.get(i).setState(WifiConnectType.WIFI_STATE_UNCONNECT);
                    }

                }
                mWiFiSettingActivity.mWiFiSettingAdapter.notifyDataSetChanged();
            } else if (NetworkInfo.State.CONNECTED == info.getState()) {// wifi连接上了
                mWiFiSettingActivity.hidingProgressBar();
                // The SSID comes from WifiUtils, not from the broadcast's NetworkInfo.
                WifiInfo wifiInfo = WifiUtils.getConnectedWifiInfo();
                // Type 1 marks connected here and 2 marks connecting below; the activity keeps the
                // value.
                mWiFiSettingActivity.mConnectType = 1;
                mWiFiSettingActivity.wifiListSetView(wifiInfo.getSSID(), mWiFiSettingActivity.mConnectType);
            } else if (NetworkInfo.State.CONNECTING == info.getState()) {// wifi正在连接
                mWiFiSettingActivity.showProgressBar();
                WifiInfo wifiInfo = WifiUtils.getConnectedWifiInfo();
                mWiFiSettingActivity.mConnectType = 2;
                mWiFiSettingActivity.wifiListSetView(wifiInfo.getSSID(), mWiFiSettingActivity.mConnectType);
            }
            // 监听wifi列表变化
        } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            // Each completed scan rebuilds the list through the activity.
            mWiFiSettingActivity.queryWifiList();
        }

    }
}
