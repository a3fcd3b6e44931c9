/*
 * Describes one sensor-backed home function: its state, the sensor's ID, room, subnet, device and
 * channel, remark, type, condition, an int ID and an icon name. Every value comes in through the
 * single eleven-argument constructor and can be replaced with setters afterwards.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class HomeFunctionEntity {
    private int state;
    /**
     * SensorID is a boxed Long and may be null, unlike the primitive ints beside it; unboxing a
     * null from getSensorID into a long throws NullPointerException.
     */
    private Long SensorID;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private String SensorRemark;
    private int SensorType;
    private int Condition;

    /**
     * Eight of the eleven parameters are ints, so swapping, say, subnetID and deviceID at a call
     * site still compiles and silently stores the wrong address. ID and IconName are assigned here
     * even though they are declared below; field order does not matter in Java.
     */
    public HomeFunctionEntity(int state, Long sensorID, int roomID, int subnetID, int deviceID, int channel, String sensorRemark, int sensorType, int condition, int ID, String iconName) {
        this.state = state;
        SensorID = sensorID;
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
        SensorRemark = sensorRemark;
        SensorType = sensorType;
        Condition = condition;
        this.ID = ID;
        IconName = iconName;
    }

    private int ID;
    private String IconName;

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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


}
