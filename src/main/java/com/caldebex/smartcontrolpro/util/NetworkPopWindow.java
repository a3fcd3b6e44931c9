/*
 * Shows a popup next to a network-mode ImageView that offers three choices, with the ids
 * ivNetWorkWifi, ivNetWorkServer and ivNetWorkDomain, mapped to the values "0", "1" and "2". A
 * click first drops the TCP link and then runs checkNetWork. That method adjusts the Wi-Fi
 * multicast lock and the anchor icon, and saves the choice both in Hawk under
 * current_network_setting and in the matching database XML entry. The click handler then reads
 * system_network, which NetworkReceiverUtil writes, to decide whether to clear the CurrentUdpState
 * flags or start a UdpClient connection, and it posts EventBus events. The constructor calls init,
 * which inflates the layout and wires the listeners, before initData, which creates the
 * WifiManager and the lock that checkWifi later uses.
 */
package com.caldebex.smartcontrolpro.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.event.HomeCamera;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.event.HomeLightStatus;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class NetworkPopWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private int w;
    private int h;
    private ImageView netmode_switch_all;
    private WifiManager wifi;
    private WifiManager.MulticastLock lock;
    private LinearLayout ll_netmode_switch;
    private ArrayList<byte[]> lightState;
    private Set<String> setLightState;

    public NetworkPopWindow(Context context, ImageView view) {
        super(context);
        this.mContext = context;
        // Initial size: the width equals the anchor width and the height is width*4 + width/4. For
        // an anchor 40 px wide the height is 160 + 10 = 170. show() recomputes both values.
        this.w = view.getWidth();
        this.h = view.getWidth() * 4 + view.getWidth() / 4;
        this.netmode_switch_all = view;
        init();
        initData();
    }


    private void init() {
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(w);
        setHeight(h);
        //设置PopupWindow外部区域是否可触摸
        setOutsideTouchable(true);//设置非PopupWindow区域可触摸
        setFocusable(true);
        // Must run before setContentView, because initLayout is what assigns ll_netmode_switch.
        initLayout();
        setContentView(ll_netmode_switch);
    }


    private void initLayout() {
        lightState = new ArrayList<>();
        setLightState = new HashSet<>();
        //加载弹出框的布局
        ll_netmode_switch = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_popup_network_switch, null);
        ImageView ivNetWorkWifi = ll_netmode_switch.findViewById(R.id.ivNetWorkWifi);
        ImageView ivNetWorkServer = ll_netmode_switch.findViewById(R.id.ivNetWorkServer);
        ImageView ivNetWorkDomain = ll_netmode_switch.findViewById(R.id.ivNetWorkDomain);

        ivNetWorkWifi.setOnClickListener(this);
        ivNetWorkServer.setOnClickListener(this);
        ivNetWorkDomain.setOnClickListener(this);
    }


    private void initData() {
        // The WifiManager is taken from the application context, so it is not tied to the activity
        // context passed in.
        wifi = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The lock is only created here. checkWifi acquires and releases it according to the
        // chosen mode.
        lock = wifi.createMulticastLock("wifi test");
    }

    /**
     * show swaps the constructor's sizing. For a 40x40 anchor the popup becomes 170 wide and 40
     * high. The yoff of -h+3 lifts it to the anchor's row, 3 px below the anchor's top, and the
     * xoff of w shifts it sideways by its own width from the END-gravity position.
     */
    public void show(View view) {
        this.w = view.getWidth() * 4 + view.getWidth() / 4;
        this.h = view.getHeight();
        setWidth(w);
        setHeight(h);
        showAsDropDown(netmode_switch_all, w, -h + 3, Gravity.END);
    }


    @Override
    public void onClick(View v) {
        // Requires current_room_id to be stored: unboxing a missing value throws
        // NullPointerException before any switch runs.
        Log.i("systemNetwork","roomid===="+((Integer) Hawk.get("current_room_id")).intValue());
        // The TCP connection is dropped before every mode change, whichever option was clicked.
        UdpClient.getInstance().disTCPConnect();
        switch (v.getId()) {
            case R.id.ivNetWorkWifi:
                // checkNetWork runs first, so current_network_setting and the XML are already
                // updated before the code reacts to system_network.
                checkNetWork(R.drawable.network_wifi_off, "0");

                if (Hawk.contains("system_network")) {
                    String systemNetwork = Hawk.get("system_network");
                    // system_network is "0" when there is no network, "1" for cellular and "2" for
                    // Wi-Fi or ethernet, as set by NetworkReceiverUtil. Case "0" repeats that
                    // receiver's offline reset.
                    switch (systemNetwork) {
                        case "0":
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
                            break;
                        case "1":
                            CurrentUdpState.isF004 = false;
                            // On cellular this option makes no connection attempt. It only clears
                            // isF004 and posts event 21.
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(21));
                            break;
                        case "2":
                            // On Wi-Fi this option starts checkIPPort and posts a light-status
                            // refresh.
                            UdpClient.getInstance().checkIPPort();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;

                        default:
                            break;
                    }
                }

                dismiss();
                break;
            case R.id.ivNetWorkServer:
                checkNetWork(R.drawable.network_server_off, "1");

                if (Hawk.contains("system_network")) {
                    String systemNetwork = Hawk.get("system_network");
                    Log.i("systemNetwork", "网络====" + systemNetwork);
                    switch (systemNetwork) {
                        case "0":
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
                            break;
                        case "1":
                            // The server option logs in on both cellular and Wi-Fi, and differs
                            // only when there is no network.
                            UdpClient.getInstance().loginServer();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;
                        case "2":
                            UdpClient.getInstance().loginServer();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;

                        default:
                            break;
                    }
                }

                dismiss();
                break;

            case R.id.ivNetWorkDomain:
                checkNetWork(R.drawable.network_domain_name_off, "2");

                if (Hawk.contains("system_network")) {
                    String systemNetwork = Hawk.get("system_network");
                    Log.i("systemNetwork", "网络====" + systemNetwork);
                    switch (systemNetwork) {
                        case "0":
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
                            break;
                        case "1":
                            // The domain option mirrors the server option but calls loginDomain.
                            UdpClient.getInstance().loginDomain();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;
                        case "2":
                            UdpClient.getInstance().loginDomain();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;

                        default:
                            break;

                    }
                }

                dismiss();
                break;

        }
        // Posted after whichever branch ran, after the popup has been dismissed.
        EventBus.getDefault().post(HomeCamera.getInstance(true));
    }


    /**
     * value is one of "0", "1" or "2". It is parsed to an int for checkWifi, and the icon set on
     * the next line replaces any icon that checkWifi set.
     */
    private void checkNetWork(int resId, String value) {
        checkWifi(Integer.valueOf(value));
        netmode_switch_all.setImageResource(resId);

        // The whole XML list is read, the entry whose name equals current_db_name gets the new
        // networkType, and the list is rewritten. If no name matches, the file is rewritten
        // unchanged. current_db_name must be stored, or the equals call throws
        // NullPointerException.
        List<DatabaseEntity> databaseEntityList = XmlUtils.getInstance(mContext).getDatabaseXmlList();
        String currentDbName = Hawk.get("current_db_name");
        if (Hawk.contains("current_network_setting")) {
            Hawk.delete("current_network_setting");
        }
        Hawk.put("current_network_setting", value);

        for (int i = 0; i < databaseEntityList.size(); i++) {
            if (currentDbName.equals(databaseEntityList.get(i).getName())) {
                databaseEntityList.get(i).setNetworkType(value);
            }
        }
        XmlUtils.getInstance(mContext).CreateDatabaseXmlFile(databaseEntityList);

    }


    /**
     * With Wi-Fi on, types 0 and 3 hold the multicast lock and types 1 and 2 release it.
     * MulticastLock is reference-counted by default, so the isHeld checks keep the number of
     * acquires at one or fewer and a single release frees the lock. With Wi-Fi off, the lock is
     * left as it is.
     */
    private void checkWifi(int type) {
        boolean is_wifi_open = wifi.isWifiEnabled();
        if (is_wifi_open) {
            switch (type) {
                case 0:
                    if (!lock.isHeld()) {
                        lock.acquire();
                    }
                    break;
                case 1:
                    if (lock.isHeld()) {
                        lock.release();
                    }
                    break;
                case 2:
                    if (lock.isHeld()) {
                        lock.release();
                    }
                    break;
                case 3:
                    if (!lock.isHeld()) {
                        lock.acquire();
                    }
                    break;


            }

        } else {
            // Only type 0 changes the icon when Wi-Fi is disabled.
            if (type == 0) {
                Log.i("checkwifi", "将wifi置为离线");
                netmode_switch_all.setImageResource(R.drawable.network_wifi_off);
            }
        }

    }

}
