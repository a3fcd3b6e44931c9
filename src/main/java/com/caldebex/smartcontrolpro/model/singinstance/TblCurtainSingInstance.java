/*
 * One shared tbl_Curtain lookup keyed by string, made once on demand; only the Context passed on
 * the first getInstance call is stored.
 */
package com.caldebex.smartcontrolpro.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;

import java.util.HashMap;

public class TblCurtainSingInstance {
    private static volatile TblCurtainSingInstance tblLightSingInstance = null;
    public final HashMap<String, tbl_Curtain> mMap;
    private Context context;

    private TblCurtainSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<String, tbl_Curtain>();
    }

    public static TblCurtainSingInstance getInstance(Context context) {
        if (tblLightSingInstance == null) {
            synchronized (TblCurtainSingInstance.class) {
                if (tblLightSingInstance == null) {
                    tblLightSingInstance = new TblCurtainSingInstance(context);
                }
            }
        }
        return tblLightSingInstance;
    }

    /**
     * Putting the same key twice keeps only the later value; HashMap also accepts a null key.
     */
    public void put(String key, tbl_Curtain value) {
        mMap.put(key, value);
    }

    /**
     * Gives null for an unknown key or for one stored with a null value.
     */
    public tbl_Curtain get(String key) {
        return mMap.get(key);
    }
}
