package com.caldebex.smartcontrolpro.view.fragment.setting;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureLight;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectPictureLightActivity;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import java.util.Objects;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings screen for changing the configuration of one air device: it picks the layout for the
 * device type and stores lights, curtains, sensors, air-conditioners and remote controls at the
 * address in byteSubnet[1] and byteDevice[1].
 */
public class ModifyAirConfigurationFragment extends BaseFragment {

    @BindView(R.id.rbModifyAirRelaySettingNone)
    RadioButton rbModifyAirRelaySettingNone;
    @BindView(R.id.rbModifyAirRelaySettingLight)
    RadioButton rbModifyAirRelaySettingLight;
    @BindView(R.id.rbModifyAirRelaySettingCurtain)
    RadioButton rbModifyAirRelaySettingCurtain;
    @BindView(R.id.rbModifyAirRelaySettingLightAndCurtain)
    RadioButton rbModifyAirRelaySettingLightAndCurtain;
    @BindView(R.id.tvModifyAirRelaySettingNone)
    TextView tvModifyAirRelaySettingNone;
    @BindView(R.id.tvModifyAirRelaySettingLight)
    TextView tvModifyAirRelaySettingLight;
    @BindView(R.id.tvModifyAirRelaySettingCurtain)
    TextView tvModifyAirRelaySettingCurtain;
    @BindView(R.id.tvModifyAirRelaySettingLightAndCurtain)
    TextView tvModifyAirRelaySettingLightAndCurtain;
    @BindView(R.id.tvModifyAirRelayTopTwo)
    TextView tvModifyAirRelayTopTwo;
    @BindView(R.id.tvModifyAirRelayTopThree)
    TextView tvModifyAirRelayTopThree;
    @BindView(R.id.tvModifyAirRelayTopFour)
    TextView tvModifyAirRelayTopFour;
    @BindView(R.id.tvModifyAirRelayTopFive)
    TextView tvModifyAirRelayTopFive;
    @BindView(R.id.tvModifyAirRelayThree)
    TextView tvModifyAirRelayThree;
    @BindView(R.id.vModifyAirRelayFour)
    View vModifyAirRelayFour;
    @BindView(R.id.tvModifyAirRelayFour)
    TextView tvModifyAirRelayFour;
    @BindView(R.id.vModifyAirRelayFive)
    View vModifyAirRelayFive;
    @BindView(R.id.tvModifyAirRelayFive)
    TextView tvModifyAirRelayFive;
    @BindView(R.id.vModifyAirRelayThree)
    View vModifyAirRelayThree;
    @BindView(R.id.llModifyAirChannelCurtain)
    LinearLayout llModifyAirChannelCurtain;
    @BindView(R.id.llModifyAirChannel2Curtain)
    LinearLayout llModifyAirChannel2Curtain;
    @BindView(R.id.llModifyAirChannelCh1)
    LinearLayout llModifyAirChannelCh1;
    @BindView(R.id.llModifyAirChannelCh2)
    LinearLayout llModifyAirChannelCh2;
    @BindView(R.id.llModifyAirChannelCh3)
    LinearLayout llModifyAirChannelCh3;
    @BindView(R.id.llModifyAirChannelCh4)
    LinearLayout llModifyAirChannelCh4;
    @BindView(R.id.rgModifyAirChannel)
    RadioGroup rgModifyAirChannel;
    @BindView(R.id.llModifyAirChannelRGB)
    LinearLayout llModifyAirChannelRGB;
    @BindView(R.id.tvModifyAirChannelSensor)
    TextView tvModifyAirChannelSensor;
    @BindView(R.id.llModifyAirChannelSensorCh1)
    LinearLayout llModifyAirChannelSensorCh1;
    @BindView(R.id.rgModifyAirSensorCh1)
    RadioGroup rgModifyAirSensorCh1;
    @BindView(R.id.llModifyAirChannelSensorCh2)
    LinearLayout llModifyAirChannelSensorCh2;
    @BindView(R.id.rgModifyAirSensorCh2)
    RadioGroup rgModifyAirSensorCh2;
    @BindView(R.id.llModifyAirChannelSensorCh3)
    LinearLayout llModifyAirChannelSensorCh3;
    @BindView(R.id.rgModifyAirSensorCh3)
    RadioGroup rgModifyAirSensorCh3;
    @BindView(R.id.llModifyAirChannelSensorMove)
    LinearLayout llModifyAirChannelSensorMove;
    @BindView(R.id.rgModifyAirSensorMove)
    RadioGroup rgModifyAirSensorMove;
    @BindView(R.id.nsvModifyAirLearnIRAuto)
    NestedScrollView nsvModifyAirLearnIRAuto;
    @BindView(R.id.llModifyAirLearnIRAutoAC1)
    LinearLayout llModifyAirLearnIRAutoAC1;
    @BindView(R.id.llModifyAirLearnIRAutoTv)
    LinearLayout llModifyAirLearnIRAutoTv;
    @BindView(R.id.llModifyAirLearnIRAutoTVBOXOrIPTV)
    LinearLayout llModifyAirLearnIRAutoTVBOXOrIPTV;
    @BindView(R.id.llModifyAirLearnIRAutoDVD)
    LinearLayout llModifyAirLearnIRAutoDVD;
    @BindView(R.id.llModifyAirLearnIRAutoProjector)
    LinearLayout llModifyAirLearnIRAutoProjector;

