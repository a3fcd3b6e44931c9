/*
 * Mutable record of five int fields set through setters, each 0 until set. The type field lets a
 * reader tell states from the two packet kinds apart without the raw packet.
 */
package com.caldebex.smartcontrolpro.model.entity.ser485;

/**
 * Security channel state read over RS-485; type 1 from a 0x0105 reply, 0 from a 0x011F alarm.
 */
public class SecurityDevices485Entity {
    private int subnetID;
    private int deviceID;
    private int channel;
    private int statue;
    /**
     * Source marker. Because unset ints read 0, an entry whose type was never set looks the same
     * as one built from the alarm packet.
     */
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
