/*
 * Plain data holder for a room's weather entry. It holds its own subnet and device numbers, a
 * server's subnet and device numbers, a type code, and three strings for address, server and
 * password. The full constructor sets every field. The empty constructor leaves the numbers at
 * zero and the strings null.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Weather {
    private String password;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int server_subnetID;
    private int server_deviceID;
    private int type;
    private String IP_port_mac;
    private String serverIP;

    /**
     * The arguments come in a different order from the field declarations: password is the eighth
     * argument but the first field. Callers passing by position must follow this signature, not
     * the field list.
     */
    public tbl_Weather(int RoomID, int SubnetID, int DeviceID, int server_subnetID, int server_deviceID, int type, String IP_port_mac, String password, String serverIP) {
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.server_subnetID = server_subnetID;
        this.server_deviceID = server_deviceID;
        this.type = type;
        this.IP_port_mac = IP_port_mac;
        this.password = password;
        this.serverIP = serverIP;
    }

    /**
     * Meant for filling fields one at a time through the setters. Until then getIP_port_mac,
     * getPassword and getServerIP return null.
     */
    public tbl_Weather() {
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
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

    public int getServer_subnetID() {
        return this.server_subnetID;
    }

    public void setServer_subnetID(int server_subnetID) {
        this.server_subnetID = server_subnetID;
    }

    public int getServer_deviceID() {
        return this.server_deviceID;
    }

    public void setServer_deviceID(int server_deviceID) {
        this.server_deviceID = server_deviceID;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIP_port_mac() {
        return this.IP_port_mac;
    }

    public void setIP_port_mac(String IP_port_mac) {
        this.IP_port_mac = IP_port_mac;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getServerIP() {
        return this.serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }
}
