/*
 * Holds a single final Boolean value; the private constructor leaves getInstance as the only way
 * to create one.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeGetWeather {

    public final Boolean isEqual;

    public static HomeGetWeather getInstance(Boolean isEqual) {
        return new HomeGetWeather(isEqual);
    }

    private HomeGetWeather(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
