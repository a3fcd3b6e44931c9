/*
 * Holds one row of the mood curtain status table as a plain bean: twelve fields, each with a
 * getter and setter, plus a full and an empty constructor. tbl_MoodCurtainStatusSelectDao passes
 * these objects to the greenDAO tbl_MoodCurtainStatusDao for insert and gets them back from room
 * or room-and-mood queries. The class has no key field, so rows are told apart only by the values
 * they carry. Nothing here checks ranges or rejects duplicates.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_MoodCurtainStatus {

    /**
     * RoomID and MoodID are the only fields the select DAO filters on; several rows may share one
     * pair, and they are read or deleted together.
     */
    private int RoomID;
    private int MoodID;
    private int SubnetID;
    private int DeviceID;
    private int CurtainID;
    private int CurtainType;
    private int SwitchNo;
    private int SwitchNo2;
    private int SwitchNo3;
    private int reverseControl;
    private int percentage;
    private String TuyaID;
    /**
     * Arguments are assigned to fields in declaration order; eleven of them are int, so swapping
     * two adjacent ones compiles without complaint and stores the wrong values.
     */
    public tbl_MoodCurtainStatus(int RoomID, int MoodID, int SubnetID,
            int DeviceID, int CurtainID, int CurtainType, int SwitchNo, int SwitchNo2,
            int SwitchNo3, int reverseControl, int percentage, String TuyaID) {
        this.RoomID = RoomID;
        this.MoodID = MoodID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.CurtainID = CurtainID;
        this.CurtainType = CurtainType;
        this.SwitchNo = SwitchNo;
        this.SwitchNo2 = SwitchNo2;
        this.SwitchNo3 = SwitchNo3;
        this.reverseControl = reverseControl;
        this.percentage = percentage;
        this.TuyaID = TuyaID;
    }
    /**
     * Leaves every int at 0 and TuyaID null until the setters fill them in.
     */
    public tbl_MoodCurtainStatus() {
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
    public int getCurtainID() {
        return this.CurtainID;
    }
    public void setCurtainID(int CurtainID) {
        this.CurtainID = CurtainID;
    }
    public int getCurtainType() {
        return this.CurtainType;
    }
    public void setCurtainType(int CurtainType) {
        this.CurtainType = CurtainType;
    }
    public int getSwitchNo() {
        return this.SwitchNo;
    }
    public void setSwitchNo(int SwitchNo) {
        this.SwitchNo = SwitchNo;
    }
    public int getSwitchNo2() {
        return this.SwitchNo2;
    }
    public void setSwitchNo2(int SwitchNo2) {
        this.SwitchNo2 = SwitchNo2;
    }
    public int getSwitchNo3() {
        return this.SwitchNo3;
    }
    public void setSwitchNo3(int SwitchNo3) {
        this.SwitchNo3 = SwitchNo3;
    }
    public int getReverseControl() {
        return this.reverseControl;
    }
    public void setReverseControl(int reverseControl) {
        this.reverseControl = reverseControl;
    }
    public int getPercentage() {
        return this.percentage;
    }
    /**
     * Stores any int as given; no clamping to a percentage range happens here.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
    public String getTuyaID() {
        return this.TuyaID;
    }
    public void setTuyaID(String TuyaID) {
        this.TuyaID = TuyaID;
    }
}
