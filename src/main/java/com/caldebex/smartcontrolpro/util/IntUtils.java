/*
 * Parsing and formatting helpers that swallow exceptions, plus a byte range check.
 */
package com.caldebex.smartcontrolpro.util;

public class IntUtils {
    /**
     * Any failure, including null or non-numeric input, yields 0, which cannot be told apart from
     * parsing "0".
     */
    public static int parseInt(String s) {
        int identifierId = 0;
        try {
            identifierId = Integer.parseInt(s);
        } catch (Exception e) {

        }

        return identifierId;
    }

    public static int parseInt(String s, int radix) {
        int identifierId = 0;
        try {
            identifierId = Integer.parseInt(s, radix);
        } catch (Exception e) {

        }

        return identifierId;
    }

    public static String toHexString(byte value) {
        String hexString = "";
        try {
            hexString = Integer.toHexString(value);
        } catch (Exception e) {

        }
        // Integer.toHexString sign-extends the byte, so -1 gives ffffffff and is cut to its last
        // two digits, ff, while 5 gives 5 and is padded to 05.
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        if (hexString.length() >= 2) {
            hexString = hexString.substring(hexString.length() - 2, hexString.length());
        }
        return hexString;
    }

    public static boolean isIll(byte[] valArray) {
        for (int j = 0; j < valArray.length; j++) {
            if (valArray[j] < '\u001e' || valArray[j] > '\'') {
                return true;
            }
        }
        return false;
    }
}
