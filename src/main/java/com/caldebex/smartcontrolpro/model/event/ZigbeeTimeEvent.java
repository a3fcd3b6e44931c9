/*
 * Holds one final int totalTime, set once by the static getInstance factory.
 */
package com.caldebex.smartcontrolpro.model.event;

public class ZigbeeTimeEvent {
    public final int totalTime;

    public static ZigbeeTimeEvent getInstance(int totalTime) {
        return new ZigbeeTimeEvent(totalTime);
    }

    private ZigbeeTimeEvent(int totalTime) {
        this.totalTime = totalTime;
    }
}
