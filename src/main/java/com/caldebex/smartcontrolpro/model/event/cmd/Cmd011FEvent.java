package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd011FEvent extends CmdReplyEvent {

    public static Cmd011FEvent getInstance(byte[] cmd) {
        return new Cmd011FEvent(cmd, 0, 0);
    }

    public static Cmd011FEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd011FEvent(cmd, subnetID, deviceID);
    }

    private Cmd011FEvent(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
