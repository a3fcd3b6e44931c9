// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): device listener (used only as a type).
package com.tuya.smart.sdk.api;

public interface IDevListener {
}
