/*
 * Immutable holder of one int type, reachable only through the static getInstance factory.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingIsGetDB {
    public final int type;

    public static SettingIsGetDB getInstance(int type) {
        return new SettingIsGetDB(type);
    }

    private SettingIsGetDB(int type) {
        this.type = type;
    }
}
