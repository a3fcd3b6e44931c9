/*
 * Draws an AAChartModel on a Canvas as bars, lines or filled areas, with axis labels, grid, data
 * labels, legend and a tap tooltip. onDraw first finds the slot count and value range, then stores
 * the plot rectangle and y range in fields that toY, drawLine, drawTooltip, drawLegend and
 * onTouchEvent all read, so those helpers depend on onDraw having run. A touch stores the tapped
 * slot in selected and calls invalidate, and the next onDraw draws the tooltip. One Paint, Path
 * and RectF are reused by every helper, so each sets style, color and alignment before it draws.
 */
package com.caldebex.smartcontrolpro.util.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.caldebex.smartcontrolpro.util.AAChartCoreLib.AATools.AAGradientColor;


/**
 * 图表视图：用 Canvas 画 AAChartModel（柱状图、折线图、面积图），带分类、Y 轴刻度、数据标签、图例；
 * 点按一个分类显示提示框
 */
public class AAChartView extends View {

    /**
     * Fallback for series without a readable color, picked by series index modulo 5; the legend
     * picks the same way, so its dots match the lines.
     */
    private static final int[] DEFAULT_COLORS = {0xFF1E90FF, 0xFFEF476F, 0xFFFFD066, 0xFF04D69F, 0xFF25547C};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float density;
    private AAChartModel model;
    /**
     * Tapped category index, or -1 for none; cleared whenever a new model is set.
     */
    private int selected = -1;
    /**
     * Recomputed on each draw; before the first draw all are 0.
     */
    private float plotLeft, plotTop, plotRight, plotBottom, yMin, yMax;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        model = chartModel;
        selected = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model == null) {
            return;
        }
        canvas.drawColor(parseColor(model.backgroundColor, Color.WHITE));
        int count = model.categories == null ? 0 : model.categories.length;
        // Starting at 0 makes the axis always include zero: data from 20 to 80 gives min 0 and max
        // 80; thresholds widen the range too.
        double min = 0, max = 0;
        for (AASeriesElement s : model.series) {
            count = Math.max(count, s.data.length);
            if (s.threshold != null) {
                min = Math.min(min, s.threshold);
                max = Math.max(max, s.threshold);
            }
            for (Object o : s.data) {
                double v = toDouble(o);
                if (!Double.isNaN(v)) {
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                }
            }
        }
        if (count == 0) {
            return;
        }
        // Trace for min 0, max 80: raw step 20 becomes 20, yMin 0, yMax ceil(80/20)*20 = 80. The
        // max with yMin + step keeps yMax above yMin when all values are 0 (step 1, yMax 1), so
        // toY never divides by zero.
        double step = niceStep((max - min) / 4);
        yMin = (float) (Math.floor(min / step) * step);
        yMax = (float) (Math.max(Math.ceil(max / step) * step, yMin + step));
        int axesColor = parseColor(model.axesTextColor, Color.GRAY);
        paint.setTextSize(11 * density);
        // The left margin fits the text of the top label plus 12dp.
        plotLeft = paint.measureText(format(yMax)) + 12 * density;
        plotRight = getWidth() - 12 * density;
        plotTop = 24 * density;
        // 48dp is kept below the plot for category labels and the legend row, 28dp without a
        // legend.
        plotBottom = getHeight() - (model.legendEnabled ? 48 : 28) * density;
        // Every category gets an equal-width slot; lines and labels sit at slot centers.
        float slot = (plotRight - plotLeft) / count;

        // Y axis: labels and grid lines
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        // Running to yMax plus half a step keeps floating-point drift from dropping the top label:
        // with step 20 it draws 0, 20, 40, 60, 80.
        for (double v = yMin; v <= yMax + step / 2; v += step) {
            float y = toY(v);
            paint.setColor(axesColor);
            canvas.drawText(format(v), plotLeft - 6 * density, y + 4 * density, paint);
            if (model.yAxisGridLineWidth > 0) {
                paint.setColor(withAlpha(axesColor, 0x40));
                paint.setStrokeWidth(model.yAxisGridLineWidth);
                canvas.drawLine(plotLeft, y, plotRight, y, paint);
            }
        }
        // X axis: baseline, categories and grid lines
        paint.setColor(axesColor);
        paint.setStrokeWidth(1);
        canvas.drawLine(plotLeft, plotBottom, plotRight, plotBottom, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            if (model.categories != null && i < model.categories.length && model.categories[i] != null) {
                paint.setColor(axesColor);
                canvas.drawText(model.categories[i], plotLeft + slot * (i + 0.5f), plotBottom + 16 * density, paint);
            }
            if (model.xAxisGridLineWidth > 0) {
                paint.setColor(withAlpha(axesColor, 0x40));
                paint.setStrokeWidth(model.xAxisGridLineWidth);
                canvas.drawLine(plotLeft + slot * i, plotTop, plotLeft + slot * i, plotBottom, paint);
            }
        }

        boolean column = "column".equals(model.chartType) || "bar".equals(model.chartType);
        boolean area = model.chartType != null && model.chartType.startsWith("area");
        // Bars share 70% of the slot, leaving 15% on each side; with slot 100 and 2 series each
        // bar is 35 wide, series 0 starting at 15 and series 1 at 50.
        float barWidth = slot * 0.7f / Math.max(1, model.series.length);
        for (int j = 0; j < model.series.length; j++) {
            AASeriesElement s = model.series[j];
            int color = parseColor(s.color, DEFAULT_COLORS[j % DEFAULT_COLORS.length]);
            if (column) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                for (int i = 0; i < s.data.length; i++) {
                    double v = toDouble(s.data[i]);
                    if (Double.isNaN(v)) {
                        continue;
                    }
                    float left = plotLeft + slot * i + slot * 0.15f + barWidth * j;
                    // yMin is never above 0, so the base is the zero line; taking min and max of
                    // the two ends lets negative bars extend downward.
                    float base = toY(Math.max(0, yMin));
                    rect.set(left, Math.min(base, toY(v)), left + barWidth, Math.max(base, toY(v)));
                    canvas.drawRect(rect, paint);
                }
            } else {
                drawLine(canvas, s, color, slot, area);
            }
            // Data labels
            if (model.dataLabelsEnabled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axesColor);
                paint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < s.data.length; i++) {
                    double v = toDouble(s.data[i]);
                    if (!Double.isNaN(v)) {
                        // Labels sit 6dp above the value, centered on the bar for columns and on
                        // the slot otherwise.
                        float x = column ? plotLeft + slot * i + slot * 0.15f + barWidth * (j + 0.5f) : plotLeft + slot * (i + 0.5f);
                        canvas.drawText(format(v), x, toY(v) - 6 * density, paint);
                    }
                }
            }
        }
        if (model.legendEnabled) {
            drawLegend(canvas);
        }
        // Guards against a selection outside the current slot count.
        if (selected >= 0 && selected < count) {
            drawTooltip(canvas, slot, axesColor);
        }
    }

    /**
     * Builds one path through the numeric points only, so a missing value is bridged by a straight
     * segment from the previous point.
     */
    private void drawLine(Canvas canvas, AASeriesElement s, int color, float slot, boolean area) {
        path.reset();
        int first = -1, last = -1;
        for (int i = 0; i < s.data.length; i++) {
            double v = toDouble(s.data[i]);
            if (Double.isNaN(v)) {
                continue;
            }
            float x = plotLeft + slot * (i + 0.5f);
            if (first < 0) {
                path.moveTo(x, toY(v));
                first = i;
            } else {
                path.lineTo(x, toY(v));
            }
            last = i;
        }
        // A series with no numeric value draws nothing, markers included.
        if (first < 0) {
            return;
        }
        if (area) {
            // The fill is a copy, so the stroked path stays the bare line; it closes down to the
            // series threshold, or else the zero line.
            Path fill = new Path(path);
            float base = toY(s.threshold == null ? Math.max(0, yMin) : s.threshold);
            fill.lineTo(plotLeft + slot * (last + 0.5f), base);
            fill.lineTo(plotLeft + slot * (first + 0.5f), base);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            // A gradient uses only the first and last stops and always runs vertically across the
            // plot; without one the fill is the line color at alpha 0x50.
            Object stops = s.fillColor == null ? null : s.fillColor.get(AAGradientColor.KEY_STOPS);
            if (stops instanceof String[]) {
                String[] colors = (String[]) stops;
                paint.setShader(new LinearGradient(0, plotTop, 0, plotBottom, parseColor(colors[0], color),
                        parseColor(colors[colors.length - 1], color), Shader.TileMode.CLAMP));
            } else {
                paint.setColor(withAlpha(color, 0x50));
            }
            canvas.drawPath(fill, paint);
            // Clearing the shader matters because the paint is shared; a leftover shader would
            // color the following strokes and text.
            paint.setShader(null);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth((s.lineWidth == null ? 2 : s.lineWidth) * density);
        canvas.drawPath(path, paint);
        // Markers: hollow ones are filled with the background color.
        if (model.markerRadius <= 0) {
            return;
        }
        boolean hollow = "innerBlank".equals(model.markerSymbolStyle);
        // Hollow markers are 1.5dp larger: a disc in the background color, then an outline in the
        // series color.
        float r = model.markerRadius * density + (hollow ? 1.5f * density : 0);
        paint.setStrokeWidth(1.5f * density);
        for (int i = 0; i < s.data.length; i++) {
            double v = toDouble(s.data[i]);
            if (Double.isNaN(v)) {
                continue;
            }
            float x = plotLeft + slot * (i + 0.5f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(hollow ? parseColor(model.backgroundColor, Color.WHITE) : color);
            canvas.drawCircle(x, toY(v), r, paint);
            if (hollow) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(color);
                canvas.drawCircle(x, toY(v), r, paint);
            }
        }
    }

    /**
     * Lays entries left to right on one row 12dp above the bottom, a dot then the name, stepping
     * by text width plus 30dp, with no wrapping.
     */
    private void drawLegend(Canvas canvas) {
        float x = plotLeft;
        float y = getHeight() - 12 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int j = 0; j < model.series.length; j++) {
            AASeriesElement s = model.series[j];
            paint.setColor(parseColor(s.color, DEFAULT_COLORS[j % DEFAULT_COLORS.length]));
            canvas.drawCircle(x + 5 * density, y - 4 * density, 5 * density, paint);
            paint.setColor(parseColor(model.axesTextColor, Color.GRAY));
            // Unnamed series are labeled from 1, e.g. "Series 1".
            String name = s.name == null ? "Series " + (j + 1) : s.name;
            canvas.drawText(name, x + 14 * density, y, paint);
            x += paint.measureText(name) + 30 * density;
        }
    }

    /**
     * Draws a guide line at the selected slot center and a box holding the category and one line
     * per series.
     */
    private void drawTooltip(Canvas canvas, float slot, int axesColor) {
        float x = plotLeft + slot * (selected + 0.5f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(withAlpha(axesColor, 0x80));
        canvas.drawLine(x, plotTop, x, plotBottom, paint);
        String suffix = model.tooltipValueSuffix == null ? "" : model.tooltipValueSuffix;
        String[] lines = new String[model.series.length + 1];
        lines[0] = model.categories != null && selected < model.categories.length && model.categories[selected] != null
                ? model.categories[selected] : "";
        float width = paint.measureText(lines[0]);
        for (int j = 0; j < model.series.length; j++) {
            AASeriesElement s = model.series[j];
            double v = selected < s.data.length ? toDouble(s.data[selected]) : Double.NaN;
            // A missing or non-numeric value shows as "-", still followed by the suffix.
            lines[j + 1] = (s.name == null ? "" : s.name + ": ") + (Double.isNaN(v) ? "-" : format(v)) + suffix;
            width = Math.max(width, paint.measureText(lines[j + 1]));
        }
        float lineHeight = paint.getTextSize() * 1.4f;
        // The box starts 8dp right of the guide line but moves left so its right edge never passes
        // plotRight.
        float left = Math.min(x + 8 * density, plotRight - width - 16 * density);
        rect.set(left, plotTop, left + width + 16 * density, plotTop + lineHeight * lines.length + 8 * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xE6FFFFFF);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, paint);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], left + 8 * density, plotTop + 4 * density + lineHeight * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until a draw has sized the plot both edges are 0, so touches go to the default View
        // handling.
        if (model == null || plotRight <= plotLeft) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int count = model.categories == null ? 0 : model.categories.length;
            for (AASeriesElement s : model.series) {
                count = Math.max(count, s.data.length);
            }
            // Truncating the offset over slot width gives the slot: plot 100 to 500 with 4 slots
            // and x 260 gives 1. Truncation turns small negative offsets into 0, hence the
            // separate check for x left of plotLeft.
            int index = (int) ((event.getX() - plotLeft) / ((plotRight - plotLeft) / Math.max(1, count)));
            selected = event.getX() < plotLeft || index >= count ? -1 : index;
            invalidate();
        }
        // Every event is consumed once a chart is shown, and ACTION_UP leaves the selection in
        // place.
        return true;
    }

    private float toY(double v) {
        // Linear map with yMin at plotBottom and yMax at plotTop.
        return (float) (plotBottom - (v - yMin) / (yMax - yMin) * (plotBottom - plotTop));
    }

    /**
     * Numbers convert directly and other objects are parsed from their text; null or unreadable
     * values become NaN, which every drawing step treats as a missing point.
     */
    private static double toDouble(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return o == null ? Double.NaN : Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * A step of 1, 2 or 5 times a power of ten that is at least the raw step.
     */
    private static double niceStep(double raw) {
        if (raw <= 0) {
            // Raw step 0 occurs when the range is empty (all values 0).
            return 1;
        }
        // Raw 20 gives magnitude 10 and n 2, so step 20; raw 27 gives n 2.7, so step 50.
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        return (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
    }

    private static String format(double v) {
        // Whole values print without decimals (40.0 gives "40"); others go through float, so 2.5
        // gives "2.5".
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf((float) v);
    }

    private static int withAlpha(int color, int alpha) {
        // Replaces the alpha byte: 0xFF1E90FF with 0x40 gives 0x401E90FF.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /**
     * Parses "#rrggbb", "#aarrggbb", "rgb(r,g,b)" and "rgba(r,g,b,a)" (a from 0 to 1).
     */
    private static int parseColor(String color, int defaultColor) {
        if (color == null) {
            return defaultColor;
        }
        try {
            String c = color.trim();
            if (c.startsWith("rgb")) {
                String[] parts = c.substring(c.indexOf('(') + 1, c.indexOf(')')).split(",");
                // The rgba alpha runs from 0 to 1 and is scaled to 0–255: 0.5 rounds to 128. Any
                // malformed text, bad index or number ends in the catch and returns the default.
                int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(alpha, Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                        Integer.parseInt(parts[2].trim()));
            }
            return Color.parseColor(c);
        } catch (RuntimeException e) {
            return defaultColor;
        }
    }
}
