// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): pairing modes.
package com.tuya.smart.sdk.enums;

public enum ActivatorModelEnum {
    TY_EZ
}
