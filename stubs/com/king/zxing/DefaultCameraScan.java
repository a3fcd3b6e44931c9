// Stand-in for zxing-lite 2.x (a QR-scanning library whose CameraX parts are not served here):
// the scanner of an activity. This host has no camera, so nothing is opened: frames come to
// onFrame() from whatever plays the camera, and each is decoded while the scanner is started.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public class DefaultCameraScan extends CameraScan {

    private final FragmentActivity mActivity;
    private OnScanResultCallback mCallback;
    private Analyzer mAnalyzer;
    private boolean mVibrate;
    private boolean mNeedAutoZoom;
    private boolean mTorch;
    private boolean mStarted;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        mActivity = activity;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        mVibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        mNeedAutoZoom = needAutoZoom;
        return this;
    }

    @Override
    public CameraScan setAnalyzer(Analyzer analyzer) {
        mAnalyzer = analyzer;
        return this;
    }

    @Override
    public void startCamera() {
        mStarted = true;
    }

    @Override
    public void release() {
        mStarted = false;
        mTorch = false;
    }

    @Override
    public boolean isTorchEnabled() {
        return mTorch;
    }

    @Override
    public void enableTorch(boolean torch) {
        mTorch = torch;
    }

    /**
     * One preview frame (its luminance plane). The first code found stops the scanning.
     */
    public void onFrame(byte[] data, int width, int height) {
        if (!mStarted || mAnalyzer == null) {
            return;
        }
        Result result = mAnalyzer.analyze(data, width, height);
        if (result == null) {
            if (mCallback != null) {
                mCallback.onScanResultFailure();
            }
            return;
        }
        mStarted = false;
        if (mVibrate) {
            ((Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
        }
        if (mCallback == null || !mCallback.onScanResultCallback(result)) {
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", result.getText()));
            mActivity.finish();
        }
    }
}
