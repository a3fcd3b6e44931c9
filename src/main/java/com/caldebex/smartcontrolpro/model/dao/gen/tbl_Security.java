/*
 * Plain data holder for one security-area entry: six int fields covering room, subnet and device
 * numbers, the area number and two passwords, set through the six-argument constructor or the
 * setters. tbl_SecuritySelectDao only inserts, clears and loads these rows, so no field serves as
 * a lookup key here. Both passwords are plain ints, so a code typed as 0123 can only be held as
 * 123.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Security {
    private int RoomID;//房间号
    private int SubnetID;//子网ID号
    private int DeviceID;//设备ID号
    private int AreaNo;//区号
    private int UnlockPwd;//解锁密码
    private int SecurityPwd;//设防密码

    public tbl_Security(int roomID, int subnetID, int deviceID, int areaNo, int unlockPwd, int securityPwd) {
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        AreaNo = areaNo;
        UnlockPwd = unlockPwd;
        SecurityPwd = securityPwd;
    }

    /**
     * Every field starts at 0 until the setters run.
     */
    public tbl_Security() {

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

    public int getAreaNo() {
        return AreaNo;
    }

    public void setAreaNo(int areaNo) {
        AreaNo = areaNo;
    }

    public int getUnlockPwd() {
        return UnlockPwd;
    }

    public void setUnlockPwd(int unlockPwd) {
        UnlockPwd = unlockPwd;
    }

    public int getSecurityPwd() {
        return SecurityPwd;
    }

    public void setSecurityPwd(int securityPwd) {
        SecurityPwd = securityPwd;
    }


}
