/*
 * Names one light channel by a display name and the int subnet id, device id and channel number
 * that address it.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class LightDetailEntity {
    private String Name;
    private int SubnetID;
    private int DeviceID;
    private int Channel;


    /**
     * There is no empty constructor, so every instance starts with all four values given; setters
     * can change them later.
     */
    public LightDetailEntity(String name, int subnetID, int deviceID, int channel) {
        Name = name;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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
