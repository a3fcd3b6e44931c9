/*
 * Holds a primitive boolean result, so unlike the boxed flags elsewhere here, it can never be
 * null.
 */
package com.caldebex.smartcontrolpro.model.event;

public class ZigbeeCameraSendOkEvent {
    public final boolean result;

    public static ZigbeeCameraSendOkEvent getInstance(boolean result) {
        return new ZigbeeCameraSendOkEvent(result);
    }

    private ZigbeeCameraSendOkEvent(boolean result) {
        this.result = result;
    }
}
