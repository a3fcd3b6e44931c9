// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): device property callback (used only as a type).
package com.tuya.smart.android.device.api;

public interface IPropertyCallback<T> {
}
