/*
 * Binds each light record to a row showing its on-state icon, its remark as the name and, for
 * light type 0, a control icon. Each row also has a delete area and a row long-press, and both
 * report the adapter position to listeners set by the caller. clearData and both addData overloads
 * change the passed-in list in place, then send a refresh notice.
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

public class SettingHomePageDevicesAddLightAdapter extends BaseQuickAdapter<tbl_Light,BaseViewHolder> {

    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;
    private Context context;

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
    }

    public void setmOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.mOnLongClickLister = onLongClickLister;
    }

    public SettingHomePageDevicesAddLightAdapter(List<tbl_Light> data, Context context) {
        super(R.layout.item_add_light_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Light item) {

        ImageView ivIcon = helper.itemView.findViewById(R.id.ivLightListIcon);
        TextView tvName = helper.itemView.findViewById(R.id.tvLightListName);
        ImageView ivType = helper.itemView.findViewById(R.id.ivLightListType);
        LinearLayout llDelete = helper.itemView.findViewById(R.id.llLightListDelete);
        RelativeLayout rlParent = helper.itemView.findViewById(R.id.rlAddLightItem);

        // Attached once per recycled view. The lambda reads the holder's position at click time,
        // so it stays correct after rebinding, and clicks at position -1 (no position) are
        // ignored.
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

        rlParent.setOnLongClickListener(view -> {
            mOnLongClickLister.onLongClick(view, helper.getAdapterPosition());
            return false;
        });

        // Turns the icon name stored on the record into a drawable resource ID in the app package,
        // using the Context given to the constructor, so the icon comes from data rather than a
        // fixed resource.
        int drawableId_opening = context.getResources().getIdentifier(item.getIconNameOfLightOn(), "drawable", context.getApplicationContext().getPackageName());
        ivIcon.setImageResource(drawableId_opening);

        tvName.setText(item.getLightRemark());

        // Only type 0 sets the type icon; for any other type this method sets nothing on ivType.
        if (item.getLightType() == 0) {
            ivType.setImageResource(R.drawable.icon_light_control_on);
        }

    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the library's single-item add. It appends one light, then marks positions 0 through
     * the new last index as changed.
     */
    @Override
    public void addData(tbl_Light data) {
        if (data != null) {
            getData().add(data);
            notifyItemRangeChanged(0, getData().size());
        }
    }

    public void addData(List<tbl_Light> data) {
        if (data != null) {
            getData().addAll(data);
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
