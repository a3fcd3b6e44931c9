/*
 * Immutable holder of a nullable boxed flag plus four ints. It is reachable only through the
 * static factory, since the constructor is private.
 */
package com.caldebex.smartcontrolpro.model.event;

public class RoomLightPlanTime4 {

    public final Boolean isOK;
    public final int getAdapterIndex;
    public final int getTimeType;
    public final int getTimeOffset;
    public final int min;

    /**
     * The position argument is stored in getAdapterIndex. All arguments keep their order and
     * values unchanged.
     */
    public static RoomLightPlanTime4 getInstance(Boolean isOK, int position, int getTimeType, int getTimeOffset, int min) {
        return new RoomLightPlanTime4(isOK,position,getTimeType,getTimeOffset,min);
    }

    private RoomLightPlanTime4(Boolean isOK, int getAdapterIndex, int getTimeType, int getTimeOffset, int min) {
        this.isOK = isOK;
        this.getAdapterIndex = getAdapterIndex;
        this.getTimeType = getTimeType;
        this.getTimeOffset = getTimeOffset;
        this.min = min;
    }
}
