/*
 * Binds each LightPlanFragmentEntity of a light plan into a list row with a name box, a time
 * summary, seven weekday boxes and, depending on the entity's type, an on/off box, a brightness
 * bar or an RGB icon. convert fills the row from the entity while isBinding is set. After any
 * refreshAllData call it then forces the chosen column to its bulk value, and last it attaches
 * listeners. Each check and seek listener edits the entity at the row's current position, marks it
 * clicked, sets the Hawk flag "isLightPlanSave" and stores the whole list under
 * "RoomLightPlan3FragmentEntity". refreshAllData toggles one column across all rows and picks the
 * column convert overrides.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LightPlanFragmentEntity;
import com.caldebex.smartcontrolpro.util.LightRgbControlUtils;
import com.caldebex.smartcontrolpro.view.activity.room.DialogRoomLightPlanTimeActivity;

import java.util.List;

/**
 * The row data is the list held by the base adapter, and the listeners mutate those same entity
 * objects, so the list written to Hawk carries the edits made so far.
 */
public class RoomLightPlan3Adapter extends BaseQuickAdapter<LightPlanFragmentEntity, BaseViewHolder> {

    /**
     * Bulk value of the name column: refreshAllData(0) flips it, and convert copies it onto each
     * row's name box while isNAME_R is set. It starts false, so the first bulk toggle checks the
     * column.
     */
    private boolean isNAME = false;
    /**
     * Bulk values for MON to SUN, flipped by refreshAllData(1) to refreshAllData(7) and applied in
     * convert through the matching _R flag, just as isNAME is.
     */
    private boolean isMON = false;
    private boolean isTUE = false;
    private boolean isWED = false;
    private boolean isTHU = false;
    private boolean isFRI = false;
    private boolean isSAT = false;
    private boolean isSUN = false;

    /**
     * Exactly one of these _R flags is true after setRefreshData, naming the single column whose
     * override convert applies, until a row's own box in that column is tapped.
     */
    private boolean isNAME_R = false;
    private boolean isMON_R = false;
    private boolean isTUE_R = false;
    private boolean isWED_R = false;
    private boolean isTHU_R = false;
    private boolean isFRI_R = false;
    private boolean isSAT_R = false;
    private boolean isSUN_R = false;

    /**
     * Used to start the time dialog activity and passed to LightRgbControlUtils when an RGB icon
     * is tapped.
     */
    private Context context;

    /**
     * isChangeOne stays true; refreshAllData leaves it on, so every row is filled from its entity
     * on each bind.
     */
    private boolean isChangeOne = true;
    /**
     * isBinding is true while a row is filled from its entity, so the check listeners ignore
     * those programmatic changes.
     */
    private boolean isBinding = false;
    /**
     * Turns on the column override block in convert; it starts false, and refreshAllData sets it
     * to true with nothing here that sets it back.
     */
    private boolean isChangeTwo = false;
    /**
     * These are fields rather than locals, so an entity whose code is outside 1 to 3 keeps the
     * label left by the previously bound row. These defaults show only before any row has set
     * them.
     */
    private  String timeType = "Time";
    private  String timeOffset = "At Point";

    /**
     * The layout id fixes which views convert looks up, and data becomes the list returned by
     * getData(), which every listener indexes by adapter position.
     */
    public RoomLightPlan3Adapter(List<LightPlanFragmentEntity> data, Context context){
        super(R.layout.item_room_light_plan,data);
        this.context = context;
    }

