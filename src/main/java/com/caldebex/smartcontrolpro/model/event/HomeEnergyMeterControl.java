/*
 * Carries one Boolean flag fixed at creation. Because it is boxed, readers must handle null before
 * unboxing.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeEnergyMeterControl {

    public final Boolean isEqual;

    public static HomeEnergyMeterControl getInstance(Boolean isEqual) {
        return new HomeEnergyMeterControl(isEqual);
    }

    private HomeEnergyMeterControl(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
