// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): logging, handed to android.util.Log.
package com.tuya.smart.android.common.utils;

import android.util.Log;

public class L {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
