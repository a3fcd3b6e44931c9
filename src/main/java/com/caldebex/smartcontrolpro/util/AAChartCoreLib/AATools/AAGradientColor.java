package com.caldebex.smartcontrolpro.util.AAChartCoreLib.AATools;

import java.util.HashMap;
import java.util.Map;

/**
 * 线性渐变色，AAChartView 画面积图的填充时读取
 */
public class AAGradientColor {

    public static final String KEY_DIRECTION = "direction";
    public static final String KEY_STOPS = "stops";

    /**
     * @return {"direction": direction, "stops": [startColor, endColor]}; colors as "#rrggbb",
     * "rgb(r,g,b)" or "rgba(r,g,b,a)"
     */
    public static Map linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_DIRECTION, direction);
        map.put(KEY_STOPS, new String[]{startColor, endColor});
        return map;
    }
}
