package com.tuya.smart.panel.i18n;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between the rows of the panel list; the drawable is set by the screen.
 */
public class PanelDividerDecoration extends DividerItemDecoration {
    public PanelDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
