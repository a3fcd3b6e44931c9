package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd02E3Event extends CmdReplyEvent {

    public static Cmd02E3Event getInstance(byte[] cmd) {
        return new Cmd02E3Event(cmd, 0, 0);
    }

    public static Cmd02E3Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd02E3Event(cmd, subnetID, deviceID);
    }

    private Cmd02E3Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
