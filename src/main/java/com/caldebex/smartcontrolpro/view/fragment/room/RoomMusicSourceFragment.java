/*
 * Lets the user browse four music sources for the current room's network player and start playback
 * on it: SMB shares on the LAN, songs stored on the phone, an online metadata service reached
 * through a status, signature, token and password chain, and the Himalaya SDK catalogue. Every
 * level is drawn from the one list musicSourceEntityList in a three-column grid. A tap stores the
 * choice in the fields of the active source, sets isInto and calls switchPage, which moves that
 * source's page counter and loads the level the counter names. Local files are handed to
 * ServerPresenter, whose onServerStarted callback builds an http URL for the player. Each play
 * path then posts a UPnP SOAP CreateQueue to the player, followed by PlayQueueWithIndex.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.entity.AuthenticationEntity;
import com.caldebex.smartcontrolpro.model.entity.MusicSourceEntity;
import com.caldebex.smartcontrolpro.model.entity.PasswordEntity;
import com.caldebex.smartcontrolpro.model.entity.SignatureEntity;
import com.caldebex.smartcontrolpro.model.entity.SourceMusicCommonEntity;
import com.caldebex.smartcontrolpro.model.entity.SourceMusicEntity;
import com.caldebex.smartcontrolpro.model.entity.SourceMusicLastEntity;
import com.caldebex.smartcontrolpro.model.entity.SourceMusicLoginEntity;
import com.caldebex.smartcontrolpro.model.entity.SourceMusicOauthEntity;
import com.caldebex.smartcontrolpro.model.entity.SourceMusicPlayEntity;
import com.caldebex.smartcontrolpro.model.entity.StatusExEntity;
import com.caldebex.smartcontrolpro.model.event.MusicOauthEvent;
import com.caldebex.smartcontrolpro.util.LoadingDialog;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.loaclMusic.LocalMusicUtils;
import com.caldebex.smartcontrolpro.util.loaclMusic.Song;
import com.caldebex.smartcontrolpro.util.musicServer.server.OnServerChangeListener;
import com.caldebex.smartcontrolpro.util.musicServer.server.ServerPresenter;
import com.caldebex.smartcontrolpro.util.smb.SmbDeviceInfo;
import com.caldebex.smartcontrolpro.util.smb.SmbDeviceUtils;
import com.caldebex.smartcontrolpro.util.smb.SmbFileInfo;
import com.caldebex.smartcontrolpro.util.smb.SmbFileUtils;
import com.caldebex.smartcontrolpro.util.smb.SmbLinkInfo;
import com.caldebex.smartcontrolpro.view.activity.room.MusicOauthActivity;
import com.caldebex.smartcontrolpro.view.adapter.RoomMusicSourceAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 音源界面
 */
public class RoomMusicSourceFragment extends BaseFragment implements OnServerChangeListener {

    /**
     * Refresh icon. A tap on it only plays the one-second spin in ivRotate and does not reload the
     * list.
     */
    @BindView(R.id.ivRoomMusicSourceRefresh)
    ImageView ivRoomMusicSourceRefresh;
    /**
     * Grid that shows whichever level is current. Its items come from musicSourceEntityList
     * through roomMusicSourceAdapter.
     */
    @BindView(R.id.rlvRoomMusicSource)
    RecyclerView rlvRoomMusicSource;
    /**
     * Shared busy indicator. Each loader or request shows it first and closes it in its own
     * success or failure path; in the play chains the final PlayQueueWithIndex reply closes it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Starts the local server that exposes a chosen file to the player and calls back through the
     * OnServerChangeListener methods below. It is created in initViews, unregistered in onDestroy
     * and then set to null.
     */
    private ServerPresenter serverPresenter;


    /**
     * Stays empty until initViews finds a stored IP for the room. Every player request is
     * addressed to it: getStatusEx and the PlayQueue1 SOAP posts.
     */
    private String baseAddress = "";//当前房间的IP
    /**
     * Replaced by startMusicServer before each server start and read back in onServerStarted, so
     * the URL given to the player carries the same port that was stored under
     * local_music_server_port.
     */
    private int musicPort = 6668;//本地音乐服务端口
    /**
     * While true, a tap sets sourceType to the tapped tile index instead of recording a selection
     * inside a source.
     */
    private boolean isMusicSourceMain = true;//是否在主界面
    /**
     * Direction flag for the last step. A tile tap sets it true and a back step sets it false.
     * switchPage uses it to raise or lower page counters, and getSoundSource and setDefault use it
     * to decide whether the depth rises or falls after a response.
     */
    private boolean isInto = false;//是否为进入下一级
    /**
     * Active source, equal to the tapped main tile index: 0 SMB, 1 phone music, 2 source music, 3
     * Himalaya. It also chooses the queue builder in onServerStarted and the play index in
     * getPlayMusic.
     */
    private int sourceType = 0;
    /**
     * SMB level: 0 source tiles, 1 device list, 2 share root after linking, 3 inside a directory.
     * It stays at 3 however deep the user goes, and the controller tracks the real position.
     */
    private int sourceSmbPage = 0;//当前第几页
    /**
     * Taken from the device tapped at level 1 and used for the anonymous link attempt at level 2.
     */
    private String smbDeviceIP = "";//SMB设备IP
    /**
     * Name of the entry tapped at level 2 or 3. getSmbDirectory opens it as a child folder or
     * appends it to the current path to play it.
     */
    private String smbFileName = "";//文件名字
    /**
     * Icon name of the tapped entry. getSmbDirectory compares it with icon_smb_folder to tell a
     * folder from a file, so the icon names set by the listing methods also act as type markers.
     */
    private String smbImgName = "";//文件图片
    /**
     * Phone music has only levels 0 and 1. At level 1, sourcePhoneLastPage decides whether a
     * forward step reloads the song list or plays the tapped song.
     */
    private int sourcePhonePage = 0;//当前第几页
    private boolean sourcePhoneLastPage = false;//是否为最后一页
    /**
     * Depth in the source-music tree. It rises or falls only after getSoundSource gets an answer,
     * and it forms the suffix of the Hawk cache key, e.g. depth 2 uses source_music_url2.
     */
    private int sourceMusicPage = 0;//当前第几页
    /**
     * Set when a redirect response produced a playable stream. The next forward step then queues
     * that stream instead of fetching another page.
     */
    private boolean sourceMusicLastPage = false;//是否为最后一页
    /**
     * Starts at the service root and is replaced by the URL of each tapped entry. After a login
     * form it also carries username and password query parameters, and goSourceMain restores the
     * root value.
     */
    private String sourcePageUrl = "https://meta.airable.io";//当前请求的URL
    /**
     * Himalaya level: 0 main, 1 class tile, 2 categories, 3 tags, 4 sort choice, 5 albums, 6
     * tracks. Forward steps stop at 6.
     */
    private int sourceHimalayaPage = 0;//当前第几页
    /**
     * Set from the category tapped at level 2 and sent as category_id to both the tag request and
     * the album request.
     */
    private String categoryID = "0";//分类ID
    private String categoryTagName = "";//分类标签
    /**
     * calc_dimension for the album request. At level 4 it is the tap position plus one, so Hot
     * gives 1, New 2 and Classics 3.
     */
    private String categoryAlbumsIndex = "1";//专辑排序方式
    /**
     * album_id for the track request, taken from the album tapped at level 5.
     */
    private String categoryAlbumsID = "0";//分类专辑ID
    /**
     * Written into the upnp:album element of queued tracks. Source-music and Himalaya taps set it
     * from titles, and the single-track SMB and phone builders reset it to Album.
     */
    private String albumName = "Album";//专辑名称
    /**
     * Set true by a track tap at Himalaya level 6, so the next switchPage queues the whole track
     * list rather than loading it again. A Himalaya back step clears it.
     */
    private boolean categoryLastPage = false;//是否为最后一页
    /**
     * Position of the tapped playable entry in musicSourceEntityList. startMusicServer and the SMB
     * and phone queue builders read it, and for Himalaya getPlayMusic turns it into the 1-based
     * queue index.
     */
    private int lastPageIndex = 0;//选中的音乐索引
    /**
     * The single list behind every level. Each loader clears it, refills it and then calls
     * setAdapter, and queue builders read their tracks from it.
     */
    private List<MusicSourceEntity> musicSourceEntityList = new ArrayList<>();
    /**
     * Created on the first setAdapter call, so the click listener is attached only once.
     */
    private RoomMusicSourceAdapter roomMusicSourceAdapter;

    /**
     * Holds the current login dialog so its button handlers can dismiss it. Each showLoginDialog
     * call replaces it.
     */
    private AlertDialog dialog;//定义一个弹窗

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_music_source;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        // Both objects must exist before switchPage runs, because every loader shows loadingDialog
        // and playback of local files goes through serverPresenter.
        loadingDialog = new LoadingDialog(getActivity(), "loading...");
        serverPresenter = new ServerPresenter(Objects.requireNonNull(getActivity()), this);

