package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomAirConditionFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFanFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomHotRamenFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.BusStandin;

/** The room's air-conditioner: a panel AC shows its state (0xE0EC) and takes power, set point, fan speed and
 * mode (0xE0EE); an IR AC takes its codes through 0xE01C; the set point stops at the limits, and an AC that does
 * not answer takes no command. */
public class RoomAirConditionTest extends MainScreenCase {

    private int living;

    @Before
    public void setUp() throws Exception {
        living = RoomPage.roomId("Living Room");
    }

    @Test
    public void panelAcShowsItsStateAndTakesPowerSetPointFanAndMode() {
        BusStandin.Ac ac = rig.bus.device(1, 3).acs[0];
        ac.power = 1;
        ac.speed = 3; // low
        ac.cool = 24;
        tbl_AirConditionerSelectDao.insertOneData(ac(1, 3, 0));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        rig.touch(room.requireView().findViewById(R.id.rbRoomAirCondition));
        View panel = RoomPage.category(rig, room).requireView();
        assertTrue(RoomPage.category(rig, room) instanceof RoomAirConditionFragment);
        assertTrue(RoomPage.until(rig, () -> "24℃".equals(PanelRig.text(panel, R.id.tvRoomAirConditionerTemperature2))));
        assertEquals("Cool set to", PanelRig.text(panel, R.id.tvRoomAirConditionerTemperatureType));
        assertTrue(RoomPage.until(rig, () -> !ac().getHighLimit().isEmpty())); // the range (0x1901) bounds the set point

        rig.waitReal(600); // the buttons ignore taps within 500 ms (TimeUtils.isFastClick)
        rig.touch(panel.findViewById(R.id.ivRoomAirConditionerShowUp));
        assertTrue(RoomPage.until(rig, () -> ac.cool == 25));
        assertTrue(RoomPage.until(rig, () -> "25℃".equals(PanelRig.text(panel, R.id.tvRoomAirConditionerTemperature2))));

        rig.touch(room.requireView().findViewById(R.id.rbRoomFan));
        assertTrue(RoomPage.category(rig, room) instanceof RoomFanFragment);
        View fan = RoomPage.category(rig, room).requireView();
        rig.waitReal(500);
        rig.touch(fan.findViewById(R.id.llRoomFanHigh));
        assertTrue(RoomPage.until(rig, () -> ac.speed == 1 && ac.cool == 25));

        rig.touch(room.requireView().findViewById(R.id.rbRoomHotRamen));
        assertTrue(RoomPage.category(rig, room) instanceof RoomHotRamenFragment);
        View modes = RoomPage.category(rig, room).requireView();
        rig.waitReal(500);
        rig.touch(modes.findViewById(R.id.llRoomRamenHeat));
        assertTrue(RoomPage.until(rig, () -> ac.mode == 1 && ac.speed == 1));
        assertEquals(0x11, lastChange()[2] & 0xFF); // mode in the high nibble, speed in the low (getModeAndSpeedByte)

        rig.touch(room.requireView().findViewById(R.id.rbRoomAirCondition));
        rig.waitReal(500);
        rig.touch(panel.findViewById(R.id.tvRoomAirConditionerShowOnOrOff));
        assertTrue(RoomPage.until(rig, () -> ac.power == 0));
        assertTrue(RoomPage.until(rig, () -> "OFF".equals(PanelRig.text(panel, R.id.tvRoomAirConditionerTemperature2))));
    }

    @Test
    public void irAcSendsItsCodes() {
        BusStandin.Device emitter = rig.bus.addDevice(1, 9, 0x0195);
        emitter.acs = new BusStandin.Ac[]{new BusStandin.Ac()};
        tbl_AirConditioner row = ac(1, 9, 1);
        row.setStatus(1);
        row.setCurrentCoolTemperature(24);
        tbl_AirConditionerSelectDao.insertOneData(row);
        RoomFragment room = RoomPage.open(rig, "Living Room");
        rig.touch(room.requireView().findViewById(R.id.rbRoomAirCondition));
        View panel = RoomPage.category(rig, room).requireView();
        assertTrue(RoomPage.until(rig, () -> "24℃".equals(PanelRig.text(panel, R.id.tvRoomAirConditionerTemperature2))));

        rig.waitReal(500);
        rig.touch(panel.findViewById(R.id.ivRoomAirConditionerShowUp));
        assertTrue(RoomPage.until(rig, () -> emitter.switches.containsKey(125))); // cool 25 on channel 1
        assertTrue(RoomPage.until(rig, () -> "25℃".equals(PanelRig.text(panel, R.id.tvRoomAirConditionerTemperature2))));
        rig.waitReal(500);
        rig.touch(panel.findViewById(R.id.tvRoomAirConditionerShowOnOrOff));
        assertTrue(RoomPage.until(rig, () -> emitter.switches.containsKey(110))); // off on channel 1
    }

