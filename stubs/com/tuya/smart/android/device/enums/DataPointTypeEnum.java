// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): statistics types (used only as a type).
package com.tuya.smart.android.device.enums;

public enum DataPointTypeEnum {
}
