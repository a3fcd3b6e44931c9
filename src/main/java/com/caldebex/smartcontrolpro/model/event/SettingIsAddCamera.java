/*
 * Holds one tbl_HkCamera object in a final field set by getInstance. The reference is stored as
 * passed, with no null check.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;

public class SettingIsAddCamera {
    public final tbl_HkCamera tbl_hkCamera;

    public static SettingIsAddCamera getInstance(tbl_HkCamera tbl_hkCamera) {
        return new SettingIsAddCamera(tbl_hkCamera);
    }

    private SettingIsAddCamera(tbl_HkCamera tbl_hkCamera) {
        this.tbl_hkCamera = tbl_hkCamera;
    }
}
