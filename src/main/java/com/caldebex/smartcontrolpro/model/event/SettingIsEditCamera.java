/*
 * Wraps one tbl_HkCamera in a final field that only getInstance sets. The reference is stored
 * unchecked and uncopied.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;

public class SettingIsEditCamera {
    public final tbl_HkCamera tbl_hkCamera;

    public static SettingIsEditCamera getInstance(tbl_HkCamera tbl_hkCamera) {
        return new SettingIsEditCamera(tbl_hkCamera);
    }

    private SettingIsEditCamera(tbl_HkCamera tbl_hkCamera) {
        this.tbl_hkCamera = tbl_hkCamera;
    }
}
