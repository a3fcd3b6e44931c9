/*
 * Draws a 270° blue arc that keeps spinning while the view is visible, with optional white text
 * centred below it. Each onDraw moves the arc's start on by 30° and posts the next redraw 80ms
 * later, so the loop sustains itself once started. The show methods set or clear the text, make
 * the view visible and start the drawing; the over methods hide it.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description:加载中视图，转动的圆弧，可在下方显示文字；可见时一直转动
 */
public class LoadingView extends View {

    private Paint mArcPaint;
    private Paint mTextPaint;
    private RectF mRect = new RectF();
    private String mText;
    private int mAngle = 0;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(3 * density);
        mArcPaint.setColor(0xFF1FAFF5);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When there is text, two text heights are reserved below the arc; otherwise none.
        float textHeight = mText == null ? 0 : mTextPaint.getTextSize() * 2;
        // The arc's diameter is a third of the smaller of the width and the height left above the
        // text band.
        float size = Math.min(getWidth(), getHeight() - textHeight) / 3f;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - textHeight) / 2f;
        mRect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        canvas.drawArc(mRect, mAngle, 270, false, mArcPaint);
        if (mText != null) {
            // The text baseline sits three quarters of the reserved band below the arc's bottom.
            canvas.drawText(mText, cx, cy + size / 2 + textHeight * 3 / 4, mTextPaint);
        }
        // Only a visible view posts the next frame, so the loop stops once the view is hidden.
        if (getVisibility() == VISIBLE) {
            // Twelve steps of 30° make a full turn, roughly every 960ms.
            mAngle = (mAngle + 30) % 360;
            postInvalidateDelayed(80);
        }
    }

    public void showLoading() {
        mText = null;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void overLoading() {
        setVisibility(GONE);
    }

    public void showTextLoading(String text) {
        mText = text;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void overTextLoading() {
        mText = null;
        setVisibility(GONE);
    }
}
