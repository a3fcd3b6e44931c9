/*
 * Binds each tbl_Light row to an item_room_light view, showing the control panels that suit the
 * light type, and wires row taps, the brightness slider, the RGB swatch and the scene up/down
 * buttons to storage and UDP commands. Brightness is kept on the tbl_Light item and saved through
 * tbl_LightSelectDao. Hawk holds the last slider value per room and position, the colour per RGB
 * channel, and the row currently long-pressed. The two CountDownTimer fields are shared by all
 * rows: a long-press stores its row under "SceneUP" or "SceneDown" and restarts a timer, each tick
 * reads that key back and sends a packet, and lifting the finger deletes the key and cancels the
 * timer.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.LightRgbControlUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomLightAdapter extends BaseQuickAdapter<tbl_Light, BaseViewHolder> {

    private Context context;
    private ArrayList<byte[]> lightState;
    /**
     * Set by the host; the row-tap handler calls it with no null check, so it must be set before
     * any row can be tapped.
     */
    private OnLightControlLister mOnLightControlLister;
    /**
     * Must be set before the sequence button can be pressed, since its click handler calls it
     * directly.
     */
    private OnSequenceClickLister mOnSequenceClickLister;

    public void setOnSequenceClickLister(OnSequenceClickLister mOnSequenceClickLister) {
        this.mOnSequenceClickLister = mOnSequenceClickLister;
    }

    public interface OnSequenceClickLister {
        void onSequenceClick(int pos);
    }

    public void setOnLightControlLister(OnLightControlLister mOnLightControlLister) {
        this.mOnLightControlLister = mOnLightControlLister;
    }

    public interface OnLightControlLister {
        void onLightControl(int pos);
    }

    /**
     * context turns drawable names into resource IDs and is handed to LightRgbControlUtils;
     * lightState is stored as given.
     */
    public RoomLightAdapter(List<tbl_Light> data, Context context, ArrayList<byte[]> lightState) {
        super(R.layout.item_room_light, data);
        this.context = context;
        this.lightState = lightState;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Light item) {
        // The views are looked up again on every bind because convert runs for each recycled
        // holder and re-installs every listener.
        LinearLayout llRoomLightItem = helper.itemView.findViewById(R.id.llRoomLightItem);
        ImageView ivRoomLightControlIcon = helper.itemView.findViewById(R.id.ivRoomLightControlIcon);
        LinearLayout llRoomLightON = helper.itemView.findViewById(R.id.llRoomLightON);
        LinearLayout llRoomLightScene = helper.itemView.findViewById(R.id.llRoomLightScene);
        LinearLayout llRoomLightBrightness = helper.itemView.findViewById(R.id.llRoomLightBrightness);
        LinearLayout llRoomLightRGB = helper.itemView.findViewById(R.id.llRoomLightRGB);
        TextView tvRoomLightControlName = helper.itemView.findViewById(R.id.tvRoomLightControlName);
        ImageView ivRoomLightControlType = helper.itemView.findViewById(R.id.ivRoomLightControlType);
        ImageView ivRoomLightSceneUP = helper.itemView.findViewById(R.id.ivRoomLightSceneUP);
        ImageView ivRoomLightSceneDown = helper.itemView.findViewById(R.id.ivRoomLightSceneDown);
        SeekBar seekBarRoomLightBrightness = helper.itemView.findViewById(R.id.seekBarRoomLightBrightness);
        TextView tvRoomLightBrightnessNum = helper.itemView.findViewById(R.id.tvRoomLightBrightnessNum);
        TextView tvRoomLightRGBName = helper.itemView.findViewById(R.id.tvRoomLightRGBName);
        Button btnRoomLightRGBSequence = helper.itemView.findViewById(R.id.btnRoomLightRGBSequence);
        ImageView ivRoomLightRGBType = helper.itemView.findViewById(R.id.ivRoomLightRGBType);

        // Reads the adapter position at click time rather than capturing it at bind time, so the
        // index stays right after rows above it are added or removed.
        btnRoomLightRGBSequence.setOnClickListener(v -> {
            //防止删除导致该条数据找不到报错
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            mOnSequenceClickLister.onSequenceClick(helper.getAdapterPosition());
        });
        // Opens the RGB control for this row's subnet, device, channel and light type; the helper
        // is a singleton, so no state is kept in the adapter.
        ivRoomLightRGBType.setOnClickListener(v -> {
            LightRgbControlUtils.getInstance().showLightRGB(item.getSubnetID(),
                    item.getDeviceID(),
                    item.getChannel(),
                    item.getLightType(),
                    context);
        });

        // Icon names stored on the row are resolved at runtime to drawables in the app package;
        // getIdentifier returns 0 when no drawable has that name.
        int ON = context.getResources().getIdentifier(item.getIconNameOfLightOn(), "drawable", context.getApplicationContext().getPackageName());
        int OFF = context.getResources().getIdentifier(item.getIconNameOfLightOff(), "drawable", context.getApplicationContext().getPackageName());
        Logger.d("logger===========getLightType==" + item.getLightType() + "======getBrightness==" + item.getBrightness());
        seekBarRoomLightBrightness.setProgress(item.getBrightness());
        tvRoomLightBrightnessNum.setText(item.getBrightness() + "%");

        seekBarRoomLightBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic setProgress calls as well, so the row-tap handler's slider
                // changes also refresh the percentage text.
                tvRoomLightBrightnessNum.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // On release, the new brightness is saved to the item and the DAO.
            // "light_Brightness_<room>_<position>", the key UdpClient.controlRoomLightOnOff reads,
            // keeps the last slider value so a later tap can turn the light back on at that level.
            // The key follows adapter position, not the light's IDs.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //防止删除导致该条数据找不到报错
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                item.setBrightness(seekBar.getProgress());
                tbl_LightSelectDao.updateOneData(item);
                // Deleting before put leaves the key holding only the newest slider value.
                if ((Hawk.contains("light_Brightness_" + item.getRoomID() + "_" + helper.getAdapterPosition()))) {
                    Hawk.delete("light_Brightness_" + item.getRoomID() + "_" + helper.getAdapterPosition());
                }
                Hawk.put("light_Brightness_" + item.getRoomID() + "_" + helper.getAdapterPosition(), seekBar.getProgress());
                // The icons are recomputed from the value just saved, so dragging to 0 shows the
                // off pair.
                if (item.getBrightness() == 0) {
                    ivRoomLightControlIcon.setImageResource(OFF);
                    ivRoomLightControlType.setImageResource(R.drawable.icon_room_light_control_off);
                } else {
                    ivRoomLightControlIcon.setImageResource(ON);
                    ivRoomLightControlType.setImageResource(R.drawable.icon_room_light_control_on);
                }

                // Sent only after the item, the DAO and the Hawk key are updated, because the
                // command is built from the stored brightness for this room and position.
                UdpClient.getInstance().controlRoomLightOnOff(helper.getAdapterPosition(), item.getRoomID(), true);
            }
        });

        //长按事件上升触发
        ivRoomLightSceneUP.setOnLongClickListener(v -> {
            // The key is global, not per row, so a long-press on another row replaces the item the
            // timer will send for.
            if ((Hawk.contains("SceneUP"))) {
                Hawk.delete("SceneUP");
            }
            Hawk.put("SceneUP", item);
            // cancel followed by start restarts the 20-second countdown from its beginning when a
            // new long-press arrives.
            if (countDownTimerUP != null) {
                countDownTimerUP.cancel();
                countDownTimerUP.start();
            }
            Logger.d("logger===countDownTimerUP===开始===");
            // Returning false leaves the long click unconsumed.
            return false;
        });
        //长按事件上升停止触发
        ivRoomLightSceneUP.setOnTouchListener((v, event) -> {
            // On release or cancel the key is deleted before the timer stops, so a tick already
            // queued finds no key and shows the toast instead of sending.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if ((Hawk.contains("SceneUP"))) {
                    Hawk.delete("SceneUP");
                }
                countDownTimerUP.cancel();
                Logger.d("logger===countDownTimerUP===结束===");
            }
            // Must return false: consuming the touch here would stop the view's own touch
            // handling, and the long-press above would never fire.
            return false;
        });

        //长按事件下降触发
        ivRoomLightSceneDown.setOnLongClickListener(v -> {
            // Mirror of the up button, using the "SceneDown" key and countDownTimerDown.
            if ((Hawk.contains("SceneDown"))) {
                Hawk.delete("SceneDown");
            }
            Hawk.put("SceneDown", item);
            if (countDownTimerDown != null) {
                countDownTimerDown.cancel();
                countDownTimerDown.start();
            }

            Logger.d("logger===countDownTimerDown===开始===");
            return false;
        });
        //长按事件下降停止触发
        ivRoomLightSceneDown.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if ((Hawk.contains("SceneDown"))) {
                    Hawk.delete("SceneDown");
                }
                countDownTimerDown.cancel();
                Logger.d("logger===countDownTimerDown===结束===");
            }
            return false;
        });


        // Type 1 shows the on/off and brightness panels; types 0 and 7 show on/off only, and 7
        // adds the scene buttons; types 2 and 6 show only the RGB panel. Any other type leaves the
        // visibilities as the recycled view last had them.
        switch (item.getLightType()) {
            case 1:
                llRoomLightScene.setVisibility(View.GONE);
                llRoomLightON.setVisibility(View.VISIBLE);
                llRoomLightBrightness.setVisibility(View.VISIBLE);
                llRoomLightRGB.setVisibility(View.GONE);
                tvRoomLightControlName.setText(item.getLightRemark());
                if (item.getBrightness() == 0) {
                    ivRoomLightControlIcon.setImageResource(OFF);
                    ivRoomLightControlType.setImageResource(R.drawable.icon_room_light_control_off);
                } else {
                    ivRoomLightControlIcon.setImageResource(ON);
                    ivRoomLightControlType.setImageResource(R.drawable.icon_room_light_control_on);
                }
                break;
            case 0:
            case 7:
                llRoomLightON.setVisibility(View.VISIBLE);
                llRoomLightBrightness.setVisibility(View.GONE);
                llRoomLightRGB.setVisibility(View.GONE);
                tvRoomLightControlName.setText(item.getLightRemark());
                if (item.getLightType() == 7) {
                    llRoomLightScene.setVisibility(View.VISIBLE);
                } else {
                    llRoomLightScene.setVisibility(View.GONE);
                }
                if (item.getBrightness() == 0) {
                    ivRoomLightControlIcon.setImageResource(OFF);
                    ivRoomLightControlType.setImageResource(R.drawable.icon_room_light_control_off);
                } else {
                    ivRoomLightControlIcon.setImageResource(ON);
                    ivRoomLightControlType.setImageResource(R.drawable.icon_room_light_control_on);
                }
                break;
            case 2:
            case 6:
                llRoomLightScene.setVisibility(View.GONE);
                llRoomLightON.setVisibility(View.GONE);
                llRoomLightBrightness.setVisibility(View.GONE);
                llRoomLightRGB.setVisibility(View.VISIBLE);
                tvRoomLightRGBName.setText(item.getLightRemark());
                // RGB types update only the main icon, because their control-type icon sits in a
                // hidden panel.
                if (item.getBrightness() == 0) {
                    ivRoomLightControlIcon.setImageResource(OFF);
                } else {
                    ivRoomLightControlIcon.setImageResource(ON);
                }
                break;
        }

        // The toggle direction comes from the item's brightness. 0 means the tap turns the light
        // on, and any other value means it turns it off.
        llRoomLightItem.setOnClickListener(v -> {
            //防止删除导致该条数据找不到报错
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // Stays 0 unless an RGB light is being turned on, so turning an RGB light off paints
            // the swatch with 0.
            int selectedColor = 0;
            //Switch State
            if (item.getBrightness() == 0) {
                ivRoomLightControlIcon.setImageResource(ON);
                // Turning on restores the remembered slider value for this room and position, or
                // 100 if none is stored. These setProgress calls change only the slider and its
                // label, because onStopTrackingTouch does not fire for them, so the item's
                // brightness is left as it is.
                if ((Hawk.contains("light_Brightness_" + item.getRoomID() + "_" + helper.getAdapterPosition()))) {
                    seekBarRoomLightBrightness.setProgress(Hawk.get("light_Brightness_" + item.getRoomID() + "_" + helper.getAdapterPosition()));
                } else {
                    seekBarRoomLightBrightness.setProgress(100);
                }
                ivRoomLightControlType.setImageResource(R.drawable.icon_room_light_control_on);
            } else {
                ivRoomLightControlIcon.setImageResource(OFF);
                seekBarRoomLightBrightness.setProgress(0);
                ivRoomLightControlType.setImageResource(R.drawable.icon_room_light_control_off);
            }

            //RGB item select
            if (item.getLightType() == 2 || item.getLightType() == 6) {
                if (item.getBrightness() == 0) {
                    String str;
                    if (item.getLightType() == 2) {
                        str = "rgb_color_";
                    } else {
                        str = "z_rgb_";
                    }
                    if ((Hawk.contains(str + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel()))) {
                        selectedColor = Hawk.get(str + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel());
                        // A stored 0XFF000000 is replaced by 0x0 both in Hawk and in
                        // selectedColor. A missing key is created with 0x0, so after this branch
                        // the key always exists.
                        if (selectedColor == 0XFF000000) {
                            Hawk.delete(str + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel());
                            Hawk.put(str + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel(), 0x0);
                            selectedColor = 0x0;
                        }
                    } else {
                        selectedColor = 0x0;
                        Hawk.put(str + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel(), 0x0);
                    }
                    Logger.d("color==start===item.getLightType()===" + item.getLightType());
                    Logger.d("color==start===selectedColor===" + "#" + Integer.toHexString(selectedColor).toUpperCase());
                }
                setRGBColor(ivRoomLightRGBType, selectedColor);
            }
            // Only type 7 flips and saves its own brightness here, 0 to 100 and anything else to
            // 0; the other types leave the item for the listener to change.
            if (item.getLightType() == 7) {
                item.setBrightness((item.getBrightness() == 0) ? 100 : 0);
                tbl_LightSelectDao.updateOneData(item);
            }

            // The listener is called last, after the icons, slider and swatch already show the new
            // state.
            mOnLightControlLister.onLightControl(helper.getAdapterPosition());
        });
    }

    /**
     * A new GradientDrawable is built on each call so that rows never share one mutable shape; the
     * oval filled with the colour becomes the view's background.
     */
    private void setRGBColor(ImageView rgbLightRoomView, int selectedColor) {
        GradientDrawable lightRGBShape = new GradientDrawable();
        lightRGBShape.setShape(GradientDrawable.OVAL);
        lightRGBShape.setUseLevel(false);
        lightRGBShape.setColor(selectedColor);
        rgbLightRoomView.setBackground(lightRGBShape);
    }


    /**
     * 20000 ms total with a tick every 200 ms gives about 100 ticks. Each tick sends one packet
     * while "SceneUP" exists, so holding the button past 20 seconds stops the repeats.
     */
    CountDownTimer countDownTimerUP = new CountDownTimer(20000, 200) {
        @Override
        public void onTick(long l) {
            Logger.d("logger===countDownTimerUP===事件===" + l);
            if (Hawk.contains("SceneUP")) {
                tbl_Light item = (tbl_Light) Hawk.get("SceneUP");
                // A row with an empty subnet, device or channel string skips the tick without
                // sending; otherwise these strings must hold decimal integers for parseInt.
                if (StringUtils.isEmpty(item.getSubnetID()) || StringUtils.isEmpty(item.getDeviceID()) || StringUtils.isEmpty(item.getChannel())) {
                    return;
                }
                int subnetID = Integer.parseInt(item.getSubnetID());
                int deviceID = Integer.parseInt(item.getDeviceID());
                // The payload is channel, USID and a final 0x07, where the down timer uses 0x87.
                // Each value is cast to byte, keeping its low 8 bits, so channel 300 is sent as
                // 44.
                byte[] SpecializedControlLight_different = new byte[]{(byte) (Integer.parseInt(item.getChannel())), (byte) item.getUSID(), (byte) 0x07};
                UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(subnetID, deviceID, SpecializedControlLight_different);
            } else {
                // Shown when a tick runs with no stored row, for example just after release
                // deleted the key.
                ToastUtils.show("No data");
            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Same as the up timer, except that it reads "SceneDown" and ends the payload with 0x87.
     */
    CountDownTimer countDownTimerDown = new CountDownTimer(20000, 200) {
        @Override
        public void onTick(long l) {
            Logger.d("logger===countDownTimerDown===事件===" + l);
            if (Hawk.contains("SceneDown")) {
                tbl_Light item = (tbl_Light) Hawk.get("SceneDown");
                if (StringUtils.isEmpty(item.getSubnetID()) || StringUtils.isEmpty(item.getDeviceID()) || StringUtils.isEmpty(item.getChannel())) {
                    return;
                }
                int subnetID = Integer.parseInt(item.getSubnetID());
                int deviceID = Integer.parseInt(item.getDeviceID());
                byte[] SpecializedControlLight_different = new byte[]{(byte) (Integer.parseInt(item.getChannel())), (byte) item.getUSID(), (byte) 0x87};
                UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(subnetID, deviceID, SpecializedControlLight_different);
            } else {
                ToastUtils.show("No data");
            }
        }

        @Override
        public void onFinish() {
        }
    };


}
