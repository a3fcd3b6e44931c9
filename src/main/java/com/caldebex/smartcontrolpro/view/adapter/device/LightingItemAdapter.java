/*
 * Binds each light of one room as a cell in a two-column grid. The icon and background show on or
 * off by brightness, and the light type decides which controls appear: none for 0, scene up/down
 * buttons for 7, a brightness readout for 1, and an RGB button for 2 and 6. Tapping a cell flips
 * the icon right away, toggles the stored brightness for type 7 only, then reports the position
 * through OnLightControlLister so LightingAdapter can send the command. Long-pressing a scene
 * button saves the light under a Hawk key and starts a timer that resends a long-press scene
 * command every 200 ms; lifting the finger deletes the key and cancels the timer. Moving the
 * brightness control saves the new level to the database and Hawk, then calls
 * controlRoomLightOnOff with true.
 */
package com.caldebex.smartcontrolpro.view.adapter.device;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.caldebex.smartcontrolpro.util.SystemUtils;
import com.caldebex.smartcontrolpro.view.view.CustomVolumeView2;

import java.util.List;

/**
 * room light control
 */
public class LightingItemAdapter extends BaseQuickAdapter<tbl_Light, BaseViewHolder> {

    /**
     * Set by LightingAdapter. The cell click handler calls it with the cell's adapter position.
     */
    private OnLightControlLister mOnLightControlLister;
    private final Context context;
    // 200ms每次执行
    CountDownTimer countDownTimerUP = new CountDownTimer(20000, 200) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("logger===countDownTimerUP===\u4e8b\u4ef6===" + millisUntilFinished);
            if (Hawk.contains("SceneUP")) {
                tbl_Light light = (tbl_Light) Hawk.get("SceneUP");
                // A return here skips this tick only. The timer keeps ticking until it is
                // cancelled or its 20 seconds run out.
                if (StringUtils.isEmpty(light.getSubnetID())) return;
                if (StringUtils.isEmpty(light.getDeviceID())) return;
                if (StringUtils.isEmpty(light.getChannel())) return;
                int subnetID = Integer.parseInt(light.getSubnetID());
                int deviceID = Integer.parseInt(light.getDeviceID());
                // The payload is channel, USID, then 0x07. The down timer sends 0x87, which is the
                // same value with the high bit set.
                byte[] data = new byte[]{(byte) Integer.parseInt(light.getChannel()), (byte) light.getUSID(), 0x07};// 长按
                UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(
                        subnetID,
                        deviceID,
                        data);
            } else {
                ToastUtils.show("No data");
            }
        }

        @Override
        public void onFinish() {

        }
    };
    // 200ms每次执行
    CountDownTimer countDownTimerDown = new CountDownTimer(20000, 200) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("logger===countDownTimerDown===\u4e8b\u4ef6===" + millisUntilFinished);
            if (Hawk.contains("SceneDown")) {
                tbl_Light light = (tbl_Light) Hawk.get("SceneDown");
                if (StringUtils.isEmpty(light.getSubnetID())) return;
                if (StringUtils.isEmpty(light.getDeviceID())) return;
                if (StringUtils.isEmpty(light.getChannel())) return;
                int subnetID = Integer.parseInt(light.getSubnetID());
                int deviceID = Integer.parseInt(light.getDeviceID());
                // Same as the up timer, except for the key "SceneDown" and the last byte 0x87.
                byte[] data = new byte[]{(byte) Integer.parseInt(light.getChannel()), (byte) light.getUSID(), (byte) 0x87};// 长按
                UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(
                        subnetID,
                        deviceID,
                        data);
            } else {
                ToastUtils.show("No data");
            }
        }

        @Override
        public void onFinish() {

        }
    };

    public void setOnLightControlLister(OnLightControlLister onLightControlLister) {
        mOnLightControlLister = onLightControlLister;
    }

    /**
     * i is the adapter position of the tapped cell.
     */
    public interface OnLightControlLister {
        void onLightControl(int i);
    }

    /**
     * Uses the item_fragment_device_lighting_item layout. LightingAdapter passes the room's light
     * list as data.
     */
    public LightingItemAdapter(List<tbl_Light> data, Context context) {
        super(R.layout.item_fragment_device_lighting_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Light item) {
        RelativeLayout rlDeviceLightingItem = helper.itemView.findViewById(R.id.rlDeviceLightingItem);
        ImageView ivDeviceLightingItemIcon = helper.itemView.findViewById(R.id.ivDeviceLightingItemIcon);
        TextView tvDeviceLightingItemName = helper.itemView.findViewById(R.id.tvDeviceLightingItemName);
        ImageView ivDeviceLightingItemType = helper.itemView.findViewById(R.id.ivDeviceLightingItemType);

        LinearLayout llRoomLightingItemScene = helper.itemView.findViewById(R.id.llRoomLightingItemScene);
        ImageView ivRoomLightingItemSceneUP = helper.itemView.findViewById(R.id.ivRoomLightingItemSceneUP);
        ImageView ivRoomLightingItemSceneDown = helper.itemView.findViewById(R.id.ivRoomLightingItemSceneDown);

        RelativeLayout rlDeviceLightingItemBrightness = helper.itemView.findViewById(R.id.rlDeviceLightingItemBrightness);
        TextView tvDeviceLightingItemProgress = helper.itemView.findViewById(R.id.tvDeviceLightingItemProgress);
        ImageView ivDeviceLightingItemProgress = helper.itemView.findViewById(R.id.ivDeviceLightingItemProgress);
        RelativeLayout rlDeviceLightingItemProgress = helper.itemView.findViewById(R.id.rlDeviceLightingItemProgress);
        CustomVolumeView2 cvvDeviceLightingItemProgress = helper.itemView.findViewById(R.id.cvvDeviceLightingItemProgress);

        ImageView ivDeviceLightingItemRGB = helper.itemView.findViewById(R.id.ivDeviceLightingItemRGB);

        View vDeviceLightingItemRight = helper.itemView.findViewById(R.id.vDeviceLightingItemRight);
        View vDeviceLightingItemBottom = helper.itemView.findViewById(R.id.vDeviceLightingItemBottom);

        // control bottom line
        int count = getData().size();
        // Odd positions are the right-hand column, so their right divider is hidden: for example
        // i=1 and i=3.
        int i = helper.getAdapterPosition();
        if ((i + 1) % 2 == 0) {
            vDeviceLightingItemRight.setVisibility(View.GONE);
        }else {
            vDeviceLightingItemRight.setVisibility(View.VISIBLE);
        }
        // The bottom divider is hidden on the last row. With 6 items, positions 4 and 5 are
        // hidden. With 5 items, count drops to 4, so only position 4 is hidden. With 2 or fewer
        // items, every cell hides it.
        if (count > 2) {
            if (count % 2 == 0) {
                if (i == count - 1 || i == count - 2) {
                    vDeviceLightingItemBottom.setVisibility(View.GONE);
                } else {
                    vDeviceLightingItemBottom.setVisibility(View.VISIBLE);
                }
            } else {
                count -= 1;
                if (i == count) {
                    vDeviceLightingItemBottom.setVisibility(View.GONE);
                } else {
                    vDeviceLightingItemBottom.setVisibility(View.VISIBLE);
                }
            }
        }else {
            vDeviceLightingItemBottom.setVisibility(View.GONE);
        }

        // The long-pressed light replaces any earlier one under "SceneUP", then the timer restarts
        // from a full 20 s. Returning false leaves the long click unconsumed.
        ivRoomLightingItemSceneUP.setOnLongClickListener(v -> {
            if (Hawk.contains("SceneUP")) {
                Hawk.delete("SceneUP");
            }
            Hawk.put("SceneUP", item);
            if (countDownTimerUP != null) {
                countDownTimerUP.cancel();
                countDownTimerUP.start();
            }
            Logger.d("logger===countDownTimerUP===\u5f00\u59cb===");
            return false;
        });

        // Returning false lets the view's own touch handling run, and that handling is what
        // detects the long press above. UP or CANCEL clears the key and stops the repeats.
        ivRoomLightingItemSceneUP.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (Hawk.contains("SceneUP")) {
                    Hawk.delete("SceneUP");
                }
                countDownTimerUP.cancel();
                Logger.d("logger===countDownTimerUP===\u7ed3\u675f===");
            }
            return false;
        });

        // Mirror of the scene-up long press, using "SceneDown" and countDownTimerDown.
        ivRoomLightingItemSceneDown.setOnLongClickListener(v -> {
            if (Hawk.contains("SceneDown")) {
                Hawk.delete("SceneDown");
            }
            Hawk.put("SceneDown", item);
            if (countDownTimerDown != null) {
                countDownTimerDown.cancel();
                countDownTimerDown.start();
            }
            Logger.d("logger===countDownTimerDown===\u5f00\u59cb===");
            return false;
        });

        // Mirror of the scene-up release handling, for the down button.
        ivRoomLightingItemSceneDown.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (Hawk.contains("SceneDown")) {
                    Hawk.delete("SceneDown");
                }
                countDownTimerDown.cancel();
                Logger.d("logger===countDownTimerDown===\u7ed3\u675f===");
            }
            return false;
        });

        // Icon names are resolved to drawables at runtime; getIdentifier returns 0 when no
        // drawable has that name.
        int iconOn = context.getResources().getIdentifier(item.getIconNameOfLightOn(), "drawable",
                context.getApplicationContext().getPackageName());
        int iconOff = context.getResources().getIdentifier(item.getIconNameOfLightOff(), "drawable",
                context.getApplicationContext().getPackageName());

        switch (item.getLightType()) {
            // Switch light/smart light
            case 0:
            case 7:
                // Types 0 and 7 share the on/off display. They differ only in whether the scene
                // buttons show and whether the RGB view is INVISIBLE (keeps its space) or GONE.
                if (item.getLightType() == 0) {
                    // generic light
                    llRoomLightingItemScene.setVisibility(View.GONE);
                    rlDeviceLightingItemBrightness.setVisibility(View.GONE);
                    ivDeviceLightingItemRGB.setVisibility(View.INVISIBLE);
                } else {
                    // music/mood/scene light
                    llRoomLightingItemScene.setVisibility(View.VISIBLE);
                    rlDeviceLightingItemBrightness.setVisibility(View.GONE);
                    ivDeviceLightingItemRGB.setVisibility(View.GONE);
                }
                // name
                tvDeviceLightingItemName.setText(item.getLightRemark());
                // on/off
                if (item.getBrightness() == 0) {
                    // Brightness is 0 - off
                    // Icon
                    ivDeviceLightingItemIcon.setImageResource(iconOff);
                    // background
                    ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_off);
                } else {// On
                    // icon
                    ivDeviceLightingItemIcon.setImageResource(iconOn);
                    // background
                    ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_on);
                }
                break;
            // dimmer light
            case 1:
                // no scene
                llRoomLightingItemScene.setVisibility(View.GONE);
                // show bright
                rlDeviceLightingItemBrightness.setVisibility(View.VISIBLE);
                // no RGB
                ivDeviceLightingItemRGB.setVisibility(View.GONE);
                // name
                tvDeviceLightingItemName.setText(item.getLightRemark());
                // New devices show the exact percentage as text. Older devices show a five-step
                // level on CustomVolumeView2 instead.
                if (SystemUtils.getInstance().isNewDevice()) {
                    // New device, value display
                    // text progress display
                    tvDeviceLightingItemProgress.setVisibility(View.VISIBLE);
                    // Hide progress
                    ivDeviceLightingItemProgress.setVisibility(View.GONE);
                    rlDeviceLightingItemProgress.setVisibility(View.GONE);
                    // progress value
                    tvDeviceLightingItemProgress.setText(item.getBrightness() + "%");
                } else {
                    // Old device, no number
                    // Hide text progress
                    tvDeviceLightingItemProgress.setVisibility(View.GONE);
                    // Show progress
                    ivDeviceLightingItemProgress.setVisibility(View.VISIBLE);
                    rlDeviceLightingItemProgress.setVisibility(View.VISIBLE);
                    int progress;// 0-5
                    // Brightness maps to a level in steps of 20, with upper bounds included.
                    // Examples: 20 gives 1, 45 gives 3, 100 gives 5, and 0 or below gives 0.
                    if (item.getBrightness() > 0 && item.getBrightness() <= 20) {
                        progress = 1;
                    } else if (item.getBrightness() > 20 && item.getBrightness() <= 40) {
                        progress = 2;
                    } else if (item.getBrightness() > 40 && item.getBrightness() <= 60) {
                        progress = 3;
                    } else if (item.getBrightness() > 60 && item.getBrightness() <= 80) {
                        progress = 4;
                    } else if (item.getBrightness() > 80) {
                        progress = 5;
                    } else {
                        progress = 0;
                    }
                    // progress value
                    cvvDeviceLightingItemProgress.setProgress(progress);
                }
                // on/off
                if (item.getBrightness() == 0) {// Brightness is 0 - off
                    // Icon
                    ivDeviceLightingItemIcon.setImageResource(iconOff);
                    // background
                    ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_off);
                } else {// On
                    // icon
                    ivDeviceLightingItemIcon.setImageResource(iconOn);
                    // background
                    ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_on);
                }
                break;
            // rgb
            case 2:
            // ZigBee RGB light
            case 6:
                // no scene
                llRoomLightingItemScene.setVisibility(View.GONE);
                // hide brightness
                rlDeviceLightingItemBrightness.setVisibility(View.GONE);
                // show rgb
                ivDeviceLightingItemRGB.setVisibility(View.VISIBLE);
                // name
                tvDeviceLightingItemName.setText(item.getLightRemark());
                // on/off
                if (item.getBrightness() == 0) {
                    // Brightness is 0 - off
                    // Icon
                    ivDeviceLightingItemIcon.setImageResource(iconOff);
                    // background
                    ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_off);
                } else {// on
                    // icon
                    ivDeviceLightingItemIcon.setImageResource(iconOn);
                    // background
                    ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_on);
                }
                break;
            default:
                break;
        }

        // Each level 0-5 becomes brightness level*20; for example level 3 saves 60. The database
        // and the Hawk key "room_light_<position>" are both updated before the command is sent,
        // and the icon is refreshed from the new value.
        cvvDeviceLightingItemProgress.setOnProgressListener(i1 -> {
            // (0-5)*20
            int progress = i1 * 20;
            item.setBrightness(progress);
            tbl_LightSelectDao.updateOneData(item);

            String dataName = "room_light_" + helper.getAdapterPosition();
            if (Hawk.contains(dataName)) {
                Hawk.delete(dataName);
            }
            Hawk.put(dataName, progress);
            // on/off
            if (item.getBrightness() == 0) {
                // Brightness is 0 - off
                // Icon
                ivDeviceLightingItemIcon.setImageResource(iconOff);
                // background
                ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_off);
            } else {
                // on
                // icon
                ivDeviceLightingItemIcon.setImageResource(iconOn);
                // background
                ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_on);
            }
            // Uses the position at the time of the change, with true, where a cell tap in
            // LightingAdapter passes false.
            UdpClient.getInstance().controlRoomLightOnOff(helper.getAdapterPosition(), item.getRoomID(), true);
        });

        // The RGB dialog receives the raw ID strings and the light type, so it can handle both
        // type 2 and type 6.
        ivDeviceLightingItemRGB.setOnClickListener(view ->
                LightRgbControlUtils.getInstance().showLightRGB(
                        item.getSubnetID(),
                        item.getDeviceID(),
                        item.getChannel(),
                        item.getLightType(),
                        context));

        rlDeviceLightingItem.setOnClickListener(v -> {
            // -1 is RecyclerView.NO_POSITION, returned when the holder no longer maps to an
            // adapter item; there is no valid index to report then.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // The icon shows the expected new state from the brightness before the toggle, ahead
            // of any reply from the device.
            if (item.getBrightness() == 0) {// on
                // icon
                ivDeviceLightingItemIcon.setImageResource(iconOn);
                // background
                ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_on);
            } else {// off
                // icon
                ivDeviceLightingItemIcon.setImageResource(iconOff);
                // background
                ivDeviceLightingItemType.setImageResource(R.drawable.icon_room_light_control_off);
            }
            // Only type 7 is toggled here, between 0 and 100. LightingAdapter then reads that
            // value to decide whether to send the scene number. Type 2 brightness is written in
            // LightingAdapter instead.
            if (item.getLightType() == 7) {
                // Mood light
                item.setBrightness(item.getBrightness() == 0 ? 100 : 0);
                tbl_LightSelectDao.updateOneData(item);
            }
            // The position is read again here, at tap time, rather than captured at bind time.
            mOnLightControlLister.onLightControl(helper.getAdapterPosition());
        });
    }
}
