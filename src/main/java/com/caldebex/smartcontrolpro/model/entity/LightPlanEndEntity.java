/*
 * Carries one light in a plan list: a name, the subnet, device and channel ids as strings, and an
 * int Type.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class LightPlanEndEntity {

    private String Name;
    private String SubnetID;
    private String DeviceID;
    private String Channel;
    private int Type;

    /**
     * Keeps the ids as the text passed in, unlike LightPlanEntity, which holds the same three ids
     * as ints; nothing here converts between the two forms.
     */
    public LightPlanEndEntity(String name, String subnetID, String deviceID, String channel, int type) {
        Name = name;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
        Type = type;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(String subnetID) {
        SubnetID = subnetID;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
