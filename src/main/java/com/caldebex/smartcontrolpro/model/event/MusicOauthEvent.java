/*
 * Carries one Boolean result; getInstance takes it as isOK and stores it in isOk.
 */
package com.caldebex.smartcontrolpro.model.event;

public class MusicOauthEvent {

    public final Boolean isOk;

    public static MusicOauthEvent getInstance(Boolean isOK) {
        return new MusicOauthEvent(isOK);
    }

    private MusicOauthEvent(Boolean isOK) {
        this.isOk = isOK;
    }
}
