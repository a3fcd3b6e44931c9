/*
 * Fills the nested list inside each audio-device row with that device's slaves, showing each
 * slave's name and IP address.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.AudioSlaveListEntity;

import java.util.List;

public class SettingUpnpItemAdapter extends BaseQuickAdapter<AudioSlaveListEntity.SlaveListDTO, BaseViewHolder> {
    public SettingUpnpItemAdapter(List<AudioSlaveListEntity.SlaveListDTO> slave_list) {
        super(R.layout.item_setting_upnp_item, slave_list);
    }

    /**
     * Only sets the two texts. The row has no click handling, so the nested list is display-only.
     */
    @Override
    protected void convert(BaseViewHolder helper, AudioSlaveListEntity.SlaveListDTO item) {
        TextView tvUpnpAudioItem = helper.itemView.findViewById(R.id.tvUpnpAudioItem);
        TextView tvUpnpAudioIpItem = helper.itemView.findViewById(R.id.tvUpnpAudioIpItem);
        tvUpnpAudioItem.setText(item.getName());
        tvUpnpAudioIpItem.setText(item.getIp());
    }
}
