/*
 * Draws a dial of 101 tick marks spread over a 270° arc that is open at the bottom, and lets the
 * user pick a tick count by touch. Touch down and move set mSelectCount directly and redraw
 * without notifying; lifting the finger passes the count through setSelectTickCount with notify,
 * which reports the count and a percentage to the listener. Ticks from 0 up to the selected count
 * take the selection colour.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Description:圆形刻度盘，100 个刻度排在 270 度的弧上，触摸选择刻度
 */
public class CircleTickView extends View {

    private static final int TICK_TOTAL = 100;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private Paint mPaint;
    private int mSelectCount = 0;
    private int mBgColor = 0xFF5A5D60;
    private int mSelectColor = 0xFF1FAFF5;
    private OnTimeChangeListener mListener;

    public CircleTickView(Context context) {
        this(context, null);
    }

    public CircleTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - getPaddingLeft();
        // Ticks run inward from the rim by an eighth of the radius; e.g. radius 240 gives 30px
        // ticks with a 4px stroke.
        float tickLength = radius / 8;
        mPaint.setStrokeWidth(Math.max(2f, radius / 60));
        for (int i = 0; i <= TICK_TOTAL; i++) {
            // With count 0 nothing lights, not even tick 0; count 1 lights ticks 0 and 1.
            mPaint.setColor(i <= mSelectCount && mSelectCount > 0 ? mSelectColor : mBgColor);
            // Tick i sits at 135 + 2.7·i degrees: tick 0 at bottom-left, tick 50 straight up at
            // 270°, tick 100 at bottom-right (405° = 45°).
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / TICK_TOTAL);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + cos * (radius - tickLength), cy + sin * (radius - tickLength),
                    cx + cos * radius, cy + sin * radius, mPaint);
        }
    }

    /**
     * @param count  选中的刻度数 0..100
     * @param notify 为 true 时回调监听
     */
    public void setSelectTickCount(int count, boolean notify) {
        // Clamps to 0..100; the percent passed on equals the count because TICK_TOTAL is 100.
        mSelectCount = Math.max(0, Math.min(TICK_TOTAL, count));
        invalidate();
        if (notify && mListener != null) {
            mListener.onTimeChange(mSelectCount, mSelectCount * 100 / TICK_TOTAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int count = getCountByPoint(event.getX(), event.getY());
                // 落在底部缺口内的触摸不改变刻度
                if (count >= 0) {
                    mSelectCount = count;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起后才回调
                setSelectTickCount(mSelectCount, true);
                break;
        }
        // Consuming every event keeps the gesture coming here, so ACTION_UP arrives.
        return true;
    }

    /**
     * Maps a touch point to a tick count, or -1 when it lies in the gap below the centre.
     */
    private int getCountByPoint(float x, float y) {
        // atan2 of the offset from the centre gives -180..180 degrees, growing clockwise on screen
        // because y points down.
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // Adding 720 keeps the value positive before % 360; e.g. a touch straight up gives (-90 -
        // 135 + 720) % 360 = 135, which maps to tick round(135 × 100 / 270) = 50.
        double offset = (angle - START_ANGLE + 720) % 360;
        // Offsets above 270 fall in the 90° gap between 45° and 135°, the opening at the bottom.
        if (offset > SWEEP_ANGLE) {
            return -1;
        }
        return (int) Math.round(offset * TICK_TOTAL / SWEEP_ANGLE);
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        mListener = listener;
    }

    public interface OnTimeChangeListener {
        /**
         * @param time    选中的刻度数
         * @param percent 选中的百分比 0..100
         */
        void onTimeChange(int time, int percent);
    }
}
