/*
 * Backs the room-settings mood list, binding each tbl_Mood to an icon resolved from its name and
 * to its mood name. It works like the light list: delete taps and long presses go to the
 * registered callbacks along with the row's current position. clearData and addData edit the
 * backing list in place before refreshing.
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
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;

import java.util.List;

public class SettingRoomSettingAddMoodsAdapter extends BaseQuickAdapter<tbl_Mood, BaseViewHolder> {
    private Context context;
    private SettingRoomSettingAddMoodsAdapter.OnLongClickLister mOnLongClickLister;
    private SettingRoomSettingAddMoodsAdapter.OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setOnLongClickLister(OnLongClickLister mOnLongClickLister) {
        this.mOnLongClickLister = mOnLongClickLister;
    }

    public SettingRoomSettingAddMoodsAdapter(List<tbl_Mood> tbl_lightList, Context context) {
        super(R.layout.item_add_mood_list, tbl_lightList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Mood item) {
        ImageView moodIcon = helper.itemView.findViewById(R.id.ivMoodListIcon);
        TextView name = helper.itemView.findViewById(R.id.tvMoodListName);
        LinearLayout llDelete = helper.itemView.findViewById(R.id.llMoodListDelete);
        RelativeLayout relativeLayout = helper.itemView.findViewById(R.id.rlAddMoodItem);

        // The delete listener is set only on a view's first bind, because views are recycled. The
        // position is read at click time, and -1 (no position) is dropped before the callback
        // runs.
        if (!llDelete.hasOnClickListeners()) {
            llDelete.setOnClickListener(v -> {
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
                }
            });
        }

        // The long-press listener is reattached on each bind. It returns false, so the press is
        // not marked as consumed.
        relativeLayout.setOnLongClickListener(v -> {
            mOnLongClickLister.onLongClick(v, helper.getAdapterPosition());
            return false;
        });

        // The drawable is found from the stored icon name. An unknown name resolves to id 0.
        int moodIconId = context.getResources().getIdentifier(item.getMoodIconName(), "drawable", context.getApplicationContext().getPackageName());
        moodIcon.setImageResource(moodIconId);
        name.setText(item.getMoodName());
    }

    /**
     * Clears the shared data list in place and redraws all rows.
     */
    public void clearData() {
        this.getData().clear();
        notifyDataSetChanged();
    }

    /**
     * Null input is ignored. Rows 0 through the new size are marked as changed rather than
     * inserted.
     */
    public void addData(List<tbl_Mood> item) {
        if (item != null) {
            this.getData().addAll(item);
            notifyItemRangeChanged(0, this.getData().size());
        }
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int i);
    }

    public interface OnLongClickLister {
        void onLongClick(View v, int i);
    }
}
