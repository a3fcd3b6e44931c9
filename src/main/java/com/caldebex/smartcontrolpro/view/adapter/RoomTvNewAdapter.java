/*
 * Lists remote-control devices. Each row gets a label and an "off" icon chosen by the device's
 * type code. Tapping a row stores its type and sets a one-shot flag, tells the listener, then
 * redraws all rows. The next bind of a row with that type swaps in the "on" icon and clears the
 * flag. Both fields are shared by every row, so the outcome depends on bind order, not on a
 * per-item state.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;

import java.util.List;

/**
 * 房间 - 遥控设备列表
 */
public class RoomTvNewAdapter extends BaseQuickAdapter<tbl_RemoteControl, BaseViewHolder> {

    private OnTvItemClickLister mOnTvItemClickLister;
    /**
     * Type code of the last tapped row; -1 means none has been tapped.
     */
    private int isTypeNum = -1;
    /**
     * One-shot flag. It is set by a tap and cleared by the first bind that shows the "on" icon.
     */
    private boolean isVis = false;

    public RoomTvNewAdapter(List<tbl_RemoteControl> tvList) {
        super(R.layout.item_room_tv_new, tvList);
    }

    @Override
    protected void convert(BaseViewHolder holder, tbl_RemoteControl entity) {
        LinearLayout llRoomTvItem = holder.itemView.findViewById(R.id.llRoomTvItem);
        TextView tvRoomTv = holder.itemView.findViewById(R.id.tvRoomTv);
        ImageView ivRoomTv = holder.itemView.findViewById(R.id.ivRoomTv);

        // Type codes: 3 TV, 4 and 5 TVBOX/IPTV, 6 DVD, 7 Projector, 8 Favourite, 9 AVR. Other
        // codes leave the text and icon untouched.
        switch (entity.getType()) {
            case 3:
                tvRoomTv.setText("TV");
                ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_tv_off);
                break;
            case 7:
                tvRoomTv.setText("Projector");
                ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_projector_off);
                break;
            case 6:
                tvRoomTv.setText("DVD");
                ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_dvd_off);
                break;
            case 4:
            case 5:
                tvRoomTv.setText("TVBOX/IPTV");
                ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_tv_box_off);
                break;
            case 9:
                tvRoomTv.setText("AVR");
                ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_tv_avr_off);
                break;
            case 8:
                tvRoomTv.setText("Favourite");
                ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_fav_off);
                break;
            default:
                break;
        }

        // Example: tapping a TV row sets isTypeNum to 3 and isVis to true. On the redraw, the
        // first bound row of type 3 gets icon_room_tv_img_tv_on and clears isVis. Any later
        // rebind, such as a scroll, shows the off icon again.
        if (isVis && isTypeNum == entity.getType()) {
            isVis = false;
            switch (isTypeNum) {
                case 3:
                    ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_tv_on);
                    break;
                case 7:
                    ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_projector_on);
                    break;
                case 6:
                    ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_dvd_on);
                    break;
                case 4:
                case 5:
                    ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_tv_box_on);
                    break;
                case 9:
                    ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_tv_avr_on);
                    break;
                case 8:
                    ivRoomTv.setImageResource(R.drawable.icon_room_tv_img_fav_on);
                    break;
                default:
                    break;
            }
        }
        llRoomTvItem.setOnClickListener(v -> {
            isVis = true;
            isTypeNum = entity.getType();
            // The listener must be set with setOnTvItemClickLister before any tap, because it is
            // called without a null check. notifyDataSetChanged then triggers the rebind that
            // applies the "on" icon.
            mOnTvItemClickLister.onTvItemClick(entity.getType());
            notifyDataSetChanged();
        });
    }

    /**
     * Callback that receives the type code of the tapped device row.
     */
    public interface OnTvItemClickLister {
        void onTvItemClick(int type);
    }

    public void setOnTvItemClickLister(OnTvItemClickLister onTvItemClickLister) {
        mOnTvItemClickLister = onTvItemClickLister;
    }
}
