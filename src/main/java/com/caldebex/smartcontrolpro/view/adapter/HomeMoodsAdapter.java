/*
 * Binds moods to tiles with a name and an icon looked up by name. The lit icon marks the mood
 * whose ID is stored under "home_moods_state" in Hawk, and the other tiles use the "_ss" variant.
 * A tapped tile is also lit on the next redraw through the moodId and isVis pair, which the click
 * handler sets and convert consumes. Taps report the room and mood IDs to the listener and then
 * redraw every row.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;

import java.util.List;

public class HomeMoodsAdapter extends BaseQuickAdapter<tbl_Mood, BaseViewHolder> {

    /**
     * ID of the last tapped mood, compared with each bound mood while isVis is true.
     */
    private int moodId = 0;
    private boolean isVis = false;
    private Context context;

    public HomeMoodsAdapter(List<tbl_Mood> data, Context context) {
        super(R.layout.item_home_moods, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Mood item) {
        final LinearLayout llHomeMoodsItem = helper.itemView.findViewById(R.id.llHomeMoodsItem);
        final TextView tvHomeMoodsItem = helper.itemView.findViewById(R.id.tvHomeMoodsItem);
        final ImageView ivHomeMoodsItem = helper.itemView.findViewById(R.id.ivHomeMoodsItem);


        String moodIconName = item.getMoodIconName();
        if (Hawk.contains("home_moods_state")) {
            // The stored value must be an Integer, and the mood ID is compared through its string
            // form. With the icon name "calm", a match shows "calm" and any other case shows
            // "calm_ss".
            boolean moodState = ((Integer) Hawk.get("home_moods_state")).intValue() == Integer.valueOf(item.getMoodID().toString()).intValue();
            if (moodState) {
                int imgResource = context.getResources().getIdentifier(moodIconName, "drawable", context.getApplicationContext().getPackageName());
                ivHomeMoodsItem.setImageResource(imgResource);
            } else {
                int imgSSResource = context.getResources().getIdentifier(moodIconName + "_ss", "drawable", context.getApplicationContext().getPackageName());
                ivHomeMoodsItem.setImageResource(imgSSResource);

            }
        } else {
            // 不存在-》这先初始状态
            int imgSSResource = context.getResources().getIdentifier(moodIconName + "_ss", "drawable", context.getApplicationContext().getPackageName());
            ivHomeMoodsItem.setImageResource(imgSSResource);
        }
        tvHomeMoodsItem.setText(item.getMoodName());

        // isVis is cleared on the first match, so only the first row bound with the tapped ID gets
        // the lit icon from this branch; later rebinds fall back to the stored state.
        if (isVis && moodId == Integer.valueOf(item.getMoodID().toString())) {
            //颜色不同
            Logger.d("home_moods_adapter===第一=====helper.getAdapterPosition()==" + helper.getAdapterPosition());
            isVis = false;
            int imgResource = context.getResources().getIdentifier(moodIconName, "drawable", context.getApplicationContext().getPackageName());
            ivHomeMoodsItem.setImageResource(imgResource);
        }


        llHomeMoodsItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }

            isVis = true;
            moodId = Integer.valueOf(item.getMoodID().toString());
            Logger.d("home_moods_adapter===第二===" + helper.getAdapterPosition());
            // The listener must be set before a tap. It runs before the redraw, so any state it
            // writes before returning is seen when the rows are bound again.
            mOnMoodsItemClickLister.onMoodsItemClick(item.getRoomID(), Integer.valueOf(item.getMoodID().toString()));
            notifyDataSetChanged();
        });
    }

    private OnMoodsItemClickLister mOnMoodsItemClickLister;

    public void setOnMoodsItemClickLister(OnMoodsItemClickLister mOnMoodsItemClickLister) {
        this.mOnMoodsItemClickLister = mOnMoodsItemClickLister;
    }

    public interface OnMoodsItemClickLister {
        void onMoodsItemClick(int roomId, int moodId);
    }

}
