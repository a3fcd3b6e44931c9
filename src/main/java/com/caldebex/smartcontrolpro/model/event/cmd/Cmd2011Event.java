package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd2011Event extends CmdReplyEvent {

    public static Cmd2011Event getInstance(byte[] cmd) {
        return new Cmd2011Event(cmd, 0, 0);
    }

    public static Cmd2011Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd2011Event(cmd, subnetID, deviceID);
    }

    private Cmd2011Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
