package com.caldebex.smartcontrolpro.util;

/**
 * Device names and comments travel as printable ASCII (0x20-0x7E).
 */
public class RegexManger {

    private static final String NOT_ASCII = "[^\\x20-\\x7E]";

    /**
     * Drops every character that is not printable ASCII, e.g. the 0x00 padding of a name read
     * from a device.
     */
    public String getAcsii(String str) {
        return str.replaceAll(NOT_ASCII, "");
    }

    public boolean isAcsii(String str) {
        return str.matches("[\\x20-\\x7E]*");
    }
}
