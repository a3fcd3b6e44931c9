package com.caldebex.smartcontrolpro.util.soft;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Calls back when the soft keyboard goes away from a screen. The keyboard counts as shown while it
 * covers more than a quarter of the window.
 */
public class RecursInputMethod {

    private static final RecursInputMethod INSTANCE = new RecursInputMethod();
    private Activity activity;
    private View rootView;

    public interface OnSoftInputHideListener {
        void onHide();
    }

    public static RecursInputMethod getInstance() {
        return INSTANCE;
    }

    public RecursInputMethod setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public RecursInputMethod setRootView(View rootView) {
        this.rootView = rootView;
        return this;
    }

    /**
     * Watches the activity's window until the root view set last, once shown, leaves it.
     */
    public void build(OnSoftInputHideListener listener) {
        final View root = rootView;
        final View decor = activity.getWindow().getDecorView();
        activity = null;
        rootView = null;
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean attached;
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                if (!root.isAttachedToWindow()) {
                    if (attached) {
                        decor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    return;
                }
                attached = true;
                Rect rect = new Rect();
                decor.getWindowVisibleDisplayFrame(rect);
                int height = decor.getRootView().getHeight();
                boolean nowShown = height - rect.bottom > height / 4;
                if (shown && !nowShown) {
                    listener.onHide();
                }
                shown = nowShown;
            }
        });
    }
}
