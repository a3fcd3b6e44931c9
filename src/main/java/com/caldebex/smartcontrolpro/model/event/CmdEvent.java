package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.event.cmd.CmdReplyEvent;

/**
 * Generic reply event tagged with an operation code. A null cmd means the request timed out;
 * the 2-argument factory leaves subnet and device at 0.
 */
public class CmdEvent extends CmdReplyEvent {
    private final int code;

    public static CmdEvent getInstance(byte[] cmd, int code) {
        return new CmdEvent(cmd, code, 0, 0);
    }

    public static CmdEvent getInstance(byte[] cmd, int code, int subnetID, int deviceID) {
        return new CmdEvent(cmd, code, subnetID, deviceID);
    }

    private CmdEvent(byte[] cmd, int code, int subnetID, int deviceID) {
        super(cmd, subnetID, deviceID);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
