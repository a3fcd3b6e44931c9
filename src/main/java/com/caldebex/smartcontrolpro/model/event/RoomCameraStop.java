/*
 * Holds one final Boolean, set through getInstance; a null argument is kept as null.
 */
package com.caldebex.smartcontrolpro.model.event;

public class RoomCameraStop {

    public final Boolean isOK;

    public static RoomCameraStop getInstance(Boolean isOK) {
        return new RoomCameraStop(isOK);
    }

    private RoomCameraStop(Boolean isOK) {
        this.isOK = isOK;
    }
}
