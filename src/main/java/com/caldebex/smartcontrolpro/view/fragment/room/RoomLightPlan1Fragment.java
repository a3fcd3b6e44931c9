/*
 * Shows and edits the first light schedule of the current room. On setup it loads or creates the
 * room's schedule title in the database, then joins the device list stored in Hawk under
 * "RoomLightPlanDataEnd" with the schedule pages stored under "planInfoEntityList" to make one row
 * per device, and hands the rows to RoomLightPlan1Adapter. Checkbox clicks pass a day index to the
 * adapter for all rows, and the time row opens a dialog activity with the shared time settings. A
 * RoomLightPlanTime event then updates one row or every row, redraws the list and writes the rows
 * back to Hawk, and both title edits and time results set the Hawk flag "isLightPlanSave".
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
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanTime;
import com.caldebex.smartcontrolpro.view.activity.room.DialogRoomLightPlanTimeActivity;
import com.caldebex.smartcontrolpro.view.adapter.RoomLightPlan1Adapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomLightPlan1Fragment extends BaseFragment {

    /**
     * Vertical list of device rows, drawn by settingVpFavAdapter.
     */
    @BindView(R.id.rlvRoomPlan1)
    RecyclerView rlvRoomPlan1;
    @BindView(R.id.etRoomPlanTitle)
    EditText etRoomPlanTitle;
    /**
     * Header label for the shared time type, set from the codes in the event handler: 1 Time, 2
     * Sunrise, 3 Sunset.
     */
    @BindView(R.id.tvRoomLightPlanTimeAll)
    TextView tvRoomLightPlanTimeAll;
    /**
     * Header label for the shared offset: 1 At Point, 2 Before, 3 After.
     */
    @BindView(R.id.tvRoomLightPlanTimeOffsetAll)
    TextView tvRoomLightPlanTimeOffsetAll;
    /**
     * The hour and minute texts are read back as strings when the time dialog is opened, so what
     * is shown here is what the dialog receives.
     */
    @BindView(R.id.tvRoomLightPlanTimeHourAll)
    TextView tvRoomLightPlanTimeHourAll;
    @BindView(R.id.tvRoomLightPlanTimeMinuteAll)
    TextView tvRoomLightPlanTimeMinuteAll;

    /**
     * The event handler reads, edits and saves the adapter's getData(), not
     * lightPlanFragmentEntityList directly.
     */
    private RoomLightPlan1Adapter settingVpFavAdapter;

    /**
     * Shared time type for the header, starting at 1 (Time). It is sent to the dialog and replaced
     * only by an event whose isOK is false. Locals with the same name in initViews hide this field
     * inside the matching loops.
     */
    private int getTimeType = 1;
    /**
     * Shared offset for the header, starting at 1 (At Point), updated the same way as getTimeType.
     */
    private int getTimeOffset = 1;

    /**
     * Rows built by initViews, one per stored device, in the order of the stored device list.
     */
    private List<LightPlanFragmentEntity> lightPlanFragmentEntityList = new ArrayList<>();

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_light_plan_1;
    }

    /**
     * No presenter is created; the fragment does its own loading and saving.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {

        // Hawk must hold an Integer under "current_room_id": the cast unboxes the value, so a null
        // value throws NullPointerException.
        int getCurrentRoomID = (int) Hawk.get("current_room_id");
//        获取数据库的title
        tbl_Schedule mTbl_schedule = tbl_ScheduleSelectDao.queryByTheRoomID(getCurrentRoomID, 0, 0);
        // If a schedule row exists, its remark becomes the title. Otherwise a row with remark
        // "Schedule 1" and type 0 is inserted, and the edit box keeps the text from the layout.
        if (mTbl_schedule != null) {
            etRoomPlanTitle.setText(mTbl_schedule.getScheduleRemark());
        } else {
//            存储数据库
            tbl_Schedule mTbl_ScheduleResult = new tbl_Schedule();
            mTbl_ScheduleResult.setRoomID(getCurrentRoomID);
            mTbl_ScheduleResult.setScheduleRemark("Schedule 1");
            mTbl_ScheduleResult.setScheduleType(0);
            tbl_ScheduleSelectDao.insertOneData(mTbl_ScheduleResult);
        }

        // The watcher is attached after the stored title has been filled in, so loading it does
        // not raise the save flag; only later edits do.
        etRoomPlanTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit marks the plan as changed.
                if (Hawk.contains("isLightPlanSave")) {
                    Hawk.delete("isLightPlanSave");
                }
                Hawk.put("isLightPlanSave", true);

                // The title is saved trimmed, so a title of only spaces is stored as an empty
                // string.
                String getNewTitle = etRoomPlanTitle.getText().toString().trim();
                if (Hawk.contains("RoomLightPlan1FragmentTitle")) {
                    Hawk.delete("RoomLightPlan1FragmentTitle");
                }
                Hawk.put("RoomLightPlan1FragmentTitle", getNewTitle);
            }
        });


        // Emptied first so that a second run of initViews on the same instance rebuilds the rows
        // instead of adding them twice.
        lightPlanFragmentEntityList.clear();
        // Rows are built only when both Hawk keys are present and both lists are non-empty;
        // otherwise the list stays empty and the adapter shows no rows.
        if (Hawk.contains("RoomLightPlanDataEnd")) {
            List<LightPlanEndEntity> planInfoEntityListEnd = (List<LightPlanEndEntity>) Hawk.get("RoomLightPlanDataEnd");
            Logger.d("LightPlan=====planInfoEntityList9999999999999===" + planInfoEntityListEnd.size());
            if (Hawk.contains("planInfoEntityList")) {
                List<PlanInfoEntity> planInfoEntityList = (List<PlanInfoEntity>) Hawk.get("planInfoEntityList");
                Logger.d("LightPlan=====planInfoEntityList6666666666666===" + planInfoEntityList.size());

                if (planInfoEntityListEnd.size() > 0 && planInfoEntityList.size() > 0) {
                    // For each chosen device, every schedule page j is searched for an entry with
                    // the same subnet, device and channel and schedule number 0. A hit copies that
                    // entry's settings and the page's counters into a new row.
                    for (int m = 0; m < planInfoEntityListEnd.size(); m++) {
                        String n = planInfoEntityListEnd.get(m).getName();
                        String s = planInfoEntityListEnd.get(m).getSubnetID();
                        String d = planInfoEntityListEnd.get(m).getDeviceID();
                        String c = planInfoEntityListEnd.get(m).getChannel();
                        int t = planInfoEntityListEnd.get(m).getType();
                        Logger.d("LightPlan=====n===" + n + "===s===" + s + "===d===" + d + "===c===" + c + "===t===" + t);

                        // Set once per device and never reset between pages; it only decides
                        // whether the default row below is added.
                        boolean isHave = false;
                        for (int j = 0; j < planInfoEntityList.size(); j++) {
                            int AllChannelNum = planInfoEntityList.get(j).getAllChannelNum();
                            int AllScheduleNum = planInfoEntityList.get(j).getAllScheduleNum();
                            int CurrentPage = planInfoEntityList.get(j).getCurrentPage();
                            int AllPage = planInfoEntityList.get(j).getAllPage();

                            // Types other than 2 hold plain numbers in s, d and c;
                            // Integer.parseInt throws NumberFormatException for anything else.
                            if (t != 2) {
                                int getSubnetID_in = Integer.parseInt(s);
                                int getDeviceID_in = Integer.parseInt(d);
                                int getChannel_in = Integer.parseInt(c);

                                for (int i = 0; i < planInfoEntityList.get(j).getData().size(); i++) {
                                    int getSubnetID = planInfoEntityList.get(j).getData().get(i).getSubnetID();
                                    int getDeviceID = planInfoEntityList.get(j).getData().get(i).getDeviceID();
                                    int getChannel = planInfoEntityList.get(j).getData().get(i).getChannel();
                                    int getScheduleNo = planInfoEntityList.get(j).getData().get(i).getScheduleNo();

                                    int getControl = planInfoEntityList.get(j).getData().get(i).getControl();
                                    // These locals hide the fields getTimeType and getTimeOffset
                                    // for the rest of this loop.
                                    int getTimeType = planInfoEntityList.get(j).getData().get(i).getTimeType();
                                    int getTimeOffset = planInfoEntityList.get(j).getData().get(i).getTimeOffset();
                                    int getMin = planInfoEntityList.get(j).getData().get(i).getMin();
                                    int[] getWeekArray = planInfoEntityList.get(j).getData().get(i).getWeekArray();
                                    int getChannelValue = planInfoEntityList.get(j).getData().get(i).getChannelValue();

                                    if ((getSubnetID_in == getSubnetID)
                                            && (getDeviceID_in == getDeviceID)
                                            && (getChannel_in == getChannel)
                                            && getScheduleNo == 0) {
                                        isHave = true;
                                        Logger.d("LightPlan=====n===" + n + "===ct===" + getControl + "===tp===" + getTimeType + "===tos===" + getTimeOffset + "===m===" + getMin + "===cv===" + getChannelValue);

                                        // The row keeps the stored text address (s, d, c) and also
                                        // the numeric address of the matched entry.
                                        lightPlanFragmentEntityList.add(
                                                new LightPlanFragmentEntity(
                                                        false,
                                                        n,
                                                        s,
                                                        d,
                                                        c,
                                                        t,
                                                        AllChannelNum,
                                                        AllScheduleNum,
                                                        CurrentPage,
                                                        AllPage,

                                                        getSubnetID,
                                                        getDeviceID,
                                                        getChannel,
                                                        getScheduleNo,
                                                        getControl,
                                                        getTimeType,
                                                        getTimeOffset,
                                                        getMin,
                                                        getWeekArray,
                                                        getChannelValue));
                                        // break ends only the scan of page j's entries; the outer
                                        // loop goes on to the next page.
                                        break;
                                    }
                                }
                            } else {
                                // Type 2 stores each address as parts joined by underscores. For
                                // example s "1_1_1", d "5_5_5" and c "2_2_2" pass the check below
                                // and are looked up as subnet 1, device 5, channel 2. "1_1_2"
                                // fails on every page, so that device gets the default row.
                                String[] s1 = s.split("_");
                                String[] d1 = d.split("_");
                                String[] c1 = c.split("_");

                                // Only groups whose parts all name the same subnet, device and channel are matched
                                if ((s1.length == 3 && d1.length == 3 && c1.length == 3 && (s1[0].equals(s1[1]) && s1[1].equals(s1[2]) && d1[0].equals(d1[1]) && d1[1].equals(d1[2]) && c1[0].equals(c1[1]) && c1[1].equals(c1[2])))
                                        || (s1.length == 4 && d1.length == 4 && c1.length == 4 && (s1[0].equals(s1[1]) && s1[1].equals(s1[2]) && s1[2].equals(s1[3]) && d1[0].equals(d1[1]) && d1[1].equals(d1[2]) && d1[2].equals(d1[3]) && c1[0].equals(c1[1]) && c1[1].equals(c1[2]) && c1[2].equals(c1[3])))) {

                                    // All parts are equal, so the first part stands for the whole
                                    // group.
                                    int getSubnetID_in = Integer.parseInt(s1[0]);
                                    int getDeviceID_in = Integer.parseInt(d1[0]);
                                    int getChannel_in = Integer.parseInt(c1[0]);

                                    for (int i = 0; i < planInfoEntityList.get(j).getData().size(); i++) {
                                        int getSubnetID = planInfoEntityList.get(j).getData().get(i).getSubnetID();
                                        int getDeviceID = planInfoEntityList.get(j).getData().get(i).getDeviceID();
                                        int getChannel = planInfoEntityList.get(j).getData().get(i).getChannel();
                                        int getScheduleNo = planInfoEntityList.get(j).getData().get(i).getScheduleNo();

                                        int getControl = planInfoEntityList.get(j).getData().get(i).getControl();
                                        int getTimeType = planInfoEntityList.get(j).getData().get(i).getTimeType();
                                        int getTimeOffset = planInfoEntityList.get(j).getData().get(i).getTimeOffset();
                                        int getMin = planInfoEntityList.get(j).getData().get(i).getMin();
                                        int[] getWeekArray = planInfoEntityList.get(j).getData().get(i).getWeekArray();
                                        int getChannelValue = planInfoEntityList.get(j).getData().get(i).getChannelValue();

                                        if ((getSubnetID_in == getSubnetID)
                                                && (getDeviceID_in == getDeviceID)
                                                && (getChannel_in == getChannel)
                                                && getScheduleNo == 0) {
                                            isHave = true;
                                            Logger.d("LightPlan=====n===" + n + "===ct===" + getControl + "===tp===" + getTimeType + "===tos===" + getTimeOffset + "===m===" + getMin + "===cv===" + getChannelValue);

                                            // The row keeps the joined strings s, d and c as they
                                            // are, not the single parsed parts.
                                            lightPlanFragmentEntityList.add(
                                                    new LightPlanFragmentEntity(
                                                            false,
                                                            n,
                                                            s,
                                                            d,
                                                            c,
                                                            t,
                                                            AllChannelNum,
                                                            AllScheduleNum,
                                                            CurrentPage,
                                                            AllPage,

                                                            getSubnetID,
                                                            getDeviceID,
                                                            getChannel,
                                                            getScheduleNo,
                                                            getControl,
                                                            getTimeType,
                                                            getTimeOffset,
                                                            getMin,
                                                            getWeekArray,
                                                            getChannelValue));
                                            // As above, this stops only the scan of the current
                                            // page.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        Logger.d("LightPlan=====isHave===" + isHave + "===type===" + t);
                        // A device with no stored entry still gets a row: zero page counters and
                        // address, control 0, time type 1 and offset 1 (the Time and At Point
                        // codes), minute 0, a seven-entry week array of zeros and channel value 0.
                        if (!isHave) {
                            int[] getWeekArray = new int[7];
                            Arrays.fill(getWeekArray, 0);
                            lightPlanFragmentEntityList.add(
                                    new LightPlanFragmentEntity(
                                            false,
                                            n,
                                            s,
                                            d,
                                            c,
                                            t,
                                            0,
                                            0,
                                            0,
                                            0,

                                            0,
                                            0,
                                            0,
                                            0,
                                            0,
                                            1,
                                            1,
                                            0,
                                            getWeekArray,
                                            0));
                        }
                    }
                }
            }
        }

        Logger.d("LightPlan===lightPlanFragmentEntityList===1===" + lightPlanFragmentEntityList.size());

        // The adapter is created once per fragment instance. Every call sets up the newly bound
        // recycler view and attaches the adapter to it.
        if (settingVpFavAdapter == null) {
            // The adapter is built over lightPlanFragmentEntityList as it stands after the rebuild
            // above.
            settingVpFavAdapter = new RoomLightPlan1Adapter(lightPlanFragmentEntityList, getContext());
        }
        //Configure the number of columns and sliding direction
        rlvRoomPlan1.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        rlvRoomPlan1.setAdapter(settingVpFavAdapter);
    }

    @OnClick({R.id.cbRoomLightPlanNameAll,
            R.id.cbRoomLightPlanMONAll,
            R.id.cbRoomLightPlanTUEAll,
            R.id.cbRoomLightPlanWEDAll,
            R.id.cbRoomLightPlanTHUAll,
            R.id.cbRoomLightPlanFRIAll,
            R.id.cbRoomLightPlanSATAll,
            R.id.cbRoomLightPlanSUNAll,
            R.id.llRoomLightPlanTimeAll})
    public void onClick(View view) {
        // The name box sends day index 0 to refreshData, and Monday to Sunday send 1 to 7.
        switch (view.getId()) {
            case R.id.cbRoomLightPlanNameAll: {
                refreshData(0);
                break;
            }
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
            case R.id.llRoomLightPlanTimeAll: {
                // The bundle carries the header's settings: isAllData true and getFragmentPosition
                // 1, the shared time type and offset, and the hour and minute exactly as
                // displayed, for example "08" and "05".
                Bundle min_Chat = new Bundle();
                min_Chat.putBoolean("isAllData", true);
                min_Chat.putInt("getFragmentPosition", 1);
                min_Chat.putInt("getTimeType", getTimeType);
                min_Chat.putInt("getTimeOffset", getTimeOffset);
                min_Chat.putString("getTimeHour", tvRoomLightPlanTimeHourAll.getText().toString().trim());
                min_Chat.putString("getTimeMinute", tvRoomLightPlanTimeMinuteAll.getText().toString().trim());
                startActivity(DialogRoomLightPlanTimeActivity.class, min_Chat);
                break;
            }
        }
    }

    //--------------EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLightPlanTimeMessage(RoomLightPlanTime mMinChatInfo) {

        // Every time result, whether for one row or for all rows, marks the plan as changed before
        // it is applied.
        if (Hawk.contains("isLightPlanSave")) {
            Hawk.delete("isLightPlanSave");
        }
        Hawk.put("isLightPlanSave", true);

        // isOK true changes only the row at getAdapterIndex, which must lie inside getData() or
        // get throws IndexOutOfBoundsException. isOK false applies the result to the header and to
        // every row.
        if (mMinChatInfo.isOK) {
            LightPlanFragmentEntity mLightPlanFragmentEntity = settingVpFavAdapter.getData().get(mMinChatInfo.getAdapterIndex);
            mLightPlanFragmentEntity.setTimeType(mMinChatInfo.getTimeType);
            mLightPlanFragmentEntity.setTimeOffset(mMinChatInfo.getTimeOffset);
            mLightPlanFragmentEntity.setMin(mMinChatInfo.min);
            // The setters have already changed the row object in place; set puts the same
            // reference back at the same index.
            settingVpFavAdapter.getData().set(mMinChatInfo.getAdapterIndex, mLightPlanFragmentEntity);
        } else {
            // Only this branch changes the shared fields, so the next dialog opened from the
            // header starts from these values.
            getTimeType = mMinChatInfo.getTimeType;
            getTimeOffset = mMinChatInfo.getTimeOffset;

            // A code outside 1 to 3 leaves the earlier label text in place, for both the type and
            // the offset labels.
            if (getTimeType == 1)
                tvRoomLightPlanTimeAll.setText("Time");
            else if (getTimeType == 2)
                tvRoomLightPlanTimeAll.setText("Sunrise");
            else if (getTimeType == 3)
                tvRoomLightPlanTimeAll.setText("Sunset");

            if (getTimeOffset == 1)
                tvRoomLightPlanTimeOffsetAll.setText("At Point");
            else if (getTimeOffset == 2)
                tvRoomLightPlanTimeOffsetAll.setText("Before");
            else if (getTimeOffset == 3)
                tvRoomLightPlanTimeOffsetAll.setText("After");


            // min counts minutes. For 485 the hour is 485 / 60 = 8 and the minute is 485 % 60 = 5,
            // shown as "08" and "05". There is no wrap at 24 hours: 1500 gives "25" and "00".
            int min_int = mMinChatInfo.min;

            int getisOK_onOff_hour = min_int / 60;
            int getisOK_onOff_minus = min_int % 60;

            String getisOK_onOff_hour_String = "";
            // Values from 0 to 9 get a leading zero. Values of 10 and above, and negative values,
            // go through String.valueOf without padding.
            if (getisOK_onOff_hour == 0)
                getisOK_onOff_hour_String = "00";
            else if (getisOK_onOff_hour > 0
                    && getisOK_onOff_hour < 10)
                getisOK_onOff_hour_String = "0" + getisOK_onOff_hour;
            else
                getisOK_onOff_hour_String = String.valueOf(getisOK_onOff_hour);

            String getisOK_onOff_minus_String = "";
            if (getisOK_onOff_minus == 0)
                getisOK_onOff_minus_String = "00";
            else if (getisOK_onOff_minus > 0
                    && getisOK_onOff_minus < 10)
                getisOK_onOff_minus_String = "0" + getisOK_onOff_minus;
            else
                getisOK_onOff_minus_String = String.valueOf(getisOK_onOff_minus);

            tvRoomLightPlanTimeHourAll.setText(getisOK_onOff_hour_String);
            tvRoomLightPlanTimeMinuteAll.setText(getisOK_onOff_minus_String);

            // Every row gets the same type, offset and minute, which overwrites any per-row time
            // set earlier.
            for (int i = 0; i < settingVpFavAdapter.getData().size(); i++) {
                LightPlanFragmentEntity mLightPlanFragmentEntity = settingVpFavAdapter.getData().get(i);
                mLightPlanFragmentEntity.setTimeType(getTimeType);
                mLightPlanFragmentEntity.setTimeOffset(getTimeOffset);
                mLightPlanFragmentEntity.setMin(mMinChatInfo.min);
                settingVpFavAdapter.getData().set(i, mLightPlanFragmentEntity);
            }
        }

        // Redraws after either branch, then stores the whole row list under
        // "RoomLightPlan1FragmentEntity", so edited times are kept in Hawk beyond this fragment.
        settingVpFavAdapter.notifyDataSetChanged();

//保存到本地
        if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
            Hawk.delete("RoomLightPlan1FragmentEntity");
        }
        Hawk.put("RoomLightPlan1FragmentEntity", settingVpFavAdapter.getData());
    }
//--------------EventBus

    private void refreshData(int mDay) {
        // Does nothing before initViews has created the adapter. Otherwise the adapter applies the
        // day index to its rows and the list is redrawn.
        if (settingVpFavAdapter != null) {
            settingVpFavAdapter.refreshAllData(mDay);
            settingVpFavAdapter.notifyDataSetChanged();
        }
    }
}
