/*
 * Binds each ZigbeeRoomDataEntity to a row showing its device name and room name, plus a divider
 * and a delete icon. The divider is hidden only on the last row, and a tap on the delete icon
 * passes the row's current adapter position to the listener set through setOnDeleteClickListener,
 * which must be set before the first tap.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeRoomDataEntity;

import java.util.List;

public class ZigbeeRoomDataAdapter extends BaseQuickAdapter<ZigbeeRoomDataEntity, BaseViewHolder> {

    public interface OnDeleteClickLister{
        void onDeleteClick(int position);
    }
    private OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister listener){
        mDeleteClickListener =listener;
    }

    public ZigbeeRoomDataAdapter(List<ZigbeeRoomDataEntity> list) {
        super( R.layout.item_zigbee_room_data,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZigbeeRoomDataEntity item) {
        TextView tvZigbeeDeviceNameItem =holder.itemView.findViewById(R.id.tvZigbeeDeviceNameItem) ;
        TextView tvZigbeeRoomNameItem =holder.itemView.findViewById(R.id.tvZigbeeRoomNameItem) ;
        ImageView ivZigbeeRoomDataDelete =holder.itemView.findViewById(R.id.ivZigbeeRoomDataDelete) ;
        View vZigbeeRoomDataItem =holder.itemView.findViewById(R.id.vZigbeeRoomDataItem) ;

        tvZigbeeDeviceNameItem.setText(item.getDeviceName());
        tvZigbeeRoomNameItem.setText(item.getRoomName());

        // Only the final row drops its divider: with 4 rows, position 3 hides it and positions 0
        // to 2 show it.
        if(holder.getAdapterPosition() == getData().size() -1){
            vZigbeeRoomDataItem.setVisibility(View.GONE);
        }else{
            vZigbeeRoomDataItem.setVisibility(View.VISIBLE);
        }

        // A recycled view keeps its listener, so it is attached only once; the lambda reads the
        // position from the holder at tap time, so it stays correct after rebinding.
        if(!ivZigbeeRoomDataDelete.hasOnClickListeners()){
            ivZigbeeRoomDataDelete.setOnClickListener((v)->{
                // -1 means the row no longer has an adapter position, for example while a removal
                // is being laid out.
                if(holder.getAdapterPosition() == -1){
                    return;
                }
                mDeleteClickListener.onDeleteClick(holder.getAdapterPosition());
            });
        }
    }
}
