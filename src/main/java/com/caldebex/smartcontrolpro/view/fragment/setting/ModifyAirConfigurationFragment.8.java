package com.caldebex.smartcontrolpro.view.fragment.setting;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrolpro.model.entity.MacInfo;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogSelectAirConfigActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.SaveBitmapActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectPictureLightActivity;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModifyAirConfigurationFragment extends BaseFragment {


    @BindView(R.id.llModifyAirServerInfoServerIp)
    LinearLayout llModifyAirServerInfoServerIp;
    @BindView(R.id.ivModifyAirServerInfoServerIp)
    ImageView ivModifyAirServerInfoServerIp;
    @BindView(R.id.lvModifyAirLoading)
    LoadingView lvModifyAirLoading;

    @BindView(R.id.etModifyAirInformationComment)
    EditText etModifyAirInformationComment;
    @BindView(R.id.etModifyAirInformationDevID)
    EditText etModifyAirInformationDevID;
    @BindView(R.id.etModifyAirInformationNetID)
    EditText etModifyAirInformationNetID;
    @BindView(R.id.etModifyAirLearnIRAutoAC1)
    EditText etModifyAirLearnIRAutoAC1;

    @BindView(R.id.rbModifyAirTemperatureTypeSaveForC)
    RadioButton rbModifyAirTemperatureTypeSaveForC;
    @BindView(R.id.rbModifyAirBlackoutSettingReturn)
    RadioButton rbModifyAirBlackoutSettingReturn;
    @BindView(R.id.rbModifyAirBlackoutSettingZero)
    RadioButton rbModifyAirBlackoutSettingZero;

    @BindView(R.id.rbModifyAirBlackoutSettingForACReturn)
    RadioButton rbModifyAirBlackoutSettingForACReturn;



    @BindView(R.id.cbModifyAirChannelLearnIRAutoAC1)
    CheckBox cbModifyAirChannelLearnIRAutoAC1;
    @BindView(R.id.cbModifyAirChannelLearnIRAutoTv)
    CheckBox cbModifyAirChannelLearnIRAutoTv;
    @BindView(R.id.cbModifyAirChannelLearnIRAutoTVBOXOrIPTV)
    CheckBox cbModifyAirChannelLearnIRAutoTVBOXOrIPTV;
    @BindView(R.id.cbModifyAirChannelLearnIRAutoDVD)
    CheckBox cbModifyAirChannelLearnIRAutoDVD;
    @BindView(R.id.cbModifyAirChannelLearnIRAutoProjector)
    CheckBox cbModifyAirChannelLearnIRAutoProjector;

    private byte[] additionalData;
    private int airDeviceDeviceID;
    private String airDeviceIP;
    private int airDeviceSubnetID;
    private String etInformationComment;
    private PopupWindow popupWindow;
    private List<View> viewList = new ArrayList<>();
    private MacInfo airDeviceMacInfo = new MacInfo();
    private byte[] byteSubnet = new byte[2];
    private byte[] byteDevice = new byte[2];
    private byte[] checkMac = new byte[8];
    private RegexManger mRegex = new RegexManger();
    private List<String> dataList = new ArrayList<>();
    private boolean isGetMacOne = false;
    private boolean isGetMacTwo = true;
    private boolean isGetF006 = false;
    private int relaySettingNum = 0;
    private int getChannelNum = 0;
    private int selectRoomID = -1;
    private byte[] byteAirUnit = new byte[4];
    private int channelNum = -1;
    private int TVBOXOrIPTVType = 4;
    private boolean isSaveOk = false;
    @OnClick({2131231948, 2131231294, 2131231524, 2131232820, 2131232344, 2131231950, 2131231949, 2131231492,
            2131231494, 2131231493, 2131231502, 2131231501, 2131231500, 2131231499, 2131231496, 2131231495, 2131231498,
            2131231497, 2131230874, 2131231481, 2131231482, 2131231483, 2131231484, 2131231485, 2131230875, 2131231505})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llModifyAirConfigurationNext:
                //下一页
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                nextPage();
                break;
            case R.id.llModifyAirConfigurationPrev:
                //之前页
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                beforePage();
                break;
            case R.id.btnModifyAirServerInfoEdit:
                //谈选服务器信息
                showModifyAirServerDialog();
                break;
            case R.id.ivBack:
                //关闭
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                break;
            case R.id.ivModifyAirServerInfoServerIp:
                //服务器列表
                ivModifyAirServerInfoServerIp.setImageResource(R.drawable.icon_project_setting_spinner_up);
                showServerList(llModifyAirServerInfoServerIp, dataList);
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(llModifyAirServerInfoServerIp, 0, 0);
                }
                break;
            case R.id.ivRight:
                //保存
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                if (checkSaveData()) {
                    lvModifyAirLoading.setVisibility(View.VISIBLE);
                    lvModifyAirLoading.showTextLoading("Saving...");
                    isSaveOk = false;
                    modifyDevice();
                }
                break;
            case R.id.rlModifyAirConfigurationAll:
            case R.id.tvModifyAirConfigurationTitle:
                //隐藏输入键盘
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                break;
            case R.id.ivModifyAirChannelCh1:
                //图片配置
                channelNum = 0;
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivModifyAirChannelCh2:
                channelNum = 1;
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivModifyAirChannelCh3:
                channelNum = 2;
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivModifyAirChannelCh4:
                channelNum = 3;
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivModifyAirChannelRGB:
                channelNum = 4;
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivModifyAirInformationImg:
                Bundle bundle = new Bundle();
                bundle.putString("", airDeviceIP);
                bundle.putInt("airDeviceSubnetID", airDeviceSubnetID);
                bundle.putInt("airDeviceDeviceID", airDeviceDeviceID);
                bundle.putString("airDeviceRemark", etModifyAirInformationComment.getText().toString().trim());
                bundle.putSerializable("airDeviceMacInfo", airDeviceMacInfo);
                startActivity(SaveBitmapActivity.class, bundle);
                break;
            //添加遥控器
            case R.id.ivModifyAirLearnIRAutoAC1Tool:
                Bundle bundleAC1 = new Bundle();
                bundleAC1.putInt("selectAirConfigType", 1);
                bundleAC1.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleAC1.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                bundleAC1.putString("selectAirConfigTitle", "");
                startActivity(DialogSelectAirConfigActivity.class, bundleAC1);
                break;
            case R.id.ivModifyAirLearnIRAutoTvTool:
                Bundle bundleTV = new Bundle();
                bundleTV.putInt("selectAirConfigType", 3);
                bundleTV.putString("selectAirConfigTitle", "");
                bundleTV.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleTV.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                startActivity(DialogSelectAirConfigActivity.class, bundleTV);
                break;
            case R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVTool:
                Bundle bundleTVBOXOrIPTV = new Bundle();
                bundleTVBOXOrIPTV.putInt("selectAirConfigType", TVBOXOrIPTVType);
                bundleTVBOXOrIPTV.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleTVBOXOrIPTV.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                startActivity(DialogSelectAirConfigActivity.class, bundleTVBOXOrIPTV);
                break;
            case R.id.ivModifyAirLearnIRAutoDVDTool:
                Bundle bundleDVD = new Bundle();
                bundleDVD.putInt("selectAirConfigType", 6);
                bundleDVD.putString("selectAirConfigTitle", "");
                bundleDVD.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleDVD.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                startActivity(DialogSelectAirConfigActivity.class, bundleDVD);
                break;
            case R.id.ivModifyAirLearnIRAutoProjectorTool:
                Bundle bundleProjector = new Bundle();
                bundleProjector.putInt("selectAirConfigType", 7);
                bundleProjector.putString("selectAirConfigTitle", "Projector");
                bundleProjector.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleProjector.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                startActivity(DialogSelectAirConfigActivity.class, bundleProjector);
                break;
                //删除遥控器
            case R.id.ivModifyAirLearnIRAutoAC1Delete:
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{});
                break;
            case R.id.ivModifyAirLearnIRAutoTvDelete:
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{});
                break;
            case R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete:
                //TVBOXOrIPTV的遥控删除
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{0x04, (byte) TVBOXOrIPTVType});
                break;
            case R.id.ivModifyAirLearnIRAutoDVDDelete:
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{0x04, 0x06});
                break;
            case R.id.ivModifyAirLearnIRAutoProjectorDelete:
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{0x04, 0x07});
                break;
            case R.id.btnModifyAirLearnIRAutoSave:
                //空调保存
                if (selectRoomID != -1) {
                    //空调保存
                    if (cbModifyAirChannelLearnIRAutoAC1.isChecked()) {
                        saveAirConditioner(etModifyAirLearnIRAutoAC1.getText().toString().trim());
                    }

                    //遥控器配置

                    if (cbModifyAirChannelLearnIRAutoTv.isChecked() ||
                            cbModifyAirChannelLearnIRAutoTVBOXOrIPTV.isChecked() ||
                            cbModifyAirChannelLearnIRAutoDVD.isChecked() ||
                            cbModifyAirChannelLearnIRAutoProjector.isChecked()) {
                        if (tbl_RemoteControlSelectDao.queryAllByTheRoomId(selectRoomID).size() > 0) {
                            tbl_RemoteControlSelectDao.deleteList(selectRoomID);
                        }

                        if (tbl_VersionSelectDao.queryAllByTheRoomId(selectRoomID).size() > 0) {
                            tbl_VersionSelectDao.deleteList(selectRoomID);
                        }

                        tbl_VersionSelectDao.insertLove(new tbl_Version(selectRoomID, 1));
                    }
                    //tv
                    if (cbModifyAirChannelLearnIRAutoTv.isChecked()) {
                        saveAirTv(3);
                    }
                    //TVBOX or IPTV
                    if (cbModifyAirChannelLearnIRAutoTVBOXOrIPTV.isChecked()) {
                        saveAirTv(TVBOXOrIPTVType);
                    }
                    //dvd
                    if (cbModifyAirChannelLearnIRAutoDVD.isChecked()) {
                        saveAirTv(6);
                    }
                    //projector
                    if (cbModifyAirChannelLearnIRAutoProjector.isChecked()) {
                        saveAirTv(7);
                    }
                    showToast("save successfully");
                } else {
                    showToast("Please select room");
                }
                break;
            default:
                break;
        }
    }

    private boolean checkSaveData() {
        etInformationComment = etModifyAirInformationComment.getText().toString().trim();
        String netID = etModifyAirInformationNetID.getText().toString().trim();
        String devID = etModifyAirInformationDevID.getText().toString().trim();
        if (netID.isEmpty()) {
            showToast("Subnet ID can not empty");
            return false;
        }
        if (devID.isEmpty()) {
            showToast("Device ID can not empty");
            return false;
        }
        int netIDInt = IntUtils.parseInt(netID);
        int devIDInt = IntUtils.parseInt(devID);
        if (netIDInt <= 0 || netIDInt > 255) {
            showToast("Subnet Id between 1 and 255");
            return false;
        }
        if (devIDInt <= 0 || devIDInt > 255) {
            showToast("Device ID Id between 1 and 255");
            return false;
        }
        return true;
    }

    //清空MAC缓存并向设备请求MAC
    private void checkDeviceMac(byte subnetID, byte deviceID) {
        for (int i = 0; i < 8; i++) {
            checkMac[i] = 0;
        }
        UdpClient.getInstance().sendModifyAirDataToF003(subnetID, deviceID);
    }

    private void modifyDevice() {
        new Thread(() -> {
            try {
                isGetMacOne = false;
                isGetMacTwo = true;
                checkDeviceMac(byteSubnet[1], byteDevice[1]);
                if (isGetMacOne && isGetMacTwo) {
                    additionalData = new byte[10];
                    System.arraycopy(airDeviceMacInfo.mac,0,additionalData,0,8);
                    additionalData[8]=byteSubnet[1];
                    additionalData[9]=byteDevice[1];
                    isGetF006 = false;
                    UdpClient.getInstance().sendModifyAirIDDataToF005(byteSubnet[0], byteDevice[0],additionalData);
                } else {
                    if (null != lvModifyAirLoading) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //保存名称
    private void modifyDeviceName() {
        new Thread(() -> {
            try {
                additionalData = new byte[20];
                etInformationComment = mRegex.getAcsii(etInformationComment);
                if (etInformationComment.length() > 20) {
                    etInformationComment = etInformationComment.substring(0, 20);
                }
                for (int i = 0; i < etInformationComment.getBytes().length; i++) {
                    additionalData[i] = etInformationComment.getBytes()[i];
                }
                UdpClient.getInstance().sendModifyAirNameDataTo0010(byteSubnet[1], byteDevice[1], additionalData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //保存红外设备名称
    private void modifyIRDeviceName(String data, int type) {
        new Thread(() -> {
            try {
                byte[] additionalData = new byte[26];
                additionalData[0] = 0x06;
                additionalData[1] = (byte) type;
                additionalData[2] = 0;
                additionalData[3] = 0x14;
                additionalData[4] = 0x01;
                additionalData[5] = 0x01;


                String name = mRegex.getAcsii(data);
                Logger.d("==main==" + name);
                if (name.length() > 20) {
                    name = name.substring(0, 20);
                }
                for (int i = 0; i < name.getBytes().length; i++) {
                    additionalData[i + 6] = name.getBytes()[i];
                }
                UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[1], byteDevice[1], additionalData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    private void modifyDeviceRelaySetting() {
        byte[] da = new byte[1];
        da[0] = (byte) relaySettingNum;
        UdpClient.getInstance().sendModifyAirRelaySettingDataToA110(byteSubnet[1], byteDevice[1], da);
    }

    private void modifyDeviceRelayLight() {
        byte[] da = new byte[3];
        da[0] = (byte) getChannelNum;
        da[1] = (byte) (rbModifyAirBlackoutSettingReturn.isChecked() ? 0x01 : 0x00);
        da[2] = (byte) (rbModifyAirBlackoutSettingZero.isChecked() ?  0x00 : 100);
        UdpClient.getInstance().sendModifyAirRelayLightDataToA10B(byteSubnet[1], byteDevice[1], da);
    }

    private void modifyDeviceDimmer() {

        byte[] da = new byte[3];
        da[0] = (byte) 0x01;
        da[1] = (byte) (rbModifyAirBlackoutSettingReturn.isChecked() ? 0x01 : 0x02);
        da[2] = (byte) (rbModifyAirBlackoutSettingZero.isChecked() ? 0x00 : 100);
        CurrentUdpState.isRun=true;
        UdpClient.getInstance().sendDataTo2024(byteSubnet[1], byteDevice[1], da);
    }

    private void modifyDeviceRelayAc() {
        byte[] relayAcData = new byte[2];
        relayAcData[0] = 0x00;
        relayAcData[1] = (byte) (rbModifyAirBlackoutSettingForACReturn.isChecked() ? 0x00 : 0x01);
        UdpClient.getInstance().sendModifyAirRelayLightDataToA118(byteSubnet[1], byteDevice[1], relayAcData);
    }

    private void modifyDeviceAirCorF() {
        byte[] cOrF = new byte[5];
        cOrF[0] = byteAirUnit[0];
        cOrF[1] = byteAirUnit[1];
        cOrF[2] = byteAirUnit[2];
        cOrF[3] = byteAirUnit[3];
        cOrF[4] = (byte) (rbModifyAirTemperatureTypeSaveForC.isChecked() ? 0x00 : 0x01);
        UdpClient.getInstance().sendModifyAirCorFToE0FA(byteSubnet[1], byteDevice[1], cOrF);
    }
}
