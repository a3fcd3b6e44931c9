/*
 * Shows the saved curtains grouped by room, keeps their stored open percentage up to date, and
 * sends open, close and stop commands to every curtain at once. A pull-to-refresh picks the data
 * source: it ends at once when the 485 serial link reports data, and otherwise, based on the
 * stored connection type, it either asks UdpClient for the bulk 00B7 data or queries each curtain
 * on its own. Replies come back as EventBus events on the main thread (B7DataRefreshEvent,
 * Cmd0032Event, Cmd0034Event). Each handler matches the reply to tbl_Curtain rows by subnet,
 * device and channel, writes the percentage to the database, and then calls notifyDataSetChanged
 * on the adapter. The control buttons build a different byte payload for each curtain type and
 * send it through UdpClient.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.device.CurtainEntity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.dao.LightUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.adapter.device.CurtainAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurtainsFragment extends BaseFragment  {

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.sflMainDeviceCurtain)
    SmartRefreshLayout sflMainDeviceCurtain;
    @BindView(R.id.rlvMainDeviceCurtain)
    RecyclerView rlvMainDeviceCurtain;
    @BindView(R.id.llMainDeviceFlip)
    LinearLayout llMainDeviceFlip;


    /**
     * Set once in initAdapter and handed to CurtainAdapter; the event handlers update database
     * rows and notify the adapter, but they never rebuild this list.
     */
    private CurtainAdapter curtainAdapter;
    /**
     * Holds one entry per room that has an ID above 0 and at least one curtain;
     * getCurtainEntityData replaces it before the adapter is created.
     */
    private List<CurtainEntity> curtainEntityList = new ArrayList<>();

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_curtains;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.device_house);

        //初始化Adapter
        initAdapter();

        // The refresh is requested before the listener below is attached, so the first load
        // reaches onRefresh only if the layout fires it after this method returns.
        sflMainDeviceCurtain.autoRefresh();

        sflMainDeviceCurtain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A serial link that already has data needs no network query, so the spinner is
                // simply stopped.
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    sflMainDeviceCurtain.finishRefresh();
                } else {
                    // With no stored connection type this behaves like type 0: use 00B7 when
                    // B6b7Utils allows it, otherwise query each curtain.
                    if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                        // Hawk returns the stored Integer, which is unboxed here; types 1 and 2
                        // always use the 00B7 path or the per-curtain path, and any other value
                        // sends nothing and leaves the refresh running.
                        int serverType = Hawk.get("CONNECT_SERVER_TYPE");//连接方式
                        if (serverType == 0) {
                            if (B6b7Utils.getInstance().isCanGetB7Data()) {
                                // The spinner is stopped before the 00B7 request because its
                                // result arrives later through onB7DataRefreshEvent, which also
                                // calls finishRefresh.
                                sflMainDeviceCurtain.finishRefresh();
                                UdpClient.getInstance().get00B7Data();
                            } else {//发TD读出窗帘数据
                                initCurtainsData();
                            }
                        } else if (serverType == 1) {
                            sflMainDeviceCurtain.finishRefresh();
                            UdpClient.getInstance().get00B7Data();
                        }  else if (serverType == 2) {
                            initCurtainsData();
                        }
                    } else {
                        if (B6b7Utils.getInstance().isCanGetB7Data()) {//发00B7读出灯数据
                            sflMainDeviceCurtain.finishRefresh();
                            UdpClient.getInstance().get00B7Data();
                        } else {//发TD读出窗帘数据
                            initCurtainsData();
                        }
                    }
                }
            }
        });


    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // The list is taken straight from the database, so the first screen shows stored
        // percentages before any device has answered.
        curtainEntityList = getCurtainEntityData();
        curtainAdapter = new CurtainAdapter(curtainEntityList,getContext());
        rlvMainDeviceCurtain.setAdapter(curtainAdapter);
        rlvMainDeviceCurtain.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    /**
     * 获取窗帘列表数据
     * @return
     */
    private List<CurtainEntity> getCurtainEntityData(){
        List<CurtainEntity> dataList = new ArrayList<>();
        List<tbl_Room> roomsList = tbl_RoomSelectDao.queryAll();
        for (int i = 0; i < roomsList.size(); i++) {
            // The room ID goes through String.valueOf so the same parse works whatever numeric
            // type getRoomID returns.
            int roomID = Integer.parseInt(String.valueOf(roomsList.get(i).getRoomID()));
            String roomName = roomsList.get(i).getRoomName();
            // Rooms with an ID of 0 or below are skipped, and so are rooms with no curtains, so
            // empty rooms never get a card.
            if (roomID > 0) {
                List<tbl_Curtain> curtainList = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);
                if (curtainList.size() > 0) {
                    dataList.add(new CurtainEntity(roomID,roomName,curtainList));
                }
            }
        }
        return dataList;
    }

    /**
     * 发送TD读取窗帘数据
     */
    private void initCurtainsData() {
        // Gets the list from LightUtils with argument -1; when it is empty the request thread is
        // skipped and the spinner is stopped directly.
        List<tbl_Curtain> curtainList = LightUtils.getInstance().getCurtainList(-1);
        if (curtainList.size() > 0) {
            // The UDP queries are sent one after another on a background thread so that a long
            // list does not block the UI thread; each answer comes back as a Cmd0034Event.
            new Thread(() -> {
                try {
                    for (int i = 0; i < curtainList.size(); i++) {
                        int subNet = curtainList.get(i).getSubnetID();
                        int deviceId = curtainList.get(i).getDeviceID();
                        // The query payload is one byte, the curtain's switch number narrowed to a
                        // byte.
                        byte[] bytes = new byte[]{(byte) curtainList.get(i).getSwitchNo()};//开始查询
                        UdpClient.getInstance().checkCurtainState(subNet, deviceId,bytes);
                    }
                    // The field may already be null here, because unbinding the view clears it
                    // while this thread is still running.
                    if (sflMainDeviceCurtain != null) {
                        sflMainDeviceCurtain.finishRefresh();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            sflMainDeviceCurtain.finishRefresh();
        }
    }

    /**
     * 获取窗帘列表--去重
     */
    public List<tbl_Curtain> getCurtainList(boolean isFunction02) {
        List<tbl_Curtain> listAllCurtain = tbl_CurtainSelectDao.queryAll();
        List<tbl_Curtain> listOther = new ArrayList<>();//返回
        List<String> listFor = new ArrayList<>();
        if (listAllCurtain.size() > 0) {
            for (int i = 0; i < listAllCurtain.size(); i++) {
                int SubnetID = listAllCurtain.get(i).getSubnetID();
                int DeviceID = listAllCurtain.get(i).getDeviceID();
                int Curtain_Type = listAllCurtain.get(i).getCurtainType();//获取窗帘类型
                String equalStr01 = SubnetID + "_" + DeviceID;
                // Each row is logged twice: once with whether its key was already seen, and once
                // with its type.
                Logger.d("logger===curtain=======筛选curtain===" +listFor.contains(equalStr01));
                Logger.d("logger===curtain=======类型curtain===" +Curtain_Type);
                if (isFunction02){
                    if (!listFor.contains(equalStr01) && Curtain_Type == 2) {//筛选
                        listFor.add(equalStr01);
                        listOther.add(listAllCurtain.get(i));
                    }
                }else {
                    //全部窗帘
                    if (!listFor.contains(equalStr01)) {//筛选
                        listFor.add(equalStr01);
                        listOther.add(listAllCurtain.get(i));
                    }
                }
            }
        }
        return listOther;
    }

    //监听B7数据更新从机数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(final B7DataRefreshEvent b7Data) {
        Logger.d("logger===B7DataRefreshEvent===="+b7Data.refreshType);
        // The spinner is stopped for every refresh type, including failures, before the result is
        // checked.
        if (sflMainDeviceCurtain != null) {
            sflMainDeviceCurtain.finishRefresh();
        }
        // A refreshType of -1 means the data could not be fetched, so the user sees a toast and no
        // curtain is changed.
        if (b7Data.refreshType == -1){//获取数据失败
            ToastUtils.show("Failed to get data");
            return;
        }
        // The Hawk key is scoped to the current database name, so each stored database keeps its
        // own B7 light data.
        String hashTable = "B7_DATA_LIGHT_" + (String) Hawk.get("current_db_name");
        // Only type 0 (light data) carries curtain levels; other refresh types do nothing here
        // beyond stopping the spinner.
        if (b7Data.refreshType == 0) {//0代表的是灯
            //刷新窗帘数据
            if (Hawk.contains(hashTable)){//灯数据不为空
                upDateCurtain(hashTable);
            }
        }
    }

    /**
     * 刷新窗帘数据
     */
    private void upDateCurtain(String hashTable) {
        // The B7 list pairs each device channel with a level; a curtain takes the level of the
        // entry whose subnet, device and channel match its subnet, device and switch number.
        List<LightDevicesEntity> dataAll = Hawk.get(hashTable);
        //获取数据库中的所有窗帘
        List<tbl_Curtain> curtainList = tbl_CurtainSelectDao.queryAll();
        for (int i = 0; i < curtainList.size(); i++) {
            int subNetId = curtainList.get(i).getSubnetID();
            int deviceId = curtainList.get(i).getDeviceID();
            int switchNo = curtainList.get(i).getSwitchNo();

            // The primary key is used to load the row again just before it is updated.
            Long value = curtainList.get(i).getCurtainID();

            for (int j = 0; j < dataAll.size(); j++) {
                int subNet = dataAll.get(j).getSubnetID();
                int deviceID = dataAll.get(j).getDeviceID();
                int channel = dataAll.get(j).getChannel();

                // Every B7 entry is checked against every curtain, so if several entries match one
                // curtain, the last one's level is kept.
                if (subNet == subNetId && deviceId == deviceID && switchNo == channel) {
                    tbl_Curtain curtain = tbl_CurtainSelectDao.queryByTheCurtainID(value);
                    //更新百分比
                    curtain.setPercentage(dataAll.get(j).getLevel());
                    tbl_CurtainSelectDao.updateOneData(curtain);
                }
            }
        }
        //增加adapter的更新
        if (curtainAdapter != null) {
            // Guarded because an event can arrive before initAdapter has run.
            curtainAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.llDeviceCurtains, R.id.ivBack, R.id.ivMainDeviceFlipOn, R.id.ivMainDeviceFlipOff, R.id.tvMainDeviceCurtainAllStop})
    public void onClick(View view) {
        // llDeviceCurtains is bound to this handler but falls through to default, so clicking it
        // does nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                getFragmentManager().popBackStack();
                break;
            case R.id.ivMainDeviceFlipOn://打开
                // The flip background changes on every tap, even when the throttle below blocks
                // the command.
                llMainDeviceFlip.setBackgroundResource(R.drawable.icon_main_device_flip_on);
                // The command is sent only when isFastClick(200) returns true, so rapid repeat
                // taps do not send the whole batch of UDP packets again.
                if (TimeUtils.getInstance(getContext()).isFastClick(200)) {
                    controlAllCurtain(true);
                }
                break;
            case R.id.ivMainDeviceFlipOff://关闭
                llMainDeviceFlip.setBackgroundResource(R.drawable.icon_main_device_flip_off);
                if (TimeUtils.getInstance(getContext()).isFastClick(200)) {
                    controlAllCurtain(false);
                }
                break;
            case R.id.tvMainDeviceCurtainAllStop://停止
                if (TimeUtils.getInstance(getContext()).isFastClick(200)) {
                    stopAllCurtain();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 一键全部开关窗帘
     */
    private void controlAllCurtain(boolean isOpen) {
        // Works on the list LightUtils returns for -1; curtain types 1 and 2 are set by percentage
        // through setCurtainData, types 0, 3 and 4 get direct commands, and any other type is
        // skipped.
        List<tbl_Curtain> listCurtain = LightUtils.getInstance().getCurtainListOther(-1);
        if (listCurtain.size() > 0) {
            for (int i = 0; i < listCurtain.size(); i++) {
                int subNet = listCurtain.get(i).getSubnetID();
                int devID = listCurtain.get(i).getDeviceID();
                int switchNO = listCurtain.get(i).getSwitchNo();
                int switchNO2 = listCurtain.get(i).getSwitchNo2();
                int curtainType = listCurtain.get(i).getCurtainType();
                int reverseControl = listCurtain.get(i).getReverseControl();

                if (isOpen) {
                    // The empty branch lets types 0, 3 and 4 continue to the type-specific
                    // payloads below; every other type ends this iteration with continue.
                    if (curtainType == 0 || curtainType == 3 || curtainType == 4) {
                    } else if (curtainType == 1 || curtainType == 2) {
                        setCurtainData(100, listCurtain.get(i));
                        continue;
                    } else {
                        continue;
                    }
                    // Type 0 goes to switch control as [channel, action], with switch number 0
                    // sent as channel 1; opening sends action 1 in forward mode and 2 in reverse,
                    // so a forward curtain on switch 3 sends [3, 1].
                    if (curtainType == 0) {
                        byte[] bytes;
                        if (reverseControl == 0) {//正向控制
                            if (switchNO == 0) {
                                bytes = new byte[]{(byte) 1, (byte) 1};
                            } else {
                                bytes = new byte[]{(byte) switchNO, (byte) 1};
                            }
                        } else {//反向
                            if (switchNO == 0) {
                                bytes = new byte[]{(byte) 1, (byte) 2};
                            } else {
                                bytes = new byte[]{(byte) switchNO, (byte) 2};
                            }
                        }
                        UdpClient.getInstance().sendDataToSwitchControl((byte) subNet, (byte) devID, bytes);
                    } else if (curtainType == 3) {
                        byte[] bytes;
                        if (reverseControl == 0) {//正向控制
                            bytes = new byte[]{(byte) switchNO, 100, 0, 0};
                        } else {//反向
                            bytes = new byte[]{(byte) switchNO2, 100, 0, 0};
                        }
                        UdpClient.getInstance().sendDataTo0031(subNet, devID, bytes);
                    } else if (curtainType == 4) {
                        byte[] bytes;
                        if (reverseControl == 0) {//正向控制
                            bytes = new byte[]{(byte) switchNO, -1};
                        } else {//反向
                            bytes = new byte[]{(byte) switchNO2, -1};
                        }
                        UdpClient.getInstance().sendDataToE0Ec((byte) subNet, (byte) devID, bytes);
                    }

                } else {
                    // Closing mirrors opening: types 1 and 2 are sent 0 percent, and types 0, 3
                    // and 4 swap the action or the channel used for opening.
                    if (curtainType == 0 || curtainType == 3 || curtainType == 4) {
                    } else if (curtainType == 1 || curtainType == 2) {
                        setCurtainData(0, listCurtain.get(i));
                        continue;
                    } else {
                        continue;
                    }
                    // For type 0, forward closing sends action 2 and reverse closing sends action
                    // 1, the reverse of the open case.
                    if (curtainType == 0) {
                        byte[] bytes;
                        if (reverseControl == 0) {//正向控制
                            if (switchNO == 0) {
                                bytes = new byte[]{(byte) 1, (byte) 2};
                            } else {
                                bytes = new byte[]{(byte) switchNO, (byte) 2};
                            }
                        } else {//反向
                            if (switchNO == 0) {
                                bytes = new byte[]{(byte) 1, (byte) 1};
                            } else {
                                bytes = new byte[]{(byte) switchNO, (byte) 1};
                            }
                        }
                        UdpClient.getInstance().sendDataToSwitchControl((byte) subNet, (byte) devID, bytes);
                    } else if (curtainType == 3) {
                        byte[] bytes;
                        if (reverseControl == 0) {//正向控制
                            bytes = new byte[]{(byte) switchNO2, 100, 0, 0};
                        } else {//反向
                            bytes = new byte[]{(byte) switchNO, 100, 0, 0};
                        }
                        UdpClient.getInstance().sendDataTo0031(subNet, devID, bytes);
                    } else if (curtainType == 4) {
                        byte[] bytes;
                        if (reverseControl == 0) {//正向控制
                            bytes = new byte[]{(byte) switchNO2, -1};
                        } else {//反向
                            bytes = new byte[]{(byte) switchNO, -1};
                        }
                        UdpClient.getInstance().sendDataToE0Ec((byte) subNet, (byte) devID, bytes);
                    }

                }
            }
        }
    }

    /**
     * 一键全部停止窗帘
     */
    private void stopAllCurtain() {
        // Stop uses the same curtain list as open and close, so the same curtains are covered.
        List<tbl_Curtain> listCurtain = LightUtils.getInstance().getCurtainListOther(-1);
        for (int i = 0; i < listCurtain.size(); i++) {
            int subNet = listCurtain.get(i).getSubnetID();
            int devID = listCurtain.get(i).getDeviceID();
            int switchNO = listCurtain.get(i).getSwitchNo();
            int curtainType = listCurtain.get(i).getCurtainType();
            // Types 1 and 2 are driven by percentage and have no stop command. A switchNo of 0 is
            // sent as channel 1, as for open and close.
            if (curtainType == 0) {
                byte[] bytes = new byte[]{(byte) (switchNO == 0 ? 1 : switchNO), (byte) 0};
                UdpClient.getInstance().sendDataToSwitchControl((byte) subNet, (byte) devID, bytes);
            } else if (curtainType == 3) {
                UdpClient.getInstance().sendDataTo0031(subNet, devID, new byte[]{(byte) switchNO, 0, 0, 0});
                UdpClient.getInstance().sendDataTo0031(subNet, devID, new byte[]{(byte) listCurtain.get(i).getSwitchNo2(), 0, 0, 0});
            } else if (curtainType == 4) {
                byte[] bytes = new byte[]{(byte) listCurtain.get(i).getSwitchNo3(), -1};
                UdpClient.getInstance().sendDataToE0Ec((byte) subNet, (byte) devID, bytes);
            }
        }
    }

    /**
     * 开关窗帘控制
     *
     * @param percent 百分比数值
     */
    private void setCurtainData(int percent, tbl_Curtain curtain) {
        // Only types 1 and 2 send anything; for any other type this method does nothing.
        int CurtainType = curtain.getCurtainType();
        if (!(CurtainType == 1)) {
            // Type 2 sends switchNo as it is, with no mapping of 0 to 1.
            if (CurtainType == 2) {
                byte[] bytes;
                if (curtain.getReverseControl() == 0) {//正向控制
                    bytes = new byte[]{(byte) curtain.getSwitchNo(), (byte) percent, 0, 0};//结尾要补两个数据
                } else {//反向
                    // Reverse mode inverts the percentage, so a request for 100 percent (open)
                    // sends 0 and a request for 30 sends 70.
                    bytes = new byte[]{(byte) curtain.getSwitchNo(), (byte) (100 - percent), 0, 0};//结尾要补两个数据
                }
                UdpClient.getInstance().sendDataTo0031(curtain.getSubnetID(), curtain.getDeviceID(), bytes);
            }
        } else {
            // Type 1 maps switch number 0 to channel 1 and otherwise uses the same 0031 layout as
            // type 2: [channel, percent, 0, 0].
            byte[] bytes;
            if (curtain.getReverseControl() == 0) {//正向控制
                if (curtain.getSwitchNo() == 0) {
                    bytes = new byte[]{(byte) 1, (byte) percent, 0, 0};
                } else {
                    bytes = new byte[]{(byte) curtain.getSwitchNo(), (byte) percent, 0, 0};
                }
            } else {//反向
                if (curtain.getSwitchNo() == 0) {
                    bytes = new byte[]{(byte) 1, (byte) (100 - percent), 0, 0};
                } else {
                    bytes = new byte[]{(byte) curtain.getSwitchNo(), (byte) (100 - percent), 0, 0};
                }
            }
            UdpClient.getInstance().sendDataTo0031(curtain.getSubnetID(), curtain.getDeviceID(), bytes);
        }
    }


    //刷新当前窗帘状态
    /**
     * 接收到发送成功的指令,可以做数据重复刷新验证
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event cmd0032Event) {
        // A null command means the control reply failed; showLostToast gets the subnet and device
        // that did not answer, and the refresh spinner is left as it is.
        if (cmd0032Event.getCmd() != null) {
            updateFormControl(cmd0032Event.getCmd());
        } else {//获取失败
            showLostToast(cmd0032Event.getSubnetID(), cmd0032Event.getDeviceID());
        }
    }

    /**
     * 获取TD主动上传的窗帘状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event event) {
        // Each per-curtain query answer stops the spinner, including answers whose command is
        // null.
        sflMainDeviceCurtain.finishRefresh();
        if (event.getCmd() != null) {
            checkCurtainState(event.getCmd());
        } else {//获取失败
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * 获取主动发送控制的主动上报数据
     *
     * @param bytes
     */
    private void updateFormControl(byte[] bytes) {
        // Reads the reply at fixed offsets: byte 1 is the subnet, byte 2 the device, byte 9 the
        // channel and byte 11 the percentage, so the array must be at least 12 bytes long.
        int subNet01 = bytes[1] & 0xff;
        int deviceId01 = bytes[2] & 0xff;
        int switchNo01 = bytes[9] & 0xff;//当前control
        // The rows are updated only if a curtain in the LightUtils list matches subnet, device and
        // channel exactly; replies for other devices are ignored.
        if (isContainsCurtain(subNet01, deviceId01, switchNo01, 0)) {
            List<tbl_Curtain> curtainList = tbl_CurtainSelectDao.queryAll();
            for (int i = 0; i < curtainList.size(); i++) {
                int subNetId = curtainList.get(i).getSubnetID();
                int deviceId = curtainList.get(i).getDeviceID();
                int switchNo = curtainList.get(i).getSwitchNo();
                Long value = curtainList.get(i).getCurtainID();
                // This scan covers every row in the database, not just the filtered list, so
                // duplicate rows with the same subnet, device and channel all receive the new
                // percentage.
                if ((bytes[1] & 0xff) == subNetId) {
                    if ((bytes[2] & 0xff) == deviceId) {
                        if ((bytes[9] & 0xff) == switchNo) {
                            tbl_Curtain curtain = tbl_CurtainSelectDao.queryByTheCurtainID(value);
                            //更新百分比
                            curtain.setPercentage(bytes[11] & 0xff);
                            tbl_CurtainSelectDao.updateOneData(curtain);
                        }
                    }
                }
            }
            //增加adapter的更新
            if (curtainAdapter != null) {
                curtainAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 验证当前页面是否有此窗帘--有则更新，没有忽略
     *
     * @param subNet 局域网
     * @param device 设备ID
     * @param Sno    通道--details--无view
     * @return
     */
    private boolean isContainsCurtain(int subNet, int device, int Sno, int type) {
        // Mode 0 needs subnet, device and channel to match; any other mode matches on subnet and
        // device alone and stops at the first hit. An empty list always gives false.
        boolean isContains = false;
        List<tbl_Curtain> listFilter = LightUtils.getInstance().getCurtainListOther(-1);

        Logger.d("logger===当前页面=============================有" + listFilter.size() + "个不一样的窗帘");
        if (listFilter.size() > 0) {
            for (int i = 0; i < listFilter.size(); i++) {
                int tempSubnetID = listFilter.get(i).getSubnetID();
                int tempDeviceID = listFilter.get(i).getDeviceID();
                int tempSwitchNo = listFilter.get(i).getSwitchNo();
                Logger.d("logger===当前页面设备 " + tempSubnetID + "-" + tempDeviceID + "-" + tempSwitchNo);
                if (type == 0) {//完全匹配
                    if (tempSubnetID == subNet && tempDeviceID == device && tempSwitchNo == Sno) {
                        isContains = true;
                        break;
                    }
                } else {//只取一个（第一个）
                    if (tempSubnetID == subNet && tempDeviceID == device) {
                        isContains = true;
                        break;
                    }
                }
            }
        }
        Logger.d("logger===类型" + type + "===局域网设备 " + subNet + "-" + device + "-" + Sno + " 与当前页面窗帘数据是否匹配===" + isContains);
        return isContains;
    }

    /**
     * TD主动上传的数据 窗帘状态
     *
     * @param bytes
     */
    private void checkCurtainState(byte[] bytes) {
        // Builds a hex dump for the log with two upper-case digits per byte, so byte 10 becomes
        // "0A " and byte -1 becomes "FF ".
        String data = "";
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xff);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            data += hex.toUpperCase() + " ";
        }
        Logger.d("curtain=======setLightStateData====" + data);

        List<tbl_Curtain> curtainList = tbl_CurtainSelectDao.queryAll();
        for (int i = 0; i < curtainList.size(); i++) {
            int subNetId = curtainList.get(i).getSubnetID();
            int deviceId = curtainList.get(i).getDeviceID();
            int switchNo = curtainList.get(i).getSwitchNo();
            Long value = curtainList.get(i).getCurtainID();
            byte subNet = bytes[1];
            byte deviceID = bytes[2];
            if ((subNet & 0xff) == subNetId) {
                if (deviceId == (deviceID & 0xff)) {
                    // Byte 9 holds the number of channels in the report, and the percentages
                    // follow from byte 10. A curtain with switch number 2 in a report with 4
                    // channels reads byte 11. Rows with switch number 0 are never updated here.
                    if ((bytes[9] & 0xff) >= switchNo) {
                        if (switchNo > 0 && (bytes[9] & 0xff) >= switchNo) {
                            // Switch number n sits at index 9 + n, so the array must hold at least
                            // 10 + n bytes.
                            int sNo = 9 + switchNo;
                            tbl_Curtain curtain = tbl_CurtainSelectDao.queryByTheCurtainID(value);
                            //更新百分比
                            curtain.setPercentage(bytes[sNo] & 0xff);
                            //更新数据库
                            tbl_CurtainSelectDao.updateOneData(curtain);
                        }
                    }
                }
            }
        }
        //增加adapter的更新
        if (curtainAdapter != null) {
            curtainAdapter.notifyDataSetChanged();
        }
    }


}
