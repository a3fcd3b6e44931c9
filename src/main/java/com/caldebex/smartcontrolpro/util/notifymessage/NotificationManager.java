/*
 * Shows in-app notifications as views laid over the top of the owning activity's window, and
 * removes them with a fade. show only queues a message for the handler. showNotification keeps at
 * most one notification per type in mShowing, and a timeout schedules a delayed hide for that
 * type. mIsShowing records whether mShowing holds any entry.
 */
package com.caldebex.smartcontrolpro.util.notifymessage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 应用内通知管理：把通知的 View 加到它所属界面窗口的顶部，超时后移除。
 * Not android.app.NotificationManager. MyHandler does the work on the main thread: what 1 shows,
 * what type + 2 hides the notification of that type.
 */
public class NotificationManager implements INotificationService<CustomNotification> {

    /**
     * Fade length in milliseconds, used for both showing and hiding.
     */
    private static final int ANIMATION_DURATION = 300;
    private static NotificationManager sInstance;
    private final MyHandler mHandler = new MyHandler(this);
    /**
     * Notifications on screen, by type.
     */
    private final SparseArray<CustomNotification> mShowing = new SparseArray<>();
    private boolean mIsShowing;

    private NotificationManager() {
    }

    public static synchronized NotificationManager getInstance() {
        if (sInstance == null) {
            sInstance = new NotificationManager();
        }
        return sInstance;
    }

    @Override
    public void show(CustomNotification notification) {
        // show returns before the view is added, so the notification appears only once the handler
        // reaches this message.
        Message msg = mHandler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("notification", notification);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    public void showNotification(CustomNotification notification) {
        int index = notification.getType();
        CustomNotification old = mShowing.get(index);
        if (old != null) {
            // Equal priority replaces: old 2 and new 2 shows the new one. Old 3 and new 2 drops
            // the new one and leaves the old timeout running.
            if (old.getPriority() > notification.getPriority()) {
                LoggerUtils.log(this, "dropped type " + index + ", priority " + notification.getPriority());
                return;
            }
            // Hiding first also removes the old timeout message, which would otherwise hide the
            // new notification of this type early.
            hideNotification(index);
        }
        View view = notification.getNotificationView();
        // The view's context may wrap the activity. A context that leads to no activity, such as
        // the application's, shows nothing.
        Activity activity = findActivity(view.getContext());
        if (activity == null || activity.isFinishing()) {
            LoggerUtils.log(this, "no activity for type " + index);
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view is a FrameLayout, so these params place the view at the top, full width,
        // over the content.
        decorView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (notification.isCollapsible()) {
            // The tap hides by type, so it hides whichever notification of this type is showing at
            // that moment.
            view.setOnClickListener(v -> hideNotification(index));
        }
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(ANIMATION_DURATION).start();
        mShowing.put(index, notification);
        changeIsShowing(true);
        if (notification.getTimeOut() > 0) {
            // E.g. type 3 with timeOut 5000 sends what 5 after five seconds, which hides type 3.
            mHandler.sendEmptyMessageDelayed(index + 2, notification.getTimeOut());
        }
        LoggerUtils.log(this, "show type " + index);
    }

    public void hideNotification(int index) {
        CustomNotification notification = mShowing.get(index);
        mHandler.removeMessages(index + 2);
        if (notification == null) {
            return;
        }
        mShowing.remove(index);
        // The entry leaves mShowing at once, but the view fades for 300 ms and leaves the window
        // only when the fade ends.
        cancel(notification, null);
        changeIsShowing(mShowing.size() > 0);
        LoggerUtils.log(this, "hide type " + index);
    }

    /**
     * Hides the notification that shows this view, e.g. from the view's own buttons.
     */
    public void hideNotification(View view) {
        for (int i = 0; i < mShowing.size(); i++) {
            if (mShowing.valueAt(i).getNotificationView() == view) {
                hideNotification(mShowing.keyAt(i));
                return;
            }
        }
    }

    @Override
    public void cancel(CustomNotification notification, Animator.AnimatorListener listener) {
        View view = notification.getNotificationView();
        // Fading from the current alpha means a hide during the fade-in does not jump back to full
        // opacity.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 0f).setDuration(ANIMATION_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    @Override
    public void changeIsShowing(boolean isShowing) {
        mIsShowing = isShowing;
    }

    @Override
    public boolean isShowing() {
        return mIsShowing;
    }

    private static Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so the check runs inside the loop; the walk ends at
        // the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
