/*
 * Shows and edits the weekly temperature schedule of one air-conditioner or floor-heating channel,
 * talking to the device over UDP through UdpClient. setData sends a read request; the reply
 * arrives as a CmdEvent, is parsed into planAirInfoEntityList and handed to handlerData, which
 * either draws small chips on the seven day rows or redraws the single-day editor opened with
 * setDataPre. In the editor each entry is a DragView whose position maps to time horizontally and
 * temperature vertically; dropping it, or confirming the dialog from showEnterDialog, sends a 0x29
 * write through setAirPlanData. The device's 0x29 reply makes the handler read the schedule again,
 * and the shared airType field decides whether that re-read redraws the week overview or the
 * editor day stored in weekIndex.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.PlanAirInfoEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.DragView;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AirPlanActivity
 * 空调时间表
 */
public class AirPlanActivity extends BaseActivity {


    @BindView(R.id.ivRight)
    ImageView ivRight;
    /**
     * Week overview container; setDataPre hides it and shows rlAirPlanPre, and the back button
     * reverses both, so entering the day editor hides the overview and going back shows it again.
     */
    @BindView(R.id.llAirPlanData)
    LinearLayout llAirPlanData;
    @BindView(R.id.rlAirPlanPre)
    RelativeLayout rlAirPlanPre;
    /**
     * Its width is split into 13 equal slots of 120 minutes each, and its height minus 191 pixels
     * is the temperature scale; addViewPre places chips with those factors and the drag listener
     * inverts them.
     */
    @BindView(R.id.rlAirPlanPreDragView)
    RelativeLayout rlAirPlanPreDragView;//拖拽view
    @BindView(R.id.rlAirPlanSunday)
    RelativeLayout rlAirPlanSunday;
    @BindView(R.id.rlAirPlanMonday)
    RelativeLayout rlAirPlanMonday;
    @BindView(R.id.rlAirPlanTuesday)
    RelativeLayout rlAirPlanTuesday;
    @BindView(R.id.rlAirPlanWednesday)
    RelativeLayout rlAirPlanWednesday;
    @BindView(R.id.rlAirPlanThursday)
    RelativeLayout rlAirPlanThursday;
    @BindView(R.id.rlAirPlanFriday)
    RelativeLayout rlAirPlanFriday;
    @BindView(R.id.rlAirPlanSaturday)
    RelativeLayout rlAirPlanSaturday;
    /**
     * Heading of the day editor showing the edited day; tvAirPlanPreTop02 to 07 stay hidden except
     * during a drag, when setAllDay fills them with the other days the dragged entry also applies
     * to.
     */
    @BindView(R.id.tvAirPlanPreTop01)
    TextView tvAirPlanPreTop01;
    @BindView(R.id.tvAirPlanPreTop02)
    TextView tvAirPlanPreTop02;
    @BindView(R.id.tvAirPlanPreTop03)
    TextView tvAirPlanPreTop03;
    @BindView(R.id.tvAirPlanPreTop04)
    TextView tvAirPlanPreTop04;
    @BindView(R.id.tvAirPlanPreTop05)
    TextView tvAirPlanPreTop05;
    @BindView(R.id.tvAirPlanPreTop06)
    TextView tvAirPlanPreTop06;
    @BindView(R.id.tvAirPlanPreTop07)
    TextView tvAirPlanPreTop07;
    /**
     * Spinner shown by setData and before every write, and hidden at the top of every handler
     * message, the lost-connection one included.
     */
    @BindView(R.id.lvAirPlanLoading)
    LoadingView lvAirPlanLoading;

    /**
     * Subnet and device IDs from the launching intent; both are cast to byte as the UDP target and
     * appear in the lost-connection toast.
     */
    private int getSubnetID = 0;//子网ID
    private int getDeviceID = 0;//设备ID
    /**
     * One-based channel number; requests and reply matching use getChannel - 1, and parsed entries
     * add 1 back. setData forces it to 1 for floor heating.
     */
    private int getChannel = 0;//通道
    /**
     * Selects both the accepted input range (15 to 35 or 59 to 95) and the vertical scale of the
     * editor (20 or 36 degrees tall).
     */
    private int temperatureUnit = 0;//0：摄氏度  1：华氏度
    private boolean isFloorHeat = false;//是否是地热
    /**
     * Sent as the third byte of every read request; it is reset to 0 in initViews and not assigned
     * anywhere else in this class.
     */
    private int packageNo = 0;//第几个包
    /**
     * Chosen by setData and reused by onModifyAirCmdEventData to recognise a read reply by its
     * byte 9.
     */
    private int requestNum = 0;//0x28：空调  0x2a：地热
    /**
     * Decides what happens after a reply: 9 routes a read reply to the week overview (message 0)
     * and any other value routes it to the day editor (message 8); on a write acknowledgement, 0
     * clears the rows and reads for the overview, while 1 and 2 become 2 and read for the editor.
     */
    private int airType = 9;//设置的类型：0：添加  1：拖动  2：修改/删除  9：读取
    /**
     * Holds at most one entity after a read, because the parser clears it before adding; every
     * reader uses get(0) and that entity's list of entries.
     */
    private List<PlanAirInfoEntity> planAirInfoEntityList = new ArrayList<>();

