/*
 * Mutable record of the audio setup for one room. It holds a boxed RoomID, a subnet and device
 * address, and playback values (music and file numbers, status, volume, type codes). It also holds
 * a version string, a NuvoIP string, a group of Arylic* fields (name, type, location, version,
 * MAC, IP), and a zone number with its own subnet and device address. Each field has a plain
 * getter and setter. tbl_AudioSelectDao looks records up and deletes them by RoomID, and its
 * single-row lookup expects at most one record per room.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Audio {
    /**
     * RoomID is a boxed Long, unlike the int RoomID in the other records here. Callers holding an
     * int must widen it, and a null value is possible.
     */
    private Long RoomID;
    /**
     * SubnetID and DeviceID are independent of ZoneSubnetID and ZoneDeviceID further down; the
     * class never copies one pair into the other.
     */
    private int SubnetID;
    private int DeviceID;
    /**
     * musicNum and fileNum are stored as given, with no range or count check.
     */
    private int musicNum;
    private int fileNum;
    private int status;
    /**
     * volume is a plain int; nothing here clamps it to a range.
     */
    private int volume;
    private int audioType;
    private String Version;
    private int MusicType;
    /**
     * NuvoIP and the Arylic* text fields are free text with no format check, and a fresh object
     * leaves them null.
     */
    private String NuvoIP;
    /**
     * The Arylic* fields here mirror columns of tbl_AudioArylic but are separate values. Changing
     * one object never updates the other.
     */
    private String ArylicName;
    private int ArylicType;
    private String ArylicLocal;
    private String ArylicVersion;
    private String ArylicMac;
    private String ArylicIP;
    /**
     * ZoneNo, ZoneSubnetID and ZoneDeviceID are set independently, and this class does not keep
     * them consistent with each other.
     */
    private int ZoneNo;
    private int ZoneSubnetID;
    private int ZoneDeviceID;

    /**
     * Parameters follow field order. Several neighbouring arguments share a type, such as the four
     * Strings arylicLocal, arylicVersion, arylicMac and arylicIP. A swap among them still compiles
     * and must be caught by the caller.
     */
    public tbl_Audio(Long roomID, int subnetID, int deviceID, int musicNum, int fileNum, int status, int volume, int audioType, String version, int musicType, String nuvoIP, String arylicName, int arylicType, String arylicLocal, String arylicVersion, String arylicMac, String arylicIP, int zoneNo, int zoneSubnetID, int zoneDeviceID) {
        RoomID = roomID;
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

    /**
     * Leaves RoomID null, every String null and every int at 0. Unboxing the null from getRoomID
     * into a long throws NullPointerException.
     */
    public tbl_Audio() {
    }

    public Long getRoomID() {
        return RoomID;
    }

    public void setRoomID(Long roomID) {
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
