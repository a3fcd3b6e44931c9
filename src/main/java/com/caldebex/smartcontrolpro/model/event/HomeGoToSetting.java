/*
 * Wraps a Boolean fixed at construction. getInstance creates a fresh object on every call and
 * caches nothing.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeGoToSetting {

    public final Boolean isEqual;

    public static HomeGoToSetting getInstance(Boolean isEqual) {
        return new HomeGoToSetting(isEqual);
    }

    private HomeGoToSetting(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
