/*
 * Plain data holder that pairs a room number with a TV version number, stored and read by
 * tbl_VersionSelectDao.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Version {

    private int RoomID;
    private int tv_version;

    public tbl_Version(int roomID, int tv_version) {
        this.RoomID = roomID;
        this.tv_version = tv_version;
    }

    /**
     * Leaves both numbers at zero until the setters are called.
     */
    public tbl_Version() {
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getTv_version() {
        return tv_version;
    }

    public void setTv_version(int tv_version) {
        this.tv_version = tv_version;
    }
}
