/*
 * Lists each room's audio module and controls them, one at a time from list rows or all together
 * from a global bar. Rows come from the room and audio tables. Entries with musicType 0 are
 * addressed by subnet and device ID over UDP and answer with Cmd2013Event byte frames that
 * setAudioData parses; entries with musicType 2 get HTTP GET commands at their getArylicIP
 * address, and getPlayerStatus folds their JSON status back into the list. Every path writes into
 * the shared audioEntityList that the adapter renders, then notifies the adapter. Pull-to-refresh
 * runs initAudioData to query every row; successful previous, next and play commands repeat that
 * full refresh, while mode and volume changes re-read only the one player.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.PlayerStatusEntity;
import com.caldebex.smartcontrolpro.model.entity.device.AudioEntity;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.adapter.device.AudioAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Keeps audioEntityList as the one list the adapter renders, so parsers and HTTP callbacks change
 * its elements in place and then call notifyItemChanged or notifyDataSetChanged.
 */
public class AudioFragment extends BaseFragment {

    // 数据
    private List<AudioEntity> audioEntityList = new ArrayList<>();

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    // 设备列表下拉刷新的控件
    @BindView(R.id.sflMainDeviceAudio)
    SmartRefreshLayout sflMainDeviceAudio;
    // 设备列表
    @BindView(R.id.rlvMainDeviceAudio)
    RecyclerView rlvMainDeviceAudio;

    // 全局控制信息的显示隐藏
    @BindView(R.id.llDeviceAudioMusicBaseMain01)
    LinearLayout llDeviceAudioMusicBaseMain01;
    @BindView(R.id.llDeviceAudioMusicBaseMain02)
    LinearLayout llDeviceAudioMusicBaseMain02;
    /**
     * Mode buttons in this panel (bluetooth, line-in, wifi, udisk) go to every musicType 2 row.
     * The panel stays hidden unless at least one row has musicType 2.
     */
    @BindView(R.id.llDeviceAudioMusicWifiMain)
    LinearLayout llDeviceAudioMusicWifiMain;

    // sd卡
    @BindView(R.id.ivDeviceAudioMusicSDMain)
    ImageView ivDeviceAudioMusicSDMain;
    // USB
    @BindView(R.id.ivDeviceAudioMusicUSBMain)
    ImageView ivDeviceAudioMusicUSBMain;
    // FM
    @BindView(R.id.ivDeviceAudioMusicFMMain)
    ImageView ivDeviceAudioMusicFMMain;
    // Aux-1
    @BindView(R.id.ivDeviceAudioMusicAux1Main)
    ImageView ivDeviceAudioMusicAux1Main;
    // Aux-2
    @BindView(R.id.ivDeviceAudioMusicAux2Main)
    ImageView ivDeviceAudioMusicAux2Main;
    // 播放
    @BindView(R.id.ivDeviceAudioMusicBaseMainPlay)
    ImageView ivDeviceAudioMusicBaseMainPlay;
    // 音量
    @BindView(R.id.seekBarDeviceAudioMusicVolumeBrightnessMain)
    SeekBar seekBarDeviceAudioMusicVolumeBrightnessMain;

