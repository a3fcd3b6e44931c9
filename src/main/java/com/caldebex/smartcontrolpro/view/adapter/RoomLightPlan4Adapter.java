/*
 * Shows each light-plan entry as one list row and saves every edit made on that row. A row has a
 * name box, a time summary and seven day boxes, plus one value control chosen by the entry's type:
 * an on/off box, a brightness bar or an RGB button. Each edit updates the row's entity in the
 * adapter list, marks it clicked, sets the "isLightPlanSave" key in Hawk, and stores the whole
 * list under "RoomLightPlan4FragmentEntity". refreshAllData sets one column for every row, and
 * setRefreshData records which column later binds must force onto the boxes. The isBinding field
 * stops the check listeners from saving while convert copies entity values into the views.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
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
 * The adapter's data list is the working copy of the plan. Every listener reads and writes
 * entities through getData() at the holder's current position, then stores that same list in Hawk.
 */
public class RoomLightPlan4Adapter extends BaseQuickAdapter<LightPlanFragmentEntity, BaseViewHolder> {

    /**
     * Used to start the time dialog activity and passed to the RGB dialog helper.
     */
    private Context context;
    /**
     * Bulk state of each column for all rows. Only refreshAllData flips these, and they start
     * unchecked, so the first bulk call on a column checks it.
     */
    private boolean isNAME = false, isMON = false, isTUE = false, isWED = false, isTHU = false, isFRI = false, isSAT = false, isSUN = false;
    /**
     * Marks which column the next binds force to its bulk state. setRefreshData sets at most one
     * of these, and a row's check listener clears the flag for its own column.
     */
    private boolean isNAME_R = false, isMON_R = false, isTUE_R = false, isWED_R = false, isTHU_R = false, isFRI_R = false, isSAT_R = false, isSUN_R = false;
    /**
     * isChangeTwo becomes true on the first refreshAllData call, and nothing in this class sets it
     * back to false.
     */
    private boolean isChangeOne = true, isChangeTwo = false;
    /**
     * Scratch labels shared by all rows. Each bind overwrites them only when the entity's code is
     * 1, 2 or 3.
     */
    private String timeTypeStr = "Time", timeOffsetStr = "At Point";
    /**
     * True only while the entity block in convert copies values into the views. Check listeners
     * return early while it is set, so filling a row does not count as a user edit.
     */
    private boolean isBinding = false;

    /**
     * Every row is inflated from item_room_light_plan. The list passed in becomes the adapter data
     * that the listeners change in place.
     */
    public RoomLightPlan4Adapter(List<LightPlanFragmentEntity> data, Context mContext) {
        super(R.layout.item_room_light_plan, data);
        context = mContext;
    }

