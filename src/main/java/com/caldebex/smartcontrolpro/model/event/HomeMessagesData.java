/*
 * Immutable event payload holding one Boolean flag, which may be null; the private constructor
 * forces creation through getInstance.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeMessagesData {
    public final Boolean isEqual;

    public static HomeMessagesData getInstance(Boolean isEqual) {
        return new HomeMessagesData(isEqual);
    }

    private HomeMessagesData(Boolean isEqual) {
        this.isEqual = isEqual;
    }

}
