// Stand-in for zxing-lite 2.x (a QR-scanning library whose CameraX parts are not served here):
// a QR scanner bound to a camera preview.
package com.king.zxing;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public abstract class CameraScan {

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    /** Vibrate when a code is found. */
    public abstract CameraScan setVibrate(boolean vibrate);

    /** Zoom in when the code is small. */
    public abstract CameraScan setNeedAutoZoom(boolean needAutoZoom);

    public abstract CameraScan setAnalyzer(Analyzer analyzer);

    public abstract void startCamera();

    public abstract void release();

    public abstract boolean isTorchEnabled();

    public abstract void enableTorch(boolean torch);

    public interface OnScanResultCallback {
        /**
         * Returns true when the caller handles the result itself; false lets the scanner end the
         * activity with the code as its result.
         */
        boolean onScanResultCallback(Result result);

        default void onScanResultFailure() {
        }
    }
}
