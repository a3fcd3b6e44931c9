package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdE125Event extends CmdReplyEvent {

    public static CmdE125Event getInstance(byte[] cmd) {
        return new CmdE125Event(cmd, 0, 0);
    }

    public static CmdE125Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdE125Event(cmd, subnetID, deviceID);
    }

    private CmdE125Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
