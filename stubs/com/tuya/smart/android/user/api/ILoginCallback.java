// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): answer to a login.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface ILoginCallback {
    void onSuccess(User user);

    void onError(String code, String error);
}
