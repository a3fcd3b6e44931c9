/*
 * Holds one row of the music table as a plain bean: a room, a source, a folder ID and name, and a
 * music ID and name, each with a getter and setter. tbl_MusicSelectDao reads and deletes these by
 * RoomID and Source together.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Music {

    private int RoomID;
    private int Source;
    private int FolderID;
    private String FolderName;
    private int MusicID;
    private String MusicName;
    /**
     * Arguments map to fields in order; the empty constructor leaves the ints at 0 and the names
     * null.
     */
    public tbl_Music(int RoomID, int Source, int FolderID, String FolderName,
            int MusicID, String MusicName) {
        this.RoomID = RoomID;
        this.Source = Source;
        this.FolderID = FolderID;
        this.FolderName = FolderName;
        this.MusicID = MusicID;
        this.MusicName = MusicName;
    }
    public tbl_Music() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public int getSource() {
        return this.Source;
    }
    public void setSource(int Source) {
        this.Source = Source;
    }
    public int getFolderID() {
        return this.FolderID;
    }
    public void setFolderID(int FolderID) {
        this.FolderID = FolderID;
    }
    public String getFolderName() {
        return this.FolderName;
    }
    public void setFolderName(String FolderName) {
        this.FolderName = FolderName;
    }
    public int getMusicID() {
        return this.MusicID;
    }
    public void setMusicID(int MusicID) {
        this.MusicID = MusicID;
    }
    public String getMusicName() {
        return this.MusicName;
    }
    public void setMusicName(String MusicName) {
        this.MusicName = MusicName;
    }

}
