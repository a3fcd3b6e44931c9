package com.caldebex.smartcontrolpro.model.entity;

/**
 * A room device bound to a Zigbee device: its type (0 light, 1 curtain, 2 sensor), its id in
 * that table, its name and its room's name.
 */
public class ZigbeeRoomDataEntity {
    private int deviceType;
    private Integer roomDeviceID;
    private String deviceName;
    private String roomName;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getRoomDeviceID() {
        return roomDeviceID;
    }

    public void setRoomDeviceID(Integer roomDeviceID) {
        this.roomDeviceID = roomDeviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
