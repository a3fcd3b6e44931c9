/*
 * Shows and edits, for the current room, the light schedule entries whose schedule number is 1.
 * initViews loads the room's schedule record or creates one, and copies every title edit into
 * Hawk. It then joins the saved device list "RoomLightPlanDataEnd" against the schedule pages in
 * "planInfoEntityList" and adds a default row for each device that has no match; the resulting
 * list feeds RoomLightPlan2Adapter. Header clicks either open DialogRoomLightPlanTimeActivity with
 * the "all rows" time values or ask the adapter to refresh one column. A RoomLightPlanTime2 event
 * changes one row or every row, then saves the adapter's list under "RoomLightPlan2FragmentEntity"
 * and sets "isLightPlanSave".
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
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanTime2;
import com.caldebex.smartcontrolpro.view.activity.room.DialogRoomLightPlanTimeActivity;
import com.caldebex.smartcontrolpro.view.adapter.RoomLightPlan2Adapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomLightPlan2Fragment extends BaseFragment {

    @BindView(R.id.rlvRoomPlan1)
    RecyclerView rlvRoomPlan1;
    @BindView(R.id.etRoomPlanTitle)
    EditText etRoomPlanTitle;

    @BindView(R.id.tvRoomLightPlanTimeAll)
    TextView tvRoomLightPlanTimeAll;
    @BindView(R.id.tvRoomLightPlanTimeOffsetAll)
    TextView tvRoomLightPlanTimeOffsetAll;
    @BindView(R.id.tvRoomLightPlanTimeHourAll)
    TextView tvRoomLightPlanTimeHourAll;
    @BindView(R.id.tvRoomLightPlanTimeMinuteAll)
    TextView tvRoomLightPlanTimeMinuteAll;

    /**
     * Created once in initViews and kept after that. Its getData list is what
     * onRoomLightPlanTime2Message edits and saves to Hawk.
     */
    private RoomLightPlan2Adapter settingVpFav2Adapter;
    /**
     * The time type and offset for all rows, both starting at 1 (shown as "Time" and "At Point").
     * They are sent to the time dialog and replaced only by events whose isOK is false.
     */
    private int getTimeType = 1, getTimeOffset = 1;
    /**
     * Rows built by the join in initViews. The list is cleared before each rebuild, so a repeated
     * initViews call does not append duplicates.
     */
    private List<LightPlanFragmentEntity> lightPlanFragment2EntityList = new ArrayList<>();

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_light_plan_2;
    }

    @Override
    protected void initViews() {
        // The room id from Hawk keys both the schedule lookup and the insert of a new record.
        int currentRoomID = (int) Hawk.get("current_room_id");
        // If a record is found, its remark fills the title box. If not, a record with remark
        // "Schedule 2" and type 0 is inserted, and the box keeps its layout text.
        tbl_Schedule tbl_schedule_select = tbl_ScheduleSelectDao.queryByTheRoomID(currentRoomID, 1, 0);
        if (null != tbl_schedule_select) {
            String title = tbl_schedule_select.getScheduleRemark();
            etRoomPlanTitle.setText(title);
        } else {
            tbl_Schedule tbl_schedule = new tbl_Schedule();
            tbl_schedule.setRoomID(currentRoomID);
            tbl_schedule.setScheduleRemark("Schedule 2");
            tbl_schedule.setScheduleType(0);
            tbl_ScheduleSelectDao.insertOneData(tbl_schedule);
        }

        // The watcher is attached after setText above, so loading the saved title does not itself
        // set "isLightPlanSave".
        etRoomPlanTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the title text sets the flag to true, replacing any earlier
                // value.
                if (Hawk.contains("isLightPlanSave")) {
                    Hawk.delete("isLightPlanSave");
                }
                Hawk.put("isLightPlanSave", true);
                // The stored title is trimmed, so "  Night " is saved as "Night".
                String RoomLightPlan2FragmentTitle = etRoomPlanTitle.getText().toString().trim();
                if (Hawk.contains("RoomLightPlan2FragmentTitle")) {
                    Hawk.delete("RoomLightPlan2FragmentTitle");
                }
                Hawk.put("RoomLightPlan2FragmentTitle", RoomLightPlan2FragmentTitle);
            }
        });

        // The join below runs only when both Hawk keys exist and both lists are non-empty.
        // Otherwise the list stays empty and the RecyclerView shows no rows.
        lightPlanFragment2EntityList.clear();
        if (Hawk.contains("RoomLightPlanDataEnd")) {
            List<LightPlanEndEntity> planInfoEntityListEnd = Hawk.get("RoomLightPlanDataEnd");
            Logger.d("LightPlan=====planInfoEntityList9999999999999===" + planInfoEntityListEnd.size());
            if (Hawk.contains("planInfoEntityList")) {
                List<PlanInfoEntity> planInfoEntityList = Hawk.get("planInfoEntityList");
                Logger.d("LightPlan=====planInfoEntityList6666666666666===" + planInfoEntityList.size());

                if (planInfoEntityListEnd.size() > 0 && planInfoEntityList.size() > 0) {
                    // Each saved device is compared with every planInfo entry j. A match only ends
                    // the inner k loop, so a device can add one row for each entry j that holds a
                    // match.
                    for (int i = 0; i < planInfoEntityListEnd.size(); i++) {
                        String PLE_STRING_n = planInfoEntityListEnd.get(i).getName();
                        String PLE_STRING_SubnetID = planInfoEntityListEnd.get(i).getSubnetID();
                        String PLE_STRING_DeviceID = planInfoEntityListEnd.get(i).getDeviceID();
                        String PLE_STRING_Channel = planInfoEntityListEnd.get(i).getChannel();
                        int PLE_INT_Type = planInfoEntityListEnd.get(i).getType();

                        // Stays false only if no entry j matched, which triggers the default row
                        // added after the j loop.
                        boolean isHaveScheduleData = false;
                        for (int j = 0; j < planInfoEntityList.size(); j++) {
                            //planInfo相关参数
                            int PLA_INT_AllChannelNum = planInfoEntityList.get(j).getAllChannelNum();
                            int PLA_INT_AllScheduleNum = planInfoEntityList.get(j).getAllScheduleNum();
                            int PLA_INT_CurrentPage = planInfoEntityList.get(j).getCurrentPage();
                            int PLA_INT_AllPage = planInfoEntityList.get(j).getAllPage();

                            // For a single device, the three id strings must parse as plain
                            // integers. A data item matches when subnet, device and channel are
                            // all equal and its schedule number is 1; the first such item in entry
                            // j is used.
                            if (PLE_INT_Type != 2) {
                                int PLE_INT_SubnetID = Integer.parseInt(PLE_STRING_SubnetID);
                                int PLE_INT_DeviceID = Integer.parseInt(PLE_STRING_DeviceID);
                                int PLE_INT_Channel = Integer.parseInt(PLE_STRING_Channel);
                                Logger.d("LightPlan=====Info===PLE_INT_SubnetID===" + PLE_INT_SubnetID + "===PLE_INT_DeviceID===" + PLE_INT_DeviceID + "===PLE_INT_Channel===" + PLE_INT_Channel);

                                for (int k = 0; k < planInfoEntityList.get(j).getData().size(); k++) {
                                    //data相关参数
                                    int PLA_INT_SubnetID = planInfoEntityList.get(j).getData().get(k).getSubnetID();
                                    int PLA_INT_DeviceID = planInfoEntityList.get(j).getData().get(k).getDeviceID();
                                    int PLA_INT_Channel = planInfoEntityList.get(j).getData().get(k).getChannel();
                                    int PLA_INT_ScheduleNo = planInfoEntityList.get(j).getData().get(k).getScheduleNo();
                                    int PLA_INT_Control = planInfoEntityList.get(j).getData().get(k).getControl();
                                    int PLA_INT_TimeType = planInfoEntityList.get(j).getData().get(k).getTimeType();
                                    int PLA_INT_TimeOffset = planInfoEntityList.get(j).getData().get(k).getTimeOffset();
                                    int PLA_INT_Min = planInfoEntityList.get(j).getData().get(k).getMin();
                                    int[] PLA_ARRAY_WeekArray = planInfoEntityList.get(j).getData().get(k).getWeekArray();
                                    int PLA_INT_ChannelValue = planInfoEntityList.get(j).getData().get(k).getChannelValue();

                                    if (PLE_INT_SubnetID == PLA_INT_SubnetID && PLE_INT_DeviceID == PLA_INT_DeviceID && PLE_INT_Channel == PLA_INT_Channel && PLA_INT_ScheduleNo == 1) {
                                        Logger.d("LightPlan=====n===" + PLE_STRING_n + "===ct===" + PLA_INT_Control + "===tp===" + PLA_INT_TimeType + "===tos===" + PLA_INT_TimeOffset + "===m===" + PLA_INT_Min + "===cv===" + PLA_INT_ChannelValue);
                                        // The row mixes the device's own string ids, name and type
                                        // with entry j's page counters and the matched item's
                                        // schedule values. The first argument is false.
                                        lightPlanFragment2EntityList.add(new LightPlanFragmentEntity(false, PLE_STRING_n, PLE_STRING_SubnetID, PLE_STRING_DeviceID, PLE_STRING_Channel, PLE_INT_Type,
                                                PLA_INT_AllChannelNum, PLA_INT_AllScheduleNum, PLA_INT_CurrentPage, PLA_INT_AllPage,
                                                PLA_INT_SubnetID, PLA_INT_DeviceID, PLA_INT_Channel, PLA_INT_ScheduleNo, PLA_INT_Control, PLA_INT_TimeType, PLA_INT_TimeOffset, PLA_INT_Min, PLA_ARRAY_WeekArray, PLA_INT_ChannelValue));
                                        isHaveScheduleData = true;
                                        break;
                                    }
                                }
                                Logger.d("LightPlan=====Info===isHaveScheduleData===" + isHaveScheduleData);
                            }
                            // Grouped entry: only matched when all ids in the group are identical
                            else if (PLE_INT_Type == 2) {
                                // Type 2 holds several ids joined by "_". For example, "4_4_4",
                                // "7_7_7" and "2_2_2" parse to 4, 7 and 2 and are matched like a
                                // single device. "4_5_4", a mix of three- and four-part strings,
                                // or any other length never matches, so such a group gets the
                                // default row.
                                String temp_subnet[] = PLE_STRING_SubnetID.split("_");
                                String temp_device[] = PLE_STRING_DeviceID.split("_");
                                String temp_channel[] = PLE_STRING_Channel.split("_");
                                if ((temp_subnet.length == 3 && temp_device.length == 3 && temp_channel.length == 3 && temp_subnet[0].equals(temp_subnet[1]) && temp_subnet[1].equals(temp_subnet[2]) && temp_device[0].equals(temp_device[1]) && temp_device[1].equals(temp_device[2]) && temp_channel[0].equals(temp_channel[1]) && temp_channel[1].equals(temp_channel[2])) ||
                                        (temp_subnet.length == 4 && temp_device.length == 4 && temp_channel.length == 4 && temp_subnet[0].equals(temp_subnet[1]) && temp_subnet[1].equals(temp_subnet[2]) && temp_subnet[2].equals(temp_subnet[3]) && temp_device[0].equals(temp_device[1]) && temp_device[1].equals(temp_device[2]) && temp_device[2].equals(temp_device[3]) && temp_channel[0].equals(temp_channel[1]) && temp_channel[1].equals(temp_channel[2]) && temp_channel[2].equals(temp_channel[3]))) {

                                    int PLE_INT_SubnetID = Integer.parseInt(temp_subnet[0]);
                                    int PLE_INT_DeviceID = Integer.parseInt(temp_device[0]);
                                    int PLE_INT_Channel = Integer.parseInt(temp_channel[0]);

                                    for (int k = 0; k < planInfoEntityList.get(j).getData().size(); k++) {
                                        //data相关参数
                                        int PLA_INT_SubnetID = planInfoEntityList.get(j).getData().get(k).getSubnetID();
                                        int PLA_INT_DeviceID = planInfoEntityList.get(j).getData().get(k).getDeviceID();
                                        int PLA_INT_Channel = planInfoEntityList.get(j).getData().get(k).getChannel();
                                        int PLA_INT_ScheduleNo = planInfoEntityList.get(j).getData().get(k).getScheduleNo();
                                        int PLA_INT_Control = planInfoEntityList.get(j).getData().get(k).getControl();
                                        int PLA_INT_TimeType = planInfoEntityList.get(j).getData().get(k).getTimeType();
                                        int PLA_INT_TimeOffset = planInfoEntityList.get(j).getData().get(k).getTimeOffset();
                                        int PLA_INT_Min = planInfoEntityList.get(j).getData().get(k).getMin();
                                        int[] PLA_ARRAY_WeekArray = planInfoEntityList.get(j).getData().get(k).getWeekArray();
                                        int PLA_INT_ChannelValue = planInfoEntityList.get(j).getData().get(k).getChannelValue();
                                        // Uses the same match rule as single devices. The stored
                                        // row keeps the original joined strings, not the parsed
                                        // first parts.
                                        if (PLE_INT_SubnetID == PLA_INT_SubnetID && PLE_INT_DeviceID == PLA_INT_DeviceID && PLE_INT_Channel == PLA_INT_Channel && PLA_INT_ScheduleNo == 1) {
                                            Logger.d("LightPlan=====n===" + PLE_STRING_n + "===ct===" + PLA_INT_Control + "===tp===" + PLA_INT_TimeType + "===tos===" + PLA_INT_TimeOffset + "===m===" + PLA_INT_Min + "===cv===" + PLA_INT_ChannelValue);
                                            lightPlanFragment2EntityList.add(new LightPlanFragmentEntity(false, PLE_STRING_n, PLE_STRING_SubnetID, PLE_STRING_DeviceID, PLE_STRING_Channel, PLE_INT_Type,
                                                    PLA_INT_AllChannelNum, PLA_INT_AllScheduleNum, PLA_INT_CurrentPage, PLA_INT_AllPage,
                                                    PLA_INT_SubnetID, PLA_INT_DeviceID, PLA_INT_Channel, PLA_INT_ScheduleNo, PLA_INT_Control, PLA_INT_TimeType, PLA_INT_TimeOffset, PLA_INT_Min, PLA_ARRAY_WeekArray, PLA_INT_ChannelValue));
                                            isHaveScheduleData = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // The default row has zero page counters, ids, control and channel value.
                        // It has schedule number 1, time type 1, time offset 1, min 0 and a
                        // seven-slot week of zeros.
                        if (!isHaveScheduleData) {
                            int[] week = new int[7];
                            Arrays.fill(week, 0);
                            lightPlanFragment2EntityList.add(new LightPlanFragmentEntity(false, PLE_STRING_n, PLE_STRING_SubnetID, PLE_STRING_DeviceID, PLE_STRING_Channel, PLE_INT_Type,
                                    0, 0, 0, 0,
                                    0, 0, 0, 1, 0, 1, 1, 0, week, 0));
                        }
                    }
                }
            }
        }

        // The adapter is built from the list filled above; later calls reattach it with a new layout manager.
        if (settingVpFav2Adapter == null) {
            settingVpFav2Adapter = new RoomLightPlan2Adapter(lightPlanFragment2EntityList, getContext());
            // A one-column grid is a plain vertical list. The override returns true, so vertical
            // scrolling stays enabled.
            rlvRoomPlan1.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            rlvRoomPlan1.setAdapter(settingVpFav2Adapter);
        } else {
            rlvRoomPlan1.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            rlvRoomPlan1.setAdapter(settingVpFav2Adapter);
        }
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Passes the column code to the adapter and then redraws every row. The null check makes a
     * click before initViews do nothing.
     */
    private void refreshData(int type) {
        if (null != settingVpFav2Adapter) {
            settingVpFav2Adapter.refreshAllData(type);
            settingVpFav2Adapter.notifyDataSetChanged();
        }
    }

    /**
     * The name box sends code 0, and the day boxes send 1 for Monday through 7 for Sunday.
     */
    @OnClick({R.id.llRoomLightPlanTimeAll,
            R.id.cbRoomLightPlanNameAll,
            R.id.cbRoomLightPlanMONAll,
            R.id.cbRoomLightPlanTUEAll,
            R.id.cbRoomLightPlanWEDAll,
            R.id.cbRoomLightPlanTHUAll,
            R.id.cbRoomLightPlanFRIAll,
            R.id.cbRoomLightPlanSATAll,
            R.id.cbRoomLightPlanSUNAll
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llRoomLightPlanTimeAll:
                // The dialog gets isAllData true, position 2, the current all-rows type and
                // offset, and the hour and minute text now shown in the header.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAllData", true);
                bundle.putInt("getFragmentPosition", 2);
                bundle.putInt("getTimeType", getTimeType);
                bundle.putInt("getTimeOffset", getTimeOffset);
                bundle.putString("getTimeHour", tvRoomLightPlanTimeHourAll.getText().toString().trim());
                bundle.putString("getTimeMinute", tvRoomLightPlanTimeMinuteAll.getText().toString().trim());
                startActivity(DialogRoomLightPlanTimeActivity.class, bundle);
                break;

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
        }
    }

    /**
     * isOK true changes only the row at getAdapterIndex. isOK false updates the header and every
     * row. In both cases the rows are redrawn and the whole list is saved under
     * "RoomLightPlan2FragmentEntity".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLightPlanTime2Message(RoomLightPlanTime2 message) {
        if (Hawk.contains("isLightPlanSave")) {
            Hawk.delete("isLightPlanSave");
        }
        Hawk.put("isLightPlanSave", true);

        if (message.isOK) {
            // getAdapterIndex must be a valid position in the adapter's list.
            LightPlanFragmentEntity entity = settingVpFav2Adapter.getData().get(message.getAdapterIndex);
            entity.setTimeType(message.getTimeType);
            entity.setTimeOffset(message.getTimeOffset);
            entity.setMin(message.min);
            settingVpFav2Adapter.getData().set(message.getAdapterIndex, entity);
        } else {
            getTimeType = message.getTimeType;
            getTimeOffset = message.getTimeOffset;
            // Codes 1 to 3 choose the label. Any other value leaves the previous text in place.
            if (getTimeType == 1) {
                tvRoomLightPlanTimeAll.setText("Time");
            } else if (getTimeType == 2) {
                tvRoomLightPlanTimeAll.setText("Sunrise");
            } else if (getTimeType == 3) {
                tvRoomLightPlanTimeAll.setText("Sunset");
            }

            if (getTimeOffset == 1) {
                tvRoomLightPlanTimeOffsetAll.setText("At Point");
            } else if (getTimeOffset == 2) {
                tvRoomLightPlanTimeOffsetAll.setText("Before");
            } else if (getTimeOffset == 3) {
                tvRoomLightPlanTimeOffsetAll.setText("After");
            }

            // The quotient by 60 goes to the hour field and the remainder to the minute field,
            // each padded to two digits. For example, 485 gives 8 and 5 and is shown as "08" and
            // "05".
            int min = message.min / 60;
            int sec = message.min % 60;

            String hourString;
            String minString;
            if (min == 0) {
                hourString = "00";
            } else if (min > 0 && min < 10) {
                hourString = "0" + min;
            } else {
                hourString = String.valueOf(min);
            }

            if (sec == 0) {
                minString = "00";
            } else if (sec > 0 && sec < 10) {
                minString = "0" + sec;
            } else {
                minString = String.valueOf(sec);
            }
            tvRoomLightPlanTimeHourAll.setText(hourString);
            tvRoomLightPlanTimeMinuteAll.setText(minString);

            // Every row gets the same type, offset and raw min value, which overwrites any
            // single-row edits made earlier.
            for (int i = 0; i < settingVpFav2Adapter.getData().size(); i++) {
                LightPlanFragmentEntity entity = settingVpFav2Adapter.getData().get(i);
                entity.setTimeType(getTimeType);
                entity.setTimeOffset(getTimeOffset);
                entity.setMin(message.min);
                settingVpFav2Adapter.getData().set(i, entity);
            }
        }
        settingVpFav2Adapter.notifyDataSetChanged();
        // The saved list is replaced each time, so Hawk always holds the rows as they were after
        // the latest event.
        if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
            Hawk.delete("RoomLightPlan2FragmentEntity");
        }
        Hawk.put("RoomLightPlan2FragmentEntity", settingVpFav2Adapter.getData());
    }
}
