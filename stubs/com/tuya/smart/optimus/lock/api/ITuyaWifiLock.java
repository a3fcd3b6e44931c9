// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): a lock in the cloud.
package com.tuya.smart.optimus.lock.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.lock.api.bean.Record;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public interface ITuyaWifiLock {
    void getDynamicPassword(ITuyaResultCallback<String> callback);

    void getRecords(List<String> dpCodes, int offset, int limit, ITuyaResultCallback<Record> callback);

    void publishDps(String dps, IResultCallback callback);
}
