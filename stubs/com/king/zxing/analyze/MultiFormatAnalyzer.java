// Stand-in for zxing-lite 2.x (a QR-scanning library whose CameraX parts are not served here):
// decodes a frame with zxing core's MultiFormatReader, in the area the DecodeConfig names.
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {

    private final DecodeConfig mConfig;
    private final MultiFormatReader mReader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        mConfig = config;
        mReader.setHints(config.getHints());
    }

    @Override
    public Result analyze(byte[] data, int width, int height) {
        int left = 0;
        int top = 0;
        int areaWidth = width;
        int areaHeight = height;
        if (!mConfig.isFullAreaScan()) {
            // A centred square, moved by the offsets and kept inside the frame.
            int size = (int) (Math.min(width, height) * mConfig.getAreaRectRatio());
            left = Math.max(0, Math.min(width - size, (width - size) / 2 + mConfig.getAreaRectHorizontalOffset()));
            top = Math.max(0, Math.min(height - size, (height - size) / 2 + mConfig.getAreaRectVerticalOffset()));
            areaWidth = size;
            areaHeight = size;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                left, top, areaWidth, areaHeight, false);
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}
