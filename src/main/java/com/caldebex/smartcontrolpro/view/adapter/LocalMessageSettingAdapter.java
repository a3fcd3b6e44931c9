/*
 * Shows local message settings as numbered rows, each with its message text and an icon looked up
 * by name among the app's drawables. Row taps go to the listener given to setOnControlLister,
 * which has to be set before any row can be tapped, since it is called directly.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;

import java.util.List;

public class LocalMessageSettingAdapter extends BaseQuickAdapter<LocalMessageSettingEntity, BaseViewHolder> {

    private final Context context;
    private OnControlLister mOnControlLister;

    public void setOnControlLister(OnControlLister onControlLister) {
        mOnControlLister = onControlLister;
    }

    public LocalMessageSettingAdapter(List<LocalMessageSettingEntity> data, Context context) {
        super(R.layout.item_fragment_local_message_setting, data);
        this.context = context;
    }


    @Override
    protected void convert(final BaseViewHolder viewHolder, final LocalMessageSettingEntity entity) {

        LinearLayout llLocalMessageSetting = viewHolder.itemView.findViewById(R.id.llLocalMessageSetting);
        TextView tvLocalMessageSettingNo = viewHolder.itemView.findViewById(R.id.tvLocalMessageSettingNo);
        TextView tvLocalMessageSetting = viewHolder.itemView.findViewById(R.id.tvLocalMessageSetting);
        ImageView ivLocalMessageSetting = viewHolder.itemView.findViewById(R.id.ivLocalMessageSetting);

        // The number comes from the adapter position, 1-based, e.g. position 0 shows "NO.1".
        tvLocalMessageSettingNo.setText("NO." + (viewHolder.getAdapterPosition() + 1));
        tvLocalMessageSetting.setText(entity.getMessageContent());
        // getIdentifier searches the drawable resources of the app package for the entity's icon
        // name; when no match exists it returns 0.
        ivLocalMessageSetting.setImageResource(context.getResources().getIdentifier(entity.getIconName(),
                "drawable", context.getApplicationContext().getPackageName()));
        llLocalMessageSetting.setOnClickListener(v -> {
            // The position is read at tap time and taps are dropped while it is -1, i.e. while the
            // holder is not bound to a position.
            if (viewHolder.getAdapterPosition() == -1) return;
            mOnControlLister.onControl(viewHolder.getAdapterPosition());
        });
    }

    public interface OnControlLister {
        void onControl(int position);
    }

}
