/*
 * Passes both constructors through to CustomVolumeView and adds nothing else, so it draws and
 * behaves the same under its own class name.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description:灯光列表项里的音量式亮度条，与 CustomVolumeView 相同
 */
public class CustomVolumeView2 extends CustomVolumeView {

    public CustomVolumeView2(Context context) {
        super(context);
    }

    public CustomVolumeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
