/*
 * Holds one step of a time-sequence device's edit list: a step number, a control value, red,
 * green, blue and white levels, and step and fade times. Instances are plain mutable holders.
 * Nothing here checks ranges or keeps steps in order, so callers must validate values and number
 * the steps.
 */
package com.caldebex.smartcontrolpro.model.entity.sequence;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 时间序列设备编辑模式二级列表
 */
public class SecondNode implements MultiItemEntity {

    private int stepNo;
    private int control;
    private int red;
    private int green;
    private int blue;
    private int white;
    private int stepTime;
    private int fadeTime;

    /**
     * Leaves every field at 0, to be filled in through the setters.
     */
    public SecondNode(){

    }
    public SecondNode(int stepNo, int control, int red, int green, int blue, int white, int stepTime, int fadeTime){
        this.stepNo = stepNo;
        this.control = control;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.white = white;
        this.stepTime = stepTime;
        this.fadeTime = fadeTime;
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


    /**
     * Every instance reports item type 1, so a multi-item list adapter that picks layouts by this
     * value shows each step with the layout registered for 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
