/*
 * Holds one row of the mood light status table as a plain bean with fifteen fields, each with a
 * getter and setter. tbl_MoodLightStatusSelectDao stores and reads these through
 * tbl_MoodLightStatusDao, filtering on RoomID, MoodID or LightID. Unlike the curtain status bean,
 * SubnetID, DeviceID and Channel are kept as strings here, and no parsing happens in this class,
 * so any numeric use needs a conversion by the caller.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_MoodLightStatus {

    private int RoomID;
    /**
     * LightID is also the column matched by queryByTheMoodCommandID and deleteByLightID in the
     * select DAO; unique() there throws if two rows share one LightID.
     */
    private int LightID;
    private int MoodID;
    /**
     * Held as text, unlike the int fields around it; the setters accept null and empty strings
     * without checks.
     */
    private String SubnetID;
    private String DeviceID;
    private String Channel;
    private int Rgb;
    private int Fade;
    private int USID;
    private int Brightness;
    private int LightType;
    private int OriginalType;
    private String IconNameOfLightOn;
    private String IconNameOfLightOff;
    private String LightRemark;
    /**
     * Arguments are assigned in declaration order. Three adjacent String parameters, three more at
     * the end and nine int parameters mean a swap compiles silently and stores the wrong values.
     */
    public tbl_MoodLightStatus(int RoomID, int LightID, int MoodID,
            String SubnetID, String DeviceID, String Channel, int Rgb, int Fade,
            int USID, int Brightness, int LightType, int OriginalType,
            String IconNameOfLightOn, String IconNameOfLightOff,
            String LightRemark) {
        this.RoomID = RoomID;
        this.LightID = LightID;
        this.MoodID = MoodID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.Channel = Channel;
        this.Rgb = Rgb;
        this.Fade = Fade;
        this.USID = USID;
        this.Brightness = Brightness;
        this.LightType = LightType;
        this.OriginalType = OriginalType;
        this.IconNameOfLightOn = IconNameOfLightOn;
        this.IconNameOfLightOff = IconNameOfLightOff;
        this.LightRemark = LightRemark;
    }
    /**
     * Leaves all nine ints at 0 and all six strings null.
     */
    public tbl_MoodLightStatus() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public int getLightID() {
        return this.LightID;
    }
    public void setLightID(int LightID) {
        this.LightID = LightID;
    }
    public int getMoodID() {
        return this.MoodID;
    }
    public void setMoodID(int MoodID) {
        this.MoodID = MoodID;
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
    public int getRgb() {
        return this.Rgb;
    }
    public void setRgb(int Rgb) {
        this.Rgb = Rgb;
    }
    public int getFade() {
        return this.Fade;
    }
    public void setFade(int Fade) {
        this.Fade = Fade;
    }
    public int getUSID() {
        return this.USID;
    }
    public void setUSID(int USID) {
        this.USID = USID;
    }
    public int getBrightness() {
        return this.Brightness;
    }
    public void setBrightness(int Brightness) {
        this.Brightness = Brightness;
    }
    public int getLightType() {
        return this.LightType;
    }
    public void setLightType(int LightType) {
        this.LightType = LightType;
    }
    public int getOriginalType() {
        return this.OriginalType;
    }
    public void setOriginalType(int OriginalType) {
        this.OriginalType = OriginalType;
    }
    public String getIconNameOfLightOn() {
        return this.IconNameOfLightOn;
    }
    public void setIconNameOfLightOn(String IconNameOfLightOn) {
        this.IconNameOfLightOn = IconNameOfLightOn;
    }
    public String getIconNameOfLightOff() {
        return this.IconNameOfLightOff;
    }
    public void setIconNameOfLightOff(String IconNameOfLightOff) {
        this.IconNameOfLightOff = IconNameOfLightOff;
    }
    public String getLightRemark() {
        return this.LightRemark;
    }
    public void setLightRemark(String LightRemark) {
        this.LightRemark = LightRemark;
    }

}
