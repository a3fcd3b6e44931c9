/*
 * Mutable record of four int fields set one at a time, each reading 0 until set. Unlike the B7
 * light holder it has no online flag.
 */
package com.caldebex.smartcontrolpro.model.entity.ser485;

/**
 * Light channel level read over RS-485.
 */
public class LightDevices485Entity {
    private int subnetID;
    private int deviceID;
    private int channel;
    /**
     * Channel level kept as a plain int, with no range check in the setter.
     */
    private int level;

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
