package com.caldebex.smartcontrolpro.util.smb;

/**
 * An SMB host found on the network: its name and resolved IP address.
 */
public class SmbDeviceInfo {
    private final String deviceName;
    private final String deviceIP;

    public SmbDeviceInfo(String deviceName, String deviceIP) {
        this.deviceName = deviceName;
        this.deviceIP = deviceIP;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIP() {
        return deviceIP;
    }
}
