/*
 * Stores a room's id and name with a floor-heating record typed as tbl_AirConditioner, the same
 * record type AirConditionEntity holds. The constructor's fHeater argument lands in floorHeater by
 * reference, so changes through either holder show in both. Null is accepted.
 */
package com.caldebex.smartcontrolpro.model.entity.device;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;

public class FloorHeaterEntity {
    private int RoomID;
    private String RoomName;
    private tbl_AirConditioner floorHeater;

    public FloorHeaterEntity(int roomID, String roomName, tbl_AirConditioner fHeater) {
        RoomID = roomID;
        RoomName = roomName;
        floorHeater = fHeater;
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

    public tbl_AirConditioner getFloorHeater() {
        return floorHeater;
    }

    public void setFloorHeater(tbl_AirConditioner floorHeater) {
        this.floorHeater = floorHeater;
    }
}
