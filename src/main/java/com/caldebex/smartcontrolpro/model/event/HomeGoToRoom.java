/*
 * Immutable one-flag object; each getInstance call returns a new instance rather than a shared
 * one.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeGoToRoom {

    public final Boolean isEqual;

    public static HomeGoToRoom getInstance(Boolean isEqual) {
        return new HomeGoToRoom(isEqual);
    }

    private HomeGoToRoom(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
