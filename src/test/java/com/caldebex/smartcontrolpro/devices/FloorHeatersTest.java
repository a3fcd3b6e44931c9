/*
 * Heaters are stored as air conditioner rows with number 2 and one channel each, and the Floor
 * Heating page at grid position 4 reads them from device 1/4, whose floors array holds channel n
 * at index n - 1. The first test checks what the page shows, the limits written back to the table,
 * all on and one up step; the second does the same for a third channel. Before each touch the
 * tests wait 600 ms of real time.
 */
package com.caldebex.smartcontrolpro.devices;

import static com.caldebex.smartcontrolpro.devices.DevicePage.roomId;
import static com.caldebex.smartcontrolpro.devices.DevicePage.row;
import static com.caldebex.smartcontrolpro.testing.PanelRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.fragment.device.FloorHeaterFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;

import standin.BusStandin;

/** Device tab, Floor heating: every heater read (0x1944, 0xA13E), all switched on and one set warmer (0xE3D8). */
public class FloorHeatersTest extends MainScreenCase {

    @Before
    public void setUp() throws Exception {
        Hawk.put("CONNECT_SERVER_TYPE", 2);
    }

    /**
     * Returns the temperature text of a row: the setpoint while the heater is on, and "OFF" while
     * it is off.
     */
    private String shown(FloorHeaterFragment page, int index) {
        return text(row(rig, page, R.id.rlvMainDeviceFloorHeater, index), R.id.tvDeviceFloorHeaterTemperature);
    }

    @Test
    public void floorHeatersShowTheirStateSwitchOnAndSetWarmer() {
        int living = roomId("Living Room"), kitchen = roomId("Kitchen");
        BusStandin.Floor one = rig.bus.device(1, 4).floors[0], two = rig.bus.device(1, 4).floors[1];
        one.power = 1;
        one.setpoint = 24;
        // heaters are AC rows numbered 2 (Floor1) and 3 (Floor2), without limits until read
        tbl_AirConditionerSelectDao.insertOneData(AirConditionersTest.ac(living, 1, 4, 1, 2));
        tbl_AirConditionerSelectDao.insertOneData(AirConditionersTest.ac(kitchen, 1, 4, 2, 2));

        FloorHeaterFragment page = DevicePage.open(rig, 4, FloorHeaterFragment.class);
        // Also waits until the kitchen row's high limit in the table reads "35", which shows that
        // the read writes limits back to the database.
        assertTrue(rig.idleUntil(() -> "24".equals(shown(page, 0))
                && "35".equals(tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(kitchen, 2).getHighLimit())));
        assertEquals("Living Room_Floor1", text(row(rig, page, R.id.rlvMainDeviceFloorHeater, 0), R.id.tvDeviceFloorHeaterRoomName));
        assertEquals("OFF", shown(page, 1));

        // all on: 0xE3D8 to each channel
        rig.waitReal(600);
        rig.touch(page.requireView().findViewById(R.id.ivMainDeviceFlipOn));
        // The test never sets two's setpoint, so the 22 shown after all on is the value the device
        // holds for that channel.
        assertTrue(rig.idleUntil(() -> two.power == 1 && "22".equals(shown(page, 1))));

        // one warmer: the kitchen heater's up button sets 23
        rig.waitReal(600);
        // One up step from 22 must store 23 on the kitchen heater's channel.
        rig.touch(row(rig, page, R.id.rlvMainDeviceFloorHeater, 1).findViewById(R.id.ivDeviceFloorHeaterUp));
        assertTrue(rig.idleUntil(() -> two.setpoint == 23));
        assertTrue(rig.idleUntil(() -> "23".equals(shown(page, 1))));
        // The living room heater stays at 24, so the up button reaches only its own channel.
        assertEquals(24, one.setpoint);
    }

    @Test
    public void aThirdChannelHeaterShowsItsNewSetpoint() {
        int living = roomId("Living Room");
        BusStandin.Device device = rig.bus.device(1, 4);
        // Replaces the floors array with three entries so that channel 3 exists on the device.
        device.floors = new BusStandin.Floor[]{new BusStandin.Floor(), new BusStandin.Floor(), new BusStandin.Floor()};
        BusStandin.Floor three = device.floors[2];
        three.power = 1;
        three.setpoint = 24;
        tbl_AirConditionerSelectDao.insertOneData(AirConditionersTest.ac(living, 1, 4, 3, 2));

        FloorHeaterFragment page = DevicePage.open(rig, 4, FloorHeaterFragment.class);
        assertTrue(rig.idleUntil(() -> "24".equals(shown(page, 0))));
        // above channel 2 the reply is [0x2E, channel, 4, setpoint]
        rig.waitReal(600);
        rig.touch(row(rig, page, R.id.rlvMainDeviceFloorHeater, 0).findViewById(R.id.ivDeviceFloorHeaterUp));
        // One up step from 24 on channel 3 gives 25, both on the device and in the row.
        assertTrue(rig.idleUntil(() -> three.setpoint == 25));
        assertTrue(rig.idleUntil(() -> "25".equals(shown(page, 0))));
    }
}
