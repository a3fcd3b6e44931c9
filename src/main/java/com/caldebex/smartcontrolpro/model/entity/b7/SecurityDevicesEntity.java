/*
 * Mutable per-channel record of five int fields set through setters; each defaults to 0 until set,
 * and none is range-checked.
 */
package com.caldebex.smartcontrolpro.model.entity.b7;

/**
 * Last known state of a security channel from the B7 status cache; isLine is the online
 * flag.
 */
public class SecurityDevicesEntity {
    private int isLine;
    /**
     * subnetID, deviceID and channel together address the channel this state belongs to.
     */
    private int subnetID;
    private int deviceID;
    private int channel;
    /**
     * State code kept as an int; the class attaches no meaning to its values.
     */
    private int statue;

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

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }
}
