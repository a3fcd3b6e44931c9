/*
 * Plain holder with an all-field constructor, an empty one, and a getter and setter for each
 * field. Nothing is checked or derived, so every value is stored and returned exactly as given.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * A device placed on a floor plan at a position given as fractions of the plan's width and height.
 */
public class tbl_FloorDevice {

    /**
     * This is the only boxed field, so it is the only one that can be null. After the empty
     * constructor the int and float fields start at 0.
     */
    private Long floorID;
    private int deviceID;
    private int deviceType;
    /**
     * The two positions are stored with no range check or clamping. Nothing here converts them to
     * screen coordinates.
     */
    private float percentageX;
    private float percentageY;

    public tbl_FloorDevice(Long floorID, int deviceID, int deviceType, float percentageX,
            float percentageY) {
        this.floorID = floorID;
        this.deviceID = deviceID;
        this.deviceType = deviceType;
        this.percentageX = percentageX;
        this.percentageY = percentageY;
    }

    public tbl_FloorDevice() {
    }

    public Long getFloorID() {
        return this.floorID;
    }

    public void setFloorID(Long floorID) {
        this.floorID = floorID;
    }

    public int getDeviceID() {
        return this.deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public float getPercentageX() {
        return this.percentageX;
    }

    public void setPercentageX(float percentageX) {
        this.percentageX = percentageX;
    }

    public float getPercentageY() {
        return this.percentageY;
    }

    public void setPercentageY(float percentageY) {
        this.percentageY = percentageY;
    }
}
