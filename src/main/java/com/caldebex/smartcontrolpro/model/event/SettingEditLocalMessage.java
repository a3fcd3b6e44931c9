/*
 * Immutable wrapper around one LocalMessageSettingEntity, built via getInstance. The field holds
 * the caller's reference, so edits to that entity remain visible here.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;

public class SettingEditLocalMessage {
    public final LocalMessageSettingEntity entity;

    public static SettingEditLocalMessage getInstance(LocalMessageSettingEntity entity) {
        return new SettingEditLocalMessage(entity);
    }

    private SettingEditLocalMessage(LocalMessageSettingEntity entity) {
        this.entity = entity;
    }
}
