package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;

import org.junit.Test;

/** Tapping a home mood replays its commands on the bus (here a light level and the security mode). */
public class HomeMoodsTest extends PanelCase {

    @Test
    public void moodSendsItsCommands() {
        rig.openHome();
        tbl_MoodSelectDao.insertOneData(new tbl_Mood(7L, "Evening", "moods_1", 7, 0, 0, 1, 0, 0, 0, 0, 0));
        // type 4: 0x0031 channel 3 to 60 % at once; type 10: 0x0104 area 1, stored mode 1 sent as 2 (away)
        tbl_MoodCommandSelectDao.insertOneData(new tbl_MoodCommand(null, 7, 0, 1, 1, 4, 3, 60, 0, 0, 0));
        tbl_MoodCommandSelectDao.insertOneData(new tbl_MoodCommand(null, 7, 0, 1, 5, 10, 1, 1, 0, 0, 0));
        MainActivity main = rig.startMain();
        rig.tab(R.id.llHomeMoodsTab);

        RecyclerView moods = main.findViewById(R.id.rlvHomeMoods);
        assertTrue(rig.idleUntil(() -> moods.getChildCount() == 1));
        rig.tapRow(moods, 0);
        assertTrue(rig.idleUntil(() -> rig.bus.device(1, 1).levels[2] == 60 && rig.bus.device(1, 5).areas[0] == 2));
    }
}
