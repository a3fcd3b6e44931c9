/*
 * Shows the splash screen, then lets the user into MainActivity only after a runtime permission
 * request. onCreate closes a duplicate launcher start, and initViews sets up the system bars and
 * two hidden triple-tap shortcuts. Each onResume calls initPermission, which uses mRequesting so
 * only one request is open at a time. A full grant, or any device below Android 6.0, leads to
 * startMain, which opens MainActivity after 500 ms and closes this screen. A quick denial opens
 * the settings page for the denied permissions, and a plain denial exits the process.
 */
package com.caldebex.smartcontrolpro.view.activity.main;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.SystemUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {

    @Override
    protected void initPresenter() {

    }

    /**
     * Tap times for tvGoOtherApp; tvGoOtherLaunch keeps its own in mLaunchHits. Slots start at 0
     * and then hold SystemClock.uptimeMillis values.
     */
    long[] mHits = new long[3];
    private long[] mLaunchHits = new long[3];
    /**
     * True while a permission request is open, and left true after a full grant so later resumes
     * skip the request; set back to false on a partial grant or any denial.
     */
    private boolean mRequesting;

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) { // 防止 HOME 键退出程序，再点开时，重复启动
            final Intent intent = getIntent();
            final String action = intent.getAction();
            // Only a launcher-style start (MAIN action plus LAUNCHER category) is dropped; other
            // intents that reach an instance that is not the task root are kept.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        try {
            // All the setup steps below share one try, so an exception in any step skips the rest,
            // including both tap listeners.
            ImmersionBar.with(this).transparentBar().init();

            // 隐藏底部虚拟按键
            SystemUtils.getInstance().setBroadcast("com.android.action.hide_navigationbar", this);

            // 设置通知状态栏可以下拉
            SystemUtils.getInstance().setPropertys("persist.teplo.status_bar", "1");

            // 500毫秒内连按三次回到桌面
            findViewById(R.id.tvGoOtherApp).setOnClickListener(v -> {
                // Shifts the window left by one so the oldest tap drops off, and the newest tap is
                // written to the last slot.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Fires when the first and third of the last three taps are at most 500 ms apart;
                // taps at 1000, 1200 and 1400 give 400 and trigger. The slots are reset after
                // firing, so a fourth tap starts a new count.
                if (mHits[mHits.length - 1] - mHits[0] <= 500) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 启动一个Activity
                    intent.addCategory("android.intent.category.HOME");
                    startActivity(intent);
                    mHits = new long[mHits.length];
                }
            });

            // 500毫秒内连按三次打开系统 Launcher3
            findViewById(R.id.tvGoOtherLaunch).setOnClickListener(v -> {
                // Same three-tap window as tvGoOtherApp, but the slots are cleared before the
                // launch attempt, so a failed start still needs three fresh taps.
                System.arraycopy(mLaunchHits, 1, mLaunchHits, 0, mLaunchHits.length - 1);
                mLaunchHits[mLaunchHits.length - 1] = SystemClock.uptimeMillis();
                if (mLaunchHits[mLaunchHits.length - 1] - mLaunchHits[0] <= 500) {
                    mLaunchHits = new long[mLaunchHits.length];
                    try {
                        Intent intent = new Intent();
                        // Names the launcher component directly; if no such component exists,
                        // startActivity throws and the error is only logged.
                        intent.setClassName("com.android.launcher3", "com.android.launcher3.Launcher");
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.d("logger===a===e===" + e);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume unless a request is still pending or all were granted, so the
        // request repeats each time the screen returns, including after coming back from the
        // settings screen.
        try {
            initPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPermission() {
        // Runtime permissions start at API 23; on older devices nothing is requested and the main
        // screen opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A resume that arrives while the request is still open returns here instead of
            // starting a second request.
            if (mRequesting) {
                return;
            }
            mRequesting = true;
            XXPermissions.with(this)
                    .permission(
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE, // 获取手机状体
                            Manifest.permission.ACCESS_FINE_LOCATION, // 获取位置信息
                            Manifest.permission.USE_SIP, // 使用SIP
                            Manifest.permission.RECORD_AUDIO, // 录音操作
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // After a full grant the main screen is on its way, so the resume
                            // that follows asks no more.
                            mRequesting = isAll;
                            if (isAll) {
                                startMain();
                                Logger.d("logger===hasPermission获取全部的权限成功==");
                            } else {
                                Logger.d("logger===hasPermission获取全部的权限失败==");
                            }
                            if(granted.size()>0){
                                for (int i = 0; i < granted.size(); i++) {
                                    Logger.d("logger===hasPermission权限有=="+granted.get(i));
                                }
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // Clears the guard so the next resume asks again, for example when the
                            // user comes back from the settings page opened below.
                            mRequesting = false;
                            // 判断用户是否不再授权，如果不再授权要引导用户手动授权
                            if (quick) {
                                Logger.d("logger===noPermission被永久拒绝授权，请手动授予存储权限==");
                                XXPermissions.startPermissionActivity(SplashActivity.this, denied);
                            } else {
                                Logger.d("logger===noPermission获取存储权限失败==");
                                // A plain denial ends the whole process, so the logging loop below
                                // runs only on the quick branch.
                                System.exit(0);
                            }
                            if(denied.size()>0){
                                for (int i = 0; i < denied.size(); i++) {
                                    Logger.d("logger===noPermission权限有=="+denied.get(i));
                                }
                            }
                        }
                    });
        } else {
            startMain();
        }
    }

    private void startMain() {
        try {
            // Each call makes a new Timer whose task runs once, 500 ms later, on that Timer's
            // thread; finishing the splash means Back does not return to it.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivity(MainActivity.class);
                    finish();
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
