package com.caldebex.smartcontrolpro.view.fragment.setting;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

/**
 * Edits the configuration of one AIR device. Each device type number maps to a title and to the
 * light, curtain, sensor and air-conditioner entries that can be saved for it.
 */
public class ModifyAirConfigurationFragment extends BaseFragment {
    @BindView(R.id.tvModifyAirConfigurationTitle)
    TextView tvModifyAirConfigurationTitle;

    @BindView(R.id.etModifyAirChannelCurtain)
    EditText etModifyAirChannelCurtain;
    @BindView(R.id.etModifyAirChannel2Curtain)
    EditText etModifyAirChannel2Curtain;
    @BindView(R.id.rbModifyAirChannelForChannel)
    RadioButton rbModifyAirChannelForChannel;
    @BindView(R.id.etModifyAirChannelCh1)
    EditText etModifyAirChannelCh1;
    @BindView(R.id.etModifyAirChannelCh2)
    EditText etModifyAirChannelCh2;
    @BindView(R.id.etModifyAirChannelCh3)
    EditText etModifyAirChannelCh3;
    @BindView(R.id.etModifyAirChannelCh4)
    EditText etModifyAirChannelCh4;


    @BindView(R.id.etModifyAirChannelRGB)
    EditText etModifyAirChannelRGB;

    @BindView(R.id.etModifyAirChannelSensorCh1)
    EditText etModifyAirChannelSensorCh1;
    @BindView(R.id.etModifyAirChannelSensorCh2)
    EditText etModifyAirChannelSensorCh2;
    @BindView(R.id.etModifyAirChannelSensorCh3)
    EditText etModifyAirChannelSensorCh3;
    @BindView(R.id.etModifyAirChannelSensorMove)
    EditText etModifyAirChannelSensorMove;
    @BindView(R.id.cbModifyAirACSettingIRAc1)
    CheckBox cbModifyAirACSettingIRAc1;
    @BindView(R.id.cbModifyAirACSettingIRPatchAc1)
    CheckBox cbModifyAirACSettingIRPatchAc1;

    @BindView(R.id.cbModifyAirACSettingIRAc2)
    CheckBox cbModifyAirACSettingIRAc2;

    @BindView(R.id.cbModifyAirACSettingIRPatchAc2)
    CheckBox cbModifyAirACSettingIRPatchAc2;


    /**
     * Relay layout chosen for the device. The initial 0 matches no branch in saveSwitchTypeData,
     * so relay-based types save nothing until it is set.
     */
    private int relaySettingNum = 0;
    private int airDeviceType;
    /**
     * -1 means no room is selected. Light, curtain and air-conditioner saves are skipped while it
     * holds this value.
     */
    private int selectRoomID = -1;
    private int lightType = 0;
    /**
     * Condition passed with each light-sensor save, one per input, plus one for the move input;
     * all start at 1.
     */
    private int conditionCh1 = 1;
    private int conditionCh2 = 1;
    private int conditionCh3 = 1;
    private int conditionMove = 1;

    /**
     * Inputs for saveAirConditioner. The IR emitter types overwrite them during a save, so a later
     * VEN-AC save from this fragment sees the values they left.
     */
    private int airConditionerChannel;
    private int airConditionerNO;
    private int airConditionerType;

