/*
 * Plain holder that pairs a room ID with a source number, a folder ID and name, and a music ID and
 * name. The constructor sets all six fields in one call, and each field also has its own getter
 * and setter, with no checks or defaults applied.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class RoomMusicEntity {

    private int RoomID;
    private int Source;
    private int FolderID;
    private String FolderName;
    private int MusicID;
    private String MusicName;

    /**
     * Argument order is room, source, folder ID, folder name, music ID, music name. Adjacent ints
     * such as roomID and source can be swapped without any compile error.
     */
    public RoomMusicEntity(int roomID, int source, int folderID, String folderName, int musicID, String musicName) {
        RoomID = roomID;
        Source = source;
        FolderID = folderID;
        FolderName = folderName;
        MusicID = musicID;
        MusicName = musicName;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public int getFolderID() {
        return FolderID;
    }

    public void setFolderID(int folderID) {
        FolderID = folderID;
    }

    public String getFolderName() {
        return FolderName;
    }

    public void setFolderName(String folderName) {
        FolderName = folderName;
    }

    public int getMusicID() {
        return MusicID;
    }

    public void setMusicID(int musicID) {
        MusicID = musicID;
    }

    public String getMusicName() {
        return MusicName;
    }

    public void setMusicName(String musicName) {
        MusicName = musicName;
    }
}
