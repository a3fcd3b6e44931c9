/*
 * Holds one row of the power meter table as a plain bean of eight fields with getters and setters.
 * tbl_PowerMeterSelectDao only inserts these, deletes them all or loads them all, so nothing
 * filters on any field.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_PowerMeter {
    private int RoomID;
    /**
     * SubnetID, DeviceID, Channel, degree, ladder and priceUnit are all text, so no numeric
     * parsing or range check happens in this class.
     */
    private String SubnetID;
    private String DeviceID;
    private String Channel;
    private int type;
    private String degree;
    private String ladder;
    private String priceUnit;
    public tbl_PowerMeter(int RoomID, String SubnetID, String DeviceID,
            String Channel, int type, String degree, String ladder,
            String priceUnit) {
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.Channel = Channel;
        this.type = type;
        this.degree = degree;
        this.ladder = ladder;
        this.priceUnit = priceUnit;
    }
    /**
     * Leaves RoomID and type at 0 and all six strings null.
     */
    public tbl_PowerMeter() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public String getSubnetID() {
        return this.SubnetID;
    }
    public void setSubnetID(String SubnetID) {
        this.SubnetID = SubnetID;
    }
    public String getDeviceID() {
        return this.DeviceID;
    }
    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }
    public String getChannel() {
        return this.Channel;
    }
    public void setChannel(String Channel) {
        this.Channel = Channel;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getDegree() {
        return this.degree;
    }
    public void setDegree(String degree) {
        this.degree = degree;
    }
    public String getLadder() {
        return this.ladder;
    }
    public void setLadder(String ladder) {
        this.ladder = ladder;
    }
    public String getPriceUnit() {
        return this.priceUnit;
    }
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

}
