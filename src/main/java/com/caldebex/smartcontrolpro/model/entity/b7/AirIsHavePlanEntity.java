/*
 * Read-only record of whether a device has a schedule, keyed by subnet and device with no channel.
 */
package com.caldebex.smartcontrolpro.model.entity.b7;

/**
 * Whether an air-conditioner device has a schedule.
 */
public class AirIsHavePlanEntity {
    private int subnetID;
    private int deviceID;
    private boolean havePlan;

    /**
     * The no-argument form leaves both IDs at 0 and havePlan false, and with no setters they stay
     * that way.
     */
    public AirIsHavePlanEntity() {
    }

    public AirIsHavePlanEntity(int subnetID, int deviceID, boolean havePlan) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.havePlan = havePlan;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public boolean isHavePlan() {
        return havePlan;
    }
}
