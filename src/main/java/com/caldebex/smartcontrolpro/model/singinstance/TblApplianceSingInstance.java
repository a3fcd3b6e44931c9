/*
 * Holds one shared map from string keys to tbl_Appliance records for the whole process, created on
 * the first getInstance call. Later calls return that same object and ignore their Context.
 */
package com.caldebex.smartcontrolpro.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;

import java.util.HashMap;

public class TblApplianceSingInstance {
    private static volatile TblApplianceSingInstance tblLightSingInstance = null;
    public final HashMap<String, tbl_Appliance> mMap;
    private Context context;

    private TblApplianceSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<String, tbl_Appliance>();
    }

    public static TblApplianceSingInstance getInstance(Context context) {
        // The outer null test skips locking once the instance is built; the inner test stops two
        // threads that both saw null from each creating one.
        if (tblLightSingInstance == null) {
            synchronized (TblApplianceSingInstance.class) {
                if (tblLightSingInstance == null) {
                    tblLightSingInstance = new TblApplianceSingInstance(context);
                }
            }
        }
        return tblLightSingInstance;
    }

    public void put(String key, tbl_Appliance value) {
        mMap.put(key, value);
    }

    public tbl_Appliance get(String key) {
        return mMap.get(key);
    }
}
