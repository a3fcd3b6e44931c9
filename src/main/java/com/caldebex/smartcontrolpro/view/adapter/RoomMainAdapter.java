/*
 * Shows each room's name with an icon chosen from the row's position, cycling through four room
 * pictures.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.RoomManagerEntity;

import java.util.List;

public class RoomMainAdapter extends BaseQuickAdapter<RoomManagerEntity, BaseViewHolder> {


    public RoomMainAdapter(List<RoomManagerEntity> data) {
        super(R.layout.item_main_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomManagerEntity item) {

        TextView tvMainRoom = helper.itemView.findViewById(R.id.tvMainRoom);
        ImageView imRoom = helper.itemView.findViewById(R.id.ivMainRoom);

        tvMainRoom.setText(item.getRoomName());
        // The icon depends only on position, not on room data. For example, positions 1 and 5 both
        // give 1 and the kitchen icon, so reordering rooms changes their icons.
        switch (helper.getAdapterPosition() % 4) {
            case 0:
                imRoom.setImageResource(R.drawable.icon_living_room);
                break;
            case 1:
                imRoom.setImageResource(R.drawable.icon_kitchen_room);
                break;
            case 2:
                imRoom.setImageResource(R.drawable.icon_master_room);
                break;
            case 3:
                imRoom.setImageResource(R.drawable.icon_kids_room);
                break;
            case 4:
                imRoom.setImageResource(R.drawable.icon_bath_room);
                break;
        }
    }


}
