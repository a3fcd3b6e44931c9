/*
 * Binds ZigBee device rows. An integer type code picks the type label, whether the number reads as
 * a channel or a zone, and which status field is shown. Tapping a row opens the dialog activity
 * chosen by the same code, passing the row position as "zPosition". For an item with add/update
 * type 1, the tap also turns the text white and reports the position to the refresh listener.
 * Items with any add/update type other than 0 or 1 start a worker thread that posts colour
 * messages to handlerData, which recolours the text and on its first step calls the refresh
 * listener. The comment view's tag holds the bound item so that thread can tell when the row has
 * been reused.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogZigbeeColorLightActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogZigbeeCurtainActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogZigbeeDimmableLightActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogZigbeeOnOffLightActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogZigbeeRemoteActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogZigbeeSensorActivity;

import java.util.List;

public class ZigBeeAdapter extends BaseQuickAdapter<ZigbeeEntity,BaseViewHolder> {
    /**
     * Used to start the dialog activities and to look up every colour resource.
     */
    private Context context;
    public ZigBeeAdapter(List<ZigbeeEntity> data,Context context) {
        super(R.layout.item_zigbee, data);
        this.context = context;
    }

    /**
     * Receives the adapter position of a row whose delete area is tapped; it must be set before
     * any such tap.
     */
    private OnDeleteClickLister mDeleteClickListener;
    /**
     * Receives a row position when a new item's row is tapped and on the first step of an update
     * flash; it must be set before either can happen.
     */
    private OnRefreshClickLister mRefreshClickListener;
    /**
     * @description item中删除按钮的点击事件监听
     */
    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener){
        mDeleteClickListener = deleteClickListener;
    }

    /**
     * @description 删除按钮点击事件接口
     */
    public interface OnDeleteClickLister{
        void onDeleteClick(int position);
    }

    /**
     * Labels are a fixed prefix plus a value. For example, channel 4 shows "Channel NO:4" for
     * lights, remotes, curtains and unknown codes, and "Zone NO:4" for sensors and the key chain.
     */
    @Override
    protected void convert(BaseViewHolder helper, ZigbeeEntity item) {
        RelativeLayout rlZigbeeItem = (RelativeLayout) helper.itemView.findViewById(R.id.rlZigbeeItem);
        TextView tvZigbeeCommentItem = (TextView) helper.itemView.findViewById(R.id.tvZigbeeCommentItem);
        TextView tvZigbeeChannelNoItem = (TextView) helper.itemView.findViewById(R.id.tvZigbeeChannelNoItem);
        TextView tvZigbeeTypeItem = (TextView) helper.itemView.findViewById(R.id.tvZigbeeTypeItem);
        TextView tvZigbeeIsOnLineItem = (TextView) helper.itemView.findViewById(R.id.tvZigbeeIsOnLineItem);
        LinearLayout llZigbeeItemDelete = (LinearLayout) helper.itemView.findViewById(R.id.llZigbeeItemDelete);
        // The tag is this item object. The flash thread compares it by identity with its own item
        // and stops once the row has been rebound to a different one.
        tvZigbeeCommentItem.setTag(R.id.tvZigbeeCommentItem, item);

        tvZigbeeCommentItem.setText("Comment:" + item.getzComment());
        // Light codes 17, 18 and 19 share one status rule: online value 0 shows Offline, 1 shows
        // the level with a percent sign (level 40 gives "40%"), and 2 shows Tampered.
        switch (item.getzType()){
            case 17:
                tvZigbeeTypeItem.setText("Type:OnOff Light");
                tvZigbeeChannelNoItem.setText("Channel NO:" + item.getzChannelNo());
                if (item.getzIsOnLine() == 0){
                    tvZigbeeIsOnLineItem.setText("Offline");
                }else if (item.getzIsOnLine() == 1){
                    tvZigbeeIsOnLineItem.setText(String.valueOf(item.getzLevel() + "%"));
                }else if (item.getzIsOnLine() == 2){
                    tvZigbeeIsOnLineItem.setText("Tampered");
                }
                break;
            case 18:
                tvZigbeeTypeItem.setText("Type:Dimmable Light");
                tvZigbeeChannelNoItem.setText("Channel NO:" + item.getzChannelNo());
                if (item.getzIsOnLine() == 0){
                    tvZigbeeIsOnLineItem.setText("Offline");
                }else if (item.getzIsOnLine() == 1){
                    tvZigbeeIsOnLineItem.setText(String.valueOf(item.getzLevel() + "%"));
                }else if (item.getzIsOnLine() == 2){
                    tvZigbeeIsOnLineItem.setText("Tampered");
                }
                break;
            case 19:
                tvZigbeeTypeItem.setText("Type:Color Dimmable Light");
                tvZigbeeChannelNoItem.setText("Channel NO:" + item.getzChannelNo());
                if (item.getzIsOnLine() == 0){
                    tvZigbeeIsOnLineItem.setText("Offline");
                }else if (item.getzIsOnLine() == 1){
                    tvZigbeeIsOnLineItem.setText(String.valueOf(item.getzLevel() + "%"));
                }else if (item.getzIsOnLine() == 2){
                    tvZigbeeIsOnLineItem.setText("Tampered");
                }
                break;
            // For a remote key, status 0 shows "wall remote" and every other value shows "hand
            // remote".
            case 81:
                tvZigbeeTypeItem.setText("Type:Remote Key");
                tvZigbeeChannelNoItem.setText("Channel NO:" + item.getzChannelNo());
                if (item.getzRemoteKeyStatus() == 0){
                    tvZigbeeIsOnLineItem.setText("wall remote");
                }else {
                    tvZigbeeIsOnLineItem.setText("hand remote");
                }
                break;
            // Sensor codes 33 to 36, 38 and 39 all map sensor status 0, 1 and 2 to Normal,
            // Detected and Tampered.
            case 33:
                tvZigbeeTypeItem.setText("Type:Contact Switch");
                tvZigbeeChannelNoItem.setText("Zone NO:" + item.getzChannelNo());
                if (item.getzSensorStatus() == 0){
                    tvZigbeeIsOnLineItem.setText("Normal");
                }else if (item.getzSensorStatus() == 1){
                    tvZigbeeIsOnLineItem.setText("Detected");
                }else if (item.getzSensorStatus() == 2){
                    tvZigbeeIsOnLineItem.setText("Tampered");
                }
                break;
            case 34:
                tvZigbeeTypeItem.setText("Type:Motion Sensor");
                tvZigbeeChannelNoItem.setText("Zone NO:" + item.getzChannelNo());
                if (item.getzSensorStatus() == 0){
                    tvZigbeeIsOnLineItem.setText("Normal");
                }else if (item.getzSensorStatus() == 1){
                    tvZigbeeIsOnLineItem.setText("Detected");
                }else if (item.getzSensorStatus() == 2){
                    tvZigbeeIsOnLineItem.setText("Tampered");
                }
                break;
            case 35:
                tvZigbeeTypeItem.setText("Type:Fire Sensor");
                tvZigbeeChannelNoItem.setText("Zone NO:" + item.getzChannelNo());
                if (item.getzSensorStatus() == 0){
                    tvZigbeeIsOnLineItem.setText("Normal");
                }else if (item.getzSensorStatus() == 1){
                    tvZigbeeIsOnLineItem.setText("Detected");
                }else if (item.getzSensorStatus() == 2){
                    tvZigbeeIsOnLineItem.setText("Tampered");
                }
                break;
            case 36:
                tvZigbeeTypeItem.setText("Type:Water Sensor");
                tvZigbeeChannelNoItem.setText("Zone NO:" + item.getzChannelNo());
                if (item.getzSensorStatus() == 0){
                    tvZigbeeIsOnLineItem.setText("Normal");
                }else if (item.getzSensorStatus() == 1){
                    tvZigbeeIsOnLineItem.setText("Detected");
                }else if (item.getzSensorStatus() == 2){
                    tvZigbeeIsOnLineItem.setText("Tampered");
                }
                break;
            // The key chain shows no status text and has no case in the click switch below, so
            // tapping its row opens no dialog.
            case 37:
                tvZigbeeTypeItem.setText("Type:Key Chain");
                tvZigbeeChannelNoItem.setText("Zone NO:" + item.getzChannelNo());
                tvZigbeeIsOnLineItem.setText("");
                break;
            case 38:
                tvZigbeeTypeItem.setText("Type:GasSensor");
                tvZigbeeChannelNoItem.setText("Zone NO:" + item.getzChannelNo());
                if (item.getzSensorStatus() == 0){
                    tvZigbeeIsOnLineItem.setText("Normal");
                }else if (item.getzSensorStatus() == 1){
                    tvZigbeeIsOnLineItem.setText("Detected");
                }else if (item.getzSensorStatus() == 2){
                    tvZigbeeIsOnLineItem.setText("Tampered");
                }
                break;
            case 39:
                tvZigbeeTypeItem.setText("Type:SirenSensor");
                tvZigbeeChannelNoItem.setText("Zone NO:" + item.getzChannelNo());
                if (item.getzSensorStatus() == 0){
                    tvZigbeeIsOnLineItem.setText("Normal");
                }else if (item.getzSensorStatus() == 1){
                    tvZigbeeIsOnLineItem.setText("Detected");
                }else if (item.getzSensorStatus() == 2){
                    tvZigbeeIsOnLineItem.setText("Tampered");
                }
                break;
            case 65:
                tvZigbeeTypeItem.setText("Type:Curtain");
                tvZigbeeChannelNoItem.setText("Channel NO:" + item.getzChannelNo());
                tvZigbeeIsOnLineItem.setText("");
                break;
            // Unlisted codes show "Type:Unknown" and, like the key chain, open nothing when
            // tapped.
            default:
                tvZigbeeTypeItem.setText("Type:Unknown");
                tvZigbeeChannelNoItem.setText("Channel NO:" + item.getzChannelNo());
                tvZigbeeIsOnLineItem.setText("");
                break;
        }

        // A new listener is set on every bind so that the type and item it reads belong to the
        // row's current item.
        rlZigbeeItem.setOnClickListener(v -> {
            // getAdapterPosition gives a negative value (RecyclerView's NO_POSITION) while the row
            // has no valid position, and such a tap is ignored.
            if (helper.getAdapterPosition() < 0){
                return;
            }
            Bundle bundle = new Bundle();
            Intent intent;
            // The dialog chosen mirrors the label switch: 17, 18, 19, 81 and 65 each have their
            // own activity, and the six sensor codes share one. Each dialog receives only the row
            // position under "zPosition", not the item.
            switch (item.getzType()){
                case 17:
                    bundle.putInt("zPosition",helper.getAdapterPosition());
                    intent = new Intent(context, DialogZigbeeOnOffLightActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case 18:
                    bundle.putInt("zPosition",helper.getAdapterPosition());
                    intent = new Intent(context, DialogZigbeeDimmableLightActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case 19:
                    bundle.putInt("zPosition",helper.getAdapterPosition());
                    intent = new Intent(context, DialogZigbeeColorLightActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case 81:
                    bundle.putInt("zPosition",helper.getAdapterPosition());
                    intent = new Intent(context, DialogZigbeeRemoteActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case 33:
                case 34:
                case 35:
                case 36:
                case 38:
                case 39:
                    bundle.putInt("zPosition",helper.getAdapterPosition());
                    intent = new Intent(context, DialogZigbeeSensorActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case 65:
                    bundle.putInt("zPosition",helper.getAdapterPosition());
                    intent = new Intent(context, DialogZigbeeCurtainActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                default:break;
            }
            // For a new item the tap turns the text white at once and reports the position. A
            // later rebind of a row whose item still has type 1 restores the add colour.
            if (item.getzAddOrUpdateType() == 1){
                tvZigbeeCommentItem.setTextColor(context.getResources().getColor(R.color.white));
                tvZigbeeChannelNoItem.setTextColor(context.getResources().getColor(R.color.white));
                tvZigbeeTypeItem.setTextColor(context.getResources().getColor(R.color.white));
                tvZigbeeIsOnLineItem.setTextColor(context.getResources().getColor(R.color.white));
                mRefreshClickListener.onRefreshClick(helper.getAdapterPosition());
            }
        });

        // The delete listener is attached only once per view. It reads the position from the
        // holder at tap time rather than capturing an item, so it stays correct when the row is
        // recycled.
        if (!llZigbeeItemDelete.hasOnClickListeners()){
            llZigbeeItemDelete.setOnClickListener(v -> mDeleteClickListener.onDeleteClick(helper.getAdapterPosition()));
        }

        // Type 0 shows white text and type 1 the add colour. Any other value starts the flash, and
        // its first colour appears only when the handler processes the first message.
        if (item.getzAddOrUpdateType() == 0){
            tvZigbeeCommentItem.setTextColor(context.getResources().getColor(R.color.white));
            tvZigbeeChannelNoItem.setTextColor(context.getResources().getColor(R.color.white));
            tvZigbeeTypeItem.setTextColor(context.getResources().getColor(R.color.white));
            tvZigbeeIsOnLineItem.setTextColor(context.getResources().getColor(R.color.white));
        }else if (item.getzAddOrUpdateType() == 1){
            tvZigbeeCommentItem.setTextColor(context.getResources().getColor(R.color.zigbee_textview_add_color));
            tvZigbeeChannelNoItem.setTextColor(context.getResources().getColor(R.color.zigbee_textview_add_color));
            tvZigbeeTypeItem.setTextColor(context.getResources().getColor(R.color.zigbee_textview_add_color));
            tvZigbeeIsOnLineItem.setTextColor(context.getResources().getColor(R.color.zigbee_textview_add_color));
        }else {
            // Six steps 500 ms apart: even steps (0, 2, 4) set the update colour and odd steps (1,
            // 3, 5) set white. The text flashes three times over about 3 s and ends white. The
            // loop stops early if the row loses its position or is rebound to another item.
            new Thread(() -> {
                try {
                    for (int i=0;i<6;i++){
                        if (tvZigbeeCommentItem.getTag(R.id.tvZigbeeCommentItem) != item){
                            return;
                        }
                        // The message comes from handlerData's pool and carries this row's four
                        // text views as obj, in the order comment, channel, type, status.
                        Message message = handlerData.obtainMessage();
                        message.obj = new TextView[]{tvZigbeeCommentItem,tvZigbeeChannelNoItem,tvZigbeeTypeItem,tvZigbeeIsOnLineItem};
                        // Only even steps carry a bundle: the step index, plus the position read
                        // fresh at that step. The handler uses the index to fire the refresh on
                        // step 0 only.
                        if (i%2 == 0){
                            if (helper.getAdapterPosition() < 0){
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("index",i);
                            bundle.putInt("position",helper.getAdapterPosition());
                            message.setData(bundle);
                            message.what = 0;
                        }else {
                            message.what = 1;
                        }
                        // A delay of 0 queues the message at once. The 500 ms spacing comes from
                        // the sleep that follows on this worker thread.
                        handlerData.sendMessageDelayed(message,0);
                        Thread.sleep(500);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * 通过 Android 线程间通信工具类Handler进行传值
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 0 paints the update colour and what 1 paints white, both on the four views in
            // the obj array.
            switch (msg.what) {
                case 0:{
                    Bundle bundle = msg.getData();
                    int index = bundle.getInt("index");
                    int position = bundle.getInt("position");
                    Logger.d("logger===循环下标===" + index + "===列表下标===" + position);
                    //更新UI
                    if (index == 0){
                        mRefreshClickListener.onRefreshClick(position);
                    }
                    TextView[] textViews = (TextView[]) msg.obj;
                    textViews[0].setTextColor(context.getResources().getColor(R.color.zigbee_textview_update_color));
                    textViews[1].setTextColor(context.getResources().getColor(R.color.zigbee_textview_update_color));
                    textViews[2].setTextColor(context.getResources().getColor(R.color.zigbee_textview_update_color));
                    textViews[3].setTextColor(context.getResources().getColor(R.color.zigbee_textview_update_color));
                }break;
                case 1:{
                        TextView[] textViews = (TextView[]) msg.obj;
                        //更新UI
                        textViews[0].setTextColor(context.getResources().getColor(R.color.white));
                        textViews[1].setTextColor(context.getResources().getColor(R.color.white));
                        textViews[2].setTextColor(context.getResources().getColor(R.color.white));
                        textViews[3].setTextColor(context.getResources().getColor(R.color.white));
                }break;
                default:break;
            }
        }
    };

    /**
     * A position callback shared by taps on a new item's row and the first step of an update
     * flash.
     */
    public interface OnRefreshClickLister{
        void onRefreshClick(int position);
    }
    /**
     * The listener is called directly, with no null check, from both the row click and the
     * handler.
     */
    public void setOnRefreshClickListener(OnRefreshClickLister refreshClickLister){
        mRefreshClickListener = refreshClickLister;
    }
}
