/*
 * Holds one page of a light schedule read: four header counts plus that page's entries as DataBean
 * objects. Each DataBean also carries its own panel address. PlanAirInfoEntity extends DataBean
 * with a temperature. The outer fields have only getters, so a page is fixed once built, while a
 * DataBean is filled field by field through setters.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * One page of a light schedule reply (header bytes 12 to 15, then the entries). Lists of it are
 * kept in Hawk under "planInfoEntityList".
 */
public class PlanInfoEntity {
    private int allChannelNum;
    private int allScheduleNum;
    private int currentPage;
    /**
     * Read together with currentPage to follow progress through a reply of several pages. Both are
     * stored as received, with no range check.
     */
    private int allPage;
    private List<DataBean> data;

    /**
     * Leaves the counts at zero and data null. Only the five-argument constructor sets them, since
     * the outer class has no setters.
     */
    public PlanInfoEntity() {
    }

    public PlanInfoEntity(int allChannelNum, int allScheduleNum, int currentPage, int allPage, List<DataBean> data) {
        this.allChannelNum = allChannelNum;
        this.allScheduleNum = allScheduleNum;
        this.currentPage = currentPage;
        this.allPage = allPage;
        this.data = data;
    }

    public int getAllChannelNum() {
        return allChannelNum;
    }

    public int getAllScheduleNum() {
        return allScheduleNum;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getAllPage() {
        return allPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One schedule entry: channel (1-based), schedule number, control, time type and offset,
     * minute of the day, weekday flags (index 0 = Sunday) and channel value.
     */
    public static class DataBean {
        private int subnetID;
        private int deviceID;
        /**
         * Counted from 1, so subtract one before using it as a list index: channel 1 is index 0.
         */
        private int channel;
        private int scheduleNo;
        private int control;
        private int timeType;
        private int timeOffset;
        /**
         * A minute of the day, so it runs from 0 to 1439; 7:30 is 7*60+30 = 450.
         */
        private int min;
        /**
         * One flag per weekday with index 0 for Sunday, so index 1 is Monday and index 6 is
         * Saturday. The getter returns the same array, so writing to it changes the entry.
         */
        private int[] weekArray;
        private int channelValue;

        public int getSubnetID() {
            return subnetID;
        }

        public void setSubnetID(int subnetID) {
            this.subnetID = subnetID;
        }

        public int getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(int deviceID) {
            this.deviceID = deviceID;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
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
    }
}
