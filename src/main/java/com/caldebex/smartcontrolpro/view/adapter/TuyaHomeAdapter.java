/*
 * Shows one row per TuyaDeviceInfo with the device name, and passes taps to three callbacks set
 * from outside: a tap on the row body, one on the settings icon and one on the delete area. Each
 * callback receives the adapter position read at tap time. Taps on a holder with no current
 * position are ignored.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.TuyaDeviceInfo;

import java.util.List;

public class TuyaHomeAdapter extends BaseQuickAdapter<TuyaDeviceInfo, BaseViewHolder> {
    /**
     * This listener and mOnTuyaItemClickLister are called without a null check, so both must be
     * set before rows can be tapped. Only mDeleteClickListener may stay null.
     */
    private OnSettingClickLister mOnSettingClickLister;
    private OnDeleteClickLister mDeleteClickListener;
    private OnTuyaItemClickLister mOnTuyaItemClickLister;

    public TuyaHomeAdapter(List<TuyaDeviceInfo> data) {
        super(R.layout.item_tuya_home_data, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TuyaDeviceInfo item) {
        LinearLayout llTuyaHomeItem =  helper.itemView.findViewById(R.id.llTuyaHomeItem);
        TextView tvTuyaHomeName =  helper.itemView.findViewById(R.id.tvTuyaHomeName);
        ImageView ivTuyaHomeSetting =  helper.itemView.findViewById(R.id.ivTuyaHomeSetting);
        LinearLayout llListDelete =  helper.itemView.findViewById(R.id.llListDelete);
        tvTuyaHomeName.setText(item.getDeviceName());
        llTuyaHomeItem.setOnClickListener(v->{
            if(helper.getAdapterPosition() == -1){
                return;
            }
            // A tap on the row body goes to OnTuyaItemClickLister, whose one method is named
            // onDeleteClick.
            mOnTuyaItemClickLister.onDeleteClick(helper.getAdapterPosition());
        });
        ivTuyaHomeSetting.setOnClickListener(v->{
            if(helper.getAdapterPosition() == -1){
                return;
            }
            mOnSettingClickLister.onClick(helper.getAdapterPosition());
        });
        // The delete listener is attached only once per view. It reads helper.getAdapterPosition()
        // when tapped, so a reused view still reports the row it currently shows.
        if(!llListDelete.hasOnClickListeners()){
            llListDelete.setOnClickListener(v -> {
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(helper.getAdapterPosition());
                }
            });
        }
    }
    public void setmOnSettingClickLister(OnSettingClickLister mOnSettingClickLister) {
        this.mOnSettingClickLister = mOnSettingClickLister;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setOnTuyaItemClickLister(OnTuyaItemClickLister mOnTuyaItemClickLister) {
        this.mOnTuyaItemClickLister = mOnTuyaItemClickLister;
    }

    public interface OnDeleteClickLister{
        void onDeleteClick(int position);
    }
    public interface OnTuyaItemClickLister{
        /**
         * Fired by a tap on the row body, not by the delete area.
         */
        void onDeleteClick(int position);
    }
    public interface OnSettingClickLister{
        void onClick(int position);
    }
}
