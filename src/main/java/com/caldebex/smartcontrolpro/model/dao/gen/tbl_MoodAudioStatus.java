/*
 * Plain data holder for the stored audio state of one device within a mood: room and mood numbers,
 * subnet and device, on/off status, volume, source, folder and track. It has no logic and no key
 * field of its own. Values are set through the nine-argument constructor, or through setters after
 * the empty one.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_MoodAudioStatus {

    private int RoomID;// 所在房间ID

    private int MoodID;// 场景号

    private int SubnetID;// 所在的网络号

    private int DeviceID;// 所在的设备号

    private int status;// 当前开关状态

    /**
     * No bounds are enforced on volume or on the fields below it; each setter stores whatever int
     * it gets.
     */
    private int volume;// 当前音量

    /**
     * Kept as the raw code from the list below, so 5 means bluetooth; no code here maps the code
     * to a name.
     */
    private int audioType;// 当前音源
    /*
    0:mp3 1:sd 2:usb 3:linein 4:wifi 5:bluetooth

     */

    private int fileNum;// 当前目录

    private int musicNum;// 当前所播放的音乐

    /**
     * Argument order matches field order. All nine arguments are ints, so swapping two of them
     * still compiles.
     */
    public tbl_MoodAudioStatus(int RoomID, int MoodID, int SubnetID, int DeviceID,
            int status, int volume, int audioType, int fileNum, int musicNum) {
        this.RoomID = RoomID;
        this.MoodID = MoodID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.status = status;
        this.volume = volume;
        this.audioType = audioType;
        this.fileNum = fileNum;
        this.musicNum = musicNum;
    }

    /**
     * Leaves every field at 0, which for audioType is the first listed source.
     */
    public tbl_MoodAudioStatus() {
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public int getMoodID() {
        return this.MoodID;
    }

    public void setMoodID(int MoodID) {
        this.MoodID = MoodID;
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

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVolume() {
        return this.volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getAudioType() {
        return this.audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public int getFileNum() {
        return this.fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public int getMusicNum() {
        return this.musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }

}
