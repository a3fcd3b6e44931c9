// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): hands out the lock manager,
// whose locks live in TuyaHomeSdk's in-memory cloud.
package com.tuya.smart.optimus.sdk;

import android.content.Context;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;

public class TuyaOptimusSdk {
    public static void init(Context context) {
    }

    public static <T> T getManager(Class<T> clazz) {
        return clazz == ITuyaLockManager.class ? clazz.cast((ITuyaLockManager) TuyaHomeSdk.Lock::new) : null;
    }
}
