/*
 * Carries a reference to one tbl_HealthSensor record, fixed through getInstance. The reference is
 * stored as given, without copying, and null is accepted.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;

public class HomeIsAddHealthSensor {

    public final tbl_HealthSensor tbl_healthSensor;

    public static HomeIsAddHealthSensor getInstance(tbl_HealthSensor tbl_healthSensor) {
        return new HomeIsAddHealthSensor(tbl_healthSensor);
    }

    private HomeIsAddHealthSensor(tbl_HealthSensor tbl_healthSensor) {
        this.tbl_healthSensor = tbl_healthSensor;
    }
}
