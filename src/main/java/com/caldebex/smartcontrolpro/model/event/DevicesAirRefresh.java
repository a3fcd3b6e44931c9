/*
 * Wraps one boxed Boolean set once through getInstance; a null argument is kept as null.
 */
package com.caldebex.smartcontrolpro.model.event;

public class DevicesAirRefresh {

    public final Boolean isEqual;

    public static DevicesAirRefresh getInstance(Boolean isEqual) {
        return new DevicesAirRefresh(isEqual);
    }

    private DevicesAirRefresh(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
