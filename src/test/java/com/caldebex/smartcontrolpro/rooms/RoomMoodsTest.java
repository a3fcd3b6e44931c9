package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAirStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAirStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCurtainStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCurtainStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodLightStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodLightStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMoodsFragment;

import org.junit.Test;

import standin.BusStandin;

/** A room mood replays its stored light, curtain, AC and floor states and its DIY commands on the bus. */
public class RoomMoodsTest extends MainScreenCase {

    @Test
    public void moodSendsItsStoredStatesAndCommands() {
        // The dimmer at 1/1 comes with the default home; the module at 1/10 is added so that the
        // curtain row, which names device 1/10, has a device on the bus.
        BusStandin.Device dimmer = rig.bus.device(1, 1), module = rig.bus.addDevice(1, 10, 0x02CF);
        BusStandin.Ac ac = rig.bus.device(1, 3).acs[0];
        BusStandin.Floor floor = rig.bus.device(1, 4).floors[1];
        int living = RoomPage.roomId("Living Room");
        // the mood as the mood settings store it: lights, AC1, floor heat, curtains and DIY commands
        tbl_Mood mood = new tbl_Mood(null, "Dinner", "moods_1", 1, living, 1, 1, 1, 0, 1, 0, 1);
        tbl_MoodSelectDao.insertOneData(mood);
        // The mood was built with a null key, so its ID is read back after the insert and used by
        // every status and command row below.
        int moodId = mood.getMoodID().intValue();
        tbl_MoodLightStatusSelectDao.insertOneData(new tbl_MoodLightStatus(living, 1, moodId, "1", "1", "3", 0, 0, 0, 55, 1, 0,
                "", "", "Table"));
        tbl_MoodCurtainStatusSelectDao.insertOneData(new tbl_MoodCurtainStatus(living, moodId, 1, 10, 1, 0, 1, 0, 0, 0, 0, ""));
        // AC1 on 1/3 channel 1: on, heat (1), fan med (2), cool 21, heat 25
        tbl_MoodAirStatusSelectDao.insertOneData(new tbl_MoodAirStatus(living, moodId, 1, 3, 1, 0, 23, 24, 25, 21, 1, 2, 1, 0, 0,
                0, 0, "AC"));
        // Floor2 on 1/4 channel 2: on at 27
        tbl_MoodAirStatusSelectDao.insertOneData(new tbl_MoodAirStatus(living, moodId, 1, 4, 2, 27, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0,
                3, "Floor"));
        // DIY: scene 4 of area 2 (0x0002), sequence 3 of area 1 (0x001A)
        tbl_MoodCommandSelectDao.insertOneData(new tbl_MoodCommand(null, moodId, living, 1, 1, 1, 2, 4, 0, 0, 0));
        tbl_MoodCommandSelectDao.insertOneData(new tbl_MoodCommand(null, moodId, living, 1, 1, 2, 1, 3, 0, 0, 0));

        RoomFragment room = RoomPage.open(rig, "Living Room");
        RoomMoodsFragment moods = (RoomMoodsFragment) RoomPage.menu(rig, room, "Moods");
        RecyclerView list = moods.requireView().findViewById(R.id.rlvRoomMoods);
        assertEquals("Dinner", PanelRig.text(rig.row(list, 0), R.id.tvHomeMoodsItem));
        // The tap goes to the item's inner layout, found inside the row the list bound at position
        // 0.
        rig.touch(rig.row(list, 0).findViewById(R.id.llHomeMoodsItem));

        assertTrue(RoomPage.until(rig, () -> dimmer.levels[2] == 55));
        assertTrue(RoomPage.until(rig, () -> ac.power == 1 && ac.mode == 1 && ac.speed == 2 && ac.heat == 25 && ac.cool == 21));
        assertTrue(RoomPage.until(rig, () -> floor.power == 1 && floor.setpoint == 27));
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(2).equals(module.switches.get(0x101)))); // closed (0 %)
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(4).equals(dimmer.scenes.get(2))));
        // Likewise, sequence 3 of area 1 is read back under key 1.
        assertTrue(RoomPage.until(rig, () -> Integer.valueOf(3).equals(dimmer.sequences.get(1))));
    }
}
