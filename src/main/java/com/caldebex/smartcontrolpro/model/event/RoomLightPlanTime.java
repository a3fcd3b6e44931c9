/*
 * Bundles a Boolean flag with four final ints: an adapter index, a time type, a time offset and
 * min. Despite their get prefixes these are public fields, read directly rather than called.
 * getInstance passes its arguments on in that order without checks.
 */
package com.caldebex.smartcontrolpro.model.event;

public class RoomLightPlanTime {

    public final Boolean isOK;
    public final int getAdapterIndex;
    public final int getTimeType;
    public final int getTimeOffset;
    public final int min;

    public static RoomLightPlanTime getInstance(Boolean isOK, int getAdapterIndex, int getTimeType, int getTimeOffset, int min) {
        return new RoomLightPlanTime(isOK, getAdapterIndex, getTimeType, getTimeOffset, min);
    }

    private RoomLightPlanTime(Boolean isOK, int getAdapterIndex, int getTimeType, int getTimeOffset, int min) {
        this.isOK = isOK;
        this.getAdapterIndex = getAdapterIndex;
        this.getTimeType = getTimeType;
        this.getTimeOffset = getTimeOffset;
        this.min = min;
    }


}
