/*
 * Pairs a room's id and name with one tbl_AirConditioner record. The constructor and setter store
 * the given reference, not a copy, so changes made to that record through either holder show in
 * both. A null record is accepted and fails only when a caller dereferences it.
 */
package com.caldebex.smartcontrolpro.model.entity.device;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;

public class AirConditionEntity {
    private int RoomID;
    private String RoomName;
    private tbl_AirConditioner airConditioner;

    public AirConditionEntity(int roomID, String roomName, tbl_AirConditioner airConditioner) {
        RoomID = roomID;
        RoomName = roomName;
        this.airConditioner = airConditioner;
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

    public tbl_AirConditioner getAirConditioner() {
        return airConditioner;
    }

    public void setAirConditioner(tbl_AirConditioner airConditioner) {
        this.airConditioner = airConditioner;
    }
}
