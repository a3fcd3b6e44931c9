package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdA13FEvent extends CmdReplyEvent {

    public static CmdA13FEvent getInstance(byte[] cmd) {
        return new CmdA13FEvent(cmd, 0, 0);
    }

    public static CmdA13FEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdA13FEvent(cmd, subnetID, deviceID);
    }

    private CmdA13FEvent(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
