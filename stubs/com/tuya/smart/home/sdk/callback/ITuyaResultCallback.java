// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): answer carrying a result.
package com.tuya.smart.home.sdk.callback;

public interface ITuyaResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
