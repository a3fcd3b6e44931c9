package com.caldebex.smartcontrolpro.util;

import java.nio.charset.StandardCharsets;
import java.util.Random;

public class StringUtils {

    private static final Random RANDOM = new Random();

    /**
     * null, "" or "null" (the callers test String.valueOf of a boxed value that may be null); a string of spaces is
     * not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || str.equals("null");
    }

    /**
     * Dotted IPv4 address, each part 0-255, e.g. "192.168.1.10".
     */
    public static boolean isIpString(String str) {
        return str != null && str.matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    }

    /**
     * Random number with exactly the given count of digits, e.g. 4 gives 1000-9999.
     */
    public static int getMathNum(int digits) {
        int min = (int) Math.pow(10, digits - 1);
        return min + RANDOM.nextInt(9 * min);
    }

    /**
     * Text to the lowercase hex of its UTF-8 bytes: "ab" gives "6162".
     */
    public static String strTo16(String str) {
        StringBuilder sb = new StringBuilder();
        for (byte b : str.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Hex of UTF-8 bytes back to text: "6162" gives "ab". A string that is not hex comes back
     * unchanged.
     */
    public static String toStringHex2(String hex) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return hex;
        }
    }
}
