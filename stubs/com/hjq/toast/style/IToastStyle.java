// Stand-in for the hjq ToastUtils library (a toast helper that no registry serves here):
// where ToastUtils places its toasts.
package com.hjq.toast.style;

public interface IToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();
}
