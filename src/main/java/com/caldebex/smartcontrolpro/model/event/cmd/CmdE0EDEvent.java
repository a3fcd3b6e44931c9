package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdE0EDEvent extends CmdReplyEvent {

    public static CmdE0EDEvent getInstance(byte[] cmd) {
        return new CmdE0EDEvent(cmd, 0, 0);
    }

    public static CmdE0EDEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdE0EDEvent(cmd, subnetID, deviceID);
    }

    private CmdE0EDEvent(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
