// Stand-in for zxing-lite 2.x (a QR-scanning library whose CameraX parts are not served here):
// the overlay over the preview: it dims all but the centred square that is scanned.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The same square as the analyzer's default area: 0.8 of the shorter side.
        int size = (int) (Math.min(width, height) * 0.8f);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, top, mPaint);
        canvas.drawRect(0, top + size, width, height, mPaint);
        canvas.drawRect(0, top, left, top + size, mPaint);
        canvas.drawRect(left + size, top, width, top + size, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + size, top + size, mPaint);
    }
}
