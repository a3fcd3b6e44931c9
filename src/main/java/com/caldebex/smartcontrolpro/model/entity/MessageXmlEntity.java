/*
 * Holds one message log record: an int MessageLogID and Type, the FirewareTime, Content and
 * MacAddress strings, and an isCheck flag. It implements Serializable, so it can be written and
 * read with Java serialization together with its fields.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.io.Serializable;

public class MessageXmlEntity implements Serializable {
    private int MessageLogID;
    private String FirewareTime;
    private String Content;
    private String MacAddress;
    private int Type;
    private boolean isCheck;

    /**
     * Leaves the ints at 0, the strings null and isCheck false until setters fill them.
     */
    public MessageXmlEntity() {
    }

    public MessageXmlEntity(int messageLogID, String firewareTime, String content, String macAddress, int type, boolean isCheck) {
        MessageLogID = messageLogID;
        FirewareTime = firewareTime;
        Content = content;
        MacAddress = macAddress;
        Type = type;
        // isCheck is read with isCheck() and written with setCheck, per bean naming for booleans.
        this.isCheck = isCheck;
    }

    public int getMessageLogID() {
        return MessageLogID;
    }

    public void setMessageLogID(int messageLogID) {
        MessageLogID = messageLogID;
    }

    public String getFirewareTime() {
        return FirewareTime;
    }

    public void setFirewareTime(String firewareTime) {
        FirewareTime = firewareTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
