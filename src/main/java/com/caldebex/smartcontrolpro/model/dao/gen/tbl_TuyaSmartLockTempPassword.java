/*
 * Plain data holder for one temporary lock password: a Long tempID, the RoomID and lockID it
 * belongs to, four further int settings, and the password and name strings.
 * tbl_TuyaSmartLockTempPasswordSelectDao reads and deletes these rows by the pair RoomID and
 * lockID, so both must be set for a row to be found that way. The constructor takes the arguments
 * in field declaration order, tempID first and name last.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_TuyaSmartLockTempPassword {
    private Long tempID;
    private int RoomID;
    private String lockID;
    /**
     * Held as an int rather than a boolean; its accessors are getBDisposable and setBDisposable,
     * with a capital B.
     */
    private int bDisposable;//是否为一次性
    private int invalidTime;//失效时间
    private int effectiveTime;//生效时间
    private int phase;//循环阶段
    private String password;//密码
    private String name;//名字

    public tbl_TuyaSmartLockTempPassword(Long tempID, int roomID, String lockID, int bDisposable, int invalidTime, int effectiveTime, int phase, String password,String name) {
        this.tempID = tempID;
        RoomID = roomID;
        this.lockID = lockID;
        this.bDisposable = bDisposable;
        this.invalidTime = invalidTime;
        this.effectiveTime = effectiveTime;
        this.phase = phase;
        this.password = password;
        this.name=name;
    }

    /**
     * Leaves tempID, lockID, password and name null and every int at 0.
     */
    public tbl_TuyaSmartLockTempPassword() {
    }

    public Long getTempID() {
        return tempID;
    }

    public void setTempID(Long tempID) {
        this.tempID = tempID;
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

    public int getBDisposable() {
        return bDisposable;
    }

    public void setBDisposable(int bDisposable) {
        this.bDisposable = bDisposable;
    }

    public int getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(int invalidTime) {
        this.invalidTime = invalidTime;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
