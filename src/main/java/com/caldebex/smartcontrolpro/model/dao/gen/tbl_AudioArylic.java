/*
 * Mutable record for one Arylic* audio unit in a room. It holds the room and an ArylicID, the
 * unit's IP, MAC, name, version and location text, the zone subnet, device and number it maps to,
 * and a type code, each with a getter and setter. Nothing in the class links it to tbl_Audio,
 * which carries a similar set of Arylic* fields of its own.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_AudioArylic {
    /**
     * RoomID here is an int while tbl_Audio uses a Long, so code that matches the two must convert
     * between them.
     */
    private int RoomID;
    /**
     * ArylicID is a separate int from RoomID. Nothing in this class ties the two together or keeps
     * ArylicID unique.
     */
    private int ArylicID;
    /**
     * Address, name, version and location are free text with no format check, and a new object
     * leaves them null.
     */
    private String ArylicIP;
    private String ArylicMac;
    private String ArylicName;
    private String ArylicVersion;
    private String ArylicLocal;
    /**
     * The zone subnet, device and number are set independently of ArylicIP, and the class does not
     * keep them consistent.
     */
    private int ZoneSubnetID;
    private int  ZoneDeviceID;
    private int ZoneNo;
    private int ArylicType;

    /**
     * The argument order differs from tbl_Audio's constructor: here the IP comes before the MAC,
     * and the zone subnet and device come before ZoneNo. Values copied from a tbl_Audio must
     * therefore be passed field by field, not by position.
     */
    public tbl_AudioArylic(int roomID, int arylicID, String arylicIP, String arylicMac, String arylicName, String arylicVersion, String arylicLocal, int zoneSubnetID, int zoneDeviceID, int zoneNo, int arylicType) {
        RoomID = roomID;
        ArylicID = arylicID;
        ArylicIP = arylicIP;
        ArylicMac = arylicMac;
        ArylicName = arylicName;
        ArylicVersion = arylicVersion;
        ArylicLocal = arylicLocal;
        ZoneSubnetID = zoneSubnetID;
        ZoneDeviceID = zoneDeviceID;
        ZoneNo = zoneNo;
        ArylicType = arylicType;
    }

    /**
     * Leaves every int at 0 and every String null.
     */
    public tbl_AudioArylic() {
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getArylicID() {
        return ArylicID;
    }

    public void setArylicID(int arylicID) {
        ArylicID = arylicID;
    }

    public String getArylicIP() {
        return ArylicIP;
    }

    public void setArylicIP(String arylicIP) {
        ArylicIP = arylicIP;
    }

    public String getArylicMac() {
        return ArylicMac;
    }

    public void setArylicMac(String arylicMac) {
        ArylicMac = arylicMac;
    }

    public String getArylicName() {
        return ArylicName;
    }

    public void setArylicName(String arylicName) {
        ArylicName = arylicName;
    }

    public String getArylicVersion() {
        return ArylicVersion;
    }

    public void setArylicVersion(String arylicVersion) {
        ArylicVersion = arylicVersion;
    }

    public String getArylicLocal() {
        return ArylicLocal;
    }

    public void setArylicLocal(String arylicLocal) {
        ArylicLocal = arylicLocal;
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

    public int getZoneNo() {
        return ZoneNo;
    }

    public void setZoneNo(int zoneNo) {
        ZoneNo = zoneNo;
    }

    public int getArylicType() {
        return ArylicType;
    }

    public void setArylicType(int arylicType) {
        ArylicType = arylicType;
    }

}
