/*
 * Holds the network settings row as a plain bean with twelve fields, each with a getter and
 * setter. tbl_NetworkSelectDao stores it with no key column. Its update deletes every row and
 * inserts the given bean inside one transaction, so that bean must carry all fields, because none
 * are merged from the stored row. Its lookup by id matches SQLite's rowid, which this class does
 * not hold.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Network {

    private int subnetID;
    private int deviceID;
    /**
     * Stored as a single string; the setter checks no format.
     */
    private String iP_port_mac;
    private String password;
    private String serverIP;
    private String domain_name;
    private int celluar_data_switch;
    private int priority;
    private String house_name;
    private int priority_server;
    private String Version;
    private int OriginalType;

    /**
     * Arguments are assigned in declaration order; with String and int parameters interleaved, a
     * swap of two same-typed ones compiles without error.
     */
    public tbl_Network(int subnetID, int deviceID, String iP_port_mac,
            String password, String serverIP, String domain_name,
            int celluar_data_switch, int priority, String house_name,
            int priority_server, String Version, int OriginalType) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.iP_port_mac = iP_port_mac;
        this.password = password;
        this.serverIP = serverIP;
        this.domain_name = domain_name;
        this.celluar_data_switch = celluar_data_switch;
        this.priority = priority;
        this.house_name = house_name;
        this.priority_server = priority_server;
        this.Version = Version;
        this.OriginalType = OriginalType;
    }

    /**
     * Leaves all six ints at 0 and all six strings null.
     */
    public tbl_Network() {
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

    public String getIP_port_mac() {
        return this.iP_port_mac;
    }

    public void setIP_port_mac(String iP_port_mac) {
        this.iP_port_mac = iP_port_mac;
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

    public String getDomain_name() {
        return this.domain_name;
    }

    public void setDomain_name(String domain_name) {
        this.domain_name = domain_name;
    }

    public int getCelluar_data_switch() {
        return this.celluar_data_switch;
    }

    public void setCelluar_data_switch(int celluar_data_switch) {
        this.celluar_data_switch = celluar_data_switch;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getHouse_name() {
        return this.house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public int getPriority_server() {
        return this.priority_server;
    }

    public void setPriority_server(int priority_server) {
        this.priority_server = priority_server;
    }

    public String getVersion() {
        return this.Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public int getOriginalType() {
        return this.OriginalType;
    }

    public void setOriginalType(int OriginalType) {
        this.OriginalType = OriginalType;
    }
}
