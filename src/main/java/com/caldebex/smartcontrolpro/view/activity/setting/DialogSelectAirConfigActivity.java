/*
 * Lets the user pick an infrared code group for one device and then test it or save it. Opening
 * the brand picker leads, through a SettingSelectAirConfig event, to a presenter request to the
 * server for that brand's code groups, which arrive in getSelectAirConfigIRCodeResult. The next,
 * test and save buttons call airConfigAdd, which builds byte packets on a background thread and
 * passes them to UdpClient. Replies come back as CmdEvent on the main thread and set shared flags
 * and a reply count. After one second the sending thread reads those values and, on a fully
 * acknowledged save, posts SettingSaveAirIR and closes.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.di.components.DaggerSelectAirConfigIRCodeComponent;
import com.caldebex.smartcontrolpro.di.modules.SelectAirConfigIRCodeModule;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.SettingSelectAirConfigIRCodeEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.SettingSaveAirIR;
import com.caldebex.smartcontrolpro.model.event.SettingSelectAirConfig;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigIRCodeContract;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigIRCodePresenter;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Choose the air conditioner configuration type
 */
public class DialogSelectAirConfigActivity extends BaseActivity implements SelectAirConfigIRCodeContract.View {
    /**
     * Filled through the Dagger component built in initPresenter and the members injector; it is
     * used only to request the code list for a chosen brand.
     */
    @Inject
    SelectAirConfigIRCodePresenter selectAirConfigIRCodePresenter;
    @BindView(R.id.tvDialogSelectAirConfigTitle)
    TextView tvDialogSelectAirConfigTitle;//Show button name
    @BindView(R.id.rgDialogSelectAirConfigTVBoxOrIPTV)
    RadioGroup rgDialogSelectAirConfigTVBoxOrIPTV;//TV box or IPTV group
    @BindView(R.id.rbDialogSelectAirConfigTVBox)
    RadioButton rbDialogSelectAirConfigTVBox;//TV box
    @BindView(R.id.rbDialogSelectAirConfigIPTV)
    RadioButton rbDialogSelectAirConfigIPTV;//IPTV

    @BindView(R.id.btnDialogSelectAirConfigName)
    Button btnDialogSelectAirConfigName;//Show ir brand name button
    @BindView(R.id.llDialogSelectAirConfigChoiceNum)
    LinearLayout llDialogSelectAirConfigChoiceNum;//Infrared sequence group
    @BindView(R.id.tvDialogSelectAirConfigChoiceNum)
    TextView tvDialogSelectAirConfigChoiceNum;//Display the text of the infrared array sequence
    @BindView(R.id.llDialogSelectAirConfigSave)
    LinearLayout llDialogSelectAirConfigSave;//Save button group
    @BindView(R.id.lvModifyAirLoading)
    LoadingView lvModifyAirLoading;//Loading interface


    /**
     * Starts at 1 and is then overwritten from the intent extras, from the radio group (4 or 5)
     * and from each SettingSelectAirConfig event. It chooses the packet layout in airConfigAdd and
     * is the ButtonID sent to the server.
     */
    private int selectAirConfigType = 1;//Modify the type of air conditioning
    private int selectAirConfigSubnetID = 0;//The net ID of the device to be air configured
    private int selectAirConfigDeviceID = 0;//The device ID of the device to be configured for air conditioning
    /**
     * A 1-based position into codeNumList; it is reset to 1 when a non-empty code list arrives and
     * goes no higher than codeArraySize.
     */
    private int codeNum = 1;//Infrared array sequence number
    private int codeArraySize = 0;//Number of groups of infrared arrays
    /**
     * Keyed by the string form of each code number, so airConfigAdd looks up
     * String.valueOf(codeNumList value); each response adds or replaces entries.
     */
    private Map<String, String> codeArrayMap = new HashMap<>();//Save the infrared array map
    private List<Integer> codeNumList = new ArrayList<>();//Save the sequence number list of infrared arrays
    /**
     * Chooses the save or test packet header, and whether a fully acknowledged send goes on to
     * save and finish.
     */
    private int btnType = 0;//0--Save button type  1--Test button type
    private String serverIP = "";//server ip
    private String serverIPHost = "";//Server command ip

