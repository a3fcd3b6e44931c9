/*
 * Runs one camera search on its own thread. It builds a Probe from an asset template with a fresh
 * UUID as message id, sends it, and then reads replies until the deadline. Each reply is scanned
 * for device service addresses, and new hosts become Device entries. The listener always receives
 * the list, including an empty or partial one after a failure.
 */
package com.wp.android_onvif.onvif;

import android.content.Context;

import com.wp.android_onvif.onvifBean.Device;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends one WS-Discovery Probe to the given (multicast) address on port 3702 and collects the
 * ProbeMatches that arrive within the search time. Each camera is reported once, as the
 * "host:port" of its first device service address, with no login.
 */
public class FindDevicesThread extends Thread {
    public static final int PORT = 3702;
    private static final int SEARCH_TIME = 3000;
    private static final Pattern XADDRS = Pattern.compile("XAddrs>\\s*http://([^/\\s<]+)([^\\s<]*)");

    private final Context context;
    private final String ip;
    private final FindDevicesListener listener;

    public FindDevicesThread(Context context, String ip, FindDevicesListener listener) {
        this.context = context;
        this.ip = ip;
        this.listener = listener;
    }

    @Override
    public void run() {
        ArrayList<Device> devices = new ArrayList<>();
        // try-with-resources closes the socket whether the search ends normally or by exception.
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] probe = OnvifUtils.getPostString("onvif/probe.xml", context, null, false, UUID.randomUUID().toString())
                    .getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(probe, probe.length, InetAddress.getByName(ip), PORT));
            long end = System.currentTimeMillis() + SEARCH_TIME;
            // One buffer is reused for every reply; a datagram longer than 8192 bytes is cut off.
            byte[] buffer = new byte[8192];
            while (System.currentTimeMillis() < end) {
                // The wait is set to the time remaining, never less than 1, because a timeout of 0
                // would block with no limit. For example, 120 ms left gives a 120 ms wait.
                socket.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    // Nothing arrived before the deadline, so the search ends.
                    break;
                }
                // Only the received length is decoded, because the reused buffer still holds bytes
                // from longer earlier packets.
                Matcher m = XADDRS.matcher(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                while (m.find()) {
                    String address = m.group(1);
                    boolean known = false;
                    for (Device device : devices) {
                        // Cameras are deduplicated by "host:port", so repeated or duplicate
                        // replies add nothing.
                        known |= device.getIpAddress().equals(address);
                    }
                    if (!known) {
                        // Discovery gives no login, and the media URL is a guess. getDeviceInfo
                        // later replaces the media URL when GetCapabilities reports one.
                        devices.add(new Device(address, "", "", "http://" + address + "/onvif/Media", "http://" + address + m.group(2)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called on this search thread, not on the main thread.
        listener.searchResult(devices);
    }

    public interface FindDevicesListener {
        void searchResult(ArrayList<Device> devices);
    }
}
