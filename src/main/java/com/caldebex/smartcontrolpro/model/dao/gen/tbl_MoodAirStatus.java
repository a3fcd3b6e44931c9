/*
 * Plain data holder for the stored state of one air-conditioner channel within a mood: its room
 * and mood numbers, the subnet, device and channel it sits on, a temperature for each mode, the
 * active mode, fan speed, on/off status, type fields, temperature unit, number and remark. It has
 * no logic and no Long key field, so rows are told apart only by their int columns, which the
 * select DAO filters by room and mood. Values go in through the eighteen-argument constructor, or
 * through the setters after the empty constructor.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_MoodAirStatus {
    private int RoomID;// 所在房间ID

    private int MoodID;// 场景号

    private int SubnetID;// 所在的网络号

    private int DeviceID;// 所在的设备号

    private int Channel;// 开关编号

    /**
     * Kept apart from the four per-mode temperatures below, and nothing here copies between them.
     * Changing mode does not move the matching per-mode value into this field.
     */
    private int currentTemperature;// 当前温度

    private int currentAutoTemperature;// 当时自动模式下的温度

    private int currentDryTemperature;// 当前除湿模式下温度

    private int currentHeatTemperature;// 当前热模式下度

    private int currentCoolTemperature;// 当前冷模式下度

    /**
     * The raw code is stored with no check, so a value outside 0 to 3 is kept unchanged.
     */
    private int mode;// 当前模式
    /*
    0(auto)
    1(dry)
    2(heat)
    3(cool)
    */

    private int speed;// 当前风速 (auto,low,medium,high,自定义1,自定义2,自定义3)

    /**
     * A plain int with no check; the class gives no meaning to particular values.
     */
    private int status;// 开关状态

    private int OriginalType;// 原始类型

    private int AirConditionerType;// 空调类型
    /*
    0,off
    1,group
    2,single

     */

    private int temperatureUnit;// （华氏温度/摄氏温度）

    /**
     * The existing note gives 1 to 16, but neither the constructor nor the setter checks that
     * range.
     */
    private int AirConditionerNO;// 空调号 1-16

    /**
     * The only reference-typed field, so it is the only one the empty constructor leaves null; the
     * int fields start at 0.
     */
    private String remark;// 空调编号备注

    /**
     * Parameters are lower-camel while several fields start with a capital, so lines like RoomID =
     * roomID assign the field without this. If a parameter were renamed to match its field
     * exactly, that line would assign the parameter to itself and leave the field at 0.
     */
    public tbl_MoodAirStatus(int roomID, int moodID, int subnetID, int deviceID, int channel, int currentTemperature, int currentAutoTemperature, int currentDryTemperature, int currentHeatTemperature, int currentCoolTemperature, int mode, int speed, int status, int originalType, int airConditionerType, int temperatureUnit, int airConditionerNO, String remark) {
        RoomID = roomID;
        MoodID = moodID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
        this.currentTemperature = currentTemperature;
        this.currentAutoTemperature = currentAutoTemperature;
        this.currentDryTemperature = currentDryTemperature;
        this.currentHeatTemperature = currentHeatTemperature;
        this.currentCoolTemperature = currentCoolTemperature;
        this.mode = mode;
        this.speed = speed;
        this.status = status;
        OriginalType = originalType;
        AirConditionerType = airConditionerType;
        this.temperatureUnit = temperatureUnit;
        AirConditionerNO = airConditionerNO;
        this.remark = remark;
    }

    /**
     * Used when the row is filled through setters. Until then every int is 0, which is also the
     * listed auto mode and the listed off air-conditioner type.
     */
    public tbl_MoodAirStatus() {
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public int getMoodID() {
        return this.MoodID;
    }

    public void setMoodID(int MoodID) {
        this.MoodID = MoodID;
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

    public int getChannel() {
        return this.Channel;
    }

    public void setChannel(int Channel) {
        this.Channel = Channel;
    }

    public int getCurrentTemperature() {
        return this.currentTemperature;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public int getCurrentAutoTemperature() {
        return this.currentAutoTemperature;
    }

    public void setCurrentAutoTemperature(int currentAutoTemperature) {
        this.currentAutoTemperature = currentAutoTemperature;
    }

    public int getCurrentDryTemperature() {
        return this.currentDryTemperature;
    }

    public void setCurrentDryTemperature(int currentDryTemperature) {
        this.currentDryTemperature = currentDryTemperature;
    }

    public int getCurrentHeatTemperature() {
        return this.currentHeatTemperature;
    }

    public void setCurrentHeatTemperature(int currentHeatTemperature) {
        this.currentHeatTemperature = currentHeatTemperature;
    }

    public int getCurrentCoolTemperature() {
        return this.currentCoolTemperature;
    }

    public void setCurrentCoolTemperature(int currentCoolTemperature) {
        this.currentCoolTemperature = currentCoolTemperature;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSpeed() {
        return this.speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOriginalType() {
        return this.OriginalType;
    }

    public void setOriginalType(int OriginalType) {
        this.OriginalType = OriginalType;
    }

    public int getAirConditionerType() {
        return this.AirConditionerType;
    }

    public void setAirConditionerType(int AirConditionerType) {
        this.AirConditionerType = AirConditionerType;
    }

    public int getTemperatureUnit() {
        return this.temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public int getAirConditionerNO() {
        return this.AirConditionerNO;
    }

    public void setAirConditionerNO(int AirConditionerNO) {
        this.AirConditionerNO = AirConditionerNO;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
