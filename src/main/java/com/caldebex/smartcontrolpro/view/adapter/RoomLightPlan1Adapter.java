/*
 * Binds each light-plan entry to a list row and writes the user's edits back into the entity and
 * into Hawk. The row shows a name box, a time, seven day boxes and one control chosen by the
 * entity's type. convert first fills the widgets from the entity under the isBinding guard. Once
 * refreshAllData has been called, it then forces the single bulk-selected column to its shared
 * value, and last it attaches fresh listeners. Each check and seek-bar listener finds the row's
 * entity by the holder's current position, marks it clicked, updates one field, sets the
 * "isLightPlanSave" flag and stores the whole list under "RoomLightPlan1FragmentEntity". The time
 * area and RGB icon hand off to a dialog activity and to LightRgbControlUtils instead of editing
 * here.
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
 * All column and mode state below lives on the adapter, not on a row, so every holder reads and
 * changes the same flags.
 */
public class RoomLightPlan1Adapter extends BaseQuickAdapter<LightPlanFragmentEntity, BaseViewHolder> {
    /**
     * Passed to startActivity with no new-task flag and handed to the RGB popup, so it should be
     * an Activity context.
     */
    private Context context;

    /**
     * Shared bulk values for the name box and each weekday. They are flipped by refreshAllData,
     * which writes them into every row's entity.
     */
    private boolean isNAME=false;
    private boolean isMON=false;
    private boolean isTUE=false;
    private boolean isWED=false;
    private boolean isTHU=false;
    private boolean isFRI=false;
    private boolean isSAT=false;
    private boolean isSUN=false;
    /**
     * These flags mark the one column that the bulk branch of convert overwrites, until a row's
     * own box in that column is tapped.
     */
    private boolean isNAME_R=false;
    private boolean isMON_R=false;
    private boolean isTUE_R=false;
    private boolean isWED_R=false;
    private boolean isTHU_R=false;
    private boolean isFRI_R=false;
    private boolean isSAT_R=false;
    private boolean isSUN_R=false;

    /**
     * Every bind fills the row from its entity (isChangeOne); refreshAllData adds bulk-refresh mode
     * (isChangeTwo). isBinding is true while the row is filled, so the check listeners ignore it.
     */
    private boolean isChangeOne=true;
    private boolean isChangeTwo=false;
    private boolean isBinding=false;


    /**
     * These labels are fields, not locals. A row whose timeType or timeOffset falls outside 1 to 3
     * therefore shows the label left by the row bound before it.
     */
    private String timeTypeStr="Time";
    private String timeOffsetStr="At Point";



    /**
     * The list goes to BaseQuickAdapter, whose getData() the listeners read, edit in place and
     * then persist to Hawk.
     */
    public RoomLightPlan1Adapter(List<LightPlanFragmentEntity>data, Context context){
        super(R.layout.item_room_light_plan,data);
        this.context=context;
    }


