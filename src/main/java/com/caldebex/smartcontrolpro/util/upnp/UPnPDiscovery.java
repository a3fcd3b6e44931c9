/*
 * Finds SSDP media renderers on the local network: sendData holds a multicast lock and, on a
 * worker thread, sends an M-SEARCH ten times, one second apart, over a socket rebuilt each round,
 * and starts a receiver thread each round. Each "200" reply that has a location leads to a Volley
 * GET of the device description. Only MediaRenderer:1 devices with a location not seen in this run
 * are reported and added to the shared synchronized list. The singleton keeps its socket, listener
 * and request queue across runs, and OnFinish receives a copy of the list.
 */
package com.caldebex.smartcontrolpro.util.upnp;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.entity.UPnPDevice;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UPnPDiscovery {
    // Multicast address
    private static final String DEFAULT_ADDRESS = "239.255.255.250";
    public static final int PORT = 1900;

    private final static String DEFAULT_QUERY =
            "M-SEARCH * HTTP/1.1\r\n" +
                    "Host: 239.255.255.250:1900\r\n" +
                    "MAN: \"ssdp:discover\"\r\n" +
                    "MX: 60\r\n" +
                    "ST: upnp:rootdevice\r\n" +
                    "\r\n";

    private final static String LINE_END = "\r\n";

    private DatagramSocket socket = null;
    /**
     * Written from Volley response callbacks and copied by the worker thread, so it is a
     * synchronized list, and any iteration over it must hold the list's own lock.
     */
    private List<UPnPDevice> devices = Collections.synchronizedList(new ArrayList<>());
    private OnDiscoveryListener mListener;
    private Context mContext;
    private RequestQueue requestQueue;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UPnPDiscovery uPnPDiscovery;

    private UPnPDiscovery() {
    }

    public static UPnPDiscovery getInstance() {
        if (null == uPnPDiscovery) {
            synchronized (UPnPDiscovery.class) {
                if (null == uPnPDiscovery) {
                    uPnPDiscovery = new UPnPDiscovery();
                }
            }
        }
        return uPnPDiscovery;
    }

    private void initSocket() {
        try {
            disconnect();
            // Created unbound so that reuse-address can be set before binding to port 1900,
            // because the option must be set before bind.
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            // receive blocks for at most 10 seconds and then throws, which ends the receiver
            // thread that is waiting on it.
            socket.setSoTimeout(10 * 1000);
            socket.setBroadcast(true);
            socket.bind(new InetSocketAddress(PORT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void disconnect() {
        for (int i = 0; i < 10; i++) {
            if (socket != null) {
                if (!socket.isClosed()) {
                    socket.close();
                }

                if (socket.isConnected()) {
                    socket.disconnect();
                }

                socket = null;
            }
        }
    }

    public void sendData(Activity mActivity, OnDiscoveryListener mListener) {
        // The application context is kept so that the long-lived singleton and its request queue
        // do not hold on to the activity.
        this.mContext = mActivity.getApplicationContext();
        this.mListener = mListener;
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(mContext);
        // Results from an earlier run are dropped so that the duplicate check starts fresh.
        if (devices != null && devices.size() > 0)
            devices.clear();
        mListener.OnStart();
        WifiManager wifi = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifi != null) {
            // Android drops incoming multicast packets unless a multicast lock is held; the lock
            // is released in the finally block once all rounds end.
            WifiManager.MulticastLock lock = wifi.createMulticastLock("The Lock");
            lock.acquire();

            new Thread(() -> {
                try {
                    for (int i = 0; i < 10; i++) {     // 10 seconds for discovery
                        initSocket();
                        // The query is ASCII, so its char length equals its byte count.
                        DatagramPacket ssdpPacketSend = new DatagramPacket(DEFAULT_QUERY.getBytes(), DEFAULT_QUERY.length(), InetAddress.getByName(DEFAULT_ADDRESS), PORT);
                        socket.send(ssdpPacketSend);
                        // Starts a receiver thread that reads this round's replies while this
                        // thread sleeps.
                        getUDPReceiveData();
                        Thread.sleep(1000);
                    }

                    List<UPnPDevice> found;
                    // Copying under the list's lock keeps a concurrent add from breaking the copy.
                    synchronized (devices) {
                        found = new ArrayList<>(devices);
                    }
                    // Runs on the worker thread; description requests that are still pending can
                    // report more devices after this call.
                    this.mListener.OnFinish(found);


                    if (devices.size() > 0) {
                        Logger.d("logger===" + "devices.size()=================2===" + devices.size());
                    } else {
                        Logger.d("logger===" + "devices.size()=================3===" + devices);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    this.mListener.OnError(e);
                } finally {
                    disconnect();
                    // Keep the multicast lock held for the whole discovery run
                    lock.release();
                }
            }).start();

        }
    }

    private void getUDPReceiveData() {
        // Loops on the socket field until receive throws, for example on the 10-second timeout or
        // when the socket is closed.
        new Thread(() -> {
            try {
                while (true) {
                    byte[] buffer = new byte[1024];
                    final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);

                    socket.receive(packet);

                    String str = new String(packet.getData(), 0, packet.getLength());

                    // Only successful SSDP responses are parsed, and the upper-casing accepts any
                    // letter case in the status line.
                    if (str.substring(0, 12).toUpperCase().equals("HTTP/1.1 200")) {
                        UPnPDevice device = new UPnPDevice(packet.getAddress().getHostAddress(), str);
                        if (!StringUtils.isEmpty(device.getLocation())) {
                            getData(device.getLocation(), device);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Volley delivers the response and error callbacks on the main thread, so the duplicate check
     * and the add run there and not on the socket threads.
     */
    private void getData(String SSDPLocation, UPnPDevice upnpDevice) {
        StringRequest stringRequest;

        stringRequest = new StringRequest(Request.Method.GET, SSDPLocation,
                response -> {
                    upnpDevice.update(response);

                    // Devices of any other type are ignored, even after their description has been
                    // fetched.
                    if (upnpDevice.getDeviceType().equalsIgnoreCase("urn:schemas-upnp-org:device:MediaRenderer:1")) {
                        boolean isDeviceDup = false;
                        if (devices.size() > 0) {
                            for (int i = 0; i < devices.size(); ++i) {
                                // Duplicates are matched on the location URL, ignoring case, so a
                                // device that answers in several rounds is reported once.
                                if (SSDPLocation.equalsIgnoreCase(devices.get(i).getLocation())) {
                                    isDeviceDup = true;
                                    break;
                                }
                            }

                            if (!isDeviceDup) {
                                mListener.OnFoundNewDevice(upnpDevice);

                                devices.add(upnpDevice);
                            }

                        } else {

                            mListener.OnFoundNewDevice(upnpDevice);
                            devices.add(upnpDevice);

                        }
                    }

                }, error -> {
            final String err = "URL: " + SSDPLocation + " get content error!";
            Logger.d("logger===" + err);
        });
        stringRequest.setTag("logger===" + "SSDP description request");
        requestQueue.add(stringRequest);
    }

    public interface OnDiscoveryListener {
        void OnStart();
        void OnFoundNewDevice(UPnPDevice device);
        void OnFinish(List<UPnPDevice> devices);
        void OnError(Exception e);
    }
}
