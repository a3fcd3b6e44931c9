// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): answer to a pairing-token request.
package com.tuya.smart.sdk.api;

public interface ITuyaActivatorGetToken {
    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
