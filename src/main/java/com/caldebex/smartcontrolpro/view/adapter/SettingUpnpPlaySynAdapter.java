/*
 * Drives the sync-device list inside the audio popup. It draws each entry's role as a mark and
 * lets the user toggle entries between checked and unchecked. Toggles change the entries
 * themselves, and the popup's confirm step reads those changes back through getData.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.AudioPlaySynEntity;

import java.util.List;

public class SettingUpnpPlaySynAdapter extends BaseQuickAdapter<AudioPlaySynEntity, BaseViewHolder> {
    public SettingUpnpPlaySynAdapter(List<AudioPlaySynEntity> audioPlaySynEntityList) {
        super(R.layout.item_setting_upnp_play_syn_item, audioPlaySynEntityList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioPlaySynEntity item) {
        TextView tvPlaySynItem = helper.itemView.findViewById(R.id.tvUpnpPlaySynItem);
        ImageView ivPlaySynItem = helper.itemView.findViewById(R.id.ivUpnpPlaySynItem);
        tvPlaySynItem.setText(item.getName());
        // 0 hides the mark but keeps its space, used for the tapped device. 1 is checked and 2 is
        // unchecked. Any other value leaves the view as it was last bound.
        switch (item.getDeviceType()) {
            case 0:
                ivPlaySynItem.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivPlaySynItem.setVisibility(View.VISIBLE);
                ivPlaySynItem.setImageResource(R.drawable.icon_checked_true);
                break;
            case 2:
                ivPlaySynItem.setVisibility(View.VISIBLE);
                ivPlaySynItem.setImageResource(R.drawable.icon_checked_false);
                break;
        }
        // Tapping switches type 1 to 2 and any other type to 1, updating the item and the image
        // directly. No notify is issued, so the confirm step sees the change through the shared
        // item objects.
        ivPlaySynItem.setOnClickListener(view -> {
            if (item.getDeviceType()==1) {
                item.setDeviceType(2);
                ivPlaySynItem.setImageResource(R.drawable.icon_checked_false);
            } else {
                item.setDeviceType(1);
                ivPlaySynItem.setImageResource(R.drawable.icon_checked_true);
            }
        });
    }
}
