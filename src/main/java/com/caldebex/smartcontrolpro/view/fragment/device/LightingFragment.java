/*
 * Shows the stored lights grouped by room, keeps their brightness and RGB colours in the local
 * database in step with state reported over the bus, and sends all-on, all-off and dimming
 * commands to the lights. A pull-to-refresh picks one of three sources: the 485 list cached in
 * Hawk, a B7 fetch whose result arrives as B7DataRefreshEvent, or a per-light UDP query round
 * whose replies arrive as Cmd0032, Cmd0034, Cmd2034 and Cmd2036 events on the main thread. Each
 * path matches entries to lights by subnet, device and channel. It writes brightness through
 * tbl_LightSelectDao, caches RGB colours in Hawk under rgb_color_ or z_rgb_ keys, then rebuilds or
 * redraws the adapter from the database. A query round first clears lightState, and each 0034
 * reply frame is then kept there per subnet and device, so RGB lights whose channels span several
 * devices can be rebuilt from every frame seen so far.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.device.LightingEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.LightDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2036Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.SystemUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.util.dao.LightUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.adapter.device.LightingAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.CustomVolumeView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LightingFragment extends BaseFragment {

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.rflMainDeviceLighting)
    SmartRefreshLayout rflMainDeviceLighting;
    @BindView(R.id.rlvMainDeviceLighting)
    RecyclerView rlvMainDeviceLighting;
    @BindView(R.id.llMainDeviceFlip)
    LinearLayout llMainDeviceFlip;
    @BindView(R.id.rlMainDeviceProgress)
    RelativeLayout rlMainDeviceProgress;
    @BindView(R.id.cvvMainDeviceProgress)
    CustomVolumeView cvvMainDeviceProgress;

    /**
     * Created in initAdapter; every update path checks it for null before rebuilding or redrawing
     * the list.
     */
    private LightingAdapter lightingAdapter;
    /**
     * Reply frames from the on/off query, at most one per subnet and device pair (bytes 1 and 2).
     * A newer frame from the same pair replaces the older one and moves to the end. The list is
     * cleared at the start of each query round, and getRGBColor reads it to build colours across
     * devices.
     */
    private ArrayList<byte[]> lightState = new ArrayList<>();
    private Set<String> setLightState = new HashSet<>();
    /**
     * Written by the query and control loops as they iterate, so it holds the type of the last
     * light they reached.
     */
    private int controlLightType = 0;
    /**
     * Room groups currently shown. Each rebuild replaces it with a fresh getLightingEntityData()
     * result and passes it to the adapter.
     */
    private List<LightingEntity> lightingEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_lighting;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.device_house);

        // Each step of the volume view is worth 20 percent, so step 3 gives 60 and step 5 gives
        // 100. The level is sent only when isFastClick(300) returns true.
        cvvMainDeviceProgress.setOnProgressListener(progress -> {
            int progressPercentage = progress * 20;
            Logger.d("logger===CustomVolumeView=============当前进度为：" + progressPercentage);
            if (TimeSixUtils.getInstance().isFastClick(300))
                setOnOrOffPro(progressPercentage);
        });

        initAdapter();

        rflMainDeviceLighting.autoRefresh();
        // The 485 path is chosen first whenever SerialportUtils reports it can supply data; only
        // otherwise does the stored server type decide between a B7 fetch and a per-light query.
        rflMainDeviceLighting.setOnRefreshListener(refreshLayout -> {
            // The refresh is finished at once because get485Data only reads what is already cached
            // in Hawk and sends nothing.
            if (SerialportUtils.getInstance().is485GetTheData()) {
                rflMainDeviceLighting.finishRefresh();
                get485Data();
            } else {
                // Type 0 fetches B7 data when B6b7Utils allows it and otherwise queries each
                // light. Type 1 always fetches B7 and type 2 always queries. A missing key behaves
                // like type 0, and any other stored value does nothing, which leaves the refresh
                // animation running.
                if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                    int serverType = Hawk.get("CONNECT_SERVER_TYPE");
                    if (serverType == 0) {
                        if (B6b7Utils.getInstance().isCanGetB7Data()) {
                            rflMainDeviceLighting.finishRefresh();
                            // The B7 result comes back later through onB7DataRefreshEvent, so the
                            // animation is stopped here rather than when the data lands.
                            UdpClient.getInstance().get00B7Data();
                        } else
                            initLightData();
                    } else if (serverType == 1) {
                        rflMainDeviceLighting.finishRefresh();
                        UdpClient.getInstance().get00B7Data();
                    } else if (serverType == 2) {
                        initLightData();
                    }
                } else {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        rflMainDeviceLighting.finishRefresh();
                        UdpClient.getInstance().get00B7Data();
                    } else
                        initLightData();
                }
            }
        });

        // On devices where isNewDevice is true the dimming panel is hidden, so its progress
        // listener and setOnOrOffPro cannot be reached there.
        if (SystemUtils.getInstance().isNewDevice())
            rlMainDeviceProgress.setVisibility(View.GONE);
        else
            rlMainDeviceProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 485数据更新
     */
    private void get485Data() {
        // Without cached 485 data this returns before touching the database or the adapter.
        if (!Hawk.contains("SER485_DATA_LIGHT"))
            return;
        List<LightDevices485Entity> list485Data = Hawk.get("SER485_DATA_LIGHT");
        // Id fields are strings. Most lights hold plain integers, while type 2 lights hold
        // underscore-joined lists, and every parse below depends on that layout.
        List<tbl_Light> tblLightList = LightUtils.getInstance().getLightList(-1);
        Set<Long> litRGB = new HashSet<>();
        for (int i = 0; i < tblLightList.size(); i++) {
            // RGB lights cache their combined colour under "rgb_color_" plus the raw joined id
            // strings. Each channel that matches a 485 entry then rewrites the brightness, so the
            // last matching channel's level wins, though a zero never follows a lit channel.
            if (tblLightList.get(i).getLightType() == 2) {//rgb
                String getSubnetID = tblLightList.get(i).getSubnetID();
                String getDeviceID = tblLightList.get(i).getDeviceID();
                String getChannel = tblLightList.get(i).getChannel();
                int rgbColor = get485RGBColor(getSubnetID, getDeviceID, getChannel, list485Data);
                Logger.d("logger===get485Data=== " + tblLightList.get(i).getLightRemark() + " 的颜色值为" + rgbColor);
                // The key joins the raw strings, so for subnets 1_1_1, devices 2_2_2 and channels
                // 1_2_3 it becomes rgb_color_1_1_1_2_2_2_1_2_3.
                String key = "rgb_color_" + getSubnetID + "_" + getDeviceID + "_" + getChannel;
                if (Hawk.contains(key))
                    Hawk.delete(key);
                Hawk.put(key, rgbColor);

                // The three split arrays are read in step by index j, so they must have the same
                // number of parts. Each position names one channel of the light on its own subnet
                // and device.
                String[] subnetSplit = getSubnetID.split("_");
                String[] deviceSplit = getDeviceID.split("_");
                String[] channelSplit = getChannel.split("_");
                for (int j = 0; j < subnetSplit.length; j++) {
                    int subnetID = Integer.parseInt(subnetSplit[j]);
                    int deviceID = Integer.parseInt(deviceSplit[j]);
                    int channel = Integer.parseInt(channelSplit[j]);
                    for (int k = 0; k < list485Data.size(); k++) {
                        if (list485Data.get(k).getSubnetID() == subnetID && list485Data.get(k).getDeviceID() == deviceID && list485Data.get(k).getChannel() == channel) {
                            tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(tblLightList.get(i).getID());
                            if (list485Data.get(k).getLevel() == 0) {
                                // A zero level is not written once another channel of this light
                                // has reported a level above zero.
                                if (litRGB.contains(tblLightList.get(i).getID())) {
                                    Logger.d("logger======get485Data==getLightType===2==如果RGB有状态后则不在更新0状态==");
                                } else {
                                    Logger.d("logger======get485Data==ChannelPosition()==更新了0==");
                                    tbl_light.setBrightness(0);
                                    tbl_LightSelectDao.updateOneData(tbl_light);
                                }
                            } else if (list485Data.get(k).getLevel() > 0 && list485Data.get(k).getLevel() <= 100) {
                                litRGB.add(tblLightList.get(i).getID());
                                Logger.d("logger======get485Data==ChannelPosition()==更新了亮度==" + list485Data.get(k).getLevel());
                                tbl_light.setBrightness(list485Data.get(k).getLevel());
                                tbl_LightSelectDao.updateOneData(tbl_light);
                            }
                        }
                    }
                }
            } else if (tblLightList.get(i).getLightType() != 7) {//其他
                int subnetID = Integer.parseInt(tblLightList.get(i).getSubnetID());
                int deviceID = Integer.parseInt(tblLightList.get(i).getDeviceID());
                int channel = Integer.parseInt(tblLightList.get(i).getChannel());
                for (int j = 0; j < list485Data.size(); j++) {
                    if (list485Data.get(j).getSubnetID() == subnetID && list485Data.get(j).getDeviceID() == deviceID && list485Data.get(j).getChannel() == channel) {
                        tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(tblLightList.get(i).getID());
                        // A level of 0, or of 1 to 100, becomes the brightness. Any other level
                        // leaves the stored value alone, but the record is still written back.
                        if (list485Data.get(j).getLevel() == 0) {
                            Logger.d("logger======get485Data==ChannelPosition()==更新了0==");
                            tbl_light.setBrightness(0);
                        } else if (list485Data.get(j).getLevel() > 0 && list485Data.get(j).getLevel() <= 100) {
                            Logger.d("logger======get485Data==ChannelPosition()==更新了亮度==" + list485Data.get(j).getLevel());
                            tbl_light.setBrightness(list485Data.get(j).getLevel());
                        }
                        tbl_LightSelectDao.updateOneData(tbl_light);
                    }
                }
            }
        }
        // The list is rebuilt from the database so each room shows the brightness written above.
        if (lightingAdapter != null) {
            lightingEntityList = getLightingEntityData();
            lightingAdapter.replaceData(lightingEntityList);
        }
    }

    private void initAdapter() {
        lightingEntityList = getLightingEntityData();
        lightingAdapter = new LightingAdapter(this.lightingEntityList, getContext());
        rlvMainDeviceLighting.setAdapter(lightingAdapter);
        // A one-column grid, so the room groups stack as a single list.
        rlvMainDeviceLighting.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    /**
     * Builds one entry per room that has a positive room ID and at least one light, in the order
     * queryAll returns the rooms. Rooms without lights, and IDs of 0 or below, are left out.
     */
    private List<LightingEntity> getLightingEntityData() {
        List<tbl_Room> tblRoomList;
        List<LightingEntity> list = new ArrayList<>();
        tblRoomList = tbl_RoomSelectDao.queryAll();
        for (int i = 0; i < tblRoomList.size(); i++) {
            // The ID is turned into an int through its string form, so an ID that does not fit an
            // int throws NumberFormatException.
            int roomID = Integer.parseInt(String.valueOf(tblRoomList.get(i).getRoomID()));
            String roomName = tblRoomList.get(i).getRoomName();
            if (roomID > 0) {
                List<tbl_Light> lightList = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
                if (lightList.size() > 0)
                    list.add(new LightingEntity(roomID, roomName, lightList));
            }
        }
        return list;
    }

    /**
     * BUS B7数据更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        // B7 light data is stored per network under B7_DATA_LIGHT_ plus current_db_name. Only
        // refreshType 0 with such an entry present triggers a sync, and checkCuNetwork is called
        // before it.
        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);
        String currentNetwork = (String) Hawk.get("current_db_name");
        final String key = "B7_DATA_LIGHT_" + currentNetwork;
        if (event.refreshType == 0 && Hawk.contains(key)) {
            UdpClient.getInstance().checkCuNetwork();//检测连接
            upDateLight(key);
        }
    }

    /**
     * Makes two passes over every light. The first only reports lights missing from the B7 list.
     * The second writes brightness and RGB colours. The adapter is then rebuilt.
     */
    private void upDateLight(String key) {
        List<LightDevicesEntity> listData = Hawk.get(key);
        List<tbl_Light> tblLightList = tbl_LightSelectDao.queryAll();
        for (int i = 0; i < tblLightList.size(); i++) {
            boolean isExistence = true;
            int subnetID = 0, deviceID = 0, channel = 0;
            if (tblLightList.get(i).getLightType() == 2) {
                String getSubnetID = tblLightList.get(i).getSubnetID();
                String getDeviceID = tblLightList.get(i).getDeviceID();
                String getChannel = tblLightList.get(i).getChannel();
                String[] subnetSplit = getSubnetID.split("_");
                String[] deviceSplit = getDeviceID.split("_");
                String[] channelSplit = getChannel.split("_");
                // an RGB light counts as connected if any of its channels is found
                isExistence = false;
                // The inner break only leaves the scan over listData, so j keeps running and the
                // triple left in subnetID, deviceID and channel comes from the last part. For
                // parts 1_1_1, 2_2_2 and 1_2_3, a missing light is reported as 1-2-3.
                for (int j = 0; j < subnetSplit.length; j++) {
                    subnetID = Integer.parseInt(subnetSplit[j]);
                    deviceID = Integer.parseInt(deviceSplit[j]);
                    channel = Integer.parseInt(channelSplit[j]);
                    for (int k = 0; k < listData.size(); k++) {
                        if (listData.get(k).getSubnetID() == subnetID && listData.get(k).getDeviceID() == deviceID && listData.get(k).getChannel() == channel) {
                            isExistence = true;
                            break;
                        }
                    }
                }
            } else if (tblLightList.get(i).getLightType() != 7) {
                subnetID = Integer.parseInt(tblLightList.get(i).getSubnetID());
                deviceID = Integer.parseInt(tblLightList.get(i).getDeviceID());
                channel = Integer.parseInt(tblLightList.get(i).getChannel());
                isExistence = false;
                for (int j = 0; j < listData.size(); j++) {
                    if (listData.get(j).getSubnetID() == subnetID && listData.get(j).getDeviceID() == deviceID && listData.get(j).getChannel() == channel) {
                        isExistence = true;
                        break;
                    }
                }
            }
            // Type 7 lights keep isExistence true and never raise this toast. Each missing light
            // gets its own toast.
            if (!isExistence)
                ToastUtils.show(subnetID + "-" + deviceID + "-" + channel + " lost connection");
        }

        for (int i = 0; i < tblLightList.size(); i++) {
            if (tblLightList.get(i).getLightType() == 2) {
                String getSubnetID = tblLightList.get(i).getSubnetID();
                String getDeviceID = tblLightList.get(i).getDeviceID();
                String getChannel = tblLightList.get(i).getChannel();
                int rgbColor = getB6RGBColor(getSubnetID, getDeviceID, getChannel, listData);
                Logger.d("logger===upDateLight=== " + tblLightList.get(i).getLightRemark() + " 的颜色值为" + Integer.toHexString(rgbColor));
                tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(tblLightList.get(i).getID());
                // Integer.toHexString of opaque black is ff000000. A light whose computed colour
                // is black gets brightness 0 and keeps its previously cached colour. Any other
                // colour sets brightness 100 and replaces the cache entry.
                if (Integer.toHexString(rgbColor).equalsIgnoreCase("FF000000")) {
                    tbl_light.setBrightness(0);
                } else {
                    tbl_light.setBrightness(100);
                    String key3 = "rgb_color_" + getSubnetID + "_" + getDeviceID + "_" + getChannel;
                    if (Hawk.contains(key3))
                        Hawk.delete(key3);
                    Hawk.put(key3, rgbColor);
                }
                tbl_LightSelectDao.updateOneData(tbl_light);
            } else if (tblLightList.get(i).getLightType() != 7) {
                int subnetID = Integer.parseInt(tblLightList.get(i).getSubnetID());
                int deviceID = Integer.parseInt(tblLightList.get(i).getDeviceID());
                int channel = Integer.parseInt(tblLightList.get(i).getChannel());
                // Same level rules as the 485 path: 0 or 1 to 100 is written, and any other level
                // keeps the stored brightness.
                for (int j = 0; j < listData.size(); j++) {
                    if (listData.get(j).getSubnetID() == subnetID && listData.get(j).getDeviceID() == deviceID && listData.get(j).getChannel() == channel) {
                        tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(tblLightList.get(i).getID());
                        if (listData.get(j).getLevel() == 0) {
                            Logger.d("logger======lightChange==ChannelPosition()==更新了0==");
                            tbl_light.setBrightness(0);
                        } else if (listData.get(j).getLevel() > 0 && listData.get(j).getLevel() <= 100) {
                            Logger.d("logger======lightChange==ChannelPosition()==更新了亮度==" + listData.get(j).getLevel());
                            tbl_light.setBrightness(listData.get(j).getLevel());
                        }
                        tbl_LightSelectDao.updateOneData(tbl_light);
                    }
                }
            }
        }
        if (lightingAdapter != null) {
            lightingEntityList = getLightingEntityData();
            lightingAdapter.replaceData(lightingEntityList);
        }
    }

    /**
     * 数据初始化
     */
    private void initLightData() {
        // Nothing happens, and the refresh keeps running, when current_network_setting or
        // system_network is missing or holds a value not handled below.
        if (Hawk.contains("current_network_setting")) {
            String setting = Hawk.get("current_network_setting");
            // For settings 0 and 3, only system_network 2 starts the per-light query. Values 0 and
            // 1 show a toast and stop the refresh.
            switch (setting) {
                case "0":
                case "3":
                    if (Hawk.contains("system_network")) {
                        String serverType = Hawk.get("system_network");
                        switch (serverType) {
                            case "0"://NONE
                                showToast("No network connection");
                                rflMainDeviceLighting.finishRefresh();
                                break;
                            case "1"://CU
                                showToast("Mobile network data does not support LAN connection");
                                rflMainDeviceLighting.finishRefresh();
                                break;
                            case "2"://BUS
                                checkRoomLightState();
                                break;
                        }
                    }
                    break;
                case "1":
                case "2":
                    // For settings 1 and 2, every system_network value except 0 starts the query.
                    if (Hawk.contains("system_network")) {
                        String serverType = Hawk.get("system_network");
                        if (serverType.equals("0")) {//NONE
                            showToast("No network connection");
                            rflMainDeviceLighting.finishRefresh();
                        } else
                            checkRoomLightState();
                    }
                    break;
            }
        }
    }

    private void checkRoomLightState() {
        CurrentUdpState.isRun = true;
        // Clearing the cached frames means RGB colours in this round are built only from replies
        // to this round's queries.
        if (lightState.size() > 0)
            lightState.clear();
        if (setLightState.size() > 0)
            setLightState.clear();
        List<tbl_Light> tblLightList = LightUtils.getInstance().getLightList(-1);
        if (tblLightList.size() > 0) {
            // Sends run off the main thread. Replies do not return to this thread; they arrive as
            // events and are handled by the subscribers below.
            new Thread(() -> {
                try {
                    Logger.d("checkLightOnOff======size===" + tblLightList.size());
                    for (int i = 0; i < tblLightList.size(); i++) {
                        controlLightType = tblLightList.get(i).getLightType();
                        // Each id is parsed as a single integer. An exception from parsing or
                        // sending is only printed by the catch, which ends the loop, leaves the
                        // remaining lights unqueried and skips the finishRefresh after it.
                        int subnetID = Integer.parseInt(tblLightList.get(i).getSubnetID());
                        int deviceID = Integer.parseInt(tblLightList.get(i).getDeviceID());
                        int channel = Integer.parseInt(tblLightList.get(i).getChannel());
                        Logger.d("checkLightOnOff======================================================");
                        Logger.d("checkLightOnOff======getLightType======" + controlLightType);
                        Logger.d("checkLightOnOff======getLightID========" + tblLightList.get(i).getLightID());
                        Logger.d("checkLightOnOff======getLightRemark====" + tblLightList.get(i).getLightRemark());
                        Logger.d("checkLightOnOff======getSubnetID=======" + subnetID);
                        Logger.d("checkLightOnOff======getDeviceID=======" + deviceID);
                        Logger.d("checkLightOnOff======getChannel========" + channel);
                        // Type 6 lights are queried through sendZigbeeTo2036 for their one
                        // channel. All others get checkLightOnOff for their subnet and device,
                        // whose reply frame carries a level per channel. Several lights on one
                        // device each send their own query.
                        if (controlLightType == 6)
                            UdpClient.getInstance().sendZigbeeTo2036((byte) subnetID, (byte) deviceID, new byte[]{(byte) channel});
                        else
                            UdpClient.getInstance().checkLightOnOff(subnetID, deviceID);//0034
                    }
                    rflMainDeviceLighting.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            // With no lights nothing is sent, so the refresh is ended here.
            rflMainDeviceLighting.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event event) {
        // A null command takes the failure path, which only shows showLostToast for the event's
        // subnet and device.
        if (event.getCmd() != null)
            updateFormControl(event.getCmd());
        else
            failData(event.getSubnetID(), event.getDeviceID());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2034EventData(Cmd2034Event event) {
        // 2034 and 2036 replies share one parser because it reads both with the same byte
        // positions.
        if (event.getCmd() != null)
            update2034Or2036Data(event.getCmd());
        else
            failData(event.getSubnetID(), event.getDeviceID());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2036EventData(Cmd2036Event event) {
        if (event.getCmd() != null)
            update2034Or2036Data(event.getCmd());
        else
            failData(event.getSubnetID(), event.getDeviceID());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event event) {
        // 0034 replies go to checkLightState, which caches the frame and updates every light on
        // that subnet and device.
        if (event.getCmd() != null)
            checkLightState(event.getCmd());
        else
            failData(event.getSubnetID(), event.getDeviceID());
    }

    /**
     * Makes no database or adapter change, so the light keeps its last stored brightness.
     */
    private void failData(int subNetID, int devID) {
        showLostToast(subNetID, devID);
    }

    private void update2034Or2036Data(byte[] bytes2034) {
        // The frame must reach index 10, the channel byte, before any field is read. Byte 1 is the
        // subnet, byte 2 the device and byte 9 the status.
        if (bytes2034.length <= 10)
            return;
        // Replies whose subnet, device and channel match no light from getLightListOther(-1) are
        // dropped before the database is touched.
        if (!isContainsLight(bytes2034[1] & 0xff, bytes2034[2] & 0xff, bytes2034[10] & 0xff, 0))
            return;
        List<tbl_Light> tblLightList = LightUtils.getInstance().getAllLightData();
        for (int i = 0; i < tblLightList.size(); i++) {
            // Only type 6 lights are updated from these frames.
            if (tblLightList.get(i).getLightType() == 6) {
                int subnetID = Integer.parseInt(tblLightList.get(i).getSubnetID());
                int deviceID = Integer.parseInt(tblLightList.get(i).getDeviceID());
                int channel = Integer.parseInt(tblLightList.get(i).getChannel());
                if ((bytes2034[1] & 0xff) == subnetID && (bytes2034[2] & 0xff) == deviceID && (bytes2034[10] & 0xff) == channel) {
                    tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(tblLightList.get(i).getID());
                    //判断2034回复的数据是否是开关返回指令
                    if ((bytes2034[9] & 0xff) == 0xF8) {
                        // Frames too short to hold byte 16 skip this light without writing it.
                        if (bytes2034.length <= 16)
                            continue;
                        if ((bytes2034[14] & 0xff) == 0 && (bytes2034[15] & 0xff) == 0 && (bytes2034[16] & 0xff) == 0) {
                            Logger.d("===lightChange==ChannelPosition()==关更新了状态==0");
                            tbl_light.setBrightness(0);
                        } else {
                            int l = bytes2034[14] & 0xff, h = bytes2034[15] & 0xff, s = bytes2034[16] & 0xff;
                            // Per the log text, byte 15 is a hue of 0 to 254, byte 16 a saturation
                            // of 0 to 254 and byte 14 a level of 0 to 100, each scaled with
                            // integer division before becoming a float. For example, h 127, s 254
                            // and l 50 give hue 127*360/254 = 180, saturation 254*100/254 = 100,
                            // then 1.0, and value 0.5.
                            float hh = h * 360 / 254;
                            Logger.d("color===666===色调硬件范围0-254===" + h + "===android范围 0-360===" + hh);
                            float ss = ((float) (s * 100 / 254)) / 100;
                            Logger.d("color===666===饱和度硬件范围0-254===" + s + "===android范围 0-1===" + ss);
                            float ll = ((float) (l * 100 / 100)) / 100;
                            Logger.d("color===666===亮度硬件范围0-100===" + l + "===android范围 0-1===" + ll);
                            int color1 = Color.HSVToColor(new float[]{hh, ss, ll});
                            // The computed colour is cached under z_rgb_ plus subnet, device and
                            // channel. Brightness becomes 100 whenever any of the three bytes is
                            // nonzero.
                            String key10 = "z_rgb_" + subnetID + "_" + deviceID + "_" + channel;
                            if (Hawk.contains(key10))
                                Hawk.delete(key10);
                            Hawk.put(key10, color1);

                            Logger.d("===lightChange==ChannelPosition()==开更新了状态==" + 100);
                            tbl_light.setBrightness(100);
                        }
                    } else if ((bytes2034[9] & 0xff) == 0xF5) {
                        Logger.d("===updateFormControl==开启失败==");
                        tbl_light.setBrightness(0);
                    }
                    tbl_LightSelectDao.updateOneData(tbl_light);
                }
            }
        }
        // Here the adapter is only redrawn from its current list; the other handlers rebuild the
        // list from the database.
        if (lightingAdapter != null)
            lightingAdapter.notifyDataSetChanged();
    }

    private void updateFormControl(byte[] bytes) {
        // Needs bytes up to index 11: 1 is the subnet, 2 the device, 9 the channel, 10 the status
        // and 11 the level.
        if (bytes.length < 12)
            return;
        if (!isContainsLight(bytes[1] & 0xff, bytes[2] & 0xff, bytes[9] & 0xff, 0))
            return;
        List<tbl_Light> tblLightList = LightUtils.getInstance().getAllLightData();
        for (int i = 0; i < tblLightList.size(); i++) {
            // Every light except type 2 is matched, including types 6 and 7, so each of their id
            // fields must parse as a single integer.
            if (tblLightList.get(i).getLightType() != 2) {
                int subnetID = Integer.parseInt(tblLightList.get(i).getSubnetID());
                int deviceID = Integer.parseInt(tblLightList.get(i).getDeviceID());
                int channel = Integer.parseInt(tblLightList.get(i).getChannel());
                Logger.d("===lightChange==ChannelPosition()==设备==" + subnetID + "-" + deviceID + "-" + channel);
                if ((bytes[1] & 0xff) == subnetID && (bytes[2] & 0xff) == deviceID && (bytes[9] & 0xff) == channel) {//子网号 + 设备号 + 通道号
                    // Only status 0xF8 writes a level, with 0 to 100 taken as is and larger values
                    // leaving the stored brightness. 0xF5 is logged and the record is left
                    // untouched.
                    if ((bytes[10] & 0xff) == 0xF8) {
                        tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(tblLightList.get(i).getID());
                        if ((bytes[11] & 0xff) == 0) {
                            Logger.d("===lightChange==ChannelPosition()==关更新了状态==" + (bytes[11] & 0xff));
                            tbl_light.setBrightness(0);
                        } else if ((bytes[11] & 0xff) > 0 && (bytes[11] & 0xff) <= 100) {
                            Logger.d("===lightChange==ChannelPosition()==开更新了状态==" + (bytes[11] & 0xff));
                            tbl_light.setBrightness(bytes[11] & 0xff);
                        }
                        tbl_LightSelectDao.updateOneData(tbl_light);
                    } else if ((bytes[10] & 0xff) == 0xF5) {
                        Logger.d("===updateFormControl==开启失败==");
                    }
                }
            }
        }
        if (lightingAdapter != null) {
            lightingEntityList = getLightingEntityData();
            lightingAdapter.replaceData(lightingEntityList);
        }
    }

    /**
     * 判断当前页面的灯里是否包含该设备
     *
     * @param type 0判断所有  1判断子网号与设备号
     */
    private boolean isContainsLight(int subnetID, int deviceID, int channels, int type) {
        boolean isEmpty = false;
        // Matches against getLightListOther(-1). An empty list returns false, so the caller then
        // ignores the reply.
        List<tbl_Light> tblLightList = LightUtils.getInstance().getLightListOther(-1);
        Logger.d("logger===当前页面=============================有" + tblLightList.size() + "个不一样的灯");
        if (tblLightList.size() > 0) {
            for (int i = 0; i < tblLightList.size(); i++) {
                int subnetID1 = Integer.parseInt(tblLightList.get(i).getSubnetID());
                int deviceID1 = Integer.parseInt(tblLightList.get(i).getDeviceID());
                int channels1 = Integer.parseInt(tblLightList.get(i).getChannel());
                Logger.d("logger===当前页面设备 " + subnetID1 + "-" + deviceID1 + "-" + channels1);
                // Type 0 needs subnet, device and channel to match. Any other type compares subnet
                // and device only, and the channels argument is then unused.
                if (type == 0) {
                    if (subnetID1 == subnetID && deviceID1 == deviceID && channels1 == channels) {
                        isEmpty = true;
                        break;
                    }
                } else {
                    if (subnetID1 == subnetID && deviceID1 == deviceID) {
                        isEmpty = true;
                        break;
                    }
                }
            }
        }
        Logger.d("logger===类型" + type + "===局域网设备 " + subnetID + "-" + deviceID + "-" + channels + " 与当前页面灯数据是否匹配===" + isEmpty);
        return isEmpty;
    }

    /**
     * 获取每个灯状态数据
     */
    private void checkLightState(byte[] bytes) {
        // Index 9 must exist because it is compared against each light's channel below.
        if (bytes.length < 10) {
            return;
        }
        // Type 1 matching ignores the channel argument, so any light on this subnet and device
        // lets the frame through.
        if (!isContainsLight(bytes[1] & 0xff, bytes[2] & 0xff, 1, 1)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Builds a two-digit uppercase hex dump used only for the log; 0x0A becomes 0A.
        for (byte aByte : bytes) {
            String hexString = Integer.toHexString(aByte & 0xff);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            stringBuilder.append(hexString.toUpperCase()).append(" ");
        }
        Logger.d("checkLightOnOff===setLightStateData====" + stringBuilder.toString());
        boolean isExistence = false;
        // At most one frame per subnet and device is kept. The older one is removed and the new
        // one appended, so the list stays ordered by when each pair last replied.
        for (int j = 0; j < lightState.size(); j++) {
            if ((lightState.get(j)[1] & 0xff) == (bytes[1] & 0xff) && (lightState.get(j)[2] & 0xff) == (bytes[2] & 0xff)) {
                isExistence = true;
                lightState.remove(j);
                lightState.add(bytes);
                break;
            }
        }
        Logger.d("color===setLightStateData====99999===" + isExistence);

        if (!isExistence) {
            lightState.add(bytes);
        }

        Logger.d("checkLightOnOff===setLightStateData====" + "lightState==" + lightState.size());

        List<tbl_Light> tblLightList = LightUtils.getInstance().getAllLightData();

        for (int i = 0; i < tblLightList.size(); i++) {
            // Every type 2 light is recomputed on each accepted frame from all cached frames, not
            // just the one that arrived. A colour part whose device has not replied yet counts as
            // 0.
            if (tblLightList.get(i).getLightType() == 2) {
                String getSubnetID = tblLightList.get(i).getSubnetID();
                String getDeviceID = tblLightList.get(i).getDeviceID();
                String getChannel = tblLightList.get(i).getChannel();
                int rgbColor = getRGBColor(getSubnetID, getDeviceID, getChannel);
                Logger.d("color===rgb=== " + tblLightList.get(i).getLightRemark() + " 的颜色值为" + Integer.toHexString(rgbColor));
                tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(tblLightList.get(i).getID());
                if (Integer.toHexString(rgbColor).equalsIgnoreCase("FF000000")) {
                    Logger.d("color======lightChange==getLightType===2==如果RGB有状态后则不在更新0状态==");
                    tbl_light.setBrightness(0);
                } else {
                    Logger.d("color======lightChange==getLightType===2==如果RGB有状态后则不在更新100状态==");
                    tbl_light.setBrightness(100);
                    String key2 = "rgb_color_" + getSubnetID + "_" + getDeviceID + "_" + getChannel;
                    if (Hawk.contains(key2))
                        Hawk.delete(key2);
                    Hawk.put(key2, rgbColor);
                }
                tbl_LightSelectDao.updateOneData(tbl_light);
            } else if (tblLightList.get(i).getLightType() != 7) {
                int subnetID = Integer.parseInt(tblLightList.get(i).getSubnetID());
                int deviceID = Integer.parseInt(tblLightList.get(i).getDeviceID());
                int channel = Integer.parseInt(tblLightList.get(i).getChannel());
                // Byte 9 must be at least the light's channel, the channel must be 1 or more, and
                // the channel must lie inside the frame. The level for channel n sits at index n +
                // 9, so channel 3 reads byte 12.
                if ((bytes[1] & 0xff) == subnetID && (bytes[2] & 0xff) == deviceID && (bytes[9] & 0xff) >= channel && channel > 0 && hasChannel(bytes, channel)) {//子网号 + 设备号 + 通道号
                    int ss = channel + 9;
                    tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(tblLightList.get(i).getID());
                    // A level of 0, or of 1 to 100, is written. Other levels keep the stored
                    // brightness, but the record is still saved.
                    if ((bytes[ss] & 0xff) == 0) {
                        Logger.d("checkLightOnOff===lightChange==ChannelPosition()==更新了0==");
                        tbl_light.setBrightness(0);
                    } else if ((bytes[ss] & 0xff) > 0 && (bytes[ss] & 0xff) <= 100) {
                        Logger.d("===lightChange==ChannelPosition()==更新了100==" + (bytes[ss] & 0xff));
                        tbl_light.setBrightness(bytes[ss] & 0xff);
                    }
                    tbl_LightSelectDao.updateOneData(tbl_light);
                }
            }
        }
        if (lightingAdapter != null) {
            lightingEntityList = getLightingEntityData();
            lightingAdapter.replaceData(lightingEntityList);
        }
    }

    /**
     * True when index channel + 9 lies inside the frame. For a 12-byte frame, channel 2 gives
     * index 11 and passes, while channel 3 gives 12 and fails.
     */
    private static boolean hasChannel(byte[] state, int channel) {
        int index = channel + 9;
        return index >= 0 && index < state.length;
    }

    /**
     * Splits the three id strings on underscores and uses them as parallel arrays, so they must
     * have the same number of parts. Three parts name the red, green and blue channels, and a
     * fourth names a brightness channel. Any other count returns opaque black.
     */
    private int getRGBColor(String subnet, String device, String channel) {
        String[] subnetSplit = subnet.split("_");
        String[] deviceSplit = device.split("_");
        String[] channelSplit = channel.split("_");
        for (int i = 0; i < subnetSplit.length; i++) {
            Logger.d("logger===rgb===============================================");
            Logger.d("logger===rgb===s================" + subnetSplit[i]);
            Logger.d("logger===rgb===d================" + deviceSplit[i]);
            Logger.d("logger===rgb===c================" + channelSplit[i]);
        }
        // Each colour level from 0 to 100 is scaled by 255 / 100 with integer division, so 50
        // gives 127 and 100 gives 255. Brightness starts at 100, which keeps full value when no
        // frame holds the fourth part.
        int r = 0, g = 0, b = 0, brightness = 100, color = 0;
        if (subnetSplit.length == 3 || subnetSplit.length == 4) {
            if (lightState != null && lightState.size() > 0) {
                for (int i = 0; i < lightState.size(); i++) {
                    // The first cached frame from the part's subnet and device that holds its
                    // channel supplies the level; later frames are not checked.
                    if (Integer.parseInt(subnetSplit[0]) == (lightState.get(i)[1] & 0xff) && Integer.parseInt(deviceSplit[0]) == (lightState.get(i)[2] & 0xff) && hasChannel(lightState.get(i), Integer.parseInt(channelSplit[0]))) {
                        r = 255 * (lightState.get(i)[Integer.parseInt(channelSplit[0]) + 9] & 0xff) / 100;
                        Logger.d("logger===rgb===r================" + r);
                        break;
                    }
                }
            }
            if (lightState != null && lightState.size() > 0) {
                for (int i = 0; i < lightState.size(); i++) {
                    if (Integer.parseInt(subnetSplit[1]) == (lightState.get(i)[1] & 0xff) && Integer.parseInt(deviceSplit[1]) == (lightState.get(i)[2] & 0xff) && hasChannel(lightState.get(i), Integer.parseInt(channelSplit[1]))) {
                        g = 255 * (lightState.get(i)[Integer.parseInt(channelSplit[1]) + 9] & 0xff) / 100;
                        Logger.d("logger===rgb===g================" + g);
                        break;
                    }
                }
            }
            if (lightState != null && lightState.size() > 0) {
                for (int i = 0; i < lightState.size(); i++) {
                    if (Integer.parseInt(subnetSplit[2]) == (lightState.get(i)[1] & 0xff) && Integer.parseInt(deviceSplit[2]) == (lightState.get(i)[2] & 0xff) && hasChannel(lightState.get(i), Integer.parseInt(channelSplit[2]))) {
                        b = 255 * (lightState.get(i)[Integer.parseInt(channelSplit[2]) + 9] & 0xff) / 100;
                        Logger.d("logger===rgb===b================" + b);
                        break;
                    }
                }
            }
        }
        if (subnetSplit.length == 4) {
            if (lightState != null && lightState.size() > 0) {
                for (int i = 0; i < lightState.size(); i++) {
                    if (Integer.parseInt(subnetSplit[3]) == (lightState.get(i)[1] & 0xff) && Integer.parseInt(deviceSplit[3]) == (lightState.get(i)[2] & 0xff) && hasChannel(lightState.get(i), Integer.parseInt(channelSplit[3]))) {
                        brightness = lightState.get(i)[Integer.parseInt(channelSplit[3]) + 9] & 0xff;
                        Logger.d("logger===rgb===brightness================" + brightness);
                        break;
                    }
                }
            }
        }
        // With four parts the colour keeps its hue and saturation and takes brightness / 100 as
        // its value, so red 255 with brightness 40 gives value 0.4, about rgb(102, 0, 0). When all
        // three levels are 0 but brightness is above 0, saturation is 0 and the result is a grey
        // rather than black.
        if (subnetSplit.length == 4) {
            color = Color.rgb(r, g, b);
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            int endColor = Color.HSVToColor(new float[]{hsv[0], hsv[1], brightness / 100f});
            Logger.d("logger===rgb===endColor================" + endColor);
            return endColor;
        } else {
            return Color.rgb(r, g, b);
        }
    }

    /**
     * Same computation as getRGBColor, but each part matches a 485 entry on subnet, device and
     * channel and uses that entry's level directly. A null or empty list leaves every level at its
     * default, giving black.
     */
    private int get485RGBColor(String subnet, String device, String channel, List<LightDevices485Entity> listData) {
        String[] subnetSplit = subnet.split("_");
        String[] deviceSplit = device.split("_");
        String[] channelSplit = channel.split("_");
        for (int i = 0; i < subnetSplit.length; i++) {
            Logger.d("logger===rgb===============================================");
            Logger.d("logger===rgb===s================" + subnetSplit[i]);
            Logger.d("logger===rgb===d================" + deviceSplit[i]);
            Logger.d("logger===rgb===c================" + channelSplit[i]);
        }
        int r = 0, g = 0, b = 0, brightness = 100, color = 0;
        if (subnetSplit.length == 3 || subnetSplit.length == 4) {
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    // The first matching entry wins, so a duplicate triple later in the list is
                    // ignored.
                    if (Integer.parseInt(subnetSplit[0]) == listData.get(i).getSubnetID() && Integer.parseInt(deviceSplit[0]) == listData.get(i).getDeviceID() && Integer.parseInt(channelSplit[0]) == listData.get(i).getChannel()) {
                        r = (255 * (listData.get(i).getLevel()) / 100);
                        Logger.d("logger===rgb===r================" + r);
                        break;
                    }
                }
            }
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (Integer.parseInt(subnetSplit[1]) == listData.get(i).getSubnetID() && Integer.parseInt(deviceSplit[1]) == listData.get(i).getDeviceID() && Integer.parseInt(channelSplit[1]) == listData.get(i).getChannel()) {
                        g = (255 * (listData.get(i).getLevel()) / 100);
                        Logger.d("logger===rgb===g================" + g);
                        break;
                    }
                }
            }
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (Integer.parseInt(subnetSplit[2]) == listData.get(i).getSubnetID() && Integer.parseInt(deviceSplit[2]) == listData.get(i).getDeviceID() && Integer.parseInt(channelSplit[2]) == listData.get(i).getChannel()) {
                        b = (255 * (listData.get(i).getLevel()) / 100);
                        Logger.d("logger===rgb===b================" + b);
                        break;
                    }
                }
            }
        }
        if (subnetSplit.length == 4) {
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (Integer.parseInt(subnetSplit[3]) == listData.get(i).getSubnetID() && Integer.parseInt(deviceSplit[3]) == listData.get(i).getDeviceID() && Integer.parseInt(channelSplit[3]) == listData.get(i).getChannel()) {
                        brightness = listData.get(i).getLevel();
                        Logger.d("logger===rgb===brightness================" + brightness);
                        break;
                    }
                }
            }
        }
        if (subnetSplit.length == 4) {
            color = Color.rgb(r, g, b);
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            int endColor = Color.HSVToColor(new float[]{hsv[0], hsv[1], brightness / 100f});
            Logger.d("logger===rgb===endColor================" + endColor);
            return endColor;
        } else {
            return Color.rgb(r, g, b);
        }
    }

    /**
     * Same computation as get485RGBColor, applied to the cached B7 entries. upDateLight treats a
     * black result as brightness 0.
     */
    private int getB6RGBColor(String subnet, String device, String channel, List<LightDevicesEntity> listData) {
        String[] subnetSplit = subnet.split("_");
        String[] deviceSplit = device.split("_");
        String[] channelSplit = channel.split("_");
        for (int i = 0; i < subnetSplit.length; i++) {
            Logger.d("logger===rgb===============================================");
            Logger.d("logger===rgb===s================" + subnetSplit[i]);
            Logger.d("logger===rgb===d================" + deviceSplit[i]);
            Logger.d("logger===rgb===c================" + channelSplit[i]);
        }
        int r = 0, g = 0, b = 0, brightness = 100, color = 0;
        if (subnetSplit.length == 3 || subnetSplit.length == 4) {
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (Integer.parseInt(subnetSplit[0]) == listData.get(i).getSubnetID() && Integer.parseInt(deviceSplit[0]) == listData.get(i).getDeviceID() && Integer.parseInt(channelSplit[0]) == listData.get(i).getChannel()) {
                        r = (255 * (listData.get(i).getLevel()) / 100);
                        Logger.d("logger===rgb===r================" + r);
                        break;
                    }
                }
            }
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (Integer.parseInt(subnetSplit[1]) == listData.get(i).getSubnetID() && Integer.parseInt(deviceSplit[1]) == listData.get(i).getDeviceID() && Integer.parseInt(channelSplit[1]) == listData.get(i).getChannel()) {
                        g = (255 * (listData.get(i).getLevel()) / 100);
                        Logger.d("logger===rgb===g================" + g);
                        break;
                    }
                }
            }
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (Integer.parseInt(subnetSplit[2]) == listData.get(i).getSubnetID() && Integer.parseInt(deviceSplit[2]) == listData.get(i).getDeviceID() && Integer.parseInt(channelSplit[2]) == listData.get(i).getChannel()) {
                        b = (255 * (listData.get(i).getLevel()) / 100);
                        Logger.d("logger===rgb===b================" + b);
                        break;
                    }
                }
            }
        }
        if (subnetSplit.length == 4) {
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (Integer.parseInt(subnetSplit[3]) == listData.get(i).getSubnetID() && Integer.parseInt(deviceSplit[3]) == listData.get(i).getDeviceID() && Integer.parseInt(channelSplit[3]) == listData.get(i).getChannel()) {
                        brightness = listData.get(i).getLevel();
                        Logger.d("logger===rgb===brightness================" + brightness);
                        break;
                    }
                }
            }
        }
        if (subnetSplit.length == 4) {
            color = Color.rgb(r, g, b);
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            int endColor = Color.HSVToColor(new float[]{hsv[0], hsv[1], brightness / 100f});
            Logger.d("logger===rgb===endColor================" + endColor);
            return endColor;
        } else {
            return Color.rgb(r, g, b);
        }
    }

    @OnClick({R.id.llDeviceLighting, R.id.ivBack, R.id.ivMainDeviceFlipOff, R.id.ivMainDeviceFlipOn})
    public void onClick(View view) {
        // llDeviceLighting is bound to this handler but has no case, so clicks on it do nothing.
        // The flip background changes on every tap, while the command is sent only when
        // isFastClick(300) returns true.
        switch (view.getId()) {
            case R.id.ivBack:
                // Leaves this screen by popping the fragment back stack.
                getFragmentManager().popBackStack();
                break;
            case R.id.ivMainDeviceFlipOff:
                llMainDeviceFlip.setBackgroundResource(R.drawable.icon_main_device_flip_off);
                if (TimeSixUtils.getInstance().isFastClick(300))
                    setOnOrOff(false);
                break;
            case R.id.ivMainDeviceFlipOn:
                llMainDeviceFlip.setBackgroundResource(R.drawable.icon_main_device_flip_on);
                if (TimeSixUtils.getInstance().isFastClick(300))
                    setOnOrOff(true);
                break;
        }
    }

    /**
     * 当前页面灯开关
     */
    private void setOnOrOff(boolean isOn) {
        // The light list is read on the calling thread and the sends run on a new thread. Nothing
        // is written to the database or adapter here, so shown brightness changes only through the
        // sync paths above.
        List<tbl_Light> tblLightList = LightUtils.getInstance().getAllLightData();
        new Thread(() -> {
            try {
                for (int i = 0; i < tblLightList.size(); i++) {
                    controlLightType = tblLightList.get(i).getLightType();
                    Logger.d("checkLightOnOff======================================================");
                    Logger.d("checkLightOnOff======getLightType======" + tblLightList.size());
                    Logger.d("checkLightOnOff======getLightType======" + controlLightType);
                    Logger.d("checkLightOnOff======getLightID========" + tblLightList.get(i).getLightID());
                    Logger.d("checkLightOnOff======getLightRemark====" + tblLightList.get(i).getLightRemark());
                    // Types 0 and 1 get one four-byte 0031 payload of the channel followed by
                    // level 100 or 0. Type 2 sends the same payload to each of its channel parts.
                    // Type 6 gets a five-byte payload through sendZigbeeTo2034All, and any other
                    // type sends nothing.
                    switch (controlLightType) {
                        case 0:
                        case 1:
                            int subnetID1 = Integer.parseInt(tblLightList.get(i).getSubnetID());
                            int deviceID1 = Integer.parseInt(tblLightList.get(i).getDeviceID());
                            int channel1 = Integer.parseInt(tblLightList.get(i).getChannel());
                            byte[] controlData = isOn ? new byte[]{(byte) channel1, 100, 0, 0} : new byte[]{(byte) channel1, 0, 0, 0};
                            UdpClient.getInstance().sendDataTo0031All(subnetID1, deviceID1, controlData);
                            break;
                        case 2://rgb
                            String getSubnetID = tblLightList.get(i).getSubnetID();
                            String getDeviceID = tblLightList.get(i).getDeviceID();
                            String getChannel = tblLightList.get(i).getChannel();
                            String[] subnetSplit = getSubnetID.split("_");
                            String[] deviceSplit = getDeviceID.split("_");
                            String[] channelSplit = getChannel.split("_");
                            for (int j = 0; j < subnetSplit.length; j++) {
                                int subnetID = Integer.parseInt(subnetSplit[j]);
                                int deviceID = Integer.parseInt(deviceSplit[j]);
                                int channel = Integer.parseInt(channelSplit[j]);
                                byte[] controlData2 = isOn ? new byte[]{(byte) channel, 100, 0, 0} : new byte[]{(byte) channel, 0, 0, 0};
                                UdpClient.getInstance().sendDataTo0031All(subnetID, deviceID, controlData2);
                            }
                            break;
                        case 6://zigbee
                            int subnetID2 = Integer.parseInt(tblLightList.get(i).getSubnetID());
                            int deviceID2 = Integer.parseInt(tblLightList.get(i).getDeviceID());
                            int channel2 = Integer.parseInt(tblLightList.get(i).getChannel());
                            // The on payload carries level 100 followed by the fixed bytes 0xfe,
                            // 0x00, 0xfe, and the off payload is all zeros after the channel.
                            byte[] controlData3 = isOn ? new byte[]{(byte) channel2, 100, (byte) 0xfe, 0x0, (byte) 0xfe} : new byte[]{(byte) channel2, 0, 0x0, 0x0, 0x0};
                            UdpClient.getInstance().sendZigbeeTo2034All((byte) subnetID2, (byte) deviceID2, controlData3);
                            break;
                    }
                }
            } catch (Exception e) {
                // Any exception ends the loop, so lights after the failing one receive nothing.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Sends the slider level to every type 1 light on a new thread. Levels up to 127 keep their
     * value through the byte cast, so 100 from step 5 goes out as 100.
     */
    private void setOnOrOffPro(int progress) {
        List<tbl_Light> tblLightList = LightUtils.getInstance().getAllLightData();
        new Thread(() -> {
            try {
                for (int i = 0; i < tblLightList.size(); i++) {
                    controlLightType = tblLightList.get(i).getLightType();
                    // Other types are skipped first, so the switch below only ever sees type 1.
                    if (controlLightType != 1)
                        continue;
                    int subnetID1 = Integer.parseInt(tblLightList.get(i).getSubnetID());
                    int deviceID1 = Integer.parseInt(tblLightList.get(i).getDeviceID());
                    int channel1 = Integer.parseInt(tblLightList.get(i).getChannel());
                    Logger.d("checkLightOnOff======================================================");
                    Logger.d("checkLightOnOff======getLightType======" + controlLightType);
                    Logger.d("checkLightOnOff======getLightID========" + tblLightList.get(i).getLightID());
                    Logger.d("checkLightOnOff======getLightRemark====" + tblLightList.get(i).getLightRemark());
                    Logger.d("checkLightOnOff======getSubnetID=======" + subnetID1);
                    Logger.d("checkLightOnOff======getDeviceID=======" + deviceID1);
                    Logger.d("checkLightOnOff======getChannel========" + channel1);
                    switch (controlLightType) {
                        case 1:
                            byte[] controlData = {(byte) channel1, (byte) progress, 0, 0};
                            UdpClient.getInstance().sendDataTo0031All(subnetID1, deviceID1, controlData);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
