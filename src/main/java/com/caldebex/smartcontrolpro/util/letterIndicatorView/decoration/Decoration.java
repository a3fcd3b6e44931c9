/*
 * Reserves space above every list row and paints into it, then paints the pinned bar over the
 * rows. getItemOffsets and onDraw both read the headers map and the config heights, so the offset
 * reserved above a row always matches what is drawn there. getSectionHeader is also used by the
 * letter index, so the pinned bar and the highlighted letter name the same group.
 */
package com.caldebex.smartcontrolpro.util.letterIndicatorView.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分组栏：headers 的 key 是分组第一行的位置，value 是栏上的文字。分组第一行上方画分组栏
 * （未选中颜色），其余行上方画分割线；列表顶部画当前分组的吸顶栏（选中颜色）
 */
public class Decoration extends RecyclerView.ItemDecoration {

    private final DecorationConfig config;
    private final SparseArray<String> headers;
    /**
     * Shared by every draw, so each draw sets its color before painting; the text size is set once
     * here.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Decoration(DecorationConfig config, SparseArray<String> headers) {
        this.config = config;
        this.headers = headers;
        paint.setTextSize(config.getTextSize());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows without a header get the line width as their offset, which is 0 when no line is
        // set. A row with no adapter position (-1) finds no header.
        outRect.set(0, headers.get(position) != null ? config.getHeight() : config.getLineWidth(), 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String header = headers.get(parent.getChildAdapterPosition(child));
            if (header != null) {
                // The bar fills the offset reserved above the row, so its top is the row's top
                // minus the bar height.
                drawHeader(c, header, left, right, child.getTop() - config.getHeight(),
                        config.getUnSelectBgColor(), config.getUnSelectTextColor());
            } else if (config.getLineWidth() > 0) {
                paint.setColor(config.getLineColor());
                c.drawRect(left, child.getTop() - config.getLineWidth(), right, child.getTop(), paint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String header = getSectionHeader(headers, position);
        if (header == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's bar pushes the pinned bar up.
        if (parent.getChildCount() > 1 && headers.get(position + 1) != null) {
            // Child 1's bar starts one bar height above child 1's top, and one more height puts
            // the pinned bar's bottom on that bar's top. E.g. height 40, padding 0 and child 1 at
            // top 70 give a pinned top of -10.
            top = Math.min(top, parent.getChildAt(1).getTop() - 2 * config.getHeight());
        }
        drawHeader(c, header, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top,
                config.getSelectedBgColor(), config.getSelectedTextColor());
    }

    private void drawHeader(Canvas c, String text, int left, int right, int top, int bgColor, int textColor) {
        paint.setColor(bgColor);
        c.drawRect(left, top, right, top + config.getHeight(), paint);
        paint.setColor(textColor);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // fm.top is negative, so this centres the glyphs in the bar. Height 40, fm.top -30 and
        // fm.bottom 8 give a baseline at top + 31.
        float baseline = top + (config.getHeight() - fm.bottom - fm.top) / 2;
        c.drawText(text, left + config.getTextXOffset(), baseline, paint);
    }

    /**
     * The header of the group that holds the position: the one with the largest key not above it.
     */
    public static String getSectionHeader(SparseArray<String> headers, int position) {
        String header = null;
        // SparseArray keeps its keys in ascending order, so the loop stops at the first key beyond
        // the position. With {0: A, 5: B}, position 3 gives A, 7 gives B, and -1 or an empty map
        // gives null.
        for (int i = 0; i < headers.size() && headers.keyAt(i) <= position; i++) {
            header = headers.valueAt(i);
        }
        return header;
    }
}
