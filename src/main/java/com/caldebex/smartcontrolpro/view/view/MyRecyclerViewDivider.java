/*
 * Adds a solid divider mDividerHeight pixels thick after every item of a RecyclerView: below each
 * item for VERTICAL, and to the right of it for any other orientation value. getItemOffsets
 * reserves the gap and onDraw paints into it for each attached child.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:RecyclerView 分割线。VERTICAL 在每项下方画横线，HORIZONTAL 在每项右侧画竖线；
 * 网格里两种各加一次即成格子线
 */
public class MyRecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Compared only with LinearLayoutManager.VERTICAL; any other value gives vertical lines.
     */
    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint;

    public MyRecyclerViewDivider(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom or right offset is set, so the last item also gets a divider after
            // it.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                // The line runs mDividerHeight past the child's right edge so that, in a grid, it
                // also fills the corner where it meets the vertical divider.
                c.drawRect(child.getLeft(), top, child.getRight() + mDividerHeight, top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // Likewise extended below the child's bottom to fill the corner under it.
                c.drawRect(left, child.getTop(), left + mDividerHeight, child.getBottom() + mDividerHeight, mPaint);
            }
        }
    }
}
