/*
 * Mutable container that groups energy-meter figures read together: monthly totals, price and
 * power-level values, a hardware time, voltage, electric and power text, alert and action codes, a
 * price unit and a list of per-meter entries. Only the no-argument constructor exists, so every
 * value starts at its default until a setter runs.
 */
package com.caldebex.smartcontrolpro.model.entity;

import com.caldebex.smartcontrolpro.util.structutils.HardwareTime;

import java.util.ArrayList;

public class EnergyMeterActivityEntity {
    /**
     * Monthly totals are floats stored as given; no rounding or unit conversion happens here.
     */
    private float currentMonthPercentAll;
    private float currentMonthKwhAll;
    private float currentMonthMonthAll;
    private float priceChannelAll;
    private float levelPowerChannelAll;
    private HardwareTime hardwareTime;
    /**
     * The three text fields start as empty strings rather than null, so their getters return a
     * non-null value unless a setter passes null.
     */
    private String voltagData = "";
    private String electricData = "";
    private String powerData = "";
    private int alertType;
    private int actionType;
    /**
     * priceUnit, hardwareTime and the entity list have no initial value and read back null until
     * set.
     */
    private String priceUnit;
    private ArrayList<EnergyMeterEntity> energyMeterEntityArrayList;

    public HardwareTime getHardwareTime() {
        return hardwareTime;
    }

    public void setHardwareTime(HardwareTime hardwareTime) {
        this.hardwareTime = hardwareTime;
    }

    public String getVoltagData() {
        return voltagData;
    }

    public void setVoltagData(String voltagData) {
        this.voltagData = voltagData;
    }

    public String getElectricData() {
        return electricData;
    }

    public void setElectricData(String electricData) {
        this.electricData = electricData;
    }

    public String getPowerData() {
        return powerData;
    }

    public void setPowerData(String powerData) {
        this.powerData = powerData;
    }

    public int getAlertType() {
        return alertType;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public float getPriceChannelAll() {
        return priceChannelAll;
    }

    public void setPriceChannelAll(float priceChannelAll) {
        this.priceChannelAll = priceChannelAll;
    }

    public float getLevelPowerChannelAll() {
        return levelPowerChannelAll;
    }

    public void setLevelPowerChannelAll(float levelPowerChannelAll) {
        this.levelPowerChannelAll = levelPowerChannelAll;
    }

    public EnergyMeterActivityEntity() {

    }

    public float getCurrentMonthPercentAll() {
        return currentMonthPercentAll;
    }

    public void setCurrentMonthPercentAll(float currentMonthPercentAll) {
        this.currentMonthPercentAll = currentMonthPercentAll;
    }

    public float getCurrentMonthKwhAll() {
        return currentMonthKwhAll;
    }

    public void setCurrentMonthKwhAll(float currentMonthKwhAll) {
        this.currentMonthKwhAll = currentMonthKwhAll;
    }

    public float getCurrentMonthMonthAll() {
        return currentMonthMonthAll;
    }

    public void setCurrentMonthMonthAll(float currentMonthMonthAll) {
        this.currentMonthMonthAll = currentMonthMonthAll;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * contents.
     */
    public ArrayList<EnergyMeterEntity> getEnergyMeterEntityArrayList() {
        return energyMeterEntityArrayList;
    }

    /**
     * Keeps the caller's list by reference; later edits to that list show up here.
     */
    public void setEnergyMeterEntityArrayList(ArrayList<EnergyMeterEntity> energyMeterEntityArrayList) {
        this.energyMeterEntityArrayList = energyMeterEntityArrayList;
    }
}
