/*
 * Carries a single button entry for a room setting: image string, room, subnet and device IDs,
 * channel, channel type, status, button ID, type and favourite icon name. Its fields, constructor
 * signature and accessors mirror the AVR, DVD, TV and TV-box setting entities one for one, and
 * only the class name differs. Values pass through untouched: nothing is range-checked, and String
 * arguments are stored as given, null included.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class SettingRoomVpProjectorEntity {

    /**
     * Unlike SettingEntity, which holds its image as an int, img here is a String.
     */
    private String img;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private int ChannelType;
    private int Status;
    private int ButtonID;
    private int Type;
    private String FavIconName;

    /**
     * All ten arguments are required, and there is no shorter constructor, so callers that have
     * only some values must still pass something for the rest.
     */
    public SettingRoomVpProjectorEntity(String img, int roomID, int subnetID, int deviceID, int channel, int channelType, int status, int buttonID, int type, String favIconName) {
        this.img = img;
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
        ChannelType = channelType;
        Status = status;
        ButtonID = buttonID;
        Type = type;
        FavIconName = favIconName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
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

    public int getChannel() {
        return Channel;
    }

    public void setChannel(int channel) {
        Channel = channel;
    }

    public int getChannelType() {
        return ChannelType;
    }

    public void setChannelType(int channelType) {
        ChannelType = channelType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getButtonID() {
        return ButtonID;
    }

    public void setButtonID(int buttonID) {
        ButtonID = buttonID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getFavIconName() {
        return FavIconName;
    }

    public void setFavIconName(String favIconName) {
        FavIconName = favIconName;
    }
}
