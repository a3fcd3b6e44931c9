/*
 * Holds tbl_Mood records in one process-wide map keyed by string; getInstance creates it once with
 * double-checked locking and hands the same object to every caller.
 */
package com.caldebex.smartcontrolpro.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;

import java.util.HashMap;

public class TblMoodsSingInstance {
    /**
     * volatile is what lets the unlocked first read in getInstance see a complete object.
     */
    private static volatile TblMoodsSingInstance tblLightSingInstance = null;
    public final HashMap<String, tbl_Mood> mMap;
    private Context context;

    private TblMoodsSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<String, tbl_Mood>();
    }

    public static TblMoodsSingInstance getInstance(Context context) {
        if (tblLightSingInstance == null) {
            synchronized (TblMoodsSingInstance.class) {
                if (tblLightSingInstance == null) {
                    tblLightSingInstance = new TblMoodsSingInstance(context);
                }
            }
        }
        return tblLightSingInstance;
    }

    /**
     * Overwrites any mood already stored under key.
     */
    public void put(String key, tbl_Mood value) {
        mMap.put(key, value);
    }

    public tbl_Mood get(String key) {
        return mMap.get(key);
    }
}
