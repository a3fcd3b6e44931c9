// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): publish modes (used only as a type).
package com.tuya.smart.sdk.enums;

public enum TYDevicePublishModeEnum {
}
