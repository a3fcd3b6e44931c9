/*
 * Shows the household appliances grouped by room and keeps their stored brightness in step with
 * the devices. initViews builds the list from the room and appliance tables. A pull-to-refresh
 * then reads from one of three sources: cached 485 serial readings, a bulk 00B7 UDP request, or
 * one status query per device module. Replies arrive as EventBus events on the main thread:
 * Cmd0032 updates single channels, and Cmd0034 merges whole status frames into applianceState.
 * Both write brightness to the appliance table and redraw the adapter. The flip buttons send an on
 * level (100) or off level (0) to every distinct channel from a background thread.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.device.AppliancesEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.LightDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.adapter.device.AppliancesAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppliancesFragment extends BaseFragment {

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.rflMainDeviceAppliances)
    SmartRefreshLayout rflMainDeviceAppliances;
    @BindView(R.id.rlvMainDeviceAppliances)
    RecyclerView rlvMainDeviceAppliances;
    @BindView(R.id.llMainDeviceFlip)
    LinearLayout llMainDeviceFlip;

    /**
     * Created once in initAdapter from the room and appliance tables; every later refresh path
     * only calls notifyDataSetChanged on it.
     */
    private AppliancesAdapter appliancesAdapter;
    private List<AppliancesEntity> appliancesEntityList = new ArrayList<>();

    /**
     * Raw Cmd0034 frames collected since the last per-device query. setApplianceState holds their
     * hex text so a repeated frame is stored only once. Both are cleared together in
     * initAppliancesData.
     */
    private ArrayList<byte[]> applianceState = new ArrayList<>();
    private Set<String> setApplianceState = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_appliances;
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.device_house);
        initAdapter();
        rflMainDeviceAppliances.autoRefresh();
        // The refresh tries the 485 link first when it has data; otherwise it uses the stored
        // CONNECT_SERVER_TYPE. Type 0, or no stored type, uses the bulk 00B7 request when
        // B6b7Utils allows it and per-device queries otherwise. Type 1 always uses 00B7, and type
        // 2 always uses per-device queries. Any other stored value matches no branch, and
        // finishRefresh is not called here.
        rflMainDeviceAppliances.setOnRefreshListener(refreshLayout -> {
            if (SerialportUtils.getInstance().is485GetTheData()) {
                // On the 485 and 00B7 paths the refresh indicator stops at once, before any data
                // is applied; the per-device path stops it later, in initAppliancesData or
                // checkApplianceState.
                rflMainDeviceAppliances.finishRefresh();
                //开启485数据处理
                get485Data();
            } else {
                //udp链接
                if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                    int serverType = Hawk.get("CONNECT_SERVER_TYPE");
                    if (serverType == 0) {
                        if (B6b7Utils.getInstance().isCanGetB7Data()) {
                            rflMainDeviceAppliances.finishRefresh();
                            //开启udp获取灯光数据，刷新界面
                            UdpClient.getInstance().get00B7Data();
                        } else {
                            //开启自使用udp发送指令，刷新界面
                            initAppliancesData();
                        }
                    } else if (serverType == 1) {
                        rflMainDeviceAppliances.finishRefresh();
                        //开启udp获取灯光数据，刷新界面
                        UdpClient.getInstance().get00B7Data();
                    } else if (serverType == 2) {
                        //开启自使用udp发送指令，刷新界面
                        initAppliancesData();
                    }
                } else {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        rflMainDeviceAppliances.finishRefresh();
                        //开启udp获取灯光数据，刷新界面
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        //开启自使用udp发送指令，刷新界面
                        initAppliancesData();
                    }
                }
            }
        });
    }

    /**
     * 485获取灯光的状态
     */
    private void get485Data() {
        // Without cached 485 readings nothing is updated and the adapter is not redrawn.
        if (!Hawk.contains("SER485_DATA_LIGHT")) {
            return;
        }
        List<LightDevices485Entity> devices485Entities = Hawk.get("SER485_DATA_LIGHT");
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAll();
        // Each appliance is compared with every cached reading on subnet, device and channel. A
        // match re-reads the row by applianceID, sets its brightness and saves it. Levels 1 to 100
        // are copied and 0 sets 0; any other level leaves brightness unchanged, though the row is
        // still saved.
        for (int i = 0; i < applianceList.size(); i++) {
            int subnetID = applianceList.get(i).getSubnetID();
            int deviceID = applianceList.get(i).getDeviceID();
            int channel = applianceList.get(i).getChannel();
            for (int j = 0; j < devices485Entities.size(); j++) {
                if (devices485Entities.get(j).getSubnetID() == subnetID && devices485Entities.get(j).getDeviceID() == deviceID && devices485Entities.get(j).getChannel() == channel) {
                    tbl_Appliance device = tbl_ApplianceSelectDao.queryByTheApplianceID(applianceList.get(i).getApplianceID());
                    if (devices485Entities.get(j).getLevel() == 0) {
                        Logger.d("logger======get485Data==ChannelPosition()==更新了0==");
                        device.setBrightness(0);
                    } else if (devices485Entities.get(j).getLevel() > 0 && devices485Entities.get(j).getLevel() <= 100) {
                        Logger.d("logger======get485Data==ChannelPosition()==更新了亮度==" + devices485Entities.get(j).getLevel());
                        device.setBrightness(devices485Entities.get(j).getLevel());
                    }
                    tbl_ApplianceSelectDao.updateOneData(device);
                }
            }
        }

        if (appliancesAdapter != null) {
            appliancesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化电器列表adapter
     */
    private void initAdapter() {
        appliancesEntityList = getAppliancesEntityData();
        appliancesAdapter = new AppliancesAdapter(appliancesEntityList, getContext());
        rlvMainDeviceAppliances.setAdapter(appliancesAdapter);
        // A GridLayoutManager with span 1 lays the room groups out as a single column.
        rlvMainDeviceAppliances.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    private List<AppliancesEntity> getAppliancesEntityData() {

        List<AppliancesEntity> entities = new ArrayList<>();
        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
        for (int i = 0; i < roomList.size(); i++) {
            // The room ID is converted to an int through its string form. Rooms with an ID of 0 or
            // below get no group, and neither do rooms without appliances.
            int roomID = Integer.parseInt(String.valueOf(roomList.get(i).getRoomID()));
            String roomName = roomList.get(i).getRoomName();
            if (roomID > 0) {
                List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
                if (applianceList.size() > 0) {
                    entities.add(new AppliancesEntity(roomID, roomName, applianceList));
                }
            }
        }
        return entities;
    }

    private void initAppliancesData() {
        Logger.d("Appliance======init=====");
        // Clearing both collections here means checkApplianceState merges only frames received
        // after this call.
        if (applianceState.size() > 0) {
            applianceState.clear();
            setApplianceState.clear();
        }
        // Holds one entry per subnet and device pair, so each device module is queried once even
        // when several of its channels are appliances.
        List<tbl_Appliance> applianceList = getApplianceList();
        Logger.d("logger===appliance======size=====" + applianceList.size());
        if (applianceList.size() > 0) {
            // Queries go out on a new thread, and the refresh is finished after the last send. An
            // exception in any send skips the remaining devices and that finishRefresh call.
            new Thread(() -> {
                try {
                    for (int i = 0; i < applianceList.size(); i++) {
                        int subnetID = applianceList.get(i).getSubnetID();
                        int deviceID = applianceList.get(i).getDeviceID();
                        Logger.d("logger===appliance======================================================");
                        Logger.d("logger===appliance=======subnetID===" + subnetID);
                        Logger.d("logger===appliance=======deviceID===" + deviceID);
                        UdpClient.getInstance().checkLightOnOff(subnetID, deviceID);
                    }
                    rflMainDeviceAppliances.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            // With no appliances there is nothing to query, so the refresh stops at once.
            rflMainDeviceAppliances.finishRefresh();
        }
    }

    /**
     * Deduplicates on the key subnetID_deviceID and keeps the first row for each pair. Example:
     * rows (1,5,ch1), (1,5,ch2) and (1,6,ch1) give two rows, with keys 1_5 and 1_6. The check uses
     * List.contains, so its cost grows with the square of the row count.
     */
    public List<tbl_Appliance> getApplianceList() {
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAll();
        List<tbl_Appliance> newDeviceList = new ArrayList<>();
        List<String> deviceStringList = new ArrayList<>();
        if (applianceList.size() > 0) {
            for (int i = 0; i < applianceList.size(); i++) {
                String deviceString = applianceList.get(i).getSubnetID() + "_" + applianceList.get(i).getDeviceID();
                Logger.d("logger===appliance=======筛选appliance===" + deviceStringList.contains(deviceString));
                if (!deviceStringList.contains(deviceString)) {
                    deviceStringList.add(deviceString);
                    newDeviceList.add(applianceList.get(i));
                }
            }
        }
        return newDeviceList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event event) {
        // Byte 1 is compared with the subnet, byte 2 with the device and byte 9 with the channel,
        // each read unsigned with & 0xff; channelText is only logged. A null payload goes to
        // showLostToast with the event's subnet and device IDs instead.
        if (event.getCmd() != null) {
            String channelText = String.valueOf(event.getCmd()[1] & 0xff) + "_" + String.valueOf(event.getCmd()[2] & 0xff) + "_" + String.valueOf(event.getCmd()[9] & 0xff);
            Logger.d("Appliance=====收到回调===" + channelText);
            updateFormControl(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event event) {
        // Status frames go to checkApplianceState; a null payload is handled the same way as in
        // onCmd0032EventData.
        if (event.getCmd() != null) {
            checkApplianceState(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * Updates every appliance row whose subnet, device and channel equal bytes 1, 2 and 9, taking
     * brightness from byte 11. Example: a byte 11 of 60 sets brightness 60 and 0 sets 0. A value
     * of 150 leaves brightness unchanged, but the row is still saved.
     */
    private void updateFormControl(byte[] data) {
        List<tbl_Appliance> list = tbl_ApplianceSelectDao.queryAll();
        for (int j = 0; j < list.size(); j++) {
            if ((data[1] & 0xff) == list.get(j).getSubnetID() && (data[2] & 0xff) == list.get(j).getDeviceID() && (data[9] & 0xff) == list.get(j).getChannel()) {
                Logger.d("Appliance=====收到回调===多少次");
                tbl_Appliance device = tbl_ApplianceSelectDao.queryByTheApplianceID(list.get(j).getApplianceID());
                if ((data[11] & 0xff) == 0) {
                    Logger.d("Appliance=====ChannelPosition()==关更新了状态==" + (data[11] & 0xff));
                    device.setBrightness(0);
                } else if ((data[11] & 0xff) > 0 && (data[11] & 0xff) <= 100) {
                    Logger.d("Appliance=====ChannelPosition()==开更新了状态==" + (data[11] & 0xff));
                    device.setBrightness(data[11] & 0xff);
                }
                tbl_ApplianceSelectDao.updateOneData(device);
            }
        }

        if (appliancesAdapter != null) {
            appliancesAdapter.notifyDataSetChanged();
        }
    }

    private void checkApplianceState(byte[] data) {
        // Builds the upper-case hex text of the whole frame; bytes 0x0A 0xFF, for example, become
        // "0A FF ". The text serves only as the duplicate key and for logging.
        String cmd = "";
        for (int i = 0; i < data.length; i++) {
            String hex = Integer.toHexString(data[i] & 0xff);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            cmd += hex.toUpperCase() + " ";
        }
        Logger.d("Appliance===setApplianceStateData====" + cmd);
        // Set.add returns false for a frame already seen, so an identical frame is stored once;
        // differing frames from the same device are all kept.
        if (setApplianceState.add(cmd)) {
            applianceState.add(data);
        }
        Logger.d("Appliance===setLightStateData====lightState==" + applianceState.size());
        // Every stored frame, not only the new one, is applied to every appliance. When two frames
        // cover the same channel, the one later in applianceState wins.
        List<tbl_Appliance> list = tbl_ApplianceSelectDao.queryAll();
        for (int j = 0; j < list.size(); j++) {
            for (int i = 0; i < applianceState.size(); i++) {
                // A frame applies when bytes 1 and 2 match the appliance's subnet and device and
                // byte 9 is at least its channel number.
                if ((applianceState.get(i)[1] & 0xff) == list.get(j).getSubnetID() && (applianceState.get(i)[2] & 0xff) == list.get(j).getDeviceID() && (applianceState.get(i)[9] & 0xff) >= list.get(j).getChannel()) {
                    // Channel 0 is skipped. A channel's level sits at index channel + 9, so
                    // channel 1 reads byte 10 and channel 3 reads byte 12. The 0, 1 to 100 and
                    // out-of-range rules match those in updateFormControl.
                    if (list.get(j).getChannel() > 0) {
                        //如果处理了这条回调数据，需要把appliance保存起来
                        int channelPosition = list.get(j).getChannel() + 9;
                        tbl_Appliance device = tbl_ApplianceSelectDao.queryByTheApplianceID(list.get(j).getApplianceID());
                        if ((applianceState.get(i)[channelPosition] & 0xff) == 0) {
                            Logger.d("Appliance===lightChange==ChannelPosition()==更新了0==");
                            device.setBrightness(0);
                        } else if ((applianceState.get(i)[channelPosition] & 0xff) > 0 && (applianceState.get(i)[channelPosition] & 0xff) <= 100) {
                            Logger.d("Appliance===lightChange==ChannelPosition()==更新了亮度==" + (applianceState.get(i)[channelPosition] & 0xff));
                            device.setBrightness(applianceState.get(i)[channelPosition] & 0xff);
                        }
                        tbl_ApplianceSelectDao.updateOneData(device);
                    }
                }
            }
        }

        if (appliancesAdapter != null) {
            appliancesAdapter.notifyDataSetChanged();
        }
        // Runs for every Cmd0034 event, so the refresh started by the per-device path stops as
        // soon as any status frame has been merged.
        rflMainDeviceAppliances.finishRefresh();
    }

    @Override
    protected void initPresenter() {
    }

    @OnClick({R.id.llDeviceAppliances, R.id.ivBack, R.id.ivMainDeviceFlipOn, R.id.ivMainDeviceFlipOff})
    public void onClick(View view) {
        // Clicks arrive through the debounced listeners set up by the view binding. The back
        // button pops the top entry of the fragment manager's back stack.
        switch (view.getId()) {
            case R.id.ivBack:
                getFragmentManager().popBackStack();
                break;
            case R.id.ivMainDeviceFlipOn:
                // The flip background changes at once; the command itself is sent only when
                // isFastClick(200) returns true.
                llMainDeviceFlip.setBackgroundResource(R.drawable.icon_main_device_flip_on);
                if (TimeUtils.getInstance(getContext()).isFastClick(200)) {
                    setOnOrOff(true);
                }
                break;
            case R.id.ivMainDeviceFlipOff:
                llMainDeviceFlip.setBackgroundResource(R.drawable.icon_main_device_flip_off);
                if (TimeUtils.getInstance(getContext()).isFastClick(200)) {
                    setOnOrOff(false);
                }
                break;
        }
    }

    /**
     * 一键开关
     */
    private void setOnOrOff(boolean isOrOff) {
        // Sends one 0031 command per distinct subnet, device and channel, with the payload
        // [channel, 100 or 0, 0, 0]. Example: turning on channel 2 sends [2, 100, 0, 0]. The
        // stored brightness is not changed here. notifyDataSetChanged below runs right after the
        // thread starts, not after the sends finish.
        new Thread(() -> {
            try {
                List<tbl_Appliance> list = getApplianceChannelList();
                for (int i = 0; i < list.size(); i++) {
                    int subnetID = list.get(i).getSubnetID();
                    int deviceID = list.get(i).getDeviceID();
                    byte[] lightChannelCmd = new byte[]{
                            (byte) (list.get(i).getChannel()),
                            (byte) (isOrOff ? 100 : 0),
                            0, 0
                    };
                    UdpClient.getInstance().sendDataTo0031All(subnetID, deviceID, lightChannelCmd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        if (appliancesAdapter != null) {
            appliancesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works like getApplianceList but keys on subnetID_deviceID_channel, so each channel of a
     * module is kept once; all three example rows from getApplianceList would stay.
     */
    public List<tbl_Appliance> getApplianceChannelList() {
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAll();
        List<tbl_Appliance> newDeviceList = new ArrayList<>();
        List<String> deviceStringList = new ArrayList<>();
        if (applianceList.size() > 0) {
            for (int i = 0; i < applianceList.size(); i++) {
                String deviceString = applianceList.get(i).getSubnetID() + "_" + applianceList.get(i).getDeviceID() + "_" + applianceList.get(i).getChannel();
                Logger.d("logger===appliance=======筛选appliance===" + deviceStringList.contains(deviceString));
                if (!deviceStringList.contains(deviceString)) {
                    deviceStringList.add(deviceString);
                    newDeviceList.add(applianceList.get(i));
                    Logger.d("logger===appliance=======筛选appliance===" + deviceString);
                }
            }
        }
        return newDeviceList;
    }
}
