/*
 * Seeds the Living Room with one light, one air conditioner and one curtain, then walks the Room
 * tab through the RoomPage helpers. It reads the names in the room list, opens Living Room and
 * checks the first light row. It checks which category tabs show and then picks Curtain from the
 * room menu. The assertions depend on the five rooms the first start created and on the order in
 * which the list shows them.
 */
package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomCurtainFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMainFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMenuFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The Room tab lists the rooms; a room opens its page with its lights, its menu and the category tabs. */
public class RoomPageTest extends MainScreenCase {

    @Test
    public void roomListOpensTheRoomPageWithItsMenuAndTabs() {
        int living = RoomPage.roomId("Living Room");
        // Subnet, device and channel are passed as text, as RoomPage.light expects; the remark
        // Ceiling is what the first light row must show.
        tbl_LightSelectDao.insertOneData(RoomPage.light(living, "1", "1", "1", 1, "Ceiling"));
        tbl_AirConditionerSelectDao.insertOneData(new tbl_AirConditioner(living, 1, 3, 1, "AC", 0, 24, 24, 22, 23, 24,
                0, 0, 0, 0, 0, 0, "", "30", "16", "", 26));
        tbl_CurtainSelectDao.insertOneData(new tbl_Curtain(null, living, 1, 1, 2, 1, 1, 2, 0, 0, 0, "Window", 0, "", "", ""));

        RoomMainFragment list = RoomPage.roomList(rig);
        List<String> names = new ArrayList<>();
        RecyclerView rooms = list.requireView().findViewById(R.id.rlvRoomMain);
        for (int i = 0; i < rooms.getAdapter().getItemCount(); i++) {
            names.add(PanelRig.text(rig.row(rooms, i), R.id.tvMainRoom));
        }
        // List.of compares both order and size, so a missing, extra or reordered room fails here.
        assertEquals(List.of("Living Room", "Kitchen", "Master Room", "Kids Room", "Bath Room"), names);

        RoomFragment room = RoomPage.open(rig, list, "Living Room");
        View page = room.requireView();
        View light = rig.row(page.findViewById(R.id.rlvRoomLight), 0);
        assertEquals("Ceiling", PanelRig.text(light, R.id.tvRoomLightControlName));
        // Before any menu choice the Air Condition tab shows and the Curtain tab is gone, although
        // the room has a curtain.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rbRoomAirCondition).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rbRoomCurtain).getVisibility());
        assertTrue(RoomPage.category(rig, room) instanceof RoomMenuFragment);

        // menu finds the visible item that reads Curtain, touches its icon and returns whichever
        // category page is then not hidden.
        assertTrue(RoomPage.menu(rig, room, "Curtain") instanceof RoomCurtainFragment);
        // Choosing Curtain swaps the two tabs: now Curtain shows and Air Condition is gone.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rbRoomCurtain).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rbRoomAirCondition).getVisibility());
    }
}
