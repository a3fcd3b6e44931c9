package com.caldebex.smartcontrolpro.view.fragment.setting;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.entity.MacInfo;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.util.PublicMethod;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All device replies reach this fragment through one EventBus handler on the main thread. That
 * handler updates the views directly and forwards a code to handler.
 */
public class ModifyAirConfigurationFragment extends BaseFragment {
    @BindView(R.id.cbModifyAirServerInfoUse)
    CheckBox cbModifyAirServerInfoUse;
    @BindView(R.id.etModifyAirLearnIRAutoAC1)
    EditText etModifyAirLearnIRAutoAC1;
    @BindView(R.id.etModifyAirLearnIRAutoDVD)
    EditText etModifyAirLearnIRAutoDVD;
    @BindView(R.id.etModifyAirLearnIRAutoProjector)
    EditText etModifyAirLearnIRAutoProjector;
    @BindView(R.id.etModifyAirLearnIRAutoTv)
    EditText etModifyAirLearnIRAutoTv;
    @BindView(R.id.etModifyAirServerInfoPw)
    EditText etModifyAirServerInfoPw;
    @BindView(R.id.etModifyAirServerInfoServerIp)
    EditText etModifyAirServerInfoServerIp;
    @BindView(R.id.ivModifyAirLearnIRAutoAC1Delete)
    ImageView ivModifyAirLearnIRAutoAC1Delete;
    @BindView(R.id.ivModifyAirLearnIRAutoDVDDelete)
    ImageView ivModifyAirLearnIRAutoDVDDelete;
    @BindView(R.id.ivModifyAirLearnIRAutoProjectorDelete)
    ImageView ivModifyAirLearnIRAutoProjectorDelete;
    @BindView(R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete)
    ImageView ivModifyAirLearnIRAutoTVBOXOrIPTVDelete;
    @BindView(R.id.ivModifyAirLearnIRAutoTvDelete)
    ImageView ivModifyAirLearnIRAutoTvDelete;
    @BindView(R.id.lvModifyAirLoading)
    LoadingView lvModifyAirLoading;
    @BindView(R.id.rbModifyAirBlackoutSettingForACRestored)
    RadioButton rbModifyAirBlackoutSettingForACRestored;
    @BindView(R.id.rbModifyAirBlackoutSettingForACReturn)
    RadioButton rbModifyAirBlackoutSettingForACReturn;
    @BindView(R.id.rbModifyAirBlackoutSettingHundred)
    RadioButton rbModifyAirBlackoutSettingHundred;
    @BindView(R.id.rbModifyAirBlackoutSettingRestore)
    RadioButton rbModifyAirBlackoutSettingRestore;
    @BindView(R.id.rbModifyAirBlackoutSettingReturn)
    RadioButton rbModifyAirBlackoutSettingReturn;
    @BindView(R.id.rbModifyAirBlackoutSettingZero)
    RadioButton rbModifyAirBlackoutSettingZero;
    @BindView(R.id.rbModifyAirTemperatureTypeSaveForC)
    RadioButton rbModifyAirTemperatureTypeSaveForC;
    @BindView(R.id.rbModifyAirTemperatureTypeSaveForF)
    RadioButton rbModifyAirTemperatureTypeSaveForF;
    @BindView(R.id.tvModifyAirBlackoutSettingForACRestored)
    TextView tvModifyAirBlackoutSettingForACRestored;
    @BindView(R.id.tvModifyAirBlackoutSettingForACReturn)
    TextView tvModifyAirBlackoutSettingForACReturn;
    @BindView(R.id.tvModifyAirBlackoutSettingHundred)
    TextView tvModifyAirBlackoutSettingHundred;
    @BindView(R.id.tvModifyAirBlackoutSettingRestore)
    TextView tvModifyAirBlackoutSettingRestore;
    @BindView(R.id.tvModifyAirBlackoutSettingReturn)
    TextView tvModifyAirBlackoutSettingReturn;
    @BindView(R.id.tvModifyAirBlackoutSettingZero)
    TextView tvModifyAirBlackoutSettingZero;
    private int airDeviceType;
    private MacInfo airDeviceMacInfo = new MacInfo();
    /**
     * Two slots each. The reply handler reads slot 1 and copies it into slot 0.
     */
    private byte[] byteSubnet = new byte[2];
    private byte[] byteDevice = new byte[2];
    private byte[] checkMac = new byte[8];
    private RegexManger mRegex = new RegexManger();
    private int relaySettingNum = 0;
    private int getChannelNum = 0;
    private byte[] byteAirUnit = new byte[4];
    /**
     * 4 and 5 use the same numbers as the TV BOX and IPTV slots in the 0xD906 replies.
     */
    private int TVBOXOrIPTVType = 4;
    private String TVBOXStr = "";
    private String IPTVTStr = "";

