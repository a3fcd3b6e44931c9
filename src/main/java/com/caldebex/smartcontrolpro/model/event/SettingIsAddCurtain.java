/*
 * Wraps a single tbl_Curtain in a final field that only getInstance can set. The object itself is
 * shared, not copied.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;

public class SettingIsAddCurtain {
    public final tbl_Curtain tbl_curtain;

    public static SettingIsAddCurtain getInstance(tbl_Curtain tbl_curtain) {
        return new SettingIsAddCurtain(tbl_curtain);
    }

    private SettingIsAddCurtain(tbl_Curtain tbl_curtain) {
        this.tbl_curtain = tbl_curtain;
    }
}
