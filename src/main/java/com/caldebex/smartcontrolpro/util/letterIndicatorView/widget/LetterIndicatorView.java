/*
 * Draws a column of letters beside a RecyclerView and keeps it in step with the list.
 * attachToRecyclerView comes first: it adds the Decoration built from the same headers and config,
 * and a scroll listener that highlights the top group's letter. setIndicators supplies the
 * letters, and these must equal the header texts for a tap to scroll. A touch highlights its cell
 * and scrolls that group's first row to the top, which then fires the scroll listener again.
 */
package com.caldebex.smartcontrolpro.util.letterIndicatorView.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.util.letterIndicatorView.decoration.Decoration;
import com.caldebex.smartcontrolpro.util.letterIndicatorView.decoration.DecorationConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表旁的字母索引条：点/滑到一个字母，列表滚到该分组；列表滚动时高亮当前分组的字母
 */
public class LetterIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indicators = new ArrayList<>();
    private RecyclerView recyclerView;
    private DecorationConfig config;
    private SparseArray<String> headers = new SparseArray<>();
    /**
     * Index into indicators of the highlighted letter; -1 highlights none.
     */
    private int selected = -1;

    public LetterIndicatorView(Context context) {
        this(context, null);
    }

    public LetterIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void attachToRecyclerView(RecyclerView recyclerView, DecorationConfig config, SparseArray<String> headers) {
        this.recyclerView = recyclerView;
        this.config = config;
        this.headers = headers;
        paint.setTextSize(config.getTextSize());
        recyclerView.addItemDecoration(new Decoration(config, headers));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (rv.getChildCount() == 0) {
                    return;
                }
                int position = rv.getChildAdapterPosition(rv.getChildAt(0));
                // indexOf gives -1 when the top row has no group or its header is not among the
                // letters, which clears the highlight.
                setSelected(indicators.indexOf(Decoration.getSectionHeader(LetterIndicatorView.this.headers, position)));
            }
        });
    }

    public void setIndicators(ArrayList<String> indicators) {
        this.indicators = indicators;
        // The old index could point at a different letter in the new list, so nothing is
        // highlighted until the next scroll or touch.
        selected = -1;
        invalidate();
    }

    private void setSelected(int index) {
        // Redraws only on a change, because onScrolled calls this on every scroll step.
        if (index != selected) {
            selected = index;
            invalidate();
        }
    }

    private float getCellHeight() {
        if (indicators.isEmpty()) {
            return 0;
        }
        float cell = getHeight() / (float) indicators.size();
        // The letters share the height evenly, capped at the bar height. 800 px for 26 letters
        // gives about 30.8 px per letter. For 10 letters, 80 px is capped to a bar height of 40.
        return config == null ? cell : Math.min(cell, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null || indicators.isEmpty()) {
            return;
        }
        float cell = getCellHeight();
        // Centres the column when cells are capped: 10 cells of 40 px in 800 px start at 200.
        float top = (getHeight() - cell * indicators.size()) / 2;
        float cx = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indicators.size(); i++) {
            float cy = top + cell * i + cell / 2;
            if (i == selected) {
                paint.setColor(config.getSelectedBgColor());
                canvas.drawCircle(cx, cy, Math.min(cx, cell / 2), paint);
                paint.setColor(config.getSelectedTextColor());
            } else {
                paint.setColor(config.getUnSelectTextColor());
            }
            canvas.drawText(indicators.get(i), cx, cy - (fm.top + fm.bottom) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicators.isEmpty() || recyclerView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = getCellHeight();
                // This uses the same layout as onDraw. y 250 with the column starting at 200 and
                // cells of 40 gives 1.25, so index 1.
                int index = (int) ((event.getY() - (getHeight() - cell * indicators.size()) / 2) / cell);
                if (index >= 0 && index < indicators.size()) {
                    setSelected(index);
                    for (int i = 0; i < headers.size(); i++) {
                        // The first header whose text equals the letter wins. Only a
                        // LinearLayoutManager can scroll to a position with offset 0, which puts
                        // the group's first row at the top.
                        if (indicators.get(index).equals(headers.valueAt(i))
                                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) recyclerView.getLayoutManager())
                                    .scrollToPositionWithOffset(headers.keyAt(i), 0);
                            break;
                        }
                    }
                }
                break;
        }
        // Consuming every event, the down included, keeps move events coming, so dragging along
        // the letters scrolls the list.
        return true;
    }
}
