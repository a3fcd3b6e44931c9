package com.caldebex.smartcontrolpro.model.entity;

/**
 * A music-source message page (login or notice), JSON {description}.
 */
public class SourceMusicLoginEntity {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