    /**
     * Runs each time a row is bound or rebound. A recycled holder still carries the listeners from
     * its previous bind, which is why the order of the steps below matters.
     */
    @Override
    protected void convert(final BaseViewHolder helper, LightPlanFragmentEntity item) {
        CheckBox cbRoomLightPlanNameItem=helper.itemView.findViewById(R.id.cbRoomLightPlanNameItem);
        TextView tvRoomLightPlanNameItem=helper.itemView.findViewById(R.id.tvRoomLightPlanNameItem);
        LinearLayout llRoomLightPlanTimeItem=helper.itemView.findViewById(R.id.llRoomLightPlanTimeItem);
        TextView tvRoomLightPlanTimeItem=helper.itemView.findViewById(R.id.tvRoomLightPlanTimeItem);
        TextView tvRoomLightPlanTimeOffsetItem=helper.itemView.findViewById(R.id.tvRoomLightPlanTimeOffsetItem);
        TextView tvRoomLightPlanTimeHourItem=helper.itemView.findViewById(R.id.tvRoomLightPlanTimeHourItem);
        TextView tvRoomLightPlanTimeMinuteItem=helper.itemView.findViewById(R.id.tvRoomLightPlanTimeMinuteItem);
        CheckBox cbRoomLightPlanMONItem=helper.itemView.findViewById(R.id.cbRoomLightPlanMONItem);
        CheckBox cbRoomLightPlanTUEItem=helper.itemView.findViewById(R.id.cbRoomLightPlanTUEItem);
        CheckBox cbRoomLightPlanWEDItem=helper.itemView.findViewById(R.id.cbRoomLightPlanWEDItem);
        CheckBox cbRoomLightPlanTHUItem=helper.itemView.findViewById(R.id.cbRoomLightPlanTHUItem);
        CheckBox cbRoomLightPlanFRIItem=helper.itemView.findViewById(R.id.cbRoomLightPlanFRIItem);
        CheckBox cbRoomLightPlanSATItem=helper.itemView.findViewById(R.id.cbRoomLightPlanSATItem);
        CheckBox cbRoomLightPlanSUNItem=helper.itemView.findViewById(R.id.cbRoomLightPlanSUNItem);
        CheckBox cbRoomLightPlanOnOrOffItem=helper.itemView.findViewById(R.id.cbRoomLightPlanOnOrOffItem);
        SeekBar seekBarRoomLightPlanBrightness=helper.itemView.findViewById(R.id.seekBarRoomLightPlanBrightness);
        ImageView ivRoomLightPlanRGBItem=helper.itemView.findViewById(R.id.ivRoomLightPlanRGBItem);



        // Widget state is set before the listeners are attached at the end of convert. Any
        // listener that runs from these setChecked calls is therefore one left from an earlier
        // bind of the same holder, and it ignores them while isBinding is set.
        isBinding=true;
        // isChangeOne is never cleared in this class, so every bind takes this branch.
        if(isChangeOne) {
            // A control of 128 means the name box is checked. The name listener writes back 128 or
            // 0, so any other value shows as unchecked.
            if (item.getControl() == 128) {
                cbRoomLightPlanNameItem.setChecked(true);
            } else {
                cbRoomLightPlanNameItem.setChecked(false);
            }

            tvRoomLightPlanNameItem.setText(item.getName());

            // timeType 1, 2 and 3 map to Time, Sunrise and Sunset, and timeOffset 1, 2 and 3 below
            // map to At Point, Before and After.
            if(item.getTimeType()==1){
                timeTypeStr="Time";
            }else if(item.getTimeType()==2){
                timeTypeStr="Sunrise";
            }else if(item.getTimeType()==3){
                timeTypeStr="Sunset";
            }

            if(item.getTimeOffset()==1){
                timeOffsetStr="At Point";
            }else if(item.getTimeOffset()==2){
                timeOffsetStr="Before";
            }else if(item.getTimeOffset()==3){
                timeOffsetStr="After";
            }

            // getMin() is split into whole hours and remaining minutes. For example, 485 gives
            // hour 8 and minute 5, and 1439 gives 23 and 59.
            int hour = item.getMin() / 60;
            int minute = item.getMin() % 60;

            String timeHour = "";
            String timeMinute = "";

            // Pads to two digits: 0 becomes 00, 1 to 9 gain a leading zero, and 10 and up print as
            // they are. So 615 minutes shows as 10 and 15.
            if (hour == 0) {
                timeHour = "00";
            } else if (hour > 0 && hour < 10) {
                String c = "0";
                timeHour = c + hour;
            } else {
                timeHour = String.valueOf(hour);
            }

            if (minute == 0) {
                timeMinute = "00";
            } else if (minute > 0 && minute < 10) {
                String c = "0";
                timeMinute = c + minute;
            } else {
                timeMinute = String.valueOf(minute);
            }

            // The four time texts are set on every bind, so a recycled row never keeps the
            // previous row's time.
            tvRoomLightPlanTimeItem.setText(timeTypeStr);
            tvRoomLightPlanTimeOffsetItem.setText(timeOffsetStr);
            tvRoomLightPlanTimeHourItem.setText(timeHour);
            tvRoomLightPlanTimeMinuteItem.setText(timeMinute);

            // A week array of any other length leaves all seven day boxes as the recycled view had
            // them. The index order here is Sunday first, unlike the Monday-first modes of
            // refreshAllData.
            if (item.getWeekArray().length == 7) {
//                0-sun；1-mon；2-tue；3-wed；4-thu；5-fri；6-sat
                if (item.getWeekArray()[0] == 1) {
                    cbRoomLightPlanSUNItem.setChecked(true);
                } else {
                    cbRoomLightPlanSUNItem.setChecked(false);
                }

                if (item.getWeekArray()[1] == 1) {
                    cbRoomLightPlanMONItem.setChecked(true);
                } else {
                    cbRoomLightPlanMONItem.setChecked(false);
                }

                if (item.getWeekArray()[2] == 1) {
                    cbRoomLightPlanTUEItem.setChecked(true);
                } else {
                    cbRoomLightPlanTUEItem.setChecked(false);
                }

                if (item.getWeekArray()[3] == 1) {
                    cbRoomLightPlanWEDItem.setChecked(true);
                } else {
                    cbRoomLightPlanWEDItem.setChecked(false);
                }

                if (item.getWeekArray()[4] == 1) {
                    cbRoomLightPlanTHUItem.setChecked(true);
                } else {
                    cbRoomLightPlanTHUItem.setChecked(false);
                }

                if (item.getWeekArray()[5] == 1) {
                    cbRoomLightPlanFRIItem.setChecked(true);
                } else {
                    cbRoomLightPlanFRIItem.setChecked(false);
                }

                if (item.getWeekArray()[6] == 1) {
                    cbRoomLightPlanSATItem.setChecked(true);
                } else {
                    cbRoomLightPlanSATItem.setChecked(false);
                }


            }

            // Type 0 shows the on/off box, type 1 the brightness bar, and any other type the RGB
            // icon. The two controls not used are hidden, so a recycled row shows only one.
            if (item.getType() == 0) {
                cbRoomLightPlanOnOrOffItem.setVisibility(View.VISIBLE);
                seekBarRoomLightPlanBrightness.setVisibility(View.GONE);
                ivRoomLightPlanRGBItem.setVisibility(View.GONE);
                // Any non-zero channel value counts as on. This matches the 100 or 0 that the
                // on/off listener writes.
                if (item.getChannelValue() == 0) {
                    cbRoomLightPlanOnOrOffItem.setChecked(false);
                } else {
                    cbRoomLightPlanOnOrOffItem.setChecked(true);
                }
            } else if (item.getType() == 1) {
                cbRoomLightPlanOnOrOffItem.setVisibility(View.GONE);
                seekBarRoomLightPlanBrightness.setVisibility(View.VISIBLE);
                ivRoomLightPlanRGBItem.setVisibility(View.GONE);
                // The seek bar listener acts only in onStopTrackingTouch, so this programmatic
                // change is never written back.
                seekBarRoomLightPlanBrightness.setProgress(item.getChannelValue());
            } else {
                // For RGB rows no colour is bound from the entity here; the icon only opens the
                // RGB control.
                cbRoomLightPlanOnOrOffItem.setVisibility(View.GONE);
                seekBarRoomLightPlanBrightness.setVisibility(View.GONE);
                ivRoomLightPlanRGBItem.setVisibility(View.VISIBLE);
            }

            // Opens the time dialog for this row. Like every listener in convert, it is set again
            // on each bind and replaces the one from the holder's previous row.
            llRoomLightPlanTimeItem.setOnClickListener(v -> {

                // The position is read at click time, so the entity is the one the holder shows
                // now, even after rows have shifted. Setting it back stores the same object at
                // that index.
                LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
                entityInfo.setClick(true);
                getData().set(helper.getAdapterPosition(), entityInfo);


                Bundle bundle = new Bundle();
                // The extras describe a single-row edit on fragment 1 at this index. The hour and
                // minute sent are the padded strings shown, such as 08 and 05, not the raw minute
                // count.
                bundle.putBoolean("isAllData", false);
                bundle.putInt("getFragmentPosition", 1);
                bundle.putInt("getAdapterIndex", helper.getAdapterPosition());
                // item is the entity captured at bind time. It matches getData() at this position
                // unless that list entry was replaced after the bind.
                bundle.putInt("getTimeType", item.getTimeType());
                bundle.putInt("getTimeOffset", item.getTimeOffset());
                bundle.putString("getTimeHour", tvRoomLightPlanTimeHourItem.getText().toString().trim());
                bundle.putString("getTimeMinute", tvRoomLightPlanTimeMinuteItem.getText().toString().trim());


                Intent intent = new Intent();
                intent.setClass(context, DialogRoomLightPlanTimeActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });


            // Marks the row clicked, then opens the RGB control for this row's subnet, device,
            // channel and type. Nothing is written to Hawk here.
            ivRoomLightPlanRGBItem.setOnClickListener(v -> {
                LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
                entityInfo.setClick(true);
                getData().set(helper.getAdapterPosition(), entityInfo);
                LightRgbControlUtils.getInstance().showLightRGB(item.getSubnetID(), item.getDeviceID(), item.getChannel(),
                        item.getType(), context);

            });
        }
        // This is cleared before the bulk branch on purpose. With isBinding false, the previous
        // bind's listeners react to the setChecked calls below and save them.
        isBinding=false;


        // After the first call to refreshAllData this branch runs after the one above. Only the
        // single column flagged by its *_R field is forced to the shared bulk value, and every
        // other widget keeps what the entity set.
        if(isChangeTwo) {
            // The listeners attached at the end of this holder's previous bind are still in place
            // here. So a setChecked that changes the state runs them, writing the new value into
            // this row's entity and into Hawk. refreshAllData has already written the bulk value
            // into every entity, so a box bound from it is already in the target state.
            if (isNAME_R) {
                // The target state is the shared value after refreshAllData flipped it. If the box
                // already shows that state, setChecked changes nothing and no listener runs.
                if (isNAME) {
                    cbRoomLightPlanNameItem.setChecked(true);
                } else {
                    cbRoomLightPlanNameItem.setChecked(false);
                }
            }

            // The day columns follow the same pattern as the name box, and only the one whose _R
            // flag is set is forced.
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


        // New listeners replace those from the previous bind, each capturing this bind's helper
        // and widgets. They come after both branches above, so those setChecked calls reach only
        // the earlier listeners.
        cbRoomLightPlanNameItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            // The row's own value stands from now on: later binds no longer force the bulk
            // value of this column over it.
            isNAME_R=false;
            Logger.d("LightPlan====选择了name===p===" + helper.getAdapterPosition() + "===b===" + isChecked);

            // The save flag ends up true whatever it held before. The other check listeners and
            // the seek bar repeat this step.
            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            // The entity is found by the holder's position at tap time and changed in place. 128
            // marks the name box checked and 0 unchecked, the two values the bind tests for.
            LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
            entityInfo.setClick(true);
            if (isChecked) {
                entityInfo.setControl(128);
            } else {
                entityInfo.setControl(0);
            }

            getData().set(helper.getAdapterPosition(), entityInfo);

            // After every edit the whole list, not just this row, is stored under this key, so the
            // stored copy follows getData().
            if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                Hawk.delete("RoomLightPlan1FragmentEntity");
            }
            Hawk.put("RoomLightPlan1FragmentEntity", getData());
        });

