/*
 * Plain holder with an all-field constructor, an empty one, and a getter and setter for each
 * field. Nothing is validated, combined or derived, so values pass through unchanged.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * A Kodi player of a room: its address and login, and the bus channel that switches it.
 */
public class tbl_Kodi {

    private int roomID;
    /**
     * The address and the port are kept apart, and no default port is filled in. After the empty
     * constructor the address is null and the port is 0.
     */
    private String ip_address;
    private int port;
    private String userName;
    /**
     * Stored and returned exactly as given; nothing in this class encodes or checks it.
     */
    private String password;
    /**
     * subnetID, deviceID and channel are plain ints with no range check. They are independent of
     * the network address above.
     */
    private int subnetID;
    private int deviceID;
    private int channel;
    /**
     * Used as it stands through getBSend and setBSend. It is 0 after the empty constructor.
     */
    private int bSend;

    public tbl_Kodi(int roomID, String ip_address, int port, String userName, String password,
            int subnetID, int deviceID, int channel, int bSend) {
        this.roomID = roomID;
        this.ip_address = ip_address;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.bSend = bSend;
    }

    public tbl_Kodi() {
    }

    public int getRoomID() {
        return this.roomID;
    }

    public void setRoomID(int roomID) {
        this.roomID = roomID;
    }

    public String getIp_address() {
        return this.ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public int getPort() {
        return this.port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getSubnetID() {
        return this.subnetID;
    }

    public void setSubnetID(int subnetID) {
        this.subnetID = subnetID;
    }

    public int getDeviceID() {
        return this.deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public int getChannel() {
        return this.channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getBSend() {
        return this.bSend;
    }

    public void setBSend(int bSend) {
        this.bSend = bSend;
    }
}
