// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): warning listener (used only as a type).
package com.tuya.smart.home.sdk.api;

public interface IWarningMsgListener {
}
