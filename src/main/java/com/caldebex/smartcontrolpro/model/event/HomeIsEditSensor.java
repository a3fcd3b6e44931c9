/*
 * Wraps one tbl_Sensor reference set once through getInstance; the record is shared with the
 * caller, not copied.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;

public class HomeIsEditSensor {

    public final tbl_Sensor tbl_sensor;

    public static HomeIsEditSensor getInstance(tbl_Sensor tbl_sensor) {
        return new HomeIsEditSensor(tbl_sensor);
    }

    private HomeIsEditSensor(tbl_Sensor tbl_sensor) {
        this.tbl_sensor = tbl_sensor;
    }

}
