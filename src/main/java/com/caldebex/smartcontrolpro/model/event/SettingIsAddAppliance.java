/*
 * Holds one tbl_Appliance object in a final field. getInstance is the only way to build it, and
 * the reference is kept exactly as passed, null included.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;

public class SettingIsAddAppliance {
    public final tbl_Appliance tbl_appliance;

    public static SettingIsAddAppliance getInstance(tbl_Appliance tbl_appliance) {
        return new SettingIsAddAppliance(tbl_appliance);
    }

    private SettingIsAddAppliance(tbl_Appliance tbl_appliance) {
        this.tbl_appliance = tbl_appliance;
    }
}