    /**
     * Modify 修改电器类型界面回调事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAirCmdEventData(CmdEvent cmdEvent) {
        // Every event sends exactly one message on this handler. A Message from obtainMessage
        // starts with what 0, so any branch that sets nothing still delivers what 0.
        Message msg = handler.obtainMessage();
        // A null command means a status-only event carrying just a code. Code 0 falls through into
        // 1003, so it ends up as 101, not 0. Codes 2 and 3 keep their own value, and any other
        // code sends 0.
        if (cmdEvent.getCmd() == null) {
            switch (cmdEvent.getCode()) {
                case 0:
                    msg.what = 0;
                    // falls through
                case 1003:
                    Logger.d("Modify=======cmdEvent.getCmd()=====code====" + cmdEvent.getCode());
                    msg.what = 101;
                    break;
                case 2:
                    msg.what = 2;
                    break;
                case 3:
                    msg.what = 3;
                    break;
            }
            handler.sendMessage(msg);
        } else {
            byte[] cmd = cmdEvent.getCmd();
            switch (cmdEvent.getCode()) {
                case 0x0010:
                    msg.what = 103;
                    break;
                case 0x2024:
                    // Only replies with 0xF8 in byte 10 are read. Byte 9 then picks the sub-reply.
                    // Anything else updates no view but still sends the message.
                    if ((cmd[10] & 0xFF) == 0xF8) {
                        switch (cmd[9] & 0xff) {

                            case 0x00:
                                Logger.d("Modify=======dimmer设备 查询black out setting==");

                                // Byte 11 equal to 1 selects Return and greys out and disables
                                // Zero and Hundred. Any other value selects Restore and enables
                                // them. Either way the stored level is still shown.
                                if ((cmd[11] & 0xff) == 0x01) {
                                    rbModifyAirBlackoutSettingReturn.setChecked(true);
                                    rbModifyAirBlackoutSettingRestore.setChecked(false);
                                    // requireNonNull throws if the fragment is no longer attached
                                    // to an activity when this reply arrives.
                                    tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                                    tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                                    rbModifyAirBlackoutSettingZero.setEnabled(false);
                                    rbModifyAirBlackoutSettingHundred.setEnabled(false);
                                    rbModifyAirBlackoutSettingZero.setAlpha(0.5f);
                                    tvModifyAirBlackoutSettingZero.setAlpha(0.5f);
                                    rbModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                                    tvModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                                    // cmd[12] is a signed byte, so only 1..127 select Hundred. A
                                    // value of 0x80 or above reads as negative and selects Zero,
                                    // the same as 0.
                                    if (cmd[12] > 0) {
                                        rbModifyAirBlackoutSettingHundred.setChecked(true);
                                    } else {
                                        rbModifyAirBlackoutSettingZero.setChecked(true);
                                    }
                                    //灰色不能点击
                                } else {
                                    rbModifyAirBlackoutSettingReturn.setChecked(false);
                                    rbModifyAirBlackoutSettingRestore.setChecked(true);
                                    tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                                    tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                                    rbModifyAirBlackoutSettingZero.setEnabled(true);
                                    rbModifyAirBlackoutSettingHundred.setEnabled(true);
                                    rbModifyAirBlackoutSettingZero.setAlpha(1);
                                    tvModifyAirBlackoutSettingZero.setAlpha(1);
                                    rbModifyAirBlackoutSettingHundred.setAlpha(1);
                                    tvModifyAirBlackoutSettingHundred.setAlpha(1);
                                    if (cmd[12] > 0) {
                                        rbModifyAirBlackoutSettingHundred.setChecked(true);
                                    } else {
                                        rbModifyAirBlackoutSettingZero.setChecked(true);
                                    }
                                }
                                break;

                            case 0x01:
                                Logger.d("Modify=======dimmer设备 修改black out setting==");
                                saveOk();
                                break;

                            case 0x08:
                                // Masking with 0xff keeps each octet in 0..255. For example, byte
                                // 0xC0 gives 192 rather than -64.
                                String serverIp = (cmd[11] & 0xff) + "." +
                                        (cmd[12] & 0xff) + "." +
                                        (cmd[13] & 0xff) + "." +
                                        (cmd[14] & 0xff);
                                switch (serverIp) {
                                    // All four bytes at 0xFF are shown as an empty field.
                                    case "255.255.255.255":
                                        etModifyAirServerInfoServerIp.setText("");
                                        break;
                                    case "203.0.113.10":
                                        etModifyAirServerInfoServerIp.setText("Example Server India1(203.0.113.10)");
                                        break;
                                    case "203.0.113.20":
                                        etModifyAirServerInfoServerIp.setText("Example Server China(203.0.113.20)");
                                        break;
                                    case "203.0.113.30":
                                        etModifyAirServerInfoServerIp.setText("Example Server India2(203.0.113.30)");
                                        break;
                                    case "203.0.113.40":
                                        etModifyAirServerInfoServerIp.setText("Example Server U.S.A(203.0.113.40)");
                                        break;
                                    default:
                                        etModifyAirServerInfoServerIp.setText(serverIp);
                                        break;
                                }
                                // Only 0 and 1 change the checkbox. Any other value leaves it as
                                // it was.
                                if ((cmd[21] & 0xFF) == 0) {
                                    cbModifyAirServerInfoUse.setChecked(false);
                                } else if ((cmd[21] & 0xFF) == 1) {
                                    cbModifyAirServerInfoUse.setChecked(true);
                                }

                                // the pin is only shown when all four bytes are ASCII digits
                                int digit = 0;
                                // i runs 8..11, so the bytes checked are cmd[17]..cmd[20]. 48..57
                                // is the ASCII range '0'..'9'.
                                for (int i = 8; i < 12; i++) {
                                    if ((cmd[i + 9] & 0xFF) < 48 || (cmd[i + 9] & 0xFF) > 57) {
                                        digit = 1;
                                        break;
                                    }
                                }
                                // When a byte is not a digit, only the background changes. The
                                // field keeps whatever text it had before.
                                if (digit == 0) {
                                    etModifyAirServerInfoPw.setBackgroundResource(R.drawable.shape_input_main_bg);
                                    String checkPinStr = mRegex.getAcsii(String.valueOf(cmd[17] & 0xff)) +
                                            mRegex.getAcsii(String.valueOf(cmd[18] & 0xff)) +
                                            mRegex.getAcsii(String.valueOf(cmd[19] & 0xff)) +
                                            mRegex.getAcsii(String.valueOf(cmd[20] & 0xff));
                                    etModifyAirServerInfoPw.setText(checkPinStr);
                                } else {
                                    etModifyAirServerInfoPw.setBackgroundResource(R.drawable.shape_input_main_bg_error);
                                }
                                break;

                        }
                    }
                    break;
                case 0xA109:
                    // Byte 9 is the channel count. It also picks which byte holds the level read
                    // below.
                    getChannelNum = cmd[9] & 0xff;
                    Logger.d("Modify=======当前通道数为==" + (cmd[9] & 0xff) + "当前类型为==" + (cmd[10] & 0xff));

                    // As with the 0x2024 reply, 1 selects Return with Zero and Hundred disabled.
                    // Any other value selects Restore.
                    if ((cmd[10] & 0xff) == 1) {
                        rbModifyAirBlackoutSettingReturn.setChecked(true);
                        rbModifyAirBlackoutSettingRestore.setChecked(false);
                        tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                        tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                        rbModifyAirBlackoutSettingZero.setEnabled(false);
                        rbModifyAirBlackoutSettingHundred.setEnabled(false);
                        rbModifyAirBlackoutSettingZero.setAlpha(0.5f);
                        tvModifyAirBlackoutSettingZero.setAlpha(0.5f);
                        rbModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                        tvModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                        // The level byte sits at count + 10. For example, 4 channels read cmd[14].
                        // It is signed, so only 1..127 select Hundred.
                        if (cmd[(cmd[9] & 0xff) + 10] > 0) {
                            rbModifyAirBlackoutSettingHundred.setChecked(true);
                        } else {
                            rbModifyAirBlackoutSettingZero.setChecked(true);
                        }
                        //灰色不能点击
                    } else {
                        rbModifyAirBlackoutSettingReturn.setChecked(false);
                        rbModifyAirBlackoutSettingRestore.setChecked(true);
                        tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                        tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                        rbModifyAirBlackoutSettingZero.setEnabled(true);
                        rbModifyAirBlackoutSettingHundred.setEnabled(true);
                        rbModifyAirBlackoutSettingZero.setAlpha(1);
                        tvModifyAirBlackoutSettingZero.setAlpha(1);
                        rbModifyAirBlackoutSettingHundred.setAlpha(1);
                        tvModifyAirBlackoutSettingHundred.setAlpha(1);
                        if (cmd[(cmd[9] & 0xff) + 10] > 0) {
                            rbModifyAirBlackoutSettingHundred.setChecked(true);
                        } else {
                            rbModifyAirBlackoutSettingZero.setChecked(true);
                        }
                    }
                    break;
                case 0xA10B:
                    Logger.d("Modify=======当前A10B类型为==" + (cmd[9] & 0xff));
                    saveOk();
                    break;
                case 0xA10D:
                    // relaySettingNum is set before switchRelaySettingType runs. The 0xA110 log
                    // reads this stored value later.
                    relaySettingNum = cmd[9] & 0xff;
                    Logger.d("Modify=======当前RelaySetting类型为==" + (cmd[9] & 0xff));
                    switchRelaySettingType(airDeviceType);
                    break;
                case 0xA110:
                    Logger.d("Modify=======当前A111类型为relaySettingNum======" + relaySettingNum);
                    // Only a 0xF8 reply continues. Device types 3, 7, 10, 12, 14, 15 and 23 go on
                    // to the light step, and 8, 16 and 20 go on to the AC step. Every other type
                    // finishes with saveOk().
                    if ((cmd[9] & 0xff) == 0xF8) {
                        switch (airDeviceType) {
                            case 3:
                            case 12:
                            case 23:
                            case 15:
                            case 7:
                            case 14:
                            case 10:
                                modifyDeviceRelayLight();
                                break;
                            case 16:
                            case 8:
                            case 20:
                                modifyDeviceRelayAc();
                                break;
                            default:
                                saveOk();
                                break;
                        }
                    }
                    break;
                case 0xA116:
                    Logger.d("Modify=======当前空调Air类型为==" + (cmd[10] & 0xff));
                    if ((cmd[9] & 0xff) == 0xF8) {
                        // Only 0 and 1 in byte 11 change the views. Any other value leaves both
                        // choices as they were.
                        if ((cmd[11] & 0xff) == 0) {
                            rbModifyAirBlackoutSettingForACReturn.setChecked(true);
                            tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                            tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                        } else {
                            if ((cmd[11] & 0xff) == 1) {
                                rbModifyAirBlackoutSettingForACRestored.setChecked(true);
                                tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                                tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                            }
                        }
                    }
                    break;
                case 0xA118:
                    Logger.d("Modify=======当前A118类型为==" + (cmd[9] & 0xff));
                    modifyDeviceAirCorF();
                    break;
                case 0xD906:
                    // 学习遥控器回复
                    if ((cmd[9] & 0xFF) == 0xF8) {
                        Logger.d("Modify=======IR_AIR==" + (cmd[10] & 0xFF));
                        // Byte 10 picks the reply kind: 7 carries one learned flag per slot, 5
                        // carries a slot name, and 4 ends loading and hides a slot's delete icon.
                        switch (cmd[10] & 0xFF) {

                            case 7:
                                Logger.d("Modify=======IR_AIR==ac1==" + (cmd[13] & 0xFF));
                                // A flag of 1 only shows an icon. These flags never hide one, so
                                // an icon shown earlier stays shown.
                                if ((cmd[13] & 0xFF) == 1) {
                                    //Modify AC1
                                    ivModifyAirLearnIRAutoAC1Delete.setVisibility(View.VISIBLE);
                                }
                                if ((cmd[15] & 0xFF) == 1) {
                                    //Modify TV
                                    ivModifyAirLearnIRAutoTvDelete.setVisibility(View.VISIBLE);
                                }
                                // TV BOX and IPTV share one delete icon. If both flags are 1, the
                                // IPTV check runs last and leaves the type at 5.
                                if ((cmd[16] & 0xFF) == 1) {
                                    //Modify TV BOX
                                    TVBOXOrIPTVType = 4;
                                    ivModifyAirLearnIRAutoTVBOXOrIPTVDelete.setVisibility(View.VISIBLE);
                                }
                                if ((cmd[17] & 0xFF) == 1) {
                                    //Modify IPTV
                                    TVBOXOrIPTVType = 5;
                                    ivModifyAirLearnIRAutoTVBOXOrIPTVDelete.setVisibility(View.VISIBLE);
                                }
                                if ((cmd[18] & 0xFF) == 1) {
                                    //Modify DVD
                                    ivModifyAirLearnIRAutoDVDDelete.setVisibility(View.VISIBLE);
                                }
                                if ((cmd[19] & 0xFF) == 1) {
                                    //Modify Projector
                                    ivModifyAirLearnIRAutoProjectorDelete.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 5:
                                // The loop reads up to cmd[32] (i = 23 gives index 32), so at
                                // least 33 bytes are needed. Shorter replies are skipped.
                                if (cmd.length > 33) {
                                    // keep only printable ASCII bytes of the name
                                    List<Byte> tempList = new ArrayList<>();
                                    for (int i = 4; i < 24; i++) {
                                        // The name comes from bytes 13..32. Only 33..126 are kept,
                                        // so spaces and control bytes are dropped, including
                                        // spaces inside the name.
                                        if ((cmd[i + 9] & 0xFF) <= 126 && (cmd[i + 9] & 0xFF) >= 33) {
                                            tempList.add(cmd[i + 9]);
                                        }
                                    }

                                    // With no printable bytes the name stays empty, and the slot's
                                    // field is cleared.
                                    String nameAC1 = "";
                                    if (tempList.size() > 0) {
                                        byte[] temp = new byte[tempList.size()];
                                        for (int i = 0; i < tempList.size(); i++) {
                                            temp[i] = tempList.get(i);
                                        }
                                        nameAC1 = new RegexManger().getAcsii(new String(temp));
                                    }

                                    // Byte 11 is the slot number: 1 AC, 3 TV, 4 TV BOX, 5 IPTV, 6
                                    // DVD, 7 Projector. Slot 2 and unknown slots are ignored.
                                    switch (cmd[11] & 0xFF) {

                                        case 4:
                                            // 等于4  TVBOX
                                            TVBOXStr = nameAC1;
                                            break;
                                        case 5://等于5   IPTV
                                            IPTVTStr = nameAC1;
                                            break;
                                        case 1://1 Modify AC
                                            etModifyAirLearnIRAutoAC1.setText(nameAC1);
                                            break;
                                        case 3://3 Modify TV
                                            etModifyAirLearnIRAutoTv.setText(nameAC1);
                                            break;
                                        case 6://6 Modify DVD
                                            etModifyAirLearnIRAutoDVD.setText(nameAC1);
                                            break;
                                        case 7://7 Modify Projector
                                            etModifyAirLearnIRAutoProjector.setText(nameAC1);
                                            break;
                                        default:
                                            break;
                                    }

                                }
                                break;
                            case 4:
                                // Loading ends for every reply of this kind, even when byte 11
                                // matches no slot.
                                lvModifyAirLoading.setVisibility(View.GONE);
                                lvModifyAirLoading.overTextLoading();

                                switch (cmd[11] & 0xFF) {

                                    // TV BOX and IPTV share one delete icon, so either slot hides
                                    // it.
                                    case 4:// 4 TVBOX学习
                                    case 5:// 5 IPTV 学习
                                        //  TVBOX or IPTV
                                        ivModifyAirLearnIRAutoTVBOXOrIPTVDelete.setVisibility(View.INVISIBLE);
                                        break;
                                    case 1:
                                        //Modify AC1
                                        ivModifyAirLearnIRAutoAC1Delete.setVisibility(View.INVISIBLE);
                                        break;
                                    case 3:
                                        //Modify TV
                                        ivModifyAirLearnIRAutoTvDelete.setVisibility(View.INVISIBLE);
                                        break;
                                    case 6:
                                        //Modify DVD
                                        ivModifyAirLearnIRAutoDVDDelete.setVisibility(View.INVISIBLE);
                                        break;
                                    case 7:
                                        //Modify Projector
                                        ivModifyAirLearnIRAutoProjectorDelete.setVisibility(View.INVISIBLE);
                                        break;

                                }

                                break;

                            default:
                                break;
                        }
                    } else {
                        // A reply without 0xF8 also ends the loading view. Nothing else changes.
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    break;
                case 0xE0F8:
                    // Bytes 9..12 of this reply are kept in byteAirUnit as they arrived.
                    byteAirUnit[0] = cmd[9];
                    byteAirUnit[1] = cmd[10];
                    byteAirUnit[2] = cmd[11];
                    byteAirUnit[3] = cmd[12];
                    Logger.d("Modify=======当前空调的单位是类型为==" + (cmd[13] & 0xff));
                    // 0 selects Celsius. Any other value selects Fahrenheit.
                    if ((cmd[13] & 0xff) == 0) {
                        rbModifyAirTemperatureTypeSaveForC.setChecked(true);
                    } else {
                        rbModifyAirTemperatureTypeSaveForF.setChecked(true);
                    }
                    break;
                case 0xE0FA:
                    Logger.d("Modify=======修改空调的单位是类型为==" + (cmd[9] & 0xff));
                    saveOk();
                    break;
                case 0xF003:
                    // Only a reply whose bytes 1 and 2 match the stored subnet and device in slot
                    // 1 is checked. Other replies send what 0.
                    if (byteSubnet[1] == cmd[1] && byteDevice[1] == cmd[2]) {
                        // The 8 bytes at cmd[9..16] are compared with the stored MAC. A match
                        // sends 101 and a mismatch sends 1.
                        System.arraycopy(cmd, 9, checkMac, 0, 8);
                        if (airDeviceMacInfo.check(checkMac)) {
                            msg.what = 101;
                            Logger.d("Modify=======check=====一致====");
                        } else {
                            Logger.d("Modify=======check=====不一致====");
                            msg.what = 1;
                        }
                    }
                    break;
                case 0xF005:
                    // A null result sends what 0. After a match, slot 1 is copied into slot 0, so
                    // both slots hold the same subnet and device. The 0xF003 check reads slot 1.
                    if (PublicMethod.checkByteArray(cmd, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_ID_ARRAY, 2, byteSubnet, byteDevice) != null) {
                        byteSubnet[0] = byteSubnet[1];
                        byteDevice[0] = byteDevice[1];
                        msg.what = 102;
                    }
                    break;
                default:
                    break;
            }
            handler.sendMessage(msg);
        }
    }
}
