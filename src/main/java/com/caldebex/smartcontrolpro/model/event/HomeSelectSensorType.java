/*
 * Carries one int sensor type, set once through the static factory; whether the value is valid is
 * not checked.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeSelectSensorType {
    public final int sensorType;


    public static HomeSelectSensorType getInstance(int sensorType) {
        return new HomeSelectSensorType(sensorType);
    }

    private HomeSelectSensorType(int sensorType) {
        this.sensorType = sensorType;
    }
}
