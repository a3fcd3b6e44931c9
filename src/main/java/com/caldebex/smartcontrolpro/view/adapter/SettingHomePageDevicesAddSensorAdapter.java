/*
 * Binds each sensor record to a row with its remark as the name and an icon, plus a delete area
 * and a whole-row long-press. Both report the row's adapter position to listeners set by the
 * caller. The icon comes from the drawable name stored on the record when there is one, and
 * otherwise from a fixed drawable chosen by sensor type. clearData and addData edit the passed-in
 * list in place and redraw the whole list.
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
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.List;

public class SettingHomePageDevicesAddSensorAdapter extends BaseQuickAdapter<tbl_Sensor, BaseViewHolder> {
    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;
    private Context context;

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
    }

    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.mOnLongClickLister = onLongClickLister;
    }

    public SettingHomePageDevicesAddSensorAdapter(List<tbl_Sensor> data, Context mContext) {
        super(R.layout.item_room_setting_add_sensor_list, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Sensor item) {

        ImageView ivIcon = helper.itemView.findViewById(R.id.ivSensorListIcon);
        TextView tvName = helper.itemView.findViewById(R.id.tvSensorListName);
        LinearLayout llDelete = helper.itemView.findViewById(R.id.llSensorListDelete);
        RelativeLayout rlParent = helper.itemView.findViewById(R.id.rlAddSensorItem);

        // Added only when the recycled view has no click listener yet. At click time the lambda
        // reads the current adapter position, drops -1, and calls the delete listener only if one
        // is set.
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

        // Returns false, so this handler does not consume the long press.
        rlParent.setOnLongClickListener(view -> {
            mOnLongClickLister.onLongClick(view, helper.getAdapterPosition());
            return false;
        });

        tvName.setText(item.getSensorRemark());

        // A non-empty stored icon name wins: a record with an icon name set uses that drawable,
        // whatever its sensor type.
        if (!StringUtils.isEmpty(item.getIconName())) {
            // Looks the stored name up as a drawable in this Context's package.
            int drawableId = context.getResources().getIdentifier(item.getIconName(), "drawable", context.getPackageName());
            ivIcon.setImageResource(drawableId);
        } else {
            // With no stored icon name, types 1 to 6 each pick the matching sensor_0N drawable, so
            // type 3 shows sensor_03. Any other type sets no image in this method.
            switch (item.getSensorType()) {
                case 1:
                    ivIcon.setImageResource(R.drawable.sensor_01);
                    break;
                case 2:
                    ivIcon.setImageResource(R.drawable.sensor_02);
                    break;
                case 3:
                    ivIcon.setImageResource(R.drawable.sensor_03);
                    break;
                case 4:
                    ivIcon.setImageResource(R.drawable.sensor_04);
                    break;
                case 5:
                    ivIcon.setImageResource(R.drawable.sensor_05);
                    break;
                case 6:
                    ivIcon.setImageResource(R.drawable.sensor_06);
                    break;
            }

        }

    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void addData(List<tbl_Sensor> data) {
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
