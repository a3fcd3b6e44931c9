/*
 * Each test seeds bus devices and the matching table rows into the home that setUp opened. It then
 * starts the main screen, switches to one tab and waits for the values that tab reads from the
 * bus. The tests cover the weather, sensor, health and water meter tabs, plus a drag that reorders
 * the sensors and must keep each sensor's icon in the stored order. Every test sets main before it
 * calls text(int). drag turns two tiles into a long-press gesture, and state reads a sensor row's
 * state text.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensorSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.caldebex.smartcontrolpro.view.fragment.home.HealthSensorVpFragment;
import com.caldebex.smartcontrolpro.view.fragment.home.HealthSensorVpFragment1;
import com.caldebex.smartcontrolpro.view.fragment.home.HealthSensorVpFragment2;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.BusStandin;

/** The home page's device tabs, each reading its device on the bus: weather station, sensors, health
 * sensor, water meter. */
public class HomeTabsTest extends PanelCase {

    /**
     * Set by each test from startMain; text(int) reads through it, so it is null until then.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Opened before each test, so the rows the tests insert go into this home's database.
        rig.openHome();
    }

    @Test
    public void weatherStationTabShowsTheReadings() {
        // The station object is attached to the new device at 1-9 and kept in station so its
        // readings can be set.
        BusStandin.WeatherStation station = rig.bus.addDevice(1, 9, 0x0076).weather = new BusStandin.WeatherStation();
        // 18.25 is shown rounded to one decimal, as "18.3℃".
        station.temperature = 18.25f;
        station.direction = 0x20;
        tbl_WeatherSelectDao.insertOneData(new tbl_Weather(0, 1, 9, 0, 0, 0, "", "", ""));
        main = rig.startMain();
        rig.tab(R.id.llHomeWeatherStationTab);

        assertTrue(rig.idleUntil(() -> text(R.id.tvHomeWeatherStationTemperature).equals("18.3℃")));
        assertEquals("South West", text(R.id.tvHomeWeatherStationWindDirection));
        // Humidity, wind speed, rain and UV are not set above, yet are expected with fixed values.
        assertEquals("40%", text(R.id.tvHomeWeatherStationHumidity));
        assertEquals("3.5m/s", text(R.id.tvHomeWeatherStationWindSpeed));
        assertEquals("12mm", text(R.id.tvHomeWeatherStationRain));
        assertEquals("5", text(R.id.tvHomeWeatherStationUVIndex));
    }

    @Test
    public void sensorsTabShowsWhichInputsAreSecure() {
        // inputs[1] is channel 2, the Window sensor; channel 1, the Front door, stays 0 and so
        // reads secure.
        rig.bus.device(1, 7).inputs[1] = 1; // the window's contact opens
        tbl_SensorSelectDao.insertOneData(new tbl_Sensor(null, 0, 1, 7, 1, "Front door", 2, 0, 1, ""));
        tbl_SensorSelectDao.insertOneData(new tbl_Sensor(null, 0, 1, 7, 2, "Window", 2, 0, 2, ""));
        main = rig.startMain();
        rig.tab(R.id.llHomeFunctionTab);

        RecyclerView list = main.findViewById(R.id.rlvHomeFunction);
        // The second row is awaited until its state is no longer "unknow", the text it shows
        // before its input has been read.
        assertTrue(rig.idleUntil(() -> list.getChildCount() == 2 && !state(list, 1).equals("unknow")));
        assertEquals("Front door", ((TextView) list.getChildAt(0).findViewById(R.id.tvHomeFunctionNameItem)).getText().toString());
        assertEquals("secure", state(list, 0));
        assertEquals("not secure", state(list, 1));
        ImageView icon = list.getChildAt(1).findViewById(R.id.ivHomeFunctionItem);
        // The not-secure Window row shows sensor_02_alarm, although its stored icon name is empty.
        assertEquals(R.drawable.sensor_02_alarm, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSensorDraggedToAnotherPlaceKeepsItsIcon() {
        // Each sensor has its own icon name, so the stored rows show whether an icon moved with
        // its sensor.
        tbl_SensorSelectDao.insertOneData(new tbl_Sensor(null, 0, 1, 7, 1, "Front door", 2, 0, 1, "sensor_01"));
        tbl_SensorSelectDao.insertOneData(new tbl_Sensor(null, 0, 1, 7, 2, "Window", 2, 0, 2, "sensor_03"));
        main = rig.startMain();
        rig.tab(R.id.llHomeFunctionTab);
        RecyclerView list = main.findViewById(R.id.rlvHomeFunction);
        assertTrue(rig.idleUntil(() -> list.getChildCount() == 2));

        // The first tile is dragged onto the second, which swaps the two.
        drag(list, rig.row(list, 0), rig.row(list, 1));
        List<String> rows = new ArrayList<>();
        for (tbl_Sensor s : tbl_SensorSelectDao.queryAllByTheRoomId(0)) rows.add(s.getSensorRemark() + " " + s.getIconName());
        // The stored order is now Window first, and each sensor keeps its own icon.
        assertEquals(List.of("Window sensor_03", "Front door sensor_01"), rows);
    }

    @Test
    public void healthTabShowsTheSensorsValues() {
        BusStandin.Device sensor = rig.bus.device(1, 7);
        sensor.temperature = 26;
        sensor.humidity = 51;
        sensor.noise = 300;
        tbl_HealthSensorSelectDao.insertOneData(new tbl_HealthSensor(null, 0, 1, 7, "Living room air"));
        tbl_HealthSensorSelectDao.insertOneData(new tbl_HealthSensor(null, 0, 1, 7, "Bedroom air"));
        main = rig.startMain();
        rig.tab(R.id.llHomeHealthSensorTab);

        assertTrue(rig.idleUntil(() -> text(R.id.tvHomeHealthSensorTemperature).equals("26")));
        assertEquals("Living room air", text(R.id.tvHomeHealthSensorTitle));
        assertEquals("51%", text(R.id.tvHomeHealthSensorHumidity));
        assertEquals("300", text(R.id.tvHomeHealthSensorNoise));
        assertEquals("Excellent", text(R.id.tvHomeHealthSensorEco2));

        rig.touch(main.findViewById(R.id.ivHomeHealthSensorNext)); // the second sensor's page
        // The Next button shows the second page, a HealthSensorVpFragment2, whose view is read
        // directly.
        View second = rig.shown(HealthSensorVpFragment2.class).requireView();
        assertTrue(rig.idleUntil(() -> PanelRig.text(second, R.id.tvHomeHealthSensorTemperature).equals("26")));
        assertEquals("Bedroom air", PanelRig.text(second, R.id.tvHomeHealthSensorTitle));
        // The pager is at index 1, the second sensor.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.nvpHomeHealthSensor)).getCurrentItem());
    }

    @Test
    public void healthTabShowsEachSensorsOwnValues() {
        rig.bus.device(1, 7).temperature = 26;
        // Module 1-8 is added with four inputs and a temperature of 30, so the two pages read
        // different sensors.
        rig.bus.addDevice(1, 8, 0x0C2F).inputs = new int[4];
        rig.bus.device(1, 8).temperature = 30;
        tbl_HealthSensorSelectDao.insertOneData(new tbl_HealthSensor(null, 0, 1, 7, "Living room air"));
        tbl_HealthSensorSelectDao.insertOneData(new tbl_HealthSensor(null, 0, 1, 8, "Bedroom air"));
        main = rig.startMain();
        rig.tab(R.id.llHomeHealthSensorTab);
        assertTrue(rig.idleUntil(() -> text(R.id.tvHomeHealthSensorTemperature).equals("26")));
        View first = rig.shown(HealthSensorVpFragment1.class).requireView();

        // the second sensor's page, pulled down to read its sensor again
        rig.touch(main.findViewById(R.id.ivHomeHealthSensorNext));
        View second = rig.shown(HealthSensorVpFragment2.class).requireView();
        // The pull refreshes only the second page, which then reads module 1-8.
        PanelRig.pull(second.findViewById(R.id.sflHomeHealthSensor));
        assertTrue(rig.idleUntil(() -> PanelRig.text(second, R.id.tvHomeHealthSensorTemperature).equals("30")));
        // The first page keeps the 26 it read from 1-7, so the pages do not share values.
        assertEquals("26", PanelRig.text(first, R.id.tvHomeHealthSensorTemperature));
    }

    @Test
    public void healthTabShowsTheSeventhSensorOnItsOwnPage() {
        rig.bus.device(1, 7).temperature = 26;
        for (int i = 1; i <= 6; i++) {
            tbl_HealthSensorSelectDao.insertOneData(new tbl_HealthSensor(null, 0, 1, 7, "Room " + i));
        }
        tbl_HealthSensorSelectDao.insertOneData(new tbl_HealthSensor(null, 0, 1, 7, "Garage air"));
        main = rig.startMain();
        rig.tab(R.id.llHomeHealthSensorTab);

        // Six Next taps from index 0 reach index 6, the seventh sensor.
        for (int i = 0; i < 6; i++) {
            rig.touch(main.findViewById(R.id.ivHomeHealthSensorNext));
        }
        assertEquals(6, ((ViewPager) main.findViewById(R.id.nvpHomeHealthSensor)).getCurrentItem());
        // From the seventh page on, the page class is HealthSensorVpFragment, not the numbered
        // classes.
        View seventh = rig.shown(HealthSensorVpFragment.class).requireView();
        assertTrue(rig.idleUntil(() -> PanelRig.text(seventh, R.id.tvHomeHealthSensorTemperature).equals("26")));
        assertEquals("Garage air", PanelRig.text(seventh, R.id.tvHomeHealthSensorTitle));
    }

    @Test
    public void waterMeterTabShowsThisMonthsUse() {
        // The first value, 7, is the one shown as this month's use.
        rig.bus.addDevice(1, 10, 0x0C66).waterUse = new int[]{7, 9, 12, 11};
        // The tab finds its meter through this Hawk key, here holding subnet 1, device 10, channel
        // 1.
        Hawk.put("tbl_water_meter_home", "1_10_1");
        main = rig.startMain();
        rig.tab(R.id.llHomeWaterMeterTab);

        assertTrue(rig.idleUntil(() -> text(R.id.tvWaterMeterCuData).equals("7")));
        // The chart only becomes visible once the data has arrived.
        assertTrue(rig.idleUntil(() -> main.findViewById(R.id.aAChartView).getVisibility() == View.VISIBLE));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A finger held on one tile until its drag starts, moved a little past the centre of another and lifted. */
    private void drag(RecyclerView list, View from, View to) {
        // PanelRig.centre returns the x and y of each tile's centre.
        float[] a = PanelRig.centre(from), b = PanelRig.centre(to);
        // The lift point lies a quarter of the way past the target's centre along the line from
        // the source; for a=(100,50) and b=(300,50), x1 = 300 + 200/4 = 350 and y1 = 50.
        float x1 = b[0] + (b[0] - a[0]) / 4, y1 = b[1] + (b[1] - a[1]) / 4;
        View window = list.getRootView();
        // Every event carries this down time, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        // Holding 100 ms past the long-press timeout starts the drag before the finger moves.
        rig.idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        // Ten moves 20 ms apart, step i at fraction i/10 of the way from a to (x1, y1), so the
        // last move ends at the lift point.
        for (int i = 1; i <= 10; i++) {
            rig.idleFor(20);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    a[0] + (x1 - a[0]) * i / 10, a[1] + (y1 - a[1]) * i / 10, 0));
        }
        rig.idleFor(20);
        // Lifted at the final point past the target's centre.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
        rig.idleFor(500); // the tile settles; then the drag ends
    }

    /**
     * Throws ClassCastException if the row's state view is not a TextView.
     */
    private static String state(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvHomeFunctionStateItem)).getText().toString();
    }
}
