// Stand-in for zxing-lite 2.x (a QR-scanning library whose CameraX parts are not served here):
// the decode hints the app passes to DecodeConfig.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeFormatManager {

    /** QR codes only, trying harder, text as UTF-8. */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        QR_CODE_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        QR_CODE_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        QR_CODE_HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    private DecodeFormatManager() {
    }
}
