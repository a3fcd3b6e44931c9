/*
 * Immutable holder of a single int selectRoomID, created through getInstance with the value stored
 * unchanged.
 */
package com.caldebex.smartcontrolpro.model.event;

public class ZigbeeSelectRoomEvent {
    public final int selectRoomID;

    public static ZigbeeSelectRoomEvent getInstance(int selectRoomID) {
        return new ZigbeeSelectRoomEvent(selectRoomID);
    }

    private ZigbeeSelectRoomEvent(int selectRoomID) {
        this.selectRoomID = selectRoomID;
    }
}
