/*
 * Binds each health sensor record to a row that shows its remark as the name. Each row has a
 * delete area and a whole-row long-press, and both report the row's adapter position to listeners
 * set by the caller. The backing list is the one passed to the constructor. clearData and addData
 * change that list in place and then tell the view to refresh.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;

import java.util.List;

public class SettingHomePageDevicesAddHealthSensorAdapter extends BaseQuickAdapter<tbl_HealthSensor, BaseViewHolder> {
    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
    }

    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.mOnLongClickLister = onLongClickLister;
    }

    public SettingHomePageDevicesAddHealthSensorAdapter(List<tbl_HealthSensor> mData) {
        super(R.layout.item_room_setting_add_health_sensor_list, mData);

    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_HealthSensor item) {

        TextView tvName = helper.itemView.findViewById(R.id.tvHealthSensorListName);
        LinearLayout llDelete = helper.itemView.findViewById(R.id.llHealthSensorListDelete);
        RelativeLayout rlParent = helper.itemView.findViewById(R.id.rlAddHealthSensorItem);

        // The delete listener is attached only on the first bind of each recycled view. The lambda
        // reads helper.getAdapterPosition() when the click happens, so it still reports the row
        // the view shows after rebinding.
        if (!llDelete.hasOnClickListeners()) {
            llDelete.setOnClickListener(view -> {
                // -1 is RecyclerView's no-position value, seen while a row is being removed or is
                // not yet laid out, and the click is dropped in that case.
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(view, helper.getAdapterPosition());
                }
            });
        }

        rlParent.setOnLongClickListener(view -> {
            mOnLongClickLister.onLongClick(view, helper.getAdapterPosition());
            // Returning false leaves the long press unconsumed.
            return false;
        });

        tvName.setText(item.getHealthSensorRemark());

    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void addData(List<tbl_HealthSensor> data) {
        if (data != null) {
            getData().addAll(data);
            // Marks the whole list as changed, from position 0 up to the new size. With 3 rows and
            // 2 added, that is 5 positions starting at 0.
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
