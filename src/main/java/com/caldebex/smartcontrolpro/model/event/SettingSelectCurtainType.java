/*
 * Holds one int curtainType, fixed at creation by getInstance. The value is stored as given,
 * without any range check.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSelectCurtainType {
    public final int curtainType;

    public static SettingSelectCurtainType getInstance(int curtainType) {
        return new SettingSelectCurtainType(curtainType);
    }

    private SettingSelectCurtainType(int curtainType) {
        this.curtainType = curtainType;
    }
}
