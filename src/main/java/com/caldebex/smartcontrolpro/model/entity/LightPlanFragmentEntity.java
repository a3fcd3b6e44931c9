/*
 * Holds one row of a light schedule list: text forms of the light's ids, int copies of them,
 * paging counts, and one schedule entry made of a number, a control value, timing fields, a week
 * array and a channel value. Setters and setColumn change the row in place, and isClick flags a
 * row as changed. The week array given to the constructor is stored, not copied, so setColumn
 * writes show up in the caller's array and in what getWeekArray returns.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class LightPlanFragmentEntity {

    /**
     * Set true by setClick(true) or by setColumn when a box really changes; only setClick(false)
     * sets it back.
     */
    private  boolean isClick;

    private String Name;
    /**
     * Text forms of the ids, kept apart from subnetIDInt, deviceIDInt and channelInt; changing one
     * form leaves the other as it was.
     */
    private String SubnetID;
    private String DeviceID;
    private String Channel;
    private int Type;

    private int allChannelNum;
    private int allScheduleNum;
    private int currentPage;
    private int allPage;
    private int subnetIDInt;
    private int deviceIDInt;
    private int channelInt;
    private int scheduleNo;
    /**
     * setColumn reads this as on only when it equals exactly 128; any other value counts as off.
     */
    private int control;
    private int timeType;
    private int timeOffset;
    private int min;
    /**
     * One entry per day, indexed 0 to 6 with Sunday at 0; setColumn treats 1 as on and writes only
     * 0 or 1.
     */
    private int [] weekArray;
    private int channelValue;


    /**
     * A null weekArray is stored as is and only fails once setColumn is called with a column from
     * 1 to 7, which then throws NullPointerException.
     */
    public LightPlanFragmentEntity(boolean isClick, String name, String subnetID, String deviceID, String channel, int type, int allChannelNum, int allScheduleNum, int currentPage, int allPage, int subnetIDInt, int deviceIDInt, int channelInt, int scheduleNo, int control, int timeType, int timeOffset, int min, int[] weekArray, int channelValue) {
        this.isClick = isClick;
        Name = name;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
        Type = type;
        this.allChannelNum = allChannelNum;
        this.allScheduleNum = allScheduleNum;
        this.currentPage = currentPage;
        this.allPage = allPage;
        this.subnetIDInt = subnetIDInt;
        this.deviceIDInt = deviceIDInt;
        this.channelInt = channelInt;
        this.scheduleNo = scheduleNo;
        this.control = control;
        this.timeType = timeType;
        this.timeOffset = timeOffset;
        this.min = min;
        this.weekArray = weekArray;
        this.channelValue = channelValue;

    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(String subnetID) {
        SubnetID = subnetID;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getAllChannelNum() {
        return allChannelNum;
    }

    public void setAllChannelNum(int allChannelNum) {
        this.allChannelNum = allChannelNum;
    }

    public int getAllScheduleNum() {
        return allScheduleNum;
    }

    public void setAllScheduleNum(int allScheduleNum) {
        this.allScheduleNum = allScheduleNum;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getAllPage() {
        return allPage;
    }

    public void setAllPage(int allPage) {
        this.allPage = allPage;
    }

    public int getSubnetIDInt() {
        return subnetIDInt;
    }

    public void setSubnetIDInt(int subnetIDInt) {
        this.subnetIDInt = subnetIDInt;
    }

    public int getDeviceIDInt() {
        return deviceIDInt;
    }

    public void setDeviceIDInt(int deviceIDInt) {
        this.deviceIDInt = deviceIDInt;
    }

    public int getChannelInt() {
        return channelInt;
    }

    public void setChannelInt(int channelInt) {
        this.channelInt = channelInt;
    }

    public int getScheduleNo() {
        return scheduleNo;
    }

    public void setScheduleNo(int scheduleNo) {
        this.scheduleNo = scheduleNo;
    }

    public int getControl() {
        return control;
    }

    public void setControl(int control) {
        this.control = control;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int[] getWeekArray() {
        return weekArray;
    }

    public void setWeekArray(int[] weekArray) {
        this.weekArray = weekArray;
    }

    public int getChannelValue() {
        return channelValue;
    }

    public void setChannelValue(int channelValue) {
        this.channelValue = channelValue;
    }

    /**
     * Sets one column of the plan's bulk boxes: 0 is the name box (control 128 on, 0 off) and 1 to
     * 7 are Monday to Sunday (Sunday is weekArray[0]). A row that differed is marked clicked, as a
     * tap on it marks it, and true is returned.
     */
    public boolean setColumn(int column, boolean on) {
        // Returns false and leaves isClick alone when the box already matches. column % 7 keeps
        // Monday to Saturday (1 to 6) on the same index and sends Sunday (7) to 0; for example
        // setColumn(7, true) with weekArray[0] == 0 sees a mismatch and goes on. A control of 5
        // reads as off, so setColumn(0, false) returns false and keeps 5.
        if (column == 0 ? (control == 128) == on : (weekArray[column % 7] == 1) == on) return false;
        isClick = true;
        // Turning the name box on writes 128 and off writes 0, replacing any other control value;
        // the example above ends with weekArray[0] set to 1 and true returned.
        if (column == 0) control = on ? 128 : 0;
        else weekArray[column % 7] = on ? 1 : 0;
        return true;
    }
}
