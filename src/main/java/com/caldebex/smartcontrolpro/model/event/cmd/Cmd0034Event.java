package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd0034Event extends CmdReplyEvent {

    public static Cmd0034Event getInstance(byte[] cmd) {
        return new Cmd0034Event(cmd, 0, 0);
    }

    public static Cmd0034Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd0034Event(cmd, subnetID, deviceID);
    }

    private Cmd0034Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
