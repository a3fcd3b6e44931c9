package com.caldebex.smartcontrolpro.model.entity;

/**
 * Reply of the player's getMvRomBurnPrecent command, JSON {progress}: firmware update percent.
 */
public class UpnpVersionProgressEntity {
    private String progress;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
