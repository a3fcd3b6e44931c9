/*
 * Shows which fan speed (auto, high, medium or low) the current room's selected air conditioner is
 * set to, and sends speed changes to it over UDP. initData picks the current unit and copies its
 * address into the shared CurrentUdpState. getData then either draws from the stored row or asks
 * the network for fresh state. setData redraws from that row and copies its status, mode, speed
 * and temperatures back into CurrentUdpState. Replies arrive as EventBus events on the main
 * thread, and each command handler drops data from other devices before storing it through
 * AirConditionUtils. Clicks rely on the fan flags and the mode that setData last loaded, so
 * setData must have run for the current unit first.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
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
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd201FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.event.AirConditionUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：房间界面的风扇模式选择界面
 */
public class RoomFanFragment extends BaseFragment {
    /**
     * The four speed tiles each have a container, an icon and a label. imgGone and setData restyle
     * them together as a set, and onClick switches on the container ids.
     */
    @BindView(R.id.llRoomFanAuto)
    LinearLayout llRoomFanAuto;
    @BindView(R.id.llRoomFanLow)
    LinearLayout llRoomFanLow;
    @BindView(R.id.llRoomFanMed)
    LinearLayout llRoomFanMed;
    @BindView(R.id.llRoomFanHigh)
    LinearLayout llRoomFanHigh;
    @BindView(R.id.ivRoomFanAuto)
    ImageView ivRoomFanAuto;
    @BindView(R.id.ivRoomFanLow)
    ImageView ivRoomFanLow;
    @BindView(R.id.ivRoomFanMed)
    ImageView ivRoomFanMed;
    @BindView(R.id.ivRoomFanHigh)
    ImageView ivRoomFanHigh;
    @BindView(R.id.tvRoomFanAuto)
    TextView tvRoomFanAuto;
    @BindView(R.id.tvRoomFanLow)
    TextView tvRoomFanLow;
    @BindView(R.id.tvRoomFanMed)
    TextView tvRoomFanMed;
    @BindView(R.id.tvRoomFanHigh)
    TextView tvRoomFanHigh;

