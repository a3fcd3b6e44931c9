package com.caldebex.smartcontrolpro.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.orhanobut.logger.Logger;

/**
 * Panel firmware hooks: system broadcasts and system properties.
 */
public class SystemUtils {

    private static final SystemUtils INSTANCE = new SystemUtils();

    public static SystemUtils getInstance() {
        return INSTANCE;
    }

    public void setBroadcast(String action, Context context) {
        context.sendBroadcast(new Intent(action));
    }

    /**
     * Sets a system property through android.os.SystemProperties; only a system app may, so a
     * refusal is logged and ignored.
     */
    public void setPropertys(String key, String value) {
        try {
            Class.forName("android.os.SystemProperties")
                    .getMethod("set", String.class, String.class)
                    .invoke(null, key, value);
        } catch (Exception e) {
            Logger.d("logger===setPropertys===" + key + "===" + e);
        }
    }

    /**
     * The newer panels run Android 7.0 or later; they show the light level as a number.
     */
    public boolean isNewDevice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
