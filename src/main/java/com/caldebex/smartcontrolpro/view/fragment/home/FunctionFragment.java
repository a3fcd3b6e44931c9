/*
 * Shows the sensors saved for room 0 as a two-column, drag-sortable grid and marks each one by
 * whether its device's live status equals the sensor's stored condition. initAdapter builds one
 * HomeFunctionEntity per sensor with state -1, and initFunctionData then gets live status by one
 * of three routes: a 485 cache, a B7 UDP request answered through B7DataRefreshEvent, or
 * per-device 012C requests whose 012D, DC22 or E017 replies go to checkLightState. Each route
 * writes state 0 or 1 into homeFunctionEntityList by sensor index, so that list must keep the same
 * length and order as the room-0 query. After a successful update, the handler runs
 * initFunctionData again 10 s later and keeps repeating until the fragment is hidden or its view
 * is destroyed. The send thread and the main-thread event handlers share the reply cache and the
 * offline list under the fragment's monitor.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.entity.HomeFunctionEntity;
import com.caldebex.smartcontrolpro.model.entity.SubnetIDAndDeviceIDEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.SecurityDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.SecurityZoneDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdDC22Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE017Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.adapter.HomeFunctionAdapter;
import com.caldebex.smartcontrolpro.view.base.LazyFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//首页
public class FunctionFragment extends LazyFragment {

    @BindView(R.id.rlvHomeFunction)
    RecyclerView rlvHomeFunction;
    @BindView(R.id.ivHomeFunctionRefresh)
    ImageView ivHomeFunctionRefresh;

    /**
     * Built once per view by initAdapter; stays null until then, so every notify call checks it
     * first.
     */
    private HomeFunctionAdapter homeFunctionAdapter;
    /**
     * Raw reply frames for the current refresh, one per subnet/device pair, where byte 1 is the
     * subnet and byte 2 the device; initFunctionData replaces it with an empty list on each
     * refresh.
     */
    private ArrayList<byte[]> functionState;
    /**
     * Keys such as "01 0A" for devices already in functionState, used to tell a first reply from a
     * repeat within one refresh.
     */
    private Set<String> setFunctionState;
    private List<HomeFunctionEntity> homeFunctionEntityList = new ArrayList<>();
    /**
     * Scratch list for the send thread: 0 means a cached reply was found for the current device, 1
     * means a cached frame did not match.
     */
    private List<Integer> lightIsHave = new ArrayList<>();
    /**
     * Devices reported offline by a 012D event without a command; they are skipped by initData
     * until this list is cleared on hide or view destruction, so it outlives the 10 s refreshes.
     */
    private List<SubnetIDAndDeviceIDEntity> subnetIDAndDeviceIDEntities = new ArrayList<>();
    /**
     * Room-0 sensors from the latest query; initData sends requests from this list and compares
     * its size with homeFunctionEntityList.
     */
    private List<tbl_Sensor> dataDao = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_function;
    }

    /**
     * Stops the refresh loop and forgets offline devices when hidden; when shown again it rebuilds
     * the list and fetches, and the 10 s loop restarts only after that fetch produces a state
     * update.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Logger.d("function===不可见==自动刷新=======停止");
            // Only set to false here and in onDestroyView; no code in this class sets it back to
            // true.
            CurrentUdpState.isRun = false;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            //释放
            synchronized (this) {
                if (subnetIDAndDeviceIDEntities.size() > 0) {
                    subnetIDAndDeviceIDEntities.clear();
                }
            }
        } else {
            // The order matters: initAdapter resets the entities to state -1 before
            // initFunctionData asks for fresh status.
            initAdapter();
            initFunctionData();
        }
    }

    /**
     * Same teardown as hiding, so no pending refresh runs against a view that no longer exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("function===onDestroy自动刷新=======停止");
        CurrentUdpState.isRun = false;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        //释放
        synchronized (this) {
            if (subnetIDAndDeviceIDEntities.size() > 0) {
                subnetIDAndDeviceIDEntities.clear();
            }
        }
    }

    /**
     * First load builds the grid and starts a fetch; the refresh icon only calls initFunctionData,
     * so the existing entities keep their state until new replies overwrite them.
     */
    @Override
    protected void lazyLoad() {
        initAdapter();
        initFunctionData();

        //刷新
        ivHomeFunctionRefresh.setOnClickListener(v -> {

            initFunctionData();
        });
    }

    //初始化功能数据
    private void initFunctionData() {
        // New collections rather than clear(), so any frame cached in an earlier refresh is
        // dropped and each device is queried again this round.
        synchronized (this) {
            functionState = new ArrayList<>();
            setFunctionState = new HashSet<>();
        }
        //释放
        if (functionState.size() > 0) {
            functionState.clear();
        }
        if (setFunctionState.size() > 0) {
            setFunctionState.clear();
        }
        if (dataDao.size() > 0) {
            dataDao.clear();
        }
        // Reloaded on every refresh so initData and the matching loops see the current saved
        // sensors.
        dataDao = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        ivRotate();
        // With no saved sensors no request is sent and no timer is scheduled, so the automatic
        // refresh stops.
        if (dataDao.size() > 0) {
            if (SerialportUtils.getInstance().is485GetTheData()) {
                //485环境下，获取485数据
                get485Data();
            } else {

                // Stored connection type: 0 lets B6b7Utils choose, 1 forces B7, 2 forces B6; any
                // other value sends nothing, and a missing key behaves like 0.
                if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                    // The unboxing cast assumes the stored value is an Integer.
                    int server_type = (Integer) Hawk.get("CONNECT_SERVER_TYPE");
                    if (server_type == 0) {
                        //可获取B7
                        if (B6b7Utils.getInstance().isCanGetB7Data()) {
                            //说明是B7设备
                            UdpClient.getInstance().get00B7Data();
                        } else {
                            //说明是B6设备
                            initData();
                        }
                    } else if (server_type == 1) {
                        //说明是B7设备
                        UdpClient.getInstance().get00B7Data();
                    } else if (server_type == 2) {
                        //说明是B6设备
                        initData();
                    }
                } else {
                    //可获取B7
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        //说明是B7设备
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        //说明是B6设备
                        initData();
                    }
                }
            }
        }
    }

    //初始化485数据
    private void get485Data() {
        // Cancels any pending refresh before the cache is read; the timer is posted again only if
        // matching gets through to the end.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Without cached 485 zone data the method returns before rescheduling, so from this path
        // only the runnable's own repost keeps the loop going.
        if (!Hawk.contains("SER485_DATA_SECURITY_ZONE")) {
            return;
        }
        List<SecurityZoneDevices485Entity> zoneDevices485Entities = Hawk.get("SER485_DATA_SECURITY_ZONE");
        List<tbl_Sensor> tbl_sensors = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        // Sensor i is matched against every zone entry on subnet, device and channel together, and
        // if several entries match, the last one decides.
        for (int i = 0; i < tbl_sensors.size(); i++) {
            for (int j = 0; j < zoneDevices485Entities.size(); j++) {
                HomeFunctionEntity homeFunctionEntity = homeFunctionEntityList.get(i);
                if (zoneDevices485Entities.get(j).getSubnetID() == tbl_sensors.get(i).getSubnetID() && zoneDevices485Entities.get(j).getDeviceID() == tbl_sensors.get(i).getDeviceID() && zoneDevices485Entities.get(j).getChannel() == tbl_sensors.get(i).getChannel()) {

                    Logger.d("function===本地状态==" + homeFunctionEntity.getState());
                    Logger.d("function===设备状态==" + zoneDevices485Entities.get(j).getStatue());
                    Logger.d("function===设置状态==" + homeFunctionEntity.getCondition());
                    // State 0 when the reported status equals the sensor's saved condition, 1
                    // otherwise; -1 remains for sensors with no matching entry.
                    if (zoneDevices485Entities.get(j).getStatue() == tbl_sensors.get(i).getCondition()) {
                        //state = 0 相同
                        homeFunctionEntity.setState(0);
                    } else {
                        //state = 1 不同
                        homeFunctionEntity.setState(1);
                    }
                    homeFunctionEntityList.set(i, homeFunctionEntity);

                    Logger.d("function===本地状态2==" + homeFunctionEntity.getState());
                    Logger.d("function===设备状态2==" + zoneDevices485Entities.get(j).getStatue());
                    Logger.d("function===设置状态2==" + homeFunctionEntity.getCondition());
                }
            }
        }
        if (homeFunctionAdapter != null) {
            homeFunctionAdapter.notifyDataSetChanged();
        }
        //开启定时器10s自动刷新
        if (runnable != null) {
            // Restarts the 10 s countdown from now, so a successful update postpones the next
            // automatic refresh.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10 * 1000);
        }
    }

    //初始化适配器
    private void initAdapter() {
        if (dataDao.size() > 0) {
            dataDao.clear();
        }
        if (homeFunctionEntityList.size() > 0) {
            homeFunctionEntityList.clear();
        }
        // Each entity starts at state -1 and copies the fields of its sensor, and the index i here
        // becomes the index every state update later uses.
        dataDao = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        if (dataDao.size() > 0) {
            for (int i = 0; i < dataDao.size(); i++) {
                homeFunctionEntityList.add(new HomeFunctionEntity(-1,
                        dataDao.get(i).getSensorID(),
                        dataDao.get(i).getRoomID(),
                        dataDao.get(i).getSubnetID(),
                        dataDao.get(i).getDeviceID(),
                        dataDao.get(i).getChannel(),
                        dataDao.get(i).getSensorRemark(),
                        dataDao.get(i).getSensorType(),
                        dataDao.get(i).getCondition(),
                        dataDao.get(i).getID(),
                        dataDao.get(i).getIconName()));
            }
        }
        // The adapter is created once for each new view, on homeFunctionEntityList, along with its
        // grid and drag support. Later calls on the same view only reattach it.
        if (rlvHomeFunction.getLayoutManager() == null) {
            homeFunctionAdapter = new HomeFunctionAdapter(homeFunctionEntityList, getContext());
            // Two columns; the override only returns true, so vertical scrolling stays on.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            rlvHomeFunction.setLayoutManager(layoutManager);
            rlvHomeFunction.setAdapter(homeFunctionAdapter);

            //创建拖拽回调
            ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(homeFunctionAdapter);
            // ItemDragAndSwipeCallback translates drag gestures into adapter moves, and
            // ItemTouchHelper delivers those gestures from the RecyclerView.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
            //绑定rview
            itemTouchHelper.attachToRecyclerView(rlvHomeFunction);
            //设置拖拽的绑定控件
            homeFunctionAdapter.enableDragItem(itemTouchHelper, R.id.llHomeFunction, true);
            //添加拖拽监听
            homeFunctionAdapter.setOnItemDragListener(new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                }

                // After a drop, the saved sensor rows are replaced by the adapter's items in their
                // new on-screen order.
                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Logger.d("function=====拖拽排序成功==1===" + homeFunctionAdapter.getData().size());
                    // A local query that shadows the field; it only decides whether deleteAll
                    // needs to run.
                    List<tbl_Sensor> dataDao = tbl_SensorSelectDao.queryAllByTheRoomId(0);
                    if (dataDao.size() > 0) {
                        tbl_SensorSelectDao.deleteAll();
                    }
                    // Each adapter item becomes a new tbl_Sensor carrying its room, address,
                    // channel, remark, type, condition, ID and icon, inserted in adapter order.
                    for (int i = 0; i < homeFunctionAdapter.getData().size(); i++) {
                        tbl_Sensor sensor = new tbl_Sensor();
                        sensor.setRoomID(homeFunctionAdapter.getData().get(i).getRoomID());
                        sensor.setSubnetID(homeFunctionAdapter.getData().get(i).getSubnetID());
                        sensor.setDeviceID(homeFunctionAdapter.getData().get(i).getDeviceID());
                        sensor.setChannel(homeFunctionAdapter.getData().get(i).getChannel());
                        sensor.setSensorRemark(homeFunctionAdapter.getData().get(i).getSensorRemark());
                        sensor.setSensorType(homeFunctionAdapter.getData().get(i).getSensorType());
                        sensor.setCondition(homeFunctionAdapter.getData().get(i).getCondition());
                        sensor.setID(homeFunctionAdapter.getData().get(i).getID());
                        sensor.setIconName(homeFunctionAdapter.getData().get(i).getIconName());
                        tbl_SensorSelectDao.insertOneData(sensor);
                    }
                    Logger.d("function=====拖拽排序成功==2");
                }
            });

        } else {
            // The view already has its layout manager, drag helper and listener, so only the
            // adapter is attached again.
            rlvHomeFunction.setAdapter(homeFunctionAdapter);
        }
    }

    //获取本地数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        // Reply to the B7 request from initFunctionData: -1 shows a failure toast, 3 applies the
        // cached security data for the current database, and other types are ignored.
        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);

        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }
        // The cache key depends on the stored database name, so each database reads its own
        // security list.
        String securityDataKey = "B7_DATA_SECURITY_" + (String) Hawk.get("current_db_name");
        if (event.refreshType == 3) {
            if (Hawk.contains(securityDataKey)) {
                upDateFunction(securityDataKey);
            }
        }
    }

    //更新数据
    private void upDateFunction(String securityDataKey) {
        // Works like get485Data, except the source is the B7 security list cached under the given
        // key.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        List<SecurityDevicesEntity> securityDevicesEntities = Hawk.get(securityDataKey);
        List<tbl_Sensor> tbl_sensors = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        // For each sensor, the list is scanned for an entry with the same subnet, device and
        // channel, and the entry's status is compared with the saved condition.
        for (int i = 0; i < tbl_sensors.size(); i++) {
            for (int j = 0; j < securityDevicesEntities.size(); j++) {
                HomeFunctionEntity homeFunctionEntity = homeFunctionEntityList.get(i);
                if (securityDevicesEntities.get(j).getSubnetID() == tbl_sensors.get(i).getSubnetID() && securityDevicesEntities.get(j).getDeviceID() == tbl_sensors.get(i).getDeviceID() && securityDevicesEntities.get(j).getChannel() == tbl_sensors.get(i).getChannel()) {

                    Logger.d("function===本地状态==" + homeFunctionEntity.getState());
                    Logger.d("function===设备状态==" + securityDevicesEntities.get(j).getStatue());
                    Logger.d("function===设置状态==" + homeFunctionEntity.getCondition());
                    if (securityDevicesEntities.get(j).getStatue() == tbl_sensors.get(i).getCondition()) {
                        //state = 0 相同
                        homeFunctionEntity.setState(0);
                    } else {
                        //state = 1 不同
                        homeFunctionEntity.setState(1);
                    }
                    homeFunctionEntityList.set(i, homeFunctionEntity);

                    Logger.d("function===本地状态2==" + homeFunctionEntity.getState());
                    Logger.d("function===设备状态2==" + securityDevicesEntities.get(j).getStatue());
                    Logger.d("function===设置状态2==" + homeFunctionEntity.getCondition());
                }
            }
        }
        if (homeFunctionAdapter != null) {
            homeFunctionAdapter.notifyDataSetChanged();
        }
        //开启定时器10s自动刷新
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10 * 1000);
        }

    }

    //发送指定设备的板子
    private void initData() {
        // The list is rebuilt only when it is empty or its size differs from dataDao, which
        // protects the index-based updates; in that case every state goes back to -1.
        if (homeFunctionEntityList.size() == 0 || dataDao.size() != homeFunctionEntityList.size()) {
            homeFunctionEntityList.clear();
            for (int i = 0; i < dataDao.size(); i++) {
                homeFunctionEntityList.add(new HomeFunctionEntity(-1,
                        dataDao.get(i).getSensorID(),
                        dataDao.get(i).getRoomID(),
                        dataDao.get(i).getSubnetID(),
                        dataDao.get(i).getDeviceID(),
                        dataDao.get(i).getChannel(),
                        dataDao.get(i).getSensorRemark(),
                        dataDao.get(i).getSensorType(),
                        dataDao.get(i).getCondition(),
                        dataDao.get(i).getID(),
                        dataDao.get(i).getIconName()));
            }
        }

        // The send thread works on its own copy of the sensors, as a refresh clears and replaces dataDao on the
        // main thread; the reply lists it reads are changed there only under the fragment's lock.
        List<tbl_Sensor> dataDao = new ArrayList<>(this.dataDao);
        //代码的方式发送
        new Thread(() -> {
            try {
                // For each sensor, a 012C request is sent unless the device has already replied
                // this round or is marked offline; for example, sensors on channels 1 and 2 of
                // device 1/10 produce one request if the first reply arrives during the 500 ms
                // pause.
                for (int i = 0; i < dataDao.size(); i++) {
                    int subnetID = dataDao.get(i).getSubnetID();
                    int deviceID = dataDao.get(i).getDeviceID();
                    int channel = dataDao.get(i).getChannel();
                    // Holds the fragment lock while reading the reply cache and the offline list,
                    // which main-thread handlers change under the same lock.
                    synchronized (FunctionFragment.this) {
                    Logger.d("function===========functionState===" + functionState.size() + "===lightIsHave===" + lightIsHave.size() + "===subnetIDAndDeviceIDEntities===" + subnetIDAndDeviceIDEntities.size());

                    // With an empty cache the lookup is skipped and only the offline check decides
                    // whether to send.
                    if (functionState.size() > 0) {
                        if (lightIsHave.size() > 0) {
                            lightIsHave.clear();
                        }
                        // The loop stops at the first frame from this device, so a 0 in
                        // lightIsHave means a reply is already cached.
                        for (int j = 0; j < functionState.size(); j++) {
                            if ((functionState.get(j)[1] & 0XFF) == subnetID && (functionState.get(j)[2] & 0XFF) == deviceID) {
                                lightIsHave.add(0);
                                break;
                            } else {
                                lightIsHave.add(1);
                            }
                        }
                        Logger.d("function===========666=====lightIsHave.contains===" + !lightIsHave.contains(0));
                        // No cached reply: the request is sent only if the device is not in the
                        // offline list.
                        if (!lightIsHave.contains(0)) {
                            //判断是否接收到此设备，因为某些设备可能不在线
                            boolean contains = false;
                            if (subnetIDAndDeviceIDEntities.size() > 0) {
                                for (int s = 0; s < subnetIDAndDeviceIDEntities.size(); s++) {
                                    Logger.d("function===========666=====s1===" + subnetIDAndDeviceIDEntities.get(s).getSubnetID()
                                            + "===d1===" + subnetIDAndDeviceIDEntities.get(s).getDeviceID()
                                            + "===s2===" + subnetID
                                            + "===d2===" + deviceID);
                                    if (subnetIDAndDeviceIDEntities.get(s).getSubnetID() == subnetID && subnetIDAndDeviceIDEntities.get(s).getDeviceID() == deviceID) {
                                        contains = true;
                                        break;
                                    }
                                }
                            }
                            // The continue skips the 500 ms sleep below as well, so offline
                            // devices cost no waiting time.
                            if (contains) {
                                continue;
                            }
                            getDataTo012C(subnetID, deviceID, channel);
                        }
                    } else {
                        //判断是否接收到此设备，因为某些设备可能不在线
                        boolean contains = false;
                        if (subnetIDAndDeviceIDEntities.size() > 0) {
                            for (int s = 0; s < subnetIDAndDeviceIDEntities.size(); s++) {
                                Logger.d("function===========777=====s1===" + subnetIDAndDeviceIDEntities.get(s).getSubnetID()
                                        + "===d1===" + subnetIDAndDeviceIDEntities.get(s).getDeviceID()
                                        + "===s2===" + subnetID
                                        + "===d2===" + deviceID);
                                if (subnetIDAndDeviceIDEntities.get(s).getSubnetID() == subnetID && subnetIDAndDeviceIDEntities.get(s).getDeviceID() == deviceID) {
                                    contains = true;
                                    break;
                                }
                            }
                        }
                        if (contains) {
                            continue;
                        }
                        getDataTo012C(subnetID, deviceID, channel);
                    }
                    }

                    // Requests are spaced 500 ms apart with no pause after the last one; an
                    // interrupt during the sleep ends the loop through the catch below.
                    if (i != dataDao.size() - 1) {
                        //每发送一个睡眠500ms
                        Thread.sleep(500);
                    }

                }

            } catch (Exception e) {
                // Any failure ends the sending for this refresh and is only printed; the sensors
                // not yet sent stay at their earlier state.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送012C
     *
     * @param subnetID
     * @param deviceID
     * @param channel
     */
    private void getDataTo012C(int subnetID, int deviceID, int channel) {
        Logger.d("function===========check=====" + subnetID + "===" + deviceID + "===" + channel);

        // The channel goes as a one-byte payload, so values above 255 wrap, for example 300
        // becomes 44.
        UdpClient.getInstance().sendDataTo012C(subnetID, deviceID, new byte[]{(byte) channel});
    }

    //设置本地状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd012DEventData(Cmd012DEvent cmd012DEvent) {
        // A null command means the device did not answer; the device is recorded as offline and
        // reported in a toast.
        if (cmd012DEvent.getCmd() != null) {
            //发送012c，收到012d解析返回的状态
            checkLightState(cmd012DEvent.getCmd(), 1);
        } else {
            //设备不在线
            synchronized (this) {
                // Entries are appended without a duplicate check, so a device that fails several
                // times appears several times.
                subnetIDAndDeviceIDEntities.add(new SubnetIDAndDeviceIDEntity(cmd012DEvent.getSubnetID(), cmd012DEvent.getDeviceID()));
            }
            showLostToast(cmd012DEvent.getSubnetID(), cmd012DEvent.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdDC22EventData(CmdDC22Event cmdDC22Event) {
        // DC22 and E017 frames put the channel count at byte 9, one byte earlier than 012D frames,
        // so they pass offset 0.
        if (cmdDC22Event.getCmd() != null) {
            //收到DC22解析返回的状态
            checkLightState(cmdDC22Event.getCmd(), 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE017EventData(CmdE017Event cmdE017Event) {
        if (cmdE017Event.getCmd() != null) {
            //收到E017解析返回的状态
            checkLightState(cmdE017Event.getCmd(), 0);
        }
    }

    /**
     * Caches the frame per device and then recomputes the state of every sensor from all cached
     * frames; index shifts the channel count byte from 9 to 9 + index.
     */
    private void checkLightState(byte[] cmd, int index) {
        // A frame with no byte at 9 + index has no channel count and is dropped without caching.
        if (cmd.length <= 9 + index) {
            return;
        }
        int sourceSubnetID = cmd[1] & 0XFF;
        int sourceDeviceID = cmd[2] & 0XFF;
        String hexSubnetID = Integer.toHexString(sourceSubnetID);
        String hexDeviceID = Integer.toHexString(sourceDeviceID);
        if (hexSubnetID.length() == 1) {
            hexSubnetID = "0" + hexSubnetID;
        }
        if (hexDeviceID.length() == 1) {
            hexDeviceID = "0" + hexDeviceID;
        }
        // Builds a two-digit uppercase hex key, for example subnet 1 and device 10 give "01 0A".
        String key = hexSubnetID.toUpperCase() + " " + hexDeviceID.toUpperCase();
        Logger.d("function===setLightStateData====" + key);
        synchronized (this) {
            // On the first frame from a device the frame is appended; on a later one, every cached
            // frame from the same subnet and device is replaced, so the newest status is used.
            if (setFunctionState.add(key)) {
                //第一次添加判断赋值
                functionState.add(cmd);
            } else {
                //第二次添加判断赋值
                if (functionState.size() > 0) {
                    for (int j = 0; j < functionState.size(); j++) {
                        Logger.d("function===9999999999999999999999999999999999999==" + functionState.size());

                        if ((functionState.get(j)[1] & 0XFF) == (cmd[1] & 0XFF) && (functionState.get(j)[2]) == (cmd[2])) {
                            functionState.set(j, cmd);
                        }
                    }
                }
            }
        }
        Logger.d("function===888888==" + functionState.size());
        // The sensors are queried again here, and index i must line up with
        // homeFunctionEntityList.
        List<tbl_Sensor> dataDao = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        for (int i = 0; i < dataDao.size(); i++) {
            for (int j = 0; j < functionState.size(); j++) {
                HomeFunctionEntity homeFunctionEntity = homeFunctionEntityList.get(i);
                // With channel count n at offset 9 + index, the status of channel c is read at 9 +
                // index + n + c, for example 012D with n = 4 and c = 2 reads byte 16, which needs
                // a length of at least 17.
                if (functionState.get(j).length > 9 + index && (functionState.get(j)[1] & 0XFF) == dataDao.get(i).getSubnetID() && (functionState.get(j)[2] & 0XFF) == dataDao.get(i).getDeviceID()) {
                    //通道数在9 + index处，其后是各通道状态
                    if ((functionState.get(j)[9 + index] & 0XFF) >= dataDao.get(i).getChannel() && dataDao.get(i).getChannel() > 0
                            && 9 + index + (functionState.get(j)[9 + index] & 0XFF) + dataDao.get(i).getChannel() < functionState.get(j).length) {
                        Logger.d("function===本地状态==" + homeFunctionEntity.getState());
                        Logger.d("function===设备状态==" + (functionState.get(j)[9 + index + (functionState.get(j)[9 + index] & 0XFF) + dataDao.get(i).getChannel()] & 0XFF));
                        Logger.d("function===设置状态==" + homeFunctionEntity.getCondition());
                        // The channel must be between 1 and n and its status byte must lie inside
                        // the frame, otherwise the sensor keeps its previous state.
                        if ((functionState.get(j)[9 + index + (functionState.get(j)[9 + index] & 0XFF) + dataDao.get(i).getChannel()] & 0XFF) == dataDao.get(i).getCondition()) {
                            //state = 0 相同
                            homeFunctionEntity.setState(0);
                        } else {
                            //state = 1 不同
                            homeFunctionEntity.setState(1);
                        }
                        homeFunctionEntityList.set(i, homeFunctionEntity);

                        Logger.d("function===本地状态2==" + homeFunctionEntity.getState());
                        Logger.d("function===设备状态2==" + (functionState.get(j)[9 + index + (functionState.get(j)[9 + index] & 0XFF) + dataDao.get(i).getChannel()] & 0XFF));
                        Logger.d("function===设置状态2==" + homeFunctionEntity.getCondition());
                    }

                }
            }
        }
        if (homeFunctionAdapter != null) {
            homeFunctionAdapter.notifyDataSetChanged();
        }
        //开启定时器10s自动刷新
        if (runnable != null) {
            // Each applied reply moves the next automatic refresh to 10 s after the latest reply.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10 * 1000);
        }
    }

    /**
     * Created with the thread that constructs the fragment, so the runnable posts to that thread's
     * looper and calls initFunctionData there.
     */
    private Handler handler = new Handler();
    /**
     * Refreshes and then posts itself again, so the loop continues even when no reply reschedules
     * it; only the removeCallbacks calls on hide and destroy end it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("function===自动刷新=======第N次");
            initFunctionData();
            handler.postDelayed(this, 10 * 1000);
        }
    };

    //旋转动画
    private void ivRotate() {
        // One full turn around the icon's centre in 1 s, with fillAfter keeping the final angle,
        // used as visible feedback for each refresh.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        ivHomeFunctionRefresh.startAnimation(animation);
    }
}
