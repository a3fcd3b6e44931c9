package com.caldebex.smartcontrolpro.model.entity;

/**
 * A row of the location table. Coordinates are kept as the strings read from the cursor.
 */
public class CityEntity {
    private String country;
    private String province;
    private String city;
    private String latitude;
    private String longitude;
    private String timezone;

    public CityEntity(String country, String province, String city, String latitude, String longitude, String timezone) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezone = timezone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
