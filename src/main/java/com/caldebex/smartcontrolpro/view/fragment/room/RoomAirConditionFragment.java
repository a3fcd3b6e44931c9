/*
 * Shows and controls the air conditioners of the current room; only stored rows numbered 0 or 1
 * are used, and they appear as AC1 and AC2. initData picks the active unit and copies its subnet,
 * device, channel and type into static CurrentUdpState fields, which every later command and every
 * reply filter reads. getData then fills that unit's database row from RS-485 data, from cached B7
 * data, or by querying the unit over UDP, and setData redraws the screen from the row. EventBus
 * handlers merge device replies into the row through AirConditionUtils and redraw. Button and dial
 * handlers send full state frames for type 0 units and short checkIR* frames for other types; for
 * those other types the new value is written to the row first.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.entity.AirConditionerDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.AirDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd201FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdEFFEEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.event.AirConditionUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.activity.room.AirPlanActivity;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.CircleTickView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two kinds of unit are handled. For CurrentUdpState.mAirConditionerType 0, each change is sent as
 * one frame holding status, every set point and the mode/speed byte, and the screen waits for a
 * reply to update. For any other type, one value is sent at a time through the checkIR* calls, and
 * the change is saved to the database and redrawn before the frame goes out.
 */
public class RoomAirConditionFragment extends BaseFragment {

    @BindView(R.id.btnRoomAirConditionerName)
    Button btnRoomAirConditionerName;
    @BindView(R.id.ivRoomAirConditionerPlan)
    ImageView ivRoomAirConditionerPlan;
    @BindView(R.id.ivRoomAirConditionerRefresh)
    ImageView ivRoomAirConditionerRefresh;
    @BindView(R.id.ivRoomAirConditionerShowUp)
    ImageView ivRoomAirConditionerShowUp;
    @BindView(R.id.ivRoomAirConditionerShowDown)
    ImageView ivRoomAirConditionerShowDown;
    @BindView(R.id.ivRoomAirConditionerShowBack)
    ImageView ivRoomAirConditionerShowBack;
    @BindView(R.id.ivRoomAirConditionerShowNext)
    ImageView ivRoomAirConditionerShowNext;
    @BindView(R.id.tvRoomAirConditionerShowOnOrOff)
    ImageView tvRoomAirConditionerShowOnOrOff;
    @BindView(R.id.tvRoomAirConditionerTemperatureType)
    TextView tvRoomAirConditionerTemperatureType;
    @BindView(R.id.tvRoomAirConditionerTemperature1)
    TextView tvRoomAirConditionerTemperature1;
    @BindView(R.id.tvRoomAirConditionerTemperature2)
    TextView tvRoomAirConditionerTemperature2;
    @BindView(R.id.ctvRoomAirConditioner)
    CircleTickView ctvRoomAirConditioner;
    @BindView(R.id.llRoomAirConditionerShowUpOrDown)
    LinearLayout llRoomAirConditionerShowUpOrDown;

    /**
     * Id of the room being shown, read from the Hawk key "current_room_id" each time initData
     * runs; every database lookup in this class is keyed by it together with
     * CurrentUdpState.currentAirConditionerNO.
     */
    private int roomID = 0;

    /**
     * 拆分出能执行的Device
     */
    private List<AirConditionerDevicesEntity> roomAirConditionerDevices;

    /**
     * Rows for this room as returned by the DAO; the positions stored in roomAirConditionerDevices
     * index into this list, so both lists are rebuilt together in initData.
     */
    private List<tbl_AirConditioner> tbl_airConditionerList;

    /**
     * Tells setIRDBChange which field to persist: 1 sets status on, 2 sets status off, 3 stores
     * the cool set point, 4 the heat set point, 5 the auto set point. It is set just before each
     * IR change and is not reset afterwards, so callers must assign it before calling
     * setIRAirChange or setIRDBChange.
     */
    private int typeChange = 0;

    /**
     * True means setData may move the dial in the "off" branch. A dial drag sets it to false so
     * that the redraw following that drag does not snap the dial back to 0. initData and the
     * on/off and up/down buttons set it to true again.
     */
    private boolean isGetData = true;

    //记录温度单位
    private int temperatureUnit = 0;
    //是否收集B7的所有数据
    private boolean isGetAllData = false;
    //每个模式对应的温度范围
    private int coolLowLimit = 0;
    /**
     * All six limits are filled by setData from the row's "low_low_low" and "high_high_high"
     * strings in cool, heat, auto order. For non-type-0 units, initAirConditionData sets them to
     * 17 and 30. They bound showUp and showDown, and they scale the dial in setData and
     * showCircle.
     */
    private int coolHighLimit = 0;
    private int heatLowLimit = 0;
    private int heatHighLimit = 0;
    private int autoLowLimit = 0;
    private int autoHighLimit = 0;

