/*
 * Groups several button settings under one room, subnet and device. The outer object carries room,
 * subnet and device IDs, a type and a favourite icon name, and its data list holds one DataBean
 * per button with button ID, channel type, channel and status. Unlike the flat single-button
 * setting entities, it has no image field, and it offers a no-argument constructor as well as a
 * full one.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

public class SettingRoomVpFavEntity {

    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Type;
    private String FavIconName;
    private List<DataBean> data;

    /**
     * Leaves every int at 0 and both FavIconName and data null until setters run, so getData may
     * return null.
     */
    public SettingRoomVpFavEntity() {

    }

    public SettingRoomVpFavEntity(int roomID, int subnetID, int deviceID, int type, String favIconName, List<DataBean> data) {
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Type = type;
        FavIconName = favIconName;
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // through getData.
        this.data = data;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because DataBean is static, instances can exist without an outer SettingRoomVpFavEntity and
     * can be built before the list is attached.
     */
    public static class DataBean {

        private int ButtonID;
        private int ChannelType;
        private int Channel;
        private int Status;

        public DataBean(int buttonID, int channelType, int channel, int status) {
            ButtonID = buttonID;
            ChannelType = channelType;
            Channel = channel;
            Status = status;
        }

        public int getButtonID() {
            return ButtonID;
        }

        public void setButtonID(int ButtonID) {
            this.ButtonID = ButtonID;
        }

        public int getChannelType() {
            return ChannelType;
        }

        public void setChannelType(int ChannelType) {
            this.ChannelType = ChannelType;
        }

        public int getChannel() {
            return Channel;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
