// Stand-in for Android-PickerView (a picker-dialog library that no registry serves here):
// given the caller's own layout once it is inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
