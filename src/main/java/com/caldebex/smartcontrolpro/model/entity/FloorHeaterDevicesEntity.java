package com.caldebex.smartcontrolpro.model.entity;

/**
 * A floor heater of a room, with the same (type, position) pair as an air conditioner.
 */
public class FloorHeaterDevicesEntity extends AirConditionerDevicesEntity {

    public FloorHeaterDevicesEntity(int type, int position) {
        super(type, position);
    }
}
