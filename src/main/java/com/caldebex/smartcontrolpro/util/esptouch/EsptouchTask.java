package com.caldebex.smartcontrolpro.util.esptouch;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * SmartConfig sender. A device listening in monitor mode cannot read the encrypted frames but
 * sees their lengths, so the credentials are sent as the lengths of UDP datagrams: the guide code
 * (515, 514, 513, 512) for 2 s, then the data code for 4 s, in turns, one datagram every 8 ms.
 * Each data byte b at index i becomes three lengths (each plus 40): crc-high-nibble:b-high-nibble,
 * 0x100 + i, crc-low-nibble:b-low-nibble, where crc is CRC-8 (0x8C reflected, from 0) over b
 * and i. The data: total length, password length, CRC-8 of the SSID, CRC-8 of the BSSID, the XOR
 * of all the others, this phone's IPv4 address, the password and, for a hidden network, the SSID.
 * A configured device answers on UDP 18266 with 11 bytes: the total length, its MAC and its IPv4.
 */
public class EsptouchTask implements IEsptouchTask {
    /**
     * Where the datagrams go and where the answers are taken; a test may point them at loopback.
     */
    public static String targetHost = "255.255.255.255";
    public static int targetPort = 7001;
    public static int listenPort = 18266;
    public static long timeoutMillis = 58000;

    private static final int GUIDE_MILLIS = 2000;
    private static final int DATUM_MILLIS = 4000;
    private static final int INTERVAL_MILLIS = 8;
    private static final int EXTRA_LEN = 40;
    private static final int[] GUIDE = {515, 514, 513, 512};

    private final int totalLen;
    private final int[] datum;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, boolean isSsidHidden, Context context) {
        byte[] ssid = apSsid.getBytes(StandardCharsets.UTF_8);
        byte[] password = apPassword.getBytes(StandardCharsets.UTF_8);
        byte[] bssid = new byte[6];
        String hex = apBssid == null ? "" : apBssid.replace(":", "");
        for (int i = 0; i < 6 && hex.length() == 12; i++) {
            bssid[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        // WifiInfo keeps the address with its first octet in the low byte.
        int address = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .getConnectionInfo().getIpAddress();
        byte[] ip = {(byte) address, (byte) (address >> 8), (byte) (address >> 16), (byte) (address >> 24)};

        totalLen = 9 + password.length + ssid.length;
        int ssidCrc = crc8(0, ssid);
        int bssidCrc = crc8(0, bssid);
        int xor = totalLen ^ password.length ^ ssidCrc ^ bssidCrc;
        for (byte b : ip) xor ^= b & 0xFF;
        for (byte b : password) xor ^= b & 0xFF;
        for (byte b : ssid) xor ^= b & 0xFF;

        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(totalLen);
        data.write(password.length);
        data.write(ssidCrc);
        data.write(bssidCrc);
        data.write(xor);
        data.write(ip, 0, 4);
        data.write(password, 0, password.length);
        if (isSsidHidden) {
            data.write(ssid, 0, ssid.length);
        }
        byte[] bytes = data.toByteArray();
        datum = new int[bytes.length * 3];
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xFF;
            int crc = crc8(0, new byte[]{bytes[i], (byte) i});
            datum[i * 3] = ((crc & 0xF0) | (b >> 4)) + EXTRA_LEN;
            datum[i * 3 + 1] = 0x100 + i + EXTRA_LEN;
            datum[i * 3 + 2] = (((crc & 0x0F) << 4) | (b & 0x0F)) + EXTRA_LEN;
        }
    }

    static int crc8(int crc, byte[] bytes) {
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
        }
        return crc;
    }

    /**
     * Interrupting the calling thread ends the run with a cancelled result.
     */
    @Override
    public List<IEsptouchResult> executeForResults(int expectCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        List<String> bssids = new ArrayList<>();
        boolean cancelled = false;
        try (DatagramSocket sender = new DatagramSocket(); DatagramSocket receiver = new DatagramSocket(null)) {
            receiver.setReuseAddress(true);
            receiver.bind(new InetSocketAddress(listenPort));
            // Waiting for an answer is also the pause between two datagrams.
            receiver.setSoTimeout(INTERVAL_MILLIS);
            sender.setBroadcast(true);
            InetAddress target = InetAddress.getByName(targetHost);
            byte[] zeros = new byte[GUIDE[0]];
            byte[] answer = new byte[64];
            long start = System.currentTimeMillis();
            int guideIndex = 0;
            int datumIndex = 0;
            while (results.size() < expectCount && System.currentTimeMillis() - start < timeoutMillis) {
                if (Thread.currentThread().isInterrupted()) {
                    cancelled = true;
                    break;
                }
                int length = (System.currentTimeMillis() - start) % (GUIDE_MILLIS + DATUM_MILLIS) < GUIDE_MILLIS
                        ? GUIDE[guideIndex++ % GUIDE.length] : datum[datumIndex++ % datum.length];
                sender.send(new DatagramPacket(zeros, length, target, targetPort));
                DatagramPacket packet = new DatagramPacket(answer, answer.length);
                try {
                    receiver.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                if (packet.getLength() < 11 || (answer[0] & 0xFF) != (totalLen & 0xFF)) {
                    continue;
                }
                StringBuilder bssid = new StringBuilder();
                for (int i = 1; i < 7; i++) {
                    bssid.append(String.format("%02x", answer[i] & 0xFF));
                }
                if (!bssids.contains(bssid.toString())) {
                    bssids.add(bssid.toString());
                    byte[] ip = {answer[7], answer[8], answer[9], answer[10]};
                    results.add(new EsptouchResult(true, false, bssid.toString(), InetAddress.getByAddress(ip)));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (results.isEmpty()) {
            results.add(new EsptouchResult(false, cancelled, null, null));
        }
        return results;
    }

    private static class EsptouchResult implements IEsptouchResult {
        private final boolean suc;
        private final boolean cancelled;
        private final String bssid;
        private final InetAddress inetAddress;

        EsptouchResult(boolean suc, boolean cancelled, String bssid, InetAddress inetAddress) {
            this.suc = suc;
            this.cancelled = cancelled;
            this.bssid = bssid;
            this.inetAddress = inetAddress;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public InetAddress getInetAddress() {
            return inetAddress;
        }
    }
}
