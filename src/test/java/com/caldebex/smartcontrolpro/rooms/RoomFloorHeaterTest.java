package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFloorHeaterFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;

import org.junit.Test;

import standin.BusStandin;

/** The room's floor heating shows its state (0x1944) and range (0xA13E) and takes set point and power
 * (0xE3D8). */
public class RoomFloorHeaterTest extends MainScreenCase {

    @Test
    public void floorHeatShowsItsStateAndTakesSetPointAndPower() {
        BusStandin.Floor floor = rig.bus.device(1, 4).floors[0];
        floor.power = 1;
        floor.setpoint = 22;
        // Floor1 (number 2) of the living room, channel 1, as the settings store it
        tbl_AirConditionerSelectDao.insertOneData(new tbl_AirConditioner(RoomPage.roomId("Living Room"), 1, 4, 1, "Floor",
                2, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", "", 20));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        rig.touch(room.requireView().findViewById(R.id.rbRoomFloorHeater));
        assertTrue(RoomPage.category(rig, room) instanceof RoomFloorHeaterFragment);
        View page = RoomPage.category(rig, room).requireView();
        assertTrue(RoomPage.until(rig, () -> "22℃".equals(PanelRig.text(page, R.id.tvRoomFloorHeaterTemperature2))));

        rig.waitReal(500); // the buttons ignore taps within 500 ms (TimeUtils.isFastClick)
        rig.touch(page.findViewById(R.id.tvRoomFloorHeaterUp));
        assertTrue(RoomPage.until(rig, () -> floor.setpoint == 23));
        assertTrue(RoomPage.until(rig, () -> "23℃".equals(PanelRig.text(page, R.id.tvRoomFloorHeaterTemperature2))));

        rig.touch(page.findViewById(R.id.rlRoomFloorHeaterShowOnOrOff));
        assertTrue(RoomPage.until(rig, () -> floor.power == 0));
        assertTrue(RoomPage.until(rig, () -> "OFF".equals(PanelRig.text(page, R.id.tvRoomFloorHeaterTemperature2))));
    }
}
