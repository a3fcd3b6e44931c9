package com.tuya.smart.panel.i18n;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.androiddefaultpanel.base.view.item.TuyaDefaultPanelItemSwitch;

public class SwitchViewHolder extends RecyclerView.ViewHolder {
    public SwitchViewHolder(TuyaDefaultPanelItemSwitch itemView) {
        super(itemView);
    }
}
