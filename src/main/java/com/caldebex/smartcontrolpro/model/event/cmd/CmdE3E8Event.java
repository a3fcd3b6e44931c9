package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdE3E8Event extends CmdReplyEvent {

    public static CmdE3E8Event getInstance(byte[] cmd) {
        return new CmdE3E8Event(cmd, 0, 0);
    }

    public static CmdE3E8Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdE3E8Event(cmd, subnetID, deviceID);
    }

    private CmdE3E8Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
