/*
 * Immutable holder of one result string, created only through getInstance. Null is accepted.
 */
package com.caldebex.smartcontrolpro.model.event;

public class ZigbeeCameraEvent {
    public final String result;

    public static ZigbeeCameraEvent getInstance(String result) {
        return new ZigbeeCameraEvent(result);
    }

    private ZigbeeCameraEvent(String result) {
        this.result = result;
    }
}
