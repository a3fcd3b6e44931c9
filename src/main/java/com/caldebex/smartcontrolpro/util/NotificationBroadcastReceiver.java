package com.caldebex.smartcontrolpro.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;

/**
 * Receives the PendingIntents of the message notification App raises: "notification_clicked"
 * (type 0) brings the app to the front, "notification_cancelled" (type 1) is only logged.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra("type", -1);
        Logger.d("logger===notification===" + intent.getAction() + "===" + type);
        if ("notification_clicked".equals(intent.getAction())) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            }
        }
    }
}
