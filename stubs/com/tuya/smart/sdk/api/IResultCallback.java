// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): result of a cloud call without data.
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
