/*
 * Keeps, for each string key, a whole list of tbl_HealthSensor records in one lazily made,
 * process-wide map, unlike the single-record health sensor cache.
 */
package com.caldebex.smartcontrolpro.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;

import java.util.HashMap;
import java.util.List;

public class TblHealthSensorListSingInstance {
    private static volatile TblHealthSensorListSingInstance tblLightSingInstance = null;
    public final HashMap<String, List<tbl_HealthSensor>> mMap;
    private Context context;

    private TblHealthSensorListSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<String, List<tbl_HealthSensor>>();
    }

    public static TblHealthSensorListSingInstance getInstance(Context context) {
        if (tblLightSingInstance == null) {
            synchronized (TblHealthSensorListSingInstance.class) {
                if (tblLightSingInstance == null) {
                    tblLightSingInstance = new TblHealthSensorListSingInstance(context);
                }
            }
        }
        return tblLightSingInstance;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in get
     * results.
     */
    public void put(String key, List<tbl_HealthSensor> value) {
        mMap.put(key, value);
    }

    /**
     * Null for an unknown key, so callers must check before iterating.
     */
    public List<tbl_HealthSensor> get(String key) {
        return mMap.get(key);
    }
}
