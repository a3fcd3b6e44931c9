/*
 * Shows light schedule rows in a list and writes each edit back into the adapter's own list and
 * into Hawk storage. convert fills a row from its entity: a name checkbox, a time label built from
 * type, offset and a minute count, seven weekday checkboxes, and one of an on/off box, a
 * brightness bar or an RGB button, chosen by the entity type. Each checkbox listener and the
 * brightness bar rewrite the edited entity at the holder's current position, mark it clicked, set
 * the isLightPlanSave flag and store the whole list under RoomLightPlan2FragmentEntity.
 * refreshAllData flips one column for every row and leaves the rebind to its caller; convert then
 * reads the shared toggle and column flags that refreshAllData left behind.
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
 * Rows share adapter-wide state: the bulk toggles, the column flags and the two time label
 * strings. So what a bind shows can depend on what earlier binds and bulk calls left in these
 * fields, not only on the entity being bound.
 */
public class RoomLightPlan2Adapter extends BaseQuickAdapter<LightPlanFragmentEntity, BaseViewHolder> {
    /**
     * Used to start the time dialog activity and handed to the RGB control helper; it is kept for
     * the adapter's whole lifetime.
     */
    private Context context;
    //用来标记 CheckBox 的当前状态（选中或未选中）
    private boolean isNAME = false;
    /**
     * One shared toggle per column. refreshAllData flips it, so its value is the opposite of the
     * previous bulk action on that column, not a summary of what the rows hold.
     */
    private boolean isMON = false;
    private boolean isTUE = false;
    private boolean isWED = false;
    private boolean isTHU = false;
    private boolean isFRI = false;
    private boolean isSAT = false;
    private boolean isSUN = false;

    /**
     * At most one of these is true after setRefreshData. It selects the only column the bulk bind
     * touches, until a row's own box in that column is tapped.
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
     * Per-entity binding stays on. refreshAllData adds bulk mode on top of it.
     */
    private boolean isChangeOne = true;
    /**
     * Set by refreshAllData and never cleared in this class, so after the first bulk toggle every
     * later bind also runs the forced-column block.
     */
    private boolean isChangeTwo = false;
    /**
     * True while a row is filled from its entity, so the check listeners ignore those changes.
     */
    private boolean isBinding = false;

    /**
     * Shared across rows. A timeType or timeOffset outside 1..3 leaves the label from the row
     * bound before it, and a first bind with such a value shows these defaults.
     */
    private String timeTypeStr = "Time";
    private String timeOffsetStr = "At Point";

    /**
     * The given list becomes the adapter's data. Listeners replace entries through getData() and
     * store that list whole.
     */
    public RoomLightPlan2Adapter(List<LightPlanFragmentEntity> data, Context mContext) {
        super(R.layout.item_room_light_plan, data);
        this.context = mContext;
    }

