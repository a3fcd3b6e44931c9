/*
 * Responds to each broadcast by classifying connectivity into the Hawk key system_network: "1" for
 * cellular, "2" for Wi-Fi or ethernet, and "0" when no network is available. Each check runs in
 * turn and overwrites the value the earlier one wrote, so their order decides the result. Between
 * classification and the offline check, it restarts the UdpClient connection chosen by the saved
 * current_network_setting. When no network is found, it clears the CurrentUdpState login flags and
 * posts the same offline event that NetworkPopWindow posts. The helper methods ask
 * ConnectivityManager through NetworkInfo below API 23 and through NetworkCapabilities of the
 * active network from API 23 on.
 */
package com.caldebex.smartcontrolpro.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NetworkReceiverUtil extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {


        // Starts at "2", so the value stays "2" unless one of the checks below changes it.
        if (Hawk.contains("system_network")) {
            Hawk.delete("system_network");
        }
        Hawk.put("system_network", "2");


        // Cellular sets "1" and drops the stored IP address.
        if (isMobileConnected(context)) {
            if (Hawk.contains("system_network")) {
                Hawk.delete("system_network");
            }
            Hawk.put("system_network", "1");

            if (Hawk.contains("current_ip_address")) {
                Hawk.delete("current_ip_address");
            }

        }


        // Checked after cellular, so an active network that reports both transports ends up as
        // "2". isWifiConnected may also store a fresh current_ip_address as a side effect.
        if (isWifiConnected(context)) {
            if (Hawk.contains("system_network")) {
                Hawk.delete("system_network");
            }
            Hawk.put("system_network", "2");
        }

        // Runs whatever the checks above found. An offline result only takes effect in the block
        // after this one.
        if (Hawk.contains("current_network_setting")) {
            String netwrokType = Hawk.get("current_network_setting");
            Log.i("NetworkReceiverUtil", "WIFI网络===" + netwrokType);
            Log.i("NetworkReceiverUtil", "WIFI网络===Server===" + CurrentUdpState.isLoginServer);

            // "0" and "3" both lead to checkIPPort. Any other value makes no call.
            switch (netwrokType) {
                case "0":
                    UdpClient.getInstance().checkIPPort();
                    break;
                case "1":
                    UdpClient.getInstance().loginServer();
                    break;
                case "2":
                    UdpClient.getInstance().loginDomain();
                    break;
                case "3":
                    UdpClient.getInstance().checkIPPort();
                    break;
            }
        }


        // Overrides system_network with "0" and repeats the offline reset from NetworkPopWindow:
        // all three login flags are cleared and event 2 is posted.
        if (!isNetworkConnected(context)) {
            if (Hawk.contains("system_network")) {
                Hawk.delete("system_network");
            }
            //用于关闭网络的情况
            Hawk.put("system_network", "0");
            CurrentUdpState.isF004 = false;
            CurrentUdpState.isLoginServer = false;
            CurrentUdpState.isLoginDomain = false;
            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
        }


    }

    /**
     * Below API 23 this uses isAvailable of the active network. From API 23 on, it is true when
     * the active network has the INTERNET capability or an ethernet, Wi-Fi or cellular transport.
     * The VALIDATED capability is logged but is not part of the result. A null context gives
     * false.
     */
    private boolean isNetworkConnected(Context context) {
        if (context != null) {
            boolean isConnected = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    isConnected = networkInfo.isAvailable();
                }
            } else {
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) {
                    Logger.d("logger===是否有网络===network==null");
                    return false;
                }
                NetworkCapabilities status = connectivityManager.getNetworkCapabilities(network);

                if (status == null) {
                    Logger.d("logger===是否有网络===status==null");
                    return false;
                }

                boolean isValidated = status.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                boolean hasInternet = status.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

                boolean isEthernet = status.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                boolean isWifi = status.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                boolean isCellular = status.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);

                Logger.d("logger===是否有网络===1===" + isValidated);
                Logger.d("logger===是否有网络===2===" + hasInternet);
                Logger.d("logger===是否有网络===3===" + isEthernet);
                Logger.d("logger===是否有网络===4===" + isWifi);
                Logger.d("logger===是否有网络===5===" + isCellular);

                isConnected =hasInternet||isEthernet||isWifi||isCellular;

            }

            return isConnected;
        }

        return false;

    }


    /**
     * Below API 23 this asks for the TYPE_WIFI network, whether or not it is the active one. From
     * API 23 on, only the active network counts, and ethernet is treated as Wi-Fi.
     */
    private boolean isWifiConnected(Context context) {
        if (context != null) {
            boolean isConnected = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null) {
                    isConnected = networkInfo.isConnected();
                }
            } else {
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) {
                    return false;
                }
                NetworkCapabilities status = connectivityManager.getNetworkCapabilities(network);
                if (status == null) {
                    return false;
                }
                boolean isEthernet = status.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                boolean isWifi = status.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);

                Logger.d("logger===以太网络====" + isEthernet);
                Logger.d("logger===WIFI网络===" + isWifi);

                // Only on the API 23+ path: when exactly one Wi-Fi IP is reported it is saved as
                // current_ip_address. With zero or several, any earlier value is kept.
                List<String> wifiIpList = AppUtils.getWifiIp();
                if (wifiIpList.size() == 1) {
                    Hawk.put("current_ip_address", wifiIpList.get(0));
                }
                isConnected = isEthernet || isWifi;
            }
            return isConnected;
        }
        return false;
    }


    /**
     * From API 23 on this is true only when the active network has a cellular transport. Below
     * that it uses isConnected of the TYPE_MOBILE network.
     */
    private boolean isMobileConnected(Context context) {
        boolean isConnected = false;
        if (context != null) {


            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) {
                    return false;
                }
                NetworkCapabilities status = connectivityManager.getNetworkCapabilities(network);
                if (status == null) {
                    return false;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    status.getTransportInfo();
                }
                Logger.d("logger===移动数据===" + status.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
                isConnected = status.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            } else {
                NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileNetworkInfo != null) {
                    isConnected = mobileNetworkInfo.isConnected();

                }
            }
        }
        return isConnected;
    }




}
