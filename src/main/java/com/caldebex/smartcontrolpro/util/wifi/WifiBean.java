package com.caldebex.smartcontrolpro.util.wifi;

/**
 * One row of the Wi-Fi list: SSID, signal level from WifiUtils.getLevel (1 strongest .. 4),
 * WifiConnectType state text and the scan's capabilities. Sorts strongest first.
 */
public class WifiBean implements Comparable<WifiBean> {
    private String wifiName;
    private int level;
    private String state;
    private String capabilities;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public int compareTo(WifiBean o) {
        return Integer.compare(level, o.level);
    }
}
