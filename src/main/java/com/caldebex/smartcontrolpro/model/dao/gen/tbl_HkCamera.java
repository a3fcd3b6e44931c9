/*
 * Holds one camera's stored connection settings as a plain mutable record that
 * tbl_HkCameraSelectDao reads and writes. It pairs a local address and stream address with remote
 * counterparts, plus user, port and password strings and a room. Everything passes through the
 * constructor and setters unchanged.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * : a h.k camera can be instantiated by a tbl_HkCamera object
 */
public class tbl_HkCamera {
    /**
     * Nullable Long that tbl_HkCameraSelectDao matches when it deletes or fetches one camera. It
     * is separate from the int ID below.
     */
    private Long cameraID;
    private int RoomID;
    private String comment;
    /**
     * ip_domain and remote_ip_domain are independent strings, as are rtspAddress and
     * remote_rtspAddress. Nothing here derives one of a pair from the other.
     */
    private String ip_domain;
    private String remote_ip_domain;
    private String user;
    /**
     * Kept as a String, so no numeric range is checked. A caller that needs the number must parse
     * it and handle a null or non-numeric value.
     */
    private String port;
    private String password;
    private String rtspAddress;
    private String remote_rtspAddress;
    private int ID;

    /**
     * Eight String parameters sit in a row after roomID. For example, exchanging user and password
     * compiles and stores each in the other's field, so keep callers in this exact order.
     */
    public tbl_HkCamera(Long cameraID, int roomID, String comment, String ip_domain, String remote_ip_domain, String user, String port, String password, String rtspAddress, String remote_rtspAddress, int ID) {
        this.cameraID = cameraID;
        RoomID = roomID;
        this.comment = comment;
        this.ip_domain = ip_domain;
        this.remote_ip_domain = remote_ip_domain;
        this.user = user;
        this.port = port;
        this.password = password;
        this.rtspAddress = rtspAddress;
        this.remote_rtspAddress = remote_rtspAddress;
        this.ID = ID;
    }

    /**
     * Leaves cameraID and every String field null and RoomID and ID at 0, so getPort() returns
     * null until set.
     */
    public tbl_HkCamera() {
    }

    public Long getCameraID() {
        return this.cameraID;
    }

    public void setCameraID(Long cameraID) {
        this.cameraID = cameraID;
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIp_domain() {
        return this.ip_domain;
    }

    public void setIp_domain(String ip_domain) {
        this.ip_domain = ip_domain;
    }

    public String getRemote_ip_domain() {
        return this.remote_ip_domain;
    }

    public void setRemote_ip_domain(String remote_ip_domain) {
        this.remote_ip_domain = remote_ip_domain;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPort() {
        return this.port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRtspAddress() {
        return this.rtspAddress;
    }

    public void setRtspAddress(String rtspAddress) {
        this.rtspAddress = rtspAddress;
    }

    public String getRemote_rtspAddress() {
        return this.remote_rtspAddress;
    }

    public void setRemote_rtspAddress(String remote_rtspAddress) {
        this.remote_rtspAddress = remote_rtspAddress;
    }

    public int getID() {
        return this.ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
