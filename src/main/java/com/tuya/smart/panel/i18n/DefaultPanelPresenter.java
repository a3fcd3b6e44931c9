/*
 * Drives one device's panel. initData reads the intent, shows loading and fetches the home's
 * details. The matching device is then rendered or reported offline. publishDp sends one data
 * point and re-fetches on success, so the rows reflect the device afterwards. Each callback checks
 * view first because replies can arrive after detachView.
 */
package com.tuya.smart.panel.i18n;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Panel of one device of a home. The intent carries "homeId" (long), "devId", "schema" (JSON list
 * of the device's data points) and optionally "i18n" (the I18nHelper dictionary as JSON). The
 * device is read from its home's details, and re-read after each published data point.
 */
public class DefaultPanelPresenter extends PanelPresenter {
    private long homeId;
    private String devId;
    private List<SchemaBean> schemas;
    private Map<String, Map<String, Object>> i18n;
    private ITuyaDevice device;
    private DeviceBean deviceBean;

    @Override
    public void initData(Intent intent) {
        // Missing "homeId" falls back to 0.
        homeId = intent.getLongExtra("homeId", 0);
        devId = intent.getStringExtra("devId");
        schemas = JSON.parseArray(intent.getStringExtra("schema"), SchemaBean.class);
        i18n = JSON.parseObject(intent.getStringExtra("i18n"), new TypeReference<Map<String, Map<String, Object>>>() {
        });
        device = TuyaHomeSdk.newDeviceInstance(devId);
        view.showLoading();
        loadDevice();
    }

    private void loadDevice() {
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                if (view == null) {
                    return;
                }
                // Reset before the scan, so a device that has left the home shows offline instead
                // of its stale state.
                deviceBean = null;
                for (DeviceBean bean : homeBean.getDeviceList()) {
                    // No break: if several entries share the id, the last one wins.
                    if (bean.getDevId().equals(devId)) {
                        deviceBean = bean;
                    }
                }
                if (deviceBean == null) {
                    view.showOfflineMessage("Device offline");
                } else {
                    view.initToolbar();
                    view.renderDevice(deviceBean, schemas, i18n);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (view != null) {
                    view.showOfflineMessage(errorMsg);
                }
            }
        });
    }

    @Override
    public void publishDp(String dpId, Object value) {
        // The data point is sent as a one-entry JSON object. For example, dpId "1" and value true
        // give {"1":true}.
        device.publishDps(JSON.toJSONString(Collections.singletonMap(dpId, value)), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (view != null) {
                    view.showToast(error);
                }
            }

            @Override
            public void onSuccess() {
                // Reloads the whole home so deviceBean and the rows hold the state the device
                // accepted.
                loadDevice();
            }
        });
    }

    /**
     * Opens the editor of a writable row: a list of the values of an enum ({"range":[...]}), the
     * value dialog of a number, the input dialog of a string.
     */
    public void handleButtonClick(String title, SchemaBean schemaBean) {
        // Needs a previous load to have found the device; deviceBean is null before that or after
        // an offline result.
        Object current = deviceBean.getDps().get(schemaBean.getId());
        switch (schemaBean.getSchemaType()) {
            case "enum":
                // The property is JSON such as {"range":["low","high"]}. The raw items are kept as
                // the values to publish.
                List<Object> range = JSON.parseObject(schemaBean.getProperty()).getJSONArray("range");
                List<Object> displays = new ArrayList<>();
                for (Object item : range) {
                    // Each item's label is looked up lowercased, with the item itself as fallback.
                    // "LOW" tries "dp_<code>_low" and otherwise shows "LOW".
                    displays.add(I18nHelper.translate(view.getActivityContext(), i18n, schemaBean.getCode(), item.toString().toLowerCase(), item.toString()));
                }
                // indexOf gives -1 when the current value is absent or null. It is clamped to 0,
                // so the first option is preselected.
                view.showOptionBottomDialog(title, schemaBean, Math.max(0, range.indexOf(current)), range, displays);
                break;
            case "value":
                view.showValueDialog(title, deviceBean, schemaBean);
                break;
            case "string":
                view.showInputDialog(title, schemaBean);
                break;
            // Other schema types get no editor here.
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // device is only set by initData, so destroying before that is skipped.
        if (device != null) {
            device.onDestroy();
        }
    }
}
