/*
 * Immutable holder of a boxed isEqual flag built through getInstance. It can be true, false or
 * null.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSelectPictureAppliance {
    public final Boolean isEqual;

    public static SettingSelectPictureAppliance getInstance(Boolean isEqual) {
        return new SettingSelectPictureAppliance(isEqual);
    }

    private SettingSelectPictureAppliance(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
