package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomTvFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.BusStandin;

/** J39: the room's TV tab lists the remote-controlled devices; the TV opens its remote, whose buttons send 0xE01C. */
@Config(qualifiers = "w1280dp-h800dp-land")
public class RoomTvTest extends MainScreenCase {

    @Test
    public void tvRemoteButtonsSendTheirCodes() {
        BusStandin.Device emitter = rig.bus.addDevice(1, 11, 0x0195);
        int living = RoomPage.roomId("Living Room");
        tbl_VersionSelectDao.insertLove(new tbl_Version(living, 1)); // remotes learnt in the new style
        tbl_RemoteControlSelectDao.insertLove(new tbl_RemoteControl(living, 1, 11, 3, "TV", 1));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        View page = room.requireView();
        RoomPage.tap(rig, page.findViewById(R.id.rbRoomTv));
        assertTrue(RoomPage.category(rig, room) instanceof RoomTvFragment);
        RecyclerView devices = RoomPage.category(rig, room).requireView().findViewById(R.id.rlvRoomTv);
        View tv = RoomPage.rows(devices).get(0);
        assertEquals("TV", PanelRig.text(tv, R.id.tvRoomTv));

        RoomPage.tap(rig, tv.findViewById(R.id.llRoomTvItem));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlRoomTvOfTv).getVisibility());
        RoomPage.tap(rig, page.findViewById(R.id.ivRoomTvOfTvOnOrOff));
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(1).equals(emitter.switches.get(0x6A)))); // power
        RoomPage.tap(rig, page.findViewById(R.id.ivRoomTvOfTvOkUp));
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(1).equals(emitter.switches.get(0x7A)))); // up
    }
}
