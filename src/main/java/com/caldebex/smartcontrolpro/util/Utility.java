package com.caldebex.smartcontrolpro.util;

/**
 * Little-endian (low byte first) number conversions for the P2P structures.
 */
public class Utility {

    /**
     * Unsigned 16-bit value from bytes off (low) and off + 1 (high).
     */
    public static int byte2Short(byte[] b, int off) {
        return (b[off] & 0xFF) | ((b[off + 1] & 0xFF) << 8);
    }

    public static float byte2float(byte[] b, int off) {
        int bits = (b[off] & 0xFF) | ((b[off + 1] & 0xFF) << 8) | ((b[off + 2] & 0xFF) << 16) | ((b[off + 3] & 0xFF) << 24);
        return Float.intBitsToFloat(bits);
    }

    public static byte[] toLH(short n) {
        return new byte[]{(byte) (n & 0xFF), (byte) ((n >> 8) & 0xFF)};
    }

    public static byte[] toLH(int n) {
        return new byte[]{(byte) (n & 0xFF), (byte) ((n >> 8) & 0xFF), (byte) ((n >> 16) & 0xFF), (byte) ((n >> 24) & 0xFF)};
    }
}