    @Test
    public void setPointStopsAtTheLimitAndASilentAcTakesNoCommand() {
        BusStandin.Ac ac = rig.bus.device(1, 3).acs[0];
        ac.power = 1;
        ac.cool = 30; // its highest cool set point
        tbl_AirConditionerSelectDao.insertOneData(ac(1, 3, 0));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        rig.touch(room.requireView().findViewById(R.id.rbRoomAirCondition));
        View panel = RoomPage.category(rig, room).requireView();
        assertTrue(RoomPage.until(rig, () -> "30℃".equals(PanelRig.text(panel, R.id.tvRoomAirConditionerTemperature2))));
        assertTrue(RoomPage.until(rig, () -> !ac().getHighLimit().isEmpty()));
        rig.waitReal(600);
        rig.touch(panel.findViewById(R.id.ivRoomAirConditionerShowUp));
        assertEquals("It has exceeded the maximum regulating temperature", ShadowToast.getTextOfLatestToast());

        // the AC stops answering: after the retries the page shows it unknown and sends nothing
        rig.bus.ignoreNext = 1000;
        rig.waitReal(600);
        rig.touch(panel.findViewById(R.id.ivRoomAirConditionerRefresh));
        assertTrue(RoomPage.until(rig, () -> "UnKnow".equals(PanelRig.text(panel, R.id.tvRoomAirConditionerTemperature2))));
        rig.waitReal(600);
        rig.touch(panel.findViewById(R.id.ivRoomAirConditionerShowDown));
        assertEquals("The device could not be found", ShadowToast.getTextOfLatestToast());
        assertEquals(null, lastChange());
    }

    @Test
    public void modePageShowsTheAcListedAfterAFloorHeater() {
        tbl_AirConditionerSelectDao.insertOneData(new tbl_AirConditioner(living, 1, 4, 1, "Floor", 2, 20, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, "", "", "", "", 20));
        tbl_AirConditionerSelectDao.insertOneData(ac(1, 3, 0)); // stored in cool mode
        RoomFragment room = RoomPage.open(rig, "Living Room");
        rig.touch(room.requireView().findViewById(R.id.rbRoomHotRamen));
        View modes = RoomPage.category(rig, room).requireView();
        assertTrue(RoomPage.until(rig, () -> PanelRig.image(modes, R.id.ivRoomRamenCool) == R.drawable.icon_room_ramen_cool_on));
        assertEquals(R.drawable.icon_room_ramen_heat_off, PanelRig.image(modes, R.id.ivRoomRamenHeat));
    }

    /** The living room's AC1 row. */
    private tbl_AirConditioner ac() {
        return tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(living, 0);
    }

    /** The payload of the last AC change (0xE0EE) the bus received, or null. */
    private byte[] lastChange() {
        byte[] last = null;
        for (byte[] f : rig.bus.received) {
            if (f.length > 27 && (f[21] & 0xFF) == 0xE0 && (f[22] & 0xFF) == 0xEE) last = Arrays.copyOfRange(f, 25, f.length - 2);
        }
        return last;
    }

    /** AC1 of the living room, channel 1, as the settings store it: kind 0 panel, 1 IR. */
    private tbl_AirConditioner ac(int subnet, int device, int kind) {
        return new tbl_AirConditioner(living, subnet, device, 1, "AC", 0, 26, 24, 22, 23, 24, 0, 0, 0, kind, 0, 0,
                "", "", "", "", 26);
    }
}
