/*
 * Shows a loading dialog built from the dialog_loading layout, using DialogActivityTheme unless a
 * theme is passed, with an optional message line. The constructor only stores the message;
 * onCreate applies it, so the views exist only once the dialog is first shown.
 */
package com.caldebex.smartcontrolpro.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;

public class LoadingDialog extends Dialog {

    /**
     * Null until onCreate runs.
     */
    private TextView textView;
    private RelativeLayout rlDialogLoading;
    /**
     * Null for the constructors that take no message, and the text line is then hidden.
     */
    private String msg;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogActivityTheme);
    }

    /**
     * @param context Activity 上下文
     * @param message 消息
     */
    public LoadingDialog(Context context, String message) {
        super(context, R.style.DialogActivityTheme);
        msg = message;
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_loading);

        textView =  findViewById(R.id.tvDialogLoading);
        rlDialogLoading = findViewById(R.id.rlDialogLoading);
        //判断msg是否为空
        if (!TextUtils.isEmpty(msg)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(msg);
        } else {
            textView.setVisibility(View.GONE);
        }

        // Giving the root layout a click handler makes it consume taps on it; the handler itself
        // only logs.
        rlDialogLoading.setOnClickListener(v -> {
            //禁止点击透过
            Logger.d("logger===rlDialogLoading===1");
            Logger.d("logger===rlDialogLoading===2");
        });
    }

    /** 更新信息 */
    public void updateText(String message) {
        // textView is set only in onCreate, so calling this before the dialog has been shown
        // throws NullPointerException. Visibility is not changed here, so if the dialog started
        // without a message the new text stays hidden.
        textView.setText(message);
    }
}