    /**
     * Resets the relay setting to three choices (None, Light, Curtain), hides the fourth one and
     * hides every channel, sensor and IR learning section, so only the relay choice shows until
     * another option opens a section.
     */
    private void changeRelaySetting() {
        rbModifyAirRelaySettingNone.setVisibility(View.VISIBLE);
        rbModifyAirRelaySettingLight.setVisibility(View.VISIBLE);
        rbModifyAirRelaySettingCurtain.setVisibility(View.VISIBLE);
        rbModifyAirRelaySettingLightAndCurtain.setVisibility(View.GONE);

        tvModifyAirRelaySettingNone.setVisibility(View.VISIBLE);
        tvModifyAirRelaySettingLight.setVisibility(View.VISIBLE);
        tvModifyAirRelaySettingCurtain.setVisibility(View.VISIBLE);
        tvModifyAirRelaySettingLightAndCurtain.setVisibility(View.GONE);

        tvModifyAirRelaySettingNone.setText("None");
        tvModifyAirRelaySettingLight.setText("Light");
        tvModifyAirRelaySettingCurtain.setText("Curtain");
        // This label is given text even though the button and label are hidden just above.
        tvModifyAirRelaySettingLightAndCurtain.setText("1Curtain2Light");

        tvModifyAirRelayTopTwo.setVisibility(View.VISIBLE);
        vModifyAirRelayTopThree.setVisibility(View.VISIBLE);
        tvModifyAirRelayTopThree.setVisibility(View.VISIBLE);

        vModifyAirRelayTopFour.setVisibility(View.GONE);
        tvModifyAirRelayTopFour.setVisibility(View.GONE);
        vModifyAirRelayTopFive.setVisibility(View.GONE);
        tvModifyAirRelayTopFive.setVisibility(View.GONE);

        vModifyAirRelayThree.setVisibility(View.VISIBLE);
        tvModifyAirRelayThree.setVisibility(View.VISIBLE);

        vModifyAirRelayFour.setVisibility(View.GONE);
        tvModifyAirRelayFour.setVisibility(View.GONE);
        vModifyAirRelayFive.setVisibility(View.GONE);
        tvModifyAirRelayFive.setVisibility(View.GONE);

        llModifyAirChannelCurtain.setVisibility(View.GONE);
        llModifyAirChannel2Curtain.setVisibility(View.GONE);

        llModifyAirChannelCh1.setVisibility(View.GONE);
        llModifyAirChannelCh2.setVisibility(View.GONE);
        llModifyAirChannelCh3.setVisibility(View.GONE);
        llModifyAirChannelCh4.setVisibility(View.GONE);
        rgModifyAirChannel.setVisibility(View.GONE);

        llModifyAirChannelRGB.setVisibility(View.GONE);

        tvModifyAirChannelSensor.setVisibility(View.GONE);

        llModifyAirChannelSensorCh1.setVisibility(View.GONE);
        rgModifyAirSensorCh1.setVisibility(View.GONE);
        llModifyAirChannelSensorCh2.setVisibility(View.GONE);
        rgModifyAirSensorCh2.setVisibility(View.GONE);
        llModifyAirChannelSensorCh3.setVisibility(View.GONE);
        rgModifyAirSensorCh3.setVisibility(View.GONE);
        llModifyAirChannelSensorMove.setVisibility(View.GONE);
        rgModifyAirSensorMove.setVisibility(View.GONE);

        nsvModifyAirLearnIRAuto.setVisibility(View.GONE);
        llModifyAirLearnIRAutoAC1.setVisibility(View.GONE);
        llModifyAirLearnIRAutoTv.setVisibility(View.GONE);
        llModifyAirLearnIRAutoTVBOXOrIPTV.setVisibility(View.GONE);
        llModifyAirLearnIRAutoDVD.setVisibility(View.GONE);
        llModifyAirLearnIRAutoProjector.setVisibility(View.GONE);
    }

