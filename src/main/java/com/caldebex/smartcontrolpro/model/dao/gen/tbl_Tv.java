/*
 * Plain data holder for one TV control entry: eight int fields and one icon-name string, set
 * through the nine-argument constructor or the setters. Unlike tbl_Room and tbl_Sensor it has no
 * Long ID field; every numeric field is a primitive int and so can never be null.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Tv {
    private int RoomID;//房间号
    private int SubnetID;//子网ID号
    private int DeviceID;//设备ID号
    private int Channel;//设备通道号
    private int ChannelType;//通道号的类型
    private int Status;//设备的状态值
    private int ButtonID;//按键的ID号
    private int Type;//设备子类
    private String FavIconName;//图标名字

    /**
     * The nine arguments map one-to-one onto the fields in declaration order; swapping two int
     * arguments still compiles, so callers must keep to this order.
     */
    public tbl_Tv(int roomID, int subnetID, int deviceID, int channel, int channelType, int status, int buttonID, int type, String favIconName) {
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

    /**
     * All eight ints start at 0 and FavIconName is null until the setters run.
     */
    public tbl_Tv() {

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
