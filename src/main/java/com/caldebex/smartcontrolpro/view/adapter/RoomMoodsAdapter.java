/*
 * Renders a room's moods as icon and name, using the plain icon for the selected mood and the
 * "_ss" variant for the rest. The selection comes from the mood ID stored in Hawk under
 * "room_moods_state_<roomID>", together with a one-shot flag set on click. A click records the
 * mood, tells the listener and rebinds every row, so the clicked mood shows as selected even
 * before the stored state is updated.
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

public class RoomMoodsAdapter extends BaseQuickAdapter<tbl_Mood, BaseViewHolder> {

    private Context context;
    private int currentRoomID;
    private OnMoodsItemClickLister mOnMoodsItemClickLister;
    /**
     * Mood ID of the last click, used together with isVis to highlight that mood on the next
     * rebind.
     */
    private int moodId = 0;
    /**
     * Set by a click and cleared by the first bound row whose mood ID matches moodId, so the
     * forced highlight applies once.
     */
    private boolean isVis = false;

    public interface OnMoodsItemClickLister {
        void onMoodsItemClick(int pos, int roomId, int moodId);
    }

    public void setOnMoodsItemClickLister(OnMoodsItemClickLister mOnMoodsItemClickLister) {
        this.mOnMoodsItemClickLister = mOnMoodsItemClickLister;
    }

    public RoomMoodsAdapter(List<tbl_Mood> data, Context context, int currentRoomID) {
        super(R.layout.item_home_moods, data);
        this.context = context;
        this.currentRoomID = currentRoomID;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Mood item) {
        LinearLayout llItem = helper.itemView.findViewById(R.id.llHomeMoodsItem);
        TextView tvHomeMoodsItem = helper.itemView.findViewById(R.id.tvHomeMoodsItem);
        ImageView ivHomeMoodsItem = helper.itemView.findViewById(R.id.ivHomeMoodsItem);
        String iconName = item.getMoodIconName();

        //MoodsSelectedIcon
        if (Hawk.contains("room_moods_state_" + currentRoomID)) {
            // The stored int is compared with the mood ID parsed from its string form. For
            // example, a stored 3 selects the row whose getMoodID() prints "3".
            if ((int) Hawk.get("room_moods_state_" + currentRoomID) == Integer.valueOf(item.getMoodID().toString())) {
                ivHomeMoodsItem.setImageResource(context.getResources().getIdentifier(iconName, "drawable", context.getApplicationContext().getPackageName()));
            } else {
                ivHomeMoodsItem.setImageResource(context.getResources().getIdentifier(iconName + "_ss", "drawable", context.getApplicationContext().getPackageName()));
            }
        } else {
            ivHomeMoodsItem.setImageResource(context.getResources().getIdentifier(iconName + "_ss", "drawable", context.getApplicationContext().getPackageName()));
        }
        tvHomeMoodsItem.setText(item.getMoodName());

        // Overrides the Hawk-based icon only on the rebind that follows a click; after it clears
        // the flag, later binds fall back to Hawk alone.
        if (isVis && (moodId == Integer.valueOf(item.getMoodID().toString()))) {
            Logger.d("home_moods_adapter===第一=====helper.getAdapterPosition()==" + helper.getAdapterPosition());
            isVis = false;
            ivHomeMoodsItem.setImageResource(context.getResources().getIdentifier(iconName, "drawable", context.getApplicationContext().getPackageName()));
        }

        llItem.setOnClickListener(v -> {
            //防止删除导致该条数据找不到报错
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            isVis = true;
            moodId = Integer.valueOf(item.getMoodID().toString());
            Logger.d("home_moods_adapter===第二===" + helper.getAdapterPosition());
            // The room ID is taken from the mood item, not from currentRoomID.
            mOnMoodsItemClickLister.onMoodsItemClick(helper.getAdapterPosition(), item.getRoomID(), Integer.valueOf(item.getMoodID().toString()));
            // Rebinds every row so the previously highlighted mood goes back to its "_ss" icon and
            // the clicked one shows its plain icon.
            notifyDataSetChanged();
        });

    }


}