    /**
     * Binds one plan row. The first mode fills it from the entity; the second mode, after
     * refreshAllData, also forces one column's checkbox on every row. In both modes all edit
     * listeners are reattached.
     */
    @Override
    protected void convert(BaseViewHolder helper, LightPlanFragmentEntity entity) {

        // Views are looked up again on every bind, so a recycled holder always works on its own
        // current views.
        CheckBox cbRoomLightPlanNameItem = (CheckBox) helper.itemView.findViewById(R.id.cbRoomLightPlanNameItem);
        TextView tvRoomLightPlanNameItem = (TextView) helper.itemView.findViewById(R.id.tvRoomLightPlanNameItem);
        LinearLayout llRoomLightPlanTimeItem = (LinearLayout) helper.itemView.findViewById(R.id.llRoomLightPlanTimeItem);
        TextView tvRoomLightPlanTimeItem = (TextView) helper.itemView.findViewById(R.id.tvRoomLightPlanTimeItem);
        TextView tvRoomLightPlanTimeOffsetItem = (TextView) helper.itemView.findViewById(R.id.tvRoomLightPlanTimeOffsetItem);
        TextView tvRoomLightPlanTimeHourItem = (TextView) helper.itemView.findViewById(R.id.tvRoomLightPlanTimeHourItem);
        TextView tvRoomLightPlanTimeMinuteItem = (TextView) helper.itemView.findViewById(R.id.tvRoomLightPlanTimeMinuteItem);
        CheckBox cbRoomLightPlanMONItem = (CheckBox) helper.itemView.findViewById(R.id.cbRoomLightPlanMONItem);
        CheckBox cbRoomLightPlanTUEItem = (CheckBox) helper.itemView.findViewById(R.id.cbRoomLightPlanTUEItem);
        CheckBox cbRoomLightPlanWEDItem = (CheckBox) helper.itemView.findViewById(R.id.cbRoomLightPlanWEDItem);
        CheckBox cbRoomLightPlanTHUItem = (CheckBox) helper.itemView.findViewById(R.id.cbRoomLightPlanTHUItem);
        CheckBox cbRoomLightPlanFRIItem = (CheckBox) helper.itemView.findViewById(R.id.cbRoomLightPlanFRIItem);
        CheckBox cbRoomLightPlanSATItem = (CheckBox) helper.itemView.findViewById(R.id.cbRoomLightPlanSATItem);
        CheckBox cbRoomLightPlanSUNItem = (CheckBox) helper.itemView.findViewById(R.id.cbRoomLightPlanSUNItem);
        CheckBox cbRoomLightPlanOnOrOffItem = (CheckBox) helper.itemView.findViewById(R.id.cbRoomLightPlanOnOrOffItem);
        SeekBar seekBarRoomLightPlanBrightness = (SeekBar) helper.itemView.findViewById(R.id.seekBarRoomLightPlanBrightness);
        ImageView ivRoomLightPlanRGBItem = (ImageView) helper.itemView.findViewById(R.id.ivRoomLightPlanRGBItem);

        // Only the first kind of binding fills a row from its entity and attaches the time and RGB
        // click handlers. refreshAllData leaves isChangeOne on, so every bind runs this block.
        isBinding = true;
        if (isChangeOne) {

            // 128 (0x80) is the value the name listener writes when checked. Any other value,
            // including 0, shows the box unchecked.
            if (entity.getControl() == 128) {
                cbRoomLightPlanNameItem.setChecked(true);
            } else {
                cbRoomLightPlanNameItem.setChecked(false);
            }

            tvRoomLightPlanNameItem.setText(entity.getName());

            // The label strings are only chosen here; they are written to the views after the time
            // digits are computed.
            if (entity.getTimeType() == 1) {
                //正常时间点定时控制
                timeTypeStr = "Time";
            } else if (entity.getTimeType() == 2) {
                //日出定时控制
                timeTypeStr = "Sunrise";
            } else if (entity.getTimeType() == 3) {
                //日落定时控制
                timeTypeStr = "Sunset";
            }

            // Same 1..3 scheme as the time type: any other offset keeps the label from the last
            // bound row.
            if (entity.getTimeOffset() == 1) {
                //指定的时间偏移为定点
                timeOffsetStr = "At Point";
            } else if (entity.getTimeOffset() == 2) {
                //指定的时间偏移为提前
                timeOffsetStr = "Before";
            } else if (entity.getTimeOffset() == 3) {
                //指定的时间偏移为延后
                timeOffsetStr = "After";
            }

            // getMin is split into hours and minutes by integer division and remainder. For
            // example 485 gives min_num 8 and min_min 5, shown as 08 and 05; 750 gives 12 and 30.
            int min_num = (entity.getMin()) / (60);
            int min_min = (entity.getMin()) % (60);
            String hourStr;
            String minuteStr;
            // Only 0..9 get a leading zero. Values of 10 and above print as they are, so 1500
            // minutes shows an hour of 25.
            if (min_num == 0) {
                hourStr = "00";
            } else if (min_num > 0 && min_num < 10) {
                hourStr = "0" + min_num;
            } else {
                hourStr = String.valueOf(min_num);
            }
            // The minute part is padded the same way: 5 gives 05, 0 gives 00, and 45 stays 45.
            if (min_min != 0) {
                if (min_min > 0 && min_min < 10) {
                    minuteStr = "0" + min_min;
                } else {
                    minuteStr = String.valueOf(min_min);
                }
            } else {
                minuteStr = "00";
            }

            // All four labels are written together once the strings are settled. The time click
            // handler later reads the hour and minute back from these views.
            tvRoomLightPlanTimeItem.setText(timeTypeStr);
            tvRoomLightPlanTimeOffsetItem.setText(timeOffsetStr);
            tvRoomLightPlanTimeHourItem.setText(hourStr);
            tvRoomLightPlanTimeMinuteItem.setText(minuteStr);

            // Index 0 is Sunday and 6 is Saturday, the same order the weekday listeners build. Any
            // other array length leaves the seven boxes as the recycled view last had them.
            if (entity.getWeekArray().length == 7) {
                //SUN
                if (entity.getWeekArray()[0] == 1) {
                    cbRoomLightPlanSUNItem.setChecked(true);
                } else {
                    cbRoomLightPlanSUNItem.setChecked(false);
                }

                //MON
                if (entity.getWeekArray()[1] == 1) {
                    cbRoomLightPlanMONItem.setChecked(true);
                } else {
                    cbRoomLightPlanMONItem.setChecked(false);
                }

                //TUE
                if (entity.getWeekArray()[2] == 1) {
                    cbRoomLightPlanTUEItem.setChecked(true);
                } else {
                    cbRoomLightPlanTUEItem.setChecked(false);
                }

                //WED
                if (entity.getWeekArray()[3] == 1) {
                    cbRoomLightPlanWEDItem.setChecked(true);
                } else {
                    cbRoomLightPlanWEDItem.setChecked(false);
                }

                //THU
                if (entity.getWeekArray()[4] == 1) {
                    cbRoomLightPlanTHUItem.setChecked(true);
                } else {
                    cbRoomLightPlanTHUItem.setChecked(false);
                }

                //FRI
                if (entity.getWeekArray()[5] == 1) {
                    cbRoomLightPlanFRIItem.setChecked(true);
                } else {
                    cbRoomLightPlanFRIItem.setChecked(false);
                }

                //SAT
                if (entity.getWeekArray()[6] == 1) {
                    cbRoomLightPlanSATItem.setChecked(true);
                } else {
                    cbRoomLightPlanSATItem.setChecked(false);
                }
            }

            // Type 0 shows only the on/off box, 1 only the brightness bar, and any other value
            // only the RGB button. The other two are set GONE so a recycled row does not keep the
            // previous row's control.
            if (entity.getType() == 0) {
                //on/off控制
                cbRoomLightPlanOnOrOffItem.setVisibility(View.VISIBLE);
                seekBarRoomLightPlanBrightness.setVisibility(View.GONE);
                ivRoomLightPlanRGBItem.setVisibility(View.GONE);
                //0-关 非0-开
                if (entity.getChannelValue() == 0) {
                    cbRoomLightPlanOnOrOffItem.setChecked(false);
                } else {
                    cbRoomLightPlanOnOrOffItem.setChecked(true);
                }
            } else if (entity.getType() == 1) {
                //调光控制
                cbRoomLightPlanOnOrOffItem.setVisibility(View.GONE);
                seekBarRoomLightPlanBrightness.setVisibility(View.VISIBLE);
                ivRoomLightPlanRGBItem.setVisibility(View.GONE);
                // The channel value goes straight into the bar, and SeekBar clamps it to its
                // range. Calling setProgress here saves nothing, because the bar listener writes
                // only when a touch ends.
                seekBarRoomLightPlanBrightness.setProgress(entity.getChannelValue());
            } else {
                //彩光控制
                cbRoomLightPlanOnOrOffItem.setVisibility(View.GONE);
                seekBarRoomLightPlanBrightness.setVisibility(View.GONE);
                ivRoomLightPlanRGBItem.setVisibility(View.VISIBLE);
            }

            // The handler reads the adapter position when tapped, not at bind time, so it follows
            // rows that have moved. The time type and offset come from the entity captured at
            // bind, while hour and minute come from the labels as displayed.
            llRoomLightPlanTimeItem.setOnClickListener(v -> {

                LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
                data.setClick(true);
                getData().set(helper.getAdapterPosition(), data);

                Bundle bundle;
                bundle = new Bundle();
                // The dialog receives isAllData false, fragment position 2 and this row's current
                // index, plus the time values to start from.
                bundle.putBoolean("isAllData", false);
                //fragment position
                bundle.putInt("getFragmentPosition", 2);
                bundle.putInt("getAdapterIndex", helper.getAdapterPosition());
                bundle.putInt("getTimeType", entity.getTimeType());
                bundle.putInt("getTimeOffset", entity.getTimeOffset());
                bundle.putString("getTimeHour", tvRoomLightPlanTimeHourItem.getText().toString().trim());
                bundle.putString("getTimeMinute", tvRoomLightPlanTimeMinuteItem.getText().toString().trim());
                Intent intent = new Intent();
                intent.setClass(context, DialogRoomLightPlanTimeActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });

            // Marks the row clicked, then opens the RGB control for this entity's subnet, device,
            // channel and type. Unlike the checkbox edits, nothing here writes to Hawk or sets the
            // save flag.
            ivRoomLightPlanRGBItem.setOnClickListener(v -> {

                LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
                data.setClick(true);
                getData().set(helper.getAdapterPosition(), data);

                LightRgbControlUtils.getInstance().showLightRGB
                        (entity.getSubnetID(), entity.getDeviceID(),
                                entity.getChannel(), entity.getType(), context);
            });
        }
        // Cleared before the bulk block, so setChecked changes made there do reach any listener
        // still attached from an earlier bind of this holder.
        isBinding = false;

        // Only the single column whose _R flag is set gets overwritten, with the one shared toggle
        // value, on every row. The other checkboxes keep the state the entity block above set.
        if (isChangeTwo) {

            // For example, with isMON_R set and isMON just flipped to true, MON is checked on
            // every row bound from now on, whatever the entity block above showed.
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


        // These listeners are attached only after the checked states above are applied. A listener
        // left from an earlier bind of this same holder is still attached while those setChecked
        // calls run; it ignores the entity block, and refreshAllData has already written the bulk
        // column into every entity.
        cbRoomLightPlanNameItem.setOnCheckedChangeListener((buttonView, checked) -> {
            // setChecked calls in the entity block reach here through a listener left from an
            // earlier bind. Returning keeps them from being saved as user edits.
            if (isBinding) return;
            // The row's own value stands from now on: later binds no longer force the bulk
            // value of this column over it.
            isNAME_R = false;

            Logger.d("LightPlan====选择了name===p===" + helper.getAdapterPosition() + "===b===" + checked);

            // The old flag is removed before the new one is put. The stored value ends up true
            // either way.
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            // The entity is looked up by the holder's position at tap time. Putting the same
            // object back into its slot leaves the list size and order unchanged.
            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);

            // 0x80 is the 128 that the bind reads as checked, and 0x00 reads as unchecked.
            if (checked) {
                data.setControl(0x80);
            } else {
                data.setControl(0x00);
            }
            getData().set(helper.getAdapterPosition(), data);

            if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                Hawk.delete("RoomLightPlan2FragmentEntity");
            }
            // The whole list is stored, not just this row, so the saved copy holds every row as of
            // this edit.
            Hawk.put("RoomLightPlan2FragmentEntity", getData());
        });

        // Rebuilds all seven days rather than one slot: the other six come from the boxes on
        // screen and Monday from checked. For example, with SUN and WED already checked, checking
        // MON gives 1,1,0,1,0,0,0.
        cbRoomLightPlanMONItem.setOnCheckedChangeListener((buttonView, checked) -> {
            if (isBinding) return;
            // Adapter-wide, like the name flag: after this tap, later binds stop forcing the bulk
            // MON value on any row.
            isMON_R = false;

            Logger.d("LightPlan====选择了MON===p===" + helper.getAdapterPosition() + "===b===" + checked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            //SUN
            int isSUN;
            if (cbRoomLightPlanSUNItem.isChecked()) {
                isSUN = 1;
            } else {
                isSUN = 0;
            }

            //MON
            int isMON;
            if (checked) {
                isMON = 1;
            } else {
                isMON = 0;
            }

            //TUE
            int isTUE;
            if (cbRoomLightPlanTUEItem.isChecked()) {
                isTUE = 1;
            } else {
                isTUE = 0;
            }

            //WED
            int isWED;
            if (cbRoomLightPlanWEDItem.isChecked()) {
                isWED = 1;
            } else {
                isWED = 0;
            }

            //THU
            int isTHU;
            if (cbRoomLightPlanTHUItem.isChecked()) {
                isTHU = 1;
            } else {
                isTHU = 0;
            }

            //FRI
            int isFRI;
            if (cbRoomLightPlanFRIItem.isChecked()) {
                isFRI = 1;
            } else {
                isFRI = 0;
            }

            //SAT
            int isSAT;
            if (cbRoomLightPlanSATItem.isChecked()) {
                isSAT = 1;
            } else {
                isSAT = 0;
            }

            //SUN,MON,TUE,WED,THU,FRI,SAT
            int[] weekArray = new int[]{isSUN, isMON, isTUE, isWED, isTHU, isFRI, isSAT};

            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), data);

            if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                Hawk.delete("RoomLightPlan2FragmentEntity");
            }
            Hawk.put("RoomLightPlan2FragmentEntity", getData());

        });

        // Same rebuild as for Monday, with Tuesday taken from checked and the other six days from
        // the boxes.
        cbRoomLightPlanTUEItem.setOnCheckedChangeListener((buttonView, checked) -> {
            if (isBinding) return;
            // Ends the forced TUE value for every row, not only the tapped one.
            isTUE_R = false;

            Logger.d("LightPlan====选择了TUE===p===" + helper.getAdapterPosition() + "===b===" + checked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            //SUN
            int isSUN;
            if (cbRoomLightPlanSUNItem.isChecked()) {
                isSUN = 1;
            } else {
                isSUN = 0;
            }

            //MON
            int isMON;
            if (cbRoomLightPlanMONItem.isChecked()) {
                isMON = 1;
            } else {
                isMON = 0;
            }

            //TUE
            int isTUE;
            if (checked) {
                isTUE = 1;
            } else {
                isTUE = 0;
            }

            //WED
            int isWED;
            if (cbRoomLightPlanWEDItem.isChecked()) {
                isWED = 1;
            } else {
                isWED = 0;
            }

            //THU
            int isTHU;
            if (cbRoomLightPlanTHUItem.isChecked()) {
                isTHU = 1;
            } else {
                isTHU = 0;
            }

            //FRI
            int isFRI;
            if (cbRoomLightPlanFRIItem.isChecked()) {
                isFRI = 1;
            } else {
                isFRI = 0;
            }

            //SAT
            int isSAT;
            if (cbRoomLightPlanSATItem.isChecked()) {
                isSAT = 1;
            } else {
                isSAT = 0;
            }

            //SUN,MON,TUE,WED,THU,FRI,SAT
            int[] weekArray = new int[]{isSUN, isMON, isTUE, isWED, isTHU, isFRI, isSAT};

            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), data);

            if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                Hawk.delete("RoomLightPlan2FragmentEntity");
            }
            Hawk.put("RoomLightPlan2FragmentEntity", getData());

        });

        // Same rebuild, with Wednesday taken from checked. Reading the other boxes at tap time
        // means earlier unsaved visual changes in this row are saved along with it.
        cbRoomLightPlanWEDItem.setOnCheckedChangeListener((buttonView, checked) -> {
            if (isBinding) return;
            isWED_R = false;

            Logger.d("LightPlan====选择了WED===p===" + helper.getAdapterPosition() + "===b===" + checked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            //SUN
            int isSUN;
            if (cbRoomLightPlanSUNItem.isChecked()) {
                isSUN = 1;
            } else {
                isSUN = 0;
            }

            //MON
            int isMON;
            if (cbRoomLightPlanMONItem.isChecked()) {
                isMON = 1;
            } else {
                isMON = 0;
            }

            //TUE
            int isTUE;
            if (cbRoomLightPlanTUEItem.isChecked()) {
                isTUE = 1;
            } else {
                isTUE = 0;
            }

            //WED
            int isWED;
            if (checked) {
                isWED = 1;
            } else {
                isWED = 0;
            }

            //THU
            int isTHU;
            if (cbRoomLightPlanTHUItem.isChecked()) {
                isTHU = 1;
            } else {
                isTHU = 0;
            }

            //FRI
            int isFRI;
            if (cbRoomLightPlanFRIItem.isChecked()) {
                isFRI = 1;
            } else {
                isFRI = 0;
            }

            //SAT
            int isSAT;
            if (cbRoomLightPlanSATItem.isChecked()) {
                isSAT = 1;
            } else {
                isSAT = 0;
            }

            //SUN,MON,TUE,WED,THU,FRI,SAT
            int[] weekArray = new int[]{isSUN, isMON, isTUE, isWED, isTHU, isFRI, isSAT};

            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), data);

            if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                Hawk.delete("RoomLightPlan2FragmentEntity");
            }
            Hawk.put("RoomLightPlan2FragmentEntity", getData());

        });

        // Same rebuild, with Thursday taken from checked and the other six days read from the
        // row's boxes.
        cbRoomLightPlanTHUItem.setOnCheckedChangeListener((buttonView, checked) -> {
            if (isBinding) return;
            isTHU_R = false;

            Logger.d("LightPlan====选择了THU===p===" + helper.getAdapterPosition() + "===b===" + checked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            //SUN
            int isSUN;
            if (cbRoomLightPlanSUNItem.isChecked()) {
                isSUN = 1;
            } else {
                isSUN = 0;
            }

            //MON
            int isMON;
            if (cbRoomLightPlanMONItem.isChecked()) {
                isMON = 1;
            } else {
                isMON = 0;
            }

            //TUE
            int isTUE;
            if (cbRoomLightPlanTUEItem.isChecked()) {
                isTUE = 1;
            } else {
                isTUE = 0;
            }

            //WED
            int isWED;
            if (cbRoomLightPlanWEDItem.isChecked()) {
                isWED = 1;
            } else {
                isWED = 0;
            }

            //THU
            int isTHU;
            if (checked) {
                isTHU = 1;
            } else {
                isTHU = 0;
            }

            //FRI
            int isFRI;
            if (cbRoomLightPlanFRIItem.isChecked()) {
                isFRI = 1;
            } else {
                isFRI = 0;
            }

            //SAT
            int isSAT;
            if (cbRoomLightPlanSATItem.isChecked()) {
                isSAT = 1;
            } else {
                isSAT = 0;
            }

            //SUN,MON,TUE,WED,THU,FRI,SAT
            int[] weekArray = new int[]{isSUN, isMON, isTUE, isWED, isTHU, isFRI, isSAT};

            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), data);

            if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                Hawk.delete("RoomLightPlan2FragmentEntity");
            }
            Hawk.put("RoomLightPlan2FragmentEntity", getData());

        });

        // Same rebuild, with Friday taken from checked and the other six days read from the row's
        // boxes.
        cbRoomLightPlanFRIItem.setOnCheckedChangeListener((buttonView, checked) -> {
            if (isBinding) return;
            isFRI_R = false;

            Logger.d("LightPlan====选择了FRI===p===" + helper.getAdapterPosition() + "===b===" + checked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            //SUN
            int isSUN;
            if (cbRoomLightPlanSUNItem.isChecked()) {
                isSUN = 1;
            } else {
                isSUN = 0;
            }

            //MON
            int isMON;
            if (cbRoomLightPlanMONItem.isChecked()) {
                isMON = 1;
            } else {
                isMON = 0;
            }

            //TUE
            int isTUE;
            if (cbRoomLightPlanTUEItem.isChecked()) {
                isTUE = 1;
            } else {
                isTUE = 0;
            }

            //WED
            int isWED;
            if (cbRoomLightPlanWEDItem.isChecked()) {
                isWED = 1;
            } else {
                isWED = 0;
            }

            //THU
            int isTHU;
            if (cbRoomLightPlanTHUItem.isChecked()) {
                isTHU = 1;
            } else {
                isTHU = 0;
            }

            //FRI
            int isFRI;
            if (checked) {
                isFRI = 1;
            } else {
                isFRI = 0;
            }

            //SAT
            int isSAT;
            if (cbRoomLightPlanSATItem.isChecked()) {
                isSAT = 1;
            } else {
                isSAT = 0;
            }

            //SUN,MON,TUE,WED,THU,FRI,SAT
            int[] weekArray = new int[]{isSUN, isMON, isTUE, isWED, isTHU, isFRI, isSAT};

            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), data);

            if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                Hawk.delete("RoomLightPlan2FragmentEntity");
            }
            Hawk.put("RoomLightPlan2FragmentEntity", getData());

        });

        // Same rebuild, with Saturday taken from checked, which ends up in the last slot of the
        // array.
        cbRoomLightPlanSATItem.setOnCheckedChangeListener((buttonView, checked) -> {
            if (isBinding) return;
            isSAT_R = false;

            Logger.d("LightPlan====选择了SAT===p===" + helper.getAdapterPosition() + "===b===" + checked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            //SUN
            int isSUN;
            if (cbRoomLightPlanSUNItem.isChecked()) {
                isSUN = 1;
            } else {
                isSUN = 0;
            }

            //MON
            int isMON;
            if (cbRoomLightPlanMONItem.isChecked()) {
                isMON = 1;
            } else {
                isMON = 0;
            }

            //TUE
            int isTUE;
            if (cbRoomLightPlanTUEItem.isChecked()) {
                isTUE = 1;
            } else {
                isTUE = 0;
            }

            //WED
            int isWED;
            if (cbRoomLightPlanWEDItem.isChecked()) {
                isWED = 1;
            } else {
                isWED = 0;
            }

            //THU
            int isTHU;
            if (cbRoomLightPlanTHUItem.isChecked()) {
                isTHU = 1;
            } else {
                isTHU = 0;
            }

            //FRI
            int isFRI;
            if (cbRoomLightPlanFRIItem.isChecked()) {
                isFRI = 1;
            } else {
                isFRI = 0;
            }

            //SAT
            int isSAT;
            if (checked) {
                isSAT = 1;
            } else {
                isSAT = 0;
            }

            //SUN,MON,TUE,WED,THU,FRI,SAT
            int[] weekArray = new int[]{isSUN, isMON, isTUE, isWED, isTHU, isFRI, isSAT};

            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), data);

            if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                Hawk.delete("RoomLightPlan2FragmentEntity");
            }
            Hawk.put("RoomLightPlan2FragmentEntity", getData());

        });

        // Same rebuild, with Sunday taken from checked; Sunday is slot 0 here even though
        // refreshAllData calls it column 7.
        cbRoomLightPlanSUNItem.setOnCheckedChangeListener((buttonView, checked) -> {
            if (isBinding) return;
            isSUN_R = false;

            Logger.d("LightPlan====选择了SUN===p===" + helper.getAdapterPosition() + "===b===" + checked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            //SUN
            int isSUN;
            if (checked) {
                isSUN = 1;
            } else {
                isSUN = 0;
            }

            //MON
            int isMON;
            if (cbRoomLightPlanMONItem.isChecked()) {
                isMON = 1;
            } else {
                isMON = 0;
            }

            //TUE
            int isTUE;
            if (cbRoomLightPlanTUEItem.isChecked()) {
                isTUE = 1;
            } else {
                isTUE = 0;
            }

            //WED
            int isWED;
            if (cbRoomLightPlanWEDItem.isChecked()) {
                isWED = 1;
            } else {
                isWED = 0;
            }

            //THU
            int isTHU;
            if (cbRoomLightPlanTHUItem.isChecked()) {
                isTHU = 1;
            } else {
                isTHU = 0;
            }

            //FRI
            int isFRI;
            if (cbRoomLightPlanFRIItem.isChecked()) {
                isFRI = 1;
            } else {
                isFRI = 0;
            }

            //SAT
            int isSAT;
            if (cbRoomLightPlanSATItem.isChecked()) {
                isSAT = 1;
            } else {
                isSAT = 0;
            }

            //SUN,MON,TUE,WED,THU,FRI,SAT
            int[] weekArray = new int[]{isSUN, isMON, isTUE, isWED, isTHU, isFRI, isSAT};

            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);
            data.setWeekArray(weekArray);
            getData().set(helper.getAdapterPosition(), data);

            if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                Hawk.delete("RoomLightPlan2FragmentEntity");
            }
            Hawk.put("RoomLightPlan2FragmentEntity", getData());

        });

        // Writes 100 for on and 0 for off. The bind shows any nonzero value as on, and the
        // brightness bar would show 100 as its value if the type later changed to 1.
        cbRoomLightPlanOnOrOffItem.setOnCheckedChangeListener((buttonView, checked) -> {
            if (isBinding) return;

            Logger.d("LightPlan====选择了OnOrOff===p===" + helper.getAdapterPosition() + "===b===" + checked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
            data.setClick(true);

            if (checked) {
                //开灯
                data.setChannelValue(100);
            } else {
                //关灯
                data.setChannelValue(0);
            }

            getData().set(helper.getAdapterPosition(), data);

            if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                Hawk.delete("RoomLightPlan2FragmentEntity");
            }
            Hawk.put("RoomLightPlan2FragmentEntity", getData());

        });

        // Only the end of a touch is saved. Progress changes while dragging, including the
        // setProgress done during bind, write nothing.
        seekBarRoomLightPlanBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                Hawk.put("isLightPlanSave", true);

                LightPlanFragmentEntity data = getData().get(helper.getAdapterPosition());
                data.setClick(true);

                // The released progress is stored as the channel value. For example, a bar let go
                // at 40 stores 40, which the next bind passes back to setProgress.
                data.setChannelValue(seekBar.getProgress());

                getData().set(helper.getAdapterPosition(), data);

                if (Hawk.contains("RoomLightPlan2FragmentEntity")) {
                    Hawk.delete("RoomLightPlan2FragmentEntity");
                }
                Hawk.put("RoomLightPlan2FragmentEntity", getData());

            }
        });
    }

    /**
     * Bulk toggle for one column across all rows. 0 is the name checkbox and 1..7 are MON..SUN, so
     * Sunday is 7 here but index 0 in weekArray. Each call flips the shared state, so the first
     * call for a column checks it and a second call unchecks it. The new state is written into each
     * entity that differs, as the check listeners do, and into Hawk; the adapter is not notified,
     * so the caller has to trigger the rebind. Values outside 0..7 flip and write nothing, and
     * setRefreshData then leaves the previous _R flags as they were.
     */
    public void refreshAllData(int dataPosition) {

        // Set before the range check, so even an index outside 0..7 turns on the forced-column
        // block for all later binds.
        isChangeTwo = true;

        switch (dataPosition) {
            case 0:
                // A flip, not a reading of the rows: the first call on a column gives true and the
                // next gives false, whatever the rows hold at the time.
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
            default:
                break;
        }

        // The column flag is chosen before the entity loop. An index outside 0..7 returns right
        // after this, with no entity or Hawk write.
        setRefreshData(dataPosition);
        if (dataPosition < 0 || dataPosition > 7) return;
        // Uses the same 0..7 order as the switch, so 7 picks isSUN. setColumn receives this column
        // index, not a weekArray index.
        boolean on = new boolean[]{isNAME, isMON, isTUE, isWED, isTHU, isFRI, isSAT, isSUN}[dataPosition];
        for (LightPlanFragmentEntity entityInfo : getData()) {
            // The save flag is set only for entities whose setColumn returns true. A toggle for
            // which setColumn returns false on every entity leaves the flag as it was.
            if (entityInfo.setColumn(dataPosition, on)) Hawk.put("isLightPlanSave", true);
        }
        // The list is stored even when no entity changed, and without removing the old key first
        // as the listeners do.
        Hawk.put("RoomLightPlan2FragmentEntity", getData());
    }

    /**
     * For 0..7, sets exactly one column flag true and clears the rest. So only the latest bulk
     * column is forced on rebind, and a column toggled earlier falls back to the values its
     * entities hold.
     */
    private void setRefreshData(int refreshPosition) {
        switch (refreshPosition) {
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
            default:
                break;
        }
    }
}
