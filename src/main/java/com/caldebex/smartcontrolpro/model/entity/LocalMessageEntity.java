/*
 * Holds one locally kept message: an int push type, its push time as text, isClear and isCheck
 * flags, and a LocalMessageSettingEntity reference.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class LocalMessageEntity {

    /**
     * The boolean fields are read with isClear() and isCheck() and written with setClear and
     * setCheck, following the usual bean naming for booleans.
     */
    private boolean isClear;
    private int pushType;
    private boolean isCheck;
    private String pushTime;
    private LocalMessageSettingEntity localMessageSettingEntity;

    public LocalMessageEntity(boolean isClear, int pushType, boolean isCheck, String pushTime, LocalMessageSettingEntity localMessageSettingEntity) {
        this.isClear = isClear;
        this.pushType = pushType;
        this.isCheck = isCheck;
        this.pushTime = pushTime;
        // Holds the given settings object itself, so later changes to that object show through
        // getLocalMessageSettingEntity.
        this.localMessageSettingEntity = localMessageSettingEntity;
    }

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public LocalMessageSettingEntity getLocalMessageSettingEntity() {
        return localMessageSettingEntity;
    }

    public void setLocalMessageSettingEntity(LocalMessageSettingEntity localMessageSettingEntity) {
        this.localMessageSettingEntity = localMessageSettingEntity;
    }
}
