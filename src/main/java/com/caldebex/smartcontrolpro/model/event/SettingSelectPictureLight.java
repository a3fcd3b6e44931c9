/*
 * Holds one boxed isEqual flag, set once by getInstance. Null is possible, so unboxing needs a
 * check.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSelectPictureLight {
    public final Boolean isEqual;

    public static SettingSelectPictureLight getInstance(Boolean isEqual) {
        return new SettingSelectPictureLight(isEqual);
    }

    private SettingSelectPictureLight(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
