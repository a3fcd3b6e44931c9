/*
 * Immutable holder of a single boxed isEqual flag from getInstance. It may be true, false or null.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSelectPictureMoods {
    public final Boolean isEqual;

    public static SettingSelectPictureMoods getInstance(Boolean isEqual) {
        return new SettingSelectPictureMoods(isEqual);
    }

    private SettingSelectPictureMoods(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
