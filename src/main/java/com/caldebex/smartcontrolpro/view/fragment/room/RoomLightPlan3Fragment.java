/*
 * Shows and edits one room's third light schedule as a one-column list of per-channel rows.
 * initViews makes sure the room has a schedule record in the database, saves title edits to Hawk,
 * builds the rows once from two Hawk lists and binds the adapter. Clicks on the "All" checkboxes
 * make the adapter refresh one column, and the time area opens DialogRoomLightPlanTimeActivity
 * with the current header choice. A RoomLightPlanTime3 event updates one row or all rows and
 * writes the list back to Hawk. Title edits and time events both set the isLightPlanSave flag.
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
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanTime3;
import com.caldebex.smartcontrolpro.view.activity.room.DialogRoomLightPlanTimeActivity;
import com.caldebex.smartcontrolpro.view.adapter.RoomLightPlan3Adapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomLightPlan3Fragment extends BaseFragment {

    @BindView(R.id.etRoomPlanTitle)
    EditText etRoomPlanTitle;
    @BindView(R.id.rlvRoomPlan1)
    RecyclerView rlvRoomPlan1;
    @BindView(R.id.tvRoomLightPlanTimeAll)
    TextView tvRoomLightPlanTimeAll;
    @BindView(R.id.tvRoomLightPlanTimeOffsetAll)
    TextView tvRoomLightPlanTimeOffsetAll;
    @BindView(R.id.tvRoomLightPlanTimeHourAll)
    TextView tvRoomLightPlanTimeHourAll;
    @BindView(R.id.tvRoomLightPlanTimeMinuteAll)
    TextView tvRoomLightPlanTimeMinuteAll;


    /**
     * Created on the first initViews call and kept for the fragment's life. The event handler and
     * refreshData both work on its data list.
     */
    private RoomLightPlan3Adapter settingVpFav3Adapter;


    /**
     * Header choice for all rows. It is sent to the time dialog and replaced by each event whose
     * isOK is false.
     */
    private int getTimeType = 1;//1 == Time 2 == Sunrise 3 == Sunset

    private int getTimeOffset = 1;//1 == At Point 2 == Before 3 == After


    /**
     * Row list handed to the adapter. It is filled only while still empty, so a repeated initViews
     * call does not add the rows twice.
     */
    private List<LightPlanFragmentEntity> lightPlanFragment3EntityList = new ArrayList<>();


    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_light_plan_3;
    }

    @Override
    protected void initViews() {

        // The key must already hold an Integer, because the result is unboxed into an int.
        int current_room_id = Hawk.get("current_room_id");

        //3、数据库查询是否存在此3场景
        tbl_Schedule tbl_schedule = tbl_ScheduleSelectDao.queryByTheRoomID(current_room_id, 2, 0);


        if (tbl_schedule != null) {
            // The stored remark is shown before the watcher below is added, so loading it does not
            // count as an edit.
            etRoomPlanTitle.setText(tbl_schedule.getScheduleRemark());
        } else {
            // With no record found, a new one is inserted with the default remark and type 0. The
            // title field keeps its layout text.
            tbl_Schedule tbl_schedule1 = new tbl_Schedule();
            tbl_schedule1.setRoomID(current_room_id);
            tbl_schedule1.setScheduleRemark("Schedule 3");
            tbl_schedule1.setScheduleType(0);
            tbl_ScheduleSelectDao.insertOneData(tbl_schedule1);
        }


        // Because it is attached after the initial setText, only later edits mark the plan as
        // changed and store the title.
        etRoomPlanTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Marks the plan as changed. Each Hawk key in this class is deleted and then put
                // again in the same way.
                if (Hawk.contains("isLightPlanSave")) {
                    Hawk.delete("isLightPlanSave");
                }
                Hawk.put("isLightPlanSave", true);

                // Stored trimmed on every keystroke, so "  Night " is saved as "Night".
                String getScheduleRemark = etRoomPlanTitle.getText().toString().trim();

                if (Hawk.contains("RoomLightPlan3FragmentTitle")) {
                    Hawk.delete("RoomLightPlan3FragmentTitle");
                }
                Hawk.put("RoomLightPlan3FragmentTitle", getScheduleRemark);

            }
        });


        // Rows are built only when the backing list is still empty and both Hawk lists exist and
        // are non-empty. Otherwise the adapter keeps the list it already has.
        if (lightPlanFragment3EntityList.isEmpty() && Hawk.contains("RoomLightPlanDataEnd")) {

            // One row is produced per entry here, in the same order.
            List<LightPlanEndEntity> planInfoEntityListEnd = Hawk.get("RoomLightPlanDataEnd");
            Logger.d("LightPlan=====planInfoEntityList9999999999999===" + planInfoEntityListEnd.size());

            if (Hawk.contains("planInfoEntityList")) {
                List<PlanInfoEntity> planInfoEntityList = Hawk.get("planInfoEntityList");
                Logger.d("LightPlan=====planInfoEntityList6666666666666===" + planInfoEntityList.size());


                // For each channel, every PlanInfoEntity's data is searched for a record with the
                // same address and schedule number 2. The break only ends the scan of one entry's
                // data, so matches in several entries each add a row.
                if (planInfoEntityListEnd.size() > 0 && planInfoEntityList.size() > 0) {
                    for (int i = 0; i < planInfoEntityListEnd.size(); i++) {
                        String ple_s_name = planInfoEntityListEnd.get(i).getName();
                        String ple_s_subnetID = planInfoEntityListEnd.get(i).getSubnetID();
                        String ple_s_deviceID = planInfoEntityListEnd.get(i).getDeviceID();
                        String ple_s_channel = planInfoEntityListEnd.get(i).getChannel();
                        int ple_type = planInfoEntityListEnd.get(i).getType();

                        // Set once any entry gives a match. If it is still false after all
                        // entries, the default row at the end is added instead.
                        boolean isHaveScheduleData = false;

                        for (int j = 0; j < planInfoEntityList.size(); j++) {
                            int allChannelNum = planInfoEntityList.get(j).getAllChannelNum();
                            int allScheduleNum = planInfoEntityList.get(j).getAllScheduleNum();
                            int currentPage = planInfoEntityList.get(j).getCurrentPage();
                            int allPage = planInfoEntityList.get(j).getAllPage();


                            // Types other than 2 carry plain decimal address strings. For example,
                            // "1", "12" and "3" parse to 1, 12 and 3. Text such as "1_1_1" would
                            // make Integer.parseInt throw NumberFormatException.
                            if (ple_type != 2) {



                                int PLE_INT_SubnetID = Integer.parseInt(ple_s_subnetID);
                                int PLE_INT_DeviceID = Integer.parseInt(ple_s_deviceID);
                                int PLE_INT_Channel = Integer.parseInt(ple_s_channel);


                                Logger.d("LightPlan=====Info===PLE_INT_SubnetID===" +  PLE_INT_SubnetID + "===PLE_INT_DeviceID===" + PLE_INT_DeviceID+ "===PLE_INT_Channel===" +  PLE_INT_Channel);

                                for (int m = 0; m < planInfoEntityList.get(j).getData().size(); m++) {

                                    int getSubnetID = planInfoEntityList.get(j).getData().get(m).getSubnetID();
                                    int getDeviceID = planInfoEntityList.get(j).getData().get(m).getDeviceID();
                                    int getChannel = planInfoEntityList.get(j).getData().get(m).getChannel();
                                    int getScheduleNo = planInfoEntityList.get(j).getData().get(m).getScheduleNo();

                                    int getControl = planInfoEntityList.get(j).getData().get(m).getControl();
                                    int getTimeType = planInfoEntityList.get(j).getData().get(m).getTimeType();
                                    int getTimeOffset = planInfoEntityList.get(j).getData().get(m).getTimeOffset();
                                    int getMin = planInfoEntityList.get(j).getData().get(m).getMin();

                                    int[] getWeekArray = planInfoEntityList.get(j).getData().get(m).getWeekArray();
                                    int getChannelValue = planInfoEntityList.get(j).getData().get(m).getChannelValue();


                                    // All three numbers must match and the schedule number must be
                                    // 2. The first such record in an entry is taken.
                                    if (PLE_INT_SubnetID == getSubnetID && PLE_INT_DeviceID == getDeviceID && PLE_INT_Channel == getChannel) {
                                        if (getScheduleNo == 2) {
                                            Logger.d("LightPlan=====n===" + ple_s_name + "===ct===" + getControl +
                                                    "===tp===" + getTimeType + "===tos===" + getTimeOffset + "===m===" + getMin+
                                                    "===cv===" + getChannelValue);

                                            isHaveScheduleData = true;

                                            // The row keeps the channel's string address and name,
                                            // plus the record's numbers and the page counters of
                                            // the entry where it was found.
                                            lightPlanFragment3EntityList.add(new LightPlanFragmentEntity(
                                                    false, ple_s_name, ple_s_subnetID, ple_s_deviceID, ple_s_channel,
                                                    ple_type,
                                                    allChannelNum, allScheduleNum, currentPage, allPage,
                                                    getSubnetID, getDeviceID, getChannel, getScheduleNo,
                                                    getControl, getTimeType, getTimeOffset, getMin, getWeekArray,getChannelValue));
                                            break;

                                        }
                                    }
                                }


                                Logger.d("LightPlan=====Info===isHaveScheduleData===" + isHaveScheduleData);


                            } else {

                                // Type 2 addresses are parts joined by "_". For example, "1_1_1",
                                // "5_5_5" and "2_2_2" give subnet 1, device 5 and channel 2.
                                // "1_1_2", or part counts that differ between the three strings,
                                // leave isSameAddress false. No lookup is then done and the
                                // default row is used.
                                String[] PLE_S_SubnetID = ple_s_subnetID.split("_");
                                String[] PLE_S_DeviceID = ple_s_deviceID.split("_");
                                String[] PLE_S_Channel = ple_s_channel.split("_");

                                // a combined address is only used when all of its parts are the same
                                boolean isSameAddress = false;
                                // Only three-part and four-part forms are accepted, and all three
                                // strings must have the same count.
                                if (PLE_S_SubnetID.length == 3 && PLE_S_DeviceID.length == 3 && PLE_S_Channel.length == 3) {
                                    if (PLE_S_SubnetID[0].equals(PLE_S_SubnetID[1]) && PLE_S_SubnetID[1].equals(PLE_S_SubnetID[2])
                                            && PLE_S_DeviceID[0].equals(PLE_S_DeviceID[1]) && PLE_S_DeviceID[1].equals(PLE_S_DeviceID[2])
                                            && PLE_S_Channel[0].equals(PLE_S_Channel[1]) && PLE_S_Channel[1].equals(PLE_S_Channel[2])) {
                                        isSameAddress = true;
                                    }
                                } else if (PLE_S_SubnetID.length == 4 && PLE_S_DeviceID.length == 4 && PLE_S_Channel.length == 4) {
                                    if (PLE_S_SubnetID[0].equals(PLE_S_SubnetID[1]) && PLE_S_SubnetID[1].equals(PLE_S_SubnetID[2]) && PLE_S_SubnetID[2].equals(PLE_S_SubnetID[3])
                                            && PLE_S_DeviceID[0].equals(PLE_S_DeviceID[1]) && PLE_S_DeviceID[1].equals(PLE_S_DeviceID[2]) && PLE_S_DeviceID[2].equals(PLE_S_DeviceID[3])
                                            && PLE_S_Channel[0].equals(PLE_S_Channel[1]) && PLE_S_Channel[1].equals(PLE_S_Channel[2]) && PLE_S_Channel[2].equals(PLE_S_Channel[3])) {
                                        isSameAddress = true;
                                    }
                                }

                                if (isSameAddress) {
                                    // All parts are equal, so parsing the first one is enough.
                                    int getSubnetID = Integer.parseInt(PLE_S_SubnetID[0]);
                                    int getDeviceID = Integer.parseInt(PLE_S_DeviceID[0]);
                                    int getChannel = Integer.parseInt(PLE_S_Channel[0]);


                                    for (int m = 0; m < planInfoEntityList.get(j).getData().size(); m++) {

                                        int getSubnetIDs = planInfoEntityList.get(j).getData().get(m).getSubnetID();
                                        int getDeviceIDs = planInfoEntityList.get(j).getData().get(m).getDeviceID();
                                        int getChannels = planInfoEntityList.get(j).getData().get(m).getChannel();
                                        int getScheduleNo = planInfoEntityList.get(j).getData().get(m).getScheduleNo();

                                        int getControl = planInfoEntityList.get(j).getData().get(m).getControl();
                                        int getTimeType = planInfoEntityList.get(j).getData().get(m).getTimeType();
                                        int getTimeOffset = planInfoEntityList.get(j).getData().get(m).getTimeOffset();
                                        int getMin = planInfoEntityList.get(j).getData().get(m).getMin();

                                        int[] getWeekArray = planInfoEntityList.get(j).getData().get(m).getWeekArray();
                                        int getChannelValue = planInfoEntityList.get(j).getData().get(m).getChannelValue();


                                        if (getSubnetID == getSubnetIDs && getDeviceID == getDeviceIDs && getChannel == getChannels) {
                                            if (getScheduleNo == 2) {
                                                Logger.d("LightPlan=====n===" + ple_s_name + "===ct===" + getControl +
                                                        "===tp===" + getTimeType + "===tos===" + getTimeOffset + "===m===" + getMin+
                                                        "===cv===" + getChannelValue);

                                                // The row keeps the joined strings as its address,
                                                // while its numeric address fields take the matched
                                                // record's values.
                                                lightPlanFragment3EntityList.add(new LightPlanFragmentEntity(
                                                        false, ple_s_name, ple_s_subnetID, ple_s_deviceID, ple_s_channel,
                                                        ple_type,
                                                        allChannelNum, allScheduleNum, currentPage, allPage,
                                                        getSubnetIDs, getDeviceIDs, getChannels, getScheduleNo,
                                                        getControl, getTimeType, getTimeOffset, getMin, getWeekArray,getChannelValue));

                                                isHaveScheduleData = true;
                                                break;


                                            }
                                        }
                                    }
                                }


                            }

                        }

                        // Default row: page counters, numeric address and channel value are 0,
                        // schedule number is 2, time type and offset are both 1, minutes are 0,
                        // and all seven week flags are 0.
                        if (!isHaveScheduleData) {

                            int[] getWeekArray = new int[7];
                            Arrays.fill(getWeekArray, 0);

                            lightPlanFragment3EntityList.add(new LightPlanFragmentEntity(
                                    false, ple_s_name, ple_s_subnetID, ple_s_deviceID, ple_s_channel, ple_type,
                                    0, 0, 0, 0,
                                    0, 0, 0, 2,
                                    0, 1, 1, 0, getWeekArray,0));
                        }


                    }
                }
            }
        }

        // The adapter is created once per fragment instance. On later calls it is reattached to
        // the current RecyclerView with a new layout manager and keeps its original list.
        if (settingVpFav3Adapter == null) {
            // The adapter is built on the field list, so the rows built above are what it shows
            // first.
            settingVpFav3Adapter = new RoomLightPlan3Adapter(lightPlanFragment3EntityList, getContext());


            // One column, with vertical scrolling left on by the override.
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            rlvRoomPlan1.setLayoutManager(gridLayoutManager1);
            rlvRoomPlan1.setAdapter(settingVpFav3Adapter);
        } else {
            // On a later call the kept adapter is attached to the current RecyclerView with a
            // fresh layout manager.
            rlvRoomPlan1.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            rlvRoomPlan1.setAdapter(settingVpFav3Adapter);
        }

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }


    /**
     * The name checkbox passes 0 to refreshData, and Monday to Sunday pass 1 to 7.
     */
    @OnClick({R.id.cbRoomLightPlanNameAll, R.id.cbRoomLightPlanMONAll, R.id.cbRoomLightPlanTUEAll, R.id.cbRoomLightPlanWEDAll,
            R.id.cbRoomLightPlanTHUAll, R.id.cbRoomLightPlanFRIAll, R.id.cbRoomLightPlanSATAll, R.id.cbRoomLightPlanSUNAll,
            R.id.llRoomLightPlanTimeAll})
    public void onClick(View v) {
        switch (v.getId()) {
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
                // isAllData true and fragment position 3 go with the header's type, offset and the
                // hour and minute texts as they are shown.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAllData", true);
                bundle.putInt("getFragmentPosition", 3);

                bundle.putInt("getTimeType", getTimeType);
                bundle.putInt("getTimeOffset", getTimeOffset);
                bundle.putString("getTimeHour", tvRoomLightPlanTimeHourAll.getText().toString().trim());
                bundle.putString("getTimeMinute", tvRoomLightPlanTimeMinuteAll.getText().toString().trim());
                startActivity(DialogRoomLightPlanTimeActivity.class, bundle);
                break;
        }
    }

    /**
     * Runs on the main thread because it changes views and the adapter. The plan is marked as
     * changed whether or not isOK is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLightPlanTime3Message(RoomLightPlanTime3 event) {

        if (Hawk.contains("isLightPlanSave")) {
            Hawk.delete("isLightPlanSave");
        }
        Hawk.put("isLightPlanSave", true);

        // isOK true changes only the row at getAdapterIndex, which must be inside the adapter
        // list. The header fields and labels stay as they are.
        if (event.isOK) {

            int position = event.getAdapterIndex;
            LightPlanFragmentEntity lightPlanFragmentEntity = settingVpFav3Adapter.getData().get(position);
            lightPlanFragmentEntity.setTimeType(event.getTimeType);
            lightPlanFragmentEntity.setTimeOffset(event.getTimeOffset);
            lightPlanFragmentEntity.setMin(event.min);
            // set stores the same object at the same index.
            settingVpFav3Adapter.getData().set(position, lightPlanFragmentEntity);

        } else {
            // Otherwise the event's choice becomes the header choice and is applied to every row.
            getTimeType = event.getTimeType;
            getTimeOffset = event.getTimeOffset;

            // Values outside 1 to 3 leave the label text unchanged.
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

            String getHour;
            String getMinute;

            // event.min counts minutes. For example, 450 gives hour 7 and minute 30, shown as "07"
            // and "30", and 1200 gives "20" and "00". Hours are not wrapped, so 1500 shows "25".
            int hour = event.min / 60;
            int minute = event.min % 60;

            // Values 0 to 9 are padded to two digits, and larger values are shown as they are.
            if (hour == 0) {
                getHour = "00";
            } else if (hour > 0 && hour < 10) {
                getHour = "0" + hour;
            } else {
                getHour = String.valueOf(hour);
            }

            if (minute == 0) {
                getMinute = "00";
            } else if (minute > 0 && minute < 10) {
                getMinute = "0" + minute;
            } else {
                getMinute = String.valueOf(minute);
            }


            tvRoomLightPlanTimeHourAll.setText(getHour);
            tvRoomLightPlanTimeMinuteAll.setText(getMinute);


            // Each row is overwritten, so any time set on a single row is replaced by the header
            // time.
            for (int i = 0; i < settingVpFav3Adapter.getData().size(); i++) {
                LightPlanFragmentEntity lightPlanFragmentEntity = settingVpFav3Adapter.getData().get(i);
                lightPlanFragmentEntity.setTimeType(getTimeType);
                lightPlanFragmentEntity.setTimeOffset(getTimeOffset);
                lightPlanFragmentEntity.setMin(event.min);
                settingVpFav3Adapter.getData().set(i, lightPlanFragmentEntity);
            }

        }

        // Runs after either branch so the list redraws the changed rows.
        settingVpFav3Adapter.notifyDataSetChanged();


        if (Hawk.contains("RoomLightPlan3FragmentEntity")) {
            Hawk.delete("RoomLightPlan3FragmentEntity");
        }
        // The whole adapter list is saved after each event, replacing the previous copy.
        Hawk.put("RoomLightPlan3FragmentEntity", settingVpFav3Adapter.getData());
    }

    /**
     * TheDayposition is 0 to 7, as mapped in onClick. The call does nothing before initViews has
     * created the adapter.
     */
    private void refreshData(int TheDayposition) {
        if (settingVpFav3Adapter != null) {
            settingVpFav3Adapter.refreshAllData(TheDayposition);
            settingVpFav3Adapter.notifyDataSetChanged();
        }

    }
}
