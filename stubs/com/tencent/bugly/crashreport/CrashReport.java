// Stand-in for the Bugly crash-reporting SDK (it reports to a remote service and ships native code): crash
// reporting is not rebuilt, so init only notes the call in the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting is not available in this build");
    }
}
