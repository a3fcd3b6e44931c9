/*
 * Shows one floor heater per list row and maps its current temperature, between the stored low and
 * high limits, onto a 0 to 100 seek bar. Temperature and power changes go out over UDP through
 * checkFloorHeaterModify. Each handler builds its payload from the heater's channel: channel 1
 * always gets an empty payload, channel 2 gets 0x23 0x18 plus the temperature for set-points and
 * an empty payload for power, and any other channel gets a 0x2E form that carries the channel
 * number. The handlers send but never change the bound record, so the display moves only when new
 * data is bound.
 */
package com.caldebex.smartcontrolpro.view.adapter.device;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.entity.device.FloorHeaterEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;

import java.util.List;

/**
 * Binds rows to item_fragment_device_floor_heater; each row's heater is a tbl_AirConditioner taken
 * from the entity.
 */
public class FloorHeaterAdapter extends BaseQuickAdapter<FloorHeaterEntity, BaseViewHolder> {
    private final Context context;
    /**
     * Shared by all rows. The first drag start on any seek bar sets it to true and nothing resets
     * it. Until then, onProgressChanged leaves the temperature text alone.
     */
    private boolean dataChange = false;

    public FloorHeaterAdapter(List<FloorHeaterEntity> data, Context context) {
        super(R.layout.item_fragment_device_floor_heater, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FloorHeaterEntity item) {
        TextView tvDeviceFloorHeaterRoomName = helper.itemView.findViewById(R.id.tvDeviceFloorHeaterRoomName);
        ImageView ivDeviceFloorHeaterOnOff = helper.itemView.findViewById(R.id.ivDeviceFloorHeaterOnOff);
        ImageView ivDeviceFloorHeaterDown = helper.itemView.findViewById(R.id.ivDeviceFloorHeaterDown);
        SeekBar seekBarDeviceFloorHeaterBrightness = helper.itemView.findViewById(R.id.seekBarDeviceFloorHeaterBrightness);
        ImageView ivDeviceFloorHeaterUp = helper.itemView.findViewById(R.id.ivDeviceFloorHeaterUp);
        TextView tvDeviceFloorHeaterTemperature = helper.itemView.findViewById(R.id.tvDeviceFloorHeaterTemperature);

        tvDeviceFloorHeaterRoomName.setText(item.getRoomName());
        // Status 0 shows OFF with the bar at 0. Otherwise the display is set only when both limits
        // are non-empty; if either is empty, the icon, bar and text keep what the holder showed
        // before. Integer.parseInt throws NumberFormatException for limits that are not whole
        // numbers.
        if (item.getFloorHeater().getStatus() == 0) {
            ivDeviceFloorHeaterOnOff.setImageResource(R.drawable.icon_room_air_condition_show_off);
            seekBarDeviceFloorHeaterBrightness.setProgress(0);
            tvDeviceFloorHeaterTemperature.setText("OFF");
        } else {
            if (!StringUtils.isEmpty(item.getFloorHeater().getLowLimit()) && !StringUtils.isEmpty(item.getFloorHeater().getHighLimit())) {
                int minTemperature = Integer.parseInt(item.getFloorHeater().getLowLimit());
                int maxTemperature = Integer.parseInt(item.getFloorHeater().getHighLimit());
                ivDeviceFloorHeaterOnOff.setImageResource(R.drawable.icon_room_air_condition_show_on);
                // Map the current temperature onto the 0-100 seek bar range
                int progress = (int) ((100 * (item.getFloorHeater().getCurrentTemperature() - minTemperature)) / (double) (maxTemperature - minTemperature));
                // With limits 5 and 35 and a current of 20, progress is 100 * 15 / 30.0 = 50;
                // fractions are truncated by the int cast.
                seekBarDeviceFloorHeaterBrightness.setProgress(progress);

                if (item.getFloorHeater().getTemperatureUnit() == 0) {
                    tvDeviceFloorHeaterTemperature.setText(item.getFloorHeater().getCurrentTemperature() + "");
                } else {
                    tvDeviceFloorHeaterTemperature.setText(item.getFloorHeater().getCurrentTemperature() + "");
                }
            }
        }

        // Each button acts only when TimeUtils.isFastClick(500) returns true.
        ivDeviceFloorHeaterOnOff.setOnClickListener(v -> {
            if (TimeUtils.getInstance(context).isFastClick(500)) {
                showOnOrOff(item.getFloorHeater());
            }
        });

        ivDeviceFloorHeaterDown.setOnClickListener(v -> {
            if (TimeUtils.getInstance(context).isFastClick(500)) {
                showUpOrDown(false, item.getFloorHeater());
            }
        });

        ivDeviceFloorHeaterUp.setOnClickListener(v -> {
            if (TimeUtils.getInstance(context).isFastClick(500)) {
                showUpOrDown(true, item.getFloorHeater());
            }
        });

        seekBarDeviceFloorHeaterBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Turns the bar back into a temperature for live display: with limits 5 and 35,
                // progress 33 gives 30 * 33 / 100.0 = 9.9, truncated to 9, plus 5 = 14.
                if (dataChange) {
                    if (!StringUtils.isEmpty(item.getFloorHeater().getLowLimit()) && !StringUtils.isEmpty(item.getFloorHeater().getHighLimit())) {
                        int minTemperature = Integer.parseInt(item.getFloorHeater().getLowLimit());
                        int maxTemperature = Integer.parseInt(item.getFloorHeater().getHighLimit());
                        int temperature = (int) ((maxTemperature - minTemperature) * seekBar.getProgress() / 100.0) + minTemperature;
                        if (item.getFloorHeater().getTemperatureUnit() == 0) {
                            tvDeviceFloorHeaterTemperature.setText(temperature + "");
                        } else {
                            tvDeviceFloorHeaterTemperature.setText(temperature + "");
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dataChange = true;
                Logger.d("floor===start");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Logger.d("floor===stop");
                // Sends on release with the same formula as the live display. Channel 2 puts the
                // temperature third, after 0x23 and 0x18; other channels except 1 put it last,
                // after 0x2E, the channel and 0x04. Nothing is sent if a limit is empty.
                byte[] bytes;
                if (!StringUtils.isEmpty(item.getFloorHeater().getLowLimit()) && !StringUtils.isEmpty(item.getFloorHeater().getHighLimit())) {
                    int minTemperature = Integer.parseInt(item.getFloorHeater().getLowLimit());
                    int maxTemperature = Integer.parseInt(item.getFloorHeater().getHighLimit());
                    int temperature = (int) ((maxTemperature - minTemperature) * seekBar.getProgress() / 100.0) + minTemperature;
                    if (item.getFloorHeater().getChannel() == 1) {
                        bytes = new byte[]{};
                    } else if (item.getFloorHeater().getChannel() == 2) {
                        bytes = new byte[]{0x23, 0x18, (byte) temperature};
                    } else {
                        bytes = new byte[]{0x2E, (byte) item.getFloorHeater().getChannel(), 0x04, (byte) temperature};
                    }
                    UdpClient.getInstance().checkFloorHeaterModify((byte) item.getFloorHeater().getSubnetID(), (byte) item.getFloorHeater().getDeviceID(), bytes);
                }
            }
        });
    }

    /**
     * Sends the opposite of the stored status: status 0 sends 0x01 as the last byte, any other
     * status sends 0x00, both after 0x2E, the channel and 0x03. Channels 1 and 2 get an empty
     * payload either way.
     */
    private void showOnOrOff(tbl_AirConditioner item) {
        byte[] bytes;
        int channel = item.getChannel();
        if (item.getStatus() == 0) {
            if (channel == 1) {
                bytes = new byte[]{};
            } else if (channel == 2) {
                bytes = new byte[]{};
            } else {
                bytes = new byte[]{0x2E, (byte) channel, 0x03, 0x01};
            }
        } else {
            if (channel == 1) {
                bytes = new byte[]{};
            } else if (channel == 2) {
                bytes = new byte[]{};
            } else {
                bytes = new byte[]{0x2E, (byte) channel, 0x03, 0x00};
            }
        }
        UdpClient.getInstance().checkFloorHeaterModify((byte) item.getSubnetID(), (byte) item.getDeviceID(), bytes);
    }

    /**
     * Steps one degree from the stored current temperature and sends only if the result is within
     * the inclusive limits, using the same payload forms as the seek bar. With limits 5 to 35, up
     * from 35 gives 36 and shows the maximum message, and down from 5 gives 4 and shows the
     * minimum message. Nothing happens when either limit is empty.
     */
    private void showUpOrDown(boolean upOrDown, tbl_AirConditioner item) {
        int temperature;
        byte[] bytes;
        if (upOrDown) {
            temperature = item.getCurrentTemperature() + 1;
        } else {
            temperature = item.getCurrentTemperature() - 1;
        }
        if (!StringUtils.isEmpty(item.getLowLimit()) && !StringUtils.isEmpty(item.getHighLimit())) {
            int minTemperature = Integer.parseInt(item.getLowLimit());
            int maxTemperature = Integer.parseInt(item.getHighLimit());
            if (temperature >= minTemperature && temperature <= maxTemperature) {
                if (item.getChannel() == 1) {
                    bytes = new byte[]{};
                } else if (item.getChannel() == 2) {
                    bytes = new byte[]{0x23, 0x18, (byte) temperature};
                } else {
                    bytes = new byte[]{0x2E, (byte) item.getChannel(), 0x04, (byte) temperature};
                }
                UdpClient.getInstance().checkFloorHeaterModify((byte) item.getSubnetID(), (byte) item.getDeviceID(), bytes);
            } else if (temperature < minTemperature) {
                ToastUtils.show("It's already below the lowest regulating temperature");
            } else if (temperature > minTemperature) {
                ToastUtils.show("It has exceeded the maximum regulating temperature");
            }
        }
    }
}
