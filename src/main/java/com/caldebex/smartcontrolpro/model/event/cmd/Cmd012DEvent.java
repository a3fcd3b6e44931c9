package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd012DEvent extends CmdReplyEvent {

    public static Cmd012DEvent getInstance(byte[] cmd) {
        return new Cmd012DEvent(cmd, 0, 0);
    }

    public static Cmd012DEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd012DEvent(cmd, subnetID, deviceID);
    }

    private Cmd012DEvent(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
