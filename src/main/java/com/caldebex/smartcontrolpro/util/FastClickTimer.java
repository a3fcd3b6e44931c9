package com.caldebex.smartcontrolpro.util;

/**
 * Debounce shared by TimeUtils, TimeTwoUtils, TimeThreeUtils and TimeSixUtils; each singleton keeps
 * its own last time. isFastClick returns true when the call may act, that is when at least the
 * interval has passed since the last call that returned true.
 */
public class FastClickTimer {

    private static final int DEFAULT_INTERVAL = 1000;
    private long lastTime;

    public boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public synchronized boolean isFastClick(int ms) {
        long now = System.currentTimeMillis();
        if (now - lastTime >= ms) {
            lastTime = now;
            return true;
        }
        return false;
    }
}
