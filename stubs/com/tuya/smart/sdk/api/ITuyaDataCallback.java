// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): result of a cloud call with data.
package com.tuya.smart.sdk.api;

public interface ITuyaDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
