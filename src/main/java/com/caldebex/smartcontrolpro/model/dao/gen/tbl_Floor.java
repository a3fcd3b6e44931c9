/*
 * Holds one floor's stored name, icon name and ids as a plain mutable record with no logic.
 * floorID is a nullable Long, while ID is an int that reads 0 when the object is built with the
 * empty constructor.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * : a floor can be instantiated by a tbl_Floor object
 */
public class tbl_Floor {

    private Long floorID;
    private String floorName;
    private String iconName;
    private int ID;

    /**
     * Positional arguments: the two Strings are floorName then iconName, and swapping them still
     * compiles.
     */
    public tbl_Floor(Long floorID, String floorName, String iconName, int ID) {
        this.floorID = floorID;
        this.floorName = floorName;
        this.iconName = iconName;
        this.ID = ID;
    }

    public tbl_Floor() {
    }



    public Long getFloorID() {
        return this.floorID;
    }

    public void setFloorID(Long floorID) {
        this.floorID = floorID;
    }

    public String getFloorName() {
        return this.floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getIconName() {
        return this.iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getID() {
        return this.ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
