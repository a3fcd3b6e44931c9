/*
 * Shows a room's music list, either for an SD or USB source read over UDP or for a device that
 * serves its local playlist over HTTP. On show or refresh, `initData` looks up the room's audio
 * row and picks a path. One path fills the list from the stored `tbl_Music` rows. The UDP path
 * runs a chain of requests in which each EventBus reply, routed by `isAudioListType`, sends the
 * next request: folder count, then each folder name, then each folder's song count, then each song
 * name, and finally replaces the stored rows. The HTTP path parses the playlist JSON into
 * path/name entries, and tapping an entry asks the device to play that 1-based index.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Music;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MusicSelectDao;
import com.caldebex.smartcontrolpro.model.entity.RoomMusicEntity;
import com.caldebex.smartcontrolpro.model.entity.UsbListEntity;
import com.caldebex.smartcontrolpro.model.entity.UsbMusicListEntity;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd02E1Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd02E3Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.adapter.RoomMusicAdapter;
import com.caldebex.smartcontrolpro.view.adapter.RoomMusicUsbAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class RoomMusicListFragment extends BaseFragment  {
    @BindView(R.id.rlvRoomMusicList)
    RecyclerView rlvRoomMusicList;
    @BindView(R.id.tvRoomMusicListNoMusic)
    TextView tvRoomMusicListNoMusic;
    @BindView(R.id.ivMusicListRefresh)
    ImageView ivMusicListRefresh;
    @BindView(R.id.rlRoomMusicListProgress)
    RelativeLayout rlRoomMusicListProgress;
    @BindView(R.id.tvRoomMusicListProgressText)
    TextView tvRoomMusicListProgressText;
    @BindView(R.id.pbRoomMusicList)
    ProgressBar pbRoomMusicList;
    @BindView(R.id.tvRoomMusicListMusicNum)
    TextView tvRoomMusicListMusicNum;
    @BindView(R.id.tvRoomMusicListProgress)
    TextView tvRoomMusicListProgress;

    /**
     * Counters for the UDP read. `folderMain` is the folder total the device reports.
     * `folderMainNum` counts folder names received and `folderMusicNum` counts folders whose song
     * count arrived. `folderMusicNumName` counts song names received and `folderMusicAllNumName`
     * is the song total. `musicListPosition` is the 1-based entry whose name was last requested.
     */
    private int subnetID, deviceID, roomID, audioType, isAudioListType, folderMain = 0, folderMainNum = 0, folderMusicNum = 0, folderMusicNumName = 0,
            folderMusicAllNumName = 0, musicListPosition = 0;
    /**
     * While true, `initData` shows the stored rows instead of querying the device, then clears the
     * flag so that a later refresh reads from the device.
     */
    private boolean isFirst = true;
    /**
     * Folder names in request order, so folder number n is at index n-1; `getDataTo02E0` uses this
     * to label each song entry.
     */
    private List<String> folderNameList = new ArrayList<>();
    /**
     * One placeholder per song, built while song counts arrive, with the name filled in later;
     * these are copied into `tbl_Music` once every name is in.
     */
    private List<RoomMusicEntity> roomMusicEntityList = new ArrayList<>();
    private RoomMusicAdapter roomMusicAdapter;
    /**
     * Read from the room's audio row: 0 selects the UDP SD/USB path and 2 selects the HTTP
     * playlist path.
     */
    private int musicType = 0;
    /**
     * Host part of the HTTP requests, taken from the audio row when `musicType` is 2.
     */
    private String baseAddress = "";
    /**
     * Reused across fetches: cleared and refilled on each playlist response, and read by the item
     * click listener by position.
     */
    private List<UsbMusicListEntity> usbMusicListEntityList = new ArrayList<>();
    private RoomMusicUsbAdapter roomMusicUsbAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_music_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, re-reads the room's audio row because the source may have
        // changed while hidden. An SD (1) or USB (8) source resets `isFirst` so the stored list is
        // shown rather than starting a device read.
        if (!hidden) {
            if (tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID))) != null) {
                tbl_Audio tblAudio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
                audioType = tblAudio.getAudioType();
                musicType = tblAudio.getMusicType();
                if (musicType == 0) {
                    if (audioType != 1 && audioType != 8) {
                        tvRoomMusicListNoMusic.setVisibility(View.VISIBLE);
                        rlvRoomMusicList.setVisibility(View.GONE);
                        rlRoomMusicListProgress.setVisibility(View.GONE);
                    } else {
                        isFirst = true;
                        initData();
                    }
                } else if (musicType == 2) {
                    initData();
                }
            }
        }
    }

    /**
     * Resets all read state before choosing a path, so that a restarted read never mixes counters
     * or entries from a previous one.
     */
    private void initData() {
        //歌曲数据默认值
        audioType = -1;
        isAudioListType = -1;
        folderMain = 0;
        folderMainNum = 0;
        folderMusicNum = 0;
        folderMusicNumName = 0;
        folderMusicAllNumName = 0;
        musicListPosition = 0;
        if (folderNameList.size() > 0) {
            folderNameList.clear();
        }
        if (roomMusicEntityList.size() > 0) {
            roomMusicEntityList.clear();
        }
        //当前选中的room
        roomID = (int) Hawk.get("current_room_id");
        Logger.d("===onHomeCmdEventData======RoomMusicListFragment===tbl_AudioSelectDao===" + tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID))));
        if (tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID))) != null) {
            tbl_Audio tblAudio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
            subnetID = tblAudio.getSubnetID();
            deviceID = tblAudio.getDeviceID();
            audioType = tblAudio.getAudioType();
            musicType = tblAudio.getMusicType();
            Logger.d("===onHomeCmdEventData======RoomMusicListFragment===audioType===" + audioType);
            Logger.d("===onHomeCmdEventData======RoomMusicListFragment===musicType===" + musicType);
            if (musicType == 0) {
                // The first load shows what was stored earlier; only a later call, such as the
                // refresh button, starts the device read.
                if (isFirst) {
                    List<tbl_Music> tblMusicList = tbl_MusicSelectDao.queryAllByTheRoomIdAndTheSource(roomID, audioType);
                    if (tblMusicList.size() > 0) {
                        tvRoomMusicListNoMusic.setVisibility(View.GONE);
                        rlRoomMusicListProgress.setVisibility(View.GONE);
                        rlvRoomMusicList.setVisibility(View.VISIBLE);
                        if (roomMusicAdapter != null) {
                            roomMusicAdapter.getData().clear();
                        }
                        roomMusicAdapter = new RoomMusicAdapter(tblMusicList);
                        // A one-column `GridLayoutManager` lays items out as a plain vertical
                        // list.
                        rlvRoomMusicList.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        });
                        rlvRoomMusicList.setAdapter(roomMusicAdapter);
                    } else {
                        tvRoomMusicListNoMusic.setVisibility(View.VISIBLE);
                        rlvRoomMusicList.setVisibility(View.GONE);
                        rlRoomMusicListProgress.setVisibility(View.GONE);
                    }
                    isFirst = false;
                } else {
                    // Resets the progress overlay to zero before the first request; handler
                    // message 3 advances it as song names come in.
                    rlRoomMusicListProgress.setVisibility(View.VISIBLE);
                    tvRoomMusicListProgress.setText("0.0%");
                    pbRoomMusicList.setProgress(0);
                    tvRoomMusicListProgressText.setText("Initialization...");
                    tvRoomMusicListMusicNum.setText("0/0");
                    // Sources 1 and 8 both start the chain with a type-0 name request with an
                    // empty payload; any other source sends nothing and leaves the overlay
                    // showing.
                    switch (audioType) {
                        case 1://sd
                            getMusicNameData(subnetID,deviceID,0, new byte[] {});
                            break;
                        case 8://usb
                            getMusicNameData(subnetID,deviceID,0, new byte[] {});
                            break;
                    }
                }
            } else if (musicType == 2) {
                // All three views are hidden until the HTTP reply decides whether the list or the
                // empty text is shown.
                tvRoomMusicListNoMusic.setVisibility(View.GONE);
                rlRoomMusicListProgress.setVisibility(View.GONE);
                rlvRoomMusicList.setVisibility(View.GONE);
                baseAddress = tblAudio.getArylicIP();
                getUsbMusicList();
            }
        } else {
            tvRoomMusicListNoMusic.setVisibility(View.VISIBLE);
            rlvRoomMusicList.setVisibility(View.GONE);
            rlRoomMusicListProgress.setVisibility(View.GONE);
        }
    }

    /**
     * 获取设备上的USB歌曲列表
     * 数据源
     */
    private void getUsbMusicList() {
        // `RxLife.toMain(this)` delivers the result on the main thread and ends the subscription
        // with the fragment's lifecycle, so the callbacks can touch views directly.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=getLocalPlayList")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getUsbMusicList===请求成功===" + s);
                    // This literal reply means the device has no local files; any other reply is
                    // parsed as JSON.
                    if (s.equals("no music file")) {//无音乐数据源
                        tvRoomMusicListNoMusic.setVisibility(View.VISIBLE);
                        rlvRoomMusicList.setVisibility(View.GONE);
                    } else {//有音乐数据源
                        rlvRoomMusicList.setVisibility(View.VISIBLE);
                        UsbListEntity usbListEntity = JSONObject.parseObject(s, UsbListEntity.class);
                        if (usbListEntity.getLocallist().size() > 0) {
                            if (usbMusicListEntityList.size()>0){
                                usbMusicListEntityList.clear();
                            }
                            for (int i = 0; i < usbListEntity.getLocallist().size(); i++) {
                                // Each file field is first converted by
                                // `StringUtils.toStringHex2`, then split on "/". For "a/b/c.mp3",
                                // path becomes "a/b/" (every segment but the last, each followed
                                // by "/") and name becomes "c.mp3". A value with no "/" gives an
                                // empty path and the whole value as name.
                                String musicFileName = StringUtils.toStringHex2(usbListEntity.getLocallist().get(i).getFile());
                                String[] folderPath = musicFileName.split("/");
                                String path = "";
                                for (int j = 0; j < folderPath.length - 1; j++) {
                                    path += folderPath[j] + "/";
                                }
                                String name = folderPath[folderPath.length - 1];
                                // The index stored is i+1, so entries are numbered from 1; that
                                // number is what `setPlayUsbMusic` sends.
                                usbMusicListEntityList.add(new UsbMusicListEntity(i + 1, musicFileName, path, name));
                            }
                            // The adapter, layout manager and click listener are set up only once;
                            // later fetches refill the same field and set the adapter again.
                            if (roomMusicUsbAdapter == null) {
                                roomMusicUsbAdapter = new RoomMusicUsbAdapter(usbMusicListEntityList);
                                rlvRoomMusicList.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                });
                                // The listener reads the entry from the field at click time, so it
                                // uses the latest fetched list.
                                roomMusicUsbAdapter.setOnItemClickListener((adapter, view, position) -> setPlayUsbMusic(usbMusicListEntityList.get(position).getIndex()));
                            }
                            rlvRoomMusicList.setAdapter(roomMusicUsbAdapter);
                        }
                    }
                }, throwable -> {
                    Logger.d("logger===getUsbMusicList===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 设置选中歌曲播放
     */
    private void setPlayUsbMusic(int index) {
        // Asks the device to play its local playlist entry at the given 1-based index.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:playLocalList:" + index)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPlayUsbMusic===请求成功===" + s);
                    // Only an empty reply body is reported as success; any other body shows the
                    // failure toast.
                    if (s.equals("")) {
                        showToast("Play successfully");
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setPlayUsbMusic===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    //首先传数据去获取文件夹的数量 type = 0；
    //第一次传数据去获取第x个文件夹名字  type= 1；第二次传数据去获取第x个文件夹内歌曲数量  type=7
    // 然后传数据去获取歌单列表 type=2
    private void getMusicNameData(int SubnetID, int DeviceID, int type, byte[] fileName) {
        // Records which step awaits a reply before sending, because `getDataTo02E2` decides what
        // to do by this value alone; only one request is expected in flight at a time.
        isAudioListType = type;
        UdpClient.getInstance().getAudioNameData(SubnetID,DeviceID,fileName);
    }

    //获取歌曲数量，返回数据由02E0处理
    private void getMusicNumData(int SubnetID, int DeviceID, int type, byte[] byte_temp) {
        // Types 6 and 7 route the `Cmd02E1Event` reply to the matching case in `getDataTo02E0`.
        isAudioListType = type;
        UdpClient.getInstance().getAudioNumData(SubnetID,DeviceID,byte_temp);
    }

    //监听设备返回的数据，远程获取设备信息的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd02E3EventData(Cmd02E3Event cmd02E3Event) {
        // Replies without a command payload are dropped and do not advance the read.
        if (null == cmd02E3Event.getCmd()) {
            return;
        }
        getDataTo02E2(cmd02E3Event.getCmd());
    }

    //监听设备返回的数据，远程获取设备信息的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd02E1EventData(Cmd02E1Event cmd02E1Event) {
        if (null == cmd02E1Event.getCmd()) {
            return;
        }
        getDataTo02E0(cmd02E1Event.getCmd());
    }

    //获取02E2数据
    private void getDataTo02E2(byte[] byte_temp) {
        // Dispatches a name reply by the step last requested. Type 0 moves on to the folder-count
        // request, type 1 collects a folder name, and type 2 fills in a song name. A reply
        // arriving under types 6 or 7 is ignored here.
        switch (isAudioListType) {
            case 0:
                switch (audioType) {
                    case 1://sd
                        getMusicNumData(subnetID,deviceID,6, new byte[] {});
                        break;
                    case 8://usb
                        getMusicNumData(subnetID,deviceID,6, new byte[] {});
                        break;
                }
                break;
            case 1:
                // A reply shorter than the 14-byte header is dropped; counters stay unchanged and
                // no next request is sent.
                if (byte_temp.length < 14) {
                    return;
                }
                // The first byte is taken as a length. Two bytes beyond the 14-byte header are
                // excluded, and the result is capped by what the array actually holds. Example:
                // first byte 40 in a 50-byte array gives min(40-14-2, 50-14) = min(24, 36) = 24
                // payload bytes.
                int dataNameLength1 = Math.min((byte_temp[0] & 0xFF) - 14 - 2, byte_temp.length - 14);//只取非0x00部分的字节 剩余字节中有两个0x00
                if (dataNameLength1 < 0) {
                    return;
                }
                byte[] byte_temp1 = new byte[dataNameLength1];
                if (byte_temp[13] == 0x01) {
                    int index = 0;
                    int countNum = 0;
                    for (int k = 0; k < dataNameLength1; k++) {
                        byte_temp1[k] = byte_temp[k + 14];
                        // Records the payload offset of the first 0x03 byte; the name is taken
                        // from the bytes between payload offset 1 and that marker.
                        if (byte_temp[k + 14] == 0x03) {
                            countNum++;
                            if (countNum == 1)
                                index = k;
                        }
                    }
                    // If no 0x03 was found, or it sits at offset 0, the index stays below 1, and
                    // the reply is dropped without counting the folder.
                    if (index < 1) {
                        return;
                    }
                    // Example: payload bytes [x, 'A', 'B', 0x03, ...] give index 3, so bytes 1..2
                    // are copied and the name is "AB". The bytes are then decoded with the
                    // platform default charset.
                    byte[] hexbytes_temp = new byte[index - 1];
                    for (int l = 0; l < index - 1; l++) {
                        hexbytes_temp[l] = byte_temp1[l + 1];
                        Logger.d("");
                    }
                    String stringResult = new String(hexbytes_temp);
                    folderNameList.add(stringResult.trim());
                    Logger.d("===onHomeCmdEventData======RoomMusicListFragment===NAME===stringResult==" + stringResult.trim());
                } else if (byte_temp[12] == 0x02) {
                    Logger.d("");
                }
                // The folder is counted even when byte 13 is not 0x01 and no name was added. Once
                // the count reaches the reported total the read moves on to song counts; otherwise
                // the next folder, numbered from 1, is requested.
                folderMainNum++;//文件夹个数加1
                if (folderMainNum == folderMain) {//文件夹个数已获取全
                    Logger.d("===onHomeCmdEventData======RoomMusicListFragment===获取成功开始获取文件夹下的歌曲数======" + folderMainNum + "=======folderMain====" + folderMain + "=======");
                    queryFolderOfMusicNum(1);//获取文件夹中歌曲的数量
                } else {
                    Logger.d("" + folderMainNum + "=======folderMain====" + folderMain);
                    queryFolderName(folderMainNum + 1);//获取文件夹名字
                }
                break;
            // Same header and marker parsing as the folder-name case, applied to the reply for one
            // song.
            case 2:
                if (byte_temp.length < 14) {
                    return;
                }
                int dataNameLength = Math.min((byte_temp[0] & 0xFF) - 14 - 2, byte_temp.length - 14);//只取非0x00部分的字节 剩余字节中有两个0x00
                if (dataNameLength < 0) {
                    return;
                }
                byte[] byte_temp2 = new byte[dataNameLength];
                if (byte_temp[13] == 0x01) {
                    int index = 0;
                    int countNum = 0;
                    for (int k = 0; k < dataNameLength; k++) {
                        byte_temp2[k] = byte_temp[k + 14];
                        if (byte_temp[k + 14] == 0x03) {
                            countNum++;
                            if (countNum == 1)
                                index = k;
                        }
                    }
                    if (index < 1) {
                        return;
                    }
                    byte[] hexbytes_temp = new byte[index - 1];
                    for (int l = 0; l < index - 1; l++) {
                        hexbytes_temp[l] = byte_temp2[l + 1];
                        Logger.d("");
                    }
                    String stringResult = new String(hexbytes_temp);
                    // `musicListPosition` is 1-based, hence the -1. Unlike folder names, the song
                    // name is stored untrimmed.
                    roomMusicEntityList.get(musicListPosition - 1).setMusicName(stringResult);
                    Logger.d("===onHomeCmdEventData======RoomMusicListFragment===第==" + musicListPosition + "");
                    Logger.d("===onHomeCmdEventData======RoomMusicListFragment===歌曲名字==" + stringResult.trim());
                    // The progress message runs 10 ms later and reads `folderMusicNumName` at that
                    // time, after this name has been counted below, not from the value put in
                    // `msg.obj`.
                    Message msg = handlerMusicList.obtainMessage();
                    msg.what = 3;
                    msg.obj = folderMusicNumName;
                    handlerMusicList.sendMessageDelayed(msg, 10);
                } else if (byte_temp[12] == 0x02) {
                    Logger.d("");
                }
                folderMusicNumName++;//歌单中歌曲个数加1
                // When every placeholder has been processed, the stored list for this room and
                // source is replaced in one pass. Message 1 then reloads it into the view.
                if (folderMusicNumName == folderMusicAllNumName) {//所有歌单中的歌曲名字都已获取完毕
                    tbl_MusicSelectDao.deleteListMusic(roomID,audioType);//删除当前播放源中的歌单列表
                    for (int i = 1; i <= roomMusicEntityList.size(); i++) {
                        Logger.d("===onHomeCmdEventData======RoomMusicListFragment===获取到的数据为===========第==" + i + "==首歌的名字是" + roomMusicEntityList.get(i - 1).getMusicName() + "" + roomMusicEntityList.get(i - 1).getFolderID() + "" + roomMusicEntityList.get(i - 1).getFolderName() + "==getRoomID==" + roomMusicEntityList.get(i - 1).getRoomID() + "==getSource==" + roomMusicEntityList.get(i - 1).getSource());
                        tbl_Music music = new tbl_Music();
                        music.setRoomID(roomID);
                        music.setSource(audioType);
                        music.setFolderID(roomMusicEntityList.get(i-1).getFolderID());
                        music.setFolderName(roomMusicEntityList.get(i-1).getFolderName());
                        music.setMusicID(roomMusicEntityList.get(i-1).getMusicID());
                        music.setMusicName(roomMusicEntityList.get(i-1).getMusicName());
                        tbl_MusicSelectDao.insertOneData(music);
                    }
                    Message msg = handlerMusicList.obtainMessage();
                    msg.what = 1;
                    handlerMusicList.sendMessageDelayed(msg, 10);
                } else {
                    queryFolderOfMusicName(folderMusicNumName+1);//获取文件夹中歌曲的名字
                }
                break;
        }
    }

    //02E2 type=1
    private void queryFolderName(int id) {
        // The payload is the source code, 0x01, the folder number and a 0x00 byte. The `(byte)`
        // cast keeps the low 8 bits, so numbers 128..255 still go out with their unsigned bit
        // pattern.
        switch (audioType) {
            case 1://sd
                byte[] bytes = {0x01, 0x01, (byte) id, 0x00};
                getMusicNameData(subnetID,deviceID,1, bytes);
                break;
            case 8://usb
                byte[] bytesUsb = {0x08, 0x01, (byte) id, 0x00};
                getMusicNameData(subnetID,deviceID,1, bytesUsb);
                break;
        }
    }

    //02E0 type=7
    private void queryFolderOfMusicNum(int id) {
        // The song-count request is the source code, 0x02 and the folder number; its reply is
        // handled by case 7 of `getDataTo02E0`.
        switch (audioType) {
            case 1://sd
                byte[] bytes = {0x01, 0x02, (byte) id};
                getMusicNumData(subnetID,deviceID,7, bytes);
                break;
            case 8://usb
                byte[] bytesUsb = {0x08, 0x02, (byte) id};
                getMusicNumData(subnetID,deviceID,7, bytesUsb);
                break;
        }
    }

    //02E2 type=2
    private void queryFolderOfMusicName(int id) {
        // Stored before sending so the reply can find the placeholder to name; `id` is 1-based
        // into `roomMusicEntityList`.
        musicListPosition = id;
        switch (audioType) {
            case 1://sd
                // The folder and song numbers come from the placeholder, so the device is asked
                // for the song at that position within its folder.
                byte[] bytes = {0x01, 0x02, (byte) roomMusicEntityList.get(id - 1).getFolderID(), (byte) roomMusicEntityList.get(id - 1).getMusicID()};
                getMusicNameData(subnetID,deviceID,2, bytes);
                break;
            case 8://usb
                byte[] bytesUsb = {0x08, 0x02, (byte) roomMusicEntityList.get(id - 1).getFolderID(), (byte) roomMusicEntityList.get(id - 1).getMusicID()};
                getMusicNameData(subnetID,deviceID,2, bytesUsb);
                break;
        }
    }

    //获取02E0数据
    private void getDataTo02E0(byte[] byte_temp) {
        // Handles count replies: type 6 carries the folder total and type 7 carries one folder's
        // song count.
        switch (isAudioListType) {
            case 6://获取文件夹的个数
                if (byte_temp.length < 12) {
                    return;
                }
                // Byte 11 is read unsigned, so the folder total ranges from 0 to 255; the folder
                // names are then requested starting from folder 1.
                folderMain = byte_temp[11] & 0xFF;
                Logger.d("===onHomeCmdEventData======RoomMusicListFragment文件夹总数===Main==================================" + folderMain);
                queryFolderName(1);//获取第一个文件夹的名字
                break;
            case 7://获取文件夹中的歌曲数量
                if (byte_temp.length < 13) {
                    return;
                }
                int folderNum = byte_temp[11] & 0xFF;
                int musicNum = byte_temp[12] & 0xFF;
                // The reported folder number must match a name already collected; otherwise the
                // reply is dropped and the read does not advance.
                if (folderNum < 1 || folderNum > folderNameList.size()) {
                    return;
                }
                Logger.d("===onHomeCmdEventData======RoomMusicListFragment===当前文件夹号============================" + folderNum);
                Logger.d("===onHomeCmdEventData======RoomMusicListFragment===当前文件夹对应的歌曲数====================" + musicNum);
                // Adds one placeholder per song, numbered 1..musicNum within the folder, with an
                // empty name. Example: folder 2 reporting 3 songs appends (2, name, 1), (2, name,
                // 2) and (2, name, 3).
                for (int i = 1; i <= musicNum; i++) {
                    roomMusicEntityList.add(new RoomMusicEntity(roomID, audioType, folderNum, folderNameList.get(folderNum - 1), i,""));
                    Logger.d("===onHomeCmdEventData======RoomMusicListFragment===获取到的数据为===========文件夹号==" + folderNum + "" + folderNameList.get(folderNum - 1) + "==文件夹下的第==" + i + "");
                }
                // After the last folder's count, the placeholder total becomes the number of names
                // to read, and message 2 starts the name requests. Otherwise the next folder's
                // count is requested.
                folderMusicNum++;//文件夹加1
                if (folderMusicNum == folderMain) {
                    Logger.d("===onHomeCmdEventData======RoomMusicListFragment===开始获取歌曲名字======" + folderMusicNum + "=======folderMain====" + folderMain + "====当前选择的设备1=sd 8=USB===" + audioType);
                    folderMusicAllNumName=roomMusicEntityList.size();
                    Message msg = handlerMusicList.obtainMessage();
                    msg.what = 2;
                    handlerMusicList.sendMessageDelayed(msg, 10);
                } else {
                    Logger.d("===onHomeCmdEventData======RoomMusicListFragment===正在获取======" + folderMusicNum + "=======folderMain====" + folderMain + "=======");
                    queryFolderOfMusicNum(folderMusicNum + 1);
                }
                break;
        }
    }

    /**
     * Created without a looper argument, so it binds to the looper of the creating thread,
     * normally the main thread, and its cases can update views. Cases 222 and 111 feed a byte
     * array in `msg.obj` into the same parsers the EventBus handlers use.
     */
    private Handler handlerMusicList = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 222:
                    byte[] byte_temp01E0 = (byte[]) msg.obj;
                    getDataTo02E0(byte_temp01E0);
                    break;
                case 111:
                    byte[] byte_temp01E2 = (byte[]) msg.obj;
                    getDataTo02E2(byte_temp01E2);
                    break;
                // Shows whatever the database now holds for the room and source, replacing any
                // previous adapter with a new one.
                case 1://获取完成
                    List<tbl_Music> tblMusicList = tbl_MusicSelectDao.queryAllByTheRoomIdAndTheSource(roomID, audioType);
                    if (tblMusicList.size()>0) {
                        tvRoomMusicListNoMusic.setVisibility(View.GONE);
                        rlRoomMusicListProgress.setVisibility(View.GONE);
                        rlvRoomMusicList.setVisibility(View.VISIBLE);
                        if (roomMusicAdapter != null) {
                            roomMusicAdapter.getData().clear();
                        }
                        roomMusicAdapter = new RoomMusicAdapter(tblMusicList);
                        rlvRoomMusicList.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        });
                        rlvRoomMusicList.setAdapter(roomMusicAdapter);
                    } else {
                        tvRoomMusicListNoMusic.setVisibility(View.VISIBLE);
                        rlvRoomMusicList.setVisibility(View.GONE);
                        rlRoomMusicListProgress.setVisibility(View.GONE);
                    }
                    break;
                case 2://开始获取歌名
                    tvRoomMusicListProgress.setText("0.0%");
                    pbRoomMusicList.setProgress(0);
                    tvRoomMusicListProgressText.setText("Reading...");
                    tvRoomMusicListMusicNum.setText(String.valueOf("0/" + folderMusicAllNumName));
                    // With no song in any folder there is no name to read: the stored list is
                    // emptied as a finished read would replace it, and case 1 shows no music.
                    if (folderMusicAllNumName == 0) {
                        tbl_MusicSelectDao.deleteListMusic(roomID,audioType);
                        Message msgEmpty = handlerMusicList.obtainMessage();
                        msgEmpty.what = 1;
                        handlerMusicList.sendMessageDelayed(msgEmpty, 10);
                        break;
                    }
                    queryFolderOfMusicName(1);
                    break;
                // Progress uses integer division before the `double` cast. Example: 3 of 8 names
                // gives 300/8 = 37, so the bar shows 37. Message 2 skips the name read when the
                // total is 0, so that total never reaches this case as a divisor.
                case 3://显示进度
                    String progressResult = String.format("", (double) (folderMusicNumName * 100 / folderMusicAllNumName));
                    int progressResultNum = (int) (double) (folderMusicNumName * 100 / folderMusicAllNumName);
                    tvRoomMusicListProgress.setText(String.valueOf(progressResult + "%"));
                    pbRoomMusicList.setProgress(progressResultNum);
                    tvRoomMusicListProgressText.setText("Reading...");
                    tvRoomMusicListMusicNum.setText(String.valueOf(folderMusicNumName + "/" + folderMusicAllNumName));
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Spins the refresh icon one full turn about its centre in one second; `setFillAfter` keeps
     * the final frame.
     */
    private void ivRotate() {
        RotateAnimation mAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(1000);
        mAnimation.setFillAfter(true);
        ivMusicListRefresh.startAnimation(mAnimation);
    }

    @OnClick({R.id.ivMusicListRefresh, R.id.ivRoomMusicListProgressClose, R.id.rlRoomMusicListProgress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRoomMusicListProgressClose:
                rlRoomMusicListProgress.setVisibility(View.GONE);
                // Closing the overlay clears the shared `CurrentUdpState.isRun` flag and
                // disconnects the UDP client, so any reply still pending for the read can no
                // longer arrive.
                CurrentUdpState.isRun = false;
                UdpClient.getInstance().disconnect();
                break;
            // A refresh after the first load has `isFirst` false, so for SD or USB sources it
            // starts a full read from the device.
            case R.id.ivMusicListRefresh:
                ivRotate();
                initData();
                break;
            // The overlay itself is bound here only so that taps on it do nothing instead of
            // reaching the list beneath it.
            default:
                break;
        }
    }
}
