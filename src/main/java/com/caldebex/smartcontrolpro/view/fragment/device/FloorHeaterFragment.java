/*
 * Lists the floor heating channels kept in the local air-conditioner table and keeps their on/off
 * state, temperature and limits current. Rows whose AirConditionerNO is 2 or 3 are the floor
 * heaters. A pull to refresh picks a source: cached RS485 results, a B7 bulk read over UDP, or one
 * state and range query per channel. Replies come back as EventBus events on the main thread.
 * Every update path matches rows on subnet, device and channel, deletes and reinserts each matched
 * row, and then rebuilds the adapter list from the table. The flip buttons send on or off to each
 * distinct channel from a background thread.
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
import com.caldebex.smartcontrolpro.model.entity.device.FloorHeaterEntity;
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
import com.caldebex.smartcontrolpro.view.adapter.device.FloorHeaterAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地热
 */
public class FloorHeaterFragment extends BaseFragment {

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.rlvMainDeviceFloorHeater)
    RecyclerView rlvMainDeviceFloorHeater;
    @BindView(R.id.llMainDeviceFlip)
    LinearLayout llMainDeviceFlip;
    @BindView(R.id.sflMainDeviceFloorHeater)
    SmartRefreshLayout sflMainDeviceFloorHeater;

    /**
     * Created once in initAdapter; each update path checks it for null before replacing its data,
     * so an update that arrives before the views exist only writes the table.
     */
    private FloorHeaterAdapter floorHeaterAdapter;
    /**
     * Set just before a B7 read is requested and cleared in onB7DataRefreshEvent when the
     * refreshType 2 result is applied, so B7 events that this screen did not ask for leave the
     * table alone.
     */
    private boolean isGetAllData = false;

    /**
     * Last limits read from an A13F reply, shared by all rows. setA13FData writes these values to
     * the matched row even when the reply has no limit marker, so a row can get the previous
     * reply's limits or the starting 0 and 60.
     */
    private int floorHeaterLowLimit = 0;
    private int floorHeaterHighLimit = 60;

    /**
     * Reassigned to a fresh list from getFloorHeaterEntityData on every update, then handed to the
     * adapter through replaceData.
     */
    private List<FloorHeaterEntity> floorHeaterEntityList = new ArrayList<>();

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.device_house);
        initAdapter();
        // The first refresh is requested here, and the listener set next does the actual data
        // fetch for this and every later pull.
        sflMainDeviceFloorHeater.autoRefresh();
        sflMainDeviceFloorHeater.setOnRefreshListener(refreshLayout -> {
            // In RS485 mode the cached serial data is used directly and the connection type is not
            // checked.
            if (SerialportUtils.getInstance().is485GetTheData()) {//如果是485，不用理会监测情况
                sflMainDeviceFloorHeater.finishRefresh();
                get485Data();
            } else if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                int connectType = (int) Hawk.get("CONNECT_SERVER_TYPE");
                //按连接类型获取数据
                if (connectType == 0) {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        // The B7 result arrives later through onB7DataRefreshEvent, so the flag is
                        // raised before the request goes out and the refresh spinner is stopped at
                        // once.
                        isGetAllData = true;
                        sflMainDeviceFloorHeater.finishRefresh();
                        UdpClient.getInstance().get00B7Data();
                    } else {//如果不能自动监测数据，就直接发数据查询命令
                        // initFloorHeaterData stops the refresh spinner itself once its queries
                        // are sent or when there is nothing to query.
                        initFloorHeaterData();
                    }
                } else if (connectType == 1) {
                    isGetAllData = true;
                    sflMainDeviceFloorHeater.finishRefresh();
                    UdpClient.getInstance().get00B7Data();
                } else if (connectType == 2) {
                    initFloorHeaterData();
                }
            } else {
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    isGetAllData = true;
                    sflMainDeviceFloorHeater.finishRefresh();
                    UdpClient.getInstance().get00B7Data();
                } else {//如果不能自动监测数据，就直接发数据查询命令
                    initFloorHeaterData();
                }
            }
        });
    }

    /**
     * 获取485返回的数据
     */
    private void get485Data() {
        // Merges the RS485 floor data cached in Hawk into the table. Every cached entry is logged
        // first. Then each entry is matched to every floor-heater row with the same subnet, device
        // and channel. Channels are compared as stored, with no offset, unlike the B7 path. Status
        // and current temperature are always copied. For each limit the RS485 value wins, an
        // existing stored value is kept when RS485 has none, and "60" or "0" is filled in only
        // when both are empty. Example: RS485 high "" and stored high "" gives "60".
        CurrentUdpState.isHaveHotAirDevice = true;
        List<FloorDevices485Entity> floorDevices485Entities = (List<FloorDevices485Entity>) Hawk.get("SER485_DATA_FLOOR");
        List<tbl_AirConditioner> tempHumidityChannelList = getAllFloorHeaterData();
        Logger.d("logger===get485Data==floor===" + "获取到size为：" + floorDevices485Entities.size());
        for (int i = 0; i < floorDevices485Entities.size(); i++) {
            Logger.d("logger===floor99999999999=============================================================================");
            Logger.d("logger===floor99999999999===getSubnetID：" + floorDevices485Entities.get(i).getSubnetID());
            Logger.d("logger===floor99999999999===getDeviceID：" + floorDevices485Entities.get(i).getDeviceID());
            Logger.d("logger===floor99999999999===getChannel：" + floorDevices485Entities.get(i).getChannel());
            Logger.d("logger===floor99999999999===getStatue：" + floorDevices485Entities.get(i).getStatue());
            Logger.d("logger===floor99999999999===getCurrentTemperature：" + floorDevices485Entities.get(i).getCurrentTemperature());
            Logger.d("logger===floor99999999999===getRoomTemperature：" + floorDevices485Entities.get(i).getRoomTemperature());
            Logger.d("logger===floor99999999999===getTemperatureUnit：" + floorDevices485Entities.get(i).getTemperatureUnit());
            Logger.d("logger===floor99999999999===getHighLimit：" + floorDevices485Entities.get(i).getHighLimit());
            Logger.d("logger===floor99999999999===getLowLimit：" + floorDevices485Entities.get(i).getLowLimit());
        }
        // The nested loop lets one RS485 entry update several rows when more than one room row
        // points at the same channel.
        for (int i = 0; i < floorDevices485Entities.size(); i++) {
            for (int j = 0; j < tempHumidityChannelList.size(); j++) {
                if (floorDevices485Entities.get(i).getSubnetID() == tempHumidityChannelList.get(j).getSubnetID()
                        && floorDevices485Entities.get(i).getDeviceID() == tempHumidityChannelList.get(j).getDeviceID()
                        && floorDevices485Entities.get(i).getChannel() == tempHumidityChannelList.get(j).getChannel()) {
                    int floorAirNo = tempHumidityChannelList.get(j).getAirConditionerNO();
                    int floorRoomId = tempHumidityChannelList.get(j).getRoomID();
                    // The row is looked up again by room and number so the object written back is
                    // the current table row, not the copy held in the filtered list.
                    tbl_AirConditioner floorAir = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(floorRoomId, floorAirNo);
                    // The row is removed here and reinserted after its fields are changed, so the
                    // change is saved as a replacement of the whole row.
                    tbl_AirConditionerSelectDao.deleteOneData(floorRoomId, floorAirNo);

                    floorAir.setStatus(floorDevices485Entities.get(i).getStatue());
                    floorAir.setCurrentTemperature(floorDevices485Entities.get(i).getCurrentTemperature());
                    //获取地热的上下限温度
                    if (!StringUtils.isEmpty(floorDevices485Entities.get(i).getHighLimit())) {
                        floorAir.setHighLimit(floorDevices485Entities.get(i).getHighLimit());
                    } else if (StringUtils.isEmpty(floorAir.getHighLimit())) {
                        floorAir.setHighLimit("60");
                    }
                    if (!StringUtils.isEmpty(floorDevices485Entities.get(i).getLowLimit())) {
                        floorAir.setLowLimit(floorDevices485Entities.get(i).getLowLimit());
                    } else if (StringUtils.isEmpty(floorAir.getLowLimit())) {
                        floorAir.setLowLimit("0");
                    }
                    Logger.d("logger===floor6===getSubnetID：" + floorDevices485Entities.get(i).getSubnetID());
                    Logger.d("logger===floor6===getDeviceID：" + floorDevices485Entities.get(i).getDeviceID());
                    Logger.d("logger===floor6===getChannel：" + floorDevices485Entities.get(i).getChannel());
                    Logger.d("logger===floor6===getStatue：" + floorDevices485Entities.get(i).getStatue());
                    Logger.d("logger===floor6===获取到的当前温度为：" + floorDevices485Entities.get(i).getCurrentTemperature());
                    Logger.d("logger===floor6===获取到的房间温度为：" + floorDevices485Entities.get(i).getRoomTemperature());
                    Logger.d("logger===floor6===getHighLimit：" + floorDevices485Entities.get(i).getHighLimit());
                    Logger.d("logger===floor6===getLowLimit：" + floorDevices485Entities.get(i).getLowLimit());

                    Logger.d("logger===floor6===getHighLimit：" + floorAir.getHighLimit());
                    Logger.d("logger===floor6===getLowLimit：" + floorAir.getLowLimit());
                    tbl_AirConditionerSelectDao.insertOneData(floorAir);
                }
            }
        }
        // The list is rebuilt from the table so the screen shows what was just saved, including
        // rows that no RS485 entry matched.
        if (floorHeaterAdapter != null) {
            floorHeaterEntityList = getFloorHeaterEntityData();
            floorHeaterAdapter.replaceData(floorHeaterEntityList);
            floorHeaterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_floor_heater;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    private void initAdapter() {
        floorHeaterEntityList = getFloorHeaterEntityData();
        floorHeaterAdapter = new FloorHeaterAdapter(floorHeaterEntityList, getContext());
        rlvMainDeviceFloorHeater.setAdapter(floorHeaterAdapter);
        // A one-column grid, so each heater takes a full row.
        rlvMainDeviceFloorHeater.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    /**
     * 得到地热的实体数据
     *
     * @return
     */
    private List<FloorHeaterEntity> getFloorHeaterEntityData() {
        // Builds the list the adapter shows, room by room in the order queryAll returns them.
        // Rooms with an ID of 0 or below are skipped. The two passes add the NO 2 rows before the
        // NO 3 rows, so "_Floor1" always comes before "_Floor2" within a room, whatever order the
        // room query returns. Example: room "Hall" with rows NO 3 then NO 2 yields "Hall_Floor1"
        // (NO 2) followed by "Hall_Floor2" (NO 3). A room with no rows, or only rows with other
        // numbers, adds nothing.
        List<FloorHeaterEntity> floorHeaterEntityList = new ArrayList<>();
        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
        for (int l = 0; l < roomList.size(); l++) {
            int mRoomId = Integer.parseInt(String.valueOf(roomList.get(l).getRoomID()));
            String mRoomName = roomList.get(l).getRoomName();
            if (mRoomId > 0) {
                List<tbl_AirConditioner> floorHeaterDeviceList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(mRoomId);
                if (floorHeaterDeviceList.size() > 0) {
                    //设置第一个地热的信息
                    for (int i = 0; i < floorHeaterDeviceList.size(); i++) {
                        int airConditionerNO = floorHeaterDeviceList.get(i).getAirConditionerNO();
                        tbl_AirConditioner floorAir = floorHeaterDeviceList.get(i);
                        if (airConditionerNO == 2) {
                            String name = mRoomName + "_Floor" + "1";
                            FloorHeaterEntity floorHeaterEntity = new FloorHeaterEntity(mRoomId, name, floorAir);
                            floorHeaterEntityList.add(floorHeaterEntity);
                        }
                    }
                    //设置第二个地热的信息
                    for (int i = 0; i < floorHeaterDeviceList.size(); i++) {
                        int airConditionerNO = floorHeaterDeviceList.get(i).getAirConditionerNO();
                        tbl_AirConditioner floorAir = floorHeaterDeviceList.get(i);
                        if (airConditionerNO == 3) {
                            String name = mRoomName + "_Floor" + "2";
                            FloorHeaterEntity floorHeaterEntity = new FloorHeaterEntity(mRoomId, name, floorAir);
                            floorHeaterEntityList.add(floorHeaterEntity);
                        }
                    }
                }
            }
        }

        return floorHeaterEntityList;
    }

    /**
     * 获取地热是数据
     */
    private void initFloorHeaterData() {
        // Sends the direct queries on a background thread, one per distinct channel, so shared
        // channels are asked only once. Each channel gets a state query. It also gets a range
        // query, but only when its stored low or high limit is empty, so limits already known are
        // not asked for again. Replies are handled by the Cmd event handlers below.
        List<tbl_AirConditioner> floorHeaterChannelList = getFloorHeaterChannelList();
        if (floorHeaterChannelList.size() > 0) {
            new Thread(() -> {
                try {
                    for (int i = 0; i < floorHeaterChannelList.size(); i++) {
                        int subnetID = floorHeaterChannelList.get(i).getSubnetID();
                        int deviceID = floorHeaterChannelList.get(i).getDeviceID();
                        int channel = floorHeaterChannelList.get(i).getChannel();
                        String lowLimit = floorHeaterChannelList.get(i).getLowLimit();
                        String highLimit = floorHeaterChannelList.get(i).getHighLimit();
                        // Channel 1 is addressed with no extra byte. Other channels pass a single
                        // zero-based byte, so channel 3 is sent as 0x02.
                        if (channel == 1) {
                            UdpClient.getInstance().checkFloorHeaterState((byte) subnetID, (byte) deviceID, null);
                            if (StringUtils.isEmpty(lowLimit) || StringUtils.isEmpty(highLimit)) {
                                UdpClient.getInstance().checkFloorHeaterRangeState((byte) subnetID, (byte) deviceID, null);
                            }
                        } else {
                            byte[] floor2 = new byte[1];
                            floor2[0] = (byte) (channel - 1);
                            UdpClient.getInstance().checkFloorHeaterState((byte) subnetID, (byte) deviceID, floor2);
                            if (StringUtils.isEmpty(lowLimit) || StringUtils.isEmpty(highLimit)) {
                                UdpClient.getInstance().checkFloorHeaterRangeState((byte) subnetID, (byte) deviceID, floor2);
                            }
                        }
                    }
                    // Reached only after every query was sent. An exception skips the remaining
                    // channels and goes to the catch, where the spinner is not stopped.
                    if (sflMainDeviceFloorHeater != null) {
                        sflMainDeviceFloorHeater.finishRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            // With no floor-heater rows there is nothing to ask, so the spinner is stopped at
            // once.
            if (sflMainDeviceFloorHeater != null) {
                sflMainDeviceFloorHeater.finishRefresh();
            }
        }
    }

    /**
     * 得到所有地热设备的通道
     */
    private List<tbl_AirConditioner> getAllFloorHeaterData() {
        // Returns every row numbered 2 or 3 in table order. Several rows may name the same subnet,
        // device and channel, and an empty table gives an empty list.
        List<tbl_AirConditioner> floorHeaterChannelList = new ArrayList<>();
        List<tbl_AirConditioner> allList = tbl_AirConditionerSelectDao.queryAll();
        if (allList.size() > 0) {
            for (int i = 0; i < allList.size(); i++) {
                int airConditionerNO = allList.get(i).getAirConditionerNO();
                if (airConditionerNO == 2 || airConditionerNO == 3) {
                    floorHeaterChannelList.add(allList.get(i));
                }
            }
        }
        return floorHeaterChannelList;
    }

    /**
     * 获取地热的数据 同通道只取一份
     */
    public List<tbl_AirConditioner> getFloorHeaterChannelList() {
        //先获取所有地热的数据
        List<tbl_AirConditioner> floorHeaterChannelListBefore = getAllFloorHeaterData();
        // Removes duplicate channels so each physical channel is queried or switched only once.
        // The key is "subnet_device_channel", and the first row with a given key is kept. Example:
        // rows keyed 1_20_1, 1_20_1 and 1_20_2 give two rows, the first and the third. Order
        // follows getAllFloorHeaterData.
        List<tbl_AirConditioner> floorHeaterChannelList = new ArrayList<>();
        List<String> tempStringList = new ArrayList<>();
        if (floorHeaterChannelListBefore.size() > 0) {
            for (int i = 0; i < floorHeaterChannelListBefore.size(); i++) {
                String mChannelValue = floorHeaterChannelListBefore.get(i).getSubnetID()
                        + "_" + floorHeaterChannelListBefore.get(i).getDeviceID()
                        + "_" + floorHeaterChannelListBefore.get(i).getChannel();
                Logger.d("logger===FloorHeater=======筛选FloorHeater===" + "" + tempStringList.contains(mChannelValue));
                if (!tempStringList.contains(mChannelValue)) {
                    tempStringList.add(mChannelValue);
                    floorHeaterChannelList.add(floorHeaterChannelListBefore.get(i));
                    Logger.d("logger===FloorHeater=======筛选FloorHeater===" + mChannelValue);
                }
            }
        }
        return floorHeaterChannelList;
    }

    /**
     * 接收CMD的1945的数据 更新到地热上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1945EventData(Cmd1945Event cmdEvent) {
        // A null payload is treated as a lost reply and reported for the event's subnet and
        // device. Otherwise the bytes are applied to the matching rows.
        if (cmdEvent.getCmd() != null) {
            set1945Data(cmdEvent.getCmd());
        } else {
            showLostToast(cmdEvent.getSubnetID(), cmdEvent.getDeviceID());
        }
    }

    /**
     * 接收CMD的a13f的数据 更新到地热上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdA13FEventData(CmdA13FEvent cmdEvent) {
        // Same null handling as the 1945 handler; the bytes carry limit data for setA13FData.
        if (cmdEvent.getCmd() != null) {
            setA13FData(cmdEvent.getCmd());
        } else {
            showLostToast(cmdEvent.getSubnetID(), cmdEvent.getDeviceID());
        }
    }

    /**
     * 接收CMD的e3d9的数据 更新到地热上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3D9EventData(CmdE3D9Event cmdEvent) {
        // Same null handling; the bytes carry a state or temperature change for setE3D9Data.
        if (cmdEvent.getCmd() != null) {
            setE3D9Data(cmdEvent.getCmd());
        } else {
            showLostToast(cmdEvent.getSubnetID(), cmdEvent.getDeviceID());
        }
    }

    /**
     * 接收B7刷新的数据 更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent cmdEvent) {
        // Every B7 event stops the spinner, even ones this screen did not request. A refreshType
        // of -1 shows the failure and leaves isGetAllData set.
        Logger.d("logger===B7DataRefreshEvent====" + cmdEvent.refreshType);
        if (sflMainDeviceFloorHeater != null) {
            sflMainDeviceFloorHeater.finishRefresh();
        }
        if (cmdEvent.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }
        // The cached B7 floor list is stored per database, so the key includes the current
        // database name.
        String key = "B7_DATA_FLOOR_" + (String) Hawk.get("current_db_name");
        if (isGetAllData) {
            // Only a refreshType 2 event with cached data clears the flag and applies the data.
            // Other types leave the flag raised, so a later type 2 event is still applied.
            if (cmdEvent.refreshType == 2 && Hawk.contains(key)) {
                isGetAllData = false;
                upDateFloor(key);
            }
        }
    }

    /**
     * 刷新地热
     *
     * @param key 刷新的B7的key值
     */
    private void upDateFloor(String key) {
        // Applies a cached B7 floor list. B7 channels are zero-based, so B7 channel 0 matches
        // stored channel 1. Status and current temperature are copied from B7. When either stored
        // limit is empty both are set to "0" and "25", and for every matched row a range query is
        // sent on its own thread so an A13F reply can replace those limits. The reinsert happens
        // on this thread without waiting for that reply.
        List<AirDevicesEntity> airDeviceList = (List<AirDevicesEntity>) Hawk.get(key);
        List<tbl_AirConditioner> tempHumidityChannelList = getAllFloorHeaterData();
        for (int i = 0; i < airDeviceList.size(); i++) {
            for (int j = 0; j < tempHumidityChannelList.size(); j++) {
                if (airDeviceList.get(i).getSubnetID() == tempHumidityChannelList.get(j).getSubnetID()
                        && airDeviceList.get(i).getDeviceID() == tempHumidityChannelList.get(j).getDeviceID()
                        && airDeviceList.get(i).getChannel() == tempHumidityChannelList.get(j).getChannel() - 1) {
                    int floorAirNo = tempHumidityChannelList.get(j).getAirConditionerNO();
                    int floorRoomId = tempHumidityChannelList.get(j).getRoomID();
                    tbl_AirConditioner floorAir = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(floorRoomId, floorAirNo);
                    tbl_AirConditionerSelectDao.deleteOneData(floorRoomId, floorAirNo);

                    floorAir.setStatus(airDeviceList.get(i).getStatue());
                    floorAir.setCurrentTemperature(airDeviceList.get(i).getCurrentTemperature());
                    if (StringUtils.isEmpty(floorAir.getLowLimit()) || StringUtils.isEmpty(floorAir.getHighLimit())) {
                        floorAir.setLowLimit("0");
                        floorAir.setHighLimit("25");
                    }
                    new Thread(() -> {
                        try {
                            // Same addressing as initFloorHeaterData: no extra byte for channel 1,
                            // otherwise channel minus one, so channel 2 is sent as 0x01.
                            if (floorAir.getChannel() == 1) {
                                UdpClient.getInstance().checkFloorHeaterRangeState((byte) floorAir.getSubnetID(), (byte) floorAir.getDeviceID(), null);
                            } else {
                                UdpClient.getInstance().checkFloorHeaterRangeState((byte) floorAir.getSubnetID(), (byte) floorAir.getDeviceID(), new byte[]{(byte) (floorAir.getChannel() - 1)});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                    Logger.d("logger===floorHeater6=================================================");
                    Logger.d("logger===floorHeater6===getSubnetID：" + airDeviceList.get(i).getSubnetID());
                    Logger.d("logger===floorHeater6===getDeviceID：" + airDeviceList.get(i).getDeviceID());
                    Logger.d("logger===floorHeater6===getChannel：" + airDeviceList.get(i).getChannel());
                    Logger.d("logger===floorHeater6===获取到的当前温度为：" + airDeviceList.get(i).getCurrentTemperature());
                    Logger.d("logger===floorHeater6===获取到的房间温度为：" + airDeviceList.get(i).getRoomTemperature());
                    Logger.d("logger===floorHeater6=================================================");
                    tbl_AirConditionerSelectDao.insertOneData(floorAir);
                }
            }
        }
        // Rebuilt after all matches are written so every changed row shows in one pass.
        if (floorHeaterAdapter != null) {
            floorHeaterEntityList = getFloorHeaterEntityData();
            floorHeaterAdapter.replaceData(floorHeaterEntityList);
            floorHeaterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置1945的数据
     */
    private void set1945Data(byte[] cmdData) {
        // Applies a 1945 state reply. Subnet sits at byte 1 and device at byte 2, read unsigned.
        // When byte 0 is 0x13 the reply is for channel 1, with unit, status and temperature at
        // bytes 9, 11 and 13. Otherwise byte 9 holds a zero-based channel and the same fields move
        // one byte later, to 10, 12 and 14. Example: byte 0 not 0x13 and byte 9 = 1 means channel
        // 2, and byte 14 = 22 stores temperature 22.
        List<tbl_AirConditioner> floorHeaterChannelList = getAllFloorHeaterData();
        for (int i = 0; i < floorHeaterChannelList.size(); i++) {
            int channel;
            // The channel depends only on the reply, so every row in the loop is compared with the
            // same value.
            if ((cmdData[0] & 0xff) == 0x13) {
                channel = 1;
            } else {
                channel = (cmdData[9] & 0xff) + 1;
            }
            Logger.d("logger===floor1945===111===：" + (floorHeaterChannelList.get(i).getSubnetID() == (cmdData[1] & 0xff)));
            Logger.d("logger===floor1945===222===：" + (floorHeaterChannelList.get(i).getDeviceID() == (cmdData[2] & 0xff)));
            Logger.d("logger===floor1945===333===：" + (floorHeaterChannelList.get(i).getChannel() == channel));
            Logger.d("logger===floor1945===999===：" + floorHeaterChannelList.get(i).getSubnetID() + "_" + floorHeaterChannelList.get(i).getDeviceID() + "_" + floorHeaterChannelList.get(i).getChannel());
            if (floorHeaterChannelList.get(i).getSubnetID() == (cmdData[1] & 0xff)
                    && floorHeaterChannelList.get(i).getDeviceID() == (cmdData[2] & 0xff)
                    && floorHeaterChannelList.get(i).getChannel() == channel) {
                int airConditionerNO = floorHeaterChannelList.get(i).getAirConditionerNO();
                int roomID = floorHeaterChannelList.get(i).getRoomID();
                tbl_AirConditioner floorHeater = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);
                // Byte 0 is checked again here to pick the field offsets, which differ from the
                // channel-1 layout by one byte.
                if ((cmdData[0] & 0xff) == 0x13) {
                    floorHeater.setTemperatureUnit(cmdData[9] & 0xff);
                    floorHeater.setStatus(cmdData[11] & 0xff);
                    floorHeater.setCurrentTemperature(cmdData[13] & 0xff);
                } else {
                    floorHeater.setTemperatureUnit(cmdData[10] & 0xff);
                    floorHeater.setStatus(cmdData[12] & 0xff);
                    floorHeater.setCurrentTemperature(cmdData[14] & 0xff);
                }
                Logger.d("logger===floor5===存储的温度单位为：" + floorHeater.getTemperatureUnit());
                Logger.d("logger===floor5===存储的温度单位为：" + floorHeater.getCurrentTemperature());
                Logger.d("logger===floor5===存储的温度单位为：" + floorHeater.getStatus());
                tbl_AirConditionerSelectDao.insertOneData(floorHeater);
            }
        }
        if (floorHeaterAdapter != null) {
            floorHeaterEntityList = getFloorHeaterEntityData();
            floorHeaterAdapter.replaceData(floorHeaterEntityList);
            floorHeaterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置a13f的数据
     */
    private void setA13FData(byte[] cmdData) {
        // Applies an A13F limit reply. Byte 0 equal to 0x10 means channel 1, with the 0xf8 marker
        // at byte 9 and low and high at bytes 10 and 11. Otherwise byte 9 is a zero-based channel,
        // the marker is at byte 10 and the limits are at 11 and 12. Example: 0x10 … byte 9 0xf8,
        // byte 10 5, byte 11 35 stores low "5" and high "35".
        List<tbl_AirConditioner> floorHeaterChannelList = getAllFloorHeaterData();
        for (int i = 0; i < floorHeaterChannelList.size(); i++) {
            int channel;
            if ((cmdData[0] & 0xff) == 0x10) {
                channel = 1;
            } else {
                channel = (cmdData[9] & 0xff) + 1;
            }
            if (floorHeaterChannelList.get(i).getSubnetID() == (cmdData[1] & 0xff)
                    && floorHeaterChannelList.get(i).getDeviceID() == (cmdData[2] & 0xff)
                    && floorHeaterChannelList.get(i).getChannel() == channel) {
                int airConditionerNO = floorHeaterChannelList.get(i).getAirConditionerNO();
                int roomID = floorHeaterChannelList.get(i).getRoomID();
                tbl_AirConditioner floorHeater = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);
                if ((cmdData[0] & 0xff) == 0x10) {
                    //获取地热的上下限温度
                    if ((cmdData[9] & 0xff) == 0xf8) {
                        floorHeaterLowLimit = cmdData[10] & 0xff;
                        floorHeaterHighLimit = cmdData[11] & 0xff;
                    }
                } else {
                    //获取地热的上下限温度
                    if ((cmdData[10] & 0xff) == 0xf8) {
                        floorHeaterLowLimit = cmdData[11] & 0xff;
                        floorHeaterHighLimit = cmdData[12] & 0xff;
                    }
                }
                // The table keeps limits as strings, so the numbers are converted before saving.
                String lowLimit1 = String.valueOf(floorHeaterLowLimit);
                String highLimit1 = String.valueOf(floorHeaterHighLimit);
                floorHeater.setLowLimit(lowLimit1);
                floorHeater.setHighLimit(highLimit1);
                tbl_AirConditionerSelectDao.insertOneData(floorHeater);

                Logger.d("logger===floor5===存储的最低温度为：" + floorHeaterLowLimit);
                Logger.d("logger===floor5===存储的最高温度为：" + floorHeaterHighLimit);
            }
        }
        if (floorHeaterAdapter != null) {
            floorHeaterEntityList = getFloorHeaterEntityData();
            floorHeaterAdapter.replaceData(floorHeaterEntityList);
            floorHeaterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置E3D9的数据
     */
    private void setE3D9Data(byte[] cmdData) {
        // Applies an E3D9 change report. Byte 0 gives the channel: 0x0d is channel 1, 0x0e is
        // channel 2, 0x0f takes the channel from byte 10, and any other value leaves it at 0.
        // After a match, the stored row's channel decides where the fields are read. A matched row
        // whose bytes fit no case below is still deleted and reinserted unchanged.
        List<tbl_AirConditioner> floorHeaterChannelList = getAllFloorHeaterData();
        for (int i = 0; i < floorHeaterChannelList.size(); i++) {
            int channel = 0;
            if ((cmdData[0] & 0xff) == 0x0d) {
                channel = 1;
            } else if ((cmdData[0] & 0xff) == 0x0e) {
                channel = 2;
            } else if ((cmdData[0] & 0xff) == 0x0f) {
                channel = cmdData[10] & 0xff;
            }

            if (floorHeaterChannelList.get(i).getSubnetID() == (cmdData[1] & 0xff)
                    && floorHeaterChannelList.get(i).getDeviceID() == (cmdData[2] & 0xff)
                    && floorHeaterChannelList.get(i).getChannel() == channel) {
                int airConditionerNO = floorHeaterChannelList.get(i).getAirConditionerNO();
                int roomID = floorHeaterChannelList.get(i).getRoomID();
                tbl_AirConditioner floorHeater = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
                tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);

                // 创建两个变量来存储开关状态和温度值
                int floorHeaterState = 0;
                int floorHeaterTemp = 0;
                int channelIndex = floorHeater.getChannel();
                // Channel 1 reads a selector at byte 9 and a value at byte 10. With 0x14 the value
                // is the status. With 0x18 the value is a temperature and the status is forced to
                // 1. Example: bytes 9–10 = 0x18, 24 stores status 1 and temperature 24.
                if (channelIndex == 1) {
                    if (((cmdData[9] & 0xff)) == 0x14) {
                        floorHeater.setStatus(cmdData[10] & 0xff);
                    } else if (((cmdData[9] & 0xff)) == 0x18) {
                        floorHeater.setStatus(1);
                        floorHeater.setCurrentTemperature(cmdData[10] & 0xff);
                    }
                } else if (channelIndex == 2) {
                    // Channel 2 uses the same selectors one byte later, with the selector at byte
                    // 10 and the value at byte 11.
                    if (((cmdData[10] & 0xff)) == 0x14) {
                        floorHeater.setStatus(cmdData[11] & 0xff);
                    } else if (((cmdData[10] & 0xff)) == 0x18) {
                        floorHeater.setStatus(1);
                        floorHeater.setCurrentTemperature(cmdData[11] & 0xff);
                    }
                } else {
                    // Channels above 2 need byte 9 to be 0x2e. Byte 11 then chooses the field
                    // (0x03 status, 0x04 temperature) and byte 12 holds the value. Other selectors
                    // change nothing.
                    if (channelIndex > 2 && cmdData[9] == 0x2e) {
                        switch (cmdData[11]) {
                            case 0x03:
                                floorHeaterState = ((cmdData[12] & 0xff));
                                floorHeater.setStatus(floorHeaterState);
                                break;
                            case 0x04:
                                floorHeaterTemp = ((cmdData[12] & 0xff));
                                floorHeater.setCurrentTemperature(floorHeaterTemp);
                                break;
                        }
                    }
                }


                Logger.d("logger===floor5===收到E3d9命令状态：" + floorHeater.getStatus());
                Logger.d("logger===floor5===收到E3d9命令温度：" + floorHeater.getCurrentTemperature());

                tbl_AirConditionerSelectDao.insertOneData(floorHeater);
            }
        }
        if (floorHeaterAdapter != null) {
            floorHeaterEntityList = getFloorHeaterEntityData();
            floorHeaterAdapter.replaceData(floorHeaterEntityList);
            floorHeaterAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.llDeviceFloorHeater, R.id.ivBack, R.id.ivMainDeviceFlipOff, R.id.ivMainDeviceFlipOn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Leaves this screen by popping the fragment back stack.
                getFragmentManager().popBackStack();
                break;
            case R.id.ivMainDeviceFlipOff:
                // The switch picture changes on every tap, but a command is sent only when
                // isFastClick(200) returns true.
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
     * 开/关地热
     *
     * @param isOn true：开地热，false：关地热
     */
    private void setOnOrOff(boolean isOn) {
        // Sends on or off to every distinct channel, one after another on a background thread,
        // pausing 300 ms between sends. The payload depends on the channel. Channel 1 gets five
        // bytes: 0x14, then 1 or 0, then zeros. Channel 2 gets 0x23, 0x14 and the flag. Higher
        // channels get 0x2E, the channel number, 0x03 and the flag. These are the same layouts
        // that setE3D9Data reads starting at byte 9. Example: turning on channel 4 sends 0x2E,
        // 0x04, 0x03, 0x01.
        new Thread(() -> {
            try {
                List<tbl_AirConditioner> floorHeaterChannelList = getFloorHeaterChannelList();
                for (int i = 0; i < floorHeaterChannelList.size(); i++) {
                    byte[] ecData = null;
                    int channel = floorHeaterChannelList.get(i).getChannel();
                    if (isOn) {
                        if (channel == 1) {
                            ecData = new byte[]{0x14, 0x01, 0x00, 0x00, 0x00};
                        } else if (channel == 2) {
                            ecData = new byte[]{0x23, 0x14, 0x01};
                        } else {
                            ecData = new byte[]{0x2E, (byte) channel, 0x03, 0x01};
                        }
                    } else {
                        if (channel == 1) {
                            ecData = new byte[]{0x14, 0x00, 0x00, 0x00, 0x00};
                        } else if (channel == 2) {
                            ecData = new byte[]{0x23, 0x14, 0x00};
                        } else {
                            ecData = new byte[]{0x2E, (byte) channel, 0x03, 0x00};
                        }
                    }
                    UdpClient.getInstance().checkFloorHeaterModify((byte) (floorHeaterChannelList.get(i).getSubnetID()), (byte) (floorHeaterChannelList.get(i).getDeviceID()), ecData);
                    // Pauses between channels so the sends go out one at a time. An exception ends
                    // the loop, and the remaining channels are not sent.
                    Thread.sleep(300);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
