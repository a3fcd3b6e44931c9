/*
 * Mutable record of four int fields set one at a time; unset fields read 0 and nothing checks
 * ranges. It has the same shape as the security channel holder without the type field.
 */
package com.caldebex.smartcontrolpro.model.entity.ser485;

/**
 * Security zone state read over RS-485.
 */
public class SecurityZoneDevices485Entity {
    private int subnetID;
    private int deviceID;
    private int channel;
    /**
     * Zone state code kept as an int; its values are not interpreted here.
     */
    private int statue;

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
