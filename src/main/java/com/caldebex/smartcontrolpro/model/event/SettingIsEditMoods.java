/*
 * Holds one tbl_Mood in a final field, set once through getInstance with no null check.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;

public class SettingIsEditMoods {
    public final tbl_Mood tbl_mood;

    public static SettingIsEditMoods getInstance(tbl_Mood tbl_mood) {
        return new SettingIsEditMoods(tbl_mood);
    }

    private SettingIsEditMoods(tbl_Mood tbl_mood) {
        this.tbl_mood = tbl_mood;
    }
}
