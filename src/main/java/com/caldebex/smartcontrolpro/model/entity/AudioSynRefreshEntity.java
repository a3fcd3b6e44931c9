/*
 * Carries a device's IP address, its parent's IP address and an int device type in one object.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so Java computes one from the class shape, and adding or
 * renaming a field makes earlier serialized copies unreadable.
 */
public class AudioSynRefreshEntity implements Serializable {
    private String ipAddress;
    private String fatherIpAddress;
    private int deviceType;

    public AudioSynRefreshEntity(String ipAddress, String fatherIpAddress, int deviceType) {
        this.ipAddress = ipAddress;
        this.fatherIpAddress = fatherIpAddress;
        this.deviceType = deviceType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getFatherIpAddress() {
        return fatherIpAddress;
    }

    public void setFatherIpAddress(String fatherIpAddress) {
        this.fatherIpAddress = fatherIpAddress;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
