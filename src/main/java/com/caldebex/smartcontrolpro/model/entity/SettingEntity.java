/*
 * Pairs two int values, a title and an image setting, fixed by the constructor and changeable
 * through setters; nothing here checks what either int refers to.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class SettingEntity {

    private int title;
    private int imageSetting;

    public SettingEntity(int title, int imageSetting) {
        this.title = title;
        this.imageSetting = imageSetting;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getImageSetting() {
        return imageSetting;
    }

    public void setImageSetting(int imageSetting) {
        this.imageSetting = imageSetting;
    }
}
