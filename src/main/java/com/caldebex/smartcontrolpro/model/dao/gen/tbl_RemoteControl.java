/*
 * Plain data holder for one remote-control entry: five int fields and one String, filled through
 * the six-argument constructor or the setters and read back through the getters.
 * tbl_RemoteControlSelectDao stores, fetches and deletes these objects grouped by RoomID, so
 * RoomID is the field that ties an entry to a room.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_RemoteControl {
    private int RoomID;//房间号
    private int SubnetID;//子网ID号
    private int DeviceID;//设备ID号
    private int Type;//设备子类
    private String Remark;//设备备注
    private int tv_version;

    public tbl_RemoteControl(int roomID, int subnetID, int deviceID, int type, String remark,int tv_version) {
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Type = type;
        Remark = remark;
        // this. is needed here because the parameter tv_version has the same name as the field;
        // without it the parameter would be assigned to itself and the field would stay 0.
        this.tv_version = tv_version;
    }

    /**
     * Leaves every int field at 0 and Remark null until the setters run.
     */
    public tbl_RemoteControl() {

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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getTv_version() {
        return tv_version;
    }

    public void setTv_version(int tv_version) {
        this.tv_version = tv_version;
    }

}
