package com.caldebex.smartcontrolpro.model.entity;

/**
 * One month of the energy meter: its number, cost and share of the year's use in percent.
 * Kept in Hawk inside EnergyMeterActivityEntity.
 */
public class EnergyMeterEntity {
    private int index;
    private float price;
    private float percent;

    public EnergyMeterEntity() {
    }

    public EnergyMeterEntity(int index, float price, float percent) {
        this.index = index;
        this.price = price;
        this.percent = percent;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }
}
