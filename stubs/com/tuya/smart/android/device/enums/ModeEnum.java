// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): access modes of a data point.
package com.tuya.smart.android.device.enums;

public enum ModeEnum {
    RO("ro");

    private final String type;

    ModeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
