/*
 * Holds two final ints, type and num, in the order of the getInstance arguments. Swapping them at
 * a call site would still compile.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSelectTypeMoods {
    public final int type;
    public final int num;

    public static SettingSelectTypeMoods getInstance(int type,int num) {
        return new SettingSelectTypeMoods(type,num);
    }

    private SettingSelectTypeMoods(int type,int num) {
        this.type = type;
        this.num = num;
    }
}
