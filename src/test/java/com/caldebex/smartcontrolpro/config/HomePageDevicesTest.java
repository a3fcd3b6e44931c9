/*
 * Drives the home-page device screens to add a light, a weather source, a sensor and a mood
 * command, and checks what lands in room 0's tables. Each test opens the screen with
 * SettingsNav.openEntry and switches tabs with the screen's row buttons. It fills dialog
 * activities picked up through rig.follow and saves with the screen's ivRight. The first two tests
 * check the stored values after a successful save. The third seeds two moods and a command, enters
 * a parameter too large to store, and checks that the save is refused and the stored moods stay as
 * they were.
 */
package com.caldebex.smartcontrolpro.config;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogAddLightActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogDIYCommandActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogHomeAddMoodsActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogHomeAddSensorActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogHomeChoiceSensorTypeActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageAddSecurityDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageAddLightControlDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageAddMoodDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageAddWeatherDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The home page's light, weather, sensor and mood tabs, saved to room 0. */
public class HomePageDevicesTest extends MainScreenCase {

    /**
     * A new SettingsNav per test, which pauses the Choreographer so that frames run only when a
     * step lets time pass.
     */
    private SettingsNav nav;

    @Before
    public void setUp() throws Exception {
        nav = new SettingsNav(rig);
    }