    /**
     * Stores one light for the current room and address, using the icons chosen for that channel.
     */
    private void saveLight(String Remark, int channel) {
        tbl_Light tblLight = new tbl_Light();
        Logger.d("Modify=====Saving==lightType==" + lightType);
        // When lightType is 2 one row covers four channels: subnet and device are repeated four
        // times joined by underscores, e.g. subnet 1 and device 20 give "1_1_1_1" and
        // "20_20_20_20", and the channel list is always "1_2_3_4" whatever channel is passed.
        if (lightType == 2) {
            Logger.d("Modify=====Saving==222222==");

            // The mask turns the signed byte into 0 to 255, so a stored byte of -56 becomes "200"
            // rather than "-56".
            String subnetID = String.valueOf(byteSubnet[1] & 0xFF);
            String devicdID = String.valueOf(byteDevice[1] & 0xFF);
            String channelID = String.valueOf(channel);

            tblLight.setSubnetID(subnetID + "_" + subnetID + "_" + subnetID + "_" + subnetID);
            tblLight.setDeviceID(devicdID + "_" + devicdID + "_" + devicdID + "_" + devicdID);
            tblLight.setChannel("1_2_3_4");
            Logger.d("Modify=====Saving==setSubnetID==" + subnetID + "_" + subnetID + "_" + subnetID + "_" + subnetID);
            Logger.d("Modify=====Saving==setDeviceID==" + devicdID + "_" + devicdID + "_" + devicdID + "_" + devicdID);
            Logger.d("Modify=====Saving==setChannel==" + channelID + "_2_3_4");
        } else {
            Logger.d("Modify=====Saving==00000==");
            tblLight.setSubnetID(String.valueOf(byteSubnet[1] & 0xFF));
            tblLight.setDeviceID(String.valueOf(byteDevice[1] & 0xFF));
            tblLight.setChannel(String.valueOf(channel));
        }
        tblLight.setLightRemark(Remark);
        tblLight.setLightType(lightType);
        // channel is 1-based while the icon arrays are 0-based, so channel 1 reads index 0; a
        // channel of 0 would throw ArrayIndexOutOfBoundsException here.
        tblLight.setIconNameOfLightOn(IconNameOfLightOnArray[channel - 1]);
        tblLight.setIconNameOfLightOff(IconNameOfLightOffArray[channel - 1]);
        tblLight.setRoomID(selectRoomID);
        tblLight.setBrightness(0);

        tbl_LightSelectDao.insertLove(tblLight);

        // After every save current_room_id holds the room of the device just stored.
        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", selectRoomID);
    }

    private void saveCurtain(String Remark, int channel, int channel2) {
        tbl_Curtain tblCurtain = new tbl_Curtain();
        tblCurtain.setCurtainRemark(Remark);
        // Curtains saved here always get type 3 and reverse control off; channel2 is stored as the
        // second switch number.
        tblCurtain.setCurtainType(3);
        tblCurtain.setReverseControl(0);
        tblCurtain.setRoomID(selectRoomID);
        tblCurtain.setSubnetID(byteSubnet[1] & 0xFF);
        tblCurtain.setDeviceID(byteDevice[1] & 0xFF);
        tblCurtain.setSwitchNo(channel);
        tblCurtain.setSwitchNo2(channel2);

        //insert
        tbl_CurtainSelectDao.insertLove(tblCurtain);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", selectRoomID);
    }

