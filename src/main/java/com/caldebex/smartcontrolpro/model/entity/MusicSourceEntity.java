/*
 * Describes one music source shown by a title and image, plus optional address fields and three
 * category strings. The category fields start as "0" unless a constructor or setter replaces them.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class MusicSourceEntity {

    private String title;
    private String fileImg;
    private String smbDeviceIP;
    private String localMusicUrl;//本地文件的存储路径
    private String sourceUrl;
    /**
     * The "0" default stays for the no-arg and two-argument constructors; the three- and
     * four-argument ones replace it with what they are given.
     */
    private String categoryID = "0";
    private String categoryAlbumID = "0";
    /**
     * No constructor sets this field, so it stays "0" until setCategoryDownloadUrl is called.
     */
    private String categoryDownloadUrl = "0";

    /**
     * Leaves title, fileImg, smbDeviceIP, localMusicUrl and sourceUrl null.
     */
    public MusicSourceEntity() {
    }

    /**
     * No constructor takes smbDeviceIP, localMusicUrl or sourceUrl; they are filled only through
     * setters.
     */
    public MusicSourceEntity(String title, String fileImg) {
        this.title = title;
        this.fileImg = fileImg;
    }

    public MusicSourceEntity(String title, String fileImg, String categoryID) {
        this.title = title;
        this.fileImg = fileImg;
        this.categoryID = categoryID;
    }

    /**
     * A null categoryID or categoryAlbumID passed here replaces the "0" default with null.
     */
    public MusicSourceEntity(String title, String fileImg, String categoryID, String categoryAlbumID) {
        this.title = title;
        this.fileImg = fileImg;
        this.categoryID = categoryID;
        this.categoryAlbumID = categoryAlbumID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileImg() {
        return fileImg;
    }

    public void setFileImg(String fileImg) {
        this.fileImg = fileImg;
    }

    public String getSmbDeviceIP() {
        return smbDeviceIP;
    }

    public void setSmbDeviceIP(String smbDeviceIP) {
        this.smbDeviceIP = smbDeviceIP;
    }

    public String getLocalMusicUrl() {
        return localMusicUrl;
    }

    public void setLocalMusicUrl(String localMusicUrl) {
        this.localMusicUrl = localMusicUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryAlbumID() {
        return categoryAlbumID;
    }

    public void setCategoryAlbumID(String categoryAlbumID) {
        this.categoryAlbumID = categoryAlbumID;
    }

    public String getCategoryDownloadUrl() {
        return categoryDownloadUrl;
    }

    public void setCategoryDownloadUrl(String categoryDownloadUrl) {
        this.categoryDownloadUrl = categoryDownloadUrl;
    }
}
