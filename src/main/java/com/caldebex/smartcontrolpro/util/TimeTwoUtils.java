package com.caldebex.smartcontrolpro.util;

/**
 * Debounce with its own last time, apart from the other Time*Utils.
 */
public class TimeTwoUtils extends FastClickTimer {

    private static final TimeTwoUtils INSTANCE = new TimeTwoUtils();

    public static TimeTwoUtils getInstance() {
        return INSTANCE;
    }
}
