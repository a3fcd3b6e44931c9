/*
 * Carries one tbl_HealthSensor record by reference. The field is final, but it points to the
 * caller's own instance, not a copy.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;

public class HomeIsEditHealthSensor {
    public final tbl_HealthSensor tbl_healthSensor;

    public static HomeIsEditHealthSensor getInstance(tbl_HealthSensor tbl_healthSensor) {
        return new HomeIsEditHealthSensor(tbl_healthSensor);
    }

    private HomeIsEditHealthSensor(tbl_HealthSensor tbl_healthSensor) {
        this.tbl_healthSensor = tbl_healthSensor;
    }
}
