/*
 * Provides an EditText that reports its text to a listener only after typing pauses. Each change
 * cancels the pending report and, if the field has focus, schedules a new one 800ms later. A burst
 * of keystrokes therefore gives one callback with the final text, and text set while the field is
 * unfocused gives none.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Description:输入停止一段时间后才回调文字的 EditText；只在有焦点时（用户在输入）计时，
 * 初始化时代码 setText 不回调
 */
public class TimeEditText extends EditText implements TextWatcher {

    /**
     * Quiet time (ms) after the last change before the listener hears the text.
     */
    private static final long DELAY = 800;
    private OnTextChangerListener mListener;
    /**
     * Reads the text when it runs, not when it was scheduled.
     */
    private final Runnable mNotify = () -> {
        if (mListener != null) {
            mListener.onTextChanger(getText().toString());
        }
    };

    public TimeEditText(Context context) {
        this(context, null);
    }

    public TimeEditText(Context context, AttributeSet attrs) {
        // editTextStyle as the default style gives the standard EditText look.
        super(context, attrs, android.R.attr.editTextStyle);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing the pending report first means only the last change in a burst reports, and an
        // unfocused change also cancels any report still pending.
        removeCallbacks(mNotify);
        if (isFocused()) {
            postDelayed(mNotify, DELAY);
        }
    }

    public void setOnTextChangerListener(OnTextChangerListener listener) {
        mListener = listener;
    }

    public interface OnTextChangerListener {
        void onTextChanger(String text);
    }
}
