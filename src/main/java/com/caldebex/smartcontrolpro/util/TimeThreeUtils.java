package com.caldebex.smartcontrolpro.util;

/**
 * Debounce with its own last time, apart from the other Time*Utils.
 */
public class TimeThreeUtils extends FastClickTimer {

    private static final TimeThreeUtils INSTANCE = new TimeThreeUtils();

    public static TimeThreeUtils getInstance() {
        return INSTANCE;
    }
}
