/*
 * Wraps one AudioListEntity in a final field set by getInstance. The field keeps the caller's
 * reference, so later changes to that entity show through it.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.model.entity.AudioListEntity;

public class SettingAudioGetIPData {
    public final AudioListEntity audioListEntity;

    public static SettingAudioGetIPData getInstance(AudioListEntity audioListEntity) {
        return new SettingAudioGetIPData(audioListEntity);
    }

    private SettingAudioGetIPData(AudioListEntity audioListEntity) {
        this.audioListEntity = audioListEntity;
    }
}
