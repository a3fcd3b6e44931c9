/*
 * Holds one boxed Boolean visibility flag set once through getInstance; null is kept as given.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeIsVisible {

    public final Boolean isVisible;

    public static HomeIsVisible getInstance(Boolean isVisible) {
        return new HomeIsVisible(isVisible);
    }

    private HomeIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

}
