/*
 * Handles JPush callbacks, and only pass-through custom messages are turned into app work.
 * onMessage reads a numeric type from the message extra and takes the text from the body. It packs
 * both into a Bundle inside an android.os.Message and gives it to the App singleton. Registration
 * sends the registration ID out as a broadcast, and notification-button clicks are sorted by their
 * action extra. Every other callback only logs or defers to JPushMessageReceiver, and no state is
 * shared between callbacks.
 */
package com.caldebex.smartcontrolpro.server;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;

/**
 * Describe: 自定义接收器，继承JPush提供的JPushMessageReceiver类, 并根据需要重写相应方法。
 */
public class TisJPushReceiver extends JPushMessageReceiver {
    /**
     * Used only by the single android.util.Log call in onMultiActionClicked; every other line here
     * logs through Logger.
     */
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.d("logger===[onMessage] " + customMessage);
        if(customMessage==null){
            Logger.d("logger===receiver payload = null");
        }else{
            String extasStr = customMessage.extra;
            // The extra is split on every colon, so a type is read only when the extra holds
            // exactly one colon. For {"type":5} the parts are {"type" and 5}; any other colon
            // count leaves type at 0.
            String[] extasStrArr = extasStr.split(":");
            int type = 0;
            if(extasStrArr.length==2){
                String typeStr = extasStrArr[1];
                // Keeps the text before the first closing brace, trims it and strips double
                // quotes, so both 5} and "5"} become 5.
                typeStr = typeStr.split("\\}")[0].trim().replace("\"", "");
                try {
                    type= Integer.valueOf(typeStr);
                } catch (NumberFormatException e) {
                    // A non-integer value is only logged; type stays 0 and the message is still
                    // forwarded.
                    Logger.d("logger===receiver invalid type = " + typeStr);
                }

            }
            String GeTuiContent = customMessage.message;

            Logger.d("logger===receiver GeTuiContent = " + GeTuiContent);
            Logger.d("logger===receiver type = " + type);
            Bundle bundle = new Bundle();

            // messageType is fixed at 0 here, and content is the raw body of the custom message.
            bundle.putInt("pushType", type);
            bundle.putInt("messageType", 0);
            bundle.putString("content", GeTuiContent);

            Message msg = Message.obtain();
            msg.what = 0;
            msg.setData(bundle);
            App.getInstance().sendMessage(msg);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Logger.d("logger===[onNotifyMessageOpened] " + notificationMessage);

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.d( "logger===[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Logger.d( "logger===[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Logger.d( "logger===[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Logger.d( "logger===[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Logger.d( "logger===[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.d( "logger===[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Logger.d( "logger===[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Logger.d( "logger===[onRegister] " + s);
        // Hands the registration ID, under the extra key rid, to any component registered for this
        // action.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", s);
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Logger.d( "logger===[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.d( "logger===[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The tag, alias and mobile-number result callbacks only call the base class and add
        // nothing.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
