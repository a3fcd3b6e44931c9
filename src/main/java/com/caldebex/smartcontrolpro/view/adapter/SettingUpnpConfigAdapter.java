/*
 * Lists the Wi-Fi access points from an UpnpWifiEntity, one text row per entry.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.UpnpWifiEntity;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.List;

public class SettingUpnpConfigAdapter extends BaseQuickAdapter<UpnpWifiEntity.Aplist, BaseViewHolder> {

    public SettingUpnpConfigAdapter(List<UpnpWifiEntity.Aplist> aplistList) {
        super(R.layout.item_setting_config_upnp, aplistList);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpnpWifiEntity.Aplist item) {
        TextView tvUpnpItem = helper.itemView.findViewById(R.id.tvUpnpItem);
        // The SSID is passed through StringUtils.toStringHex2 before display instead of being
        // shown as received.
        tvUpnpItem.setText(StringUtils.toStringHex2(item.getSsid()));
    }
}
