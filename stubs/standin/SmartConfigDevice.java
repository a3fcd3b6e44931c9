// Stand-in for an unconfigured Wi-Fi device (no such device is on this machine) waiting for SmartConfig: it listens on
// UDP (e.g. 127.0.0.5:7001, where a test points EsptouchTask.targetHost/targetPort), reads the datagram lengths, waits
// for the guide code, decodes the data code (three lengths per byte: crc-high:data-high, 0x100 + index,
// crc-low:data-low, each plus 40, checked against CRC-8 0x8C of byte and index), checks the XOR and the CRC of the SSID
// it was given (or takes the SSID from the data for a hidden network), keeps the password and answers the sender on
// the answer port (18266) with the total length, its MAC and its IPv4 address.
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SmartConfigDevice implements AutoCloseable {
    private final DatagramSocket socket;
    private final byte[] mac;
    private final byte[] ip;
    private final String visibleSsid;
    private final int answerPort;
    private volatile String ssid;
    private volatile String password;

    /** mac: 6 bytes; ip: the address the device reports; visibleSsid: the network it can see (null: none). */
    public SmartConfigDevice(String host, int port, byte[] mac, String ip, String visibleSsid, int answerPort) throws IOException {
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(host, port));
        this.mac = mac;
        this.ip = InetAddress.getByName(ip).getAddress();
        this.visibleSsid = visibleSsid;
        this.answerPort = answerPort;
        Thread thread = new Thread(this::listen, "SmartConfigDevice");
        thread.setDaemon(true);
        thread.start();
    }

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    private static int crc8(int crc, int b) {
        crc ^= b & 0xFF;
        for (int i = 0; i < 8; i++) {
            crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
        }
        return crc;
    }

    private void listen() {
        int[] last = new int[3];
        int guide = 0;
        int[] data = new int[256];
        Arrays.fill(data, -1);
        byte[] buf = new byte[1600];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                socket.receive(packet);
                int length = packet.getLength();
                // 515, 514, 513, 512 in a row: the sender is there.
                if (guide < 4) {
                    guide = length == 515 ? 1 : (guide > 0 && length == 515 - guide ? guide + 1 : 0);
                }
                last[0] = last[1];
                last[1] = last[2];
                last[2] = length - 40;
                if (guide < 4 || last[1] < 0x100 || last[1] > 0x1FF || last[0] > 0xFF || last[2] > 0xFF || last[0] < 0 || last[2] < 0) {
                    continue;
                }
                int index = last[1] - 0x100;
                int b = ((last[0] & 0x0F) << 4) | (last[2] & 0x0F);
                int crc = (last[0] & 0xF0) | (last[2] >> 4);
                if (crc8(crc8(0, b), index) != crc) {
                    continue;
                }
                data[index] = b;
                if (password == null && decode(data)) {
                    byte[] answer = new byte[11];
                    answer[0] = (byte) data[0];
                    System.arraycopy(mac, 0, answer, 1, 6);
                    System.arraycopy(ip, 0, answer, 7, 4);
                    for (int i = 0; i < 5; i++) {
                        socket.send(new DatagramPacket(answer, 11, packet.getAddress(), answerPort));
                    }
                }
            }
        } catch (IOException ignored) {
            // closed
        }
    }

    /** True once every byte is in and the checks pass; then ssid and password are set. */
    private boolean decode(int[] data) {
        if (data[0] < 0 || data[1] < 0) {
            return false;
        }
        int total = data[0];
        int passwordLen = data[1];
        int ssidLen = total - 9 - passwordLen;
        boolean hidden = data[9 + passwordLen] >= 0 && ssidLen > 0;
        int count = hidden ? total : 9 + passwordLen;
        for (int i = 0; i < count; i++) {
            if (data[i] < 0) {
                return false;
            }
        }
        if (!hidden && visibleSsid == null) {
            return false;
        }
        byte[] ssidBytes = new byte[Math.max(ssidLen, 0)];
        if (hidden) {
            for (int i = 0; i < ssidLen; i++) {
                ssidBytes[i] = (byte) data[9 + passwordLen + i];
            }
        } else {
            ssidBytes = visibleSsid.getBytes(StandardCharsets.UTF_8);
        }
        int ssidCrc = 0;
        int xor = data[0] ^ data[1] ^ data[2] ^ data[3];
        for (byte b : ssidBytes) {
            ssidCrc = crc8(ssidCrc, b);
            xor ^= b & 0xFF;
        }
        for (int i = 5; i < 9 + passwordLen; i++) {
            xor ^= data[i];
        }
        if (ssidCrc != data[2] || xor != data[4] || ssidBytes.length != ssidLen) {
            return false;
        }
        byte[] pwd = new byte[passwordLen];
        for (int i = 0; i < passwordLen; i++) {
            pwd[i] = (byte) data[9 + i];
        }
        ssid = new String(ssidBytes, StandardCharsets.UTF_8);
        password = new String(pwd, StandardCharsets.UTF_8);
        return true;
    }

    @Override
    public void close() {
        socket.close();
    }
}
