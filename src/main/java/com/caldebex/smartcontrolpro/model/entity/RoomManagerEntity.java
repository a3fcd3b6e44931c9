/*
 * Holds one room's ID, icon name, display name and an int ordering ID. The constructor reads Hawk
 * storage, so the ordering ID depends on whether the sortRoomsData key has been saved.
 */
package com.caldebex.smartcontrolpro.model.entity;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.util.StringUtils;

public class RoomManagerEntity {

    private Long RoomID;
    private int ID;
    private String IconName;
    private String RoomName;

    public RoomManagerEntity(Long roomID, int ID, String iconName, String roomName) {
        // An early return here leaves all four fields at their defaults: null, 0, null and null.
        if(StringUtils.isEmpty(String.valueOf(roomID))) return;
        this.RoomID = roomID;
        // Without a saved room order the sort ID falls back to the room ID
        if (Hawk.contains("sortRoomsData")) {
            this.ID = ID;
        } else {
            // Example: roomID 12L gives ID 12, while a value beyond int range makes parseInt throw
            // NumberFormatException.
            this.ID = Integer.parseInt(String.valueOf(roomID));
        }
        this.IconName = iconName;
        this.RoomName = roomName;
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
}
