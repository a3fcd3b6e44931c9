// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): logging, handed to android.util.Log.
package org.abtollc.utils;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
