/*
 * Edits the devices shown on the home page, which the code stores under room ID 0. The screen has
 * nine device tabs, and each tab shows its own child fragment in one content frame. initViews
 * clears any lists left in Hawk under the "*_home" keys and opens the camera tab. The save icon
 * moves each staged list from Hawk into the greenDAO tables inside one database transaction,
 * replacing the rows that were there, and then closes the screen. The back icon closes the screen
 * without writing anything.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensorSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.LightRgbUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.database.Database;

public class HomePageDevicesFragment extends BaseFragment {
    @BindView(R.id.ivBack)
    ImageView ivBack;//返回按钮
    @BindView(R.id.ivRight)
    ImageView ivRight;//右侧图标
    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;//通用顶部文本

    @BindView(R.id.fragmentHomePageDevicesContent)
    FrameLayout fragmentHomePageDevicesContent;//内容

    @BindView(R.id.ivDevicesCamera)
    ImageView ivDevicesCamera;
    @BindView(R.id.ivDevicesMood)
    ImageView ivDevicesMood;
    @BindView(R.id.ivDevicesSecurity)
    ImageView ivDevicesSecurity;
    @BindView(R.id.ivDevicesPowerMeter)
    ImageView ivDevicesPowerMeter;
    @BindView(R.id.ivDevicesWeather)
    ImageView ivDevicesWeather;
    @BindView(R.id.ivDevicesHealthSensor)
    ImageView ivDevicesHealthSensor;
    @BindView(R.id.ivDevicesSmartLock)
    ImageView ivDevicesSmartLock;
    @BindView(R.id.ivDevicesLightControl)
    ImageView ivDevicesLightControl;
    @BindView(R.id.ivDevicesWaterMeter)
    ImageView ivDevicesWaterMeter;

    /**
     * The child fragments, one per tab. Each is created by setSelect the first time its tab is
     * chosen, then kept, and after that only hidden or shown. A field that is still null means
     * that tab was never opened, so hideFragment skips it.
     */
    private HomePageAddCameraDevicesFragment homePageAddCameraDevicesFragment;
    private HomePageAddMoodDevicesFragment homePageAddMoodDevicesFragment;
    private HomePageAddPowerMeterDevicesFragment homePageAddPowerMeterDevicesFragment;
    private HomePageAddSecurityDevicesFragment homePageAddSecurityDevicesFragment;
    private HomePageAddWeatherDevicesFragment homePageAddWeatherDevicesFragment;
    private HomePageAddHealthSensorDevicesFragment homePageAddHealthSensorDevicesFragment;
    private HomePageAddSmartLockDevicesFragment homePageAddSmartLockDevicesFragment;
    private HomePageAddLightControlDevicesFragment homePageAddLightControlDevicesFragment;
    private HomePageAddWaterMeterDevicesFragment homePageAddWaterMeterDevicesFragment;

    /**
     * Holds the views passed to AppUtils.hideSoftKeyboard. initViews fills it with the back and
     * save icons.
     */
    private final List<View> viewList = new ArrayList<>();

    /**
     * Every bound id is handled by a case below except llHomePageDevices, which falls to default
     * and does nothing.
     */
    @OnClick({R.id.llHomePageDevices, R.id.ivBack, R.id.ivRight,R.id.llDevicesCamera,R.id.llDevicesMood,R.id.llDevicesSecurity,R.id.llDevicesPowerMeter,
            R.id.llDevicesWeather,R.id.llDevicesHealthSensor,R.id.llDevicesSmartLock,R.id.llDevicesLightControl,R.id.llDevicesWaterMeter})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivBack://返回按钮
                // Leaving by back writes nothing to the database; the staged "*_home" lists are
                // dropped when the screen is opened again.
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                break;

            case R.id.ivRight://保存
                // The save steps below share one database transaction. Any exception, such as a
                // non-numeric mood parameter, rolls back what the steps before it wrote and shows
                // a message. It skips popBackStack, so the screen stays open.
                Database database = DaoSingleInstance.getDaoInstant().getDatabase();
                database.beginTransaction();
                try{
                    AppUtils.hideSoftKeyboard(getContext(), viewList);
                    // The row with room ID 0 is the home room. Its icon comes from the Hawk key
                    // "HomeIconName" and falls back to "room_1" when that key is absent, so every
                    // save rewrites this icon.
                    tbl_Room tbl_room  = tbl_RoomSelectDao.queryByTheRoomID((long) 0);
                    tbl_room.setIconName(Hawk.contains("HomeIconName")?(String) Hawk.get("HomeIconName"):"room_1");
                    tbl_RoomSelectDao.updateOneData(tbl_room);

                    //摄像头
                    if(Hawk.contains("tbl_camera_home")){
                        if(tbl_HkCameraSelectDao.queryAllByTheRoomId(0).size()>0){
                            tbl_HkCameraSelectDao.deleteByRoomID(0);
                        }
                        // The list is read as a raw type and handed straight to insertList, so its
                        // element type is never checked here.
                        List cameraList = Hawk.get("tbl_camera_home");
                        Logger.d("Camera====当前数据库roomID==0的数据===Save===="+cameraList.size());
                        if(cameraList.size()>0){
                            tbl_HkCameraSelectDao.insertList(cameraList);
                        }
                        // The staged key is removed after use, so a later save does not apply the
                        // same list again.
                        Hawk.delete("tbl_camera_home");
                    }
                    //灯光
                    if(Hawk.contains("tbl_light_home")){
                        if(tbl_LightSelectDao.queryAllByTheRoomId(0).size()>0){
                            tbl_LightSelectDao.deleteByRoomID(0);
                        }
                        List lightList = Hawk.get("tbl_light_home");
                        Logger.d("home_light====当前数据库的数据===="+lightList.size());
                        if(lightList.size()>0) {
                            tbl_LightSelectDao.insertList(lightList);
                        }
                        Hawk.delete("tbl_light_home");

                        // This runs only when a light list was staged, even an empty one, and it
                        // runs after the new light rows are inserted.
                        LightRgbUtils.getInstance().replaceLightID();
                    }
                    //天气
                    if(Hawk.contains("tbl_weather_home")){
                        // The check counts only room-0 weather rows, but deleteAll clears the
                        // whole weather table.
                        if(tbl_WeatherSelectDao.queryAllByTheRoomId(0).size()>0){
                            tbl_WeatherSelectDao.deleteAll();//同一时间只有一个天气数据
                        }
                        List<tbl_Weather>weatherList = Hawk.get("tbl_weather_home");
                        Logger.d("weather====当前数据库的数据===="+weatherList.size());
                        if(weatherList.size()>0) {
                            // Only the first staged weather entry is stored. For example, a staged
                            // list of three keeps just item 0.
                            tbl_WeatherSelectDao.insertOneData(weatherList.get(0));
                        }
                        Hawk.delete("tbl_weather_home");
                    }
                    //报警布防
                    if(Hawk.contains("tbl_security_home")){
                        // Security has no room filter. Any existing rows are all removed, and only
                        // the first staged entry is inserted.
                        if(tbl_SecuritySelectDao.queryAll().size()>0){
                            tbl_SecuritySelectDao.deleteAll();
                        }
                        List<tbl_Security>securityList = Hawk.get("tbl_security_home");
                        Logger.d("security====当前数据库的数据===="+securityList.size());
                        if(securityList.size()>0) {
                            tbl_SecuritySelectDao.insertOneData(securityList.get(0));
                        }
                        Hawk.delete("tbl_security_home");
                    }
                    //环境传感器
                    if(Hawk.contains("tbl_sensor_home")){
                        // Environment sensors use the same room-0 replace as cameras: delete the
                        // old room-0 rows, then insert the staged list if it is not empty.
                        if(tbl_SensorSelectDao.queryAllByTheRoomId(0).size()>0){
                            tbl_SensorSelectDao.deleteByRoomID(0);
                        }
                        List sensorList = Hawk.get("tbl_sensor_home");
                        Logger.d("sensor====当前数据库的数据===="+sensorList.size());
                        if(sensorList.size()>0) {
                            tbl_SensorSelectDao.insertList(sensorList);
                        }
                        Hawk.delete("tbl_sensor_home");
                    }
                    //健康传感器
                    if(Hawk.contains("tbl_health_sensor_home")){
                        // Health sensors follow the same room-0 delete-then-insert pattern, and an
                        // empty staged list simply clears them.
                        if(tbl_HealthSensorSelectDao.queryAllByTheRoomId(0).size()>0){
                            tbl_HealthSensorSelectDao.deleteByRoomID(0);
                        }
                        List healthSensorList = Hawk.get("tbl_health_sensor_home");
                        Logger.d("health_sensor====当前数据库的数据===="+healthSensorList.size());
                        if(healthSensorList.size()>0) {
                            tbl_HealthSensorSelectDao.insertList(healthSensorList);
                        }
                        Hawk.delete("tbl_health_sensor_home");
                    }
                    //情景
                    if(Hawk.contains("tbl_moods_home")){
                        if(tbl_MoodSelectDao.queryAllByTheRoomId(0).size()>0){
                            tbl_MoodSelectDao.deleteByRoomID(0);
                        }
                        List<tbl_Mood>moodList = Hawk.get("tbl_moods_home");
                        Logger.d("home_moods====当前数据库的数据===="+moodList.size());
                        if(moodList.size()>0) {
                            for(int i = 0;i<moodList.size();i++){
                                // Only a mood whose command key exists gets its old room-0 command
                                // rows deleted and rewritten from the staged entities.
                                if(Hawk.contains("commandID_0_" + moodList.get(i).getMoodID())){
                                    // The mood ID is turned to an int by way of its string form,
                                    // so it must be a plain integer.
                                    List<tbl_MoodCommand>allByRoomIDAndMoodID = tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(0, Integer.valueOf(moodList.get(i).getMoodID().toString()));
                                    if(allByRoomIDAndMoodID.size()>0){//删除原有的情景命令
                                        tbl_MoodCommandSelectDao.deleteByRoomIDAndMoodID(0, Integer.valueOf(moodList.get(i).getMoodID().toString()));
                                    }
                                    Logger.d("home_moods====包含当前数据====getMoodID==="+moodList.get(i).getMoodID());

                                    List<MoodCommandEntity>allCommandByMood = Hawk.get("commandID_0_" + moodList.get(i).getMoodID());
                                    for(int j = 0;j<allCommandByMood.size();j++){
                                        int pa1, pa2, pa3, pa4;
                                        String para1 = allCommandByMood.get(j).getParameter1();
                                        String para2 = allCommandByMood.get(j).getParameter2();
                                        String para3 = allCommandByMood.get(j).getParameter3();
                                        String para4 = allCommandByMood.get(j).getParameter4();

                                        // Each staged MoodCommandEntity holds its parameters as
                                        // strings. It is copied field by field into a new
                                        // tbl_MoodCommand row.
                                        tbl_MoodCommand mBean = new tbl_MoodCommand();
                                        mBean.setCommandID(allCommandByMood.get(j).getCommandID());
                                        mBean.setMoodID(allCommandByMood.get(j).getMoodID());
                                        mBean.setRoomID(allCommandByMood.get(j).getRoomID());
                                        mBean.setSubnetID(allCommandByMood.get(j).getSubnetID());
                                        mBean.setDeviceID(allCommandByMood.get(j).getDeviceID());
                                        mBean.setCommandType(allCommandByMood.get(j).getCommandType());
                                        // Every mood command written from this screen gets home
                                        // theater ID 0.
                                        mBean.setHomeTheaterID(0);
                                        // Empty parameter strings are skipped, so that parameter
                                        // keeps the default of the new row. For example,
                                        // parameters "12", "", "3", "" set parameter1 to 12 and
                                        // parameter3 to 3 and leave the other two unset.
                                        if(!StringUtils.isEmpty(para1)){
                                            pa1 = Integer.parseInt(para1);
                                            mBean.setParameter1(pa1);
                                        }
                                        if(!StringUtils.isEmpty(para2)){
                                            pa2 = Integer.parseInt(para2);
                                            mBean.setParameter2(pa2);
                                        }
                                        if(!StringUtils.isEmpty(para3)){
                                            pa3 = Integer.parseInt(para3);
                                            mBean.setParameter3(pa3);
                                        }
                                        if(!StringUtils.isEmpty(para4)){
                                            pa4 = Integer.parseInt(para4);
                                            mBean.setParameter4(pa4);
                                        }
                                        tbl_MoodCommandSelectDao.insertOneData(mBean);
                                        // This runs inside the loop over commands, so it fires
                                        // once the first command is written. The command list was
                                        // already read, so the remaining commands are still
                                        // inserted.
                                        Hawk.delete("commandID_0_" + moodList.get(i).getMoodID());
                                    }
                                }
                                // The mood row itself is inserted after its commands, whether or
                                // not it had any staged commands.
                                tbl_MoodSelectDao.insertOneData(moodList.get(i));
                            }
                        }else{
                            // A staged empty mood list also removes the Hawk key
                            // "home_moods_state" and every room-0 mood command, not just those of
                            // one mood.
                            if(Hawk.contains("home_moods_state")){
                                Hawk.delete("home_moods_state");
                            }
                            if(tbl_MoodCommandSelectDao.queryAllByTheRoomId(0).size()>0){
                                tbl_MoodCommandSelectDao.deleteByRoomID(0);
                            }
                        }
                        Hawk.delete("tbl_moods_home");
                    }
                    //电表

                    if(Hawk.contains("tbl_power_meter_home")){
                        if(tbl_PowerMeterSelectDao.queryAll().size()>0){
                            tbl_PowerMeterSelectDao.deleteAll();
                        }
                        List meterList = Hawk.get("tbl_power_meter_home");
                        Logger.d("PowerMeter====当前数据库的数据===="+meterList.size());
                        if(meterList.size()>0) {
                            tbl_PowerMeterSelectDao.insertList(meterList);
                        }
                        Hawk.delete("tbl_power_meter_home");
                    }

                    // The transaction is marked successful only after every staged list has been
                    // written. The screen is closed only on this path.
                    database.setTransactionSuccessful();
                    Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                }catch (Exception e){
                    e.printStackTrace();
                    // The session's cached rows may hold the values rolled back, so they are dropped.
                    DaoSingleInstance.getDaoInstant().clear();
                    showToast("Save failed");
                }finally {
                    // Hawk.delete calls are not part of this database transaction, so staged keys
                    // removed before a failure stay removed even though the rows are rolled back.
                    database.endTransaction();
                }
                break;

            // The tab indexes passed to setSelect are: 0 camera, 1 mood, 2 security, 3 power
            // meter, 4 weather, 5 health sensor, 6 smart lock, 7 light control, 8 water meter.
            case R.id.llDevicesCamera:
                setSelect(0);
                break;

            case R.id.llDevicesMood:
                setSelect(1);
                break;

            case R.id.llDevicesSecurity:
                setSelect(2);
                break;

            case R.id.llDevicesPowerMeter:
                setSelect(3);
                break;

            case R.id.llDevicesWeather:
                setSelect(4);
                break;

            case R.id.llDevicesHealthSensor:
                setSelect(5);
                break;

            case R.id.llDevicesSmartLock:
                setSelect(6);
                break;

            case R.id.llDevicesLightControl:
                setSelect(7);
                break;

            case R.id.llDevicesWaterMeter:
                setSelect(8);
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_devices;
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // The shared top bar is set up for this screen: its title is set and its right icon
        // becomes the save button handled in onClick.
        tvCommonTop.setText(R.string.home_page_devices);
        ivRight.setImageResource(R.drawable.icon_setting_save);
        // Only the two top-bar icons are registered for keyboard hiding.
        viewList.add(ivBack);
        viewList.add(ivRight);
        // Lists staged by an earlier visit that was not saved are dropped, so a save writes only
        // this visit's edits.
        for (String key : new String[]{"tbl_camera_home", "tbl_light_home", "tbl_weather_home", "tbl_security_home",
                "tbl_sensor_home", "tbl_health_sensor_home", "tbl_moods_home", "tbl_power_meter_home"}) {
            Hawk.delete(key);
        }
        // The camera tab is always the one shown when the screen opens.
        setSelect(0);
    }

    /**
     * Shows the child fragment for one tab index and highlights that tab's icon. It resets all
     * icons, hides every fragment already created, then either adds the chosen fragment on its
     * first use or shows the existing one. An index outside 0 to 8 leaves everything hidden and
     * every icon off.
     */
    private void setSelect(int index) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Resetting first means each case only has to switch its own icon to the selected
        // drawable.
        setImgOff();
        hideFragment(transaction);
        switch (index) {
            case 0://摄像头
                // A fragment is added to the content frame only once. After that, show is used, so
                // its view and any staged input it holds are kept between tab switches.
                if (homePageAddCameraDevicesFragment == null) {
                    homePageAddCameraDevicesFragment = new HomePageAddCameraDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddCameraDevicesFragment);
                } else {
                    transaction.show(homePageAddCameraDevicesFragment);
                }
                ivDevicesCamera.setImageResource(R.drawable.main_camera_tab_pressed);
                break;

            case 1://情景
                if (homePageAddMoodDevicesFragment == null) {
                    homePageAddMoodDevicesFragment = new HomePageAddMoodDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddMoodDevicesFragment);
                } else {
                    transaction.show(homePageAddMoodDevicesFragment);
                }
                ivDevicesMood.setImageResource(R.drawable.main_moods_tab_pressed);
                break;

            case 2://报警布防
                if (homePageAddSecurityDevicesFragment == null) {
                    homePageAddSecurityDevicesFragment = new HomePageAddSecurityDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddSecurityDevicesFragment);
                } else {
                    transaction.show(homePageAddSecurityDevicesFragment);
                }
                ivDevicesSecurity.setImageResource(R.drawable.main_security_tab_pressed);
                break;

            case 3://电表
                if (homePageAddPowerMeterDevicesFragment == null) {
                    homePageAddPowerMeterDevicesFragment = new HomePageAddPowerMeterDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddPowerMeterDevicesFragment);
                } else {
                    transaction.show(homePageAddPowerMeterDevicesFragment);
                }
                ivDevicesPowerMeter.setImageResource(R.drawable.icon_power_meter_on);
                break;
            case 8://水表
                if (homePageAddWaterMeterDevicesFragment == null) {
                    homePageAddWaterMeterDevicesFragment = new HomePageAddWaterMeterDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddWaterMeterDevicesFragment);
                } else {
                    transaction.show(homePageAddWaterMeterDevicesFragment);
                }
                ivDevicesWaterMeter.setImageResource(R.drawable.icon_power_meter_on);
                break;
            case 4://天气

                if (homePageAddWeatherDevicesFragment == null) {
                    homePageAddWeatherDevicesFragment = new HomePageAddWeatherDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddWeatherDevicesFragment);
                } else {
                    transaction.show(homePageAddWeatherDevicesFragment);
                }
                ivDevicesWeather.setImageResource(R.drawable.main_weather_station_tab_pressed);
                break;

            case 5://健康传感器

                if (homePageAddHealthSensorDevicesFragment == null) {
                    homePageAddHealthSensorDevicesFragment = new HomePageAddHealthSensorDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddHealthSensorDevicesFragment);
                } else {
                    transaction.show(homePageAddHealthSensorDevicesFragment);
                }
                ivDevicesHealthSensor.setImageResource(R.drawable.main_health_sensor_tab_pressed);
                break;

            case 6://开锁器(涂鸦)

                if (homePageAddSmartLockDevicesFragment == null) {
                    homePageAddSmartLockDevicesFragment = new HomePageAddSmartLockDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddSmartLockDevicesFragment);
                } else {
                    transaction.show(homePageAddSmartLockDevicesFragment);
                }
                ivDevicesSmartLock.setImageResource(R.drawable.icon_tuya_on);
                break;
            case 7://灯光控制

                if (homePageAddLightControlDevicesFragment == null) {
                    homePageAddLightControlDevicesFragment = new HomePageAddLightControlDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddLightControlDevicesFragment);
                } else {
                    transaction.show(homePageAddLightControlDevicesFragment);
                }
                ivDevicesLightControl.setImageResource(R.drawable.icon_light_on);
                break;

            default:
                break;
        }
        // All the hide, add and show steps are committed together, so the chosen tab replaces the
        // previous one in a single change.
        transaction.commit();
    }

    /**
     * Sets all nine tab icons to their unselected drawables. setSelect calls it before
     * highlighting the chosen tab.
     */
    private void setImgOff() {
        ivDevicesCamera.setImageResource(R.drawable.main_camera_tab_normal);
        ivDevicesMood.setImageResource(R.drawable.main_moods_tab_normal);
        ivDevicesSecurity.setImageResource(R.drawable.main_security_tab_normal);
        ivDevicesPowerMeter.setImageResource(R.drawable.icon_power_meter_off);
        ivDevicesWeather.setImageResource(R.drawable.main_weather_station_tab_normal);
        ivDevicesHealthSensor.setImageResource(R.drawable.main_health_sensor_tab_normal);
        ivDevicesSmartLock.setImageResource(R.drawable.icon_tuya_off);
        ivDevicesLightControl.setImageResource(R.drawable.icon_light_off);
        ivDevicesWaterMeter.setImageResource(R.drawable.icon_power_meter_off);
    }

    /**
     * Hides each child fragment that has been created. Fragments still null were never added to
     * the transaction's manager, so they are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {

        if (homePageAddCameraDevicesFragment != null) {
            transaction.hide(homePageAddCameraDevicesFragment);
        }
        if (homePageAddMoodDevicesFragment != null) {
            transaction.hide(homePageAddMoodDevicesFragment);
        }
        if (homePageAddSecurityDevicesFragment != null) {
            transaction.hide(homePageAddSecurityDevicesFragment);
        }
        if (homePageAddPowerMeterDevicesFragment != null) {
            transaction.hide(homePageAddPowerMeterDevicesFragment);
        }
        if (homePageAddWeatherDevicesFragment != null) {
            transaction.hide(homePageAddWeatherDevicesFragment);
        }
        if (homePageAddHealthSensorDevicesFragment != null) {
            transaction.hide(homePageAddHealthSensorDevicesFragment);
        }
        if (homePageAddSmartLockDevicesFragment != null) {
            transaction.hide(homePageAddSmartLockDevicesFragment);
        }
        if (homePageAddLightControlDevicesFragment != null) {
            transaction.hide(homePageAddLightControlDevicesFragment);
        }
        if (homePageAddWaterMeterDevicesFragment != null) {
            transaction.hide(homePageAddWaterMeterDevicesFragment);
        }
    }
}
