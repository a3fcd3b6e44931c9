/*
 * Holds one picture string fixed through getInstance. The string is stored as given, so it may be
 * null or empty.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeSelectSensorPicture {

    public final String sensorPicture;

    public static HomeSelectSensorPicture getInstance(String sensorPicture) {
        return new HomeSelectSensorPicture(sensorPicture);
    }

    private HomeSelectSensorPicture(String sensorPicture) {
        this.sensorPicture = sensorPicture;
    }

}
