/*
 * Shows a small dialog-style screen for editing one light plan time. initViews reads the starting
 * values from the intent extras: time type, offset, hour, minute and where the result should go.
 * Two popup lists let the user change the time type and the offset. The confirm click checks the
 * typed hour and minute, posts one of four event types on the default EventBus and closes the
 * screen. Types and offsets are kept as 1-based codes that follow the popup list order (1 Time, 2
 * Sunrise, 3 Sunset; 1 At Point, 2 Before, 3 After), so a picked list position plus one is the
 * code.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanTime;
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanTime2;
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanTime3;
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanTime4;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogRoomLightPlanTimeActivity extends BaseActivity {

    @BindView(R.id.tvDialogRoomLightPlanTime)
    TextView tvTime;
    @BindView(R.id.tvDialogRoomLightPlanTimeOffset)
    TextView tvTimeOffset;
    @BindView(R.id.etDialogRoomLightPlanTimeHour)
    EditText etTimeHour;
    @BindView(R.id.etDialogRoomLightPlanTimeMinute)
    EditText etTimeMinute;


    /**
     * Popup entries, whose order must match the 1-based codes because a picked position p is
     * stored as p+1; initData appends to them, so it should run only once.
     */
    private List<String> popDataTime = new ArrayList<>();
    private List<String> popDataTimeOffset = new ArrayList<>();

    private PopupWindow popupWindow;

    /**
     * Row index of the entry being edited; it is read from the extras only when isAllData is
     * false, otherwise it stays 0 and is not sent.
     */
    private int getAdapterIndex = 0;
    /**
     * Codes for the current selection, type 1..3 and offset 1..3; initViews overwrites both from
     * the extras.
     */
    private int getTimeType = 1,getTimeOffset = 1;

    /**
     * True means the chosen time applies to all entries rather than to the one at getAdapterIndex;
     * confirm inverts it into the event's first argument.
     */
    private boolean isAllData = true;

    /**
     * Picks which of the four event classes confirm posts (1 to 4); any other value posts nothing.
     */
    private int getFragmentPosition = 1;

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_light_plan_time;
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    protected void initViews() {

        // getExtras is used without a check, so the launching intent is expected to carry these
        // keys; a missing int key reads as 0, which matches no label below.
        Bundle bundle=this.getIntent().getExtras();
        isAllData=bundle.getBoolean("isAllData");

        Logger.d("LightPlan========isAllData==="+isAllData);

        if(!isAllData){
            getAdapterIndex=bundle.getInt("getAdapterIndex");
        }

        getFragmentPosition=bundle.getInt("getFragmentPosition");

        getTimeType=bundle.getInt("getTimeType");
        getTimeOffset=bundle.getInt("getTimeOffset");
        String getTimeHour=bundle.getString("getTimeHour");
        String getTimeMinute=bundle.getString("getTimeMinute");
        Logger.d("LightPlan========getFragmentPosition==="+getFragmentPosition+
                "==getTimeType===" + getTimeType+
                "==getTimeOffset===" + getTimeOffset+
                "==getTimeHour===" + getTimeHour+
                "==getTimeMinute===8986112022304869084---69103" + getTimeMinute
                );

        // Codes outside 1..3 leave the layout's own text in place.
        if(getTimeType == 1){
            tvTime.setText("Time");
        }else if(getTimeType == 2){
            tvTime.setText("Sunrise");
        }else if(getTimeType == 3){
            tvTime.setText("Sunset");
        }

        // A plain clock time takes no sunrise or sunset offset, so the offset picker is greyed out
        // and disabled for type 1.
        if(getTimeType == 1){
            tvTimeOffset.setTextColor(getResources().getColor(R.color.line));
            tvTimeOffset.setEnabled(false);
        }else {
            tvTimeOffset.setTextColor(getResources().getColor(R.color.white));
            tvTimeOffset.setEnabled(true);
        }

        if(getTimeOffset == 1){
            tvTimeOffset.setText("At Point");
        }else if(getTimeOffset == 2){
            tvTimeOffset.setText("Before");
        }else if(getTimeOffset == 3){
            tvTimeOffset.setText("After");
        }

        etTimeHour.setText(getTimeHour);
        etTimeMinute.setText(getTimeMinute);


        // Fills the popup lists, which are first read when a picker is clicked after initViews
        // returns.
        initData();

    }

    private void initData(){

        popDataTime.add("Time");
        popDataTime.add("Sunrise");
        popDataTime.add("Sunset");

        popDataTimeOffset.add("At Point");
        popDataTimeOffset.add("Before");
        popDataTimeOffset.add("After");

    }

    /**
     * Builds a fresh ListView and PopupWindow on every picker click and replaces the popupWindow
     * field; the item handler tells the two pickers apart by the id of tvView.
     */
    private void initPop(TextView tvView,List<String> data) {

        ListView listView = new ListView(this);
        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<String>(this, R.layout.item_popup_light_plan, data);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {

            String selectedListName = data.get(position);
            tvView.setText(selectedListName);

            if (tvView.getId() == R.id.tvDialogRoomLightPlanTime) {

                Logger.d("LightPlan========Time===" + data.get(position));

                // List position 0..2 becomes code 1..3, and changing the type resets the offset
                // and its label to 1 (At Point); for example, picking Sunset gives type 3 and
                // offset 1.
                getTimeType = position+1;
                getTimeOffset = 1;

                tvTime.setText(data.get(position));
                tvTimeOffset.setText(popDataTimeOffset.get(0));

                // Position 0 is Time, which takes no offset, matching the check in initViews.
                if (position==0) {
                    tvTimeOffset.setTextColor(getResources().getColor(R.color.line));
                    tvTimeOffset.setEnabled(false);
                }else {
                    tvTimeOffset.setTextColor(getResources().getColor(R.color.white));
                    tvTimeOffset.setEnabled(true);
                }
            } else if (tvView.getId() == R.id.tvDialogRoomLightPlanTimeOffset) {

                Logger.d("LightPlan========TimeOffset===" + data.get(position));

                getTimeOffset = position+1;

                tvTimeOffset.setText(data.get(position));
            }

            popupWindow.dismiss();
        });

        // Both pickers take their size from tvTime: the same width, and 2.4 times its height in
        // integer math, e.g. a 100 px label gives 100*3*8/10 = 240 px.
        popupWindow = new PopupWindow(listView, tvTime.getWidth(), tvTime.getHeight()*3*8/10, true);

        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(DialogRoomLightPlanTimeActivity.this, R.color.popup_list_bg));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setFocusable(true);
        // With a background set, focusable plus outside-touchable lets a tap outside the list
        // close the popup.
        popupWindow.setOutsideTouchable(true);
    }


    @OnClick({R.id.ivDialogRoomLightPlanTimeClose,R.id.tvDialogRoomLightPlanTime,R.id.tvDialogRoomLightPlanTimeOffset,R.id.tvDialogRoomLightPlanTimeConfirm})
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.ivDialogRoomLightPlanTimeClose:

                finish();

                break;
            case R.id.tvDialogRoomLightPlanTime:

                // The time picker opens only when its list is non-empty.
                if(popDataTime.size()>0){
                    initPop(tvTime,popDataTime);
                    // initPop has just created a new popup, so it is not yet showing here.
                    if(popupWindow!=null && !popupWindow.isShowing()){
                        popupWindow.showAsDropDown(tvTime, 0, 0);
                    }
                }
                break;

            case R.id.tvDialogRoomLightPlanTimeOffset:

                initPop(tvTimeOffset,popDataTimeOffset);
                if(popupWindow!=null && !popupWindow.isShowing()){
                    popupWindow.showAsDropDown(tvTimeOffset, 0, 0);
                }

                break;
            case R.id.tvDialogRoomLightPlanTimeConfirm:

                int hour;
                int minute;
                try {
                    // Integer.valueOf throws NumberFormatException on an empty or non-numeric
                    // field; the catch shows a toast and breaks out, leaving the dialog open for
                    // another try.
                    hour = Integer.valueOf(etTimeHour.getText().toString().trim());
                    minute = Integer.valueOf(etTimeMinute.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.show("Please enter the correct time");
                    break;
                }
                // The time is sent as minutes since midnight, e.g. 7:30 gives 60*7+30 = 450; the
                // largest value the check below accepts is 24:00, i.e. 1440.
                int min = 60*hour+minute;

                Logger.d("LightPlan==========hour===" + hour + "===minute===" + minute+ "===min===" + min);

                // Hours up to 24 and minutes below 60 pass, and 24:00 is the only time allowed in
                // hour 24 (24:01 is rejected).
                if(hour <= 24 && minute < 60 && !(hour==24&&minute>0)){

                    switch (getFragmentPosition){

                        case 1:
                            // For a single entry the event carries true and the row index; for all
                            // entries it carries false and index 0.
                            if(!isAllData){
                                EventBus.getDefault().post(RoomLightPlanTime.getInstance(true,getAdapterIndex,getTimeType,getTimeOffset,min));
                            }else {
                                EventBus.getDefault().post(RoomLightPlanTime.getInstance(false,0,getTimeType,getTimeOffset,min));
                            }


                            break;
                        case 2:
                            if(!isAllData){
                                EventBus.getDefault().post(RoomLightPlanTime2.getInstance(true,getAdapterIndex,getTimeType,getTimeOffset,min));
                            }else {
                                EventBus.getDefault().post(RoomLightPlanTime2.getInstance(false,0,getTimeType,getTimeOffset,min));
                            }


                            break;
                        case 3:
                            if(!isAllData){
                                EventBus.getDefault().post(RoomLightPlanTime3.getInstance(true,getAdapterIndex,getTimeType,getTimeOffset,min));
                            }else {
                                EventBus.getDefault().post(RoomLightPlanTime3.getInstance(false,0,getTimeType,getTimeOffset,min));
                            }


                            break;
                        case 4:
                            if(!isAllData){
                                EventBus.getDefault().post(RoomLightPlanTime4.getInstance(true,getAdapterIndex,getTimeType,getTimeOffset,min));
                            }else {
                                EventBus.getDefault().post(RoomLightPlanTime4.getInstance(false,0,getTimeType,getTimeOffset,min));
                            }


                            break;
                    }


                    // The screen closes after a valid time even when getFragmentPosition matched
                    // no case.
                    finish();
                }else {
                    ToastUtils.show("Please enter the correct time");
                }

                break;
        }

    }





}
