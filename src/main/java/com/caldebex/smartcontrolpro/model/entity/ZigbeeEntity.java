/*
 * Holds the state of one item as a group of ints, bytes and two strings, with a getter and setter
 * for each and no other logic. With no constructor declared, all numeric fields start at 0 and the
 * strings at null, so an instance that was never filled reads as switched off and offline under
 * the value meanings noted below. Setters store values without checking the ranges in those notes.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class ZigbeeEntity {
    private int zSubnetID;   // 子网ID
    private int zDeviceID;   // 设备ID
    private int zIsOnOrOff;  // 开关：0关/1开
    /**
     * zLevel, zHue and zStaturation are ints, so a value outside 0 to 254, such as 300 or -1, is
     * kept as is; any clamping has to happen before the setter.
     */
    private int zLevel;      // 亮度：0 - 254
    private int zHue;        // 色调：0 - 254
    private int zStaturation;// 饱和度：0 - 254
    private String zComment; // 内容
    private String zVersion; // 版本
    private int zChannelNo;  // 通道
    private byte zType;          // 家居设备
    /**
     * Only 0, 1 and 2 are described for zAddOrUpdateType, but any int is accepted; since the
     * default is 0, a new instance already holds the first of those states.
     */
    private int zAddOrUpdateType;   // 0是该集合中没有添加，1是该集合中已经添加，2是更新的集合中没有添加
    private int zIsOnLine;      //0代表不在线，1在线
    /**
     * Java bytes are signed, so for zType, zRecordHigh and zRecordLow a raw value such as 0xC8
     * (200) reads back as -56; mask with & 0xFF before widening to get 0 to 255.
     */
    private byte zRecordHigh;
    private byte zRecordLow;
    private int zSensorStatus;  //window tel状态
    private int zSensorEnable;  // 感应器  使能开关 0关闭 1开启
    /**
     * Under the bit layout below, read each flag with (value >> n) & 1; for example, 5 (binary
     * 101) has bit0 and bit2 set and bit1 clear.
     */
    private int zSecFunctionFlag; // 窗帘机备份使能标志
                             //    bit0   窗帘机夜间关机使能  0关闭       1开启
                             //    bit1   窗帘机夜间关机状态  0白天开机   1夜间关机
                             //    bit2   电池极性  0正极      1负极
    private int zSensorVaction;   // 无人活动时间  分钟
    private int zSensorDelay;   // 门禁报警延时
    private int zRemoteKeyStatus; // 遥控器按键状态

    /**
     * Accessors use the getzX and setzX form; JavaBeans decapitalisation leaves zRecordHigh
     * unchanged, so accessor-based and field-based binders agree on these names.
     */
    public byte getzRecordHigh() {
        return zRecordHigh;
    }

    public void setzRecordHigh(byte zRecordHigh) {
        this.zRecordHigh = zRecordHigh;
    }

    public byte getzRecordLow() {
        return zRecordLow;
    }

    public void setzRecordLow(byte zRecordLow) {
        this.zRecordLow = zRecordLow;
    }

    public int getzSubnetID() {
        return zSubnetID;
    }

    public void setzSubnetID(int zSubnetID) {
        this.zSubnetID = zSubnetID;
    }

    public int getzDeviceID() {
        return zDeviceID;
    }

    public void setzDeviceID(int zDeviceID) {
        this.zDeviceID = zDeviceID;
    }

    public int getzIsOnOrOff() {
        return zIsOnOrOff;
    }

    public void setzIsOnOrOff(int zIsOnOrOff) {
        this.zIsOnOrOff = zIsOnOrOff;
    }

    public int getzLevel() {
        return zLevel;
    }

    public void setzLevel(int zLevel) {
        this.zLevel = zLevel;
    }

    public int getzHue() {
        return zHue;
    }

    public void setzHue(int zHue) {
        this.zHue = zHue;
    }

    public int getzStaturation() {
        return zStaturation;
    }

    public void setzStaturation(int zStaturation) {
        this.zStaturation = zStaturation;
    }

    public String getzComment() {
        return zComment;
    }

    public void setzComment(String zComment) {
        this.zComment = zComment;
    }

    public String getzVersion() {
        return zVersion;
    }

    public void setzVersion(String zVersion) {
        this.zVersion = zVersion;
    }

    public int getzChannelNo() {
        return zChannelNo;
    }

    public void setzChannelNo(int zChannelNo) {
        this.zChannelNo = zChannelNo;
    }

    public byte getzType() {
        return zType;
    }

    public void setzType(byte zType) {
        this.zType = zType;
    }

    public int getzAddOrUpdateType() {
        return zAddOrUpdateType;
    }

    public void setzAddOrUpdateType(int zAddOrUpdateType) {
        this.zAddOrUpdateType = zAddOrUpdateType;
    }

    public int getzIsOnLine() {
        return zIsOnLine;
    }

    public void setzIsOnLine(int zIsOnLine) {
        this.zIsOnLine = zIsOnLine;
    }

    public int getzSensorStatus() {
        return zSensorStatus;
    }

    public void setzSensorStatus(int zSensorStatus) {
        this.zSensorStatus = zSensorStatus;
    }

    public int getzSensorEnable() {
        return zSensorEnable;
    }

    public void setzSensorEnable(int zSensorEnable) {
        this.zSensorEnable = zSensorEnable;
    }

    public int getzSecFunctionFlag() {
        return zSecFunctionFlag;
    }

    public void setzSecFunctionFlag(int zSecFunctionFlag) {
        this.zSecFunctionFlag = zSecFunctionFlag;
    }

    public int getzSensorVaction() {
        return zSensorVaction;
    }

    public void setzSensorVaction(int zSensorVaction) {
        this.zSensorVaction = zSensorVaction;
    }

    public int getzSensorDelay() {
        return zSensorDelay;
    }

    public void setzSensorDelay(int zSensorDelay) {
        this.zSensorDelay = zSensorDelay;
    }

    public int getzRemoteKeyStatus() {
        return zRemoteKeyStatus;
    }

    public void setzRemoteKeyStatus(int zRemoteKeyStatus) {
        this.zRemoteKeyStatus = zRemoteKeyStatus;
    }
}
