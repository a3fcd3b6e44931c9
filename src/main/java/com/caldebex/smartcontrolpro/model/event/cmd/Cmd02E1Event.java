package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd02E1Event extends CmdReplyEvent {

    public static Cmd02E1Event getInstance(byte[] cmd) {
        return new Cmd02E1Event(cmd, 0, 0);
    }

    public static Cmd02E1Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd02E1Event(cmd, subnetID, deviceID);
    }

    private Cmd02E1Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
