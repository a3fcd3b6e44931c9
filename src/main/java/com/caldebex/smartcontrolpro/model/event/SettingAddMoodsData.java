/*
 * Immutable holder of a single boxed isEqual flag, built via getInstance. It may be null, so
 * readers that unbox it must check first.
 */
package com.caldebex.smartcontrolpro.model.event;

public class SettingAddMoodsData {
    public final Boolean isEqual;

    public static SettingAddMoodsData getInstance(Boolean isEqual) {
        return new SettingAddMoodsData(isEqual);
    }

    private SettingAddMoodsData(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
