/*
 * Holds one tbl_Appliance in a final field set through getInstance. The same object is shared, so
 * later changes to it remain visible.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;

public class SettingIsEditAppliance {
    public final tbl_Appliance tbl_appliance;

    public static SettingIsEditAppliance getInstance(tbl_Appliance tbl_appliance) {
        return new SettingIsEditAppliance(tbl_appliance);
    }

    private SettingIsEditAppliance(tbl_Appliance tbl_appliance) {
        this.tbl_appliance = tbl_appliance;
    }
}
