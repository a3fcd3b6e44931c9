/*
 * Holds two String values, firmware and mcu_ver, with plain accessors; both names match fields of
 * StatusExEntity.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class UpnpVersionEntity {

    private String firmware;
    private String mcu_ver;

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getMcu_ver() {
        return mcu_ver;
    }

    public void setMcu_ver(String mcu_ver) {
        this.mcu_ver = mcu_ver;
    }
}
