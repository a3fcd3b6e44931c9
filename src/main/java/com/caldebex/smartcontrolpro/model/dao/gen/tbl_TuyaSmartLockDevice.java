/*
 * Plain data holder that ties a room number to a lock ID string and a camera ID string, set
 * through the three-argument constructor or the setters.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_TuyaSmartLockDevice {
    private int RoomID;
    private String lockID;
    private String cameraID;

    public tbl_TuyaSmartLockDevice(int roomID, String lockID, String cameraID) {
        RoomID = roomID;
        this.lockID = lockID;
        this.cameraID = cameraID;
    }

    /**
     * Leaves RoomID at 0 and both ID strings null until set.
     */
    public tbl_TuyaSmartLockDevice() {
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public String getLockID() {
        return lockID;
    }

    public void setLockID(String lockID) {
        this.lockID = lockID;
    }

    public String getCameraID() {
        return cameraID;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }
}
