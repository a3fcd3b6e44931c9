/*
 * Reuses LoadingView's spinning arc as a SmartRefresh pull-down header whose height is fixed at
 * 60dp.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Description:下拉刷新的头部：转动的加载圆弧，高 60dp
 */
public class BaseRefreshHeader extends LoadingView implements RefreshHeader {

    private static final int HEIGHT_DP = 60;

    public BaseRefreshHeader(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 60dp is converted to pixels by the screen density, e.g. 60 × 2.0 = 120px; resolveSize
        // lets an EXACTLY spec override it and caps it at an AT_MOST limit.
        int height = (int) (HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public View getView() {
        return this;
    }
}
