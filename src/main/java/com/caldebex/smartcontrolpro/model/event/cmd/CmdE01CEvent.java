package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdE01CEvent extends CmdReplyEvent {

    public static CmdE01CEvent getInstance(byte[] cmd) {
        return new CmdE01CEvent(cmd, 0, 0);
    }

    public static CmdE01CEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdE01CEvent(cmd, subnetID, deviceID);
    }

    private CmdE01CEvent(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
