/*
 * Holds one channel's floor-heating parameters: a subnet, device and channel address, an int
 * temperature unit, and a low and high limit. The full constructor sets all six fields at once;
 * the no-argument one leaves them at 0 to be filled through setters. No method checks the values.
 */
package com.caldebex.smartcontrolpro.model.entity.b7;

public class FloorParameterEntity {
    private int subnetID;
    private int deviceID;
    private int channel;
    private int temperatureUnit;
    /**
     * Nothing enforces that the low limit is at or below the high one, so a low of 35 with a high
     * of 20 is stored unchanged.
     */
    private int floorHeaterLowLimit;
    private int floorHeaterHighLimit;

    public FloorParameterEntity() {
    }

    /**
     * Arguments run address, unit, then low before high. All six are int, so a swapped pair
     * compiles and lands in the wrong fields.
     */
    public FloorParameterEntity(int subnetID, int deviceID, int channel, int temperatureUnit, int floorHeaterLowLimit, int floorHeaterHighLimit) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.temperatureUnit = temperatureUnit;
        this.floorHeaterLowLimit = floorHeaterLowLimit;
        this.floorHeaterHighLimit = floorHeaterHighLimit;
    }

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

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public int getFloorHeaterLowLimit() {
        return floorHeaterLowLimit;
    }

    public void setFloorHeaterLowLimit(int floorHeaterLowLimit) {
        this.floorHeaterLowLimit = floorHeaterLowLimit;
    }

    public int getFloorHeaterHighLimit() {
        return floorHeaterHighLimit;
    }

    public void setFloorHeaterHighLimit(int floorHeaterHighLimit) {
        this.floorHeaterHighLimit = floorHeaterHighLimit;
    }
}
