package com.caldebex.smartcontrolpro.util.notifymessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * 应用内通知：显示在当前界面顶部的一个 View，超时后自动隐藏。
 * Only type, collapsible, timeOut and priority are parceled; the view stays with the object, which
 * MyHandler receives in the same process.
 */
public class CustomNotification<T extends View> implements Parcelable {

    /**
     * Slot of the notification: one shows per type, and MyHandler hides it with what = type + 2.
     */
    private int type;
    /**
     * 为 true 时点一下通知即收起
     */
    private boolean collapsible;
    /**
     * Milliseconds before it hides itself; 0 or less keeps it until it is hidden.
     */
    private int timeOut;
    /**
     * A notification replaces one of the same type only if its priority is not lower.
     */
    private int priority;
    private T notificationView;

    public CustomNotification() {
    }

    protected CustomNotification(Parcel in) {
        type = in.readInt();
        collapsible = in.readByte() != 0;
        timeOut = in.readInt();
        priority = in.readInt();
    }

    public static final Creator<CustomNotification> CREATOR = new Creator<CustomNotification>() {
        @Override
        public CustomNotification createFromParcel(Parcel in) {
            return new CustomNotification(in);
        }

        @Override
        public CustomNotification[] newArray(int size) {
            return new CustomNotification[size];
        }
    };

    public CustomNotification<T> setType(int type) {
        this.type = type;
        return this;
    }

    public CustomNotification<T> setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
        return this;
    }

    public CustomNotification<T> setTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public CustomNotification<T> setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public CustomNotification<T> setNotificationView(T notificationView) {
        this.notificationView = notificationView;
        return this;
    }

    int getType() {
        return type;
    }

    boolean isCollapsible() {
        return collapsible;
    }

    int getTimeOut() {
        return timeOut;
    }

    int getPriority() {
        return priority;
    }

    T getNotificationView() {
        return notificationView;
    }

    /**
     * 显示通知；须在主线程调用（MyHandler 绑定调用线程的 Looper）
     */
    public void show() {
        NotificationManager.getInstance().show(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (collapsible ? 1 : 0));
        dest.writeInt(timeOut);
        dest.writeInt(priority);
    }
}
