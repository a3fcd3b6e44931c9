/*
 * Shows and controls the audio device assigned to the current room, chosen by the tbl_Audio row
 * found for the room id kept in Hawk. When that row has musicType 0, the fragment drives a bus
 * device. It sends short command arrays through UdpClient, or reads a cached serial list when
 * SerialportUtils reports serial collection, and decodes replies that arrive as Cmd2013Event
 * frames in setAudioData. When musicType is 2, it sends HTTP GET commands with RxHttp to the
 * player at baseAddress and parses the getPlayerStatus JSON. Both branches write what they learn
 * into the tbl_Audio row and into the Hawk keys "musicPlay" and "musicVoice", and animate a
 * progress ring with a Handler and Runnable pair that ticks once a second. The tickers are
 * cancelled on hide, pause, stop and destroy and at the start of each click; initData reloads
 * everything on show, on pull-to-refresh, and after the play, mute, previous and next HTTP
 * commands succeed.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.entity.PlayerStatusEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.MusicDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.CircularProgressView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 音响
 */
public class RoomMusicFragment extends BaseFragment {

    /**
     * Pull-to-refresh container whose listener reruns initData. Each load path ends with
     * finishRefresh so the spinner stops: true after a cached load, a parsed frame or an HTTP
     * reply, false when a frame is null or shorter than 13 bytes.
     */
    @BindView(R.id.rflRoomMusic)
    SmartRefreshLayout rflRoomMusic;
    //SD/USB
    @BindView(R.id.llFragmentRoomMusicUsbOrSd)
    LinearLayout llFragmentRoomMusicUsbOrSd;
    /**
     * One of three source panels inside the bus layout. setAudioData and set485Data make exactly
     * one of the SD/USB, FM and AUX panels visible for a known source code, and setGone hides all
     * three before a source switch is sent.
     */
    @BindView(R.id.rlFragmentRoomMusicSdOrUsb)
    RelativeLayout rlFragmentRoomMusicSdOrUsb;
    /**
     * The five source radio buttons are checked from the source code in a reply (0x01 SD, 0x08
     * USB, 0x04 FM, 0x02 AUX1, 0x07 AUX2); clicking one sends the same code through switchSource.
     */
    @BindView(R.id.rbRoomMusicSD)
    RadioButton rbRoomMusicSD;
    @BindView(R.id.rbRoomMusicUSB)
    RadioButton rbRoomMusicUSB;
    @BindView(R.id.rbRoomMusicFm)
    RadioButton rbRoomMusicFm;
    @BindView(R.id.rbRoomMusicAux1)
    RadioButton rbRoomMusicAux1;
    @BindView(R.id.rbRoomMusicAux2)
    RadioButton rbRoomMusicAux2;
    /**
     * Song name for the bus device, filled from the cached entry's music name or from the name
     * part of a 0x71 song frame.
     */
    @BindView(R.id.tvRoomMusicName)
    TextView tvRoomMusicName;
    /**
     * Ring drawn as a whole percent of musicPlayProgress over musicAllPlayProgress, either once
     * from a reply or every second by runnablePlayProgress while playing.
     */
    @BindView(R.id.cpvRoomMusicPlay)
    CircularProgressView cpvRoomMusicPlay;
    /**
     * Folder index text such as "3/12", taken from the part of a 0x70 frame before its first 0x03
     * byte; the number before the slash is also stored as the row's file number.
     */
    @BindView(R.id.tvRoomMusicPlayVoiceSourceNum)
    TextView tvRoomMusicPlayVoiceSourceNum;
    /**
     * Folder name text taken from the part of a 0x70 frame after its first 0x03 byte.
     */
    @BindView(R.id.tvRoomMusicPlayVoiceSource)
    TextView tvRoomMusicPlayVoiceSource;
    /**
     * Song index text from a 0x71 frame; the number before the slash becomes the row's music
     * number.
     */
    @BindView(R.id.tvRoomMusicSourceNum)
    TextView tvRoomMusicSourceNum;
    /**
     * Mode label and icon are set together from the 0x0a mode reply, which also stores the mode
     * byte in PlayMode for the next click.
     */
    @BindView(R.id.tvRoomMusicPlayMode)
    TextView tvRoomMusicPlayMode;
    @BindView(R.id.ivRoomMusicPlayMode)
    ImageView ivRoomMusicPlayMode;
    /**
     * Play button icon for SD and USB: the "to_stop" image while status is playing, the "to_start"
     * image on stop or pause.
     */
    @BindView(R.id.ivRoomMusicPlayToStartOrFinish)
    ImageView ivRoomMusicPlayToStartOrFinish;
    /**
     * Volume bar for SD and USB. It is set from 0x04 volume frames whose source byte is 0x01 or
     * 0x08, and on release it sends the bar value as a volume command.
     */
    @BindView(R.id.seekBarRoomMusicBrightness)
    SeekBar seekBarRoomMusicBrightness;
    //FM 广播
    @BindView(R.id.rlFragmentRoomMusicFm)
    RelativeLayout rlFragmentRoomMusicFm;
    /**
     * Station index text, set from a 0x81 frame or from the cached entry's source number in the
     * serial path.
     */
    @BindView(R.id.tvRoomMusicPlayFmName)
    TextView tvRoomMusicPlayFmName;
    /**
     * Frequency text; both load paths append "Hz" to the decoded value.
     */
    @BindView(R.id.tvRoomMusicPlayFmHz)
    TextView tvRoomMusicPlayFmHz;
    /**
     * FM volume bar, set from 0x04 volume frames with source byte 0x04; on release it sends the
     * same volume command as the other bus bars.
     */
    @BindView(R.id.seekBarRoomMusicFmBrightness)
    SeekBar seekBarRoomMusicFmBrightness;
    //AUX 模拟量
    @BindView(R.id.rlFragmentRoomMusicAux)
    RelativeLayout rlFragmentRoomMusicAux;
    /**
     * AUX play icon, shared by AUX1 and AUX2; when an AUX source is shown it is restored from the
     * last "musicPlay" value in Hawk before any status arrives.
     */
    @BindView(R.id.ivRoomMusicAuxPlayToStartOrFinish)
    ImageView ivRoomMusicAuxPlayToStartOrFinish;
    /**
     * AUX volume bar shared by AUX1 and AUX2, restored from "musicVoice" in Hawk and updated by
     * 0x04 frames with source 0x02 or 0x07.
     */
    @BindView(R.id.seekBarRoomMusicAuxBrightness)
    SeekBar seekBarRoomMusicAuxBrightness;
    //Arylic 协议
    @BindView(R.id.llFragmentRoomMusicArylic)
    LinearLayout llFragmentRoomMusicArylic;
    /**
     * Source label for the HTTP player, written by setSelectModeData from souceType.
     */
    @BindView(R.id.tvRoomMusicModeArylic)
    TextView tvRoomMusicModeArylic;
    /**
     * Ring for the HTTP player, drawn from musicPlayProgressArylic over musicAllPlayProgressArylic
     * and set to zero for line-in and bluetooth sources.
     */
    @BindView(R.id.cpvRoomMusicPlayArylic)
    CircularProgressView cpvRoomMusicPlayArylic;
    /**
     * Album, artist and title views are filled with StringUtils.toStringHex2 of the JSON fields,
     * and left blank when the converted text equals "Unknown" in any letter case.
     */
    @BindView(R.id.tvRoomMusicAlbumArylic)
    TextView tvRoomMusicAlbumArylic;
    @BindView(R.id.tvRoomMusicArtistArylic)
    TextView tvRoomMusicArtistArylic;
    @BindView(R.id.tvRoomMusicTitleArylic)
    TextView tvRoomMusicTitleArylic;
    /**
     * Loop label and icon written by setLoopModeData from loopType in both branches, including the
     * serial path in set485Data.
     */
    @BindView(R.id.tvRoomMusicPlayModeArylic)
    TextView tvRoomMusicPlayModeArylic;
    @BindView(R.id.ivRoomMusicPlayModeArylic)
    ImageView ivRoomMusicPlayModeArylic;
    /**
     * setVolumeModeData makes this icon and the volume bar visible and hides the two step buttons
     * below.
     */
    @BindView(R.id.ivRoomMusicPlayVoiceArylic)
    ImageView ivRoomMusicPlayVoiceArylic;
    /**
     * Play button icon for the HTTP player; for line-in and bluetooth it follows playMute,
     * otherwise playStatus.
     */
    @BindView(R.id.ivRoomMusicPlayToStartOrFinishArylic)
    ImageView ivRoomMusicPlayToStartOrFinishArylic;
    @BindView(R.id.ivRoomMusicVolumeDownArylic)
    ImageView ivRoomMusicVolumeDownArylic;
    @BindView(R.id.ivRoomMusicVolumeUpArylic)
    ImageView ivRoomMusicVolumeUpArylic;
    /**
     * One bar serves both volume targets: its meaning depends on voiceType, and on release it
     * sends either an HTTP "vol:" command or a scaled zone command over UDP.
     */
    @BindView(R.id.seekBarRoomMusicBrightnessArylic)
    SeekBar seekBarRoomMusicBrightnessArylic;
    /**
     * Previous and next buttons are shown for the Udisk and Wifi sources and made INVISIBLE for
     * line-in and bluetooth by setSelectModeData.
     */
    @BindView(R.id.ivRoomMusicPlayLastArylic)
    ImageView ivRoomMusicPlayLastArylic;
    @BindView(R.id.ivRoomMusicPlayNextArylic)
    ImageView ivRoomMusicPlayNextArylic;
    /**
     * Tapping this label flips voiceType between "Main" and "Zone" and redraws the bar with that
     * target's value, without sending anything.
     */
    @BindView(R.id.tvRoomMusicVoiceModeArylic)
    TextView tvRoomMusicVoiceModeArylic;

