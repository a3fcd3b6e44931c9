/*
 * Wraps a single Boolean fixed at creation; only the static getInstance factory can build it.
 */
package com.caldebex.smartcontrolpro.model.event;

public class RoomLightPlanData {

    public final Boolean isOK;

    public static RoomLightPlanData getInstance(Boolean isOK) {
        return new RoomLightPlanData(isOK);
    }

    private RoomLightPlanData(Boolean isOK) {
        this.isOK = isOK;
    }

}
