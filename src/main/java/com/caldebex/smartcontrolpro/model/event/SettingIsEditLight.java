/*
 * Wraps one tbl_Light in a final field set by getInstance. It keeps the caller's reference, null
 * included.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;

public class SettingIsEditLight {
    public final tbl_Light tbl_light;

    public static SettingIsEditLight getInstance(tbl_Light tbl_light) {
        return new SettingIsEditLight(tbl_light);
    }

    private SettingIsEditLight(tbl_Light tbl_light) {
        this.tbl_light = tbl_light;
    }
}
