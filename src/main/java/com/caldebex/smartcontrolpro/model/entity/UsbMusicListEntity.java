/*
 * Holds one list entry: an int position and three strings, all set together through the only
 * constructor and changeable afterwards through setters.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class UsbMusicListEntity {

    private int index;
    private String musicUrl;
    private String folderName;
    private String musicName;

    /**
     * With no no-argument constructor, every instance is created with all four values; none is
     * checked, so null strings and any index, negative included, are stored as given.
     */
    public UsbMusicListEntity(int index, String musicUrl, String folderName, String musicName) {
        this.index = index;
        this.musicUrl = musicUrl;
        this.folderName = folderName;
        this.musicName = musicName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }
}
