// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): one device in the cloud,
// with exactly the methods that TuyaDeviceWrapper overrides.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.api.IGetDataPointStatCallback;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.device.enums.DataPointTypeEnum;
import com.tuya.smart.home.sdk.api.IWarningMsgListener;
import com.tuya.smart.home.sdk.callback.ITuyaDeviceUpgradeStatusCallback;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ITuyaDevice {
    void getDataPointStat(DataPointTypeEnum typeEnum, long preDay, int days, String dpId, IGetDataPointStatCallback callback);

    void getDeviceProperty(IPropertyCallback<Map> callBack);

    void getDp(String code, IResultCallback callback);

    void getDpList(List<String> list, IResultCallback callback);

    void getInitiativeQueryDpsInfoWithDpsArray(List<Integer> list, IResultCallback callback);

    void onDestroy();

    void publishCommands(Map<String, Object> map, IResultCallback callback);

    void publishDps(String dps, IResultCallback callback);

    void publishDps(String dps, TYDevicePublishModeEnum mode, IResultCallback callback);

    void queryData(String devId, IResultCallback callback);

    void registerDevListener(IDevListener listener);

    void registerDeviceListener(IDeviceListener listener);

    void registerUpgradeStatusListener(ITuyaDeviceUpgradeStatusCallback callback);

    void registerWarnMessageListener(IWarningMsgListener listener);

    void removeDevice(IResultCallback callback);

    void renameDevice(String name, IResultCallback callback);

    void requestWifiSignal(WifiSignalListener listener);

    void resetFactory(IResultCallback callback);

    void saveDeviceProperty(String key, String value, IResultCallback callback);

    void unRegisterDevListener();

    void updateIcon(File icon, IResultCallback callback);
}
