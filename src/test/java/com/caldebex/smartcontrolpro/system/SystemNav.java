package com.caldebex.smartcontrolpro.system;

import android.view.View;
import android.widget.TextView;

import com.caldebex.smartcontrolpro.testing.PanelRig;

/** The P9 entries of SettingFragment's grid (opened with PanelRig.setting) and small view helpers. */
final class SystemNav {

    static final int NETWORK = 2, ADDRESS = 3, PROJECT = 4, AIR_DEVICE = 6, ZIGBEE = 7,
            LOCAL_MESSAGE = 8, ABOUT = 11;

    private SystemNav() {
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void tap(PanelRig rig, View root, int id) {
        root.findViewById(id).performClick();
        rig.idle();
    }
}
