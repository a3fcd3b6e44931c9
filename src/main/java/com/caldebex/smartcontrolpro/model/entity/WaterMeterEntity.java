package com.caldebex.smartcontrolpro.model.entity;

/**
 * A water meter reading (whole degrees) for a month of a year.
 */
public class WaterMeterEntity extends WaterMeterMonthAndYearEntity {
    private int degreesInt;

    public WaterMeterEntity(int year, int month, int degreesInt) {
        super(year, month);
        this.degreesInt = degreesInt;
    }

    public int getDegreesInt() {
        return degreesInt;
    }
}
