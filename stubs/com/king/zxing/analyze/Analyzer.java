// Stand-in for zxing-lite 2.x (a QR-scanning library whose CameraX parts are not served here):
// decodes one camera frame, given as its luminance (Y) plane, one byte a pixel, row after row.
package com.king.zxing.analyze;

import com.google.zxing.Result;

public interface Analyzer {
    /** The decoded code, or null when the frame holds none. */
    Result analyze(byte[] data, int width, int height);
}
