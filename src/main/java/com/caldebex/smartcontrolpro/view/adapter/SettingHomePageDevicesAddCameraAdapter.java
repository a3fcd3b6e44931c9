/*
 * Lists saved cameras by their comment text. A tap on the delete area and a long press on the row
 * each report the row's position to their own listener. clearData and addData change the adapter's
 * own list in place.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;

import java.util.List;

/**
 * 设置 - 设备 - 添加摄像头列表
 */
public class SettingHomePageDevicesAddCameraAdapter extends BaseQuickAdapter<tbl_HkCamera, BaseViewHolder> {

    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;

    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickListener) {
        mDeleteClickListener = onDeleteClickListener;
    }

    public void setmOnLongClickLister(OnLongClickLister onLongClickLister) {
        mOnLongClickLister = onLongClickLister;
    }

    public SettingHomePageDevicesAddCameraAdapter(List<tbl_HkCamera> list) {
        super(R.layout.item_add_camera_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, tbl_HkCamera info) {
        TextView tvCameraListName = holder.itemView.findViewById(R.id.tvCameraListName);
        LinearLayout llCameraListDelete = holder.itemView.findViewById(R.id.llCameraListDelete);
        RelativeLayout rlAddCameraItem = holder.itemView.findViewById(R.id.rlAddCameraItem);
        tvCameraListName.setText(info.getComment());

        // The delete listener is attached only once per item view. Because it reads
        // holder.getAdapterPosition() at click time, a recycled view still reports its current
        // position.
        if (!llCameraListDelete.hasOnClickListeners()) {
            llCameraListDelete.setOnClickListener(v -> {
                if (holder.getAdapterPosition() == -1) return;
                // Unlike the long-press listener, a missing delete listener is tolerated.
                if (mDeleteClickListener != null)
                    mDeleteClickListener.onDeleteClick(v, holder.getAdapterPosition());
            });
        }

        // The long-press listener is replaced on every bind and called without a null check, with
        // a position that may be -1. Returning false leaves the long press unconsumed.
        rlAddCameraItem.setOnLongClickListener(v -> {
            mOnLongClickLister.onLongClick(v, holder.getAdapterPosition());
            return false;
        });
    }

    public interface OnDeleteClickLister {

        void onDeleteClick(View view, int position);
    }

    public interface OnLongClickLister {

        void onLongClick(View view, int position);
    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void addData(List<tbl_HkCamera> data) {
        if (data != null) {
            getData().addAll(data);
            // New rows are reported as a change over positions 0 to size-1 rather than as
            // insertions.
            notifyItemRangeChanged(0, getData().size());
        }
    }
}
