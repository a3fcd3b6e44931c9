package com.caldebex.smartcontrolpro.model.entity;

import java.io.Serializable;

/**
 * One choice of a DIY mood command list (type code and label). Serializable because the lists
 * travel in a Bundle.
 */
public class MoodsDIYCommandEntity implements Serializable {
    private int type;
    private String name;

    public MoodsDIYCommandEntity(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
