/*
 * Holds one tbl_Light in a final field, set once through getInstance without any null check.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;

public class SettingIsAddLight {
    public final tbl_Light tbl_light;

    public static SettingIsAddLight getInstance(tbl_Light tbl_light) {
        return new SettingIsAddLight(tbl_light);
    }

    private SettingIsAddLight(tbl_Light tbl_light) {
        this.tbl_light = tbl_light;
    }
}
