/*
 * Wraps a final Boolean fixed at construction; callers can create it only through the static
 * getInstance factory.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeLightStatus {

    public final Boolean isEqual;

    public static HomeLightStatus getInstance(Boolean isEqual) {
        return new HomeLightStatus(isEqual);
    }

    private HomeLightStatus(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
