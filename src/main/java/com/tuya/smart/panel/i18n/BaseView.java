package com.tuya.smart.panel.i18n;

import android.content.Context;

/**
 * What a presenter may ask of its panel screen.
 */
public interface BaseView {
    void showToast(int resId);

    void showToast(String msg);

    Context getActivityContext();
}
