/*
 * Wraps the IR code reply: a numeric result code and a data part holding a map from key to code
 * string plus a list of code numbers.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;
import java.util.Map;

/**
 * Reply of the server's /getIRCodeInfo, JSON {code, data:{codeArray:{key:code}, codeNum:[int]}};
 * code 0 is success.
 */
public class SettingSelectAirConfigIRCodeEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both keys and codes are strings, so any numbers in them must be parsed by the reader.
         * Looking up a key that is not present returns null.
         */
        private Map<String, String> codeArray;
        private List<Integer> codeNum;

        public Map<String, String> getCodeArray() {
            return codeArray;
        }

        public void setCodeArray(Map<String, String> codeArray) {
            this.codeArray = codeArray;
        }

        public List<Integer> getCodeNum() {
            return codeNum;
        }

        public void setCodeNum(List<Integer> codeNum) {
            this.codeNum = codeNum;
        }
    }
}
