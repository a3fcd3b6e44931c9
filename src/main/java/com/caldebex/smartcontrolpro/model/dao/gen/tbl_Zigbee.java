/*
 * Plain data holder for a subnet and device number pair, stored by tbl_ZigbeeSelectDao.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

public class tbl_Zigbee {

    private int SubnetID;
    private int DeviceID;

    public tbl_Zigbee(int SubnetID, int DeviceID) {
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
    }

    /**
     * Leaves both numbers at zero until the setters are called.
     */
    public tbl_Zigbee() {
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

}
