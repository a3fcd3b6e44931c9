/*
 * Describes one home database entry with five string fields, each with a getter and setter. The
 * no-argument constructor leaves every field null so it can be filled through the setters. The
 * five-argument one sets all fields at once and is the one DatabaseSettingEntity builds on.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * One home database as listed in database.xml: id, networkType, name, mac, serverIP.
 */
public class DatabaseEntity {
    private String id;
    private String networkType;
    private String name;
    private String mac;
    private String serverIP;

    public DatabaseEntity() {
    }

    /**
     * The parameters come in the order id, networkType, name, mac, serverIP. All are strings, so
     * swapping two arguments still compiles and goes unnoticed.
     */
    public DatabaseEntity(String id, String networkType, String name, String mac, String serverIP) {
        this.id = id;
        this.networkType = networkType;
        this.name = name;
        this.mac = mac;
        this.serverIP = serverIP;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }
}
