/*
 * Drives the Lighting device page against the bus. It seeds three lights in two rooms, opens the
 * page and waits until each cell shows the state its module reports. It then touches one cell and
 * the all-off button, and checks the bus levels first and then the icons and percentages redrawn
 * from them. light builds the table rows, and the ON and OFF drawable ids are what the icon checks
 * compare against.
 */
package com.caldebex.smartcontrolpro.devices;

import static com.caldebex.smartcontrolpro.devices.DevicePage.cell;
import static com.caldebex.smartcontrolpro.devices.DevicePage.roomId;
import static com.caldebex.smartcontrolpro.devices.DevicePage.row;
import static com.caldebex.smartcontrolpro.testing.PanelRig.image;
import static com.caldebex.smartcontrolpro.testing.PanelRig.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.fragment.device.LightingFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;

import standin.BusStandin;

/** Device tab, Lighting: the lights of every room with the bus state, one light switched, all switched off. */
public class LightsTest extends MainScreenCase {

    /**
     * Drawable ids that image(...) is compared with to tell an on cell from an off one.
     */
    private static final int ON = R.drawable.icon_room_light_control_on, OFF = R.drawable.icon_room_light_control_off;

    /**
     * JUnit runs this ahead of the test, so the connection type is already stored when the page
     * first refreshes.
     */
    @Before
    public void setUp() throws Exception {
        Hawk.put("CONNECT_SERVER_TYPE", 2); // poll each module rather than ask the server for a snapshot
    }

    /**
     * Sets only the room, the subnet/device/channel address, the light type and the remark; the
     * other numeric fields are 0 and the icon names fixed, so the three rows differ only where the
     * test varies them.
     */
    static tbl_Light light(int roomId, String subnet, String device, String channel, int type, String remark) {
        return new tbl_Light(null, null, roomId, subnet, device, channel, 0, type, 0, 0, 0, remark,
                "icon_light_on", "icon_light_off", 0, "");
    }

    @Test
    public void lightsByRoomShowTheBusAndSwitchOneAndAll() {
        // Room ids are looked up by name, so the rows attach to the rooms the main screen case
        // provides.
        int living = roomId("Living Room"), kitchen = roomId("Kitchen");
        // Modules 1-1 and 1-2 already exist on the bus; only the Zigbee module 1-8 is added below.
        BusStandin.Device dimmer = rig.bus.device(1, 1), relay = rig.bus.device(1, 2);
        // Index 0 is channel 1, the Ceiling light, so the page must show "60%" in the first cell.
        dimmer.levels[0] = 60;
        BusStandin.Device zigbee = rig.bus.addDevice(1, 8, 0);
        // Lamp 1 starts with a first value of 100; after all-off the whole array must be zeros.
        zigbee.lamps.put(1, new int[]{100, 0, 254});
        // Cells follow insert order within a room, so Ceiling is cell 0 and Lamp cell 1 of Living
        // Room, and Colour the only cell of Kitchen.
        tbl_LightSelectDao.insertOneData(light(living, "1", "1", "1", 1, "Ceiling"));
        tbl_LightSelectDao.insertOneData(light(living, "1", "2", "3", 0, "Lamp"));
        tbl_LightSelectDao.insertOneData(light(kitchen, "1", "8", "1", 6, "Colour"));

        // opening the page refreshes it: 0x0033 to the dimmer and the relay, 0x2036 to the Zigbee lamp
        LightingFragment page = DevicePage.open(rig, 0, LightingFragment.class);
        // Both reads answer asynchronously, so the test waits until the dimmer level and the
        // kitchen lamp's on icon have reached the screen.
        assertTrue(rig.idleUntil(() -> "60%".equals(text(cell(row(rig, page, R.id.rlvMainDeviceLighting, 0),
                R.id.rlvDeviceLightingItem, 0), R.id.tvDeviceLightingItemProgress))
                && image(cell(row(rig, page, R.id.rlvMainDeviceLighting, 1), R.id.rlvDeviceLightingItem, 0),
                R.id.ivDeviceLightingItemType) == ON));
        View livingRow = row(rig, page, R.id.rlvMainDeviceLighting, 0);
        assertEquals("Living Room", text(livingRow, R.id.tvDeviceLightingRoomName));
        assertEquals("Lamp", text(cell(livingRow, R.id.rlvDeviceLightingItem, 1), R.id.tvDeviceLightingItemName));
        // Relay channel 3 has not been set, so the Lamp cell starts off.
        assertEquals(OFF, image(cell(livingRow, R.id.rlvDeviceLightingItem, 1), R.id.ivDeviceLightingItemType));
        assertEquals("Kitchen", text(row(rig, page, R.id.rlvMainDeviceLighting, 1), R.id.tvDeviceLightingRoomName));

        // one light: the lamp's cell switches relay channel 3 on
        rig.waitReal(600);
        // The touch goes to the cell's rlDeviceLightingItem view rather than to the cell root.
        rig.touch(cell(row(rig, page, R.id.rlvMainDeviceLighting, 0), R.id.rlvDeviceLightingItem, 1)
                .findViewById(R.id.rlDeviceLightingItem));
        // Channel 3 is index 2 of the relay's levels; the light switches to full level 100 and its
        // icon follows.
        assertTrue(rig.idleUntil(() -> relay.levels[2] == 100 && image(cell(row(rig, page, R.id.rlvMainDeviceLighting, 0),
                R.id.rlvDeviceLightingItem, 1), R.id.ivDeviceLightingItemType) == ON));

        // all off: every light of every room, 0x0031 to the modules and 0x2034 to the Zigbee lamp
        rig.touch(page.requireView().findViewById(R.id.ivMainDeviceFlipOff));
        // The bus is checked before the screen: the dimmer channel, the relay channel and the
        // lamp's first value must all reach 0.
        assertTrue(rig.idleUntil(() -> dimmer.levels[0] == 0 && relay.levels[2] == 0 && zigbee.lamps.get(1)[0] == 0));
        // Every value of the Zigbee lamp is zeroed, not only the first.
        assertArrayEquals(new int[]{0, 0, 0}, zigbee.lamps.get(1));
        // The screen catches up after the bus, so each room's cells are awaited in turn: 0% on the
        // dimmer and OFF on the other two.
        assertTrue(rig.idleUntil(() -> "0%".equals(text(cell(row(rig, page, R.id.rlvMainDeviceLighting, 0),
                R.id.rlvDeviceLightingItem, 0), R.id.tvDeviceLightingItemProgress))
                && image(cell(row(rig, page, R.id.rlvMainDeviceLighting, 0), R.id.rlvDeviceLightingItem, 1),
                R.id.ivDeviceLightingItemType) == OFF
                && image(cell(row(rig, page, R.id.rlvMainDeviceLighting, 1), R.id.rlvDeviceLightingItem, 0),
                R.id.ivDeviceLightingItemType) == OFF));
    }
}