    //每个模式支持的风速模式
    private int fanSpeedAuto = 0;
    private int fanSpeedHigh = 0;
    private int fanSpeedMed = 0;
    private int fanSpeedLow = 0;
    //每个模式支持的模式模式
    private int modeCool = 0;
    private int modeHeat = 0;
    private int modeFan = 0;
    private int modeAuto = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_air_conditioner;
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * When a hidden fragment is shown again, the selection and data are reloaded. The chosen unit
     * number lives in CurrentUdpState, so the same AC is picked again rather than the first one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * initData must run first, because the dial callback and the buttons depend on the
     * CurrentUdpState address it sets.
     */
    @Override
    protected void initViews() {
        initData();

        // The dial reports a percentage of the allowed range. showCircle turns it into a
        // temperature for the current mode and sends it.
        ctvRoomAirConditioner.setOnTimeChangeListener((time, percent) -> {
            // "UnKnow" is the text noData shows when a reply was empty, so drags are ignored until
            // real data has been drawn. isGetData is cleared first so that the redraw caused by
            // this change does not reset the dial in the off state.
            if (!tvRoomAirConditionerTemperature2.getText().toString().trim().equals("UnKnow")) {
                isGetData = false;
                showCircle(percent);
            }
        });
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Chooses which unit to show and stores its address in CurrentUdpState. A unit whose row has
     * no version text first gets a version request (getAirPlan), and its data is loaded only after
     * the reply; every other unit goes straight to getData. If the room has no usable rows, or
     * more than two, nothing is selected and the previous CurrentUdpState values stay.
     */
    private void initData() {
        isGetData = true;

        // Hawk.get returns an Object, which is unboxed to int here; the key must have been stored
        // as an Integer before this fragment is shown.
        roomID = Hawk.get("current_room_id");
        roomAirConditionerDevices = new ArrayList<>();

        // Each entry records the unit number (0 or 1) and the index of its row in
        // tbl_airConditionerList. Rows with any other number are skipped, so the list size, and
        // with it the branch taken below and the paging in otherAir, counts only units 0 and 1.
        tbl_airConditionerList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < tbl_airConditionerList.size(); i++) {
            if (tbl_airConditionerList.get(i).getAirConditionerNO() == 0) {
                roomAirConditionerDevices.add(new AirConditionerDevicesEntity(0, i));
            }
            if (tbl_airConditionerList.get(i).getAirConditionerNO() == 1) {
                roomAirConditionerDevices.add(new AirConditionerDevicesEntity(1, i));
            }
        }

        // With a single unit, that unit is used whatever was selected before, and
        // currentAirConditionerNO is overwritten to match it.
        if (roomAirConditionerDevices.size() == 1) {
            int i = roomAirConditionerDevices.get(0).getPosition();

            if (roomAirConditionerDevices.get(0).getType() == 0) {
                Logger.d("handleMessage===一条数据===AC1");
                CurrentUdpState.currentAirConditionerNO = 0;
                // Subnet and device are narrowed to bytes here; everywhere else they are read back
                // with & 0xff. For example, a subnet of 200 is stored as the byte -56 and compared
                // as 200 again.
                CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditionerList.get(i).getSubnetID();
                CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditionerList.get(i).getDeviceID();
                CurrentUdpState.mAirConditionerChannelID = tbl_airConditionerList.get(i).getChannel();
                CurrentUdpState.mAirConditionerType = tbl_airConditionerList.get(i).getAirConditionerType();

                btnRoomAirConditionerName.setText("AC1");
                // An empty version means no version reply has been saved yet for this row;
                // getVersion stores one and then calls getData itself.
                if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getVersion())) {
                    getAirPlan();
                } else {
                    getData();
                }
            } else if (roomAirConditionerDevices.get(0).getType() == 1) {
                Logger.d("handleMessage===一条数据===AC2");
                CurrentUdpState.currentAirConditionerNO = 1;
                CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditionerList.get(i).getSubnetID();
                CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditionerList.get(i).getDeviceID();
                CurrentUdpState.mAirConditionerChannelID = tbl_airConditionerList.get(i).getChannel();
                CurrentUdpState.mAirConditionerType = tbl_airConditionerList.get(i).getAirConditionerType();

                btnRoomAirConditionerName.setText("AC2");
                if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getVersion())) {
                    getAirPlan();
                } else {
                    getData();
                }
            }
        } else if (roomAirConditionerDevices.size() == 2) {
            // With two units, CurrentUdpState.currentAirConditionerNO remembers the choice across
            // visits. -1 is treated as "nothing chosen yet", and in that case unit 0 is picked.
            Logger.d("handleMessage===两条数据==NO==" + CurrentUdpState.currentAirConditionerNO);
            if (CurrentUdpState.currentAirConditionerNO == -1) {
                // Returns after the first row numbered 0. If the list somehow held two such rows,
                // only the first would be used.
                for (int i = 0; i < tbl_airConditionerList.size(); i++) {
                    if (tbl_airConditionerList.get(i).getAirConditionerNO() == 0) {
                        Logger.d("handleMessage===两条数据===第一次进来");
                        CurrentUdpState.currentAirConditionerNO = 0;
                        CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditionerList.get(i).getSubnetID();
                        CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditionerList.get(i).getDeviceID();
                        CurrentUdpState.mAirConditionerChannelID = tbl_airConditionerList.get(i).getChannel();
                        CurrentUdpState.mAirConditionerType = tbl_airConditionerList.get(i).getAirConditionerType();

                        btnRoomAirConditionerName.setText("AC1");
                        if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getVersion())) {
                            getAirPlan();
                        } else {
                            getData();
                        }
                        // Stops here so that only one unit is loaded and getData is not called
                        // twice.
                        return;
                    }
                }

            } else {
                // This branch is reached after paging or when the screen is shown again. It
                // reloads the address of the remembered unit, because the row may have changed
                // since it was last chosen.
                for (int i = 0; i < tbl_airConditionerList.size(); i++) {
                    if (tbl_airConditionerList.get(i).getAirConditionerNO() == CurrentUdpState.currentAirConditionerNO) {
                        Logger.d("handleMessage===两条数据===切换页面和刷新数据" + tbl_airConditionerList.get(i).getAirConditionerNO());
                        // Reassigns the same number it just matched; the address fields that
                        // follow are what actually refresh.
                        CurrentUdpState.currentAirConditionerNO = tbl_airConditionerList.get(i).getAirConditionerNO();
                        CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditionerList.get(i).getSubnetID();
                        CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditionerList.get(i).getDeviceID();
                        CurrentUdpState.mAirConditionerChannelID = tbl_airConditionerList.get(i).getChannel();
                        CurrentUdpState.mAirConditionerType = tbl_airConditionerList.get(i).getAirConditionerType();

                        if (CurrentUdpState.currentAirConditionerNO == 0) {
                            btnRoomAirConditionerName.setText("AC1");
                        } else {
                            btnRoomAirConditionerName.setText("AC2");
                        }
                        if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getVersion())) {
                            getAirPlan();
                        } else {
                            getData();
                        }
                        return;
                    }
                }
            }
        }

    }

    /**
     * Picks the data source for the selected unit. RS-485 data wins when SerialportUtils reports
     * it. Otherwise the plan record kept by B6b7Utils decides: without one, the version is
     * requested again; with one, the stored CONNECT_SERVER_TYPE (0, 1, 2 or missing) chooses
     * between cached B7 data plus a fresh 00B7 request and querying the unit directly.
     */
    private void getData() {
        // When this is true, the B7 and UDP paths below are skipped entirely, and the plan icon
        // keeps whatever visibility it already had.
        if (SerialportUtils.getInstance().is485GetTheData()) {
            get485Data();
        } else {
            // Subnet and device are passed as unsigned ints. When B6b7Utils has no plan entry for
            // this address, the else branch hides the icon and asks for the version, which leads
            // back here through getVersion.
            if (B6b7Utils.getInstance().isHaveAirPlan(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff)) {
                ivRoomAirConditionerPlan.setVisibility(View.VISIBLE);
                // If the key is missing, the else-if below repeats the connect == 0 rule, so a
                // missing setting behaves like 0.
                if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                    int connect = Hawk.get("CONNECT_SERVER_TYPE");
                    if (connect == 0) {
                        // B7 data is used only for type 0 units, only when B6b7Utils allows B7
                        // reads, and only when AirConditionUtils has database data for the room.
                        // In every other case the unit is queried directly.
                        if (B6b7Utils.getInstance().isCanGetB7Data() && AirConditionUtils.getInstance().isHaveDataOfDB(roomID) && CurrentUdpState.mAirConditionerType == 0) {
                            // The stored channel is 1-based while the B7 lookup takes it minus
                            // one. Cached data, if any, is drawn at once so the screen is not
                            // blank while the new 00B7 request is pending.
                            if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1, 1)) {
                                String air = "B7_DATA_AIR_" + Hawk.get("current_db_name");
                                if (Hawk.contains(air)) {
                                    upDateAir(air);
                                }
                            }
                            // Must be set before the request so that onB7DataRefreshEvent accepts
                            // the refresh this request produces.
                            isGetAllData = true;
                            UdpClient.getInstance().get00B7Data();
                        } else {
                            // The unit is polled directly; its replies come back through the
                            // Cmd*Event handlers, and those redraw the screen.
                            initAirConditionData();
                        }
                    } else if (connect == 1) {
                        // With setting 1, type 0 units always use the 00B7 request; no cached data
                        // is drawn first and AirConditionUtils is not checked.
                        if (CurrentUdpState.mAirConditionerType == 0) {
                            isGetAllData = true;
                            UdpClient.getInstance().get00B7Data();
                        } else {
                            initAirConditionData();
                        }
                    } else if (connect == 2) {
                        // With setting 2, data always comes from direct polling, whatever the unit
                        // type.
                        initAirConditionData();
                    }
                } else if (B6b7Utils.getInstance().isCanGetB7Data() && AirConditionUtils.getInstance().isHaveDataOfDB(roomID) && CurrentUdpState.mAirConditionerType == 0) {
                    // Same as the connect == 0 case above, used when CONNECT_SERVER_TYPE has never
                    // been stored.
                    if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1, 1)) {
                        String air = "B7_DATA_AIR_" + Hawk.get("current_db_name");
                        if (Hawk.contains(air)) {
                            upDateAir(air);
                        }
                    }
                    isGetAllData = true;
                    UdpClient.getInstance().get00B7Data();
                } else {
                    initAirConditionData();
                }
            } else {
                // No plan entry exists for this address yet, so the version is fetched; the icon
                // stays hidden until checkAirPlan says otherwise.
                ivRoomAirConditionerPlan.setVisibility(View.GONE);
                getAirPlan();
            }
        }

    }

    /**
     * Copies the serial-port snapshot of the selected unit into its database row, then redraws. If
     * SerialportUtils has nothing for this address, default data is saved for it first and the
     * method runs again, expecting the lookup to succeed on the second pass.
     */
    private void get485Data() {
        // Set even before data is found, so the on/off and up/down buttons are enabled on the
        // RS-485 path.
        CurrentUdpState.isHaveAirDevice = true;
        Logger.d("logger===get485Data==air===获取到isHave485AirData为：" + SerialportUtils.getInstance().isHave485AirData(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, CurrentUdpState.mAirConditionerChannelID & 0xff));
        if (SerialportUtils.getInstance().isHave485AirData(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, CurrentUdpState.mAirConditionerChannelID & 0xff)) {
            // The list is read from Hawk under "SER485_DATA_AIR"; the match below uses unsigned
            // subnet, device and the 1-based channel as stored, unlike the B7 match, which
            // subtracts one.
            List<AirDevices485Entity> airs = Hawk.get("SER485_DATA_AIR");
            Logger.d("logger===get485Data==air===获取到size为：" + airs.size());
            for (int i = 0; i < airs.size(); i++) {
                if (airs.get(i).getSubnetID() == (CurrentUdpState.mAirConditionerSubnetID & 0xff)
                        && airs.get(i).getDeviceID() == (CurrentUdpState.mAirConditionerDeviceID & 0xff)
                        && airs.get(i).getChannel() == (CurrentUdpState.mAirConditionerChannelID & 0xff)) {

                    // The row is updated by deleting it and inserting the changed object again;
                    // the same delete-then-insert step is used in upDateAir, getVersion and
                    // setIRDBChange.
                    tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
                    // The object read just before keeps all other columns (address, type, unit,
                    // version), so only the fields set below change in the reinserted row.
                    tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentAirConditionerNO);
                    tbl_airConditioner.setStatus(airs.get(i).getStatue());
                    tbl_airConditioner.setMode(airs.get(i).getMode());
                    tbl_airConditioner.setSpeed(airs.get(i).getSpeed());
                    tbl_airConditioner.setCurrentCoolTemperature(airs.get(i).getCurrentCoolTemperature());
                    tbl_airConditioner.setCurrentHeatTemperature(airs.get(i).getCurrentHeatTemperature());
                    tbl_airConditioner.setCurrentAutoTemperature(airs.get(i).getCurrentAutoTemperature());
                    tbl_airConditioner.setCurrentDryTemperature(airs.get(i).getCurrentDryTemperature());
                    tbl_airConditioner.setCurrentTemperature(airs.get(i).getCurrentTemperature());

                    // An existing function string is replaced only by a non-empty one from the
                    // serial data. An empty one in the row becomes "1_1_1_1_1_1_1_1", and in that
                    // case the serial value is ignored even if it has one.
                    if (!StringUtils.isEmpty(tbl_airConditioner.getFunction())) {
                        if (!StringUtils.isEmpty(airs.get(i).getFunction())) {
                            tbl_airConditioner.setFunction(airs.get(i).getFunction());
                        }
                    } else {
                        tbl_airConditioner.setFunction("1_1_1_1_1_1_1_1");
                    }

                    Logger.d("logger===get485Data==air===getHighLimit===1===" + tbl_airConditioner.getHighLimit());
                    // The same rule applies to both limit strings. Defaults depend on the unit
                    // type: type 0 gets "0_0_0" to "60_60_60", other types get "17_17_17" to
                    // "30_30_30", each in cool_heat_auto order as setData parses them.
                    if (!StringUtils.isEmpty(tbl_airConditioner.getHighLimit())) {
                        Logger.d("logger===get485Data==air===getHighLimit===2===" + airs.get(i).getHighLimit());
                        if (!StringUtils.isEmpty(airs.get(i).getHighLimit())) {
                            tbl_airConditioner.setHighLimit(airs.get(i).getHighLimit());
                        }
                    } else {
                        if (CurrentUdpState.mAirConditionerType == 0) {
                            tbl_airConditioner.setHighLimit("60_60_60");
                        } else {
                            tbl_airConditioner.setHighLimit("30_30_30");
                        }
                    }
                    Logger.d("logger===get485Data==air===getHighLimit===3===" + tbl_airConditioner.getHighLimit());

                    if (!StringUtils.isEmpty(tbl_airConditioner.getLowLimit())) {
                        if (!StringUtils.isEmpty(airs.get(i).getLowLimit())) {
                            tbl_airConditioner.setLowLimit(airs.get(i).getLowLimit());
                        }
                    } else {
                        if (CurrentUdpState.mAirConditionerType == 0) {
                            tbl_airConditioner.setLowLimit("0_0_0");
                        } else {
                            tbl_airConditioner.setLowLimit("17_17_17");
                        }
                    }

                    Logger.d("logger===get485Data==air===获取到的Mode为：" + airs.get(i).getMode());
                    Logger.d("logger===get485Data==air===setCurrentCoolTemperature：" + airs.get(i).getCurrentCoolTemperature());
                    Logger.d("logger===get485Data==air===setCurrentHeatTemperature：" + airs.get(i).getCurrentHeatTemperature());
                    Logger.d("logger===get485Data==air===setCurrentAutoTemperature：" + airs.get(i).getCurrentAutoTemperature());
                    Logger.d("logger===get485Data==air===setCurrentDryTemperature：" + airs.get(i).getCurrentDryTemperature());

                    // Only the first matching entry is applied; break leaves the loop so that
                    // later duplicates are ignored.
                    tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
                    break;
                }
            }
            // Runs even when no entry matched, and then redraws from the unchanged row.
            setData();
        } else {
            // Seeds default data for this address and type so that the recursive call finds an
            // entry.
            SerialportUtils.getInstance().noAirDataToSaveDefualt(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, CurrentUdpState.mAirConditionerChannelID & 0xff, CurrentUdpState.mAirConditionerType);
            get485Data();
        }

    }

    /**
     * Applies a B7 refresh only while this screen is waiting for one (isGetAllData). A refreshType
     * of -1 shows a failure toast whatever the flag is, and any type other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);
        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }
        String air = "B7_DATA_AIR_" + Hawk.get("current_db_name");
        // Clearing the flag inside means one request causes at most one update here. If the cache
        // key is still missing, the flag stays set and a later refresh is used.
        if (isGetAllData) {
            if (event.refreshType == 1) {
                if (Hawk.contains(air)) {
                    isGetAllData = false;
                    // Marks the unit as present, so the on/off and up/down buttons work once B7
                    // data has arrived.
                    CurrentUdpState.isHaveAirDevice = true;
                    upDateAir(air);
                }
            }
        }
    }

    /**
     * Merges the cached B7 entry for the selected unit into its database row and redraws. An entry
     * matches on unsigned subnet and device, on channel equal to the stored channel minus one, and
     * on getIsLine() == 1; the first match wins. For type 0 rows it also asks the unit, on a
     * background thread, for its mode/speed options and its ranges.
     */
    private void upDateAir(String air) {
        List<AirDevicesEntity> airs = Hawk.get(air);
        for (int i = 0; i < airs.size(); i++) {
            // Example: a row with channel 3 matches a B7 entry whose channel is 2; a row with
            // channel 1 matches entry channel 0.
            if (airs.get(i).getSubnetID() == (CurrentUdpState.mAirConditionerSubnetID & 0xff)
                    && airs.get(i).getDeviceID() == (CurrentUdpState.mAirConditionerDeviceID & 0xff)
                    && airs.get(i).getChannel() == (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1
                    && airs.get(i).getIsLine() == 1) {

                // Status, mode and speed come from B7. Set points are written below from the
                // single B7 temperature, into the field of the active mode only.
                tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentAirConditionerNO);
                tbl_airConditioner.setStatus(airs.get(i).getStatue());
                tbl_airConditioner.setMode(airs.get(i).getMode());
                tbl_airConditioner.setSpeed(airs.get(i).getSpeed());

                // Unlike get485Data, B7 data carries no function or limit strings, so only empty
                // values are filled with defaults.
                if (StringUtils.isEmpty(tbl_airConditioner.getFunction())) {
                    tbl_airConditioner.setFunction("1_1_1_1_1_1_1_1");
                }

                // If either limit is empty, both are reset. Type 0 on channel 1 gets "0_0_0" to
                // "60_60_60", type 0 on any other channel gets "0_0_0" to "30_30_30", and other
                // types get "17_17_17" to "30_30_30".
                if (StringUtils.isEmpty(tbl_airConditioner.getLowLimit()) || StringUtils.isEmpty(tbl_airConditioner.getHighLimit())) {
                    if (tbl_airConditioner.getAirConditionerType() == 0) {
                        tbl_airConditioner.setLowLimit("0_0_0");
                        if (tbl_airConditioner.getChannel() != 1) {
                            tbl_airConditioner.setHighLimit("30_30_30");
                        } else {
                            tbl_airConditioner.setHighLimit("60_60_60");
                        }
                    } else {
                        tbl_airConditioner.setLowLimit("17_17_17");
                        tbl_airConditioner.setHighLimit("30_30_30");
                    }
                }

                // These network calls run off the main thread. Replies come back as events; E121
                // and E125 are stored by their handlers without a redraw.
                new Thread(() -> {
                    try {
                        if (tbl_airConditioner.getAirConditionerType() == 0) {
                            // For channel 1 the request carries no channel (null); for any other
                            // channel it carries one byte, the channel minus one, for example 2
                            // for channel 3.
                            if (tbl_airConditioner.getChannel() != 1) {
                                byte[] channel = new byte[1];
                                channel[0] = (byte) (tbl_airConditioner.getChannel() - 1);
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tbl_airConditioner.getSubnetID(), (byte) tbl_airConditioner.getDeviceID(), channel);
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) tbl_airConditioner.getSubnetID(), (byte) tbl_airConditioner.getDeviceID(), channel);
                            } else {
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tbl_airConditioner.getSubnetID(), (byte) tbl_airConditioner.getDeviceID(), null);
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) tbl_airConditioner.getSubnetID(), (byte) tbl_airConditioner.getDeviceID(), null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();

                // 0 cool, 1 heat, 3 auto, 4 dry
                switch (airs.get(i).getMode()) {
                    // Mode codes as in the comment above; mode 2, or any other code, leaves every
                    // set point unchanged, and only the room temperature below is updated.
                    case 0:
                        tbl_airConditioner.setCurrentCoolTemperature(airs.get(i).getCurrentTemperature());
                        break;
                    case 1:
                        tbl_airConditioner.setCurrentHeatTemperature(airs.get(i).getCurrentTemperature());
                        break;
                    case 3:
                        tbl_airConditioner.setCurrentAutoTemperature(airs.get(i).getCurrentTemperature());
                        break;
                    case 4:
                        tbl_airConditioner.setCurrentDryTemperature(airs.get(i).getCurrentTemperature());
                        break;
                }
                // The B7 room reading goes into currentTemperature, which setData shows as "Room:"
                // when the unit is on.
                tbl_airConditioner.setCurrentTemperature(airs.get(i).getRoomTemperature());

                Logger.d("logger===air6=================================================");
                Logger.d("logger===air6===getSubnetID：" + airs.get(i).getSubnetID());
                Logger.d("logger===air6===getDeviceID：" + airs.get(i).getDeviceID());
                Logger.d("logger===air6===getChannel：" + airs.get(i).getChannel());
                Logger.d("logger===air6===mAirConditionerSubnetID：" + (CurrentUdpState.mAirConditionerSubnetID & 0xff));
                Logger.d("logger===air6===mAirConditionerDeviceID：" + (CurrentUdpState.mAirConditionerDeviceID & 0xff));
                Logger.d("logger===air6===mAirConditionerChannelID：" + ((CurrentUdpState.mAirConditionerChannelID & 0xff) - 1));
                Logger.d("logger===air6===获取到的Mode为：" + airs.get(i).getMode());
                Logger.d("logger===air6===获取到的Speed为：" + airs.get(i).getSpeed());
                Logger.d("logger===air6===获取到的当前温度为：" + airs.get(i).getCurrentTemperature());
                Logger.d("logger===air6===获取到的房间温度为：" + airs.get(i).getRoomTemperature());
                Logger.d("logger===air6=================================================");

                // Inserted before the thread started above may have finished; that thread reads
                // the same object only for its address and type.
                tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
                break;
            }
        }
        // Redraws whether or not an entry matched.
        setData();
    }

    /**
     * Hides the plan icon and asks the unit at the current subnet/device for its version text.
     * onCmdEFFEEventData passes the returned frame to getVersion, which decides the icon and then
     * calls getData.
     */
    private void getAirPlan() {
        ivRoomAirConditionerPlan.setVisibility(View.GONE);

        int subnetID = CurrentUdpState.mAirConditionerSubnetID & 0xff;
        int deviceID = CurrentUdpState.mAirConditionerDeviceID & 0xff;
        // Subnet and device are widened with & 0xff and then narrowed again, so the bytes sent
        // equal the stored CurrentUdpState values.
        UdpClient.getInstance().getAudioVersion((byte) subnetID, (byte) deviceID);
    }

    /**
     * Queries the unit directly instead of using cached data. Nothing happens if the room has no
     * row for the current unit number. Replies come back as Cmd*Event frames, whose handlers
     * update the row and redraw.
     */
    private void initAirConditionData() {

        tbl_AirConditioner air = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        // Subnet, device and channel are read inside the thread from the row fetched here, so a
        // later change of CurrentUdpState does not affect this query.
        if (air != null) {
            new Thread(() -> {
                try {
                    int subnetID = air.getSubnetID();
                    int deviceID = air.getDeviceID();
                    int channel = air.getChannel();

                    if (air.getAirConditionerType() == 0) {
                        // Type 0 sends the state, range and mode/speed option requests. Channel 1
                        // passes null; any other channel passes channel minus one, the same rule
                        // as in upDateAir.
                        if (channel != 1) {
                            byte[] airChannel = new byte[1];
                            airChannel[0] = (byte) (channel - 1);
                            UdpClient.getInstance().checkAirConditionerState((byte) subnetID, (byte) deviceID, airChannel);
                            UdpClient.getInstance().checkAirConditionerRangeState((byte) subnetID, (byte) deviceID, airChannel);
                            UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) subnetID, (byte) deviceID, airChannel);
                        } else {
                            UdpClient.getInstance().checkAirConditionerState((byte) subnetID, (byte) deviceID, null);
                            UdpClient.getInstance().checkAirConditionerRangeState((byte) subnetID, (byte) deviceID, null);
                            UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) subnetID, (byte) deviceID, null);
                        }
                    } else {
                        // Other types get a fixed 17 to 30 range for all three modes, and one
                        // state request with two zero bytes. These limits stay until setData
                        // parses limit strings from the row again.
                        coolLowLimit = 17;
                        coolHighLimit = 30;
                        heatLowLimit = 17;
                        heatHighLimit = 30;
                        autoLowLimit = 17;
                        autoHighLimit = 30;

                        byte[] airChannel = new byte[2];
                        airChannel[0] = 0;
                        airChannel[1] = 0;
                        UdpClient.getInstance().checkIRAirConditionerState((byte) subnetID, (byte) deviceID, airChannel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }

    }

    /**
     * Redraws from the stored row of the current unit and republishes its status, mode, speed and
     * set points into CurrentUdpState, which the command builders read. Limit strings are parsed
     * into the six limit fields only when they split into exactly three numbers; otherwise the
     * previous limits stay.
     */
    private void setData() {
        Logger.d("handleMessage===setData==");
        // Assumes a row exists for the current room and unit; every caller reaches here after the
        // row was read or written.
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);

        // These CurrentUdpState values are the base for the next command: showOnOrOff flips the
        // status, and showUp/showDown add or subtract 1 from the set point.
        CurrentUdpState.mAirConditionerStatue = tbl_airConditioner.getStatus();
        CurrentUdpState.mAirConditionerMode = tbl_airConditioner.getMode();
        CurrentUdpState.mAirConditionerSpeed = tbl_airConditioner.getSpeed();
        CurrentUdpState.mAirConditionerCoolTemperature = tbl_airConditioner.getCurrentCoolTemperature();
        CurrentUdpState.mAirConditionerHeatTemperature = tbl_airConditioner.getCurrentHeatTemperature();
        CurrentUdpState.mAirConditionerAutoTemperature = tbl_airConditioner.getCurrentAutoTemperature();
        CurrentUdpState.mAirConditionerDryTemperature = tbl_airConditioner.getCurrentDryTemperature();

        // 0 shows ℃ and any other value shows ℉; the value is also passed to the plan screen.
        temperatureUnit = tbl_airConditioner.getTemperatureUnit();

        // Example: "17_17_16" gives cool 17, heat 17, auto 16. "17_30" has two parts and is
        // ignored, and a non-numeric part makes parseInt throw.
        String low = tbl_airConditioner.getLowLimit();
        if (!StringUtils.isEmpty(low)) {
            String[] sa = low.split("_");
            if (sa.length == 3) {
                coolLowLimit = Integer.parseInt(sa[0]);
                heatLowLimit = Integer.parseInt(sa[1]);
                autoLowLimit = Integer.parseInt(sa[2]);
            }
        }

        String high = tbl_airConditioner.getHighLimit();
        if (!StringUtils.isEmpty(high)) {
            String[] sa = high.split("_");
            if (sa.length == 3) {
                coolHighLimit = Integer.parseInt(sa[0]);
                heatHighLimit = Integer.parseInt(sa[1]);
                autoHighLimit = Integer.parseInt(sa[2]);
            }
        }

        //主界面显示；模式 0 cool, 1 heat, 2 fan, 3 auto, 4 dry
        if (tbl_airConditioner.getStatus() == 0) {
            // Off: the set-point text becomes "OFF" and the room temperature text keeps whatever
            // it last showed.
            tvRoomAirConditionerShowOnOrOff.setImageResource(R.drawable.icon_room_air_condition_show_off);
            tvRoomAirConditionerTemperatureType.setVisibility(View.VISIBLE);
            tvRoomAirConditionerTemperature2.setText("OFF");
            // Skipped right after a dial drag (isGetData false), so the dial stays where the user
            // left it.
            if (isGetData) {
                ctvRoomAirConditioner.setSelectTickCount(0, false);
            }

            // Only the mode label is updated here; mode 2 (fan) clears it.
            switch (tbl_airConditioner.getMode()) {
                case 0:
                    tvRoomAirConditionerTemperatureType.setText("Cool set to");
                    break;
                case 1:
                    tvRoomAirConditionerTemperatureType.setText("Heat set to");
                    break;
                case 2:
                    tvRoomAirConditionerTemperatureType.setText("");
                    break;
                case 3:
                    tvRoomAirConditionerTemperatureType.setText("Auto set to");
                    break;
                case 4:
                    tvRoomAirConditionerTemperatureType.setText("Dry set to");
                    break;
            }
        } else if (tbl_airConditioner.getStatus() == 1) {
            // On. A status other than 0 or 1 matches neither branch and leaves the view as it was.
            tvRoomAirConditionerShowOnOrOff.setImageResource(R.drawable.icon_room_air_condition_show_on);
            tvRoomAirConditionerTemperatureType.setVisibility(View.VISIBLE);
            Logger.d("handleMessage===getMode==1==" + tbl_airConditioner.getMode());
            // The unit only picks the symbol; the number is shown as stored, with no conversion.
            if (tbl_airConditioner.getTemperatureUnit() == 0) {
                tvRoomAirConditionerTemperature1.setText(String.valueOf("Room:" + tbl_airConditioner.getCurrentTemperature() + "℃"));
            } else {
                tvRoomAirConditionerTemperature1.setText(String.valueOf("Room:" + tbl_airConditioner.getCurrentTemperature() + "℉"));
            }

            // Modes 0, 1 and 3 draw their set point and dial position, and mode 2 shows "Fan". Any
            // other code, including 4, has no case here, so the label and set-point text keep
            // their previous values.
            switch (tbl_airConditioner.getMode()) {
                case 0:
                    tvRoomAirConditionerTemperatureType.setText("Cool set to");

                    // The dial position is the set point's percentage of the mode's range,
                    // truncated. Example: cool range 17 to 30 and set point 24 gives (24 - 17) *
                    // 100 / 13 = 53.8, so 53.
                    int diffCool = (coolHighLimit - coolLowLimit);
                    // The division is done in double before the cast, so a set point outside the
                    // range gives a value below 0 or above 100, which is passed on unchanged.
                    int percentCool = (int) ((tbl_airConditioner.getCurrentCoolTemperature() - coolLowLimit) * 100 / (double) diffCool);
                    ctvRoomAirConditioner.setSelectTickCount(percentCool, false);
                    if (tbl_airConditioner.getTemperatureUnit() == 0) {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentCoolTemperature() + "℃"));
                    } else {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentCoolTemperature() + "℉"));
                    }
                    break;
                case 1:
                    int diffHeat = (heatHighLimit - heatLowLimit);
                    int percentHeat = (int) ((tbl_airConditioner.getCurrentHeatTemperature() - heatLowLimit) * 100 / (double) diffHeat);
                    ctvRoomAirConditioner.setSelectTickCount(percentHeat, false);
                    tvRoomAirConditionerTemperatureType.setText("Heat set to");
                    if (tbl_airConditioner.getTemperatureUnit() == 0) {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentHeatTemperature() + "℃"));
                    } else {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentHeatTemperature() + "℉"));
                    }
                    break;
                case 2:
                    ctvRoomAirConditioner.setSelectTickCount(0, false);
                    tvRoomAirConditionerTemperatureType.setText("");
                    tvRoomAirConditionerTemperature2.setText("Fan");
                    break;
                case 3:
                    int diffAuto = (autoHighLimit - autoLowLimit);
                    int percentAuto = (int) ((tbl_airConditioner.getCurrentAutoTemperature() - autoLowLimit) * 100 / (double) diffAuto);
                    ctvRoomAirConditioner.setSelectTickCount(percentAuto, false);
                    tvRoomAirConditionerTemperatureType.setText("Auto set to");
                    if (tbl_airConditioner.getTemperatureUnit() == 0) {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentAutoTemperature() + "℃"));
                    } else {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentAutoTemperature() + "℉"));
                    }
                    break;
            }
        }
    }

    /**
     * A non-null frame is a version reply, parsed by getVersion. A null frame shows the "no data"
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEFFEEventData(CmdEFFEEvent event) {
        if (event.getCmd() != null) {
            getVersion(event.getCmd());
        } else {
            noData();
        }
    }

    /**
     * Filters state frames to the selected unit before storing. When the first byte is 23, the
     * check also compares the stored channel minus one with byte 10; otherwise only subnet and
     * device (bytes 1 and 2) are compared. Matching frames are stored by AirConditionUtils and
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EDEventData(CmdE0EDEvent event) {
        if (event.getCmd() != null) {
            // Frames for other units return early without touching the row or the screen, so
            // replies for the room's second AC do not overwrite the one shown.
            if ((event.getCmd()[0] & 0xff) == 23) {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff, event.getCmd()[10] & 0xff)) {
                    Logger.d("logger===air E0ED===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            } else {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff)) {
                    Logger.d("logger===air E0ED===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            }
            // AirConditionUtils writes the frame into the row for this room, and setData then
            // reads that row back; the store has to come first.
            AirConditionUtils.getInstance().setE0ED(event.getCmd(), roomID);
            setData();
        } else {
            noData();
        }
    }

    /**
     * Stored without a redraw; the values show at the next setData, for example after the next
     * state reply or a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE121EventData(CmdE121Event event) {
        if (event.getCmd() != null) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff)) {
                Logger.d("logger===air E121===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                return;
            }
            // Only subnet and device are checked for this frame, so a reply from any channel of
            // the same device is accepted.
            AirConditionUtils.getInstance().setE121(event.getCmd(), roomID);
        } else {
            noData();
        }
    }

    /**
     * Same address filter as E0ED, byte 0 equal to 23 selecting the channel check. Like E121, it
     * stores without redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE125EventData(CmdE125Event event) {
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xff) == 23) {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff, event.getCmd()[10] & 0xff)) {
                    Logger.d("logger===air E125===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            } else {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff)) {
                    Logger.d("logger===air E125===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            }
            AirConditionUtils.getInstance().setE125(event.getCmd(), roomID);
        } else {
            noData();
        }
    }

    /**
     * Same pattern as E0ED, but the channel check (byte 10) applies when the first byte is 21.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1901EventData(Cmd1901Event event) {
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xff) == 21) {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff, event.getCmd()[10] & 0xff)) {
                    Logger.d("logger===air 1901===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            } else {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff)) {
                    Logger.d("logger===air 1901===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            }
            AirConditionUtils.getInstance().set1901(event.getCmd(), roomID);
            setData();
        } else {
            noData();
        }
    }

    /**
     * Same filter and store-then-redraw order as E0ED, with 23 in the first byte selecting the
     * channel check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EFEventData(CmdE0EFEvent event) {
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xff) == 23) {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff, event.getCmd()[10] & 0xff)) {
                    Logger.d("logger===air E0EF===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            } else {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff)) {
                    Logger.d("logger===air E0EF===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            }
            AirConditionUtils.getInstance().setE0EF(event.getCmd(), roomID);
            setData();
        } else {
            noData();
        }
    }

    /**
     * Always filtered by subnet and device only; there is no channel check for this frame.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3E8EventData(CmdE3E8Event event) {
        if (event.getCmd() != null) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff)) {
                Logger.d("logger===air E3E8===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                return;
            }
            AirConditionUtils.getInstance().setE3E8(event.getCmd(), roomID);
            setData();
        } else {
            noData();
        }
    }

    /**
     * Always checked with the channel, which for this frame sits in byte 11. A null frame is
     * ignored instead of showing the no-data state, and the stored values are not redrawn here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd201FEventData(Cmd201FEvent event) {
        if (event.getCmd() != null) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff,
                    (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1, event.getCmd()[1] & 0xff, event.getCmd()[2] & 0xff, event.getCmd()[11] & 0xff)) {
                Logger.d("logger===air 201F===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                return;
            }
            AirConditionUtils.getInstance().set201F(event.getCmd(), roomID);
        }
    }

    /**
     * Shown when a reply arrives empty. It clears isHaveAirDevice, so the on/off and up/down
     * buttons show "The device could not be found" until data arrives again. The "UnKnow" text
     * also blocks dial changes.
     */
    private void noData() {
        CurrentUdpState.isHaveAirDevice = false;
        tvRoomAirConditionerShowOnOrOff.setImageResource(R.drawable.icon_room_air_condition_show_off);
        tvRoomAirConditionerTemperatureType.setText("");
        tvRoomAirConditionerTemperature1.setText("Room:0℃");
        tvRoomAirConditionerTemperature2.setText("UnKnow");
        ctvRoomAirConditioner.setSelectTickCount(0, false);
    }

    /**
     * Parses a version reply. Bytes 1 and 2 are the subnet and device, and bytes 3 and 4 go to
     * checkAirPlan as s3 and d4. Bytes 9 to 30 form the 22-byte version text, which is saved on
     * the current unit's row even if it holds no version number. The frame must be at least 31
     * bytes long.
     */
    private void getVersion(byte[] dRes) {
        int subnetID = dRes[1] & 0xff;
        int deviceID = dRes[2] & 0xff;
        int s3 = dRes[3] & 0xff;
        int d4 = dRes[4] & 0xff;

        Logger.d("===onHomeCmdEventDataVersion======01=======" + subnetID);
        Logger.d("===onHomeCmdEventDataVersion======01=======" + deviceID);
        Logger.d("===onHomeCmdEventDataVersion======01=======" + s3);
        Logger.d("===onHomeCmdEventDataVersion======01=======" + d4);
        Logger.d("===onHomeCmdEventDataVersion=====================================");

        // x runs from 9 to 30 inclusive, 22 values, so date[0] to date[21] are filled exactly.
        byte[] date = new byte[22];
        for (int x = 9; x <= 30; x++) {
            Logger.d("");
            date[x - 9] = dRes[x];
        }

        // Decoded with the platform's default charset; any padding bytes stay in the string, which
        // matters only because the regex below searches within it.
        String version = new String(date);

        // Once this row has a non-empty version, initData calls getData for it directly instead of
        // asking for the version again.
        tbl_AirConditioner airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentAirConditionerNO);
        airConditioner.setVersion(version);
        tbl_AirConditionerSelectDao.insertOneData(airConditioner);

        Logger.d("===onHomeCmdEventDataVersion======01=======" + version);
        // Only the first match in the 22-byte text is used.
        Pattern p = Pattern.compile("(V)\\d\\.\\d\\d");
        // find() takes the first "V" followed by one digit, a dot and two digits anywhere in the
        // text. For example, "V2.315" yields "V2.31", and "V12.34" yields "V2.34".
        Matcher m = p.matcher(version);
        boolean b = m.find();

        Logger.d("===onHomeCmdEventDataVersion======02=======" + b);
        // Without a match, the method returns after saving the text. The icon is left as
        // getAirPlan set it (hidden), no plan record is added, and getData is not called.
        if (!b) {
            return;
        }
        String s = String.valueOf(m.group(0));
        Logger.d("===onHomeCmdEventDataVersion======03=======" + s);
        // Example: "V2.31" splits into "V2" and "31". "V2".split("V") gives "" and "2", so v1 = 2
        // and v2 = 31. "V1.05" gives v2 = 5.
        String[] sa = s.split("\\.");
        int v1 = Integer.parseInt(sa[0].split("V")[1]);
        int v2 = Integer.parseInt(sa[1]);
        Logger.d("===onHomeCmdEventDataVersion======04=======" + v1);
        Logger.d("===onHomeCmdEventDataVersion======05=======" + v2);

        //判断所需的Plan版本是否达成
        boolean isHavePlan = checkAirPlan(v1, v2, subnetID, deviceID, s3, d4);
        // The icon opens AirPlanActivity in onClick.
        if (isHavePlan) {
            ivRoomAirConditionerPlan.setVisibility(View.VISIBLE);
        } else {
            ivRoomAirConditionerPlan.setVisibility(View.GONE);
        }

        // Records the result for this subnet/device so that getData can later decide the icon
        // without another version request.
        B6b7Utils.getInstance().addAirPlanData(subnetID, deviceID, isHavePlan);

        // Loads data now that the version step is done; getData checks the plan record again.
        getData();
    }

    /**
     * Returns whether the plan feature applies, given version v1.v2 and the pair s3/d4 from the
     * reply. A pair not listed returns true, the pair 27/158 always returns false, and each other
     * listed pair needs a minimum version. subnetID and deviceID are only logged.
     */
    private boolean checkAirPlan(int v1, int v2, int subnetID, int deviceID, int s3, int d4) {
        Logger.d("===onHomeCmdEventDataVersion======checkLightPlan========s1=" + subnetID + "=d2=" + deviceID + "=s3=" + s3
                + "=d4=" + d4);
        // Pairs are matched on both numbers. A frame whose s3 matches but whose d4 is not listed
        // falls through to the final true.
        if (s3 == 27 && d4 == 158) {
            return false;
        } else if (s3 == 35 && d4 == 50) {
            // Each test means "at least M.m": a higher major passes, and the same major passes
            // when the minor is at least m. Example for 35/50, which needs 2.29: V2.28 fails,
            // V2.29 passes, V3.00 passes, and V1.99 fails.
            if (v1 > 2 || (v1 >= 2 && v2 >= 29)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 23 && d4 == 122) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 13)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 35 && d4 == 250) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 23)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 128 && d4 == 77) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 17)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 128 && d4 == 39) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 1)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 128 && d4 == 69) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 12)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 128 && d4 == 40) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 1)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 128 && d4 == 68) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 11)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 128 && d4 == 41) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 1)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 128 && d4 == 57) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 6)) {
                return true;
            } else {
                return false;
            }
        } else if (s3 == 128 && d4 == 42) {
            if (v1 > 1 || (v1 >= 1 && v2 >= 1)) {
                return true;
            } else {
                return false;
            }
        }


        // Any pair not listed above is allowed the plan.
        return true;
    }


    /**
     * One handler for every button. On/off, up and down work only while
     * CurrentUdpState.isHaveAirDevice is true. Refresh, up and down run only when
     * TimeUtils.isFastClick(500) returns true; on/off, plan, back and next have no such check.
     */
    @OnClick({R.id.tvRoomAirConditionerShowOnOrOff, R.id.ivRoomAirConditionerPlan, R.id.ivRoomAirConditionerRefresh, R.id.ivRoomAirConditionerShowUp, R.id.ivRoomAirConditionerShowDown, R.id.ivRoomAirConditionerShowBack, R.id.ivRoomAirConditionerShowNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRoomAirConditionerShowOnOrOff:
                // Setting isGetData lets the redraw that follows this command reset the dial in
                // the off state.
                if (CurrentUdpState.isHaveAirDevice) {
                    isGetData = true;
                    showOnOrOff();
                } else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.ivRoomAirConditionerPlan:
                // The plan screen gets unsigned subnet/device, the 1-based channel, the unit flag
                // from the last setData, and isFloorHeat false.
                Bundle bundle = new Bundle();
                bundle.putInt("SubnetID", CurrentUdpState.mAirConditionerSubnetID & 0xff);
                bundle.putInt("DeviceID", CurrentUdpState.mAirConditionerDeviceID & 0xff);
                bundle.putInt("Channel", CurrentUdpState.mAirConditionerChannelID & 0xff);
                bundle.putInt("temperatureUnit", temperatureUnit);
                bundle.putBoolean("isFloorHeat", false);
                startActivity(AirPlanActivity.class, bundle);
                break;
            case R.id.ivRoomAirConditionerRefresh:
                // Refresh goes through getData again from the top, so the plan record and connect
                // setting are re-checked.
                if (TimeUtils.getInstance(getContext()).isFastClick(500)) {
                    getData();
                }
                break;
            case R.id.ivRoomAirConditionerShowUp:
                if (TimeUtils.getInstance(getContext()).isFastClick(500)) {
                    if (CurrentUdpState.isHaveAirDevice) {
                        isGetData = true;
                        showUp();
                    } else {
                        showToast("The device could not be found");
                    }
                }
                break;
            case R.id.ivRoomAirConditionerShowDown:
                if (TimeUtils.getInstance(getContext()).isFastClick(500)) {
                    if (CurrentUdpState.isHaveAirDevice) {
                        isGetData = true;
                        showDown();
                    } else {
                        showToast("The device could not be found");
                    }
                }
                break;
            case R.id.ivRoomAirConditionerShowBack:
                // 0 pages back to AC1 and 1 pages forward to AC2; see otherAir.
                otherAir(0);
                break;
            case R.id.ivRoomAirConditionerShowNext:
                otherAir(1);
                break;
        }
    }

    /**
     * index:0为左，1为右
     */
    private void otherAir(int index) {
        // Paging works between units 0 and 1 only. With one unit, either direction shows "No
        // more". With zero or more than two units, and when the current number is neither 0 nor 1,
        // nothing happens.
        if (roomAirConditionerDevices.size() == 1) {
            showToast("No more");
        } else if (roomAirConditionerDevices.size() == 2) {
            // Going forward from AC1 selects AC2, and going back from AC2 selects AC1; the other
            // two directions show "No more".
            if (CurrentUdpState.currentAirConditionerNO == 0) {
                if (index == 0) {
                    showToast("No more");
                } else {
                    CurrentUdpState.currentAirConditionerNO = 1;
                    btnRoomAirConditionerName.setText("AC2");
                    otherGetAirData();
                }
            } else if (CurrentUdpState.currentAirConditionerNO == 1) {
                if (index == 0) {
                    CurrentUdpState.currentAirConditionerNO = 0;
                    btnRoomAirConditionerName.setText("AC1");
                    otherGetAirData();
                } else {
                    showToast("No more");
                }
            }
        }
    }

    /**
     * Loads the address of the newly selected unit into CurrentUdpState and then fetches its data.
     * Unlike initData, it does not check the version first; getData asks for it when no plan
     * record exists.
     */
    private void otherGetAirData() {
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditioner.getSubnetID();
        CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditioner.getDeviceID();
        CurrentUdpState.mAirConditionerChannelID = tbl_airConditioner.getChannel();
        CurrentUdpState.mAirConditionerType = tbl_airConditioner.getAirConditionerType();

        // The row for the new number is assumed to exist; otherAir only switches when the room has
        // both units 0 and 1.
        getData();
    }

    //开关机
    private void showOnOrOff() {
        // Type 0: the new status is the opposite of mAirConditionerStatue (0 becomes 1, anything
        // else becomes 0), sent with every current set point in the same layout setAirChange
        // builds. The screen changes only when the unit's reply is handled.
        if (CurrentUdpState.mAirConditionerType == 0) {
            byte[] airChannel = null;
            // Channel other than 1 gives 9 bytes: channel minus one, status, cool, mode/speed
            // byte, 1, heat, auto, dry, 0. Channel 1 gives 8 bytes, the same fields without the
            // leading channel.
            if (CurrentUdpState.mAirConditionerStatue == 0) {
                Logger.d("===onRoomAddAirConditionerCmdEventData===ModeAndSpeed===0==mAirConditionerChannelID==" + CurrentUdpState.mAirConditionerChannelID);
                if (CurrentUdpState.mAirConditionerChannelID != 1) {
                    airChannel = new byte[9];
                    airChannel[0] = (byte) (CurrentUdpState.mAirConditionerChannelID - 1);
                    airChannel[1] = 1;
                    airChannel[2] = (byte) CurrentUdpState.mAirConditionerCoolTemperature;
                    airChannel[3] = UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode, CurrentUdpState.mAirConditionerSpeed);
                    airChannel[4] = 1;
                    airChannel[5] = (byte) CurrentUdpState.mAirConditionerHeatTemperature;
                    airChannel[6] = (byte) CurrentUdpState.mAirConditionerAutoTemperature;
                    airChannel[7] = (byte) CurrentUdpState.mAirConditionerDryTemperature;
                    airChannel[8] = 0;
                } else {
                    airChannel = new byte[8];
                    airChannel[0] = 1;
                    airChannel[1] = (byte) CurrentUdpState.mAirConditionerCoolTemperature;
                    airChannel[2] = UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode, CurrentUdpState.mAirConditionerSpeed);
                    airChannel[3] = 1;
                    airChannel[4] = (byte) CurrentUdpState.mAirConditionerHeatTemperature;
                    airChannel[5] = (byte) CurrentUdpState.mAirConditionerAutoTemperature;
                    airChannel[6] = (byte) CurrentUdpState.mAirConditionerDryTemperature;
                    airChannel[7] = 0;
                }
            } else {
                Logger.d("===onRoomAddAirConditionerCmdEventData===ModeAndSpeed===1==mAirConditionerChannelID==" + CurrentUdpState.mAirConditionerChannelID);
                if (CurrentUdpState.mAirConditionerChannelID != 1) {
                    airChannel = new byte[9];
                    airChannel[0] = (byte) (CurrentUdpState.mAirConditionerChannelID - 1);
                    airChannel[1] = 0;
                    airChannel[2] = (byte) CurrentUdpState.mAirConditionerCoolTemperature;
                    airChannel[3] = UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode, CurrentUdpState.mAirConditionerSpeed);
                    airChannel[4] = 1;
                    airChannel[5] = (byte) CurrentUdpState.mAirConditionerHeatTemperature;
                    airChannel[6] = (byte) CurrentUdpState.mAirConditionerAutoTemperature;
                    airChannel[7] = (byte) CurrentUdpState.mAirConditionerDryTemperature;
                    airChannel[8] = 0;
                } else {
                    airChannel = new byte[8];
                    airChannel[0] = 0;
                    airChannel[1] = (byte) CurrentUdpState.mAirConditionerCoolTemperature;
                    airChannel[2] = UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode, CurrentUdpState.mAirConditionerSpeed);
                    airChannel[3] = 1;
                    airChannel[4] = (byte) CurrentUdpState.mAirConditionerHeatTemperature;
                    airChannel[5] = (byte) CurrentUdpState.mAirConditionerAutoTemperature;
                    airChannel[6] = (byte) CurrentUdpState.mAirConditionerDryTemperature;
                    airChannel[7] = 0;
                }
            }
            // Subnet and device are passed as the stored bytes, without & 0xff.
            UdpClient.getInstance().checkAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, airChannel);
        } else {
            // Other types send a single command byte: 11 to switch on and 10 to switch off, plus
            // 100 on channel 1 (111 and 110). This matches the channel 1 offset in setIRAirChange.
            byte[] airChannel = null;
            if (CurrentUdpState.mAirConditionerStatue == 0) {
                Logger.d("==main==1开空调===" + CurrentUdpState.mAirConditionerChannelID);
                // typeChange must be set before setIRDBChange runs, because it selects the field
                // that gets written: 1 stores status on and 2 stores status off.
                typeChange = 1;
                if (CurrentUdpState.mAirConditionerChannelID == 1) {
                    Logger.d("==main==11开空调");
                    airChannel = new byte[3];
                    airChannel[0] = 111;
                    airChannel[1] = 0;
                    airChannel[2] = 0;
                } else {
                    Logger.d("==main==12开空调");
                    airChannel = new byte[3];
                    airChannel[0] = 11;
                    airChannel[1] = 0;
                    airChannel[2] = 0;
                }
            } else {
                Logger.d("==main==2关空调======" + CurrentUdpState.mAirConditionerChannelID);
                typeChange = 2;
                if (CurrentUdpState.mAirConditionerChannelID == 1) {
                    Logger.d("==main==21关空调");
                    airChannel = new byte[3];
                    airChannel[0] = 110;
                    airChannel[1] = 0;
                    airChannel[2] = 0;
                } else {
                    Logger.d("==main==22关空调");
                    airChannel = new byte[3];
                    airChannel[0] = 10;
                    airChannel[1] = 0;
                    airChannel[2] = 0;
                }
            }
            // The new status is saved and drawn before the frame is sent, and it is not rolled
            // back if the send fails.
            setIRDBChange();
            UdpClient.getInstance().checkIRAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, airChannel);
        }
    }

    //温度加
    private void showUp() {
        // Raises the set point of the active mode by 1. Only modes 0 (cool), 1 (heat) and 3 (auto)
        // react, and a value above the mode's high limit is refused with a toast. Type 0 units get
        // a full frame, and CurrentUdpState stays unchanged until a reply is drawn. Other types
        // update CurrentUdpState first, then send a code through setIRAirChange.
        switch (CurrentUdpState.mAirConditionerMode) {
            case 0:
                // Example: cool 29 with high limit 30 becomes 30 and is sent; cool 30 would give
                // 31, which is refused.
                int cool = CurrentUdpState.mAirConditionerCoolTemperature + 1;
                if (cool > coolHighLimit) {
                    showToast("It has exceeded the maximum regulating temperature");
                    return;
                }
                // Only the changed set point differs from the current values passed to
                // setAirChange; status, mode and speed are resent unchanged.
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, cool, CurrentUdpState.mAirConditionerHeatTemperature, CurrentUdpState.mAirConditionerAutoTemperature, CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    // Cool sends the temperature itself as the code, for example 24 for 24 degrees
                    // (124 on channel 1).
                    typeChange = 3;
                    CurrentUdpState.mAirConditionerCoolTemperature = cool;
                    setIRAirChange(cool);
                }
                break;
            case 1:
                int heat = CurrentUdpState.mAirConditionerHeatTemperature + 1;
                if (heat > heatHighLimit) {
                    showToast("It has exceeded the maximum regulating temperature");
                    return;
                }
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, CurrentUdpState.mAirConditionerCoolTemperature, heat, CurrentUdpState.mAirConditionerAutoTemperature, CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 4;
                    CurrentUdpState.mAirConditionerHeatTemperature = heat;
                    // Heat codes are the temperature plus 20, for example 25 sends 45. Only 17 to
                    // 30 have a code; outside that range CurrentUdpState is already changed, but
                    // nothing is saved or sent.
                    switch (heat) {
                        case 17:
                            setIRAirChange(37);
                            break;
                        case 18:
                            setIRAirChange(38);
                            break;
                        case 19:
                            setIRAirChange(39);
                            break;
                        case 20:
                            setIRAirChange(40);
                            break;
                        case 21:
                            setIRAirChange(41);
                            break;
                        case 22:
                            setIRAirChange(42);
                            break;
                        case 23:
                            setIRAirChange(43);
                            break;
                        case 24:
                            setIRAirChange(44);
                            break;
                        case 25:
                            setIRAirChange(45);
                            break;
                        case 26:
                            setIRAirChange(46);
                            break;
                        case 27:
                            setIRAirChange(47);
                            break;
                        case 28:
                            setIRAirChange(48);
                            break;
                        case 29:
                            setIRAirChange(49);
                            break;
                        case 30:
                            setIRAirChange(50);
                            break;
                        // Values outside 17 to 30 fall here, so nothing is saved or sent for them.
                        default:
                            break;
                    }
                }
                break;
            case 3:
                int auto = CurrentUdpState.mAirConditionerAutoTemperature + 1;
                if (auto > autoHighLimit) {
                    showToast("It has exceeded the maximum regulating temperature");
                    return;
                }
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, CurrentUdpState.mAirConditionerCoolTemperature, CurrentUdpState.mAirConditionerHeatTemperature, auto, CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 5;
                    CurrentUdpState.mAirConditionerAutoTemperature = auto;
                    // Auto codes are the temperature plus 40, for example 20 sends 60, again only
                    // for 17 to 30.
                    switch (auto) {
                        case 17:
                            setIRAirChange(57);
                            break;
                        case 18:
                            setIRAirChange(58);
                            break;
                        case 19:
                            setIRAirChange(59);
                            break;
                        case 20:
                            setIRAirChange(60);
                            break;
                        case 21:
                            setIRAirChange(61);
                            break;
                        case 22:
                            setIRAirChange(62);
                            break;
                        case 23:
                            setIRAirChange(63);
                            break;
                        case 24:
                            setIRAirChange(64);
                            break;
                        case 25:
                            setIRAirChange(65);
                            break;
                        case 26:
                            setIRAirChange(66);
                            break;
                        case 27:
                            setIRAirChange(67);
                            break;
                        case 28:
                            setIRAirChange(68);
                            break;
                        case 29:
                            setIRAirChange(69);
                            break;
                        case 30:
                            setIRAirChange(70);
                            break;
                        default:
                            break;
                    }
                }
                break;
            // Fan (2), dry (4) and any other mode cannot be raised here.
            default:
                break;
        }
    }

    //温度减
    private void showDown() {
        // Mirror of showUp: lowers the active mode's set point by 1, refuses values below the low
        // limit, and uses the same code tables for non-type-0 units.
        switch (CurrentUdpState.mAirConditionerMode) {
            case 0:
                int cool = CurrentUdpState.mAirConditionerCoolTemperature - 1;
                // Example: cool 17 with low limit 17 gives 16, which is refused; cool 18 gives 17,
                // which is sent.
                if (cool < coolLowLimit) {
                    showToast("It's already below the lowest regulating temperature");
                    return;
                }
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, cool, CurrentUdpState.mAirConditionerHeatTemperature, CurrentUdpState.mAirConditionerAutoTemperature, CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 3;
                    CurrentUdpState.mAirConditionerCoolTemperature = cool;
                    setIRAirChange(cool);
                }
                break;
            case 1:
                int heat = CurrentUdpState.mAirConditionerHeatTemperature - 1;
                if (heat < heatLowLimit) {
                    showToast("It's already below the lowest regulating temperature");
                    return;
                }
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, CurrentUdpState.mAirConditionerCoolTemperature, heat, CurrentUdpState.mAirConditionerAutoTemperature, CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 4;
                    CurrentUdpState.mAirConditionerHeatTemperature = heat;
                    // Same table as in showUp: 17 to 30 map to 37 to 50, and any other value is
                    // neither saved nor sent.
                    switch (heat) {
                        case 17:
                            setIRAirChange(37);
                            break;
                        case 18:
                            setIRAirChange(38);
                            break;
                        case 19:
                            setIRAirChange(39);
                            break;
                        case 20:
                            setIRAirChange(40);
                            break;
                        case 21:
                            setIRAirChange(41);
                            break;
                        case 22:
                            setIRAirChange(42);
                            break;
                        case 23:
                            setIRAirChange(43);
                            break;
                        case 24:
                            setIRAirChange(44);
                            break;
                        case 25:
                            setIRAirChange(45);
                            break;
                        case 26:
                            setIRAirChange(46);
                            break;
                        case 27:
                            setIRAirChange(47);
                            break;
                        case 28:
                            setIRAirChange(48);
                            break;
                        case 29:
                            setIRAirChange(49);
                            break;
                        case 30:
                            setIRAirChange(50);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 3:
                int auto = CurrentUdpState.mAirConditionerAutoTemperature - 1;
                if (auto < autoLowLimit) {
                    showToast("It's already below the lowest regulating temperature");
                    return;
                }
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, CurrentUdpState.mAirConditionerCoolTemperature, CurrentUdpState.mAirConditionerHeatTemperature, auto, CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 5;
                    CurrentUdpState.mAirConditionerAutoTemperature = auto;
                    switch (auto) {
                        case 17:
                            setIRAirChange(57);
                            break;
                        case 18:
                            setIRAirChange(58);
                            break;
                        case 19:
                            setIRAirChange(59);
                            break;
                        case 20:
                            setIRAirChange(60);
                            break;
                        case 21:
                            setIRAirChange(61);
                            break;
                        case 22:
                            setIRAirChange(62);
                            break;
                        case 23:
                            setIRAirChange(63);
                            break;
                        case 24:
                            setIRAirChange(64);
                            break;
                        case 25:
                            setIRAirChange(65);
                            break;
                        case 26:
                            setIRAirChange(66);
                            break;
                        case 27:
                            setIRAirChange(67);
                            break;
                        case 28:
                            setIRAirChange(68);
                            break;
                        case 29:
                            setIRAirChange(69);
                            break;
                        case 30:
                            setIRAirChange(70);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    //范围
    private void showCircle(int percent) {
        // Turns the dial's percentage into a set point for the active mode and sends it like
        // showUp does, except that there is no limit check and no 17-to-30 table. Heat adds 20 and
        // auto adds 40 directly.
        switch (CurrentUdpState.mAirConditionerMode) {
            case 0:
                // The span times the percent is divided by 100 in double, then truncated. Example:
                // cool 17 to 30 at 50% gives 17 + (int) 6.5 = 23, and 100% gives 30.
                int temp = coolLowLimit + (int) (((coolHighLimit - coolLowLimit) * percent) / (double) 100);
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, temp, CurrentUdpState.mAirConditionerHeatTemperature, CurrentUdpState.mAirConditionerAutoTemperature, CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 3;
                    CurrentUdpState.mAirConditionerCoolTemperature = temp;
                    setIRAirChange(temp);
                }
                break;
            case 1:
                int temp1 = heatLowLimit + (int) (((heatHighLimit - heatLowLimit) * percent) / (double) 100);
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, CurrentUdpState.mAirConditionerCoolTemperature, temp1, CurrentUdpState.mAirConditionerAutoTemperature, CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 4;
                    CurrentUdpState.mAirConditionerHeatTemperature = temp1;
                    // Same offset as the heat table in showUp; for example, a dial value of 22
                    // sends 42.
                    setIRAirChange(temp1 + 20);
                }
                break;
            case 3:
                int temp2 = autoLowLimit + (int) (((autoHighLimit - autoLowLimit) * percent) / (double) 100);
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, CurrentUdpState.mAirConditionerCoolTemperature, CurrentUdpState.mAirConditionerHeatTemperature, temp2, CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 5;
                    CurrentUdpState.mAirConditionerAutoTemperature = temp2;
                    // Same offset as the auto table; for example, 25 sends 65.
                    setIRAirChange(temp2 + 40);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds and sends a full state frame for a type 0 unit from the given status and four set
     * points, plus the current mode and speed. Set points are narrowed with (byte), so only values
     * from 0 to 255 come out unchanged.
     */
    private void setAirChange(int statue, int cool, int heat, int auto, int dry) {
        byte[] airChannel = null;
        // Channel other than 1: 9 bytes starting with the channel minus one. Channel 1: 8 bytes
        // with no channel byte. The other fields are the same: status, cool, mode/speed, 1, heat,
        // auto, dry, 0.
        if (CurrentUdpState.mAirConditionerChannelID != 1) {
            airChannel = new byte[9];
            airChannel[0] = (byte) (CurrentUdpState.mAirConditionerChannelID - 1);
            airChannel[1] = (byte) statue;
            airChannel[2] = (byte) cool;
            airChannel[3] = UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode,
                    CurrentUdpState.mAirConditionerSpeed);
            airChannel[4] = 1;
            airChannel[5] = (byte) heat;
            airChannel[6] = (byte) auto;
            airChannel[7] = (byte) dry;
            airChannel[8] = 0;
        } else {
            // Channel 1 layout; every field sits one position earlier than in the 9-byte frame.
            airChannel = new byte[8];
            airChannel[0] = (byte) statue;
            airChannel[1] = (byte) cool;
            airChannel[2] = UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode,
                    CurrentUdpState.mAirConditionerSpeed);
            airChannel[3] = 1;
            airChannel[4] = (byte) heat;
            airChannel[5] = (byte) auto;
            airChannel[6] = (byte) dry;
            airChannel[7] = 0;
        }

        // Nothing is written to the database here; the row changes only when the unit's reply is
        // stored by an event handler.
        UdpClient.getInstance().checkAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, airChannel);
    }

    /**
     * Sends one code for a non-type-0 unit, after saving and drawing the change chosen by
     * typeChange. The caller must set typeChange and the matching CurrentUdpState value first.
     */
    private void setIRAirChange(int temp) {
        // Saving first means the screen shows the new value even before the unit answers.
        setIRDBChange();

        byte[] airChannel = null;
        // On channel 1 the code is offset by 100. For example, heat 25 has code 45, which goes out
        // as 145; (byte) keeps the low 8 bits, 0x91.
        if (CurrentUdpState.mAirConditionerChannelID == 1) {
            //1号通道
            airChannel = new byte[3];
            airChannel[0] = (byte) (temp + 100);
            airChannel[1] = 0;
            airChannel[2] = 0;
        } else {
            //其他通道
            airChannel = new byte[3];
            airChannel[0] = (byte) temp;
            airChannel[1] = 0;
            airChannel[2] = 0;
        }

        UdpClient.getInstance().checkIRAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, airChannel);
    }

    /**
     * Copies one value from CurrentUdpState into the current unit's row, chosen by typeChange (1
     * status on, 2 status off, 3 cool, 4 heat, 5 auto), then redraws. Any other typeChange
     * reinserts the row unchanged.
     */
    private void setIRDBChange() {
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        // The row is replaced by delete and insert, as elsewhere in this class; the object read
        // above keeps every other column.
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentAirConditionerNO);

        Logger.d("==main==修改IR空调参数===" + typeChange);
        // The set points come from CurrentUdpState rather than from a parameter, so showUp,
        // showDown and showCircle assign those fields before calling setIRAirChange.
        switch (typeChange) {
            case 1:
                tbl_airConditioner.setStatus(1);
                break;
            case 2:
                tbl_airConditioner.setStatus(0);
                break;
            case 3:
                tbl_airConditioner.setCurrentCoolTemperature(CurrentUdpState.mAirConditionerCoolTemperature);
                break;
            case 4:
                tbl_airConditioner.setCurrentHeatTemperature(CurrentUdpState.mAirConditionerHeatTemperature);
                break;
            case 5:
                tbl_airConditioner.setCurrentAutoTemperature(CurrentUdpState.mAirConditionerAutoTemperature);
                break;
            default:
                break;
        }
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
        // setData re-reads the row and republishes status and set points into CurrentUdpState, so
        // the next up/down press starts from the saved value.
        setData();
    }
}
