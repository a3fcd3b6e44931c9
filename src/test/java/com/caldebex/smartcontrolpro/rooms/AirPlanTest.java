package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.activity.room.AirPlanActivity;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.BusStandin;

/** The AC's weekly plan is read from the device (0x2024 sub 0x28), shown by day, and an entry is added (sub
 * 0x29). */
public class AirPlanTest extends MainScreenCase {

    @Test
    public void weeklyPlanIsReadShownAndAdded() {
        BusStandin.Device acDevice = rig.bus.device(1, 3);
        // channel 1 (wire 0), number 0, on at 08:00 (480) Monday to Friday at 22
        acDevice.acPlans.add(new byte[]{0, 0, (byte) 0x80, 1, 1, 0x01, (byte) 0xE0, 0x3E, 1, 22});
        tbl_AirConditionerSelectDao.insertOneData(new tbl_AirConditioner(RoomPage.roomId("Living Room"), 1, 3, 1, "AC", 0,
                26, 24, 22, 23, 24, 0, 0, 0, 0, 0, 0, "", "", "", "", 26));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        rig.touch(room.requireView().findViewById(R.id.rbRoomAirCondition));
        View planButton = RoomPage.category(rig, room).requireView().findViewById(R.id.ivRoomAirConditionerPlan);
        assertTrue(RoomPage.until(rig, () -> planButton.getVisibility() == View.VISIBLE)); // from the AC's version
        rig.touch(planButton);
        AirPlanActivity plan = rig.follow(AirPlanActivity.class).get();
        assertTrue(RoomPage.until(rig, () -> "22".equals(entry(plan, R.id.rlAirPlanMonday))));
        assertEquals("22", entry(plan, R.id.rlAirPlanFriday));
        assertEquals(null, entry(plan, R.id.rlAirPlanSunday));

        // add: off at 18:30 on Saturdays and Sundays, 26
        rig.waitReal(1000); // the buttons ignore taps within a second (TimeSixUtils.isFastClick)
        rig.touch(plan.findViewById(R.id.ivRight));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etDialogRoomAirPlanTemp)).setText("26");
        ((EditText) add.findViewById(R.id.etDialogRoomAirPlanHour)).setText("18");
        ((EditText) add.findViewById(R.id.etDialogRoomAirPlanMin)).setText("30");
        rig.touch(add.findViewById(R.id.tvDialogRoomAirPlanSat));
        rig.touch(add.findViewById(R.id.tvDialogRoomAirPlanSun));
        rig.touch(add.findViewById(R.id.tvDialogRoomAirPlanAdd));
        assertTrue(RoomPage.until(rig, () -> acDevice.acPlans.size() == 2));
        assertArrayEquals(new byte[]{0, 1, (byte) 0x80, 1, 1, 0x04, 0x56, 0x41, 0, 26}, acDevice.acPlans.get(1));
        assertTrue(RoomPage.until(rig, () -> "OFF".equals(entry(plan, R.id.rlAirPlanSaturday)))); // read again
    }

    /** The text of the first entry drawn on a day's row, or null. */
    private static String entry(AirPlanActivity plan, int day) {
        ViewGroup row = plan.findViewById(day);
        return row.getChildCount() == 0 ? null : ((TextView) row.getChildAt(0).findViewById(R.id.tvAirPlanList)).getText().toString();
    }
}
