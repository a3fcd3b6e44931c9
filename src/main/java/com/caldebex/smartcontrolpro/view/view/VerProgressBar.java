/*
 * Vertical progress bar that takes all its drawing and state from HorProgressBar and only switches
 * on mVertical once the parent's constructor has run.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description:竖直进度条，进度 0..100，从下向上填充
 */
public class VerProgressBar extends HorProgressBar {

    public VerProgressBar(Context context) {
        this(context, null);
    }

    public VerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVertical = true;
    }
}
