package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd0105Event extends CmdReplyEvent {

    public static Cmd0105Event getInstance(byte[] cmd) {
        return new Cmd0105Event(cmd, 0, 0);
    }

    public static Cmd0105Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd0105Event(cmd, subnetID, deviceID);
    }

    private Cmd0105Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
