// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): upgrade listener (used only as a type).
package com.tuya.smart.home.sdk.callback;

public interface ITuyaDeviceUpgradeStatusCallback {
}