    private void saveSensor(String Remark, int channel, int style, int condition) {
        tbl_Sensor tblSensor = new tbl_Sensor();
        // Sensors are always stored with room 0, and current_room_id is then set to 0 as well, not
        // to selectRoomID.
        tblSensor.setRoomID(0);
        tblSensor.setSubnetID(byteSubnet[1] & 0xFF);
        tblSensor.setDeviceID(byteDevice[1] & 0xFF);
        tblSensor.setChannel(channel);
        tblSensor.setSensorRemark(Remark);
        tblSensor.setSensorType(style);
        tblSensor.setCondition(condition);

        tbl_SensorSelectDao.insertLove(tblSensor);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", 0);
    }

    /**
     * save air-conditioner, replacing any existing one with the same number in the room
     */
    private void saveAirConditioner(int channel, int number, int type) {
        // Keeps at most one air-conditioner row per room and number by deleting the old row before
        // the insert.
        if (tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(selectRoomID, number) != null)
            tbl_AirConditionerSelectDao.deleteOneData(selectRoomID, number);
        tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
        tblAirConditioner.setRoomID(selectRoomID);
        tblAirConditioner.setSubnetID(byteSubnet[1] & 0xFF);
        tblAirConditioner.setDeviceID(byteDevice[1] & 0xFF);
        tblAirConditioner.setChannel(channel);
        tblAirConditioner.setAirConditionerNO(number);
        tblAirConditioner.setAirConditionerType(type);
        tbl_AirConditionerSelectDao.insertOneData(tblAirConditioner);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", selectRoomID);
    }

    /**
     * Saves the single air-conditioner of the room with fixed number 0, channel 1 and type 0,
     * replacing any existing number 0 entry.
     */
    private void saveAirConditioner(String remark) {
        if (tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(selectRoomID, 0) != null)
            tbl_AirConditionerSelectDao.deleteOneData(selectRoomID, 0);
        tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
        tblAirConditioner.setRoomID(selectRoomID);
        tblAirConditioner.setSubnetID(byteSubnet[1] & 0xFF);
        tblAirConditioner.setDeviceID(byteDevice[1] & 0xFF);
        tblAirConditioner.setChannel(1);
        tblAirConditioner.setAirConditionerNO(0);
        tblAirConditioner.setAirConditionerType(0);
        // An empty or null remark is not written, so the entity keeps its default remark value.
        if (!StringUtils.isEmpty(remark))
            tblAirConditioner.setRemark(remark);
        tbl_AirConditionerSelectDao.insertOneData(tblAirConditioner);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");
        Hawk.put("current_room_id", selectRoomID);
    }

    /**
     * The remote-control row holds only room, address and the given type; no channel is stored.
     */
    private void saveAirTv(int type) {
        tbl_RemoteControl tblRemoteControl = new tbl_RemoteControl();
        tblRemoteControl.setRoomID(selectRoomID);
        tblRemoteControl.setSubnetID(byteSubnet[1] & 0xFF);
        tblRemoteControl.setDeviceID(byteDevice[1] & 0xFF);
        tblRemoteControl.setType(type);

        tbl_RemoteControlSelectDao.insertLove(tblRemoteControl);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", selectRoomID);
    }

