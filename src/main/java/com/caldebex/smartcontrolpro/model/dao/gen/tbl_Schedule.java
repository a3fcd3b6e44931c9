/*
 * Plain data holder for one schedule entry: a Long scheduleID, an int RoomID, an int scheduleType
 * and a remark string. tbl_ScheduleSelectDao deletes entries per RoomID and reads one back only
 * when RoomID, scheduleID and scheduleType all match.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Schedule {
    /**
     * Boxed Long, so it may be null; lookups compare it with a Long built from an int.
     */
    private Long scheduleID;
    private int RoomID;
    private int scheduleType;
    private String scheduleRemark;

    public tbl_Schedule(Long scheduleID, int roomID, int scheduleType, String scheduleRemark) {
        this.scheduleID = scheduleID;
        RoomID = roomID;
        this.scheduleType = scheduleType;
        this.scheduleRemark = scheduleRemark;
    }

    /**
     * Leaves scheduleID and scheduleRemark null and both ints at 0.
     */
    public tbl_Schedule() {

    }

    public Long getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(Long scheduleID) {
        this.scheduleID = scheduleID;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScheduleRemark() {
        return scheduleRemark;
    }

    public void setScheduleRemark(String scheduleRemark) {
        this.scheduleRemark = scheduleRemark;
    }


}
