/*
 * Pairs a subnet ID and device ID as ints; both are set by the only constructor and can be changed
 * later through setters.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class B6IpPortVersionEntity {
    private int SubnetID;
    private int DeviceID;

    public B6IpPortVersionEntity(int subnetID, int deviceID) {
        SubnetID = subnetID;
        DeviceID = deviceID;
    }

    public int getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(int subnetID) {
        SubnetID = subnetID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int deviceID) {
        DeviceID = deviceID;
    }

}
