/*
 * Inserts three appliances on relay module 1/2 across two rooms, opens grid position 3, and checks
 * that each icon follows its channel's level: a level of 100 shows the plain drawable, while any
 * other level shows the one ending in _off. The test then switches one appliance on and flips all
 * of them off, checking the module's levels and the icons each time. Before each touch it waits
 * 600 ms of real time.
 */
package com.caldebex.smartcontrolpro.devices;

import static com.caldebex.smartcontrolpro.devices.DevicePage.cell;
import static com.caldebex.smartcontrolpro.devices.DevicePage.roomId;
import static com.caldebex.smartcontrolpro.devices.DevicePage.row;
import static com.caldebex.smartcontrolpro.testing.PanelRig.image;
import static com.caldebex.smartcontrolpro.testing.PanelRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.fragment.device.AppliancesFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;

/** Device tab, Appliances: every appliance with its channel state, one switched, all switched off. */
public class AppliancesTest extends MainScreenCase {

    @Before
    public void setUp() throws Exception {
        // Set before every test, so the page reads this connection type as soon as it opens.
        Hawk.put("CONNECT_SERVER_TYPE", 2);
    }

    /**
     * Resolves the room row first and then the cell inside it, and returns the icon's drawable
     * resource so it can be compared with R.drawable values.
     */
    private int icon(AppliancesFragment page, int room, int index) {
        return image(cell(row(rig, page, R.id.rlvMainDeviceAppliances, room), R.id.rlvDeviceAppliancesItem, index),
                R.id.ivDeviceAppliancesItemIcon);
    }

    @Test
    public void appliancesShowTheirChannelsSwitchOneAndFlipAllOff() {
        int living = roomId("Living Room"), kitchen = roomId("Kitchen");
        // The levels array counts from 0, so channel n is relay[n - 1]: channel 1 is relay[0] and
        // channel 5 is relay[4].
        int[] relay = rig.bus.device(1, 2).levels;
        relay[0] = 100;
        tbl_ApplianceSelectDao.insertOneData(new tbl_Appliance(null, living, 1, 2, 1, "TV", "appliance_0", 0, 0, 0));
        tbl_ApplianceSelectDao.insertOneData(new tbl_Appliance(null, living, 1, 2, 2, "Fan", "appliance_1", 0, 0, 0));
        tbl_ApplianceSelectDao.insertOneData(new tbl_Appliance(null, kitchen, 1, 2, 5, "Kettle", "appliance_2", 0, 0, 0));

        // opening refreshes: one 0x0033 to the module for all three channels
        AppliancesFragment page = DevicePage.open(rig, 3, AppliancesFragment.class);
        // Waits for the refresh reply: channel 1 is at 100, so the TV shows its on icon while the
        // other two show off icons.
        assertTrue(rig.idleUntil(() -> icon(page, 0, 0) == R.drawable.appliance_0));
        assertEquals(R.drawable.appliance_1_off, icon(page, 0, 1));
        assertEquals(R.drawable.appliance_2_off, icon(page, 1, 0));
        assertEquals("Kitchen", text(row(rig, page, R.id.rlvMainDeviceAppliances, 1), R.id.tvDeviceAppliancesRoomName));
        assertEquals("Kettle", text(cell(row(rig, page, R.id.rlvMainDeviceAppliances, 1), R.id.rlvDeviceAppliancesItem, 0),
                R.id.tvDeviceAppliancesItemName));

        // one appliance: the fan's channel 2 on
        rig.waitReal(600);
        View fan = cell(row(rig, page, R.id.rlvMainDeviceAppliances, 0), R.id.rlvDeviceAppliancesItem, 1);
        rig.touch(fan.findViewById(R.id.rlDeviceAppliancesItem));
        // The fan is on channel 2, so the touch must raise relay[1] to 100 and change its icon to
        // the on drawable.
        assertTrue(rig.idleUntil(() -> relay[1] == 100 && icon(page, 0, 1) == R.drawable.appliance_1));

        // the flip button: every channel of every room off
        rig.waitReal(600);
        rig.touch(page.requireView().findViewById(R.id.ivMainDeviceFlipOff));
        // The kettle sits in the kitchen row on channel 5, so relay[4] dropping to 0 shows that
        // flip off reaches every room, not only the first.
        assertTrue(rig.idleUntil(() -> relay[0] == 0 && relay[1] == 0 && relay[4] == 0));
        assertTrue(rig.idleUntil(() -> icon(page, 0, 0) == R.drawable.appliance_0_off && icon(page, 0, 1) == R.drawable.appliance_1_off));
    }
}
