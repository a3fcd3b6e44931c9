package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.room.DialogRoomLightPlanActivity;
import com.caldebex.smartcontrolpro.view.activity.room.DialogRoomLightPlanSaveActivity;
import com.caldebex.smartcontrolpro.view.activity.room.DialogRoomLightPlanTimeActivity;
import com.caldebex.smartcontrolpro.view.activity.room.LightPlanActivity;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomLightPlan1Fragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomLightPlan2Fragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import standin.BusStandin;

/** The light plans are read from the module (0x2024 sub 0x22), edited (title, time, weekdays) and written back
 * (sub 0x23) with only the rows that were changed. */
public class LightPlanTest extends MainScreenCase {

    @Test
    public void planIsReadEditedAndWrittenToTheModule() {
        BusStandin.Device dimmer = planDimmer();
        // channel 2 (wire 1), plan 1 (0), on (128), at a time, 07:30 (450), Mondays, level 80
        dimmer.lightPlans.add(new byte[]{1, 0, (byte) 128, 1, 1, 0x01, (byte) 0xC2, 0x02, 80});
        int living = RoomPage.roomId("Living Room");
        tbl_LightSelectDao.insertOneData(RoomPage.light(living, "1", "1", "2", 1, "Table"));
        tbl_LightSelectDao.insertOneData(RoomPage.light(living, "1", "1", "3", 1, "Wall")); // left as it is: not written
        RoomLightPlan1Fragment page = openPlans(RoomLightPlan1Fragment.class);
        LightPlanActivity plans = (LightPlanActivity) page.requireActivity();
        View row = rig.row(page.requireView().findViewById(R.id.rlvRoomPlan1), 0);
        assertEquals("Table", PanelRig.text(row, R.id.tvRoomLightPlanNameItem));
        assertEquals(2, ((RecyclerView) page.requireView().findViewById(R.id.rlvRoomPlan1)).getAdapter().getItemCount()); // each light once
        assertEquals("07:30", PanelRig.text(row, R.id.tvRoomLightPlanTimeHourItem) + ":"
                + PanelRig.text(row, R.id.tvRoomLightPlanTimeMinuteItem));
        assertTrue(((CheckBox) row.findViewById(R.id.cbRoomLightPlanMONItem)).isChecked());
        assertEquals(80, ((SeekBar) row.findViewById(R.id.seekBarRoomLightPlanBrightness)).getProgress());

        ((EditText) page.requireView().findViewById(R.id.etRoomPlanTitle)).setText("Evening");
        rig.touch(row.findViewById(R.id.cbRoomLightPlanTUEItem));
        rig.touch(row.findViewById(R.id.llRoomLightPlanTimeItem));
        setTime("19", "45");

        rig.waitReal(1000); // Save ignores taps within a second of the last one (TimeUtils.isFastClick)
        rig.touch(plans.findViewById(R.id.tvSave));
        rig.follow(DialogRoomLightPlanSaveActivity.class).get();
        // 19:45 (1185), Mondays and Tuesdays, level 80
        byte[] written = {1, 0, (byte) 128, 1, 1, 0x04, (byte) 0xA1, 0x06, 80};
        assertTrue(RoomPage.until(rig, () -> dimmer.lightPlans.size() == 1 && Arrays.equals(written, dimmer.lightPlans.get(0))));
        // the title is kept in Hawk (tbl_Schedule rows are looked up by a scheduleID that no insert sets)
        assertEquals("Evening", Hawk.get("RoomLightPlan1FragmentTitle"));
    }

    @Test
    public void headerTimeReachesTheRowsAfterAColumnToggle() {
        BusStandin.Device dimmer = planDimmer();
        // channel 2, plan 2 (1), on, at a time, 07:30, Mondays, level 80
        dimmer.lightPlans.add(new byte[]{1, 1, (byte) 128, 1, 1, 0x01, (byte) 0xC2, 0x02, 80});
        tbl_LightSelectDao.insertOneData(RoomPage.light(RoomPage.roomId("Living Room"), "1", "1", "2", 1, "Table"));
        RoomLightPlan2Fragment page = openPlans(RoomLightPlan2Fragment.class);
        LightPlanActivity plans = (LightPlanActivity) page.requireActivity();

        ((ViewPager) plans.findViewById(R.id.vpLightPlan)).setCurrentItem(1, false); // swiped to the second plan
        rig.idle();
        rig.touch(page.requireView().findViewById(R.id.cbRoomLightPlanTUEAll)); // Tuesdays on every row
        rig.idle();
        rig.touch(page.requireView().findViewById(R.id.llRoomLightPlanTimeAll)); // then one time for every row
        setTime("19", "45");
        View row = rig.row(page.requireView().findViewById(R.id.rlvRoomPlan1), 0);
        assertEquals("19:45", PanelRig.text(row, R.id.tvRoomLightPlanTimeHourItem) + ":"
                + PanelRig.text(row, R.id.tvRoomLightPlanTimeMinuteItem));
        assertTrue(((CheckBox) row.findViewById(R.id.cbRoomLightPlanTUEItem)).isChecked());
    }

