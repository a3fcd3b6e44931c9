/*
 * Mutable holder set field by field, with seven ints that default to 0 and two strings that
 * default to null. Compared with the B7 floor holder it drops the online flag and adds a unit code
 * and limit lists, which stay unsplit.
 */
package com.caldebex.smartcontrolpro.model.entity.ser485;

/**
 * Floor-heater channel state read over RS-485; highLimit and lowLimit are "_"-joined lists.
 */
public class FloorDevices485Entity {
    private int subnetID;
    private int deviceID;
    /**
     * subnetID, deviceID and channel together address the floor-heater channel.
     */
    private int channel;
    private int statue;
    /**
     * currentTemperature and roomTemperature are separate whole-number readings, both read
     * alongside temperatureUnit.
     */
    private int currentTemperature;
    private int roomTemperature;
    private int temperatureUnit;
    /**
     * Split on "_" to get the individual limits; this class stores the string exactly as set and
     * does no parsing.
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

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public int getRoomTemperature() {
        return roomTemperature;
    }

    public void setRoomTemperature(int roomTemperature) {
        this.roomTemperature = roomTemperature;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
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
