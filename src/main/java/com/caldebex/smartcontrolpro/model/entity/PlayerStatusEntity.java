/*
 * Holds a player's status report as plain strings, one per key: type, ch, mode, loop, eq, status,
 * curpos, offset_pts, totlen, Title, Artist, Album, alarmflag, plicount, plicurr, vol, mute, iuri
 * and uri. There is only an empty constructor, so an instance is filled field by field with
 * setters, and any field never set stays null.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class PlayerStatusEntity {

    /**
     * Every field is a String, so a reader that needs a number from one must parse it and handle
     * null or malformed text.
     */
    private String type;
    private String ch;
    private String mode;
    private String loop;
    private String eq;
    private String status;
    /**
     * The accessors keep the underscore too: getOffset_pts and setOffset_pts.
     */
    private String curpos;
    private String offset_pts;
    private String totlen;
    /**
     * Title, Artist and Album start with a capital letter, unlike the other fields, but their
     * accessors are the usual getTitle, getArtist and getAlbum.
     */
    private String Title;
    private String Artist;
    private String Album;
    private String alarmflag;
    private String plicount;
    private String plicurr;
    private String vol;
    private String mute;
    private String iuri;
    private String uri;

    /**
     * Starts with all nineteen fields null.
     */
    public PlayerStatusEntity() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getLoop() {
        return loop;
    }

    public void setLoop(String loop) {
        this.loop = loop;
    }

    public String getEq() {
        return eq;
    }

    public void setEq(String eq) {
        this.eq = eq;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurpos() {
        return curpos;
    }

    public void setCurpos(String curpos) {
        this.curpos = curpos;
    }

    public String getOffset_pts() {
        return offset_pts;
    }

    public void setOffset_pts(String offset_pts) {
        this.offset_pts = offset_pts;
    }

    public String getTotlen() {
        return totlen;
    }

    public void setTotlen(String totlen) {
        this.totlen = totlen;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getArtist() {
        return Artist;
    }

    public void setArtist(String artist) {
        Artist = artist;
    }

    public String getAlbum() {
        return Album;
    }

    public void setAlbum(String album) {
        Album = album;
    }

    public String getAlarmflag() {
        return alarmflag;
    }

    public void setAlarmflag(String alarmflag) {
        this.alarmflag = alarmflag;
    }

    public String getPlicount() {
        return plicount;
    }

    public void setPlicount(String plicount) {
        this.plicount = plicount;
    }

    public String getPlicurr() {
        return plicurr;
    }

    public void setPlicurr(String plicurr) {
        this.plicurr = plicurr;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    /**
     * Returns the stored text as is; the mute value is not turned into a boolean here.
     */
    public String getMute() {
        return mute;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public String getIuri() {
        return iuri;
    }

    public void setIuri(String iuri) {
        this.iuri = iuri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
