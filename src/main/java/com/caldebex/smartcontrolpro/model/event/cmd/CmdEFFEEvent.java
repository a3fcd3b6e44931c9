package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdEFFEEvent extends CmdReplyEvent {

    public static CmdEFFEEvent getInstance(byte[] cmd) {
        return new CmdEFFEEvent(cmd, 0, 0);
    }

    public static CmdEFFEEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdEFFEEvent(cmd, subnetID, deviceID);
    }

    private CmdEFFEEvent(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
