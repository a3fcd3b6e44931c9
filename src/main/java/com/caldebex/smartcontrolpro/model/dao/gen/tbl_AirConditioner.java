/*
 * Mutable record of one air conditioner. It holds the unit's network address (subnet, device,
 * channel), its room and unit number, a set temperature for each mode, and its status, mode and
 * speed codes. It also holds free-text limits and a version string, each field behind a plain
 * getter and setter. tbl_AirConditionerSelectDao inserts and updates these objects and finds or
 * deletes them by the pair of RoomID and AirConditionerNO, so that pair is what picks out one
 * unit.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_AirConditioner {
    /**
     * RoomID together with AirConditionerNO is the key the select DAO filters on. If two stored
     * records share both values, its single-row lookup stops being a single match and unique()
     * throws.
     */
    private int RoomID;
    /**
     * SubnetID, DeviceID and Channel are plain ints with no range check, so any value passed in is
     * kept exactly as given.
     */
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private String remark;
    private int AirConditionerNO;
    /**
     * currentTemperature is stored apart from the four per-mode values below. Nothing in this
     * class copies one into another, so a caller that changes mode must update whichever fields it
     * later reads.
     */
    private int currentTemperature;
    private int currentCoolTemperature;
    private int currentHeatTemperature;
    private int currentAutoTemperature;
    private int currentDryTemperature;
    /**
     * status, mode and speed are raw int codes that this class never checks against a set of
     * allowed values.
     */
    private int status;
    private int mode;
    private int speed;
    /**
     * AirConditionerType and OriginalType are separate fields, so changing one leaves the other as
     * it was.
     */
    private int AirConditionerType;
    private int OriginalType;
    private int temperatureUnit;
    private String function;
    /**
     * highLimit and lowLimit are held as text rather than numbers. A caller must parse them before
     * comparing them with the int temperatures. A null or non-numeric string is stored without
     * complaint.
     */
    private String highLimit;
    private String lowLimit;
    private String Version;
    /**
     * roomTemperature is independent of currentTemperature, and neither setter touches the other
     * field.
     */
    private int roomTemperature;

    /**
     * Takes every field in declaration order. Most parameters are int, so swapping two neighbours,
     * such as the cool and heat temperatures, still compiles and silently stores the values in the
     * wrong fields. Callers must match the order exactly.
     */
    public tbl_AirConditioner(int roomID, int subnetID, int deviceID, int channel, String remark, int airConditionerNO, int currentTemperature, int currentCoolTemperature, int currentHeatTemperature, int currentAutoTemperature, int currentDryTemperature, int status, int mode, int speed, int airConditionerType, int originalType, int temperatureUnit, String function, String highLimit, String lowLimit, String version, int roomTemperature) {
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
        this.remark = remark;
        AirConditionerNO = airConditionerNO;
        this.currentTemperature = currentTemperature;
        this.currentCoolTemperature = currentCoolTemperature;
        this.currentHeatTemperature = currentHeatTemperature;
        this.currentAutoTemperature = currentAutoTemperature;
        this.currentDryTemperature = currentDryTemperature;
        this.status = status;
        this.mode = mode;
        this.speed = speed;
        AirConditionerType = airConditionerType;
        OriginalType = originalType;
        this.temperatureUnit = temperatureUnit;
        this.function = function;
        this.highLimit = highLimit;
        this.lowLimit = lowLimit;
        Version = version;
        this.roomTemperature = roomTemperature;
    }


    /**
     * Leaves every int field at 0 and every String field at null. A record built this way and
     * saved without setters carries those defaults.
     */
    public tbl_AirConditioner() {
    }

    public int getRoomID() {
        return RoomID;
    }

    /**
     * Setters only assign to this object. The stored row changes only when the object is passed to
     * the select DAO's insert or update.
     */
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAirConditionerNO() {
        return AirConditionerNO;
    }

    public void setAirConditionerNO(int airConditionerNO) {
        AirConditionerNO = airConditionerNO;
    }

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public int getCurrentCoolTemperature() {
        return currentCoolTemperature;
    }

    public void setCurrentCoolTemperature(int currentCoolTemperature) {
        this.currentCoolTemperature = currentCoolTemperature;
    }

    public int getCurrentHeatTemperature() {
        return currentHeatTemperature;
    }

    public void setCurrentHeatTemperature(int currentHeatTemperature) {
        this.currentHeatTemperature = currentHeatTemperature;
    }

    public int getCurrentAutoTemperature() {
        return currentAutoTemperature;
    }

    public void setCurrentAutoTemperature(int currentAutoTemperature) {
        this.currentAutoTemperature = currentAutoTemperature;
    }

    public int getCurrentDryTemperature() {
        return currentDryTemperature;
    }

    public void setCurrentDryTemperature(int currentDryTemperature) {
        this.currentDryTemperature = currentDryTemperature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getAirConditionerType() {
        return AirConditionerType;
    }

    public void setAirConditionerType(int airConditionerType) {
        AirConditionerType = airConditionerType;
    }

    public int getOriginalType() {
        return OriginalType;
    }

    public void setOriginalType(int originalType) {
        OriginalType = originalType;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public int getRoomTemperature() {
        return roomTemperature;
    }

    public void setRoomTemperature(int roomTemperature) {
        this.roomTemperature = roomTemperature;
    }
}
