/*
 * Immutable holder of a single Boolean flag, built only through the static getInstance factory.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeCamera {

    public final Boolean isEqual;

    public static HomeCamera getInstance(Boolean isEqual) {
        return new HomeCamera(isEqual);
    }

    private HomeCamera(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
