// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): hands out lock handles.
package com.tuya.smart.optimus.lock.api;

public interface ITuyaLockManager {
    ITuyaWifiLock getWifiLock(String devId);
}
