/*
 * Immutable holder of one Boolean flag, created only through getInstance.
 */
package com.caldebex.smartcontrolpro.model.event;

public class MainRoom {

    public final Boolean isEqual;

    public static MainRoom getInstance(Boolean isEqual) {
        return new MainRoom(isEqual);
    }

    private MainRoom(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
