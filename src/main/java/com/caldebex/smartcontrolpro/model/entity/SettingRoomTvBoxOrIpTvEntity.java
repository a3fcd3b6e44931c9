/*
 * Flat record of one button entry in a room setting: an image string, room, subnet and device IDs,
 * a channel with its channel type and status, a button ID, a type, and a favourite icon name. The
 * constructor fills all ten fields in declaration order, and every field has a plain getter and
 * setter with no validation. The AVR, DVD, projector and TV setting entities declare the same ten
 * fields in the same order but share no supertype, so moving data between them means copying field
 * by field.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class SettingRoomTvBoxOrIpTvEntity {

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
     * Seven consecutive int parameters, from roomID to type, make argument order easy to mix up,
     * and the compiler cannot catch a swap.
     */
    public SettingRoomTvBoxOrIpTvEntity(String img, int roomID, int subnetID, int deviceID, int channel, int channelType, int status, int buttonID, int type, String favIconName) {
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

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public int getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(int SubnetID) {
        this.SubnetID = SubnetID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int DeviceID) {
        this.DeviceID = DeviceID;
    }

    public int getChannel() {
        return Channel;
    }

    public void setChannel(int Channel) {
        this.Channel = Channel;
    }

    public int getChannelType() {
        return ChannelType;
    }

    public void setChannelType(int ChannelType) {
        this.ChannelType = ChannelType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getButtonID() {
        return ButtonID;
    }

    public void setButtonID(int ButtonID) {
        this.ButtonID = ButtonID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getFavIconName() {
        return FavIconName;
    }

    public void setFavIconName(String FavIconName) {
        this.FavIconName = FavIconName;
    }
}
