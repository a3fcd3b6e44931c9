// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): a page of a lock's records.
package com.tuya.smart.optimus.lock.api.bean;

import java.util.ArrayList;
import java.util.List;

public class Record {
    public List<Entry> datas = new ArrayList<>();

    /** One record: the data points reported ({dpId=value}) and when, in ms. */
    public static class Entry {
        public Object dpData;
        public long createTime;

        public Entry(Object dpData, long createTime) {
            this.dpData = dpData;
            this.createTime = createTime;
        }
    }
}
