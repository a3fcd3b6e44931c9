/*
 * Stores the text and icon of one local message together with its panel address. subnetID and
 * deviceID identify the panel and messageID the message slot. Every field has a setter, so stored
 * entries can be edited in place. The no-argument constructor leaves the numbers at zero and the
 * strings null.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * Text and icon (a drawable name) of one local message (messageID 201 to 216) of a panel
 * address. Lists of it are kept in Hawk.
 */
public class LocalMessageSettingEntity {
    private int subnetID;
    private int deviceID;
    private int messageID;
    private String messageContent;
    private String iconName;

    public LocalMessageSettingEntity() {
    }

    /**
     * Nothing here checks that messageID is within its range or that iconName names a drawable
     * that exists, so callers must keep both valid.
     */
    public LocalMessageSettingEntity(int subnetID, int deviceID, int messageID, String messageContent, String iconName) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.messageID = messageID;
        this.messageContent = messageContent;
        this.iconName = iconName;
    }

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

    public int getMessageID() {
        return messageID;
    }

    public void setMessageID(int messageID) {
        this.messageID = messageID;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
