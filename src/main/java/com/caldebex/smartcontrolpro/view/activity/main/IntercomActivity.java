/*
 * Runs a one-minute intercom call screen through Intercom.INSTANCE, either answering an incoming
 * call or starting one to a device IP taken from the launching extras. It unmutes the call and
 * sets both levels to 20, shows a countdown, and wires hang-up and two DTMF door buttons. Connect
 * and disconnect listeners update the call id, show video and close the screen. onDestroy stops
 * the timer and swaps in empty listeners. A separate dialog sends a digit-encoded password to a
 * Tuya Wi-Fi lock.
 */
package com.caldebex.smartcontrolpro.view.activity.main;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syrovio.android.intercom.Intercom;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.sdk.api.IResultCallback;

/** 对讲 */
public class IntercomActivity extends BaseActivity {

    @BindView(R.id.videoView)
    SurfaceView videoView;
    @BindView(R.id.tvPhoneIP)
    TextView tvPhoneIP;
    @BindView(R.id.tvPhoneTime)
    TextView tvPhoneTime;
    @BindView(R.id.ivPhoneOpenTheDoor1)
    ImageView ivPhoneOpenTheDoor1;
    @BindView(R.id.ivPhoneOpenTheDoor2)
    ImageView ivPhoneOpenTheDoor2;
    @BindView(R.id.ibPhoneSpeaker)
    ImageButton ibPhoneSpeaker;
    @BindView(R.id.ibPhoneHangUp)
    ImageButton ibPhoneHangUp;

    /**
     * Comes from the extras, then is replaced by the id reported when the call connects, so later
     * hangUp and sendDTMF calls use the connected call's id.
     */
    private int activeCallId = 0;
    private boolean isSpeakerOn = true;
    /**
     * Set once the call connects; from then on the hang-up button leaves finishing the screen to
     * the disconnected listener.
     */
    private boolean isFinish = false;
    private CountDownTimer countDownTimer;

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intercom;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // 获取Bundle对象
        Bundle bundle = getIntent().getExtras();
        // 获取Bundle中的数据
        int phoneType = bundle.getInt("phoneType");
        // The launching intent must carry extras, or bundle is null and these reads throw.
        // "activeCallId" matters for answering and "deviceIP" for dialling.
        activeCallId = bundle.getInt("activeCallId");
        String deviceIP = bundle.getString("deviceIP");
        // 取消麦克风和通话静音
        Intercom.INSTANCE.muteMicrophone(false);
        Intercom.INSTANCE.muteCall(false);
        // 麦克风音量调节
        Intercom.INSTANCE.setMicrophoneLevel(20);
        // 扬声器音量的更改
        Intercom.INSTANCE.setSpeakerLevel(20);
        //当接收到来电时:
        if (phoneType == 0) {
            // phoneType 0 answers the given incoming call id; any other value dials deviceIP.
            Intercom.INSTANCE.answerCall(activeCallId, true);
        } else {
            Intercom.INSTANCE.startCall(deviceIP, true);
        }