    @Test
    public void homeLightAndWeatherSourceAreSavedToRoomZero() {
        HomePageDevicesFragment home = nav.openEntry(SettingsNav.HOME_PAGE_DEVICES, HomePageDevicesFragment.class);
        // Opens the light tab, whose add button starts the light dialog as its own activity.
        nav.tap(home.requireView(), R.id.llDevicesLightControl);
        nav.tap(nav.shown(HomePageAddLightControlDevicesFragment.class).requireView(), R.id.btnAddLight);
        ActivityController<DialogAddLightActivity> dialog = rig.follow(DialogAddLightActivity.class);
        View form = dialog.get().getWindow().getDecorView();
        nav.type(form, R.id.etDialogAddLightComment, "Hall");
        nav.type(form, R.id.etDialogAddLightSubnetID, "1");
        nav.type(form, R.id.etDialogAddLightDeviceID, "20");
        nav.type(form, R.id.etDialogAddLightChannelNo, "5");
        // The light dialog must finish itself on this tap, otherwise closed fails with a "stayed
        // open" message.
        nav.tap(form, R.id.btnAddANewLight);
        nav.closed(dialog);

        // The weather fields sit in the tab itself rather than a dialog, so nothing is stored from
        // them until ivRight saves the whole screen.
        nav.tap(home.requireView(), R.id.llDevicesWeather);
        View weather = nav.shown(HomePageAddWeatherDevicesFragment.class).requireView();
        nav.type(weather, R.id.etWeatherSubnetID, "1");
        nav.type(weather, R.id.etWeatherDeviceID, "30");
        nav.tap(home.requireView(), R.id.ivRight);

        nav.shown(SettingFragment.class); // Save closed the screen
        List<tbl_Light> lights = tbl_LightSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, lights.size());
        tbl_Light light = lights.get(0);
        // Subnet, device and channel are compared as the strings typed, and the remark as the
        // comment text.
        assertEquals(List.of("Hall", "1", "20", "5"),
                List.of(light.getLightRemark(), light.getSubnetID(), light.getDeviceID(), light.getChannel()));
        // A saved light's LightID is expected to equal its own generated row ID.
        assertEquals(light.getID(), light.getLightID());
        List<tbl_Weather> sources = tbl_WeatherSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, sources.size());
        // The weather source keeps subnet and device as numbers, unlike the light's strings, and
        // is stored with type 0.
        assertEquals(List.of(1, 30, 0), List.of(sources.get(0).getSubnetID(), sources.get(0).getDeviceID(), sources.get(0).getType()));
    }

    @Test
    public void a10FSensorIsSavedWithChannelOneAndTheCheckedCondition() {
        HomePageDevicesFragment home = nav.openEntry(SettingsNav.HOME_PAGE_DEVICES, HomePageDevicesFragment.class);
        nav.tap(home.requireView(), R.id.llDevicesSecurity);
        nav.tap(nav.shown(HomePageAddSecurityDevicesFragment.class).requireView(), R.id.btnHomeSettingAddSecurityDevices);
        ActivityController<DialogHomeAddSensorActivity> dialog = rig.follow(DialogHomeAddSensorActivity.class);
        View form = dialog.get().getWindow().getDecorView();
        nav.tap(form, R.id.tvDialogAddSensorType);
        // The type picker is a separate activity, followed from the sensor dialog. The tap on
        // tvSensorType02 picks the type asserted as 1 below, and the condition is left as the form
        // opened it.
        nav.tap(rig.follow(DialogHomeChoiceSensorTypeActivity.class).get(), R.id.tvSensorType02); // 10F; NC stays checked
        nav.type(form, R.id.etDialogAddSensorComment, "Hall");
        nav.type(form, R.id.etDialogAddSensorSubnetID, "1");
        nav.type(form, R.id.etDialogAddSensorDeviceID, "40");
        nav.tap(form, R.id.btnDialogAddSensor);
        nav.closed(dialog);
        nav.tap(home.requireView(), R.id.ivRight);

        tbl_Sensor sensor = tbl_SensorSelectDao.queryAllByTheRoomId(0).get(0);
        // The channel was never typed, so the expected 1 is what the save fills in for this sensor
        // type. Sensor type and condition are also expected to be 1.
        assertEquals(List.of(1, 1, 1), List.of(sensor.getSensorType(), sensor.getChannel(), sensor.getCondition()));
    }

    @Test
    public void aMoodCommandTooLargeToStoreLeavesTheSavedMoodsAsTheyWere() {
        // Two moods are seeded in room 0, plus one command for mood 1 whose parameter2 of 3 the
        // last assertion expects to survive. They are inserted before the screen opens so that its
        // list loads them.
        tbl_MoodSelectDao.insertOneData(new tbl_Mood(1L, "Evening", "moods_1", 1, 0, 1, 0, 0, 0, 0, 0, 0));
        tbl_MoodSelectDao.insertOneData(new tbl_Mood(2L, "Night", "moods_2", 2, 0, 1, 0, 0, 0, 0, 0, 0));
        tbl_MoodCommandSelectDao.insertOneData(new tbl_MoodCommand(null, 1, 0, 1, 40, 1, 1, 3, 0, 0, 0));
        HomePageDevicesFragment home = nav.openEntry(SettingsNav.HOME_PAGE_DEVICES, HomePageDevicesFragment.class);
        nav.tap(home.requireView(), R.id.llDevicesMood);
        RecyclerView moods = nav.shown(HomePageAddMoodDevicesFragment.class).requireView().findViewById(R.id.rlvHomeSettingAddMoods);
        // press holds past the long-press timeout on row 0, which opens the edit dialog for the
        // first mood, Evening.
        nav.press(rig.row(moods, 0).findViewById(R.id.rlAddMoodItem)); // edit "Evening"
        ActivityController<DialogHomeAddMoodsActivity> mood = rig.follow(DialogHomeAddMoodsActivity.class);
        nav.tap(mood.get(), R.id.btnDialogAddHomeMoodsDiy);
        ActivityController<DialogDIYCommandActivity> commands = rig.follow(DialogDIYCommandActivity.class);
        View page = commands.get().getWindow().getDecorView();
        // 3000000000 is larger than Integer.MAX_VALUE (2147483647), so it cannot fit the int that
        // getParameter2 returns. The command and mood dialogs still accept it and close, and the
        // failure shows only when the home screen saves.
        nav.type(page, R.id.etDialogDIYCommandParameter2, "3000000000");
        nav.tap(page, R.id.btnDialogDIYCommandSave);
        nav.closed(commands);
        nav.tap(mood.get(), R.id.btnDialogAddHomeMoods);
        nav.closed(mood);
        nav.tap(home.requireView(), R.id.ivRight);

        // The save's refusal is seen only through the toast text that ShadowToast records.
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
        nav.shown(HomePageDevicesFragment.class); // the screen stays open
        List<String> names = new ArrayList<>();
        // Names are collected in query order, so the check covers both that no mood was lost and
        // that their order is unchanged.
        for (tbl_Mood m : tbl_MoodSelectDao.queryAllByTheRoomId(0)) names.add(m.getMoodName());
        assertEquals(List.of("Evening", "Night"), names);
        // The seeded parameter2 of 3 is still stored, so the oversized value never reached the
        // table.
        assertEquals(3, tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(0, 1).get(0).getParameter2());
    }
}
