/*
 * Plain holder for one device's three strings, set and read through paired accessors with no
 * checks, so each reads null until its setter runs.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * A device of the lock cloud home: its id, name and category code.
 */
public class TuyaDeviceInfo {
    private String deviceID;
    private String deviceName;
    /**
     * Category code kept as text; nothing here parses it into a number.
     */
    private String deviceType;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
