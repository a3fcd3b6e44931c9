// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): e-mail check, handed to
// android.util.Patterns.
package com.tuya.smart.android.common.utils;

import android.util.Patterns;

public class ValidatorUtil {
    public static boolean isEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
