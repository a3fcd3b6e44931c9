/*
 * Android Handler that turns queued messages into show and hide calls on a NotificationManager it
 * holds only weakly. Once the manager has been collected, messages are ignored. Code 1 carries a
 * parcelable "notification" to show, and every other code is a hide request.
 */
package com.caldebex.smartcontrolpro.util.notifymessage;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MyHandler extends Handler {

    private final WeakReference<NotificationManager> mWeakReference;

    public MyHandler(NotificationManager notificationManager) {
        mWeakReference = new WeakReference<>(notificationManager);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (mWeakReference == null || mWeakReference.get() == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                //处理SHOW业务逻辑
                CustomNotification notification = msg.getData().getParcelable("notification");
                if (notification != null) {
                    mWeakReference.get().showNotification(notification);
                }
                break;
            default:
                //处理CANCEL业务逻辑
                mWeakReference.get().hideNotification(msg.what - 2);
                break;
        }
    }
}
