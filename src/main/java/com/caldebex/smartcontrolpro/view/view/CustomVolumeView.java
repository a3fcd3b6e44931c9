/*
 * Draws a row of rounded volume bars whose tops step up by spaceTop from left to right, and lets a
 * finger pick how many are highlighted. Touch down and move turn x into a bar count through
 * getIndexByX, store it in mPressXIndex and mProgress and redraw; lifting the finger passes
 * mPressXIndex to the OnProgressListener. setProgress and setTotal redraw without notifying the
 * listener.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.caldebex.smartcontrolpro.R;

/**
 * Description:定义音量相关的自定义view
 */
public class CustomVolumeView extends View {

    private static final String TAG = "CustomVolumeView";
    /**
     * Marks that no touch has picked a bar yet. Any real index is 0..mTotal.
     */
    private static final int INVALID_X = -1234;
    /**
     * Bar count used until setTotal is called; drawRect also uses it, not mTotal, to step the bar
     * tops.
     */
    private static final int DEFAULT_TOTAL = 5;
    private Paint mPaint;
    private int mTotal = DEFAULT_TOTAL;
    /**
     * Bars 1..mProgress use the select color; 0 highlights none, and any value at or above mTotal
     * highlights all.
     */
    private int mProgress = 0;
    private int mBgColor = 0xFF232426;
    private int mSelectColor = 0xFF1FAFF5;
    @SuppressWarnings("FieldCanBeLocal")
    private int mPaddingX = 10;
    @SuppressWarnings("FieldCanBeLocal")
    private int mRectWidth = 20;
    @SuppressWarnings("FieldCanBeLocal")
    private int mRectHeight = 180;
    /**
     * Offset added to each bar's top; all bars share the bottom edge mBottom.
     */
    private int mTop = 10;
    // 使用默认高度，不随属性变化
    private int mBottom = mTop + mRectHeight;
    private int space = 12;
    private int spaceTop = 25;
    /**
     * Bar count last picked by touch; it persists between gestures and is what ACTION_UP reports.
     */
    private int mPressXIndex = INVALID_X;
    private OnProgressListener mListener;

    public CustomVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
        init();
    }

    public CustomVolumeView(Context context) {
        this(context, null);
    }

    public CustomVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置笔刷样式
        mPaint.setStyle(Paint.Style.FILL);
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        // All four values are read as integer attributes and used directly as canvas pixels, each
        // falling back to the field's initial value.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomVolumeView, defStyleAttr, 0);
        mRectWidth = a.getInt(R.styleable.CustomVolumeView_rect_width, 20);
        mRectHeight = a.getInt(R.styleable.CustomVolumeView_rect_height, 180);
        space = a.getInt(R.styleable.CustomVolumeView_space, 12);
        spaceTop = a.getInt(R.styleable.CustomVolumeView_space_top, 25);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 1; i <= mTotal; i++) {
            drawRect(i, canvas);
        }
    }

    private void drawRect(int i, Canvas canvas) {
        //画圆角矩形
        int color;
        if (i <= mProgress) {
            //画选中的颜色
            color = mSelectColor;
        } else {
            color = mBgColor;
        }
        mPaint.setColor(color);
        int left = getLeft(i);
        // With defaults, bar 1 spans y 135 to 190 (10 + 5 * 25) and bar 5 spans y 35 to 190, so
        // later bars are taller.
        canvas.drawRoundRect(new RectF(left , mTop + (DEFAULT_TOTAL - (i-1)) * spaceTop, left + mRectWidth, mBottom),
                80,70,mPaint);
    }


    private int getLeft(int i) {
        return (i - 1) * (mRectWidth + space) + mPaddingX;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    public void setTotal(int total) {
        this.mTotal = total;
        invalidate();
    }

    /**
     * Returning true for every event keeps the view receiving MOVE and UP after DOWN; other
     * actions such as cancel change nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float rawX = event.getX();
        Log.i(TAG, "event.getX( = " + event.getX());
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "ACTION_DOWN");
                handleX(rawX);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i(TAG, "ACTION_MOVE");
                handleX(rawX);
                break;
            case MotionEvent.ACTION_UP:
                Log.i(TAG, "ACTION_UP");
                if (mListener != null) {
                    // If a touch lands on the same index as the previous gesture, handleX leaves
                    // mProgress alone, so a value from setProgress stays drawn while this still
                    // reports mPressXIndex.
                    mListener.onProcessChanged(mPressXIndex);
                }
                break;
        }
        return true;
    }

    private void handleX(float rawX) {
        int currentIndex = getIndexByX(rawX);
        if (currentIndex != mPressXIndex) {
            mPressXIndex = currentIndex;
            mProgress = mPressXIndex;
            Log.i(TAG, "index b= " + mPressXIndex);
        }
        invalidate();
    }

    /**
     * Maps a touch x to a bar count. With defaults x = 45 gives 35 / 32 + 1 = 2. Touches left of
     * the padding give 0, meaning no bar selected. The result is clamped to mTotal.
     */
    private int getIndexByX(float rawX) {
        int realX = (int) (rawX -mPaddingX);
        if (realX <= 0) {
            return 0;
        }
        // A touch in the gap after a bar counts as that bar: x = 35 gives realX 25 and 25 / 32 + 1
        // = 1, though bar 1 ends at x = 30.
        int index = realX / (mRectWidth + space) + 1;
        if (index >= mTotal) {
            return mTotal;
        }
        return index;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        mListener = listener;
    }


    /**
     * Called on each ACTION_UP; not called while dragging or by setProgress.
     */
    public interface OnProgressListener {
        /**
         * 手指抬起后的结果
         * @param processIndex 刻度
         */
        void onProcessChanged(int processIndex);
    }
}
