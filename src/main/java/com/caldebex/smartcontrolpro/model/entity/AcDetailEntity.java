/*
 * Mutable holder for one air conditioner's address and state: room, subnet, device and channel
 * identify it, and the remaining fields carry the current temperature, a separately stored
 * temperature for each of the cool, heat, auto and dry fields, status, mode, speed, two type codes
 * and the temperature unit. No constructor is declared, so a fresh object has every int at 0,
 * remark null and isGetAirPlan false. Setters store any value they get, with no range check.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * Ac Detail data
 */
public class AcDetailEntity {
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private String remark;
    private int AirConditionerNO;
    /**
     * Temperatures are plain ints in whatever unit temperatureUnit names; no setter converts them,
     * so changing temperatureUnit leaves all five values as they were.
     */
    private int currentTemperature;
    private int currentCoolTemperature;
    private int currentHeatTemperature;
    private int currentAutoTemperature;
    private int currentDryTemperature;
    private int status;
    /**
     * mode is stored independently of the per-mode temperatures; nothing here picks which of them
     * goes with the current mode, so callers make that choice.
     */
    private int mode;
    private int speed;
    private int AirConditionerType;
    /**
     * OriginalType sits beside AirConditionerType and is set on its own, so the two can hold
     * different codes at once.
     */
    private int OriginalType;
    private int temperatureUnit;
    private boolean isGetAirPlan;

    /**
     * With the field named isGetAirPlan, the accessors follow the boolean bean pattern for a
     * property called getAirPlan, hence isGetAirPlan() paired with setGetAirPlan().
     */
    public boolean isGetAirPlan() {
        return isGetAirPlan;
    }

    public void setGetAirPlan(boolean getAirPlan) {
        isGetAirPlan = getAirPlan;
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
}
