package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class Cmd201FEvent extends CmdReplyEvent {

    public static Cmd201FEvent getInstance(byte[] cmd) {
        return new Cmd201FEvent(cmd, 0, 0);
    }

    public static Cmd201FEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd201FEvent(cmd, subnetID, deviceID);
    }

    private Cmd201FEvent(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
