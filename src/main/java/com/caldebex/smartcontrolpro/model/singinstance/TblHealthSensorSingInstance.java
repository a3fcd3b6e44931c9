/*
 * Lazily created, process-wide map from string keys to single tbl_HealthSensor records;
 * getInstance builds it once and every later call returns the same object.
 */
package com.caldebex.smartcontrolpro.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;

import java.util.HashMap;

public class TblHealthSensorSingInstance {
    private static volatile TblHealthSensorSingInstance tblLightSingInstance = null;
    public final HashMap<String, tbl_HealthSensor> mMap;
    private Context context;

    private TblHealthSensorSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<String, tbl_HealthSensor>();
    }

    public static TblHealthSensorSingInstance getInstance(Context context) {
        // Locking happens only while the instance is still null; the second test inside the lock
        // prevents a duplicate.
        if (tblLightSingInstance == null) {
            synchronized (TblHealthSensorSingInstance.class) {
                if (tblLightSingInstance == null) {
                    tblLightSingInstance = new TblHealthSensorSingInstance(context);
                }
            }
        }
        return tblLightSingInstance;
    }

    /**
     * A repeated key replaces the old record.
     */
    public void put(String key, tbl_HealthSensor value) {
        mMap.put(key, value);
    }

    /**
     * Missing keys yield null.
     */
    public tbl_HealthSensor get(String key) {
        return mMap.get(key);
    }
}
