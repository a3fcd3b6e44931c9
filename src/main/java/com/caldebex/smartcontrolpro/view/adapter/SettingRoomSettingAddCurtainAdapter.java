/*
 * Lists curtains by their remark, with an icon taken from the stored icon name or, when that is
 * empty, from the curtain type. Delete taps and long presses are forwarded with the row's
 * position. Delete taps go to an optional listener; the long-press listener has no null check and
 * must be set first. clearData empties the list, and addCurtainData appends to it and refreshes
 * the rows.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.List;

public class SettingRoomSettingAddCurtainAdapter extends BaseQuickAdapter<tbl_Curtain, BaseViewHolder> {
    private Context context;
    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;


    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setOnLongClickLister(OnLongClickLister mOnLongClickLister) {
        this.mOnLongClickLister = mOnLongClickLister;
    }

    public SettingRoomSettingAddCurtainAdapter(List<tbl_Curtain> list, Context context) {
        super(R.layout.item_room_setting_add_curtain_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, tbl_Curtain item) {
        TextView tvCurtainListName = holder.itemView.findViewById(R.id.tvCurtainListName);
        ImageView ivCurtainListIcon = holder.itemView.findViewById(R.id.ivCurtainListIcon);
        LinearLayout llCurtainListDelete = holder.itemView.findViewById(R.id.llCurtainListDelete);
        RelativeLayout rlAddCurtainItem = holder.itemView.findViewById(R.id.rlAddCurtainItem);

        tvCurtainListName.setText(item.getCurtainRemark());
        // Types 0 to 3 map to curtain_01 through curtain_04; for example, type 2 shows curtain_03.
        // Any other type sets no image in this bind.
        if (StringUtils.isEmpty(item.getIconName())){
            if (item.getCurtainType() == 0){
                ivCurtainListIcon.setImageResource(R.drawable.curtain_01);
            }else if (item.getCurtainType() == 1){
                ivCurtainListIcon.setImageResource(R.drawable.curtain_02);
            }else if (item.getCurtainType() == 2){
                ivCurtainListIcon.setImageResource(R.drawable.curtain_03);
            }else if (item.getCurtainType() == 3){
                ivCurtainListIcon.setImageResource(R.drawable.curtain_04);
            }
        }else{
            // A non-empty icon name is looked up as a drawable in this context's package.
            ivCurtainListIcon.setImageResource(context.getResources().getIdentifier(item.getIconName(), "drawable", context.getPackageName()));
        }
        // Attached once per recycled view, and it reads the holder's position at tap time.
        if (!llCurtainListDelete.hasOnClickListeners()) {
            llCurtainListDelete.setOnClickListener(v -> {
                //条目已不在列表中时忽略点击
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(v, holder.getAdapterPosition());
                }
            });
        }
        // Replaced on each bind. Returning false leaves the long press unconsumed.
        rlAddCurtainItem.setOnLongClickListener(v -> {
            mOnLongClickLister.onLongClick(v, holder.getAdapterPosition());
            return false;
        });
    }

    /**
     * Empties the adapter's list and rebinds every row.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * The list must not be null, since its size is read first, and an empty list changes nothing.
     * Otherwise the curtains are appended, and the count and first remark are logged. Every row
     * from 0 is then notified as changed, so old rows rebind too.
     */
    public void addCurtainData(List<tbl_Curtain> list) {
        Logger.d("Curtain====tbl_curtainList===="+ list.size());
        if (list.size() > 0) {
            getData().addAll(list);
            Logger.d("Curtain====getData===="+ getData().size());
            Logger.d("Curtain====getData===="+ getData().get(0).getCurtainRemark());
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
