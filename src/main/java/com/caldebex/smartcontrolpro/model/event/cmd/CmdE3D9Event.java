package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdE3D9Event extends CmdReplyEvent {

    public static CmdE3D9Event getInstance(byte[] cmd) {
        return new CmdE3D9Event(cmd, 0, 0);
    }

    public static CmdE3D9Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdE3D9Event(cmd, subnetID, deviceID);
    }

    private CmdE3D9Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
