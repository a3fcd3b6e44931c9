package com.caldebex.smartcontrolpro.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Debounce (see FastClickTimer), date formatting and values stored with an expiry time.
 */
public class TimeUtils extends FastClickTimer {

    private static final TimeUtils INSTANCE = new TimeUtils();
    /**
     * Separates the expiry time from the value in newStringWithDateInfo.
     */
    private static final String SEPARATOR = "-";

    public static TimeUtils getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Pattern 5 gives "yyyy-MM-dd HH:mm", 6 "yyyy-MM-dd HH:mm:ss", any other "yyyy-MM-dd".
     */
    public String getTime(Date date, int pattern) {
        String format;
        switch (pattern) {
            case 5:
                format = "yyyy-MM-dd HH:mm";
                break;
            case 6:
                format = "yyyy-MM-dd HH:mm:ss";
                break;
            default:
                format = "yyyy-MM-dd";
                break;
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public String getNowString(int pattern) {
        return getTime(new Date(), pattern);
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getTimeStamp(Date date) {
        return date.getTime();
    }

    /**
     * The value with the time it expires, seconds from now: "<expiry ms>-<value>". isDue reads it.
     */
    public String newStringWithDateInfo(int seconds, String value) {
        return (System.currentTimeMillis() + seconds * 1000L) + SEPARATOR + value;
    }

    /**
     * true once the expiry written by newStringWithDateInfo has passed, or when str is not in that
     * form.
     */
    public boolean isDue(String str) {
        try {
            return System.currentTimeMillis() > Long.parseLong(str.substring(0, str.indexOf(SEPARATOR)));
        } catch (Exception e) {
            return true;
        }
    }
}
