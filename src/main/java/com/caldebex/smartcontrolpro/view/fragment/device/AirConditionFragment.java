/*
 * Shows each stored air conditioner numbered 0 or 1, in rooms with a positive ID, as a one-column
 * list. It keeps each unit's tbl_AirConditioner row current from three sources: a 485 snapshot
 * cached in Hawk, a B7 snapshot requested over UDP, and per-device command replies delivered as
 * EventBus events on the main thread. Every update path reads the row for a room and unit number,
 * deletes it, changes fields, inserts it again, then rebuilds the whole display list from the
 * database and hands it to the adapter. The pull-to-refresh handler picks the source, and B7
 * snapshots are applied only while isGetAllData is set, which that handler sets before each
 * request. The flip buttons send an on or off command to each distinct channel from a background
 * thread.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.device.AirConditionEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.AirDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.DevicesAirRefresh;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd201FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.adapter.device.AirConditionAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirConditionFragment extends BaseFragment {

    /**
     * Views injected by ButterKnife from the layout named in getLayoutId; the worker thread and
     * the event handlers test sflMainDeviceAirCondition for null before finishing the refresh.
     */
    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.rlvMainDeviceAirCondition)
    RecyclerView rlvMainDeviceAirCondition;
    @BindView(R.id.sflMainDeviceAirCondition)
    SmartRefreshLayout sflMainDeviceAirCondition;
    /**
     * Container whose background the two flip buttons swap between the off and on drawables before
     * any command is sent.
     */
    @BindView(R.id.llMainDeviceFlip)
    LinearLayout llMainDeviceFlip;

    /**
     * Rows currently handed to the adapter; the field is replaced with a freshly built list after
     * every database change rather than edited in place, so it always reflects the last rebuild.
     */
    private List<AirConditionEntity> airConditionEntityList=new ArrayList<>();
    private AirConditionAdapter airConditionAdapter;

    /**
     * Set just before a B7 request goes out from the refresh handler and cleared by
     * onB7DataRefreshEvent once the cached snapshot is found; while it is false, B7 refresh events
     * only stop the spinner and never touch the database.
     */
    private boolean isGetAllData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_air_condition;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    /**
     * Sets the title, builds the list from what is already stored, starts the refresh animation,
     * and then attaches the listener that fetches new state.
     */
    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.device_house);
        initAdapter();
        sflMainDeviceAirCondition.autoRefresh();
        // Chooses one data source per pull. If the 485 link reports data, the spinner stops at
        // once and the cached 485 snapshot is merged. Otherwise the stored CONNECT_SERVER_TYPE
        // decides: 1 requests B7 data, 2 polls each channel over UDP, and 0 or a missing key
        // requests B7 data when B6b7Utils allows it and polls otherwise. Any other stored value
        // takes none of these branches.
        sflMainDeviceAirCondition.setOnRefreshListener(refreshLayout -> {
            if (SerialportUtils.getInstance().is485GetTheData()) {
                sflMainDeviceAirCondition.finishRefresh();
                get485Data();
            } else {
                if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                    int connectServerType = Hawk.get("CONNECT_SERVER_TYPE");
                    if (connectServerType == 0) {
                        if (B6b7Utils.getInstance().isCanGetB7Data()) {
                            // The flag must be raised before the request is sent so that the
                            // matching B7 refresh event is accepted; the spinner is closed here
                            // straight away rather than when the reply arrives.
                            isGetAllData = true;
                            UdpClient.getInstance().get00B7Data();
                            sflMainDeviceAirCondition.finishRefresh();
                        } else {
                            initAirConditionData();
                        }
                    } else if (connectServerType == 1) {
                        isGetAllData = true;
                        UdpClient.getInstance().get00B7Data();
                        sflMainDeviceAirCondition.finishRefresh();
                    } else if (connectServerType == 2) {
                        initAirConditionData();
                    }
                } else {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        isGetAllData = true;
                        UdpClient.getInstance().get00B7Data();
                        sflMainDeviceAirCondition.finishRefresh();
                    } else {
                        initAirConditionData();
                    }
                }
            }
        });
    }

    /**
     * Merges the 485 snapshot cached under SER485_DATA_AIR into the database. Each snapshot entry
     * is compared with each stored unit numbered 0 or 1, and a match needs equal subnet, device
     * and channel with no offset, unlike B7 data whose channel is one lower. Every match replaces
     * its row with the snapshot's status, mode, speed and five temperatures, so two units stored
     * on the same channel are both updated from one entry.
     */
    private void get485Data() {
        List<AirDevices485Entity> air485 = Hawk.get("SER485_DATA_AIR");
        List<tbl_AirConditioner> airConditionChannelList = getAllAirConditionData();

        for (int i = 0; i < air485.size(); i++) {
            for (int j = 0; j < airConditionChannelList.size(); j++) {
                if (air485.get(i).getSubnetID() == airConditionChannelList.get(j).getSubnetID() &&
                        air485.get(i).getDeviceID() == airConditionChannelList.get(j).getDeviceID() &&
                        air485.get(i).getChannel() == airConditionChannelList.get(j).getChannel()) {
                    // Matching is by bus address, but the DAO addresses rows by room ID and unit
                    // number, so those two values are taken from the matched row to fetch and
                    // replace it.
                    int airConditionerNO = airConditionChannelList.get(j).getAirConditionerNO();
                    int roomID = airConditionChannelList.get(j).getRoomID();

                    tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                    // The row is deleted here and inserted again at the end of the match, so the
                    // stored record is replaced as a whole; the object fetched on the line above
                    // carries all other fields across unchanged. Every handler below follows this
                    // same fetch, delete, modify, insert order.
                    tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                    tbAirDevices.setStatus(air485.get(i).getStatue());
                    tbAirDevices.setMode(air485.get(i).getMode());
                    tbAirDevices.setSpeed(air485.get(i).getSpeed());

                    tbAirDevices.setCurrentCoolTemperature(air485.get(i).getCurrentCoolTemperature());
                    tbAirDevices.setCurrentHeatTemperature(air485.get(i).getCurrentHeatTemperature());
                    tbAirDevices.setCurrentAutoTemperature(air485.get(i).getCurrentAutoTemperature());
                    tbAirDevices.setCurrentDryTemperature(air485.get(i).getCurrentDryTemperature());
                    tbAirDevices.setCurrentTemperature(air485.get(i).getCurrentTemperature());

                    // A stored function string is replaced only by a non-empty reported one. An
                    // empty stored string becomes the all-ones default even when the snapshot
                    // carries its own, so a snapshot value is taken only for rows that already
                    // hold a function string.
                    if (!StringUtils.isEmpty(tbAirDevices.getFunction())) {
                        if (!StringUtils.isEmpty(air485.get(i).getFunction())) {
                            tbAirDevices.setFunction(air485.get(i).getFunction());
                        }
                    } else {
                        tbAirDevices.setFunction("1_1_1_1_1_1_1_1");
                    }

                    Logger.d("logger===get485Data==air===getHighLimit===1===" + tbAirDevices.getHighLimit());
                    // Reported limits are taken up. Missing ones default by type: type 0 gets 0–60
                    // and others get 17–30.
                    if (!StringUtils.isEmpty(air485.get(i).getHighLimit())) {
                        // Limit strings hold three underscore-separated numbers in cool, heat,
                        // auto order, the same layout set1901 builds from a limits reply.
                        tbAirDevices.setHighLimit(air485.get(i).getHighLimit());
                    } else if (StringUtils.isEmpty(tbAirDevices.getHighLimit())) {
                        if (airConditionChannelList.get(j).getAirConditionerType() == 0) {
                            tbAirDevices.setHighLimit("60_60_60");
                        } else {
                            tbAirDevices.setHighLimit("30_30_30");
                        }
                    }
                    Logger.d("logger===get485Data==air===getHighLimit===3===" + tbAirDevices.getHighLimit());

                    // Same precedence as the high limit: a reported string wins, and the stored
                    // string is kept unless it is empty.
                    if (!StringUtils.isEmpty(air485.get(i).getLowLimit())) {
                        tbAirDevices.setLowLimit(air485.get(i).getLowLimit());
                    } else if (StringUtils.isEmpty(tbAirDevices.getLowLimit())) {
                        if (airConditionChannelList.get(j).getAirConditionerType() == 0) {
                            tbAirDevices.setLowLimit("0_0_0");
                        } else {
                            tbAirDevices.setLowLimit("17_17_17");
                        }
                    }

                    Logger.d("logger===air6=================================================");
                    Logger.d("logger===air6===getSubnetID：" + air485.get(i).getSubnetID());
                    Logger.d("logger===air6===getDeviceID：" + air485.get(i).getDeviceID());
                    Logger.d("logger===air6===getChannel：" + air485.get(i).getChannel());
                    Logger.d("logger===air6===获取到的Mode为：" + air485.get(i).getMode());
                    Logger.d("logger===air6===获取到的Speed为：" + air485.get(i).getSpeed());
                    Logger.d("logger===air6===获取到的当前温度为：" + air485.get(i).getCurrentTemperature());
                    Logger.d("logger===air6=================================================");

                    // Inserting the modified object completes the replacement started by
                    // deleteOneData; after the loops the list is rebuilt once for all matches.
                    tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);
                }
            }
        }

        // The adapter is created in initAdapter, so this test skips the rebuild only if the
        // fragment's views were never set up; the list is rebuilt from the database rather than
        // patched, so its order is that of getAirConditionEntityData.
        if (airConditionAdapter != null) {
            airConditionEntityList = getAirConditionEntityData();
            airConditionAdapter.replaceData(airConditionEntityList);
            airConditionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the adapter over the current database rows; a GridLayoutManager with a span count of
     * 1 lays the items out as a single column.
     */
    private void initAdapter() {
        airConditionEntityList = getAirConditionEntityData();
        airConditionAdapter = new AirConditionAdapter(airConditionEntityList, getContext());
        rlvMainDeviceAirCondition.setAdapter(airConditionAdapter);
        rlvMainDeviceAirCondition.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    /**
     * Builds display rows room by room in the order tbl_RoomSelectDao.queryAll returns them,
     * skipping rooms whose ID is 0 or less. Within a room, two passes put every unit numbered 0
     * first, named after the room plus _AC1, then every unit numbered 1 with _AC2; other unit
     * numbers are left out. A room named Hall holding units 1 and 0 yields Hall_AC1 then Hall_AC2.
     */
    private List<AirConditionEntity> getAirConditionEntityData() {
        List<AirConditionEntity> airConditionEntityList = new ArrayList<>();
        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
        for (int i = 0; i < roomList.size(); i++) {
            // The room ID is converted through its decimal string, so whatever numeric type
            // getRoomID returns ends up as an int; a value outside int range would make parseInt
            // throw NumberFormatException.
            int roomID = Integer.parseInt(String.valueOf(roomList.get(i).getRoomID()));
            String roomName = roomList.get(i).getRoomName();
            if (roomID > 0) {
                List<tbl_AirConditioner> roomDataList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
                if (roomDataList.size() > 0) {
                    for (int j = 0; j < roomDataList.size(); j++) {
                        int airNo = roomDataList.get(j).getAirConditionerNO();
                        tbl_AirConditioner tbAirDevices = roomDataList.get(j);
                        if (airNo == 0) {
                            String acName = roomName + "_AC1";
                            airConditionEntityList.add(new AirConditionEntity(roomID, acName, tbAirDevices));
                        }
                    }
                    for (int j = 0; j < roomDataList.size(); j++) {
                        int airNo = roomDataList.get(j).getAirConditionerNO();
                        tbl_AirConditioner tbAirDevices = roomDataList.get(j);
                        if (airNo == 1) {
                            String acName = roomName + "_AC2";
                            airConditionEntityList.add(new AirConditionEntity(roomID, acName, tbAirDevices));
                        }
                    }
                }
            }
        }
        return airConditionEntityList;
    }

    /**
     * Polls each distinct subnet, device and channel over UDP from a new thread and finishes the
     * refresh once every request has been sent; the device state arrives later through the command
     * event handlers below. With no stored units the spinner is stopped at once without starting a
     * thread.
     */
    private void initAirConditionData() {
        List<tbl_AirConditioner> airConditionChannelList = getAirConditionChannelList();
        if (airConditionChannelList.size() > 0) {
            new Thread(() -> {
                try {
                    for (int i = 0; i < airConditionChannelList.size(); i++) {
                        int subnetID = airConditionChannelList.get(i).getSubnetID();
                        int deviceID = airConditionChannelList.get(i).getDeviceID();
                        int channel = airConditionChannelList.get(i).getChannel();
                        // Type 0 units get three requests: state, range, and which speeds or modes
                        // are enabled. Channel 1 sends a null payload with no channel byte; any
                        // other channel sends channel minus one, so stored channel 3 sends byte 2.
                        if (airConditionChannelList.get(i).getAirConditionerType() == 0) {
                            if (channel != 1) {
                                UdpClient.getInstance().checkAirConditionerState((byte) subnetID, (byte) deviceID, new byte[]{(byte) (channel - 1)});
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) subnetID, (byte) deviceID, new byte[]{(byte) (channel - 1)});
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) subnetID, (byte) deviceID, new byte[]{(byte) (channel - 1)});
                            } else {
                                UdpClient.getInstance().checkAirConditionerState((byte) subnetID, (byte) deviceID, null);
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) subnetID, (byte) deviceID, null);
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) subnetID, (byte) deviceID, null);
                            }
                        } else {

                            // Every other type gets a single IR state request with a fixed
                            // two-byte zero payload, whatever its channel.
                            UdpClient.getInstance().checkIRAirConditionerState((byte) subnetID, (byte) deviceID, new byte[]{(byte) (0), (byte) (0)});
                        }
                    }
                    // Reached only when the whole loop ran without an exception; the catch below
                    // prints the stack trace and does not touch the spinner.
                    if (sflMainDeviceAirCondition != null) {
                        sflMainDeviceAirCondition.finishRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            if (sflMainDeviceAirCondition != null) {
                sflMainDeviceAirCondition.finishRefresh();
            }
        }
    }

    /**
     * Returns every stored row whose unit number is 0 or 1, keeping DAO order. All parsing,
     * merging and switching code works from this filtered list, so rows with other unit numbers
     * are never shown or updated by this fragment.
     */
    private List<tbl_AirConditioner> getAllAirConditionData() {
        List<tbl_AirConditioner> tbAirDeviceList = tbl_AirConditionerSelectDao.queryAll();
        List<tbl_AirConditioner> realList = new ArrayList<>();
        if (tbAirDeviceList.size() > 0) {
            for (int i = 0; i < tbAirDeviceList.size(); i++) {
                int acNo = tbAirDeviceList.get(i).getAirConditionerNO();
                if (acNo == 0 || acNo == 1) {
                    realList.add(tbAirDeviceList.get(i));
                }
            }
        }
        return realList;
    }

    /**
     * De-duplicates the filtered rows by the key subnet_device_channel, keeping the first row for
     * each key. Two units both on subnet 5, device 1, channel 2 produce the key 5_1_2 once, so
     * that channel is polled or switched once and the first unit's stored mode and setpoints are
     * the ones used. The underscores keep keys such as 5_11_2 and 51_1_2 apart.
     */
    public List<tbl_AirConditioner> getAirConditionChannelList() {
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        List<tbl_AirConditioner> realList = new ArrayList<>();
        List<String> tempStringList = new ArrayList<>();

        if (tbAirDeviceList.size() > 0) {
            for (int i = 0; i < tbAirDeviceList.size(); i++) {
                String mSubID = tbAirDeviceList.get(i).getSubnetID() + "_" +
                        tbAirDeviceList.get(i).getDeviceID() + "_" +
                        tbAirDeviceList.get(i).getChannel();
                Logger.d("logger===AirCondition=======筛选AirCondition===" + tempStringList.contains(mSubID));
                if (!tempStringList.contains(mSubID)) {
                    tempStringList.add(mSubID);
                    realList.add(tbAirDeviceList.get(i));
                    Logger.d("logger===AirCondition=======筛选AirCondition===" + mSubID);
                }
            }

        }
        return realList;
    }

    /**
     * Same de-duplication by subnet_device only, so one row stands for each device whatever
     * channels it has; the first row found for the device is the one kept.
     */
    public List<tbl_AirConditioner> getAirConditionSubDevList() {
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        List<tbl_AirConditioner> realList = new ArrayList<>();
        List<String> tempStringList = new ArrayList<>();

        if (tbAirDeviceList.size() > 0) {
            for (int i = 0; i < tbAirDeviceList.size(); i++) {
                String mSubID = tbAirDeviceList.get(i).getSubnetID() + "_" +
                        tbAirDeviceList.get(i).getDeviceID();
                Logger.d("logger===AirCondition=======筛选AirCondition===" + tempStringList.contains(mSubID));
                if (!tempStringList.contains(mSubID)) {
                    tempStringList.add(mSubID);
                    realList.add(tbAirDeviceList.get(i));
                    Logger.d("logger===AirCondition=======筛选AirCondition===" + mSubID);
                }
            }

        }
        return realList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        // Handles every B7 refresh on the main thread: the spinner always stops, refreshType -1
        // shows a failure toast, and otherwise data is applied only when this fragment asked for
        // it, the type is 1 and Hawk holds the snapshot. The flag is cleared before applying, so a
        // repeated event cannot apply the same snapshot twice.
        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);
        if (sflMainDeviceAirCondition != null) {
            sflMainDeviceAirCondition.finishRefresh();
        }
        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
        } else {
            // The snapshot key is B7_DATA_AIR_ followed by the current database name, so each
            // database keeps its own cached snapshot; the String cast selects the type for Hawk's
            // generic get.
            String air_key = "B7_DATA_AIR_" + (String) Hawk.get("current_db_name");
            if (isGetAllData) {
                if (event.refreshType == 1) {
                    if (Hawk.contains(air_key)) {
                        isGetAllData = false;
                        upDateAir(air_key);
                    }
                }
            }
        }
    }

    /**
     * Applies a B7 snapshot in two passes over the stored units numbered 0 or 1. The first pass
     * sets status 1 and temperature unit 0 on every type 1 unit, seeding defaults when its cool
     * setpoint is 0. The second pass matches snapshot entries to rows, copies status, mode and
     * speed, fills in empty function and limit strings, and stores the entry's current temperature
     * as the setpoint for its mode.
     */
    private void upDateAir(String airKey) {
        List<AirDevicesEntity> b7AirDeviceList = Hawk.get(airKey);
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        for (int i = 0; i < tbAirDeviceList.size(); i++) {
            if (tbAirDeviceList.get(i).getAirConditionerType() == 1) {
                int airConditionerNO = tbAirDeviceList.get(i).getAirConditionerNO();
                int roomID = tbAirDeviceList.get(i).getRoomID();
                tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                // A cool setpoint of 0 triggers seeding: all four setpoints become 17, mode and
                // speed 0, every function flag 1, and the limits 17 to 30 for cool, heat and auto.
                if (tbAirDevices.getCurrentCoolTemperature() == 0) {
                    tbAirDevices.setCurrentCoolTemperature(17);
                    tbAirDevices.setCurrentHeatTemperature(17);
                    tbAirDevices.setCurrentAutoTemperature(17);
                    tbAirDevices.setCurrentDryTemperature(17);

                    tbAirDevices.setMode(0);
                    tbAirDevices.setSpeed(0);

                    tbAirDevices.setFunction("1_1_1_1_1_1_1_1");
                    tbAirDevices.setLowLimit("17_17_17");
                    tbAirDevices.setHighLimit("30_30_30");
                }

                tbAirDevices.setStatus(1);
                tbAirDevices.setTemperatureUnit(0);
                tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);
            }
        }

        for (int i = 0; i < b7AirDeviceList.size(); i++) {
            for (int j = 0; j < tbAirDeviceList.size(); j++) {
                // Snapshot channels count from 0 while stored channels count from 1, so an entry
                // on channel 2 updates the row stored on channel 3. The row is fetched again from
                // the database, so a type 1 unit already changed by the first pass keeps those
                // changes.
                if (b7AirDeviceList.get(i).getSubnetID() == tbAirDeviceList.get(j).getSubnetID() &&
                        b7AirDeviceList.get(i).getDeviceID() == tbAirDeviceList.get(j).getDeviceID() &&
                        b7AirDeviceList.get(i).getChannel() == (tbAirDeviceList.get(j).getChannel() - 1)
                ) {
                    int airConditionerNO = tbAirDeviceList.get(j).getAirConditionerNO();
                    int roomID = tbAirDeviceList.get(j).getRoomID();
                    tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                    tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);


                    tbAirDevices.setStatus(b7AirDeviceList.get(i).getStatue());

                    tbAirDevices.setMode(b7AirDeviceList.get(i).getMode());
                    tbAirDevices.setSpeed(b7AirDeviceList.get(i).getSpeed());

                    if (StringUtils.isEmpty(tbAirDevices.getFunction())) {
                        tbAirDevices.setFunction("1_1_1_1_1_1_1_1");
                    }

                    // If either limit string is empty, both are reset together: type 0 units get
                    // low 0_0_0 and high 60_60_60 on channel 1 or 30_30_30 on any other channel,
                    // and other types get 17_17_17 to 30_30_30.
                    if (StringUtils.isEmpty(tbAirDevices.getLowLimit()) || StringUtils.isEmpty(tbAirDevices.getHighLimit())) {
                        if (tbAirDevices.getAirConditionerType() == 0) {
                            tbAirDevices.setLowLimit("0_0_0");
                            if (tbAirDevices.getChannel() != 1) {
                                tbAirDevices.setHighLimit("30_30_30");
                            } else {
                                tbAirDevices.setHighLimit("60_60_60");
                            }
                        } else {
                            tbAirDevices.setLowLimit("17_17_17");
                            tbAirDevices.setHighLimit("30_30_30");
                        }
                    }

                    // Type 0 units also get fresh speed-or-mode and range requests on a separate
                    // thread started for each match, using the same channel byte rule as
                    // initAirConditionData; the thread reads only subnet, device and channel,
                    // which nothing below changes.
                    new Thread(() -> {
                        try {
                            if (tbAirDevices.getAirConditionerType() == 0) {
                                if (tbAirDevices.getChannel() != 1) {
                                    UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tbAirDevices.getSubnetID(), (byte) tbAirDevices.getDeviceID(), new byte[]{(byte) (tbAirDevices.getChannel() - 1)});
                                    UdpClient.getInstance().checkAirConditionerRangeState((byte) tbAirDevices.getSubnetID(), (byte) tbAirDevices.getDeviceID(), new byte[]{(byte) (tbAirDevices.getChannel() - 1)});
                                } else {
                                    UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tbAirDevices.getSubnetID(), (byte) tbAirDevices.getDeviceID(), null);
                                    UdpClient.getInstance().checkAirConditionerRangeState((byte) tbAirDevices.getSubnetID(), (byte) tbAirDevices.getDeviceID(), null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                    // The entry's current temperature becomes the setpoint of its mode: 0 cool, 1
                    // heat, 3 auto, 4 dry. Mode 2 and any other value store no setpoint, and the
                    // room temperature on the next step replaces the current temperature in every
                    // case.
                    switch (b7AirDeviceList.get(i).getMode()) {
                        case 0:
                            tbAirDevices.setCurrentCoolTemperature(b7AirDeviceList.get(i).getCurrentTemperature());
                            break;
                        case 1:
                            tbAirDevices.setCurrentHeatTemperature(b7AirDeviceList.get(i).getCurrentTemperature());
                            break;
                        case 2:

                            break;
                        case 3:
                            tbAirDevices.setCurrentAutoTemperature(b7AirDeviceList.get(i).getCurrentTemperature());
                            break;
                        case 4:
                            tbAirDevices.setCurrentDryTemperature(b7AirDeviceList.get(i).getCurrentTemperature());
                            break;

                    }

                    tbAirDevices.setCurrentTemperature(b7AirDeviceList.get(i).getRoomTemperature());

                    Logger.d("logger===air6=================================================");
                    Logger.d("logger===air6===getSubnetID：" + b7AirDeviceList.get(i).getSubnetID());
                    Logger.d("logger===air6===getDeviceID：" + b7AirDeviceList.get(i).getDeviceID());
                    Logger.d("logger===air6===getChannel：" + b7AirDeviceList.get(i).getChannel());
                    Logger.d("logger===air6===获取到的Mode为：" + b7AirDeviceList.get(i).getMode());
                    Logger.d("logger===air6===获取到的Speed为：" + b7AirDeviceList.get(i).getSpeed());
                    Logger.d("logger===air6===获取到的当前温度为：" + b7AirDeviceList.get(i).getCurrentTemperature());
                    Logger.d("logger===air6===获取到的房间温度为：" + b7AirDeviceList.get(i).getRoomTemperature());
                    Logger.d("logger===air6=================================================");

                    tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);
                }
            }
        }

        // One list rebuild after both passes covers every row changed above.
        if (airConditionAdapter != null) {
            airConditionEntityList = getAirConditionEntityData();
            airConditionAdapter.replaceData(airConditionEntityList);
            airConditionAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDevicesAirRefresh(DevicesAirRefresh event) {
        // Rebuilds the list from the database only when the event's isEqual flag is set; otherwise
        // the event is ignored.
        if (event.isEqual) {
            Logger.d("logger===========Air item刷新数据==");
            if (airConditionAdapter != null) {
                airConditionEntityList = getAirConditionEntityData();
                airConditionAdapter.replaceData(airConditionEntityList);
                airConditionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * E121返回
     * GET SYSTEM INFORMATION PARAMETER RESPONSE——ID:0xE121
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE121EventData(CmdE121Event event) {
        // A null payload is dropped without any message.
        if (event.getCmd() != null) {
            setE121(event.getCmd());
        }
    }

    /**
     * E0ED返回
     * AIR CON GET STATE RESPONSE——ID:0xE0ED
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EDEventData(CmdE0EDEvent event) {
        // A null payload is passed to showLostToast with the event's subnet and device IDs instead
        // of being parsed.
        if (event.getCmd() != null) {
            setE0ED(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * E125返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE125EventData(CmdE125Event event) {
        // As with E0ED, a missing payload goes to showLostToast with the subnet and device IDs
        // carried by the event.
        if (event.getCmd() != null) {
            setE125(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * 1901返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1901EventData(Cmd1901Event event) {
        // Same handling: a payload is parsed by set1901, while a missing one is passed to
        // showLostToast.
        if (event.getCmd() != null) {
            set1901(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * E0EF返回
     * AIRCON SET ACTION/ STATUS RESPONSE
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EFEventData(CmdE0EFEvent event) {
        // Unlike the E0ED handler, a null payload here shows no toast.
        if (event.getCmd() != null) {
            setE0EF(event.getCmd());
        }
    }

    /**
     * E3E8返回
     * IR-AIRCON GET STATE RESPONSE——ID:0xE3E8
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3E8EventData(CmdE3E8Event event) {
        // A null payload is ignored; set1901 and the others are not involved.
        if (event.getCmd() != null) {
            setE3E8(event.getCmd());
        }
    }

    /**
     * 201F返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd201FEventData(Cmd201FEvent event) {
        // A null payload is ignored, and a short one is rejected inside set201F.
        if (event.getCmd() != null) {
            set201F(event.getCmd());
        }
    }

    /**
     * E121返回: stores the temperature unit of every matching air conditioner
     */
    private void setE121(byte[] data) {
        // Byte 9 holds the unit value and is the furthest byte read, so a shorter or null reply is
        // dropped before any row is touched.
        if (!hasIndex(data, 0x09)) {
            return;
        }
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        for (int i = 0; i < tbAirDeviceList.size(); i++) {
            // Matches on subnet (byte 1) and device (byte 2) only, so every stored unit and
            // channel of that device receives the same temperature unit.
            if (tbAirDeviceList.get(i).getSubnetID() == (data[1] & 0xff) &&
                    tbAirDeviceList.get(i).getDeviceID() == (data[2] & 0xff)
            ) {
                int airConditionerNO = tbAirDeviceList.get(i).getAirConditionerNO();
                int roomID = tbAirDeviceList.get(i).getRoomID();

                tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                tbAirDevices.setTemperatureUnit(data[0x09] & 0xff);
                tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);
                Logger.d("logger===AirConditionUtils===Unit===" + tbAirDevices.getTemperatureUnit());
            }
        }
    }

    /**
     * E0ED返回
     * AIR CON GET STATE RESPONSE——ID:0xE0ED
     */
    private void setE0ED(byte[] data) {
        // Bytes 0, 9 and 10 are read before the layout is known, so a reply shorter than 11 bytes
        // is dropped.
        if (!hasIndex(data, 0x0A)) {
            return;
        }
        int dataSize = data[0x00] & 0xff;
        // Byte 0 selects the layout. With 0x17 and byte 9 equal to 0xf8, fields run to byte 0x13;
        // with 0x15 they run to 0x11; a reply shorter than its layout is ignored. Any other byte 0
        // value passes, matches by channel, and its row is stored back unchanged.
        if ((dataSize == 0x17 && (data[0x09] & 0xff) == 0xf8 && !hasIndex(data, 0x13))
                || (dataSize == 0x15 && !hasIndex(data, 0x11))) {
            return;
        }
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        for (int i = 0; i < tbAirDeviceList.size(); i++) {
            // Layout 21 (0x15) carries no channel byte and always means channel 1; otherwise byte
            // 10 is the channel counted from 0, so byte 10 equal to 2 matches stored channel 3.
            // The value does not depend on the loop index.
            int channel = (data[0x00] & 0xff) == 21 ? 1 : (data[0x0A] & 0xff) + 1;
            if (tbAirDeviceList.get(i).getSubnetID() == (data[1] & 0xff) &&
                    tbAirDeviceList.get(i).getDeviceID() == (data[2] & 0xff) &&
                    tbAirDeviceList.get(i).getChannel() == (channel)
            ) {
                int airConditionerNO = tbAirDeviceList.get(i).getAirConditionerNO();
                int roomID = tbAirDeviceList.get(i).getRoomID();

                tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                // In layout 0x17, byte 9 acts as a flag: 0xf8 carries the full field set starting
                // at byte 11, 0xf5 sets status -1 and leaves every other field alone, and any
                // other value leaves the row as it was.
                if ((data[0x00] & 0xff) == 0x17) {
                    if ((data[0x09] & 0xff) == 0xf8) {
                        tbAirDevices.setStatus(data[0x0B] & 0xff);

                        tbAirDevices.setCurrentCoolTemperature(data[0x0C] & 0xff);

                        // Byte 13 packs mode in the high nibble and speed in the low one, so 0x21
                        // gives mode 2 and speed 1. Bytes 14 and 17 are not read.
                        tbAirDevices.setMode(((byte) ((data[0x0D] & 0xf0) >> 0x04) & 0x0f) & 0xff);
                        tbAirDevices.setSpeed(((byte) (data[0x0D] & 0x0f)) & 0xff);

                        tbAirDevices.setCurrentTemperature(data[0x0F] & 0xff);
                        tbAirDevices.setCurrentHeatTemperature(data[0x10] & 0xff);
                        tbAirDevices.setCurrentAutoTemperature(data[0x12] & 0xff);
                        tbAirDevices.setCurrentDryTemperature(data[0x13] & 0xff);
                    } else if ((data[0x09] & 0xff) == 0xf5) {
                        tbAirDevices.setStatus(-1);
                    }
                } else if ((data[0x00] & 0xff) == 0x15) {
                    // Layout 0x15 has no flag byte and carries the same fields exactly two bytes
                    // earlier than layout 0x17, starting with status at byte 9.
                    tbAirDevices.setStatus(data[0x09] & 0xff);

                    tbAirDevices.setCurrentCoolTemperature(data[0x0A] & 0xff);

                    tbAirDevices.setMode(((byte) ((data[0x0B] & 0xf0) >> 0x04 & 0x0f)) & 0xff);
                    tbAirDevices.setSpeed(((byte) (data[0x0B] & 0x0f)) & 0xff);

                    tbAirDevices.setCurrentTemperature(data[0x0D] & 0xff);
                    tbAirDevices.setCurrentHeatTemperature(data[0x0E] & 0xff);
                    tbAirDevices.setCurrentAutoTemperature(data[0x10] & 0xff);
                    tbAirDevices.setCurrentDryTemperature(data[0x11] & 0xff);
                }

                Logger.d("logger===AirConditionUtils============================================================");
                Logger.d("logger===AirConditionUtils===getSize===" + ((data[0x00] & 0xff)));
                Logger.d("logger===AirConditionUtils===getStatus===" + tbAirDevices.getStatus());
                Logger.d("logger===AirConditionUtils===getMode===" + tbAirDevices.getMode());
                Logger.d("logger===AirConditionUtils===getSpeed===" + tbAirDevices.getSpeed());
                Logger.d("logger===AirConditionUtils===Temp===" + tbAirDevices.getCurrentTemperature());
                Logger.d("logger===AirConditionUtils===Cool===" + tbAirDevices.getCurrentCoolTemperature());
                Logger.d("logger===AirConditionUtils===Heat===" + tbAirDevices.getCurrentHeatTemperature());
                Logger.d("logger===AirConditionUtils===Auto===" + tbAirDevices.getCurrentAutoTemperature());
                Logger.d("logger===AirConditionUtils===Dry===" + tbAirDevices.getCurrentDryTemperature());

                tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);
            }
        }
        // One list rebuild after the loop covers every stored unit that matched the reply.
        if (airConditionAdapter != null) {
            airConditionEntityList = getAirConditionEntityData();
            airConditionAdapter.replaceData(airConditionEntityList);
            airConditionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * E125返回: stores which modes and fan speeds are enabled
     */
    public void setE125(byte[] data) {
        // Bytes 0, 9 and 10 may be read before the layout is known, so anything shorter than 11
        // bytes is dropped.
        if (!hasIndex(data, 0x0A)) {
            return;
        }
        // Byte 0 selects the layout. Value 0x16 holds two counted lists: byte 9 gives the number
        // of mode codes that follow, and the byte after them gives the number of speed codes. The
        // guard checks that the speed count and the last speed code exist; byte 9 equal to 2 puts
        // the speed count at byte 12, and a count of 3 needs bytes up to 15. Other layouts with
        // byte 9 equal to 0xf8 need eight flag bytes through 0x12.
        int dataSize = data[0x00] & 0xff;
        if (dataSize != 0x16) {
            if ((data[0x09] & 0xff) == 0xf8 && !hasIndex(data, 0x12)) {
                return;
            }
        } else {
            int modeCount = data[0x09] & 0xff;
            if (!hasIndex(data, 0x09 + modeCount + 1)
                    || !hasIndex(data, 0x09 + modeCount + 1 + (data[0x09 + modeCount + 1] & 0xff))) {
                return;
            }
        }
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        for (int i = 0; i < tbAirDeviceList.size(); i++) {
            // Layout 22 (0x16) has no channel byte and means channel 1; otherwise byte 10 plus one
            // is the stored channel.
            int channel = (data[0x00] & 0xff) == 22 ? 1 : (data[0x0A] & 0xff) + 1;
            if (tbAirDeviceList.get(i).getSubnetID() == (data[1] & 0xff) &&
                    tbAirDeviceList.get(i).getDeviceID() == (data[2] & 0xff) &&
                    tbAirDeviceList.get(i).getChannel() == (channel)) {
                int airConditionerNO = tbAirDeviceList.get(i).getAirConditionerNO();
                int roomID = tbAirDeviceList.get(i).getRoomID();
                tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                int AUTO = 0;
                int COOL = 0;
                int DRY = 0;
                int FAN = 0;
                int AUTOFAN = 0;
                int LOW = 0;
                int MED = 0;
                int HIGH = 0;

                // Fixed layout: bytes 11 to 18 give AUTO, COOL, DRY, FAN, AUTOFAN, LOW, MED and
                // HIGH as their raw byte values. Any byte 9 other than 0xf8 leaves all eight at 0,
                // so the stored function string becomes all zeros.
                if ((data[0x00] & 0xff) != 0x16) {
                    if ((data[0x09] & 0xff) == 0xf8) {
                        AUTO = data[0x0B] & 0xff;
                        COOL = data[0x0C] & 0xff;
                        DRY = data[0x0D] & 0xff;
                        FAN = data[0x0E] & 0xff;
                        AUTOFAN = data[0x0F] & 0xff;
                        LOW = data[0x10] & 0xff;
                        MED = data[0x11] & 0xff;
                        HIGH = data[0x12] & 0xff;
                    }
                } else {
                    // List layout: each mode code 0 to 3 sets AUTO, COOL, DRY or FAN to 1, unknown
                    // codes are skipped, and a repeated code changes nothing.
                    int size = data[0x09] & 0xff;
                    for (int j = 0; j < size; j++) {
                        int itemData = data[0x09 + 1 + j] & 0xff;
                        switch (itemData) {
                            case 0x00:
                                AUTO = 1;
                                break;
                            case 0x01:
                                COOL = 1;
                                break;
                            case 0x02:
                                DRY = 1;
                                break;
                            case 0x03:
                                FAN = 1;
                                break;
                        }
                    }

                    // The speed count sits right after the last mode code, and its codes 0 to 3
                    // set AUTOFAN, LOW, MED or HIGH in the same way.
                    int mSpeedSize = data[0x09 + size + 1] & 0xff;
                    for (int j = 0; j < mSpeedSize; j++) {
                        int itemData = data[0x09 + size + 1 + 1 + j] & 0xff;
                        switch (itemData) {
                            case 0x00:
                                AUTOFAN = 1;
                                break;
                            case 0x01:
                                LOW = 1;
                                break;
                            case 0x02:
                                MED = 1;
                                break;
                            case 0x03:
                                HIGH = 1;
                                break;
                        }
                    }
                }

                // The eight flags are joined by underscores in this fixed order, the same format
                // as the 1_1_1_1_1_1_1_1 default. Mode codes 1 and 3 with speed codes 1 and 2 give
                // 0_1_0_1_0_1_1_0.
                String mFunction = AUTO +
                        "_" +
                        COOL +
                        "_" +
                        DRY +
                        "_" +
                        FAN +
                        "_" +
                        AUTOFAN +
                        "_" +
                        LOW +
                        "_" +
                        MED +
                        "_" +
                        HIGH;

                tbAirDevices.setFunction(mFunction);

                tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);

                Logger.d("logger===AirConditionUtils===airFunction===" + mFunction);
            }
        }
        if (airConditionAdapter != null) {
            airConditionEntityList = getAirConditionEntityData();
            airConditionAdapter.replaceData(airConditionEntityList);
            airConditionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 1901返回: stores the low and high temperature limits
     */
    public void set1901(byte[] data) {
        // Bytes 0, 9 and 10 may be read before the layout is known, so replies shorter than 11
        // bytes are dropped.
        if (!hasIndex(data, 0x0A)) {
            return;
        }
        // Byte 0 equal to 0x14 selects the short layout with six limit bytes at 9 to 14. Any other
        // value with byte 9 equal to 0xf8 needs bytes 11 to 16, and a reply shorter than its
        // layout is ignored.
        int dataSize = data[0x00] & 0xff;
        if ((dataSize != 0x14 && (data[0x09] & 0xff) == 0xf8 && !hasIndex(data, 0x10))
                || (dataSize == 0x14 && !hasIndex(data, 0x0E))) {
            return;
        }
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        for (int i = 0; i < tbAirDeviceList.size(); i++) {
            // Layout 20 (0x14) means channel 1, and its byte 10 is a limit rather than a channel;
            // otherwise byte 10 plus one is the stored channel.
            int channel = (data[0x00] & 0xff) == 20 ? 1 : (data[0x0A] & 0xff) + 1;
            if (tbAirDeviceList.get(i).getSubnetID() == (data[1] & 0xff) &&
                    tbAirDeviceList.get(i).getDeviceID() == (data[2] & 0xff) &&
                    tbAirDeviceList.get(i).getChannel() == (channel)) {
                int airConditionerNO = tbAirDeviceList.get(i).getAirConditionerNO();
                int roomID = tbAirDeviceList.get(i).getRoomID();
                tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                int coolLowLimit = 0;
                int coolHighLimit = 0;
                int heatLowLimit = 0;
                int heatHighLimit = 0;
                int autoLowLimit = 0;
                int autoHighLimit = 0;

                // Limits arrive in low and high pairs for cool, heat and auto. When byte 0 is not
                // 0x14 and byte 9 is not 0xf8, all six stay 0, and the stored limits become 0_0_0
                // for both low and high.
                if ((data[0x00] & 0xff) != 0x14) {
                    if ((data[0x09] & 0xff) == 0xf8) {
                        coolLowLimit = data[0x0B] & 0xff;
                        coolHighLimit = data[0x0C] & 0xff;
                        heatLowLimit = data[0x0D] & 0xff;
                        heatHighLimit = data[0x0E] & 0xff;
                        autoLowLimit = data[0x0F] & 0xff;
                        autoHighLimit = data[0x10] & 0xff;
                    }
                } else {
                    coolLowLimit = data[0x09] & 0xff;
                    coolHighLimit = data[0x0A] & 0xff;
                    heatLowLimit = data[0x0B] & 0xff;
                    heatHighLimit = data[0x0C] & 0xff;
                    autoLowLimit = data[0x0D] & 0xff;
                    autoHighLimit = data[0x0E] & 0xff;
                }

                // The pairs are regrouped by kind, each string in cool, heat, auto order: bytes
                // 16, 30, 17, 30, 16, 30 give low 16_17_16 and high 30_30_30.
                String mLowLimit = coolLowLimit +
                        "_" +
                        heatLowLimit +
                        "_" +
                        autoLowLimit;

                String mHighLimit = coolHighLimit +
                        "_" +
                        heatHighLimit +
                        "_" +
                        autoHighLimit;

                tbAirDevices.setLowLimit(mLowLimit);
                tbAirDevices.setHighLimit(mHighLimit);

                tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);


                Logger.d("logger===AirConditionUtils===coolLowLimit===" + coolLowLimit);
                Logger.d("logger===AirConditionUtils===coolHighLimit===" + coolHighLimit);
                Logger.d("logger===AirConditionUtils===heatLowLimit===" + heatLowLimit);
                Logger.d("logger===AirConditionUtils===heatHighLimit===" + heatHighLimit);
                Logger.d("logger===AirConditionUtils===autoLowLimit===" + autoLowLimit);
                Logger.d("logger===AirConditionUtils===autoHighLimit===" + autoHighLimit);
                Logger.d("logger===AirConditionUtils===is1901" + "============获取完成，设置数据=======");

            }
        }
        if (airConditionAdapter != null) {
            airConditionEntityList = getAirConditionEntityData();
            airConditionAdapter.replaceData(airConditionEntityList);
            airConditionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * E0EF返回
     * AIRCON SET ACTION/ STATUS RESPONSE
     */
    public void setE0EF(byte[] data) {
        // Bytes 0, 9 and 10 may be read before the layout is known, so replies shorter than 11
        // bytes are dropped.
        if (!hasIndex(data, 0x0A)) {
            return;
        }
        int dataSize = data[0x00] & 0xff;
        // Only a 0xf8 flag in byte 9 needs the full field set, ending at byte 0x13, or at 0x12 for
        // layout 0x16. A 0xf5 flag or any other value needs nothing beyond byte 10.
        if ((data[0x09] & 0xff) == 0xf8 && !hasIndex(data, dataSize != 0x16 ? 0x13 : 0x12)) {
            return;
        }
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        for (int i = 0; i < tbAirDeviceList.size(); i++) {
            // Layout 22 (0x16) has no channel byte and means channel 1, and its byte 10 holds
            // status; otherwise byte 10 plus one is the stored channel.
            int channel = (data[0x00] & 0xff) == 22 ? 1 : (data[0x0A] & 0xff) + 1;
            if (tbAirDeviceList.get(i).getSubnetID() == (data[1] & 0xff) &&
                    tbAirDeviceList.get(i).getDeviceID() == (data[2] & 0xff) &&
                    tbAirDeviceList.get(i).getChannel() == (channel)
            ) {
                int airConditionerNO = tbAirDeviceList.get(i).getAirConditionerNO();
                int roomID = tbAirDeviceList.get(i).getRoomID();
                tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                // Layouts other than 0x16 read exactly the same bytes as the E0ED 0x17 layout,
                // except that a 0xf5 flag sets status 0 here, where E0ED and the 0x16 branch below
                // set -1.
                if ((data[0x00] & 0xff) != 0x16) {
                    if ((data[0x09] & 0xff) == 0xf8) {
                        tbAirDevices.setStatus(data[0x0B] & 0xff);
                        tbAirDevices.setCurrentCoolTemperature(data[0x0C] & 0xff);
                        // The & 0x0f after the shift strips the sign bits that the byte cast
                        // brings in, so byte 13 equal to 0xA3 still yields mode 10 and speed 3.
                        tbAirDevices.setMode(((byte) (data[0x0D] & 0xf0) >> 0x04 & 0x0f) & 0xff);
                        tbAirDevices.setSpeed(((byte) (data[0x0D] & 0x0f)) & 0xff);

                        tbAirDevices.setCurrentTemperature(data[0x0F] & 0xff);
                        tbAirDevices.setCurrentHeatTemperature(data[0x10] & 0xff);
                        tbAirDevices.setCurrentAutoTemperature(data[0x12] & 0xff);
                        tbAirDevices.setCurrentDryTemperature(data[0x13] & 0xff);
                    } else if ((data[0x09] & 0xff) == 0xf5) {
                        tbAirDevices.setStatus(0);
                    }

                } else {
                    // Layout 0x16 carries the same fields one byte earlier: status at 10, cool 11,
                    // mode and speed 12, current 14, heat 15, auto 17, dry 18.
                    if ((data[0x09] & 0xff) == 0xf8) {
                        tbAirDevices.setStatus(data[0x0A] & 0xff);
                        tbAirDevices.setCurrentCoolTemperature(data[0x0B] & 0xff);
                        tbAirDevices.setMode(((byte) (data[0x0C] & 0xf0) >> 0x04 & 0x0f) & 0xff);
                        tbAirDevices.setSpeed(((byte) (data[0x0C] & 0x0f)) & 0xff);

                        tbAirDevices.setCurrentTemperature(data[0x0E] & 0xff);
                        tbAirDevices.setCurrentHeatTemperature(data[0x0F] & 0xff);
                        tbAirDevices.setCurrentAutoTemperature(data[0x11] & 0xff);
                        tbAirDevices.setCurrentDryTemperature(data[0x12] & 0xff);
                    } else if ((data[0x09] & 0xff) == 0xf5) {
                        tbAirDevices.setStatus(-1);
                    }
                }
                tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);
            }
        }
        // The list is rebuilt once, after every stored unit that matched has been replaced.
        if (airConditionAdapter != null) {
            airConditionEntityList = getAirConditionEntityData();
            airConditionAdapter.replaceData(airConditionEntityList);
            airConditionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * E3E8返回
     * IR-AIRCON GET STATE RESPONSE——ID:0xE3E8
     */
    public void setE3E8(byte[] data) {
        // Byte 10 is the furthest byte read, so a reply shorter than 11 bytes is dropped.
        if (!hasIndex(data, 0x0A)) {
            return;
        }
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        //type等于1的IR空调
        for (int i = 0; i < tbAirDeviceList.size(); i++) {
            // Matches subnet and device only, so each type 1 unit on that device, whatever its
            // channel, receives the same reading; type 0 units on the same device are left alone.
            if (tbAirDeviceList.get(i).getSubnetID() == (data[1] & 0xff) &&
                    tbAirDeviceList.get(i).getDeviceID() == (data[2] & 0xff) &&
                    tbAirDeviceList.get(i).getAirConditionerType() == 1) {
                int airConditionerNO = tbAirDeviceList.get(i).getAirConditionerNO();
                int roomID = tbAirDeviceList.get(i).getRoomID();
                tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                // The same seeding as upDateAir: a zero cool setpoint resets setpoints to 17, mode
                // and speed to 0, all function flags to 1 and the limits to 17 to 30.
                if (tbAirDevices.getCurrentCoolTemperature() == 0) {
                    tbAirDevices.setCurrentCoolTemperature(17);
                    tbAirDevices.setCurrentHeatTemperature(17);
                    tbAirDevices.setCurrentAutoTemperature(17);
                    tbAirDevices.setCurrentDryTemperature(17);

                    tbAirDevices.setMode(0);
                    tbAirDevices.setSpeed(0);

                    tbAirDevices.setFunction("1_1_1_1_1_1_1_1");
                    tbAirDevices.setLowLimit("17_17_17");
                    tbAirDevices.setHighLimit("30_30_30");
                }

                // Status 1 and unit 0 are written on every reply, and byte 10 is the only field
                // taken from the reply itself.
                tbAirDevices.setStatus(1);
                tbAirDevices.setTemperatureUnit(0);
                tbAirDevices.setCurrentTemperature(data[0x0A] & 0xff);

                tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);
            }
        }
        if (airConditionAdapter != null) {
            airConditionEntityList = getAirConditionEntityData();
            airConditionAdapter.replaceData(airConditionEntityList);
            airConditionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 201F返回: updates state, mode, speed and temperature of the matching channel
     */
    public void set201F(byte[] data) {
        // Bytes 11 to 15 hold channel counted from 0, status, mode, speed and temperature, so
        // index 15 must exist before anything is read.
        if (!hasIndex(data, 15)) {
            return;
        }
        List<tbl_AirConditioner> tbAirDeviceList = getAllAirConditionData();
        for (int i = 0; i < tbAirDeviceList.size(); i++) {
            if (tbAirDeviceList.get(i).getSubnetID() == (data[1] & 0xff) &&
                    tbAirDeviceList.get(i).getDeviceID() == (data[2] & 0xff) &&
                    tbAirDeviceList.get(i).getChannel() == ((data[11] & 0xff) + 1)
            ) {
                int airConditionerNO = tbAirDeviceList.get(i).getAirConditionerNO();
                int roomID = tbAirDeviceList.get(i).getRoomID();
                tbl_AirConditioner tbAirDevices = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                // Subnet, device and channel are written back from the reply; they equal the
                // matched values, so the replaced row keeps its identity.
                tbAirDevices.setSubnetID(data[1] & 0xff);
                tbAirDevices.setDeviceID(data[2] & 0xff);
                tbAirDevices.setChannel((data[11] & 0xff) + 1);

                tbAirDevices.setStatus(data[12] & 0xff);

                tbAirDevices.setCurrentTemperature(data[15] & 0xff);

                // The mode chooses the setpoint as in upDateAir: 0 cool, 1 heat, 3 auto, 4 dry.
                // Byte 15 is also stored as the current temperature, so with mode 2 only the
                // current temperature changes.
                switch (data[13] & 0xff) {
                    case 0:
                        tbAirDevices.setCurrentCoolTemperature(data[15] & 0xff);
                        break;
                    case 1:
                        tbAirDevices.setCurrentHeatTemperature(data[15] & 0xff);
                        break;
                    case 3:
                        tbAirDevices.setCurrentAutoTemperature(data[15] & 0xff);
                        break;
                    case 4:
                        tbAirDevices.setCurrentDryTemperature(data[15] & 0xff);
                        break;
                }
                tbAirDevices.setMode(data[13] & 0xff);
                tbAirDevices.setSpeed(data[14] & 0xff);

                tbl_AirConditionerSelectDao.insertOneData(tbAirDevices);
            }
        }

        // The list rebuild runs even when no row matched, which leaves the display as the database
        // already had it.
        if (airConditionAdapter != null) {
            airConditionEntityList = getAirConditionEntityData();
            airConditionAdapter.replaceData(airConditionEntityList);
            airConditionAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Bounds test used by every parser before it reads; a null array or a negative index counts as
     * missing, so each parser returns early instead of throwing.
     */
    private static boolean hasIndex(byte[] data, int index) {
        return data != null && index >= 0 && index < data.length;
    }

    @OnClick({R.id.llDeviceAirCondition, R.id.ivBack, R.id.ivMainDeviceFlipOff, R.id.ivMainDeviceFlipOn})
    public void onClick(View view) {
        // Back pops the fragment back stack. Each flip button swaps the switch background first
        // and sends only when TimeUtils.isFastClick(200) returns true, so the background changes
        // even when no command goes out.
        switch (view.getId()) {
            case R.id.ivBack:
                getFragmentManager().popBackStack();
                break;
            case R.id.ivMainDeviceFlipOff:
                llMainDeviceFlip.setBackgroundResource(R.drawable.icon_main_device_flip_off);
                if (TimeUtils.getInstance(getContext()).isFastClick(200)) {
                    setOnOrOff(false);
                }
                break;
            case R.id.ivMainDeviceFlipOn:
                llMainDeviceFlip.setBackgroundResource(R.drawable.icon_main_device_flip_on);
                if (TimeUtils.getInstance(getContext()).isFastClick(200)) {
                    setOnOrOff(true);
                }
                break;
        }
    }

    /**
     * Runs on a new thread over the distinct channels. Type 0 units get a full state frame built
     * from the stored setpoints, mode and speed, where only the on/off byte differs between on and
     * off; other types get a three-byte IR code. Rows are read at send time, so each frame repeats
     * whatever mode and setpoints the last reply or snapshot stored.
     */
    private void setOnOrOff(boolean isSetOn) {
        new Thread(() -> {
            try {
                List<tbl_AirConditioner> airConditionChannelList = getAirConditionChannelList();
                for (int i = 0; i < airConditionChannelList.size(); i++) {
                    int subID = airConditionChannelList.get(i).getSubnetID();
                    int deviceID = airConditionChannelList.get(i).getDeviceID();
                    int channel = airConditionChannelList.get(i).getChannel();
                    int mMode = airConditionChannelList.get(i).getMode();
                    int mSpeed = airConditionChannelList.get(i).getSpeed();
                    int coolHight = airConditionChannelList.get(i).getCurrentCoolTemperature();
                    int heatLow = airConditionChannelList.get(i).getCurrentHeatTemperature();
                    int autoLow = airConditionChannelList.get(i).getCurrentAutoTemperature();
                    int dryLow = airConditionChannelList.get(i).getCurrentDryTemperature();
                    if (airConditionChannelList.get(i).getAirConditionerType() == 0) {
                        byte[] switchByte;
                        if (isSetOn) {
                            // Channel 1 frames are 8 bytes with no channel byte; other channels
                            // are 9 bytes with channel minus one first, the same rule as the
                            // polling requests. The byte after the channel is 1 to switch on.
                            if (channel != 1) {
                                switchByte = new byte[9];
                                switchByte[0] = (byte) (channel - 1);
                                switchByte[1] = 0x01;
                                switchByte[2] = (byte) coolHight;
                                // Mode and speed are combined into one byte by
                                // getModeAndSpeedByte; each temperature is narrowed to a byte with
                                // a cast.
                                switchByte[3] = UdpClient.getInstance().getModeAndSpeedByte(mMode, mSpeed);
                                switchByte[4] = 0x01;
                                switchByte[5] = (byte) heatLow;
                                switchByte[6] = (byte) autoLow;
                                switchByte[7] = (byte) dryLow;
                                switchByte[8] = 0x00;
                            } else {
                                switchByte = new byte[8];
                                switchByte[0] = 0x01;
                                switchByte[1] = (byte) coolHight;
                                switchByte[2] = UdpClient.getInstance().getModeAndSpeedByte(mMode, mSpeed);
                                switchByte[3] = 0x01;
                                switchByte[4] = (byte) heatLow;
                                switchByte[5] = (byte) autoLow;
                                switchByte[6] = (byte) dryLow;
                                switchByte[7] = 0x00;
                            }
                        } else {
                            // The off frames match the on frames above except that the switch byte
                            // is 0.
                            if (channel != 1) {
                                switchByte = new byte[9];
                                switchByte[0] = (byte) (channel - 1);
                                switchByte[1] = 0x00;
                                switchByte[2] = (byte) coolHight;
                                switchByte[3] = UdpClient.getInstance().getModeAndSpeedByte(mMode, mSpeed);
                                switchByte[4] = 0x01;
                                switchByte[5] = (byte) heatLow;
                                switchByte[6] = (byte) autoLow;
                                switchByte[7] = (byte) dryLow;
                                switchByte[8] = 0x00;
                            } else {
                                switchByte = new byte[8];
                                switchByte[0] = 0x00;
                                switchByte[1] = (byte) coolHight;
                                switchByte[2] = UdpClient.getInstance().getModeAndSpeedByte(mMode, mSpeed);
                                switchByte[3] = 0x01;
                                switchByte[4] = (byte) heatLow;
                                switchByte[5] = (byte) autoLow;
                                switchByte[6] = (byte) dryLow;
                                switchByte[7] = 0x00;
                            }
                        }
                        // Sent once per distinct channel, so two units stored on the same channel
                        // receive a single command built from the first one's values.
                        UdpClient.getInstance().checkAirConditionerChanger((byte) subID, (byte) deviceID, switchByte);
                    } else {
                        byte[] switchByte;
                        // IR units choose their code from isSetOn and the channel: on sends the
                        // codes logged as switching on, off sends the other pair.
                        if (isSetOn) {
                            Logger.d("==main==1开空调===" + channel);
                            // Only channel 1 is told apart here; every other channel uses the
                            // second code of each pair.
                            if (channel == 1) {
                                switchByte = new byte[3];
                                switchByte[0] = (byte) 0x6F;
                                switchByte[1] = 0x00;
                                switchByte[2] = 0x00;
                            } else {
                                switchByte = new byte[3];
                                switchByte[0] = (byte) 0x0B;
                                switchByte[1] = 0x00;
                                switchByte[2] = 0x00;
                            }
                        } else {
                            Logger.d("==main==2关空调======" + channel);
                            if (channel == 1) {
                                switchByte = new byte[3];
                                switchByte[0] = (byte) 0x6E;
                                switchByte[1] = 0x00;
                                switchByte[2] = 0x00;
                            } else {
                                switchByte = new byte[3];
                                switchByte[0] = (byte) 0x0A;
                                switchByte[1] = 0x00;
                                switchByte[2] = 0x00;
                            }
                        }
                        // IR units go through the IR-specific sender, one command per distinct
                        // channel, with the two trailing bytes left at zero.
                        UdpClient.getInstance().checkIRAirConditionerChanger((byte) subID, (byte) deviceID, switchByte);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


}
