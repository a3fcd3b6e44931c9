/*
 * Shows a numbered list of tracks with folder and title; tapping a row looks up the audio device
 * of the track's room and sends it a play command for that folder and track.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Music;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;

import java.util.List;

public class RoomMusicAdapter extends BaseQuickAdapter<tbl_Music, BaseViewHolder> {

    public RoomMusicAdapter(List<tbl_Music> data) {
        super(R.layout.item_room_music_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Music item) {

        LinearLayout llItemRoomMusicList = helper.itemView.findViewById(R.id.llItemRoomMusicList);
        // The number shown is the position plus one, so the first row reads 1.
        helper.setText(R.id.tvRoomMusicListNo, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tvRoomMusicListFolder, item.getFolderName());
        helper.setText(R.id.tvRoomMusicListMusicName, item.getMusicName());

        llItemRoomMusicList.setOnClickListener(v -> {
            // Does nothing on this tap unless isFastClick returns true.
            if (TimeSixUtils.getInstance().isFastClick()) {
                // The room's audio device is looked up by the track's room ID, converted to Long
                // through its string form.
                tbl_Audio actualData = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(item.getRoomID())));
                // Sets the shared static CurrentUdpState.isAudioType to 11 before the request goes
                // out.
                CurrentUdpState.isAudioType = 11;
                // The payload is 0x09 followed by the folder ID and the music ID, each cast to
                // byte and so limited to its low 8 bits.
                byte[] dataFen = new byte[]{(byte) 0x09, (byte) item.getFolderID(), (byte) item.getMusicID()};
                Logger.d("===onHomeCmdEventData======RoomMusicListFragment===播放的音乐是===========" + "第==" + item.getFolderID() + "==文件夹的第==" + item.getMusicID() + "==首歌====getSubnetID==" + actualData.getSubnetID() + "==getDeviceID==" + actualData.getDeviceID());
                // The subnet and device IDs from the audio row are also cast to byte before
                // sending.
                UdpClient.getInstance().getAudioBaseData((byte) actualData.getSubnetID(), (byte) actualData.getDeviceID(), dataFen);
            }
        });

    }


}
