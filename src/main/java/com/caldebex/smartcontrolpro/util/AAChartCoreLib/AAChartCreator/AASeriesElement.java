/*
 * One series' settings held in package-private fields, set by chained setters and read directly by
 * AAChartView; a null name, threshold, lineWidth, color or fillColor makes the view use its own
 * default.
 */
package com.caldebex.smartcontrolpro.util.AAChartCoreLib.AAChartCreator;

import java.util.Map;

/**
 * 图表的一组数据
 */
public class AASeriesElement {

    String name;
    /**
     * Value the area of an area chart is filled down (or up) to.
     */
    Integer threshold;
    /**
     * Entries may be Numbers or parseable text; null or unreadable entries are drawn as gaps.
     */
    Object[] data = new Object[0];
    Integer lineWidth;
    String color;
    Map fillColor;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement threshold(int threshold) {
        this.threshold = threshold;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement lineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement fillColor(Map fillColor) {
        this.fillColor = fillColor;
        return this;
    }
}