        // The room id is read from Hawk as an Integer and turned into a long for the database
        // lookup. The value does not change on the way through the string.
        long roomId = Long.valueOf(String.valueOf(((Integer) Hawk.get("current_room_id")).intValue()));
        tbl_Audio tblAudio = tbl_AudioSelectDao.queryByTheRoomID(roomId);
        // Without a stored device IP nothing is drawn at all, because every later request targets
        // baseAddress.
        if (null != tblAudio && tblAudio.getArylicIP() != null) {
            baseAddress = tblAudio.getArylicIP();
            switchPage();
        }
    }

    /**
     * 切换页面
     */
    private void switchPage() {
        // Main grid with four fixed tiles. A tap copies the tile position (0–3) into sourceType,
        // so the order here must match the source cases below and in the click handler.
        if (isMusicSourceMain) {
            clearData();
            musicSourceEntityList.add(new MusicSourceEntity("SMB", "icon_room_music_source_smb"));
            musicSourceEntityList.add(new MusicSourceEntity("Phone music", "icon_room_music_source_iphone"));
            musicSourceEntityList.add(new MusicSourceEntity("Source music", "icon_room_music_source_ok"));
            musicSourceEntityList.add(new MusicSourceEntity("Himalaya", "icon_room_music_source_x"));
            setAdapter();
        } else {
            // In every source, the page counter is first moved in the direction given by isInto,
            // and then the level the counter names is loaded.
            Logger.d("logger===sourceType===" + sourceType);
            Logger.d("logger===isInto===" + isInto);
            Logger.d("logger===sourceMusicPage===" + sourceMusicPage);
            switch (sourceType) {
                case 0:
                    if (isInto) {
                        // Forward steps move 0 to 1, 1 to 2 or 2 to 3. At 3 the counter stays, so
                        // every tap inside a share re-enters getSmbDirectory with the newly tapped
                        // name.
                        if (sourceSmbPage == 0 || sourceSmbPage == 1 || sourceSmbPage == 2) {
                            sourceSmbPage++;
                        }
                    } else {
                        // Back from level 1 or 2 simply lowers the level. From 1 this reaches 0,
                        // which returns to the main tiles.
                        if (sourceSmbPage == 1 || sourceSmbPage == 2) {
                            sourceSmbPage--;
                        }
                        // Back from inside a directory: at the share root the user returns to the
                        // device list. Otherwise the parent listing is loaded and the counter
                        // stays at 3, which is why the method returns early and skips the dispatch
                        // below.
                        if (sourceSmbPage == 3) {
                            if (SmbFileUtils.getInstance().getController().isRootDir()) {
                                sourceSmbPage = 1;
                            } else {
                                getParentData();
                                return;
                            }
                        }
                    }

                    switch (sourceSmbPage) {
                        case 0:
                            goSourceMain();
                            break;
                        case 1:
                            getSmbDeviceData();
                            break;
                        case 2:
                            // Level 2 first tries an anonymous link with empty account and
                            // password to the chosen device. Type 0 makes a failure open the login
                            // dialog instead of showing a toast.
                            getSmbLogin(smbDeviceIP, "", "", true, 0);
                            break;
                        case 3:
                            getSmbDirectory();
                            break;
                    }
                    break;
                case 1:
                    // A forward step from level 0 enters the song list. A forward step at level 1
                    // keeps the level, and the flag set by the tap decides whether the list is
                    // reloaded or the song is played.
                    if (isInto) {
                        if (sourcePhonePage == 0) {
                            sourcePhonePage = 1;
                        }
                    } else {
                        // Leaving the song list clears the play flag, so the next visit loads the
                        // list again.
                        if (sourcePhonePage == 1) {
                            sourcePhoneLastPage = false;
                            sourcePhonePage = 0;
                        }
                    }
                    if (sourcePhonePage == 0) {
                        goSourceMain();
                    } else {
                        // With the flag set, startMusicServer serves the song at lastPageIndex;
                        // the queue is built later in onServerStarted.
                        if (!sourcePhoneLastPage) {
                            getLocalMusicData();
                        } else {
                            startMusicServer();
                        }
                    }
                    break;
                case 2:
                    // Forward steps do not change sourceMusicPage here, because getSoundSource or
                    // setDefault raises it once the tapped URL has answered. Without the last-page
                    // flag the whole auth chain runs again before each fetch.
                    if (isInto) {
                        if (!sourceMusicLastPage) {
                            getStatusEx();
                        } else {
                            getSourceMusicCreateQueue();
                        }
                    } else {
                        // Back from depth 1 resets this source and returns to the main tiles.
                        if (sourceMusicPage == 1) {
                            sourceMusicLastPage = false;
                            sourceMusicPage--;
                            goSourceMain();
                        } else if (sourceMusicPage > 1) {
                            Logger.d("logger===当前的页面===================" + sourceMusicPage);
                            Logger.d("logger===是否包含上一个页面数据=============" + Hawk.contains("source_music_url" + (sourceMusicPage - 1)));
                            // Back from a deeper page shows the list cached for the depth above.
                            // For example, at depth 3 it reads source_music_url2 and ends at depth
                            // 2. With no cached list it refetches through getStatusEx, and the
                            // response handler lowers the depth because isInto is false.
                            if (Hawk.contains("source_music_url" + (sourceMusicPage - 1))) {
                                clearData();
                                List<MusicSourceEntity> musicSourceEntity = Hawk.get("source_music_url" + (sourceMusicPage - 1));
                                Logger.d("logger===上一个页面数据长度===================" + musicSourceEntity.size());
                                // Entries are copied one by one into the existing list object
                                // rather than replacing it.
                                for (int i = 0; i < musicSourceEntity.size(); i++) {
                                    musicSourceEntityList.add(musicSourceEntity.get(i));
                                }
                                setAdapter();
                                sourceMusicLastPage = false;
                                sourceMusicPage--;
                            } else {
                                getStatusEx();
                            }
                        }
                    }
                    break;
                case 3:
                    if (isInto) {
                        // The forward step stops at 6, so a track tap keeps the level at 6, and
                        // categoryLastPage, set by the tap, then makes the case below queue the
                        // tracks.
                        if (sourceHimalayaPage < 6) {
                            sourceHimalayaPage++;
                        }
                    } else {
                        // Each back step lowers the level by one and clears the play flag. From
                        // level 1 this reaches 0 and the main tiles.
                        categoryLastPage = false;
                        sourceHimalayaPage--;
                    }
                    Logger.d("logger===sourceHimalayaPage=====================" + sourceHimalayaPage);
                    switch (sourceHimalayaPage) {
                        case 0:
                            goSourceMain();
                            break;
                        case 1:
                            clearData();
                            // Level 1 is a single entry tile. Tapping it moves on to the category
                            // list.
                            musicSourceEntityList.add(new MusicSourceEntity("class", ""));
                            setAdapter();
                            break;
                        case 2:
                            getHimalayaCategoryList();
                            break;
                        case 3:
                            getTagList();
                            break;
                        case 4:
                            clearData();
                            // Sort choices. The click handler turns their positions 0–2 into
                            // calc_dimension values 1–3.
                            musicSourceEntityList.add(new MusicSourceEntity("Hot", ""));
                            musicSourceEntityList.add(new MusicSourceEntity("New", ""));
                            musicSourceEntityList.add(new MusicSourceEntity("Classics", ""));
                            setAdapter();
                            break;
                        case 5:
                            getAlbumList();
                            break;
                        case 6:
                            if (!categoryLastPage) {
                                getTracksList();
                            } else {
                                getCreateQueue();
                            }
                            break;
                    }
                    break;
            }

        }
    }

    /**
     * 清空
     */
    private void clearData() {
        // Clears in place rather than assigning a new list, so musicSourceEntityList stays the
        // same object that was given to the adapter constructor.
        if (null != musicSourceEntityList && musicSourceEntityList.size() > 0) {
            musicSourceEntityList.clear();
        }
    }

    /**
     * Runs the action on the main thread, unless the fragment has left its activity.
     */
    private void runOnUi(Runnable action) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    /**
     * XML转义
     */
    private static String escapeXml(String text) {
        // A null title becomes an empty string, so the markup still has a value. & is replaced
        // first: if it came later, the & of an inserted &lt; would become &amp;lt;. Example: a<b &
        // "c" gives a&lt;b &amp; &quot;c&quot;. Apostrophes are left unchanged.
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * A track title as the queue carries it: it sits in the DIDL-Lite metadata, inside the PlayList
     * XML, inside the SOAP body, so it is escaped once for each of those three levels.
     */
    private static String queueTitle(String title) {
        // Example: R&B becomes R&amp;B after one pass, R&amp;amp;B after two and R&amp;amp;amp;B
        // after three. A title containing < grows the same way, from &lt; to &amp;amp;lt;.
        return escapeXml(escapeXml(escapeXml(title)));
    }

    /**
     * 设置Adapter
     */
    private void setAdapter() {
        try {
            // The adapter and its listener are built once. Later calls only re-attach the adapter
            // after the list has been refilled, so the grid shows the new entries.
            if (null == roomMusicSourceAdapter) {
                roomMusicSourceAdapter = new RoomMusicSourceAdapter(musicSourceEntityList, getContext());
                rlvRoomMusicSource.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // The tap handler stores what was chosen, according to the source and its current
                // level, and then always treats the tap as a forward step through switchPage.
                roomMusicSourceAdapter.setOnItemClickListener((adapter, view, index) -> {
                    if (isMusicSourceMain) {
                        sourceType = index;
                    } else {
                        switch (sourceType) {
                            case 0:
                                // A device tap at level 1 stores that device's IP for the level-2
                                // link attempt.
                                if (sourceSmbPage == 1) {
                                    smbDeviceIP = roomMusicSourceAdapter.getData().get(index).getSmbDeviceIP();
                                }
                                // Entries at levels 2 and 3 are files or folders. Their name and
                                // icon decide in getSmbDirectory whether to open the entry or play
                                // it.
                                if (sourceSmbPage == 2 || sourceSmbPage == 3) {
                                    smbFileName = roomMusicSourceAdapter.getData().get(index).getTitle();
                                    smbImgName = roomMusicSourceAdapter.getData().get(index).getFileImg();
                                }
                                // Only level-3 taps set lastPageIndex, the position of the file to
                                // play.
                                if (sourceSmbPage == 3) {
                                    lastPageIndex = index;
                                }
                                break;
                            case 1:
                                // A song tap arms playback, and the forward step that follows
                                // starts the server for the entry at lastPageIndex.
                                if (sourcePhonePage == 1) {
                                    sourcePhoneLastPage = true;
                                    lastPageIndex = index;
                                }
                                break;
                            case 2:
                                // At depth 0 the tile tap leaves sourcePageUrl at the service
                                // root. At deeper levels the tap follows the entry's own URL.
                                // albumName keeps the title of the last browsed entry and later
                                // fills upnp:album.
                                if (0 != sourceMusicPage) {
                                    if (!sourceMusicLastPage) {
                                        albumName = roomMusicSourceAdapter.getData().get(index).getTitle();
                                    }
                                    sourcePageUrl = roomMusicSourceAdapter.getData().get(index).getSourceUrl();
                                }
                                break;
                            case 3:
                                if (sourceHimalayaPage == 2) {
                                    categoryID = roomMusicSourceAdapter.getData().get(index).getCategoryID();
                                }
                                if (sourceHimalayaPage == 3) {
                                    categoryTagName = roomMusicSourceAdapter.getData().get(index).getTitle();
                                }
                                if (sourceHimalayaPage == 4) {
                                    // Positions 0, 1 and 2 become "1", "2" and "3".
                                    categoryAlbumsIndex = String.valueOf(index + 1);
                                }
                                // The album tap stores both its title, used as the album name in
                                // the queue, and its id, used by the track request.
                                if (sourceHimalayaPage == 5) {
                                    albumName = roomMusicSourceAdapter.getData().get(index).getTitle();
                                    categoryAlbumsID = roomMusicSourceAdapter.getData().get(index).getCategoryAlbumID();
                                }
                                // A track tap marks the last page and remembers which track was
                                // tapped, so getPlayMusic can start the queue there.
                                if (sourceHimalayaPage == 6) {
                                    categoryLastPage = true;
                                    lastPageIndex = index;
                                }
                                break;
                        }
                    }
                    // The flags are set after the selection is stored, because switchPage reads
                    // both the flags and the stored values.
                    isMusicSourceMain = false;
                    isInto = true;
                    switchPage();
                });
            }
            rlvRoomMusicSource.setAdapter(roomMusicSourceAdapter);
        } catch (Exception e) {
            // Only exceptions thrown while creating or attaching the adapter are caught here. The
            // tap handler runs later, outside this try.
            Logger.d("logger===点击报错===" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 获取局域网设备
     */
    private void getSmbDeviceData() {
        // Device discovery runs on a new thread. The result comes back through runOnUi, which
        // drops it if the fragment has left its activity. Each device becomes a folder tile that
        // carries its IP, and an empty result gives an empty grid.
        loadingDialog.show();
        new Thread(() -> {
            List<SmbDeviceInfo> deviceInfo = SmbDeviceUtils.getInstance().getDeviceInfo();
            runOnUi(() -> {
                loadingDialog.dismiss();
                clearData();
                if (deviceInfo.size() > 0) {
                    for (int i = 0; i < deviceInfo.size(); i++) {
                        Logger.d("logger===rootFileList========================================");
                        Logger.d("logger===name========" + deviceInfo.get(i).getDeviceName());
                        Logger.d("logger===IP==========" + deviceInfo.get(i).getDeviceIP());
                        MusicSourceEntity entity = new MusicSourceEntity();
                        entity.setTitle(deviceInfo.get(i).getDeviceName());
                        entity.setFileImg("icon_smb_folder");
                        entity.setSmbDeviceIP(deviceInfo.get(i).getDeviceIP());
                        musicSourceEntityList.add(entity);
                    }
                }
                setAdapter();
            });
        }).start();
    }

    /**
     * 登录
     *
     * @param account  账号
     * @param password 密码
     */
    private void getSmbLogin(String IP, String account, String password, boolean isAnonymous, int type) {
        // type 0 marks the automatic anonymous attempt from switchPage and type 1 an attempt from
        // the login dialog. This only changes what a failure does.
        SmbLinkInfo info = new SmbLinkInfo();
        info.setIP(IP);
        info.setAccount(account);
        info.setPassword(password);
        info.setAnonymous(isAnonymous);
        new Thread(() -> {
            // linkStart runs off the main thread. Only the exact string OK counts as success, and
            // any other returned string is treated as the error text.
            String linkResult = SmbFileUtils.getInstance().linkStart(info);
            runOnUi(() -> {
                // A successful link lists the share root at once. getSmbFileData shows its own
                // loading dialog.
                if (linkResult.equals("OK")) {
                    getSmbFileData();
                } else {
                    // A failed anonymous attempt asks for credentials. A failed dialog attempt
                    // shows the returned text and sets the level back to 1, so the next back or
                    // forward step is computed from the device list.
                    if (type == 0) {
                        showLoginDialog(0, IP, false);
                    } else {
                        showToast(linkResult);
                        sourceSmbPage = 1;
                    }
                }
            });
        }).start();
    }

    /**
     * 展示登录框
     */
    public void showLoginDialog(int type, String IP, boolean isAnonymous) {//构造对话框前加上自定义的style
        // type 0 asks for SMB credentials and 1 for a source-music login form. Only the title and
        // what the Login button does differ between them.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View v = View.inflate(getActivity(), R.layout.dialog_smb_login, null);//加载自定义的布局文件
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        EditText etUsername = v.findViewById(R.id.etUsername);
        EditText etPassword = v.findViewById(R.id.etPassword);
        Button btnCancel = v.findViewById(R.id.btnCancel);
        Button btnLogin = v.findViewById(R.id.btnLogin);
        if (type == 0) {
            tvTitle.setText(getResources().getString(R.string.audio_dialog_smb));
        } else {
            tvTitle.setText(getResources().getString(R.string.audio_dialog_source_music));
        }
        //输入框获取焦点
        etUsername.setFocusable(true);
        etUsername.setFocusableInTouchMode(true);
        etUsername.requestFocus();
        ((InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        btnLogin.setOnClickListener(v1 -> {
            String account = etUsername.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            // Both fields must be non-empty after trimming. Otherwise a toast is shown and the
            // dialog stays open.
            if (StringUtils.isEmpty(account)) {
                ToastUtils.show("Account cannot be empty");
            } else if (StringUtils.isEmpty(password)) {
                ToastUtils.show("Password cannot be empty");
            } else {
                if (type == 0) {
                    // SMB credentials are sent with the isAnonymous value passed in and with type
                    // 1, so a failure shows a toast instead of opening this dialog again.
                    getSmbLogin(IP, account, password, isAnonymous, 1);
                } else {
                    // Any earlier ?username= query is cut off before the new one is added, so
                    // repeated logins do not pile up parameters. Example:
                    // .../login?username=a&password=b becomes .../login, then
                    // .../login?username=new&password=pw, with both values percent-encoded by
                    // Uri.encode.
                    int queryIndex = sourcePageUrl.indexOf("?username=");
                    String baseUrl = queryIndex >= 0 ? sourcePageUrl.substring(0, queryIndex) : sourcePageUrl;
                    sourcePageUrl = baseUrl + "?username=" + Uri.encode(account) + "&password=" + Uri.encode(password);
                    // The whole status, signature, token and password chain runs again before the
                    // updated URL is fetched.
                    getStatusEx();
                }
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(v12 -> {
            // Cancel sets the SMB level back to the device list and closes the dialog. The grid on
            // screen stays as it was.
            sourceSmbPage = 1;
            dialog.dismiss();
        });
        dialog = builder.create();
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(v, 0, 0, 0, 0);
        dialog.show();
    }


    /**
     * 获取局域网文件列表
     */
    private void getSmbFileData() {
        // Lists the current location of the link opened by linkStart. It runs right after a
        // successful link at level 2.
        loadingDialog.show();
        new Thread(() -> {
            List<SmbFileInfo> fileList = SmbFileUtils.getInstance().getController().getSelfList();
            Logger.d("logger===fileList========================================" + fileList);
            runOnUi(() -> {
                loadingDialog.dismiss();
                clearData();
                if (fileList.size() > 0) {
                    for (int i = 0; i < fileList.size(); i++) {
                        Logger.d("logger===rootFileList========================================");
                        Logger.d("logger===getFileName==========" + fileList.get(i).getFileName());
                        Logger.d("logger===isDirectory==========" + fileList.get(i).isDirectory());
                        // Names ending in $ are skipped, which hides SMB administrative shares
                        // such as C$ and IPC$.
                        if (!fileList.get(i).getFileName().endsWith("$")) {
                            MusicSourceEntity entity = new MusicSourceEntity();
                            entity.setTitle(fileList.get(i).getFileName());
                            // The icon name also serves as the file-or-folder marker that
                            // getSmbDirectory tests.
                            entity.setFileImg(fileList.get(i).isDirectory() ? "icon_smb_folder" : "icon_smb_file");
                            musicSourceEntityList.add(entity);
                        }
                    }
                }
                setAdapter();
            });
        }).start();
    }

    /**
     * 获取上一个目录数据
     */
    private void getParentData() {
        // Used for back steps below the share root. getParentList supplies the entries shown, and
        // they are filtered and marked the same way as in getSmbFileData.
        loadingDialog.show();
        new Thread(() -> {
            List<SmbFileInfo> fileList = SmbFileUtils.getInstance().getController().getParentList();
            runOnUi(() -> {
                loadingDialog.dismiss();
                clearData();
                if (fileList.size() > 0) {
                    for (int i = 0; i < fileList.size(); i++) {
                        Logger.d("logger===获取父目录文件列表========================================");
                        Logger.d("logger===getFileName==========" + fileList.get(i).getFileName());
                        Logger.d("logger===isDirectory==========" + fileList.get(i).isDirectory());
                        if (!fileList.get(i).getFileName().endsWith("$")) {
                            MusicSourceEntity entity = new MusicSourceEntity();
                            entity.setTitle(fileList.get(i).getFileName());
                            entity.setFileImg(fileList.get(i).isDirectory() ? "icon_smb_folder" : "icon_smb_file");
                            musicSourceEntityList.add(entity);
                        }
                    }
                }
                setAdapter();
            });
        }).start();
    }

    /**
     * 获取子目录数据
     */
    private void getSmbDirectory() {
        Logger.d("logger===rootFileList========================================" + smbImgName);
        // A folder tap lists that child folder. Any other entry is treated as a playable file.
        if (smbImgName.equals("icon_smb_folder")) {
            loadingDialog.show();
            new Thread(() -> {
                List<SmbFileInfo> fileList;
                // getChildList receives only the bare entry name, which the controller resolves
                // from its current location.
                fileList = SmbFileUtils.getInstance().getController().getChildList(smbFileName);
                runOnUi(() -> {
                    loadingDialog.dismiss();
                    clearData();
                    if (fileList.size() > 0) {
                        for (int i = 0; i < fileList.size(); i++) {
                            Logger.d("logger===打开文件夹========================================");
                            Logger.d("logger===getFileName==========" + fileList.get(i).getFileName());
                            Logger.d("logger===isDirectory==========" + fileList.get(i).isDirectory());
                            if (!fileList.get(i).getFileName().endsWith("$")) {
                                MusicSourceEntity entity = new MusicSourceEntity();
                                entity.setTitle(fileList.get(i).getFileName());
                                entity.setFileImg(fileList.get(i).isDirectory() ? "icon_smb_folder" : "icon_smb_file");
                                musicSourceEntityList.add(entity);
                            }
                        }
                    }
                    setAdapter();
                });
            }).start();
        } else {
            // The player fetches the file from the panel's music server, which reads it from the share.
            musicSourceEntityList.get(lastPageIndex).setLocalMusicUrl(SmbFileUtils.getInstance().getController().getCurrentPath() + smbFileName);
            // startMusicServer reads the path just stored at lastPageIndex, so that entry must be
            // set first. onServerStarted then goes to getSmbMusicCreateQueue because sourceType is
            // still 0.
            startMusicServer();
        }
    }

    /**
     * SMB音乐创建播放列表
     */
    private void getSmbMusicCreateQueue(String url) {
        // Builds a one-track queue named custom_radio whose URL is the local server address, then
        // plays it. The SOAP body carries the PlayList XML escaped once inside QueueContext and
        // the DIDL-Lite metadata escaped twice inside Metadata, so the title goes through
        // queueTitle to match that nesting.
        loadingDialog.show();
        // The tapped entry is read from the list, so an empty list ends here without a request.
        if (musicSourceEntityList.size() > 0) {
            // TrackNumber is 1 because the queue holds only the tapped file.
            String data = String.format("<s:Envelope s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:CreateQueue xmlns:u=\"urn:schemas-wiimu-com:service:PlayQueue:1\"><QueueContext>&lt;?xml version=&quot;1.0&quot;?&gt;&lt;PlayList&gt;&lt;ListName&gt;custom_radio&lt;/ListName&gt;&lt;ListInfo&gt;&lt;Radio&gt;&lt;/Radio&gt;&lt;SourceName&gt;&lt;/SourceName&gt;&lt;PicUrl&gt;&lt;/PicUrl&gt;&lt;TrackNumber&gt;%d&lt;/TrackNumber&gt;&lt;SearchUrl&gt;&lt;/SearchUrl&gt;&lt;Quality&gt;&lt;/Quality&gt;&lt;/ListInfo&gt;&lt;Tracks&gt;", 1);
            String title = queueTitle(musicSourceEntityList.get(lastPageIndex).getTitle());
            String album = "Album";
            // albumName is overwritten with Album, so later queues use that value unless a tap
            // sets it again.
            albumName = album;
            // The URL fills both the Track URL element and the DIDL res element. Track1 matches
            // the index 1 that getPlayMusic sends for every source other than Himalaya.
            data += String.format("&lt;Track%d&gt;&lt;URL&gt;%s&lt;/URL&gt;&lt;Source&gt;OnlineMusic&lt;/Source&gt;&lt;Key&gt;&lt;/Key&gt;&lt;Id&gt;&lt;/Id&gt;&lt;Metadata&gt;&amp;lt;?xml version=&amp;quot;1.0&amp;quot; encoding=&amp;quot;UTF-8&amp;quot;?&amp;gt;&amp;lt;DIDL-Lite xmlns:dc=&amp;quot;http://purl.org/dc/elements/1.1/&amp;quot; xmlns:upnp=&amp;quot;urn:schemas-upnp-org:metadata-1-0/upnp/&amp;quot; xmlns:song=&amp;quot;www.wiimu.com/song/&amp;quot; xmlns:custom=&amp;quot;www.wiimu.com/custom/&amp;quot; xmlns=&amp;quot;urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/&amp;quot;&amp;gt;&amp;lt;upnp:class&amp;gt;object.item.audioItem.musicTrack&amp;lt;/upnp:class&amp;gt;&amp;lt;item&amp;gt;&amp;lt;song:id&amp;gt;&amp;lt;/song:id&amp;gt;&amp;lt;song:albumid&amp;gt;&amp;lt;/song:albumid&amp;gt;&amp;lt;song:singerid&amp;gt;&amp;lt;/song:singerid&amp;gt;&amp;lt;dc:title&amp;gt;%s&amp;lt;/dc:title&amp;gt;&amp;lt;upnp:artist&amp;gt;&amp;lt;/upnp:artist&amp;gt;&amp;lt;upnp:album&amp;gt;%s&amp;lt;/upnp:album&amp;gt;&amp;lt;res&amp;gt;%s&amp;lt;/res&amp;gt;&amp;lt;/item&amp;gt;&amp;lt;/DIDL-Lite&amp;gt;&lt;/Metadata&gt;&lt;/Track%d&gt;", 1, url, title, albumName, url, 1);
            data += "&lt;/Tracks&gt;&lt;/PlayList&gt;</QueueContext><QueuePolicy>1</QueuePolicy></u:CreateQueue></s:Body></s:Envelope>";
            Logger.d("logger===data===" + data);
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/xml"), data);
            // CreateQueue goes to the player's PlayQueue control on port 59152, with the
            // SOAPACTION header naming the action. RxLife.toMain delivers the result on the main
            // thread and ties the request to this fragment's lifecycle. The reply body is only
            // logged, and success chains into getPlayMusic.
            RxHttp
                    .postBody("http://" + baseAddress + ":59152/upnp/control/PlayQueue1")
                    .setHeader("Content-Type", "text/xml;charset=\"utf-8\"")
                    .setHeader("SOAPACTION", "\"urn:schemas-wiimu-com:service:PlayQueue:1#CreateQueue\"")
                    .setBody(requestBody)
                    .asString()
                    .to(RxLife.toMain(this))
                    .subscribe(s -> {
                        Logger.d("logger===getSmbMusicCreateQueue===请求成功===" + s);
                        getPlayMusic();
                    }, throwable -> {
                        loadingDialog.dismiss();
                        showToast("Request failure");
                        Logger.d("logger===getSmbMusicCreateQueue===请求失败===" + throwable.getMessage());
                    });
        }
    }

    /**
     * 获取本地音乐
     */
    private void getLocalMusicData() {
        // The media scan runs on a new thread. Each song keeps its file path in localMusicUrl,
        // which startMusicServer later hands to the server.
        loadingDialog.show();
        new Thread(() -> {
            List<Song> songs = LocalMusicUtils.getInstance().getMusic(Objects.requireNonNull(getContext()));
            runOnUi(() -> {
                loadingDialog.dismiss();
                clearData();
                // A null or empty result still refreshes the grid, now showing the cleared list.
                if (null != songs && songs.size() > 0) {
                    for (int i = 0; i < songs.size(); i++) {
                        Logger.d("logger==================================");
                        Logger.d("logger===音乐名字===" + songs.get(i).getName());
                        Logger.d("logger===音乐路径===" + songs.get(i).getPath());
                        MusicSourceEntity entity = new MusicSourceEntity();
                        entity.setTitle(songs.get(i).getName());
                        entity.setFileImg("icon_smb_file");
                        entity.setLocalMusicUrl(songs.get(i).getPath());
                        musicSourceEntityList.add(entity);
                    }
                }
                setAdapter();
            });
        }).start();
    }

    /**
     * 获取喜马拉雅分类
     */
    private void getHimalayaCategoryList() {
        loadingDialog.show();
        // Categories are requested with no parameters. Each one becomes a tile that carries its
        // cover and its id as a string for the tag request.
        CommonRequest.getCategories(null, new IDataCallBack<CategoryList>() {
            @Override
            public void onSuccess(CategoryList categoryList) {
                loadingDialog.dismiss();
                clearData();
                // A null result still refreshes the grid with the cleared list.
                if (categoryList != null) {
                    if (categoryList.getCategories().size() > 0) {
                        for (int i = 0; i < categoryList.getCategories().size(); i++) {
                            Logger.d("logger==========================================================================");
                            Logger.d("logger===ID===" + categoryList.getCategories().get(i).getId());
                            Logger.d("logger===分类===" + categoryList.getCategories().get(i).getCategoryName());
                            Logger.d("logger===小图===" + categoryList.getCategories().get(i).getCoverUrlSmall());
                            musicSourceEntityList.add(new MusicSourceEntity(categoryList.getCategories().get(i).getCategoryName(),
                                    categoryList.getCategories().get(i).getCoverUrlSmall(),
                                    String.valueOf(categoryList.getCategories().get(i).getId())));
                        }
                    }
                }
                setAdapter();
            }

            @Override
            public void onError(int i, String s) {
                loadingDialog.dismiss();
                // On error the grid keeps the previous level, but switchPage has already raised
                // sourceHimalayaPage, so the next back step starts from the raised level.
                showToast("Request failed");
                Logger.d("logger===onError=================" + s);
            }
        });
    }

    /**
     * 获取喜马拉雅标签
     */
    private void getTagList() {
        // Tags of the chosen category are requested with type 0. Tag names rather than ids are
        // kept, because the album request filters by tag_name.
        Map<String, String> params = new HashMap<>();
        params.put("category_id", categoryID);
        params.put("type", "0");
        loadingDialog.show();
        CommonRequest.getTags(params, new IDataCallBack<TagList>() {
            @Override
            public void onSuccess(TagList tagList) {
                loadingDialog.dismiss();
                clearData();
                if (tagList != null) {
                    if (tagList.getTagList().size() > 0) {
                        for (int i = 0; i < tagList.getTagList().size(); i++) {
                            Logger.d("logger==================================" + categoryID);
                            Logger.d("logger===分类标签ID===" + tagList.getTagList().get(i).getKind());
                            Logger.d("logger===分类标签名字===" + tagList.getTagList().get(i).getTagName());
                            musicSourceEntityList.add(new MusicSourceEntity(tagList.getTagList().get(i).getTagName(), ""));
                        }
                    }
                }
                setAdapter();
            }

            @Override
            public void onError(int i, String s) {
                loadingDialog.dismiss();
                showToast("Request failed");
                Logger.d("logger===onError=================" + s);
            }
        });
    }

    /**
     * 获取喜马拉雅专辑
     */
    private void getAlbumList() {
        // Combines the three earlier choices: category, tag name and sort dimension.
        Map<String, String> params = new HashMap<>();
        params.put("category_id", categoryID);
        params.put("tag_name", categoryTagName);
        params.put("calc_dimension", categoryAlbumsIndex);
        loadingDialog.show();
        CommonRequest.getAlbumList(params, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(AlbumList albumList) {
                loadingDialog.dismiss();
                clearData();
                if (albumList != null) {
                    if (albumList.getAlbums().size() > 0) {
                        for (int i = 0; i < albumList.getAlbums().size(); i++) {
                            Logger.d("logger==================================" + categoryID);
                            Logger.d("logger===专辑title===" + albumList.getAlbums().get(i).getAlbumTitle());
                            Logger.d("logger===专辑图片===" + albumList.getAlbums().get(i).getCoverUrlSmall());
                            Logger.d("logger===专辑ID===" + albumList.getAlbums().get(i).getId());
                            // Each album tile carries its cover and id, and a tap reads the id
                            // back for the track request.
                            musicSourceEntityList.add(new MusicSourceEntity(albumList.getAlbums().get(i).getAlbumTitle(),
                                    albumList.getAlbums().get(i).getCoverUrlSmall(), "",
                                    String.valueOf(albumList.getAlbums().get(i).getId())));
                        }
                    }
                }
                setAdapter();
            }

            @Override
            public void onError(int i, String s) {
                loadingDialog.dismiss();
                showToast("Request failed");
                Logger.d("logger===onError=================" + s);
            }
        });
    }

    /**
     * 获取喜马拉雅声音列表
     */
    private void getTracksList() {
        // Each track keeps its download URL in categoryDownloadUrl. getCreateQueue later sends
        // every track in this order, so a tap position maps straight to a queue index.
        Map<String, String> params = new HashMap<>();
        params.put("album_id", categoryAlbumsID);
        loadingDialog.show();
        CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(TrackList trackList) {
                loadingDialog.dismiss();
                clearData();
                if (trackList != null) {
                    if (trackList.getTracks().size() > 0) {
                        for (int i = 0; i < trackList.getTracks().size(); i++) {
                            Logger.d("logger=======================================================专辑名称===" + albumName);
                            Logger.d("logger===声音title===" + trackList.getTracks().get(i).getTrackTitle());
                            Logger.d("logger===声音图片===" + trackList.getTracks().get(i).getCoverUrlSmall());
                            Logger.d("logger===声音下载地址===" + trackList.getTracks().get(i).getDownloadUrl());
                            MusicSourceEntity entity = new MusicSourceEntity();
                            entity.setTitle(trackList.getTracks().get(i).getTrackTitle());
                            entity.setFileImg(trackList.getTracks().get(i).getCoverUrlSmall());
                            entity.setCategoryDownloadUrl(trackList.getTracks().get(i).getDownloadUrl());
                            musicSourceEntityList.add(entity);
                        }
                    }
                }
                setAdapter();
            }

            @Override
            public void onError(int i, String s) {
                loadingDialog.dismiss();
                showToast("Request failed");
                Logger.d("logger===onError=================" + s);
            }
        });
    }

    /**
     * 喜马拉雅CreateQueue
     */
    private void getCreateQueue() {
        // Queues every track of the album in screen order, numbered Track1 to TrackN, with
        // TrackNumber N. getPlayMusic then starts at lastPageIndex + 1. Example: with five tracks
        // and the third one tapped, the queue holds Track1 to Track5 and play starts at Index 3.
        loadingDialog.show();
        if (musicSourceEntityList.size() > 0) {
            String data = String.format("<s:Envelope s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:CreateQueue xmlns:u=\"urn:schemas-wiimu-com:service:PlayQueue:1\"><QueueContext>&lt;?xml version=&quot;1.0&quot;?&gt;&lt;PlayList&gt;&lt;ListName&gt;custom_radio&lt;/ListName&gt;&lt;ListInfo&gt;&lt;Radio&gt;&lt;/Radio&gt;&lt;SourceName&gt;&lt;/SourceName&gt;&lt;PicUrl&gt;&lt;/PicUrl&gt;&lt;TrackNumber&gt;%d&lt;/TrackNumber&gt;&lt;SearchUrl&gt;&lt;/SearchUrl&gt;&lt;Quality&gt;&lt;/Quality&gt;&lt;/ListInfo&gt;&lt;Tracks&gt;", musicSourceEntityList.size());
            for (int i = 0; i < musicSourceEntityList.size(); i++) {
                String categoryDownloadUrl = musicSourceEntityList.get(i).getCategoryDownloadUrl();
                String title = queueTitle(musicSourceEntityList.get(i).getTitle());
                // Each track's download URL fills both URL and res. albumName is the album tapped
                // at level 5.
                data += String.format("&lt;Track%d&gt;&lt;URL&gt;%s&lt;/URL&gt;&lt;Source&gt;OnlineMusic&lt;/Source&gt;&lt;Key&gt;&lt;/Key&gt;&lt;Id&gt;&lt;/Id&gt;&lt;Metadata&gt;&amp;lt;?xml version=&amp;quot;1.0&amp;quot; encoding=&amp;quot;UTF-8&amp;quot;?&amp;gt;&amp;lt;DIDL-Lite xmlns:dc=&amp;quot;http://purl.org/dc/elements/1.1/&amp;quot; xmlns:upnp=&amp;quot;urn:schemas-upnp-org:metadata-1-0/upnp/&amp;quot; xmlns:song=&amp;quot;www.wiimu.com/song/&amp;quot; xmlns:custom=&amp;quot;www.wiimu.com/custom/&amp;quot; xmlns=&amp;quot;urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/&amp;quot;&amp;gt;&amp;lt;upnp:class&amp;gt;object.item.audioItem.musicTrack&amp;lt;/upnp:class&amp;gt;&amp;lt;item&amp;gt;&amp;lt;song:id&amp;gt;&amp;lt;/song:id&amp;gt;&amp;lt;song:albumid&amp;gt;&amp;lt;/song:albumid&amp;gt;&amp;lt;song:singerid&amp;gt;&amp;lt;/song:singerid&amp;gt;&amp;lt;dc:title&amp;gt;%s&amp;lt;/dc:title&amp;gt;&amp;lt;upnp:artist&amp;gt;&amp;lt;/upnp:artist&amp;gt;&amp;lt;upnp:album&amp;gt;%s&amp;lt;/upnp:album&amp;gt;&amp;lt;res&amp;gt;%s&amp;lt;/res&amp;gt;&amp;lt;/item&amp;gt;&amp;lt;/DIDL-Lite&amp;gt;&lt;/Metadata&gt;&lt;/Track%d&gt;", (i + 1), categoryDownloadUrl, title, albumName, categoryDownloadUrl, (i + 1));
            }
            data += "&lt;/Tracks&gt;&lt;/PlayList&gt;</QueueContext><QueuePolicy>1</QueuePolicy></u:CreateQueue></s:Body></s:Envelope>";
            Logger.d("logger===data===" + data);
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/xml"), data);
            RxHttp
                    .postBody("http://" + baseAddress + ":59152/upnp/control/PlayQueue1")
                    .setHeader("Content-Type", "text/xml;charset=\"utf-8\"")
                    .setHeader("SOAPACTION", "\"urn:schemas-wiimu-com:service:PlayQueue:1#CreateQueue\"")
                    .setBody(requestBody)
                    .asString()
                    .to(RxLife.toMain(this))
                    .subscribe(s -> {
                        Logger.d("logger===getCreateQueue===请求成功===" + s);
                        getPlayMusic();
                    }, throwable -> {
                        loadingDialog.dismiss();
                        showToast("Request failure");
                        Logger.d("logger===getCreateQueue===请求失败===" + throwable.getMessage());
                    });
        }
    }


    @Override
    public void onServerStarted(String filePath) {
        String url = "http://" + filePath + ":" + musicPort + "/music";
        Logger.d("logger===filePath===当前服务器已启动===" + url);
        // SMB files go to the SMB builder, and every other source that starts the server, which is
        // phone music, goes to the local one. Both queue only this one URL.
        if (sourceType == 0) {
            getSmbMusicCreateQueue(url);
        } else {
            getLocalMusicCreateQueue(url);
        }
    }

    @Override
    public void onServerStopped() {
        // A stopped server only closes the loading dialog, and no queue is built.
        Logger.d("logger===filePath===当前服务器已停止===");
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onServerError(String error) {
        // A server error also only closes the dialog. The error text is not shown.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 启动网络服务
     */
    private void startMusicServer() {
        // Needs a non-empty list and a lastPageIndex that points at the entry to play. With an
        // empty list no server is started.
        if (musicSourceEntityList.size() > 0) {
            String filePath = musicSourceEntityList.get(lastPageIndex).getLocalMusicUrl();
            Logger.d("logger===filePath===当前点击的音乐路径为===" + filePath);
            // A fresh port comes from StringUtils.getMathNum(4) for each start. It is saved in
            // Hawk under local_music_server_port before startServer is called and kept in
            // musicPort for the URL built in onServerStarted.
            musicPort = StringUtils.getMathNum(4);
            if (Hawk.contains("local_music_server_port")) {
                Hawk.delete("local_music_server_port");
            }
            Hawk.put("local_music_server_port", musicPort);
            // The server is given the path of the tapped entry. For SMB this is the share path set
            // in getSmbDirectory, and for phone music it is the media path from getLocalMusicData.
            serverPresenter.startServer(getActivity(), filePath);
        }
    }

    /**
     * 本地音乐 创建列表
     */

    private void getLocalMusicCreateQueue(String url) {
        // Same single-track queue as the SMB builder, used for phone songs. The title comes from
        // the tapped song and the URL from the local server.
        loadingDialog.show();
        if (musicSourceEntityList.size() > 0) {
            String data = String.format("<s:Envelope s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:CreateQueue xmlns:u=\"urn:schemas-wiimu-com:service:PlayQueue:1\"><QueueContext>&lt;?xml version=&quot;1.0&quot;?&gt;&lt;PlayList&gt;&lt;ListName&gt;custom_radio&lt;/ListName&gt;&lt;ListInfo&gt;&lt;Radio&gt;&lt;/Radio&gt;&lt;SourceName&gt;&lt;/SourceName&gt;&lt;PicUrl&gt;&lt;/PicUrl&gt;&lt;TrackNumber&gt;%d&lt;/TrackNumber&gt;&lt;SearchUrl&gt;&lt;/SearchUrl&gt;&lt;Quality&gt;&lt;/Quality&gt;&lt;/ListInfo&gt;&lt;Tracks&gt;", 1);
            String title = queueTitle(musicSourceEntityList.get(lastPageIndex).getTitle());
            String album = "Album";
            // The album is reset to Album as in the SMB builder.
            albumName = album;
            data += String.format("&lt;Track%d&gt;&lt;URL&gt;%s&lt;/URL&gt;&lt;Source&gt;OnlineMusic&lt;/Source&gt;&lt;Key&gt;&lt;/Key&gt;&lt;Id&gt;&lt;/Id&gt;&lt;Metadata&gt;&amp;lt;?xml version=&amp;quot;1.0&amp;quot; encoding=&amp;quot;UTF-8&amp;quot;?&amp;gt;&amp;lt;DIDL-Lite xmlns:dc=&amp;quot;http://purl.org/dc/elements/1.1/&amp;quot; xmlns:upnp=&amp;quot;urn:schemas-upnp-org:metadata-1-0/upnp/&amp;quot; xmlns:song=&amp;quot;www.wiimu.com/song/&amp;quot; xmlns:custom=&amp;quot;www.wiimu.com/custom/&amp;quot; xmlns=&amp;quot;urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/&amp;quot;&amp;gt;&amp;lt;upnp:class&amp;gt;object.item.audioItem.musicTrack&amp;lt;/upnp:class&amp;gt;&amp;lt;item&amp;gt;&amp;lt;song:id&amp;gt;&amp;lt;/song:id&amp;gt;&amp;lt;song:albumid&amp;gt;&amp;lt;/song:albumid&amp;gt;&amp;lt;song:singerid&amp;gt;&amp;lt;/song:singerid&amp;gt;&amp;lt;dc:title&amp;gt;%s&amp;lt;/dc:title&amp;gt;&amp;lt;upnp:artist&amp;gt;&amp;lt;/upnp:artist&amp;gt;&amp;lt;upnp:album&amp;gt;%s&amp;lt;/upnp:album&amp;gt;&amp;lt;res&amp;gt;%s&amp;lt;/res&amp;gt;&amp;lt;/item&amp;gt;&amp;lt;/DIDL-Lite&amp;gt;&lt;/Metadata&gt;&lt;/Track%d&gt;", 1, url, title, albumName, url, 1);
            data += "&lt;/Tracks&gt;&lt;/PlayList&gt;</QueueContext><QueuePolicy>1</QueuePolicy></u:CreateQueue></s:Body></s:Envelope>";
            Logger.d("logger===data===" + data);
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/xml"), data);
            RxHttp
                    .postBody("http://" + baseAddress + ":59152/upnp/control/PlayQueue1")
                    .setHeader("Content-Type", "text/xml;charset=\"utf-8\"")
                    .setHeader("SOAPACTION", "\"urn:schemas-wiimu-com:service:PlayQueue:1#CreateQueue\"")
                    .setBody(requestBody)
                    .asString()
                    .to(RxLife.toMain(this))
                    .subscribe(s -> {
                        Logger.d("logger===getLocalMusicCreateQueue===请求成功===" + s);
                        getPlayMusic();
                    }, throwable -> {
                        loadingDialog.dismiss();
                        showToast("Request failure");
                        Logger.d("logger===getLocalMusicCreateQueue===请求失败===" + throwable.getMessage());
                    });
        }
    }


    /**
     * 开始播放
     */
    private void getPlayMusic() {
        // Plays the custom_radio queue that was just created. The index is 1-based: Himalaya
        // queues hold the whole track list, so the tapped position plus one is sent, while every
        // other source queues one track and sends 1.
        String data = String.format("<s:Envelope s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:PlayQueueWithIndex xmlns:u=\"urn:schemas-wiimu-com:service:PlayQueue:1\"><QueueName>custom_radio</QueueName><Index>%d</Index></u:PlayQueueWithIndex></s:Body></s:Envelope>", (sourceType == 3) ? (lastPageIndex + 1) : 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/xml"), data);
        RxHttp
                .postBody("http://" + baseAddress + ":59152/upnp/control/PlayQueue1")
                .setHeader("Content-Type", "text/xml;charset=\"utf-8\"")
                .setHeader("SOAPACTION", "\"urn:schemas-wiimu-com:service:PlayQueue:1#PlayQueueWithIndex\"")
                .setBody(requestBody)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    // This reply ends each play chain, so the loading dialog opened by the queue
                    // builder is closed here on success or failure.
                    loadingDialog.dismiss();
                    Logger.d("logger===getCreateQueue===请求成功===" + s);
                    showToast("Play successfully");
                }, throwable -> {
                    loadingDialog.dismiss();
                    showToast("Request failure");
                    Logger.d("logger===getCreateQueue===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * 获取设备状态
     */
    private void getStatusEx() {
        // First step of the source-music chain. The player's getStatusEx JSON supplies locale,
        // MAC, device name and firmware, and all four must be present to continue. Otherwise the
        // chain stops with a toast.
        loadingDialog.show();
        RxHttp
                .get("http://" + baseAddress + "/httpapi.asp?command=getStatusEx")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getStatusEx===请求成功===" + s);
                    StatusExEntity entity = JSONObject.parseObject(s, StatusExEntity.class);
                    if (null != entity && entity.getLanguage() != null && entity.getMAC() != null && entity.getDeviceName() != null && entity.getFirmware() != null) {
                        // The MAC's colons become dashes, e.g. AA:BB:CC:DD:EE:FF gives
                        // AA-BB-CC-DD-EE-FF. This form is the device id in the next two requests.
                        String[] mac = entity.getMAC().split(":");
                        String macKey = "";
                        for (int i = 0; i < mac.length; i++) {
                            if (i == mac.length - 1) {
                                macKey = macKey + mac[i];
                            } else {
                                macKey = macKey + mac[i] + "-";
                            }
                        }
                        Logger.d("logger===getStatusEx===getLanguage=============" + entity.getLanguage());
                        Logger.d("logger===getStatusEx===mac=====================" + macKey);
                        Logger.d("logger===getStatusEx===getDeviceName===========" + entity.getDeviceName());
                        Logger.d("logger===getStatusEx===getFirmware=============" + entity.getFirmware());
                        getSignatureData(entity.getLanguage(), macKey, entity.getDeviceName(), entity.getFirmware());
                    } else {
                        loadingDialog.dismiss();
                        showToast("Request failure");
                    }

                }, throwable -> {
                    loadingDialog.dismiss();
                    showToast("Request failure");
                    Logger.d("logger===getStatusEx===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * Returns a 16-character salt drawn with java.util.Random from a 30-character alphabet of
     * digits and the letters A to T. nextInt(30) yields 0–29, so every position of that array can
     * be picked.
     */
    public String getRandomString() {
        char[] chars = "0123456789ABCDEFGHIJKLMNOPQRST".toCharArray();
        Random rd = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            char c = chars[rd.nextInt(30)];
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * 获取签名
     */
    private void getSignatureData(String language, String mac, String deviceName, String firmware) {
        // A new salt is drawn for each chain run. The same string goes to the signature request
        // and, together with the returned signature, to the authentication request.
        String getRandomString = getRandomString();
        Logger.d("logger===getSignatureData===getRandomString======" + getRandomString);
        RxHttp
                .get("https://auth.rakoit.com/airable/request_signature.php")
                .add("uid", "YOUR_AIRABLE_UID")
                .add("locale", language)
                .add("did", mac)
                .add("salt", getRandomString)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getSignatureData===请求成功===" + s);
                    SignatureEntity entity = JSONObject.parseObject(s, SignatureEntity.class);
                    // Only status ok continues the chain. Any other status ends it with a toast.
                    if (entity.getStatus().equals("ok")) {
                        getAuthenticationData(mac, deviceName, firmware, language, getRandomString, entity.getSignature());
                    } else {
                        loadingDialog.dismiss();
                        showToast("Request failure");
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    showToast("Request failure");
                    Logger.d("logger===getSignatureData===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * 获取Token
     */
    private void getAuthenticationData(String mac1, String name, String firmware, String language1, String getRandomString1, String signature) {
        // Sends device id, name, firmware, locale, salt and signature to the service's
        // authentication endpoint. A token in the JSON reply continues the chain, and anything
        // else stops it with a toast.
        RxHttp
                .get("https://meta.airable.io/authentication")
                .add("device", mac1)
                .add("name", name)
                .add("version", firmware)
                .add("locale", language1)
                .add("salt", getRandomString1)
                .add("signature", signature)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getAuthenticationData===请求成功===" + s);
                    AuthenticationEntity entity = JSONObject.parseObject(s, AuthenticationEntity.class);
                    if (entity != null && entity.getToken() != null) {
                        getPasswordData(entity.getToken());
                    } else {
                        loadingDialog.dismiss();
                        showToast("Request failure");
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    showToast("Request failure");
                    Logger.d("logger===getAuthenticationData===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * 获取密码
     */
    private void getPasswordData(String token) {
        // The time parameter is whole seconds: the first 10 digits of the 13-digit millisecond
        // clock, e.g. 1234567890123 gives 1234567890.
        String timeStr = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        Logger.d("logger===getPasswordData===timeStr======" + timeStr);
        RxHttp
                .get("https://auth.rakoit.com/airable//request_password.php")
                .add("uid", "YOUR_AIRABLE_UID")
                .add("token", token)
                .add("time", timeStr)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getPasswordData===请求成功===");
                    PasswordEntity entity = JSONObject.parseObject(s, PasswordEntity.class);
                    // Only status ok goes on to fetch the page. Any other status ends the chain
                    // with a toast.
                    if (entity.getStatus().equals("ok")) {
                        // The token and the returned password are joined as token:password and
                        // Base64-encoded for HTTP Basic authentication. Base64.DEFAULT adds line
                        // breaks, so CR and LF are removed to keep the header on one line.
                        String data = token + ":" + entity.getPassword();
                        String password = Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).replaceAll("[\r\n]", "");
                        getSoundSource(password);
                    } else {
                        loadingDialog.dismiss();
                        showToast("Request failure");
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    showToast("Request failure");
                    Logger.d("logger===getPasswordData===请求失败===" + throwable.getMessage());
                });
    }


    /**
     * 获取音源数据
     */
    private void getSoundSource(String password) {
        // Fetches sourcePageUrl with the Basic header and works out from the response's three-part
        // id which kind of page came back, reading its second and third parts.
        try {
            Logger.d("logger===getSoundSource===当前请求的地址===" + sourcePageUrl);
            RxHttp
                    .get(sourcePageUrl)
                    .addHeader("Authorization", "Basic " + password)
                    .asString()
                    .to(RxLife.toMain(this))
                    .subscribe(s -> {
                        loadingDialog.dismiss();
                        Logger.d("logger===getSoundSource===请求成功===" + s);
                        SourceMusicCommonEntity entity = JSONObject.parseObject(s, SourceMusicCommonEntity.class);
                        if (entity != null) {
                            // Login form: the user is asked for credentials. showLoginDialog adds
                            // them to sourcePageUrl and runs the chain again.
                            if (entity.getId().size() == 3 && entity.getId().get(1).equals("form") && entity.getId().get(2).equals("login")) {
                                showLoginDialog(1, "", false);
                            } else if (entity.getId().size() == 3 && entity.getId().get(1).equals("message") && (entity.getId().get(2).equals("login") || entity.getId().get(2).equals("notice"))) {
                                // Login or notice message: only its description is shown, and page
                                // and list stay as they were.
                                SourceMusicLoginEntity entity1 = JSONObject.parseObject(s, SourceMusicLoginEntity.class);
                                showToast(entity1.getDescription());
                            } else if (entity.getId().size() == 3 && entity.getId().get(1).equals("message") && entity.getId().get(2).equals("oauth")) {
                                // OAuth message: the first button whose id ends in oauth and that
                                // carries a URL opens in MusicOauthActivity. When that screen
                                // reports success, onMusicOauthEvent starts the chain again for
                                // the same URL.
                                SourceMusicOauthEntity entity1 = JSONObject.parseObject(s, SourceMusicOauthEntity.class);
                                if (entity1.getButtons() != null && entity1.getButtons().size() > 0) {
                                    for (int i = 0; i < entity1.getButtons().size(); i++) {
                                        if (entity1.getButtons().get(i).getId().size() == 3 && entity1.getButtons().get(i).getId().get(2).equals("oauth") && entity1.getButtons().get(i).getUrl() != null) {
                                            Logger.d("logger===跳转前点击的URL===" + sourcePageUrl);
                                            Logger.d("logger===请求到的URl======" + entity1.getButtons().get(i).getUrl());
                                            Bundle bundle = new Bundle();
                                            bundle.putString("webViewUrl", entity1.getButtons().get(i).getUrl());
                                            startActivity(MusicOauthActivity.class, bundle);// 进入授权界面
                                            break;
                                        }
                                    }
                                } else {
                                    showToast("Request failure");
                                }
                            } else if (entity.getId().size() == 3 && (entity.getId().get(1).equals("radio") || entity.getId().get(1).equals("feed.episode") || entity.getId().get(1).equals("track"))) {
                                // A single playable item (radio, feed episode or track) becomes
                                // one tile built from its first stream and first image. Both lists
                                // must be non-empty, or nothing changes.
                                SourceMusicPlayEntity entity1 = JSONObject.parseObject(s, SourceMusicPlayEntity.class);
                                if (entity1 != null && entity1.getImages() != null && entity1.getImages().size() > 0) {
                                    if (entity1.getStreams() != null && entity1.getStreams().size() > 0) {
                                        clearData();
                                        String title = entity1.getStreams().get(0).getTitle();//播放的名字
                                        String imgUrl = entity1.getImages().get(0).getUrl();//播放的图片
                                        String url = entity1.getStreams().get(0).getUrl();//播放的音频
                                        MusicSourceEntity entity2 = new MusicSourceEntity();
                                        entity2.setTitle(title);
                                        entity2.setFileImg(imgUrl);
                                        entity2.setSourceUrl(url);
                                        musicSourceEntityList.add(entity2);
                                        setAdapter();
                                        // Moving forward, the depth rises and the one-tile list is
                                        // cached under the new depth. For example, going from
                                        // depth 2 to 3 stores source_music_url3, which a back step
                                        // from depth 4 restores.
                                        if (isInto) {
                                            sourceMusicPage++;
                                            Logger.d("logger===radio========================================================");
                                            Logger.d("logger===当前进入的页面================" + sourceMusicPage);
                                            Logger.d("logger===当前音源url=================" + sourcePageUrl);
                                            Logger.d("logger===当前列表长度=================" + musicSourceEntityList.size());
                                            if (Hawk.contains("source_music_url" + sourceMusicPage)) {
                                                Hawk.delete("source_music_url" + sourceMusicPage);
                                            }
                                            Hawk.put("source_music_url" + sourceMusicPage, musicSourceEntityList);
                                        } else {
                                            // A back step with no cache shows the fetched item and
                                            // lowers the depth by one.
                                            sourceMusicLastPage = false;
                                            sourceMusicPage--;
                                        }
                                    }
                                }
                            } else if (entity.getId().size() == 3 && entity.getId().get(1).equals("redirect")) {
                                // Redirect: the target URL and the content title form one entry.
                                // The image is left empty because the reply's content is only read
                                // for its title.
                                SourceMusicLastEntity entity1 = JSONObject.parseObject(s, SourceMusicLastEntity.class);
                                if (entity1 != null && entity1.getUrl() != null && entity1.getContent() != null && entity1.getContent().getTitle() != null) {
                                    clearData();
                                    String title = entity1.getContent().getTitle();//播放的名字
                                    String url = entity1.getUrl();//播放的音频
                                    MusicSourceEntity entity2 = new MusicSourceEntity();
                                    entity2.setTitle(title);
                                    entity2.setFileImg("");
                                    entity2.setSourceUrl(url);
                                    musicSourceEntityList.add(entity2);
                                    // Moving forward, the stream is queued and played at once.
                                    // sourceMusicLastPage is set, so a further forward step queues
                                    // again instead of fetching.
                                    if (isInto) {
                                        sourceMusicLastPage = true;
                                        getSourceMusicCreateQueue();
                                        Logger.d("logger===走到了最后一页，无需存储数据================" + sourceMusicPage);
                                    }
                                }
                            } else {
                                // For five fixed URLs the response is shown as an empty grid, but
                                // it still counts as a depth step, and nothing is cached for it.
                                switch (sourcePageUrl) {
                                    case "https://meta.airable.io/airable/feeds/favorites":
                                    case "https://meta.airable.io/airable/radios/favorites":
                                    case "https://meta.airable.io/id/airable/radio/2567355430219322":
                                    case "https://meta.airable.io/id/airable/radio/8792926809750498":
                                    case "https://meta.airable.io/id/airable/radio/7988857250660659":
                                        clearData();
                                        setAdapter();
                                        if (isInto) {
                                            sourceMusicPage++;
                                            Logger.d("logger===当前进入的页面为空，无需存储数据================" + sourceMusicPage);
                                        } else {
                                            sourceMusicLastPage = false;
                                            sourceMusicPage--;
                                        }
                                        break;
                                    default:
                                        // Any other response is treated as a listing and parsed by
                                        // setDefault.
                                        setDefault(s);
                                        break;
                                }
                            }
                        } else {
                            showToast("Request failure");
                        }
                    }, throwable -> {
                        loadingDialog.dismiss();
                        // A failure whose message is exactly timeout shows timeout. Other failures
                        // show the generic text.
                        if (Objects.equals(throwable.getMessage(), "timeout")) {
                            showToast("timeout");
                        } else {
                            showToast("Request failure");
                        }
                        Logger.d("logger===getSoundSource===请求失败===" + throwable.getMessage());
                    });
        } catch (Exception e) {
            // Exceptions thrown while building the request end the chain the same way as a failed
            // request.
            loadingDialog.dismiss();
            showToast("Request failure");
            Logger.d("logger===获取数据异常===" + e.getMessage());
            e.printStackTrace();
        }
    }

    /***
     * 默认适配数据
     */
    private void setDefault(String data) {
        // Parses a listing and keeps entries that have a non-empty title and URL, are not on the
        // excluded-title list and are not forms. It picks an icon for each, then moves the depth
        // the same way as the single-item branch of getSoundSource.
        SourceMusicEntity entity = JSONObject.parseObject(data, SourceMusicEntity.class);
        if (null != entity && entity.getContent().getEntries().size() > 0) {
            clearData();
            List<SourceMusicEntity.Content.Entries> entries = entity.getContent().getEntries();
            for (int i = 0; i < entries.size(); i++) {
                String title = entries.get(i).getTitle();
                // Entries are dropped by exact title for a fixed set of names, and also when the
                // second part of their id is form.
                if (!title.equals("Search") && !title.equals("ALDI life Musik") && !title.equals("Hofer life Musik") && !title.equals("SOUNDMACHINE") && !title.equals("HIGHRESAUDIO") && !title.equals("Logout") && !entries.get(i).getId().get(1).equals("form")) {
                    if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(entries.get(i).getUrl())) {
                        Logger.d("logger==========================================================");
                        Logger.d("logger===title===" + title);
                        MusicSourceEntity entity1 = new MusicSourceEntity();
                        entity1.setTitle(title);
                        // With a three-part id, container kinds get the folder icon, service
                        // entries get an icon chosen by exact title (unlisted titles get none
                        // here), and redirect entries get the file icon. Ids of any other length
                        // get the folder icon.
                        if (entries.get(i).getId().size() == 3) {
                            switch (entries.get(i).getId().get(1)) {
                                case "artist":
                                case "album":
                                case "radio":
                                case "genre":
                                case "playlist":
                                case "place":
                                case "directory":
                                case "listing":
                                case "network":
                                case "feed":
                                case "feed.episode":
                                case "filter":
                                case "program":
                                case "track":
                                    entity1.setFileImg("icon_smb_folder");
                                    break;
                                case "service":
                                    switch (title) {
                                        case "Deezer":
                                            entity1.setFileImg("icon_arylic_deezer");
                                            break;
                                        case "Podcasts":
                                            entity1.setFileImg("icon_arylic_podcasts");
                                            break;
                                        case "TIDAL":
                                            entity1.setFileImg("icon_arylic_tidal");
                                            break;
                                        case "Radio":
                                            entity1.setFileImg("icon_arylic_radio");
                                            break;
                                        case "Qobuz":
                                            entity1.setFileImg("icon_arylic_qobuz");
                                            break;
                                        case "Napster":
                                            entity1.setFileImg("icon_arylic_napster");
                                            break;
                                        case "Palco MP3":
                                            entity1.setFileImg("icon_arylic_mp3");
                                            break;
                                        case "Amazon Music":
                                            entity1.setFileImg("icon_arylic_amazon");
                                            break;
                                    }
                                    break;
                                case "redirect":
                                    entity1.setFileImg("icon_smb_file");
                                    break;
                            }
                        } else {
                            entity1.setFileImg("icon_smb_folder");
                        }
                        // An image URL from the entry replaces whichever icon name was chosen,
                        // since fileImg holds either an icon name or a URL.
                        if (entries.get(i).getImages() != null && entries.get(i).getImages().size() > 0) {
                            String url = entries.get(i).getImages().get(0).getUrl();
                            Logger.d("logger===有图片地址===" + url);
                            entity1.setFileImg(url);
                        }
                        // A tap on this tile copies this URL into sourcePageUrl.
                        entity1.setSourceUrl(entries.get(i).getUrl());
                        musicSourceEntityList.add(entity1);
                    }
                }
            }
            setAdapter();
            // Forward steps cache the filtered list under the new depth for later back steps. A
            // back step that had no cache shows this listing and lowers the depth.
            if (isInto) {
                sourceMusicPage++;
                Logger.d("logger===当前进入的页面================" + sourceMusicPage);
                Logger.d("logger===当前音源url=================" + sourcePageUrl);
                Logger.d("logger===当前列表长度=================" + musicSourceEntityList.size());
                if (Hawk.contains("source_music_url" + sourceMusicPage)) {
                    Hawk.delete("source_music_url" + sourceMusicPage);
                }
                Hawk.put("source_music_url" + sourceMusicPage, musicSourceEntityList);
            } else {
                sourceMusicLastPage = false;
                sourceMusicPage--;
            }
        } else {
            // An empty listing leaves the grid and the depth unchanged.
            showToast("Request failure");
        }
    }

    /**
     * 回调Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicOauthEvent(MusicOauthEvent event) {
        // Delivered on the main thread. After a successful web authorisation the whole chain runs
        // again, so sourcePageUrl is fetched once more. An event that is not ok changes nothing.
        if (event.isOk) {
            Logger.d("logger===web认证成功后则重新获取数据=============");
            getStatusEx();
        }
    }

    /**
     * Queues the entry at position 0, which the redirect branch leaves as the only one in the
     * list. It uses that entry's stream URL and title, with the last browsed title as the album,
     * and then plays index 1.
     */
    private void getSourceMusicCreateQueue() {
        // The dialog shown here is closed by getPlayMusic or by the failure handler below.
        loadingDialog.show();
        if (musicSourceEntityList.size() > 0) {
            String data = String.format("<s:Envelope s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:CreateQueue xmlns:u=\"urn:schemas-wiimu-com:service:PlayQueue:1\"><QueueContext>&lt;?xml version=&quot;1.0&quot;?&gt;&lt;PlayList&gt;&lt;ListName&gt;custom_radio&lt;/ListName&gt;&lt;ListInfo&gt;&lt;Radio&gt;&lt;/Radio&gt;&lt;SourceName&gt;&lt;/SourceName&gt;&lt;PicUrl&gt;&lt;/PicUrl&gt;&lt;TrackNumber&gt;%d&lt;/TrackNumber&gt;&lt;SearchUrl&gt;&lt;/SearchUrl&gt;&lt;Quality&gt;&lt;/Quality&gt;&lt;/ListInfo&gt;&lt;Tracks&gt;", 1);
            // The title is escaped three times, like in the other builders. The stream URL is
            // inserted as it is.
            String title = queueTitle(musicSourceEntityList.get(0).getTitle());
            String musicUrl = musicSourceEntityList.get(0).getSourceUrl();
            Logger.d("logger===========================================================================");
            Logger.d("logger===音源的title=======" + title);
            Logger.d("logger===音源的album=======" + albumName);
            Logger.d("logger===音源播放的地址======" + musicUrl);
            data += String.format("&lt;Track%d&gt;&lt;URL&gt;%s&lt;/URL&gt;&lt;Source&gt;OnlineMusic&lt;/Source&gt;&lt;Key&gt;&lt;/Key&gt;&lt;Id&gt;&lt;/Id&gt;&lt;Metadata&gt;&amp;lt;?xml version=&amp;quot;1.0&amp;quot; encoding=&amp;quot;UTF-8&amp;quot;?&amp;gt;&amp;lt;DIDL-Lite xmlns:dc=&amp;quot;http://purl.org/dc/elements/1.1/&amp;quot; xmlns:upnp=&amp;quot;urn:schemas-upnp-org:metadata-1-0/upnp/&amp;quot; xmlns:song=&amp;quot;www.wiimu.com/song/&amp;quot; xmlns:custom=&amp;quot;www.wiimu.com/custom/&amp;quot; xmlns=&amp;quot;urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/&amp;quot;&amp;gt;&amp;lt;upnp:class&amp;gt;object.item.audioItem.musicTrack&amp;lt;/upnp:class&amp;gt;&amp;lt;item&amp;gt;&amp;lt;song:id&amp;gt;&amp;lt;/song:id&amp;gt;&amp;lt;song:albumid&amp;gt;&amp;lt;/song:albumid&amp;gt;&amp;lt;song:singerid&amp;gt;&amp;lt;/song:singerid&amp;gt;&amp;lt;dc:title&amp;gt;%s&amp;lt;/dc:title&amp;gt;&amp;lt;upnp:artist&amp;gt;&amp;lt;/upnp:artist&amp;gt;&amp;lt;upnp:album&amp;gt;%s&amp;lt;/upnp:album&amp;gt;&amp;lt;res&amp;gt;%s&amp;lt;/res&amp;gt;&amp;lt;/item&amp;gt;&amp;lt;/DIDL-Lite&amp;gt;&lt;/Metadata&gt;&lt;/Track%d&gt;", 1, musicUrl, title, albumName, musicUrl, 1);
            data += "&lt;/Tracks&gt;&lt;/PlayList&gt;</QueueContext><QueuePolicy>1</QueuePolicy></u:CreateQueue></s:Body></s:Envelope>";
            Logger.d("logger===data===" + data);
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/xml"), data);
            RxHttp
                    .postBody("http://" + baseAddress + ":59152/upnp/control/PlayQueue1")
                    .setHeader("Content-Type", "text/xml;charset=\"utf-8\"")
                    .setHeader("SOAPACTION", "\"urn:schemas-wiimu-com:service:PlayQueue:1#CreateQueue\"")
                    .setBody(requestBody)
                    .asString()
                    .to(RxLife.toMain(this))
                    .subscribe(s -> {
                        Logger.d("logger===getLocalMusicCreateQueue===请求成功===" + s);
                        getPlayMusic();
                    }, throwable -> {
                        loadingDialog.dismiss();
                        showToast("Request failure");
                        Logger.d("logger===getLocalMusicCreateQueue===请求失败===" + throwable.getMessage());
                    });
        }
    }

    @Override
    public void onDestroy() {
        // The server presenter is unregistered with the activity and set to null, so a second call
        // skips this block.
        super.onDestroy();
        if (null != serverPresenter) {
            serverPresenter.unregister(Objects.requireNonNull(getActivity()));
            serverPresenter = null;
        }
    }

    private void ivRotate() {
        // One full turn around the icon's centre (half its own width and height), lasting 1000 ms.
        RotateAnimation rotate = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(1000);
        rotate.setFillAfter(true); // 动画结束后保持最终状态
        ivRoomMusicSourceRefresh.startAnimation(rotate);
    }

    @OnClick({R.id.ivRoomMusicSourceBack, R.id.ivRoomMusicSourceMain, R.id.ivRoomMusicSourceRefresh})
    public void onClick(View view) {
        // Back goes up one level in the active source, the main button resets every source, and
        // refresh spins the icon.
        int id = view.getId();
        switch (id) {
            case R.id.ivRoomMusicSourceBack:
                switchBack();
                break;
            case R.id.ivRoomMusicSourceMain:
                goSourceMain();
                break;
            case R.id.ivRoomMusicSourceRefresh:
                ivRotate();
                break;
        }
    }

    /**
     * 重置状态并返回音源主界面
     */
    private void goSourceMain() {
        // Resets the flags, every page counter and the root sourcePageUrl, then draws the four
        // tiles through switchPage. Chosen ids, names, lastPageIndex and the Hawk cache are left
        // as they are.
        isMusicSourceMain = true;
        isInto = false;
        sourceType = 0;
        sourceSmbPage = 0;
        sourcePhonePage = 0;
        sourcePhoneLastPage = false;
        sourceMusicPage = 0;
        sourceMusicLastPage = false;
        sourcePageUrl = "https://meta.airable.io";
        sourceHimalayaPage = 0;
        switchPage();
    }

    /**
     * 切换前一个界面只切换当前界面不切换类型
     */
    private void switchBack() {
        // Every source is handled the same way. Above level 0 it runs switchPage as a back step.
        // At level 0 it only marks the main tiles as active, so the next tap is read as a tile
        // choice.
        switch (sourceType) {
            case 0:
                if (sourceSmbPage != 0) {
                    isMusicSourceMain = false;
                    isInto = false;
                    switchPage();
                } else {
                    isMusicSourceMain = true;
                }
                break;
            case 1:
                if (sourcePhonePage != 0) {
                    isMusicSourceMain = false;
                    isInto = false;
                    switchPage();
                } else {
                    isMusicSourceMain = true;
                }
                break;
            case 2:
                if (sourceMusicPage != 0) {
                    isMusicSourceMain = false;
                    isInto = false;
                    switchPage();
                } else {
                    isMusicSourceMain = true;
                }
                break;
            case 3:
                if (sourceHimalayaPage != 0) {
                    isMusicSourceMain = false;
                    isInto = false;
                    switchPage();
                } else {
                    isMusicSourceMain = true;
                }
                break;
        }
    }
}