    /**
     * Bus address taken from the room's tbl_Audio row. Both are cast to byte when sent, and
     * initData sends no UDP query while either is zero.
     */
    private int subnetID = 0;
    private int deviceID = 0;
    /**
     * Reloaded from Hawk "current_room_id" on each initData call, and used as the key for every
     * tbl_Audio lookup in this fragment.
     */
    private int roomID;
    /**
     * Set only by status data (1 means playing, 0 and 2 mean not). It decides whether the SD/USB
     * ticker runs after a progress update, and whether the play click sends stop 0x00 or play
     * 0x01.
     */
    private boolean isPlaying = false;
    /**
     * Last mode byte 0x01 to 0x05 from a 0x0a reply. The mode button sends the next value in the
     * cycle 1, 2, 3, 4, 5, 1, and while it is still 0x00 the button sends nothing.
     */
    private byte PlayMode = 0x00;
    /**
     * Elapsed and total counts for the bus device, from the cached entry or a 0x72 frame; the
     * debug log prints them as minutes and seconds, and the ticker adds one per second.
     */
    private int musicPlayProgress = 0;
    private int musicAllPlayProgress = 0;
    /**
     * Selects which of the two layouts initData shows; for any other value neither layout's
     * visibility is changed.
     */
    private int musicType = 0;//0:485/UDP 控制  2:Arylic
    /**
     * Source code from the cached serial entry; its default of 1 matches the SD case.
     */
    private int musicPlayType = 1;
    /**
     * Host part of each HTTP command URL, read from the row's getArylicIP when musicType is 2. The
     * test request in initPresenter uses whatever value is set at that moment.
     */
    private String baseAddress = "";
    /**
     * setLoopMode advances this through 0, 1, 2, 3 and back to 0 before sending; the JSON "loop"
     * field and the cached entry's play mode overwrite it.
     */
    private int loopType = 0; // 0 列表循环，1单曲循环, 2随机, 3列表播放
    /**
     * Values 40 and 41 switch the play button to mute toggling, hide previous, next and album, and
     * suppress the progress ticker.
     */
    private int souceType = 0; // 11：Udisk, 40：Line-in, 41：蓝牙, 其他：Wifi
    /**
     * Drives setPlayStatus: "play" and "load" send pause, "pause" and "stop" send resume.
     */
    private String playStatus = "play"; //load: 播放加载、pause：播放暂停、play：播放、stop：播放停止
    private String playMute = "0"; //0未静音，1静音
    /**
     * Selects the target of the shared volume bar: 0 sends an HTTP volume command, 1 writes a
     * scaled value to Hawk and sends a UDP zone command.
     */
    private int voiceType = 0; //0主控，1Zone
    /**
     * Replaced by the "vol" field of each status reply and by each main-volume drag; setVolumeMode
     * checks this field, not its argument, against 0 to 100.
     */
    private int volumeArylic = 0; //主控音量数值
    /**
     * Seconds, because curpos and totlen are divided by 1000. A reply with a zero value leaves the
     * previous number in place, so only nonzero readings update these fields.
     */
    private int musicPlayProgressArylic = 0;
    private int musicAllPlayProgressArylic = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_music;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Showing the fragment again reloads from storage or the device. Hiding it removes both
     * pending ticks, so neither ticker keeps redrawing the rings or advancing the counters while
     * the fragment is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //不隐藏
            initData();
        } else {
            //隐藏
            if (null != runnablePlayProgress) {
                handlerPlayProgress.removeCallbacks(runnablePlayProgress);
            }
            if (null != runnablePlayProgressArylic) {
                handlerPlayProgressArylic.removeCallbacks(runnablePlayProgressArylic);
            }
        }
    }


    /**
     * The first load runs as soon as views are bound; the refresh listener reruns the same
     * initData, so a pull repeats the full selection and query.
     */
    @Override
    protected void initViews() {
        initData();
        //刷新
        rflRoomMusic.setOnRefreshListener(refreshLayout -> initData());
    }

    /**
     * Loads the room's tbl_Audio row and chooses the branch from its musicType. It then reattaches
     * the four seek bar listeners, each replacing the previous one. When no row exists, nothing is
     * shown or queried.
     */
    private void initData() {
        roomID = Hawk.get("current_room_id");
        // The int id is turned into a Long key through its decimal string, for example 3 becomes
        // "3" and then 3L.
        tbl_Audio tbl_audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
        if (tbl_audio != null) {
            musicType = tbl_audio.getMusicType();
            if (musicType == 0) {
                //485类型
                llFragmentRoomMusicUsbOrSd.setVisibility(View.VISIBLE);
                llFragmentRoomMusicArylic.setVisibility(View.GONE);
                subnetID = tbl_audio.getSubnetID();
                deviceID = tbl_audio.getDeviceID();
                // With serial collection on, the data comes from a cached list, so refresh
                // finishes at once and set485Data fills the screen in the same call.
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    //使用485采集数据
                    rflRoomMusic.finishRefresh(true);
                    set485Data(subnetID, deviceID);
                } else {
                    if (subnetID != 0 && deviceID != 0) {
                        // The payload {0x05} with type 1 asks the device for its state; the answer
                        // arrives later as a Cmd2013Event handled by setAudioData, which finishes
                        // the refresh.
                        getAudioData(subnetID, deviceID, 1, new byte[]{0x05});
                    } else {
                        // With either address part at zero no frame is sent; the toast tells the
                        // user and the spinner is stopped here, because no reply will come.
                        showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                        rflRoomMusic.finishRefresh(true);
                    }
                }
            } else if (musicType == 2) {
                //以太网协议
                llFragmentRoomMusicUsbOrSd.setVisibility(View.GONE);
                llFragmentRoomMusicArylic.setVisibility(View.VISIBLE);
                // baseAddress must be assigned before getPlayerStatus, because that request builds
                // its URL from this field.
                baseAddress = tbl_audio.getArylicIP();
                getPlayerStatus();
            }

        }
        if (tbl_audio != null) {
            Logger.d("===onHomeCmdEventData======crc_data===getStatus====" + tbl_audio.getStatus());
            Logger.d("===onHomeCmdEventData======crc_data===getVolume====" + tbl_audio.getVolume());
            Logger.d("===onHomeCmdEventData======crc_data===getVersion====" + tbl_audio.getVersion());
            Logger.d("===onHomeCmdEventData======crc_data===getAudioType====" + tbl_audio.getAudioType());
            Logger.d("===onHomeCmdEventData======crc_data===getFileNum====" + tbl_audio.getFileNum());
            Logger.d("===onHomeCmdEventData======crc_data===getMusicNum====" + tbl_audio.getMusicNum());
        }

        // Each listener acts only in onStopTrackingTouch, so one command is sent per drag instead
        // of one per step. The payload is {0x04, progress} with type 2; for example progress 35
        // gives {0x04, 0x23}.
        seekBarRoomMusicBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int Value = seekBar.getProgress();
                byte[] sumValue = new byte[2];
                sumValue[0] = (byte) 0x04;
                sumValue[1] = (byte) Value;
                getAudioData(subnetID, deviceID, 2, sumValue);
            }
        });
        // FM uses the same payload and address as the SD/USB bar, so all three bus bars send an
        // identical volume command and differ only in which bar the user moved.
        seekBarRoomMusicFmBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int Value = seekBar.getProgress();
                byte[] sumValue = new byte[2];
                sumValue[0] = (byte) 0x04;
                sumValue[1] = (byte) Value;
                getAudioData(subnetID, deviceID, 2, sumValue);
            }
        });
        // Same volume payload for the AUX bar; a later 0x04 reply with source 0x02 or 0x07 moves
        // this bar back to the device's value.
        seekBarRoomMusicAuxBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int Value = seekBar.getProgress();
                byte[] sumValue = new byte[2];
                sumValue[0] = (byte) 0x04;
                sumValue[1] = (byte) Value;
                getAudioData(subnetID, deviceID, 2, sumValue);
            }
        });
        // Volume bar of the HTTP player, routed by voiceType at release time.
        seekBarRoomMusicBrightnessArylic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int Value = seekBar.getProgress();
                if (voiceType == 0) {
                    //主
                    volumeArylic = Value;
                    String vol = "vol:" + Value;
                    setVolumeMode(vol);
                } else {
                    //Zone
                    int volValue = (int) (Value * 0.79f);
                    if (Hawk.contains("WIFI_PLAYER_TYPE")) {
                        Hawk.delete("WIFI_PLAYER_TYPE");
                    }
                    Hawk.put("WIFI_PLAYER_TYPE", volValue);
                    setDeviceVolume(volValue);
                }
            }
        });


    }

    /**
     * Fills the bus layout from the serial cache instead of a UDP reply. It applies source, play
     * state, volume, file and music numbers, name, progress, loop mode and FM texts from the
     * matching entry, then saves the row. When SerialportUtils has no entry for the address, it
     * asks for a default entry to be stored and calls itself again.
     */
    private void set485Data(int subnetID, int deviceID) {
        if (SerialportUtils.getInstance().isHave485MusicData(subnetID, deviceID)) {
            List<MusicDevices485Entity> list = Hawk.get("SER485_DATA_MUSIC");
            // Every entry matching both subnet and device is applied in list order, so if the list
            // holds duplicates, the last one decides what stays on screen and in the row.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSubnetID() == subnetID &&
                        list.get(i).getDeviceID() == deviceID) {
                    // The row is reread for each match, so the changes below are written onto a
                    // freshly loaded copy and saved at the end of this pass.
                    tbl_Audio tbl_audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
                    musicPlayType = list.get(i).getAudioType();
                    // 音频源类型 1：SD, 2：AUX1, 4：FM, 7：AUX2, 8：USB
                    switch (musicPlayType) {
                        case 1:
                            //sd卡
                            CurrentUdpState.isAudioType = 1;
                            rbRoomMusicSD.setChecked(true);
                            tbl_audio.setAudioType(0x01);
                            rlFragmentRoomMusicFm.setVisibility(View.GONE);
                            rlFragmentRoomMusicAux.setVisibility(View.GONE);
                            rlFragmentRoomMusicSdOrUsb.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            //AUX1
                            CurrentUdpState.isAudioType = 1;
                            rbRoomMusicAux1.setChecked(true);
                            //获取状态并记录
                            if (Hawk.contains("musicPlay")) {
                                int musicPlay = Hawk.get("musicPlay");
                                if (musicPlay == 0) {
                                    ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                } else {
                                    ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                                }
                                tbl_audio.setStatus(musicPlay);
                            }
                            //获取音量
                            if (Hawk.contains("musicVoice")) {
                                int musicVoice = Hawk.get("musicVoice");
                                seekBarRoomMusicAuxBrightness.setProgress(musicVoice);
                                tbl_audio.setVolume(musicVoice);
                            }
                            tbl_audio.setAudioType(0x02);
                            rlFragmentRoomMusicSdOrUsb.setVisibility(View.GONE);
                            rlFragmentRoomMusicFm.setVisibility(View.GONE);
                            rlFragmentRoomMusicAux.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            //fm广播
                            CurrentUdpState.isAudioType = 3;
                            rbRoomMusicFm.setChecked(true);
                            tbl_audio.setAudioType(0x04);
                            rlFragmentRoomMusicSdOrUsb.setVisibility(View.GONE);
                            rlFragmentRoomMusicAux.setVisibility(View.GONE);
                            rlFragmentRoomMusicFm.setVisibility(View.VISIBLE);
                            break;
                        case 7:
                            //AUX2
                            CurrentUdpState.isAudioType = 1;
                            rbRoomMusicAux2.setChecked(true);
                            //获取状态并记录
                            if (Hawk.contains("musicPlay")) {
                                int musicPlay = Hawk.get("musicPlay");
                                if (musicPlay == 0) {
                                    ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                } else {
                                    ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                                }
                                tbl_audio.setStatus(musicPlay);
                            }
                            //获取音量
                            if (Hawk.contains("musicVoice")) {
                                int musicVoice = Hawk.get("musicVoice");
                                seekBarRoomMusicAuxBrightness.setProgress(musicVoice);
                                tbl_audio.setVolume(musicVoice);
                            }
                            tbl_audio.setAudioType(0x07);
                            rlFragmentRoomMusicSdOrUsb.setVisibility(View.GONE);
                            rlFragmentRoomMusicFm.setVisibility(View.GONE);
                            rlFragmentRoomMusicAux.setVisibility(View.VISIBLE);
                            break;
                        case 8:
                            //Usb
                            CurrentUdpState.isAudioType = 1;
                            rbRoomMusicUSB.setChecked(true);
                            tbl_audio.setAudioType(0x08);
                            rlFragmentRoomMusicFm.setVisibility(View.GONE);
                            rlFragmentRoomMusicAux.setVisibility(View.GONE);
                            rlFragmentRoomMusicSdOrUsb.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Stop and pause both store 0 under "musicPlay" and in the row, so the stored
                    // value only tells playing (1) from not playing (0).
                    int status = list.get(i).getStatus();  //播放状态　0停止、1播放、2暂停
                    if (status == 0) {
                        //停止
                        isPlaying = false;
                        switch (musicPlayType) {
                            case 1:
                            case 8:
                                //sd卡，usb
                                if (runnablePlayProgress != null) {
                                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                                }
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                break;
                            case 2:
                            case 7:
                                //AUX
                                ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                break;
                            case 4:
                                break;
                        }
                        // The Hawk key is removed and then written again, so "musicPlay" always
                        // holds the value from the latest status.
                        if (Hawk.contains("musicPlay")) {
                            Hawk.delete("musicPlay");
                        }
                        Hawk.put("musicPlay", 0);
                        tbl_audio.setStatus(0);
                    } else if (status == 1) {
                        //播放
                        isPlaying = true;
                        switch (musicPlayType) {
                            case 1:
                            case 8:
                                //sd卡，usb
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                                break;
                            case 2:
                            case 7:
                                //AUX
                                ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                                break;
                            case 4:
                                break;
                        }
                        if (Hawk.contains("musicPlay")) {
                            Hawk.delete("musicPlay");
                        }
                        Hawk.put("musicPlay", 1);
                        tbl_audio.setStatus(1);
                    } else if (status == 2) {
                        //暂停
                        isPlaying = false;
                        switch (musicPlayType) {
                            case 1:
                            case 8:
                                //sd卡，usb
                                if (runnablePlayProgress != null) {
                                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                                }
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                break;
                            case 2:
                            case 7:
                                //AUX
                                ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                break;
                            case 4:
                                break;
                        }
                        if (Hawk.contains("musicPlay")) {
                            Hawk.delete("musicPlay");
                        }
                        Hawk.put("musicPlay", 0);
                        tbl_audio.setStatus(0);
                    }
                    //获取音量
                    int volume = list.get(i).getVolume();
                    if (Hawk.contains("musicVoice")) {
                        Hawk.delete("musicVoice");
                    }
                    Hawk.put("musicVoice", volume);
                    tbl_audio.setVolume(volume);
                    tbl_audio.setFileNum(list.get(i).getFileNum());
                    tbl_audio.setMusicNum(list.get(i).getMusicNum());
                    tvRoomMusicName.setText(list.get(i).getMusicName());
                    musicPlayProgress = list.get(i).getMusicPlayProgress();
                    musicAllPlayProgress = list.get(i).getMusicAllPlayProgress();
                    // Whole percent, truncated: 90 of 240 gives 9000 / 240 = 37.5, shown as 37. A
                    // total of zero leaves it at 0 and avoids the division.
                    int progress = 0;
                    if (musicAllPlayProgress > 0) {
                        progress = (int) (((double) musicPlayProgress * 100) / (double) musicAllPlayProgress);
                    }
                    switch (musicPlayType) {
                        case 1:
                        case 8:
                            // Removing before posting keeps at most one pending tick. Two posts of
                            // the same runnable would start two chains and advance the ring twice
                            // a second.
                            if (runnablePlayProgress != null) {
                                handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                            }
                            if (isPlaying) {
                                //播放
                                handlerPlayProgress.postDelayed(runnablePlayProgress, 1000);
                            } else {
                                //停止
                                cpvRoomMusicPlay.setProgress(progress);
                            }
                            break;
                        case 2:
                            break;
                        case 4:
                            break;
                        case 7:
                            break;
                    }
                    // The cached play mode is drawn through setLoopModeData, which writes the HTTP
                    // layout's loop icon and label, not tvRoomMusicPlayMode.
                    loopType = list.get(i).getMusicPlayMode();
                    setLoopModeData();
                    // The FM station and frequency views are filled for every source code, not
                    // only FM.
                    tvRoomMusicPlayFmName.setText(list.get(i).getMusicSourceNum());
                    tvRoomMusicPlayFmHz.setText(list.get(i).getMusicName() + "Hz");
                    tbl_AudioSelectDao.updateOneData(tbl_audio);
                }
            }
        } else {
            //初始化给数据
            SerialportUtils.getInstance().noMusicDataToSaveDefualt(subnetID, deviceID);
            set485Data(subnetID, deviceID);
        }
    }

    /**
     * Stores the type in the shared CurrentUdpState.isAudioType before sending, then hands the
     * payload to UdpClient with both address parts cast to byte, keeping their low eight bits.
     * This fragment uses type 1 for query, source, folder and song, type 2 for volume and mode, 3
     * for FM and 11 for play or stop.
     */
    private void getAudioData(int subnetID, int deviceID, int isAudioType, byte[] cmds) {
        CurrentUdpState.isAudioType = isAudioType;
        UdpClient.getInstance().getAudioBaseData((byte) subnetID,
                (byte) deviceID, cmds);
    }

    @Override
    protected void initPresenter() {
        // initPresenter only triggers the getStatusEx request, whose answer is logged and not
        // shown.
        test();
    }


    private void test() {
        // RxLife.toMain ties the subscription to this fragment's lifecycle and delivers on the
        // main thread. The reply or error message is only written to the log.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=getStatusEx")
                .asString()
                .to(RxLife.toMain(this))//感知生命周期
                .subscribe(s -> {
                    Logger.d("logger===test===请求成功===" + s);
                    Logger.d("logger===test===请求成功===" + s);
                }, throwable -> {
                    Logger.d("logger===test===请求失败===" + throwable.getMessage());
                    Logger.d("logger===test===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * 获取播放状态(包括磁盘状态),获取状态
     */
    private void getPlayerStatus() {
        // Requests player status, stops the spinner, and converts the JSON into the text views,
        // volume bar, source, loop, play state and progress. The order matters: fields are
        // assigned before the three redraw helpers that read them, and setPlayStatusData comes
        // last so the ticker starts from the new positions.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=getPlayerStatus")
                .asString()
                .to(RxLife.toMain(this))//感知生命周期
                .subscribe(s -> {
                    rflRoomMusic.finishRefresh(true);
                    Logger.d("logger===getPlayerStatus===请求成功===" + s);
                    // fastjson maps the body onto PlayerStatusEntity; a null result shows "Request
                    // failure" and leaves every view unchanged.
                    PlayerStatusEntity statusEntity = JSONObject.parseObject(s, PlayerStatusEntity.class);

                    if (statusEntity != null) {

                        //专辑名称
                        if (StringUtils.toStringHex2(statusEntity.getAlbum()).equalsIgnoreCase("Unknown")) {
                            tvRoomMusicAlbumArylic.setText("");
                        } else {
                            tvRoomMusicAlbumArylic.setText(StringUtils.toStringHex2(statusEntity.getAlbum()));
                        }
                        //歌手
                        if (StringUtils.toStringHex2(statusEntity.getArtist()).equalsIgnoreCase("Unknown")) {
                            tvRoomMusicArtistArylic.setText("");
                        } else {
                            tvRoomMusicArtistArylic.setText(StringUtils.toStringHex2(statusEntity.getArtist()));
                        }
                        //歌曲名称
                        if (StringUtils.toStringHex2(statusEntity.getTitle()).equalsIgnoreCase("Unknown")) {
                            tvRoomMusicTitleArylic.setText("");
                        } else {
                            tvRoomMusicTitleArylic.setText(StringUtils.toStringHex2(statusEntity.getTitle()));
                        }
                        //主音量或zone音量
                        volumeArylic = Integer.parseInt(statusEntity.getVol());
                        // In main mode the bar shows the reported volume. In zone mode it shows
                        // the Hawk zone value divided by 0.79 and truncated, or 0 when that key is
                        // missing.
                        if (voiceType == 0) {
                            //主
                            seekBarRoomMusicBrightnessArylic.setProgress(volumeArylic);
                        } else {
                            //Zone
                            int volValue = 0;
                            if (Hawk.contains("WIFI_PLAYER_TYPE")) {
                                int volSet = Hawk.get("WIFI_PLAYER_TYPE");
                                volValue = (int) (volSet / 0.79);
                            }
                            seekBarRoomMusicBrightnessArylic.setProgress(volValue);
                        }
                        //播放音源
                        souceType = Integer.parseInt(statusEntity.getMode());
                        //播放模式
                        loopType = Integer.parseInt(statusEntity.getLoop());
                        //播放状态
                        playStatus = statusEntity.getStatus();
                        //播放输出状态
                        playMute = statusEntity.getMute();
                        // These helpers read souceType, loopType, volumeArylic and voiceType, so
                        // they must follow the assignments above.
                        setSelectModeData();
                        setLoopModeData();
                        setVolumeModeData();
                        //播放进度
                        if (souceType == 40 || souceType == 41) {
                            //蓝牙或者line-in
                            cpvRoomMusicPlayArylic.setProgress(0);
                            if (playMute.equals("0")) {
                                //开启
                                ivRoomMusicPlayToStartOrFinishArylic.setImageResource(R.drawable.icon_music_play_to_stop);
                            } else {
                                //停止
                                ivRoomMusicPlayToStartOrFinishArylic.setImageResource(R.drawable.icon_music_play_to_start);
                            }
                        } else {
                            //播放进度
                            if (Integer.parseInt(statusEntity.getCurpos()) != 0) {
                                musicPlayProgressArylic = Integer.parseInt(statusEntity.getCurpos()) / 1000;
                            }
                            //总进度
                            if (Integer.parseInt(statusEntity.getTotlen()) != 0) {
                                musicAllPlayProgressArylic = Integer.parseInt(statusEntity.getTotlen()) / 1000;
                            }
                            if (musicPlayProgressArylic != 0 && musicAllPlayProgressArylic != 0) {
                                // The ring is only redrawn here when the total is at least the
                                // elapsed value; setPlayStatusData then redraws it from the same
                                // fields.
                                if (musicAllPlayProgressArylic >= musicPlayProgressArylic) {
                                    int progress = (int) (((double) musicPlayProgressArylic * 100) / (double) musicAllPlayProgressArylic);
                                    cpvRoomMusicPlayArylic.setProgress(progress);
                                }
                            } else {
                                cpvRoomMusicPlayArylic.setProgress(0);
                            }
                            setPlayStatusData();
                        }
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    rflRoomMusic.finishRefresh(true);
                    Logger.d("logger===getPlayerStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }


    /**
     * 设置播放循环模式
     */
    private void setLoopMode() {
        // Advances the loop value locally before sending, for example 3 sends "loopmode:0".
        // Success redraws the label and icon; failure only logs, so the field stays advanced until
        // the next status reply overwrites it. Values outside 0 to 3 are sent unchanged.
        if (loopType == 0) {
            loopType = 1;
        } else if (loopType == 1) {
            loopType = 2;
        } else if (loopType == 2) {
            loopType = 3;
        } else if (loopType == 3) {
            loopType = 0;
        }
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:loopmode:" + loopType)
                .asString()
                .to(RxLife.toMain(this))//感知生命周期
                .subscribe(s -> {
                    Logger.d("logger===setLoopMode===请求成功===" + s);
                    setLoopModeData();
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * 设置播放循环模式数据
     */
    private void setLoopModeData() {
        // 0 列表循环，1单曲循环, 2随机, 3列表播放
        switch (loopType) {
            // Values other than 0 to 3 leave the icon and label as they were.
            case 0:
                ivRoomMusicPlayModeArylic.setImageResource(R.drawable.icon_music_play_mode_list_cycle);
                tvRoomMusicPlayModeArylic.setText("List cycle");
                break;
            case 1:
                ivRoomMusicPlayModeArylic.setImageResource(R.drawable.icon_music_play_mode_single_cycle);
                tvRoomMusicPlayModeArylic.setText("Single cycle");
                break;
            case 2:
                ivRoomMusicPlayModeArylic.setImageResource(R.drawable.icon_music_play_mode_random);
                tvRoomMusicPlayModeArylic.setText("Random play");
                break;
            case 3:
                ivRoomMusicPlayModeArylic.setImageResource(R.drawable.icon_music_play_mode_list);
                tvRoomMusicPlayModeArylic.setText("List play");
                break;
        }
    }


    private void setVolumeMode(String volume) {
        // The range check reads volumeArylic, which the main-volume drag assigns just before this
        // call. Both outcomes are only logged, and the bar is not redrawn.
        if (volumeArylic >= 0 && volumeArylic <= 100) {
            RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:" + volume)
                    .asString()
                    .to(RxLife.toMain(this))//感知生命周期
                    .subscribe(s -> {
                        Logger.d("logger===setVolumeMode===请求成功===" + s);
                    }, throwable -> {
                        Logger.d("logger===setVolumeMode===请求失败===" + throwable.getMessage());
                    });
        }
    }

    /**
     * 设置播放音量
     */
    private void setVolumeModeData() {
        // Draws the bar from the value of the current target: main uses volumeArylic, zone uses
        // the Hawk value divided by 0.79, for example 39 gives 49.
        if (voiceType == 0) {
            tvRoomMusicVoiceModeArylic.setText("Main");
            seekBarRoomMusicBrightnessArylic.setProgress(volumeArylic);
        } else {
            tvRoomMusicVoiceModeArylic.setText("Zone");
            int volValue = 0;
            if (Hawk.contains("WIFI_PLAYER_TYPE")) {
                int volSet = Hawk.get("WIFI_PLAYER_TYPE");
                volValue = (int) (volSet / 0.79);
            }
            seekBarRoomMusicBrightnessArylic.setProgress(volValue);
        }
        // Both volume modes show the bar and icon and hide the step buttons.
        ivRoomMusicPlayVoiceArylic.setVisibility(View.VISIBLE);
        seekBarRoomMusicBrightnessArylic.setVisibility(View.VISIBLE);
        ivRoomMusicVolumeDownArylic.setVisibility(View.GONE);
        ivRoomMusicVolumeUpArylic.setVisibility(View.GONE);
    }

    private void setPlayStatus() {
        String strIP = "";//播放状态播放，则点击暂停；播放状态暂停，则点击播放
        // The command toggles the current state: while "play" or "load" it sends pause, while
        // "pause" or "stop" it sends resume.
        if (playStatus.equals("play") || playStatus.equals("load")) {
            //播放、加载
            strIP = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:pause";
        } else if (playStatus.equals("pause") || playStatus.equals("stop")) {
            //暂停、停止
            strIP = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:resume";
        }
        // A body of exactly "OK" reloads through initData, which asks for status again and redraws
        // the icon and ticker from the device's new state; any other body or an error shows a
        // toast.
        RxHttp.get(strIP)
                .asString()
                .to(RxLife.toMain(this))//感知生命周期
                .subscribe(s -> {
                    Logger.d("logger===setPlayStatus===请求成功===" + s);
                    if (s.equals("OK")) {
                        initData();
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setPlayStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    private void setPlayLineOrBluetoothStatus() {
        String strIP = "";//未静音则静音，已静音则取消静音
        // A playMute of "0" sends mute:1; any other value sends mute:0. On "OK", initData rereads
        // status so the icon follows the new mute flag.
        if (playMute.equals("0")) {
            //静音
            strIP = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:mute:1";
        } else {
            strIP = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:mute:0";
        }
        RxHttp.get(strIP)
                .asString()
                .to(RxLife.toMain(this))//感知生命周期
                .subscribe(s -> {
                    Logger.d("logger===setPlayStatus===请求成功===" + s);
                    if (s.equals("OK")) {
                        initData();
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setPlayStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });

    }

    private void setPlayStatusData() {
        // Clears any pending tick, draws the current percent once, and for "play" or "load" starts
        // a new tick after one second. For "pause" or "stop" it shows the play icon. Other
        // statuses leave the icon unchanged and start no ticker.
        if (runnablePlayProgressArylic != null) {
            handlerPlayProgressArylic.removeCallbacks(runnablePlayProgressArylic);
        }
        int progress = 0;
        if (musicPlayProgressArylic != 0 && musicAllPlayProgressArylic != 0) {
            progress = (int) (((double) musicPlayProgressArylic * 100) / (double) musicAllPlayProgressArylic);
        }
        cpvRoomMusicPlayArylic.setProgress(progress);

        if (playStatus.equals("play") || playStatus.equals("load")) {
            //播放、加载
            handlerPlayProgressArylic.postDelayed(runnablePlayProgressArylic, 1000);
            ivRoomMusicPlayToStartOrFinishArylic.setImageResource(R.drawable.icon_music_play_to_stop);
        } else if (playStatus.equals("pause") || playStatus.equals("stop")) {
            //暂停、停止
            if (runnablePlayProgressArylic != null) {
                handlerPlayProgressArylic.removeCallbacks(runnablePlayProgressArylic);
            }
            ivRoomMusicPlayToStartOrFinishArylic.setImageResource(R.drawable.icon_music_play_to_start);
        }
    }

    private void setMusicPrevious() {
        // Asks the player for the previous track; on "OK", initData rereads status so titles and
        // progress show the new track.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:prev")
                .asString()
                .to(RxLife.toMain(this))//感知生命周期
                .subscribe(s -> {
                    Logger.d("logger===setPrevious===请求成功===" + s);
                    if (s.equals("OK")) {
                        initData();
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    private void setMusicNext() {
        // Asks for the next track, with the same reload on "OK" and the same toast on any other
        // reply or error.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:next")
                .asString()
                .to(RxLife.toMain(this))//感知生命周期
                .subscribe(s -> {
                    Logger.d("logger===setPrevious===请求成功===" + s);
                    if (s.equals("OK")) {
                        initData();
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }


    /**
     * EventBus delivers each Cmd2013Event on the main thread, so the views can be updated
     * directly. An event without a payload ends the refresh as failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2013EventData(Cmd2013Event event) {
        if (event.getCmd() != null) {
            setAudioData(event.getCmd());
        } else {
            rflRoomMusic.finishRefresh(false);
        }
    }

    private void setAudioData(byte[] cmdData) {
        // Decodes one bus reply frame. Byte 10 is the source code, byte 11 the reply kind, and
        // byte 12 onward the value. Frames shorter than 13 bytes end the refresh as failed and
        // change nothing. Every other frame is saved to the row and ends the refresh as
        // successful, even when its kind is not handled.
        if (cmdData.length < 13) {
            rflRoomMusic.finishRefresh(false);
            return;
        }
        tbl_Audio tbl_audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
        // The source byte picks the checked radio button, the shared type flag and the visible
        // panel, as set485Data does for its source codes. Unknown codes change none of them.
        switch (cmdData[10]) {
            case 0x01:
                //sd卡
                CurrentUdpState.isAudioType = 1;
                rbRoomMusicSD.setChecked(true);
                tbl_audio.setAudioType(0x01);
                rlFragmentRoomMusicFm.setVisibility(View.GONE);
                rlFragmentRoomMusicAux.setVisibility(View.GONE);
                rlFragmentRoomMusicSdOrUsb.setVisibility(View.VISIBLE);
                break;
            case 0x02:
                //AUX1
                CurrentUdpState.isAudioType = 1;
                rbRoomMusicAux1.setChecked(true);
                //获取状态并记录
                if (Hawk.contains("musicPlay")) {
                    int musicPlay = Hawk.get("musicPlay");
                    if (musicPlay == 0) {
                        ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else {
                        ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                    }
                    tbl_audio.setStatus(musicPlay);
                }
                //获取音量
                if (Hawk.contains("musicVoice")) {
                    int musicVoice = Hawk.get("musicVoice");
                    seekBarRoomMusicAuxBrightness.setProgress(musicVoice);
                    tbl_audio.setVolume(musicVoice);
                }
                tbl_audio.setAudioType(0x02);
                rlFragmentRoomMusicSdOrUsb.setVisibility(View.GONE);
                rlFragmentRoomMusicFm.setVisibility(View.GONE);
                rlFragmentRoomMusicAux.setVisibility(View.VISIBLE);
                break;
            case 0x04:
                //fm广播
                CurrentUdpState.isAudioType = 3;
                rbRoomMusicFm.setChecked(true);
                tbl_audio.setAudioType(0x04);
                rlFragmentRoomMusicSdOrUsb.setVisibility(View.GONE);
                rlFragmentRoomMusicAux.setVisibility(View.GONE);
                rlFragmentRoomMusicFm.setVisibility(View.VISIBLE);
                break;
            case 0x07:
                //AUX2
                CurrentUdpState.isAudioType = 1;
                rbRoomMusicAux2.setChecked(true);
                //获取状态并记录
                if (Hawk.contains("musicPlay")) {
                    int musicPlay = Hawk.get("musicPlay");
                    if (musicPlay == 0) {
                        ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else {
                        ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                    }
                    tbl_audio.setStatus(musicPlay);
                }
                //获取音量
                if (Hawk.contains("musicVoice")) {
                    int musicVoice = Hawk.get("musicVoice");
                    seekBarRoomMusicAuxBrightness.setProgress(musicVoice);
                    tbl_audio.setVolume(musicVoice);
                }
                tbl_audio.setAudioType(0x07);
                rlFragmentRoomMusicSdOrUsb.setVisibility(View.GONE);
                rlFragmentRoomMusicFm.setVisibility(View.GONE);
                rlFragmentRoomMusicAux.setVisibility(View.VISIBLE);
                break;
            case 0x08:
                //Usb
                CurrentUdpState.isAudioType = 1;
                rbRoomMusicUSB.setChecked(true);
                tbl_audio.setAudioType(0x08);
                rlFragmentRoomMusicFm.setVisibility(View.GONE);
                rlFragmentRoomMusicAux.setVisibility(View.GONE);
                rlFragmentRoomMusicSdOrUsb.setVisibility(View.VISIBLE);
                break;
        }
        // Reply kinds handled: 0x01 play state, 0x04 volume, 0x0a play mode, 0x72 progress, 0x70
        // folder, 0x71 song and 0x81 FM station.
        switch (cmdData[11]) {
            case 0x01:
                //播放状态
                switch (cmdData[12]) {
                    case 0x00:
                        //停止
                        isPlaying = false;
                        switch (cmdData[10]) {
                            case 0x01:
                            case 0x08:
                                //sd卡，usb
                                if (runnablePlayProgress != null) {
                                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                                }
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                break;
                            case 0x02:
                            case 0x07:
                                //AUX
                                ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                break;
                            case 0x04:
                                break;
                        }
                        if (Hawk.contains("musicPlay")) {
                            Hawk.delete("musicPlay");
                        }
                        Hawk.put("musicPlay", 0);
                        tbl_audio.setStatus(0);
                        break;
                    case 0x01:
                        //播放
                        isPlaying = true;
                        switch (cmdData[10]) {
                            case 0x01:
                            case 0x08:
                                //sd卡，usb
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                                break;
                            case 0x02:
                            case 0x07:
                                //AUX
                                ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                                break;
                            case 0x04:
                                break;
                        }
                        if (Hawk.contains("musicPlay")) {
                            Hawk.delete("musicPlay");
                        }
                        Hawk.put("musicPlay", 1);
                        tbl_audio.setStatus(1);
                        break;
                    case 0x02:
                        //暂停
                        isPlaying = false;
                        switch (cmdData[10]) {
                            case 0x01:
                            case 0x08:
                                //sd卡，usb
                                if (runnablePlayProgress != null) {
                                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                                }
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                break;
                            case 0x02:
                            case 0x07:
                                //AUX
                                ivRoomMusicAuxPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                                break;
                            case 0x04:
                                break;
                        }
                        if (Hawk.contains("musicPlay")) {
                            Hawk.delete("musicPlay");
                        }
                        Hawk.put("musicPlay", 0);
                        tbl_audio.setStatus(0);
                        break;
                }
                break;
            case 0x04:
                //音量
                int volume = cmdData[12] & 0xFF;
                switch (cmdData[10]) {
                    case 0x01:
                        seekBarRoomMusicBrightness.setProgress(volume);
                        break;
                    case 0x02:
                        seekBarRoomMusicAuxBrightness.setProgress(volume);
                        break;
                    case 0x04:
                        seekBarRoomMusicFmBrightness.setProgress(volume);
                        break;
                    case 0x07:
                        seekBarRoomMusicAuxBrightness.setProgress(volume);
                        break;
                    case 0x08:
                        seekBarRoomMusicBrightness.setProgress(volume);
                        break;
                }
                if (Hawk.contains("musicVoice")) {
                    Hawk.delete("musicVoice");
                }
                Hawk.put("musicVoice", volume);
                tbl_audio.setVolume(volume);
                break;
            case 0x0a:
                //播放模式
                switch (cmdData[12]) {
                    case 0x01:
                        PlayMode = 0x01;
                        ivRoomMusicPlayMode.setImageResource(R.drawable.icon_music_play_mode_single);
                        tvRoomMusicPlayMode.setText("Single Play");
                        break;
                    case 0x02:
                        PlayMode = 0x02;
                        ivRoomMusicPlayMode.setImageResource(R.drawable.icon_music_play_mode_single_cycle);
                        tvRoomMusicPlayMode.setText("Single cycle");
                        break;
                    case 0x03:
                        PlayMode = 0x03;
                        ivRoomMusicPlayMode.setImageResource(R.drawable.icon_music_play_mode_list);
                        tvRoomMusicPlayMode.setText("List play");
                        break;
                    case 0x04:
                        PlayMode = 0x04;
                        ivRoomMusicPlayMode.setImageResource(R.drawable.icon_music_play_mode_list_cycle);
                        tvRoomMusicPlayMode.setText("List cycle");
                        break;
                    case 0x05:
                        PlayMode = 0x05;
                        ivRoomMusicPlayMode.setImageResource(R.drawable.icon_music_play_mode_random);
                        tvRoomMusicPlayMode.setText("Random play");
                        break;
                }
                break;
            case 0x72:
                //音频播放进度，总时长在前，当前进度在后
                if (cmdData.length < 16) {
                    break;
                }
                // Precedence makes this (b << 8) & 0xFFFF, which strips sign extension: bytes
                // 0x01, 0x2C give 256 + 44 = 300, and a high byte of -128 gives 32768 rather than
                // a negative number.
                int allProgress = (cmdData[12] << 8 & 0xFFFF) + (cmdData[13] & 0xFF);
                int nowProgress = (cmdData[14] << 8 & 0xFFFF) + (cmdData[15] & 0xFF);
                musicPlayProgress = nowProgress;
                musicAllPlayProgress = allProgress;
                int progress = 0;
                if (allProgress > 0) {
                    // For example 75 elapsed of 300 gives 25 percent. A total of zero leaves 0.
                    progress = (int) (((double) nowProgress * 100) / (double) allProgress);
                }
                // Only SD and USB animate. When playing, the ring is left to the restarted ticker,
                // which draws from the new elapsed value one second later; otherwise it is drawn
                // once here.
                switch (cmdData[10]) {
                    case 0x01:
                    case 0x08:
                        if (runnablePlayProgress != null) {
                            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                        }
                        if (isPlaying) {
                            //播放
                            handlerPlayProgress.postDelayed(runnablePlayProgress, 1000);
                        } else {
                            //停止
                            cpvRoomMusicPlay.setProgress(progress);
                        }
                        break;
                    case 0x02:
                        break;
                    case 0x04:
                        break;
                    case 0x07:
                        break;
                }
                Logger.d("===onHomeCmdEventData======crc_data===" + progress);
                Logger.d("===onHomeCmdEventData======crc_data===" + nowProgress + "==========" + allProgress);
                Logger.d("===onHomeCmdEventData======crc_data===" + (nowProgress / 60) + ":" + (nowProgress % 60) + "/" + (allProgress / 60) + ":" + (allProgress % 60));
                // Each progress frame is followed by a mode command with argument 0xC0 to the same
                // device.
                getPlayMode((byte) 0xC0);
                break;
            case 0x70:
                //USB/SD模式 文件夹
                int fileNum = cmdData[0] & 0xFF;
                int fileLength = fileNum - 13 - 2;
                if (fileLength < 0 || fileLength + 13 > cmdData.length) {
                    break;
                }
                byte[] file = new byte[fileLength];
                int fileOffset = 0;
                int fileNum2 = 0;
                // Only sub-type 0x01 is decoded; 0x02 and other sub-types change no views, though
                // the row is still saved.
                if (cmdData[12] == 0x01) {
                    for (int i = 0; i < fileLength; i++) {
                        file[i] = cmdData[i + 3 + 10];
                        if (cmdData[i + 3 + 10] == 0x03) {
                            fileNum2++;
                            if (fileNum2 == 1) {
                                fileOffset = i;//获取第一个 0x03 的坐标
                            }
                        }
                    }
                    // The first 0x03 byte must sit at position 1 or later, and enough bytes must
                    // follow it. If no 0x03 is found the offset stays 0 and the frame is skipped.
                    if (fileOffset < 1 || fileLength - fileOffset - 3 < 0) {
                        break;
                    }
                    // The index text is the bytes between position 1 and the first 0x03, decoded
                    // with the platform default charset; a text such as "3/12" stores folder
                    // number 3.
                    int musicNameLength = fileOffset - 1;
                    byte[] music = new byte[musicNameLength];
                    for (int i = 0; i < musicNameLength; i++) {
                        music[i] = file[i + 1];
                        Logger.d("");
                    }
                    String musicStr = new String(music);//--->文件夹序号
                    Logger.d("===onHomeCmdEventData======crc_data===" + musicStr.trim());
                    Logger.d("===onHomeCmdEventData======crc_data===file=split==" + Integer.valueOf(musicStr.split("/")[0]));
                    tvRoomMusicPlayVoiceSourceNum.setText(musicStr.trim());
                    tbl_audio.setFileNum(Integer.valueOf(musicStr.split("/")[0]));

                    // The name starts two bytes past the first 0x03 and stops one byte before the
                    // payload end. With 12 payload bytes and the 0x03 at index 5, the index is
                    // bytes 1 to 4 and the name is bytes 7 to 10.
                    int musicNameLength2 = fileLength - fileOffset - 3;
                    byte[] music2 = new byte[musicNameLength2];
                    for (int i = 0; i < musicNameLength2; i++) {
                        music2[i] = file[i + fileOffset + 2];
                    }
                    String musicStr2 = new String(music2);//--->文件夹名称
                    Logger.d("===onHomeCmdEventData======crc_data===" + musicStr2.trim());
                    tvRoomMusicPlayVoiceSource.setText(musicStr2.trim());
                } else if (cmdData[12] == 0x02) {
                    Logger.d("");
                }
                break;
            case 0x71:
                //USB/SD模式 歌曲
                int musicNum = cmdData[0] & 0xFF;
                int musicLength = musicNum - 13 - 2;
                if (musicLength < 0 || musicLength + 13 > cmdData.length) {
                    break;
                }
                byte[] music = new byte[musicLength];
                int musicOffset = 0;
                int musicNum2 = 0;
                if (cmdData[12] == 0x01) {
                    for (int i = 0; i < musicLength; i++) {
                        music[i] = cmdData[i + 3 + 10];
                        if (cmdData[i + 3 + 10] == 0x03) {
                            musicNum2++;
                            if (musicNum2 == 1) {
                                musicOffset = i;//获取第一个 0x03 的坐标
                            }
                        }
                    }
                    if (musicOffset < 1 || musicLength - musicOffset - 3 < 0) {
                        break;
                    }
                    int musicNameLength = musicOffset - 1;
                    byte[] music2 = new byte[musicNameLength];
                    for (int i = 0; i < musicNameLength; i++) {
                        music2[i] = music[i + 1];
                        Logger.d("");
                    }
                    String musicStr = new String(music2);//--->歌曲序号
                    Logger.d("===onHomeCmdEventData======crc_data===" + musicStr.trim());
                    Logger.d("===onHomeCmdEventData======crc_data===music-split==" + Integer.valueOf(musicStr.split("/")[0]));
                    tvRoomMusicSourceNum.setText(musicStr.trim());
                    // Integer.valueOf parses the text before the first slash, so "7/20" stores
                    // music number 7.
                    tbl_audio.setMusicNum(Integer.valueOf(musicStr.split("/")[0]));

                    int musicNameLength2 = musicLength - musicOffset - 3;
                    byte[] music3 = new byte[musicNameLength2];
                    for (int i = 0; i < musicNameLength2; i++) {
                        music3[i] = music[i + musicOffset + 2];
                    }
                    String musicStr2 = new String(music3);//--->歌曲名称
                    Logger.d("===onHomeCmdEventData======crc_data===" + musicStr2.trim());
                    tvRoomMusicName.setText(musicStr2.trim());
                } else if (cmdData[12] == 0x02) {
                    Logger.d("");
                }
                break;
            case (byte) 0x81:
                //FM广播
                int fmNum = cmdData[0] & 0xFF;
                int fmLength = fmNum - 12 - 2;
                if (fmLength < 0 || fmLength + 12 > cmdData.length) {
                    break;
                }
                byte[] fm = new byte[fmLength];
                int fmOffset = 0;
                int fmNum2 = 0;
                for (int i = 0; i < fmLength; i++) {
                    fm[i] = cmdData[i + 3 + 9];
                    if (cmdData[i + 3 + 9] == 0x03) {
                        fmNum2++;
                        if (fmNum2 == 1) {
                            fmOffset = i;//获取第一个 0x03 的坐标
                        }
                    }
                }
                // Same guard as the folder frame: a missing or leading 0x03, or too few trailing
                // bytes, skips decoding.
                if (fmOffset < 1 || fmLength - fmOffset - 3 < 0) {
                    break;
                }
                int fmNameLength = fmOffset - 1;
                byte[] fm2 = new byte[fmNameLength];
                for (int i = 0; i < fmNameLength; i++) {
                    fm2[i] = fm[i + 1];
                    Logger.d("");
                }
                String fmStr = new String(fm2);//--->电台序号
                Logger.d("===onHomeCmdEventData======crc_data===fm====" + fmStr.trim());
                Logger.d("===onHomeCmdEventData======crc_data===music-split==fm====" + Integer.valueOf(fmStr.split("/")[0]));
                tvRoomMusicPlayFmName.setText(fmStr.trim());
                // The station number before the slash is stored in the row's music number field,
                // the same field the song frame uses.
                tbl_audio.setMusicNum(Integer.valueOf(fmStr.split("/")[0]));

                // The frequency text sits after the separator, without the trailing byte, and is
                // shown with "Hz" appended.
                int fmNameLength2 = fmLength - fmOffset - 3;
                byte[] fm3 = new byte[fmNameLength2];
                for (int i = 0; i < fmNameLength2; i++) {
                    fm3[i] = fm[i + fmOffset + 2];
                }
                String fmStr2 = new String(fm3);//--->频率
                Logger.d("===onHomeCmdEventData======crc_data===fm====" + fmStr2.trim());
                tvRoomMusicPlayFmHz.setText(String.valueOf(fmStr2.trim() + "Hz"));
                break;
        }
        //保存
        tbl_AudioSelectDao.updateOneData(tbl_audio);
        rflRoomMusic.finishRefresh(true);
    }

    @OnClick({R.id.rbRoomMusicSD, R.id.rbRoomMusicUSB, R.id.rbRoomMusicFm, R.id.rbRoomMusicAux1,
            R.id.rbRoomMusicAux2, R.id.ivRoomMusicPlayLastThing, R.id.llRoomMusicPlayMode,
            R.id.tvRoomMusicPlayNext, R.id.ivRoomMusicPlayNextThing,
            R.id.tvRoomMusicVoiceModeArylic, R.id.llRoomMusicPlayModeArylic, R.id.ivRoomMusicPlayLastArylic,
            R.id.ivRoomMusicPlayNextArylic, R.id.ivRoomMusicPlayMainArylic, R.id.tvRoomMusicPlayLast,
            R.id.ivRoomMusicPlayFmLast, R.id.ivRoomMusicPlayFmNext, R.id.ivRoomMusicAuxPlayMain,
            R.id.tvRoomMusicPlayMain, R.id.ivRoomMusicArylicBluetooth, R.id.ivRoomMusicArylicUdisk,
            R.id.ivRoomMusicArylicLineIn, R.id.ivRoomMusicArylicWifi})
    public void onClick(View view) {
        // Each click first removes both pending ticks. A later reply or status refresh decides
        // whether a ticker starts again, so the rings do not keep advancing across a command.
        if (runnablePlayProgress != null) {
            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
        }
        if (runnablePlayProgressArylic != null) {
            handlerPlayProgressArylic.removeCallbacks(runnablePlayProgressArylic);
        }
        switch (view.getId()) {
            case R.id.rbRoomMusicSD:
                //sd卡
                if (TimeUtils.getInstance(getContext()).isFastClick()) {
                    setGone();
                    switchSource((byte) 0x01);
                }
                break;
            case R.id.rbRoomMusicUSB:
                //USB
                if (TimeUtils.getInstance(getContext()).isFastClick()) {
                    setGone();
                    switchSource((byte) 0x08);
                }
                break;
            case R.id.rbRoomMusicFm:
                //FM
                if (TimeUtils.getInstance(getContext()).isFastClick()) {
                    setGone();
                    switchSource((byte) 0x04);
                }
                break;
            case R.id.rbRoomMusicAux1:
                //AUX1
                if (TimeUtils.getInstance(getContext()).isFastClick()) {
                    setGone();
                    switchSource((byte) 0x02);
                }
                break;
            case R.id.rbRoomMusicAux2:
                if (TimeUtils.getInstance(getContext()).isFastClick()) {
                    setGone();
                    switchSource((byte) 0x07);
                }
                //AUX2
                break;
            case R.id.ivRoomMusicPlayLastThing:
                //上一个文件夹
                switchFile((byte) 0x01);
                break;
            case R.id.tvRoomMusicPlayNext:
                //下一首歌曲
                switchMusic((byte) 0x02);
                break;
            case R.id.ivRoomMusicPlayNextThing:
                //下一个文件夹
                switchFile((byte) 0x02);
                break;
            case R.id.tvRoomMusicVoiceModeArylic:
                //设置主音量或zone
                if (voiceType == 0) {
                    voiceType = 1;
                } else {
                    voiceType = 0;
                }
                setVolumeModeData();
                break;
            case R.id.llRoomMusicPlayMode:
                //播放循环
                if (TimeSixUtils.getInstance().isFastClick()) {
                    // Sends the mode after PlayMode in the cycle 1 to 5 and back to 1; the
                    // device's 0x0a reply then updates PlayMode and the label.
                    switch (PlayMode) {
                        case 0x01:
                            getPlayMode((byte) 0x02);
                            break;
                        case 0x02:
                            getPlayMode((byte) 0x03);
                            break;
                        case 0x03:
                            getPlayMode((byte) 0x04);
                            break;
                        case 0x04:
                            getPlayMode((byte) 0x05);
                            break;
                        case 0x05:
                            getPlayMode((byte) 0x01);
                            break;
                    }
                }
                break;
            case R.id.ivRoomMusicAuxPlayMain:
            case R.id.tvRoomMusicPlayMain:
                //播放暂停状态
                if (TimeSixUtils.getInstance().isFastClick()) {
                    // The command is based on the last reported state, not on the icon: playing
                    // sends 0x00 (stop), anything else sends 0x01 (play).
                    if (isPlaying) {
                        setStartOrFinish((byte) 0x00);
                    } else {
                        setStartOrFinish((byte) 0x01);
                    }
                }
                break;
            case R.id.ivRoomMusicPlayLastArylic:
                setMusicPrevious();
                break;
            case R.id.ivRoomMusicPlayNextArylic:
                setMusicNext();
                break;
            case R.id.llRoomMusicPlayModeArylic:
                //设置播放模式
                setLoopMode();
                break;
            case R.id.ivRoomMusicPlayMainArylic:
                //播放状态
                if (souceType == 40 || souceType == 41) {
                    //蓝牙或者line-in
                    setPlayLineOrBluetoothStatus();
                } else {
                    setPlayStatus();
                }
                break;
            case R.id.ivRoomMusicArylicBluetooth:
                //切换蓝牙源
                setSelectMode("bluetooth");
                break;
            case R.id.ivRoomMusicArylicUdisk:
                //切换U盘源
                setSelectMode("udisk");
                break;
            case R.id.ivRoomMusicArylicLineIn:
                //切换LineIn源
                setSelectMode("line-in");
                break;
            case R.id.ivRoomMusicArylicWifi:
                //切换Wifi源
                setSelectMode("wifi");
                break;
            case R.id.tvRoomMusicPlayLast:
                //上一首歌曲
                switchMusic((byte) 0x01);
                break;
            case R.id.ivRoomMusicPlayFmLast:
                //FM上一个数据
                switchFm((byte) 0x01);
                break;
            case R.id.ivRoomMusicPlayFmNext:
                //FM下一个数据
                switchFm((byte) 0x02);
                break;
        }
    }

    /**
     * @param mode bluetooth ==切换蓝牙, line-in ==切换lineIn, wifi ==切换wifi输入, udisk ==切换U盘输入
     *             use: 切换模式，wifi 模式下自动播放第一首
     */
    private void setSelectMode(String mode) {
        // On "OK", a switch to "wifi" chains into playFirstMusic, which then fetches status. Other
        // modes fetch status directly, so the screen reflects the new source either way. Any other
        // reply or an error shows a toast.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:switchmode:" + mode)
                .asString()
                .to(RxLife.toMain(this))//感知生命周期
                .subscribe(s -> {
                    Logger.d("logger===setSelectMode===请求成功===" + s);
                    if (s.equals("OK")) {
                        if (mode.equals("wifi")) {
                            playFirstMusic();
                        } else {
                            getPlayerStatus();
                        }
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setSelectMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * use：wifi模式下，自动播放第一首
     */
    private void playFirstMusic() {
        // Plays index 0 and then refreshes status on "OK"; it is only reached after a successful
        // switch to wifi.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:playindex:0")
                .asString()
                .to(RxLife.toMain(this))//感知生命周期
                .subscribe(s -> {
                    Logger.d("logger===playFirstMusic===请求成功===" + s);
                    if (s.equals("OK")) {
                        getPlayerStatus();
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===playFirstMusic===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }


    private void setSelectModeData() {
        // 11：Udisk, 40：line-in, 41：蓝牙, 其他：Wifi
        switch (souceType) {
            // INVISIBLE keeps the space of the hidden album and navigation views, so the layout
            // does not shift when the source changes.
            case 11:
                tvRoomMusicModeArylic.setText("Udisk");
                tvRoomMusicAlbumArylic.setVisibility(View.VISIBLE);
                ivRoomMusicPlayLastArylic.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNextArylic.setVisibility(View.VISIBLE);
                break;
            case 40:
                tvRoomMusicModeArylic.setText("Line-in");
                tvRoomMusicAlbumArylic.setVisibility(View.INVISIBLE);
                ivRoomMusicPlayLastArylic.setVisibility(View.INVISIBLE);
                ivRoomMusicPlayNextArylic.setVisibility(View.INVISIBLE);
                break;
            case 41:
                tvRoomMusicModeArylic.setText("Bluetooth");
                tvRoomMusicAlbumArylic.setVisibility(View.INVISIBLE);
                ivRoomMusicPlayLastArylic.setVisibility(View.INVISIBLE);
                ivRoomMusicPlayNextArylic.setVisibility(View.INVISIBLE);
                break;
            default:
                tvRoomMusicModeArylic.setText("Wifi");
                tvRoomMusicAlbumArylic.setVisibility(View.VISIBLE);
                ivRoomMusicPlayLastArylic.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNextArylic.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setDeviceVolume(int volume) {
        // Sends a zone volume over UDP to the zone address stored in the room's row. No row means
        // nothing happens, and a zero subnet, device or zone number shows a toast instead.
        tbl_Audio tbl_audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
        if (tbl_audio != null) {
            if (tbl_audio.getZoneSubnetID() != 0 && tbl_audio.getZoneDeviceID() != 0 && tbl_audio.getZoneNo() != 0) {
                byte[] cmds = new byte[4];
                cmds[0] = (byte) 0x05;
                cmds[1] = (byte) 0x01;
                // The zone number picks the third byte in steps of 10 starting at 3, for example
                // zone 2 gives 13. The fourth byte is 79 minus the volume, so a scaled volume of
                // 39 sends 40.
                cmds[2] = (byte) (3 + ((tbl_audio.getZoneNo() - 1) * 10));
                cmds[3] = (byte) (79 - volume);
                UdpClient.getInstance().sendDataTo0218(tbl_audio.getZoneSubnetID(), tbl_audio.getZoneDeviceID(), cmds);
            } else {
                showToast("Please fill in the device information in the audio module");
            }
        }

    }

    /**
     * 隐藏布局
     */
    private void setGone() {
        // All three bus panels are hidden until a reply frame marks one visible again.
        rlFragmentRoomMusicSdOrUsb.setVisibility(View.GONE);
        rlFragmentRoomMusicFm.setVisibility(View.GONE);
        rlFragmentRoomMusicAux.setVisibility(View.GONE);
    }

    /**
     * Folder command {0x07, 0x01 or 0x02}, sent with type 1.
     */
    private void switchFile(byte isType) {
        byte[] cmds = new byte[2];
        cmds[0] = 0x07;
        cmds[1] = isType;//0x01  0x02
        getAudioData(subnetID, deviceID, 1, cmds);
    }

    /**
     * Song command {0x08, 0x01 or 0x02}, sent with type 1.
     */
    private void switchMusic(byte isType) {
        byte[] cmds = new byte[2];
        cmds[0] = 0x08;
        cmds[1] = isType;//0x01,0x02
        getAudioData(subnetID, deviceID, 1, cmds);
    }

    /**
     * Station command {0x0c, 0x01 or 0x02}; the type flag is set to 3 here before calling
     * UdpClient directly, the same effect as getAudioData with type 3.
     */
    private void switchFm(byte isType) {
        byte[] cmds = new byte[2];
        cmds[0] = 0x0c;
        cmds[1] = isType;//0x01,0x02
        CurrentUdpState.isAudioType = 3;
        UdpClient.getInstance().getAudioBaseData((byte) subnetID,
                (byte) deviceID, cmds);
    }

    /**
     * Mode command {0x0a, argument}, sent with type 2; the argument is either a mode 0x01 to 0x05
     * from a click or 0xC0 after a progress frame.
     */
    private void getPlayMode(byte isType) {
        byte[] cmds = new byte[2];
        cmds[0] = 0x0a;
        cmds[1] = isType;
        getAudioData(subnetID, deviceID, 2, cmds);
    }

    /**
     * Source command {0x03, code}, using the same codes the replies use in byte 10.
     */
    private void switchSource(byte isType) {
        byte[] cmds = new byte[2];
        cmds[0] = 0x03;
        cmds[1] = isType;
        getAudioData(subnetID, deviceID, 1, cmds);
    }

    /**
     * Play or stop command {0x01, 0x00 or 0x01}, sent with type 11.
     */
    private void setStartOrFinish(byte isType) {
        byte[] startFinish = new byte[2];
        startFinish[0] = (byte) 0x01;
        startFinish[1] = isType;//0x00 停止 0x01 播放
        getAudioData(subnetID, deviceID, 11, startFinish);
    }

    /**
     * A Handler built with no Looper argument posts to the Looper of the thread that constructs
     * the fragment.
     */
    private Handler handlerPlayProgress = new Handler();
    /**
     * Each tick adds one to the elapsed value, then redraws and reposts while the total is still
     * at least that value. With total 240, a tick reaching 240 draws 100 percent and reposts, and
     * the next tick reaches 241 and stops. A zero total stops on the first tick without dividing.
     */
    private Runnable runnablePlayProgress = new Runnable() {
        @Override
        public void run() {
            musicPlayProgress++;
            if (musicAllPlayProgress >= musicPlayProgress) {
                int progress = (int) (((double) musicPlayProgress * 100) / (double) musicAllPlayProgress);
                cpvRoomMusicPlay.setProgress(progress);
                handlerPlayProgress.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Same one-second ticker for the HTTP ring, driven by the fields getPlayerStatus fills in
     * seconds.
     */
    private Handler handlerPlayProgressArylic = new Handler();
    private Runnable runnablePlayProgressArylic = new Runnable() {
        @Override
        public void run() {
            musicPlayProgressArylic++;
            Logger.d("logger===(musicAllPlayProgressArylic/100)======" + (musicAllPlayProgressArylic / 100));
            Logger.d("logger===musicPlayProgressArylic======" + musicPlayProgressArylic);
            if (musicAllPlayProgressArylic >= musicPlayProgressArylic) {
                int progress = (int) (((double) musicPlayProgressArylic * 100) / (double) musicAllPlayProgressArylic);
                cpvRoomMusicPlayArylic.setProgress(progress);
                handlerPlayProgressArylic.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Pending ticks are removed on destroy, so no callback redraws the rings after the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != runnablePlayProgress) {
            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
        }
        if (null != runnablePlayProgressArylic) {
            handlerPlayProgressArylic.removeCallbacks(runnablePlayProgressArylic);
        }
    }

    /**
     * Ticks are also removed on pause; they restart only when a later reply or status load posts
     * them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != runnablePlayProgress) {
            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
        }
        if (null != runnablePlayProgressArylic) {
            handlerPlayProgressArylic.removeCallbacks(runnablePlayProgressArylic);
        }
    }

    /**
     * Stop repeats the removal, so both tickers are idle whenever the fragment is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (null != runnablePlayProgress) {
            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
        }
        if (null != runnablePlayProgressArylic) {
            handlerPlayProgressArylic.removeCallbacks(runnablePlayProgressArylic);
        }
    }
}
