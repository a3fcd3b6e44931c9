/*
 * Fills each item_room_music_list row with a USB track's index, folder name and music name.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.UsbMusicListEntity;

import java.util.List;

public class RoomMusicUsbAdapter extends BaseQuickAdapter<UsbMusicListEntity, BaseViewHolder> {

    public RoomMusicUsbAdapter(List<UsbMusicListEntity> data) {
        super(R.layout.item_room_music_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UsbMusicListEntity entity) {
        // The int index is wrapped in String.valueOf so setText shows the number rather than
        // treating it as a string resource id.
        holder.setText(R.id.tvRoomMusicListNo, String.valueOf(entity.getIndex()));
        holder.setText(R.id.tvRoomMusicListFolder, entity.getFolderName());
        holder.setText(R.id.tvRoomMusicListMusicName, entity.getMusicName());
    }
}
