package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdE017Event extends CmdReplyEvent {

    public static CmdE017Event getInstance(byte[] cmd) {
        return new CmdE017Event(cmd, 0, 0);
    }

    public static CmdE017Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdE017Event(cmd, subnetID, deviceID);
    }

    private CmdE017Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
