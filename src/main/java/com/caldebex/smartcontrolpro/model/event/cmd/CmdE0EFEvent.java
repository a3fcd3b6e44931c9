package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdE0EFEvent extends CmdReplyEvent {

    public static CmdE0EFEvent getInstance(byte[] cmd) {
        return new CmdE0EFEvent(cmd, 0, 0);
    }

    public static CmdE0EFEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdE0EFEvent(cmd, subnetID, deviceID);
    }

    private CmdE0EFEvent(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