    //主线程的handler
    private Handler handlerData = new Handler() {
        // Runs on the main thread the handler was created on, so it may touch views. Message
        // codes: 0 draws the week overview, 1 toasts a lost connection, 2 reacts to a write
        // acknowledgement, 8 redraws the editor for weekIndex.
        @Override
        public void handleMessage(Message msg) {
            // Every message ends a pending request, so the spinner is hidden before the code is
            // inspected.
            lvAirPlanLoading.setVisibility(View.GONE);
            switch (msg.what) {
                case 0:
                    // Only adds chips and never clears the rows, so the rows must already be
                    // empty; setDataPre and the airType 0 branch below clear them before a read
                    // that ends here.
                    if (planAirInfoEntityList.size() > 0) {
                        Logger.d("airPlan===list===========" + planAirInfoEntityList.size());
                        Logger.d("airPlan===getData===========" + planAirInfoEntityList.get(0).getData().size());
                        if (planAirInfoEntityList.get(0).getData().size() > 0) {
                            for (int i = 0; i < planAirInfoEntityList.get(0).getData().size(); i++) {
                                int min = planAirInfoEntityList.get(0).getData().get(i).getMin();
                                int temp = planAirInfoEntityList.get(0).getData().get(i).getTemperature();
                                int[] weekArray = planAirInfoEntityList.get(0).getData().get(i).getWeekArray();
                                int channelValue = planAirInfoEntityList.get(0).getData().get(i).getChannelValue();
                                Logger.d("airPlan==================================================");
                                Logger.d("airPlan===min===============" + min);
                                Logger.d("airPlan===temp==============" + temp);
                                Logger.d("airPlan===channelValue======" + channelValue);
                                Logger.d("airPlan===weekArray***************************************" + weekArray.length);
                                // Entries whose day array is not seven long are skipped; index 0
                                // is Sunday and index 6 is Saturday, matching the bit order
                                // produced by byteChangeBit.
                                if (weekArray.length == 7) {
                                    for (int j : weekArray) {
                                        Logger.d("airPlan===weekArray==============" + j);
                                    }
                                    if (weekArray[0] == 1) {//Sunday
                                        addViewData(rlAirPlanSunday, channelValue, temp, min);
                                    }
                                    if (weekArray[1] == 1) {//Monday
                                        addViewData(rlAirPlanMonday, channelValue, temp, min);
                                    }
                                    if (weekArray[2] == 1) {//Tuesday
                                        addViewData(rlAirPlanTuesday, channelValue, temp, min);
                                    }
                                    if (weekArray[3] == 1) {//Wednesday
                                        addViewData(rlAirPlanWednesday, channelValue, temp, min);
                                    }
                                    if (weekArray[4] == 1) {//Thursday
                                        addViewData(rlAirPlanThursday, channelValue, temp, min);
                                    }
                                    if (weekArray[5] == 1) {//Friday
                                        addViewData(rlAirPlanFriday, channelValue, temp, min);
                                    }
                                    if (weekArray[6] == 1) {//Saturday
                                        addViewData(rlAirPlanSaturday, channelValue, temp, min);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 1:
                    // Also reached for any 8228 frame that matches neither the write nor the read
                    // reply pattern, and for events without a payload.
                    ToastUtils.show(getSubnetID + "-" + getDeviceID + " lost connection");
                    break;

                case 2:
                    // Message 2 comes 500 ms after the device confirms a 0x29 write; each branch
                    // starts a new read, so the screen shows what the device holds rather than the
                    // local edit.
                    switch (airType) {
                        case 0:
                            // Rows are emptied because message 0 only adds chips; an add is made
                            // from the overview (the add button is hidden in the editor), whose
                            // rows still hold the old chips.
                            rlAirPlanSunday.removeAllViews();
                            rlAirPlanMonday.removeAllViews();
                            rlAirPlanTuesday.removeAllViews();
                            rlAirPlanWednesday.removeAllViews();
                            rlAirPlanThursday.removeAllViews();
                            rlAirPlanFriday.removeAllViews();
                            rlAirPlanSaturday.removeAllViews();
                            // Resetting to 9 makes the coming read reply go to message 0
                            // (overview) instead of 8.
                            airType = 9;
                            setData();
                            break;
                        case 1:
                        case 2:
                            // Both drag (1) and dialog edit or delete (2) keep a value other than
                            // 9, so the read reply is sent as message 8 and setDataPre redraws the
                            // same day.
                            airType = 2;
                            setData();
                            break;

                    }

                    break;
                case 8:
                    // weekIndex still holds the day last opened, so the editor is rebuilt from the
                    // fresh list.
                    setDataPre(weekIndex);
                    break;

            }
        }
    };

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_plan;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    /**
     * Reads target and unit from the intent extras, so the launching intent must carry a Bundle,
     * then starts the first read with airType 9 so the reply fills the week overview.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        getSubnetID = bundle.getInt("SubnetID");
        getDeviceID = bundle.getInt("DeviceID");
        getChannel = bundle.getInt("Channel");
        temperatureUnit = bundle.getInt("temperatureUnit");
        isFloorHeat = bundle.getBoolean("isFloorHeat");//true：地热 1通道
        packageNo = 0;
        airType = 9;
        setData();

    }

    /**
     * Sends a read request for the whole schedule of the current channel; the reply comes back
     * later through onModifyAirCmdEventData, which uses the requestNum and getChannel set here to
     * recognise it.
     */
    private void setData() {
        lvAirPlanLoading.setVisibility(View.VISIBLE);
        // Floor heating uses request 0x2a and overwrites any channel from the intent; air
        // conditioners use 0x28 with the given channel.
        if (isFloorHeat) {
            requestNum = 0x2a;//42
            getChannel = 1;//这类设备只有1通道
        } else {
            requestNum = 0x28;//40
        }
        CurrentUdpState.isRun = true;
        // Payload is request code, zero-based channel and package number; e.g. channel 2 of an air
        // conditioner gives 0x28, 0x01, 0x00.
        byte[] data = {(byte) requestNum, (byte) (getChannel - 1), (byte) packageNo};
        UdpClient.getInstance().sendDataTo2024((byte) getSubnetID, (byte) getDeviceID, data);
    }

    //****************************** 接口处理 ********************************

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAirCmdEventData(CmdEvent event) {
        // Runs on the main thread (ThreadMode.MAIN) for every CmdEvent; frames with another code
        // or with 11 bytes or fewer are ignored without sending any message, while a null payload
        // counts as a lost connection. Byte 9 carries the command, byte 10 the zero-based channel,
        // and byte 11 must be 0xf8 for both accepted reply types.
        Message messageMain = handlerData.obtainMessage();
        if (event.getCmd() != null) {
            byte[] cmd = event.getCmd();
            if (event.getCode() == 8228 && cmd.length > 11) {

                /************************** 0x29返回  设置结果  ******************************************/
                if ((cmd[9] & 0xff) == 0x29 && (cmd[10] & 0xff) == (getChannel - 1) && (cmd[11] & 0xff) == 0xf8) {
                    Logger.d("airPlanPre===getData====2=====收到0x29的数据111===" + airType);
                    // Write acknowledgement: message 2 is delayed 500 ms and then starts the
                    // follow-up read; the return keeps the frame from also being tested as a read
                    // reply.
                    messageMain.what = 2;
                    handlerData.sendMessageDelayed(messageMain, 500);
                    return;
                }
                /************************** 读取时间表返回  ******************************************/
                if (cmd.length > 15 && (cmd[9] & 0xff) == requestNum && (cmd[10] & 0xff) == (getChannel - 1) && (cmd[11] & 0xff) == 0xf8) {
                    // Each read reply replaces the whole list, so no entries from an earlier read
                    // are kept.
                    if (planAirInfoEntityList.size() > 0) {
                        planAirInfoEntityList.clear();
                    }
                    // Header bytes 12 to 15 are stored on the entity as they are; entries start at
                    // byte 17.
                    int responseOrNoticeByte = cmd[12] & 0xff;
                    int commandFunctionByte = cmd[13] & 0xff;
                    int commandIdByte = cmd[14] & 0xff;
                    int packetNumElaboratePacketByte = cmd[15] & 0xff;

                    // Byte 0 is the frame length the device reports; it and the real array length
                    // both bound the loop below.
                    int len = cmd[0] & 0xff;
                    //单个命令的数据列表
                    List<PlanAirInfoEntity.DataBean> planAirInfoList = new ArrayList<>();
                    // i steps by 10 from 8, so entry k occupies bytes 17 + 10k to 26 + 10k.
                    // Example: len 37 gives i = 8 and 18 (both below 26), i.e. two entries, and
                    // the second needs cmd.length of at least 37 to pass the array check.
                    int i = 8;
                    //循环获取对象数据  有几组集合
                    while (i < len - 11 && i + 18 < cmd.length) {
                        //添加数据
                        PlanAirInfoEntity.DataBean planAirInfo = new PlanAirInfoEntity.DataBean();
                        planAirInfo.setSubnetID(cmd[1] & 0xff);
                        planAirInfo.setDeviceID(cmd[2] & 0xff);
                        // The wire channel is zero-based, so 1 is added to match getChannel.
                        planAirInfo.setChannel((cmd[i + 9] & 0xff) + 1);
                        planAirInfo.setScheduleNo((cmd[i + 10] & 0xff));
                        planAirInfo.setControl((cmd[i + 11] & 0xff));
                        planAirInfo.setTimeType((cmd[i + 12] & 0xff));
                        planAirInfo.setTimeOffset((cmd[i + 13] & 0xff));
                        // Bytes i+14 and i+15 form a big-endian minute count from midnight, the
                        // same layout setAirPlanData writes: 0x01, 0x86 gives 256 + 134 = 390,
                        // i.e. 06:30.
                        int h = cmd[i + 14] & 0xff;
                        int min = cmd[i + 15] & 0xff;
                        planAirInfo.setMin((h << 8) + min);
                        // The day mask byte becomes a 7-element 0/1 array, Sunday first.
                        planAirInfo.setWeekArray(byteChangeBit(cmd[i + 16] & 0xff));//整数解析为weekArray
                        // Byte i+17 is the on/off flag (1 draws the temperature, anything else
                        // draws OFF) and byte i+18 the temperature drawn on the chips.
                        planAirInfo.setChannelValue(cmd[i + 17] & 0xff);
                        planAirInfo.setTemperature(cmd[i + 18] & 0xff);

                        //添加单个命令数据集合
                        planAirInfoList.add(planAirInfo);

                        //一组数据长度
                        i = i + 10;

                    }
                    planAirInfoEntityList.add(new PlanAirInfoEntity(responseOrNoticeByte, commandFunctionByte, commandIdByte, packetNumElaboratePacketByte, planAirInfoList));

                    // airType 9 means a plain read for the overview; after any edit the reply goes
                    // to the editor instead.
                    if (airType == 9) {
                        messageMain.what = 0;
                        handlerData.sendMessage(messageMain);
                    } else {
                        Logger.d("airPlanPre===getData=====8====收到0x29的数据222===" + airType);
                        messageMain.what = 8;
                        handlerData.sendMessage(messageMain);
                    }

                } else {
                    // Any other 8228 frame longer than 11 bytes, including one for another channel
                    // or with another command, is reported as a lost connection.
                    messageMain.what = 1;
                    handlerData.sendMessage(messageMain);
                }
            }
        } else {
            messageMain.what = 1;
            handlerData.sendMessage(messageMain);
        }
    }

    /**
     * 解析byte对应的day
     */
    private int[] byteChangeBit(int tempB) {
        // Fills bit[i] from the i-th binary digit counted from the right, so bit 0 (Sunday) is the
        // lowest bit and at most seven digits are read. Example: 65 is 1000001, giving Sunday and
        // Saturday set; 0 gives all zeros; digits above the seventh are ignored, so 128 also gives
        // all zeros.
        int[] bit = new int[7];
        int offset = 1;
        Arrays.fill(bit, 0);
        String binaryString = Integer.toBinaryString(tempB);
        if (!StringUtils.isEmpty(binaryString)) {
            char[] chars = binaryString.toCharArray();
            int i = 0;
            while (i < chars.length && offset++ <= 7) {
                bit[i] = Integer.parseInt(String.valueOf(chars[chars.length - 1 - i]));
                i++;
            }
            return bit;
        }

        return null;
    }


    //****************************** 页面处理 ********************************

    @OnClick({R.id.ivBack, R.id.llAirPlanSunday, R.id.llAirPlanMonday, R.id.llAirPlanTuesday,
            R.id.llAirPlanWednesday, R.id.llAirPlanThursday, R.id.llAirPlanFriday, R.id.llAirPlanSaturday,
            R.id.ivRight})
    public void onClick(View view) {
        // Each branch proceeds only when TimeSixUtils.isFastClick() returns true.
        switch (view.getId()) {

            case R.id.ivBack://返回
                if (!TimeSixUtils.getInstance().isFastClick()) return;
                // Back first leaves the day editor: the overview comes back and is refilled by a
                // fresh read with airType 9, relying on setDataPre having emptied the rows; only
                // from the overview does it close the activity.
                if (rlAirPlanPre.getVisibility() == View.VISIBLE) {
                    ivRight.setVisibility(View.VISIBLE);
                    llAirPlanData.setVisibility(View.VISIBLE);
                    rlAirPlanPre.setVisibility(View.GONE);
                    airType = 9;
                    setData();
                } else {
                    finish();
                }
                break;
            case R.id.ivRight://添加

                if (!TimeSixUtils.getInstance().isFastClick()) return;
                // Opens the dialog in add mode; the zero values and null day array passed here are
                // not read in that mode.
                showEnterDialog(true, 0, 0, 0, null, 0);

                break;

            case R.id.llAirPlanSunday://Sunday
                if (!TimeSixUtils.getInstance().isFastClick()) return;
                // Day indexes 0 to 6 run Sunday to Saturday, the same order as the parsed day
                // arrays.
                setDataPre(0);
                break;
            case R.id.llAirPlanMonday://Monday
                if (!TimeSixUtils.getInstance().isFastClick()) return;
                setDataPre(1);
                break;
            case R.id.llAirPlanTuesday://Tuesday
                if (!TimeSixUtils.getInstance().isFastClick()) return;
                setDataPre(2);
                break;
            case R.id.llAirPlanWednesday://Wednesday
                if (!TimeSixUtils.getInstance().isFastClick()) return;
                setDataPre(3);
                break;
            case R.id.llAirPlanThursday://Thursday
                if (!TimeSixUtils.getInstance().isFastClick()) return;
                setDataPre(4);
                break;
            case R.id.llAirPlanFriday://Friday
                if (!TimeSixUtils.getInstance().isFastClick()) return;
                setDataPre(5);
                break;
            case R.id.llAirPlanSaturday://Saturday
                if (!TimeSixUtils.getInstance().isFastClick()) return;
                setDataPre(6);
                break;

        }
    }

    /**
     * Day shown in the editor, kept so message 8 can rebuild the same day after a write and
     * re-read.
     */
    private int weekIndex = 0;

    /**
     * Switches to the single-day editor and fills it from the current list without sending
     * anything. It empties the editor and all seven overview rows first, so both are rebuilt from
     * scratch; each entry whose day array includes week becomes a draggable chip via addViewPre.
     */
    private void setDataPre(int week) {
        weekIndex = week;
        rlAirPlanPreDragView.removeAllViews();
        rlAirPlanSunday.removeAllViews();
        rlAirPlanMonday.removeAllViews();
        rlAirPlanTuesday.removeAllViews();
        rlAirPlanWednesday.removeAllViews();
        rlAirPlanThursday.removeAllViews();
        rlAirPlanFriday.removeAllViews();
        rlAirPlanSaturday.removeAllViews();

        // The add button is hidden here and shown again only by the back button.
        ivRight.setVisibility(View.INVISIBLE);
        llAirPlanData.setVisibility(View.GONE);
        rlAirPlanPre.setVisibility(View.VISIBLE);
        // A null day array is allowed only because isMove is false, which returns before setAllDay
        // would read it.
        setWeekDay(false, week, null);
        if (planAirInfoEntityList.size() > 0) {
            Logger.d("airPlanPre===list===========" + planAirInfoEntityList.size());
            Logger.d("airPlanPre===getData===========" + planAirInfoEntityList.get(0).getData().size());
            if (planAirInfoEntityList.get(0).getData().size() > 0) {
                for (int i = 0; i < planAirInfoEntityList.get(0).getData().size(); i++) {
                    int scheduleNo = planAirInfoEntityList.get(0).getData().get(i).getScheduleNo();
                    int min = planAirInfoEntityList.get(0).getData().get(i).getMin();
                    int temp = planAirInfoEntityList.get(0).getData().get(i).getTemperature();
                    int[] weekArray = planAirInfoEntityList.get(0).getData().get(i).getWeekArray();
                    int channelValue = planAirInfoEntityList.get(0).getData().get(i).getChannelValue();
                    Logger.d("airPlanPre==================================================");
                    Logger.d("airPlanPre===min===============" + min);
                    Logger.d("airPlanPre===temp==============" + temp);
                    Logger.d("airPlanPre===channelValue======" + channelValue);
                    Logger.d("airPlanPre===weekArray***************************************" + weekArray.length);
                    if (weekArray.length == 7) {
                        for (int j : weekArray) {
                            Logger.d("airPlanPre===weekArray==============" + j);
                        }

                        // The switch reduces to weekArray[week] == 1 for week 0 to 6; other values
                        // add nothing.
                        switch (week) {
                            case 0://Sunday
                                if (weekArray[0] == 1) {//Sunday
                                    addViewPre(week, channelValue, temp, min, weekArray, scheduleNo);
                                }
                                break;
                            case 1://Monday
                                if (weekArray[1] == 1) {//Monday
                                    addViewPre(week, channelValue, temp, min, weekArray, scheduleNo);
                                }
                                break;
                            case 2://Tuesday
                                if (weekArray[2] == 1) {//Tuesday
                                    addViewPre(week, channelValue, temp, min, weekArray, scheduleNo);
                                }
                                break;
                            case 3://Wednesday
                                if (weekArray[3] == 1) {//Wednesday
                                    addViewPre(week, channelValue, temp, min, weekArray, scheduleNo);
                                }
                                break;
                            case 4://Thursday
                                if (weekArray[4] == 1) {//Thursday
                                    addViewPre(week, channelValue, temp, min, weekArray, scheduleNo);
                                }
                                break;
                            case 5://Friday
                                if (weekArray[5] == 1) {//Friday
                                    addViewPre(week, channelValue, temp, min, weekArray, scheduleNo);
                                }
                                break;
                            case 6://Saturday
                                if (weekArray[6] == 1) {//Saturday
                                    addViewPre(week, channelValue, temp, min, weekArray, scheduleNo);
                                }
                                break;

                        }

                    }

                }
            }
        }
    }

    //************************************* 显示列表数据 ***********************************

    private void addViewData(RelativeLayout rl, int on, int temp, int min) {

        // Draws one read-only chip (temperature or OFF) on an overview day row. The chip is a
        // square with the row's height as side and is placed by time through its left margin; on a
        // row of width 0 every chip lands at the left edge.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View view2 = LayoutInflater.from(AirPlanActivity.this).inflate(R.layout.item_air_plan_list, null);
        TextView tvAirPlanList = view2.findViewById(R.id.tvAirPlanList);

        if (on == 1) {
            tvAirPlanList.setText(String.valueOf(temp));
            tvAirPlanList.setBackground(getResources().getDrawable(R.drawable.air_plan_bg_on));
        } else {
            tvAirPlanList.setText("OFF");
            tvAirPlanList.setBackground(getResources().getDrawable(R.drawable.air_plan_bg_off));
        }

        view2.setLayoutParams(params1);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rl.getHeight(), rl.getHeight());

        //kLeft
        int size = rl.getWidth() / 13;
        // When a slot is wider than the row is tall, modeLeft centres the square chip inside its
        // slot.
        int modeLeft = 0;
        if (size > rl.getHeight()) {
            modeLeft = (size - rl.getHeight()) / 2;
        }
        // Integer arithmetic with each slot covering 120 minutes. Example: row width 1300 and
        // height 60 give size 100 and modeLeft 20; min 390 gives 390 * 100 / 60 / 2 = 325, so the
        // chip sits at 345.
        double kLeft = min * size / 60 / 2 + modeLeft;
        Logger.d("airPlan===kLeft=======================================================" + kLeft);

        //添加view
        params.topMargin = 0;
        params.leftMargin = (int) kLeft;

        rl.addView(view2, params);
    }


    //******************************** 显示可操作数据 *******************************
    private void addViewPre(int dayOfWeek, int on, int temp, int min, int[] weekArray, int scheduleNo) {
        // Places a draggable chip on the editor canvas. kScale1 is the slot width (canvas width /
        // 13, rounded to two decimals) and kH the pixels per degree over the canvas height minus
        // 191; the same factors place chips here and turn positions back into values in the
        // listeners.
        BigDecimal bg1 = new BigDecimal((float) rlAirPlanPreDragView.getWidth() / 13);
        double kScale1 = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//格式化小数
        BigDecimal bg2;

        double kH;
        // Celsius spans 20 degrees (15 to 35) and Fahrenheit 36 (59 to 95), the ranges the dialog
        // accepts. Example: height 591 gives 400 / 20 = 20 pixels per degree Celsius.
        if (temperatureUnit == 0) {
            bg2 = new BigDecimal((rlAirPlanPreDragView.getHeight() - 191) / 20f);
            kH = bg2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//格式化小数
        } else {
            bg2 = new BigDecimal((rlAirPlanPreDragView.getHeight() - 191) / 36f);
            kH = bg2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//格式化小数
        }

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(AirPlanActivity.this).inflate(R.layout.item_air_plan_dragview, null);
        DragView dragView = view.findViewById(R.id.dragView);
        TextView tvAirPlanPreTempItem = view.findViewById(R.id.tvAirPlanPreTempItem);//固定
        TextView tvAirPlanPreTimeItem = view.findViewById(R.id.tvAirPlanPreTimeItem);//固定
        TextView tvAirPlanPreTempItem1 = view.findViewById(R.id.tvAirPlanPreTempItem1);//移动
        TextView tvAirPlanPreTimeItem1 = view.findViewById(R.id.tvAirPlanPreTimeItem1);//移动
        // The second pair of labels shows live values while dragging and is hidden again on
        // release.
        tvAirPlanPreTempItem1.setVisibility(View.GONE);
        tvAirPlanPreTimeItem1.setVisibility(View.GONE);

        if (on == 1) {
            tvAirPlanPreTempItem.setText(String.valueOf(temp));
            tvAirPlanPreTempItem.setBackground(getResources().getDrawable(R.drawable.air_plan_bg_on));
        } else {
            tvAirPlanPreTempItem.setText("OFF");
            tvAirPlanPreTempItem.setBackground(getResources().getDrawable(R.drawable.air_plan_bg_off));
        }
        tvAirPlanPreTimeItem.setText(setTimeData(min, 0));


        // Called during a drag with the chip's position; it also lists the other days sharing this
        // entry, because the write on release keeps the entry's whole day mask and so moves it on
        // all of them.
        dragView.setOnDragViewMoveListener((x, y) -> {
            setWeekDay(true, dayOfWeek, weekArray);
            Logger.d("airPlanPre===DragView99999=========" + dragView.getHeight());
            Logger.d("airPlanPre===DragView99999=========" + rlAirPlanPreDragView.getHeight());

            tvAirPlanPreTempItem1.setVisibility(View.VISIBLE);
            tvAirPlanPreTimeItem1.setVisibility(View.VISIBLE);

            double moveTemp;
            if (temperatureUnit == 0) {
                // Inverse of kTop below, rounded to a whole degree: height 591, kH 20 and y 200
                // give (400 - 200) / 20 + 15 = 25.
                moveTemp = new BigDecimal((rlAirPlanPreDragView.getHeight() - 191.0f - y) / kH + 15.0f)
                        .setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();

            } else {
                moveTemp = new BigDecimal((rlAirPlanPreDragView.getHeight() - 191.0f - y) / kH + 59.0f)
                        .setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            // Inverse of kLeft: 120 minutes per slot width, e.g. x 325 with kScale1 100 gives 390
            // minutes, shown as 06:30.
            double moveTime = 2.0f * 60.0f * x / kScale1;
            Logger.d("airPlanPre===moveTemp=========" + (int) moveTemp);
            Logger.d("airPlanPre===moveTemp=========" + (int) moveTemp);
            Logger.d("airPlanPre===moveTime=========" + moveTime);
            Logger.d("airPlanPre===moveTime=========" + setTimeData((int) moveTime, 0));

            tvAirPlanPreTempItem1.setText(String.valueOf((int) moveTemp) + "°");
            tvAirPlanPreTimeItem1.setText(setTimeData((int) moveTime, 0));

        });

        // On release the new values are read back from the live labels, so their formats ("N°" and
        // "HH:MM" from setTimeData) must stay in step with the move listener.
        dragView.setOnDragViewUpListener(() -> {

            String moveTemp = tvAirPlanPreTempItem1.getText().toString().trim().split("°")[0];
            String moveTime0 = tvAirPlanPreTimeItem1.getText().toString().trim();
            String[] moveTime = moveTime0.split(":");
            // Example: "06:30" gives 6 * 60 + 30 = 390 minutes.
            int newMin = Integer.valueOf(moveTime[0]) * 60 + Integer.valueOf(moveTime[1]);

            // An OFF entry keeps showing OFF, yet the dragged temperature is still sent.
            if (on == 1) {
                tvAirPlanPreTempItem.setText(moveTemp);
            }
            tvAirPlanPreTimeItem.setText(moveTime0);
            tvAirPlanPreTempItem1.setVisibility(View.GONE);
            tvAirPlanPreTimeItem1.setVisibility(View.GONE);

            setWeekDay(false, dayOfWeek, weekArray);

            // Saturday is the highest bit, matching byteChangeBit: Sunday and Saturday give
            // "1000001", i.e. 65.
            String strWeekArray = "" + weekArray[6] + weekArray[5] + weekArray[4] + weekArray[3]
                    + weekArray[2] + weekArray[1] + weekArray[0];
            int AM = Integer.parseInt(strWeekArray, 2);

            lvAirPlanLoading.setVisibility(View.VISIBLE);
            // airType 1 makes the acknowledgement lead to a read whose reply redraws this day; the
            // entry keeps its scheduleNo and is sent with operation 0x80, as the dialog's update
            // does.
            airType = 1;//修改数据
            setAirPlanData(scheduleNo, 0x80, newMin, AM, on, Integer.valueOf(moveTemp));


        });

        // A tap without dragging opens the dialog in edit mode with the entry's stored values.
        dragView.setOnDragViewClickListener(() -> {
            showEnterDialog(false, on, temp, min, weekArray, scheduleNo);

            Logger.d("airPlanPre===DragView11111=========" + rlAirPlanPreDragView.getWidth());
            Logger.d("airPlanPre===DragView11111=========" + rlAirPlanPreDragView.getHeight());

            Logger.d("airPlanPre===DragView22222=========" + dragView.getWidth());
            Logger.d("airPlanPre===DragView22222=========" + dragView.getHeight());

        });

        view.setLayoutParams(params1);
        // The chip is one slot wide; kLeft uses floating-point math here, unlike the integer math
        // in addViewData.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) kScale1, ViewGroup.LayoutParams.WRAP_CONTENT);

        //kLeft
        double kLeft = (double) min * kScale1 / 60 / 2;
        // Temperature 15 (or 59) sits at height - 191 and each degree moves the chip up by kH:
        // height 591, kH 20 and temp 25 give 400 - 200 = 200.
        double kTop;
        if (temperatureUnit == 0) {
            kTop = rlAirPlanPreDragView.getHeight() - 191f - (temp - 15) * kH;
        } else {
            kTop = rlAirPlanPreDragView.getHeight() - 191f - (temp - 59) * kH;
        }

        Logger.d("airPlanPre===kLeft=======================================================" + kLeft);

        //添加view
        params.topMargin = (int) kTop;
        params.leftMargin = (int) kLeft;
        rlAirPlanPreDragView.addView(view, params);

    }

    /**
     * Shows the edited day's name in the heading and hides the six other labels; when isMove is
     * true it then lists the other days of weekArray through setAllDay. The release listener calls
     * it with isMove false to hide them again.
     */
    private void setWeekDay(boolean isMove, int dayOfWeek, int[] weekArray) {
        tvAirPlanPreTop01.setVisibility(View.VISIBLE);
        tvAirPlanPreTop02.setVisibility(View.GONE);
        tvAirPlanPreTop03.setVisibility(View.GONE);
        tvAirPlanPreTop04.setVisibility(View.GONE);
        tvAirPlanPreTop05.setVisibility(View.GONE);
        tvAirPlanPreTop06.setVisibility(View.GONE);
        tvAirPlanPreTop07.setVisibility(View.GONE);

        switch (dayOfWeek) {
            case 0:
                tvAirPlanPreTop01.setText("Sunday");
                break;
            case 1:
                tvAirPlanPreTop01.setText("Monday");

                break;
            case 2:
                tvAirPlanPreTop01.setText("Tuesday");

                break;
            case 3:
                tvAirPlanPreTop01.setText("Wednesday");

                break;
            case 4:
                tvAirPlanPreTop01.setText("Thursday");

                break;

            case 5:
                tvAirPlanPreTop01.setText("Friday");

                break;
            case 6:
                tvAirPlanPreTop01.setText("Saturday");
                break;
        }

        if (!isMove) return;

        setAllDay(dayOfWeek, weekArray);
    }

    /**
     * Collects the indexes of days set in weekArray, drops dayOfWeek and fills tvAirPlanPreTop02
     * onward in index order. Example: Sunday, Monday and Wednesday with Monday being edited leave
     * [0, 3], shown as Sunday and Wednesday.
     */
    private void setAllDay(int dayOfWeek, int[] weekArray) {
        if (weekArray.length == 7) {
            List<Integer> weekDayList = new ArrayList<>();
            for (int i = 0; i < weekArray.length; i++) {
                if (weekArray[i] == 1) weekDayList.add(i);
            }
            for (int i = 0; i < weekDayList.size(); i++) {
                if (weekDayList.get(i) == dayOfWeek) {
                    // remove with an int argument removes by position, which is why the loop
                    // searches for the index instead of removing the value.
                    weekDayList.remove(i);
                    break;
                }
            }
            // An empty list leaves all extra labels hidden; for chips added by setDataPre the
            // edited day is in the mask, so at most six days remain and six labels suffice.
            switch (weekDayList.size()) {
                case 1:
                    choiceDay(weekDayList.get(0), tvAirPlanPreTop02);
                    break;
                case 2:
                    choiceDay(weekDayList.get(0), tvAirPlanPreTop02);
                    choiceDay(weekDayList.get(1), tvAirPlanPreTop03);
                    break;
                case 3:
                    choiceDay(weekDayList.get(0), tvAirPlanPreTop02);
                    choiceDay(weekDayList.get(1), tvAirPlanPreTop03);
                    choiceDay(weekDayList.get(2), tvAirPlanPreTop04);
                    break;
                case 4:
                    choiceDay(weekDayList.get(0), tvAirPlanPreTop02);
                    choiceDay(weekDayList.get(1), tvAirPlanPreTop03);
                    choiceDay(weekDayList.get(2), tvAirPlanPreTop04);
                    choiceDay(weekDayList.get(3), tvAirPlanPreTop05);
                    break;
                case 5:
                    choiceDay(weekDayList.get(0), tvAirPlanPreTop02);
                    choiceDay(weekDayList.get(1), tvAirPlanPreTop03);
                    choiceDay(weekDayList.get(2), tvAirPlanPreTop04);
                    choiceDay(weekDayList.get(3), tvAirPlanPreTop05);
                    choiceDay(weekDayList.get(4), tvAirPlanPreTop06);
                    break;
                case 6:
                    choiceDay(weekDayList.get(0), tvAirPlanPreTop02);
                    choiceDay(weekDayList.get(1), tvAirPlanPreTop03);
                    choiceDay(weekDayList.get(2), tvAirPlanPreTop04);
                    choiceDay(weekDayList.get(3), tvAirPlanPreTop05);
                    choiceDay(weekDayList.get(4), tvAirPlanPreTop06);
                    choiceDay(weekDayList.get(5), tvAirPlanPreTop07);
                    break;
            }

        }
    }

    /**
     * Shows textView and writes the day name for index 0 (Sunday) to 6 (Saturday); other indexes
     * only make it visible.
     */
    private void choiceDay(int day, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        switch (day) {
            case 0:
                textView.setText("Sunday");
                break;
            case 1:
                textView.setText("Monday");

                break;
            case 2:
                textView.setText("Tuesday");

                break;
            case 3:
                textView.setText("Wednesday");

                break;
            case 4:
                textView.setText("Thursday");

                break;

            case 5:
                textView.setText("Friday");

                break;
            case 6:
                textView.setText("Saturday");
                break;
        }

    }

    /**
     * Formats a minute count from midnight: type 0 gives HH:MM, 1 only the hour, any other value
     * only the minutes, each padded to two digits. Example: 390 gives 06:30, 06 and 30; 1440 (hour
     * 24) shows as 00:00.
     */
    private String setTimeData(int min, int type) {
        int h = min / 60;
        int m = min % 60;
        String sh = "00";
        String sm = "00";

        if (h == 0 || h == 24) {
            sh = "00";
        } else if (h > 0 && h < 10) {
            sh = "0" + h;
        } else {
            sh = String.valueOf(h);
        }

        if (m == 0) {
            sm = "00";
        } else if (m > 0 && m < 10) {
            sm = "0" + m;

        } else {
            sm = String.valueOf(m);
        }
        if (type == 0) {
            return sh + ":" + sm;
        } else {
            if (type == 1) {
                return sh;
            } else {
                return sm;
            }

        }
    }

    /**
     * The dialog currently shown; its button listeners dismiss it through this field, so it is
     * assigned before show.
     */
    private AlertDialog dialog;
    /**
     * Day flags edited by the dialog; the sent mask is built from them with Saturday as the
     * highest bit. They persist between dialogs, reset only when one opens in add mode or
     * overwritten from a seven-element day array.
     */
    private int isSun = 0;//0：false  1：true
    private int isMon = 0;//0：false  1：true
    private int isTue = 0;//0：false  1：true
    private int isWed = 0;//0：false  1：true
    private int isThu = 0;//0：false  1：true
    private int isFri = 0;//0：false  1：true
    private int isSat = 0;//0：false  1：true
    /**
     * Written back by the dialog's check box; the value at button time is what gets sent.
     */
    private int isONoOrOffDialog = 0;//0：关  1：开
    /**
     * Schedule number of the edited entry, used by update and delete.
     */
    private int scheduleNoDialog = 0;//Schedule No ：0- 255

    /**
     * Builds the add/edit dialog. In add mode only the save button shows; in edit mode update and
     * delete show and the fields are prefilled from the entry. Each button validates temperature
     * and time the same way, builds the day mask and calls setAirPlanData, setting airType before
     * the send because the acknowledgement handler reads it.
     */
    public void showEnterDialog(boolean isAdd, int isOnOrOff, int temp, int min, int[] weekArray, int scheduleNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AuthenticateUserDialogStyle);
        final View view = View.inflate(this, R.layout.activity_dialog_room_air_plan, null);

        ImageView ivDialogRoomAirPlanClose = view.findViewById(R.id.ivDialogRoomAirPlanClose);
        EditText etDialogRoomAirPlanTemp = view.findViewById(R.id.etDialogRoomAirPlanTemp);
        EditText etDialogRoomAirPlanHour = view.findViewById(R.id.etDialogRoomAirPlanHour);
        EditText etDialogRoomAirPlanMin = view.findViewById(R.id.etDialogRoomAirPlanMin);
        TextView tvDialogRoomAirPlanSun = view.findViewById(R.id.tvDialogRoomAirPlanSun);
        TextView tvDialogRoomAirPlanMon = view.findViewById(R.id.tvDialogRoomAirPlanMon);
        TextView tvDialogRoomAirPlanTue = view.findViewById(R.id.tvDialogRoomAirPlanTue);
        TextView tvDialogRoomAirPlanWed = view.findViewById(R.id.tvDialogRoomAirPlanWed);
        TextView tvDialogRoomAirPlanThu = view.findViewById(R.id.tvDialogRoomAirPlanThu);
        TextView tvDialogRoomAirPlanFri = view.findViewById(R.id.tvDialogRoomAirPlanFri);
        TextView tvDialogRoomAirPlanSat = view.findViewById(R.id.tvDialogRoomAirPlanSat);

        CheckBox cbDialogRoomAirPlanOnOrOff = view.findViewById(R.id.cbRoomAirPlanOnOrOff);

        TextView tvDialogRoomAirPlanSave = view.findViewById(R.id.tvDialogRoomAirPlanAdd);
        TextView tvDialogRoomAirPlanUpdate = view.findViewById(R.id.tvDialogRoomAirPlanUpdate);
        TextView tvDialogRoomAirPlanDelete = view.findViewById(R.id.tvDialogRoomAirPlanDelete);

        scheduleNoDialog = scheduleNo;//scheduleNo
        isONoOrOffDialog = isOnOrOff;//开或关

        if (isOnOrOff == 1) {//0：关  1：开
            cbDialogRoomAirPlanOnOrOff.setChecked(true);//true：开
        } else {
            cbDialogRoomAirPlanOnOrOff.setChecked(false);//false:关
        }

        cbDialogRoomAirPlanOnOrOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isONoOrOffDialog = 1;//0：关  1：开
            } else {
                isONoOrOffDialog = 0;
            }
        });

        //代表新增
        if (isAdd) {
            tvDialogRoomAirPlanSave.setVisibility(View.VISIBLE);
            tvDialogRoomAirPlanUpdate.setVisibility(View.GONE);
            tvDialogRoomAirPlanDelete.setVisibility(View.GONE);
            etDialogRoomAirPlanTemp.setText("");
            etDialogRoomAirPlanHour.setText("00");
            etDialogRoomAirPlanMin.setText("00");

            // A new entry starts with no days; saving without choosing any sends mask 0.
            isSun = 0;
            isMon = 0;
            isTue = 0;
            isWed = 0;
            isThu = 0;
            isFri = 0;
            isSat = 0;
        } else {
            tvDialogRoomAirPlanSave.setVisibility(View.GONE);
            tvDialogRoomAirPlanUpdate.setVisibility(View.VISIBLE);
            tvDialogRoomAirPlanDelete.setVisibility(View.VISIBLE);
            etDialogRoomAirPlanTemp.setText(String.valueOf(temp));
            etDialogRoomAirPlanHour.setText(setTimeData(min, 1));
            etDialogRoomAirPlanMin.setText(setTimeData(min, 2));

            // With a null or wrong-length array the flags from the previous dialog stay.
            if (weekArray != null && weekArray.length == 7) {
                isSun = weekArray[0];
                isMon = weekArray[1];
                isTue = weekArray[2];
                isWed = weekArray[3];
                isThu = weekArray[4];
                isFri = weekArray[5];
                isSat = weekArray[6];
            }

        }

        // The btn_text colour marks a selected day and white an unselected one, both here and in
        // the toggles below.
        if (isSun == 0) {
            tvDialogRoomAirPlanSun.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvDialogRoomAirPlanSun.setTextColor(getResources().getColor(R.color.btn_text));
        }
        if (isMon == 0) {
            tvDialogRoomAirPlanMon.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvDialogRoomAirPlanMon.setTextColor(getResources().getColor(R.color.btn_text));
        }
        if (isTue == 0) {
            tvDialogRoomAirPlanTue.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvDialogRoomAirPlanTue.setTextColor(getResources().getColor(R.color.btn_text));
        }
        if (isWed == 0) {
            tvDialogRoomAirPlanWed.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvDialogRoomAirPlanWed.setTextColor(getResources().getColor(R.color.btn_text));
        }
        if (isThu == 0) {
            tvDialogRoomAirPlanThu.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvDialogRoomAirPlanThu.setTextColor(getResources().getColor(R.color.btn_text));
        }
        if (isFri == 0) {
            tvDialogRoomAirPlanFri.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvDialogRoomAirPlanFri.setTextColor(getResources().getColor(R.color.btn_text));
        }
        if (isSat == 0) {
            tvDialogRoomAirPlanSat.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvDialogRoomAirPlanSat.setTextColor(getResources().getColor(R.color.btn_text));
        }

        //0：false  1：true
        tvDialogRoomAirPlanSun.setOnClickListener(v -> {
            if (isSun == 0) {
                tvDialogRoomAirPlanSun.setTextColor(getResources().getColor(R.color.btn_text));
                isSun = 1;
            } else {
                tvDialogRoomAirPlanSun.setTextColor(getResources().getColor(R.color.white));
                isSun = 0;
            }
        });
        tvDialogRoomAirPlanMon.setOnClickListener(v -> {
            if (isMon == 0) {
                tvDialogRoomAirPlanMon.setTextColor(getResources().getColor(R.color.btn_text));
                isMon = 1;
            } else {
                tvDialogRoomAirPlanMon.setTextColor(getResources().getColor(R.color.white));
                isMon = 0;
            }
        });
        tvDialogRoomAirPlanTue.setOnClickListener(v -> {
            if (isTue == 0) {
                tvDialogRoomAirPlanTue.setTextColor(getResources().getColor(R.color.btn_text));
                isTue = 1;
            } else {
                tvDialogRoomAirPlanTue.setTextColor(getResources().getColor(R.color.white));
                isTue = 0;
            }
        });
        tvDialogRoomAirPlanWed.setOnClickListener(v -> {
            if (isWed == 0) {
                tvDialogRoomAirPlanWed.setTextColor(getResources().getColor(R.color.btn_text));
                isWed = 1;
            } else {
                tvDialogRoomAirPlanWed.setTextColor(getResources().getColor(R.color.white));
                isWed = 0;
            }
        });
        tvDialogRoomAirPlanThu.setOnClickListener(v -> {
            if (isThu == 0) {
                tvDialogRoomAirPlanThu.setTextColor(getResources().getColor(R.color.btn_text));
                isThu = 1;
            } else {
                tvDialogRoomAirPlanThu.setTextColor(getResources().getColor(R.color.white));
                isThu = 0;
            }
        });
        tvDialogRoomAirPlanFri.setOnClickListener(v -> {
            if (isFri == 0) {
                tvDialogRoomAirPlanFri.setTextColor(getResources().getColor(R.color.btn_text));
                isFri = 1;
            } else {
                tvDialogRoomAirPlanFri.setTextColor(getResources().getColor(R.color.white));
                isFri = 0;
            }
        });
        tvDialogRoomAirPlanSat.setOnClickListener(v -> {
            if (isSat == 0) {
                tvDialogRoomAirPlanSat.setTextColor(getResources().getColor(R.color.btn_text));
                isSat = 1;
            } else {
                tvDialogRoomAirPlanSat.setTextColor(getResources().getColor(R.color.white));
                isSat = 0;
            }
        });

        ivDialogRoomAirPlanClose.setOnClickListener(v -> dialog.dismiss());


        // Save creates a new entry. Checks run in order, each stopping at the first failure and
        // resetting that field: empty fields, temperature range, hour above 24 or 24 with minutes,
        // minutes above 59.
        tvDialogRoomAirPlanSave.setOnClickListener(v -> {
            String strTemp = etDialogRoomAirPlanTemp.getText().toString().trim();
            String strTimeH = etDialogRoomAirPlanHour.getText().toString().trim();
            String strTimeM = etDialogRoomAirPlanMin.getText().toString().trim();

            if (StringUtils.isEmpty(strTemp)) {
                ToastUtils.show("Please enter the temperature");
                return;
            }
            if (StringUtils.isEmpty(strTimeH) || StringUtils.isEmpty(strTimeM)) {
                ToastUtils.show("Please enter the time");
                return;
            }

            int newTemp = Integer.valueOf(strTemp);
            int h = Integer.valueOf(strTimeH);
            int m = Integer.valueOf(strTimeM);
            int newMin = h * 60 + m;

            // Accepted: 15 to 35 in Celsius, 59 to 95 in Fahrenheit, ends included.
            if (temperatureUnit == 0) {
                if (newTemp < 15 || newTemp > 35) {
                    etDialogRoomAirPlanTemp.setText("15");
                    ToastUtils.show("Temperature above 15 and below 35");
                    return;
                }
            } else {
                if (newTemp < 59 || newTemp > 95) {
                    etDialogRoomAirPlanTemp.setText("59");
                    ToastUtils.show("Temperature above 59 and below 95");
                    return;
                }
            }

            // 24:00 is the only time with hour 24 that passes, giving 1440 minutes.
            if ((h == 24 && m > 0) || h > 24) {
                etDialogRoomAirPlanHour.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }

            if (m > 59) {
                etDialogRoomAirPlanMin.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }

            //新的scheduleNo：最后一条的scheduleNo + 1
            int max = 0;
            // The new number is the scheduleNo of the last entry in reply order plus 1, or 0 with
            // no entries; e.g. last number 4 gives 5. setAirPlanData casts it to a byte, so 256 is
            // sent as 0.
            if (planAirInfoEntityList.size() > 0) {
                int size = planAirInfoEntityList.get(0).getData().size();
                if (size > 0) {
                    max = planAirInfoEntityList.get(0).getData().get(size - 1).getScheduleNo() + 1;
                }
            }

            // Example: Monday and Friday selected give "0100010", i.e. 34.
            String strWeekArray = "" + isSat + isFri + isThu + isWed + isTue + isMon + isSun;
            int AM = Integer.parseInt(strWeekArray, 2);
            dialog.dismiss();
            lvAirPlanLoading.setVisibility(View.VISIBLE);
            // airType 0 makes the acknowledgement clear the overview rows and read again for the
            // overview.
            airType = 0;//添加数据
            setAirPlanData(max, 0x80, newMin, AM, isONoOrOffDialog, newTemp);

        });
        // Update sends the edited values under the entry's own scheduleNo with operation 0x80,
        // like a drop after dragging, and uses airType 2 so the day editor is redrawn.
        tvDialogRoomAirPlanUpdate.setOnClickListener(v -> {
            String strTemp = etDialogRoomAirPlanTemp.getText().toString().trim();
            String strTimeH = etDialogRoomAirPlanHour.getText().toString().trim();
            String strTimeM = etDialogRoomAirPlanMin.getText().toString().trim();

            if (StringUtils.isEmpty(strTemp)) {
                ToastUtils.show("Please enter the temperature");
                return;
            }
            if (StringUtils.isEmpty(strTimeH) || StringUtils.isEmpty(strTimeM)) {
                ToastUtils.show("Please enter the time");
                return;
            }

            int newTemp = Integer.valueOf(strTemp);
            int h = Integer.valueOf(strTimeH);
            int m = Integer.valueOf(strTimeM);
            int newMin = h * 60 + m;

            if (temperatureUnit == 0) {
                if (newTemp < 15 || newTemp > 35) {
                    etDialogRoomAirPlanTemp.setText("15");
                    ToastUtils.show("Temperature above 15 and below 35");
                    return;
                }
            } else {
                if (newTemp < 59 || newTemp > 95) {
                    etDialogRoomAirPlanTemp.setText("59");
                    ToastUtils.show("Temperature above 59 and below 95");
                    return;
                }
            }

            if ((h == 24 && m > 0) || h > 24) {
                etDialogRoomAirPlanHour.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }

            if (m > 59) {
                etDialogRoomAirPlanMin.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }


            String strWeekArray = "" + isSat + isFri + isThu + isWed + isTue + isMon + isSun;
            int AM = Integer.parseInt(strWeekArray, 2);
            dialog.dismiss();
            lvAirPlanLoading.setVisibility(View.VISIBLE);
            airType = 2;//修改数据
            setAirPlanData(scheduleNoDialog, 0x80, newMin, AM, isONoOrOffDialog, newTemp);

        });
        // Delete sends operation 0xff for the same scheduleNo; it runs the same field checks as
        // update, so invalid field contents stop the delete.
        tvDialogRoomAirPlanDelete.setOnClickListener(v -> {
            String strTemp = etDialogRoomAirPlanTemp.getText().toString().trim();
            String strTimeH = etDialogRoomAirPlanHour.getText().toString().trim();
            String strTimeM = etDialogRoomAirPlanMin.getText().toString().trim();

            if (StringUtils.isEmpty(strTemp)) {
                ToastUtils.show("Please enter the temperature");
                return;
            }
            if (StringUtils.isEmpty(strTimeH) || StringUtils.isEmpty(strTimeM)) {
                ToastUtils.show("Please enter the time");
                return;
            }

            int newTemp = Integer.valueOf(strTemp);
            int h = Integer.valueOf(strTimeH);
            int m = Integer.valueOf(strTimeM);
            int newMin = h * 60 + m;

            if (temperatureUnit == 0) {
                if (newTemp < 15 || newTemp > 35) {
                    etDialogRoomAirPlanTemp.setText("15");
                    ToastUtils.show("Temperature above 15 and below 35");
                    return;
                }
            } else {
                if (newTemp < 59 || newTemp > 95) {
                    etDialogRoomAirPlanTemp.setText("59");
                    ToastUtils.show("Temperature above 59 and below 95");
                    return;
                }
            }

            if ((h == 24 && m > 0) || h > 24) {
                etDialogRoomAirPlanHour.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }

            if (m > 59) {
                etDialogRoomAirPlanMin.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }


            String strWeekArray = "" + isSat + isFri + isThu + isWed + isTue + isMon + isSun;
            int AM = Integer.parseInt(strWeekArray, 2);
            dialog.dismiss();
            lvAirPlanLoading.setVisibility(View.VISIBLE);
            airType = 2;//删除
            setAirPlanData(scheduleNoDialog, 0xff, newMin, AM, isONoOrOffDialog, newTemp);

        });

        // setView with zero padding lets the inflated layout fill the dialog; outside taps do not
        // close it, only the close button or a sent request.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Sends one 0x29 schedule write to the same device as setData: zero-based channel, entry
     * number, operation (0x80 for add or change, 0xff for delete at the call sites here), the
     * minute count as two big-endian bytes, day mask, on/off flag and temperature. Each value is
     * cast to a byte, so only the low 8 bits of id, AM, onoroff and temp are sent.
     */
    private void setAirPlanData(int id, int operation, int min, int AM, int onoroff, int temp) {
        CurrentUdpState.isRun = true;
        // Example: channel 1, entry 5, 06:30 on Sunday and Saturday, on at 25 gives the variable
        // bytes 0x00, 0x05, 0x80 and then 0x01, 0x86, 0x41, 0x01, 0x19.
        byte[] data = {(byte) 0x29, 0x00, 0x01, 0x01, (byte) (getChannel - 1), (byte) id, (byte) operation, 0x01, 0x01,
                (byte) (min >> 8 & 0xff), (byte) (min & 0xff), (byte) AM, (byte) onoroff, (byte) temp};
        UdpClient.getInstance().sendDataTo2024((byte) getSubnetID, (byte) getDeviceID, data);
    }

}
