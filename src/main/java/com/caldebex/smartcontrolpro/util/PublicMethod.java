package com.caldebex.smartcontrolpro.util;

/**
 * The frame CRC table and the reply filters shared by the bus receivers.
 */
public class PublicMethod {

    /**
     * CRC-16 table for the polynomial 0x1021 (CCITT), high bit first. UdpClient.PackCRC/check and
     * CheckCRC start from 0 and update with crc = (crc << 8) ^ table[((crc >> 8) ^ b) & 0xff].
     */
    public static final int[] mbufintCRCTable = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            mbufintCRCTable[i] = crc & 0xffff;
        }
    }

    /**
     * packet is a received datagram: 16 header bytes, then the command whose first byte is its
     * length. Returns that command when its operation code (bytes 5-6) is the reply to one of the
     * request codes, that is the request code + 1 (0x0031 gives 0x0032); otherwise null.
     */
    public static byte[] checkByteArray(byte[] packet, int[] requestCodes) {
        if (packet == null || requestCodes == null || packet.length <= 16) {
            return null;
        }
        int length = packet[16] & 0xff;
        if (length < 9 || 16 + length > packet.length) {
            return null;
        }
        int code = ((packet[16 + 5] & 0xff) << 8) | (packet[16 + 6] & 0xff);
        for (int requestCode : requestCodes) {
            if (code == ((requestCode + 1) & 0xffff)) {
                byte[] command = new byte[length];
                System.arraycopy(packet, 16, command, 0, length);
                return command;
            }
        }
        return null;
    }

    /**
     * As above, and the reply must come from subnetID/deviceID (command bytes 1-2).
     */
    public static byte[] checkByteArray(byte[] packet, int[] requestCodes, byte subnetID, byte deviceID) {
        byte[] command = checkByteArray(packet, requestCodes);
        if (command != null && command[1] == subnetID && command[2] == deviceID) {
            return command;
        }
        return null;
    }

    /**
     * As above, and the reply must come from one of the first count pairs subnetIDs[i]/deviceIDs[i].
     */
    public static byte[] checkByteArray(byte[] packet, int[] requestCodes, int count, byte[] subnetIDs, byte[] deviceIDs) {
        byte[] command = checkByteArray(packet, requestCodes);
        if (command != null) {
            for (int i = 0; i < count; i++) {
                if (command[1] == subnetIDs[i] && command[2] == deviceIDs[i]) {
                    return command;
                }
            }
        }
        return null;
    }
}
