/*
 * Binds a list of mode label strings into item_room_music_mode rows and highlights the row whose
 * label matches the play mode code given to the constructor. Each row shows its own string. A
 * switch on the code then picks one label: 1 for "Normal", 2 "Popular", 3 "Classic", 4 "Jazz", 5
 * "Rock". Only the row with that label gets the highlight background and text colour. The code is
 * set only at construction, so showing a different mode needs a new adapter.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;

import java.util.List;

/**
 * 房间 - 音乐播放模式
 */
public class RoomMusicModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Numeric play mode, 1 to 5, that selects which label gets highlighted.
     */
    private int playMode;
    private Context context;

    public RoomMusicModeAdapter(List<String> data, int playMode, Context context) {
        super(R.layout.item_room_music_mode, data);
        this.playMode = playMode;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView tvRoomMusicMode = holder.itemView.findViewById(R.id.tvRoomMusicMode);
        LinearLayout llRoomMusicMode = holder.itemView.findViewById(R.id.llRoomMusicMode);
        tvRoomMusicMode.setText(String.valueOf(s));

        Logger.d("playMode===" + playMode + "=====" + s);
        // Any other code, such as 0 or 6, matches no case, so no row is highlighted.
        switch (playMode) {
            case 1:
                // The label comparison is exact and case-sensitive, so "normal" would not match
                // code 1.
                if (s.equals("Normal")) {
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
                break;
            case 2:
                if (s.equals("Popular")) {
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
                break;
            case 3:
                if (s.equals("Classic")) {
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
                break;
            case 4:
                if (s.equals("Jazz")) {
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
                break;
            case 5:
                if (s.equals("Rock")) {
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
                break;
            default:
                break;
        }
    }
}