    /**
     * Runs for each row as it is bound or rebound. Because views are recycled, every view state
     * must be set here, and the listeners from an earlier bind of the same holder stay attached
     * until they are replaced further down.
     */
    @Override
    protected void convert(BaseViewHolder helper,  LightPlanFragmentEntity item) {

            // All seventeen views come from item_room_light_plan. The listeners below capture
            // these references, so they read the boxes as they are when the listener fires, not as
            // they were at bind time.
            CheckBox cbRoomLightPlanNameItem = helper.itemView.findViewById(R.id.cbRoomLightPlanNameItem);
            TextView tvRoomLightPlanNameItem = helper.itemView.findViewById(R.id.tvRoomLightPlanNameItem);
            LinearLayout llRoomLightPlanTimeItem = helper.itemView.findViewById(R.id.llRoomLightPlanTimeItem);
            TextView tvRoomLightPlanTimeItem = helper.itemView.findViewById(R.id.tvRoomLightPlanTimeItem);
            TextView tvRoomLightPlanTimeOffsetItem = helper.itemView.findViewById(R.id.tvRoomLightPlanTimeOffsetItem);
            TextView tvRoomLightPlanTimeHourItem = helper.itemView.findViewById(R.id.tvRoomLightPlanTimeHourItem);
            TextView tvRoomLightPlanTimeMinuteItem = helper.itemView.findViewById(R.id.tvRoomLightPlanTimeMinuteItem);
            CheckBox cbRoomLightPlanMONItem = helper.itemView.findViewById(R.id.cbRoomLightPlanMONItem);
            CheckBox cbRoomLightPlanTUEItem = helper.itemView.findViewById(R.id.cbRoomLightPlanTUEItem);
            CheckBox cbRoomLightPlanWEDItem = helper.itemView.findViewById(R.id.cbRoomLightPlanWEDItem);
            CheckBox cbRoomLightPlanTHUItem = helper.itemView.findViewById(R.id.cbRoomLightPlanTHUItem);
            CheckBox cbRoomLightPlanFRIItem = helper.itemView.findViewById(R.id.cbRoomLightPlanFRIItem);
            CheckBox cbRoomLightPlanSATItem = helper.itemView.findViewById(R.id.cbRoomLightPlanSATItem);
            CheckBox cbRoomLightPlanSUNItem = helper.itemView.findViewById(R.id.cbRoomLightPlanSUNItem);
            CheckBox cbRoomLightPlanOnOrOffItem = helper.itemView.findViewById(R.id.cbRoomLightPlanOnOrOffItem);
            SeekBar seekBarRoomLightPlanBrightness = helper.itemView.findViewById(R.id.seekBarRoomLightPlanBrightness);
            ImageView ivRoomLightPlanRGBItem = helper.itemView.findViewById(R.id.ivRoomLightPlanRGBItem);

        // Raised before any setChecked call, because setChecked triggers the listeners left from
        // the holder's previous bind; while it is set, those listeners return at once instead of
        // rewriting the entity from half-filled boxes.
        isBinding = true;
        // Besides filling the views, this block is where the time and RGB click listeners are
        // attached.
        if (isChangeOne) {

            // A control value of 128 checks the name box, and any other value, including 0,
            // unchecks it, matching the two values the name listener writes.
            if (item.getControl() == 128){
                cbRoomLightPlanNameItem.setChecked(true);
            }else {
                cbRoomLightPlanNameItem.setChecked(false);
            }

            tvRoomLightPlanNameItem.setText(item.getName()); //命名

            // Time type codes 1, 2 and 3 show as Time, Sunrise and Sunset. The label is for
            // display only, since the time click listener passes the raw code on.
            if (item.getTimeType() == 1){
                timeType = "Time";
            }else if (item.getTimeType() == 2){
                timeType = "Sunrise";
            }else if (item.getTimeType() == 3){
                timeType = "Sunset";
            }

            // Offset codes 1, 2 and 3 show as At Point, Before and After in the same way.
            if (item.getTimeOffset() == 1){
                timeOffset = "At Point";
            }else if (item.getTimeOffset() == 2){
                timeOffset = "Before";
            }else if (item.getTimeOffset() == 3){
                timeOffset = "After";
            }

            // getMin() is split into hours and minutes: 545 gives i = 9 and m = 5, which show as
            // 09 and 05.
            int i = item.getMin() / 60;
            int m = item.getMin() % 60;

            // Hours are padded to two digits: 0 becomes 00, 1 to 9 gain a leading zero, and 10 or
            // more print as they are.
            String hourStr = "";
            if (i == 0){
                hourStr = "00";
            }else if (i > 0 && i < 10){
                hourStr = "0"+i;
            }else{
                hourStr = String.valueOf(i);
            }

            // Minutes are padded the same way, and m stays below 60 for any non-negative total.
            String minuteStr = "";
            if (m == 0){
                minuteStr = "00";
            }else if (m > 0 && m < 10){
                minuteStr = "0"+m;
            }else {
                minuteStr = String.valueOf(m);
            }

            // The time click listener reads the hour and minute back from these TextViews, so they
            // must hold the formatted values set here.
            tvRoomLightPlanTimeItem.setText(timeType);

            tvRoomLightPlanTimeOffsetItem.setText(timeOffset);
            tvRoomLightPlanTimeHourItem.setText(hourStr);
            tvRoomLightPlanTimeMinuteItem.setText(minuteStr);


            // The week array runs from Sunday at index 0 to Saturday at index 6, and only a 1
            // checks a box. An array of any other length leaves all seven boxes as the recycled
            // view had them.
            if (item.getWeekArray().length == 7){
                if (item.getWeekArray()[0] == 1){
                    cbRoomLightPlanSUNItem.setChecked(true);
                }else {
                    cbRoomLightPlanSUNItem.setChecked(false);
                }

                if (item.getWeekArray()[1] == 1){
                    cbRoomLightPlanMONItem.setChecked(true);
                }else {
                    cbRoomLightPlanMONItem.setChecked(false);
                }

                if (item.getWeekArray()[2] == 1){
                    cbRoomLightPlanTUEItem.setChecked(true);
                }else {
                    cbRoomLightPlanTUEItem.setChecked(false);
                }

                if (item.getWeekArray()[3] == 1){
                    cbRoomLightPlanWEDItem.setChecked(true);
                }else {
                    cbRoomLightPlanWEDItem.setChecked(false);
                }

                if (item.getWeekArray()[4] == 1){
                    cbRoomLightPlanTHUItem.setChecked(true);
                }else {
                    cbRoomLightPlanTHUItem.setChecked(false);
                }

                if (item.getWeekArray()[5] == 1){
                    cbRoomLightPlanFRIItem.setChecked(true);
                }else {
                    cbRoomLightPlanFRIItem.setChecked(false);
                }

                if (item.getWeekArray()[6] == 1){
                    cbRoomLightPlanSATItem.setChecked(true);
                }else {
                    cbRoomLightPlanSATItem.setChecked(false);
                }
            }
            //判断区域类型 , 0开关，1调光，其他RGB
            if (item.getType() == 0) { //开关
                // On/off type shows only the checkbox. A channel value of 0 unchecks it and any
                // other value checks it, so a stored 40 shows as on.
                cbRoomLightPlanOnOrOffItem.setVisibility(View.VISIBLE);
                seekBarRoomLightPlanBrightness.setVisibility(View.GONE);
                ivRoomLightPlanRGBItem.setVisibility(View.GONE);

                if (item.getChannelValue() == 0){
                    cbRoomLightPlanOnOrOffItem.setChecked(false);
                }else {
                    cbRoomLightPlanOnOrOffItem.setChecked(true);
                }
            }else if (item.getType() == 1){ //调光
                // Dimmer type shows only the bar, placed at the channel value as stored. SeekBar
                // clamps values outside its range.
                cbRoomLightPlanOnOrOffItem.setVisibility(View.GONE);
                seekBarRoomLightPlanBrightness.setVisibility(View.VISIBLE);
                ivRoomLightPlanRGBItem.setVisibility(View.GONE);
                seekBarRoomLightPlanBrightness.setProgress(item.getChannelValue());
            }else { //RGB
                // Any type other than 0 or 1 shows the RGB icon. No colour value is displayed, and
                // tapping the icon opens the colour control.
                cbRoomLightPlanOnOrOffItem.setVisibility(View.GONE);
                seekBarRoomLightPlanBrightness.setVisibility(View.GONE);
                ivRoomLightPlanRGBItem.setVisibility(View.VISIBLE);
            }

            //时间
            llRoomLightPlanTimeItem.setOnClickListener(v -> {
                // The position is read when the row is tapped, not when it is bound, so a row that
                // has moved still edits its own entity.
                LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
                // The entity is changed in place, so set puts the same object back into its slot.
                data.setClick(true);
                getData().set(helper.getAdapterPosition(),data);
                Bundle bundle = new Bundle();
                // The extras give the dialog a single-row edit (isAllData false) with
                // getFragmentPosition 3, this adapter index, the stored type and offset codes, and
                // the two-digit hour and minute taken from the displayed text.
                bundle.putBoolean("isAllData",false);
                bundle.putInt("getFragmentPosition",3);
                bundle.putInt("getAdapterIndex",helper.getAdapterPosition());
                bundle.putInt("getTimeType",data.getTimeType());
                bundle.putInt("getTimeOffset",data.getTimeOffset());
                bundle.putString("getTimeHour",tvRoomLightPlanTimeHourItem.getText().toString().trim());
                bundle.putString("getTimeMinute",tvRoomLightPlanTimeMinuteItem.getText().toString().trim());
                Intent intent1 = new Intent();
                intent1.setClass(context, DialogRoomLightPlanTimeActivity.class);
                intent1.putExtras(bundle);
                context.startActivity(intent1);

            });

            // Marks the entity and hands its subnet, device, channel and type to
            // LightRgbControlUtils. Unlike the check listeners, this writes nothing to Hawk.
            ivRoomLightPlanRGBItem.setOnClickListener(v -> {
                LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
                data.setClick(true);
                getData().set(helper.getAdapterPosition(),data);
                LightRgbControlUtils.getInstance().showLightRGB(data.getSubnetID(), data.getDeviceID(), data.getChannel(),data.getType(),context);
            });
        }
        isBinding = false;
        // Runs for every bound row once refreshAllData has been called. Only the column whose _R
        // flag is set is forced to its bulk value; the other boxes keep what the entity gave them.
        if (isChangeTwo) {
                if (isNAME_R) {
                    if (isNAME) {
                        cbRoomLightPlanNameItem.setChecked(true);
                    } else {
                        cbRoomLightPlanNameItem.setChecked(false);
                    }
                }
                if (isMON_R) {
                    if (isMON) {
                        cbRoomLightPlanMONItem.setChecked(true);
                    } else {
                        cbRoomLightPlanMONItem.setChecked(false);
                    }
                }

                if (isTUE_R) {
                    if (isTUE) {
                        cbRoomLightPlanTUEItem.setChecked(true);
                    } else {
                        cbRoomLightPlanTUEItem.setChecked(false);
                    }
                }

                if (isWED_R) {
                    if (isWED) {
                        cbRoomLightPlanWEDItem.setChecked(true);
                    } else {
                        cbRoomLightPlanWEDItem.setChecked(false);
                    }
                }

                if (isTHU_R) {
                    if (isTHU) {
                        cbRoomLightPlanTHUItem.setChecked(true);
                    } else {
                        cbRoomLightPlanTHUItem.setChecked(false);
                    }
                }

                if (isFRI_R) {
                    if (isFRI) {
                        cbRoomLightPlanFRIItem.setChecked(true);
                    } else {
                        cbRoomLightPlanFRIItem.setChecked(false);
                    }
                }

                if (isSAT_R) {
                    if (isSAT) {
                        cbRoomLightPlanSATItem.setChecked(true);
                    } else {
                        cbRoomLightPlanSATItem.setChecked(false);
                    }
                }

                if (isSUN_R) {
                    if (isSUN) {
                        cbRoomLightPlanSUNItem.setChecked(true);
                    } else {
                        cbRoomLightPlanSUNItem.setChecked(false);
                    }
                }

        }

        //命名
        cbRoomLightPlanNameItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            // The row's own value stands from now on: later binds no longer force the bulk
            // value of this column over it.
            isNAME_R = false;
            Logger.d("LightPlan====选择了name===p==="+helper.getAdapterPosition()+"===b==="+isChecked);
            // Replaces any earlier isLightPlanSave entry with true, the same step every editing
            // listener takes before it changes the entity.
            if (Hawk.contains("isLightPlanSave")){
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave",true);
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            // Checked stores control 128 and unchecked stores 0, the only two values convert maps
            // back onto the box.
            if (isChecked){
                data.setControl(128);
            }else{
                data.setControl(0);
            }
            getData().set(helper.getAdapterPosition(),data);

            // The whole row list is written under RoomLightPlan3FragmentEntity, not just this
            // entity, so each tap rewrites every row's saved state.
            if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                Hawk.delete("RoomLightPlan3FragmentEntity");
            }

            Hawk.put("RoomLightPlan3FragmentEntity", getData());
        });

        //MON
        cbRoomLightPlanMONItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isMON_R = false;
            Logger.d("LightPlan====选择了MON===p==="+helper.getAdapterPosition()+"===b==="+isChecked);
            if (Hawk.contains("isLightPlanSave")){
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave",true);

            //获取其他按钮的选择
            int tue = 0;
            if (cbRoomLightPlanTUEItem.isChecked()){
                tue = 1;
            }

            int wed = 0;
            if (cbRoomLightPlanWEDItem.isChecked()){
                wed = 1;
            }
            int thu = 0;
            if (cbRoomLightPlanTHUItem.isChecked()){
                thu = 1;
            }
            int fri = 0;
            if (cbRoomLightPlanFRIItem.isChecked()){
                fri = 1;
            }

            int sat = 0;
            if (cbRoomLightPlanSATItem.isChecked()){
                sat = 1;
            }
            int sun = 0;
            if (cbRoomLightPlanSUNItem.isChecked()){
                sun = 1;
            }
            int mon = 0;
            if (isChecked){
                mon = 1;
            }
            // The array starts with Sunday, as convert reads it. Tapping MON on while TUE and FRI
            // are already checked gives {0,1,1,0,0,1,0}.
            int[] arr = new int[]{sun,mon,tue,wed,thu,fri,sat};
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            // The new array replaces the entity's whole week array rather than editing one slot.
            data.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(),data);

            if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                Hawk.delete("RoomLightPlan3FragmentEntity");
            }

            Hawk.put("RoomLightPlan3FragmentEntity", getData());
        });

        //TUE
        cbRoomLightPlanTUEItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isTUE_R = false;
            Logger.d("LightPlan====选择了TUE===p==="+helper.getAdapterPosition()+"===b==="+isChecked);
            if (Hawk.contains("isLightPlanSave")){
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave",true);

            //获取其他按钮的选择
            int mon = 0;
            if (cbRoomLightPlanMONItem.isChecked()){
                mon = 1;
            }

            int wed = 0;
            if (cbRoomLightPlanWEDItem.isChecked()){
                wed = 1;
            }
            int thu = 0;
            if (cbRoomLightPlanTHUItem.isChecked()){
                thu = 1;
            }
            int fri = 0;
            if (cbRoomLightPlanFRIItem.isChecked()){
                fri = 1;
            }

            int sat = 0;
            if (cbRoomLightPlanSATItem.isChecked()){
                sat = 1;
            }
            int sun = 0;
            if (cbRoomLightPlanSUNItem.isChecked()){
                sun = 1;
            }
            int tue = 0;
            if (isChecked){
                tue = 1;
            }
            // tue is this box's own new state, stored in the Tuesday slot at index 2.
            int[] arr = new int[]{sun,mon,tue,wed,thu,fri,sat};
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(),data);

            if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                Hawk.delete("RoomLightPlan3FragmentEntity");
            }
            Hawk.put("RoomLightPlan3FragmentEntity", getData());
        });

        //WED
        cbRoomLightPlanWEDItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isWED_R = false;
            Logger.d("LightPlan====选择了WED===p==="+helper.getAdapterPosition()+"===b==="+isChecked);
            if (Hawk.contains("isLightPlanSave")){
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave",true);
            //获取其他按钮的选择
            int mon = 0;
            if (cbRoomLightPlanMONItem.isChecked()){
                mon = 1;
            }

            int tue = 0;
            if (cbRoomLightPlanTUEItem.isChecked()){
                tue = 1;
            }
            int thu = 0;
            if (cbRoomLightPlanTHUItem.isChecked()){
                thu = 1;
            }
            int fri = 0;
            if (cbRoomLightPlanFRIItem.isChecked()){
                fri = 1;
            }

            int sat = 0;
            if (cbRoomLightPlanSATItem.isChecked()){
                sat = 1;
            }
            int sun = 0;
            if (cbRoomLightPlanSUNItem.isChecked()){
                sun = 1;
            }
            int wed = 0;
            if (isChecked){
                wed = 1;
            }
            // wed goes in the Wednesday slot at index 3.
            int[] arr = new int[]{sun,mon,tue,wed,thu,fri,sat};
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(),data);

            if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                Hawk.delete("RoomLightPlan3FragmentEntity");
            }
            Hawk.put("RoomLightPlan3FragmentEntity", getData());
        });

        //THU
        cbRoomLightPlanTHUItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isTHU_R = false;
            Logger.d("LightPlan====选择了THU===p==="+helper.getAdapterPosition()+"===b==="+isChecked);
            if (Hawk.contains("isLightPlanSave")){
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave",true);
            //获取其他按钮的选择

            int mon = 0;
            if (cbRoomLightPlanMONItem.isChecked()){
                mon = 1;
            }

            int tue = 0;
            if (cbRoomLightPlanTUEItem.isChecked()){
                tue = 1;
            }
            int wed = 0;
            if (cbRoomLightPlanWEDItem.isChecked()){
                wed = 1;
            }
            int fri = 0;
            if (cbRoomLightPlanFRIItem.isChecked()){
                fri = 1;
            }

            int sat = 0;
            if (cbRoomLightPlanSATItem.isChecked()){
                sat = 1;
            }
            int sun = 0;
            if (cbRoomLightPlanSUNItem.isChecked()){
                sun = 1;
            }
            int thu = 0;
            if (isChecked){
                thu = 1;
            }
            // thu goes in the Thursday slot at index 4.
            int[] arr = new int[]{sun,mon,tue,wed,thu,fri,sat};
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(),data);

            if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                Hawk.delete("RoomLightPlan3FragmentEntity");
            }
            Hawk.put("RoomLightPlan3FragmentEntity", getData());

        });

        //FRI
        cbRoomLightPlanFRIItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isFRI_R = false;
            Logger.d("LightPlan====选择了FRI===p==="+helper.getAdapterPosition()+"===b==="+isChecked);
            if (Hawk.contains("isLightPlanSave")){
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave",true);

            //获取其他按钮的选择
            int mon = 0;
            if (cbRoomLightPlanMONItem.isChecked()){
                mon = 1;
            }

            int tue = 0;
            if (cbRoomLightPlanTUEItem.isChecked()){
                tue = 1;
            }
            int wed = 0;
            if (cbRoomLightPlanWEDItem.isChecked()){
                wed = 1;
            }
            int thu = 0;
            if (cbRoomLightPlanTHUItem.isChecked()){
                thu = 1;
            }

            int sat = 0;
            if (cbRoomLightPlanSATItem.isChecked()){
                sat = 1;
            }
            int sun = 0;
            if (cbRoomLightPlanSUNItem.isChecked()){
                sun = 1;
            }
            int fri = 0;
            if (isChecked){
                fri = 1;
            }
            // fri goes in the Friday slot at index 5.
            int[] arr = new int[]{sun,mon,tue,wed,thu,fri,sat};
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(),data);

            if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                Hawk.delete("RoomLightPlan3FragmentEntity");
            }

            Hawk.put("RoomLightPlan3FragmentEntity", getData());
        });

        //SAT
        cbRoomLightPlanSATItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isSAT_R = false;
            Logger.d("LightPlan====选择了SAT===p==="+helper.getAdapterPosition()+"===b==="+isChecked);
            if (Hawk.contains("isLightPlanSave")){
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave",true);

            //获取其他按钮的选择
            int mon = 0;
            if (cbRoomLightPlanMONItem.isChecked()){
                mon = 1;
            }

            int tue = 0;
            if (cbRoomLightPlanTUEItem.isChecked()){
                tue = 1;
            }
            int wed = 0;
            if (cbRoomLightPlanWEDItem.isChecked()){
                wed = 1;
            }
            int thu = 0;
            if (cbRoomLightPlanTHUItem.isChecked()){
                thu = 1;
            }
            int fri = 0;
            if (cbRoomLightPlanFRIItem.isChecked()){
                fri = 1;
            }
            int sun = 0;
            if (cbRoomLightPlanSUNItem.isChecked()){
                sun = 1;
            }
            int sat = 0;
            if (isChecked){
                sat = 1;
            }
            // sat goes in the Saturday slot at index 6.
            int[] arr = new int[]{sun,mon,tue,wed,thu,fri,sat};
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(),data);

            if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                Hawk.delete("RoomLightPlan3FragmentEntity");
            }
            Hawk.put("RoomLightPlan3FragmentEntity", getData());
        });

        //SUN
        cbRoomLightPlanSUNItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isSUN_R = false;
            Logger.d("LightPlan====选择了SUN===p==="+helper.getAdapterPosition()+"===b==="+isChecked);
            if (Hawk.contains("isLightPlanSave")){
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave",true);
            //获取其他按钮的选择
            int mon = 0;
            if (cbRoomLightPlanMONItem.isChecked()){
                mon = 1;
            }

            int tue = 0;
            if (cbRoomLightPlanTUEItem.isChecked()){
                tue = 1;
            }
            int wed = 0;
            if (cbRoomLightPlanWEDItem.isChecked()){
                wed = 1;
            }
            int thu = 0;
            if (cbRoomLightPlanTHUItem.isChecked()){
                thu = 1;
            }
            int fri = 0;
            if (cbRoomLightPlanFRIItem.isChecked()){
                fri = 1;
            }
            int sat = 0;
            if (cbRoomLightPlanSATItem.isChecked()){
                sat = 1;
            }

            int sun = 0;
            if (isChecked){
                sun = 1;
            }
            // sun goes in the Sunday slot at index 0, first in the array.
            int[] arr = new int[]{sun,mon,tue,wed,thu,fri,sat};
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(),data);
            if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                Hawk.delete("RoomLightPlan3FragmentEntity");
            }
            Hawk.put("RoomLightPlan3FragmentEntity", getData());

        });

        //开关
        cbRoomLightPlanOnOrOffItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // No override flag is cleared here, because refreshAllData has no on/off column.
            if (isBinding) return;
            Logger.d("LightPlan====选择了OnOrOff===p==="+helper.getAdapterPosition()+"===b==="+isChecked);
            if (Hawk.contains("isLightPlanSave")){
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave",true);
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            // Checked stores 100 and unchecked stores 0. Since convert shows any nonzero value as
            // on, a stored 40 stays 40 until a tap turns it into 0 or 100.
            if (isChecked){
                data.setChannelValue(100);
            }else {
                data.setChannelValue(0);
            }
            getData().set(helper.getAdapterPosition(),data);
            if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                Hawk.delete("RoomLightPlan3FragmentEntity");
            }
            Hawk.put("RoomLightPlan3FragmentEntity", getData());
        });
        //调光
        seekBarRoomLightPlanBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //滑动时调用
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            //触碰时调用
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //移动完成时调用
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                    // Only the end of a drag is saved, so each gesture writes once. setProgress in
                    // convert is not a touch and never reaches this method, which is why it has no
                    // isBinding check.
                    Logger.d("LightPlan====选择了OnOrOff===p==="+helper.getAdapterPosition()+"===Progress==="+seekBar.getProgress());
                    if (Hawk.contains("isLightPlanSave")){
                        Hawk.delete("isLightPlanSave");
                    }
                    Hawk.put("isLightPlanSave",true);
                    LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
                    data.setClick(true);
                    // The progress is stored unchanged as the channel value, the same number
                    // convert later passes back to setProgress.
                    data.setChannelValue(seekBar.getProgress());
                    getData().set(helper.getAdapterPosition(),data);
                    if (Hawk.contains("RoomLightPlan3FragmentEntity")){
                        Hawk.delete("RoomLightPlan3FragmentEntity");
                    }
                    Hawk.put("RoomLightPlan3FragmentEntity", getData());
            }
        });



    }

    /**
     * Toggles one column for all rows: 0 is the name box and 1 to 7 are MON to SUN. This order is
     * not the week array's order, which starts with Sunday. Each call flips that column's value,
     * so the first call for a column checks it, and writes that value into each entity that
     * differs, as the check listeners do, and into Hawk. Calling this permanently turns on the
     * column override in convert, which a row's own tap in that column ends. A position outside 0
     * to 7 still turns it on, but toggles and writes nothing and leaves the _R flags as they were.
     */
    public void refreshAllData(int position){
        // This is set before anything else, so even a position outside 0 to 7 turns the override
        // on for later binds.
        isChangeTwo = true;

        // Each call flips the bulk value, so two calls with the same position restore it: calling
        // refreshAllData(3) twice leaves isWED false.
        switch (position){
            case 0:
                isNAME = !isNAME;
                break;
            case 1:
                isMON = !isMON;
                break;

            case 2:
                isTUE = !isTUE;
                break;

            case 3:
                isWED = !isWED;
                break;

            case 4:
                isTHU = !isTHU;
                break;

            case 5:
                isFRI = !isFRI;
                break;
            case 6:
                isSAT = !isSAT;
                break;
            case 7:
                isSUN = !isSUN;
                break;
        }

        // Chooses which column convert overrides, and it must run before the rebind that should
        // show the new value.
        setRefreshData(position);
        if (position < 0 || position > 7) return;
        // The array follows the switch order, so indexing it by position yields the value just
        // flipped; position 3 gives isWED.
        boolean on = new boolean[]{isNAME, isMON, isTUE, isWED, isTHU, isFRI, isSAT, isSUN}[position];
        for (LightPlanFragmentEntity entityInfo : getData()) {
            // isLightPlanSave is set only when setColumn returns true, so when every entity
            // already holds the value, the flag is left as it was.
            if (entityInfo.setColumn(position, on)) Hawk.put("isLightPlanSave", true);
        }
        // The list is stored even when no entity changed. Nothing in this method rebinds rows, so
        // the visible boxes show the new value only when convert next runs for them.
        Hawk.put("RoomLightPlan3FragmentEntity", getData());
    }

    /**
     * Sets the given column's _R flag and clears the other seven, so only one column is overridden
     * at a time. A position outside 0 to 7 leaves all eight flags unchanged.
     */
    private void setRefreshData(int position){
        switch (position){
            case 0:
                isNAME_R = true;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;
            case 1:
                isNAME_R = false;
                isMON_R = true;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;

            case 2:
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = true;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;

            case 3:
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = true;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;

            case 4:
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = true;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;

            case 5:
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = true;
                isSAT_R = false;
                isSUN_R = false;
                break;

            case 6:
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = true;
                isSUN_R = false;
                break;

            case 7:
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = true;
                break;
        }
    }

}
