/*
 * Describes one command within a mood: the mood and room it belongs to, the subnet and device it
 * targets, an int command type, four text parameters and a HomeTheaterID string.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class MoodCommandEntity {
    /**
     * A boxed Long, unlike the other ids, so it can be null; the no-arg constructor leaves it
     * null, and unboxing it into a long then throws NullPointerException.
     */
    private Long CommandID;
    private int MoodID;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int CommandType;
    private String Parameter1;
    private String Parameter2;
    private String Parameter3;
    private String Parameter4;
    private String HomeTheaterID;

    /**
     * Leaves the int fields at 0 and the Long and String fields null.
     */
    public MoodCommandEntity() {
    }

    /**
     * Takes the five ints after commandID in the order moodID, roomID, subnetID, deviceID,
     * commandType, then the four parameters and homeTheaterID; same-typed neighbours can be
     * swapped by mistake without a compile error.
     */
    public MoodCommandEntity(Long commandID, int moodID, int roomID, int subnetID, int deviceID, int commandType, String parameter1, String parameter2, String parameter3, String parameter4, String homeTheaterID) {
        CommandID = commandID;
        MoodID = moodID;
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        CommandType = commandType;
        Parameter1 = parameter1;
        Parameter2 = parameter2;
        Parameter3 = parameter3;
        Parameter4 = parameter4;
        HomeTheaterID = homeTheaterID;
    }

    /**
     * Returns the Long itself, which may be null; compare values with equals, since == on two Long
     * objects compares references.
     */
    public Long getCommandID() {
        return CommandID;
    }

    public void setCommandID(Long commandID) {
        CommandID = commandID;
    }

    public int getMoodID() {
        return MoodID;
    }

    public void setMoodID(int moodID) {
        MoodID = moodID;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(int subnetID) {
        SubnetID = subnetID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int deviceID) {
        DeviceID = deviceID;
    }

    public int getCommandType() {
        return CommandType;
    }

    public void setCommandType(int commandType) {
        CommandType = commandType;
    }

    public String getParameter1() {
        return Parameter1;
    }

    public void setParameter1(String parameter1) {
        Parameter1 = parameter1;
    }

    public String getParameter2() {
        return Parameter2;
    }

    public void setParameter2(String parameter2) {
        Parameter2 = parameter2;
    }

    public String getParameter3() {
        return Parameter3;
    }

    public void setParameter3(String parameter3) {
        Parameter3 = parameter3;
    }

    public String getParameter4() {
        return Parameter4;
    }

    public void setParameter4(String parameter4) {
        Parameter4 = parameter4;
    }

    public String getHomeTheaterID() {
        return HomeTheaterID;
    }

    public void setHomeTheaterID(String homeTheaterID) {
        HomeTheaterID = homeTheaterID;
    }
}
