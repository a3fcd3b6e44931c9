package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd1945Event extends CmdReplyEvent {

    public static Cmd1945Event getInstance(byte[] cmd) {
        return new Cmd1945Event(cmd, 0, 0);
    }

    public static Cmd1945Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd1945Event(cmd, subnetID, deviceID);
    }

    private Cmd1945Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
