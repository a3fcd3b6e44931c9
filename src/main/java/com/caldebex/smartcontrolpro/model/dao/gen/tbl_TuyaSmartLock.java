/*
 * Plain holder with an all-field constructor, an empty one, and a getter and setter for each
 * field. Values are stored as given, and the strings stay null after the empty constructor.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * The smart-lock cloud account of a room. There is no key field.
 */
public class tbl_TuyaSmartLock {
    /**
     * This field is capitalised unlike the others. The constructor and setter assign it without
     * this., which works only because their parameter is named roomID in lower case. Renaming
     * either one to match the other would make the assignment go to the parameter instead of the
     * field.
     */
    private int RoomID;
    private String country_code;
    private String email;
    private String password;

    public tbl_TuyaSmartLock(int roomID, String country_code, String email, String password) {
        RoomID = roomID;
        this.country_code = country_code;
        this.email = email;
        this.password = password;
    }

    public tbl_TuyaSmartLock() {
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
