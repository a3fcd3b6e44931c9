/*
 * Draws a grey full ring and, over it, a blue arc whose sweep is the progress share of 360°,
 * starting at the top and running clockwise. setProgress clamps its value to 0..100 and redraws.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description:圆环进度条，进度 0..100，从顶部顺时针绘制
 */
public class CircularProgressView extends View {

    private Paint mPaint;
    private RectF mRect = new RectF();
    private int mProgress = 0;
    private int mBgColor = 0xFF5A5D60;
    private int mProgressColor = 0xFF1FAFF5;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twentieth of the shorter side, at least 2px; e.g. 200px gives 10px.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 20f);
        mPaint.setStrokeWidth(stroke);
        // Strokes are centred on the path, so insetting by half the stroke keeps the ring inside
        // the view.
        mRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        mPaint.setColor(mBgColor);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(mProgressColor);
        // -90° is 12 o'clock; e.g. progress 25 sweeps 90° to 3 o'clock.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mPaint);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }
}
