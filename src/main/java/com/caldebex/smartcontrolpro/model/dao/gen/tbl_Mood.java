/*
 * Plain data holder for one mood row: its name, icon name, owning room and a set of int flags
 * saying which device groups the mood includes. It has no logic. Values are set either all at once
 * through the twelve-argument constructor or one by one through setters after the no-argument
 * constructor, and the getters return them unchanged.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Mood {
    /**
     * Boxed Long, so it can be null until a value is assigned, while the int fields start at 0.
     */
    private Long MoodID;// 场景ID

    private String  MoodName;// 场景名字

    private String MoodIconName;// 场景icon

    /**
     * A separate int from the Long MoodID; the two are set and read independently, and nothing
     * here keeps them in step.
     */
    private int ID;// 自己的ID

    private int RoomID;// 所在房间ID

    /**
     * Like the flags below, it is a plain int with no range check: no setter limits these fields
     * to 0 and 1, and any int passed in is stored unchanged.
     */
    private int DiyBool;

    private int LightBool;// 灯是否保存进场景，若是为1，否为0

    private int Ac1Bool;// 空调组1是否保存进场景，若是为1，否为0

    private int Ac2Bool;// 空调组2是否保存进场景，若是为1，否为0

    private int FloorBool;// 地暖是否保存进场景，若是为1，否为0

    private int AudioBool;// audio是否保存进场景，若是为1，否为0

    private int CurtainBool;// 窗帘否保存进场景，若是为1，否为0

    /**
     * Arguments are assigned in declaration order. A call that swaps two adjacent int arguments,
     * such as Ac1Bool and Ac2Bool, still compiles and stores the wrong flags.
     */
    public tbl_Mood(Long MoodID, String MoodName, String MoodIconName,
            int ID, int RoomID, int DiyBool, int LightBool, int Ac1Bool, int Ac2Bool,
            int FloorBool, int AudioBool, int CurtainBool) {
        this.MoodID = MoodID;
        this.MoodName = MoodName;
        this.MoodIconName = MoodIconName;
        this.ID = ID;
        this.RoomID = RoomID;
        this.DiyBool = DiyBool;
        this.LightBool = LightBool;
        this.Ac1Bool = Ac1Bool;
        this.Ac2Bool = Ac2Bool;
        this.FloorBool = FloorBool;
        this.AudioBool = AudioBool;
        this.CurtainBool = CurtainBool;
    }

    /**
     * Leaves every int field at 0, which for the flags means not included, and the String and Long
     * fields at null.
     */
    public tbl_Mood() {
    }

    public Long getMoodID() {
        return this.MoodID;
    }

    public void setMoodID(Long MoodID) {
        this.MoodID = MoodID;
    }

    public String getMoodName() {
        return this.MoodName;
    }

    public void setMoodName(String MoodName) {
        this.MoodName = MoodName;
    }

    public String getMoodIconName() {
        return this.MoodIconName;
    }

    public void setMoodIconName(String MoodIconName) {
        this.MoodIconName = MoodIconName;
    }

    public int getID() {
        return this.ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public int getDiyBool() {
        return this.DiyBool;
    }

    public void setDiyBool(int DiyBool) {
        this.DiyBool = DiyBool;
    }

    public int getLightBool() {
        return this.LightBool;
    }

    public void setLightBool(int LightBool) {
        this.LightBool = LightBool;
    }

    public int getAc1Bool() {
        return this.Ac1Bool;
    }

    public void setAc1Bool(int Ac1Bool) {
        this.Ac1Bool = Ac1Bool;
    }

    public int getAc2Bool() {
        return this.Ac2Bool;
    }

    public void setAc2Bool(int Ac2Bool) {
        this.Ac2Bool = Ac2Bool;
    }

    public int getFloorBool() {
        return this.FloorBool;
    }

    public void setFloorBool(int FloorBool) {
        this.FloorBool = FloorBool;
    }

    public int getAudioBool() {
        return this.AudioBool;
    }

    public void setAudioBool(int AudioBool) {
        this.AudioBool = AudioBool;
    }

    public int getCurtainBool() {
        return this.CurtainBool;
    }

    public void setCurtainBool(int CurtainBool) {
        this.CurtainBool = CurtainBool;
    }

}
