package com.caldebex.smartcontrolpro.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.caldebex.smartcontrolpro.R;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds ButterKnife, registers the screen on EventBus when
 * it has @Subscribe methods, then runs initPresenter and initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    protected abstract int getLayoutId();

    /**
     * Not every screen has a presenter, so this one is optional.
     */
    protected void initPresenter() {
    }

    /**
     * true keeps the screen on while this screen is shown (the live camera view).
     */
    protected abstract boolean isResources();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Not unbound in onDestroy: several screens still read their bound views after
        // super.onDestroy() (CameraActivity, the Zigbee dialogs).
        ButterKnife.bind(this);
        if (hasSubscribe(getClass())) {
            EventBus.getDefault().register(this);
        }
        if (isResources()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        initPresenter();
        initViews();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * EventBus refuses a subscriber without @Subscribe methods, so the bases register only those
     * that have one.
     */
    static boolean hasSubscribe(Class<?> cls) {
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The device at subnetID/deviceID did not answer.
     */
    public void showLostToast(int subnetID, int deviceID) {
        ToastUtils.show(getString(R.string.device_lost_toast, subnetID, deviceID));
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
