/*
 * Holds the settings of one power meter for a room: an int room id and type, two subnet and device
 * id pairs kept as strings (the Luna pair and the plain pair), and the degree, ladder and
 * priceUnit values, also as strings. Callers either build it empty and fill it with setters, or
 * pass every value to the full constructor.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class HomePowerMeterEntity {
    private int RoomID;
    private int type;
    private String SubnetIDLuna;
    private String DeviceIDLuna;
    private String SubnetID;
    private String DeviceID;
    private String degree;
    private String ladder;
    private String priceUnit;

    /**
     * Leaves RoomID and type at 0 and every String field null until a setter fills it.
     */
    public HomePowerMeterEntity() {
    }

    /**
     * Seven of the nine parameters are Strings, so passing them in the wrong order still compiles;
     * keep the order subnet Luna, device Luna, subnet, device, degree, ladder, priceUnit.
     */
    public HomePowerMeterEntity(int roomID, int type, String subnetIDLuna, String deviceIDLuna, String subnetID, String deviceID, String degree, String ladder, String priceUnit) {
        RoomID = roomID;
        this.type = type;
        SubnetIDLuna = subnetIDLuna;
        DeviceIDLuna = deviceIDLuna;
        SubnetID = subnetID;
        DeviceID = deviceID;
        this.degree = degree;
        this.ladder = ladder;
        this.priceUnit = priceUnit;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubnetIDLuna() {
        return SubnetIDLuna;
    }

    public void setSubnetIDLuna(String subnetIDLuna) {
        SubnetIDLuna = subnetIDLuna;
    }

    public String getDeviceIDLuna() {
        return DeviceIDLuna;
    }

    public void setDeviceIDLuna(String deviceIDLuna) {
        DeviceIDLuna = deviceIDLuna;
    }

    public String getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(String subnetID) {
        SubnetID = subnetID;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getLadder() {
        return ladder;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }
}
