package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdE121Event extends CmdReplyEvent {

    public static CmdE121Event getInstance(byte[] cmd) {
        return new CmdE121Event(cmd, 0, 0);
    }

    public static CmdE121Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdE121Event(cmd, subnetID, deviceID);
    }

    private CmdE121Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
