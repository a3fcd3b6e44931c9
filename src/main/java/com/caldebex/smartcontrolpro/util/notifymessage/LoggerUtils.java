/*
 * Static logging front end that forwards messages to a pluggable Logger, and also to logcat when
 * that logger enables debug output. While no logger is set, every call does nothing.
 */
package com.caldebex.smartcontrolpro.util.notifymessage;

import android.util.Log;

public final class LoggerUtils {

    private static Logger sLogger;

    public static void log(String msg){
        if(sLogger == null)
            return;

        log("",msg);
    }

    public static void log(Object what, String msg){
        if(sLogger == null)
            return;

        // log(msg) passes an empty prefix, so its message starts with a space.
        msg = (what != null?what.toString():"") + " " + msg;
        sLogger.log(msg);
        if(sLogger.debugLogEnable()){
            Log.i("LoggerUtils",msg);
        }
    }

    public static void setLogger(Logger logger){
        sLogger = logger;
    }

    public interface Logger{
        void log(String msg);
        boolean debugLogEnable();
    }

    public static Logger getLogger(){
        return sLogger;
    }
}