    /**
     * Runs on every row bind. It first copies the entity into the views, then applies any bulk
     * column state, and last attaches fresh listeners to this row's views.
     */
    @Override
    protected void convert(BaseViewHolder helper, LightPlanFragmentEntity entity) {
        // The views are looked up again on each bind rather than cached, so the lambdas below
        // capture this bind's instances.
        CheckBox cbNAME = helper.itemView.findViewById(R.id.cbRoomLightPlanNameItem);
        TextView tvNAME = helper.itemView.findViewById(R.id.tvRoomLightPlanNameItem);
        LinearLayout llTime = helper.itemView.findViewById(R.id.llRoomLightPlanTimeItem);
        TextView tvTimeType = helper.itemView.findViewById(R.id.tvRoomLightPlanTimeItem);
        TextView tvTimeOffset = helper.itemView.findViewById(R.id.tvRoomLightPlanTimeOffsetItem);
        TextView tvTimeHour = helper.itemView.findViewById(R.id.tvRoomLightPlanTimeHourItem);
        TextView tvTimeMinute = helper.itemView.findViewById(R.id.tvRoomLightPlanTimeMinuteItem);
        CheckBox cbMON = helper.itemView.findViewById(R.id.cbRoomLightPlanMONItem);
        CheckBox cbTUE = helper.itemView.findViewById(R.id.cbRoomLightPlanTUEItem);
        CheckBox cbWED = helper.itemView.findViewById(R.id.cbRoomLightPlanWEDItem);
        CheckBox cbTHU = helper.itemView.findViewById(R.id.cbRoomLightPlanTHUItem);
        CheckBox cbFRI = helper.itemView.findViewById(R.id.cbRoomLightPlanFRIItem);
        CheckBox cbSAT = helper.itemView.findViewById(R.id.cbRoomLightPlanSATItem);
        CheckBox cbSUN = helper.itemView.findViewById(R.id.cbRoomLightPlanSUNItem);
        CheckBox cbOnOff = helper.itemView.findViewById(R.id.cbRoomLightPlanOnOrOffItem);
        SeekBar seekBarBri = helper.itemView.findViewById(R.id.seekBarRoomLightPlanBrightness);
        ImageView ivRGB = helper.itemView.findViewById(R.id.ivRoomLightPlanRGBItem);
        // refreshAllData leaves isChangeOne on, so rows are filled from their entities and the time
        // and RGB click listeners are attached on every bind.
        if (isChangeOne) {
            // The guard is raised before any setChecked call. setChecked fires a change listener
            // that is still attached from an earlier bind of this holder.
            isBinding = true;
            // A control value of 128 means the name box is selected, and any other value shows it
            // unchecked. The name listener writes back only 128 or 0.
            if (entity.getControl() == 128) {//lightplan name选项
                cbNAME.setChecked(true);
            } else {
                cbNAME.setChecked(false);
            }
            tvNAME.setText(entity.getName());
            // The time type codes are 1 for Time, 2 for Sunrise and 3 for Sunset. The offset codes
            // are 1 for At Point, 2 for Before and 3 for After.
            if (entity.getTimeType() == 1) {//time时间
                timeTypeStr = "Time";
            } else if (entity.getTimeType() == 2) {//Sunrise日出
                timeTypeStr = "Sunrise";
            } else if (entity.getTimeType() == 3) {//Sunset日落
                timeTypeStr = "Sunset";
            }
            if (entity.getTimeOffset() == 1) {//time offset时间补偿
                timeOffsetStr = "At Point";
            } else if (entity.getTimeOffset() == 2) {//Before之前
                timeOffsetStr = "Before";
            } else if (entity.getTimeOffset() == 3) {//After之后
                timeOffsetStr = "After";
            }
            // getMin holds minutes since midnight, which is split into hours and minutes. For
            // example, 605 gives hour 10 and minute 5.
            int timeHour = entity.getMin() / 60;
            int timeMinute = entity.getMin() % 60;
            // The numbers are padded to two digits for display. From 605, hour 10 stays "10" and
            // minute 5 becomes "05".
            String timeH = (timeHour == 0) ? "00" : ((timeHour > 0 && timeHour < 10) ? "0" + timeHour : String.valueOf(timeHour));
            String timeM = (timeMinute == 0) ? "00" : ((timeMinute > 0 && timeMinute < 10) ? "0" + timeMinute : String.valueOf(timeMinute));
            tvTimeType.setText(timeTypeStr);
            tvTimeOffset.setText(timeOffsetStr);
            tvTimeHour.setText(timeH);
            tvTimeMinute.setText(timeM);
            // weekArray is ordered Sunday first, so index 0 is SUN and index 6 is SAT, and 1 means
            // selected. An array of any other length leaves all seven day boxes as they are.
            if (entity.getWeekArray().length == 7) {
                if (entity.getWeekArray()[0] == 1) {
                    cbSUN.setChecked(true);
                } else {
                    cbSUN.setChecked(false);
                }
                if (entity.getWeekArray()[1] == 1) {
                    cbMON.setChecked(true);
                } else {
                    cbMON.setChecked(false);
                }
                if (entity.getWeekArray()[2] == 1) {
                    cbTUE.setChecked(true);
                } else {
                    cbTUE.setChecked(false);
                }
                if (entity.getWeekArray()[3] == 1) {
                    cbWED.setChecked(true);
                } else {
                    cbWED.setChecked(false);
                }
                if (entity.getWeekArray()[4] == 1) {
                    cbTHU.setChecked(true);
                } else {
                    cbTHU.setChecked(false);
                }
                if (entity.getWeekArray()[5] == 1) {
                    cbFRI.setChecked(true);
                } else {
                    cbFRI.setChecked(false);
                }
                if (entity.getWeekArray()[6] == 1) {
                    cbSAT.setChecked(true);
                } else {
                    cbSAT.setChecked(false);
                }
            }
            // Type 0 is a switched channel. The box is checked for any non-zero channel value, so
            // a stored 40 shows as on.
            if (entity.getType() == 0) {
                cbOnOff.setVisibility(View.VISIBLE);
                seekBarBri.setVisibility(View.GONE);
                ivRGB.setVisibility(View.GONE);
                if (entity.getChannelValue() == 0) {
                    cbOnOff.setChecked(false);
                } else {
                    cbOnOff.setChecked(true);
                }
            } else if (entity.getType() == 1) {
                cbOnOff.setVisibility(View.GONE);
                seekBarBri.setVisibility(View.VISIBLE);
                ivRGB.setVisibility(View.GONE);
                // Type 1 shows the channel value as the bar position. setProgress reaches only
                // onProgressChanged, which is empty, so binding does not save anything.
                seekBarBri.setProgress(entity.getChannelValue());
            } else {
                // Any type other than 0 or 1 gets the RGB button, and its colour is chosen in a
                // dialog rather than in the row.
                cbOnOff.setVisibility(View.GONE);
                seekBarBri.setVisibility(View.GONE);
                ivRGB.setVisibility(View.VISIBLE);
            }
            // The guard is cleared before the bulk block below runs, so its setChecked calls are
            // not suppressed by isBinding.
            isBinding = false;
            //time时间选项
            llTime.setOnClickListener(v -> {
                // Marks the row clicked, then opens the time dialog. The dialog gets fragment
                // position 4, this row's index, the type and offset codes, and the hour and minute
                // text as shown, such as "10" and "05".
                LightPlanFragmentEntity dataClick = getData().get(helper.getAdapterPosition());
                dataClick.setClick(true);
                getData().set(helper.getAdapterPosition(), dataClick);
                Bundle bundle = new Bundle();
                // The false flag and the adapter index tell the dialog that it edits this single
                // row and not the whole list.
                bundle.putBoolean("isAllData", false);
                bundle.putInt("getFragmentPosition", 4);
                bundle.putInt("getAdapterIndex", helper.getAdapterPosition());
                bundle.putInt("getTimeType", entity.getTimeType());
                bundle.putInt("getTimeOffset", entity.getTimeOffset());
                bundle.putString("getTimeHour", tvTimeHour.getText().toString().trim());
                bundle.putString("getTimeMinute", tvTimeMinute.getText().toString().trim());
                Intent intent = new Intent();
                intent.setClass(context, DialogRoomLightPlanTimeActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            // Marks the row clicked and opens the RGB dialog for this entity's subnet, device,
            // channel and type. Nothing here writes a colour back into the list.
            ivRGB.setOnClickListener(v -> {
                LightPlanFragmentEntity dataClick = getData().get(helper.getAdapterPosition());
                dataClick.setClick(true);
                getData().set(helper.getAdapterPosition(), dataClick);
                LightRgbControlUtils.getInstance().showLightRGB(entity.getSubnetID(), entity.getDeviceID(), entity.getChannel(), entity.getType(), context);
            });
        }
        // After refreshAllData, only the one column whose _R flag is set is forced to the shared
        // state. The other boxes keep what the entity block above set.
        if (isChangeTwo) {//刷新数据
            if (isNAME_R) {
                if (isNAME) {
                    cbNAME.setChecked(true);
                } else {
                    cbNAME.setChecked(false);
                }
            }
            if (isMON_R) {
                if (isMON) {
                    cbMON.setChecked(true);
                } else {
                    cbMON.setChecked(false);
                }
            }
            if (isTUE_R) {
                if (isTUE) {
                    cbTUE.setChecked(true);
                } else {
                    cbTUE.setChecked(false);
                }
            }
            if (isWED_R) {
                if (isWED) {
                    cbWED.setChecked(true);
                } else {
                    cbWED.setChecked(false);
                }
            }
            if (isTHU_R) {
                if (isTHU) {
                    cbTHU.setChecked(true);
                } else {
                    cbTHU.setChecked(false);
                }
            }
            if (isFRI_R) {
                if (isFRI) {
                    cbFRI.setChecked(true);
                } else {
                    cbFRI.setChecked(false);
                }
            }
            if (isSAT_R) {
                if (isSAT) {
                    cbSAT.setChecked(true);
                } else {
                    cbSAT.setChecked(false);
                }
            }
            if (isSUN_R) {
                if (isSUN) {
                    cbSUN.setChecked(true);
                } else {
                    cbSUN.setChecked(false);
                }
            }
        }
        // A checked box stores control 128 and an unchecked box stores 0, the same values the bind
        // reads.
        cbNAME.setOnCheckedChangeListener((buttonView, b) -> {
            if (isBinding) return;
            // The row's own value stands from now on: later binds no longer force the bulk
            // value of this column over it.
            isNAME_R = false;
            Logger.d("LightPlan====选择了name===p===" + helper.getAdapterPosition() + "===b===" + b);
            // The save flag tells other screens that the plan has unsaved edits. It is deleted and
            // then put again on every change.
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);//记录是否选择了数据
            LightPlanFragmentEntity lightPlanDataName = getData().get(helper.getAdapterPosition());
            lightPlanDataName.setClick(true);
            if (b) {
                lightPlanDataName.setControl(128);
            } else {
                lightPlanDataName.setControl(0);
            }
            getData().set(helper.getAdapterPosition(), lightPlanDataName);
            // The whole list is stored again after each single edit, so the Hawk copy always
            // matches the adapter data.
            if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                Hawk.delete("RoomLightPlan4FragmentEntity");
            }
            Hawk.put("RoomLightPlan4FragmentEntity", getData());
        });
        // Day listeners do not patch one index. They rebuild the full seven-entry array from the
        // other six boxes plus the new value, so the stored array always matches the row's boxes.
        cbMON.setOnCheckedChangeListener((buttonView, b) -> {
            if (isBinding) return;
            isMON_R = false;
            Logger.d("LightPlan====选择了MON===p===" + helper.getAdapterPosition() + "===b===" + b);
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);//记录是否选择了数据
            int cbTUE_C = (cbTUE.isChecked()) ? 1 : 0;
            int cbWED_C = (cbWED.isChecked()) ? 1 : 0;
            int cbTHU_C = (cbTHU.isChecked()) ? 1 : 0;
            int cbFRI_C = (cbFRI.isChecked()) ? 1 : 0;
            int cbSAT_C = (cbSAT.isChecked()) ? 1 : 0;
            int cbSUN_C = (cbSUN.isChecked()) ? 1 : 0;
            int cbMON_C = (b) ? 1 : 0;
            // The array is kept Sunday first, like the bind. For example, if MON is just checked
            // and only SUN and TUE were already checked, the array is {1,1,1,0,0,0,0}.
            int[] weekArray = {cbSUN_C, cbMON_C, cbTUE_C, cbWED_C, cbTHU_C, cbFRI_C, cbSAT_C};
            LightPlanFragmentEntity lightPlanDataMon = getData().get(helper.getAdapterPosition());
            lightPlanDataMon.setClick(true);
            lightPlanDataMon.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), lightPlanDataMon);
            if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                Hawk.delete("RoomLightPlan4FragmentEntity");
            }
            Hawk.put("RoomLightPlan4FragmentEntity", getData());
        });
        cbTUE.setOnCheckedChangeListener((buttonView, b) -> {
            if (isBinding) return;
            isTUE_R = false;
            Logger.d("LightPlan====选择了TUE===p===" + helper.getAdapterPosition() + "===b===" + b);
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);//记录是否选择了数据
            int cbMON_C = (cbMON.isChecked()) ? 1 : 0;
            int cbWED_C = (cbWED.isChecked()) ? 1 : 0;
            int cbTHU_C = (cbTHU.isChecked()) ? 1 : 0;
            int cbFRI_C = (cbFRI.isChecked()) ? 1 : 0;
            int cbSAT_C = (cbSAT.isChecked()) ? 1 : 0;
            int cbSUN_C = (cbSUN.isChecked()) ? 1 : 0;
            int cbTUE_C = (b) ? 1 : 0;
            int[] weekArray = {cbSUN_C, cbMON_C, cbTUE_C, cbWED_C, cbTHU_C, cbFRI_C, cbSAT_C};
            LightPlanFragmentEntity lightPlanDataTue = getData().get(helper.getAdapterPosition());
            lightPlanDataTue.setClick(true);
            lightPlanDataTue.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), lightPlanDataTue);
            if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                Hawk.delete("RoomLightPlan4FragmentEntity");
            }
            Hawk.put("RoomLightPlan4FragmentEntity", getData());
        });
        cbWED.setOnCheckedChangeListener((buttonView, b) -> {
            if (isBinding) return;
            isWED_R = false;
            Logger.d("LightPlan====选择了WED===p===" + helper.getAdapterPosition() + "===b===" + b);
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);//记录是否选择了数据
            int cbMON_C = (cbMON.isChecked()) ? 1 : 0;
            int cbTUE_C = (cbTUE.isChecked()) ? 1 : 0;
            int cbTHU_C = (cbTHU.isChecked()) ? 1 : 0;
            int cbFRI_C = (cbFRI.isChecked()) ? 1 : 0;
            int cbSAT_C = (cbSAT.isChecked()) ? 1 : 0;
            int cbSUN_C = (cbSUN.isChecked()) ? 1 : 0;
            int cbWED_C = (b) ? 1 : 0;
            int[] weekArray = {cbSUN_C, cbMON_C, cbTUE_C, cbWED_C, cbTHU_C, cbFRI_C, cbSAT_C};
            LightPlanFragmentEntity lightPlanDataWed = getData().get(helper.getAdapterPosition());
            lightPlanDataWed.setClick(true);
            lightPlanDataWed.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), lightPlanDataWed);
            if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                Hawk.delete("RoomLightPlan4FragmentEntity");
            }
            Hawk.put("RoomLightPlan4FragmentEntity", getData());
        });
        cbTHU.setOnCheckedChangeListener((buttonView, b) -> {
            if (isBinding) return;
            isTHU_R = false;
            Logger.d("LightPlan====选择了THU===p===" + helper.getAdapterPosition() + "===b===" + b);
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);//记录是否选择了数据
            int cbMON_C = (cbMON.isChecked()) ? 1 : 0;
            int cbTUE_C = (cbTUE.isChecked()) ? 1 : 0;
            int cbWED_C = (cbWED.isChecked()) ? 1 : 0;
            int cbFRI_C = (cbFRI.isChecked()) ? 1 : 0;
            int cbSAT_C = (cbSAT.isChecked()) ? 1 : 0;
            int cbSUN_C = (cbSUN.isChecked()) ? 1 : 0;
            int cbTHU_C = (b) ? 1 : 0;
            int[] weekArray = {cbSUN_C, cbMON_C, cbTUE_C, cbWED_C, cbTHU_C, cbFRI_C, cbSAT_C};
            LightPlanFragmentEntity lightPlanDataThu = getData().get(helper.getAdapterPosition());
            lightPlanDataThu.setClick(true);
            lightPlanDataThu.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), lightPlanDataThu);
            if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                Hawk.delete("RoomLightPlan4FragmentEntity");
            }
            Hawk.put("RoomLightPlan4FragmentEntity", getData());
        });
        cbFRI.setOnCheckedChangeListener((buttonView, b) -> {
            if (isBinding) return;
            isFRI_R = false;
            Logger.d("LightPlan====选择了FRI===p===" + helper.getAdapterPosition() + "===b===" + b);
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);//记录是否选择了数据
            int cbMON_C = (cbMON.isChecked()) ? 1 : 0;
            int cbTUE_C = (cbTUE.isChecked()) ? 1 : 0;
            int cbWED_C = (cbWED.isChecked()) ? 1 : 0;
            int cbTHU_C = (cbTHU.isChecked()) ? 1 : 0;
            int cbSAT_C = (cbSAT.isChecked()) ? 1 : 0;
            int cbSUN_C = (cbSUN.isChecked()) ? 1 : 0;
            int cbFRI_C = (b) ? 1 : 0;
            int[] weekArray = {cbSUN_C, cbMON_C, cbTUE_C, cbWED_C, cbTHU_C, cbFRI_C, cbSAT_C};
            LightPlanFragmentEntity lightPlanDataFri = getData().get(helper.getAdapterPosition());
            lightPlanDataFri.setClick(true);
            lightPlanDataFri.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), lightPlanDataFri);
            if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                Hawk.delete("RoomLightPlan4FragmentEntity");
            }
            Hawk.put("RoomLightPlan4FragmentEntity", getData());
        });
        cbSAT.setOnCheckedChangeListener((buttonView, b) -> {
            if (isBinding) return;
            isSAT_R = false;
            Logger.d("LightPlan====选择了SAT===p===" + helper.getAdapterPosition() + "===b===" + b);
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);//记录是否选择了数据
            int cbMON_C = (cbMON.isChecked()) ? 1 : 0;
            int cbTUE_C = (cbTUE.isChecked()) ? 1 : 0;
            int cbWED_C = (cbWED.isChecked()) ? 1 : 0;
            int cbTHU_C = (cbTHU.isChecked()) ? 1 : 0;
            int cbFRI_C = (cbFRI.isChecked()) ? 1 : 0;
            int cbSUN_C = (cbSUN.isChecked()) ? 1 : 0;
            int cbSAT_C = (b) ? 1 : 0;
            int[] weekArray = {cbSUN_C, cbMON_C, cbTUE_C, cbWED_C, cbTHU_C, cbFRI_C, cbSAT_C};
            LightPlanFragmentEntity lightPlanDataSat = getData().get(helper.getAdapterPosition());
            lightPlanDataSat.setClick(true);
            lightPlanDataSat.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), lightPlanDataSat);
            if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                Hawk.delete("RoomLightPlan4FragmentEntity");
            }
            Hawk.put("RoomLightPlan4FragmentEntity", getData());
        });
        cbSUN.setOnCheckedChangeListener((buttonView, b) -> {
            if (isBinding) return;
            isSUN_R = false;
            Logger.d("LightPlan====选择了SUN===p===" + helper.getAdapterPosition() + "===b===" + b);
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);//记录是否选择了数据
            int cbMON_C = (cbMON.isChecked()) ? 1 : 0;
            int cbTUE_C = (cbTUE.isChecked()) ? 1 : 0;
            int cbWED_C = (cbWED.isChecked()) ? 1 : 0;
            int cbTHU_C = (cbTHU.isChecked()) ? 1 : 0;
            int cbFRI_C = (cbFRI.isChecked()) ? 1 : 0;
            int cbSAT_C = (cbSAT.isChecked()) ? 1 : 0;
            int cbSUN_C = (b) ? 1 : 0;
            int[] weekArray = {cbSUN_C, cbMON_C, cbTUE_C, cbWED_C, cbTHU_C, cbFRI_C, cbSAT_C};
            LightPlanFragmentEntity lightPlanDataSun = getData().get(helper.getAdapterPosition());
            lightPlanDataSun.setClick(true);
            lightPlanDataSun.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), lightPlanDataSun);
            if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                Hawk.delete("RoomLightPlan4FragmentEntity");
            }
            Hawk.put("RoomLightPlan4FragmentEntity", getData());
        });
        // On/off stores only 100 or 0. A stored 40 shows as checked, but turning the box off and
        // on again writes 100.
        cbOnOff.setOnCheckedChangeListener((buttonView, b) -> {
            if (isBinding) return;
            Logger.d("LightPlan====选择了OnOrOff===p===" + helper.getAdapterPosition() + "===b===" + b);
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);//记录是否选择了数据
            LightPlanFragmentEntity lightPlanDataOnOFF = getData().get(helper.getAdapterPosition());
            lightPlanDataOnOFF.setClick(true);
            if (b) {
                lightPlanDataOnOFF.setChannelValue(100);
            } else {
                lightPlanDataOnOFF.setChannelValue(0);
            }
            getData().set(helper.getAdapterPosition(), lightPlanDataOnOFF);
            if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                Hawk.delete("RoomLightPlan4FragmentEntity");
            }
            Hawk.put("RoomLightPlan4FragmentEntity", getData());
        });
        // Only the end of a drag is saved. The values passed through while dragging are not
        // written to the entity.
        seekBarBri.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Logger.d("LightPlan====选择了OnOrOff===p===" + helper.getAdapterPosition() + "===Progress===" + seekBar.getProgress());
                if (Hawk.contains("isLightPlanSave")) {
                    Hawk.delete("isLightPlanSave");
                }
                Hawk.put("isLightPlanSave", true);//记录是否选择了数据
                LightPlanFragmentEntity lightPlanDataSEEK = getData().get(helper.getAdapterPosition());
                lightPlanDataSEEK.setClick(true);
                // The bar's final progress becomes the channel value, which the next bind shows
                // again through setProgress.
                lightPlanDataSEEK.setChannelValue(seekBar.getProgress());
                getData().set(helper.getAdapterPosition(), lightPlanDataSEEK);
                if (Hawk.contains("RoomLightPlan4FragmentEntity")) {
                    Hawk.delete("RoomLightPlan4FragmentEntity");
                }
                Hawk.put("RoomLightPlan4FragmentEntity", getData());
            }
        });
    }

    /**
     * Selects one column for all rows: p 0 is the name box and 1 to 7 are MON to SUN. This order
     * differs from weekArray, where Sunday is index 0. Each call flips that column's state, so the
     * first call checks it in every row and the next unchecks it. The new state is written into
     * each entity that differs, as the check listeners do, and into Hawk; nothing changes on screen
     * until the rows are bound again.
     */
    public void refreshAllData(int p) {//刷新所有数据
        // This is set before the bounds check, so even an index outside 0 to 7 turns on the bulk
        // block in convert.
        isChangeTwo = true;
        switch (p) {
            case 0://"name"
                isNAME = !isNAME;
                break;
            case 1://"MON"
                isMON = !isMON;
                break;
            case 2://"TUE"
                isTUE = !isTUE;
                break;
            case 3://"WED"
                isWED = !isWED;
                break;
            case 4://"THU"
                isTHU = !isTHU;
                break;
            case 5://"FRI"
                isFRI = !isFRI;
                break;
            case 6://"SAT"
                isSAT = !isSAT;
                break;
            case 7://"SUN"
                isSUN = !isSUN;
                break;
            default:
                break;
        }
        // The marker is set before the entities change. An index outside 0 to 7 leaves the
        // previous marker in place.
        setRefreshData(p);
        // An index outside 0 to 7 toggles nothing and changes no entity, and it returns before the
        // list is stored.
        if (p < 0 || p > 7) return;
        // The array uses the same order as p, so index 0 is the name and 1 to 7 are MON to SUN.
        // For example, p 3 reads the new isWED value.
        boolean on = new boolean[]{isNAME, isMON, isTUE, isWED, isTHU, isFRI, isSAT, isSUN}[p];
        for (LightPlanFragmentEntity entityInfo : getData()) {
            // The save flag is set only for entities whose setColumn returns true. A call that
            // changes no row leaves the flag as it was.
            if (entityInfo.setColumn(p, on)) Hawk.put("isLightPlanSave", true);
        }
        // The list is stored once after the loop, not once for each row.
        Hawk.put("RoomLightPlan4FragmentEntity", getData());
    }

    /**
     * For p from 0 to 7, it sets that column's _R flag and clears the other seven, so convert
     * forces at most one column. Any other p leaves all eight flags as they were.
     */
    private void setRefreshData(int p) {
        switch (p) {
            case 0://"name"
                isNAME_R = true;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;
            case 1://"MON"
                isNAME_R = false;
                isMON_R = true;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;
            case 2://"TUE"
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = true;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;
            case 3://"WED"
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = true;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;
            case 4://"THU"
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = true;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = false;
                break;
            case 5://"FRI"
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = true;
                isSAT_R = false;
                isSUN_R = false;
                break;
            case 6://"SAT"
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = true;
                isSUN_R = false;
                break;
            case 7://"SUN"
                isNAME_R = false;
                isMON_R = false;
                isTUE_R = false;
                isWED_R = false;
                isTHU_R = false;
                isFRI_R = false;
                isSAT_R = false;
                isSUN_R = true;
                break;
            default:
                break;
        }
    }
}
