/*
 * Converts dp to pixels by the display density; at density 2.0, 48 dp gives 96 px.
 */
package com.caldebex.smartcontrolpro.util.letterIndicatorView;

import android.content.Context;

public class Tools {

    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
