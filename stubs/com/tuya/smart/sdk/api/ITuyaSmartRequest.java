// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): calls of a named cloud API.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface ITuyaSmartRequest {
    <T> void requestWithApiName(String apiName, String version, Map<String, Object> postData, Class<T> object, ITuyaDataCallback<T> callback);
}
