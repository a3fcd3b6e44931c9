/*
 * Plain data holder for one stored command of a mood: the mood and room it belongs to, the target
 * subnet and device, a command type, four generic int parameters and a home-theater sequence
 * number. The parameters have no fixed meaning here; how they are read depends on CommandType and
 * is left to the code that uses the row. CommandID is the only boxed field, and the select DAO
 * uses it to find or delete a single command.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_MoodCommand {
    /**
     * Null until set; the other fields are primitives that start at 0.
     */
    private Long CommandID;// 命令ID

    private int MoodID;// 情景模式

    private int RoomID;// 所在房间ID

    private int SubnetID;// 所在的网络号

    private int DeviceID;// 所在的设备号

    /**
     * The same code can mean different things for different device kinds (11 is listed for both
     * air conditioner and floor heating). The type alone therefore does not say which device a
     * command targets; SubnetID and DeviceID do.
     */
    private int CommandType;// 命令类型
    /*
    如果是灯
    5： 开灯   7：关灯
    如果是空调
    11：汇总数据（like 25度，2段，auto）
    如果是地暖
    11：汇总数据（like 1段，关）
    如果是audio
    17：功放数据
    20：播放列表
    21：volume
    如果是窗帘
    40：汇总情况
     */

    private int Parameter1;// 命令参数1

    private int Parameter2;// 命令参数2

    private int Parameter3;// 命令参数3

    private int Parameter4;// 命令参数4

    /**
     * Stored with every command, whatever its type; nothing in this class ties it to the audio
     * codes.
     */
    private int HomeTheaterID;// 功放序列

    /**
     * Eleven arguments are assigned in declaration order. The four parameter ints are adjacent, so
     * a misordered call compiles and stores them in the wrong slots.
     */
    public tbl_MoodCommand(Long CommandID, int MoodID, int RoomID, int SubnetID, int DeviceID,
            int CommandType, int Parameter1, int Parameter2, int Parameter3, int Parameter4,
            int HomeTheaterID) {
        this.CommandID = CommandID;
        this.MoodID = MoodID;
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.CommandType = CommandType;
        this.Parameter1 = Parameter1;
        this.Parameter2 = Parameter2;
        this.Parameter3 = Parameter3;
        this.Parameter4 = Parameter4;
        this.HomeTheaterID = HomeTheaterID;
    }

    public tbl_MoodCommand() {
    }

    public Long getCommandID() {
        return this.CommandID;
    }

    public void setCommandID(Long CommandID) {
        this.CommandID = CommandID;
    }

    public int getMoodID() {
        return this.MoodID;
    }

    public void setMoodID(int MoodID) {
        this.MoodID = MoodID;
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public int getSubnetID() {
        return this.SubnetID;
    }

    public void setSubnetID(int SubnetID) {
        this.SubnetID = SubnetID;
    }

    public int getDeviceID() {
        return this.DeviceID;
    }

    public void setDeviceID(int DeviceID) {
        this.DeviceID = DeviceID;
    }

    public int getCommandType() {
        return this.CommandType;
    }

    public void setCommandType(int CommandType) {
        this.CommandType = CommandType;
    }

    public int getParameter1() {
        return this.Parameter1;
    }

    public void setParameter1(int Parameter1) {
        this.Parameter1 = Parameter1;
    }

    public int getParameter2() {
        return this.Parameter2;
    }

    public void setParameter2(int Parameter2) {
        this.Parameter2 = Parameter2;
    }

    public int getParameter3() {
        return this.Parameter3;
    }

    public void setParameter3(int Parameter3) {
        this.Parameter3 = Parameter3;
    }

    public int getParameter4() {
        return this.Parameter4;
    }

    public void setParameter4(int Parameter4) {
        this.Parameter4 = Parameter4;
    }

    public int getHomeTheaterID() {
        return this.HomeTheaterID;
    }

    public void setHomeTheaterID(int HomeTheaterID) {
        this.HomeTheaterID = HomeTheaterID;
    }

}
