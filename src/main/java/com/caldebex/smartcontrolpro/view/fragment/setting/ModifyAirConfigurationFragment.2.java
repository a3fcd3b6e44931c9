package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.MacInfo;
import com.caldebex.smartcontrolpro.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.view.adapter.SettingModifyAirSelectRoomAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment for editing the configuration of an air device.
 */
public class ModifyAirConfigurationFragment extends BaseFragment {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.tvModifyAirConfigurationTitle)
    TextView tvModifyAirConfigurationTitle;
    @BindView(R.id.llModifyAirInformation)
    LinearLayout llModifyAirInformation;
    @BindView(R.id.etModifyAirInformationComment)
    EditText etModifyAirInformationComment;
    @BindView(R.id.etModifyAirInformationNetID)
    EditText etModifyAirInformationNetID;
    @BindView(R.id.etModifyAirInformationDevID)
    EditText etModifyAirInformationDevID;
    @BindView(R.id.tvModifyAirInformationMac)
    TextView tvModifyAirInformationMac;
    @BindView(R.id.rgModifyAirRelaySetting)
    RadioGroup rgModifyAirRelaySetting;
    @BindView(R.id.etModifyAirLearnIRAutoTVBOXOrIPTV)
    EditText etModifyAirLearnIRAutoTVBOXOrIPTV;
    @BindView(R.id.lvModifyAirLoading)
    LoadingView lvModifyAirLoading;
    @BindView(R.id.rlvModifyAirSelectRoom)
    RecyclerView rlvModifyAirSelectRoom;
    @BindView(R.id.rlModifyAirConfigurationAll)
    RelativeLayout rlModifyAirConfigurationAll;
    @BindView(R.id.llModifyAirConfigurationPrev)
    LinearLayout llModifyAirConfigurationPrev;
    @BindView(R.id.llModifyAirConfigurationNext)
    LinearLayout llModifyAirConfigurationNext;

    private List<View> viewList = new ArrayList<>();
    private int currentTab = 0;
    private int tabSize = 4;
    private RegexManger mRegex = new RegexManger();
    private List<RoomManagerEntity> roomManagerEntities = new ArrayList<>();

    private int isServerOrAir;//server=0
    private String airDeviceIP;//IP
    private int airDeviceSubnetID;//Net ID
    private int airDeviceDeviceID;//Dev ID
    private String airDeviceRemark;//Comment
    private int airDeviceType;//AirAcType
    private MacInfo airDeviceMacInfo = new MacInfo();//MAC

    private byte[] byteSubnet = new byte[2];
    private byte[] byteDevice = new byte[2];

    private boolean isGetMacOne = false, isGetMacTwo = true, isGetF006 = false;
    private boolean isModifyID = false, isModifyName = false;//Change the subnet ID, change the device name judgment
    private boolean isSaveOk = false;

    private int relaySettingNum = 0;
    private int selectRoomID = -1;

    private byte[] byteAirUnit = new byte[4];

    private int TVBOXOrIPTVType = 4;
    private String TVBOXStr = "";
    private String IPTVTStr = "";
    private boolean isModifyIRDeviceName = false;

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.modify_air_configuration);
        ivRight.setImageResource(R.drawable.icon_setting_modify_save);

        viewList.add(ivBack);
        viewList.add(ivRight);
        viewList.add(tvModifyAirConfigurationTitle);
        viewList.add(rlModifyAirConfigurationAll);
        viewList.add(llModifyAirConfigurationPrev);
        viewList.add(llModifyAirConfigurationNext);

        //Get initialization information
        isServerOrAir = getArguments().getInt("");
        airDeviceIP = getArguments().getString("");
        airDeviceSubnetID = getArguments().getInt("airDeviceSubnetID");
        airDeviceDeviceID = getArguments().getInt("airDeviceDeviceID");
        airDeviceRemark = getArguments().getString("airDeviceRemark");
        airDeviceType = getArguments().getInt("airDeviceType");
        airDeviceMacInfo = (MacInfo) getArguments().getSerializable("airDeviceMacInfo");

        initInformation();//Basic information initialization, subnet switching, editing frame monitoring, etc.
        if (isServerOrAir == 0) {//server

            tvModifyAirConfigurationTitle.setText("Air Device");
            llModifyAirInformation.setVisibility(View.VISIBLE);
            tabSize = 2;
            switchVisibleIv(2);
            switchVisibleIvSelector(currentTab);

            initServerInfo();

        } else {

            initSelectRoom();//Room Selection

            initRelaySetting();//Relay settings

            initLearnIRAuto();//Self-learning infrared

            initChannel();//Control channel

            initBlackoutSetting();//Blackout setting

            initAcSetting();//Air control

            switchType(airDeviceType);//Switch device type layout settings


        }


    }


    /**
     * Basic information initialization, subnet switching, editing frame monitoring, etc.
     */
    private void initInformation() {
        byteSubnet[0] = byteSubnet[1] = (byte) airDeviceSubnetID;
        byteDevice[0] = byteDevice[1] = (byte) airDeviceDeviceID;

        byteAirUnit[0] = 0;
        byteAirUnit[1] = 1;
        byteAirUnit[2] = (byte) 0x82;
        byteAirUnit[3] = 10;

        etModifyAirInformationComment.setText(mRegex.getAcsii(airDeviceRemark));
        etModifyAirInformationNetID.setText(String.valueOf(airDeviceSubnetID));
        etModifyAirInformationDevID.setText(String.valueOf(airDeviceDeviceID));
        tvModifyAirInformationMac.setText(airDeviceMacInfo.macToString());


        etModifyAirInformationComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mRegex.isAcsii(s.toString())) {
                    etModifyAirInformationComment.setText(mRegex.getAcsii(s.toString()));
                    etModifyAirInformationComment.setSelection(etModifyAirInformationComment.getText().toString().trim().length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etModifyAirInformationNetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                byteSubnet[1] = (byte) IntUtils.parseInt(s.toString());
                etModifyAirInformationNetID.setBackgroundResource(R.drawable.shape_input_main_bg);
                etModifyAirInformationDevID.setBackgroundResource(R.drawable.shape_input_main_bg);
            }
        });

        etModifyAirInformationDevID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                byteDevice[1] = (byte) IntUtils.parseInt(s.toString());
                etModifyAirInformationNetID.setBackgroundResource(R.drawable.shape_input_main_bg);
                etModifyAirInformationDevID.setBackgroundResource(R.drawable.shape_input_main_bg);
            }
        });



        if (isServerOrAir != 0) {
            //If the acType=16,8,20, also read E0F8
            new Thread(() -> {
                try {
                    getRelayLightType();
                    Thread.sleep(200);
                    switch (airDeviceType) {
                        case 16:
                        case 8:
                        case 20:
                            UdpClient.getInstance().sendGetAirCorFToE0F8(byteSubnet[0], byteDevice[0]);//Read E0F8
                            break;
                    }

                    switch (airDeviceType) {
                        case 19:
                        case 21:
                        case 24:
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{0x07});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{0x05, 0x05});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{0x05, 0x06});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{0x05, 0x07});
                            if (TVBOXOrIPTVType == 4) {
                                Logger.d("" + TVBOXStr);
                                etModifyAirLearnIRAutoTVBOXOrIPTV.setText(TVBOXStr);
                            } else if (TVBOXOrIPTVType == 5) {
                                Logger.d("" + IPTVTStr);
                                etModifyAirLearnIRAutoTVBOXOrIPTV.setText(IPTVTStr);
                            }
                            isModifyIRDeviceName = true;
                            break;
                        default:
                            UdpClient.getInstance().sendGetAirRelaySettingTypeToA10D(byteSubnet[0], byteDevice[0]);//Read the type of AirRelay
                            break;
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }

    }

    /**
     * Initialize room selection
     */
    private void initSelectRoom() {

        List<tbl_Room> listTblRoom = tbl_RoomSelectDao.queryAll();
        if (listTblRoom.size() > 0) {
            if (roomManagerEntities.size() > 0) {
                roomManagerEntities.clear();
            }
            for (int i = 1; i < listTblRoom.size(); i++) {
                roomManagerEntities.add(new RoomManagerEntity(listTblRoom.get(i).getRoomID(),
                        listTblRoom.get(i).getID(),
                        listTblRoom.get(i).getIconName(),
                        listTblRoom.get(i).getRoomName()));
            }
            Collections.sort(roomManagerEntities, (o1, o2) -> o1.getID() - o2.getID());
        }

        SettingModifyAirSelectRoomAdapter adapter = new SettingModifyAirSelectRoomAdapter(roomManagerEntities, getContext());
        rlvModifyAirSelectRoom.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlvModifyAirSelectRoom.setAdapter(adapter);

        //Set select
        adapter.setmOnSelectRoomClickLister(roomID -> {
            Logger.d("Modify=======roomID===" + roomID);
            selectRoomID = roomID;
        });

    }

    //Relay settings

    private void initRelaySetting() {
        rgModifyAirRelaySetting.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbModifyAirRelaySettingNone:
                    relaySettingNum = 0;
                    switchRelaySettingType(airDeviceType);
                    break;
                case R.id.rbModifyAirRelaySettingLight:
                    switch (airDeviceType) {
                        case 16:
                            relaySettingNum = 16;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 8:
                            relaySettingNum = 2;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 20:
                            relaySettingNum = 17;
                            switchRelaySettingType(airDeviceType);
                            break;
                        default:
                            relaySettingNum = 1;
                            switchRelaySettingType(airDeviceType);
                            break;
                    }
                    break;
                case R.id.rbModifyAirRelaySettingCurtain:
                    switch (airDeviceType) {
                        case 16:
                            relaySettingNum = 7;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 8:
                            relaySettingNum = 15;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 20:
                            relaySettingNum = 18;
                            switchRelaySettingType(airDeviceType);
                            break;
                        default:
                            relaySettingNum = 4;
                            switchRelaySettingType(airDeviceType);
                            break;
                    }
                    break;
                case R.id.rbModifyAirRelaySettingLightAndCurtain:
                    switch (airDeviceType) {
                        case 16:
                            relaySettingNum = 8;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 8:
                            relaySettingNum = 5;
                            switchRelaySettingType(airDeviceType);
                            break;
                        default:
                            relaySettingNum = 14;
                            switchRelaySettingType(airDeviceType);
                            break;
                    }
                    break;
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    Logger.d("Modify=====isGetMacOne= true");
                    isGetMacOne = true;
                    break;
                case 102://Device ID modified
                    Logger.d("Modify=====isModifyID = true");
                    isModifyID = true;
                    if (!isGetF006) {//Avoid sending (f006) multiple times
                        isGetF006 = true;
                        modifyDeviceName();//Devid of successful modification, then modify comment
                    }
                    break;
                case 103://Modify comment
                    Logger.d("Modify=====isModifyName = true");
                    isModifyName = true;
                    Logger.d("Modify=======" +
                            "isGetMacOne==" + isGetMacOne +
                            "==isGetMacTwo==" + isGetMacTwo +
                            "==isModifyID==" + isModifyID +
                            "==byteSubnet[1]==" + (byteSubnet[1] & 0xFF) +
                            "==byteDevice[1]==" + (byteDevice[1] & 0xFF)
                    );
                    if (isGetMacOne && isGetMacTwo && isModifyID && isModifyName) {

                        Logger.d("Modify=====Saving=====" + isSaveOk);

                        if (!isSaveOk) {//Save only once
                            isSaveOk = true;

                            if (isServerOrAir == 0) {//server
                                saveSwitchServer();
                            } else {
                                saveSwitchTypeData(airDeviceType);//Switch type settings
                                saveSwitchTypeModify();//Modify
                            }
                        }
                    } else {
                        if (lvModifyAirLoading != null) {
                            lvModifyAirLoading.setVisibility(View.GONE);
                            lvModifyAirLoading.overTextLoading();
                        }
                        showToast((byteSubnet[1] & 0xFF) + "-" + (byteDevice[1] & 0xFF) + " lost connection");

                    }
                    break;
                case 0://Finish loading
                    if (lvModifyAirLoading != null) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    break;
                case 1://Duplicate MAC
                    Logger.d("Modify=====isGetMacTwo= false");
                    isGetMacTwo = false;
                    etModifyAirInformationNetID.setBackgroundResource(R.drawable.shape_input_main_bg_error);
                    etModifyAirInformationDevID.setBackgroundResource(R.drawable.shape_input_main_bg_error);
                    if (lvModifyAirLoading != null) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    showToast("ID conflict");
                    break;
                case 2://Modify Device ID failed
                    Logger.d("Modify=====isModifyID = false");
                    isModifyID = false;
                    if (lvModifyAirLoading != null) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    showToast((byteSubnet[1] & 0xFF) + "-" + (byteDevice[1] & 0xFF) + " lost connection");
                    break;
                case 3://Modify device name failed
                    Logger.d("Modify=====isModifyName = false");
                    isModifyName = false;
                    if (lvModifyAirLoading != null) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    showToast((byteSubnet[1] & 0xFF) + "-" + (byteDevice[1] & 0xFF) + " lost connection");
                    break;
            }
        }
    };

    private boolean isFinish = false;//finish

}
