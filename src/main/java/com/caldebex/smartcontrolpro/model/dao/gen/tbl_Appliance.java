/*
 * Mutable record of one appliance. It holds a boxed ApplianceID, its room and network address
 * (subnet, device, channel), a remark and image name, a brightness value, OriginalType and a
 * separate int ID, each with a getter and setter. tbl_ApplianceSelectDao finds and deletes single
 * records by ApplianceID and groups by RoomID.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Appliance {
    /**
     * ApplianceID is a boxed Long and, unlike every other field here, can be null. The select DAO
     * looks up single rows by this value, so two records sharing it make queryByTheApplianceID
     * throw.
     */
    private Long ApplianceID;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private String ApplianceRemark;
    private String ApplianceImageName;
    /**
     * Brightness is a plain int with no range check in this class.
     */
    private int Brightness;
    private int OriginalType;
    /**
     * ID is a separate int from ApplianceID, and setting one never changes the other.
     */
    private int ID;

    /**
     * The ID parameter has the same name as the field, so the body needs this.ID. Without the
     * this, the parameter would be assigned to itself and the field would stay 0.
     */
    public tbl_Appliance(Long applianceID, int roomID, int subnetID, int deviceID, int channel, String applianceRemark, String applianceImageName, int brightness, int originalType, int ID) {
        ApplianceID = applianceID;
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
        ApplianceRemark = applianceRemark;
        ApplianceImageName = applianceImageName;
        Brightness = brightness;
        OriginalType = originalType;
        this.ID = ID;
    }

    /**
     * Leaves ApplianceID null, every String null and every int at 0.
     */
    public tbl_Appliance() {
    }

    public Long getApplianceID() {
        return ApplianceID;
    }

    public void setApplianceID(Long applianceID) {
        ApplianceID = applianceID;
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

    public String getApplianceRemark() {
        return ApplianceRemark;
    }

    public void setApplianceRemark(String applianceRemark) {
        ApplianceRemark = applianceRemark;
    }

    public String getApplianceImageName() {
        return ApplianceImageName;
    }

    public void setApplianceImageName(String applianceImageName) {
        ApplianceImageName = applianceImageName;
    }

    public int getBrightness() {
        return Brightness;
    }

    public void setBrightness(int brightness) {
        Brightness = brightness;
    }

    public int getOriginalType() {
        return OriginalType;
    }

    public void setOriginalType(int originalType) {
        OriginalType = originalType;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
