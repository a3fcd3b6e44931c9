/*
 * Binds a list of air-conditioner entities to control rows and turns taps and slider moves on a
 * row into UDP commands sent through UdpClient. convert draws the stored state of each row,
 * meaning power, fan speed, mode and the current temperature as a slider position, and then
 * attaches the handlers. Each handler branches on getAirConditionerType. Type 0 sends a full-state
 * frame through setAirChange, after a per-function permission check. Any other type sends a short
 * IR preset frame, and setIRDBChange first rewrites the local database row and posts
 * DevicesAirRefresh. The IR path relies on the shared typeChange field, which must be set before
 * setIRDBChange runs because that method reads it to choose which column to change.
 */
package com.caldebex.smartcontrolpro.view.adapter.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.entity.device.AirConditionEntity;
import com.caldebex.smartcontrolpro.model.event.DevicesAirRefresh;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.view.activity.room.AirPlanActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are inflated from R.layout.item_fragment_device_air_condition. Every entity in the list
 * must return a non-null tbl_AirConditioner from getAirConditioner(), because convert and every
 * click handler read through it.
 */
public class AirConditionAdapter extends BaseQuickAdapter<AirConditionEntity, BaseViewHolder> {
    /**
     * Used only by the plan icon handler, as the source for startActivity when AirPlanActivity is
     * opened.
     */
    private final Context context;
    /**
     * One field shared by every row of the adapter, not stored per item. Each IR path writes it
     * just before calling setIRDBChange, which switches on it to pick the single column to update.
     * It keeps its last value between clicks. Values 1 to 5 and 9 to 16 change a column; any other
     * value makes setIRDBChange reinsert the row unchanged.
     */
    private int typeChange = 0;//0不切换 1控制器开  2控制器关  3控制器制冷温度 4控制器制热温度 5控制器自动温度 9控制器中风  10控制器低风

    /**
     * The list is handed to BaseQuickAdapter as the item data. The context is kept only for
     * launching the plan screen.
     */
    public AirConditionAdapter(List<AirConditionEntity> data, Context context) {
        super(R.layout.item_fragment_device_air_condition, data);
        this.context = context;
    }

