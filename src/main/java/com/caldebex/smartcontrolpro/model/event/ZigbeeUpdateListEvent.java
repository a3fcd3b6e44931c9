/*
 * Pairs a list position with a ZigbeeEntity, and is built only through getInstance.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.entity.ZigbeeEntity;

public class ZigbeeUpdateListEvent {
    /**
     * Unlike every other holder here, these two fields are not final, so a receiver can reassign
     * position or zigbeeEntity after creation.
     */
    public int position;
    public ZigbeeEntity zigbeeEntity;

    public static ZigbeeUpdateListEvent getInstance(int position, ZigbeeEntity zigbeeEntity) {
        return new ZigbeeUpdateListEvent(position, zigbeeEntity);
    }

    private ZigbeeUpdateListEvent(int position, ZigbeeEntity zigbeeEntity) {
        this.position = position;
        this.zigbeeEntity = zigbeeEntity;
    }
}
