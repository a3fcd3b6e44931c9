/*
 * Shows the current room's appliances in a three-column grid and keeps their stored brightness in
 * step with the devices. A pull-down or the automatic first refresh runs getApplianceData, which
 * chooses one of three sources: stored RS-485 light data, a bulk 00B7 request, or one
 * checkLightOnOff query per device. Replies arrive as EventBus events on the main thread,
 * Cmd0032Event for control and Cmd0034Event for state. Each handler matches the packet's subnet,
 * device and channel bytes against the room's rows, saves the brightness to the database and makes
 * the adapter redraw.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.model.entity.ser485.LightDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.adapter.RoomApplianceAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomApplianceFragment extends BaseFragment{
    @BindView(R.id.sflRoomAppliance)
    SmartRefreshLayout sflRoomAppliance;

    @BindView(R.id.rlvRoomAppliance)
    RecyclerView rlvRoomAppliance;
    //当前房间id
    private int roomID;
    private RoomApplianceAdapter roomApplianceAdapter;

    private boolean isRefresh=false;
    //存放收到的b7返回的不同应用数据
    private ArrayList<byte[]> applianceState = new ArrayList<>();
    //判断收到的应用是否重复
    private Set<String> setApplianceState = new HashSet<>();

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_appliance;
    }

    @Override
    protected void initViews() {
        // Every database query below filters by roomID, so it has to be read before setAdapter and
        // before the refresh that follows.
        roomID = Hawk.get("current_room_id");
        setAdapter();
        //自动刷新一次请求
        sflRoomAppliance.autoRefresh();
        //设置下来刷新的监听
        sflRoomAppliance.setOnRefreshListener(refreshLayout -> {
            //去请求该房间的所有应用的状态
            getApplianceData();
        });
    }

    /**
     * If the serial port reports RS-485 data, the stored 485 values are applied locally. Otherwise
     * a stored CONNECT_SERVER_TYPE of 1 always sends the bulk 00B7 request, and 2 always queries
     * each device through init. A value of 0, or no key at all, sends the bulk request only when
     * B6b7Utils allows it and falls back to init otherwise. Any other value sends nothing.
     */
    private void getApplianceData() {
        if (SerialportUtils.getInstance().is485GetTheData()){
            // A path that sends only one request ends the refresh animation at once, because the
            // replies come later as events. The init path ends it itself.
            sflRoomAppliance.finishRefresh();
            get485Data();
        }else {
            if(Hawk.contains("CONNECT_SERVER_TYPE")) {
                int CONNECT_SERVER_TYPE = Hawk.get("CONNECT_SERVER_TYPE");
                if (CONNECT_SERVER_TYPE == 0) {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        sflRoomAppliance.finishRefresh();
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        init();
                    }
                } else if (CONNECT_SERVER_TYPE == 1) {
                    sflRoomAppliance.finishRefresh();
                    UdpClient.getInstance().get00B7Data();
                } else if (CONNECT_SERVER_TYPE == 2) {
                    init();
                }
            }else{
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    sflRoomAppliance.finishRefresh();
                    UdpClient.getInstance().get00B7Data();
                } else {
                    init();
                }
            }
        }
    }

    /**
     * Matches this room's rows against the stored 485 entries on subnet, device and channel
     * together. For example, a matching entry with level 55 sets brightness 55, level 0 sets 0,
     * and level 120 leaves brightness unchanged, though the row is still saved.
     */
    private void get485Data(){
        if(!Hawk.contains("SER485_DATA_LIGHT"))return;
        List<LightDevices485Entity> lightDevices485Entities = Hawk.get("SER485_DATA_LIGHT");
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);

        for (int i = 0; i <applianceList.size() ; i++) {
            int subnetId = applianceList.get(i).getSubnetID();
            int deviceId = applianceList.get(i).getDeviceID();
            int channel  = applianceList.get(i).getChannel();

            for (int j = 0; j < lightDevices485Entities.size() ; j++) {
                if (lightDevices485Entities.get(j).getSubnetID()==subnetId
                        &&lightDevices485Entities.get(j).getDeviceID()==deviceId
                        &&lightDevices485Entities.get(j).getChannel()==channel){

                    // The row is fetched again by its appliance id, and that fresh copy is the one
                    // changed and saved.
                    tbl_Appliance tbl_appliance=tbl_ApplianceSelectDao.queryByTheApplianceID(applianceList.get(i).getApplianceID());
                    if (lightDevices485Entities.get(j).getLevel()==0){
                        //要更新为0
                        Logger.d("logger======get485Data==ChannelPosition()==更新了0==");
                        tbl_appliance.setBrightness(0);
                    }else if (lightDevices485Entities.get(j).getLevel()>0
                            &&lightDevices485Entities.get(j).getLevel()<=100){
                        //更新为具体的开关 的亮度
                        Logger.d("logger======get485Data==ChannelPosition()==更新了亮度=="+
                                lightDevices485Entities.get(j).getLevel());
                        tbl_appliance.setBrightness(lightDevices485Entities.get(j).getLevel());
                    }
                    //更新一个应用到数据库
                    tbl_ApplianceSelectDao.updateOneData(tbl_appliance);
                }
            }
        }

        if (roomApplianceAdapter!=null){
            roomApplianceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts a round of queries, one per device. It clears the packets stored in the previous
     * round, then sends one state query for each distinct subnet and device pair. Each reply comes
     * back through onCmd0034EventData.
     */
    private void init(){
        Logger.d("Appliance======init=====");
        if (applianceState.size()>0){
            applianceState.clear();
            setApplianceState.clear();
        }
        //获取所有应用
        List<tbl_Appliance> applianceList= getApplianceList(roomID);

        Logger.d("logger===appliance======size====="+applianceList.size());
        if (applianceList.size()>0){
            // The queries are sent from a new thread, off the main thread. The refresh animation
            // is ended from that thread once the loop finishes.
            new Thread(() -> {
                try {
                    for (int i = 0; i < applianceList.size(); i++) {
                        int subnetId = applianceList.get(i).getSubnetID();
                        int deviceId = applianceList.get(i).getDeviceID();
                        Logger.d("logger===appliance======================================================");
                        Logger.d("logger===appliance=======subnetID==="+subnetId);
                        Logger.d("logger===appliance=======deviceID==="+deviceId);
                        UdpClient.getInstance().checkLightOnOff(subnetId,deviceId);
                    }
                    sflRoomAppliance.finishRefresh();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }).start();
        }else {
            sflRoomAppliance.finishRefresh();
        }
    }

    /**
     * 根据roomid  获取这个房间中所有的应用
     */
    public List<tbl_Appliance> getApplianceList(int roomID) {
        // Keeps the first row for each subnet and device pair, because one state reply covers
        // every channel of a device. For example, rows (1,10,ch1), (1,10,ch2) and (1,11,ch1) give
        // the keys 1_10, 1_10 and 1_11, so the first and third rows are returned.
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        List<tbl_Appliance> tbl_appliances = new ArrayList<>();
        List<String> tbl_appliancesKey = new ArrayList<>();
        if (applianceList.size() > 0) {
            for (int i = 0; i < applianceList.size(); i++) {
                String key = applianceList.get(i).getSubnetID() + "_" + applianceList.get(i).getDeviceID();
                Logger.d("logger===appliance=======筛选appliance==="+tbl_appliancesKey.contains(key));
                if (!tbl_appliancesKey.contains(key)){
                    tbl_appliancesKey.add(key);
                    tbl_appliances.add(applianceList.get(i));
                }
            }
        }
        return tbl_appliances;
    }

    //设置adapter
    private void setAdapter() {
        //查询这个房间的所有的应用
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        // The adapter, its click callback and the grid are created only on the first call. Later
        // calls reuse them and only set the adapter on the list again.
        if (roomApplianceAdapter == null) {
            roomApplianceAdapter = new RoomApplianceAdapter(applianceList);
            roomApplianceAdapter.setOnApplianceControlLister(applianceID -> {
                // The command is sent only when isFastClick(200) returns true. The device's reply
                // arrives as a Cmd0032Event.
                if (TimeUtils.getInstance(getContext()).isFastClick(200)) {
                    //请求控制灯
                    UdpClient.getInstance().controlRoomApplianceOnOff(applianceID, roomID);
                }
            });
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            rlvRoomAppliance.setLayoutManager(gridLayoutManager);
        }
        rlvRoomAppliance.setAdapter(roomApplianceAdapter);
    }


    /**
     * A null payload goes to showLostToast with the event's subnet and device ids and does not
     * reach the packet parsers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event event) {
        if (event.getCmd() != null) {
            updateFormControl(event.getCmd());
        }else {
            showLostToast(event.getSubnetID(),event.getDeviceID());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event event) {
        if (event.getCmd() != null) {
            checkApplianceState(event.getCmd());
        }else {
            showLostToast(event.getSubnetID(),event.getDeviceID());
        }
    }

    /**
     * 收到控制后的返回值 来更新当前app中的状态
     *
     * @param cmd 返回的数据包
     */
    private void updateFormControl(byte[] cmd) {
        // Bytes 1, 2 and 9 must equal a row's subnet, device and channel. When byte 10 is 0xf8,
        // byte 11 sets the brightness, so bytes 1, 20, 3, 0xf8 and 40 at positions 1, 2, 9, 10 and
        // 11 give brightness 40 to subnet 1, device 20, channel 3. When byte 10 is 0xf5, only a
        // log line is written.
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < applianceList.size(); i++) {
            // Masking with 0xff reads each byte as 0 to 255, so a value above 127, such as 0xf8,
            // is not compared as a negative number.
            if ((cmd[1] & 0xff) == applianceList.get(i).getSubnetID()
                    && (cmd[2] & 0xff) == applianceList.get(i).getDeviceID()
                    && (cmd[9] & 0xff)==applianceList.get(i).getChannel()) {
                if ((cmd[10]&0xff)==0xf8){
                    tbl_Appliance tbl_appliance = tbl_ApplianceSelectDao.queryByTheApplianceID(applianceList.get(i).getApplianceID());
                    if ((cmd[11]&0xff)==0) {
                        Logger.d("Appliance=====ChannelPosition()==关更新了状态==" + (cmd[11] & 0xff));
                        tbl_appliance.setBrightness(0);
                    }else if ((cmd[11]&0xff)>0&&(cmd[11]&0xff)<=100){
                        Logger.d("Appliance=====ChannelPosition()==开更新了状态==" + (cmd[11] & 0xff));
                        tbl_appliance.setBrightness((cmd[11] & 0xff));
                    }
                    tbl_ApplianceSelectDao.updateOneData(tbl_appliance);

                }else if ((cmd[10]&0xff)==0xf5){
                    Logger.d("Appliance===updateFormControl==开启失败==");
                }
            }
        }

        if (roomApplianceAdapter != null) {
            roomApplianceAdapter.notifyDataSetChanged();
        }
    }


    //0034回包后 判断应用状态
    private void checkApplianceState(byte[] cmd){
        // Builds the packet as spaced upper-case hex, so the bytes 0x0A and 0xFF give "0A FF ".
        // This text is both the duplicate key and the log line.
        String Cmd="";
        for (byte b : cmd) {
            String hexStringWithByte = Integer.toHexString((b & 0xff));
            if (hexStringWithByte.length() == 1) {
                hexStringWithByte = "0" + hexStringWithByte;
            }
            Cmd+=hexStringWithByte.toUpperCase()+" ";
        }
        Logger.d("Appliance===setApplianceStateData===="+Cmd);
        // Only packets not seen since the last init are stored. All stored packets are then
        // applied again below, in the order they were stored, so when several packets match a row,
        // the last one decides its saved brightness.
        if (setApplianceState.add(Cmd))
            applianceState.add(cmd);

        Logger.d("Appliance===setLightStateData====lightState=="+
                applianceState.size());

        //查询这个房间的所有的应用
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        //更新应用的状态
        for (int i = 0; i < applianceList.size(); i++) {
            for (int j = 0; j < applianceState.size(); j++) {
                // A row is covered when its subnet and device match, its channel is above 0, and
                // byte 9 is at least that channel.
                if ((applianceState.get(j)[1] & 0xff) == applianceList.get(i).getSubnetID()
                        && (applianceState.get(j)[2] & 0xff) == applianceList.get(i).getDeviceID()
                        && (applianceState.get(j)[9] & 0xff) >=applianceList.get(i).getChannel()
                        &&applianceList.get(i).getChannel()>0) {

                    //通道状态从下标10开始
                    int channelIndex = 9 + applianceList.get(i).getChannel();
                    // Channel levels start at index 10, so channel 3 reads index 12. With byte 9
                    // equal to 4, channels 1 to 4 read indexes 10 to 13.
                    tbl_Appliance tbl_Appliance = tbl_ApplianceSelectDao.queryByTheApplianceID(applianceList.get(i).getApplianceID());
                    // Levels 0 to 100 change the brightness. Any other value leaves it unchanged,
                    // although the row is still saved.
                    if ((applianceState.get(j)[channelIndex] & 0xff) == 0) {
                        Logger.d("Appliance===lightChange==ChannelPosition()==更新了0==");
                        tbl_Appliance.setBrightness(0);
                    } else if ((applianceState.get(j)[channelIndex] & 0xff) <= 100) {
                        Logger.d("Appliance===lightChange==ChannelPosition()==更新了亮度==" + (applianceState.get(j)[channelIndex] & 0xff));
                        tbl_Appliance.setBrightness(applianceState.get(j)[channelIndex] & 0xff);
                    }
                    tbl_ApplianceSelectDao.updateOneData(tbl_Appliance);

                }
            }
        }

        if (roomApplianceAdapter != null) {
            roomApplianceAdapter.notifyDataSetChanged();
        }

        // This runs after every state reply, duplicates included.
        isRefresh=true;
        sflRoomAppliance.finishRefresh();
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
