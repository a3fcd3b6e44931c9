/*
 * Immutable holder of one int type, created only through getInstance because the constructor is
 * private.
 */
package com.caldebex.smartcontrolpro.model.event;

public class RoomTvEvent {
    public final int type;

    public static RoomTvEvent getInstance(int type) {
        return new RoomTvEvent(type);
    }

    private RoomTvEvent(int type) {
        this.type = type;
    }
}
