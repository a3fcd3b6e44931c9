/*
 * Single shared map from string keys to tbl_Sensor records, created the first time getInstance
 * runs; put and get pass straight through to that HashMap.
 */
package com.caldebex.smartcontrolpro.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;

import java.util.HashMap;

public class TblSensorSingInstance {
    private static volatile TblSensorSingInstance tblLightSingInstance = null;
    public final HashMap<String, tbl_Sensor> mMap;
    private Context context;

    private TblSensorSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<String, tbl_Sensor>();
    }

    public static TblSensorSingInstance getInstance(Context context) {
        // If two threads race here, the lock and the repeated null test let only one of them
        // construct the instance.
        if (tblLightSingInstance == null) {
            synchronized (TblSensorSingInstance.class) {
                if (tblLightSingInstance == null) {
                    tblLightSingInstance = new TblSensorSingInstance(context);
                }
            }
        }
        return tblLightSingInstance;
    }

    public void put(String key, tbl_Sensor value) {
        mMap.put(key, value);
    }

    /**
     * An unknown key gives null.
     */
    public tbl_Sensor get(String key) {
        return mMap.get(key);
    }
}
