/*
 * Binds each AudioEntity to a row that shows one of two panels. Music type 0 shows five source
 * icons, and music type 2 shows four mode icons. Both share a lower area with the time, seek bar,
 * previous/play/next buttons and volume bar. Taps on a type-0 row build small byte payloads and
 * send them through UdpClient, writing CurrentUdpState.isAudioType before each send. Taps on a
 * type-2 row go to the two listener interfaces along with the row's adapter position. Two
 * self-reposting one-second tasks advance the current time of playing rows and call
 * notifyItemChanged, so convert redraws the row and re-arms the task.
 */
package com.caldebex.smartcontrolpro.view.adapter.device;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.device.AudioEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;

import java.util.List;

/**
 * @ClassName AudioAdapter
 * @Description 音频界面adapter
 */

public class AudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    /**
     * Called directly by the previous, play, next and volume controls of music-type-2 rows, so it
     * must be set through setOnWifiRequestLister before those controls are used.
     */
    private OnWifiRequestLister mOnWifiRequestLister ;
    /**
     * Called directly by the four mode icons of music-type-2 rows, so it must be set through
     * setOnWifiPlayerTypeLister before those icons are tapped.
     */
    private OnWifiPlayerTypeLister mOnWifiPlayerTypeLister;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * runnablePlayProgress and its notifyItemChanged calls run on that thread.
     */
    public Handler handlerPlayProgress = new Handler() ;
    public Runnable runnablePlayProgress = new Runnable() {
        @Override
        public void run() {
            // Walks every row in the data each second, not only visible ones. A row advances only
            // while its current time is not past its total, its status is non-zero and its music
            // type is 0. With a total of 180 the count goes 179, 180, 181, then stops because 180
            // >= 181 fails. Audio type is not checked here, only in convert when deciding whether
            // to post.
            for (int i = 0; i < getData().size(); i++) {
                AudioEntity audioEntity =getData().get(i) ;
                Logger.d("===AudioFragment======Time==="+(audioEntity.getMusicAllTime() >= audioEntity.getMusicCurTime())) ;
                Logger.d("===AudioFragment======getStatus==="+(audioEntity.getStatus() != 0)) ;
                if(audioEntity.getMusicAllTime() >= audioEntity.getMusicCurTime() && audioEntity.getStatus() != 0 && audioEntity.getMusicType() == 0) {
                    Logger.d("===AudioFragment======getMusicCurTime===1==="+audioEntity.getMusicCurTime()) ;
                    audioEntity.setMusicCurTime(audioEntity.getMusicCurTime() + 1);
                    Logger.d("===AudioFragment======getMusicCurTime===1==="+audioEntity.getMusicCurTime()) ;
                    // Rebinds this row so convert redraws the time text and seek bar from the new
                    // value; for a playing SD or USB row that rebind also removes and reposts this
                    // task.
                    notifyItemChanged(i);
                }
            }
            // Reposts unconditionally, so once started the tick keeps firing every second even
            // when no row matches; the only removeCallbacks calls in this class sit in convert
            // right before a fresh post.
            handlerPlayProgress.postDelayed(this, 1000);
        }
    };

    /**
     * Same pattern as the pair above but limited to music type 2, so type-2 rows count up on their
     * own handler independently of type-0 rows.
     */
    public Handler handlerPlayType2Progress = new Handler() ;
    public Runnable runnablePlayType2Progress = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < getData().size(); i++) {
                AudioEntity audioEntity =getData().get(i) ;
                Logger.d("===AudioFragment======Time==="+(audioEntity.getMusicAllTime() >= audioEntity.getMusicCurTime())) ;
                Logger.d("===AudioFragment======getStatus==="+(audioEntity.getStatus() != 0)) ;
                if(audioEntity.getMusicAllTime() >= audioEntity.getMusicCurTime() && audioEntity.getStatus() != 0 && audioEntity.getMusicType() == 2){
                    Logger.d("===AudioFragment======getMusicCurTime===1==="+audioEntity.getMusicCurTime()) ;
                    audioEntity.setMusicCurTime(audioEntity.getMusicCurTime() + 1);
                    Logger.d("===AudioFragment======getMusicCurTime===1==="+audioEntity.getMusicCurTime()) ;
                    notifyItemChanged(i);
                }
            }
            // Reposts itself unconditionally, as the music-type-0 tick does.
            handlerPlayType2Progress.postDelayed(this, 1000);
        }
    };

    public void setOnWifiRequestLister(OnWifiRequestLister onWifiRequestLister){
        this.mOnWifiRequestLister = onWifiRequestLister ;
    }

    public void setOnWifiPlayerTypeLister(OnWifiPlayerTypeLister onWifiPlayerTypeLister){
        this.mOnWifiPlayerTypeLister = onWifiPlayerTypeLister ;
    }

    /**
     * Every row inflates item_fragment_device_audio; the ticks read and change rows through
     * getData().
     */
    public AudioAdapter(List<AudioEntity> data) {
        super(R.layout.item_fragment_device_audio, data);
    }

    /*音频布局界面*/
    @Override
    protected void convert(BaseViewHolder helper, AudioEntity item) {
        // Each bind looks up all views again and resets visibility, text, icons and listeners,
        // because a recycled holder keeps whatever the previous row set.
        TextView tvRoomName = helper.itemView.findViewById(R.id.tvDeviceAudioRoomName) ;
        LinearLayout llMusicBase = helper.itemView.findViewById(R.id.llDeviceAudioMusicBase) ;
        ImageView ivMusicSd = helper.itemView.findViewById(R.id.ivDeviceAudioMusicSD) ;
        ImageView ivMusicUsb = helper.itemView.findViewById(R.id.ivDeviceAudioMusicUSB) ;
        ImageView ivMusicFm = helper.itemView.findViewById(R.id.ivDeviceAudioMusicFM) ;
        ImageView ivMusicAux1 = helper.itemView.findViewById(R.id.ivDeviceAudioMusicAux1) ;
        ImageView ivMusicAux2 = helper.itemView.findViewById(R.id.ivDeviceAudioMusicAux2) ;

        LinearLayout llMusicWifi = helper.itemView.findViewById(R.id.llDeviceAudioMusicWifi) ;
        ImageView ivMusicModeLane = helper.itemView.findViewById(R.id.ivDeviceAudioMusicModeLine) ;
        ImageView ivMusicModeBluetooth = helper.itemView.findViewById(R.id.ivDeviceAudioMusicModeBluetooth) ;
        ImageView ivMusicModeUsb = helper.itemView.findViewById(R.id.ivDeviceAudioMusicModeUSB) ;
        ImageView ivMusicModeWifi = helper.itemView.findViewById(R.id.ivDeviceAudioMusicModeWifi) ;

        /*下面的进度布局*/
        TextView tvPlayerType = helper.itemView.findViewById(R.id.tvDeviceAudioMusicSource) ;
        TextView tvMusicName = helper.itemView.findViewById(R.id.tvDeviceAudioMusicName) ;
        TextView tvMusicTime = helper.itemView.findViewById(R.id.tvDeviceAudioMusicTime) ;
        SeekBar seekBarMusicTime = helper.itemView.findViewById(R.id.seekBarDeviceAudioMusicBrightness) ;
        ImageView ivMusicLast = helper.itemView.findViewById(R.id.ivDeviceAudioMusicLast) ;
        ImageView ivMusicPlay = helper.itemView.findViewById(R.id.ivDeviceAudioMusicPlay) ;
        ImageView ivMusicNext = helper.itemView.findViewById(R.id.ivDeviceAudioMusicNext) ;
        SeekBar seekBarVolum = helper.itemView.findViewById(R.id.seekBarDeviceAudioMusicVolumeBrightness) ;

        tvRoomName.setText(item.getRoomName()) ;
        // Music type 0 shows the base panel and 2 the Wi-Fi panel; any other value matches no
        // case, leaving both panels and the lower controls as the holder last had them.
        switch (item.getMusicType())
        {
            case 0:
                llMusicBase.setVisibility(View.VISIBLE);
                llMusicWifi.setVisibility(View.GONE);
                // Only a row that posts below removes first, so one tick stays pending however
                // often rows are bound. It is posted again below only while SD or USB is playing.
                if (runnablePlayProgress != null && (item.getAudioType() == 1 || item.getAudioType() == 8) && item.getStatus() != 0){handlerPlayProgress.removeCallbacks(runnablePlayProgress);}

                // Audio type decides which of the five source icons gets its on drawable and which
                // lower controls show. Types 1 and 8 show time, seek bar and all three buttons, 2
                // and 7 keep only play, and 4 keeps only previous and next. A value with no case
                // changes none of these views.
                switch (item.getAudioType())
                {
                    case 1:
                        ivMusicSd.setImageResource(R.drawable.icon_room_music_play_sdcard_on);
                        ivMusicUsb.setImageResource(R.drawable.icon_room_music_play_use_off);
                        ivMusicFm.setImageResource(R.drawable.icon_room_music_play_radio_off);
                        ivMusicAux1.setImageResource(R.drawable.icon_room_music_play_aux_1_off);
                        ivMusicAux2.setImageResource(R.drawable.icon_room_music_play_aux_2_off);

                        tvMusicTime.setVisibility(View.VISIBLE);
                        seekBarMusicTime.setVisibility(View.VISIBLE);
                        ivMusicLast.setVisibility(View.VISIBLE);
                        ivMusicPlay.setVisibility(View.VISIBLE);
                        ivMusicNext.setVisibility(View.VISIBLE);

                        tvPlayerType.setText(item.getMusicSource());
                        tvMusicName.setText(item.getMusicName());
                        // Minutes and seconds with no zero padding: a current time of 125 and a
                        // total of 245 show 2:5/4:5.
                        tvMusicTime.setText(item.getMusicCurTime() / 60 + ":" + item.getMusicCurTime() % 60
                                + "/" + item.getMusicAllTime() / 60 + ":" + item.getMusicAllTime() % 60);

                        // Integer percentage: 45 of 180 gives 45*100/180 = 25. The zero check
                        // avoids division by zero and leaves the previous progress in place when
                        // the total is 0.
                        if (item.getMusicAllTime() != 0){seekBarMusicTime.setProgress(item.getMusicCurTime() * 100 / item.getMusicAllTime());}

                        seekBarVolum.setProgress(item.getVolume());

                        // Status 0 shows the play drawable; any other status shows the stop
                        // drawable, the same rule every branch below uses.
                        if (item.getStatus() == 0){ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_play);}
                        else{ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_stop);}
                        break;
                    case 2:
                        ivMusicSd.setImageResource(R.drawable.icon_room_music_play_sdcard_off);
                        ivMusicUsb.setImageResource(R.drawable.icon_room_music_play_use_off);
                        ivMusicFm.setImageResource(R.drawable.icon_room_music_play_radio_off);
                        ivMusicAux1.setImageResource(R.drawable.icon_room_music_play_aux_1_on);
                        ivMusicAux2.setImageResource(R.drawable.icon_room_music_play_aux_2_off);

                        tvMusicTime.setVisibility(View.INVISIBLE);
                        seekBarMusicTime.setVisibility(View.INVISIBLE);
                        ivMusicLast.setVisibility(View.INVISIBLE);
                        ivMusicPlay.setVisibility(View.VISIBLE);
                        ivMusicNext.setVisibility(View.INVISIBLE);

                        // This source shows no track, so both texts are cleared rather than left
                        // over from a recycled row.
                        tvPlayerType.setText("") ;
                        tvMusicName.setText("") ;

                        if (item.getStatus() == 0){ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_play);}
                        else{ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_stop);}

                        seekBarVolum.setProgress(item.getVolume());
                        break;
                    case 4:
                        ivMusicSd.setImageResource(R.drawable.icon_room_music_play_sdcard_off);
                        ivMusicUsb.setImageResource(R.drawable.icon_room_music_play_use_off);
                        ivMusicFm.setImageResource(R.drawable.icon_room_music_play_radio_on);
                        ivMusicAux1.setImageResource(R.drawable.icon_room_music_play_aux_1_off);
                        ivMusicAux2.setImageResource(R.drawable.icon_room_music_play_aux_2_off);

                        tvMusicTime.setVisibility(View.INVISIBLE);
                        seekBarMusicTime.setVisibility(View.INVISIBLE);
                        // For audio type 4 only previous and next remain, and the click code below
                        // routes them to switchFm instead of switchMusic.
                        ivMusicLast.setVisibility(View.VISIBLE);
                        ivMusicPlay.setVisibility(View.INVISIBLE);
                        ivMusicNext.setVisibility(View.VISIBLE);

                        tvPlayerType.setText(item.getMusicSource());
                        tvMusicName.setText(item.getMusicName());

                        seekBarVolum.setProgress(item.getVolume());

                        if (item.getStatus() == 0){ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_play);}
                        else{ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_stop);}

                        break;
                    case 7:
                        ivMusicSd.setImageResource(R.drawable.icon_room_music_play_sdcard_off);
                        ivMusicUsb.setImageResource(R.drawable.icon_room_music_play_use_off);
                        ivMusicFm.setImageResource(R.drawable.icon_room_music_play_radio_off);
                        ivMusicAux1.setImageResource(R.drawable.icon_room_music_play_aux_1_off);
                        ivMusicAux2.setImageResource(R.drawable.icon_room_music_play_aux_2_on);

                        tvMusicTime.setVisibility(View.INVISIBLE);
                        seekBarMusicTime.setVisibility(View.INVISIBLE);
                        ivMusicLast.setVisibility(View.INVISIBLE);
                        ivMusicPlay.setVisibility(View.VISIBLE);
                        ivMusicNext.setVisibility(View.INVISIBLE);

                        tvPlayerType.setText("") ;
                        tvMusicName.setText("");

                        if (item.getStatus() == 0){ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_play);}
                        else{ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_stop);}

                        seekBarVolum.setProgress(item.getVolume());
                        break;
                    case 8:
                        ivMusicSd.setImageResource(R.drawable.icon_room_music_play_sdcard_off);
                        ivMusicUsb.setImageResource(R.drawable.icon_room_music_play_use_on);
                        ivMusicFm.setImageResource(R.drawable.icon_room_music_play_radio_off);
                        ivMusicAux1.setImageResource(R.drawable.icon_room_music_play_aux_1_off);
                        ivMusicAux2.setImageResource(R.drawable.icon_room_music_play_aux_2_off);

                        tvMusicTime.setVisibility(View.VISIBLE);
                        seekBarMusicTime.setVisibility(View.VISIBLE);
                        ivMusicLast.setVisibility(View.VISIBLE);
                        ivMusicPlay.setVisibility(View.VISIBLE);
                        ivMusicNext.setVisibility(View.VISIBLE);

                        tvPlayerType.setText(item.getMusicSource());
                        tvMusicName.setText(item.getMusicName());
                        tvMusicTime.setText(item.getMusicCurTime() / 60 + ":" + item.getMusicCurTime() % 60 + "/"
                                + item.getMusicAllTime() / 60 + ":" + item.getMusicAllTime() % 60);

                        if( item.getMusicAllTime() != 0) seekBarMusicTime.setProgress( item.getMusicCurTime()*100 / item.getMusicAllTime() );

                        seekBarVolum.setProgress(item.getVolume());
                        if (item.getStatus() == 0){ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_play);}
                        else{ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_stop);}

                        break;
                }
                // Rebinding a playing SD or USB row restarts the one-second wait, so a rebind from
                // notifyItemChanged or scrolling delays the next tick rather than adding a second
                // one.
                if ((item.getAudioType() == 1 || item.getAudioType() == 8) && (item.getStatus() != 0)) handlerPlayProgress.postDelayed(runnablePlayProgress, 1000);
                break;
            case 2:
                llMusicBase.setVisibility(View.GONE);
                llMusicWifi.setVisibility(View.VISIBLE);
                // Removal uses the same test as the post further down (not 40 or 41, non-zero
                // total, non-zero status), so each bind of a playing type-2 row with a known
                // length leaves one pending tick.
                if (runnablePlayType2Progress != null && item.getAudioType() != 40 && item.getAudioType() != 41 && item.getMusicAllTime() != 0 && item.getStatus() != 0){handlerPlayType2Progress.removeCallbacks(runnablePlayType2Progress);}
                // Types 11, 40 and 41 get their own labels; every other audio type is labelled
                // Wifi.
                switch (item.getAudioType())
                {
                    case 11:tvPlayerType.setText("Udisk") ;break;
                    case 40:tvPlayerType.setText("Line-in") ;break;
                    case 41:tvPlayerType.setText("Bluetooth") ;break;
                    default:tvPlayerType.setText("Wifi") ;break;
                }
                // Audio types 40 and 41 get no time, seek bar or skip buttons and never post the
                // tick, so they only show the track name and the play button.
                if (item.getAudioType() == 40 || item.getAudioType() == 41){
                    tvMusicTime.setVisibility(View.INVISIBLE);
                    seekBarMusicTime.setVisibility(View.INVISIBLE);
                    ivMusicLast.setVisibility(View.INVISIBLE);
                    ivMusicPlay.setVisibility(View.VISIBLE);
                    ivMusicNext.setVisibility(View.INVISIBLE);

                    tvMusicName.setText(item.getMusicName());
                }else{
                    tvMusicTime.setVisibility(View.VISIBLE);
                    seekBarMusicTime.setVisibility(View.VISIBLE);
                    ivMusicLast.setVisibility(View.VISIBLE);
                    ivMusicPlay.setVisibility(View.VISIBLE);
                    ivMusicNext.setVisibility(View.VISIBLE);

                    tvMusicName.setText(item.getMusicName());
                    tvMusicTime.setText(item.getMusicCurTime() / 60 + ":" + item.getMusicCurTime() % 60 + "/"
                            + item.getMusicAllTime() / 60 + ":" + item.getMusicAllTime() % 60);
                    // A zero total skips both the progress and the tick, so a row with unknown
                    // length neither divides by zero nor counts up.
                    if( item.getMusicAllTime() != 0 ){
                        seekBarMusicTime.setProgress( item.getMusicCurTime()*100 / item.getMusicAllTime() );
                        if (item.getStatus() != 0){handlerPlayType2Progress.postDelayed(runnablePlayType2Progress, 1000) ;}
                    }
                }

                seekBarVolum.setProgress(item.getVolume());
                if (item.getStatus() == 0){ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_play);}
                else{ivMusicPlay.setImageResource(R.drawable.icon_device_music_control_stop);}break;

        }

        /*音频播放提交切换界面*/
        ivMusicSd.setOnClickListener(v -> {
            // Every tap in this method acts only when TimeSixUtils' isFastClick(500) returns true.
            if (TimeSixUtils.getInstance().isFastClick(500)){
                // Clears the source and track text at once; the next bind of this row fills them
                // again from the entity.
                tvPlayerType.setText("");
                tvMusicName.setText("");
                // The source byte equals the audio type whose case lights this icon in convert: SD
                // sends 0x01, USB 0x08, FM 0x04, Aux1 0x02, Aux2 0x07. Only the FM icon passes 3
                // as the state type; the others pass 1.
                switchSource(item.getSubnetID(),item.getDeviceID(),1,(byte)0x01);
            }
        });
        ivMusicUsb.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isFastClick(500)){
                tvPlayerType.setText("");
                tvMusicName.setText("");
                switchSource(item.getSubnetID(),item.getDeviceID(),1,(byte)0x08);
            }
        });
        ivMusicFm.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isFastClick(500)){
                tvPlayerType.setText("");
                tvMusicName.setText("");
                switchSource(item.getSubnetID(),item.getDeviceID(),3,(byte)0x04);
            }
        });
        ivMusicAux1.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isFastClick(500)){
                tvPlayerType.setText("");
                tvMusicName.setText("");
                switchSource(item.getSubnetID(),item.getDeviceID(),1,(byte)0x02);
            }
        });
        ivMusicAux2.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isFastClick(500)){
                tvPlayerType.setText("");
                tvMusicName.setText("");
                switchSource(item.getSubnetID(),item.getDeviceID(),1,(byte)0x07);
            }
        });

        ivMusicModeLane.setOnClickListener(v -> {
            // -1 is RecyclerView.NO_POSITION, meaning the holder has no current adapter position,
            // so the tap is dropped instead of reported with an invalid position.
            if (helper.getAdapterPosition() == -1){return;}
            if (TimeSixUtils.getInstance().isFastClick(500)){
                // The adapter sends nothing itself for a mode change; it reports a lower-case mode
                // name, the row's getArylicIP value and the position to the listener.
                mOnWifiPlayerTypeLister.onType("line-in",item.getArylicIP(),helper.getAdapterPosition()) ;
            }
        });
        ivMusicModeBluetooth.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){return;}
            if (TimeSixUtils.getInstance().isFastClick(500)){
                mOnWifiPlayerTypeLister.onType("bluetooth",item.getArylicIP(),helper.getAdapterPosition()) ;
            }
        });
        ivMusicModeUsb.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){return;}
            if (TimeSixUtils.getInstance().isFastClick(500)){
                mOnWifiPlayerTypeLister.onType("udisk",item.getArylicIP(),helper.getAdapterPosition()) ;
            }
        });
        ivMusicModeWifi.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){return;}
            if (TimeSixUtils.getInstance().isFastClick(500)){mOnWifiPlayerTypeLister.onType("wifi",item.getArylicIP(),helper.getAdapterPosition()) ;}
        });

        /*播放控制：上一曲、播放/暂停、下一曲*/
        ivMusicLast.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isFastClick(500)){
                // Type-0 rows send directly: audio type 4 steps the channel with switchFm, and
                // other sources step the track with switchMusic, both with 0x01 here and 0x02 on
                // the next button. Type-2 rows pass control code 0 to the listener.
                switch (item.getMusicType()){
                    case 0:
                        if (item.getAudioType() == 4)switchFm(item.getSubnetID(),item.getDeviceID(),(byte)0x01);
                        else switchMusic(item.getSubnetID(),item.getDeviceID(),(byte)0x01);
                        break;
                    case 2:
                        if (helper.getAdapterPosition() == -1){return;}
                        mOnWifiRequestLister.onWifiRequestControl(0,helper.getAdapterPosition(),0);
                        break;
                }
            }
        });
        ivMusicPlay.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isFastClick(500)){
                switch (item.getMusicType()){
                    case 0:
                        // Only status 1 sends 0x00, and status 0 or any other value sends 0x01,
                        // while convert shows the play drawable only for status 0.
                        if (item.getStatus() == 1)setStartOrFinish(item.getSubnetID(),item.getDeviceID(),(byte) 0x00);
                        else setStartOrFinish(item.getSubnetID(),item.getDeviceID(),(byte) 0x01);
                        break;
                    case 2:
                        if (helper.getAdapterPosition() == -1){return;}
                        // The listener receives code 0 from previous, 1 from play, 2 from next and
                        // 3 from the volume bar, with volPercent 0 for all but code 3.
                        mOnWifiRequestLister.onWifiRequestControl(1,helper.getAdapterPosition(),0);
                        break;
                }
            }
        });
        ivMusicNext.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isFastClick(500)){
                switch (item.getMusicType()){
                    case 0:
                        if (item.getAudioType() == 4)switchFm(item.getSubnetID(),item.getDeviceID(),(byte)0x02);
                        else switchMusic(item.getSubnetID(),item.getDeviceID(),(byte)0x02);
                        break;
                    case 2:
                        if (helper.getAdapterPosition() == -1){return;}
                        mOnWifiRequestLister.onWifiRequestControl(2,helper.getAdapterPosition(),0);
                        break;
                }
            }
        });
        // Listening only for stop tracking sends one command when the finger lifts, and the
        // setProgress calls in convert never trigger a send.
        seekBarVolum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The same progress value goes out as a single byte after 0x04 for type-0 rows,
                // and as volPercent with code 3 for type-2 rows.
                int tid = seekBar.getProgress() ;
                switch (item.getMusicType()){
                    case 0:
                        CurrentUdpState.isAudioType = 2 ;
                        byte[] dataVolumeMusic = {0x04,(byte)tid} ;
                        UdpClient.getInstance().getAudioBaseData((byte)item.getSubnetID(),(byte)item.getDeviceID(),dataVolumeMusic);
                        break;
                    case 2:
                        if (helper.getAdapterPosition() == -1){return;}
                        mOnWifiRequestLister.onWifiRequestControl(3,helper.getAdapterPosition(),tid);
                        break;
                }
            }
        });

    }

    /**
     * 切换音频输入源
     * @param subnetID 节点ID
     * @param deviceID 设备ID
     * @param type 1 播放、 2音量
     * @param mainResourceAuxiliary 输入源
     * */
    public void switchSource(int subnetID, int deviceID, int type, byte mainResourceAuxiliary){
        // Stores the caller's type in the shared static before sending; the source taps in convert
        // pass 1, or 3 for FM.
        CurrentUdpState.isAudioType = type ;
        byte[] dataSwitchSource = {0x03,mainResourceAuxiliary} ;/*切换音频输入*/
        // Sends {0x03, source} first and the single-byte 0x05 request second, so the refresh goes
        // out after the change.
        UdpClient.getInstance().getAudioBaseData((byte) subnetID,(byte) deviceID,dataSwitchSource);

        byte[] dataSearchSource = {0x05};/*刷新音频输入源*/
        UdpClient.getInstance().getAudioBaseData((byte) subnetID,(byte) deviceID,dataSearchSource);
    }

    /**
     * 切换播放源
     * @param subnetID 节点ID
     * @param deviceID 设备ID
     * @param mainResourceAuxiliary 播放项：0x01：上一曲，0x02：下一曲
     * */
    public void switchMusic(int subnetID, int deviceID, byte mainResourceAuxiliary){
        // Writes 1 into the shared state, then sends {0x08, direction}, where the previous and
        // next taps pass 0x01 and 0x02.
        CurrentUdpState.isAudioType = 1 ;
        byte[] dataStart = {0x08,mainResourceAuxiliary};
        UdpClient.getInstance().getAudioBaseData((byte) subnetID,(byte) deviceID,dataStart);
    }

    /**
     * 切换Fm
     * @param subnetID 节点ID
     * @param deviceID 设备ID
     * @param mainResourceAuxiliary 频道：0x01：上一个，0x02：下一个
     * */
    public void switchFm(int subnetID, int deviceID, byte mainResourceAuxiliary){
        CurrentUdpState.isAudioType = 3 ;

        byte[] dataChannelItem = {0x0C,mainResourceAuxiliary} ;
        // The channel step goes through sendMoodsDataToAudio rather than getAudioBaseData, which
        // the other commands in this class use, and is followed by the same 0x05 request
        // switchSource sends.
        UdpClient.getInstance().sendMoodsDataToAudio((byte) subnetID,(byte) deviceID,dataChannelItem);/*FM频道*/

        CurrentUdpState.isAudioType = 3 ;
        byte[] dataSearchSource = {0x05};/*刷新音频输入源*/
        UdpClient.getInstance().getAudioBaseData((byte) subnetID,(byte) deviceID,dataSearchSource);
    }

    /**
     * 点击开始暂停
     * @param subnetID 节点ID
     * @param deviceID 设备ID
     * @param kind 0：Pause，1：Player
     * */
    public void setStartOrFinish(int subnetID, int deviceID, byte kind){
        // Writes 11 into the shared state, then sends {0x01, kind}; the play tap passes 0x00 when
        // status is 1 and 0x01 otherwise.
        CurrentUdpState.isAudioType = 11 ;
        byte[] dataUSAudio = {0x01,kind};
        UdpClient.getInstance().getAudioBaseData((byte)subnetID,(byte)deviceID,dataUSAudio);
    }

    /**
     * item is the control code 0 to 3 set by the previous, play, next and volume controls, and
     * itemPosition is never -1 because every caller returns first on that value.
     */
    public interface OnWifiRequestLister{void onWifiRequestControl(int item, int itemPosition, int volPercent);}
    /**
     * item is one of line-in, bluetooth, udisk or wifi; ip is the row's getArylicIP value; and
     * itemPosition is never -1, because every caller returns first on that value.
     */
    public interface OnWifiPlayerTypeLister{void onType(String item, String ip, int itemPosition);}
}
