package com.caldebex.smartcontrolpro.model.entity;

/**
 * Current-weather reply, JSON {cod:200, main, wind, weather:[…]}: one forecast entry plus the
 * numeric cod.
 */
public class HomeWeatherEntity extends HomeWeatherOtherDayEntity.ListDTO {
    private int cod;

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }
}