    /**
     * Delivered on the main thread because the handler changes image views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureLightMessage(SettingSelectPictureLight message) {
        // Icon names are only replaced when the event reports isEqual; otherwise the arrays and
        // images stay unchanged.
        if (message.isEqual) {
            // light_picture is a 0-based picker index, so num is 1-based and padded to two digits
            // below 10: index 4 gives "light_05_on", index 11 gives "light_12_on".
            int num = SelectPictureLightActivity.light_picture + 1;
            int iconID = 0;

            if (num < 10) {
                IconNameOfLightOnArray[channelNum] = "light_0" + num + "_on";
                IconNameOfLightOffArray[channelNum] = "light_0" + num + "_off";
                // getIdentifier returns 0 when no drawable has this name, and that 0 is what the
                // image view then receives.
                iconID = getResources().getIdentifier(IconNameOfLightOnArray[channelNum],
                        "drawable", Objects.requireNonNull(getContext()).getPackageName());
            } else {
                IconNameOfLightOnArray[channelNum] = "light_" + num + "_on";
                IconNameOfLightOffArray[channelNum] = "light_" + num + "_off";
                iconID = getResources().getIdentifier(IconNameOfLightOnArray[channelNum],
                        "drawable", Objects.requireNonNull(getContext()).getPackageName());
            }

            // channelNum 0 to 3 maps to Ch1 to Ch4 and 4 to the RGB channel; any other value still
            // updates the name arrays but no image.
            switch (channelNum) {
                case 0:
                    ivModifyAirChannelCh1.setImageResource(iconID);
                    break;
                case 1:
                    ivModifyAirChannelCh2.setImageResource(iconID);
                    break;
                case 2:
                    ivModifyAirChannelCh3.setImageResource(iconID);
                    break;
                case 3:
                    ivModifyAirChannelCh4.setImageResource(iconID);
                    break;
                case 4:
                    ivModifyAirChannelRGB.setImageResource(iconID);
                    break;
            }
        }
    }

    /**
     * Sets the title from the device type code; codes with no case fall to the default, which
     * shows the generic "AIR Device" title and resets the relay setting.
     */
    private void switchType(int switchType) {
        switch (switchType) {
            case 1:
                tvModifyAirConfigurationTitle.setText("IPPort");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                // tabSize is set before switchVisibleIv reads it, so the tab indicators are
                // rebuilt for a single tab; the same applies to cases 2, 22 and the default.
                tabSize = 1;
                switchVisibleIv(tabSize);
                switchVisibleIvSelector(currentTab);
                break;
            case 2:
                tvModifyAirConfigurationTitle.setText("TIS AIR BUS");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                tabSize = 1;
                switchVisibleIv(tabSize);
                switchVisibleIvSelector(currentTab);
                break;
            case 3:
                tvModifyAirConfigurationTitle.setText("VEN-3S-3G-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvModifyAirConfigurationTitle.setText("VEN-3D-UV");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvModifyAirConfigurationTitle.setText("AIR-SOCKET-S");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvModifyAirConfigurationTitle.setText("ADS-RGBW-0-10V");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 7:
                tvModifyAirConfigurationTitle.setText("ADS-3R-3Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 8:
                tvModifyAirConfigurationTitle.setText("VEN-AC-3R-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            // Type 9 is the only case that leaves llModifyAirInformation as it is.
            case 9:
                tvModifyAirConfigurationTitle.setText("Air Device");
                break;
            case 10:
                tvModifyAirConfigurationTitle.setText("ACM-2R-2Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 11:
                tvModifyAirConfigurationTitle.setText("AIR-2IRE");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                // The IR emitter, sensor and ACM-3Z types (11, 13, 18, 19, 21, 24, 25) also lay
                // out their relay settings from airDeviceType.
                switchRelaySettingType(airDeviceType);
                break;
            case 12:
                tvModifyAirConfigurationTitle.setText("VEN-2S-2G-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 13:
                tvModifyAirConfigurationTitle.setText("AIR-IRE-T");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 14:
                tvModifyAirConfigurationTitle.setText("ADS-2R2Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 15:
                tvModifyAirConfigurationTitle.setText("VEN-4S-4G-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 16:
                tvModifyAirConfigurationTitle.setText("VEN-AC-4R-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 17:
                tvModifyAirConfigurationTitle.setText("AIR ADS 1D1Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 18:
                tvModifyAirConfigurationTitle.setText("AIR-PIR-CM");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 19:
                tvModifyAirConfigurationTitle.setText("AIR-ES-IR");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 20:
                tvModifyAirConfigurationTitle.setText("VEN-AC-5R-LC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 21:
                tvModifyAirConfigurationTitle.setText("Mini-IR-Emitter");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 22:
                tvModifyAirConfigurationTitle.setText("VEN Floor Heater");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                tabSize = 1;
                switchVisibleIv(tabSize);
                switchVisibleIvSelector(currentTab);
                break;
            case 23:
                tvModifyAirConfigurationTitle.setText("VEN-1S-1G-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 24:
                tvModifyAirConfigurationTitle.setText("AIR-IR-Emitter");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 25:
                tvModifyAirConfigurationTitle.setText("ACM-3Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 26:
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D1Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 27:
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D2Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            default:
                tvModifyAirConfigurationTitle.setText("AIR Device");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                // changeRelaySetting runs before relaySettingNum is set to 1, so the three-choice
                // layout is in place when the setting is recorded.
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 1;
                switchVisibleIv(tabSize);
                switchVisibleIvSelector(currentTab);
                break;
        }
    }
}
