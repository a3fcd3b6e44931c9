/*
 * Lists cameras by their comment text and forwards delete taps and long presses with the row's
 * position. clearData and addData empty or extend the list. Delete taps go to an optional
 * listener, while the long-press listener is called without a null check and must be set first.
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

public class SettingRoomSettingAddCameraAdapter extends BaseQuickAdapter<tbl_HkCamera, BaseViewHolder> {
    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;


    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setmOnLongClickLister(OnLongClickLister mOnLongClickLister) {
        this.mOnLongClickLister = mOnLongClickLister;
    }

    public SettingRoomSettingAddCameraAdapter(List<tbl_HkCamera> list) {
        super(R.layout.item_add_camera_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, tbl_HkCamera item) {
        TextView tvCameraListName = holder.itemView.findViewById(R.id.tvCameraListName);
        LinearLayout llCameraListDelete = holder.itemView.findViewById(R.id.llCameraListDelete);
        RelativeLayout rlAddCameraItem = holder.itemView.findViewById(R.id.rlAddCameraItem);

        tvCameraListName.setText(item.getComment());
        // Attached once per recycled view. The holder position is read at tap time, so it matches
        // whatever item the view currently shows.
        if (!llCameraListDelete.hasOnClickListeners()) {
            llCameraListDelete.setOnClickListener(v -> {
                //条目已不在列表中时忽略点击
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(v, holder.getAdapterPosition());
                }
            });
        }
        // Set again on each bind. It returns false, leaving the long press unconsumed.
        rlAddCameraItem.setOnLongClickListener(v -> {
            mOnLongClickLister.onLongClick(v, holder.getAdapterPosition());
            return false;
        });
    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. The whole range from 0 is notified as changed, so existing rows
     * rebind along with the new ones.
     */
    public void addData(List<tbl_HkCamera> list) {
        if (list != null) {
            getData().addAll(list);
            notifyItemRangeChanged(0, getData().size());
        }
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    public interface OnLongClickLister {
        void onLongClick(View view, int position);
    }
}
