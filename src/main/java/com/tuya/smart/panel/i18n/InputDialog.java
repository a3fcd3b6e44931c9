/*
 * Themed dialog with a title, a text field, Cancel and Confirm. initialText is shown as the title
 * and also filled into the hint format string. Confirm passes the field's raw text to callback and
 * then closes; Cancel only closes.
 */
package com.tuya.smart.panel.i18n;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.tuya.smart.androiddefaultpanel.R;

public class InputDialog extends Dialog {

    /**
     * Kept for resolving the hint string in onCreate.
     */
    public Context context;
    public String initialText;
    public InputConfirmListener callback;

    public InputDialog(@NonNull Context context, String initialText, InputConfirmListener callback) {
        super(context, R.style.TuyaDefaultPanelUI_Dialog); // 确保传递了适当的主题
        this.context = context;
        this.initialText = initialText;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_defualt_panel_dialog_input_layout); // 加载布局
        AppCompatTextView titleTv = findViewById(R.id.tvTitle);
        AppCompatEditText editText = findViewById(R.id.etContent);
        AppCompatButton cancelBtn = findViewById(R.id.btnCancel);
        AppCompatButton confirmBtn = findViewById(R.id.btnConfirm);
        titleTv.setText(initialText); // 设置初始的标题
        editText.setHint(context.getString(R.string.tuya_default_panel_dialog_hint, initialText));
        cancelBtn.setOnClickListener((View v) -> {
            dismiss();
        });
        confirmBtn.setOnClickListener((View v) -> {
            if (callback != null) {
                callback.onConfirm(editText.getText().toString());
            }
            // Closes whether or not a callback was set.
            dismiss();
        });
    }

    /**
     * Receives the text exactly as typed, which may be empty; nothing is trimmed or checked before
     * this call.
     */
    public interface InputConfirmListener {
        void onConfirm(String newTitle);
    }

}
