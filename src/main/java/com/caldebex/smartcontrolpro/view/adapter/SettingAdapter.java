/*
 * Renders settings menu rows with a title and icon. The extra bottom text appears only on the last
 * row, and only after setVersion(true).
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.SettingEntity;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingEntity, BaseViewHolder> {

    private boolean isVersion = false;

    public SettingAdapter(List<SettingEntity> settingList) {
        super(R.layout.item_fragment_setting, settingList);
    }

    /**
     * This does not refresh the list. Rows already on screen change only after the caller notifies
     * the adapter.
     */
    public void setVersion(boolean version) {
        isVersion = version;
    }

    @Override
    protected void convert(BaseViewHolder holder, SettingEntity entity) {
        TextView tvSettingBot = holder.itemView.findViewById(R.id.tvSettingBot);
        TextView tvSetting = holder.itemView.findViewById(R.id.tvSetting);
        ImageView ivSetting = holder.itemView.findViewById(R.id.ivSetting);

        tvSetting.setText(entity.getTitle());
        ivSetting.setImageResource(entity.getImageSetting());

        // With six items, only adapter position 5 can show the text, and only while isVersion is
        // true.
        if (holder.getAdapterPosition() == getData().size() - 1 && isVersion) {
            tvSettingBot.setVisibility(View.VISIBLE);
        } else {
            tvSettingBot.setVisibility(View.GONE);
        }
    }
}
