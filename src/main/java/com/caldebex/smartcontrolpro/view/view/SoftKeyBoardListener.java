/*
 * Detects the soft keyboard showing and hiding by watching the visible height of the activity's
 * window on each global layout. The first layout only stores a baseline. After that, a drop of
 * more than 200px reports keyBoardShow and a rise of more than 200px reports keyBoardHide, each
 * time moving the baseline to the new height. Each setListener call creates a new instance whose
 * layout listener stays registered on the decor view.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Description:软键盘弹出/收起监听：比较窗口可见区域高度的变化
 */
public class SoftKeyBoardListener {

    /**
     * A change of the visible height smaller than this (px) is not a keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first layout only records the height.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (onSoftKeyBoardChangeListener == null) {
                return;
            }
            // e.g. with a baseline of 1200 and 700 now visible, a 500px keyboard is reported; a
            // 100px change is ignored and keeps the old baseline.
            if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new SoftKeyBoardListener(activity).onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
