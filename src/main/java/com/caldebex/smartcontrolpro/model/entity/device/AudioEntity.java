/*
 * Carries one room's audio state as flat fields. These cover the room id and name, what is playing
 * and its progress, the player's address and zone numbers, and a set of name, type, version and
 * network strings. The single 26-argument constructor sets every field, and there is no
 * no-argument constructor, so an instance needs all values up front. Setters then change fields
 * one at a time, and nothing checks ranges, nulls or agreement between fields.
 */
package com.caldebex.smartcontrolpro.model.entity.device;

public class AudioEntity {
    /**
     * Field names mix capitalised and lower-camel spellings, while every getter and setter follows
     * the usual get/set naming.
     */
    private int RoomID;
    private String RoomName;
    private String musicSource;
    private String musicName;
    /**
     * Current position and total length are ints in whatever unit callers supply. Nothing keeps
     * musicCurTime at or below musicAllTime, so 250 of 200 is stored unchanged.
     */
    private int musicCurTime;
    private int musicAllTime;
    private int musicMode;
    /**
     * These ids are separate from ZoneSubnetID and ZoneDeviceID below, which the constructor takes
     * as its last two arguments.
     */
    private int SubnetID;
    private int DeviceID;
    /**
     * musicNum and fileNum are independent ints, and no check ties one to the other.
     */
    private int musicNum;
    private int fileNum;
    private int status;
    /**
     * No clamping happens here, so a caller passing -5 or 500 reads that same value back.
     */
    private int volume;
    private int audioType;
    /**
     * Version is a String, while audioType and MusicType are ints whose values the code gives no
     * meaning to.
     */
    private String Version;
    private int MusicType;
    /**
     * The address-like fields are plain Strings with no parsing or format check, so an empty or
     * null value is stored as given.
     */
    private String NuvoIP;
    private String ArylicName;
    private int ArylicType;
    private String ArylicLocal;
    private String ArylicVersion;
    private String ArylicMac;
    private String ArylicIP;
    private int ZoneNo;
    private int ZoneSubnetID;
    private int ZoneDeviceID;


    /**
     * Argument order follows field order exactly. Long runs of same-typed neighbours make a swap
     * easy to miss and silent at compile time: ten ints run from musicCurTime to audioType, and
     * four Strings come just before zoneNo. The zone number and its subnet and device ids close
     * the list as three ints, and their order must match the fields.
     */
    public AudioEntity(int roomID, String roomName, String musicSource, String musicName, int musicCurTime, int musicAllTime, int musicMode, int subnetID, int deviceID, int musicNum, int fileNum, int status, int volume, int audioType, String version, int musicType, String nuvoIP, String arylicName, int arylicType, String arylicLocal, String arylicVersion, String arylicMac, String arylicIP, int zoneNo, int zoneSubnetID, int zoneDeviceID) {
        RoomID = roomID;
        RoomName = roomName;
        this.musicSource = musicSource;
        this.musicName = musicName;
        this.musicCurTime = musicCurTime;
        this.musicAllTime = musicAllTime;
        this.musicMode = musicMode;
        SubnetID = subnetID;
        DeviceID = deviceID;
        this.musicNum = musicNum;
        this.fileNum = fileNum;
        this.status = status;
        this.volume = volume;
        this.audioType = audioType;
        Version = version;
        MusicType = musicType;
        NuvoIP = nuvoIP;
        ArylicName = arylicName;
        ArylicType = arylicType;
        ArylicLocal = arylicLocal;
        ArylicVersion = arylicVersion;
        ArylicMac = arylicMac;
        ArylicIP = arylicIP;
        ZoneNo = zoneNo;
        ZoneSubnetID = zoneSubnetID;
        ZoneDeviceID = zoneDeviceID;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getMusicSource() {
        return musicSource;
    }

    public void setMusicSource(String musicSource) {
        this.musicSource = musicSource;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public int getMusicCurTime() {
        return musicCurTime;
    }

    public void setMusicCurTime(int musicCurTime) {
        this.musicCurTime = musicCurTime;
    }

    public int getMusicAllTime() {
        return musicAllTime;
    }

    public void setMusicAllTime(int musicAllTime) {
        this.musicAllTime = musicAllTime;
    }

    public int getMusicMode() {
        return musicMode;
    }

    public void setMusicMode(int musicMode) {
        this.musicMode = musicMode;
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

    public int getMusicNum() {
        return musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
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

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public int getMusicType() {
        return MusicType;
    }

    public void setMusicType(int musicType) {
        MusicType = musicType;
    }

    public String getNuvoIP() {
        return NuvoIP;
    }

    public void setNuvoIP(String nuvoIP) {
        NuvoIP = nuvoIP;
    }

    public String getArylicName() {
        return ArylicName;
    }

    public void setArylicName(String arylicName) {
        ArylicName = arylicName;
    }

    public int getArylicType() {
        return ArylicType;
    }

    public void setArylicType(int arylicType) {
        ArylicType = arylicType;
    }

    public String getArylicLocal() {
        return ArylicLocal;
    }

    public void setArylicLocal(String arylicLocal) {
        ArylicLocal = arylicLocal;
    }

    public String getArylicVersion() {
        return ArylicVersion;
    }

    public void setArylicVersion(String arylicVersion) {
        ArylicVersion = arylicVersion;
    }

    public String getArylicMac() {
        return ArylicMac;
    }

    public void setArylicMac(String arylicMac) {
        ArylicMac = arylicMac;
    }

    public String getArylicIP() {
        return ArylicIP;
    }

    public void setArylicIP(String arylicIP) {
        ArylicIP = arylicIP;
    }

    public int getZoneNo() {
        return ZoneNo;
    }

    public void setZoneNo(int zoneNo) {
        ZoneNo = zoneNo;
    }

    public int getZoneSubnetID() {
        return ZoneSubnetID;
    }

    public void setZoneSubnetID(int zoneSubnetID) {
        ZoneSubnetID = zoneSubnetID;
    }

    public int getZoneDeviceID() {
        return ZoneDeviceID;
    }

    public void setZoneDeviceID(int zoneDeviceID) {
        ZoneDeviceID = zoneDeviceID;
    }

}
