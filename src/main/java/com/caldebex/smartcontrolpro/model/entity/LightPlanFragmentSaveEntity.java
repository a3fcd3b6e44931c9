/*
 * Groups the schedule entries to save for one device: an int subnet id and device id plus a list
 * of DataBean entries. Each DataBean carries the same schedule fields as a row of
 * LightPlanFragmentEntity, but with the week as one int, weekInt, in place of an array, so a
 * caller turns the array into that int before building an entry.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

public class LightPlanFragmentSaveEntity {

    private int SubnetID;
    private int DeviceID;
    /**
     * Kept as the list passed in, not a copy; adding to or clearing that list later changes what
     * this object holds, and a null list is stored as null.
     */
    private  List<DataBean> data;

    public LightPlanFragmentSaveEntity(int subnetID, int deviceID, List<DataBean> data) {
        SubnetID = subnetID;
        DeviceID = deviceID;
        this.data = data;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an outer instance; all ten values go
     * to the one constructor and can be changed later by setters.
     */
    public static class DataBean{
        private int subnetIDInt;
        private int deviceIDInt;
        private int channelInt;
        private int scheduleNo;
        private int control;
        private int timeType;
        private int timeOffset;
        private int min;
        /**
         * Holds the week as one number where LightPlanFragmentEntity uses weekArray.
         */
        private int weekInt;
        private int channelValue;

        /**
         * Parameter order follows LightPlanFragmentEntity's schedule fields, with weekInt where
         * that class takes weekArray; every parameter is an int, so a swapped pair compiles
         * without warning.
         */
        public DataBean(int subnetIDInt, int deviceIDInt, int channelInt, int scheduleNo, int control, int timeType, int timeOffset, int min, int weekInt, int channelValue) {
            this.subnetIDInt = subnetIDInt;
            this.deviceIDInt = deviceIDInt;
            this.channelInt = channelInt;
            this.scheduleNo = scheduleNo;
            this.control = control;
            this.timeType = timeType;
            this.timeOffset = timeOffset;
            this.min = min;
            this.weekInt = weekInt;
            this.channelValue = channelValue;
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

        public int getWeekInt() {
            return weekInt;
        }

        public void setWeekInt(int weekInt) {
            this.weekInt = weekInt;
        }

        public int getChannelValue() {
            return channelValue;
        }

        public void setChannelValue(int channelValue) {
            this.channelValue = channelValue;
        }
    }
}