        // Each day listener builds a new week array from all seven boxes instead of flipping one
        // index. The stored array therefore matches the boxes as they are shown.
        cbRoomLightPlanMONItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isMON_R=false;
            Logger.d("LightPlan====选择了MON===p===" + helper.getAdapterPosition() + "===b===" + isChecked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            // The order is Sunday first. Tapping Monday on while Wednesday and Sunday are already
            // checked gives {1, 1, 0, 1, 0, 0, 0}. The tapped box uses isChecked and the others
            // use their current state.
            int sun = cbRoomLightPlanSUNItem.isChecked() ? 1 : 0;
            int mon = isChecked ? 1 : 0;
            int tue = cbRoomLightPlanTUEItem.isChecked() ? 1 : 0;
            int wed = cbRoomLightPlanWEDItem.isChecked() ? 1 : 0;
            int thu = cbRoomLightPlanTHUItem.isChecked() ? 1 : 0;
            int fri = cbRoomLightPlanFRIItem.isChecked() ? 1 : 0;
            int sat = cbRoomLightPlanSATItem.isChecked() ? 1 : 0;

            int[] arr = new int[]{sun, mon, tue, wed, thu, fri, sat};

            LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
            entityInfo.setClick(true);
            // The entity's week array is replaced by the new array rather than edited index by
            // index.
            entityInfo.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(), entityInfo);

