/*
 * Plain data holder for one room: a Long RoomID, an int ID, icon and room names and a display
 * type, filled by the five-argument constructor or the setters. tbl_RoomSelectDao looks up,
 * deletes and updates rooms by the nullable Long RoomID, not by the int ID field.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Room {
    /**
     * Boxed Long, so it can be null; tbl_RoomSelectDao matches rows on this value.
     */
    private Long RoomID;
    private int ID;//房间号
    private String IconName;//房间图标名字
    private String RoomName;//房间名字
    private  int displayType;//房间显示格式

    public tbl_Room(Long roomID, int id, String iconName, String roomName, int displayType) {
        RoomID = roomID;
        ID = id;
        IconName = iconName;
        RoomName = roomName;
        this.displayType = displayType;
    }

    /**
     * Leaves RoomID and both strings null, and ID and displayType at 0.
     */
    public tbl_Room() {

    }

    public Long getRoomID() {
        return RoomID;
    }

    public void setRoomID(Long roomID) {
        RoomID = roomID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }


}
