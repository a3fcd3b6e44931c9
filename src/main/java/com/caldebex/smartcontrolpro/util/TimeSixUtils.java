package com.caldebex.smartcontrolpro.util;

/**
 * Debounce with its own last time, apart from the other Time*Utils.
 */
public class TimeSixUtils extends FastClickTimer {

    private static final TimeSixUtils INSTANCE = new TimeSixUtils();

    public static TimeSixUtils getInstance() {
        return INSTANCE;
    }
}
