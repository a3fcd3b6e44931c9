package com.caldebex.smartcontrolpro.view.fragment.setting;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.MacInfo;
import com.caldebex.smartcontrolpro.model.event.SettingSaveAirIR;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyAirConfigurationFragment extends BaseFragment{
    @BindView(R.id.cbModifyAirServerInfoUse)
    CheckBox cbModifyAirServerInfoUse;

    @BindView(R.id.etModifyAirLearnIRAutoAC1)
    EditText etModifyAirLearnIRAutoAC1;
    @BindView(R.id.etModifyAirLearnIRAutoTv)
    EditText etModifyAirLearnIRAutoTv;
    @BindView(R.id.etModifyAirLearnIRAutoTVBOXOrIPTV)
    EditText etModifyAirLearnIRAutoTVBOXOrIPTV;
    @BindView(R.id.etModifyAirLearnIRAutoDVD)
    EditText etModifyAirLearnIRAutoDVD;
    @BindView(R.id.etModifyAirLearnIRAutoProjector)
    EditText etModifyAirLearnIRAutoProjector;
    @BindView(R.id.ivModifyAirLearnIRAutoAC1Delete)
    ImageView ivModifyAirLearnIRAutoAC1Delete;
    @BindView(R.id.ivModifyAirLearnIRAutoTvDelete)
    ImageView ivModifyAirLearnIRAutoTvDelete;
    @BindView(R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete)
    ImageView ivModifyAirLearnIRAutoTVBOXOrIPTVDelete;
    @BindView(R.id.ivModifyAirLearnIRAutoDVDDelete)
    ImageView ivModifyAirLearnIRAutoDVDDelete;
    @BindView(R.id.ivModifyAirLearnIRAutoProjectorDelete)
    ImageView ivModifyAirLearnIRAutoProjectorDelete;
    @BindView(R.id.etModifyAirServerInfoServerIp)
    EditText etModifyAirServerInfoServerIp;
    @BindView(R.id.etModifyAirServerInfoPw)
    EditText etModifyAirServerInfoPw;

    private MacInfo airDeviceMacInfo = new MacInfo();
    private byte[] byteSubnet = new byte[2];
    private byte[] byteDevice = new byte[2];
    private RegexManger mRegex = new RegexManger();

    /**
     * Stays 4 until an event of type 5 selects the other kind.
     */
    private int TVBOXOrIPTVType = 4;

    private void saveSwitchServer() {

        String etNetWorkPwText = etModifyAirServerInfoPw.getText().toString().trim();
        String etNetWorkServerIPText = etModifyAirServerInfoServerIp.getText().toString().trim();

        boolean wrongServerAndPw = false;

        if (!StringUtils.isEmpty(etNetWorkServerIPText)) {
            String[] serverIPArray = etNetWorkServerIPText.split("\\.");
            Logger.d("Modify=======serverIPArray===" + serverIPArray.length);
            // The server text must split into exactly four dot-separated parts, each at most three
            // digits.
            if (serverIPArray.length != 4) {
                wrongServerAndPw = true;
            }
            for (String s : serverIPArray) {
                Pattern patternIPNum = Pattern.compile("[0-9]*");
                Matcher isNum = patternIPNum.matcher(s);
                if (s.length() > 3 || !isNum.matches()) {
                    Logger.d("Modify=======长度大于3或者不是数字===" + s.length() + "===" + !isNum.matches());
                    wrongServerAndPw = true;
                    break;
                }
            }

            //密码长度不等于4
            if (StringUtils.isEmpty(etNetWorkPwText) || etNetWorkPwText.length() != 4) {
                Logger.d("Modify=======etNetWorkPwText===" + etNetWorkPwText.length());
                wrongServerAndPw = true;
            }
            // preset server entries are always accepted
            if (etNetWorkServerIPText.equals("Example Server China(203.0.113.10)") ||
                    etNetWorkServerIPText.equals("Example Server U.S.A(203.0.113.20)") ||
                    etNetWorkServerIPText.equals("Example Server India1(203.0.113.30)") ||
                    etNetWorkServerIPText.equals("Example Server India2(203.0.113.40)")) {
                // A preset entry overrides both the address and the password checks, so it is
                // saved even with an empty or short password.
                wrongServerAndPw = false;
            }
        } else {
            //ip不存在
            wrongServerAndPw = true;
        }

        Logger.d("Modify=======isSave===" + wrongServerAndPw);

        if (!wrongServerAndPw) { //保存ip
            if (cbModifyAirServerInfoUse.isChecked()) {
                tbl_Network network = new tbl_Network();
                // The table holds at most one row: existing rows are cleared before each insert.
                if (tbl_NetworkSelectDao.queryAll().size() > 0) {
                    tbl_NetworkSelectDao.deleteAllLove();
                }
                // Only the second byte of each 2-byte array is used. The mask gives 0..255, so
                // (byte)-56 is stored as 200.
                network.setSubnetID((byteSubnet[1] & 0xFF));
                network.setDeviceID((byteDevice[1] & 0xFF));
                network.setIP_port_mac(airDeviceMacInfo.macToString());

                if (!StringUtils.isEmpty(etNetWorkPwText)) {
                    network.setPassword(etNetWorkPwText);
                }
                if (!StringUtils.isEmpty(etNetWorkServerIPText)) {
                    // Preset display text is stored as its bare address. Any other text is stored
                    // as typed.
                    switch (etNetWorkServerIPText) {
                        case "Example Server China(203.0.113.10)":
                            network.setServerIP("203.0.113.10");
                            break;
                        case "Example Server U.S.A(203.0.113.20)":
                            network.setServerIP("203.0.113.20");
                            break;
                        case "Example Server India1(203.0.113.30)":
                            network.setServerIP("203.0.113.30");
                            break;
                        case "Example Server India2(203.0.113.40)":
                            network.setServerIP("203.0.113.40");
                            break;
                        default:
                            network.setServerIP(etNetWorkServerIPText);
                            break;
                    }
                }
                tbl_NetworkSelectDao.insertLove(network);
            } else { //保存ip
                // When "use" is unchecked, the row keeps only the IDs and MAC, with no password or
                // server address.
                tbl_Network network = new tbl_Network();
                if (tbl_NetworkSelectDao.queryAll().size() > 0) {
                    tbl_NetworkSelectDao.deleteAllLove();
                }
                network.setSubnetID((byteSubnet[1] & 0xFF));
                network.setDeviceID((byteDevice[1] & 0xFF));
                network.setIP_port_mac(airDeviceMacInfo.macToString());

                tbl_NetworkSelectDao.insertLove(network);
            }

            // Both keys are cast to String and used at once. A switch on a null String throws
            // NullPointerException, so both must be stored before saving.
            String current_network_setting = (String) Hawk.get("current_network_setting");
            String system_network = (String) Hawk.get("system_network");
            // Modes "0" and "3" re-check IP/port only when system_network is "2". Mode "1" logs in
            // to the server and mode "2" to the domain unless system_network is "0".
            switch (current_network_setting) {
                case "0":
                    if (system_network.equals("2")) {
                        UdpClient.getInstance().checkIPPort();
                    }
                    break;
                case "1":
                    if (!system_network.equals("0")) {
                        UdpClient.getInstance().loginServer();
                    }
                    break;
                case "2":
                    if (!system_network.equals("0")) {
                        UdpClient.getInstance().loginDomain();
                    }
                    break;
                case "3":
                    if (system_network.equals("2")) {
                        UdpClient.getInstance().checkIPPort();
                    }
                    break;
                default:
                    break;
            }

            // If a preset entry is saved with a short or empty password, all four password bytes
            // stay 7.
            byte NetWorkPw1 = 7, NetWorkPw2 = 7, NetWorkPw3 = 7, NetWorkPw4 = 7;

            // Only the first four characters are used, and only the first byte of each converted
            // character is kept.
            if (!StringUtils.isEmpty(etNetWorkPwText) && etNetWorkPwText.length() >= 4) {
                NetWorkPw1 = mRegex.getAcsii(etNetWorkPwText.substring(0, 1)).getBytes()[0];
                NetWorkPw2 = mRegex.getAcsii(etNetWorkPwText.substring(1, 2)).getBytes()[0];
                NetWorkPw3 = mRegex.getAcsii(etNetWorkPwText.substring(2, 3)).getBytes()[0];
                NetWorkPw4 = mRegex.getAcsii(etNetWorkPwText.substring(3, 4)).getBytes()[0];
            }
            // Frame layout: [0]=9, [1..4] server address octets, [5]=23, [6]=112, [7..10] password
            // bytes, [11] the "use" flag as 1 or 0.
            byte[] bytesIPSet = new byte[12];
            bytesIPSet[0] = 9;

            bytesIPSet[5] = 23; //设置网络
            bytesIPSet[6] = 112;
            bytesIPSet[7] = NetWorkPw1;
            bytesIPSet[8] = NetWorkPw2;
            bytesIPSet[9] = NetWorkPw3;
            bytesIPSet[10] = NetWorkPw4;
            bytesIPSet[11] = (byte) (cbModifyAirServerInfoUse.isChecked() ? 1 : 0);

            // Preset entries send fixed address bytes instead of parsing the displayed text.
            switch (etNetWorkServerIPText) {
                case "Example Server China(203.0.113.10)":
                    bytesIPSet[1] = 120;
                    bytesIPSet[2] = 24;
                    bytesIPSet[3] = 42;
                    bytesIPSet[4] = -47;
                    break;
                case "Example Server U.S.A(203.0.113.20)":
                    bytesIPSet[1] = 47;
                    bytesIPSet[2] = -2;
                    bytesIPSet[3] = 88;
                    bytesIPSet[4] = -24;
                    break;
                case "Example Server India1(203.0.113.30)":
                    bytesIPSet[1] = -107;
                    bytesIPSet[2] = -127;
                    bytesIPSet[3] = -122;
                    bytesIPSet[4] = 98;
                    break;
                case "Example Server India2(203.0.113.40)":
                    bytesIPSet[1] = -107;
                    bytesIPSet[2] = -127;
                    bytesIPSet[3] = -125;
                    bytesIPSet[4] = -49;
                    break;
                default:
                    String[] serverIPArray = etNetWorkServerIPText.split("\\.");
                    if (serverIPArray.length == 4) {
                        for (int i = 1; i < 5; i++) {
                            Pattern pattern = Pattern.compile("[0-9]+");
                            // An empty part passes the earlier [0-9]* check but not [0-9]+, so it
                            // is sent as 0.
                            if (pattern.matcher(serverIPArray[i - 1]).matches()) {
                                // Validation allows up to three digits per part, and the cast
                                // keeps only the low 8 bits. 200 becomes -56 (bits 0xC8), and 300
                                // wraps to 44.
                                bytesIPSet[i] = (byte) Integer.valueOf(serverIPArray[i - 1]).intValue();
                            } else {
                                bytesIPSet[i] = 0;
                            }
                        }
                    } else {
                        bytesIPSet[1] = 0;
                        bytesIPSet[2] = 0;
                        bytesIPSet[3] = 0;
                        bytesIPSet[4] = 0;
                    }
                    //网络ip
                    break;
            }
            CurrentUdpState.isRun = true;
            // Sent to the low bytes of the subnet and device arrays, the same values stored in the
            // row.
            UdpClient.getInstance().sendDataTo2024(byteSubnet[1], byteDevice[1], bytesIPSet);
        }

        // This runs whether or not validation passed. On failure nothing is stored or sent.
        saveOk();
    }

    /**
     * Runs on the main thread because it writes to views. Types 4 and 5 share one field, and the
     * type is remembered. Codes not listed, such as 2, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSaveAirIR(SettingSaveAirIR event) {
        String selectAirConfigName = event.selectAirConfigName;
        int selectAirConfigType = event.selectAirConfigType;
        switch (selectAirConfigType) {
            case 3:
                etModifyAirLearnIRAutoTv.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoTvDelete.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 5:
                TVBOXOrIPTVType = selectAirConfigType;
                etModifyAirLearnIRAutoTVBOXOrIPTV.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoTVBOXOrIPTVDelete.setVisibility(View.VISIBLE);
                break;
            case 6:
                etModifyAirLearnIRAutoDVD.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoDVDDelete.setVisibility(View.VISIBLE);
                break;
            case 7:
                etModifyAirLearnIRAutoProjector.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoProjectorDelete.setVisibility(View.VISIBLE);
                break;
            case 1:
                etModifyAirLearnIRAutoAC1.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoAC1Delete.setVisibility(View.VISIBLE);
                break;
        }
    }
}
