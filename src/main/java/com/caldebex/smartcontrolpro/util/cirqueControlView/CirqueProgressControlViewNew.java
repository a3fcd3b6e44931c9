/*
 * Draws a 270-degree ring with a gap at the bottom, fills it from its start in proportion to a
 * 0-100 progress and puts a white thumb at the end of the fill. Touching or dragging on the ring
 * sets the progress from the touch angle, and setProgress clamps the value and redraws.
 */
package com.caldebex.smartcontrolpro.util.cirqueControlView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 圆形控制盘：底部留缺口的 270 度圆环，进度 0..100，拖动圆点调节
 */
public class CirqueProgressControlViewNew extends View {

    /**
     * Canvas angles run clockwise from 3 o'clock, so the ring starts at lower left (135) and ends
     * at lower right (135 + 270 = 405, that is 45).
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mBgColor = 0xFF5A5D60;
    private int mProgressColor = 0xFF1FAFF5;
    private int mProgress = 0;

    public CirqueProgressControlViewNew(Context context) {
        this(context, null);
    }

    public CirqueProgressControlViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mThumbPaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is a tenth of the smaller half-size, at least 2 px; the thumb's radius equals
        // the stroke, so radius plus stroke keeps the thumb inside the view.
        float stroke = Math.max(2f, Math.min(cx, cy) / 10);
        float radius = Math.min(cx, cy) - stroke;
        mRingPaint.setStrokeWidth(stroke);
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mRingPaint.setColor(mBgColor);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mRingPaint);
        float sweep = SWEEP_ANGLE * mProgress / 100;
        mRingPaint.setColor(mProgressColor);
        canvas.drawArc(mRect, START_ANGLE, sweep, false, mRingPaint);
        double angle = Math.toRadians(START_ANGLE + sweep);
        canvas.drawCircle(cx + radius * (float) Math.cos(angle), cy + radius * (float) Math.sin(angle), stroke, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
            // atan2 gives -180..180; adding 720 keeps the value positive before the modulo. A
            // touch straight above the centre gives -90, offset (-90 - 135 + 720) % 360 = 135,
            // progress 50; one straight below gives offset 315, inside the gap.
            double offset = (angle - START_ANGLE + 720) % 360;
            // Touches in the gap at the bottom are ignored.
            if (offset <= SWEEP_ANGLE) {
                setProgress((int) Math.round(offset * 100 / SWEEP_ANGLE));
            }
        }
        // Returning true keeps the move events coming after the down event.
        return true;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }
}
