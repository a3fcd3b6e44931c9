/*
 * Binds each mood record to a row with an icon and the mood's name. Each row has a delete area and
 * a whole-row long-press that report the row's adapter position to listeners set by the caller.
 * The icon resource is found at bind time from the name the record stores, using the Context given
 * to the constructor. clearData and addData edit the passed-in list in place and then redraw the
 * whole list.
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

public class SettingHomePageDevicesAddMoodsAdapter extends BaseQuickAdapter<tbl_Mood, BaseViewHolder> {
    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;
    private Context context;

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
    }

    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.mOnLongClickLister = onLongClickLister;
    }

    public SettingHomePageDevicesAddMoodsAdapter(List<tbl_Mood> data, Context context) {
        super(R.layout.item_add_mood_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Mood item) {

        ImageView ivIcon = helper.itemView.findViewById(R.id.ivMoodListIcon);
        TextView tvName = helper.itemView.findViewById(R.id.tvMoodListName);
        LinearLayout llDelete = helper.itemView.findViewById(R.id.llMoodListDelete);
        RelativeLayout rlParent = helper.itemView.findViewById(R.id.rlAddMoodItem);

        // Set only on the first bind of each view. When clicked, the lambda reads the adapter
        // position, skips -1, and calls the delete listener only if one has been set.
        if (!llDelete.hasOnClickListeners()) {
            llDelete.setOnClickListener(view -> {
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(view, helper.getAdapterPosition());
                }
            });
        }

        // Replaced on every bind so the lambda refers to this holder. Returning false leaves the
        // long press unconsumed.
        rlParent.setOnLongClickListener(view -> {
            mOnLongClickLister.onLongClick(view, helper.getAdapterPosition());
            return false;
        });


        String currentIconName = item.getMoodIconName();
        // getIdentifier maps the stored name to a drawable ID in the app package, so the name must
        // match a drawable resource name, without extension.
        int drawableId = context.getResources().getIdentifier(currentIconName, "drawable", context.getApplicationContext().getPackageName());
        ivIcon.setImageResource(drawableId);

        tvName.setText(item.getMoodName());

    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void addData(List<tbl_Mood> data) {
        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    public interface OnLongClickLister {
        void onLongClick(View view, int position);
    }
}
