package com.caldebex.smartcontrolpro.model.entity;

/**
 * A row of the sync-play popup. deviceType: 0 the master, 1 a slave (checked), 2 a free device
 * (unchecked). Kept in Hawk as a snapshot, so it needs the default field layout.
 */
public class AudioPlaySynEntity {
    private String name;
    private String ipAddress;
    private int deviceType;

    public AudioPlaySynEntity() {
    }

    public AudioPlaySynEntity(String name, String ipAddress, int deviceType) {
        this.name = name;
        this.ipAddress = ipAddress;
        this.deviceType = deviceType;
    }

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
