/*
 * Immutable single-flag object. The Boolean field may be null, because the factory passes its
 * argument straight through.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeLightControl {
    public final Boolean isEqual;

    public static HomeLightControl getInstance(Boolean isEqual) {
        return new HomeLightControl(isEqual);
    }

    private HomeLightControl(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
