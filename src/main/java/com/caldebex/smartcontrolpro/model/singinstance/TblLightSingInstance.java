/*
 * Shared tbl_Light cache keyed by string, created on the first getInstance call and kept for the
 * life of the process along with that call's Context.
 */
package com.caldebex.smartcontrolpro.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;

import java.util.HashMap;

public class TblLightSingInstance {
    private static volatile TblLightSingInstance tblLightSingInstance = null;
    /**
     * Public and final: the map reference never changes, but any class may modify its contents
     * directly without going through put or get.
     */
    public final HashMap<String, tbl_Light> mMap;
    private Context context;

    private TblLightSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<String, tbl_Light>();
    }

    public static TblLightSingInstance getInstance(Context context) {
        if (tblLightSingInstance == null) {
            synchronized (TblLightSingInstance.class) {
                if (tblLightSingInstance == null) {
                    tblLightSingInstance = new TblLightSingInstance(context);
                }
            }
        }
        return tblLightSingInstance;
    }

    public void put(String key, tbl_Light value) {
        mMap.put(key, value);
    }

    /**
     * Null if absent.
     */
    public tbl_Light get(String key) {
        return mMap.get(key);
    }
}
