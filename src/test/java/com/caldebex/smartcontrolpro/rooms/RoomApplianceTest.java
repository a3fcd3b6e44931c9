package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomApplianceFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;

import org.junit.Test;

import standin.BusStandin;

/** The room's appliances show their relay state (0x0033) and switch with 0x0031. */
public class RoomApplianceTest extends MainScreenCase {

    @Test
    public void applianceShowsItsStateAndSwitches() {
        BusStandin.Device relay = rig.bus.device(1, 2);
        relay.levels[4] = 100;
        tbl_ApplianceSelectDao.insertOneData(new tbl_Appliance(null, RoomPage.roomId("Living Room"), 1, 2, 5, "Kettle",
                "appliance_1", 0, 0, 1));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        assertTrue(RoomPage.menu(rig, room, "Appliance") instanceof RoomApplianceFragment);
        RecyclerView list = RoomPage.category(rig, room).requireView().findViewById(R.id.rlvRoomAppliance);
        assertEquals("Kettle", PanelRig.text(rig.row(list, 0), R.id.tvRoomApplianceName));
        assertTrue(RoomPage.until(rig, () -> icon(list) == R.drawable.appliance_1)); // on, from the relay state

        rig.waitReal(300); // taps closer than 200 ms are dropped (TimeUtils.isFastClick)
        rig.touch(rig.row(list, 0).findViewById(R.id.rlRoomAppliance));
        assertTrue(RoomPage.until(rig, () -> relay.levels[4] == 0));
        assertTrue(RoomPage.until(rig, () -> icon(list) == R.drawable.appliance_1_off));
    }

    private int icon(RecyclerView list) {
        ImageView icon = rig.row(list, 0).findViewById(R.id.ivRoomApplianceItem);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
