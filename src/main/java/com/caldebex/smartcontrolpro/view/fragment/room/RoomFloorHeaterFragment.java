/*
 * Shows and controls the floor heaters of the current room, treating table rows numbered 2 and 3
 * as the first and second heater. initData picks the heater and copies its subnet, device and
 * channel into static CurrentUdpState fields. getData then gets its state in one of three ways,
 * chosen from saved settings: over the 485 serial link, from cached B7 lists, or by sending UDP
 * queries. Each matching result, whether a 485 entry, a B7 refresh or a 1945, A13F or E3D9 command
 * event, is written back into the heater's database row, and setData redraws the labels and seek
 * bar from that row. User actions (seek bar release, up/down, on/off) send byte commands through
 * UdpClient and never edit the row themselves; because the address lives in shared static state,
 * it must be loaded before getData runs or replies are filtered.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.entity.FloorHeaterDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.FloorDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.FloorDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields are annotated for ButterKnife binding from the layout in getLayoutId; initViews
 * and onHiddenChanged both lead into initData, so showing the fragment again re-reads the room and
 * refreshes the heater.
 */
public class RoomFloorHeaterFragment extends BaseFragment {
    @BindView(R.id.tvRoomFloorHeaterTemperature1)
    TextView tvRoomFloorHeaterTemperature1;
    @BindView(R.id.tvRoomFloorHeaterTemperature2)
    TextView tvRoomFloorHeaterTemperature2;
    @BindView(R.id.seekBarRoomFloorHeaterBrightness)
    SeekBar seekBarRoomFloorHeaterBrightness;
    @BindView(R.id.tvRoomFloorHeaterTemperature3)
    TextView tvRoomFloorHeaterTemperature3;

    @BindView(R.id.ivRoomFloorHeaterShowOnOrOff)
    ImageView ivRoomFloorHeaterShowOnOrOff;
    @BindView(R.id.tvRoomFloorName)
    TextView tvRoomFloorName;
    @BindView(R.id.sflRoomFloor)
    SmartRefreshLayout sflRoomFloor;
    /**
     * Rows of the current room, reloaded by each initData; the positions stored in floorHeaterList
     * are indexes into this list, so both must come from the same load.
     */
    private List<tbl_AirConditioner> tbl_airConditionerList;
    //房间当前温度
    private int roomTemperature = 0;
    //拖动进度条时是否更新温度显示
    private boolean dataChange = true;
    //是否全取数据
    private boolean isGetAllData = false;
    //地暖的最低温度
    private int floorHeaterLowLimit = 0;
    //地暖的最高温度
    private int floorHeaterHighLimit = 60;
    //当前房间ID
    private int roomID;
    /**
     * One entry per heater row found by initData, holding its number (2 or 3) and its index in
     * tbl_airConditionerList; its size of 1 or 2 decides which branch initData takes and whether
     * otherAir can switch heaters.
     */
    private List<FloorHeaterDevicesEntity> floorHeaterList = new ArrayList<>();

    @Override
    protected void initViews() {
        // Loads once when the views are created; the pull-to-refresh listener repeats the same
        // load.
        initData();
        //下拉刷新
        sflRoomFloor.setOnRefreshListener(refreshLayout -> {
            initData();
            // The spinner closes right away instead of waiting for data, since getData may only
            // start requests that are answered later.
            sflRoomFloor.finishRefresh();
        });
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_floor_heater;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back from hidden reloads everything, because the current room id in Hawk and the
        // shared heater state may have changed while the fragment was hidden.
        if (!hidden) {
            initData();
        }
    }