            if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                Hawk.delete("RoomLightPlan1FragmentEntity");
            }
            Hawk.put("RoomLightPlan1FragmentEntity", getData());
        });


        // Same steps as the Monday listener, with Tuesday at index 2 taken from isChecked.
        cbRoomLightPlanTUEItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isTUE_R=false;
            Logger.d("LightPlan====选择了TUE===p===" + helper.getAdapterPosition() + "===b===" + isChecked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            int sun = cbRoomLightPlanSUNItem.isChecked() ? 1 : 0;
            int mon = cbRoomLightPlanMONItem.isChecked() ? 1 : 0;
            int tue = isChecked ? 1 : 0;
            int wed = cbRoomLightPlanWEDItem.isChecked() ? 1 : 0;
            int thu = cbRoomLightPlanTHUItem.isChecked() ? 1 : 0;
            int fri = cbRoomLightPlanFRIItem.isChecked() ? 1 : 0;
            int sat = cbRoomLightPlanSATItem.isChecked() ? 1 : 0;

            int[] arr = new int[]{sun, mon, tue, wed, thu, fri, sat};

            LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
            entityInfo.setClick(true);
            entityInfo.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(), entityInfo);

            if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                Hawk.delete("RoomLightPlan1FragmentEntity");
            }
            Hawk.put("RoomLightPlan1FragmentEntity", getData());
        });


        // Wednesday listener: index 3 comes from isChecked and the other six indexes from their
        // boxes.
        cbRoomLightPlanWEDItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isWED_R=false;
            Logger.d("LightPlan====选择了WED===p===" + helper.getAdapterPosition() + "===b===" + isChecked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            int sun = cbRoomLightPlanSUNItem.isChecked() ? 1 : 0;
            int mon = cbRoomLightPlanMONItem.isChecked() ? 1 : 0;
            int tue = cbRoomLightPlanTUEItem.isChecked() ? 1 : 0;
            int wed = isChecked ? 1 : 0;
            int thu = cbRoomLightPlanTHUItem.isChecked() ? 1 : 0;
            int fri = cbRoomLightPlanFRIItem.isChecked() ? 1 : 0;
            int sat = cbRoomLightPlanSATItem.isChecked() ? 1 : 0;

            int[] arr = new int[]{sun, mon, tue, wed, thu, fri, sat};

            LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
            entityInfo.setClick(true);
            entityInfo.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(), entityInfo);

            if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                Hawk.delete("RoomLightPlan1FragmentEntity");
            }
            Hawk.put("RoomLightPlan1FragmentEntity", getData());
        });

        // Thursday listener: index 4 comes from the tap, and the rest of the array is rebuilt as
        // in the other day listeners.
        cbRoomLightPlanTHUItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isTHU_R=false;
            Logger.d("LightPlan====选择了THU===p===" + helper.getAdapterPosition() + "===b===" + isChecked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            int sun = cbRoomLightPlanSUNItem.isChecked() ? 1 : 0;
            int mon = cbRoomLightPlanMONItem.isChecked() ? 1 : 0;
            int tue = cbRoomLightPlanTUEItem.isChecked() ? 1 : 0;
            int wed = cbRoomLightPlanWEDItem.isChecked() ? 1 : 0;
            int thu = isChecked ? 1 : 0;
            int fri = cbRoomLightPlanFRIItem.isChecked() ? 1 : 0;
            int sat = cbRoomLightPlanSATItem.isChecked() ? 1 : 0;

            int[] arr = new int[]{sun, mon, tue, wed, thu, fri, sat};

            LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
            entityInfo.setClick(true);
            entityInfo.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(), entityInfo);

            if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                Hawk.delete("RoomLightPlan1FragmentEntity");
            }
            Hawk.put("RoomLightPlan1FragmentEntity", getData());
        });

        // Friday listener: index 5 comes from isChecked and the rest from the current box states.
        cbRoomLightPlanFRIItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isFRI_R=false;
            Logger.d("LightPlan====选择了FRI===p===" + helper.getAdapterPosition() + "===b===" + isChecked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            int sun = cbRoomLightPlanSUNItem.isChecked() ? 1 : 0;
            int mon = cbRoomLightPlanMONItem.isChecked() ? 1 : 0;
            int tue = cbRoomLightPlanTUEItem.isChecked() ? 1 : 0;
            int wed = cbRoomLightPlanWEDItem.isChecked() ? 1 : 0;
            int thu = cbRoomLightPlanTHUItem.isChecked() ? 1 : 0;
            int fri = isChecked ? 1 : 0;
            int sat = cbRoomLightPlanSATItem.isChecked() ? 1 : 0;

            int[] arr = new int[]{sun, mon, tue, wed, thu, fri, sat};

            LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
            entityInfo.setClick(true);
            entityInfo.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(), entityInfo);

            if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                Hawk.delete("RoomLightPlan1FragmentEntity");
            }
            Hawk.put("RoomLightPlan1FragmentEntity", getData());
        });

        // Saturday listener: the last index, 6, comes from the tap.
        cbRoomLightPlanSATItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isSAT_R=false;
            Logger.d("LightPlan====选择了SAT===p===" + helper.getAdapterPosition() + "===b===" + isChecked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            int sun = cbRoomLightPlanSUNItem.isChecked() ? 1 : 0;
            int mon = cbRoomLightPlanMONItem.isChecked() ? 1 : 0;
            int tue = cbRoomLightPlanTUEItem.isChecked() ? 1 : 0;
            int wed = cbRoomLightPlanWEDItem.isChecked() ? 1 : 0;
            int thu = cbRoomLightPlanTHUItem.isChecked() ? 1 : 0;
            int fri = cbRoomLightPlanFRIItem.isChecked() ? 1 : 0;
            int sat = isChecked ? 1 : 0;

            int[] arr = new int[]{sun, mon, tue, wed, thu, fri, sat};

            LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
            entityInfo.setClick(true);
            entityInfo.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(), entityInfo);

            if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                Hawk.delete("RoomLightPlan1FragmentEntity");
            }
            Hawk.put("RoomLightPlan1FragmentEntity", getData());
        });

        // Sunday listener: Sunday is index 0, first in the array, although refreshAllData uses
        // mode 7 for it.
        cbRoomLightPlanSUNItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            isSUN_R=false;
            Logger.d("LightPlan====选择了SUN===p===" + helper.getAdapterPosition() + "===b===" + isChecked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            int sun = isChecked ? 1 : 0;
            int mon = cbRoomLightPlanMONItem.isChecked() ? 1 : 0;
            int tue = cbRoomLightPlanTUEItem.isChecked() ? 1 : 0;
            int wed = cbRoomLightPlanWEDItem.isChecked() ? 1 : 0;
            int thu = cbRoomLightPlanTHUItem.isChecked() ? 1 : 0;
            int fri = cbRoomLightPlanFRIItem.isChecked() ? 1 : 0;
            int sat = cbRoomLightPlanSATItem.isChecked() ? 1 : 0;

            int[] arr = new int[]{sun, mon, tue, wed, thu, fri, sat};

            LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
            entityInfo.setClick(true);
            entityInfo.setWeekArray(arr);
            getData().set(helper.getAdapterPosition(), entityInfo);

            if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                Hawk.delete("RoomLightPlan1FragmentEntity");
            }
            Hawk.put("RoomLightPlan1FragmentEntity", getData());
        });

        // On is stored as channel value 100 and off as 0. The bind shows any non-zero value as on,
        // so a brightness-like value such as 40 also binds as checked.
        cbRoomLightPlanOnOrOffItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isBinding) return;
            Logger.d("LightPlan====选择了OnOrOff===p===" + helper.getAdapterPosition() + "===b===" + isChecked);

            if (Hawk.contains("isLightPlanSave")) {
                Hawk.delete("isLightPlanSave");
            }
            Hawk.put("isLightPlanSave", true);

            LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
            entityInfo.setClick(true);
            if (isChecked) {
                entityInfo.setChannelValue(100);
            } else {
                entityInfo.setChannelValue(0);
            }
            getData().set(helper.getAdapterPosition(), entityInfo);

            if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                Hawk.delete("RoomLightPlan1FragmentEntity");
            }
            Hawk.put("RoomLightPlan1FragmentEntity", getData());
        });


        // Only the end of a drag is saved. onProgressChanged ignores both the user's moves and the
        // setProgress call made while binding.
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

                // The stored channel value is the bar's progress at the moment the touch ends.
                // Values passed during the drag are never stored.
                LightPlanFragmentEntity entityInfo = getData().get(helper.getAdapterPosition());
                entityInfo.setClick(true);
                entityInfo.setChannelValue(seekBar.getProgress());
                getData().set(helper.getAdapterPosition(), entityInfo);

                if (Hawk.contains("RoomLightPlan1FragmentEntity")) {
                    Hawk.delete("RoomLightPlan1FragmentEntity");
                }
                Hawk.put("RoomLightPlan1FragmentEntity", getData());
            }
        });

    }

    /**
     * Bulk toggle for one column across all rows. Mode 0 is the name box, and 1 to 7 are Monday to
     * Sunday. This differs from the week array, where Sunday is index 0. Each call flips the
     * shared value, so calling the same mode twice restores the first state, and writes it into
     * each row's entity that differs, as the check listeners do, and into Hawk. A mode outside 0
     * to 7 flips and writes nothing and keeps the previous *_R column, but it still switches the
     * adapter into the bulk-refresh branch.
     */
    public void refreshAllData(int mode){
        // This is set before anything else and never cleared in this class. Every later bind
        // therefore runs the bulk branch of convert, even after a mode outside 0 to 7.
        isChangeTwo=true;
        // Only the shared value named by mode flips; the other seven keep their last state.
        switch (mode){
            case 0:
                isNAME=!isNAME;
                break;
            case 1:
                isMON=!isMON;
                break;
            case 2:
                isTUE=!isTUE;
                break;
            case 3:
                isWED=!isWED;
                break;
            case 4:
                isTHU=!isTHU;
                break;
            case 5:
                isFRI=!isFRI;
                break;
            case 6:
                isSAT=!isSAT;
                break;
            case 7:
                isSUN=!isSUN;
                break;
        }
        // Runs before the range check so that the _R column follows any valid mode. For any other
        // mode setRefreshData matches no case and changes nothing.
        setRefreshData(mode);
        if (mode < 0 || mode > 7) return;
        // The array is ordered like the modes, so index 0 reads isNAME and index 4 reads isTHU.
        // The value read is the one just flipped above.
        boolean on = new boolean[]{isNAME, isMON, isTUE, isWED, isTHU, isFRI, isSAT, isSUN}[mode];
        // No notify call is made here. Rows already on screen show the new value only when convert
        // runs for them again, and then through its bulk branch.
        for (LightPlanFragmentEntity entityInfo : getData()) {
            // The save flag is set only when setColumn returns true.
            if (entityInfo.setColumn(mode, on)) Hawk.put("isLightPlanSave", true);
        }
        // The list is stored even when no entity changed.
        Hawk.put("RoomLightPlan1FragmentEntity", getData());
    }

    /**
     * For modes 0 to 7 this sets exactly one _R flag and clears the other seven. For example, mode
     * 5 leaves only isFRI_R set, so the next binds force only the Friday boxes.
     */
    private void setRefreshData(int mode){
        switch (mode) {
            case 0:
                isNAME_R = true;
                isMON_R=false;
                isTUE_R=false;
                isWED_R=false;
                isTHU_R=false;
                isFRI_R=false;
                isSAT_R=false;
                isSUN_R=false;
                break;
            case 1:
                isNAME_R=false;
                isMON_R = true;
                isTUE_R=false;
                isWED_R=false;
                isTHU_R=false;
                isFRI_R=false;
                isSAT_R=false;
                isSUN_R=false;
                break;
            case 2:
                isNAME_R=false;
                isMON_R=false;
                isTUE_R = true;
                isWED_R=false;
                isTHU_R=false;
                isFRI_R=false;
                isSAT_R=false;
                isSUN_R=false;
                break;
            case 3:
                isNAME_R=false;
                isMON_R=false;
                isTUE_R=false;
                isWED_R = true;
                isTHU_R=false;
                isFRI_R=false;
                isSAT_R=false;
                isSUN_R=false;
                break;
            case 4:
                isNAME_R=false;
                isMON_R=false;
                isTUE_R=false;
                isWED_R=false;
                isTHU_R = true;
                isFRI_R=false;
                isSAT_R=false;
                isSUN_R=false;
                break;
            case 5:
                isNAME_R=false;
                isMON_R=false;
                isTUE_R=false;
                isWED_R=false;
                isTHU_R=false;
                isFRI_R = true;
                isSAT_R=false;
                isSUN_R=false;
                break;
            case 6:
                isNAME_R=false;
                isMON_R=false;
                isTUE_R=false;
                isWED_R=false;
                isTHU_R=false;
                isFRI_R=false;
                isSAT_R = true;
                isSUN_R=false;
                break;
            case 7:
                isNAME_R=false;
                isMON_R=false;
                isTUE_R=false;
                isWED_R=false;
                isTHU_R=false;
                isFRI_R=false;
                isSAT_R=false;
                isSUN_R = true;
                break;
        }
    }

}
