/*
 * Shows a scanned camera result and, on confirm, sends it to a Zigbee device. The device is
 * addressed by the subnet and device IDs passed as intent extras. initViews must run before any
 * click, because it reads the extras and creates the service. On confirm, the payload is a 0x83
 * lead byte followed by the bytes of the converted result. On success the dialog shows a toast,
 * posts ZigbeeCameraSendOkEvent and closes. On failure it shows the lost toast and stays open.
 * onDestroy posts ZigbeeUpdateListEvent on every close, including cancel.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.ZigbeeCameraSendOkEvent;
import com.caldebex.smartcontrolpro.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrolpro.server.TisZigbeeService;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class DialogZigbeeCameraResultActivity extends BaseActivity {


    @BindView(R.id.tvResult)
    TextView tvResult;

    private String cameraResult;
    private int getSubnetID;
    private int getDeviceID;
    private TisZigbeeService tisZigbeeService;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_zigbee_zxing;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        // getExtras returns null when the intent carries no extras, so callers must supply all
        // three keys.
        Bundle extras = getIntent().getExtras();
        getSubnetID = extras.getInt("zSubnetID");
        getDeviceID = extras.getInt("zDeviceID");
        cameraResult = extras.getString("zCameraResult");

        tvResult.setText(cameraResult);
        tisZigbeeService = new TisZigbeeService();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted whether the send succeeded, failed or was cancelled, because onDestroy runs on
        // every close.
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(0, null));
    }

    @OnClick({R.id.btnConfirm, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                RegexManger regexManger=new RegexManger();
                // The payload bytes come from the string returned by getAcsii, not from
                // cameraResult directly.
                String cameraAcsii =regexManger.getAcsii(cameraResult);
                Logger.d("Zigbee=======cameraAcsii长度："+cameraAcsii);
                // The array is sized from cameraResult plus one lead byte; a 4-character result
                // gives 5 bytes, with index 0 holding 0x83. Copying starts at index 1, so the
                // converted string must not yield more bytes than cameraResult has characters, and
                // any unused slots stay zero.
                byte[] sendData =new byte[cameraResult.length()+1];
                sendData[0]= (byte) 0x83;
                for(int i=0;i<cameraAcsii.getBytes().length;i++){
                    sendData[i+1]=cameraAcsii.getBytes()[i];
                }
                // The int IDs are narrowed to byte, keeping the low 8 bits; for example, 200
                // becomes -56 (0xC8).
                tisZigbeeService.sendZigbeeTo2024((byte) getSubnetID, (byte) getDeviceID, sendData, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] content) {
                        ToastUtils.show("Send successfully");
                        EventBus.getDefault().post(ZigbeeCameraSendOkEvent.getInstance(true));
                        finish();
                    }

                    @Override
                    public void sendFailure() {
                        // finish is not called here, so the dialog stays open and the user can
                        // confirm again.
                        showLostToast(getSubnetID,getDeviceID);
                    }
                });
                break;
            case R.id.btnCancel:
                finish();
                break;
        }
    }
}
