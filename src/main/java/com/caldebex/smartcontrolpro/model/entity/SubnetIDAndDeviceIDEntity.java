package com.caldebex.smartcontrolpro.model.entity;

/**
 * A device address as two ints (DeviceAddressEntity keeps them as strings).
 */
public class SubnetIDAndDeviceIDEntity {
    private int subnetID;
    private int deviceID;

    public SubnetIDAndDeviceIDEntity(int subnetID, int deviceID) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }
}
