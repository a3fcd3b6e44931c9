/*
 * The only direction; area fills are always drawn top to bottom.
 */
package com.caldebex.smartcontrolpro.util.AAChartCoreLib.AATools;

/**
 * 渐变方向
 */
public enum AALinearGradientDirection {
    ToBottom
}
