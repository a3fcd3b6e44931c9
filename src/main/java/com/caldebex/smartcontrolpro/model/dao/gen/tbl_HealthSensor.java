/*
 * Holds one health sensor's stored settings as a plain mutable record that
 * tbl_HealthSensorSelectDao reads and writes. The settings are the room it sits in, its SubnetID
 * and DeviceID pair, and a remark. Values pass through the constructor and setters without checks.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * : a health sensor can be instantiated by a tbl_HealthSensor object
 */
public class tbl_HealthSensor {

    /**
     * Nullable Long; tbl_HealthSensorSelectDao deletes and fetches single sensors by this field.
     */
    private Long HealthSensorID;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private String HealthSensorRemark;

    /**
     * RoomID, SubnetID and DeviceID are three adjacent int parameters, so a swapped pair compiles
     * silently.
     */
    public tbl_HealthSensor(Long HealthSensorID, int RoomID, int SubnetID, int DeviceID, String HealthSensorRemark) {
        this.HealthSensorID = HealthSensorID;
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.HealthSensorRemark = HealthSensorRemark;
    }

    /**
     * Leaves HealthSensorID and HealthSensorRemark null and RoomID, SubnetID and DeviceID at 0.
     */
    public tbl_HealthSensor() {
    }


    public Long getHealthSensorID() {
        return this.HealthSensorID;
    }

    public void setHealthSensorID(Long HealthSensorID) {
        this.HealthSensorID = HealthSensorID;
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public int getSubnetID() {
        return this.SubnetID;
    }

    public void setSubnetID(int SubnetID) {
        this.SubnetID = SubnetID;
    }

    public int getDeviceID() {
        return this.DeviceID;
    }

    public void setDeviceID(int DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getHealthSensorRemark() {
        return this.HealthSensorRemark;
    }

    public void setHealthSensorRemark(String HealthSensorRemark) {
        this.HealthSensorRemark = HealthSensorRemark;
    }
}
