/*
 * Lists the curtains of the current room in a two-column grid and keeps each curtain's stored
 * percentage in step with the devices. A pull to refresh either asks UdpClient for a bulk B7 data
 * set or queries each curtain channel on a worker thread, depending on the stored connection type.
 * Results are handled as EventBus events on the main thread. B7 data, single-channel state
 * (Cmd0032) and full device state (Cmd0034) are each matched to tbl_Curtain rows by subnet, device
 * and channel, written back, and the adapter is redrawn. roomID, set in initViews, is shared by
 * every path.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.dao.LightUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.adapter.RoomCurtainAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomCurtainFragment extends BaseFragment {
    @BindView(R.id.rlvRoomCurtain)
    RecyclerView rlvRoomCurtain;
    private RoomCurtainAdapter roomCurtainAdapter;
    private int roomID;
    @BindView(R.id.sflRoomCurtain)
    SmartRefreshLayout sflRoomCurtain;

    @Override
    protected void initViews() {
        roomID = (int) Hawk.get("current_room_id");
        setAdapter();

        sflRoomCurtain.autoRefresh();
        sflRoomCurtain.setOnRefreshListener(refreshLayout -> {
            // While SerialportUtils reports is485GetTheData, no request is sent and the spinner
            // just stops.
            if(SerialportUtils.getInstance().is485GetTheData()){
                sflRoomCurtain.finishRefresh();
            }else if(Hawk.contains("CONNECT_SERVER_TYPE")){
                int connect_type_status = (int) Hawk.get("CONNECT_SERVER_TYPE");
                if(connect_type_status==0){
                    if(B6b7Utils.getInstance().isCanGetB7Data()){
                        UdpClient.getInstance().get00B7Data();
                    }else {
                        init();
                    }
                }else if(connect_type_status==1){
                    UdpClient.getInstance().get00B7Data();
                }else if(connect_type_status==2){
                    init();
                }
            }else {
                if(B6b7Utils.getInstance().isCanGetB7Data()){
                    UdpClient.getInstance().get00B7Data();
                }else {
                    init();
                }
            }
        });
    }
    /**
     * -1=获取失败，0=部分获得
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent data) {
        Logger.d("logger===B7DataRefreshEvent===="+data.refreshType);
        // The null check lets an event arriving while the views are unbound pass without a crash.
        if(sflRoomCurtain!=null){
            sflRoomCurtain.finishRefresh();
        }

        if(data.refreshType==-1){//获取失败
            ToastUtils.show("Failed to get data");
        }else{
            String s = "B7_DATA_LIGHT_" + (String) Hawk.get("current_db_name");
            if(data.refreshType==0){//部分获得
                if(Hawk.contains(s)){
                    sflRoomCurtain.finishRefresh();
                    upDateCurtain(s);
                }
            }
        }

    }

    /**
     * For every room curtain, each B7 entry with the same subnet, device and channel copies its
     * level into the curtain's percentage. If several entries match, the last one written stays.
     * The row is reloaded by curtain id and saved before the list is redrawn.
     */
    private void upDateCurtain(String s) {
        List<LightDevicesEntity> b7DataLightList = (List<LightDevicesEntity>) Hawk.get(s);
        List<tbl_Curtain> tbl_curtainList = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < tbl_curtainList.size(); i++) {
            int subnetID1 = tbl_curtainList.get(i).getSubnetID();
            int deviceID1 = tbl_curtainList.get(i).getDeviceID();
            int channel1 = tbl_curtainList.get(i).getSwitchNo();
            Long curtainID = tbl_curtainList.get(i).getCurtainID();

            for (int j = 0; j < b7DataLightList.size(); j++) {
                int subnetID2 = b7DataLightList.get(j).getSubnetID();
                int deviceID2 = b7DataLightList.get(j).getDeviceID();
                int channel2 = b7DataLightList.get(j).getChannel();

                if (subnetID2 == subnetID1 && deviceID1 == deviceID2 && channel1 == channel2) {
                    tbl_Curtain tbl_curtain = tbl_CurtainSelectDao.queryByTheCurtainID(curtainID);
                    tbl_curtain.setPercentage(b7DataLightList.get(j).getLevel());
                    tbl_CurtainSelectDao.updateOneData(tbl_curtain);
                }
            }
        }
        if(roomCurtainAdapter!=null){
            roomCurtainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one state query per curtain of type 1 or 2, skipping other types, with the channel
     * packed into one byte: channel 3 becomes {0x03} and channel 260 becomes {0x04}. The spinner
     * stops once all queries are sent, or at once when the room has no curtains. Replies are
     * handled later through the Cmd0032 and Cmd0034 events.
     */
    private void init() {
        List<tbl_Curtain> tbl_curtainList = LightUtils.getInstance().getCurtainTypeList(roomID);
        Logger.d("curtain======for========tbl_curtainList==="+tbl_curtainList.size());
        if(tbl_curtainList.size()>0){
            Thread thread = new Thread(() -> {
                try {
                    for (int i = 0; i < tbl_curtainList.size(); i++) {
                        int curtainType = tbl_curtainList.get(i).getCurtainType();
                        int subnetID = tbl_curtainList.get(i).getSubnetID();
                        int deviceID = tbl_curtainList.get(i).getDeviceID();
                        int channel = tbl_curtainList.get(i).getSwitchNo();
                        Logger.d("curtain======for========curtainType==="+curtainType+
                                "===subnetID==="+subnetID+
                                "===deviceID==="+deviceID+
                                "===channel==="+channel+
                                "===channel==="+tbl_curtainList.get(i).getCurtainID());
                        if (curtainType == 1 || curtainType == 2) {
                            byte[] curtainCHList = new byte[]{(byte) (channel & 0xff)};
                            UdpClient.getInstance().checkCurtainState(subnetID, deviceID, curtainCHList);
                        }
                    }
                    if(this.sflRoomCurtain!=null){
                        sflRoomCurtain.finishRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            thread.start();
        }else {
            sflRoomCurtain.finishRefresh();
        }
    }

    /**
     * 1.获取单个回路状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event data) {
        if (data.getCmd() != null) {
            controlCurtainState(data.getCmd());
        } else {
            showLostToast(data.getSubnetID(), data.getDeviceID());
        }
    }

    /**
     * Reads a single-channel reply with subnet at byte 1, device at byte 2, channel at byte 9 and
     * level at byte 11, so frames shorter than 12 bytes are ignored. The 0xFF mask reads 0xC8 as
     * 200, not -56. For example, bytes 1, 20, channel 2 and level 0x32 set curtain 1-20 channel 2
     * to 50.
     */
    private void controlCurtainState(byte[] cmd) {
        if (cmd.length < 12) {
            return;
        }
        int subnet = cmd[1] & 0xFF;
        int deviceId = cmd[2] & 0xFF;
        int channel = cmd[9] & 0xFF;
        // Frames whose subnet, device and channel match no entry of getCurtainListOther for this
        // room are dropped before any database work.
        if(!isContainsCurtain(subnet,deviceId,channel,0)){
            return;
        }
        List<tbl_Curtain> tbl_curtainList = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < tbl_curtainList.size(); i++) {
            int subnetID1 = tbl_curtainList.get(i).getSubnetID();
            int deviceID1 = tbl_curtainList.get(i).getDeviceID();
            int channel1 = tbl_curtainList.get(i).getSwitchNo();
            Long curtainID = tbl_curtainList.get(i).getCurtainID();

            int subnetID2 = cmd[1] & 0xFF;
            int deviceID2 = cmd[2] & 0xFF;
            int channel2 = cmd[9] & 0xFF;
            if (subnetID2 == subnetID1 && deviceID1 == deviceID2 && channel1 == channel2) {
                tbl_Curtain tbl_curtain = tbl_CurtainSelectDao.queryByTheCurtainID(curtainID);
                tbl_curtain.setPercentage(cmd[11] & 0xFF);
                tbl_CurtainSelectDao.updateOneData(tbl_curtain);
            }
        }
        if(roomCurtainAdapter!=null){
            roomCurtainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 2.总刷新回来的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event data) {
        // The spinner stops on every full-state event, even one with no payload or for a device
        // not in this room.
        sflRoomCurtain.finishRefresh();
        if (data.getCmd() != null) {
            checkCurtainState(data.getCmd());
        } else {
            showLostToast(data.getSubnetID(), data.getDeviceID());
        }
    }

    /**
     * The adapter and its two-column GridLayoutManager are created only on the first call, with
     * the curtains loaded then. Later calls reattach the same adapter.
     */
    private void setAdapter() {
        List<tbl_Curtain> tbl_curtainList = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);
        if (roomCurtainAdapter == null) {
            roomCurtainAdapter = new RoomCurtainAdapter(tbl_curtainList,getContext());
            rlvRoomCurtain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        rlvRoomCurtain.setAdapter(roomCurtainAdapter);
    }

    /**
     * Type 0 needs subnet, device and channel to match, while any other type ignores the channel.
     * The search stops at the first match, and an empty list gives false.
     */
    private boolean isContainsCurtain(int bsSubnet,int bsDevice,int bsChannel,int type){
        List<tbl_Curtain> tbl_allList=LightUtils.getInstance().getCurtainListOther(roomID);
        Logger.d("logger===当前页面============================="+"有"+tbl_allList.size()+"个不一样的窗帘");
        boolean isChannelTure=false;
        if(tbl_allList.size()>0){
            for (int i = 0; i < tbl_allList.size(); i++) {
                int subnetID = tbl_allList.get(i).getSubnetID();
                int deviceID = tbl_allList.get(i).getDeviceID();
                int channel = tbl_allList.get(i).getSwitchNo();
                Logger.d("logger===当前页面设备 "+subnetID+"-"+deviceID+"-"+channel);
                if(type==0){//匹配设备和回路
                    if(subnetID==bsSubnet&&deviceID==bsDevice&&channel==bsChannel){
                        isChannelTure=true;
                        break;
                    }
                }else {//只匹配设备
                    if(subnetID==bsSubnet&&deviceID==bsDevice){
                        isChannelTure=true;
                        break;
                    }
                }
            }
        }
        Logger.d("logger===类型"+type+"===局域网设备 "+bsSubnet+"-"+bsDevice+"-"+bsChannel+" 与当前页面窗帘数据是否匹配==="+isChannelTure);
        return isChannelTure;
    }
    /**
     * Applies a full-state frame of at least 10 bytes only if some room curtain shares its subnet
     * and device; the channel argument 1 is ignored because type 1 matches the device alone.
     */
    private void checkCurtainState(byte[] cmd) {
        if (cmd.length < 10) {
            return;
        }
        int bsSubnet = cmd[1] & 0xFF;
        int bsDevice = cmd[2] & 0xFF;
        if(!isContainsCurtain(bsSubnet,bsDevice,1,1)){
            return;
        }
        String cmdStr="";
        // Hex dump for the log, with each byte as two upper-case digits and a trailing space: 0x0A
        // and 0xFF give "0A FF ".
        for (byte b : cmd) {
            String s=Integer.toHexString(b&0xFF);
            if(s.length()==1){
                s="0"+s;
            }
            cmdStr= cmdStr+s.toUpperCase()+" ";
        }
        Logger.d("curtain=======setLightStateData===="+cmdStr);

        List<tbl_Curtain> tbl_curtainList = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < tbl_curtainList.size(); i++) {
            int subnetID1 = tbl_curtainList.get(i).getSubnetID();
            int deviceID1 = tbl_curtainList.get(i).getDeviceID();
            int channel = tbl_curtainList.get(i).getSwitchNo();
            Long curtainID = tbl_curtainList.get(i).getCurtainID();

            int subnetID2 = cmd[1] & 0xFF;
            int deviceID2 = cmd[2] & 0xFF;
            // cmd[9] holds the channel count, channel levels follow from cmd[10]
            if (subnetID2 == subnetID1 && deviceID1 == deviceID2&&(cmd[9] & 0xFF)>=channel&&channel>0&&channel+9<cmd.length) {
                tbl_Curtain tbl_curtain = tbl_CurtainSelectDao.queryByTheCurtainID(curtainID);
                tbl_curtain.setPercentage(cmd[channel+9] & 0xFF);
                tbl_CurtainSelectDao.updateOneData(tbl_curtain);
            }
        }
        if(roomCurtainAdapter!=null){
            roomCurtainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_curtain;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
