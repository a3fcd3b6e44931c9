/*
 * Draws a rounded grey track over the whole view and, for progress above zero, a blue rounded bar
 * covering that share of it. The bar grows from the left, or up from the bottom when mVertical is
 * set. setProgress clamps its value to 0..100 and redraws.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description:水平进度条，进度 0..100，圆角条从左向右填充
 */
public class HorProgressBar extends View {

    private Paint mPaint;
    private RectF mRect = new RectF();
    private int mProgress = 0;
    private int mBgColor = 0xFF5A5D60;
    private int mProgressColor = 0xFF1FAFF5;
    /**
     * VerProgressBar 设为 true，从下向上填充
     */
    protected boolean mVertical = false;

    public HorProgressBar(Context context) {
        this(context, null);
    }

    public HorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The corner radius is half the bar's thickness, giving fully round ends.
        float radius = (mVertical ? w : h) / 2f;
        mPaint.setColor(mBgColor);
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // At 0 only the track is drawn.
        if (mProgress <= 0) {
            return;
        }
        mPaint.setColor(mProgressColor);
        if (mVertical) {
            // Vertical fill is anchored at the bottom; e.g. height 200 at 25 covers y 150..200.
            mRect.set(0, h - h * mProgress / 100f, w, h);
        } else {
            // e.g. width 300 at progress 40 fills x 0..120.
            mRect.set(0, 0, w * mProgress / 100f, h);
        }
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }
}
