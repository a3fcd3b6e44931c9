// Stand-in for SmartRefreshLayout 1.x (a pull-to-refresh library that no registry serves here):
// a layout around one content view that can be pulled down to refresh. The header comes from the
// creator given to setDefaultRefreshHeaderCreator (a plain ProgressBar without one); pulling it fully
// into view, or autoRefresh(), starts a refresh, and finishRefresh() slides it away again.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Only the pull-down header is built here; the footer and pull-up-to-load-more that the library
 * offers are absent.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private final int mTouchSlop;
    private final int mDefaultHeaderHeight;
    private View mHeaderView;
    private int[] mPrimaryColorIds;
    private OnRefreshListener mRefreshListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private float mOffset;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML attributes, such as srlPrimaryColor, go only to FrameLayout and are never read
        // here, whereas the library applies its srl attributes from them.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * The first colour is the header's background.
     */
    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        // Colours after the first are ignored in this stub; the library passes the whole array to
        // the header's setPrimaryColors, so a header can use the further colours too.
        mPrimaryColorIds = primaryColorId;
        applyColors();
        return this;
    }

    /**
     * Starts a refresh as if the header had been pulled down; the listener is called on the main
     * thread's next turn, so one set right after this call is called too.
     */
    @Override
    public void autoRefresh() {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        post(() -> {
            if (mRefreshing) {
                startRefresh();
            }
        });
    }

    /** May be called from any thread: the header slides away on the main thread. */
    @Override
    public void finishRefresh() {
        mRefreshing = false;
        post(() -> animateTo(0));
    }

    @Override
    public void finishRefresh(boolean success) {
        // The success flag is ignored here, so a failed refresh closes like a successful one; in
        // the library it reaches the header's onFinish, where a header can show a failed state.
        finishRefresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeaderView == null) {
            RefreshHeader header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : null;
            mHeaderView = header != null ? header.getView() : new ProgressBar(getContext());
            addView(mHeaderView, new LayoutParams(header != null ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            applyColors();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContent();
                if (!mRefreshing && ev.getY() - mDownY > mTouchSlop
                        && (content == null || !content.canScrollVertically(-1))) {
                    mDragging = true;
                    mDownY += mTouchSlop;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !mRefreshing && ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                    mDownY += mTouchSlop;
                }
                if (mDragging) {
                    // The content follows the finger at half its speed.
                    setOffset(Math.max(0, (ev.getY() - mDownY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mOffset >= getHeaderHeight()) {
                        mRefreshing = true;
                        startRefresh();
                    } else {
                        animateTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        animateTo(getHeaderHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int getHeaderHeight() {
        return mHeaderView != null && mHeaderView.getHeight() > 0 ? mHeaderView.getHeight() : mDefaultHeaderHeight;
    }

    private void applyColors() {
        if (mHeaderView != null && mPrimaryColorIds != null && mPrimaryColorIds.length > 0) {
            mHeaderView.setBackgroundColor(ContextCompat.getColor(getContext(), mPrimaryColorIds[0]));
        }
    }

    private void animateTo(float offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    // The content moves down by offset; the header sits just above it, clipped while offset is 0.
    private void setOffset(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(offset - mHeaderView.getHeight());
        }
    }
}
