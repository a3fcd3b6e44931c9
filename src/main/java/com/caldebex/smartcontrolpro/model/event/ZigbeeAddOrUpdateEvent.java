/*
 * Pairs an int type with a cmd byte array. The final field fixes only the array reference, not its
 * bytes, which the caller can still change.
 */
package com.caldebex.smartcontrolpro.model.event;

public class ZigbeeAddOrUpdateEvent {
    public final int type;
    public final byte[] cmd;

    public static ZigbeeAddOrUpdateEvent getInstance(int type,byte[] cmd) {
        return new ZigbeeAddOrUpdateEvent(type,cmd);
    }

    private ZigbeeAddOrUpdateEvent(int type,byte[] cmd) {
        this.type = type;
        this.cmd = cmd;
    }

}
