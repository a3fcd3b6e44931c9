// Stand-in for the hjq ToastUtils library (a toast helper that no registry serves here):
// the style the app starts ToastUtils with. Text toasts are drawn by the system, so only the place
// is set: centred, a little below the middle.
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

public class ToastWhiteStyle implements IToastStyle {

    private final int mYOffset;

    public ToastWhiteStyle(Context context) {
        mYOffset = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return mYOffset;
    }
}
