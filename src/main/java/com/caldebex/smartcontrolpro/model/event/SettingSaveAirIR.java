/*
 * Holds an int and a String. getInstance takes them as type and name, and they land in
 * selectAirConfigType and selectAirConfigName.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingSaveAirIR {
    public final int selectAirConfigType;
    public final String selectAirConfigName;

    public static SettingSaveAirIR getInstance(int type,String name) {
        return new SettingSaveAirIR(type,name);
    }

    private SettingSaveAirIR(int type,String name) {
        this.selectAirConfigType = type;
        this.selectAirConfigName = name;
    }
}
