/*
 * Holds a subnet and device address as text; values are stored as given, with no parsing or check,
 * so null or non-numeric strings are accepted.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * Device address
 */
public class DeviceAddressEntity {
    private String subnetId;
    private String deviceId;

    public DeviceAddressEntity(String subnetId, String deviceId) {
        this.subnetId = subnetId;
        this.deviceId = deviceId;
    }

    public String getSubnetId() {
        return subnetId;
    }

    public void setSubnetId(String subnetId) {
        this.subnetId = subnetId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
