/*
 * Contract for a service that shows and cancels notifications of type T and tracks whether one is
 * currently showing.
 */
package com.caldebex.smartcontrolpro.util.notifymessage;

import android.animation.Animator;

public interface INotificationService<T>{

    /**
     * 显示消息
     * @param notification
     */
    void show(T notification);
    /**
     * 取消消息
     */
    void cancel(T notification, Animator.AnimatorListener listener);

    void changeIsShowing(boolean isShowing);

    boolean isShowing();
}
