// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): a device as the cloud keeps it.
package com.tuya.smart.sdk.bean;

import java.util.HashMap;
import java.util.Map;

public class DeviceBean {
    public String devId;
    private String name;
    private final String localKey;
    private final String categoryCode;
    private final Map<String, Object> dps = new HashMap<>();

    public DeviceBean(String devId, String name, String localKey, String categoryCode) {
        this.devId = devId;
        this.name = name;
        this.localKey = localKey;
        this.categoryCode = categoryCode;
    }

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalKey() {
        return localKey;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public Map<String, Object> getDps() {
        return dps;
    }
}
