/*
 * Holds one colour-sequence step read from a device: the device address, the sequence and step
 * numbers, a control value, four colour levels and two timings. Every field is an int with a
 * getter and setter and starts at zero, so an entry is built empty and filled field by field.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * One step of a colour sequence as read from the device (0x2C reply).
 */
public class SequenceInfoEntity {
    private int subnetID;
    private int deviceID;
    private int sequenceNo;
    private int stepNo;
    private int control;
    /**
     * Red, green, blue and white are kept as separate levels, so a step mixes all four channels.
     * No range is enforced on any of them.
     */
    private int red;
    private int green;
    private int blue;
    private int white;
    /**
     * stepTime and fadeTime are stored as raw ints; this class fixes no time unit for them and
     * does no conversion.
     */
    private int stepTime;
    private int fadeTime;

    public int getSubnetID() {
        return subnetID;
    }

    public void setSubnetID(int subnetID) {
        this.subnetID = subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public int getStepNo() {
        return stepNo;
    }

    public void setStepNo(int stepNo) {
        this.stepNo = stepNo;
    }

    public int getControl() {
        return control;
    }

    public void setControl(int control) {
        this.control = control;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public int getWhite() {
        return white;
    }

    public void setWhite(int white) {
        this.white = white;
    }

    public int getStepTime() {
        return stepTime;
    }

    public void setStepTime(int stepTime) {
        this.stepTime = stepTime;
    }

    public int getFadeTime() {
        return fadeTime;
    }

    public void setFadeTime(int fadeTime) {
        this.fadeTime = fadeTime;
    }
}
