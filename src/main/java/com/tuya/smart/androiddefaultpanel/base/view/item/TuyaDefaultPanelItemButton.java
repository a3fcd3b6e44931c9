package com.tuya.smart.androiddefaultpanel.base.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tuya.smart.androiddefaultpanel.R;

/**
 * Panel row: a title, the current value and an arrow. It builds its own children, so its layout is
 * this view alone.
 */
public class TuyaDefaultPanelItemButton extends LinearLayout {
    private final AppCompatTextView titleView;
    private final AppCompatTextView contentView;
    private final AppCompatImageView arrowView;

    public TuyaDefaultPanelItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new AppCompatTextView(context);
        contentView = new AppCompatTextView(context);
        arrowView = new AppCompatImageView(context);
        // a wall panel's rows: readable title and value
        titleView.setTextSize(18);
        contentView.setTextSize(18);
        // the back arrow turned round points forward
        arrowView.setImageResource(R.mipmap.tuya_default_panel_ic_arrow_back);
        arrowView.setRotation(180);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(contentView);
        addView(arrowView);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    public void setIsArrowVisible(int visibility) {
        arrowView.setVisibility(visibility);
    }
}
