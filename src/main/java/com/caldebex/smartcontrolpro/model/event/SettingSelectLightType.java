/*
 * Holds one final int lightType, set by getInstance. Any int is accepted unchanged.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSelectLightType {
    public final int lightType;

    public static SettingSelectLightType getInstance(int lightType) {
        return new SettingSelectLightType(lightType);
    }

    private SettingSelectLightType(int lightType) {
        this.lightType = lightType;
    }
}
