/*
 * Holds chart settings in package-private fields with defaults; each chained setter stores its
 * argument unchanged and returns the same model, and AAChartView reads the fields directly on
 * every draw. Nothing is checked or copied here, so later changes to a passed array show up on the
 * next redraw.
 */
package com.caldebex.smartcontrolpro.util.AAChartCoreLib.AAChartCreator;

/**
 * 图表配置，交给 AAChartView.aa_drawChartWithChartModel 绘制。
 * chartType: "column"/"bar" 画柱，"line"/"spline" 画线，"area"/"areaspline" 画线并填充到 threshold
 */
public class AAChartModel {

    /**
     * "column" or "bar" draws bars, any value starting with "area" draws a line filled down to a
     * base, and anything else, null included, draws a plain line.
     */
    String chartType = "line";
    /**
     * Grid widths go to setStrokeWidth as raw pixels, not scaled by density; 0 or less draws no
     * grid lines, so the default shows horizontal lines only.
     */
    int xAxisGridLineWidth = 0;
    int yAxisGridLineWidth = 1;
    /**
     * May be null or shorter than the series data: the view uses the longer length as the slot
     * count and leaves missing labels blank.
     */
    String[] categories = new String[0];
    boolean dataLabelsEnabled = false;
    /**
     * In dp, multiplied by screen density when drawn; 0 or less draws no markers.
     */
    int markerRadius = 4;
    /**
     * Parsed by the view's color parser; an unreadable value falls back to white here and to gray
     * for the axis text.
     */
    String backgroundColor = "#ffffff";
    String axesTextColor = "#778899";
    String tooltipValueSuffix = "";
    String markerSymbol = "circle";
    String markerSymbolStyle = "normal";
    boolean legendEnabled = true;
    /**
     * The view loops over this array with no null check, so it must not be null; an empty array
     * with no categories draws only the background.
     */
    AASeriesElement[] series = new AASeriesElement[0];

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(int xAxisGridLineWidth) {
        this.xAxisGridLineWidth = xAxisGridLineWidth;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(int yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel markerRadius(int markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel axesTextColor(String axesTextColor) {
        this.axesTextColor = axesTextColor;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String tooltipValueSuffix) {
        this.tooltipValueSuffix = tooltipValueSuffix;
        return this;
    }

    /**
     * Only "circle" is drawn; other symbols are drawn as circles.
     */
    public AAChartModel markerSymbol(String markerSymbol) {
        this.markerSymbol = markerSymbol;
        return this;
    }

    /**
     * "innerBlank" draws hollow markers filled with the background color.
     */
    public AAChartModel markerSymbolStyle(String markerSymbolStyle) {
        this.markerSymbolStyle = markerSymbolStyle;
        return this;
    }

    public AAChartModel legendEnabled(boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }
}
