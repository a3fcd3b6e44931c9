/*
 * A password field that empties itself whenever a single character is deleted, so one backspace
 * clears the whole entry. Every constructor ends in the three-argument one, which registers the
 * view as its own text and focus listener; only onTextChanged does any work.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class CleanPwdEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

    public CleanPwdEditText(Context context) {
        this(context, null);
    }

    public CleanPwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other constructors delegate here, so init() attaches the focus and text listeners
        // for every instance.
        init();
    }

    private void init() {
        //监听焦点
        setOnFocusChangeListener(this);
        //监听文字框
        addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // before 1 with count 0 means exactly one character was removed and nothing inserted, as
        // with backspace; the setText call fires this callback again, which settles once the field
        // is empty.
        if (before == 1 && count == 0) {
            setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }
}
