/*
 * Pairs a primitive boolean type flag with an int typeNum. Both are final and set once by
 * getInstance, so neither can be null.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingModifyAirSaveReturn {
    public final boolean type;

    public final int typeNum;

    public static SettingModifyAirSaveReturn getInstance(boolean type,int typeNum) {
        return new SettingModifyAirSaveReturn(type,typeNum);
    }

    private SettingModifyAirSaveReturn(boolean type, int typeNum) {
        this.type = type;
        this.typeNum = typeNum;
    }
}
