/*
 * Holds one light's stored settings as a plain mutable record with no logic. The settings are two
 * Long ids, its room, its address strings, level and type numbers, a remark and a pair of icon
 * names. Each value is set through the constructor or a setter and read back unchanged. No range,
 * null or format checks are applied.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * : a light can be instantiated by a tbl_Light object
 */
public class tbl_Light {
    /**
     * Both ID and LightID are boxed Longs and may be null. Unlike tbl_Curtain, ID here is a Long,
     * not an int.
     */
    private Long ID;
    private Long LightID;
    private int RoomID;
    /**
     * SubnetID, DeviceID and Channel are Strings here, while tbl_Curtain keeps SubnetID and
     * DeviceID as ints. Compare them with equals and parse them before any arithmetic.
     */
    private String SubnetID;
    private String DeviceID;
    private String Channel;
    /**
     * Stored as given; no clamp applies, so setBrightness(300) keeps 300.
     */
    private int Brightness;
    private int LightType;
    private int USID;
    private int Fade;
    private int Rgb;
    private String LightRemark;
    /**
     * Two separate icon names are kept side by side. Choosing between them is left to the code
     * that reads them.
     */
    private String IconNameOfLightOn;
    private String IconNameOfLightOff;
    private int OriginalType;
    private String Version;

    /**
     * Arguments are positional, with Strings and ints interleaved. For example, swapping SubnetID
     * and DeviceID, or the two icon names, still compiles and silently stores each value in the
     * other field.
     */
    public tbl_Light(Long ID, Long LightID, int RoomID, String SubnetID, String DeviceID, String Channel, int Brightness, int LightType, int USID, int Fade, int Rgb, String LightRemark, String IconNameOfLightOn, String IconNameOfLightOff, int OriginalType, String Version) {
        this.ID = ID;
        this.LightID = LightID;
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.Channel = Channel;
        this.Brightness = Brightness;
        this.LightType = LightType;
        this.USID = USID;
        this.Fade = Fade;
        this.Rgb = Rgb;
        this.LightRemark = LightRemark;
        this.IconNameOfLightOn = IconNameOfLightOn;
        this.IconNameOfLightOff = IconNameOfLightOff;
        this.OriginalType = OriginalType;
        this.Version = Version;
    }

    /**
     * Leaves ID, LightID and every String null and every int 0, so getChannel() returns null until
     * it is set.
     */
    public tbl_Light() {
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getLightID() {
        return this.LightID;
    }

    public void setLightID(Long LightID) {
        this.LightID = LightID;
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

    public int getUSID() {
        return this.USID;
    }

    public void setUSID(int USID) {
        this.USID = USID;
    }

    public int getFade() {
        return this.Fade;
    }

    public void setFade(int Fade) {
        this.Fade = Fade;
    }

    public int getRgb() {
        return this.Rgb;
    }

    public void setRgb(int Rgb) {
        this.Rgb = Rgb;
    }

    public String getLightRemark() {
        return this.LightRemark;
    }

    public void setLightRemark(String LightRemark) {
        this.LightRemark = LightRemark;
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

    public int getOriginalType() {
        return this.OriginalType;
    }

    public void setOriginalType(int OriginalType) {
        this.OriginalType = OriginalType;
    }

    public String getVersion() {
        return this.Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }
}
