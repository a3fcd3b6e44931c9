/*
 * Holds one curtain's stored settings as a plain mutable record that tbl_CurtainSelectDao writes
 * and reads. It selects single rows by CurtainID and groups of rows by RoomID. There is no logic
 * here: each value comes in through the all-argument constructor or a setter and goes back out
 * unchanged through its getter. No range or null checks are applied anywhere.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * : a curtain can be instantiated by a tbl_Curtain object
 */
public class tbl_Curtain {
    /**
     * Boxed Long, so unlike the int fields it can hold null. tbl_CurtainSelectDao uses this field
     * to delete or fetch a single curtain.
     */
    private Long CurtainID;
    /**
     * tbl_CurtainSelectDao.queryAllByTheRoomId and deleteByRoomID select rows by this value.
     */
    private int RoomID;
    private int ID;
    private int SubnetID;
    private int DeviceID;
    private int CurtainType;
    /**
     * The three switch numbers are independent ints. Nothing in this class ties how many are used
     * to CurtainType.
     */
    private int SwitchNo;
    private int SwitchNo2;
    private int SwitchNo3;
    private int reverseControl;
    private int OriginalType;
    private String CurtainRemark;
    /**
     * Stored exactly as given with no 0 to 100 clamp, so setPercentage(150) or setPercentage(-1)
     * is kept and returned as is.
     */
    private int percentage;

    private String Version;
    private String IconName;
    private String TuyaID;

    /**
     * Arguments are positional and twelve of them are int. Swapping two of them, say subnetID and
     * deviceID, still compiles and stores each value in the other's field, so keep callers in step
     * with this order.
     */
    public tbl_Curtain(Long curtainID, int roomID, int ID, int subnetID, int deviceID, int curtainType, int switchNo, int switchNo2, int switchNo3, int reverseControl, int originalType, String curtainRemark, int percentage, String version, String iconName, String tuyaID) {
        CurtainID = curtainID;
        RoomID = roomID;
        this.ID = ID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        CurtainType = curtainType;
        SwitchNo = switchNo;
        SwitchNo2 = switchNo2;
        SwitchNo3 = switchNo3;
        this.reverseControl = reverseControl;
        OriginalType = originalType;
        CurtainRemark = curtainRemark;
        this.percentage = percentage;
        Version = version;
        IconName = iconName;
        TuyaID = tuyaID;
    }

    /**
     * Leaves CurtainID, CurtainRemark, Version, IconName and TuyaID null and every int field 0.
     * For example, getPercentage() reads 0 until a setter runs.
     */
    public tbl_Curtain() {
    }

    public Long getCurtainID() {
        return this.CurtainID;
    }

    public void setCurtainID(Long CurtainID) {
        this.CurtainID = CurtainID;
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public int getID() {
        return this.ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public int getOriginalType() {
        return this.OriginalType;
    }

    public void setOriginalType(int OriginalType) {
        this.OriginalType = OriginalType;
    }

    public String getCurtainRemark() {
        return this.CurtainRemark;
    }

    public void setCurtainRemark(String CurtainRemark) {
        this.CurtainRemark = CurtainRemark;
    }

    public int getPercentage() {
        return this.percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getVersion() {
        return this.Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public String getTuyaID() {
        return TuyaID;
    }

    public void setTuyaID(String tuyaID) {
        TuyaID = tuyaID;
    }
}
