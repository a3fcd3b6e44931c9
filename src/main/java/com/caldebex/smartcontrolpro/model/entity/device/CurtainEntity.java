/*
 * Groups a room's id and name with that room's list of tbl_Curtain records. The list is stored and
 * returned by reference, so edits made through getCurtainList change both this entity and the
 * caller's list. Null or empty lists are accepted unchanged.
 */
package com.caldebex.smartcontrolpro.model.entity.device;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;

import java.util.List;

public class CurtainEntity {
    private int RoomID;
    private String RoomName;
    private List<tbl_Curtain> curtainList;

    public CurtainEntity(int roomID, String roomName, List<tbl_Curtain> curtainList) {
        RoomID = roomID;
        RoomName = roomName;
        this.curtainList = curtainList;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public List<tbl_Curtain> getCurtainList() {
        return curtainList;
    }

    public void setCurtainList(List<tbl_Curtain> curtainList) {
        this.curtainList = curtainList;
    }
}
