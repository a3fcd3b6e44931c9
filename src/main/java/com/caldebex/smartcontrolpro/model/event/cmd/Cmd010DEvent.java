package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd010DEvent extends CmdReplyEvent {

    public static Cmd010DEvent getInstance(byte[] cmd) {
        return new Cmd010DEvent(cmd, 0, 0);
    }

    public static Cmd010DEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd010DEvent(cmd, subnetID, deviceID);
    }

    private Cmd010DEvent(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
