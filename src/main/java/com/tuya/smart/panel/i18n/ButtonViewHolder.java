/*
 * RecyclerView holder that only wraps a panel button row, reached through itemView.
 */
package com.tuya.smart.panel.i18n;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.androiddefaultpanel.base.view.item.TuyaDefaultPanelItemButton;

public class ButtonViewHolder extends RecyclerView.ViewHolder {
    public ButtonViewHolder(TuyaDefaultPanelItemButton itemView) {
        super(itemView);
    }
}
