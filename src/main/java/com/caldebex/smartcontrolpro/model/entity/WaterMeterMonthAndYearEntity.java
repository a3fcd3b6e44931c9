/*
 * Read-only year and month pair: the constructor fixes both values, there are no setters, and
 * neither value is range-checked.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * A month of a year (month 1 to 12).
 */
public class WaterMeterMonthAndYearEntity {
    private int year;
    private int month;

    public WaterMeterMonthAndYearEntity(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
