/*
 * Addresses one light channel by its int subnet id, device id and channel number, with no name or
 * schedule data.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class LightPlanEntity {
    private int SubnetID;
    private int DeviceID;
    private int Channel;

    /**
     * All three ids are set here, since there is no empty constructor.
     */
    public LightPlanEntity(int subnetID, int deviceID, int channel) {
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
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

    public int getChannel() {
        return Channel;
    }

    public void setChannel(int channel) {
        Channel = channel;
    }
}
