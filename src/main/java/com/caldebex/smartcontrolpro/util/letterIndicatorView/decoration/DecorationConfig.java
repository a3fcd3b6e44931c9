/*
 * Holds the look shared by the list bars and the letter index, and the Builder is the only way to
 * fill it. Fields left unset stay 0: with no line set, no separator is drawn, and a color of 0 is
 * fully transparent.
 */
package com.caldebex.smartcontrolpro.util.letterIndicatorView.decoration;

import android.graphics.Color;

/**
 * 分组栏的样式：分割线、分组栏高度、文字大小/偏移，以及选中（吸顶栏、当前字母）与未选中的颜色
 */
public class DecorationConfig {

    /**
     * Pixel height of the line above rows that start no group; it is also the offset reserved for
     * that line, so 0 draws nothing and reserves nothing.
     */
    private int lineWidth;
    private int lineColor;
    private int selectedTextColor;
    private int unSelectTextColor;
    private int selectedBgColor;
    private int unSelectBgColor;
    /**
     * Left inset of the bar text, measured from the list's left padding.
     */
    private float textXOffset;
    private float textSize;
    /**
     * Pixel height of each group bar, and also the largest cell height that LetterIndicatorView
     * gives one letter.
     */
    private int height;

    private DecorationConfig() {
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public int getUnSelectTextColor() {
        return unSelectTextColor;
    }

    public int getSelectedBgColor() {
        return selectedBgColor;
    }

    public int getUnSelectBgColor() {
        return unSelectBgColor;
    }

    public float getTextXOffset() {
        return textXOffset;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {

        /**
         * One instance is filled in place, and build returns that same object, so setters called
         * after build also change configs already handed out.
         */
        private final DecorationConfig config = new DecorationConfig();

        public Builder setLine(int width, int color) {
            config.lineWidth = width;
            config.lineColor = color;
            return this;
        }

        public Builder setSelectedTextColor(int r, int g, int b) {
            // Color.rgb makes the color fully opaque; each channel runs from 0 to 255.
            config.selectedTextColor = Color.rgb(r, g, b);
            return this;
        }

        public Builder setUnSelectTextColor(int r, int g, int b) {
            config.unSelectTextColor = Color.rgb(r, g, b);
            return this;
        }

        public Builder setSelectedBgColor(int r, int g, int b) {
            config.selectedBgColor = Color.rgb(r, g, b);
            return this;
        }

        public Builder setUnSelectBgColor(int r, int g, int b) {
            config.unSelectBgColor = Color.rgb(r, g, b);
            return this;
        }

        public Builder setTextXOffset(float textXOffset) {
            config.textXOffset = textXOffset;
            return this;
        }

        public Builder setTextSize(float textSize) {
            config.textSize = textSize;
            return this;
        }

        public Builder setHeight(int height) {
            config.height = height;
            return this;
        }

        public DecorationConfig build() {
            return config;
        }
    }
}
