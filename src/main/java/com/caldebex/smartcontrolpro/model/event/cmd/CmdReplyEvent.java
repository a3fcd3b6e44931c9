package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 * subscriber of one event class never receives another.
 */
public abstract class CmdReplyEvent {
    private final byte[] cmd;
    private final int subnetID;
    private final int deviceID;

    protected CmdReplyEvent(byte[] cmd, int subnetID, int deviceID) {
        this.cmd = cmd;
        this.subnetID = subnetID;
        this.deviceID = deviceID;
    }

    public byte[] getCmd() {
        return cmd;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }
}