        tvPhoneIP.setText(deviceIP);
        // 总时长60秒，每秒回调一次
        countDownTimer = new CountDownTimer(60000, 1000) {
            // Shows whole seconds left, e.g. 45000 ms becomes "00:45/1:00". Only two digits are
            // used, so the display never shows minutes.
            @Override
            public void onTick(long millisUntilFinished) {
                // 用于显示时间
                tvPhoneTime.setText("00" + ":" + String.format("%02d", millisUntilFinished / 1000) + "" + "/1:00");
            }

            // Nothing happens at zero: the text freezes and the call is not ended by the timer.
            @Override
            public void onFinish() {
            }
        };
        // 开始运行
        countDownTimer.start();
        // 事件
        ibPhoneHangUp.setOnClickListener(view -> {
            // Before connection, the screen closes here. After connection, isFinish is true and
            // the disconnected listener finishes instead. hangUp is sent in both cases.
            if (!isFinish) {
                finish();
            }
            // 调用hangUp方法来结束来电
            Intercom.INSTANCE.hangUp(activeCallId);
        });
        // The two door buttons send the DTMF digits '0' and '#' on the current call.
        ivPhoneOpenTheDoor1.setOnClickListener(view -> {
            // DTMF-随拨号音发送
            Intercom.INSTANCE.sendDTMF(activeCallId, '0');
        });
        ivPhoneOpenTheDoor2.setOnClickListener(view -> {
            // DTMF-随拨号音发送
            Intercom.INSTANCE.sendDTMF(activeCallId, '#');
        });
        // 监听回调
        Intercom.INSTANCE.setCallConnectedListener((callId, peerId) -> {
            // 将视频显示到当前界面
            Log.d("listener", "onCallConnectedListener" + "连接成功");
            // Attaches video to the on-screen SurfaceView and records the connected call id.
            Intercom.INSTANCE.setVideoView(callId, videoView);
            isFinish = true;
            activeCallId = callId;
        });
        // Any disconnect, whether local hang-up or remote, closes the screen.
        Intercom.INSTANCE.setCallDisconnectedListener((callId, peerId, reason) -> {
            Log.d("listener", "onCallDisconnectedListener" + "断开连接");
            // 断开后直接关掉对讲
            finish();
        });
    }

    /**
     * Prompts for a numeric password and publishes it to the Tuya Wi-Fi lock with devId. The
     * dialog closes on confirm without waiting for the lock's reply, whose result is only logged.
     */
    public void showUnLockDialog(String devId) {
        ITuyaWifiLock wifiLock = TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(devId);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AuthenticateUserDialogStyle).create();
        View inflate = View.inflate(this, R.layout.dialog_tuya_unlock, null);
        EditText etTuyaUnlock = inflate.findViewById(R.id.etTuyaUnlock);
        Button btnCancel = inflate.findViewById(R.id.btnCancel);
        Button btnConfirm = inflate.findViewById(R.id.btnConfirm);
        etTuyaUnlock.setFocusable(true);
        etTuyaUnlock.setFocusableInTouchMode(true);
        etTuyaUnlock.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is forced onto the field first so the toggled soft keyboard opens ready for
        // typing.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        btnConfirm.setOnClickListener(v -> {
            String psd = etTuyaUnlock.getText().toString().trim();
            // An empty or blank password shows a toast and keeps the dialog open.
            if (StringUtils.isEmpty(psd)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            char[] charArray = psd.toCharArray();
            // 每位数字加30后拼接
            StringBuilder stringBuffer = new StringBuilder();
            // Each character must be a decimal digit, or parseInt throws NumberFormatException.
            // Each digit d becomes the decimal text of d+30, so "123" becomes "31"+"32"+"33" =
            // "313233".
            for (char c : charArray) {
                stringBuffer.append(Integer.parseInt(String.valueOf(c)) + 30);
            }
            // The encoded digits are sent as a JSON string value under key "21".
            wifiLock.publishDps("{\"21\": \"" + stringBuffer.toString() + "\"}", new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Logger.d("logger===成功远程控制开锁失败========" + code);
                }

                @Override
                public void onSuccess() {
                    Logger.d("logger===成功远程控制开锁========");
                }
            });
            AppUtils.hideKeyboard(etTuyaUnlock);
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            AppUtils.hideKeyboard(etTuyaUnlock);
            dialog.dismiss();
        });
        // Touching outside does not close the dialog; only the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(inflate, 0, 0, 0, 0);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps onTick from writing to this screen after it is destroyed.
        countDownTimer.cancel();
        // Replacing the Intercom listeners with empty ones stops later callbacks from calling
        // setVideoView or finish on this destroyed activity.
        Intercom.INSTANCE.setCallConnectedListener((callId, peerId) -> {
        });
        Intercom.INSTANCE.setCallDisconnectedListener((callId, peerId, reason) -> {
        });
    }

}
