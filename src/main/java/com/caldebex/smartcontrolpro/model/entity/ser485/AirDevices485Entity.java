/*
 * Mutable holder filled through setters, with twelve int fields that read 0 and three string
 * fields that read null until set. Unlike the B7 air-conditioner holder it has no online flag or
 * room temperature. Instead it keeps a temperature per mode and a unit code. The string fields are
 * stored unsplit, so callers must split them on "_" themselves.
 */
package com.caldebex.smartcontrolpro.model.entity.ser485;

/**
 * Air-conditioner channel state read over RS-485. function, highLimit and lowLimit are
 * "_"-joined lists as the device tables store them.
 */
public class AirDevices485Entity {
    private int subnetID;
    private int deviceID;
    /**
     * subnetID, deviceID and channel together identify the air-conditioner channel.
     */
    private int channel;
    private int statue;
    private int mode;
    private int speed;
    private int currentTemperature;
    /**
     * One temperature per mode (cool, heat, auto and dry), all whole numbers to be read alongside
     * temperatureUnit.
     */
    private int currentCoolTemperature;
    private int currentHeatTemperature;
    private int currentAutoTemperature;
    private int currentDryTemperature;
    /**
     * Unit code kept as an int; this class does not convert temperatures between scales.
     */
    private int temperatureUnit;
    /**
     * Kept as the joined string, and an empty or null value is passed through unchanged.
     */
    private String function;
    /**
     * highLimit and lowLimit are two joined strings stored independently. Nothing here checks that
     * they hold the same number of entries or that each high entry exceeds its low one.
     */
    private String highLimit;
    private String lowLimit;

    public int getSubnetID() {
        return subnetID;
    }

    public void setSubnetID(int subnetID) {
        this.subnetID = subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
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
}
