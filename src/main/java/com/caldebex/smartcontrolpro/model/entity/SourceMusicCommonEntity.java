package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * Any music-source page, read only for its id, JSON {id:[provider, kind, sub-kind]}; the kind
 * decides how the page is parsed.
 */
public class SourceMusicCommonEntity {
    private List<String> id;

    public List<String> getId() {
        return id;
    }

    public void setId(List<String> id) {
        this.id = id;
    }
}
