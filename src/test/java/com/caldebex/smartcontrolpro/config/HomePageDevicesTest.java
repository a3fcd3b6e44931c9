package com.caldebex.smartcontrolpro.config;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogAddLightActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogHomeAddSensorActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogHomeChoiceSensorTypeActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageAddSecurityDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageAddLightControlDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageAddWeatherDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The home page's light and weather tabs, saved to room 0. */
public class HomePageDevicesTest extends MainScreenCase {

    private SettingsNav nav;

    @Before
    public void setUp() throws Exception {
        nav = new SettingsNav(rig);
    }

    @Test
    public void homeLightAndWeatherSourceAreSavedToRoomZero() {
        HomePageDevicesFragment home = nav.openEntry(SettingsNav.HOME_PAGE_DEVICES, HomePageDevicesFragment.class);
        nav.tap(home.requireView(), R.id.llDevicesLightControl);
        nav.tap(nav.shown(HomePageAddLightControlDevicesFragment.class).requireView(), R.id.btnAddLight);
        ActivityController<DialogAddLightActivity> dialog = rig.follow(DialogAddLightActivity.class);
        View form = dialog.get().getWindow().getDecorView();
        nav.type(form, R.id.etDialogAddLightComment, "Hall");
        nav.type(form, R.id.etDialogAddLightSubnetID, "1");
        nav.type(form, R.id.etDialogAddLightDeviceID, "20");
        nav.type(form, R.id.etDialogAddLightChannelNo, "5");
        nav.tap(form, R.id.btnAddANewLight);
        nav.closed(dialog);

        nav.tap(home.requireView(), R.id.llDevicesWeather);
        View weather = nav.shown(HomePageAddWeatherDevicesFragment.class).requireView();
        nav.type(weather, R.id.etWeatherSubnetID, "1");
        nav.type(weather, R.id.etWeatherDeviceID, "30");
        nav.tap(home.requireView(), R.id.ivRight);

        nav.shown(SettingFragment.class); // Save closed the screen
        List<tbl_Light> lights = tbl_LightSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, lights.size());
        tbl_Light light = lights.get(0);
        assertEquals(List.of("Hall", "1", "20", "5"),
                List.of(light.getLightRemark(), light.getSubnetID(), light.getDeviceID(), light.getChannel()));
        assertEquals(light.getID(), light.getLightID());
        List<tbl_Weather> sources = tbl_WeatherSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, sources.size());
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
        nav.tap(rig.follow(DialogHomeChoiceSensorTypeActivity.class).get(), R.id.tvSensorType02); // 10F; NC stays checked
        nav.type(form, R.id.etDialogAddSensorComment, "Hall");
        nav.type(form, R.id.etDialogAddSensorSubnetID, "1");
        nav.type(form, R.id.etDialogAddSensorDeviceID, "40");
        nav.tap(form, R.id.btnDialogAddSensor);
        nav.closed(dialog);
        nav.tap(home.requireView(), R.id.ivRight);

        tbl_Sensor sensor = tbl_SensorSelectDao.queryAllByTheRoomId(0).get(0);
        assertEquals(List.of(1, 1, 1), List.of(sensor.getSensorType(), sensor.getChannel(), sensor.getCondition()));
    }
}
