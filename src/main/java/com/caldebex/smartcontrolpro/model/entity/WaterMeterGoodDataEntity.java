/*
 * Pairs an int with a WaterMeterEntity reference, both set through the only constructor.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class WaterMeterGoodDataEntity {

    private int num;
    private WaterMeterEntity waterMeterEntity;

    /**
     * The reference is stored, not copied, so later changes to that object show through
     * getWaterMeterEntity.
     */
    public WaterMeterGoodDataEntity(int num, WaterMeterEntity waterMeterEntity) {
        this.num = num;
        this.waterMeterEntity = waterMeterEntity;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public WaterMeterEntity getWaterMeterEntity() {
        return waterMeterEntity;
    }

    public void setWaterMeterEntity(WaterMeterEntity waterMeterEntity) {
        this.waterMeterEntity = waterMeterEntity;
    }
}
