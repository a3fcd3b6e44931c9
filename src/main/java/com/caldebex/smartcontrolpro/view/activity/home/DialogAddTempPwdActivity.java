/*
 * Dialog-styled screen that creates a temporary door-lock password through the Tuya cloud request
 * API. initViews reads the device ID and list position from the intent, seeds a start time of now
 * and an end time five minutes later, and builds one time picker that both time fields share, with
 * time01OrTime02 choosing which end a pick updates. On Add, the six-character password is
 * AES-encrypted with the locally stored key, both times are cut to seconds and sent, and on
 * success a local record is saved in Hawk and an AddTempPwd event carries the position back.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockTempPassword;
import com.caldebex.smartcontrolpro.model.event.AddTempPwd;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.LoadingDialog;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.tuya.smart.android.common.utils.AESUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DialogAddTempPwdActivity extends BaseActivity {
    @BindView(R.id.tvTuyaAddTempPwdTime01)
    TextView tvTuyaAddTempPwdTime01;
    @BindView(R.id.tvTuyaAddTempPwdTime02)
    TextView tvTuyaAddTempPwdTime02;
    @BindView(R.id.etTuyaAddTempPwdOfPwd)
    EditText etTuyaAddTempPwdOfPwd;
    @BindView(R.id.etTuyaAddTempPwdOfName)
    EditText etTuyaAddTempPwdOfName;
    @BindView(R.id.tvTuyaAddTempPwdOfAdd)
    TextView tvTuyaAddTempPwdOfAdd;
    private TimePickerView pvCustomTime;
    /**
     * Picks which time a confirmed selection writes to: 1 for the start (time01), 2 for the end
     * (time02); it is set by the tap that opens the picker.
     */
    private int time01OrTime02 = 1;
    /**
     * Both hold epoch milliseconds as decimal strings; they are only cut to seconds when the
     * request is built.
     */
    private String time01, time02;
    private String deviceID = "";
    private LoadingDialog loadingDialog;
    /**
     * List position passed in by the caller and echoed back unchanged in the AddTempPwd event on
     * success.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tuya_add_temp_pwd;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        position = extras.getInt("position");
        deviceID = extras.getString("deviceID");
        loadingDialog = new LoadingDialog(this, "loading...");
        time01 = String.valueOf(System.currentTimeMillis());
        // Adds 1000 * 60 * 5 = 300000 ms, so by default the end time is five minutes after the
        // start.
        time02 = String.valueOf(System.currentTimeMillis() + 1000 * 60 * 5);//默认加5分钟
        //时间用时间戳表示 此时长以字符串的形式呈现出来
        tvTuyaAddTempPwdTime01.setText(TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(time01)), 5));
        tvTuyaAddTempPwdTime02.setText(TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(time02)), 5));
        initCustomTimePicker();
    }

    private void initCustomTimePicker() {
        // Runs on a confirmed pick: it stores the new time in whichever field time01OrTime02 names
        // and refreshes that label; this screen does not check that the start comes before the
        // end.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            if (time01OrTime02 == 1) {
                time01 = String.valueOf(TimeUtils.getInstance(DialogAddTempPwdActivity.this).getTimeStamp(date));
                Logger.d("logger===time===2=========" + time01);
                tvTuyaAddTempPwdTime01.setText(TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(time01)), 5));
            } else {
                time02 = String.valueOf(TimeUtils.getInstance(DialogAddTempPwdActivity.this).getTimeStamp(date));
                Logger.d("logger===time===2=========" + time02);
                tvTuyaAddTempPwdTime02.setText(TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(time02)), 5));
            }
        })
                .setDate(Calendar.getInstance())//如果不设置,则系统默认获取当前时间
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);//取消按钮
                    TextView tvSubmit = (TextView) v.findViewById(R.id.tvSubmit);//确定按钮

                    tvCancel.setOnClickListener(v1 -> pvCustomTime.dismiss());

                    // returnData must run before dismiss so the selected date reaches the callback
                    // above; cancel only dismisses, leaving both times unchanged.
                    tvSubmit.setOnClickListener(v12 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .build();

    }

    @OnClick({R.id.llTuyaAddTempPwd, R.id.tvTuyaAddTempPwdTime01, R.id.tvTuyaAddTempPwdTime02, R.id.tvTuyaAddTempPwdOfAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llTuyaAddTempPwd:
                finish();
                break;
            case R.id.tvTuyaAddTempPwdTime01:
                time01OrTime02 = 1;
                AppUtils.hideSoftKeyboard(this);
                pvCustomTime.show();
                break;
            case R.id.tvTuyaAddTempPwdTime02:
                time01OrTime02 = 2;
                AppUtils.hideSoftKeyboard(this);
                pvCustomTime.show();
                break;
            case R.id.tvTuyaAddTempPwdOfAdd:
                try {
                    String pwdStr = etTuyaAddTempPwdOfPwd.getText().toString().trim();
                    // The length is checked after trimming, so exactly six characters must remain;
                    // the content of those characters is not checked here.
                    if (pwdStr.length() != 6) {
                        showToast("password length is 6");
                        return;
                    }
                    String nameStr = etTuyaAddTempPwdOfName.getText().toString().trim();
                    if (StringUtils.isEmpty(nameStr)) {
                        showToast("Please enter the complete content");
                        return;
                    }
                    // From here on any exception, including one from reading the key or cutting
                    // the time strings, lands in the catch below, which shows "Add error" and
                    // dismisses the loading dialog.
                    loadingDialog.show();
                    AESUtil aesCBCUtil = new AESUtil();

                    aesCBCUtil.setALGO("AES");
                    // The cipher key is the byte form of the string stored in Hawk under
                    // "tbl_tuya_local_key".
                    aesCBCUtil.setKeyValue(((String) Hawk.get("tbl_tuya_local_key")).getBytes());

                    String encryptedPwd = aesCBCUtil.encrypt(pwdStr);

                    // Keeping the first ten digits turns milliseconds into seconds: for example,
                    // "1234567890123" becomes "1234567890". A string shorter than ten characters
                    // throws and ends in the catch.
                    final String tempPwdTime01 = time01.substring(0, 10);
                    final String tempPwdTime02 = time02.substring(0, 10);
                    Logger.d("logger===tempPwdTime01=========" + tempPwdTime01);
                    Logger.d("logger===tempPwdTime02=========" + tempPwdTime02);

                    Map<String, Object> param = new HashMap<>();
                    param.put("devId", deviceID);
                    param.put("name", nameStr);
                    param.put("effectiveTime", tempPwdTime01);
                    param.put("invalidTime", tempPwdTime02);
                    param.put("password", encryptedPwd);
                    // The request names the device, the label, the validity window in seconds, the
                    // encrypted password and a oneTime flag of 0.
                    param.put("oneTime", 0);

                    ITuyaSmartRequest request = TuyaHomeSdk.getRequestInstance();
                    request.requestWithApiName("tuya.m.zigbee.lock.temppwd.create",
                            "1.0",
                            param,
                            String.class,
                            new ITuyaDataCallback<String>() {
                                @Override
                                public void onSuccess(String passwords) {
                                    // On success the plain password and the window, parsed back to
                                    // int seconds, are stored as a single record with room ID 0.
                                    tbl_TuyaSmartLockTempPassword tblTuyaSmartLockTempPassword = new tbl_TuyaSmartLockTempPassword();
                                    tblTuyaSmartLockTempPassword.setRoomID(0);
                                    tblTuyaSmartLockTempPassword.setLockID(deviceID);
                                    tblTuyaSmartLockTempPassword.setEffectiveTime(Integer.valueOf(tempPwdTime01));
                                    tblTuyaSmartLockTempPassword.setInvalidTime(Integer.valueOf(tempPwdTime02));
                                    tblTuyaSmartLockTempPassword.setPassword(pwdStr);
                                    tblTuyaSmartLockTempPassword.setName(nameStr);
                                    // Only one record is kept under "tbl_tuya_temp_pwd": any
                                    // earlier one is deleted before the new one is written.
                                    if (Hawk.contains("tbl_tuya_temp_pwd")) {
                                        Hawk.delete("tbl_tuya_temp_pwd");
                                    }
                                    Hawk.put("tbl_tuya_temp_pwd", tblTuyaSmartLockTempPassword);
                                    loadingDialog.dismiss();
                                    showToast("Add success");
                                    finish();
                                    // The event is posted after finish is requested and carries
                                    // the position read in initViews.
                                    EventBus.getDefault().post(AddTempPwd.getInstance(position));
                                    Logger.d("logger===onSuccess===create=========" + passwords);
                                }

                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                    showToast("Add failed");
                                    loadingDialog.dismiss();
                                    Logger.d("logger===onError=========" + errorCode);
                                }
                            });


                } catch (Exception e) {
                    showToast("Add error");
                    loadingDialog.dismiss();
                    e.printStackTrace();
                    Logger.d("logger===e=========" + e);
                }

                break;
        }
    }
}
