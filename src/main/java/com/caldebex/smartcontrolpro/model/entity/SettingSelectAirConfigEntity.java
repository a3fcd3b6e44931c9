package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * Reply of the server's /getBrandInfo, JSON {code, data:[brand names]}; code 0 is success.
 */
public class SettingSelectAirConfigEntity {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
