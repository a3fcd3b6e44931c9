/*
 * Builds a dark horizontal banner for a door station call, showing the caller's IP beside Answer
 * and Hang up buttons. Both buttons first remove the banner through the app's NotificationManager.
 * Answer then opens IntercomActivity with the call id, the IP and phoneType 0, while Hang up ends
 * the call through the Intercom singleton.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldebex.smartcontrolpro.util.notifymessage.NotificationManager;
import com.caldebex.smartcontrolpro.view.activity.main.IntercomActivity;
import com.syrovio.android.intercom.Intercom;

/**
 * Description:门口机来电横幅：显示门口机 IP，接听打开对讲界面（由它接听），挂断结束来电
 */
public class MyNotifyView extends LinearLayout {

    /**
     * callId is handed unchanged to whichever button is pressed, either as the activeCallId extra
     * or to hangUp.
     */
    public MyNotifyView(Context context, int callId, String deviceIP) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, padding, padding, padding);
        // The 0xEE alpha leaves the background slightly translucent.
        setBackgroundColor(0xEE232426);

        TextView tvInfo = new TextView(context);
        tvInfo.setTextColor(0xFFFFFFFF);
        tvInfo.setTextSize(18);
        tvInfo.setText("Door station call: " + deviceIP);
        // Zero width with weight 1 gives the text all the space the buttons leave.
        addView(tvInfo, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        Button btnAnswer = new Button(context);
        btnAnswer.setText("Answer");
        addView(btnAnswer);
        Button btnHangUp = new Button(context);
        btnHangUp.setText("Hang up");
        addView(btnHangUp);

        btnAnswer.setOnClickListener(v -> {
            NotificationManager.getInstance().hideNotification(this);
            // phoneType 0: IntercomActivity answers this call id.
            Intent intent = new Intent(context, IntercomActivity.class);
            intent.putExtra("phoneType", 0);
            intent.putExtra("activeCallId", callId);
            intent.putExtra("deviceIP", deviceIP);
            context.startActivity(intent);
        });
        btnHangUp.setOnClickListener(v -> {
            NotificationManager.getInstance().hideNotification(this);
            Intercom.INSTANCE.hangUp(callId);
        });
    }
}
