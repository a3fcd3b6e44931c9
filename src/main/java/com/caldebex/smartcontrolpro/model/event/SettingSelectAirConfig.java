/*
 * Same two-field shape as the save class: getInstance's type and name become the final
 * selectAirConfigType and selectAirConfigName. The name may be null, since nothing checks it.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSelectAirConfig {
    public final int selectAirConfigType;
    public final String selectAirConfigName;

    public static SettingSelectAirConfig getInstance(int type,String name) {
        return new SettingSelectAirConfig(type,name);
    }

    private SettingSelectAirConfig(int type,String name) {
        this.selectAirConfigType = type;
        this.selectAirConfigName = name;
    }
}
