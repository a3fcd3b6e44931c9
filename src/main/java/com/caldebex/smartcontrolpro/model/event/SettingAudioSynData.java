/*
 * Carries a list of AudioSynRefreshEntity in a final field that is set once by getInstance.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.entity.AudioSynRefreshEntity;

import java.util.List;

public class SettingAudioSynData {
    public final List<AudioSynRefreshEntity> audioSynRefreshEntityList;

    public static SettingAudioSynData getInstance(List<AudioSynRefreshEntity> audioSynRefreshEntityList) {
        return new SettingAudioSynData(audioSynRefreshEntityList);
    }

    /**
     * The list reference is stored as given. The field cannot be reassigned, but the list's
     * contents can still change, and the list may be null.
     */
    private SettingAudioSynData(List<AudioSynRefreshEntity> audioSynRefreshEntityList) {
        this.audioSynRefreshEntityList = audioSynRefreshEntityList;
    }
}
