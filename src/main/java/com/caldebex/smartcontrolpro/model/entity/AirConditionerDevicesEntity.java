package com.caldebex.smartcontrolpro.model.entity;

/**
 * One climate device of a room: type is the record's airConditionerNO (0/1 air conditioners,
 * 2/3 floor heaters) and position its index in the room's tbl_AirConditioner list.
 */
public class AirConditionerDevicesEntity {
    private int type;
    private int position;

    public AirConditionerDevicesEntity(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
