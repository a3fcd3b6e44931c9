/*
 * Holds one final boxed isEqual flag, created via getInstance. Null is allowed, so check before
 * unboxing.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSelectRoomPicture {
    public final Boolean isEqual;

    public static SettingSelectRoomPicture getInstance(Boolean isEqual) {
        return new SettingSelectRoomPicture(isEqual);
    }

    private SettingSelectRoomPicture(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
