package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomCurtainFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import standin.BusStandin;

/** The room's curtains: a curtain module opens, closes and stops (0xE3E0); a relay curtain shows its position
 * (0x0033) and is set to a percentage (0x0031). */
public class RoomCurtainTest extends MainScreenCase {

    @Test
    public void curtainsOpenCloseStopAndTakeAPercentage() {
        BusStandin.Device module = rig.bus.addDevice(1, 10, 0x02CF), relay = rig.bus.device(1, 2);
        relay.levels[2] = 40;
        int living = RoomPage.roomId("Living Room");
        // a curtain module on switch 1 (kind 0) and a relay blind on channel 3 (kind 2)
        tbl_CurtainSelectDao.insertOneData(new tbl_Curtain(null, living, 1, 1, 10, 0, 1, 0, 0, 0, 0, "Window", 0, "", "", ""));
        tbl_CurtainSelectDao.insertOneData(new tbl_Curtain(null, living, 2, 1, 2, 2, 3, 0, 0, 0, 0, "Blind", 0, "", "", ""));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        rig.touch(room.requireView().findViewById(R.id.rbRoomCurtain));
        assertTrue(RoomPage.category(rig, room) instanceof RoomCurtainFragment);
        RecyclerView list = RoomPage.category(rig, room).requireView().findViewById(R.id.rlvRoomCurtain);
        assertEquals("Window", PanelRig.text(rig.row(list, 0), R.id.tvRoomCurtainName));
        SeekBar[] blind = new SeekBar[1];
        assertTrue(RoomPage.until(rig, () -> (blind[0] = rig.row(list, 1)
                .findViewById(R.id.seekBarRoomCurtainBrightness)).getProgress() == 40));

        View window = rig.row(list, 0);
        rig.touch(window.findViewById(R.id.ivRoomCurtainOpen));
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(1).equals(module.switches.get(0x101))));
        rig.touch(window.findViewById(R.id.ivRoomCurtainStop));
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(0).equals(module.switches.get(0x101))));
        rig.touch(window.findViewById(R.id.ivRoomCurtainClose));
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(2).equals(module.switches.get(0x101))));

        blind[0].setProgress(70);
        ReflectionHelpers.<SeekBar.OnSeekBarChangeListener>getField(blind[0], "mOnSeekBarChangeListener").onStopTrackingTouch(blind[0]);
        assertTrue(RoomPage.until(rig, () -> relay.levels[2] == 70));
    }

    @Test
    public void aReversedLevelCurtainOnTheDefaultChannelMovesToTheInvertedPosition() {
        int[] relay = rig.bus.device(1, 2).levels;
        // a level curtain (kind 1) left on switch 0, which means channel 1, with reverse control on
        tbl_CurtainSelectDao.insertOneData(new tbl_Curtain(null, RoomPage.roomId("Living Room"), 1, 1, 2, 1, 0, 0, 0, 1, 0, "Window", 0, "", "", ""));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        rig.touch(room.requireView().findViewById(R.id.rbRoomCurtain));
        RecyclerView list = RoomPage.category(rig, room).requireView().findViewById(R.id.rlvRoomCurtain);
        SeekBar slider = rig.row(list, 0).findViewById(R.id.seekBarRoomCurtainBrightness);

        slider.setProgress(20);
        ReflectionHelpers.<SeekBar.OnSeekBarChangeListener>getField(slider, "mOnSeekBarChangeListener").onStopTrackingTouch(slider);
        assertTrue(RoomPage.until(rig, () -> relay[0] == 80));
    }
}
