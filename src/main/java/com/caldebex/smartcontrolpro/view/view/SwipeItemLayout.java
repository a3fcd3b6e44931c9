/*
 * Lays out a swipeable list item: the first child fills the item, and each further child is placed
 * to its right outside the visible area, so scrolling the layout left by up to the menus' total
 * width reveals them. The nested OnSwipeItemTouchListener, attached to the RecyclerView, finds the
 * item under a touch down and claims the gesture once it moves horizontally past the touch slop.
 * It then drags that item's scroll with the finger and settles it open or shut on release. It
 * remembers the last released item, so the next touch elsewhere closes it, while a tap on that
 * item's revealed menu passes through.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:侧滑删除的列表项。第一个子 View 是内容，其余子 View 是菜单，依次排在内容右侧；
 * 左滑露出菜单。手势由 RecyclerView 上的 OnSwipeItemTouchListener 处理
 */
public class SwipeItemLayout extends FrameLayout {

    private final Scroller mScroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content child takes the full item width; menu children keep their measured
            // width.
            int childWidth = i == 0 ? width : child.getMeasuredWidth();
            child.layout(x, 0, x + childWidth, height);
            x += childWidth;
        }
    }

    /**
     * The sum of the measured widths of every child after the first; this is the furthest the item
     * can scroll.
     */
    private int getMenuWidth() {
        int menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            menuWidth += getChildAt(i).getMeasuredWidth();
        }
        return menuWidth;
    }

    boolean isOpen() {
        // Any scroll counts as open, including a partial one or one in mid-animation.
        return getScrollX() > 0;
    }

    void dragBy(int dx) {
        // A finger moving right (positive dx) lowers scrollX; the result is clamped to 0..menu
        // width, e.g. menu 200, scrollX 150, dx -80 gives 230, clamped to 200.
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() - dx));
        scrollTo(x, 0);
    }

    /**
     * Opens when more than half of the menu shows, else closes.
     */
    void settle() {
        // e.g. with a 200px menu, scrollX 101 settles open at 200, while scrollX 100 closes to 0.
        smoothScrollTo(getScrollX() * 2 > getMenuWidth() ? getMenuWidth() : 0);
    }

    void close() {
        smoothScrollTo(0);
    }

    /**
     * Whether x (in the RecyclerView's coordinates) lies on the revealed menu.
     */
    boolean isOnMenu(View rv, float x) {
        int[] rvLocation = new int[2];
        int[] location = new int[2];
        rv.getLocationInWindow(rvLocation);
        getLocationInWindow(location);
        // Both window positions convert x into this item's coordinates; the revealed menu begins
        // at the item's width minus scrollX.
        return isOpen() && x + rvLocation[0] - location[0] >= getWidth() - getScrollX();
    }

    private void smoothScrollTo(int x) {
        mScroller.abortAnimation();
        // Starts from the current scroll and lasts 250ms; computeScroll applies each step.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Requests further frames until the scroller finishes.
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled item comes back closed.
        mScroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /**
     * 加在 RecyclerView 上：横向拖动列表项露出菜单，点别处关闭已打开的菜单
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        private SwipeItemLayout mTarget;
        /**
         * The item last released after a drag, kept even if it settled shut; cleared when a touch
         * closes it.
         */
        private SwipeItemLayout mOpened;
        private float mDownX, mDownY, mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTarget = child == null ? null : findSwipeItem(child);
                    // isOpen filters out a remembered item that settled shut.
                    if (mOpened != null && mOpened.isOpen()) {
                        // A tap on the open item's menu goes through to the menu's own listeners.
                        if (mOpened == mTarget && mOpened.isOnMenu(rv, e.getX())) {
                            return false;
                        }
                        // Any other touch only closes the open item.
                        mOpened.close();
                        mOpened = null;
                        mTarget = null;
                        // Claiming the gesture means this touch only closes the item and does not
                        // reach the list or its children; onTouchEvent then does nothing, because
                        // mDragging is false.
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // With no swipe item under the down event, moves are left to the RecyclerView.
                    if (mTarget == null) {
                        return false;
                    }
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    // A drag starts only when the horizontal move passes the slop and outweighs
                    // the vertical one; e.g. slop 16, dx 20, dy 10 starts it.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        // Resetting mLastX here means the distance moved before the drag began is
                        // not applied to the item.
                        mLastX = e.getX();
                        // Stops the RecyclerView's parents from taking over the gesture during the
                        // drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!mDragging || mTarget == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Applies only the change since the previous event, so each move adds its own
                    // step.
                    mTarget.dragBy((int) (e.getX() - mLastX));
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mTarget.settle();
                    // Stored even when settle closes the item; the isOpen check on the next down
                    // covers that case.
                    mOpened = mTarget;
                    mDragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        /**
         * Depth-first search that returns the first SwipeItemLayout found in the view or its
         * descendants, or null if there is none.
         */
        private static SwipeItemLayout findSwipeItem(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout item = findSwipeItem(group.getChildAt(i));
                    if (item != null) {
                        return item;
                    }
                }
            }
            return null;
        }
    }
}
