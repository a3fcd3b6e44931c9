package com.tuya.smart.androiddefaultpanel.base.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Panel row: a title and a switch. It builds its own children, so its layout is this view alone.
 */
public class TuyaDefaultPanelItemSwitch extends LinearLayout {
    private final AppCompatTextView titleView;
    private final SwitchCompat switchView;
    private CompoundButton.OnCheckedChangeListener listener;

    public TuyaDefaultPanelItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new AppCompatTextView(context);
        switchView = new SwitchCompat(context);
        // a wall panel's rows: readable titles, and a switch a finger can reach
        titleView.setTextSize(18);
        switchView.setMinHeight(3 * padding);
        switchView.setMinWidth(4 * padding);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(switchView);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Shows the state without telling the listener; null shows off.
     */
    public void setChecked(Boolean checked) {
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(Boolean.TRUE.equals(checked));
        switchView.setOnCheckedChangeListener(listener);
    }

    public void setEnable(boolean enable) {
        switchView.setEnabled(enable);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
        switchView.setOnCheckedChangeListener(listener);
    }
}
