/*
 * Queries each lighting device listed in a stored plan for its schedules and collects the replies.
 * initViews loads the LightPlanEndEntity list saved under "RoomLightPlanDataEnd". A worker thread
 * walks that list, sending one UDP request per distinct subnet/device pair and posting each pair
 * to handlerData, which shows it in the title and starts a 0–100 progress run through handler.
 * Replies arrive as CmdEvent objects on the main thread, are parsed into PlanInfoEntity records
 * and re-saved as one list under "planInfoEntityList". After the last plan entry the worker posts
 * a RoomLightPlanData event and finishes the activity.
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
import com.caldebex.smartcontrolpro.model.entity.LightPlanEndEntity;
import com.caldebex.smartcontrolpro.model.entity.PlanInfoEntity;
import com.caldebex.smartcontrolpro.model.entity.SubnetIDAndDeviceIDEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanData;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogRoomLightPlanActivity extends BaseActivity {

    @BindView(R.id.tvDialogRoomLightPlanTitle)
    TextView tvDialogRoomLightPlanTitle;
    @BindView(R.id.pbDialogRoomLightPlan)
    ProgressBar pbDialogRoomLightPlan;
    @BindView(R.id.tvDialogRoomLightPlanProgressText)
    TextView tvDialogRoomLightPlanProgressText;
    @BindView(R.id.tvDialogRoomLightPlanNext)
    TextView tvDialogRoomLightPlanNext;

    /**
     * Parsed replies accumulate here; each reply appends one entry and the full list is rewritten
     * to Hawk.
     */
    private List<PlanInfoEntity> planInfoEntityList = new ArrayList<>();
    private List<LightPlanEndEntity> planListEnd = new ArrayList<>();
    /**
     * Subnet/device pairs already requested in this run, so a device named by several plan entries
     * is queried only once.
     */
    private List<SubnetIDAndDeviceIDEntity> subnetIDAndDeviceIDEntityList = new ArrayList<>();

    /**
     * Created on the main thread with no explicit Looper, so progress values sent from the
     * setLoading thread are applied to the views on the UI thread; msg.what carries the
     * percentage.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int progress = msg.what;
            Logger.d("VersionForceUpdateDialogWrapper -> progress: " + progress);

            pbDialogRoomLightPlan.setProgress(progress);
            if (progress == 0) {
                tvDialogRoomLightPlanProgressText.setText("Initialization...");
            } else {
                tvDialogRoomLightPlanProgressText.setText(progress + "%");
            }
        }
    };

    /**
     * Receives each newly requested device from the worker thread in initViews; msg.what is 1 when
     * the pair came from the final plan entry and 0 otherwise.
     */
    private Handler handlerData = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            SubnetIDAndDeviceIDEntity subnetIDAndDeviceIDEntity = (SubnetIDAndDeviceIDEntity) msg.obj;
            String s = subnetIDAndDeviceIDEntity.getSubnetID() + "-" + subnetIDAndDeviceIDEntity.getDeviceID();
            tvDialogRoomLightPlanTitle.setText(s);
            // Each device shown starts a fresh 0–100 progress run.
            setLoading();
            switch (msg.what) {
                // Next is shown while more plan entries follow and hidden once the final entry is
                // reached.
                case 0:
                    tvDialogRoomLightPlanNext.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    tvDialogRoomLightPlanNext.setVisibility(View.GONE);
                    break;
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_light_plan;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // Results from an earlier run are dropped before new replies are collected.
        if (Hawk.contains("planInfoEntityList")) {
            Hawk.delete("planInfoEntityList");
        }

        if (subnetIDAndDeviceIDEntityList.size() > 0) {
            subnetIDAndDeviceIDEntityList.clear();
        }

        // Without saved plan data nothing is sent and the activity only shows its layout.
        if (Hawk.contains("RoomLightPlanDataEnd")) {
            planListEnd = Hawk.get("RoomLightPlanDataEnd");
            Logger.d("LightPlan=====size===" + planListEnd.size());
            new Thread(() -> {

                for (int i = 0; i < planListEnd.size(); i++) {
                    Logger.d("LightPlan=====getName===" + planListEnd.get(i).getName() + "===getSubnetID==="
                            + planListEnd.get(i).getSubnetID() + "===getDeviceID===" + planListEnd.get(i).getDeviceID()
                            + "===getChannel===" + planListEnd.get(i).getChannel() + "===getType===" +
                            planListEnd.get(i).getType());

                    CurrentUdpState.isRun = true;
                    byte[] data;
                    // Every request carries the same three-byte payload; only the target subnet
                    // and device change.
                    data = new byte[]{0x22, (byte) 0xff, 0x00};
                    // Type 2 entries hold several devices as underscore-joined IDs; other types
                    // hold a single numeric subnet and device ID.
                    if (planListEnd.get(i).getType() != 2) {
                        int subnetID = Integer.parseInt(planListEnd.get(i).getSubnetID());
                        int deviceID = Integer.parseInt(planListEnd.get(i).getDeviceID());

                        // Linear search of the pairs already sent; a match skips both the UI
                        // update and the UDP request.
                        boolean isAdd = true;
                        for (int j = 0; j < subnetIDAndDeviceIDEntityList.size(); j++) {
                            if (subnetID == subnetIDAndDeviceIDEntityList.get(j).getSubnetID() && deviceID ==
                                    subnetIDAndDeviceIDEntityList.get(j).getDeviceID()) {
                                isAdd = false;
                                break;
                            }
                        }

                        if (isAdd) {
                            SubnetIDAndDeviceIDEntity subnetIDAndDeviceIDEntity = new SubnetIDAndDeviceIDEntity(subnetID, deviceID);
                            Message message = handlerData.obtainMessage();

                            // The flag follows the plan entry index, not the device, so a pair
                            // skipped as a duplicate on the last entry sends no what=1 message.
                            if (i == planListEnd.size() - 1) {
                                message.what = 1;
                            } else {
                                message.what = 0;
                            }
                            message.obj = subnetIDAndDeviceIDEntity;
                            handlerData.sendMessage(message);
                            subnetIDAndDeviceIDEntityList.add(new SubnetIDAndDeviceIDEntity(subnetID, deviceID));

                            UdpClient.getInstance().sendDataToLightPlan2024((byte) subnetID, (byte) deviceID, data);
                        }
                    } else {
                        // Subnet and device strings are parallel lists: "1_1" with "5_6" yields
                        // pairs 1-5 and 1-6, so split1 needs at least as many parts as split.
                        String[] split = planListEnd.get(i).getSubnetID().split("_");
                        String[] split1 = planListEnd.get(i).getDeviceID().split("_");

                        for (int j = 0; j < split.length; j++) {
                            int subnetID = Integer.parseInt(split[j]);
                            int deviceID = Integer.parseInt(split1[j]);
                            boolean isAdd = true;
                            for (int k = 0; k < subnetIDAndDeviceIDEntityList.size(); k++) {
                                if (subnetID == subnetIDAndDeviceIDEntityList.get(k).getSubnetID() && deviceID ==
                                        subnetIDAndDeviceIDEntityList.get(k).getDeviceID()) {
                                    isAdd = false;
                                    break;
                                }
                            }

                            if (isAdd) {
                                SubnetIDAndDeviceIDEntity subnetIDAndDeviceIDEntity = new SubnetIDAndDeviceIDEntity(subnetID, deviceID);
                                Message message = handlerData.obtainMessage();
                                if (i == planListEnd.size() - 1) {
                                    message.what = 1;
                                } else {
                                    message.what = 0;
                                }
                                message.obj = subnetIDAndDeviceIDEntity;
                                handlerData.sendMessage(message);
                                subnetIDAndDeviceIDEntityList.add(subnetIDAndDeviceIDEntity);

                                UdpClient.getInstance().sendDataToLightPlan2024((byte) subnetID, (byte) deviceID, data);
                            }
                        }
                    }
                    // The event and finish happen right after the last request is sent on this
                    // thread, without waiting for replies.
                    if (i == planListEnd.size() - 1) {
                        Logger.d("LightPlan=====planInfoEntityList===" + planInfoEntityList.size());
                        EventBus.getDefault().post(RoomLightPlanData.getInstance(true));
                        finish();
                    }
                }
            }).start();
        }
    }

    /**
     * Sends progress 0 through 100 to handler after a 100 ms pause, one step every 5 ms, so a full
     * run lasts about 0.6 s.
     */
    private void setLoading() {
        new Thread(() -> {
            try {
                Thread.sleep(100);
                for (int i = 0; i <= 100; i++) {
                    Message msg = handler.obtainMessage();
                    msg.what = i;
                    handler.sendMessage(msg);
                    Thread.sleep(5);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * Runs on the main thread for every CmdEvent; a null command is treated as the device having
     * dropped off, and only 0x2024 replies longer than 15 bytes whose byte 9 is 0x22 are parsed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLightPlanCmdEventData(CmdEvent message) {
        if (message.getCmd() != null) {
            byte[] cmd = message.getCmd();
            if (message.getCode() == 0x2024) {
                if (cmd.length > 15 && (cmd[9] & 0xff) == 0x22) {
                    // Bytes 12 to 15 give the subnet, device ID, type and length stored on the
                    // PlanInfoEntity.
                    int subnetID = cmd[12] & 0xff;
                    int deviceID = cmd[13] & 0xff;
                    int type = cmd[14] & 0xff;
                    int length = cmd[15] & 0xff;

                    // Entries start at index 17 and step by 9; the loop stops once j reaches
                    // cmd[0] - 11 or the next entry would run past the array. With cmd[0] = 35 and
                    // a 35-byte array, j = 8 and 17 pass, giving entries at 17..25 and 26..34,
                    // then j = 26 ends the loop.
                    List<PlanInfoEntity.DataBean> dataBeans = new ArrayList<>();

                    // each schedule entry is 9 bytes
                    for (int j = 8; j < (cmd[0] & 0xff) - 11 && j + 17 < cmd.length; ) {
                        PlanInfoEntity.DataBean dataBean = new PlanInfoEntity.DataBean();

                        // Every DataBean takes its subnet and device from header bytes 1 and 2,
                        // not from bytes 12 and 13.
                        dataBean.setSubnetID(cmd[1] & 0xff);
                        dataBean.setDeviceID(cmd[2] & 0xff);
                        j += 9;
                        // The channel byte is zero-based in the reply and stored one-based.
                        dataBean.setChannel((cmd[j] & 0xff) + 1);
                        dataBean.setScheduleNo(cmd[j + 1] & 0xff);
                        dataBean.setControl(cmd[j + 2] & 0xff);
                        dataBean.setTimeType(cmd[j + 3] & 0xff);
                        dataBean.setTimeOffset(cmd[j + 4] & 0xff);
                        // Two bytes, high first: 0x01 and 0x2C give 256 + 44 = 300.
                        dataBean.setMin(((cmd[j + 5] & 0xff) << 8) + (cmd[j + 6] & 0xff));
                        dataBean.setWeekArray(byteChangeBit(cmd[j + 7] & 0xff));
                        dataBean.setChannelValue(cmd[j + 8] & 0xff);

                        dataBeans.add(dataBean);
                    }

                    PlanInfoEntity planInfoEntity = new PlanInfoEntity(subnetID, deviceID, type, length, dataBeans);
                    planInfoEntityList.add(planInfoEntity);
                    // The whole accumulated list replaces the stored copy on each reply.
                    if (Hawk.contains("planInfoEntityList")) {
                        Hawk.delete("planInfoEntityList");
                    }
                    Hawk.put("planInfoEntityList", planInfoEntityList);
                }
            }
        } else {
            showToast(message.getSubnetID() + "-" + message.getDeviceID() + " lost connection");
        }
    }


    //将byte 转为int数组比特
    private int[] byteChangeBit(int byte8) {
        // Splits the low seven bits of the value into an array, least significant first: 0x25
        // (binary 100101) gives [1,0,1,0,0,1,0]. An eighth bit, if set, is dropped because only
        // the seven rightmost characters are copied.
        int[] bit = new int[7];
        Arrays.fill(bit, 0);
        String byte2bit = Integer.toBinaryString(byte8);
        if (!StringUtils.isEmpty(byte2bit)) {
            char[] chars = byte2bit.toCharArray();
            int index = 0;
            for (int i = 0; i < chars.length; i++) {
                index++;
                if (index <= 7) {
                    bit[i] = Integer.parseInt(String.valueOf(chars[chars.length - 1 - i]));
                }
            }
            return bit;
        }
        return null;
    }

    @OnClick({R.id.tvDialogRoomLightPlanNext, R.id.ivDialogRoomLightPlanClose})
    public void onClick(View view) {
        // Next is bound to this method as well but has no action here; only the close view ends
        // the activity.
        if (view.getId() == R.id.ivDialogRoomLightPlanClose) {
            finish();
        }
    }

    @Override
    protected boolean isResources() {
        return false;
    }
}