    /**
     * Room whose units are shown, read again from the Hawk key current_room_id on every initData
     * call. Every DAO lookup in this class pairs it with CurrentUdpState.currentAirConditionerNO.
     */
    private int roomID;
    /**
     * Speed picked by the last IR click, as a code that setIRDBChange maps to a stored speed: 9
     * medium, 10 low, 11 high, 12 auto. onClick sets it before the mode switch, so it changes even
     * when fan mode or an unknown mode means no command is sent.
     */
    private int typeChange = 0;

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_fan;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        initData();
    }


    /**
     * Repeats the load whenever the fragment is shown again after being hidden, so the tiles match
     * whatever currentAirConditionerNO and the stored row hold at that moment. Hiding does
     * nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * Per-speed permission flags for type 0 units; 1 allows that tile. setData fills them from the
     * first four fields of the stored function string, in the order auto, high, medium, low. They
     * start at 0, so every type 0 tile is refused until a valid string has been parsed.
     */
    private int fanSpeedAuto = 0;
    private int fanSpeedHigh = 0;
    private int fanSpeedMed = 0;
    private int fanSpeedLow = 0;

    /**
     * Expects a stored row for roomID and the current unit number, because the query result is
     * used without a null check.
     */
    private void setData() {
        Logger.d("logger===AirConditionUtils===" + "设置数据=======2");
        tbl_AirConditioner tblAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        // Copied on every redraw so that the next setAirSpeedChange builds its command from the
        // same status, mode and temperatures that the screen reflects.
        CurrentUdpState.mAirConditionerStatue = tblAirConditioner.getStatus();
        CurrentUdpState.mAirConditionerMode = tblAirConditioner.getMode();
        CurrentUdpState.mAirConditionerSpeed = tblAirConditioner.getSpeed();
        CurrentUdpState.mAirConditionerCoolTemperature = tblAirConditioner.getCurrentCoolTemperature();
        CurrentUdpState.mAirConditionerHeatTemperature = tblAirConditioner.getCurrentHeatTemperature();
        CurrentUdpState.mAirConditionerAutoTemperature = tblAirConditioner.getCurrentAutoTemperature();
        CurrentUdpState.mAirConditionerDryTemperature = tblAirConditioner.getCurrentDryTemperature();

        // The function string must have exactly eight underscore-separated fields. For example,
        // "1_0_1_1_1_1_1_1" allows auto, medium and low and refuses high. Any other field count
        // leaves the flags as they were, possibly from an earlier unit.
        if (!StringUtils.isEmpty(tblAirConditioner.getFunction())) {
            String[] fan = tblAirConditioner.getFunction().split("_");
            if (fan.length == 8) {
                fanSpeedAuto = Integer.parseInt(fan[0]);
                fanSpeedHigh = Integer.parseInt(fan[1]);
                fanSpeedMed = Integer.parseInt(fan[2]);
                fanSpeedLow = Integer.parseInt(fan[3]);
            }
        }
        Logger.d("logger===AirConditionUtils===" + "设置数据=======3");

        // All tiles go to their off look first, so that at most one is lit afterwards.
        imgGone();
        Logger.d("logger===AirConditionUtils===" + "设置数据===Speed===" + tblAirConditioner.getSpeed());
        // Stored speed codes are 0 auto, 1 high, 2 medium and 3 low, the same values
        // setAirSpeedChange sends and setIRDBChange stores. Any other value leaves every tile off.
        switch (tblAirConditioner.getSpeed()) {
            case 0:
                ivRoomFanAuto.setImageResource(R.drawable.icon_room_fan_auto_on);
                tvRoomFanAuto.setText("Fan Auto");
                tvRoomFanAuto.setTextColor(getResources().getColor(R.color.room_fan_vis));
                llRoomFanAuto.setBackground(getResources().getDrawable(R.drawable.icon_room_fan_bottom_on));
                break;
            case 1:
                ivRoomFanHigh.setImageResource(R.drawable.icon_room_fan_high_on);
                tvRoomFanHigh.setText("Fan High");
                tvRoomFanHigh.setTextColor(getResources().getColor(R.color.room_fan_vis));
                llRoomFanHigh.setBackground(getResources().getDrawable(R.drawable.icon_room_fan_right_on));
                break;
            case 2:
                ivRoomFanMed.setImageResource(R.drawable.icon_room_fan_med_on);
                tvRoomFanMed.setText("Fan Med");
                tvRoomFanMed.setTextColor(getResources().getColor(R.color.room_fan_vis));
                llRoomFanMed.setBackground(getResources().getDrawable(R.drawable.icon_room_fan_top_on));
                break;
            case 3:
                ivRoomFanLow.setImageResource(R.drawable.icon_room_fan_low_on);
                tvRoomFanLow.setText("Fan Low");
                tvRoomFanLow.setTextColor(getResources().getColor(R.color.room_fan_vis));
                llRoomFanLow.setBackground(getResources().getDrawable(R.drawable.icon_room_fan_left_on));
                break;
        }


    }

    /**
     * Sets each of the four tiles to its off icon, off label colour and off background. setData
     * calls it before lighting the selected tile.
     */
    private void imgGone() {
        ivRoomFanMed.setImageResource(R.drawable.icon_room_fan_med_off);
        tvRoomFanMed.setText("Fan Med");
        tvRoomFanMed.setTextColor(getResources().getColor(R.color.room_fan_gone));
        llRoomFanMed.setBackground(getResources().getDrawable(R.drawable.icon_room_fan_top_off));

        ivRoomFanLow.setImageResource(R.drawable.icon_room_fan_low_off);
        tvRoomFanLow.setText("Fan Low");
        tvRoomFanLow.setTextColor(getResources().getColor(R.color.room_fan_gone));
        llRoomFanLow.setBackground(getResources().getDrawable(R.drawable.icon_room_fan_left_off));

        ivRoomFanHigh.setImageResource(R.drawable.icon_room_fan_high_off);
        tvRoomFanHigh.setText("Fan High");
        tvRoomFanHigh.setTextColor(getResources().getColor(R.color.room_fan_gone));
        llRoomFanHigh.setBackground(getResources().getDrawable(R.drawable.icon_room_fan_right_off));

        ivRoomFanAuto.setImageResource(R.drawable.icon_room_fan_auto_off);
        tvRoomFanAuto.setText("Fan Auto");
        tvRoomFanAuto.setTextColor(getResources().getColor(R.color.room_fan_gone));
        llRoomFanAuto.setBackground(getResources().getDrawable(R.drawable.icon_room_fan_bottom_off));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Hawk holds the current room id. It must be refreshed here before the DAO queries below
        // run.
        roomID = Hawk.get("current_room_id");

        // Collects each row whose unit number is 0 or 1 as a pair of the number and its index in
        // haveAirDevices. Rows with any other number are ignored, and the index lets the
        // single-unit branch read that row back.
        List<AirConditionerDevicesEntity> currentHaveAirDevices = new ArrayList<>();

        //获取当前房间数据
        List<tbl_AirConditioner> haveAirDevices = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);

        //获取当前房间的空调设备
        for (int i = 0; i < haveAirDevices.size(); i++) {
            if (haveAirDevices.get(i).getAirConditionerNO() == 0) {
                currentHaveAirDevices.add(new AirConditionerDevicesEntity(0, i));
            }
            if (haveAirDevices.get(i).getAirConditionerNO() == 1) {
                currentHaveAirDevices.add(new AirConditionerDevicesEntity(1, i));
            }
        }

        // With exactly one unit, that unit becomes current whatever currentAirConditionerNO held
        // before. With zero matches, or more than two, nothing is selected and nothing is loaded.
        if (currentHaveAirDevices.size() == 1) {
            int p = currentHaveAirDevices.get(0).getPosition();
            if (currentHaveAirDevices.get(0).getType() == 0) {
                Logger.d("handleMessage===" + "一条数据" + "===AC" + 1);
                CurrentUdpState.currentAirConditionerNO = 0;
                // Subnet and device ids are narrowed to byte here and masked with & 0xff wherever
                // they are compared. For example, 200 is stored as -56 and read back as 200.
                CurrentUdpState.mAirConditionerSubnetID = (byte) haveAirDevices.get(p).getSubnetID();
                CurrentUdpState.mAirConditionerDeviceID = (byte) haveAirDevices.get(p).getDeviceID();
                CurrentUdpState.mAirConditionerChannelID = haveAirDevices.get(p).getChannel();
                CurrentUdpState.mAirConditionerType = haveAirDevices.get(p).getAirConditionerType();
                getData();
            } else if (currentHaveAirDevices.get(0).getType() == 1) {
                Logger.d("handleMessage===" + "一条数据" + "===AC" + 2);
                CurrentUdpState.currentAirConditionerNO = 1;
                CurrentUdpState.mAirConditionerSubnetID = (byte) haveAirDevices.get(p).getSubnetID();
                CurrentUdpState.mAirConditionerDeviceID = (byte) haveAirDevices.get(p).getDeviceID();
                CurrentUdpState.mAirConditionerChannelID = haveAirDevices.get(p).getChannel();
                CurrentUdpState.mAirConditionerType = haveAirDevices.get(p).getAirConditionerType();
                getData();
            }

        } else if (currentHaveAirDevices.size() == 2) {
            Logger.d("handleMessage===" + "两条数据" + "==NO==" + CurrentUdpState.currentAirConditionerNO);
            if (CurrentUdpState.currentAirConditionerNO == -1) {
                for (int i = 0; i < haveAirDevices.size(); i++) {
                    if (haveAirDevices.get(i).getAirConditionerNO() == 0) {
                        Logger.d("handleMessage===" + "两条数据" + "===第一次进来");
                        CurrentUdpState.currentAirConditionerNO = 0;
                        CurrentUdpState.mAirConditionerSubnetID = (byte) haveAirDevices.get(i).getSubnetID();
                        CurrentUdpState.mAirConditionerDeviceID = (byte) haveAirDevices.get(i).getDeviceID();
                        CurrentUdpState.mAirConditionerChannelID = haveAirDevices.get(i).getChannel();
                        CurrentUdpState.mAirConditionerType = haveAirDevices.get(i).getAirConditionerType();
                        getData();
                        break;
                    }
                }

            } else {
                for (int i = 0; i < haveAirDevices.size(); i++) {
                    if (haveAirDevices.get(i).getAirConditionerNO() == CurrentUdpState.currentAirConditionerNO) {
                        Logger.d("handleMessage===" + "两条数据" + "===切换页面和刷新数据" + haveAirDevices.get(i).getAirConditionerNO());
                        CurrentUdpState.currentAirConditionerNO = haveAirDevices.get(i).getAirConditionerNO();
                        CurrentUdpState.mAirConditionerSubnetID = (byte) haveAirDevices.get(i).getSubnetID();
                        CurrentUdpState.mAirConditionerDeviceID = (byte) haveAirDevices.get(i).getDeviceID();
                        CurrentUdpState.mAirConditionerChannelID = haveAirDevices.get(i).getChannel();
                        CurrentUdpState.mAirConditionerType = haveAirDevices.get(i).getAirConditionerType();
                        getData();
                        break;
                    }
                }

            }


        }


    }

    /**
     * 查询本地数据   如果本地没有数据 需要进行远程调用 获取数据
     */
    private void getData() {
        // Reads the row again so the speed check below sees the latest write; the row is assumed
        // to exist.
        tbl_AirConditioner tblAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        // A stored speed from 0 to 3 counts as known state and is drawn straight away. Any other
        // value sends the load to the network, and CONNECT_SERVER_TYPE picks the route. Type 0, or
        // no saved type, uses the cached B7 list when possible and also requests a fresh one. Type
        // 1 requests B7 data for type 0 units. Type 2 queries the unit directly.
        if (tblAirConditioner.getSpeed() == 0 || tblAirConditioner.getSpeed() == 1 || tblAirConditioner.getSpeed() == 2 || tblAirConditioner.getSpeed() == 3) {
            setData();
        } else {
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                int statuesType = Hawk.get("CONNECT_SERVER_TYPE");
                if (statuesType == 0) {
                    //已经连接 确定可以获取B7数据
                    if (B6b7Utils.getInstance().isCanGetB7Data() && AirConditionUtils.getInstance().isHaveDataOfDB(roomID) && CurrentUdpState.mAirConditionerType == 0) {
                        //判断是否有当前空调设备
                        if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff,
                                (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1, 1)) {
                            // The cached list lives under B7_DATA_AIR_ followed by the
                            // current_db_name value. upDateAir draws from it at once, and
                            // get00B7Data below is sent whether or not the cache was used.
                            String dbName = "B7_DATA_AIR_" + Hawk.get("current_db_name");
                            if (Hawk.contains(dbName)) {
                                upDateAir(dbName);
                            }
                        }
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        initAirConditionData();
                    }
                } else if (statuesType == 1) {
                    //网络连接 先获取B7数据
                    if (CurrentUdpState.mAirConditionerType == 0) {
                        // Only type 0 units use the B7 request on this route; other types are
                        // queried directly.
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        initAirConditionData();
                    }
                } else if (statuesType == 2) {
                    //当前未连接
                    initAirConditionData();
                }
            } else {
                // Without a saved connection type, the same steps as type 0 run.
                if (B6b7Utils.getInstance().isCanGetB7Data() && AirConditionUtils.getInstance().isHaveDataOfDB(roomID) && CurrentUdpState.mAirConditionerType == 0) {//已经连接 确定可以获取B7数据
                    if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff,
                            (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1, 1)) {//判断是否有当前空调设备
                        String dbName = "B7_DATA_AIR_" + Hawk.get("current_db_name");
                        if (Hawk.contains(dbName)) {
                            upDateAir(dbName);
                        }
                    }
                    UdpClient.getInstance().get00B7Data();
                } else {
                    initAirConditionData();
                }
            }


        }
    }

    /**
     * A refreshType of -1 reports failure with a toast. A value of 1 redraws from the cached B7
     * list if it exists and marks the unit present. Other values are ignored. This handler is what
     * sets isHaveAirDevice, which every tile click checks first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent errorMsg) {
        Logger.d("logger===B7DataRefreshEvent====" + errorMsg.refreshType);
        if (errorMsg.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }
        String dbName = "B7_DATA_AIR_" + Hawk.get("current_db_name");
        if (errorMsg.refreshType == 1) {
            if (Hawk.contains(dbName)) {
                CurrentUdpState.isHaveAirDevice = true;
                upDateAir(dbName);
            }
        }
    }

    /**
     * 更新B7
     */
    private void upDateAir(String dbName) {
        // Callers check Hawk.contains first, because the list is used without a null check. An
        // entry is applied only if its subnet, device and channel minus one match the current unit
        // and its isLine is 1. The break means at most one entry is applied. setData runs at the
        // end whether or not any entry matched.
        List<AirDevicesEntity> devicesEntities = Hawk.get(dbName);
        for (int i = 0; i < devicesEntities.size(); i++) {
            if (devicesEntities.get(i).getSubnetID() == (CurrentUdpState.mAirConditionerSubnetID & 0xff) &&
                    devicesEntities.get(i).getDeviceID() == (CurrentUdpState.mAirConditionerDeviceID & 0xff) &&
                    devicesEntities.get(i).getChannel() == (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1 &&
                    devicesEntities.get(i).getIsLine() == 1) {


                // The row is read and its record deleted, and the updated object is inserted again
                // at the end of this branch; setIRDBChange writes changes back the same way. The
                // row is assumed to exist.
                tbl_AirConditioner tblAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);

                tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentAirConditionerNO);
                tblAirConditioner.setStatus(devicesEntities.get(i).getStatue());
                tblAirConditioner.setMode(devicesEntities.get(i).getMode());
                tblAirConditioner.setSpeed(devicesEntities.get(i).getSpeed());
                // An empty function string defaults to all eight fields enabled, so the next
                // setData sets every fan flag to 1.
                if (StringUtils.isEmpty(tblAirConditioner.getFunction())) {
                    tblAirConditioner.setFunction("1_1_1_1_1_1_1_1");
                }
                // The limits are filled only if either one is empty, and then both are
                // overwritten. Type 0 units get 0_0_0 with 30_30_30, or 60_60_60 on channel 1.
                // Other types get 17_17_17 and 30_30_30.
                if (StringUtils.isEmpty(tblAirConditioner.getLowLimit()) || StringUtils.isEmpty(tblAirConditioner.getHighLimit())) {

                    if (tblAirConditioner.getAirConditionerType() == 0) {
                        tblAirConditioner.setLowLimit("0_0_0");
                        if (tblAirConditioner.getChannel() != 1) {
                            tblAirConditioner.setHighLimit("30_30_30");
                        } else {
                            tblAirConditioner.setHighLimit("60_60_60");
                        }
                    } else {
                        tblAirConditioner.setLowLimit("17_17_17");
                        tblAirConditioner.setHighLimit("30_30_30");
                    }

                }

                // For type 0 units, queries for the enabled speeds or modes and for the range are
                // sent off the main thread. Channel 1 passes no channel byte; other channels pass
                // the channel minus one, so channel 3 sends {2}. The thread reads only the type
                // and address fields, which the code below leaves unchanged.
                new Thread(() -> {
                    try {
                        if (tblAirConditioner.getAirConditionerType() == 0) {
                            if (tblAirConditioner.getChannel() != 1) {
                                byte[] cmdData = {(byte) (tblAirConditioner.getChannel() - 1)};
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tblAirConditioner.getSubnetID(), (byte) tblAirConditioner.getDeviceID(), cmdData);
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) tblAirConditioner.getSubnetID(), (byte) tblAirConditioner.getDeviceID(), cmdData);
                            } else {
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tblAirConditioner.getSubnetID(), (byte) tblAirConditioner.getDeviceID(), null);
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) tblAirConditioner.getSubnetID(), (byte) tblAirConditioner.getDeviceID(), null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();


                // The set temperature goes into the slot for the reported mode: 0 cool, 1 heat, 3
                // auto, 4 dry. Mode 2, or any other value, leaves all four slots unchanged, while
                // the room temperature below is always updated.
                switch (devicesEntities.get(i).getMode()) {
                    case 0:
                        tblAirConditioner.setCurrentCoolTemperature(devicesEntities.get(i).getCurrentTemperature());
                        break;
                    case 1:
                        tblAirConditioner.setCurrentHeatTemperature(devicesEntities.get(i).getCurrentTemperature());
                        break;
                    case 3:
                        tblAirConditioner.setCurrentAutoTemperature(devicesEntities.get(i).getCurrentTemperature());
                        break;
                    case 4:
                        tblAirConditioner.setCurrentDryTemperature(devicesEntities.get(i).getCurrentTemperature());
                        break;
                }

                tblAirConditioner.setCurrentTemperature(devicesEntities.get(i).getRoomTemperature());
                Logger.d("logger===air6=================================================");
                Logger.d("logger===air6===getSubnetID：" + devicesEntities.get(i).getSubnetID());
                Logger.d("logger===air6===getDeviceID：" + devicesEntities.get(i).getDeviceID());
                Logger.d("logger===air6===getChannel：" + devicesEntities.get(i).getChannel());
                Logger.d("logger===air6===mAirConditionerSubnetID：" + (CurrentUdpState.mAirConditionerSubnetID & 0xff));
                Logger.d("logger===air6===mAirConditionerDeviceID：" + (CurrentUdpState.mAirConditionerDeviceID & 0xff));
                Logger.d("logger===air6===mAirConditionerChannelID：" + ((CurrentUdpState.mAirConditionerChannelID & 0xff) - 1));
                Logger.d("logger===air6===获取到的Mode为：" + devicesEntities.get(i).getMode());
                Logger.d("logger===air6===获取到的Speed为：" + devicesEntities.get(i).getSpeed());
                Logger.d("logger===air6===获取到的当前温度为：" + devicesEntities.get(i).getCurrentTemperature());
                Logger.d("logger===air6===获取到的房间温度为：" + devicesEntities.get(i).getRoomTemperature());
                Logger.d("logger===air6=================================================");
                // Written back before the break, so the setData call after the loop reads the new
                // values.
                tbl_AirConditionerSelectDao.insertOneData(tblAirConditioner);
                break;
            }
        }
        setData();
    }

    /**
     * 查询当前空调数据
     */
    private void initAirConditionData() {
        // Sends status queries for the current unit on a new thread and draws nothing. The tiles
        // change only when setData runs again, for example from a command event handler. If the
        // row is missing, nothing is sent.
        tbl_AirConditioner tblAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);


        if (tblAirConditioner != null) {
            new Thread(() -> {
                try {
                    int subnetId = tblAirConditioner.getSubnetID();
                    int deviceId = tblAirConditioner.getDeviceID();
                    int channelId = tblAirConditioner.getChannel();
                    // Type 0 units get three queries, using the same channel byte rule as
                    // upDateAir: none for channel 1, otherwise the channel minus one. Other types
                    // take the IR path. All four fan flags are set to 1, though the IR branch of
                    // onClick does not read them, and one IR state query with two zero bytes is
                    // sent.
                    if (tblAirConditioner.getAirConditionerType() == 0) {
                        if (channelId != 1) {
                            byte[] cmdData = {(byte) (channelId - 1)};
                            UdpClient.getInstance().checkAirConditionerState((byte) subnetId, (byte) deviceId, cmdData);
                            UdpClient.getInstance().checkAirConditionerRangeState((byte) subnetId, (byte) deviceId, cmdData);
                            UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) subnetId, (byte) deviceId, cmdData);
                        } else {
                            UdpClient.getInstance().checkAirConditionerState((byte) subnetId, (byte) deviceId, null);
                            UdpClient.getInstance().checkAirConditionerRangeState((byte) subnetId, (byte) deviceId, null);
                            UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) subnetId, (byte) deviceId, null);
                        }
                    } else {
                        fanSpeedAuto = 1;
                        fanSpeedHigh = 1;
                        fanSpeedMed = 1;
                        fanSpeedLow = 1;
                        byte[] cmdData = {(byte) 0x00, (byte) 0x00};
                        UdpClient.getInstance().checkIRAirConditionerState((byte) subnetId, (byte) deviceId, cmdData);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }

    }

    /**
     * Applies an E0ED reply only if it came from the current unit. A byte 0 of 0x17 selects the
     * check that also compares byte 10 with the unit's channel minus one, so the data must hold at
     * least 11 bytes. Any other value compares only subnet and device, bytes 1 and 2. Accepted
     * data is stored for this room, then setData redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EDEventData(CmdE0EDEvent message) {
        if (message.getCmd() == null) {
            return;
        }
        if ((message.getCmd()[0] & 0xff) == 0x17) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1,
                    message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff, message.getCmd()[10] & 0xff)) {
                Logger.d("logger===air E0ED===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
                return;
            }
        } else {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff)) {
                Logger.d("logger===air E0ED===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
                return;
            }
        }
        AirConditionUtils.getInstance().setE0ED(message.getCmd(), roomID);
        setData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE121EventData(CmdE121Event message) {
        if (message.getCmd() == null) {
            return;
        }
        if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff,
                message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff)) {
            Logger.d("logger===air E121===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
            return;
        }
        AirConditionUtils.getInstance().setE121(message.getCmd(), roomID);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE125EventData(CmdE125Event message) {
        if (message.getCmd() == null) {
            return;
        }
        if ((message.getCmd()[0] & 0xff) == 0x17) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1,
                    message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff, message.getCmd()[10] & 0xff)) {
                Logger.d("logger===air E125===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
                return;
            }
        } else {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff)) {
                Logger.d("logger===air E125===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
                return;
            }
        }
        AirConditionUtils.getInstance().setE125(message.getCmd(), roomID);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1901EventData(Cmd1901Event message) {
        if (message.getCmd() == null) {
            return;
        }
        //设备类型
        if ((message.getCmd()[0] & 0xff) == 0x15) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1,
                    message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff, message.getCmd()[10] & 0xff)) {
                Logger.d("logger===air 1901===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
                return;
            }
        } else {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff)) {
                Logger.d("logger===air 1901===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
                return;
            }

        }
        AirConditionUtils.getInstance().set1901(message.getCmd(), roomID);
        setData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EFEventData(CmdE0EFEvent message) {
        if (message.getCmd() == null) {
            return;
        }
        //设备类型
        if ((message.getCmd()[0] & 0xff) == 0x17) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1,
                    message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff, message.getCmd()[10] & 0xff)) {
                Logger.d("logger===air E0EF===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
                return;
            }
        } else {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff)) {
                Logger.d("logger===air E0EF===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
                return;
            }

        }

        AirConditionUtils.getInstance().setE0EF(message.getCmd(), roomID);

        setData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3E8EventData(CmdE3E8Event message) {
        if (message.getCmd() == null) {
            return;
        }
        if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff)) {
            Logger.d("logger===air E3E8===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
            return;
        }
        AirConditionUtils.getInstance().setE3E8(message.getCmd(), roomID);
        setData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd201FEventData(Cmd201FEvent message) {
        if (message.getCmd() == null) {
            return;
        }

        if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID & 0xff, CurrentUdpState.mAirConditionerDeviceID & 0xff, (CurrentUdpState.mAirConditionerChannelID & 0xff) - 1,
                message.getCmd()[1] & 0xff, message.getCmd()[2] & 0xff, message.getCmd()[11] & 0xff)) {
            Logger.d("logger===air 201F===" + "当前数据不符合本机地址：" + (message.getCmd()[1] & 0xff) + "-" + (message.getCmd()[2] & 0xff));
            return;
        }
        AirConditionUtils.getInstance().set201F(message.getCmd(), roomID);
    }


    /**
     * Every tile first needs isHaveAirDevice, which onB7DataRefreshEvent sets. Type 0 units need
     * that tile's flag from setData and then send a speed code through setAirSpeedChange. Other
     * types send an IR code chosen by the current mode through setIRAirSpeedChange.
     */
    @OnClick({R.id.llRoomFanAuto, R.id.llRoomFan, R.id.llRoomFanMed, R.id.llRoomFanLow, R.id.llRoomFanHigh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llRoomFanAuto:
                if (CurrentUdpState.isHaveAirDevice) {
                    if (CurrentUdpState.mAirConditionerType == 0) {
                        if (fanSpeedAuto == 1) {
                            // Type 0 speed codes match setData: auto 0, high 1, medium 2, low 3.
                            setAirSpeedChange(0);
                        } else {
                            showToast("This device is not allowed to switch this mode.");
                        }
                    } else {
                        String data = "This device does not support this mode";
                        typeChange = 12;
                        // IR codes by mode, in the order low, medium, high, auto: cool sends 13,
                        // 14, 15, 16; heat sends 33 to 36; auto sends 53 to 56. Fan mode shows a
                        // toast and sends nothing, and any other mode does nothing.
                        switch (CurrentUdpState.mAirConditionerMode) {

                            case 0x00:
                                //cool模式
                                setIRAirSpeedChange(16);
                                break;
                            case 0x01:
                                //heat模式
                                setIRAirSpeedChange(36);
                                break;
                            case 0x02:
                                //fan模式
                                data = "This device is not allowed to switch this mode.";
                                showToast(data);
                                break;
                            case 0x03:
                                //auto模式
                                setIRAirSpeedChange(56);
                                break;
                        }
                    }
                } else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.llRoomFanLow:
                if (CurrentUdpState.isHaveAirDevice) {
                    if (CurrentUdpState.mAirConditionerType == 0) {
                        if (fanSpeedLow == 1) {

                            setAirSpeedChange(3);
                        } else {
                            showToast("This device is not allowed to switch this mode.");
                        }
                    } else {
                        String data = "This device does not support this mode";
                        typeChange = 10;
                        switch (CurrentUdpState.mAirConditionerMode) {

                            case 0x00:
                                //cool模式
                                setIRAirSpeedChange(13);
                                break;
                            case 0x01:
                                //heat模式
                                setIRAirSpeedChange(33);
                                break;
                            case 0x02:
                                //fan模式
                                data = "This device is not allowed to switch this mode.";
                                showToast(data);
                                break;
                            case 0x03:
                                //auto模式
                                setIRAirSpeedChange(53);
                                break;
                        }
                    }
                } else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.llRoomFanMed:
                if (CurrentUdpState.isHaveAirDevice) {
                    if (CurrentUdpState.mAirConditionerType == 0) {
                        if (fanSpeedMed == 1) {
                            setAirSpeedChange(2);
                        } else {
                            showToast("This device is not allowed to switch this mode.");
                        }
                    } else {
                        String data = "This device does not support this mode";
                        typeChange = 9;
                        switch (CurrentUdpState.mAirConditionerMode) {

                            case 0x00:
                                //cool模式
                                setIRAirSpeedChange(14);
                                break;
                            case 0x01:
                                //heat模式
                                setIRAirSpeedChange(34);
                                break;
                            case 0x02:
                                //fan模式
                                data = "This device is not allowed to switch this mode.";
                                showToast(data);
                                break;
                            case 0x03:
                                //auto模式
                                setIRAirSpeedChange(54);
                                break;
                        }
                    }
                } else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.llRoomFanHigh:
                if (CurrentUdpState.isHaveAirDevice) {
                    if (CurrentUdpState.mAirConditionerType == 0) {
                        if (fanSpeedHigh == 1) {
                            setAirSpeedChange(1);
                        } else {
                            showToast("This device is not allowed to switch this mode.");
                        }
                    } else {
                        String data = "This device does not support this mode";
                        typeChange = 11;
                        switch (CurrentUdpState.mAirConditionerMode) {

                            case 0x00:
                                //cool模式
                                setIRAirSpeedChange(15);
                                break;
                            case 0x01:
                                //heat模式
                                setIRAirSpeedChange(35);
                                break;
                            case 0x02:
                                //fan模式
                                data = "This device is not allowed to switch this mode.";
                                showToast(data);
                                break;
                            case 0x03:
                                //auto模式
                                setIRAirSpeedChange(55);
                                break;
                        }
                    }
                } else {
                    showToast("The device could not be found");

                }
                break;
        }
    }

    /**
     * 发送空调风速切换指令
     */
    private void setAirSpeedChange(int i) {
        byte[] cmd;
        // Channel 1 sends eight bytes with no channel byte; other channels put the channel minus
        // one first, giving nine bytes, so channel 2 starts with 1. The remaining bytes are the
        // status, the cool temperature, a byte from getModeAndSpeedByte combining the current mode
        // with the new speed, 0x01, the heat, auto and dry temperatures, and 0x00. All of them
        // come from CurrentUdpState as setData last filled it.
        if (CurrentUdpState.mAirConditionerChannelID != 1) {
            cmd = new byte[]{(byte) (CurrentUdpState.mAirConditionerChannelID - 1), (byte) CurrentUdpState.mAirConditionerStatue,
                    (byte) CurrentUdpState.mAirConditionerCoolTemperature, UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode, i),
                    (byte) 0x01, (byte) CurrentUdpState.mAirConditionerHeatTemperature,
                    (byte) CurrentUdpState.mAirConditionerAutoTemperature, (byte) CurrentUdpState.mAirConditionerDryTemperature, (byte) 0x00};
        } else {
            cmd = new byte[]{(byte) CurrentUdpState.mAirConditionerStatue,
                    (byte) CurrentUdpState.mAirConditionerCoolTemperature, UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode, i),
                    (byte) 0x01, (byte) CurrentUdpState.mAirConditionerHeatTemperature,
                    (byte) CurrentUdpState.mAirConditionerAutoTemperature, (byte) CurrentUdpState.mAirConditionerDryTemperature, (byte) 0x00};
        }
        // Nothing is stored or redrawn here, so the lit tile moves only when setData runs again,
        // for example from one of the command event handlers.
        UdpClient.getInstance().checkAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, cmd);
    }

    private void setIRAirSpeedChange(int i) {
        // The new speed is stored and drawn first, without waiting for the unit, so the tile
        // lights even if the command gets no reply.
        setIRDBChange();
        byte[] cmd;
        // The code goes out as is, or plus 100 on channel 1, and is cast to a byte. Low in cool
        // mode is sent as 13, or 113 on channel 1. Auto in auto mode on channel 1 becomes 156,
        // which goes out as the bit pattern 0x9C.
        if (CurrentUdpState.mAirConditionerChannelID != 1) {
            cmd = new byte[]{(byte) i, (byte) 0x00, (byte) 0x00};
        } else {
            cmd = new byte[]{(byte) (i + 100), (byte) 0x00, (byte) 0x00};
        }
        UdpClient.getInstance().checkIRAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, cmd);
    }

    private void setIRDBChange() {
        // Expects the row to exist; it is read and its record deleted here, then the changed
        // object is reinserted below.
        tbl_AirConditioner tblAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);

        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentAirConditionerNO);
        Logger.d("==main==" + "修改IR空调参数===" + typeChange);
        // Maps typeChange to a stored speed using the codes from setData. A value outside 9 to 12,
        // including the initial 0, reinserts the row unchanged.
        switch (typeChange) {
            case 9:
                tblAirConditioner.setSpeed(2);
                //fanSpeedMed
                break;
            case 10:
                tblAirConditioner.setSpeed(3);
                //fanSpeedLow
                break;
            case 11:
                //fanSpeedHigh
                tblAirConditioner.setSpeed(1);
                break;
            case 12:
                tblAirConditioner.setSpeed(0);
                //fanSpeedAuto
                break;
        }

        // Reinserting before setData means the redraw and the CurrentUdpState copy both pick up
        // the new speed.
        tbl_AirConditionerSelectDao.insertOneData(tblAirConditioner);
        setData();
    }


}
