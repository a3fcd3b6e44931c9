/*
 * Holds a final reference to one tbl_Sensor record, stored as passed to getInstance, with no copy
 * or null check.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;

public class HomeIsAddSensor {

    public final tbl_Sensor tbl_sensor;

    public static HomeIsAddSensor getInstance(tbl_Sensor tbl_sensor) {
        return new HomeIsAddSensor(tbl_sensor);
    }

    private HomeIsAddSensor(tbl_Sensor tbl_sensor) {
        this.tbl_sensor = tbl_sensor;
    }
}
