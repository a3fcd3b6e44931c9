/*
 * Immutable wrapper for one Boolean flag, which may be null; getInstance always builds a new
 * object.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class HomeMessages {
    public final Boolean isEqual;

    public static HomeMessages getInstance(Boolean isEqual) {
        return new HomeMessages(isEqual);
    }

    private HomeMessages(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
