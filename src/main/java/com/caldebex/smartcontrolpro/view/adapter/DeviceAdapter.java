/*
 * Binds each device setting to a row of the device list layout, showing its title in the text view
 * and its image setting in the image view.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.SettingEntity;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<SettingEntity, BaseViewHolder> {
    public DeviceAdapter(List<SettingEntity> data) {
        super(R.layout.item_fragment_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingEntity item) {
        TextView tvDevice = helper.itemView.findViewById(R.id.tvDevice);
        ImageView ivDevice = helper.itemView.findViewById(R.id.ivDevice);
        tvDevice.setText(item.getTitle());
        // The image setting is passed on as a resource id, so it must be the id of a drawable.
        ivDevice.setImageResource(item.getImageSetting());
    }
}
