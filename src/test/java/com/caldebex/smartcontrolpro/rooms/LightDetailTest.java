package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.entity.LightDetailEntity;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.room.EnergyConsumptionActivity;
import com.caldebex.smartcontrolpro.view.activity.room.LightDetailActivity;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.view.HistogramView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import standin.BusStandin;

/** The room's light details (the lights whose module answers its version) and a channel's energy history from
 * 0x2024: the days since the same date last month, today's bar from the present power and time on. */
public class LightDetailTest extends MainScreenCase {

    @Test
    public void detailsListTheLightAndItsMeterShowsTheDays() {
        BusStandin.Device dimmer = meteredDimmer(60, 30);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 12);
        dimmer.energyDays.add(new int[]{1, (int) (yesterday.getTimeInMillis() / 1000), 120});
        RecyclerView list = tableDetails().findViewById(R.id.rlvRoomLightDetail);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = rig.row(list, 0);
        assertEquals("Table", PanelRig.text(row, R.id.tvLightDetailNameItem));

        rig.touch(row.findViewById(R.id.tvLightDetailElectricMeterItem));
        EnergyConsumptionActivity energy = rig.follow(EnergyConsumptionActivity.class).get();
        HistogramView chart = energy.findViewById(R.id.hvRoomEC);
        assertTrue(RoomPage.until(rig, () -> "0.03".equals(last(chart, 0))));
        assertEquals("0.12", last(chart, 1)); // 60 W for 120 minutes yesterday
    }

    @Test
    public void aMonthSentInTwoPackagesShowsTheDaysOfBoth() {
        BusStandin.Device dimmer = meteredDimmer(60, 30);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        day.set(Calendar.HOUR_OF_DAY, 12);
        dimmer.energyDays.add(new int[]{1, (int) (day.getTimeInMillis() / 1000), 120}); // the second package
        day.add(Calendar.DATE, -1);
        int before = (int) (day.getTimeInMillis() / 1000);
        View row = rig.row(tableDetails().findViewById(R.id.rlvRoomLightDetail), 0);
        rig.bus.ignoreCode = 0x2024;
        rig.bus.ignoreNext = 1; // the module answers the first request below, with the first of two packages

        rig.touch(row.findViewById(R.id.tvLightDetailElectricMeterItem));
        HistogramView chart = rig.follow(EnergyConsumptionActivity.class).get().findViewById(R.id.hvRoomEC);
        assertTrue(RoomPage.until(rig, () -> rig.bus.ignoreNext == 0));
        rig.waitReal(100); // the panel listens for the reply once it has sent
        // [30, channel - 1, F8, 0, 0, 0, packages, records, package, then each record: day (4), minutes (2), 0]
        rig.bus.push(1, 1, 0x2025, 186, 186, (byte) 0x30, (byte) 1, (byte) 0xF8, (byte) 0, (byte) 0, (byte) 0,
                (byte) 2, (byte) 1, (byte) 0, (byte) (before >> 24), (byte) (before >> 16), (byte) (before >> 8),
                (byte) before, (byte) 0, (byte) 240, (byte) 0);
        assertTrue(RoomPage.until(rig, () -> "0.03".equals(last(chart, 0))));
        assertEquals("0.12", last(chart, 1));
        assertEquals("0.24", last(chart, 2)); // 60 W for 240 minutes the day before, from the first package
    }

    @Test
    public void todaysBarStaysUnderTheAxisTopWithoutHistory() {
        meteredDimmer(600, 1200); // and no days recorded before today
        rig.touch(rig.row(tableDetails().findViewById(R.id.rlvRoomLightDetail), 0).findViewById(R.id.tvLightDetailElectricMeterItem));
        HistogramView chart = rig.follow(EnergyConsumptionActivity.class).get().findViewById(R.id.hvRoomEC);
        assertTrue(RoomPage.until(rig, () -> "12.00".equals(last(chart, 0)))); // 600 W for 1200 minutes
        assertEquals("20.0", ReflectionHelpers.getField(chart, "mHeightNum")); // the axis top
    }

    /** Module 1-1 as a dimmer with meters (from V1.14 on), channel 2 drawing these watts for these minutes today. */
    private BusStandin.Device meteredDimmer(int watts, int minutesToday) {
        BusStandin.Device dimmer = rig.bus.device(1, 1);
        dimmer.type = 0x804E;
        dimmer.version = "V1.20";
        dimmer.watts = new int[]{0, watts, 0, 0};
        dimmer.minutesToday = new int[]{0, minutesToday, 0, 0};
        return dimmer;
    }

    /** Channel 2 of module 1-1, "Table" in the living room, opened from the room's light details. */
    private LightDetailActivity tableDetails() {
        tbl_LightSelectDao.insertOneData(RoomPage.light(RoomPage.roomId("Living Room"), "1", "1", "2", 1, "Table"));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        // the page asks the module for its version (0xEFFD) and keeps the lights of modules with meters
        assertTrue(RoomPage.until(rig, () -> Hawk.<List<LightDetailEntity>>get("RoomLightDetailData").stream()
                .anyMatch(e -> "Table".equals(e.getName()))));
        rig.touch(room.requireView().findViewById(R.id.ivRoomLightDetail));
        return rig.follow(LightDetailActivity.class).get();
    }

    /** The value of the bar that many places before the last (today). */
    private static String last(HistogramView chart, int back) {
        List<String> bars = ReflectionHelpers.getField(chart, "mData");
        return bars == null || bars.size() <= back ? null : bars.get(bars.size() - 1 - back);
    }
}
