// Stand-in for zxing-lite 2.x (a QR-scanning library whose CameraX parts are not served here):
// what MultiFormatAnalyzer decodes and in which part of the frame.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {

    private Map<DecodeHintType, Object> hints;
    private boolean fullAreaScan = false;
    private float areaRectRatio = 0.8f;
    private int areaRectVerticalOffset;
    private int areaRectHorizontalOffset;

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public boolean isFullAreaScan() {
        return fullAreaScan;
    }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        this.fullAreaScan = fullAreaScan;
        return this;
    }

    public float getAreaRectRatio() {
        return areaRectRatio;
    }

    /** The side of the centred square that is scanned, as a share of the frame's shorter side. */
    public DecodeConfig setAreaRectRatio(float areaRectRatio) {
        this.areaRectRatio = areaRectRatio;
        return this;
    }

    public int getAreaRectVerticalOffset() {
        return areaRectVerticalOffset;
    }

    public DecodeConfig setAreaRectVerticalOffset(int areaRectVerticalOffset) {
        this.areaRectVerticalOffset = areaRectVerticalOffset;
        return this;
    }

    public int getAreaRectHorizontalOffset() {
        return areaRectHorizontalOffset;
    }

    public DecodeConfig setAreaRectHorizontalOffset(int areaRectHorizontalOffset) {
        this.areaRectHorizontalOffset = areaRectHorizontalOffset;
        return this;
    }
}