    /**
     * Created once in initAdapter over the same list object the field holds; onDestroyView later
     * clears its progress handlers.
     */
    private AudioAdapter audioAdapter;
    // WiFi控制使用，判断当前状态
    private boolean isAllPlay = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_audio;
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * Order matters: initAdapter fills audioEntityList before initView counts its music types to
     * choose the visible panels, and the refresh listener is what calls initAudioData to query
     * device state.
     */
    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.device_house);
        initAdapter();
        // 初始化
        initView();

        // Shows the refresh indicator at once; initAudioData, called by the listener below, closes
        // it with finishRefresh.
        sflMainDeviceAudio.autoRefresh();
        sflMainDeviceAudio.setOnRefreshListener(refreshLayout -> {
            // 获取数据
            initAudioData();
        });
    }


    // 初始化适配器
    private void initAdapter() {
        // 设置数据
        audioEntityList = getAudioEntityData();
        // The adapter gets the same list instance the field holds, so element updates appear after
        // a notify call; assigning a new list to the field later would no longer reach the
        // adapter.
        audioAdapter = new AudioAdapter(audioEntityList);
        rlvMainDeviceAudio.setAdapter(audioAdapter);
        // .并设置固定大小
        rlvMainDeviceAudio.setHasFixedSize(true);
        // A one-column grid gives a plain vertical list.
        rlvMainDeviceAudio.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // requireNonNull throws if the fragment has no context at this point.
        rlvMainDeviceAudio.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
        ((SimpleItemAnimator) Objects.requireNonNull(rlvMainDeviceAudio.getItemAnimator())).setSupportsChangeAnimations(false);
        rlvMainDeviceAudio.setAdapter(audioAdapter);

        // Row mode switch: the callback's second argument is passed to setSelectMode as the player
        // IP, so switchmode goes to that one player only.
        audioAdapter.setOnWifiPlayerTypeLister((action, hostName, data) -> setSelectMode(action, hostName));

        // Row transport actions: data is the row position in audioEntityList, and action is 0 for
        // previous, 1 for play toggle, 2 for next and 3 for volume. For action 3 the hostName
        // argument carries the volume, so 25 becomes the command vol:25.
        audioAdapter.setOnWifiRequestLister((action, data, hostName) -> {
            switch (action) {
                case 0:
                    setMusicPrevious(audioEntityList.get(data).getArylicIP());
                    break;
                case 1:
                    // 此处 有线Line盒 音频模块 有区别
                    if(audioEntityList.get(data).getAudioType()==40||audioEntityList.get(data).getAudioType()==41){
                        // For audio types 40 and 41 the play button toggles mute instead. The
                        // stored status is 1 when getPlayerStatus saw a mute value other than 0,
                        // so status 0 sends mute:1 and any other status sends mute:0.
                        setPlayLineOrBluetoothStatus(audioEntityList.get(data).getArylicIP(), audioEntityList.get(data).getStatus());
                    }else{
                        // Otherwise status 1 (playing) sends pause and any other value sends
                        // resume.
                        setPlayStatus(audioEntityList.get(data).getArylicIP(), audioEntityList.get(data).getStatus());
                    }
                    break;
                case 2:
                    setMusicNext(audioEntityList.get(data).getArylicIP());
                    break;
                case 3:
                    String volume = "vol:" + hostName;
                    setVolumeMode(audioEntityList.get(data).getArylicIP(), volume);
                    break;
            }
        });
    }


    // 获取数据
    private List<AudioEntity> getAudioEntityData() {
        // Builds rows fresh from the database, at most one per room. A room is included only if
        // its ID is positive and it has an audio module record that passes the filter below.
        List<AudioEntity> audioEntityList = new ArrayList<>();
        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
        for (int i = 0; i < roomList.size(); i++) {
            // The room ID is converted to an int through its string form; a value outside int
            // range makes parseInt throw.
            int roomAddress = Integer.parseInt(String.valueOf(roomList.get(i).getRoomID()));
            String roomName = roomList.get(i).getRoomName();
            if (roomAddress > 0) {
                // Looks up a single audio module per room by room ID; rooms without one add no
                // row.
                tbl_Audio audioModule = tbl_AudioSelectDao.queryByTheRoomID((long) roomAddress);
                if (audioModule != null) {
                    int subnetID = audioModule.getSubnetID();
                    int deviceID = audioModule.getDeviceID();
                    // Keeps a module only if its musicType, subnet ID or device ID is non-zero. A
                    // module with musicType 0, subnet 0 and device 0 is skipped; one with
                    // musicType 2 and both IDs 0 is kept.
                    if (audioModule.getMusicType() != 0 || subnetID != 0 || deviceID != 0) {
                        // Copies the stored module fields into the row; the literal arguments are
                        // initial values that are not read from the record.
                        audioEntityList.add(new AudioEntity(roomAddress,roomName, "","",0,0,1,audioModule.getSubnetID(),audioModule.getDeviceID(),audioModule.getMusicNum(),
                                audioModule.getFileNum(),audioModule.getStatus(),audioModule.getVolume(),audioModule.getAudioType(),audioModule.getVersion(),audioModule.getMusicType(),
                                audioModule.getNuvoIP(),audioModule.getArylicName(),audioModule.getArylicType(),audioModule.getArylicLocal(),audioModule.getArylicVersion(),audioModule.getArylicMac(),audioModule.getArylicIP(),audioModule.getZoneNo(),audioModule.getZoneSubnetID(),audioModule.getZoneDeviceID()));
                    }
                }
            }
        }
        // Empty when no room qualifies; getMusicVisType then returns 0 and both base panels stay
        // visible.
        return audioEntityList;
    }


    // 0=都是Nuvo Source 211，2 = 都是WiFi Source 7，999 = Nuvo Source 221 和WiFi Source 7 混合使用
    private int getMusicVisType(){
        // Returns 0 when only musicType 0 occurs, 2 when only musicType 2 occurs, and 999 when
        // both occur. An empty list, or one holding neither type, also gives 0 because no branch
        // changes musicVis.
        int musicVis = 0;
        int musicFlagType0 = 0;
        int musicFlagType2 = 0;
        if(audioEntityList.size()>0){
            for (int i = 0; i < audioEntityList.size(); i++) {
                if(audioEntityList.get(i).getMusicType() == 0){
                    musicFlagType0=1;
                }else  if(audioEntityList.get(i).getMusicType() == 2){
                    musicFlagType2=1;
                }

            }
            // Worked case: types {0, 2, 0} set both flags and give 999, while {2, 2} gives 2.
            if(musicFlagType0==1&&musicFlagType2==0){
                musicVis=0;
            }else  if(musicFlagType0==0&&musicFlagType2==1){
                musicVis=2;
            }else  if(musicFlagType0==1&&musicFlagType2==1){
                musicVis=999;
            }
        }
   return musicVis;
    }

    /**
     * Chooses panel visibility from the list's music types and wires the shared volume bar. The
     * bar sends only when the finger lifts, so one drag produces one global volume command.
     */
    private void initView(){

        int getMusicType = getMusicVisType();

        switch (getMusicType){
            case 0://都是Nuvo Source 211
                // 两个初始化为显示
                llDeviceAudioMusicBaseMain01.setVisibility(View.VISIBLE);
                llDeviceAudioMusicBaseMain02.setVisibility(View.VISIBLE);
                llDeviceAudioMusicWifiMain.setVisibility(View.GONE);
                break;
            case 2://都是Wifi Source 7
                llDeviceAudioMusicBaseMain01.setVisibility(View.GONE);
                llDeviceAudioMusicBaseMain02.setVisibility(View.GONE);
                llDeviceAudioMusicWifiMain.setVisibility(View.VISIBLE);
                break;
            // With mixed lists both panel sets are shown, so the global controls reach both kinds
            // of device.
            case 999://Nuvo Source 221 和WiFi Source 7 混合使用
                llDeviceAudioMusicBaseMain01.setVisibility(View.VISIBLE);
                llDeviceAudioMusicBaseMain02.setVisibility(View.VISIBLE);
                llDeviceAudioMusicWifiMain.setVisibility(View.VISIBLE);
                break;
        }

        // 音频控制
        seekBarDeviceAudioMusicVolumeBrightnessMain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Dragging itself sends nothing; only the stop callback acts.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Action 3 makes controlAllDevicesPlayer read getProgress itself on its worker thread
            // and send it to every row; it still passes the same click gate as the buttons.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 设置全部设备音量
                controlAllDevicesPlayer(3);
            }
        });
    }

    // 刷新设备状态
    private void initAudioData() {
        // Queries the current state of every row on a worker thread. UDP modules answer later
        // through onCmd2013EventData and HTTP players through getPlayerStatus callbacks, so this
        // method only sends requests.
        if (audioEntityList.size() > 0) {
            new Thread(() -> {
                try {
                    for (int i = 0; i < audioEntityList.size(); i++) {
                        // Rows with a musicType other than 0 or 2 are not queried.
                        switch (audioEntityList.get(i).getMusicType()) {
                            case 0:
                                int audioBaseSubnetID = audioEntityList.get(i).getSubnetID();
                                int audioBaseDeviceID = audioEntityList.get(i).getDeviceID();
                                // When SerialportUtils reports is485GetTheData, this row gets no
                                // UDP query and only the refresh indicator is closed.
                                if (SerialportUtils.getInstance().is485GetTheData()) {
                                    sflMainDeviceAudio.finishRefresh();
                                } else {
                                    // Both IDs must be non-zero to address the module; otherwise
                                    // the address-missing toast is shown.
                                    if (audioBaseSubnetID != 0 && audioBaseDeviceID != 0) {
                                        byte[] crc_data = new byte[]{(byte) 0x05};
                                        // The shared CurrentUdpState.isAudioType is set before
                                        // each UDP request, because other commands in this class
                                        // set it to 2 or 3.
                                        CurrentUdpState.isAudioType = 1;
                                        UdpClient.getInstance().getAudioDeviceBaseData(
                                                (byte) audioBaseSubnetID,
                                                (byte) audioBaseDeviceID, crc_data);
                                    } else {
                                        showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                                        sflMainDeviceAudio.finishRefresh();
                                    }
                                }
                                break;
                            case 2:
                                // Starts an asynchronous HTTP status request and returns at once;
                                // the callback updates the row on the main thread.
                                getPlayerStatus(audioEntityList.get(i).getArylicIP());
                                break;
                        }
                    }
                    // Closes the indicator once all requests are sent, not when replies arrive.
                    // getPlayerStatus also calls finishRefresh(true) on each reply or failure.
                    sflMainDeviceAudio.finishRefresh();
                } catch (Exception e) {
                    // An exception stops the loop for the remaining rows and is only printed.
                    e.printStackTrace();
                }
            }).start();
        } else {
            // With no rows there is nothing to query, so the indicator closes at once.
            sflMainDeviceAudio.finishRefresh();
        }

    }


    // 设置音频模式
    private void setSelectMode(String action, String getArylicIP) {
        // Appends the given mode keyword to switchmode; for example the global WiFi button sends
        // switchmode:wifi to each player IP.
        String url = "http://" + getArylicIP + "/httpapi.asp?command=setPlayerCmd:switchmode:" + action;
        RxHttp.get(url).asString().to(RxLife.toMain(this))
                .subscribe(s -> {
                            Logger.d("logger===setSelectMode===请求成功===" + s);
                            // Only a body of exactly OK counts as success; anything else shows the
                            // failure toast.
                            if (s.equals("OK")) {
                                // Switching to wifi also starts playback with playFirstMusic
                                // before the status read; other modes read status directly.
                                if (action.equals("wifi")) {
                                    playFirstMusic(getArylicIP);
                                } else {
                                    getPlayerStatus(getArylicIP);
                                }
                            } else {
                                showToast("Request failure");
                            }
                        },
                        throwable -> {
                            Logger.d("logger===setSelectMode===请求失败===" + throwable.getMessage());
                            showToast("Request failure");
                        });
    }

    // 播放第一首歌
    private void playFirstMusic(String getArylicIP) {
        // playindex:0 selects the item at index 0; on OK the player status is re-read so the row
        // shows the new track.
        String url = "http://" + getArylicIP + "/httpapi.asp?command=setPlayerCmd:playindex:0";
        RxHttp.get(url).asString().to(RxLife.toMain(this))
                .subscribe(s -> {
                            Logger.d("logger===playFirstMusic===请求成功===" + s);
                            if (s.equals("OK")) {
                                getPlayerStatus(getArylicIP);
                            } else {
                                showToast("Request failure");
                            }
                        },
                        throwable -> {
                            Logger.d("logger===playFirstMusic===请求失败===" + throwable.getMessage());
                            showToast("Request failure");
                        });
    }


    // 设置上一首
    private void setMusicPrevious(String getArylicIP) {
        // On OK, initAudioData re-queries every row, not only this player, so a previous on one
        // row refreshes the whole list.
        String url = "http://" + getArylicIP + "/httpapi.asp?command=setPlayerCmd:prev";
        RxHttp.get(url).asString().to(RxLife.toMain(this))
                .subscribe(s -> {
                            Logger.d("logger===setPrevious===请求成功===" + s);
                            if (s.equals("OK")) {
                                initAudioData();
                            } else {
                                showToast("Request failure");
                            }
                        },
                        throwable -> {
                            Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                            showToast("Request failure");
                        });
    }


    // 设置下一首
    private void setMusicNext(String getArylicIP) {
        // Same flow as setMusicPrevious but with the next command; the log tags are shared with
        // it.
        String url = "http://" + getArylicIP + "/httpapi.asp?command=setPlayerCmd:next";
        RxHttp.get(url).asString().to(RxLife.toMain(this))
                .subscribe(s -> {
                            Logger.d("logger===setPrevious===请求成功===" + s);
                            if (s.equals("OK")) {
                                initAudioData();
                            } else {
                                showToast("Request failure");
                            }
                        },
                        throwable -> {
                            Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                            showToast("Request failure");
                        });
    }


    // 设置播放暂停切换
    private void setPlayStatus(String getArylicIP, int audioStatus) {
        String url;
        // Status 1 means playing, as stored by getPlayerStatus or by the UDP 0x01 frame, so 1
        // sends pause and 0 sends resume. controlAllDevicesPlayer passes 0 to force resume and 1
        // to force pause.
        if (audioStatus == 1) {
            url = "http://" + getArylicIP + "/httpapi.asp?command=setPlayerCmd:pause";
        } else {
            url = "http://" + getArylicIP + "/httpapi.asp?command=setPlayerCmd:resume";
        }
        RxHttp.get(url).asString().to(RxLife.toMain(this))
                .subscribe(s -> {
                            Logger.d("logger===setPlayStatus===请求成功===" + s);
                            if (s.equals("OK")) {
                                initAudioData();
                            } else {
                                showToast("Request failure");
                            }
                        },
                        throwable -> {
                            Logger.d("logger===setPlayStatus===请求失败===" + throwable.getMessage());
                            showToast("Request failure");
                        });

    }


    // 设置播放暂停切换  静音和恢复静音
    private void setPlayLineOrBluetoothStatus(String getArylicIP, int audioStatus) {
        String url;
        // For line-in style inputs status 1 means muted, so status 0 sends mute:1 and any other
        // value sends mute:0. The global control passes 1 to unmute and 0 to mute.
        if (audioStatus == 0) {
            url = "http://" + getArylicIP + "/httpapi.asp?command=setPlayerCmd:mute:1";
        } else {
            url = "http://" + getArylicIP + "/httpapi.asp?command=setPlayerCmd:mute:0";
        }
        RxHttp.get(url).asString().to(RxLife.toMain(this))
                .subscribe(s -> {
                            Logger.d("logger===setPlayStatus===请求成功===" + s);
                            if (s.equals("OK")) {
                                initAudioData();
                            } else {
                                showToast("Request failure");
                            }
                        },
                        throwable -> {
                            Logger.d("logger===setPlayStatus===请求失败===" + throwable.getMessage());
                            showToast("Request failure");
                        });

    }


    // 设置音量
    private void setVolumeMode(String getArylicIP, String volume) {
        // volume already holds the vol:N part, so the URL ends in setPlayerCmd:vol:N.
        String url = "http://" + getArylicIP + "/httpapi.asp?command=setPlayerCmd:" + volume;
        RxHttp.get(url).asString().to(RxLife.toMain(this))
                .subscribe(s -> {
                            Logger.d("logger===setVolumeMode===请求成功===" + s);
                            // Re-reads this player's status whatever the body says; failures are
                            // only logged, with no toast.
                            getPlayerStatus(getArylicIP);
                        },
                        throwable -> Logger.d("logger===setVolumeMode===请求失败===" + throwable.getMessage()));
    }


    // 获取Wifi播放状态
    private void getPlayerStatus(String getArylicIP) {
        // Fetches one player's JSON status and copies title, volume, mode, position and play state
        // into every musicType 2 row with that IP, notifying each changed row.
        String str_url = "http://" + getArylicIP + "/httpapi.asp?command=getPlayerStatus";
        RxHttp.get(str_url).asString().to(RxLife.toMain(this))
                .subscribe(s -> {
                            // The refresh indicator closes on every reply and every failure, since
                            // a pull-to-refresh may be waiting on it.
                            sflMainDeviceAudio.finishRefresh(true);
                            Logger.d("logger===getPlayerStatus===请求成功===" + s);
                            // fastjson maps the JSON fields onto PlayerStatusEntity; a null result
                            // shows the failure toast and updates no row.
                            PlayerStatusEntity playerStatusEntity = JSONObject.parseObject(s, PlayerStatusEntity.class);
                            if (playerStatusEntity != null) {

                                for (int i = 0; i < audioEntityList.size(); i++) {
                                    // Several rows that share one IP all get updated from the same
                                    // reply.
                                    if (audioEntityList.get(i).getMusicType() == 2
                                            && audioEntityList.get(i).getArylicIP().equals(getArylicIP)) {
                                        // 歌名
                                        Logger.d("logger===getPlayerStatus===getTitle===" + StringUtils.toStringHex2(playerStatusEntity.getTitle()));
                                        // The title passes through StringUtils.toStringHex2 first;
                                        // a result equal to Unknown in any letter case is stored
                                        // as an empty name.
                                        if (StringUtils.toStringHex2(playerStatusEntity.getTitle()).equalsIgnoreCase("Unknown")) {
                                            audioEntityList.get(i).setMusicName("");
                                        } else {
                                            audioEntityList.get(i).setMusicName(StringUtils.toStringHex2(playerStatusEntity.getTitle()));
                                        }

                                        // 音量
                                        int volume = Integer.parseInt(playerStatusEntity.getVol());
                                        audioEntityList.get(i).setVolume(volume);
                                        // MODE=播放来源: 0=空闲, 1=Airplay, 2=DLNA, 10=wifi, 11=UPnP, 20=网络, 31=Talk, 32=USB拷贝, 40=模拟输入, 41=I2S输入, 43=蓝牙模式
                                        int wifiType = Integer.parseInt(playerStatusEntity.getMode());
                                        // The mode number becomes the row's audioType; values 40
                                        // and 41 switch play handling to mute throughout this
                                        // class.
                                        audioEntityList.get(i).setAudioType(wifiType);

                                        // 此处 有线Line盒 音频模块 有区别
                                        if(wifiType !=40&&wifiType !=41){
                                            //curpos=当前歌曲播放时长
                                            if (Integer.parseInt(playerStatusEntity.getCurpos()) != 0) {
                                                // curpos and totlen are divided by 1000 with integer
                                                // division, so 215999 becomes 215; a value of 0
                                                // leaves the stored time unchanged.
                                                int curPosTime = Integer.parseInt(playerStatusEntity.getCurpos()) / 1000;
                                                audioEntityList.get(i).setMusicCurTime(curPosTime);
                                            }
                                            // totlen=当前歌曲总时长
                                            if (Integer.parseInt(playerStatusEntity.getTotlen()) != 0) {
                                                int totLenTime = Integer.parseInt(playerStatusEntity.getTotlen()) / 1000;
                                                audioEntityList.get(i).setMusicAllTime(totLenTime);
                                            }
                                            // status=播放状态（PLAYING/LOADING, PAUSED, STOPPED）
                                            int deviceStatus = 0;
                                            String audioStatus = playerStatusEntity.getStatus();
                                            // play and load map to 1, pause and stop to 0, and any
                                            // other string also leaves 0 because deviceStatus
                                            // starts at 0.
                                            if (audioStatus.equals("play") || audioStatus.equals("load")) {
                                                deviceStatus = 1;
                                            } else if (audioStatus.equals("pause")) {
                                                deviceStatus = 0;
                                            } else if (audioStatus.equals("stop")) {
                                                deviceStatus = 0;
                                            }
                                            audioEntityList.get(i).setStatus(deviceStatus);
                                        }else{
                                            int deviceStatus = 0;
                                            String audioStatus = playerStatusEntity.getMute();
                                            // For inputs 40 and 41 the status reflects mute: any
                                            // mute value other than 0 stores 1.
                                            if (!audioStatus.equals("0")) {
                                                deviceStatus = 1;
                                            }
                                            audioEntityList.get(i).setStatus(deviceStatus);
                                        }

                                        // 刷新数据
                                        if (audioAdapter != null)
                                            audioAdapter.notifyItemChanged(i);

                                    }
                                }

                            } else {
                                showToast("Request failure");
                            }
                        },
                        throwable -> {
                            sflMainDeviceAudio.finishRefresh(true);
                            Logger.d("logger===getPlayerStatus===请求失败===" + throwable.getMessage());
                            showToast("Request failure");
                        });
    }


    // 监听音频UDP数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2013EventData(Cmd2013Event cmd2013Event) {
        // Frames with a null payload are ignored. EventBus delivers on the main thread, so
        // setAudioData can touch the adapter directly.
        if (cmd2013Event.getCmd() != null) {
            setAudioData(cmd2013Event.getCmd());
        }
    }

    /**
     * Parses one UDP frame from a musicType 0 module. Bytes 1 and 2 identify subnet and device,
     * byte 10 carries the source type, and byte 11 selects which field follows from byte 12 on.
     */
    private void setAudioData(byte[] cmd) {
        // Frames shorter than 13 bytes are dropped because most cases read byte 12.
        if (cmd.length < 13) {
            return;
        }
        for (int i = 0; i < audioEntityList.size(); i++) {
            int audioSubnetID = audioEntityList.get(i).getSubnetID();
            int audioDeviceID = audioEntityList.get(i).getDeviceID();
            // Only musicType 0 rows whose subnet and device match the frame are updated; if
            // several match, each gets the same update.
            if (audioEntityList.get(i).getMusicType() == 0
                    && ((cmd[1] & 0xFF) == audioSubnetID)
                    && ((cmd[2] & 0xFF) == audioDeviceID)) {
                // 设置音频模块来源
                int audioType = cmd[10] & 0xFF;
                // The source type also sets CurrentUdpState.isAudioType: 1, 2, 7 and 8 set 1, and
                // 4 sets 3. Type 3 and any other value leave it unchanged.
                audioEntityList.get(i).setAudioType(audioType);
                // 设置控制模块的音乐类型
                switch (audioType) {
                    case 1:
                    case 2:
                    case 7:
                    case 8:
                        CurrentUdpState.isAudioType = 1;
                        break;
                    case 3:
                        break;
                    case 4:
                        CurrentUdpState.isAudioType = 3;
                        break;

                }
                // cmd[11] is a signed byte, so 0x81 must be written as (byte) 0x81 to match;
                // values up to 0x7F match without a cast.
                switch (cmd[11]) {
                    case (byte) 0x81:
                        // FM, [83 07 00 02 81 0d 32 2d 4d 68 7a 02] 数据长度,TypeExt,TypeFlg1,TypeFlg2,Attr,type,status,vol
                        // TypeExt Audio类型扩展帧
                        // TypeFlg1 Audio类型标志位1
                        // TypeFlg2 Audio类型标志位2   RDS | FM | SOURCE5 | SOURCE4 | SOURCE3 | SOURCE2 | SOURCE1 |
                        //                          1        1      1         1          1          1          1
                        // Attr 频点信息属性值
                        // type 类型扩展
                        // status 播放状态  停止状态： 0x00  播放状态：0x01  暂停状态：0x02
                        int dataLengthFM = (cmd[0] & 0xff) - 12 - 2;
                        // Payload length is the frame's first byte minus 14. A first byte of 32
                        // gives 18 payload bytes read from index 12; the frame is skipped if the
                        // length is negative or runs past the array.
                        if (dataLengthFM < 0 || dataLengthFM + 12 > cmd.length) {
                            break;
                        }
                        byte[] byteListFM = new byte[dataLengthFM];
                        int crcIndexFM = 0;
                        int crcCountFM = 0;
                        // Copies the payload and records the index of the first 0x03 byte, which
                        // splits it into a source text before and a name text after.
                        for (int a = 0; a < dataLengthFM; a++) {
                            byteListFM[a] = cmd[a + 12];
                            if (cmd[a + 12] == (byte) 0x03) {
                                crcCountFM++;
                                if (crcCountFM == 1) {
                                    crcIndexFM = a;
                                }
                            }
                        }

                        // Skips the frame when no 0x03 was found (the index stays 0), when 0x03 is
                        // the first byte, or when fewer than three bytes, the marker included,
                        // remain from it.
                        if (crcIndexFM < 1 || crcIndexFM + 3 > dataLengthFM) {
                            break;
                        }
                        // The text before the marker leaves out payload byte 0: with the marker at
                        // index 6 it takes bytes 1 through 5.
                        byte[] crcSourceFM = new byte[crcIndexFM - 1];
                        for (int j = 0; j < crcSourceFM.length; j++) {
                            crcSourceFM[j] = byteListFM[j + 1];
                            Logger.d("");
                        }
                        // The bytes become a String in the platform default charset.
                        String getCrcDataFM = new String(crcSourceFM);
                        Logger.d("===onHomeCmdEventData======crc_data===fm====" + getCrcDataFM.trim());
                        Logger.d("===onHomeCmdEventData======crc_data===music-split==fm====" + Integer.valueOf(getCrcDataFM.split("/")[0]));

                        audioEntityList.get(i).setMusicSource(getCrcDataFM.trim());
                        // The part before the first slash must be a decimal integer. Otherwise
                        // Integer.valueOf throws NumberFormatException, already in the log line
                        // above, and the rest of this frame is not applied.
                        audioEntityList.get(i).setMusicNum(Integer.valueOf(getCrcDataFM.split("/")[0]));

                        // The text after the marker starts two bytes past it and drops the
                        // payload's last byte. With 18 bytes and the marker at 6 it takes bytes 8
                        // through 16, and the name gets an Hz suffix.
                        byte[] crcDataListFM = new byte[dataLengthFM - crcIndexFM - 3];
                        for (int b = 0; b < crcDataListFM.length; b++) {
                            crcDataListFM[b] = byteListFM[b + crcIndexFM + 2];
                        }
                        String getPackDataFM = new String(crcDataListFM);
                        Logger.d("===onHomeCmdEventData======crc_data===fm====" + getPackDataFM.trim());
                        audioEntityList.get(i).setMusicName(getPackDataFM.trim() + "Hz");
                        break;

                    // Stop (0) and pause (2) are both stored as 0, so the row shows not playing;
                    // any other value leaves the status unchanged.
                    case 0x01:
                        // [83 07 00 02 01 0b 02 00]  状态, 0=停止状态  1=播放状态  2=暂停状态
                        if ((cmd[12]) == 0) {
                            audioEntityList.get(i).setStatus(0);
                        } else if ((cmd[12]) == 1) {
                            audioEntityList.get(i).setStatus(1);
                        } else if ((cmd[12]) == 2) {
                            audioEntityList.get(i).setStatus(0);
                        }
                        break;

                    // Byte 12, read unsigned, is the volume.
                    case (byte) 0x04:
                        //[83 07 00 02 04 0c 00 04] 音量   范围 0～40
                        int valume = cmd[12] & 0xFF;
                        audioEntityList.get(i).setVolume(valume);
                        break;

                    // Byte 12, read unsigned, is the play mode stored for the adapter.
                    case 0x0A:
                        // [83 07 00 02 0A 12 00 C8] 播放模式, 0=顺序播放, 1=单曲循环, 2=全曲循环, 3=全曲随机
                        int audioMode = cmd[12] & 0xFF;
                        audioEntityList.get(i).setMusicMode(audioMode);
                        Logger.d("===onHomeCmdEventData======播放模式===" + audioMode);
                        break;

                    // Same layout as the FM frame, but the payload starts at index 13 and is 15
                    // shorter than byte 0. Only a byte 12 of 0x01 is parsed; 0x02 is only logged,
                    // and other values do nothing.
                    case (byte) 0x70: {
                        //[83 07 00 02 70 10 0f 01 00 00] 当前播放文件总数
                        int dataLength = (cmd[0] & 0xff) - 13 - 2;
                        if (dataLength < 0 || dataLength + 13 > cmd.length) {
                            break;
                        }
                        byte[] byteList = new byte[dataLength];
                        int crcIndex = 0;
                        int crcCount = 0;
                        if (cmd[12] == 0x01) {
                            for (int a = 0; a < dataLength; a++) {
                                byteList[a] = cmd[a + 13];
                                if (cmd[a + 13] == (byte) 0x03) {
                                    crcCount++;
                                    if (crcCount == 1) {
                                        crcIndex = a;
                                    }
                                }
                            }

                            if (crcIndex < 1 || crcIndex + 3 > dataLength) {
                                break;
                            }
                            byte[] crcDataList = new byte[crcIndex - 1];
                            for (int j = 0; j < crcDataList.length; j++) {
                                crcDataList[j] = byteList[j + 1];
                                Logger.d("");
                            }
                            String getCrcData = new String(crcDataList);
                            Logger.d("===onHomeCmdEventData======crc_data===" + getCrcData.trim());
                            Logger.d("===onHomeCmdEventData======crc_data===file=split==" + Integer.valueOf(getCrcData.split("/")[0]));

                            // Here the number before the slash becomes fileNum and the text after
                            // the marker becomes musicSource.
                            audioEntityList.get(i).setFileNum(Integer.valueOf(getCrcData.split("/")[0]));

                            byte[] crcDataList_A = new byte[dataLength - crcIndex - 3];
                            for (int b = 0; b < crcDataList_A.length; b++) {
                                crcDataList_A[b] = byteList[b + crcIndex + 2];
                            }
                            String getPackData_A = new String(crcDataList_A);
                            Logger.d("===onHomeCmdEventData======crc_data===" + getPackData_A.trim());
                            audioEntityList.get(i).setMusicSource(getPackData_A.trim());

                        } else if (cmd[12] == 0x02) {
                            Logger.d("");
                        }
                    }
                    break;


                    // Parsed like 0x70, but the number becomes musicNum and the trailing text
                    // becomes the track name.
                    case (byte) 0x71: {
                        // [83 07 00 02 71 11 31 01 00 00]  当前播放文件总数
                        // [83 07 00 02 71 11 20 01 00 01 ff ff ff]  音乐播放
                        int dataLength = (cmd[0] & 0xff) - 13 - 2;
                        if (dataLength < 0 || dataLength + 13 > cmd.length) {
                            break;
                        }
                        byte[] byteList = new byte[dataLength];
                        int crcIndex = 0;
                        int crcCount = 0;
                        if (cmd[12] == 0x01) {
                            for (int a = 0; a < dataLength; a++) {
                                byteList[a] = cmd[a + 13];
                                if (cmd[a + 13] == (byte) 0x03) {
                                    crcCount++;
                                    if (crcCount == 1) {
                                        crcIndex = a;
                                    }
                                }
                            }

                            if (crcIndex < 1 || crcIndex + 3 > dataLength) {
                                break;
                            }
                            byte[] crcDataList = new byte[crcIndex - 1];
                            for (int j = 0; j < crcDataList.length; j++) {
                                crcDataList[j] = byteList[j + 1];
                                Logger.d("");
                            }
                            String getCrcData = new String(crcDataList);
                            Logger.d("===onHomeCmdEventData======crc_data===" + getCrcData.trim());
                            Logger.d("===onHomeCmdEventData======crc_data===music-split==" + Integer.valueOf(getCrcData.split("/")[0]));

                            audioEntityList.get(i).setMusicNum(Integer.valueOf(getCrcData.split("/")[0]));

                            byte[] crcDataList_A = new byte[dataLength - crcIndex - 3];
                            for (int b = 0; b < crcDataList_A.length; b++) {
                                crcDataList_A[b] = byteList[b + crcIndex + 2];
                            }
                            String getPackData_A = new String(crcDataList_A);
                            Logger.d("===onHomeCmdEventData======crc_data===" + getPackData_A.trim());
                            audioEntityList.get(i).setMusicName(getPackData_A.trim());

                        } else if (cmd[12] == 0x02)
                            Logger.d("");
                    }
                    break;

                    // Needs bytes 12 to 15, which hold two big-endian 16-bit values: total length
                    // and played position.
                    case (byte) 0x72:
                        // [83 07 00 02 72 11 87 26 87 32 62 8C]
                        // 高8位 播放文件的总长度
                        // 低8位 播放文件的总长度
                        // 高8位 已播放时长
                        // 低8位 已播放时长
                        if (cmd.length < 16) {
                            break;
                        }
                        // Masking with 0xFFFF undoes sign extension of the high byte: bytes 0x90
                        // and 0x10 give 0x9010, which is 36880, not a negative number.
                        int duration = (cmd[12] << 8 & 0xFFFF) + (cmd[13] & 0xFF);
                        int currentPlayPos = ((cmd[14] << 8) & 0xFFFF) + (cmd[15] & 0xFF);
                        // Played percentage, guarded against a zero length; 150 of 300 gives 50.
                        // It is only logged.
                        int currentTimePercent = duration == 0 ? 0 : (currentPlayPos * 100 / duration);
                        audioEntityList.get(i).setMusicCurTime(currentPlayPos);
                        audioEntityList.get(i).setMusicAllTime(duration);
                        Logger.d("===onHomeCmdEventData======crc_data===" + currentTimePercent);
                        Logger.d("===onHomeCmdEventData======crc_data===" + currentPlayPos + "==========" + duration);
                        // The log shows both values as minutes:seconds, so 300 prints as 5:0.
                        Logger.d("===onHomeCmdEventData======crc_data===" + currentPlayPos / 60 + ":" + currentPlayPos % 60 + "/" + duration / 60 + ":" + duration % 60);
                        break;
                }
            }
        }
        // One full refresh after the loop, even when no row matched the frame.
        if (audioAdapter != null) {
            audioAdapter.notifyDataSetChanged();
        }
    }



    /**
     * ButterKnife routes clicks on exactly the views listed here to this method.
     */
    @OnClick({R.id.ivBack, R.id.ivDeviceAudioMusicModeBluetoothMain,
            R.id.ivDeviceAudioMusicModeLineMain,
            R.id.ivDeviceAudioMusicModeWifiMain,
            R.id.ivDeviceAudioMusicModeUSBMain,
            R.id.ivDeviceAudioMusicLastMain,
            R.id.ivDeviceAudioMusicBaseMainPlay,
            R.id.rlDeviceAudioMusicBaseMainPlay,
            R.id.ivDeviceAudioMusicNextMain,
            R.id.ivDeviceAudioMusicSDMain,
            R.id.ivDeviceAudioMusicUSBMain,
            R.id.ivDeviceAudioMusicFMMain,
            R.id.ivDeviceAudioMusicAux1Main,
            R.id.ivDeviceAudioMusicAux2Main})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Back pops the top transaction from the fragment manager's back stack.
                getFragmentManager().popBackStack();
                break;

            // 蓝牙
            case R.id.ivDeviceAudioMusicModeBluetoothMain:
                // The four mode buttons pass switchmode keywords, which only musicType 2 players
                // receive.
                controlAllDevicesWifi("bluetooth");
                break;
            // 有线
            case R.id.ivDeviceAudioMusicModeLineMain:
                controlAllDevicesWifi("line-in");
                break;
            // WiFi
            case R.id.ivDeviceAudioMusicModeWifiMain:
                controlAllDevicesWifi("wifi");
                break;
            // USB
            case R.id.ivDeviceAudioMusicModeUSBMain:
                controlAllDevicesWifi("udisk");
                break;
            // 上一首
            case R.id.ivDeviceAudioMusicLastMain:
                // Transport buttons use the action codes of controlAllDevicesPlayer: 1 previous, 0
                // play toggle, 2 next.
                controlAllDevicesPlayer(1);
                break;
            // 播放暂停
            case R.id.rlDeviceAudioMusicBaseMainPlay:
                controlAllDevicesPlayer(0);
                break;
            // 下一首
            case R.id.ivDeviceAudioMusicNextMain:
                controlAllDevicesPlayer(2);
                break;
            // sd卡
            case R.id.ivDeviceAudioMusicSDMain:
                // Source codes 1, 8, 4, 2 and 7 are the values controlAllDevicesMusic matches to
                // light an icon and to choose switchSource arguments.
                controlAllDevicesMusic(1);
                break;
            // USB
            case R.id.ivDeviceAudioMusicUSBMain:
                controlAllDevicesMusic(8);
                break;
            // FM
            case R.id.ivDeviceAudioMusicFMMain:
                controlAllDevicesMusic(4);
                break;
            //Aux-1
            case R.id.ivDeviceAudioMusicAux1Main:
                controlAllDevicesMusic(2);
                break;
            //Aux-2
            case R.id.ivDeviceAudioMusicAux2Main:
                controlAllDevicesMusic(7);
                break;

        }
    }


    // 音频全局控制
    private void controlAllDevicesMusic(int action) {
        // Proceeds only when TimeSixUtils.isFastClick(500) returns true; otherwise the tap does
        // nothing.
        if (TimeSixUtils.getInstance().isFastClick(500)) {
            // All five source icons are turned off first and then the chosen one on, so at most
            // one shows as active; an unknown action leaves all off.
            ivDeviceAudioMusicSDMain.setImageResource(R.drawable.icon_room_music_play_sdcard_off);
            ivDeviceAudioMusicUSBMain.setImageResource(R.drawable.icon_room_music_play_use_off);
            ivDeviceAudioMusicFMMain.setImageResource(R.drawable.icon_room_music_play_radio_off);
            ivDeviceAudioMusicAux1Main.setImageResource(R.drawable.icon_room_music_play_aux_1_off);
            ivDeviceAudioMusicAux2Main.setImageResource(R.drawable.icon_room_music_play_aux_2_off);
            switch (action) {
                case 1:
                    ivDeviceAudioMusicSDMain.setImageResource(R.drawable.icon_room_music_play_sdcard_on);
                    break;
                case 2://Aux-1
                    ivDeviceAudioMusicAux1Main.setImageResource(R.drawable.icon_room_music_play_aux_1_on);
                    break;
                case 4:
                    ivDeviceAudioMusicFMMain.setImageResource(R.drawable.icon_room_music_play_radio_on);
                    break;
                case 7://Aux-2
                    ivDeviceAudioMusicAux2Main.setImageResource(R.drawable.icon_room_music_play_aux_2_on);
                    break;
                case 8:
                    ivDeviceAudioMusicUSBMain.setImageResource(R.drawable.icon_room_music_play_use_on);
                    break;
            }

            // Sends switchSource to each musicType 0 row on a worker thread, pausing one second
            // after every row of any type, so four rows take about four seconds.
            new Thread(() -> {
                try {
                    for (int i = 0; i < audioEntityList.size(); i++) {
                        if (audioEntityList.get(i).getMusicType() == 0) {
                            if (audioAdapter != null) {
                                switch (action) {
                                    case 1:
                                        audioAdapter.switchSource(audioEntityList.get(i).getSubnetID(), audioEntityList.get(i).getDeviceID(), 1, (byte) 0x01);
                                        break;
                                    case 2://Aux-1
                                        audioAdapter.switchSource(audioEntityList.get(i).getSubnetID(), audioEntityList.get(i).getDeviceID(), 1, (byte) 0x02);
                                        break;
                                    case 4:
                                        // FM passes 3 as the third argument where the other
                                        // sources pass 1; the last byte repeats the source code.
                                        audioAdapter.switchSource(audioEntityList.get(i).getSubnetID(), audioEntityList.get(i).getDeviceID(), 3, (byte) 0x04);
                                        break;
                                    case 7://Aux-2
                                        audioAdapter.switchSource(audioEntityList.get(i).getSubnetID(), audioEntityList.get(i).getDeviceID(), 1, (byte) 0x07);
                                        break;
                                    case 8:
                                        audioAdapter.switchSource(audioEntityList.get(i).getSubnetID(), audioEntityList.get(i).getDeviceID(), 1, (byte) 0x08);
                                        break;
                                }
                            }
                        }
                        Thread.sleep(1000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }


    // WiFi全局控制
    private void controlAllDevicesWifi(String type) {
        // Calls setSelectMode for each musicType 2 row in turn with no pauses, since each call
        // returns at once and runs its request asynchronously.
        if (TimeSixUtils.getInstance().isFastClick(500)) {
            for (int i = 0; i < audioEntityList.size(); i++) {
                if (audioEntityList.get(i).getMusicType() == 2) {
                    setSelectMode(type, audioEntityList.get(i).getArylicIP());
                }
            }
        }
    }


    // 播放全局 控制
    // 0= 播放暂停，1 = 上一首，2= 下一首，3= 音量
    private void controlAllDevicesPlayer(int action) {
        // Global transport: after the click gate, a worker thread walks every row with a
        // one-second pause per row, sending UDP commands to musicType 0 rows and HTTP commands to
        // musicType 2 rows.
        if (TimeSixUtils.getInstance().isFastClick(500)) {
            new Thread(() -> {
                try {
                    // Without an adapter nothing is sent, since the UDP play and track commands go
                    // through its methods.
                    if (audioAdapter == null) {
                        return;
                    }
                    if (action == 0) {
                        // 判断当前播放的状态
                        if (isAllPlay) {
                            // isAllPlay holds the last global play state. It flips once per press
                            // before the loop so every device gets the same target, and the button
                            // icon is changed through post on the view's thread.
                            isAllPlay = false;
                            ivDeviceAudioMusicBaseMainPlay.post(() -> ivDeviceAudioMusicBaseMainPlay.setImageResource(R.drawable.icon_device_music_control_play));
                        } else {
                            isAllPlay = true;
                            ivDeviceAudioMusicBaseMainPlay.post(() -> ivDeviceAudioMusicBaseMainPlay.setImageResource(R.drawable.icon_device_music_control_stop));
                        }
                    }

                    for (int i = 0; i < audioEntityList.size(); i++) {
                        switch (audioEntityList.get(i).getMusicType()) {
                            case 0:
                                switch (action) {
                                    case 0:
                                        // setStartOrFinish gets 0x01 when the new global state is
                                        // playing and 0x00 otherwise.
                                        if (isAllPlay) {
                                            audioAdapter.setStartOrFinish(audioEntityList.get(i).getSubnetID(),
                                                    audioEntityList.get(i).getDeviceID(), (byte) 0x01);
                                        } else {
                                            audioAdapter.setStartOrFinish(audioEntityList.get(i).getSubnetID(),
                                                    audioEntityList.get(i).getDeviceID(), (byte) 0x00);
                                        }
                                        break;
                                    case 1:
                                        // Rows whose source type is 4 go through switchFm and all
                                        // others through switchMusic; 0x01 is used for previous
                                        // and 0x02 for next.
                                        if (audioEntityList.get(i).getAudioType() == 4) {
                                            audioAdapter.switchFm(audioEntityList.get(i).getSubnetID(), audioEntityList.get(i).getDeviceID(), (byte) 0x01);
                                        } else {
                                            audioAdapter.switchMusic(audioEntityList.get(i).getSubnetID(), audioEntityList.get(i).getDeviceID(), (byte) 0x01);
                                        }
                                        break;
                                    case 2:
                                        if (audioEntityList.get(i).getAudioType() == 4) {
                                            audioAdapter.switchFm(audioEntityList.get(i).getSubnetID(), audioEntityList.get(i).getDeviceID(), (byte) 0x02);
                                        } else {
                                            audioAdapter.switchMusic(audioEntityList.get(i).getSubnetID(), audioEntityList.get(i).getDeviceID(), (byte) 0x02);
                                        }
                                        break;
                                    case 3:
                                        if (seekBarDeviceAudioMusicVolumeBrightnessMain != null) {
                                            CurrentUdpState.isAudioType = 2;
                                            // The volume frame is the byte 0x04 followed by the
                                            // seek bar progress cast to a byte, sent with
                                            // isAudioType set to 2.
                                            byte[] audioBaseCmdVolume = new byte[]{(byte) 0x04, (byte) seekBarDeviceAudioMusicVolumeBrightnessMain.getProgress()};
                                            UdpClient.getInstance().getAudioBaseData(
                                                    (byte) audioEntityList.get(i).getSubnetID(),
                                                    (byte) audioEntityList.get(i).getDeviceID(), audioBaseCmdVolume);
                                        }
                                        break;
                                }
                                break;
                            case 2:// WiFi
                                switch (action) {
                                    case 0:
                                        // 此处 有线Line盒 音频模块 有区别
                                        if(audioEntityList.get(i).getAudioType()==40||audioEntityList.get(i).getAudioType()==41){
                                            // Line-in style players get mute commands: the playing
                                            // state passes 1, which sends mute:0, and the paused
                                            // state passes 0, which sends mute:1.
                                            if (isAllPlay) {
                                                setPlayLineOrBluetoothStatus(audioEntityList.get(i).getArylicIP(), 1);
                                            } else {
                                                setPlayLineOrBluetoothStatus(audioEntityList.get(i).getArylicIP(), 0);
                                            }
                                        }else{
                                            // Other players: the playing state passes 0, which
                                            // sends resume, and the paused state passes 1, which
                                            // sends pause.
                                            if (isAllPlay) {
                                                setPlayStatus(audioEntityList.get(i).getArylicIP(), 0);
                                            } else {
                                                setPlayStatus(audioEntityList.get(i).getArylicIP(), 1);
                                            }
                                        }

                                        break;
                                    case 1:
                                        setMusicPrevious(audioEntityList.get(i).getArylicIP());
                                        break;
                                    case 2:
                                        setMusicNext(audioEntityList.get(i).getArylicIP());
                                        break;
                                    case 3:
                                        if (seekBarDeviceAudioMusicVolumeBrightnessMain != null) {
                                            // The progress value is sent as it is, so 30 becomes
                                            // vol:30.
                                            String volume = "vol:" + seekBarDeviceAudioMusicVolumeBrightnessMain.getProgress();
                                            setVolumeMode(audioEntityList.get(i).getArylicIP(), volume);
                                        }
                                        break;
                                }
                                break;
                        }
                        // The one-second pause follows every row, whatever its type.
                        Thread.sleep(1000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }



    /**
     * When the view is destroyed, pending progress callbacks in the adapter's two handlers are
     * removed before those fields are cleared, so no queued runnable runs afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (audioAdapter != null) {
            // removeCallbacks needs both the handler and its runnable, so it must run before
            // either is set to null.
            if (audioAdapter.handlerPlayProgress != null
                    && audioAdapter.runnablePlayProgress != null) {
                audioAdapter.handlerPlayProgress
                        .removeCallbacks(audioAdapter.runnablePlayProgress);
            }
            if (audioAdapter.handlerPlayProgress != null) {
                audioAdapter.handlerPlayProgress = null;
            }
            if (audioAdapter.runnablePlayProgress != null) {
                audioAdapter.runnablePlayProgress = null;
            }
            // The same steps for the second handler and runnable pair.
            if (audioAdapter.handlerPlayType2Progress != null
                    && audioAdapter.runnablePlayType2Progress != null) {
                audioAdapter.handlerPlayType2Progress
                        .removeCallbacks(audioAdapter.runnablePlayType2Progress);
            }
            if (audioAdapter.handlerPlayType2Progress != null) {
                audioAdapter.handlerPlayType2Progress = null;
            }
            if (audioAdapter.runnablePlayType2Progress != null) {
                audioAdapter.runnablePlayType2Progress = null;
            }
        }
    }
}
