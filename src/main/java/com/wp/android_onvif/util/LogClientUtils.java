/*
 * Pass-through to android.util.Log at debug level.
 */
package com.wp.android_onvif.util;

import android.util.Log;

public class LogClientUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
