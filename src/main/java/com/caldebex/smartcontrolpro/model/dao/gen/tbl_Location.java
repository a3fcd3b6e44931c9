/*
 * Plain holder with an all-field constructor, an empty one, and a getter and setter for each
 * field, with nothing computed or checked.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * The weather location of a house: country, city and the city's coordinates.
 */
public class tbl_Location {

    private String country;
    /**
     * The latitude and longitude floats are not next to each other. The constructor takes country,
     * latitude, city, longitude in that order, so callers must not pass a latitude-longitude pair
     * side by side.
     */
    private float latitude;
    private String city;
    private float longitude;

    public tbl_Location(String country, float latitude, String city, float longitude) {
        this.country = country;
        this.latitude = latitude;
        this.city = city;
        this.longitude = longitude;
    }

    public tbl_Location() {
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public float getLatitude() {
        return this.latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public float getLongitude() {
        return this.longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }
}
