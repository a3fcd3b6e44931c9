/*
 * A frame the user can drag around inside its parent once more than 300 ms have passed since the
 * touch began, while a shorter press counts as a click. ACTION_DOWN records the time, the screen
 * position and the parent's size; each later ACTION_MOVE past 300 ms shifts the view by the
 * finger's screen-space delta, clamps it to the parent and reports the new x and y; ACTION_UP
 * picks the click or the release listener by elapsed time.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DragView extends FrameLayout {
    private    ViewGroup parent;
    /**
     * Finger screen position at the last applied move, the start of the next delta.
     */
    private   int lastX;
    private   int lastY;
    private   int rawX;
    private   int rawY;
    /**
     * Parent size cached on ACTION_DOWN and used as the drag bounds.
     */
    private   int pHeight;
    private   int pWidth;
    private boolean flag = false;

    private float mStartX;
    private float mStartY;

    /**
     * Time of ACTION_DOWN; both the move gate and the click test measure from it.
     */
    private long mLastTime;


    private OnDragViewMoveListener dragViewMoveListener;//移动监听
    private OnDragViewUpListener dragViewUpListener;//抬起监听
    private OnDragViewClickListener dragViewClickListener;//点击监听

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDragViewMoveListener(OnDragViewMoveListener dragViewMoveListener) {
        this.dragViewMoveListener = dragViewMoveListener;
    }
    //抬起监听
    public void setOnDragViewUpListener(OnDragViewUpListener dragViewUpListener) {
        this.dragViewUpListener = dragViewUpListener;
    }
    //点击事件
    public void setOnDragViewClickListener(OnDragViewClickListener dragViewClickListener) {
        this.dragViewClickListener = dragViewClickListener;
    }
    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Compares a screen position, such as getRawX/getRawY, against the image's on-screen bounds
     * from getLocationOnScreen plus its measured size; edges count as inside.
     */
    private boolean isTouchInView(ImageView ivText, float mTouchX, float mTouchY) {
        if (ivText == null) {
            return false;
        }
        int[] location = new int[2];
        ivText.getLocationOnScreen(location);
        //获取控件的左边位置
        int left = location[0];
        //获取控件的上边位置
        int top = location[1];
        int right = left + ivText.getMeasuredWidth();
        int bottom = top + ivText.getMeasuredHeight();
        return mTouchY >= top && mTouchY <= bottom && mTouchX >= left
                && mTouchX <= right;
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {

        rawX = (int)event.getRawX();
        rawY = (int)event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.mStartX = event.getRawX();
                this.mStartY = event.getRawY();
                mLastTime = System.currentTimeMillis();
                lastX = rawX;
                lastY = rawY;
                if (getParent() != null) {
                    parent = (ViewGroup) getParent();
                    pHeight = parent.getHeight();
                    pWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves in the first 300 ms are ignored without updating lastX, so the first
                // applied move jumps by everything travelled since the touch began.
                if (System.currentTimeMillis() - mLastTime > 300) {
                    int dx = rawX - lastX;
                    int dy = rawY - lastY;
                    // getX/getY are relative to the parent, so adding a screen delta and clamping
                    // to 0..parent size minus own size keeps the view inside; a parent 1080 wide
                    // and a view 200 wide limit x to 0..880.
                    float x = getX() + dx;
                    float y = getY() + dy;
                    //父布局x轴越界
                    if (x < 0) {
                        x = 0;
                    } else if (x > pWidth - getWidth()) {
                        x = pWidth - getWidth();
                    }
                    //父布局y轴越界
                    if (y < 0) {
                        y = 0;
                    } else if (y > pHeight - getHeight()) {
                        y = pHeight - getHeight();
                    }
                    setX(x);
                    setY(y);
                    lastX = rawX;
                    lastY = rawY;
                    dragViewMoveListener.onDragViewMoveListener(x,y);
                }

                break;
            case MotionEvent.ACTION_UP:
                // A gesture lasting exactly 300 ms is not a click and goes to the release
                // listener.
                if (System.currentTimeMillis() - mLastTime < 300) {
                    //点击事件
                    dragViewClickListener.onDragViewListener();
                } else {
                    //抬起执行的方法
                    dragViewUpListener.onDragViewUpListener();
                }
                flag = false;
                break;
        }
        return true;
    }

    public interface OnDragViewMoveListener {
        void onDragViewMoveListener(float x, float y);
    }

    public interface OnDragViewUpListener {
        void onDragViewUpListener();
    }

    public interface OnDragViewClickListener {
        void onDragViewListener();
    }
}
