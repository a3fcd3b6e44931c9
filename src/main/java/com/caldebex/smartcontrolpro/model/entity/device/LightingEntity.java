/*
 * Groups a room's id and name with that room's list of tbl_Light records. The list is stored and
 * returned by reference, so edits through getLightList change both this entity and the caller's
 * list. Null or empty lists are accepted unchanged.
 */
package com.caldebex.smartcontrolpro.model.entity.device;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;

import java.util.List;

public class LightingEntity {
    private int RoomID;
    private String RoomName;
    private List<tbl_Light> lightList;

    public LightingEntity(int roomID, String roomName, List<tbl_Light> lightList) {
        RoomID = roomID;
        RoomName = roomName;
        this.lightList = lightList;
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

    public List<tbl_Light> getLightList() {
        return lightList;
    }

    public void setLightList(List<tbl_Light> lightList) {
        this.lightList = lightList;
    }
}
