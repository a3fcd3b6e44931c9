package com.tuya.smart.panel.i18n;

/**
 * A choice in BottomPickerDialog: the row index or picker value, and the typed value if any.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index, Object value);
}
