package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdDC22Event extends CmdReplyEvent {

    public static CmdDC22Event getInstance(byte[] cmd) {
        return new CmdDC22Event(cmd, 0, 0);
    }

    public static CmdDC22Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdDC22Event(cmd, subnetID, deviceID);
    }

    private CmdDC22Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
