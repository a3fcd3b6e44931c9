/*
 * Spinning loading ring drawn in two passes. The first is a full grey circle, and the second is a
 * 100° arc on top of it. startAnim drives startAngle from 0 to 360 in a loop, and each frame
 * redraws so the arc turns. stopAnim cancels the loop. The colour setters only repaint.
 */
package com.tuya.smart.androiddefaultpanel.base.view.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: a ring (view color) with an arc (bar color) turning round it.
 */
public class LVCircularRing extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewColor = Color.LTGRAY;
    private int barColor = Color.DKGRAY;
    /**
     * Angle in degrees at which the bar arc begins; the animator alone writes it.
     */
    private float startAngle;
    private ValueAnimator animator;

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setViewColor(int color) {
        viewColor = color;
        invalidate();
    }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

    /**
     * duration: milliseconds of one turn.
     */
    public void startAnim(int duration) {
        // Cancels any running animator first, so repeated calls never leave two animators fighting
        // over startAngle.
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            // Null-safe, so calling stopAnim again or before startAnim does nothing.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the oval is inset by the stroke so the
        // line stays inside the view. For example, a 200×100 view gives stroke 10 and an oval from
        // (10,10) to (190,90).
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        paint.setColor(viewColor);
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, 0, 360, false, paint);
        paint.setColor(barColor);
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, startAngle, 100, false, paint);
    }
}
