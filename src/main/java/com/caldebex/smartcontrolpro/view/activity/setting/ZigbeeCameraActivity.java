/*
 * Scans QR codes with the camera and passes each decoded text to the rest of the app as a
 * ZigbeeCameraEvent on the default EventBus. initViews makes the status bar transparent and builds
 * a decode setup limited to QR codes inside a centred scan area. It then starts the scanner on the
 * bound preview view. The scanner lives in mCameraScan, where the flash button toggles its torch
 * and onDestroy releases it. The back button goes through the normal onBackPressed path.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CameraScan;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.ZigbeeCameraEvent;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class ZigbeeCameraActivity extends BaseActivity implements CameraScan.OnScanResultCallback {


    @BindView(R.id.previewView)
    PreviewView previewView;

    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;

    /**
     * Created in initViews. onDestroy calls release on it without a null check, so initViews must
     * have run before the activity is destroyed.
     */
    private CameraScan mCameraScan;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zigbee_camera;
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

        //设置状态栏透明
        ImmersionBar.with(this)
                .transparentBar()
                .init();

        //配置扫码识别
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
                .setFullAreaScan(false)//是否识别全屏
                .setAreaRectRatio(0.8f)//设置识别区域比例
                .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量
                .setAreaRectHorizontalOffset(0);//设置识别区域水平方向偏移量

        // previewView comes from the view binding, so it must be bound before initViews runs.
        mCameraScan = new DefaultCameraScan(this, previewView);//实例化CameraScan
        mCameraScan.setOnScanResultCallback(this)//设置扫码结果回调
                .setVibrate(true)//识别成功时震动
                .setNeedAutoZoom(true)//二维码太小时可自动缩放
                .setAnalyzer(new MultiFormatAnalyzer(config))//设置分析器
                .startCamera();
    }


    @Override
    public boolean onScanResultCallback(Result result) {

        Logger.d("Zigbee"+"=======result.getText()："+result.getText());
        Logger.d("Zigbee"+"=======result.getText()长度："+result.getText().length());

        EventBus.getDefault().post(ZigbeeCameraEvent.getInstance(result.getText()));
        return false;
    }



    @Override
    protected void onDestroy() {
        // The scanner is released before super.onDestroy, while the activity is still in a valid
        // state.
        mCameraScan.release();
        super.onDestroy();
    }


    @OnClick({R.id.ivBack, R.id.ivFlash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivFlash://闪光灯

                // Reads the current torch state and sets the opposite, so each tap toggles the
                // flash on or off.
                if (mCameraScan != null) {
                    boolean isTorch = mCameraScan.isTorchEnabled();
                    mCameraScan.enableTorch(!isTorch);
                }
                break;

        }
    }
}
