package com.caldebex.smartcontrolpro.model.event.cmd;

/**
 * Reply with the opcode in the class name: the received packet, or null with the addressed
 * subnet and device on a timeout.
 */
public class CmdDA01Event extends CmdReplyEvent {

    public static CmdDA01Event getInstance(byte[] cmd) {
        return new CmdDA01Event(cmd, 0, 0);
    }

    public static CmdDA01Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdDA01Event(cmd, subnetID, deviceID);
    }

    private CmdDA01Event(byte[] cmd, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
    }
}
