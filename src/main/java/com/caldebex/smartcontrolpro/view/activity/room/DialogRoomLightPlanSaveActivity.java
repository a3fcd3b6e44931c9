/*
 * Saves a room's light schedules to devices. On start it copies stored schedule titles onto four
 * database schedule rows and merges the four stored fragment lists into allData. It then groups
 * the selected items by subnet and device into saveData, and a background thread builds and sends
 * one UDP packet per device. For each packet it posts to handlerData, which shows the device in
 * the title and starts setLoading's progress animation through handler. Replies arrive on the main
 * thread through onRoomLightPlanCmdEventData, which counts OK replies and closes the dialog once
 * every device has been sent to and has answered.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Schedule;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ScheduleSelectDao;
import com.caldebex.smartcontrolpro.model.entity.LightPlanFragmentEntity;
import com.caldebex.smartcontrolpro.model.entity.LightPlanFragmentSaveEntity;
import com.caldebex.smartcontrolpro.model.entity.SubnetIDAndDeviceIDEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogRoomLightPlanSaveActivity extends BaseActivity {

    @BindView(R.id.tvDialogRoomLightPlanTitle)
    TextView tvDialogRoomLightPlanTitle;                //弹窗标题
    @BindView(R.id.pbDialogRoomLightPlan)
    ProgressBar pbDialogRoomLightPlan;                  //进度条
    @BindView(R.id.tvDialogRoomLightPlanProgressText)
    TextView tvDialogRoomLightPlanProgressText;         //进度文本
    @BindView(R.id.tvDialogRoomLightPlanNext)
    TextView tvDialogRoomLightPlanNext;                 //下一步
    /**
     * Written into header byte 1 of every packet; no method here assigns it, so every packet
     * carries 0 there.
     */
    private int currentNum = 0;                             //当前页
    /**
     * Recomputed for every packet as saveData.size() / 20 + 1 and written into header byte 2; 3
     * devices give 1 and 25 devices give 2.
     */
    private int allNum = 0;                                 //总页数
    /**
     * Volatile because the sending thread increments it while the main-thread reply handler
     * compares it with saveData.size().
     */
    private volatile int setRequest = 0;                    //保存请求次数
    /**
     * It is never reset, so one dialog instance counts the replies for a single save run.
     */
    private int okReplies = 0;                              //OK回复次数 (main thread only)

    /**
     * Holds every item from the four stored fragment lists, selected or not, in list order 1 to 4;
     * initData fills it once.
     */
    List<LightPlanFragmentEntity> allData = new ArrayList<>();     //总数据

    /**
     * One entry per distinct subnet/device pair, holding only that device's selected items; the
     * sending thread reads it after initData has built it, and the reply handler uses its size as
     * the device count.
     */
    List<LightPlanFragmentSaveEntity> saveData = new ArrayList<>();     //保存数据

    /**
     * Lets the animation thread drive the progress bar by posting messages; msg.what is the
     * percentage, 0 to 100.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int num = msg.what;
            pbDialogRoomLightPlan.setProgress(num);
            // Step 0 starts every animation run and shows a waiting text instead of 0%.
            if (num == 0) {
                tvDialogRoomLightPlanProgressText.setText("waiting...");
            } else {
                tvDialogRoomLightPlanProgressText.setText(num + "%");
            }
        }
    };

    /**
     * Receives one message per device from the sending thread; msg.obj is that device's
     * SubnetIDAndDeviceIDEntity, and msg.what is 1 for the last device and 0 otherwise.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            SubnetIDAndDeviceIDEntity subnetIDAndDeviceIDEntity = (SubnetIDAndDeviceIDEntity) msg.obj;
            // Shown as subnet-device, for example 1-25.
            String subnetIDAndDeviceID = subnetIDAndDeviceIDEntity.getSubnetID() + "-" + subnetIDAndDeviceIDEntity.getDeviceID();

            tvDialogRoomLightPlanTitle.setText(subnetIDAndDeviceID);
            // Every device restarts the progress animation, so with several devices several
            // animation threads can post to handler at the same time.
            setLoading();
            // The Next view stays visible while more devices follow and is hidden for the last
            // one.
            switch (msg.what) {
                case 0:
                    tvDialogRoomLightPlanNext.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvDialogRoomLightPlanNext.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * @desc  获取布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_light_plan_save;
    }

    /**
     * @desc  初始化控件
     */
    @Override
    protected void initViews() {
        //更新计划标题
        initDao();
        //初始化数据
        initData();
    }

    /**
     *  更新计划标题
     */
    private void initDao(){
        // If the key is absent and Hawk.get yields null, unboxing it to int throws
        // NullPointerException.
        int roomId =(Integer) Hawk.get("current_room_id");
        // Looks up the room's four schedule rows, passing 0 to 3 as the second argument and 0 as
        // the third; any of them may be null and is then skipped below.
        tbl_Schedule roomLightPlan1 = tbl_ScheduleSelectDao.queryByTheRoomID(roomId, 0,0);
        tbl_Schedule roomLightPlan2 = tbl_ScheduleSelectDao.queryByTheRoomID(roomId, 1,0);
        tbl_Schedule roomLightPlan3 = tbl_ScheduleSelectDao.queryByTheRoomID(roomId, 2,0);
        tbl_Schedule roomLightPlan4 = tbl_ScheduleSelectDao.queryByTheRoomID(roomId, 3,0);

        // A row is updated only when both the row and its stored title exist; the title replaces
        // the row's schedule remark and is written back.
        if (roomLightPlan1 != null && Hawk.contains("RoomLightPlan1FragmentTitle")) {
            roomLightPlan1.setScheduleRemark((String) Hawk.get("RoomLightPlan1FragmentTitle"));
            tbl_ScheduleSelectDao.updateOneData(roomLightPlan1);
        }
        if (roomLightPlan2 != null && Hawk.contains("RoomLightPlan2FragmentTitle")) {
            roomLightPlan2.setScheduleRemark((String) Hawk.get("RoomLightPlan2FragmentTitle"));
            tbl_ScheduleSelectDao.updateOneData(roomLightPlan2);
        }
        if (roomLightPlan3 != null && Hawk.contains("RoomLightPlan3FragmentTitle")) {
            roomLightPlan3.setScheduleRemark((String) Hawk.get("RoomLightPlan3FragmentTitle"));
            tbl_ScheduleSelectDao.updateOneData(roomLightPlan3);
        }
        if (roomLightPlan4 != null && Hawk.contains("RoomLightPlan4FragmentTitle")) {
            roomLightPlan4.setScheduleRemark((String) Hawk.get("RoomLightPlan4FragmentTitle"));
            tbl_ScheduleSelectDao.updateOneData(roomLightPlan4);
        }
    }


    /**
     *  初始化数据
     */
    private void initData() {
        // Each of the four stored lists is optional; a missing key adds nothing, so allData can
        // end up empty, and then nothing is sent.
        if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
            List<LightPlanFragmentEntity> roomLightPlanFragment1Entity = (List<LightPlanFragmentEntity>) Hawk.get("RoomLightPlan1FragmentEntity");
            Logger.d("LightPlan=====Fragment1==="+roomLightPlanFragment1Entity.size());
            for (int i = 0; i < roomLightPlanFragment1Entity.size(); i++) {
                allData.add(roomLightPlanFragment1Entity.get(i));
            }
        }

        if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
            List<LightPlanFragmentEntity> roomLightPlanFragment2Entity = (List<LightPlanFragmentEntity>) Hawk.get("RoomLightPlan2FragmentEntity");
            Logger.d("LightPlan=====Fragment2==="+roomLightPlanFragment2Entity.size());
            for (int i = 0; i < roomLightPlanFragment2Entity.size(); i++) {
                allData.add(roomLightPlanFragment2Entity.get(i));
            }
        }

        if (Hawk.contains("RoomLightPlan3FragmentEntity")) {
            List<LightPlanFragmentEntity> roomLightPlanFragment3Entity = (List<LightPlanFragmentEntity>) Hawk.get("RoomLightPlan3FragmentEntity");
            Logger.d("LightPlan=====Fragment3==="+roomLightPlanFragment3Entity.size());
            for (int i = 0; i < roomLightPlanFragment3Entity.size(); i++) {
                allData.add(roomLightPlanFragment3Entity.get(i));
            }
        }

        if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
            List<LightPlanFragmentEntity> roomLightPlanFragment4Entity = (List<LightPlanFragmentEntity>) Hawk.get("RoomLightPlan4FragmentEntity");
            Logger.d("LightPlan=====Fragment4==="+roomLightPlanFragment4Entity.size());
            for (int i = 0; i < roomLightPlanFragment4Entity.size(); i++){
                allData.add(roomLightPlanFragment4Entity.get(i));
            }
        }

        if (allData.size() > 0) {
            for (int i = 0; i < allData.size(); i++) {
                // Unselected items still go through the grouping below, but only selected items
                // add data.
                boolean whetherToSave = allData.get(i).isClick();                                    //是否保存
                String subnetID = allData.get(i).getSubnetID();                                      //Sub
                String deviceID = allData.get(i).getDeviceID();                                      //Dev
                String channel = allData.get(i).getChannel();                                        //Channel
                int type = allData.get(i).getType();                                                 //Type
                int channelInt = allData.get(i).getChannelInt();                                     //Channel
                int scheduleNo = allData.get(i).getScheduleNo();                                        //ScheduleNo
                int control = allData.get(i).getControl();                                           //control
                int timeType = allData.get(i).getTimeType();                                         //TimeType
                int timeOffset = allData.get(i).getTimeOffset();                                     //TimeOffset
                int min = allData.get(i).getMin();                                                   //Min
                int[] weekArray = allData.get(i).getWeekArray();                                       //WeekNo
                int channelValue = allData.get(i).getChannelValue();                                 //ChannelValue

                // Builds the weekday mask with weekArray[6] as the most significant digit, so
                // weekArray[0] becomes bit 0: [1,0,0,0,0,0,1] gives "1000001", which is 65. Every
                // element must be 0 or 1, otherwise parseInt with radix 2 throws
                // NumberFormatException.
                String wk = "" + weekArray[6] + weekArray[5] + weekArray[4] + weekArray[3] + weekArray[2] + weekArray[1] + weekArray[0];//选择星期
                int weekInt = Integer.parseInt(wk, 2);                                             //weekInt

                Logger.d("LightPlan====="+"Sub==="+subnetID+"==="+"Dev==="+deviceID+"==="+"Cha==="+channel+"==="+
                        "type==="+type+"==="+"cha==="+channelInt+"==="+"sch==="+scheduleNo+"==="+
                        "con==="+control+"==="+"time==="+timeType+"==="+"tos==="+timeOffset+"==="+
                        "min==="+min+"==="+"week==="+weekInt+"==="+"cv==="+channelValue);
                // Types other than 2 name one device and one channel as decimal strings; type 2
                // holds parallel lists joined by underscores.
                if (type != 2) {
                    int iSub = Integer.parseInt(subnetID);
                    int iDev = Integer.parseInt(deviceID);
                    int iGr = Integer.parseInt(channel);
                    boolean flag = true;
                    // Linear search for an entry with the same subnet and device, so each pair
                    // appears at most once in saveData.
                    for (int j = 0; j < saveData.size(); j++) {
                        if (saveData.get(j).getSubnetID() == iSub && saveData.get(j).getDeviceID() == iDev) {
                            // A matching entry gets the item appended only if the item is
                            // selected; either way the search stops and no new entry is created.
                            if (whetherToSave) {
                                List<LightPlanFragmentSaveEntity.DataBean> dataBeans = saveData.get(j).getData();
                                LightPlanFragmentSaveEntity.DataBean dataBean = new LightPlanFragmentSaveEntity.DataBean(iSub, iDev, iGr,
                                        scheduleNo, control, timeType, timeOffset, min, weekInt, channelValue);
                                dataBeans.add(dataBean);
                                // The entry is rebuilt around the same list object, so the
                                // appended item stays in saveData.
                                LightPlanFragmentSaveEntity saveEntity = new LightPlanFragmentSaveEntity(iSub, iDev, dataBeans);
                                saveData.set(j, saveEntity);
                            }
                            flag = false;
                            break;
                        }
                    }
                    // A new entry is created only for a selected item, so every device in saveData
                    // has at least one item to send.
                    if (flag) {
                        if (whetherToSave) {
                            List<LightPlanFragmentSaveEntity.DataBean> dataBeans = new ArrayList<>();
                            LightPlanFragmentSaveEntity.DataBean dataBean = new LightPlanFragmentSaveEntity.DataBean(iSub, iDev, iGr,
                                    scheduleNo, control, timeType, timeOffset, min, weekInt, channelValue);
                            dataBeans.add(dataBean);
                            LightPlanFragmentSaveEntity saveEntity = new LightPlanFragmentSaveEntity(iSub, iDev, dataBeans);
                            saveData.add(saveEntity);
                        }
                    }
                } else {
                    Logger.d("LightPlan====="+"WeekArray0==="+ weekArray[6]+"==="+"WeekArray1==="+ weekArray[5]+"==="
                    +"WeekArray2==="+ weekArray[4]+"==="+"WeekArray3==="+ weekArray[3]+"==="+"WeekArray4==="
                            + weekArray[2]+"==="+"WeekArray5==="+ weekArray[1]+"==="+"WeekArray6==="+ weekArray[0]);

                    // Elements at the same index form one target: subnet "1_1", device "2_3" and
                    // channel "4_5" give (1,2,4) and (1,3,5). devList and groupList must be at
                    // least as long as subList, or indexing throws.
                    String[] subList = subnetID.split("_");
                    String[] devList = deviceID.split("_");
                    String[] groupList = channel.split("_");

                    // Every target gets the same schedule fields and is grouped exactly like a
                    // single device above.
                    for (int k = 0; k < subList.length; k++) {
                        int iSub = Integer.parseInt(subList[k]);
                        int iDev = Integer.parseInt(devList[k]);
                        int iGr = Integer.parseInt(groupList[k]);
                        boolean flag = true;
                        for (int j = 0; j < saveData.size(); j++) {
                            if (saveData.get(j).getSubnetID() == iSub && saveData.get(j).getDeviceID() == iDev) {
                                if (whetherToSave) {
                                    List<LightPlanFragmentSaveEntity.DataBean> dataBeans = saveData.get(j).getData();
                                    LightPlanFragmentSaveEntity.DataBean dataBean = new LightPlanFragmentSaveEntity.DataBean(iSub, iDev, iGr,
                                            scheduleNo, control, timeType, timeOffset, min, weekInt, channelValue);
                                    dataBeans.add(dataBean);
                                    LightPlanFragmentSaveEntity saveEntity = new LightPlanFragmentSaveEntity(iSub, iDev, dataBeans);
                                    saveData.set(j, saveEntity);
                                }
                                flag = false;
                                break;
                            }
                        }
                        if (flag) {
                            if (whetherToSave) {
                                List<LightPlanFragmentSaveEntity.DataBean> dataBeans = new ArrayList<>();
                                LightPlanFragmentSaveEntity.DataBean dataBean = new LightPlanFragmentSaveEntity.DataBean(iSub, iDev, iGr,
                                        scheduleNo, control, timeType, timeOffset, min, weekInt, channelValue);
                                dataBeans.add(dataBean);
                                LightPlanFragmentSaveEntity saveEntity = new LightPlanFragmentSaveEntity(iSub, iDev, dataBeans);
                                saveData.add(saveEntity);
                            }
                        }
                    }
                }
            }
            // Sending runs off the main thread and reads saveData, which nothing changes after
            // this point.
            if (saveData.size() > 0) {
                new Thread(() -> {
                    for (int i = 0; i < saveData.size(); i++) {
                        // Counted before the packet goes out, so by the time a device can reply,
                        // its packet is already included in setRequest.
                        setRequest++;
                        int subnetID = saveData.get(i).getSubnetID();
                        int deviceID = saveData.get(i).getDeviceID();
                        SubnetIDAndDeviceIDEntity subnetIDAndDeviceIDEntity = new SubnetIDAndDeviceIDEntity(subnetID, deviceID);
                        Message msg = handlerData.obtainMessage();
                        // The last device is marked so that handlerData hides the Next view.
                        if (i == saveData.size() - 1) {
                            msg.what = 1;
                        } else {
                            msg.what = 0;
                        }
                        msg.obj = subnetIDAndDeviceIDEntity;
                        handlerData.sendMessage(msg);

                        // Packet length is 4 header bytes plus 9 bytes per item; 2 items give 22
                        // bytes, with the second item starting at index 13. saveSize is cast to a
                        // byte in the header, so counts above 255 wrap.
                        int saveSize = saveData.get(i).getData().size();
                        allNum = saveData.size() / 20 + 1;
                        byte[] sendData = new byte[saveSize * 9 + 4];
                        // The reply handler checks for this same 0x23 value at bytes[9] to match
                        // replies to this save.
                        sendData[0] = 0X23;
                        sendData[1] = (byte) currentNum;
                        sendData[2] = (byte) allNum;
                        sendData[3] = (byte) saveSize;

                        for (int j = 0; j < saveSize; j++) {
                            int channelInt = saveData.get(i).getData().get(j).getChannelInt();
                            int scheduleNo = saveData.get(i).getData().get(j).getScheduleNo();
                            int control = saveData.get(i).getData().get(j).getControl();
                            int timeType = saveData.get(i).getData().get(j).getTimeType();
                            int timeOffset = saveData.get(i).getData().get(j).getTimeOffset();
                            int min = saveData.get(i).getData().get(j).getMin();
                            int weekInt = saveData.get(i).getData().get(j).getWeekInt();
                            int channelValue = saveData.get(i).getData().get(j).getChannelValue();

                            // The channel is sent zero-based, so stored channel 1 goes out as 0.
                            sendData[4 + j * 9] = (byte) (channelInt - 1);                   //Channel
                            sendData[5 + j * 9] = (byte) scheduleNo;                             //ScheduleNo
                            sendData[6 + j * 9] = (byte) control;                            //Control
                            sendData[7 + j * 9] = (byte) timeType;                           //TimeType
                            sendData[8 + j * 9] = (byte) timeOffset;                         //TimeOffset
                            // The minute value is split high byte first: 300 becomes 0x01 followed
                            // by 0x2C.
                            sendData[9 + j * 9] = (byte) ((min >> 8) & 0xFF);                //Minute Byte9
                            sendData[10 + j * 9] = (byte) (min & 0xFF);                      //Minute Byte10
                            // The seven-bit weekday mask is at most 127 and fits in one byte.
                            sendData[11 + j * 9] = (byte) weekInt;                           //Day bit week
                            sendData[12 + j * 9] = (byte) channelValue;                     //Value
                        }
                        CurrentUdpState.isRun = true;
                        //发送数据
                        UdpClient.getInstance().sendDataToLightPlan2024((byte) subnetID, (byte) deviceID, sendData);
                    }
                }).start();
            }
        }
    }

    /**
     *  设置加载动画
     */
    private void setLoading() {
        // Waits 100 ms, then posts 101 steps from 0 to 100 about 8 ms apart, so one run takes
        // roughly 0.9 s plus scheduling delays; an interrupt ends the run and is only printed.
        new Thread(() -> {
            try {
                Thread.sleep(100);
                for (int i = 0; i <= 100; i++) {
                    Message msg = handler.obtainMessage();
                    msg.what = i;
                    handler.sendMessage(msg);
                    Thread.sleep(8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * @desc  注册点击事件
     */
    @OnClick({R.id.ivDialogRoomLightPlanClose, R.id.tvDialogRoomLightPlanNext})
    public void onClick(View view) {
        // Only the close view has a branch; a click on Next reaches this method and does nothing.
        if (view.getId() == R.id.ivDialogRoomLightPlanClose) {
            finish();
        }
    }

    /**
     * @desc  初始化Presenter
     */
    @Override
    protected void initPresenter() {

    }

    /**
     * @desc  加载Resources
     */
    @Override
    protected boolean isResources() {
        return false;
    }

    /**
     * @desc  EventBus监听返回信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLightPlanCmdEventData(CmdEvent event) {
        // An event without a command byte array produces a lost-connection toast for its subnet
        // and device and leaves the counters unchanged.
        if (event.getCmd() != null) {
            byte[] bytes = event.getCmd();
            int code = event.getCode();                     //业务码
            // Only replies with business code 0x2024 whose byte 9 echoes the 0x23 header are
            // handled; the reply array must therefore be at least 12 bytes long.
            if (code == 0x2024) {
                if (bytes[9] == 0X23) {
                    // Masking with 0xFF turns the signed status byte into 0 to 255, so 0xF8
                    // compares as the positive int 248.
                    int state = (bytes[11] & 0XFF);
                    switch (state) {
                        case 0XF8:                          //OK
                            // Closes only once every device packet has been counted as sent and
                            // every device has replied OK. An OK reply that arrives earlier is
                            // counted but does not close the dialog.
                            if (++okReplies >= saveData.size() && setRequest == saveData.size()) {
                                showToast("Save successfully");
                                finish();
                            }
                            break;
                    }
                }
            }
        } else {
            int subnetID = event.getSubnetID();
            int deviceID = event.getDeviceID();
            showToast(subnetID + "-" + deviceID + " lost connection");
        }
    }

}
