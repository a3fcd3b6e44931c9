/*
 * Backs the room-settings light list, binding each tbl_Light row to an icon, a name and a
 * light-type badge. It reports taps on a row's delete area and long presses on the row to
 * callbacks the host registers through the two setters. The host reads the row position from those
 * callbacks. Data is changed with clearData and the addData overloads, which edit the backing list
 * in place and then refresh the list.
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
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;

import java.util.List;

/**
 * The row layout is fixed in the constructor, and convert runs for each visible row, including
 * recycled ones.
 */
public class SettingRoomSettingAddLightAdapter extends BaseQuickAdapter<tbl_Light, BaseViewHolder> {
    private Context context;
    private SettingRoomSettingAddLightAdapter.OnLongClickLister mOnLongClickLister;
    private SettingRoomSettingAddLightAdapter.OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setmOnLongClickLister(OnLongClickLister mOnLongClickLister) {
        this.mOnLongClickLister = mOnLongClickLister;
    }

    public SettingRoomSettingAddLightAdapter(List<tbl_Light> tbl_lightList, Context context) {
        super(R.layout.item_room_setting_add_light_list, tbl_lightList);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, tbl_Light item) {
        ImageView lightIcon = helper.itemView.findViewById(R.id.ivLightListIcon);
        TextView name = helper.itemView.findViewById(R.id.tvLightListName);
        ImageView lightType = helper.itemView.findViewById(R.id.ivLightListType);
        LinearLayout llDelete = helper.itemView.findViewById(R.id.llLightListDelete);
        RelativeLayout relativeLayout = helper.itemView.findViewById(R.id.rlAddLightItem);

        // Rows are recycled, so the delete listener is attached only once per view. The position
        // is read when the click happens rather than captured at bind time, so a reused view still
        // reports its current row.
        if (!llDelete.hasOnClickListeners()) {
            llDelete.setOnClickListener(v -> {
                // -1 is RecyclerView's "no position" value, seen when the row has been removed or
                // is waiting for layout. The callback is skipped so no caller gets an invalid
                // index.
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
                }
            });
        }

        // This listener is replaced on every bind. Returning false reports the long press as not
        // consumed.
        relativeLayout.setOnLongClickListener(v -> {
            mOnLongClickLister.onLongClick(v, helper.getAdapterPosition());
            return false;
        });

        // The icon is looked up by its drawable name at runtime. getIdentifier returns 0 when no
        // drawable has that name.
        int lightImageId = context.getResources().getIdentifier(item.getIconNameOfLightOn(), "drawable", context.getApplicationContext().getPackageName());
        lightIcon.setImageResource(lightImageId);
        name.setText(item.getLightRemark());
        // Codes 0 and 7 share the on/off badge, and 2 and 6 share the RGB badge. Any code outside
        // 0–7 sets nothing, so the badge keeps whatever image the recycled view last showed.
        switch (item.getLightType()) {
            case 0:
            case 7:
                lightType.setImageResource(R.drawable.icon_light_type_on_or_off);
                break;
            case 1:
                lightType.setImageResource(R.drawable.icon_light_type_adjust);
                break;
            case 2:
            case 6:
                lightType.setImageResource(R.drawable.icon_light_type_rgb);
                break;
            case 3:
                lightType.setImageResource(R.drawable.icon_light_type_upb_l);
                break;
            case 4:
                lightType.setImageResource(R.drawable.icon_light_type_upb_sa);
                break;
            case 5:
                lightType.setImageResource(R.drawable.icon_light_type_upb_sl);
                break;
        }
    }

    /**
     * Empties the list the adapter was built with, then redraws every row.
     */
    public void clearData() {
        this.getData().clear();
        notifyDataSetChanged();
    }

    /**
     * A null item is ignored. The whole range from 0 to the new size is notified as changed, not
     * as inserted, so every row rebinds.
     */
    @Override
    public void addData(tbl_Light item) {
        if (item != null) {
            this.getData().add(item);
            notifyItemRangeChanged(0, this.getData().size());
        }
    }

    /**
     * The list overload uses the same null guard and whole-range refresh as the single-item
     * version.
     */
    public void addData(List<tbl_Light> item) {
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
