/*
 * Registers a device at subnet 1, device 11 on the bus and stores five remotes for the Living Room
 * that all point at it; the TV tab then lists them in that order. Each tap on a remote key is
 * checked by polling the device's switches map until it holds 1 at that key's code. RoomPage.until
 * allows up to 30 s for this. The loop then closes each open panel in turn and opens the next
 * remote's.
 */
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
import org.robolectric.shadows.ShadowToast;

import standin.BusStandin;

/** The room's TV tab lists the remote-controlled devices; the TV opens its remote, whose buttons send 0xE01C. */
public class RoomTvTest extends MainScreenCase {

    @Test
    public void tvRemoteButtonsSendTheirCodes() {
        BusStandin.Device emitter = rig.bus.addDevice(1, 11, 0x0195);
        int living = RoomPage.roomId("Living Room");
        tbl_VersionSelectDao.insertOneData(new tbl_Version(living, 1)); // remotes learnt in the new style
        // The second and third fields, 1 and 11, match the emitter's address; the rows are
        // expected in this insertion order, with the TV first.
        tbl_RemoteControlSelectDao.insertOneData(new tbl_RemoteControl(living, 1, 11, 3, "TV", 1));
        tbl_RemoteControlSelectDao.insertOneData(new tbl_RemoteControl(living, 1, 11, 6, "DVD", 2));
        tbl_RemoteControlSelectDao.insertOneData(new tbl_RemoteControl(living, 1, 11, 4, "Box", 3));
        tbl_RemoteControlSelectDao.insertOneData(new tbl_RemoteControl(living, 1, 11, 7, "Projector", 4));
        tbl_RemoteControlSelectDao.insertOneData(new tbl_RemoteControl(living, 1, 11, 9, "AVR", 5));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        View page = room.requireView();
        rig.touch(page.findViewById(R.id.rbRoomTv));
        assertTrue(RoomPage.category(rig, room) instanceof RoomTvFragment);
        RecyclerView devices = RoomPage.category(rig, room).requireView().findViewById(R.id.rlvRoomTv);
        View tv = rig.row(devices, 0);
        assertEquals("TV", PanelRig.text(tv, R.id.tvRoomTv));

        // Tapping the row's item opens the TV remote panel on the room page itself, not in the
        // category pane.
        rig.touch(tv.findViewById(R.id.llRoomTvItem));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlRoomTvOfTv).getVisibility());
        rig.touch(page.findViewById(R.id.ivRoomTvOfTvOnOrOff));
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(1).equals(emitter.switches.get(0x6A)))); // power
        rig.touch(page.findViewById(R.id.ivRoomTvOfTvOkUp));
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(1).equals(emitter.switches.get(0x7A)))); // up
        rig.touch(page.findViewById(R.id.ivRoomTvOfTv01));
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(1).equals(emitter.switches.get(0x6C)))); // 1

        // the other remotes: a tap beside the open panel (on the dimmed room picture) closes it, the next row opens
        // its panel, whose key 1 sends its code; the AVR's keys are learnt in the old style only
        int[][] keys = {{R.id.ivRoomTvOfDvd01, 0x9F}, {R.id.ivRoomTvOfTvBox01, 0x7F}, {R.id.ivRoomTvOfProjector01, 0xB7},
                {R.id.ivRoomTvOfAVR01, -1}};
        // Row 0 is the TV, so key i belongs to row i + 1: for i = 0 the DVD row opens, and its key
        // 1 must set switch 0x9F.
        for (int i = 0; i < keys.length; i++) {
            rig.touch(page.findViewById(R.id.ivRoomCameraDefault));
            rig.touch(rig.row(devices, i + 1).findViewById(R.id.llRoomTvItem));
            rig.touch(page.findViewById(keys[i][0]));
            // Copied to a local because the lambda below may only capture effectively final
            // variables.
            int code = keys[i][1];
            // -1 marks the AVR: no switch is expected, only the toast that asks for the button
            // set-up.
            assertTrue(RoomPage.until(rig, () -> code == -1 ? "Please set up button status".equals(ShadowToast.getTextOfLatestToast())
                    : Integer.valueOf(1).equals(emitter.switches.get(code))));
        }
    }
}
