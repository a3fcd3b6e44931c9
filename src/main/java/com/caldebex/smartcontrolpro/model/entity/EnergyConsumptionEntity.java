/*
 * Holds one consumption record: an int day, a formatted day string and an int time value.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class EnergyConsumptionEntity {
    private int cuDay;
    private String formatDay;
    private int cuTime;

    /**
     * The three values are not checked against each other, so formatDay need not match cuDay.
     */
    public EnergyConsumptionEntity(int cuDay, String formatDay, int cuTime) {
        this.cuDay = cuDay;
        this.formatDay = formatDay;
        this.cuTime = cuTime;
    }

    public int getCuDay() {
        return cuDay;
    }

    public void setCuDay(int cuDay) {
        this.cuDay = cuDay;
    }

    public String getFormatDay() {
        return formatDay;
    }

    public void setFormatDay(String formatDay) {
        this.formatDay = formatDay;
    }

    public int getCuTime() {
        return cuTime;
    }

    public void setCuTime(int cuTime) {
        this.cuTime = cuTime;
    }
}
