/*
 * Groups a room's id and name with that room's list of tbl_Appliance records. The list is kept by
 * reference, and getApplianceList returns the same object that was passed in. Adding or removing
 * items through it changes both this entity and the caller's list. Null or empty lists are stored
 * as given.
 */
package com.caldebex.smartcontrolpro.model.entity.device;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;

import java.util.List;

public class AppliancesEntity {
    private int RoomID;
    private String RoomName;
    private List<tbl_Appliance> applianceList;

    public AppliancesEntity(int roomID, String roomName, List<tbl_Appliance> applianceList) {
        RoomID = roomID;
        RoomName = roomName;
        this.applianceList = applianceList;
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

    public List<tbl_Appliance> getApplianceList() {
        return applianceList;
    }

    public void setApplianceList(List<tbl_Appliance> applianceList) {
        this.applianceList = applianceList;
    }

}
