/*
 * Immutable holder of a single curtainPicture string, set once through getInstance with no null or
 * empty check.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSelectCurtainPicture {
    public final String curtainPicture;

    public static SettingSelectCurtainPicture getInstance(String curtainPicture) {
        return new SettingSelectCurtainPicture(curtainPicture);
    }

    private SettingSelectCurtainPicture(String curtainPicture) {
        this.curtainPicture = curtainPicture;
    }
}
