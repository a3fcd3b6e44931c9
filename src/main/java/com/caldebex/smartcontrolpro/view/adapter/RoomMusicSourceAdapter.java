/*
 * Shows each music source's title and image in item_room_music_source rows. The image name decides
 * where the picture comes from: a local drawable resource or a network load through GlideUtils.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MusicSourceEntity;
import com.caldebex.smartcontrolpro.util.GlideUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.List;

public class RoomMusicSourceAdapter extends BaseQuickAdapter<MusicSourceEntity, BaseViewHolder> {

    private Context context;

    public RoomMusicSourceAdapter(List<MusicSourceEntity> data, Context context) {
        super(R.layout.item_room_music_source, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicSourceEntity musicSourceEntity) {
        // String.valueOf turns a null title into the text "null" rather than failing.
        holder.setText(R.id.tvRoomMusicSourceItem, String.valueOf(musicSourceEntity.getTitle()));
        ImageView ivRoomMusicSourceItem = holder.itemView.findViewById(R.id.ivRoomMusicSourceItem);
        // With no image name, the image view is cleared.
        if (!StringUtils.isEmpty(musicSourceEntity.getFileImg())) {
            // Only the text before the first underscore is checked. "icon_radio" splits to "icon",
            // so the whole name is looked up as a drawable in this app's package. getIdentifier
            // returns 0 when no drawable has that name.
            if (musicSourceEntity.getFileImg().split("_")[0].equals("icon")) {
                ivRoomMusicSourceItem.setImageResource(context.getResources().getIdentifier(musicSourceEntity.getFileImg(), "drawable", context.getPackageName()));
            } else {
                // Any other name, for example a URL, is handed to Glide as a network image.
                GlideUtils.getInstance().loadNetworkImg(context, musicSourceEntity.getFileImg(), ivRoomMusicSourceItem);
            }
        } else {
            ivRoomMusicSourceItem.setImageDrawable(null);
        }
    }
}
