/*
 * Implements ITuyaDevice by holding one SDK device instance, created through TuyaHomeSdk for a
 * device id, and passing each call to it with arguments and callbacks unchanged. Results and
 * errors arrive through the same callbacks the SDK uses, and listener registration and onDestroy
 * act on that inner instance. updateIcon alone is dispatched through reflection, and any failure
 * there becomes a callback error instead of an exception.
 */
package com.tuya.smart.sdk.optimus.lock.manager;

import com.tuya.smart.android.device.api.IGetDataPointStatCallback;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.device.enums.DataPointTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.IWarningMsgListener;
import com.tuya.smart.home.sdk.callback.ITuyaDeviceUpgradeStatusCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IDeviceListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.WifiSignalListener;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class TuyaDeviceWrapper implements ITuyaDevice {

    /**
     * Kept so callers can tell which device the wrapper serves. It is not passed to the delegated
     * calls, and queryData takes its own device id.
     */
    public final String mDevId;

    /**
     * Set once and never replaced, so all calls and registered listeners share one SDK device
     * instance.
     */
    private final ITuyaDevice tuyaDevice;

    public TuyaDeviceWrapper(String devId) {
        this.mDevId = devId;
        // Each wrapper owns one SDK device object from construction onward, and onDestroy below is
        // forwarded to that same object.
        this.tuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
    }

    @Override
    public void getDataPointStat(DataPointTypeEnum typeEnum, long preDay, int days, String dpId, IGetDataPointStatCallback callback) {
        this.tuyaDevice.getDataPointStat(typeEnum, preDay, days, dpId, callback);
    }

    @Override
    public void getDeviceProperty(IPropertyCallback<Map> callBack) {
        this.tuyaDevice.getDeviceProperty(callBack);
    }

    @Override
    public void getDp(String code, IResultCallback iResultCallback) {
        this.tuyaDevice.getDp(code, iResultCallback);
    }

    @Override
    public void getDpList(List<String> list, IResultCallback iResultCallback) {
        this.tuyaDevice.getDpList(list, iResultCallback);
    }

    @Override
    public void getInitiativeQueryDpsInfoWithDpsArray(List<Integer> list, IResultCallback iResultCallback) {
        this.tuyaDevice.getInitiativeQueryDpsInfoWithDpsArray(list, iResultCallback);
    }

    @Override
    public void onDestroy() {
        this.tuyaDevice.onDestroy();
    }

    @Override
    public void publishCommands(Map<String, Object> map, IResultCallback iResultCallback) {
        this.tuyaDevice.publishCommands(map, iResultCallback);
    }

    @Override
    public void publishDps(String dps, IResultCallback iResultCallback) {
        this.tuyaDevice.publishDps(dps, iResultCallback);
    }

    @Override
    public void publishDps(String dps, TYDevicePublishModeEnum mode, IResultCallback iResultCallback) {
        // This overload lets the caller choose how the dps are sent, while the two-argument form
        // above leaves that choice to the inner instance.
        this.tuyaDevice.publishDps(dps, mode, iResultCallback);
    }

    @Override
    public void queryData(String devId, IResultCallback iResultCallback) {
        this.tuyaDevice.queryData(devId, iResultCallback);
    }

    @Override
    public void registerDevListener(IDevListener iDevListener) {
        this.tuyaDevice.registerDevListener(iDevListener);
    }

    @Override
    public void registerDeviceListener(IDeviceListener iDeviceListener) {
        this.tuyaDevice.registerDeviceListener(iDeviceListener);
    }

    @Override
    public void registerUpgradeStatusListener(ITuyaDeviceUpgradeStatusCallback iTuyaDeviceUpgradeStatusCallback) {
        this.tuyaDevice.registerUpgradeStatusListener(iTuyaDeviceUpgradeStatusCallback);
    }

    @Override
    public void registerWarnMessageListener(IWarningMsgListener iWarningMsgListener) {
        this.tuyaDevice.registerWarnMessageListener(iWarningMsgListener);
    }

    @Override
    public void removeDevice(IResultCallback iResultCallback) {
        this.tuyaDevice.removeDevice(iResultCallback);
    }

    @Override
    public void renameDevice(String name, IResultCallback iResultCallback) {
        this.tuyaDevice.renameDevice(name, iResultCallback);
    }

    @Override
    public void requestWifiSignal(WifiSignalListener wifiSignalListener) {
        this.tuyaDevice.requestWifiSignal(wifiSignalListener);
    }

    @Override
    public void resetFactory(IResultCallback iResultCallback) {
        this.tuyaDevice.resetFactory(iResultCallback);
    }

    @Override
    public void saveDeviceProperty(String key, String value, IResultCallback iResultCallback) {
        this.tuyaDevice.saveDeviceProperty(key, value, iResultCallback);
    }

    @Override
    public void unRegisterDevListener() {
        // Takes no listener argument, so it cannot choose among listeners given to
        // registerDevListener; what gets removed is up to the inner instance.
        this.tuyaDevice.unRegisterDevListener();
    }

    /**
     * Calls updateIcon reflectively and reports an error if the call fails.
     */
    @Override
    public void updateIcon(File icon, IResultCallback iResultCallback) {
        Method method = null;
        try {
            // The lookup happens at run time, so if the loaded ITuyaDevice lacks updateIcon, the
            // result is a NoSuchMethodException caught below rather than an error reaching the
            // caller.
            method = ITuyaDevice.class.getMethod("updateIcon", File.class, IResultCallback.class);
            // Exceptions thrown by the target method arrive wrapped in InvocationTargetException
            // and take the same catch path.
            method.invoke(this.tuyaDevice, icon, iResultCallback);
        } catch(Throwable throwable) {
            // Lookup, access and call failures all report code -1 with one message, so callers
            // cannot tell the causes apart. iResultCallback must be non-null here.
            iResultCallback.onError("-1", "no such method.");
        }
    }
}
