/*
 * Carries one index, stored in mIndex by getInstance; negative or out-of-range values are not
 * checked.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeRefreshHealthSensor {

    public final int mIndex;

    public static HomeRefreshHealthSensor getInstance(int index) {
        return new HomeRefreshHealthSensor(index);
    }

    private HomeRefreshHealthSensor(int index) {
        this.mIndex = index;
    }
}
