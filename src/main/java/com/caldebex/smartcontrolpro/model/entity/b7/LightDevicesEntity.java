/*
 * Mutable per-channel record whose five int fields are set one by one and default to 0. An entry
 * that was never filled therefore reads as address 0, channel 0, with the online flag and the
 * level both 0.
 */
package com.caldebex.smartcontrolpro.model.entity.b7;

/**
 * Last known level of a light channel from the B7 status cache; isLine is the online
 * flag.
 */
public class LightDevicesEntity {
    private int isLine;
    private int subnetID;
    private int deviceID;
    private int channel;
    /**
     * Channel level kept as a plain int; the setter enforces no range.
     */
    private int level;

    public int getIsLine() {
        return isLine;
    }

    public void setIsLine(int isLine) {
        this.isLine = isLine;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public void setSubnetID(int subnetID) {
        this.subnetID = subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
