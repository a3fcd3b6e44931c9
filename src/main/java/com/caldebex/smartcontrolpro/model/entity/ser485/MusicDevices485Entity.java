/*
 * Holds the state of one audio controller reached over a 485 interface, addressed by a subnet ID
 * and a device ID. It is a plain mutable holder. The setters store whatever they are given, with
 * no range checks, and no field depends on another. Keeping volume within limits, or progress
 * within total time, is up to the caller.
 */
package com.caldebex.smartcontrolpro.model.entity.ser485;

// 485接口音频控制器
public class MusicDevices485Entity {
    /**
     * Both IDs start at 0 until they are set.
     */
    private int subnetID;         // 子网ID
    private int deviceID;         // 设备ID
    /**
     * Defaults to 1, while the other numeric state starts at 0.
     */
    private int audioType = 1;       // 设备类型
    private int status = 0;          // 播放状态
    private int volume = 0;          // 音量
    private int fileNum = 0;         // 文件库
    private int musicNum = 0;        // 音乐编号
    /**
     * The two text fields start empty rather than null, so reading them before any update returns
     * an empty string. A setter can still store null.
     */
    private String musicSourceNum = ""; // 播放来源
    private String musicName = "";      // 音乐名字
    /**
     * Progress and total time are stored independently, and nothing keeps the first below the
     * second.
     */
    private int musicPlayProgress = 0;  // 音乐播放进度
    private int musicAllPlayProgress = 0; // 音乐总时间
    private int musicPlayMode = 0;      // 播放模式

    public int getSubnetID() {
        return subnetID;
    }

    public void setSubnetID(int subnetID) {
        this.subnetID = subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public int getMusicNum() {
        return musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }

    public String getMusicSourceNum() {
        return musicSourceNum;
    }

    public void setMusicSourceNum(String musicSourceNum) {
        this.musicSourceNum = musicSourceNum;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public int getMusicPlayProgress() {
        return musicPlayProgress;
    }

    public void setMusicPlayProgress(int musicPlayProgress) {
        this.musicPlayProgress = musicPlayProgress;
    }

    public int getMusicAllPlayProgress() {
        return musicAllPlayProgress;
    }

    public void setMusicAllPlayProgress(int musicAllPlayProgress) {
        this.musicAllPlayProgress = musicAllPlayProgress;
    }

    public int getMusicPlayMode() {
        return musicPlayMode;
    }

    public void setMusicPlayMode(int musicPlayMode) {
        this.musicPlayMode = musicPlayMode;
    }
}
