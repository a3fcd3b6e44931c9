// Stand-in for the JPush SDK (a push service with native libraries, not served here): init makes this install's registration id
// (kept in the app's SharedPreferences, like a real one it stays the same across starts).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static String registrationId = "";

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        registrationId = prefs.getString("registration_id", null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", registrationId).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }
}