    /**
     * 保存不同类型，进行UI显示，数据代入保存
     * @param type AIR device type
     */
    private void saveSwitchTypeData(int type) {
        Logger.d("Modify=====Saving==type==" + type + "===保存数据===");
        // All inputs are read and trimmed before the switch. A field holding only spaces becomes
        // empty, and its channel is skipped.
        String curtain = etModifyAirChannelCurtain.getText().toString().trim();
        String curtain2 = etModifyAirChannel2Curtain.getText().toString().trim();
        String light1 = etModifyAirChannelCh1.getText().toString().trim();
        String light2 = etModifyAirChannelCh2.getText().toString().trim();
        String light3 = etModifyAirChannelCh3.getText().toString().trim();
        String light4 = etModifyAirChannelCh4.getText().toString().trim();


        String sensorLight1 = etModifyAirChannelSensorCh1.getText().toString().trim();
        String sensorLight2 = etModifyAirChannelSensorCh2.getText().toString().trim();
        String sensorLight3 = etModifyAirChannelSensorCh3.getText().toString().trim();
        String sensorMove = etModifyAirChannelSensorMove.getText().toString().trim();

        switch (type) {
            case 1:
                // Types 1, 2, 9, 21, 22 and 24 only set the title; nothing is saved for them here.
                tvModifyAirConfigurationTitle.setText("IPPort");
                break;
            case 2:
                tvModifyAirConfigurationTitle.setText("TIS AIR BUS");
                break;
            case 3:
                tvModifyAirConfigurationTitle.setText("VEN-3S-3G-HC");
                // relaySettingNum picks the wiring. Setting 4 saves one curtain across relays 1
                // and 2 plus a light on relay 3, and setting 1 saves up to three separate lights.
                // Any other value saves nothing.
                if (relaySettingNum == 4) {
                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                    }
                } else if (relaySettingNum == 1) {

                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }

                    }
                }
                break;
            case 4:
                tvModifyAirConfigurationTitle.setText("VEN-3D-UV");
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        saveLight(light1, 1);
                    }

                }
                break;
            case 5:
                tvModifyAirConfigurationTitle.setText("AIR-SOCKET-S");
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        saveLight(light1, 1);
                    }

                }
                break;
            case 6:
                tvModifyAirConfigurationTitle.setText("ADS-RGBW-0-10V");
                /*设置继电器*/
                if (selectRoomID != -1) {
                    if (rbModifyAirChannelForChannel.isChecked()) {
                        if (!StringUtils.isEmpty(light1)) {
                            // lightType is a field set right before saveLight: channel mode uses
                            // 0, RGB mode 2 and the dimmer types 1. Cases that call saveLight
                            // without setting it keep whatever value was assigned last, starting
                            // from 0.
                            lightType = 0;
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            lightType = 0;
                            saveLight(light2, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            lightType = 0;
                            saveLight(light3, 3);
                        }
                    } else {

                        // RGB mode stores the single RGB entry on channel 1 and ignores the three
                        // channel fields.
                        String rgbStr = etModifyAirChannelRGB.getText().toString().trim();
                        if (!StringUtils.isEmpty(rgbStr)) {
                            lightType = 2;
                            saveLight(rgbStr, 1);
                        }
                    }

                }

                /*设置灯光传感器*/
                if (!StringUtils.isEmpty(sensorLight1)) {
                    // Sensor saves sit outside the selectRoomID check, so they run even when no
                    // room is selected (-1). Only light, curtain and air-conditioner saves need a
                    // room.
                    saveSensor(sensorLight1, 1, 2, conditionCh1);
                }
                if (!StringUtils.isEmpty(sensorLight2)) {
                    saveSensor(sensorLight2, 2, 2, conditionCh2);
                }

                break;
            case 7:
                tvModifyAirConfigurationTitle.setText("ADS-3R-3Z");
                if (relaySettingNum == 4) {
                    if (selectRoomID != -1) {

                    /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                    }

                    /*设置灯光传感器*/
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }
                    if (!StringUtils.isEmpty(sensorLight3)) {
                        saveSensor(sensorLight3, 3, 2, conditionCh3);
                    }
                } else if (relaySettingNum == 1) {

                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                    }

                    /*设置灯光传感器*/
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }
                    if (!StringUtils.isEmpty(sensorLight3)) {
                        saveSensor(sensorLight3, 3, 2, conditionCh3);
                    }
                }
                break;
            case 8:
                tvModifyAirConfigurationTitle.setText("VEN-AC-3R-HC");
                Logger.d("Modify=======relaySettingNum===" + relaySettingNum + "");
                Logger.d("Modify=======saveAirConditioner======airConditionerChannel===" + airConditionerChannel + "===airConditionerNO===" + airConditionerNO + "===airConditionerType===" + airConditionerType);
                // The air-conditioner values are taken from the fields as they stand, since this
                // case does not set them. Only relay settings 2, 5 and 15 lead to a save.
                if (relaySettingNum == 2 || relaySettingNum == 5 || relaySettingNum == 15) {
                    if (selectRoomID != -1) {
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                }
                break;

            case 9:
                tvModifyAirConfigurationTitle.setText("Air Device");
                break;
            case 10:
                tvModifyAirConfigurationTitle.setText("ACM-2R-2Z");
                // Setting 1 saves two lights and setting 4 one curtain on relays 1 and 2. Sensors
                // 1 and 2 are saved in either branch whether or not a room is selected, but not
                // for any other setting.
                if (relaySettingNum == 1) {


                    if (selectRoomID != -1) {

                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                    }

                    /*设置灯光传感器*/
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }

                } else if (relaySettingNum == 4) {

                    if (selectRoomID != -1) {

                    /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                    }
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }
                }
                break;
            case 11:
                tvModifyAirConfigurationTitle.setText("AIR-2IRE");
                if (selectRoomID != -1) {
                    // Both IR emitter types overwrite the three air-conditioner fields here
                    // instead of only reading them. airConditionerType becomes 1, airConditionerNO
                    // is 0 for the first unit and 1 for the second, and airConditionerChannel is 1
                    // only when that unit's patch box is checked. Example: both units checked,
                    // patch only on the second, gives calls (0, 0, 1) then (1, 1, 1), and the
                    // fields end at channel 1, NO 1, type 1.
                    airConditionerType = 1;
                    if (cbModifyAirACSettingIRAc1.isChecked()) {
                        airConditionerNO = 0;
                        if (cbModifyAirACSettingIRPatchAc1.isChecked()) {
                            airConditionerChannel = 1;
                        } else {
                            airConditionerChannel = 0;
                        }
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                    if (cbModifyAirACSettingIRAc2.isChecked()) {
                        airConditionerNO = 1;
                        if (cbModifyAirACSettingIRPatchAc2.isChecked()) {
                            airConditionerChannel = 1;
                        } else {
                            airConditionerChannel = 0;
                        }
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                }
                break;
            case 12:
                tvModifyAirConfigurationTitle.setText("VEN-2S-2G-HC");
                if (relaySettingNum == 1) {

                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }


                    }
                } else if (relaySettingNum == 4) {
                    if (selectRoomID != -1) {

                    /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }

                    }
                }
                break;
            case 13:
                tvModifyAirConfigurationTitle.setText("AIR-IRE-T");
                if (selectRoomID != -1) {
                    // Same checkbox-to-field mapping as the AIR-2IRE case; keep the two in step
                    // when changing either.
                    airConditionerType = 1;
                    if (cbModifyAirACSettingIRAc1.isChecked()) {
                        airConditionerNO = 0;
                        if (cbModifyAirACSettingIRPatchAc1.isChecked()) {
                            airConditionerChannel = 1;
                        } else {
                            airConditionerChannel = 0;
                        }
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                    if (cbModifyAirACSettingIRAc2.isChecked()) {
                        airConditionerNO = 1;
                        if (cbModifyAirACSettingIRPatchAc2.isChecked()) {
                            airConditionerChannel = 1;
                        } else {
                            airConditionerChannel = 0;
                        }
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                }
                break;
            case 14:
                tvModifyAirConfigurationTitle.setText("ADS-2R2Z");

                if (relaySettingNum == 1) {
                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                    }
                    /*设置灯光传感器*/
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }
                } else if (relaySettingNum == 4) {
                    if (selectRoomID != -1) {

                    /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }


                    }

                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }

                }
                break;
            case 15:
                tvModifyAirConfigurationTitle.setText("VEN-4S-4G-HC");
                if (relaySettingNum == 1) {
                    if (selectRoomID != -1) {

                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                        if (!StringUtils.isEmpty(light4)) {
                            saveLight(light4, 4);
                        }
                    }

                } else if (relaySettingNum == 4) {

                    if (selectRoomID != -1) {

                        /*设置窗帘*/

                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                        if (!StringUtils.isEmpty(curtain2)) {
                            saveCurtain(curtain2, 3, 4);
                        }
                    }

                } else if (relaySettingNum == 14) {
                    if (selectRoomID != -1) {

                        /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                        if (!StringUtils.isEmpty(light4)) {
                            saveLight(light4, 4);
                        }
                    }
                }
                break;
            case 16:
                tvModifyAirConfigurationTitle.setText("VEN-AC-4R-HC");
                // Same as the VEN-AC-3R-HC case, but gated on relay settings 7, 8 and 16.
                if (relaySettingNum == 7 || relaySettingNum == 8 || relaySettingNum == 16) {
                    if (selectRoomID != -1) {
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                }
                break;
            case 17:
                tvModifyAirConfigurationTitle.setText("AIR ADS 1D1Z");

                /*设置灯光dimmer*/
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        lightType = 1;
                        saveLight(light1, 1);
                    }
                }
                break;
            case 18:
                tvModifyAirConfigurationTitle.setText("AIR-PIR-CM");

                if (!StringUtils.isEmpty(sensorMove)) {
                    // The move input always goes to slot 3 and passes 1 as the third argument,
                    // where light-sensor inputs pass 2.
                    saveSensor(sensorMove, 3, 1, conditionMove);
                }
                break;
            case 19:
                tvModifyAirConfigurationTitle.setText("AIR-ES-IR");

                if (!StringUtils.isEmpty(sensorMove)) {
                    saveSensor(sensorMove, 3, 1, conditionMove);
                }
                break;
            case 20:
                tvModifyAirConfigurationTitle.setText("VEN-AC-5R-LC");
                // No relaySettingNum check applies here; a selected room is enough to save.
                if (selectRoomID != -1) {

                    saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                }
                break;
            case 21:
                tvModifyAirConfigurationTitle.setText("Mini-IR-Emitter");

                break;
            case 22:
                tvModifyAirConfigurationTitle.setText("VEN Floor Heater");

                break;
            case 23:
                tvModifyAirConfigurationTitle.setText("VEN-1S-1G-HC");
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        saveLight(light1, 1);
                    }


                }
                break;
            case 24:
                tvModifyAirConfigurationTitle.setText("AIR-IR-Emitter");

                break;
            case 25:
                tvModifyAirConfigurationTitle.setText("ACM-3Z");

                // This type has no relay or room check, so each of the three light-sensor inputs
                // is saved whenever it is filled in.
                if (!StringUtils.isEmpty(sensorLight1)) {
                    saveSensor(sensorLight1, 1, 2, conditionCh1);
                }
                if (!StringUtils.isEmpty(sensorLight2)) {
                    saveSensor(sensorLight2, 2, 2, conditionCh2);
                }
                if (!StringUtils.isEmpty(sensorLight3)) {
                    saveSensor(sensorLight3, 3, 2, conditionCh3);
                }
                break;
            case 26:
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D1Z");

                /*设置灯光dimmer*/
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        lightType = 1;
                        saveLight(light1, 1);
                    }
                }
                break;
            case 27:
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D2Z");

                /*设置灯光dimmer*/
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        lightType = 1;
                        saveLight(light1, 1);
                    }
                }
                break;
            // Unknown types get a fallback title and save nothing.
            default:
                tvModifyAirConfigurationTitle.setText("AIR Device");

                break;
        }

    }


    /**
     * 根据地址类型，修改编辑
     */
    private void saveSwitchTypeModify() {
        // Second step of a save, chosen by airDeviceType. Relay types go to
        // modifyDeviceRelaySetting, types 4, 17, 26 and 27 to modifyDeviceDimmer, type 5 alone to
        // modifyDeviceRelayLight, and every other value, unknown ones included, to saveOk. The
        // cases are not in numeric order, so check the whole list before adding a type.
        switch (airDeviceType) {
            case 1:
                saveOk();
                break;
            case 2:
                saveOk();
                break;
            case 3:
                // Types handled by modifyDeviceRelaySetting: 3, 7, 8, 10, 12, 14, 15, 16, 20 and
                // 23.
                modifyDeviceRelaySetting();
                break;
            case 4:
                modifyDeviceDimmer();
                break;
            case 5:
                modifyDeviceRelayLight();
                break;
            case 6:
                saveOk();
                break;
            case 7:
                modifyDeviceRelaySetting();
                break;
            case 8:
                modifyDeviceRelaySetting();
                break;
            case 9:
                saveOk();
                break;
            case 24:
                saveOk();
                break;
            case 10:
                modifyDeviceRelaySetting();
                break;
            // IR emitter types 11 and 13 finish through saveOk. Their air-conditioner entries are
            // stored in saveSwitchTypeData.
            case 11:
                saveOk();
                break;
            case 12:
                modifyDeviceRelaySetting();
                break;
            case 13:
                saveOk();
                break;
            case 14:
                modifyDeviceRelaySetting();
                break;
            case 15:
                modifyDeviceRelaySetting();
                break;
            case 16:
                modifyDeviceRelaySetting();
                break;
            case 20:
                modifyDeviceRelaySetting();
                break;
            case 18:
                saveOk();
                break;
            case 21:
                saveOk();
                break;
            case 22:
                saveOk();
                break;
            case 25:
                saveOk();
                break;
            case 23:
                modifyDeviceRelaySetting();
                break;
            case 17:
                modifyDeviceDimmer();
                break;
            case 26:
                modifyDeviceDimmer();
                break;
            case 27:
                modifyDeviceDimmer();
                break;
            case 19:
                saveOk();
                break;
            default:
                saveOk();
                break;
        }
    }


}
