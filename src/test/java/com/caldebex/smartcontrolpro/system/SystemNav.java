package com.caldebex.smartcontrolpro.system;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.caldebex.smartcontrolpro.testing.PanelRig;

/** The system entries of SettingFragment's grid (opened with PanelRig.setting) and small view helpers. */
final class SystemNav {

    static final int NETWORK = 2, ADDRESS = 3, PROJECT = 4, AIR_DEVICE = 6, ZIGBEE = 7,
            LOCAL_MESSAGE = 8, ABOUT = 11;

    private SystemNav() {
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void tap(PanelRig rig, View root, int id) {
        rig.touch(root.findViewById(id));
    }

    /** Taps the item at this position of the popup list last shown (scrolled to it first, as a finger would). */
    static void pick(PanelRig rig, int position) {
        ListView items = (ListView) shadowOf(rig.app).getLatestPopupWindow().getContentView();
        items.setSelection(position);
        rig.idleFor(20);
        rig.touch(items.getChildAt(position - items.getFirstVisiblePosition()));
        rig.idleFor(ViewConfiguration.getPressedStateDuration()); // the list takes the tap once the press has shown
    }
}