    @Test
    public void aWeekdayForAllLightsReachesEveryRow() {
        BusStandin.Device dimmer = planDimmer();
        int living = RoomPage.roomId("Living Room");
        for (int c = 1; c <= 6; c++) { // channels 1 to 6, plan 1, on, at a time, 07:30, Mondays, level 80
            dimmer.lightPlans.add(new byte[]{(byte) (c - 1), 0, (byte) 128, 1, 1, 0x01, (byte) 0xC2, 0x02, 80});
            tbl_LightSelectDao.insertOneData(RoomPage.light(living, "1", "1", String.valueOf(c), 1, "Light " + c));
        }
        RoomLightPlan1Fragment page = openPlans(RoomLightPlan1Fragment.class);
        LightPlanActivity plans = (LightPlanActivity) page.requireActivity();

        rig.touch(page.requireView().findViewById(R.id.cbRoomLightPlanTUEAll)); // Tuesdays on every row
        rig.waitReal(1000);
        rig.touch(plans.findViewById(R.id.tvSave));
        rig.follow(DialogRoomLightPlanSaveActivity.class).get();
        // all six rows, below the fold too: Mondays and Tuesdays
        assertTrue(RoomPage.until(rig, () -> dimmer.lightPlans.size() == 6 && dimmer.lightPlans.stream().allMatch(p -> p[7] == 0x06)));
    }

    @Test
    public void aRowsOwnWeekdayOutlastsTheAllLightsBox() {
        BusStandin.Device dimmer = planDimmer();
        // channel 2 (wire 1), plan 1 (0), on, at a time, 07:30, Mondays, level 80
        dimmer.lightPlans.add(new byte[]{1, 0, (byte) 128, 1, 1, 0x01, (byte) 0xC2, 0x02, 80});
        tbl_LightSelectDao.insertOneData(RoomPage.light(RoomPage.roomId("Living Room"), "1", "1", "2", 1, "Table"));
        RoomLightPlan1Fragment page = openPlans(RoomLightPlan1Fragment.class);
        LightPlanActivity plans = (LightPlanActivity) page.requireActivity();

        rig.touch(page.requireView().findViewById(R.id.cbRoomLightPlanTUEAll)); // Tuesdays on every row
        View row = rig.row(page.requireView().findViewById(R.id.rlvRoomPlan1), 0);
        rig.touch(row.findViewById(R.id.cbRoomLightPlanTUEItem)); // but not for this light
        rig.touch(row.findViewById(R.id.llRoomLightPlanTimeItem)); // then its time, which shows the rows again
        setTime("19", "45");

        rig.waitReal(1000);
        rig.touch(plans.findViewById(R.id.tvSave));
        rig.follow(DialogRoomLightPlanSaveActivity.class).get();
        // 19:45 (1185), Mondays only, level 80
        byte[] written = {1, 0, (byte) 128, 1, 1, 0x04, (byte) 0xA1, 0x02, 80};
        assertTrue(RoomPage.until(rig, () -> dimmer.lightPlans.size() == 1 && Arrays.equals(written, dimmer.lightPlans.get(0))));
        assertFalse(((CheckBox) rig.row(page.requireView().findViewById(R.id.rlvRoomPlan1), 0).findViewById(R.id.cbRoomLightPlanTUEItem)).isChecked());
    }

    /** The room's dimmer on bus 1/1, of a type and version that has light plans. */
    private BusStandin.Device planDimmer() {
        BusStandin.Device dimmer = rig.bus.device(1, 1);
        dimmer.type = 0x804E;
        dimmer.version = "V1.20";
        return dimmer;
    }

    /** Opens the Living Room's light plans from its room page and waits until the given plan's rows show. */
    private <T extends Fragment> T openPlans(Class<T> type) {
        RoomFragment room = RoomPage.open(rig, "Living Room");
        assertTrue(RoomPage.until(rig, () -> Hawk.<List<?>>get("RoomLightPlanData").size() == 1)); // from its version
        rig.touch(room.requireView().findViewById(R.id.ivRoomLightPlan));
        LightPlanActivity plans = rig.follow(LightPlanActivity.class).get();
        rig.follow(DialogRoomLightPlanActivity.class).get();
        assertTrue(RoomPage.until(rig, () -> page(plans, type) != null && page(plans, type).getView() != null
                && ((ViewGroup) page(plans, type).requireView().findViewById(R.id.rlvRoomPlan1)).getChildCount() > 0));
        return page(plans, type);
    }

    /** Sets the time dialog that a time field's tap opened. */
    private void setTime(String hour, String minute) {
        DialogRoomLightPlanTimeActivity time = rig.follow(DialogRoomLightPlanTimeActivity.class).get();
        ((EditText) time.findViewById(R.id.etDialogRoomLightPlanTimeHour)).setText(hour);
        ((EditText) time.findViewById(R.id.etDialogRoomLightPlanTimeMinute)).setText(minute);
        rig.touch(time.findViewById(R.id.tvDialogRoomLightPlanTimeConfirm));
        rig.idle();
    }

    private static <T extends Fragment> T page(LightPlanActivity plans, Class<T> type) {
        for (Fragment f : plans.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
