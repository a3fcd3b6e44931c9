package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd1901Event extends CmdReplyEvent {

    public static Cmd1901Event getInstance(byte[] cmd) {
        return new Cmd1901Event(cmd, 0, 0);
    }

    public static Cmd1901Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd1901Event(cmd, subnetID, deviceID);
    }

    private Cmd1901Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
