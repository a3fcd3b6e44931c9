package com.caldebex.smartcontrolpro.model.entity;

/**
 * One temporary password of a smart lock as listed by the lock cloud, JSON {id, name,
 * effectiveTime, invalidTime, phase}; times are in seconds.
 */
public class TempPwdEntity {
    private long id;
    private String name;
    private long effectiveTime;
    private long invalidTime;
    private int phase;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }
}