    /**
     * These three are reset by the sending thread before each send, written by
     * onModifyAirCmdEventData on the main thread, and read back by the sending thread after its
     * one-second wait.
     */
    private boolean isSuccessReceived = false;//A success reply was received
    private boolean isErrorReceived = false;//An error or timeout was received
    /**
     * Compared with the packet total allNum, so a save needs one success reply per packet sent.
     */
    private int successReplyCount = 0;//Number of success replies


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_select_air_config;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    /**
     * The launching intent must carry extras; a missing Bundle throws at the first getInt.
     */
    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        selectAirConfigType = bundle.getInt("selectAirConfigType");//Air conditioner button type, air conditioner modification type
        selectAirConfigSubnetID = bundle.getInt("selectAirConfigSubnetID");
        selectAirConfigDeviceID = bundle.getInt("selectAirConfigDeviceID");

        // Types 4 and 5 share one dialog, and the radio group switches between them in place of a
        // fixed title.
        if (selectAirConfigType == 4 || selectAirConfigType == 5) {
            //TV box or IPTV: show the choice group instead of the title
            tvDialogSelectAirConfigTitle.setVisibility(View.GONE);
            rgDialogSelectAirConfigTVBoxOrIPTV.setVisibility(View.VISIBLE);
            if (selectAirConfigType == 4) {
                rbDialogSelectAirConfigTVBox.setChecked(true);
            } else if (selectAirConfigType == 5) {
                rbDialogSelectAirConfigIPTV.setChecked(true);
            }

            // Switching type resets the brand label and hides the sequence and save groups until
            // codes for a newly picked brand arrive.
            rgDialogSelectAirConfigTVBoxOrIPTV.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rbDialogSelectAirConfigTVBox:
                        selectAirConfigType = 4;
                        btnDialogSelectAirConfigName.setText("Brand");
                        llDialogSelectAirConfigChoiceNum.setVisibility(View.INVISIBLE);
                        llDialogSelectAirConfigSave.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rbDialogSelectAirConfigIPTV:
                        selectAirConfigType = 5;
                        btnDialogSelectAirConfigName.setText("Brand");
                        llDialogSelectAirConfigChoiceNum.setVisibility(View.INVISIBLE);
                        llDialogSelectAirConfigSave.setVisibility(View.INVISIBLE);
                        break;
                }
            });
        } else {
            //Get the button name
            String selectAirConfigName = bundle.getString("selectAirConfigTitle");
            tvDialogSelectAirConfigTitle.setVisibility(View.VISIBLE);
            rgDialogSelectAirConfigTVBoxOrIPTV.setVisibility(View.GONE);
            tvDialogSelectAirConfigTitle.setText(selectAirConfigName);
        }

        // Only the first network row is used. With no rows, serverIP and serverIPHost stay empty,
        // and the brand button then only shows the toast.
        List<tbl_Network> tblNetworks = tbl_NetworkSelectDao.queryAll();
        if (tblNetworks.size() > 0) {
            serverIP = String.valueOf(tblNetworks.get(0).getServerIP());
            //When fetching data, prompt the server ip to be set first
            if (StringUtils.isEmpty(serverIP)) {
                showToast("Please set the server IP");
            }
            // The presenter receives this as the base URL, built from the stored IP with port 6001
            // and a trailing slash.
            serverIPHost = "http://" + serverIP + ":6001/";//Server command ip
        }
    }

    @Override
    protected void initPresenter() {
        // Passes this activity to the module as the contract view, and the component then fills
        // selectAirConfigIRCodePresenter through the members injector.
        DaggerSelectAirConfigIRCodeComponent.builder().selectAirConfigIRCodeModule(new SelectAirConfigIRCodeModule(this)).build().injectSelectAirConfigIRCode(this);
    }


    /**
     * Receive the selected brand and request its infrared codes
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSettingSelectLightType(SettingSelectAirConfig event) {
        // The type carried by the event replaces the current one, so later packets and the saved
        // result use the brand picker's type.
        selectAirConfigType = event.selectAirConfigType;
        String selectAirConfigName = event.selectAirConfigName;
        btnDialogSelectAirConfigName.setText(selectAirConfigName);
        try {
            // The request body has the form {"ButtonID":type,"Brand_EN":brand name}, and it is
            // sent to serverIPHost.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ButtonID", selectAirConfigType);
            jsonObject.put("Brand_EN", selectAirConfigName);
            selectAirConfigIRCodePresenter.getSelectAirConfigIRCodeList(jsonObject.toString(), serverIPHost);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSelectAirConfigIRCodeResult(SettingSelectAirConfigIRCodeEntity entity) {
        Logger.d("DialogSelectAirConfig======getCode===" + entity.getCode());
        //Judge according to the return code
        if (entity.getCode() == 0) {
            try {
                Map<String, String> codeArray = entity.getData().getCodeArray();
                // codeNumList holds the code keys in display order. Position codeNum - 1 picks a
                // key, and the key's string form selects the comma-separated data in codeArrayMap.
                codeNumList = entity.getData().getCodeNum();
                codeArraySize = codeArray.size();//Gets the length of the array
                int codeNumSize = codeNumList.size();//Number of code keys
                Logger.d("DialogSelectAirConfig======codeArraySize===" + codeArraySize);
                Logger.d("DialogSelectAirConfig======codeNumSize===" + codeNumSize);

                //Show the sequence and the save controls only when codes exist
                if (codeArraySize > 0 && codeNumSize > 0) {
                    codeNum = 1;
                    // For example, with 12 groups the label reads "Sequence:1/12".
                    tvDialogSelectAirConfigChoiceNum.setText(String.valueOf("Sequence:" + codeNum + "/" + codeArraySize));
                    llDialogSelectAirConfigChoiceNum.setVisibility(View.VISIBLE);
                    llDialogSelectAirConfigSave.setVisibility(View.VISIBLE);
                } else {
                    llDialogSelectAirConfigChoiceNum.setVisibility(View.INVISIBLE);
                    llDialogSelectAirConfigSave.setVisibility(View.INVISIBLE);
                }

                Logger.d("DialogSelectAirConfig======str===" + codeArray.size());
                for (Map.Entry<String, String> stringStringEntry : codeArray.entrySet()) {
                    String key = stringStringEntry.getKey();
                    String value = stringStringEntry.getValue();
                    codeArrayMap.put(key, value);
                    System.out.println("DialogSelectAirConfig======key= " + key + " =and value= " + value);
                }
            } catch (Exception e) {
                Logger.d("DialogSelectAirConfig======error==for===" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * A failed request is only logged; no toast is shown and the controls do not change.
     */
    @Override
    public void showOnFailure(Throwable t) {
        Logger.d("DialogSelectAirConfig======error===" + t.getMessage());
    }

    @OnClick({R.id.ivDialogSelectAirConfigClose, R.id.btnDialogSelectAirConfigName, R.id.btnDialogSelectAirConfigNextIRCode, R.id.ivDialogSelectAirConfigOn, R.id.btnDialogSelectAirConfigSaveIRCode})
    public void onClick(View view) {
        switch (view.getId()) {
            //Close button
            case R.id.ivDialogSelectAirConfigClose:
                finish();
                break;
            //Button name
            case R.id.btnDialogSelectAirConfigName:
                //Open the brand selection once the server ip is set
                if (StringUtils.isEmpty(serverIP)) {
                    showToast("Please set the server IP");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectAirConfigType", selectAirConfigType);//Air conditioning button type
                    bundle.putString("serverIPHost", serverIPHost);//Server command ip
                    startActivity(SelectAirConfigActivity.class, bundle);//Select the air conditioning button type
                }
                break;
            //Next set of infrared
            case R.id.btnDialogSelectAirConfigNextIRCode:
                // Next steps forward and sends the new group at once as a test. With 3 groups,
                // positions go 1→2→3, and a further press only shows "End".
                btnType = 1;
                if (codeNum < codeArraySize) {
                    codeNum++;
                    tvDialogSelectAirConfigChoiceNum.setText(String.valueOf("Sequence:" + codeNum + "/" + codeArraySize));
                    airConfigAdd();
                } else {
                    showToast("End");
                }
                break;
            //Test function
            case R.id.ivDialogSelectAirConfigOn:
                //Perform infrared receiving test
                btnType = 1;
                airConfigAdd();
                break;
            //Save the current set of infrared codes
            case R.id.btnDialogSelectAirConfigSaveIRCode:
                // Save sends the current group in save form. If every packet is acknowledged,
                // airConfigAdd posts the result and closes the dialog.
                btnType = 0;
                //Perform infrared reception preservation
                airConfigAdd();
                break;
        }
    }

    /**
     * Converting a hexadecimal string to a byte array
     */
    public static byte[] hexStringToByteArray(String hex) {
        hex = hex.replaceAll(" ", "");
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Created during activity construction, so it handles messages on the main thread. It turns
     * the what codes sent by onModifyAirCmdEventData (0 timeout, 1 success, 2 error) into hiding
     * the loading view and a toast.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://Lost connection
                    // Guards against the bound loading view being null before it is touched.
                    if (null != lvModifyAirLoading) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();//Stop loading interface
                    }
                    showToast(selectAirConfigSubnetID + "-" + selectAirConfigDeviceID + "lost connection");
                    break;
                case 1://Sent successfully
                    if (null != lvModifyAirLoading) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();//Stop loading interface
                    }
                    showToast("Send successfully");
                    break;
                case 2://Sending failed
                    if (null != lvModifyAirLoading) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();//Stop loading interface
                    }
                    showToast("Send error");
                    break;
            }
        }
    };

    /**
     * Modify air conditioning
     */
    private void airConfigAdd() {

        lvModifyAirLoading.setVisibility(View.VISIBLE);
        lvModifyAirLoading.showTextLoading("Loading...");
        new Thread(() -> {

            try {
                // Resetting before sending means only replies that arrive after this point count
                // toward this send.
                isSuccessReceived = false;
                isErrorReceived = false;
                successReplyCount = 0;
                // codeNum is 1-based, so position 1 reads index 0 of the key list.
                int codeNumKey = codeNumList.get(codeNum - 1);//Gets the key value of the current registration group
                String airCodeStr = codeArrayMap.get(String.valueOf(codeNumKey));//Gets the current registration group data
                String[] airCodeArray = airCodeStr.split(",");//Convert to array
                // For example, 100 items give 2 full packets of 48 and a remainder of 4, with
                // allNum = 3. allNum is the number of full groups, plus one when there is a remainder.
                int airCodeSize = airCodeArray.length / 48;//Number of full packets of 48 bytes
                // For example, 100 items give airCodeSize 2 and airCodeOtherSize 4.
                int airCodeOtherSize = airCodeArray.length % 48;//Remnants other than groups
                //Total number of packets, counting a last partial packet
                int allNum = airCodeSize + (airCodeOtherSize != 0 ? 1 : 0);

                Logger.d("DialogSelectAirConfig======airConfigAdd=====airCodeStr==" + airCodeStr + "==airCodeArray==" + airCodeArray.length + "==airCodeSize==" + airCodeSize + "==airCodeOtherSize==" + airCodeOtherSize + "==allNum==" + allNum);

                // Type 1 is sent as one packet: 17 header bytes, one byte per code item, an end
                // marker and a checksum. For example, 100 items give endAir 117 and a 119-byte
                // array.
                if (selectAirConfigType == 1) {
                    //Type 1 codes are sent in a single packet
                    allNum = 1;
                    int airConfigNum = 17;
                    int airData = airCodeArray.length;
                    int endAir = 17 + airData;
                    int endAirData = endAir + 2;
                    byte[] par_Air_Data_Array;
                    // Save and test differ only in the first two header bytes; the rest of the
                    // layout is the same.
                    if (btnType == 0) {
                        //Save button
                        par_Air_Data_Array = new byte[endAirData];
                        par_Air_Data_Array[0] = (byte) 3;
                        par_Air_Data_Array[1] = (byte) (selectAirConfigType);//IRCodeType
                    } else {
                        //test button
                        par_Air_Data_Array = new byte[endAirData];
                        par_Air_Data_Array[0] = (byte) -53;
                        par_Air_Data_Array[1] = (byte) 0;
                    }
                    // A 16-bit big-endian length of item count + 13. For example, 100 items give
                    // 113, so byte 2 is 0 and byte 3 is 113.
                    par_Air_Data_Array[2] = (byte) ((airData + 11 + 2 >> 8) & 0xFF);
                    par_Air_Data_Array[3] = (byte) ((airData + 11 + 2) & 0xFF);
                    par_Air_Data_Array[4] = (byte) (1);//SeriesNumber
                    par_Air_Data_Array[5] = (byte) (allNum);//TotalSeriesNumber
                    par_Air_Data_Array[6] = (byte) (48);
                    par_Air_Data_Array[7] = (byte) (1);
                    // The code key is split big-endian; for example, key 300 gives 1 and 44.
                    par_Air_Data_Array[8] = (byte) ((codeNumKey >> 8) & 0xFF);//Code key, high byte
                    par_Air_Data_Array[9] = (byte) (codeNumKey & 0xFF);//Code key, low byte
                    par_Air_Data_Array[10] = (byte) (25);
                    par_Air_Data_Array[11] = (byte) (1);
                    par_Air_Data_Array[12] = (byte) (2);
                    par_Air_Data_Array[13] = (byte) (1);
                    par_Air_Data_Array[14] = (byte) (1);
                    par_Air_Data_Array[15] = (byte) (1);
                    par_Air_Data_Array[16] = (byte) (1);
                    //Copy the code bytes; the first one is incremented by one
                    for (int i = 0; i < airCodeArray.length; i++) {
                        byte[] data;
                        try {
                            data = hexStringToByteArray(airCodeArray[i]);
                            if (i == 0) {
                                par_Air_Data_Array[airConfigNum + i] = (byte) ((data[0] & 0xff) + 1);
                            } else {
                                par_Air_Data_Array[airConfigNum + i] = data[0];
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //End marker
                    par_Air_Data_Array[endAir] = (byte) -1;
                    //Sum the bytes from index 6 up to the end marker
                    int checkNum = 0;
                    // The sum covers index 6 through the end marker. For example, a total of 0x1F3
                    // stores 0xF3.
                    for (int k = 6; k < endAir + 1; k++) {
                        checkNum += (par_Air_Data_Array[k] & 0xff);
                    }
                    //The checksum keeps only the low byte of the sum
                    par_Air_Data_Array[endAir + 1] = (byte) (checkNum & 0xff);
                    UdpClient.getInstance().sendGetIRAirToD906((byte) selectAirConfigSubnetID, (byte) selectAirConfigDeviceID, par_Air_Data_Array);

                } else {
                    // For other types, a save sends a 6-byte header and then at most 48 code bytes
                    // per packet. Every packet carries the total item count in bytes 2–3 and a
                    // 1-based series number in byte 4.
                    if (btnType == 0) {
                        if (airCodeSize > 0) {
                            //Send each full group of 48 bytes as its own packet
                            for (int i = 0; i < airCodeSize; i++) {
                                // Packets go out back to back without waiting. isErrorReceived can
                                // only stop the loop if the main thread handled a reply in between.
                                Logger.d("DialogSelectAirConfig======airConfigAdd===非空调保存（不包装，直接发码组）==11==");
                                //Stop once an error or timeout was reported
                                if (isErrorReceived) {
                                    break;
                                }
                                byte[] par_Air_Data = new byte[6 + 48];
                                //Header
                                par_Air_Data[0] = (byte) 3;
                                par_Air_Data[1] = (byte) (selectAirConfigType);//IRCodeType
                                par_Air_Data[2] = (byte) ((airCodeArray.length >> 8) & 0xFF);
                                par_Air_Data[3] = (byte) (airCodeArray.length & 0xFF);
                                //SeriesNumber
                                par_Air_Data[4] = (byte) (i + 1);
                                //TotalSeriesNumber
                                par_Air_Data[5] = (byte) (allNum);

                                //Fill this packet with its 48 code bytes after the header
                                byte[] data;
                                // Item j goes to offset j % 48 + 6. For example, with 100 items,
                                // packet 2 holds items 48–95 at offsets 6–53.
                                for (int j = (i * 48); j < (i + 1) * 48; j++) {
                                    try {
                                        data = hexStringToByteArray(airCodeArray[j]);
                                        par_Air_Data[j % 48 + 6] = data[0];
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                UdpClient.getInstance().sendGetIRAirToD906((byte) selectAirConfigSubnetID, (byte) selectAirConfigDeviceID, par_Air_Data);
                            }
                            if (airCodeOtherSize != 0) {
                                //Send the remaining bytes in a last packet
                                Logger.d("DialogSelectAirConfig======airConfigAdd===非空调保存（不包装，直接发码组）==22==");
                                // The last packet holds only the leftover items. For 100 items it
                                // has 4 code bytes, is 10 bytes long and has series number 3 of 3,
                                // and j % 48 maps item 96 to offset 6.
                                byte[] par_Air_Data = new byte[6 + airCodeArray.length - airCodeSize * 48];
                                //Header
                                par_Air_Data[0] = (byte) 3;
                                par_Air_Data[1] = (byte) (selectAirConfigType);//IRCodeType
                                par_Air_Data[2] = (byte) ((airCodeArray.length >> 8) & 0xFF);
                                par_Air_Data[3] = (byte) (airCodeArray.length & 0xFF);
                                //SeriesNumber
                                par_Air_Data[4] = (byte) (allNum);
                                //TotalSeriesNumber
                                par_Air_Data[5] = (byte) (allNum);
                                byte[] data;
                                for (int j = airCodeSize * 48; j < airCodeArray.length; j++) {
                                    try {
                                        data = hexStringToByteArray(airCodeArray[j]);
                                        par_Air_Data[j % 48 + 6] = data[0];
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                UdpClient.getInstance().sendGetIRAirToD906((byte) selectAirConfigSubnetID, (byte) selectAirConfigDeviceID, par_Air_Data);
                            }
                        } else {
                            // With fewer than 48 items, one packet holds them all, with series 1
                            // of 1.
                            Logger.d("DialogSelectAirConfig======airConfigAdd===非空调保存（不包装，直接发码组）==33==");
                            byte[] par_Air_Data = new byte[6 + airCodeArray.length];
                            //Header
                            par_Air_Data[0] = (byte) 3;
                            par_Air_Data[1] = (byte) (selectAirConfigType);//IRCodeType
                            par_Air_Data[2] = (byte) ((airCodeArray.length >> 8) & 0xFF);
                            par_Air_Data[3] = (byte) (airCodeArray.length & 0xFF);
                            //SeriesNumber
                            par_Air_Data[4] = (byte) (1);
                            //TotalSeriesNumber
                            par_Air_Data[5] = (byte) (allNum);

                            //Copy the code bytes after the header
                            byte[] data;
                            for (int j = 0; j < airCodeArray.length; j++) {
                                try {
                                    data = hexStringToByteArray(airCodeArray[j]);
                                    par_Air_Data[j + 6] = data[0];
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            UdpClient.getInstance().sendGetIRAirToD906((byte) selectAirConfigSubnetID, (byte) selectAirConfigDeviceID, par_Air_Data);
                        }
                    } else {
                        // The test packet is a fixed 16 bytes. It holds item 0, two items starting
                        // at a type-dependent index, the last four items, and a checksum over
                        // bytes 6–14.
                        Logger.d("DialogSelectAirConfig======airConfigAdd===非空调测试（组装数据只有十位数）==11==");
                        //Test packet of 16 bytes
                        int jCount = 16;
                        byte[] par_Air_Data = new byte[jCount];
                        //Header
                        par_Air_Data[0] = (byte) -53;
                        par_Air_Data[1] = (byte) 0;
                        par_Air_Data[2] = (byte) 0;
                        par_Air_Data[3] = (byte) 10;
                        //SeriesNumber
                        par_Air_Data[4] = (byte) (1);
                        //TotalSeriesNumber
                        par_Air_Data[5] = (byte) (1);

                        par_Air_Data[6] = (byte) (48);
                        par_Air_Data[7] = (byte) (0);
                        par_Air_Data[8] = hexStringToByteArray(airCodeArray[0])[0];
                        int starScanFrequency;
                        // For example, type 4 reads items 37 and 38. The code group must hold at
                        // least starScanFrequency + 2 items and at least 4 items.
                        switch (selectAirConfigType) {
                            case 3:
                                starScanFrequency = 1;
                                break;
                            case 4:
                                starScanFrequency = 37;
                                break;
                            case 5:
                                starScanFrequency = 5;
                                break;
                            case 6:
                                starScanFrequency = 33;
                                break;
                            case 7:
                                starScanFrequency = 3;
                                break;
                            default:
                                starScanFrequency = 0;
                                break;
                        }
                        par_Air_Data[9] = hexStringToByteArray(airCodeArray[starScanFrequency])[0];
                        par_Air_Data[10] = hexStringToByteArray(airCodeArray[starScanFrequency + 1])[0];
                        par_Air_Data[11] = hexStringToByteArray(airCodeArray[airCodeArray.length - 4])[0];
                        par_Air_Data[12] = hexStringToByteArray(airCodeArray[airCodeArray.length - 3])[0];
                        par_Air_Data[13] = hexStringToByteArray(airCodeArray[airCodeArray.length - 2])[0];
                        par_Air_Data[14] = hexStringToByteArray(airCodeArray[airCodeArray.length - 1])[0];

                        int checkNum = 0;
                        // Sums bytes 6 to 14; only the low byte of the sum is stored in the last
                        // slot.
                        for (int k = 6; k < jCount - 1; k++) {
                            checkNum += (par_Air_Data[k] & 0xff);
                        }
                        par_Air_Data[jCount - 1] = (byte) (checkNum & 0xff);
                        UdpClient.getInstance().sendGetIRAirToD906((byte) selectAirConfigSubnetID, (byte) selectAirConfigDeviceID, par_Air_Data);
                    }
                }

                // One fixed wait for all replies. Replies are handled on the main thread while
                // this thread sleeps, and the flags are read once afterwards.
                Thread.sleep(1000);
                Logger.d("DialogSelectAirConfig======airConfigAdd=====isOne==" + isSuccessReceived + "==isTwo==" + isErrorReceived + "==isGetDataSuccess==" + successReplyCount);
                //Save when every packet was acknowledged without error
                if (isSuccessReceived && !isErrorReceived && successReplyCount == allNum && btnType == 0) {
                    // The saved label is the brand button text, a dash and the 1-based position,
                    // for example brand "-2" for the second group.
                    String str = btnDialogSelectAirConfigName.getText().toString().trim() + "-" + codeNum;
                    EventBus.getDefault().post(SettingSaveAirIR.getInstance(selectAirConfigType, str));
                    finish();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Handle replies to the infrared data commands
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAirCmdEventData(CmdEvent cmdEvent) {
        Message msg = handler.obtainMessage();
        if (cmdEvent.getCmd() == null) {
            //timeout
            if (cmdEvent.getCode() == 0) {
                isErrorReceived = true;
                msg.what = 0;
                handler.sendMessage(msg);
            }
        } else {
            byte[] udpReceiver = cmdEvent.getCmd();
            //0xD906
            if (cmdEvent.getCode() == Constants.DEVICE_OPERATION_CODE_GET_IR_AIR) {
                // The reply must be at least 11 bytes long. A byte 9 of 248 with state 3 or 203
                // counts as a success, and other states are ignored. Any other byte 9 marks an
                // error.
                if ((udpReceiver[9] & 0xFF) == 248) {
                    //Determine the status byte
                    int state = udpReceiver[10] & 0xFF;
                    if (state == 3 || state == 203) {
                        isSuccessReceived = true;
                        successReplyCount++;
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                } else {
                    isErrorReceived = true;
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            }

        }
    }
}
