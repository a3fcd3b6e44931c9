/*
 * Bundles an int array with the subnet and device IDs of a controlling device.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class DeviceInfoEntity {
    // array
    private int[] operationArray;
    // subnetID
    private byte controlSubnetID;
    // deviceID
    private byte controlDeviceID;

    /**
     * The array is kept by reference, so later changes through the caller's array show up here.
     * The IDs are signed Java bytes: 200 cast to byte is stored as -56, and & 0xFF turns it back
     * into 200.
     */
    public DeviceInfoEntity(int[] operationArray, byte controlSubnetID, byte controlDeviceID) {
        this.operationArray = operationArray;
        this.controlSubnetID = controlSubnetID;
        this.controlDeviceID = controlDeviceID;
    }

    public int[] getOperationArray() {
        return operationArray;
    }

    public void setOperationArray(int[] operationArray) {
        this.operationArray = operationArray;
    }

    public byte getControlSubnetID() {
        return controlSubnetID;
    }

    public void setControlSubnetID(byte controlSubnetID) {
        this.controlSubnetID = controlSubnetID;
    }

    public byte getControlDeviceID() {
        return controlDeviceID;
    }

    public void setControlDeviceID(byte controlDeviceID) {
        this.controlDeviceID = controlDeviceID;
    }
}
