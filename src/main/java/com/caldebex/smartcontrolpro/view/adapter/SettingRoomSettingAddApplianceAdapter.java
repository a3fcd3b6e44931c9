/*
 * Lists appliances using each remark as the name and a drawable icon chosen from the stored image
 * name, and forwards delete taps and long presses with the row's position. Delete taps go to an
 * optional listener. The long-press listener is called without a null check, so it must be set
 * before any row is long-pressed. clearData and addData empty or extend the adapter's list and
 * refresh the rows.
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
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;

import java.util.List;

public class SettingRoomSettingAddApplianceAdapter extends BaseQuickAdapter<tbl_Appliance, BaseViewHolder> {
    private Context context;
    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;


    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setOnLongClickLister(OnLongClickLister mOnLongClickLister) {
        this.mOnLongClickLister = mOnLongClickLister;
    }

    public SettingRoomSettingAddApplianceAdapter(List<tbl_Appliance> list, Context context) {
        super(R.layout.item_room_setting_add_appliance_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, tbl_Appliance item) {
        ImageView ivApplianceListIcon = holder.itemView.findViewById(R.id.ivApplianceListIcon);
        TextView tvApplianceListName = holder.itemView.findViewById(R.id.tvApplianceListName);
        LinearLayout llApplianceListDelete = holder.itemView.findViewById(R.id.llApplianceListDelete);
        RelativeLayout rlAddApplianceItem = holder.itemView.findViewById(R.id.rlAddApplianceItem);

        tvApplianceListName.setText(item.getApplianceRemark());
        // The delete listener is attached once per recycled view. It reads the holder's position
        // at click time, so it stays correct when the view is bound to another item.
        if (!llApplianceListDelete.hasOnClickListeners()) {
            llApplianceListDelete.setOnClickListener(v -> {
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
        rlAddApplianceItem.setOnLongClickListener(v -> {
            mOnLongClickLister.onLongClick(v, holder.getAdapterPosition());
            return false;
        });
        String picName = "";
        // Maps each image name and its "_s" variant to the base drawable; for example,
        // "appliance_4_s" becomes "appliance_4". Any other name falls back to "appliance_0", and a
        // null image name makes the switch throw.
        switch (item.getApplianceImageName()) {
            case "appliance_0":
            case "appliance_0_s":
                picName = "appliance_0";
                break;
            case "appliance_1":
            case "appliance_1_s":
                picName = "appliance_1";
                break;
            case "appliance_2":
            case "appliance_2_s":
                picName = "appliance_2";
                break;
            case "appliance_3":
            case "appliance_3_s":
                picName = "appliance_3";
                break;
            case "appliance_4":
            case "appliance_4_s":
                picName = "appliance_4";
                break;
            case "appliance_5":
            case "appliance_5_s":
                picName = "appliance_5";
                break;
            case "appliance_6":
            case "appliance_6_s":
                picName = "appliance_6";
                break;
            case "appliance_7":
            case "appliance_7_s":
                picName = "appliance_7";
                break;
            case "appliance_8":
            case "appliance_8_s":
                picName = "appliance_8";
                break;
            case "appliance_9":
            case "appliance_9_s":
                picName = "appliance_9";
                break;
            default:
                picName = "appliance_0";
                break;
        }
        // Looks the drawable up by name in the application's package.
        ivApplianceListIcon.setImageResource(context.getResources().getIdentifier(picName,
                "drawable", context.getApplicationContext().getPackageName()));
    }

    /**
     * Empties the adapter's list and rebinds all rows.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. After appending, every row from 0 to the new size is notified as
     * changed rather than inserted, so existing rows are rebound too.
     */
    public void addData(List<tbl_Appliance> list) {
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