    private void initData() {
        // The room id is read from Hawk under current_room_id and cast to int, so that key must be
        // stored before this fragment loads.
        roomID = (int) Hawk.get("current_room_id");

        // The list is emptied because initData runs on every refresh and unhide; otherwise a
        // single heater would be counted twice and take the two-heater branch.
        if (floorHeaterList.size() > 0) {
            floorHeaterList.clear();
        }
        tbl_airConditionerList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        // Only rows numbered 2 or 3 count as floor heaters; for example, rows numbered 1, 2, 3 at
        // indexes 0, 1, 2 give entries (2,1) and (3,2).
        for (int i = 0; i < tbl_airConditionerList.size(); i++) {
            if (tbl_airConditionerList.get(i).getAirConditionerNO() == 2) {
                floorHeaterList.add(new FloorHeaterDevicesEntity(2, i));
            }
            if (tbl_airConditionerList.get(i).getAirConditionerNO() == 3) {
                floorHeaterList.add(new FloorHeaterDevicesEntity(3, i));
            }
        }
        // With no heater rows nothing is selected or fetched, and only the seek bar listener below
        // is installed.
        if (floorHeaterList.size() > 0) {
            // With a single heater, its number alone decides the label (2 shows Floor1, 3 shows
            // Floor2), and any selection kept in CurrentUdpState is overwritten.
            if (floorHeaterList.size() == 1) {//说明只有一个地暖
                int position = floorHeaterList.get(0).getPosition();
                if (floorHeaterList.get(0).getType() == 2) {//将2视为第一个地暖
                    CurrentUdpState.currentFloorHeaterNO = 2;
                    // The ids are narrowed to byte for the UDP layer; later comparisons mask them
                    // with 0xFF to read them back as 0 to 255.
                    CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditionerList.get(position).getSubnetID();
                    CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditionerList.get(position).getDeviceID();
                    CurrentUdpState.floorHeaterChannel = tbl_airConditionerList.get(position).getChannel();
                    Logger.d("logger====floor1======" + tbl_airConditionerList.get(position).getChannel());
                    tvRoomFloorName.setText("Floor1");
                    getData();
                } else {
                    CurrentUdpState.currentFloorHeaterNO = 3;
                    CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditionerList.get(position).getSubnetID();
                    CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditionerList.get(position).getDeviceID();
                    CurrentUdpState.floorHeaterChannel = tbl_airConditionerList.get(position).getChannel();
                    Logger.d("logger====floor2======" + tbl_airConditionerList.get(position).getChannel());
                    tvRoomFloorName.setText("Floor2");
                    getData();
                }
            } else {//有两个地暖
                // With two heaters, -1 in currentFloorHeaterNO is treated as no selection yet, and
                // the row numbered 2 is chosen.
                if (CurrentUdpState.currentFloorHeaterNO == -1) {
                    for (int i = 0; i < tbl_airConditionerList.size(); i++) {
                        if (tbl_airConditionerList.get(i).getAirConditionerNO() == 2) {//默认切换到第一个地暖设置页面
                            Logger.d("handleMessage===两条数据===第一次进来");
                            CurrentUdpState.currentFloorHeaterNO = 2;
                            CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditionerList.get(i).getSubnetID();
                            CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditionerList.get(i).getDeviceID();
                            CurrentUdpState.floorHeaterChannel = tbl_airConditionerList.get(i).getChannel();
                            tvRoomFloorName.setText("Floor1");
                            Logger.d("logger====floor3======" + tbl_airConditionerList.get(i).getChannel());
                            getData();
                            break;
                        }
                    }
                } else {
                    // Otherwise the number chosen earlier, for example by otherAir, is kept and
                    // only its address is re-read; if no row with that number exists, no address
                    // is loaded and getData is not called.
                    for (int j = 0; j < tbl_airConditionerList.size(); j++) {//切换页面或刷新时取当前选中的地暖
                        if (tbl_airConditionerList.get(j).getAirConditionerNO() == CurrentUdpState.currentFloorHeaterNO) {
                            Logger.d("handleMessage===两条数据===切换页面和刷新数据" + tbl_airConditionerList.get(j).getAirConditionerNO());
                            CurrentUdpState.currentFloorHeaterNO = tbl_airConditionerList.get(j).getAirConditionerNO();
                            CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditionerList.get(j).getSubnetID();
                            CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditionerList.get(j).getDeviceID();
                            CurrentUdpState.floorHeaterChannel = tbl_airConditionerList.get(j).getChannel();
                            Logger.d("logger====floor4======" + tbl_airConditionerList.get(j).getChannel());
                            if (CurrentUdpState.currentFloorHeaterNO == 2) {
                                tvRoomFloorName.setText("Floor1");
                            } else if (CurrentUdpState.currentFloorHeaterNO == 3) {
                                tvRoomFloorName.setText("Floor2");
                            }
                            getData();
                            break;
                        }
                    }
                }
            }
        }

        // This runs on every initData call; each call replaces the previous listener, so only one
        // is active.
        seekBarRoomFloorHeaterBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While no device has answered, dragging leaves the labels alone; the release
                // handler then resets the bar to 0.
                if (!CurrentUdpState.isHaveHotAirDevice) {
                    return;
                }
                // dataChange is false after setData moves the bar from code, so those setProgress
                // calls don't show the preview; onStartTrackingTouch re-enables it for a real
                // drag. The degree maps progress 0 to 100 onto the limits with truncation: low 10,
                // high 30, progress 25 gives 20*25/100.0 = 5.0, plus 10 = 15.
                if (dataChange) {
                    tvRoomFloorHeaterTemperature3.setVisibility(View.VISIBLE);
                    tvRoomFloorHeaterTemperature2.setVisibility(View.INVISIBLE);
                    tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO
                            (roomID, CurrentUdpState.currentFloorHeaterNO);

                    //按进度条占比换算成温度
                    int degree = (int) ((floorHeaterHighLimit - floorHeaterLowLimit) * seekBar.getProgress() / 100.0)
                            + floorHeaterLowLimit;

                    // Temperature unit 0 is shown as Celsius and any other value as Fahrenheit;
                    // the number itself is never converted.
                    if (tbl_airConditioner.getTemperatureUnit() == 0) {
                        tvRoomFloorHeaterTemperature3.setText(String.valueOf(degree + "℃"));
                        tvRoomFloorHeaterTemperature2.setText(String.valueOf(degree + "℃"));
                    } else {
                        tvRoomFloorHeaterTemperature3.setText(String.valueOf(degree + "℉"));
                        tvRoomFloorHeaterTemperature2.setText(String.valueOf(degree + "℉"));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Re-enables the drag preview that setData switched off.
                dataChange = true;
                Logger.d("floor===start");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Logger.d("floor===stop");
                // Releasing with no answering device snaps the bar back to 0 instead of sending a
                // command.
                if (!CurrentUdpState.isHaveHotAirDevice) {
                    seekBarRoomFloorHeaterBrightness.setProgress(0);
                    showToast("The device could not be found");
                    return;
                }
                // The release uses the same mapping as the preview: low 0, high 60, progress 33
                // gives 1980/100.0 = 19.8, truncated to 19.
                tvRoomFloorHeaterTemperature3.setVisibility(View.GONE);
                tvRoomFloorHeaterTemperature2.setVisibility(View.VISIBLE);
                //按进度条占比换算成温度
                int degree = (int) ((floorHeaterHighLimit - floorHeaterLowLimit) * seekBar.getProgress() / 100.0)
                        + floorHeaterLowLimit;

                // The command shape depends on the channel: channel 1 sends five bytes with the
                // degree second, channel 2 sends three bytes with the degree last, and any other
                // channel sends four bytes carrying the channel and then the degree. showUpOrDown
                // builds the same shapes, so a change here must be mirrored there; the shown value
                // changes only after another data path rewrites the row and calls setData.
                byte[] cmd = CurrentUdpState.floorHeaterChannel == 1 ? new byte[]{24, (byte) degree, 0x00, 0x00, 0x00} :
                        CurrentUdpState.floorHeaterChannel == 2 ? new byte[]{35, 0x18, (byte) degree} :
                                new byte[]{46, (byte) CurrentUdpState.floorHeaterChannel, 0x04, (byte) degree};
                //发送命令设置地暖的温度
                UdpClient.getInstance().checkFloorHeaterModify(CurrentUdpState.floorHeaterSubnetID,
                        CurrentUdpState.floorHeaterDeviceID,
                        cmd);
            }
        });
    }

    /**
     * Chooses the data source for the selected heater. It uses the 485 link when SerialportUtils
     * reports data from it; otherwise the CONNECT_SERVER_TYPE setting decides. Setting 0 tries the
     * B7 path and falls back to UDP queries, 1 always requests B7 data, and 2 always uses
     * initFloorHeater; with no setting stored, it behaves like 0.
     */
    private void getData() {
        if (SerialportUtils.getInstance().is485GetTheData()) {
            get485Data();
        } else {
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                int connectType = (int) Hawk.get("CONNECT_SERVER_TYPE");
                if (connectType == 0) {//b7 和b6同时连
                    // The B7 path is taken only when B6b7Utils allows it and the row already holds
                    // both limits; without limits, the UDP queries run instead, and they also
                    // fetch the range.
                    if (B6b7Utils.getInstance().isCanGetB7Data() && isHaveFloorDataOfDB()) {//取b7 b6的数据
                        // If the device is listed and a cache exists under B7_DATA_FLOOR_ plus the
                        // current database name, that cache is shown at once, and the fresh
                        // request below still runs.
                        if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF,
                                CurrentUdpState.floorHeaterDeviceID & 0xFF,
                                CurrentUdpState.floorHeaterChannel & 0xFF,
                                2)) {
                            String currentDbName = "B7_DATA_FLOOR_" + ((String) Hawk.get("current_db_name"));
                            if (Hawk.contains(currentDbName)) {//有缓存
                                sflRoomFloor.finishRefresh();
                                upDateFloor(currentDbName);
                            }
                        }
                        // isGetAllData marks that a B7 answer is awaited, so onB7DataRefreshEvent
                        // applies only the first type 2 refresh after this request.
                        isGetAllData = true;
                        UdpClient.getInstance().get00B7Data();
                    } else {//取b6的数据
                        initFloorHeater();
                    }
                } else if (connectType == 1) {//b7
                    // Mode 1 skips both the limits check and the cache, and simply waits for the
                    // refresh event.
                    isGetAllData = true;
                    UdpClient.getInstance().get00B7Data();
                } else if (connectType == 2) {//b6
                    initFloorHeater();
                }
            } else {//默认b6 --b7
                // Same steps as mode 0.
                if (B6b7Utils.getInstance().isCanGetB7Data() && isHaveFloorDataOfDB()) {
                    if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF,
                            CurrentUdpState.floorHeaterDeviceID & 0xFF,
                            CurrentUdpState.floorHeaterChannel & 0xFF,
                            2)) {
                        String currentDbName = "B7_DATA_FLOOR_" + ((String) Hawk.get("current_db_name"));
                        if (Hawk.contains(currentDbName)) {//有缓存
                            sflRoomFloor.finishRefresh();
                            upDateFloor(currentDbName);
                        }
                    }
                    isGetAllData = true;
                    UdpClient.getInstance().get00B7Data();
                } else {//取b6的数据
                    initFloorHeater();
                }
            }
        }
    }

    /**
     * 从数据库取当前地暖的地址,请求其状态和温度范围
     */
    private void initFloorHeater() {
        // Sends the state query and the range query on a background thread. Channel 1 marks the
        // heater as type 0 and sends no payload; any other channel marks type 1 and sends one byte
        // equal to the channel minus 1, so channel 3 sends {2}. Nothing is sent when the row is
        // missing.
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO
                (roomID, CurrentUdpState.currentFloorHeaterNO);
        if (tbl_airConditioner != null) {
            new Thread(() -> {
                try {
                    int curSubnetID = tbl_airConditioner.getSubnetID();
                    int curDeviceID = tbl_airConditioner.getDeviceID();
                    int curChannel = tbl_airConditioner.getChannel();
                    if (curChannel == 1) {//说明是老协议
                        CurrentUdpState.floorHeaterType = 0;
                        UdpClient.getInstance().checkFloorHeaterState((byte) curSubnetID, (byte) curDeviceID, null);
                        UdpClient.getInstance().checkFloorHeaterRangeState((byte) curSubnetID, (byte) curDeviceID, null);
                    } else {//说明是新协议
                        CurrentUdpState.floorHeaterType = 1;
                        byte[] cmd = {(byte) (curChannel - 1)};
                        UdpClient.getInstance().checkFloorHeaterState((byte) curSubnetID, (byte) curDeviceID, cmd);
                        UdpClient.getInstance().checkFloorHeaterRangeState((byte) curSubnetID, (byte) curDeviceID, cmd);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Marks the heater present, then copies the 485 entry whose subnet, device and channel match
     * the shared address into the database row. The row is replaced by deleting it and inserting
     * the changed record, the pattern every update method here follows. setData runs even when no
     * entry matched, and then redraws from the unchanged row.
     */
    private void get485Data() {
        CurrentUdpState.isHaveHotAirDevice = true;
        if (SerialportUtils.getInstance().isHave485FloorData(CurrentUdpState.floorHeaterSubnetID & 0xFF,
                CurrentUdpState.floorHeaterDeviceID & 0xFF,
                CurrentUdpState.floorHeaterChannel & 0xFF)) {
            // The list is read from Hawk under SER485_DATA_FLOOR; the first loop below only logs
            // each entry.
            List<FloorDevices485Entity> floorDevices485EntityList = (List<FloorDevices485Entity>) Hawk.get("SER485_DATA_FLOOR");
            Logger.d("logger===get485Data==floor===获取到size为：" + floorDevices485EntityList.size());
            for (int i = 0; i < floorDevices485EntityList.size(); i++) {
                Logger.d("logger===floor99999999999=============================================================================");
                Logger.d("logger===floor99999999999===getSubnetID：" + floorDevices485EntityList.get(i).getSubnetID());
                Logger.d("logger===floor99999999999===getDeviceID：" + floorDevices485EntityList.get(i).getDeviceID());
                Logger.d("logger===floor99999999999===getChannel：" + floorDevices485EntityList.get(i).getChannel());
                Logger.d("logger===floor99999999999===getStatue：" + floorDevices485EntityList.get(i).getStatue());
                Logger.d("logger===floor99999999999===getCurrentTemperature：" + floorDevices485EntityList.get(i).getCurrentTemperature());
                Logger.d("logger===floor99999999999===getRoomTemperature：" + floorDevices485EntityList.get(i).getRoomTemperature());
                Logger.d("logger===floor99999999999===getTemperatureUnit：" + floorDevices485EntityList.get(i).getTemperatureUnit());
                Logger.d("logger===floor99999999999===getHighLimit：" + floorDevices485EntityList.get(i).getHighLimit());
                Logger.d("logger===floor99999999999===getLowLimit：" + floorDevices485EntityList.get(i).getLowLimit());
            }
            for (int i = 0; i < floorDevices485EntityList.size(); i++) {
                // The channel is compared as stored, starting at 1, unlike upDateFloor, which
                // compares its B7 entries against the channel minus 1.
                if (floorDevices485EntityList.get(i).getSubnetID() == (CurrentUdpState.floorHeaterSubnetID & 0xFF)
                        && floorDevices485EntityList.get(i).getDeviceID() == (CurrentUdpState.floorHeaterDeviceID & 0xFF)
                        && floorDevices485EntityList.get(i).getChannel() == (CurrentUdpState.floorHeaterChannel & 0xFF)) {

                    tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO
                            (roomID, CurrentUdpState.currentFloorHeaterNO);

                    // The row is fetched before deletion, so the same object, with its address and
                    // limits, can be changed and inserted back.
                    tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);

                    tbl_airConditioner.setStatus(floorDevices485EntityList.get(i).getStatue());
                    tbl_airConditioner.setCurrentTemperature(floorDevices485EntityList.get(i).getCurrentTemperature());
                    roomTemperature = floorDevices485EntityList.get(i).getRoomTemperature();
                    // A limit already in the row is replaced only by a non-empty 485 value, while
                    // an empty limit gets the default 60 (high) or 0 (low) and ignores the 485
                    // value. For example, row high 40 with 485 high 35 gives 35, and an empty row
                    // high gives 60.
                    if (!StringUtils.isEmpty(tbl_airConditioner.getHighLimit())) {
                        if (!StringUtils.isEmpty(floorDevices485EntityList.get(i).getHighLimit())) {
                            tbl_airConditioner.setHighLimit(floorDevices485EntityList.get(i).getHighLimit());
                        }
                    } else {
                        tbl_airConditioner.setHighLimit("60");
                    }
                    if (!StringUtils.isEmpty(tbl_airConditioner.getLowLimit())) {
                        if (!StringUtils.isEmpty(floorDevices485EntityList.get(i).getLowLimit())) {
                            tbl_airConditioner.setLowLimit(floorDevices485EntityList.get(i).getLowLimit());
                        }
                    } else {
                        tbl_airConditioner.setLowLimit("0");
                    }
                    Logger.d("logger===floor6===getSubnetID：" + floorDevices485EntityList.get(i).getSubnetID());
                    Logger.d("logger===floor6===getDeviceID：" + floorDevices485EntityList.get(i).getDeviceID());
                    Logger.d("logger===floor6===getChannel：" + floorDevices485EntityList.get(i).getChannel());
                    Logger.d("logger===floor6===getStatue：" + floorDevices485EntityList.get(i).getStatue());
                    Logger.d("logger===floor6===获取到的当前温度为：" + floorDevices485EntityList.get(i).getCurrentTemperature());
                    Logger.d("logger===floor6===获取到的房间温度为：" + floorDevices485EntityList.get(i).getRoomTemperature());
                    Logger.d("logger===floor6===getHighLimit：" + floorDevices485EntityList.get(i).getHighLimit());
                    Logger.d("logger===floor6===getLowLimit：" + floorDevices485EntityList.get(i).getLowLimit());
                    Logger.d("logger===floor6===getHighLimit：" + tbl_airConditioner.getHighLimit());
                    Logger.d("logger===floor6===getLowLimit：" + tbl_airConditioner.getLowLimit());
                    tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
                    break;
                }
            }
            setData();
        } else {
            // When no 485 entry exists for the address, SerialportUtils stores a default one and
            // the method runs again to read it.
            SerialportUtils.getInstance().noFloorDataToSaveDefualt(CurrentUdpState.floorHeaterSubnetID & 0xFF,
                    CurrentUdpState.floorHeaterDeviceID & 0xFF,
                    CurrentUdpState.floorHeaterChannel & 0xFF);
            get485Data();
        }
    }

    /**
     * 数据库是否存了当前地暖的温度范围
     *
     * @return true说明存了  false反之
     */
    public boolean isHaveFloorDataOfDB() {
        // True only when both limit strings of the selected heater's row are non-empty; getData
        // uses this to decide whether the B7 path may be taken.
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO
                (roomID, CurrentUdpState.currentFloorHeaterNO);
        String lowLimit = tbl_airConditioner.getLowLimit();
        String highLimit = tbl_airConditioner.getHighLimit();
        return !StringUtils.isEmpty(lowLimit) && !StringUtils.isEmpty(highLimit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1945EventData(Cmd1945Event event) {
        // A null payload means the device did not answer, and showLostData resets the screen. Byte
        // 0 equal to 20 marks the new protocol, whose match also compares the shared channel minus
        // 1 with byte 9; other replies are matched on subnet and device in bytes 1 and 2 only.
        // Replies for other addresses are logged and dropped.
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xff) == 20) {//新协议的一对一发送
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF,
                        CurrentUdpState.floorHeaterDeviceID & 0xFF,
                        (CurrentUdpState.floorHeaterChannel & 0xFF) - 1,
                        event.getCmd()[1] & 0xff,
                        event.getCmd()[2] & 0xff,
                        event.getCmd()[9] & 0xff)) {
                    Logger.d("logger===floor 1945===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            } else {//老协议组播
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF,
                        CurrentUdpState.floorHeaterDeviceID & 0xFF,
                        event.getCmd()[1] & 0xff,
                        event.getCmd()[2] & 0xff)) {
                    Logger.d("logger===floor 1945===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            }
            set1945Data(event.getCmd());
        } else {
            showLostData(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdA13FEventData(CmdA13FEvent event) {
        if (event.getCmd() != null) {
            // Same filtering as the 1945 handler, with 17 marking the new protocol.
            if ((event.getCmd()[0] & 0xff) == 17) {//新协议的一对一发送
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF,
                        CurrentUdpState.floorHeaterDeviceID & 0xFF,
                        (CurrentUdpState.floorHeaterChannel & 0xFF) - 1,
                        event.getCmd()[1] & 0xff,
                        event.getCmd()[2] & 0xff,
                        event.getCmd()[9] & 0xff)) {
                    Logger.d("logger===floor A13F===新协议当前数据不符合本机地址：" + (CurrentUdpState.floorHeaterSubnetID & 0xFF) + "-" +
                            (CurrentUdpState.floorHeaterDeviceID & 0xFF) + " " +
                            (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            } else {//老协议组播
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF,
                        CurrentUdpState.floorHeaterDeviceID & 0xFF,
                        event.getCmd()[1] & 0xff,
                        event.getCmd()[2] & 0xff)) {
                    Logger.d("logger===floor A13F===旧协议当前数据不符合本机地址：" + (CurrentUdpState.floorHeaterSubnetID & 0xFF) + "-" +
                            (CurrentUdpState.floorHeaterDeviceID & 0xFF) + " " +
                            (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                    return;
                }
            }
            setA13FData(event.getCmd());
        } else {
            showLostData(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3D9EventData(CmdE3D9Event event) {
        if (event.getCmd() != null) {
            // E3D9 replies are matched on subnet and device only; setE3D9Data checks the channel
            // afterwards.
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF,
                    CurrentUdpState.floorHeaterDeviceID & 0xFF,
                    event.getCmd()[1] & 0xff,
                    event.getCmd()[2] & 0xff)) {
                Logger.d("logger===floorE3D9===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xff) + "-" + (event.getCmd()[2] & 0xff));
                return;
            }
            setE3D9Data(event.getCmd());
        } else {
            showLostData(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);
        // A refreshType of -1 reports a failed fetch with a toast. Only type 2 updates the heater,
        // and only while a request is pending and the cache key exists.
        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }
        String currentDbName = "B7_DATA_FLOOR_" + ((String) Hawk.get("current_db_name"));
        if (isGetAllData && event.refreshType == 2 && Hawk.contains(currentDbName)) {
            // The flag is cleared first, so later refresh events without a new getData call are
            // ignored.
            isGetAllData = false;
            CurrentUdpState.isHaveHotAirDevice = true;
            upDateFloor(currentDbName);
        }
    }

    /**
     * Finds the B7 entry for the shared address, whose channels start at 0 (stored channel 2
     * matches entry channel 1), and counts only entries with isLine 1. Status, set temperature and
     * room temperature are copied into the row, and a range query shaped as in initFloorHeater is
     * sent in the background. setData always runs afterwards, even when nothing matched.
     */
    private void upDateFloor(String currentDbName) {
        // The cast expects the cached value under this key to be a list of FloorDevicesEntity.
        List<FloorDevicesEntity> floorDevicesEntityList = (List<FloorDevicesEntity>) Hawk.get(currentDbName);
        for (int i = 0; i < floorDevicesEntityList.size(); i++) {
            if (floorDevicesEntityList.get(i).getSubnetID() == (CurrentUdpState.floorHeaterSubnetID & 0xFF)
                    && floorDevicesEntityList.get(i).getDeviceID() == (CurrentUdpState.floorHeaterDeviceID & 0xFF)
                    && floorDevicesEntityList.get(i).getChannel() == ((CurrentUdpState.floorHeaterChannel & 0xFF) - 1)
                    && floorDevicesEntityList.get(i).getIsLine() == 1) {
                tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);
                tbl_airConditioner.setStatus(floorDevicesEntityList.get(i).getStatue());
                tbl_airConditioner.setCurrentTemperature(floorDevicesEntityList.get(i).getCurrentTemperature());
                roomTemperature = floorDevicesEntityList.get(i).getRoomTemperature();

                Logger.d("logger===floor6===getLowLimit是否为空：" + StringUtils.isEmpty(tbl_airConditioner.getLowLimit()));
                Logger.d("logger===floor6===getHighLimit是否为空：" + StringUtils.isEmpty(tbl_airConditioner.getHighLimit()));
                // If either limit is empty, both are replaced with 0 to 25, which differs from the
                // 0 to 60 defaults used on the 485 path.
                if (StringUtils.isEmpty(tbl_airConditioner.getLowLimit()) || StringUtils.isEmpty(tbl_airConditioner.getHighLimit())) {
                    tbl_airConditioner.setLowLimit("0");
                    tbl_airConditioner.setHighLimit("25");
                }
                new Thread(() -> {
                    try {
                        if (tbl_airConditioner.getChannel() == 1) {//说明是老协议
                            CurrentUdpState.floorHeaterType = 0;
                            UdpClient.getInstance().checkFloorHeaterRangeState((byte) tbl_airConditioner.getSubnetID(), (byte) tbl_airConditioner.getDeviceID(), null);
                        } else {
                            //获取地暖的最低和最大的可调温度
                            //附带的参数为通道号减1
                            CurrentUdpState.floorHeaterType = 1;
                            byte[] cmd = {(byte) (tbl_airConditioner.getChannel() - 1)};
                            UdpClient.getInstance().checkFloorHeaterRangeState((byte) tbl_airConditioner.getSubnetID(),
                                    (byte) tbl_airConditioner.getDeviceID(),
                                    cmd);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
                Logger.d("logger===floor6===getSubnetID：" + floorDevicesEntityList.get(i).getSubnetID());
                Logger.d("logger===floor6===getDeviceID：" + floorDevicesEntityList.get(i).getDeviceID());
                Logger.d("logger===floor6===getChannel：" + floorDevicesEntityList.get(i).getChannel());
                Logger.d("logger===floor6===floorHeaterSubnetID：" + (CurrentUdpState.floorHeaterSubnetID & 0xFF));
                Logger.d("logger===floor6===floorHeaterDeviceID：" + (CurrentUdpState.floorHeaterDeviceID & 0xFF));
                Logger.d("logger===floor6===floorHeaterChannel：" + ((CurrentUdpState.floorHeaterChannel & 0xFF) - 1));
                Logger.d("logger===floor6===获取到的当前温度为：" + floorDevicesEntityList.get(i).getCurrentTemperature());
                Logger.d("logger===floor6===获取到的房间温度为：" + floorDevicesEntityList.get(i).getRoomTemperature());
                tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
                break;
            }
        }
        setData();
    }

    /**
     * Parses a state reply into the row. The old layout (byte 0 is 19) keeps unit, room
     * temperature, status and set temperature at bytes 9, 10, 11 and 13. The new layout (20) has
     * each field one byte later, because byte 9 carries the channel. Any other byte 0 leaves the
     * values as they were, but the row is still rewritten and redrawn.
     */
    private void set1945Data(byte[] cmd) {
        CurrentUdpState.isHaveHotAirDevice = true;
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);
        if ((cmd[0] & 0xff) == 19) {//老协议
            tbl_airConditioner.setTemperatureUnit(cmd[9] & 0xff);
            roomTemperature = cmd[10] & 0xff;
            tbl_airConditioner.setStatus(cmd[11] & 0xff);
            tbl_airConditioner.setCurrentTemperature(cmd[13] & 0xff);
        } else if ((cmd[0] & 0xff) == 20) {//新协议
            tbl_airConditioner.setTemperatureUnit(cmd[10] & 0xff);
            roomTemperature = cmd[11] & 0xff;
            tbl_airConditioner.setStatus(cmd[12] & 0xff);
            tbl_airConditioner.setCurrentTemperature(cmd[14] & 0xff);
        }
        Logger.d("logger===floor5===存储的温度单位为：" + tbl_airConditioner.getCurrentTemperature());
        Logger.d("logger===floor5===存储的温度单位为：" + tbl_airConditioner.getTemperatureUnit());
        Logger.d("logger===floor5===状态2：" + tbl_airConditioner.getStatus());
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
        setData();
    }

    /**
     * 处理新旧协议的地暖温度范围指令
     */
    private void setA13FData(byte[] cmd) {
        // Limits are taken only when the marker byte equals 248: byte 9 in the old layout (16),
        // byte 10 in the new layout (17). The new layout also requires byte 9 plus 1 to equal the
        // row's channel. Accepted limits go both into the fields the seek bar uses and, as
        // strings, into the row; bytes 5 and 35 give a 5 to 35 range.
        CurrentUdpState.isHaveHotAirDevice = true;
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);
        if ((cmd[0] & 0xff) == 16) {//老协议的地暖设置范围
            if ((cmd[9] & 0xff) == 248) {
                floorHeaterLowLimit = cmd[10] & 0xff;
                floorHeaterHighLimit = cmd[11] & 0xff;
                Logger.d("logger===floor5===旧协议存储的最低温度为：" + floorHeaterLowLimit);
                Logger.d("logger===floor5===旧协议存储的最高温度为：" + floorHeaterHighLimit);
                String s1 = String.valueOf(floorHeaterLowLimit);
                String s2 = String.valueOf(floorHeaterHighLimit);
                tbl_airConditioner.setLowLimit(s1);
                tbl_airConditioner.setHighLimit(s2);
            }
        } else if ((cmd[0] & 0xff) == 17) {//新协议的地暖设置范围
            if (tbl_airConditioner.getChannel() == (cmd[9] & 0xff) + 1) {
                if ((cmd[10] & 0xff) == 248) {
                    floorHeaterLowLimit = cmd[11] & 0xff;
                    floorHeaterHighLimit = cmd[12] & 0xff;
                    String s1 = String.valueOf(floorHeaterLowLimit);
                    String s2 = String.valueOf(floorHeaterHighLimit);
                    tbl_airConditioner.setLowLimit(s1);
                    tbl_airConditioner.setHighLimit(s2);
                }
            }
        }
        // The insert runs whether or not the limits changed, restoring the row deleted above.
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
        setData();
    }

    /**
     * Applies a change notice to the row, choosing the layout by byte 0 together with the row's
     * channel. Layout 13 serves channel 1, with the selector at byte 9; layout 14 serves channel
     * 2, with the selector at byte 10. Layout 15 needs byte 9 equal to 0x2E (46) and byte 10 equal
     * to the channel. These selectors are the same bytes the on/off and temperature commands in
     * this class send.
     */
    private void setE3D9Data(byte[] cmd) {
        CurrentUdpState.isHaveHotAirDevice = true;
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);
        int channel = tbl_airConditioner.getChannel();//地暖通道

        if ((cmd[0] & 0xff) == 13 && channel == 1) {//第一个地暖
            if ((cmd[9] & 0xff) == 0x14) {
                tbl_airConditioner.setStatus(cmd[10] & 0xff);
            } else if ((cmd[9] & 0xff) == 0x18) {
                tbl_airConditioner.setStatus(1);
                tbl_airConditioner.setCurrentTemperature(cmd[10] & 0xff);
            }
        } else if ((cmd[0] & 0xff) == 14 && channel == 2) {//第二个地暖
            if ((cmd[10] & 0xff) == 0x14) {
                tbl_airConditioner.setStatus(cmd[11] & 0xff);
            } else if ((cmd[10] & 0xff) == 0x18) {
                tbl_airConditioner.setStatus(1);
                tbl_airConditioner.setCurrentTemperature(cmd[11] & 0xff);
            }
        } else if ((cmd[0] & 0xff) == 15 && cmd[9] == 0x2E) {
            if ((cmd[10] & 0xff) == channel) {
                // cmd[11] is compared as a signed byte, which matches these small selectors; any
                // other selector changes nothing.
                switch (cmd[11]) {
                    case 0x03:
                        tbl_airConditioner.setStatus(cmd[12] & 0xff);
                        break;
                    case 0x04:
                        tbl_airConditioner.setCurrentTemperature(cmd[12] & 0xff);
                        break;
                }
            }
        }
        Logger.d("logger===floor5===收到E3d9命令setStatus：" + tbl_airConditioner.getStatus());
        Logger.d("logger===floor5===收到E3d9命令Temperature：" + tbl_airConditioner.getCurrentTemperature());
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
        setData();
    }

    private void showLostData(int subnetID, int deviceID) {
        // Clearing isHaveHotAirDevice makes the click handlers and the seek bar refuse to send
        // commands until a later update sets it again.
        CurrentUdpState.isHaveHotAirDevice = false;

        ivRoomFloorHeaterShowOnOrOff.setImageResource(R.drawable.icon_room_air_condition_show_off);
        seekBarRoomFloorHeaterBrightness.setProgress(0);
        tvRoomFloorHeaterTemperature1.setText("Room:0℃");
        tvRoomFloorHeaterTemperature2.setText("Unknow");
        showLostToast(subnetID, deviceID);
    }

    private void setData() {
        // Redraws everything from the row, clearing dataChange first so the setProgress calls here
        // don't trigger the drag preview. Status 0 shows off with the bar at 0. Otherwise, if both
        // limits exist, they are loaded into the fields and the bar is set in proportion: low 10,
        // high 30, current 20 gives (20-10)*100/20.0 = 50. With a nonzero status but missing
        // limits, only the room label changes.
        dataChange = false;
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        if (tbl_airConditioner.getTemperatureUnit() == 0) {
            tvRoomFloorHeaterTemperature1.setText(String.valueOf("Room:" + roomTemperature + "℃"));
        } else {
            tvRoomFloorHeaterTemperature1.setText(String.valueOf("Room:" + roomTemperature + "℉"));
        }
        Logger.d("floor===setData");
        if (tbl_airConditioner.getStatus() == 0) {//关闭
            ivRoomFloorHeaterShowOnOrOff.setImageResource(R.drawable.icon_room_air_condition_show_off);
            seekBarRoomFloorHeaterBrightness.setProgress(0);
            tvRoomFloorHeaterTemperature2.setText("OFF");
        } else if (!StringUtils.isEmpty(tbl_airConditioner.getLowLimit())
                && !StringUtils.isEmpty(tbl_airConditioner.getHighLimit())) {//打开
            //说明地暖获取到了最低最大温度范围
            floorHeaterLowLimit = Integer.parseInt(tbl_airConditioner.getLowLimit());
            floorHeaterHighLimit = Integer.parseInt(tbl_airConditioner.getHighLimit());
            ivRoomFloorHeaterShowOnOrOff.setImageResource(R.drawable.icon_room_air_condition_show_on);
            int temp = floorHeaterHighLimit - floorHeaterLowLimit;
            int curTemp = (int) ((tbl_airConditioner.getCurrentTemperature() - floorHeaterLowLimit) * 100 / (double) temp);
            seekBarRoomFloorHeaterBrightness.setProgress(curTemp);
            if (tbl_airConditioner.getTemperatureUnit() == 0) {
                tvRoomFloorHeaterTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentTemperature() + "℃"));
            } else {
                tvRoomFloorHeaterTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentTemperature() + "℉"));
            }
        }
    }

    @OnClick({R.id.rlRoomFloorHeaterShowOnOrOff, R.id.tvRoomFloorHeaterDown, R.id.tvRoomFloorHeaterUp,
            R.id.ivRoomFloorShowBack, R.id.ivRoomFloorShowNext})
    public void onClick(View view) {
        // Switching heaters works without an answering device, but on/off and up/down need
        // isHaveHotAirDevice. Up/down go on only when TimeUtils.isFastClick(500) returns true for
        // the tap.
        switch (view.getId()) {
            case R.id.rlRoomFloorHeaterShowOnOrOff://开关地暖
                if (CurrentUdpState.isHaveHotAirDevice) {
                    showOnOrOff();
                } else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.tvRoomFloorHeaterDown://减1度
                if (TimeUtils.getInstance(getContext()).isFastClick(500)) {
                    if (CurrentUdpState.isHaveHotAirDevice) {
                        showUpOrDown(false);
                    } else {
                        showToast("The device could not be found");
                    }
                }
                break;
            case R.id.tvRoomFloorHeaterUp://加1度
                if (TimeUtils.getInstance(getContext()).isFastClick(500)) {
                    if (CurrentUdpState.isHaveHotAirDevice) {
                        showUpOrDown(true);
                    } else {
                        showToast("The device could not be found");
                    }
                }
                break;
            case R.id.ivRoomFloorShowBack:
                otherAir(0);
                break;
            case R.id.ivRoomFloorShowNext:
                otherAir(1);
                break;
        }
    }

    /**
     * 前后切换房间内的地暖
     */
    private void otherAir(int type) {
        // Type 0 moves back and type 1 moves forward across heater numbers 2 and 3: from 2 only
        // forward works, from 3 only back, and with one heater both report no more. The label
        // changes before the new address is loaded.
        if (floorHeaterList.size() == 1) {
            showToast("No more");
        } else if (floorHeaterList.size() == 2) {
            if (CurrentUdpState.currentFloorHeaterNO == 2) {//在第一个地暖
                if (type == 0) {
                    showToast("No more");
                } else {
                    CurrentUdpState.currentFloorHeaterNO = 3;
                    tvRoomFloorName.setText("Floor2");
                    otherGetAirData();
                }
            } else if (CurrentUdpState.currentFloorHeaterNO == 3) {//在第二个地暖
                if (type == 0) {
                    CurrentUdpState.currentFloorHeaterNO = 2;
                    tvRoomFloorName.setText("Floor1");
                    otherGetAirData();
                } else {
                    showToast("No more");
                }
            }
        }
    }

    /**
     * 切换地暖时,更新当前地址并获取状态
     */
    private void otherGetAirData() {
        // Loads the newly chosen heater's address into CurrentUdpState before getData, since
        // getData and the reply filters read only those shared fields. Channels 0 and 1 count as
        // type 0, and any other channel as type 1.
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditioner.getSubnetID();
        CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditioner.getDeviceID();
        CurrentUdpState.floorHeaterChannel = (byte) tbl_airConditioner.getChannel();
        if (((CurrentUdpState.floorHeaterChannel & 0xFF) == 0) || ((CurrentUdpState.floorHeaterChannel & 0xFF) == 1)) {
            CurrentUdpState.floorHeaterType = 0;
        } else {
            CurrentUdpState.floorHeaterType = 1;
        }
        getData();
    }

    /**
     * 更改温度
     *
     * @param isUp true为加1度
     */
    private void showUpOrDown(boolean isUp) {
        // Steps the stored set temperature by one and sends it only if it stays within the current
        // limits: with limits 0 to 60 and current 60, up gives 61, which is refused with a toast.
        // The command uses the same channel shapes as the seek bar release, and the row is not
        // changed here.
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO
                (roomID, CurrentUdpState.currentFloorHeaterNO);
        int currentTem = isUp ? tbl_airConditioner.getCurrentTemperature() + 1 : tbl_airConditioner.getCurrentTemperature() - 1;
        if (currentTem >= floorHeaterLowLimit && currentTem <= floorHeaterHighLimit) {
            byte[] cmd = CurrentUdpState.floorHeaterChannel == 1 ? new byte[]{24, (byte) currentTem, 0x00, 0x00, 0x00} :
                    CurrentUdpState.floorHeaterChannel == 2 ? new byte[]{35, 0x18, (byte) currentTem} :
                            new byte[]{46, (byte) CurrentUdpState.floorHeaterChannel, 0x04, (byte) currentTem};
            UdpClient.getInstance().checkFloorHeaterModify(CurrentUdpState.floorHeaterSubnetID, CurrentUdpState.floorHeaterDeviceID, cmd);
        } else {
            if (currentTem < floorHeaterLowLimit) {
                showToast("It's already below the lowest regulating temperature");
            } else if (currentTem > floorHeaterLowLimit) {
                showToast("It has exceeded the maximum regulating temperature");
            }
        }
    }

    /**
     * 开关地暖
     */
    private void showOnOrOff() {
        // Toggles based on the row's stored status: status 0 sends the on value 0x01, and any
        // other status sends 0x00. Channel 1 uses a five-byte command, channel 2 a three-byte one,
        // and other channels a four-byte one carrying the channel number.
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO
                (roomID, CurrentUdpState.currentFloorHeaterNO);
        byte[] cmd;
        int channel = tbl_airConditioner.getChannel();
        if (tbl_airConditioner.getStatus() == 0) {
            cmd = channel == 1 ? new byte[]{20, 0x01, 0x00, 0x00, 0x00} :
                    channel == 2 ? new byte[]{35, 0x14, 0x01} :
                            new byte[]{46, (byte) channel, 0x03, 0x01};
        } else {
            cmd = channel == 1 ? new byte[]{20, 0x00, 0x00, 0x00, 0x00} :
                    channel == 2 ? new byte[]{35, 0x14, 0x00} :
                            new byte[]{46, (byte) channel, 0x03, 0x00};
        }
        //发送命令让地暖开关
        UdpClient.getInstance().checkFloorHeaterModify(CurrentUdpState.floorHeaterSubnetID, CurrentUdpState.floorHeaterDeviceID, cmd);
    }
}
