/*
 * Plain data holder for one sensor: a Long SensorID, seven int fields and two strings, set through
 * the ten-argument constructor or the setters. tbl_SensorSelectDao finds, updates and deletes a
 * single sensor by SensorID and groups sensors by RoomID. The constructor arguments follow the
 * field declaration order, with id and iconName last, so positional calls must pass them in that
 * order.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Sensor {
    private Long SensorID;//传感器ID号
    private int RoomID;//房间号
    private int SubnetID;//子网ID号
    private int DeviceID;//设备ID号
    private int Channel;//通道号
    private String SensorRemark;//传感器备注
    private int SensorType;
    private int Condition;//传感器的条件
    /**
     * Separate from SensorID: this int stays 0 unless set, whereas SensorID is the Long that
     * tbl_SensorSelectDao uses for lookup and deletion.
     */
    private int ID;
    private String IconName;

    public tbl_Sensor(Long sensorID, int roomID, int subnetID, int deviceID, int channel, String sensorRemark, int sensorType, int condition,int id,String iconName) {
        SensorID = sensorID;
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
        SensorRemark = sensorRemark;
        SensorType = sensorType;
        Condition = condition;
        ID=id;
        // The parameter names differ in case from the fields, so both the plain and the this.
        // assignments here write the fields.
        this.IconName=iconName;
    }

    /**
     * Leaves SensorID, SensorRemark and IconName null and every int at 0.
     */
    public tbl_Sensor() {

    }

    public Long getSensorID() {
        return SensorID;
    }

    public void setSensorID(Long sensorID) {
        SensorID = sensorID;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(int subnetID) {
        SubnetID = subnetID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int deviceID) {
        DeviceID = deviceID;
    }

    public int getChannel() {
        return Channel;
    }

    public void setChannel(int channel) {
        Channel = channel;
    }

    public String getSensorRemark() {
        return SensorRemark;
    }

    public void setSensorRemark(String sensorRemark) {
        SensorRemark = sensorRemark;
    }

    public int getSensorType() {
        return SensorType;
    }

    public void setSensorType(int sensorType) {
        SensorType = sensorType;
    }

    public int getCondition() {
        return Condition;
    }

    public void setCondition(int condition) {
        Condition = condition;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }



}
