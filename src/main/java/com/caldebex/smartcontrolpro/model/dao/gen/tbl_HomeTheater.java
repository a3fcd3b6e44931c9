/*
 * Holds one home theater's stored setup as a plain mutable record with no logic. The setup is its
 * room, a name and icon name, a set of int flags for the sources it offers, and a FirstFunction
 * value. Every value is taken and returned unchanged, with no checks between fields.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

/**
 * : a home theater can be instantiated by a tbl_HomeTheater object
 */
public class tbl_HomeTheater {
    /**
     * Boxed Long, so it may be null, unlike every other numeric field here.
     */
    private Long HomeTheaterID;
    private int RoomID;
    /**
     * The *Bool fields are int, not boolean, so any integer is accepted and stored. Nothing here
     * limits them to 0 and 1, and readers must compare values rather than test truth.
     */
    private int TvBool;
    private int ProjectorBool;
    private int KodiBool;
    private int DvdBool;
    private int FavBool;
    private int TvboxBool;
    /**
     * The name and icon name are free text with no null or empty check.
     */
    private String HomeTheaterName;
    private String HomeTheaterIconName;
    private int AvrBool;
    /**
     * Plain int with no range check; its meaning is left to code that reads it.
     */
    private int FirstFunction;

    /**
     * Nine int parameters are positional, and AvrBool comes after the two Strings rather than with
     * the other flags. Passing the flags in field order misplaces values without a compile error.
     */
    public tbl_HomeTheater(Long HomeTheaterID, int RoomID, int TvBool, int ProjectorBool, int KodiBool, int DvdBool, int FavBool, int TvboxBool, String HomeTheaterName, String HomeTheaterIconName, int AvrBool, int FirstFunction) {
        this.HomeTheaterID = HomeTheaterID;
        this.RoomID = RoomID;
        this.TvBool = TvBool;
        this.ProjectorBool = ProjectorBool;
        this.KodiBool = KodiBool;
        this.DvdBool = DvdBool;
        this.FavBool = FavBool;
        this.TvboxBool = TvboxBool;
        this.HomeTheaterName = HomeTheaterName;
        this.HomeTheaterIconName = HomeTheaterIconName;
        this.AvrBool = AvrBool;
        this.FirstFunction = FirstFunction;
    }

    /**
     * Leaves HomeTheaterID and both Strings null and every flag and FirstFunction at 0.
     */
    public tbl_HomeTheater() {
    }

    public Long getHomeTheaterID() {
        return this.HomeTheaterID;
    }

    public void setHomeTheaterID(Long HomeTheaterID) {
        this.HomeTheaterID = HomeTheaterID;
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public int getTvBool() {
        return this.TvBool;
    }

    public void setTvBool(int TvBool) {
        this.TvBool = TvBool;
    }

    public int getProjectorBool() {
        return this.ProjectorBool;
    }

    public void setProjectorBool(int ProjectorBool) {
        this.ProjectorBool = ProjectorBool;
    }

    public int getKodiBool() {
        return this.KodiBool;
    }

    public void setKodiBool(int KodiBool) {
        this.KodiBool = KodiBool;
    }

    public int getDvdBool() {
        return this.DvdBool;
    }

    public void setDvdBool(int DvdBool) {
        this.DvdBool = DvdBool;
    }

    public int getFavBool() {
        return this.FavBool;
    }

    public void setFavBool(int FavBool) {
        this.FavBool = FavBool;
    }

    public int getTvboxBool() {
        return this.TvboxBool;
    }

    public void setTvboxBool(int TvboxBool) {
        this.TvboxBool = TvboxBool;
    }

    public String getHomeTheaterName() {
        return this.HomeTheaterName;
    }

    public void setHomeTheaterName(String HomeTheaterName) {
        this.HomeTheaterName = HomeTheaterName;
    }

    public String getHomeTheaterIconName() {
        return this.HomeTheaterIconName;
    }

    public void setHomeTheaterIconName(String HomeTheaterIconName) {
        this.HomeTheaterIconName = HomeTheaterIconName;
    }

    public int getAvrBool() {
        return this.AvrBool;
    }

    public void setAvrBool(int AvrBool) {
        this.AvrBool = AvrBool;
    }

    public int getFirstFunction() {
        return this.FirstFunction;
    }

    public void setFirstFunction(int FirstFunction) {
        this.FirstFunction = FirstFunction;
    }

}