    /**
     * BaseQuickAdapter calls this for every row it binds, and the holder may be a recycled one. So
     * every view that depends on the item is set here, and all listeners are replaced on each
     * bind. The listeners capture this item and read its tbl_AirConditioner again when they fire,
     * so they act on the state at click time, not at bind time.
     */
    @Override
    protected void convert(BaseViewHolder holder, AirConditionEntity item) {
        TextView tvRoomName = holder.itemView.findViewById(R.id.tvDeviceAirConditionRoomName);
        SeekBar seekBarDeviceAirConditionBrightness = holder.itemView.findViewById(R.id.seekBarDeviceAirConditionBrightness);
        TextView tvDeviceAirConditionTemperature = holder.itemView.findViewById(R.id.tvDeviceAirConditionTemperature);
        TextView tvDeviceAirConditionTemperatureUnit = holder.itemView.findViewById(R.id.tvDeviceAirConditionTemperatureUnit);
        ImageView ivDeviceAirConditionOnOff = holder.itemView.findViewById(R.id.ivDeviceAirConditionOnOff);
        ImageView ivDeviceAirConditionPlan = holder.itemView.findViewById(R.id.ivDeviceAirConditionPlan);
        TextView tvDeviceAirConditionSpeedLowBottom = holder.itemView.findViewById(R.id.tvDeviceAirConditionSpeedLowBottom);
        TextView tvDeviceAirConditionSpeedMedBottom = holder.itemView.findViewById(R.id.tvDeviceAirConditionSpeedMedBottom);
        TextView tvDeviceAirConditionSpeedHighBottom = holder.itemView.findViewById(R.id.tvDeviceAirConditionSpeedHighBottom);
        TextView tvDeviceAirConditionSpeedLow = holder.itemView.findViewById(R.id.tvDeviceAirConditionSpeedLow);
        TextView tvDeviceAirConditionSpeedMed = holder.itemView.findViewById(R.id.tvDeviceAirConditionSpeedMed);
        TextView tvDeviceAirConditionSpeedHigh = holder.itemView.findViewById(R.id.tvDeviceAirConditionSpeedHigh);
        TextView tvDeviceAirConditionSpeedAuto = holder.itemView.findViewById(R.id.tvDeviceAirConditionSpeedAuto);
        TextView tvDeviceAirConditionModeCoolBottom = holder.itemView.findViewById(R.id.tvDeviceAirConditionModeCoolBottom);
        TextView tvDeviceAirConditionModeHeatBottom = holder.itemView.findViewById(R.id.tvDeviceAirConditionModeHeatBottom);
        TextView tvDeviceAirConditionModeCool = holder.itemView.findViewById(R.id.tvDeviceAirConditionModeCool);
        TextView tvDeviceAirConditionModeHeat = holder.itemView.findViewById(R.id.tvDeviceAirConditionModeHeat);
        TextView tvDeviceAirConditionModeAuto = holder.itemView.findViewById(R.id.tvDeviceAirConditionModeAuto);
        ImageView ivDeviceAirConditionModeFan = holder.itemView.findViewById(R.id.ivDeviceAirConditionModeFan);
        tvRoomName.setText(item.getRoomName());
        tbl_AirConditioner airConditioner = item.getAirConditioner();
        // The low limits are stored as "cool_heat_auto", three integers joined by underscores, for
        // example "16_18_17". An empty string, or one that does not split into exactly three
        // parts, keeps the default 17 for all three modes. A part that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        String lowLimit = airConditioner.getLowLimit();
        int lowLimitTemperatureCool = 17;
        int lowLimitTemperatureHeat = 17;
        int lowLimitTemperatureAuto = 17;
        if (!StringUtils.isEmpty(lowLimit)) {
            String[] split = lowLimit.split("_");
            if (split.length == 3) {
                lowLimitTemperatureCool = Integer.parseInt(split[0]);
                lowLimitTemperatureHeat = Integer.parseInt(split[1]);
                lowLimitTemperatureAuto = Integer.parseInt(split[2]);
            }
        }
        // The high limits use the same three-part layout, with a default of 30 for each mode.
        // Together with the low limits they define the temperature range that the slider's 0 to
        // 100 scale maps onto.
        String highLimit = item.getAirConditioner().getHighLimit();
        int highLimitTemperatureCool = 30;
        int highLimitTemperatureHeat = 30;
        int highLimitTemperatureAuto = 30;
        if (!StringUtils.isEmpty(highLimit)) {
            String[] split = highLimit.split("_");
            if (split.length == 3) {
                highLimitTemperatureCool = Integer.parseInt(split[0]);
                highLimitTemperatureHeat = Integer.parseInt(split[1]);
                highLimitTemperatureAuto = Integer.parseInt(split[2]);
            }
        }
        // Status 0 draws the off state: the slider at 0, the text "OFF", the speed and mode
        // markers hidden, and both auto backgrounds in their off drawable. A status other than 0
        // or 1 leaves all of these views as the holder last had them.
        if (airConditioner.getStatus() == 0) {
            ivDeviceAirConditionOnOff.setImageResource(R.drawable.icon_room_air_condition_show_off);
            seekBarDeviceAirConditionBrightness.setProgress(0);
            tvDeviceAirConditionTemperature.setText("OFF");
            tvDeviceAirConditionSpeedLow.setVisibility(View.INVISIBLE);
            tvDeviceAirConditionSpeedMed.setVisibility(View.INVISIBLE);
            tvDeviceAirConditionSpeedHigh.setVisibility(View.INVISIBLE);
            tvDeviceAirConditionSpeedAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_off);
            tvDeviceAirConditionModeCool.setVisibility(View.INVISIBLE);
            tvDeviceAirConditionModeHeat.setVisibility(View.INVISIBLE);
            tvDeviceAirConditionModeAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_off);
            ivDeviceAirConditionModeFan.setImageResource(R.drawable.icon_devices_air_condition_fan1);
        } else if (airConditioner.getStatus() == 1) {
            ivDeviceAirConditionOnOff.setImageResource(R.drawable.icon_room_air_condition_show_on);
            //风速
            int speed = airConditioner.getSpeed();
            switch (speed) {
                case 0:
                    tvDeviceAirConditionSpeedLow.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionSpeedMed.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionSpeedHigh.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionSpeedAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_on);
                    break;
                case 1:
                    tvDeviceAirConditionSpeedLow.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionSpeedMed.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionSpeedHigh.setVisibility(View.VISIBLE);
                    tvDeviceAirConditionSpeedAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_off);
                    break;
                case 2:
                    tvDeviceAirConditionSpeedLow.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionSpeedMed.setVisibility(View.VISIBLE);
                    tvDeviceAirConditionSpeedHigh.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionSpeedAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_off);
                    break;
                case 3:
                    tvDeviceAirConditionSpeedLow.setVisibility(View.VISIBLE);
                    tvDeviceAirConditionSpeedMed.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionSpeedHigh.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionSpeedAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_off);
                    break;
            }
            // Mode codes: 0 cool, 1 heat, 2 fan and 3 auto. Each temperature mode has its own
            // current temperature and its own low and high limit, so the slider position depends
            // on the mode.
            int mode = airConditioner.getMode();
            switch (mode) {
                case 0://制冷
                    // Converts the cool temperature to a percentage of its range. With the default
                    // limits of 17 and 30 and a current value of 23, the result is (23 - 17) * 100
                    // / 13 = 46.15, which the int cast truncates to 46. A value of 30 gives 100.
                    seekBarDeviceAirConditionBrightness.setProgress((int) ((airConditioner.getCurrentCoolTemperature() - lowLimitTemperatureCool) * 100d / (highLimitTemperatureCool - lowLimitTemperatureCool)));
                    // Unit 0 shows the Celsius sign and any other value shows Fahrenheit. The
                    // number itself is printed as stored in both cases; only the unit label
                    // differs.
                    if (airConditioner.getTemperatureUnit() == 0) {
                        tvDeviceAirConditionTemperature.setText(String.valueOf("" + airConditioner.getCurrentCoolTemperature()));
                        tvDeviceAirConditionTemperatureUnit.setText("℃");
                    } else {
                        tvDeviceAirConditionTemperature.setText(String.valueOf("" + airConditioner.getCurrentCoolTemperature()));
                        tvDeviceAirConditionTemperatureUnit.setText("℉");
                    }
                    tvDeviceAirConditionModeCool.setVisibility(View.VISIBLE);
                    tvDeviceAirConditionModeHeat.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionModeAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_off);
                    ivDeviceAirConditionModeFan.setImageResource(R.drawable.icon_devices_air_condition_fan1);
                    break;
                case 1://制热
                    // Same percentage mapping as cool mode, but using the heat temperature and the
                    // heat limits.
                    seekBarDeviceAirConditionBrightness.setProgress((int) ((airConditioner.getCurrentHeatTemperature() - lowLimitTemperatureHeat) * 100d / (highLimitTemperatureHeat - lowLimitTemperatureHeat)));
                    if (airConditioner.getTemperatureUnit() == 0) {
                        tvDeviceAirConditionTemperature.setText(String.valueOf("" + airConditioner.getCurrentHeatTemperature()));
                        tvDeviceAirConditionTemperatureUnit.setText("℃");
                    } else {
                        tvDeviceAirConditionTemperature.setText(String.valueOf("" + airConditioner.getCurrentHeatTemperature()));
                        tvDeviceAirConditionTemperatureUnit.setText("℉");
                    }
                    tvDeviceAirConditionModeCool.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionModeHeat.setVisibility(View.VISIBLE);
                    tvDeviceAirConditionModeAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_off);
                    ivDeviceAirConditionModeFan.setImageResource(R.drawable.icon_devices_air_condition_fan1);
                    break;
                // Fan mode has no set temperature, so the slider goes to 0 and the text reads
                // "Fan". The fan2 drawable, instead of fan1, is what marks this mode.
                case 2://风气
                    seekBarDeviceAirConditionBrightness.setProgress(0);
                    tvDeviceAirConditionTemperature.setText("Fan");
                    tvDeviceAirConditionModeCool.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionModeHeat.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionModeAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_off);
                    ivDeviceAirConditionModeFan.setImageResource(R.drawable.icon_devices_air_condition_fan2);
                    break;
                case 3://自动
                    // Auto mode uses the auto temperature and the auto limits, and it is the only
                    // mode that draws the auto-mode background in its on state.
                    seekBarDeviceAirConditionBrightness.setProgress((int) ((airConditioner.getCurrentAutoTemperature() - lowLimitTemperatureAuto) * 100d / (highLimitTemperatureAuto - lowLimitTemperatureAuto)));
                    if (airConditioner.getTemperatureUnit() == 0) {
                        tvDeviceAirConditionTemperature.setText(String.valueOf("" + airConditioner.getCurrentAutoTemperature()));
                        tvDeviceAirConditionTemperatureUnit.setText("℃");
                    } else {
                        tvDeviceAirConditionTemperature.setText(String.valueOf("" + airConditioner.getCurrentAutoTemperature()));
                        tvDeviceAirConditionTemperatureUnit.setText("℉");
                    }
                    tvDeviceAirConditionModeCool.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionModeHeat.setVisibility(View.INVISIBLE);
                    tvDeviceAirConditionModeAuto.setBackgroundResource(R.drawable.icon_devices_air_condition_auto_on);
                    ivDeviceAirConditionModeFan.setImageResource(R.drawable.icon_devices_air_condition_fan1);
                    break;
            }
        }
        // A new listener replaces the previous one on every bind. It reads
        // item.getAirConditioner() when an event fires, so a change in mode between bind and drag
        // is picked up.
        seekBarDeviceAirConditionBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so every progress change rewrites the temperature
                // label, including changes made by setProgress. The label only previews the value;
                // nothing is sent while the slider moves.
                setAirTextTemp(progress, item.getAirConditioner(), tvDeviceAirConditionTemperature);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The command is sent once, when the finger lifts, using the final progress. It is
                // sent only when TimeSixUtils' 300 ms check returns true.
                if (TimeSixUtils.getInstance().isFastClick(300)) {
                    setAirTemp(seekBar.getProgress(), item.getAirConditioner());
                }
            }
        });
        // Toggles power from the stored status, behind the same 300 ms TimeSixUtils check used by
        // the slider.
        ivDeviceAirConditionOnOff.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isFastClick(300)) {
                showOnOrOff(item.getAirConditioner());
            }
        });
        // Low-speed button. Every value is read from the entity at click time, so the frame
        // repeats the current mode, status and all four temperatures and changes only the speed.
        tvDeviceAirConditionSpeedLowBottom.setOnClickListener(v -> {
            int subnetID = item.getAirConditioner().getSubnetID();
            int deviceID = item.getAirConditioner().getDeviceID();
            int channel = item.getAirConditioner().getChannel();
            int mode = item.getAirConditioner().getMode();
            int status = item.getAirConditioner().getStatus();
            int coolTemperature = item.getAirConditioner().getCurrentCoolTemperature();
            int heatTemperature = item.getAirConditioner().getCurrentHeatTemperature();
            int autoTemperature = item.getAirConditioner().getCurrentAutoTemperature();
            int dryTemperature = item.getAirConditioner().getCurrentDryTemperature();
            int functionLowSpeed = 1;
            // The function string holds eight flags joined by underscores. By the buttons that
            // read them, index 0 is auto speed, 1 high, 2 medium, 3 low, 4 cool, 5 heat, 6 fan and
            // 7 auto mode, and a flag of 1 allows the action. If the string is empty or does not
            // have eight parts, this speed button keeps its default of 1 and is allowed.
            if (!StringUtils.isEmpty(item.getAirConditioner().getFunction())) {
                String[] split = item.getAirConditioner().getFunction().split("_");
                if (split.length == 8) {
                    functionLowSpeed = Integer.parseInt(split[3]);
                }
            }
            // Type 0 sends a full-state frame that keeps the mode and sets speed code 3. Any other
            // type goes through the IR branch below.
            if (item.getAirConditioner().getAirConditionerType() == 0) {
                if (functionLowSpeed == 1) {
                    setAirChange(subnetID, deviceID, channel, mode, 3, status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                // typeChange 10 makes setIRDBChange store speed 3. That database write happens
                // before any frame is built.
                typeChange = 10;//0不切换 1控制器开  2控制器关  3控制器制冷温度 4控制器制热温度 5控制器自动温度 9控制器中风  10控制器低风 11控制器高风 12控制器自动风
                setIRDBChange(item.getAirConditioner().getRoomID(), item.getAirConditioner().getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                // The preset depends on the current mode. For example, low speed in heat mode is
                // 33, and setIRAirSpeedChange adds 100 on channel 1, so the sent value is 133.
                switch (mode) {
                    case 0:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 13);
                        break;
                    case 1:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 33);
                        break;
                    // Fan mode has no speed preset here: only a toast is shown and no frame is
                    // sent.
                    case 2:
                        ToastUtils.show("This device is not allowed to switch this mode.");
                        break;
                    case 3:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 53);
                        break;
                }
            }
        });
        // Medium-speed button. It checks flag index 2 and sends speed code 2 for type 0. On the IR
        // path, typeChange 9 stores speed 2, and the presets are 14, 34 and 54 for cool, heat and
        // auto.
        tvDeviceAirConditionSpeedMedBottom.setOnClickListener(v -> {
            int subnetID = item.getAirConditioner().getSubnetID();
            int deviceID = item.getAirConditioner().getDeviceID();
            int channel = item.getAirConditioner().getChannel();
            int mode = item.getAirConditioner().getMode();
            int status = item.getAirConditioner().getStatus();
            int coolTemperature = item.getAirConditioner().getCurrentCoolTemperature();
            int heatTemperature = item.getAirConditioner().getCurrentHeatTemperature();
            int autoTemperature = item.getAirConditioner().getCurrentAutoTemperature();
            int dryTemperature = item.getAirConditioner().getCurrentDryTemperature();
            int functionMediumSpeed = 1;
            if (!StringUtils.isEmpty(item.getAirConditioner().getFunction())) {
                String[] split = item.getAirConditioner().getFunction().split("_");
                if (split.length == 8) {
                    functionMediumSpeed = Integer.parseInt(split[2]);
                }
            }
            if (item.getAirConditioner().getAirConditionerType() == 0) {
                if (functionMediumSpeed == 1) {
                    setAirChange(subnetID, deviceID, channel, mode, 2, status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                // Across the four speed buttons, the IR presets step by 20 between the cool, heat
                // and auto modes and by one between the low, medium, high and auto buttons.
                typeChange = 9;//0不切换 1控制器开  2控制器关  3控制器制冷温度 4控制器制热温度 5控制器自动温度 9控制器中风  10控制器低风 11控制器高风 12控制器自动风 13,14,15,16模式
                setIRDBChange(item.getAirConditioner().getRoomID(), item.getAirConditioner().getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                switch (mode) {
                    case 0:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 14);
                        break;
                    case 1:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 34);
                        break;
                    case 2:
                        ToastUtils.show("This device is not allowed to switch this mode.");
                        break;
                    case 3:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 54);
                        break;
                }
            }
        });
        // High-speed button. It checks flag index 1 and sends speed code 1 for type 0. On the IR
        // path, typeChange 11 stores speed 1, and the presets are 15, 35 and 55.
        tvDeviceAirConditionSpeedHighBottom.setOnClickListener(v -> {
            int subnetID = item.getAirConditioner().getSubnetID();
            int deviceID = item.getAirConditioner().getDeviceID();
            int channel = item.getAirConditioner().getChannel();
            int mode = item.getAirConditioner().getMode();
            int status = item.getAirConditioner().getStatus();
            int coolTemperature = item.getAirConditioner().getCurrentCoolTemperature();
            int heatTemperature = item.getAirConditioner().getCurrentHeatTemperature();
            int autoTemperature = item.getAirConditioner().getCurrentAutoTemperature();
            int dryTemperature = item.getAirConditioner().getCurrentDryTemperature();
            int functionHighSpeed = 1;
            if (!StringUtils.isEmpty(item.getAirConditioner().getFunction())) {
                String[] split = item.getAirConditioner().getFunction().split("_");
                if (split.length == 8) {
                    functionHighSpeed = Integer.parseInt(split[1]);
                }
            }
            if (item.getAirConditioner().getAirConditionerType() == 0) {
                if (functionHighSpeed == 1) {
                    setAirChange(subnetID, deviceID, channel, mode, 1, status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 11;//0不切换 1控制器开  2控制器关  3控制器制冷温度 4控制器制热温度 5控制器自动温度 9控制器中风  10控制器低风 11控制器高风 12控制器自动风 13,14,15,16模式
                setIRDBChange(item.getAirConditioner().getRoomID(), item.getAirConditioner().getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                switch (mode) {
                    case 0:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 15);
                        break;
                    case 1:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 35);
                        break;
                    case 2:
                        ToastUtils.show("This device is not allowed to switch this mode.");
                        break;
                    case 3:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 55);
                        break;
                }
            }
        });
        // Auto-speed button. It checks flag index 0 and sends speed code 0 for type 0. On the IR
        // path, typeChange 12 stores speed 0, and the presets are 16, 36 and 56.
        tvDeviceAirConditionSpeedAuto.setOnClickListener(v -> {
            int subnetID = item.getAirConditioner().getSubnetID();
            int deviceID = item.getAirConditioner().getDeviceID();
            int channel = item.getAirConditioner().getChannel();
            int mode = item.getAirConditioner().getMode();
            int status = item.getAirConditioner().getStatus();
            int coolTemperature = item.getAirConditioner().getCurrentCoolTemperature();
            int heatTemperature = item.getAirConditioner().getCurrentHeatTemperature();
            int autoTemperature = item.getAirConditioner().getCurrentAutoTemperature();
            int dryTemperature = item.getAirConditioner().getCurrentDryTemperature();
            int functionAutoSpeed = 1;
            if (!StringUtils.isEmpty(item.getAirConditioner().getFunction())) {
                String[] split = item.getAirConditioner().getFunction().split("_");
                if (split.length == 8) {
                    functionAutoSpeed = Integer.parseInt(split[0]);
                }
            }
            if (item.getAirConditioner().getAirConditionerType() == 0) {
                if (functionAutoSpeed == 1) {
                    setAirChange(subnetID, deviceID, channel, mode, 0, status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 12;//0不切换 1控制器开  2控制器关  3控制器制冷温度 4控制器制热温度 5控制器自动温度 9控制器中风  10控制器低风 11控制器高风 12控制器自动风 13,14,15,16模式
                setIRDBChange(item.getAirConditioner().getRoomID(), item.getAirConditioner().getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                switch (mode) {
                    case 0:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 16);
                        break;
                    case 1:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 36);
                        break;
                    case 2:
                        ToastUtils.show("This device is not allowed to switch this mode.");
                        break;
                    case 3:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 56);
                        break;
                }
            }
        });
        // Opens AirPlanActivity with the row's subnet, device and channel plus its temperature
        // unit. isFloorHeat is passed as false for rows of this adapter.
        ivDeviceAirConditionPlan.setOnClickListener(v -> {
            int subnetID = item.getAirConditioner().getSubnetID();
            int deviceID = item.getAirConditioner().getDeviceID();
            int channel = item.getAirConditioner().getChannel();
            int temperatureUnit = item.getAirConditioner().getTemperatureUnit();
            Bundle bundle = new Bundle();
            bundle.putInt("SubnetID", subnetID);
            bundle.putInt("DeviceID", deviceID);
            bundle.putInt("Channel", channel);
            bundle.putInt("temperatureUnit", temperatureUnit);
            bundle.putBoolean("isFloorHeat", false);
            Intent intent = new Intent();
            intent.setClass(context, AirPlanActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        // Cool-mode button. Unlike the speed buttons, the mode flag defaults to 0, so every mode
        // button is refused with a toast when the function string is empty or does not have eight
        // parts.
        tvDeviceAirConditionModeCoolBottom.setOnClickListener(v -> {
            int subnetID = item.getAirConditioner().getSubnetID();
            int deviceID = item.getAirConditioner().getDeviceID();
            int channel = item.getAirConditioner().getChannel();
            int speed = item.getAirConditioner().getSpeed();
            int status = item.getAirConditioner().getStatus();
            int coolTemperature = item.getAirConditioner().getCurrentCoolTemperature();
            int heatTemperature = item.getAirConditioner().getCurrentHeatTemperature();
            int autoTemperature = item.getAirConditioner().getCurrentAutoTemperature();
            int dryTemperature = item.getAirConditioner().getCurrentDryTemperature();
            int functionCoolMode = 0;
            if (!StringUtils.isEmpty(item.getAirConditioner().getFunction())) {
                String[] split = item.getAirConditioner().getFunction().split("_");
                if (split.length == 8) {
                    functionCoolMode = Integer.parseInt(split[4]);
                }
            }
            // Type 0 sends mode 0 and keeps the current speed, status and temperatures in the
            // frame.
            if (item.getAirConditioner().getAirConditionerType() == 0) {
                if (functionCoolMode == 1) {
                    setAirChange(subnetID, deviceID, channel, 0, speed, status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                // On the IR path, typeChange 13 stores mode 0 in the database row, and preset 12
                // is sent, or 112 on channel 1.
                typeChange = 13;//0不切换 1控制器开  2控制器关  3控制器制冷温度 4控制器制热温度 5控制器自动温度 9控制器中风  10控制器低风 11控制器高风 12控制器自动风 13,14,15,16模式
                setIRDBChange(item.getAirConditioner().getRoomID(), item.getAirConditioner().getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                setIRAirModeChange(subnetID, deviceID, channel, 12);
            }
        });
        // Heat-mode button. It checks flag index 5 and sends mode 1 for type 0. On the IR path,
        // typeChange 14 stores mode 1 and preset 32 is sent.
        tvDeviceAirConditionModeHeatBottom.setOnClickListener(v -> {
            int subnetID = item.getAirConditioner().getSubnetID();
            int deviceID = item.getAirConditioner().getDeviceID();
            int channel = item.getAirConditioner().getChannel();
            int speed = item.getAirConditioner().getSpeed();
            int status = item.getAirConditioner().getStatus();
            int coolTemperature = item.getAirConditioner().getCurrentCoolTemperature();
            int heatTemperature = item.getAirConditioner().getCurrentHeatTemperature();
            int autoTemperature = item.getAirConditioner().getCurrentAutoTemperature();
            int dryTemperature = item.getAirConditioner().getCurrentDryTemperature();
            int functionHotMode = 0;
            if (!StringUtils.isEmpty(item.getAirConditioner().getFunction())) {
                String[] split = item.getAirConditioner().getFunction().split("_");
                if (split.length == 8) {
                    functionHotMode = Integer.parseInt(split[5]);
                }
            }
            if (item.getAirConditioner().getAirConditionerType() == 0) {
                if (functionHotMode == 1) {
                    setAirChange(subnetID, deviceID, channel, 1, speed, status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 14;//0不切换 1控制器开  2控制器关  3控制器制冷温度 4控制器制热温度 5控制器自动温度 9控制器中风  10控制器低风 11控制器高风 12控制器自动风 13,14,15,16模式
                setIRDBChange(item.getAirConditioner().getRoomID(), item.getAirConditioner().getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                setIRAirModeChange(subnetID, deviceID, channel, 32);
            }
        });
        // Auto-mode button. It checks flag index 7 and sends mode 3 for type 0. On the IR path,
        // typeChange 15 stores mode 3 and preset 52 is sent.
        tvDeviceAirConditionModeAuto.setOnClickListener(v -> {
            int subnetID = item.getAirConditioner().getSubnetID();
            int deviceID = item.getAirConditioner().getDeviceID();
            int channel = item.getAirConditioner().getChannel();
            int speed = item.getAirConditioner().getSpeed();
            int status = item.getAirConditioner().getStatus();
            int coolTemperature = item.getAirConditioner().getCurrentCoolTemperature();
            int heatTemperature = item.getAirConditioner().getCurrentHeatTemperature();
            int autoTemperature = item.getAirConditioner().getCurrentAutoTemperature();
            int dryTemperature = item.getAirConditioner().getCurrentDryTemperature();
            int functionAutoMode = 0;
            if (!StringUtils.isEmpty(item.getAirConditioner().getFunction())) {
                String[] split = item.getAirConditioner().getFunction().split("_");
                if (split.length == 8) {
                    functionAutoMode = Integer.parseInt(split[7]);
                }
            }
            if (item.getAirConditioner().getAirConditionerType() == 0) {
                if (functionAutoMode == 1) {
                    setAirChange(subnetID, deviceID, channel, 3, speed, status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 15;//0不切换 1控制器开  2控制器关  3控制器制冷温度 4控制器制热温度 5控制器自动温度 9控制器中风  10控制器低风 11控制器高风 12控制器自动风 13,14,15,16模式
                setIRDBChange(item.getAirConditioner().getRoomID(), item.getAirConditioner().getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                setIRAirModeChange(subnetID, deviceID, channel, 52);
            }
        });
        // Fan-mode button. It checks flag index 6 and sends mode 2 for type 0. On the IR path,
        // typeChange 16 stores mode 2 and preset 31 is sent.
        ivDeviceAirConditionModeFan.setOnClickListener(v -> {
            int subnetID = item.getAirConditioner().getSubnetID();
            int deviceID = item.getAirConditioner().getDeviceID();
            int channel = item.getAirConditioner().getChannel();
            int speed = item.getAirConditioner().getSpeed();
            int status = item.getAirConditioner().getStatus();
            int coolTemperature = item.getAirConditioner().getCurrentCoolTemperature();
            int heatTemperature = item.getAirConditioner().getCurrentHeatTemperature();
            int autoTemperature = item.getAirConditioner().getCurrentAutoTemperature();
            int dryTemperature = item.getAirConditioner().getCurrentDryTemperature();
            int functionWindMode = 0;
            if (!StringUtils.isEmpty(item.getAirConditioner().getFunction())) {
                String[] split = item.getAirConditioner().getFunction().split("_");
                if (split.length == 8) {
                    functionWindMode = Integer.parseInt(split[6]);
                }
            }
            if (item.getAirConditioner().getAirConditionerType() == 0) {
                if (functionWindMode == 1) {
                    setAirChange(subnetID, deviceID, channel, 2, speed, status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 16;//0不切换 1控制器开  2控制器关  3控制器制冷温度 4控制器制热温度 5控制器自动温度 9控制器中风  10控制器低风 11控制器高风 12控制器自动风 13,14,15,16模式
                setIRDBChange(item.getAirConditioner().getRoomID(), item.getAirConditioner().getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                setIRAirModeChange(subnetID, deviceID, channel, 31);
            }
        });
    }

    /**
     * Inverse of convert's percentage mapping, used only to update the label while dragging. With
     * the default limits of 17 and 30, progress 50 gives 13 * 50 / 100 = 6.5. The cast truncates
     * this to 6 before the low limit is added, so the label shows 23.
     */
    private void setAirTextTemp(int seekBarValue, tbl_AirConditioner airConditioner, TextView tvDeviceAirConditionTemperature) {
        int mode = airConditioner.getMode();
        // The limits are parsed again from the stored strings on every progress change, with the
        // same defaults and the same three-part rule as in convert.
        String lowLimit = airConditioner.getLowLimit();
        int lowLimitTemperatureCool = 17;
        int lowLimitTemperatureHeat = 17;
        int lowLimitTemperatureAuto = 17;
        if (!StringUtils.isEmpty(lowLimit)) {
            String[] split = lowLimit.split("_");
            if (split.length == 3) {
                lowLimitTemperatureCool = Integer.parseInt(split[0]);
                lowLimitTemperatureHeat = Integer.parseInt(split[1]);
                lowLimitTemperatureAuto = Integer.parseInt(split[2]);
            }
        }
        String highLimit = airConditioner.getHighLimit();
        int highLimitTemperatureCool = 30;
        int highLimitTemperatureHeat = 30;
        int highLimitTemperatureAuto = 30;
        if (!StringUtils.isEmpty(highLimit)) {
            String[] split = highLimit.split("_");
            if (split.length == 3) {
                highLimitTemperatureCool = Integer.parseInt(split[0]);
                highLimitTemperatureHeat = Integer.parseInt(split[1]);
                highLimitTemperatureAuto = Integer.parseInt(split[2]);
            }
        }
        switch (mode) {
            case 0://制冷
                tvDeviceAirConditionTemperature.setText(String.valueOf((int) ((highLimitTemperatureCool - lowLimitTemperatureCool) * seekBarValue / 100d) + lowLimitTemperatureCool));
                break;
            case 1://制热
                tvDeviceAirConditionTemperature.setText(String.valueOf((int) ((highLimitTemperatureHeat - lowLimitTemperatureHeat) * seekBarValue / 100d) + lowLimitTemperatureHeat));
                break;
            // In fan mode the label is left as is, which keeps the "Fan" text drawn by convert.
            case 2://风气
                break;
            case 3://自动
                tvDeviceAirConditionTemperature.setText(String.valueOf((int) ((highLimitTemperatureAuto - lowLimitTemperatureAuto) * seekBarValue / 100d) + lowLimitTemperatureAuto));
                break;
        }
    }

    /**
     * 空调温度调节
     */
    private void setAirTemp(int progress, tbl_AirConditioner item) {
        // Computes the new temperature for the current mode only. The other three temperatures are
        // passed through unchanged, so a type 0 frame still carries all of them.
        int subnetID = item.getSubnetID();
        int deviceID = item.getDeviceID();
        int channel = item.getChannel();
        int mode = item.getMode();
        int speed = item.getSpeed();
        int status = item.getStatus();
        int coolTemperature = item.getCurrentCoolTemperature();
        int heatTemperature = item.getCurrentHeatTemperature();
        int autoTemperature = item.getCurrentAutoTemperature();
        int dryTemperature = item.getCurrentDryTemperature();
        int airConditionerType = item.getAirConditionerType();
        // The same limit parsing as in convert and setAirTextTemp, so the progress maps back to
        // the same temperature the label previewed.
        String lowLimit = item.getLowLimit();
        int lowLimitTemperatureCool = 17;
        int lowLimitTemperatureHeat = 17;
        int lowLimitTemperatureAuto = 17;
        if (!StringUtils.isEmpty(lowLimit)) {
            String[] split = lowLimit.split("_");
            if (split.length == 3) {
                lowLimitTemperatureCool = Integer.parseInt(split[0]);
                lowLimitTemperatureHeat = Integer.parseInt(split[1]);
                lowLimitTemperatureAuto = Integer.parseInt(split[2]);
            }
        }
        String highLimit = item.getHighLimit();
        int highLimitTemperatureCool = 30;
        int highLimitTemperatureHeat = 30;
        int highLimitTemperatureAuto = 30;
        if (!StringUtils.isEmpty(highLimit)) {
            String[] split = highLimit.split("_");
            if (split.length == 3) {
                highLimitTemperatureCool = Integer.parseInt(split[0]);
                highLimitTemperatureHeat = Integer.parseInt(split[1]);
                highLimitTemperatureAuto = Integer.parseInt(split[2]);
            }
        }
        switch (mode) {
            case 0://制冷
                // Same mapping as the label. For example, with limits 17 and 30, progress 100
                // gives 30 and progress 0 gives 17.
                coolTemperature = (int) ((highLimitTemperatureCool - lowLimitTemperatureCool) * progress / 100d) + lowLimitTemperatureCool;
                if (airConditionerType == 0) {
                    setAirChange(subnetID, deviceID, channel, mode, speed, status,
                            coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    // For IR units, the database row gets the plain cool temperature, and the same
                    // value is sent as the preset.
                    typeChange = 3;
                    setIRDBChange(item.getRoomID(), item.getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                    setIRAirChange(subnetID, deviceID, channel, coolTemperature);
                }
                break;
            case 1://制热
                heatTemperature = (int) ((highLimitTemperatureHeat - lowLimitTemperatureHeat) * progress / 100d) + lowLimitTemperatureHeat;
                if (airConditionerType == 0) {
                    setAirChange(subnetID, deviceID, channel, mode, speed, status,
                            coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    typeChange = 4;
                    setIRDBChange(item.getRoomID(), item.getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                    // The heat value is shifted by 20 only after setIRDBChange has run, so the
                    // database keeps the real temperature. For example, 25 is stored while 45 is
                    // sent, or 145 on channel 1. Moving this line above the database call would
                    // store the shifted value.
                    heatTemperature += 20;
                    setIRAirChange(subnetID, deviceID, channel, heatTemperature);
                }
                break;
            // Fan mode has no temperature, so releasing the slider sends nothing.
            case 2://风气
                break;
            case 3://自动
                autoTemperature = (int) ((highLimitTemperatureAuto - lowLimitTemperatureAuto) * progress / 100d) + lowLimitTemperatureAuto;
                if (airConditionerType == 0) {
                    setAirChange(subnetID, deviceID, channel, mode, speed, status,
                            coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                } else {
                    typeChange = 5;
                    setIRDBChange(item.getRoomID(), item.getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
                    // The auto value is shifted by 40 after the database write. For example, 24 is
                    // stored as 24 but sent as 64, or 164 on channel 1.
                    autoTemperature += 40;
                    setIRAirChange(subnetID, deviceID, channel, autoTemperature);
                }
                break;
        }

    }

    /**
     * 普通空调控制
     */
    private void setAirChange(int subnetID, int deivceID, int channel, int mode, int speed, int status,
                              int coolTemperature, int heatTemperature, int autoTemperature, int dryTemperature) {
        // Builds the full-state frame: status, cool temperature, one byte combining mode and speed
        // from UdpClient.getModeAndSpeedByte, a fixed 0x01, then heat, auto and dry temperatures
        // and a trailing 0x00.
        byte[] airByte = null;
        // Channel 1 sends the eight bytes as they are. Any other channel prefixes channel minus
        // one, making nine bytes; for example, channel 3 starts the frame with 2. Each (byte) cast
        // keeps only the low 8 bits of its int.
        if (channel == 1) {
            airByte = new byte[]{(byte) status, (byte) coolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed),
                    0x01, (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, 0x00};
        } else {
            airByte = new byte[]{(byte) (channel - 1), (byte) status, (byte) coolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed),
                    0x01, (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, 0x00};
        }
        // Subnet and device IDs are also narrowed to a byte before UdpClient sends the frame.
        UdpClient.getInstance().checkAirConditionerChanger((byte) subnetID, (byte) deivceID, airByte);
    }

    /**
     * IR空调温度调节
     */
    private void setIRAirChange(int subnetID, int deivceID, int channel, int preset) {
        // Builds a three-byte IR frame whose first byte is the preset. On channel 1 the preset is
        // raised by 100, so cool 24 is sent as 124. Every other channel sends the preset
        // unchanged, whatever its number.
        byte[] IRAirByte = null;
        if (channel == 1) {
            IRAirByte = new byte[]{(byte) (preset + 100), 0x00, 0x00};
        } else {
            IRAirByte = new byte[]{(byte) preset, 0x00, 0x00};
        }
        // Values above 127 keep their low 8 bits through the cast, so 145 goes out as the byte
        // 0x91.
        UdpClient.getInstance().checkIRAirConditionerChanger((byte) subnetID, (byte) deivceID, IRAirByte);
    }

    /**
     * Power toggle based on the stored status: status 0 means turn on, and any other value means
     * turn off. All other settings are copied from the entity so the frame does not change them.
     */
    private void showOnOrOff(tbl_AirConditioner item) {
        int subnetID = item.getSubnetID();
        int deivceID = item.getDeviceID();
        int channel = item.getChannel();
        int mode = item.getMode();
        int speed = item.getSpeed();
        int coolTemperature = item.getCurrentCoolTemperature();
        int heatTemperature = item.getCurrentHeatTemperature();
        int autoTemperature = item.getCurrentAutoTemperature();
        int dryTemperature = item.getCurrentDryTemperature();
        // Type 0 uses the same byte layout as setAirChange, with the status byte forced to 0x01 or
        // 0x00, and the same channel-1 versus prefixed-channel rule.
        if (item.getAirConditionerType() == 0) {
            byte[] airByte = null;
            if (item.getStatus() == 0) {
                //ON
                if (channel == 1) {
                    airByte = new byte[]{0x01, (byte) coolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed),
                            0x01, (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, 0x00};
                } else {
                    airByte = new byte[]{(byte) (channel - 1), 0x01, (byte) coolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed),
                            0x01, (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, 0x00};
                }
            } else {
                if (channel == 1) {
                    airByte = new byte[]{0x00, (byte) coolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed),
                            0x01, (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, 0x00};
                } else {
                    airByte = new byte[]{(byte) (channel - 1), 0x00, (byte) coolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed),
                            0x01, (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, 0x00};
                }
            }
            UdpClient.getInstance().checkAirConditionerChanger((byte) subnetID, (byte) deivceID, airByte);
        } else {
            // For IR units, each direction uses a fixed command chosen only by whether the channel
            // is 1. typeChange is set to 1 for on or 2 for off so that setIRDBChange flips the
            // stored status to match.
            byte[] IRAirByte = null;
            if (item.getStatus() == 0) {
                //打开空调通道
                Logger.d("==main==1开空调===" + channel);
                typeChange = 1;
                if (channel == 1) {
                    Logger.d("==main==11开空调");
                    IRAirByte = new byte[]{0x6F, 0x00, 0x00};
                } else {
                    Logger.d("==main==12开空调");
                    IRAirByte = new byte[]{0x0B, 0x00, 0x00};
                }
            } else {
                //关闭空调通道
                Logger.d("==main==2关空调======" + channel);
                typeChange = 2;
                if (channel == 1) {
                    Logger.d("==main==21关空调");
                    IRAirByte = new byte[]{0x6E, 0x00, 0x00};
                } else {
                    Logger.d("==main==22关空调");
                    IRAirByte = new byte[]{0x0A, 0x00, 0x00};
                }
            }
            // The database row is rewritten and DevicesAirRefresh is posted before the IR frame
            // goes out, so the stored status changes even though no reply from the unit is awaited
            // here.
            setIRDBChange(item.getRoomID(), item.getAirConditionerNO(), coolTemperature, heatTemperature, autoTemperature);
            UdpClient.getInstance().checkIRAirConditionerChanger((byte) subnetID, (byte) deivceID, IRAirByte);
        }
    }

    /**
     * Builds the same three-byte frame as setIRAirChange, adding 100 on channel 1. It is used by
     * the four speed buttons.
     */
    private void setIRAirSpeedChange(int subnetID, int deivceID, int channel, int preset) {
        byte[] IRAirByte = null;
        if (channel == 1) {
            IRAirByte = new byte[]{(byte) (preset + 100), 0x00, 0x00};
        } else {
            IRAirByte = new byte[]{(byte) preset, 0x00, 0x00};
        }
        UdpClient.getInstance().checkIRAirConditionerChanger((byte) subnetID, (byte) deivceID, IRAirByte);
    }

    /**
     * Same frame and channel rule again, used by the four mode buttons.
     */
    private void setIRAirModeChange(int subnetID, int deivceID, int channel, int preset) {
        byte[] IRAirByte = null;
        if (channel == 1) {
            IRAirByte = new byte[]{(byte) (preset + 100), 0x00, 0x00};
        } else {
            IRAirByte = new byte[]{(byte) preset, 0x00, 0x00};
        }
        UdpClient.getInstance().checkIRAirConditionerChanger((byte) subnetID, (byte) deivceID, IRAirByte);
    }

    /**
     * Updates the stored IR unit by reading its row by room ID and number, deleting that row and
     * reinserting the same object with one field changed. The three temperature arguments are used
     * only when typeChange is 3, 4 or 5.
     */
    private void setIRDBChange(int roomID, int airConditionerNO, int coolTemperature, int heatTemperature, int autoTemperature) {
        tbl_AirConditioner airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
        // Deleting and then inserting the queried object replaces the row. Every field that
        // typeChange does not select is written back exactly as it was read.
        tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);
        Logger.d("==main==修改IR空调参数===" + typeChange);
        // These codes line up with the values convert draws. For example, 10 (low-speed button)
        // stores speed 3, which shows the Low marker, and 16 (fan button) stores mode 2, which
        // shows "Fan".
        switch (typeChange) {
            case 1:
                airConditioner.setStatus(1);
                break;
            case 2:
                airConditioner.setStatus(0);
                break;
            case 3:
                airConditioner.setCurrentCoolTemperature(coolTemperature);
                break;
            case 4:
                airConditioner.setCurrentHeatTemperature(heatTemperature);
                break;
            case 5:
                airConditioner.setCurrentAutoTemperature(autoTemperature);
                break;
            case 9:
                airConditioner.setSpeed(2);
                break;
            case 10:
                airConditioner.setSpeed(3);
                break;
            case 11:
                airConditioner.setSpeed(1);
                break;
            case 12:
                airConditioner.setSpeed(0);
                break;
            case 13:
                airConditioner.setMode(0);
                break;
            case 14:
                airConditioner.setMode(1);
                break;
            case 15:
                airConditioner.setMode(3);
                break;
            case 16:
                airConditioner.setMode(2);
                break;
        }
        tbl_AirConditionerSelectDao.insertOneData(airConditioner);
        // Posts DevicesAirRefresh with true on the default EventBus after the insert, so
        // subscribers read the updated row.
        EventBus.getDefault().post(DevicesAirRefresh.getInstance(true));
    }
}
