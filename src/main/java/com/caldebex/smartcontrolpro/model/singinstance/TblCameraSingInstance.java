/*
 * Process-wide map from string keys to tbl_HkCamera records, built lazily by getInstance; callers
 * share it through put, get or the public mMap field directly.
 */
package com.caldebex.smartcontrolpro.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;

import java.util.HashMap;

public class TblCameraSingInstance {
    /**
     * Being volatile, the reference is seen fully constructed by threads that read it outside the
     * lock in getInstance.
     */
    private static volatile TblCameraSingInstance tblCameraSingInstance = null;
    public final HashMap<String, tbl_HkCamera> mMap;
    private Context context;

    private TblCameraSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<String, tbl_HkCamera>();
    }

    public static TblCameraSingInstance getInstance(Context context) {
        if (tblCameraSingInstance == null) {
            synchronized (TblCameraSingInstance.class) {
                if (tblCameraSingInstance == null) {
                    tblCameraSingInstance = new TblCameraSingInstance(context);
                }
            }
        }
        return tblCameraSingInstance;
    }

    /**
     * Putting an existing key overwrites its camera.
     */
    public void put(String key, tbl_HkCamera value) {
        mMap.put(key, value);
    }

    public tbl_HkCamera get(String key) {
        return mMap.get(key);
    }
}
