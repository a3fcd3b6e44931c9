/*
 * Builds and edits one room's light schedule (schedule number 3) as a list of per-light rows.
 * initViews loads or creates the room's schedule record and shows its remark as the title. It then
 * matches the lights stored in Hawk under "RoomLightPlanDataEnd" against the device schedule data
 * stored under "planInfoEntityList", making one row per match and a default row for any light with
 * no match, and hands the rows to a RecyclerView adapter. Header clicks forward a column index to
 * the adapter or open the time dialog. The dialog's RoomLightPlanTime4 event, received on the main
 * thread, updates the rows and saves them to Hawk; this and title edits set the "isLightPlanSave"
 * flag.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Schedule;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ScheduleSelectDao;
import com.caldebex.smartcontrolpro.model.entity.LightPlanEndEntity;
import com.caldebex.smartcontrolpro.model.entity.LightPlanFragmentEntity;
import com.caldebex.smartcontrolpro.model.entity.PlanInfoEntity;
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanTime4;
import com.caldebex.smartcontrolpro.view.activity.room.DialogRoomLightPlanTimeActivity;
import com.caldebex.smartcontrolpro.view.adapter.RoomLightPlan4Adapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomLightPlan4Fragment extends BaseFragment {

    @BindView(R.id.rlvRoomPlan1)
    RecyclerView rlvRoomPlan1;
    @BindView(R.id.etRoomPlanTitle)
    EditText etRoomPlanTitle;
    @BindView(R.id.tvRoomLightPlanTimeHourAll)
    TextView tvRoomLightPlanTimeHourAll;
    @BindView(R.id.tvRoomLightPlanTimeMinuteAll)
    TextView tvRoomLightPlanTimeMinuteAll;
    @BindView(R.id.tvRoomLightPlanTimeAll)
    TextView tvRoomLightPlanTimeAll;
    @BindView(R.id.tvRoomLightPlanTimeOffsetAll)
    TextView tvRoomLightPlanTimeOffsetAll;
    /**
     * Time type sent to the time dialog and applied to every row; the default 1 matches the "Time"
     * label set in the event handler.
     */
    private int getTimeType = 1;
    /**
     * Time offset sent to the time dialog and applied to every row; the default 1 matches the "At
     * Point" label in the event handler.
     */
    private int getTimeOffset = 1;
    /**
     * Created only on the first initViews call; later calls attach this same adapter to the list
     * again.
     */
    private RoomLightPlan4Adapter settingVpFav4Adapter;
    /**
     * Rows built in initViews and passed to the adapter when it is first created; cleared and
     * rebuilt on every initViews call.
     */
    private List<LightPlanFragmentEntity> lightPlanFragment4EntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_light_plan_4;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

        // Used three ways: to query the room's schedule record, to pick matching entries out of
        // the device data, and as the schedule number of default rows.
        int scheduleNo = 3;
        // The stored value is cast to Integer and unboxed, so the call fails with an exception if
        // no room id is stored under this key.
        int currentRoomID = (Integer) Hawk.get("current_room_id");
        // Looks up this room's record for the schedule number; a non-null result gives the title
        // text.
        tbl_Schedule tbl_schedule = tbl_ScheduleSelectDao.queryByTheRoomID(currentRoomID, scheduleNo, 0);
        if (tbl_schedule != null) {
            etRoomPlanTitle.setText(tbl_schedule.getScheduleRemark());
        } else {
            // With no record yet, a default one is inserted with remark "Schedule 4" and type 0,
            // and the title field is left as the layout sets it.
            tbl_Schedule spc = new tbl_Schedule();/*---------------------修改数据库中的值---------------------*/
            spc.setRoomID(currentRoomID);
            spc.setScheduleRemark("Schedule 4");
            spc.setScheduleType(0);
            tbl_ScheduleSelectDao.insertOneData(spc);
        }

        // The watcher is added after the title text is filled in, so loading the stored remark
        // does not mark the plan as changed or overwrite the stored title.
        etRoomPlanTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any title edit sets "isLightPlanSave" to true.
                if (Hawk.contains("isLightPlanSave")) {
                    Hawk.delete("isLightPlanSave");
                }
                Hawk.put("isLightPlanSave", true);

                // The trimmed title is stored under this fragment's own key, so surrounding spaces
                // are never saved.
                String roomLightPlanTitleFragment4 = etRoomPlanTitle.getText().toString().trim();

                if (Hawk.contains("RoomLightPlan4FragmentTitle")) {
                    Hawk.delete("RoomLightPlan4FragmentTitle");
                }
                Hawk.put("RoomLightPlan4FragmentTitle", roomLightPlanTitleFragment4);
            }
        });

        // Clearing first keeps a repeated initViews call from adding the same rows twice.
        lightPlanFragment4EntityList.clear();

        // Rows are built only when both Hawk keys exist and both lists are non-empty; otherwise
        // the list stays empty and the adapter shows no rows.
        if (Hawk.contains("RoomLightPlanDataEnd")) {
            List<LightPlanEndEntity> planInfoEntityListEnd = Hawk.get("RoomLightPlanDataEnd");
            Logger.d("LightPlan=====planInfoEntityList9999999999999===" + planInfoEntityListEnd.size());

            if (Hawk.contains("planInfoEntityList")) {
                List<PlanInfoEntity> planInfoEntityList = Hawk.get("planInfoEntityList");
                Logger.d("LightPlan=====planInfoEntityList6666666666666===" + planInfoEntityList.size());

                if (planInfoEntityListEnd.size() > 0 && planInfoEntityList.size() > 0) {

                    // Each stored light is checked against every device data page i. A match adds
                    // one row per page, so a light matched in two pages gets two rows. A light
                    // with no match in any page gets one default row.
                    for (int j = 0; j < planInfoEntityListEnd.size(); j++) {
                        String PLE_Title_Name = planInfoEntityListEnd.get(j).getName();
                        String PLE_Str_SubnetID = planInfoEntityListEnd.get(j).getSubnetID();
                        String PLE_Str_deviceID = planInfoEntityListEnd.get(j).getDeviceID();
                        String PLE_Str_channel = planInfoEntityListEnd.get(j).getChannel();
                        // Type 2 entries are groups whose ids are joined by underscores; every
                        // other type is parsed as a single numeric id.
                        int PLE_INT_Type = planInfoEntityListEnd.get(j).getType();//1:灯光，2:群灯光

                        boolean isHaveScheduleData = false;
                        for (int i = 0; i < planInfoEntityList.size(); i++) {
                            int plan_AllChannelNum = planInfoEntityList.get(i).getAllChannelNum();
                            int plan_AllScheduleNum = planInfoEntityList.get(i).getAllScheduleNum();
                            int plan_CurrentPage = planInfoEntityList.get(i).getCurrentPage();
                            int plan_AllPage = planInfoEntityList.get(i).getAllPage();

                            if (PLE_INT_Type == 2) {//==================================群组
                                // A group string such as "1_1_1" splits into three parts; these
                                // arrays are rebuilt for every page i.
                                String[] PLE_Str_SubnetID_Array_Group = PLE_Str_SubnetID.split("_");
                                String[] PLE_Str_deviceID_Array_Group = PLE_Str_deviceID.split("_");
                                String[] PLE_Str_channel_Array_Group = PLE_Str_channel.split("_");

                                boolean isSetScheduleNull_IS_GROUP = false;
                                // A group is matched only when each of its three fields has 3 or 4
                                // parts and all parts in a field are equal. For example, subnet
                                // "1_1_1", device "5_5_5" and channel "2_2_2" pass. "1_2_1", or
                                // any field with 2 or 5 parts, fails, so the group falls through
                                // to a default row.
                                if ((PLE_Str_SubnetID_Array_Group.length == 3 && PLE_Str_deviceID_Array_Group.length == 3 && PLE_Str_channel_Array_Group.length == 3) &&
                                        (PLE_Str_SubnetID_Array_Group[0].equals(PLE_Str_SubnetID_Array_Group[1]) && PLE_Str_SubnetID_Array_Group[1].equals(PLE_Str_SubnetID_Array_Group[2])) &&
                                        (PLE_Str_deviceID_Array_Group[0].equals(PLE_Str_deviceID_Array_Group[1]) && PLE_Str_deviceID_Array_Group[1].equals(PLE_Str_deviceID_Array_Group[2])) &&
                                        (PLE_Str_channel_Array_Group[0].equals(PLE_Str_channel_Array_Group[1]) && PLE_Str_channel_Array_Group[1].equals(PLE_Str_channel_Array_Group[2]))) {
                                    isSetScheduleNull_IS_GROUP = true;
                                } else if ((PLE_Str_SubnetID_Array_Group.length == 4 && PLE_Str_deviceID_Array_Group.length == 4 && PLE_Str_channel_Array_Group.length == 4) &&
                                        (PLE_Str_SubnetID_Array_Group[0].equals(PLE_Str_SubnetID_Array_Group[1]) && PLE_Str_SubnetID_Array_Group[1].equals(PLE_Str_SubnetID_Array_Group[2]) && PLE_Str_SubnetID_Array_Group[2].equals(PLE_Str_SubnetID_Array_Group[3])) &&
                                        (PLE_Str_deviceID_Array_Group[0].equals(PLE_Str_deviceID_Array_Group[1]) && PLE_Str_deviceID_Array_Group[1].equals(PLE_Str_deviceID_Array_Group[2]) && PLE_Str_deviceID_Array_Group[2].equals(PLE_Str_deviceID_Array_Group[3])) &&
                                        (PLE_Str_channel_Array_Group[0].equals(PLE_Str_channel_Array_Group[1]) && PLE_Str_channel_Array_Group[1].equals(PLE_Str_channel_Array_Group[2]) && PLE_Str_channel_Array_Group[2].equals(PLE_Str_channel_Array_Group[3]))) {
                                    isSetScheduleNull_IS_GROUP = true;
                                }

                                if (isSetScheduleNull_IS_GROUP) {

                                    // Because all parts are equal, the first part stands for the
                                    // whole group; a non-numeric part throws
                                    // NumberFormatException.
                                    int PLE_INT_SubnetID = Integer.parseInt(PLE_Str_SubnetID_Array_Group[0]);
                                    int PLE_INT_DeviceID = Integer.parseInt(PLE_Str_deviceID_Array_Group[0]);
                                    int PLE_INT_Channel = Integer.parseInt(PLE_Str_channel_Array_Group[0]);

                                    // Scans the page's schedule entries for the first one with the
                                    // same subnet, device and channel whose schedule number equals
                                    // scheduleNo; break stops at that first hit.
                                    for (int k = 0; k < planInfoEntityList.get(i).getData().size(); k++) {//获得匹配设备对应的通道
                                        int Plan_Int_SubnetID = planInfoEntityList.get(i).getData().get(k).getSubnetID();
                                        int Plan_Int_DeviceID = planInfoEntityList.get(i).getData().get(k).getDeviceID();
                                        int Plan_Int_Channel = planInfoEntityList.get(i).getData().get(k).getChannel();
                                        int Plan_Int_ScheduleID = planInfoEntityList.get(i).getData().get(k).getScheduleNo();

                                        int Plan_Int_Control = planInfoEntityList.get(i).getData().get(k).getControl();
                                        int Plan_Int_TimeType = planInfoEntityList.get(i).getData().get(k).getTimeType();
                                        int Plan_Int_TimeOffset = planInfoEntityList.get(i).getData().get(k).getTimeOffset();
                                        int Plan_Int_Min = planInfoEntityList.get(i).getData().get(k).getMin();
                                        int[] Plan_Int_WeekArray = planInfoEntityList.get(i).getData().get(k).getWeekArray();
                                        int Plan_Int_ChannelValue = planInfoEntityList.get(i).getData().get(k).getChannelValue();

                                        if (PLE_INT_SubnetID == Plan_Int_SubnetID && PLE_INT_DeviceID == Plan_Int_DeviceID && PLE_INT_Channel == Plan_Int_Channel) {
                                            if (Plan_Int_ScheduleID == scheduleNo) {
                                                Logger.d("LightPlan=====n===" + PLE_Title_Name + "===ct===" + Plan_Int_Control + "===tp===" + Plan_Int_TimeType + "===tos===" + Plan_Int_TimeOffset + "===m===" + Plan_Int_Min + "===cv===" + Plan_Int_ChannelValue);
                                                // The row keeps the light's original string ids and
                                                // type, the page counters, and the matched entry's
                                                // device ids, control, time type, offset, minutes,
                                                // weekday array and channel value; false is passed
                                                // as the first argument for every row built here.
                                                lightPlanFragment4EntityList.add(new LightPlanFragmentEntity(false, PLE_Title_Name, PLE_Str_SubnetID, PLE_Str_deviceID, PLE_Str_channel, PLE_INT_Type, plan_AllChannelNum, plan_AllScheduleNum, plan_CurrentPage, plan_AllPage, Plan_Int_SubnetID, Plan_Int_DeviceID, Plan_Int_Channel, Plan_Int_ScheduleID, Plan_Int_Control, Plan_Int_TimeType, Plan_Int_TimeOffset, Plan_Int_Min, Plan_Int_WeekArray, Plan_Int_ChannelValue));
                                                isHaveScheduleData = true;
                                                break;
                                            }
                                        }
                                    }
                                }

                            } else {//==================================灯光

                                // Single-light ids are parsed as plain integers on every page
                                // pass; text like "1_2" here throws NumberFormatException.
                                int PLE_INT_SubnetID = Integer.parseInt(PLE_Str_SubnetID);
                                int PLE_INT_DeviceID = Integer.parseInt(PLE_Str_deviceID);
                                int PLE_INT_Channel = Integer.parseInt(PLE_Str_channel);
                                Logger.d("LightPlan=====Info===PLE_INT_SubnetID===" + PLE_INT_SubnetID + "===PLE_INT_DeviceID===" + PLE_INT_DeviceID + "===PLE_INT_Channel===" + PLE_INT_Channel);

                                for (int k = 0; k < planInfoEntityList.get(i).getData().size(); k++) {//获得匹配设备对应的通道
                                    int Plan_Int_SubnetID = planInfoEntityList.get(i).getData().get(k).getSubnetID();
                                    int Plan_Int_DeviceID = planInfoEntityList.get(i).getData().get(k).getDeviceID();
                                    int Plan_Int_Channel = planInfoEntityList.get(i).getData().get(k).getChannel();
                                    int Plan_Int_ScheduleID = planInfoEntityList.get(i).getData().get(k).getScheduleNo();

                                    int Plan_Int_Control = planInfoEntityList.get(i).getData().get(k).getControl();
                                    int Plan_Int_TimeType = planInfoEntityList.get(i).getData().get(k).getTimeType();
                                    int Plan_Int_TimeOffset = planInfoEntityList.get(i).getData().get(k).getTimeOffset();
                                    int Plan_Int_Min = planInfoEntityList.get(i).getData().get(k).getMin();
                                    int[] Plan_Int_WeekArray = planInfoEntityList.get(i).getData().get(k).getWeekArray();
                                    int Plan_Int_ChannelValue = planInfoEntityList.get(i).getData().get(k).getChannelValue();

                                    // Same match rule as for groups: subnet, device and channel
                                    // must all equal the stored light's values, and the schedule
                                    // number must equal scheduleNo.
                                    if (PLE_INT_SubnetID == Plan_Int_SubnetID && PLE_INT_DeviceID == Plan_Int_DeviceID && PLE_INT_Channel == Plan_Int_Channel) {
                                        if (Plan_Int_ScheduleID == scheduleNo) {
                                            Logger.d("LightPlan=====n===" + PLE_Title_Name + "===ct===" + Plan_Int_Control + "===tp===" + Plan_Int_TimeType + "===tos===" + Plan_Int_TimeOffset + "===m===" + Plan_Int_Min + "===cv===" + Plan_Int_ChannelValue);
                                            lightPlanFragment4EntityList.add(new LightPlanFragmentEntity(false, PLE_Title_Name, PLE_Str_SubnetID, PLE_Str_deviceID, PLE_Str_channel, PLE_INT_Type, plan_AllChannelNum, plan_AllScheduleNum, plan_CurrentPage, plan_AllPage, Plan_Int_SubnetID, Plan_Int_DeviceID, Plan_Int_Channel, Plan_Int_ScheduleID, Plan_Int_Control, Plan_Int_TimeType, Plan_Int_TimeOffset, Plan_Int_Min, Plan_Int_WeekArray, Plan_Int_ChannelValue));
                                            isHaveScheduleData = true;
                                            break;
                                        }
                                    }
                                }
                                Logger.d("LightPlan=====Info===isHaveScheduleData===" + isHaveScheduleData);
                            }
                        }

                        // The default row has zero page counters and device values, schedule
                        // number scheduleNo, control 0, time type 1, offset 1, minute 0, channel
                        // value 0 and no weekdays set.
                        if (!isHaveScheduleData) {
                            int[] setWeekArray = new int[7];
                            // A new int array is already all zeros; the fill leaves every one of
                            // the seven days unset.
                            Arrays.fill(setWeekArray, 0);
                            lightPlanFragment4EntityList.add(new LightPlanFragmentEntity(false, PLE_Title_Name, PLE_Str_SubnetID, PLE_Str_deviceID, PLE_Str_channel, PLE_INT_Type, 0, 0, 0, 0, 0, 0, 0, scheduleNo, 0, 1, 1, 0, setWeekArray, 0));
                        }
                    }
                }
            }
        }

        // A one-column GridLayoutManager lays the rows out as a single vertical list; the
        // first-time manager also overrides canScrollVertically to return true.
        if (settingVpFav4Adapter == null) {
            settingVpFav4Adapter = new RoomLightPlan4Adapter(lightPlanFragment4EntityList, getContext());
            rlvRoomPlan1.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            rlvRoomPlan1.setAdapter(settingVpFav4Adapter);
        } else {
            // Later calls attach the existing adapter to a plain one-column manager.
            rlvRoomPlan1.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            rlvRoomPlan1.setAdapter(settingVpFav4Adapter);
        }
    }

    /**
     * The name checkbox passes column 0 and the Monday to Sunday checkboxes pass 1 to 7 to the
     * adapter's refreshAllData; the time header instead opens the time dialog.
     */
    @OnClick({R.id.cbRoomLightPlanNameAll, R.id.cbRoomLightPlanMONAll, R.id.cbRoomLightPlanTUEAll, R.id.cbRoomLightPlanWEDAll, R.id.cbRoomLightPlanTHUAll, R.id.cbRoomLightPlanFRIAll, R.id.cbRoomLightPlanSATAll, R.id.cbRoomLightPlanSUNAll, R.id.llRoomLightPlanTimeAll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbRoomLightPlanNameAll:
                refreshData(0);
                break;
            case R.id.cbRoomLightPlanMONAll:
                refreshData(1);
                break;
            case R.id.cbRoomLightPlanTUEAll:
                refreshData(2);
                break;
            case R.id.cbRoomLightPlanWEDAll:
                refreshData(3);
                break;
            case R.id.cbRoomLightPlanTHUAll:
                refreshData(4);
                break;
            case R.id.cbRoomLightPlanFRIAll:
                refreshData(5);
                break;
            case R.id.cbRoomLightPlanSATAll:
                refreshData(6);
                break;
            case R.id.cbRoomLightPlanSUNAll:
                refreshData(7);
                break;
            case R.id.llRoomLightPlanTimeAll:
                // The dialog receives isAllData true, fragment position 4, the current type and
                // offset, and the hour and minute text now shown in the header, such as "08" and
                // "05".
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAllData", true);
                bundle.putInt("getFragmentPosition", 4);
                bundle.putInt("getTimeType", getTimeType);
                bundle.putInt("getTimeOffset", getTimeOffset);
                bundle.putString("getTimeHour", tvRoomLightPlanTimeHourAll.getText().toString().trim());
                bundle.putString("getTimeMinute", tvRoomLightPlanTimeMinuteAll.getText().toString().trim());

                // The dialog's reply comes back as a RoomLightPlanTime4 event handled in
                // onRoomLightPlanTime4Message.
                startActivity(DialogRoomLightPlanTimeActivity.class, bundle);
                break;
        }
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLightPlanTime4Message(RoomLightPlanTime4 roomLightPlanTime) {
        // Every time event marks the plan as changed, whichever branch below runs.
        if (Hawk.contains("isLightPlanSave")) {
            Hawk.delete("isLightPlanSave");
        }
        Hawk.put("isLightPlanSave", true);

        // When isOK is false the event updates the header and every row. When it is true, only the
        // row at getAdapterIndex changes and the header stays as it was.
        if (!roomLightPlanTime.isOK) {
            this.getTimeType = roomLightPlanTime.getTimeType;
            this.getTimeOffset = roomLightPlanTime.getTimeOffset;

            // Type values outside 1 to 3 leave the label unchanged but are still stored and
            // applied to the rows.
            if (getTimeType == 1) {
                tvRoomLightPlanTimeAll.setText("Time");
            } else if (getTimeType == 2) {
                tvRoomLightPlanTimeAll.setText("Sunrise");
            } else if (getTimeType == 3) {
                tvRoomLightPlanTimeAll.setText("Sunset");
            }

            // Offset values outside 1 to 3 likewise keep the old label while the new value is
            // still applied.
            if (getTimeOffset == 1) {
                tvRoomLightPlanTimeOffsetAll.setText("At Point");
            } else if (getTimeOffset == 2) {
                tvRoomLightPlanTimeOffsetAll.setText("Before");
            } else if (getTimeOffset == 3) {
                tvRoomLightPlanTimeOffsetAll.setText("After");
            }

            // min is a total of minutes; for example 485 gives hour 485 / 60 = 8 and minute 485 %
            // 60 = 5.
            int PLC_Time_Int_AllHour = roomLightPlanTime.min / 60;//获得PLC时间的小时——自定义
            int PLC_Time_Int_AllMinute = roomLightPlanTime.min % 60;//获得PLC时间的分钟——自定义

            String PLC_Time_Str_SetHour;
            // Values 0 to 9 get a leading zero, so 8 shows as "08" and 0 as "00"; 10 and above are
            // shown as they are.
            if (PLC_Time_Int_AllHour == 0) {
                PLC_Time_Str_SetHour = "00";
            } else if (PLC_Time_Int_AllHour > 0 && PLC_Time_Int_AllHour < 10) {
                PLC_Time_Str_SetHour = "0" + PLC_Time_Int_AllHour;
            } else {
                PLC_Time_Str_SetHour = String.valueOf(PLC_Time_Int_AllHour);
            }

            String PLC_Time_Str_SetMinute;
            // The same padding applies to minutes, so 5 shows as "05".
            if (PLC_Time_Int_AllMinute == 0) {
                PLC_Time_Str_SetMinute = "00";
            } else if (PLC_Time_Int_AllMinute > 0 && PLC_Time_Int_AllMinute < 10) {
                PLC_Time_Str_SetMinute = "0" + PLC_Time_Int_AllMinute;
            } else {
                PLC_Time_Str_SetMinute = String.valueOf(PLC_Time_Int_AllMinute);
            }

            tvRoomLightPlanTimeHourAll.setText(PLC_Time_Str_SetHour);
            tvRoomLightPlanTimeMinuteAll.setText(PLC_Time_Str_SetMinute);

            // Every row gets the header's type and offset and the raw minute total, replacing any
            // per-row time set earlier.
            for (int i = 0; i < settingVpFav4Adapter.getData().size(); i++) {
                LightPlanFragmentEntity lightPlanFragmentEntity = settingVpFav4Adapter.getData().get(i);
                lightPlanFragmentEntity.setTimeType(getTimeType);
                lightPlanFragmentEntity.setTimeOffset(getTimeOffset);
                lightPlanFragmentEntity.setMin(roomLightPlanTime.min);
                // The object written back is the same one fetched from the adapter's data at index
                // i.
                settingVpFav4Adapter.getData().set(i, lightPlanFragmentEntity);
            }
        } else {
            // getAdapterIndex must be a valid row index, or the get call throws
            // IndexOutOfBoundsException.
            LightPlanFragmentEntity lightPlanFragmentEntity = settingVpFav4Adapter.getData().get(roomLightPlanTime.getAdapterIndex);
            lightPlanFragmentEntity.setTimeType(roomLightPlanTime.getTimeType);
            lightPlanFragmentEntity.setTimeOffset(roomLightPlanTime.getTimeOffset);
            lightPlanFragmentEntity.setMin(roomLightPlanTime.min);
            settingVpFav4Adapter.getData().set(roomLightPlanTime.getAdapterIndex, lightPlanFragmentEntity);
        }
        // The adapter is redrawn before the list is saved, so the screen and the stored rows match
        // after either branch.
        settingVpFav4Adapter.notifyDataSetChanged();

        // The adapter's whole data list is stored under this fragment's entity key, replacing any
        // earlier value.
        if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
            Hawk.delete("RoomLightPlan4FragmentEntity");
        }
        Hawk.put("RoomLightPlan4FragmentEntity", settingVpFav4Adapter.getData());
    }

    /**
     * The null check makes header clicks do nothing until initViews has created the adapter.
     */
    private void refreshData(int position) {
        if (settingVpFav4Adapter != null) {
            settingVpFav4Adapter.refreshAllData(position);
            settingVpFav4Adapter.notifyDataSetChanged();
        }
    }
}
