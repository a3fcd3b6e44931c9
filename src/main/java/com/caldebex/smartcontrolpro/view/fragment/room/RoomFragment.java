/*
 * Shows one room: its list of lights, a camera view or a room picture, a column of device buttons,
 * and overlay remote panels for TV-like devices. initViews reads the room id from the arguments,
 * picks which device buttons to show from the database, starts the camera path and builds the
 * light list. Each pull to refresh asks for light states by the route getLightData chooses: cached
 * 485 data, a B7 snapshot, or per-device UDP queries. Replies arrive through EventBus subscribers,
 * which write brightness into tbl_Light rows, cache state arrays in lightState and colours in
 * Hawk, and then redraw single adapter rows. Version replies fill the light-detail and light-plan
 * lists kept in Hawk, and those lists decide whether the plan and sequence screens can open.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrolpro.model.entity.LightDetailEntity;
import com.caldebex.smartcontrolpro.model.entity.LightPlanEndEntity;
import com.caldebex.smartcontrolpro.model.entity.LightPlanEntity;
import com.caldebex.smartcontrolpro.model.entity.SubnetIDAndDeviceIDEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.LightDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.HomeCamera;
import com.caldebex.smartcontrolpro.model.event.HomeGoToRoom;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.event.RoomCameraStop;
import com.caldebex.smartcontrolpro.model.event.RoomFragmentTab;
import com.caldebex.smartcontrolpro.model.event.RoomTvEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2036Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdEFFEEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.LightRgbUtils;
import com.caldebex.smartcontrolpro.util.PublicMethod;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.dao.LightUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.util.udpsenderlib.UDPResult;
import com.caldebex.smartcontrolpro.util.udpsenderlib.UDPResultCallback;
import com.caldebex.smartcontrolpro.util.udpsenderlib.UDPSender;
import com.caldebex.smartcontrolpro.view.activity.room.LightColorSequenceActivity;
import com.caldebex.smartcontrolpro.view.activity.room.LightDetailActivity;
import com.caldebex.smartcontrolpro.view.activity.room.LightPlanActivity;
import com.caldebex.smartcontrolpro.view.adapter.RoomLightAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.LogClientUtils;
import com.wp.android_onvif.util.OnvifSdk;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * Every EventBus subscriber here runs on the main thread (ThreadMode.MAIN). getLightVersion,
 * checkRoomLightState, getIPByName and the ONVIF query do their work on plain threads, and
 * controlLightType is written from both sides.
 */
public class RoomFragment extends BaseFragment {

    /**
     * These radio buttons choose which child fragment fills fragmentRoomFragmentContent. onClick
     * maps each one to a setSelect index, and setSelect checks the matching button. All but
     * rbRoomMenu can be hidden by initViews, imgGone or onGetRoomFragmentTabMessage.
     */
    @BindView(R.id.rbRoomMenu)
    RadioButton rbRoomMenu;
    @BindView(R.id.rbRoomAirCondition)
    RadioButton rbRoomAirCondition;
    @BindView(R.id.rbRoomFan)
    RadioButton rbRoomFan;
    @BindView(R.id.rbRoomHotRamen)
    RadioButton rbRoomHotRamen;
    @BindView(R.id.rbRoomFloorHeater)
    RadioButton rbRoomFloorHeater;
    @BindView(R.id.rbRoomMusic)
    RadioButton rbRoomMusic;
    @BindView(R.id.rbRoomMusicList)
    RadioButton rbRoomMusicList;
    @BindView(R.id.rbRoomMusicMode)
    RadioButton rbRoomMusicMode;
    @BindView(R.id.rbRoomMusicSource)
    RadioButton rbRoomMusicSource;
    @BindView(R.id.rbRoomTv)
    RadioButton rbRoomTv;
    @BindView(R.id.rbRoomCurtain)
    RadioButton rbRoomCurtain;
    @BindView(R.id.rbRoomAppliance)
    RadioButton rbRoomAppliance;
    @BindView(R.id.rbRoomMoods)
    RadioButton rbRoomMoods;
    /**
     * Right-hand panel that the ivRoomVisibility tap shows and hides. initViews always starts it
     * visible.
     */
    @BindView(R.id.llRoomRight)
    LinearLayout llRoomRight;
    @BindView(R.id.rlvRoomLight)
    RecyclerView rlvRoomLight;
    @BindView(R.id.rflRoomLight)
    SmartRefreshLayout rflRoomLight;
    /**
     * Its drawable swaps between the _left and _right icons as llRoomRight hides and shows, so the
     * icon always matches isRoomVisibility.
     */
    @BindView(R.id.ivRoomVisibility)
    ImageView ivRoomVisibility;
    //展开关闭
    @BindView(R.id.rlRoomTvAllBg)
    RelativeLayout rlRoomTvAllBg;
    /**
     * rlRoomTvAllBg above is the backdrop behind the remote panels. onRoomTvEventData shows these
     * five panels one at a time on top of it, and setViewGone hides all of them together with the
     * backdrop.
     */
    @BindView(R.id.rlRoomTvOfTv)
    RelativeLayout rlRoomTvOfTv;
    /**
     * The four image views 10, 12, 13 and 14 get a different drawable for each tv_version when the
     * TV panel opens.
     */
    @BindView(R.id.ivRoomTvOfTv10)
    ImageView ivRoomTvOfTv10;
    @BindView(R.id.ivRoomTvOfTv12)
    ImageView ivRoomTvOfTv12;
    @BindView(R.id.ivRoomTvOfTv13)
    ImageView ivRoomTvOfTv13;
    @BindView(R.id.ivRoomTvOfTv14)
    ImageView ivRoomTvOfTv14;
    @BindView(R.id.ivRoomTvOfTv16)
    ImageView ivRoomTvOfTv16;
    /**
     * The views numbered 16, 17, 19 and 20 are hidden for tv_version 0 and shown for any other
     * version.
     */
    @BindView(R.id.rlRoomTvOfTv17)
    RelativeLayout rlRoomTvOfTv17;
    @BindView(R.id.ivRoomTvOfTv19)
    ImageView ivRoomTvOfTv19;
    @BindView(R.id.rlRoomTvOfTv20)
    RelativeLayout rlRoomTvOfTv20;
    @BindView(R.id.rlRoomTvOfDvd)
    RelativeLayout rlRoomTvOfDvd;
    @BindView(R.id.rlRoomTvOfTvBox)
    RelativeLayout rlRoomTvOfTvBox;
    @BindView(R.id.rlRoomTvOfProjector)
    RelativeLayout rlRoomTvOfProjector;
    @BindView(R.id.rlRoomTvOfAVR)
    RelativeLayout rlRoomTvOfAVR;
    //展开关闭
    @BindView(R.id.ivRoomLightDetail)
    ImageView ivRoomLightDetail;
    /**
     * Tapping it opens the plan screen, but only when isHaveLightPlan finds at least one
     * qualifying light.
     */
    @BindView(R.id.ivRoomLightPlan)
    ImageView ivRoomLightPlan;
    //摄像头播放
    @BindView(R.id.vlcRoomCamera)
    SurfaceView vlcRoomCamera;
    /**
     * The SurfaceView bound above receives LibVLC video once mHandler attaches it.
     * ivRoomCameraDefault shows the room picture when the room has no camera row.
     */
    @BindView(R.id.ivRoomCameraDefault)
    ImageView ivRoomCameraDefault;
    @BindView(R.id.llRoomCamera)
    LinearLayout llRoomCamera;
    @BindView(R.id.tvRoomCameraTitle)
    TextView tvRoomCameraTitle;
    @BindView(R.id.rlRoomCamera)
    RelativeLayout rlRoomCamera;
    /**
     * These four views (rlRoomLeft, vRoomLeft, llRoomRightBottom, vRoomRightBottom) are hidden
     * together when the camera goes full size and shown again when it leaves that mode.
     */
    @BindView(R.id.rlRoomLeft)
    RelativeLayout rlRoomLeft;
    @BindView(R.id.vRoomLeft)
    View vRoomLeft;
    @BindView(R.id.llRoomRightBottom)
    LinearLayout llRoomRightBottom;
    @BindView(R.id.vRoomRightBottom)
    View vRoomRightBottom;
    //投影是否打开
    private boolean isProjectorOnOrOff = false;
    //判断电视机
    private List<tbl_Version> tbl_versionList = new ArrayList<>();
    private List<Integer> lightIsHave = new ArrayList<>();
    // 是否有RGB返回消息
    private boolean isRGBRight = true;
    private boolean isRGBRightClick = true;
    // 是否有RGB返回状态消息
    private boolean isRGBRightState = false;

    /**
     * Child fragments are created on first use by setSelect and then kept for the life of this
     * fragment. A null field means that screen has never been shown.
     */
    private RoomApplianceFragment roomApplianceFragment;
    private RoomAirConditionFragment roomAirConditionFragment;
    private RoomCurtainFragment roomCurtainFragment;
    private RoomFanFragment roomFanFragment;
    private RoomFloorHeaterFragment roomFloorHeaterFragment;
    private RoomHotRamenFragment roomHotRamenFragment;
    private RoomMenuFragment roomMenuFragment;
    private RoomMoodsFragment roomMoodsFragment;
    private RoomMusicFragment roomMusicFragment;
    private RoomMusicListFragment roomMusicListFragment;
    private RoomMusicModeFragment roomMusicModeFragment;
    private RoomMusicSourceFragment roomMusicSourceFragment;
    private RoomTvFragment roomTvFragment;
    /**
     * Created once in setLightAdapter. The update methods check it for null, because a room with
     * no lights never gets an adapter.
     */
    private RoomLightAdapter roomLightAdapter;
    /**
     * Addresses collected by failData when a command event comes back without a command array.
     * checkRoomLightState clears the list at the start of each polling round.
     */
    private List<SubnetIDAndDeviceIDEntity> subnetIDAndDeviceIDEntities;
    /**
     * Raw state arrays from replies handled by checkLightState, one per subnet and device.
     * getRGBColor reads levels from it, and the same list is handed to the adapter.
     */
    private ArrayList<byte[]> lightState;
    /**
     * Cleared at the start of each polling round in checkRoomLightState.
     */
    private Set<String> setLightState;
    /**
     * Current visibility of llRoomRight. Each tap on ivRoomVisibility flips it.
     */
    private boolean isRoomVisibility = true;
    boolean isHaveLightDetail = true;
    /**
     * Room id from the arguments. Almost every database query in this class and the camera picture
     * path depend on it.
     */
    private int positionRoomID;
    /**
     * Type of the light last touched, whether by a tap or by a polling loop. get485Data reads it,
     * so its value depends on which of these ran last.
     */
    private int controlLightType = 0;
    /**
     * Brightness of the tapped row at the moment of the tap. Zero means the tap switches the light
     * on; any other value switches it off.
     */
    private byte controlBrightness = 0;
    /**
     * Detail entries kept under RoomLightDetailData. checkLightElectric and getVersion add and
     * rename entries; checkLightVersion and getIsSequence read them.
     */
    private List<LightDetailEntity> lightDetailEntity;
    /**
     * Devices that checkLightPlan accepted, kept under RoomLightPlanData. isHaveLightPlan reads
     * them back from Hawk.
     */
    private List<LightPlanEntity> lightPlanEntity;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    protected void initViews() {
        // The room id comes in as a long under "position". The next line turns it into an int
        // through a string, so an id outside int range makes parseInt throw.
        Bundle bundle = this.getArguments();
        Long position = bundle.getLong("position");
        // positionRoomID is assigned inside this call. That happens before initCamera and
        // setLightAdapter, which both query by room. tbl_versionList is kept for the TV remote
        // buttons, which read its first row.
        tbl_versionList = tbl_VersionSelectDao.queryAllByTheRoomId(positionRoomID = Integer.parseInt(String.valueOf(position)));
        // Fresh caches for this view. checkRoomLightState also empties them at the start of each
        // polling round.
        lightState = new ArrayList<>();
        setLightState = new HashSet<>();
        subnetIDAndDeviceIDEntities = new ArrayList<>();
        // Both persisted lists are loaded here and afterwards edited in memory. Every later change
        // deletes the Hawk key and puts the whole list back, so the stored copy tracks the
        // in-memory list. A missing key gets an empty list stored right away, so later Hawk.get
        // calls find one.
        if (Hawk.contains("RoomLightDetailData")) {
            lightDetailEntity = Hawk.get("RoomLightDetailData");
        } else {
            lightDetailEntity = new ArrayList<>();
            Hawk.put("RoomLightDetailData", lightDetailEntity);
        }
        if (Hawk.contains("RoomLightPlanData")) {
            lightPlanEntity = Hawk.get("RoomLightPlanData");
        } else {
            lightPlanEntity = new ArrayList<>();
            Hawk.put("RoomLightPlanData", lightPlanEntity);
        }
        // Camera and light list are set up before the first refresh starts. The refresh listener
        // sends every pull, including the automatic one, to getLightData.
        initCamera();
        setLightAdapter();
        rflRoomLight.autoRefresh();
        rflRoomLight.setOnRefreshListener(refreshLayout -> {
            getLightData();
        });
        // Visibility state, icon and panel are reset together, so the first tap on
        // ivRoomVisibility hides the panel.
        isRoomVisibility = true;
        ivRoomVisibility.setImageDrawable(getResources().getDrawable(R.drawable.icon_home_health_sensor_right));
        llRoomRight.setVisibility(View.VISIBLE);

        //房间空调号
        CurrentUdpState.currentAirConditionerNO = -1;//房间空调号默认为-1 无
        // Publishes this room id under current_room_id. The put replaces any earlier value.
        if (Hawk.contains("current_room_id")) {
            Hawk.delete("current_room_id");
        }
        Hawk.put("current_room_id", positionRoomID);//房间id

        // Starting here, the code shows at most one group of device buttons. The checks form a
        // chain: a room with any air-conditioner rows never reaches the curtain, audio, mood, TV
        // or appliance checks. Each later check runs only when every earlier one found nothing.
        List<tbl_AirConditioner> tbl_airConditioners = tbl_AirConditionerSelectDao.queryAllByTheRoomId(positionRoomID);

        if (tbl_airConditioners.size() > 0) {
            boolean isHave = true;
            for (int i = 0; i < tbl_airConditioners.size(); i++) {
                Logger.d("aaaaaaaaaa====" + i + "======" + tbl_airConditioners.get(i).getAirConditionerNO());
                // An air-conditioner number of 0 or 1 on any row shows the air-condition, fan and
                // hot-ramen buttons together. It also blocks the floor-heater check below.
                if (tbl_airConditioners.get(i).getAirConditionerNO() == 0 || tbl_airConditioners.get(i).getAirConditionerNO() == 1) {
                    isHave = false;//空调号为0或1时显示 空调 的按钮
                    rbRoomAirCondition.setVisibility(View.VISIBLE);
                    rbRoomFan.setVisibility(View.VISIBLE);
                    rbRoomHotRamen.setVisibility(View.VISIBLE);
                }
            }
            if (isHave) {//如果为地暖则则显示 地暖 按钮
                // This is reached only when no row had number 0 or 1. Any row with number 2 then
                // shows the floor-heater button; rows with other numbers show nothing.
                for (int i = 0; i < tbl_airConditioners.size(); i++) {
                    Logger.d("aaaaaaaaaa====" + i + "======" + tbl_airConditioners.get(i).getAirConditionerNO());
                    if (tbl_airConditioners.get(i).getAirConditionerNO() == 2) {
                        rbRoomFloorHeater.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // With no air-conditioner rows, curtain rows come next. The count is queried once for
            // the log and again for the check.
            Logger.d("vis====Curtain==" + tbl_CurtainSelectDao.queryAllByTheRoomId(positionRoomID).size());
            if (tbl_CurtainSelectDao.queryAllByTheRoomId(positionRoomID).size() > 0) {
                rbRoomCurtain.setVisibility(View.VISIBLE);
            } else {
                //音响设备
                tbl_Audio tbl_audio = tbl_AudioSelectDao.queryByTheRoomID(position);

                Logger.d("vis====tbl_audio==" + tbl_audio);

                if (tbl_audio != null) {
                    Logger.d("vis====Version==null==");
                    int type = tbl_audio.getMusicType();

                    // Music type 0 shows the three music buttons only when both subnet and device
                    // are non-zero. Type 2 shows those three plus the source button without
                    // checking the address. Any other type leaves all four in their layout state.
                    switch (type) {
                        case 0:
                            int audioSubnetID = tbl_audio.getSubnetID();
                            int audioDeviceID = tbl_audio.getDeviceID();
                            if (audioSubnetID != 0 && audioDeviceID != 0) {//地址不为零时显示
                                rbRoomMusic.setVisibility(View.VISIBLE);
                                rbRoomMusicList.setVisibility(View.VISIBLE);
                                rbRoomMusicMode.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            rbRoomMusic.setVisibility(View.VISIBLE);
                            rbRoomMusicList.setVisibility(View.VISIBLE);
                            rbRoomMusicMode.setVisibility(View.VISIBLE);
                            rbRoomMusicSource.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                } else {
                    rbRoomMusic.setVisibility(View.GONE);
                    rbRoomMusicList.setVisibility(View.GONE);
                    rbRoomMusicMode.setVisibility(View.GONE);
                    rbRoomMusicSource.setVisibility(View.GONE);
                    //没有音响设备
                    if (tbl_MoodSelectDao.queryAllByTheRoomId(positionRoomID).size() > 0) {
                        rbRoomMoods.setVisibility(View.VISIBLE);
                    } else {
                        // When there are no mood rows, only the first version row decides the TV
                        // button. tv_version 0 looks for rows in tbl_Tv; any other value looks in
                        // tbl_RemoteControl. The same first row later chooses oldTv or newTv for
                        // every remote button.
                        rbRoomMoods.setVisibility(View.GONE);
                        //看看电视机版本
                        Logger.d("vis====Version==" + tbl_VersionSelectDao.queryAllByTheRoomId(positionRoomID).size());
                        if (tbl_VersionSelectDao.queryAllByTheRoomId(positionRoomID).size() > 0) {
                            if (tbl_VersionSelectDao.queryAllByTheRoomId(positionRoomID).get(0).getTv_version() == 0) {
                                //老电视机
                                if (tbl_TvSelectDao.queryAllByTheRoomId(positionRoomID).size() > 0) {
                                    rbRoomTv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //新电视机
                                if (tbl_RemoteControlSelectDao.queryAllByTheRoomId(positionRoomID).size() > 0) {
                                    rbRoomTv.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            //电器
                            Logger.d("vis====Appliance==" + tbl_ApplianceSelectDao.queryAllByTheRoomId(positionRoomID).size());
                            // Appliance rows are checked only when the room has no version rows at
                            // all.
                            if (tbl_ApplianceSelectDao.queryAllByTheRoomId(positionRoomID).size() > 0) {
                                rbRoomAppliance.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
        // The menu child fragment is the first content shown, whichever buttons were made visible.
        setSelect(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//切换到后台
            stopCamera();
        }
    }

    @Override
    public void onDestroyView() {
        // Frees the player and the LibVLC instance with the view, so the next view gets a new pair
        // from initCamera.
        super.onDestroyView();
        stopCamera();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomCameraStopData(RoomCameraStop bean) {
        if (bean.isOK) {
            Logger.d("logger===camera==RoomCameraStop");
            stopCamera();
        }
    }

    /**
     * Tears down in dependency order: the player is stopped, detached from its SurfaceView and
     * released before the LibVLC instance it was built from. Both fields are set to null so
     * initCamera rebuilds them. A step whose field is already null is skipped, so a second call
     * does nothing.
     */
    private void stopCamera() {
        // 停止播放并释放资源
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // 释放 LibVLC 资源
        if (mLibVLC != null) {
            mLibVLC.release();
            mLibVLC = null;
        }
    }

    /**
     * Host chosen for the camera after resolution, either the local or the remote address.
     * initCamera writes it, and the ONVIF callback puts it into the playback URL in place of the
     * host the camera reports.
     */
    private String ipOrDomain = "";

    /**
     * Resolves a name to address text by running InetAddress.getByName on a new thread and joining
     * it, because Android rejects network calls on the main thread. The caller blocks until the
     * lookup ends. The one-element array lets the lambda hand back its result, and any failure
     * leaves the empty string, which callers treat as no address.
     */
    private String getIPByName(String name) {
        final String[] ip = {""};
        Thread lookup = new Thread(() -> {
            try {
                InetAddress addr = InetAddress.getByName(name);
                LogClientUtils.d("tag", "Camera===域名为：" + name + "的主机IP地址：" + addr.getHostAddress());
                ip[0] = addr.getHostAddress();
            } catch (Exception e) {
                LogClientUtils.d("tag", "Camera===不能根据域名获得主机IP地址：" + e.getMessage());
            }
        });
        lookup.start();
        try {
            lookup.join();
        } catch (InterruptedException e) {
            // If the wait is interrupted, the interrupt flag is set again. The method then returns
            // whatever the lookup had written by then, usually the empty string.
            Thread.currentThread().interrupt();
        }
        return ip[0];
    }

    /**
     * 判断是否是ip,不是返回域名的ip
     *
     * @param ipOrDomain
     * @return
     */
    private String IpOrDomain(String ipOrDomain) {
        // The pattern needs three dots, each preceded by digits or by nothing, and find searches
        // anywhere in the text. A numeric address therefore matches, while a name with letters
        // between its dots does not. Unmatched text goes to getIPByName; InetAddress returns a
        // numeric address unchanged. Either way the caller gets address text or an empty string.
        Pattern pattern = Pattern.compile("(\\d*\\.){3}\\d*");
        Matcher matcher = pattern.matcher(ipOrDomain);
        // Each call disconnects the shared UdpClient before resolving anything.
        UdpClient.getInstance().disconnect();
        LogClientUtils.d("tag", "Camera===matcher.find()=======" + matcher.find());
        if (matcher.find()) {
            return ipOrDomain;
        } else {
            LogClientUtils.d("tag", "Camera===getIPByName(str)=======" + getIPByName(ipOrDomain));
            return getIPByName(ipOrDomain);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCameraData(HomeCamera bean) {

        // Restarts the camera path only when isEqual is set. With a cached cameraUrl the stream
        // replays at once, with no new ONVIF query.
        if (bean.isEqual) {
            initCamera();
        }

    }

    //LibVLC对象
    private LibVLC mLibVLC = null;
    //播放器
    private MediaPlayer mMediaPlayer = null;
    /**
     * Final RTSP URL with credentials, cached after the first successful ONVIF query. While it is
     * non-empty, initCamera skips resolution and the query and simply posts it to mHandler. Only
     * the ONVIF callback in this class writes it.
     */
    private String cameraUrl = "";
    /**
     * True while the side views are hidden for a full-size camera view. Taps on llRoomCamera flip
     * it.
     */
    private boolean isFullScreen = false;

    /**
     * Creates LibVLC and a player if they are missing. It then either finds a playable URL for the
     * room's first camera row, or shows the room picture when the room has no camera. Every path
     * that reaches playback ends in a what-0 message to mHandler, which does the VLC work on the
     * main thread.
     */
    private void initCamera() {
        // These are LibVLC command-line options: RTSP over TCP, and zero caching for live, file
        // and network input, so frames are shown with no buffer delay.
        ArrayList<String> args = new ArrayList<>();
        args.add("--rtsp-tcp");
        args.add("--live-caching=0");
        args.add("--file-caching=0");
        args.add("--network-caching=0");
        // Existing instances are reused, so repeated calls create nothing new. Only stopCamera
        // sets them back to null.
        if (mLibVLC == null) {
            mLibVLC = new LibVLC(requireContext(), args);
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer(mLibVLC);
        }
        // The surface and the default image both stay hidden until mHandler shows the surface.
        // After a failed lookup, only the title and the camera frame remain visible.
        if (tbl_HkCameraSelectDao.queryAllByTheRoomId(positionRoomID).size() > 0) {
            llRoomCamera.setVisibility(View.VISIBLE);
            vlcRoomCamera.setVisibility(View.GONE);
            ivRoomCameraDefault.setVisibility(View.GONE);
            List<tbl_HkCamera> tbl_hkCameras = tbl_HkCameraSelectDao.queryAllByTheRoomId(positionRoomID);
            // Only the first camera row of the room is used; any others are ignored.
            String comment = tbl_hkCameras.get(0).getComment();
            String ip_domain = tbl_hkCameras.get(0).getIp_domain();
            String remoteIpDomain = tbl_hkCameras.get(0).getRemote_ip_domain();
            String port = tbl_hkCameras.get(0).getPort();
            String user = tbl_hkCameras.get(0).getUser();
            String password = tbl_hkCameras.get(0).getPassword();
            tvRoomCameraTitle.setText(comment);
            // First run: choose and resolve a host, then query ONVIF. Later runs take the else
            // branch and replay the cached URL.
            if (StringUtils.isEmpty(cameraUrl)) {
                Logger.d("logger==================================================");
                String idDatabaseName;
                // current_network_setting is stored as a string, and a missing key counts as "0".
                if (Hawk.contains("current_network_setting")) {
                    idDatabaseName = Hawk.get("current_network_setting");
                } else {
                    idDatabaseName = "0";
                }
                Logger.d("logger===当前网络设置 3默认 0 局域网 1 服务器 2域名");
                Logger.d("logger===当前网络方式是===" + idDatabaseName);
                // Value "0" uses the row's ip_domain. Any other value tries remote_ip_domain first
                // and falls back to ip_domain when that resolves to nothing. An empty result at
                // the end shows a toast and returns before any query, so no playback starts.
                if (idDatabaseName.equals("0")) {
                    ipOrDomain = IpOrDomain(ip_domain);
                    Logger.d("logger===当前选择本地IP是===" + ipOrDomain);
                    if (!StringUtils.isEmpty(ipOrDomain)) {

                    } else {
                        showToast("Please enter the correct IP/Domain");
                        return;
                    }
                } else {
                    ipOrDomain = IpOrDomain(remoteIpDomain);
                    Logger.d("logger===当前选择远程IP是===" + ipOrDomain);
                    if (!StringUtils.isEmpty(ipOrDomain)) {

                    } else {
                        showToast("Please enter the correct Remote IP/Domain");
                        //如果远程域名错了 那么先使用本地的试试
                        ipOrDomain = IpOrDomain(ip_domain);
                        Logger.d("logger===当前选择本地IP是===" + ipOrDomain);
                        if (!StringUtils.isEmpty(ipOrDomain)) {

                        } else {
                            showToast("Please enter the correct IP/Domain");
                            return;
                        }
                    }
                }
                String ipport = ipOrDomain + ":" + port;
                String mediaServiceAddress = "http://" + ipport + "/onvif/Media";
                String deviceServiceAddress = "http://" + ipport + "/onvif/device_service";
                Device device = new Device(ipport, user, password, mediaServiceAddress, deviceServiceAddress);

                // The callback gets a success flag, a device-info object and a message. Only a
                // success with at least one profile and a non-empty RTSP URL leads to playback. A
                // failed query shows a toast; every other outcome ends silently.
                Runnable runnable = () -> OnvifSdk.getDeviceInfo(getContext(), device, (success, deviceInfo, msg) -> {
                    if (success) {
                        // deviceInfo is written to JSON and parsed back as CameraEntity, which
                        // maps fields by name so the profile list can be read.
                        String getDeviceJson = JSONObject.toJSONString(deviceInfo);
                        CameraEntity cameraEntity = JSONObject.parseObject(getDeviceJson, CameraEntity.class);
                        LogClientUtils.d("tag", "Camera===获取摄像头信息设备===成功===" + JSONObject.toJSONString(deviceInfo));
                        if (cameraEntity.getProfiles().size() > 0) {
                            String rtspUrl = cameraEntity.getProfiles().get(0).getRtspUrl();
                            LogClientUtils.d("tag", "Camera===getRtspUrl===成功===" + rtspUrl);
                            if (!StringUtils.isEmpty(rtspUrl)) {
                                String[] strs = rtspUrl.split("rtsp://");
                                String[] str = strs[1].split(":", 2);
                                if (strs.length == 2) {
                                    String playUrl = "rtsp://" + user + ":" + password + "@" + ipOrDomain + ":" + str[1];//rtsp://账号:密码@IP:端口/test
                                    Logger.d("Camera===playUrl===" + "rtsp://" + ipOrDomain + ":" + str[1]);
                                    // Cached so later initCamera calls skip the lookup. It is
                                    // written on the worker thread and read on the main thread.
                                    cameraUrl = playUrl;
                                    // 发送到主线程播放
                                    Message message = new Message();
                                    // what 0 is the only code mHandler acts on; obj carries the
                                    // URL.
                                    message.what = 0;
                                    message.obj = playUrl;
                                    mHandler.sendMessage(message);
                                }
                            }
                        }
                    } else {
                        showToast("Failed to get camera information device");
                        LogClientUtils.d("tag", "Camera===获取摄像头信息设备===失败===" + msg);
                    }
                });
                // The query waits on the network, so it runs on its own thread and the main thread
                // is not blocked.
                Thread thread = new Thread(runnable);
                thread.start();
            } else {
                // Cached-URL path: no resolution and no query, just the same what-0 message the
                // ONVIF callback sends.
                Message message = new Message();
                message.what = 0;
                message.obj = cameraUrl;
                mHandler.sendMessage(message);
            }
        } else {
            // Without a camera row, the camera frame is hidden and the room picture is shown
            // instead.
            llRoomCamera.setVisibility(View.GONE);
            ivRoomCameraDefault.setVisibility(View.VISIBLE);
            //获取db的名字
            String photoName = "/TIS-Smarthome/" + Hawk.get("current_db_name") + "/photo_room_" + positionRoomID + ".jpg";
            //应用外部存储目录
            String savePath = Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath();
            // The saved picture sits under the app's external files directory in a folder named
            // after current_db_name. Room 3 uses photo_room_3.jpg.
            File photoFile = new File(savePath, photoName);
            String photoNameQ = tbl_RoomSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(positionRoomID)))
                    .getIconName();
            // The icon name's text before the first underscore picks the source. "photo", as in
            // photo_room_3, loads the saved file; anything else is looked up as a drawable of that
            // full name. A name without an underscore makes indexOf return -1, and substring then
            // throws.
            String encodeName = photoNameQ.substring(0, photoNameQ.indexOf("_"));
            if (encodeName.equals("photo")) {
                ivRoomCameraDefault.setImageURI(Uri.fromFile(photoFile));
            } else {
                // getIdentifier returns 0 when no drawable has that name.
                int imageTp_id = requireActivity().getResources().getIdentifier(photoNameQ, "drawable", requireActivity().getApplicationContext().getPackageName());
                ivRoomCameraDefault.setImageResource(imageTp_id);
            }
        }
    }

    /**
     * 为了显示VLC的图像
     */
    private Handler mHandler = new Handler() {
        // The handler is built with the no-argument constructor while the fragment object is
        // created, so it is bound to that thread's looper. That is the main looper, so
        // handleMessage can touch views and the player that the ONVIF worker thread must not.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The camera frame and title turn black as soon as a URL message arrives, even if
                // the player is already gone.
                rlRoomCamera.setBackgroundColor(getResources().getColor(R.color.black));
                tvRoomCameraTitle.setBackgroundColor(getResources().getColor(R.color.black));
                String url = (String) msg.obj;
                // If stopCamera ran between sending and handling, both fields are null and the
                // message is dropped. That happens when the fragment was hidden in the meantime.
                if (mMediaPlayer != null && mLibVLC != null) {
                    vlcRoomCamera.setVisibility(View.VISIBLE);
                    IVLCVout vout = mMediaPlayer.getVLCVout();
                    // The video output is attached once per player. A new player created after
                    // stopCamera starts detached and is attached here.
                    if (!vout.areViewsAttached()) {
                        vout.setVideoView(vlcRoomCamera);
                        vout.attachViews();
                    }
                    // The size is taken from the frame's current layout; before the first layout
                    // pass both values are 0.
                    vout.setWindowSize(rlRoomCamera.getWidth(), rlRoomCamera.getHeight());
                    mMediaPlayer.setAspectRatio("16:9");
                    mMediaPlayer.setScale(0); // 缩放以适应 SurfaceView
                    Uri mUri = Uri.parse(url);
                    // 使用默认选项初始化媒体并将其添加到 MediaPlayer
                    Media media = new Media(mLibVLC, mUri);
                    // setMedia gives the player its own hold on the Media, so the local reference
                    // is released at once. play then starts the stream.
                    mMediaPlayer.setMedia(media);
                    media.release();
                    // 播放
                    mMediaPlayer.play();
                }
            }
        }
    };

    /**
     * Chooses where light states come from. With 485 data the cached list is read at once.
     * Otherwise CONNECT_SERVER_TYPE decides: 1 asks for versions and a B7 snapshot, and 2 polls
     * devices through initLightData. 0, or a missing key, uses B7 when B6b7Utils reports it can
     * and polls otherwise. Any other stored value does nothing and leaves the spinner running.
     */
    private void getLightData() {
        // The 485 path ends the refresh before reading, because get485Data works only on cached
        // data and sends nothing.
        if (SerialportUtils.getInstance().is485GetTheData()) {
            if (rflRoomLight != null) {
                rflRoomLight.finishRefresh();
            }
            get485Data();
        } else {
            //获取默认协议
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                int type = Hawk.get("CONNECT_SERVER_TYPE");
                switch (type) {
                    case 0:
                        if (B6b7Utils.getInstance().isCanGetB7Data()) {//存在b7
                            getLightVersion();
                        } else {//不存在b7
                            initLightData();
                        }
                        break;
                    case 1:
                        getLightVersion();
                        break;
                    case 2:
                        initLightData();
                        break;
                    default:
                        break;
                }
            } else {
                if (B6b7Utils.getInstance().isCanGetB7Data()) {//存在b7
                    getLightVersion();
                } else {//不存在b7
                    initLightData();
                }
            }
        }
    }

    /**
     * Applies the list cached under SER485_DATA_LIGHT to this room's lights. RGB rows get a colour
     * saved in Hawk plus a brightness per channel; plain rows get their single level. With no
     * cached list it returns and changes nothing.
     */
    private void get485Data() {
        if (!Hawk.contains("SER485_DATA_LIGHT")) {
            return;
        }
        List<LightDevices485Entity> data485Light = Hawk.get("SER485_DATA_LIGHT");
        List<tbl_Light> roomLightDao = tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        for (int i = 0; i < roomLightDao.size(); i++) {
            String s;
            String d;
            String c;
            // RGB rows hold one subnet, device and channel per colour in '_'-joined strings, so
            // each part is matched on its own.
            if (roomLightDao.get(i).getLightType() == 2) {//RGB
                s = roomLightDao.get(i).getSubnetID();
                d = roomLightDao.get(i).getDeviceID();
                c = roomLightDao.get(i).getChannel();
                int rgbColor = get485RGBColor(s, d, c, data485Light);
                Logger.d("logger===get485Data=== " + roomLightDao.get(i).getLightRemark() + " 的颜色值为" + rgbColor);
                // The key uses the joined strings exactly as stored. For subnet 1_1_1, device
                // 20_20_20 and channels 1_2_3 it is rgb_color_1_1_1_20_20_20_1_2_3. sendRGBData,
                // upDateLight and checkLightState build the same key, so all of them must keep
                // this form.
                String rgb_key = "rgb_color_" + s + "_" + d + "_" + c;
                if (Hawk.contains(rgb_key)) {
                    Hawk.delete(rgb_key);
                }
                Hawk.put(rgb_key, rgbColor);
                String[] s_3 = s.split("_");
                String[] d_3 = d.split("_");
                String[] c_3 = c.split("_");
                // The device and channel arrays use the subnet array's index, so all three strings
                // need the same number of parts.
                for (int j = 0; j < s_3.length; j++) {
                    int ints = Integer.parseInt(s_3[j]);
                    int intd = Integer.parseInt(d_3[j]);
                    int intc = Integer.parseInt(c_3[j]);
                    for (int k = 0; k < data485Light.size(); k++) {
                        //判断设备是否对应
                        if (data485Light.get(k).getSubnetID() == ints && data485Light.get(k).getDeviceID() == intd && data485Light.get(k).getChannel() == intc) {
                            //更新数据库
                            tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(roomLightDao.get(i).getID());
                            //计算 rgb状态
                            if (data485Light.get(k).getLevel() == 0) {//关了
                                // While controlLightType is 2, isRGBRightState makes the first lit
                                // channel win over later dark ones. With R=0, G=60, B=0: R writes
                                // 0, G writes 60 and sets the flag, and B is skipped, so the row
                                // ends at 60. A tap clears the flag again.
                                if (controlLightType == 2 && isRGBRightState) {
                                    Logger.d("logger======get485Data==getLightType===2==如果RGB有状态后则不在更新0状态==");
                                } else {
                                    Logger.d("logger======get485Data==ChannelPosition()==更新了0==");
                                    tbl_light.setBrightness(0);
                                    tbl_LightSelectDao.updateOneData(tbl_light);
                                }
                            } else if (data485Light.get(k).getLevel() > 0 && data485Light.get(k).getLevel() <= 100) {
                                if (controlLightType == 2) {
                                    isRGBRightState = true;
                                }
                                Logger.d("logger======get485Data==ChannelPosition()==更新了亮度==" + data485Light.get(k).getLevel());
                                tbl_light.setBrightness(data485Light.get(k).getLevel());
                                tbl_LightSelectDao.updateOneData(tbl_light);
                            }

                            // Only the row at this index is redrawn. The adapter's list comes from
                            // the query in setLightAdapter, so indexes line up only while both
                            // queries return the room's lights in the same order.
                            if (roomLightAdapter != null) {
                                roomLightAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            } else {//普通灯
                // Type 7 rows are left unchanged by the 485 data.
                if (roomLightDao.get(i).getLightType() == 7) {//矩阵灯
                    continue;
                }
                // Plain rows hold single numbers. Every matching cached entry updates the row, so
                // with duplicates for one address the last entry in the list wins.
                int s_int = Integer.parseInt(roomLightDao.get(i).getSubnetID());
                int d_int = Integer.parseInt(roomLightDao.get(i).getDeviceID());
                int c_int = Integer.parseInt(roomLightDao.get(i).getChannel());
                for (int k = 0; k < data485Light.size(); k++) {
                    if (data485Light.get(k).getSubnetID() == s_int && data485Light.get(k).getDeviceID() == d_int && data485Light.get(k).getChannel() == c_int) {
                        //更新数据库
                        tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(roomLightDao.get(i).getID());
                        if (data485Light.get(k).getLevel() == 0) {//关了
                            Logger.d("logger======get485Data==ChannelPosition()==更新了0==");
                            tbl_light.setBrightness(0);
                        } else if (data485Light.get(k).getLevel() > 0 && data485Light.get(k).getLevel() <= 100) {
                            Logger.d("logger======get485Data==ChannelPosition()==更新了亮度==" + data485Light.get(k).getLevel());
                            tbl_light.setBrightness(data485Light.get(k).getLevel());
                        }
                        // The row is written even when the level is above 100; its brightness then
                        // stays as it was.
                        tbl_LightSelectDao.updateOneData(tbl_light);
                        if (roomLightAdapter != null) {
                            roomLightAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取灯的版本
     */
    private void getLightVersion() {
        // Takes this room's lights from LightUtils and, on a worker thread, requests a version
        // from each device that B6b7Utils reports as present. checkLightVersion skips devices
        // already in lightDetailEntity. The loop then asks UdpClient for a fresh B7 snapshot,
        // which onB7DataRefreshEvent applies when its event arrives.
        List<tbl_Light> roomLightDao = LightUtils.getInstance().getLightList(positionRoomID);
        if (roomLightDao.size() > 0) {
            new Thread(() -> {
                try {
                    Logger.d("checkLightOnOff======size===" + roomLightDao.size());
                    for (int j = 0; j < roomLightDao.size(); j++) {
                        // Each light overwrites controlLightType, so after the loop it holds the
                        // last light's type.
                        controlLightType = roomLightDao.get(j).getLightType();
                        int s = Integer.parseInt(roomLightDao.get(j).getSubnetID());
                        int d = Integer.parseInt(roomLightDao.get(j).getDeviceID());
                        int channelData = Integer.parseInt(roomLightDao.get(j).getChannel());
                        String versionData = roomLightDao.get(j).getVersion();
                        Logger.d("logger===version===checkLightOnOff======================================================");
                        Logger.d("logger===version===checkLightOnOff======getLightType======" + controlLightType);
                        Logger.d("logger===version===checkLightOnOff======getLightID========" + roomLightDao.get(j).getLightID());
                        Logger.d("logger===version===checkLightOnOff======getLightRemark====" + roomLightDao.get(j).getLightRemark());
                        Logger.d("logger===version===checkLightOnOff======getSubnetID=======" + s);
                        Logger.d("logger===version===checkLightOnOff======getDeviceID=======" + d);
                        Logger.d("logger===version===checkLightOnOff======ChannelData=======" + channelData);
                        Logger.d("logger===version===checkLightOnOff======VersionData=======" + versionData);
                        // Only devices that B6b7Utils reports for this subnet, device and channel
                        // get a request. The 1 passed on selects getAudioVersionTwo.
                        if (B6b7Utils.getInstance().isHaveCurDevice(s, d, channelData, 0)) {
                            checkLightVersion(s, d, 1);
                        }
                    }
                    //刷新数据
                    UdpClient.getInstance().get00B7Data();
                    // An exception anywhere in the loop skips the remaining lights, the snapshot
                    // request and this call. onB7DataRefreshEvent also stops the spinner when a
                    // snapshot event comes.
                    rflRoomLight.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            // No lights, so there is nothing to ask and the spinner stops at once.
            rflRoomLight.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent bean) {
        // refreshType -1 shows a failure toast. 0, with a snapshot stored for the current
        // database, applies that snapshot. Any other value only stops the spinner.
        Logger.d("logger===B7DataRefreshEvent====" + bean.refreshType);
        if (rflRoomLight != null) {
            rflRoomLight.finishRefresh();
        }
        if (bean.refreshType == -1) {
            //刷新失败
            ToastUtils.show("Failed to get data");
        } else {
            // Snapshots are stored per database, under B7_DATA_LIGHT_ followed by current_db_name.
            String b7_data_light = "B7_DATA_LIGHT_" + Hawk.get("current_db_name");
            if (bean.refreshType == 0 && Hawk.contains(b7_data_light)) {
                //检测局域网是否还在里面
                UdpClient.getInstance().checkCuNetwork();
                //执行相关改变
                upDateLight(b7_data_light);
            }
        }
    }

    /**
     * Same mapping as get485Data, but from the B7 snapshot. RGB rows become 100 or 0 depending on
     * their computed colour; plain rows take the snapshot level when the entry is marked online.
     */
    private void upDateLight(String b7_data_light) {
        List<LightDevicesEntity> data485Light = Hawk.get(b7_data_light);
        List<tbl_Light> roomLightDao = tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        for (int i = 0; i < roomLightDao.size(); i++) {
            String s;
            String d;
            String c;
            if (roomLightDao.get(i).getLightType() == 2) {//RGB
                s = roomLightDao.get(i).getSubnetID();
                d = roomLightDao.get(i).getDeviceID();
                c = roomLightDao.get(i).getChannel();
                // getB6RGBColor returns opaque black (0xFF000000) when three-part rows have no
                // levels. Integer.toHexString prints that as ff000000, and the check below
                // compares it ignoring case. Any other colour marks the lamp on and is saved for
                // sendRGBData.
                int rgbColor = getB6RGBColor(s, d, c, data485Light);
                Logger.d("logger===upDateLight=== " + roomLightDao.get(i).getLightRemark() + " 的颜色值为" + Integer.toHexString(rgbColor));
                //更新数据库
                tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(roomLightDao.get(i).getID());
                //计算 rgb状态
                if (Integer.toHexString(rgbColor).equalsIgnoreCase("FF000000")) {
                    tbl_light.setBrightness(0);
                } else {
                    tbl_light.setBrightness(100);
                    String rgb_key = "rgb_color_" + s + "_" + d + "_" + c;
                    if (Hawk.contains(rgb_key)) {
                        Hawk.delete(rgb_key);
                    }
                    Hawk.put(rgb_key, rgbColor);
                }
                tbl_LightSelectDao.updateOneData(tbl_light);
                if (roomLightAdapter != null) {
                    roomLightAdapter.notifyItemChanged(i);
                }
            } else {//普通灯
                if (roomLightDao.get(i).getLightType() == 7) {//矩阵灯
                    continue;
                }
                int s_int = Integer.parseInt(roomLightDao.get(i).getSubnetID());
                int d_int = Integer.parseInt(roomLightDao.get(i).getDeviceID());
                int c_int = Integer.parseInt(roomLightDao.get(i).getChannel());
                for (int k = 0; k < data485Light.size(); k++) {
                    // Entries whose getIsLine is not 1 are skipped, so a device that is not online
                    // keeps the row's last brightness. The RGB branch above has no such check.
                    if (data485Light.get(k).getSubnetID() == s_int
                            && data485Light.get(k).getDeviceID() == d_int
                            && data485Light.get(k).getChannel() == c_int
                            && data485Light.get(k).getIsLine() == 1) {//在线
                        //更新数据库
                        tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(roomLightDao.get(i).getID());
                        if (data485Light.get(k).getLevel() == 0) {//关了
                            Logger.d("logger======lightChange==ChannelPosition()==更新了0==");
                            tbl_light.setBrightness(0);
                        } else if (data485Light.get(k).getLevel() > 0 && data485Light.get(k).getLevel() <= 100) {
                            Logger.d("logger======lightChange==ChannelPosition()==更新了亮度==" + data485Light.get(k).getLevel());
                            tbl_light.setBrightness(data485Light.get(k).getLevel());
                        }
                        tbl_LightSelectDao.updateOneData(tbl_light);
                        if (roomLightAdapter != null) {
                            roomLightAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the stored network settings before polling over UDP. Settings "0" and "3" poll only
     * when system_network is "2", and show a toast for "0" or "1". Settings "1" and "2" poll for
     * any system_network except "0". A missing key or an unlisted value returns without touching
     * the spinner.
     */
    private void initLightData() {
        if (!Hawk.contains("current_network_setting")) {
            return;
        }
        String idDatabaseName = Hawk.get("current_network_setting");
        switch (idDatabaseName) {
            case "0":
            case "3":
                if (!Hawk.contains("system_network")) {
                    return;
                }
                String net_works = Hawk.get("system_network");
                switch (net_works) {
                    case "0"://未连接网络
                        showToast("No network connection");
                        rflRoomLight.finishRefresh();
                        break;
                    case "1"://手机数据连接
                        showToast("Mobile network data does not support LAN connection");
                        rflRoomLight.finishRefresh();
                        break;
                    case "2"://局域网连接
                        checkRoomLightState();
                        break;
                }
                break;
            case "1":
            case "2":
                if (!Hawk.contains("system_network")) {
                    return;
                }
                String net_work = Hawk.get("system_network");
                if (net_work.equals("0")) {
                    showToast("No network connection");
                    rflRoomLight.finishRefresh();
                } else {
                    checkRoomLightState();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送 RGB
     */
    private void sendRGBData(String s, String d, String c, boolean isLight, int index) {
        // Sends one colour channel of a split RGB lamp. When the send completes, onCompleted
        // starts the next channel. Red, green and blue levels come from the colour saved under
        // rgb_color_<s>_<d>_<c>.
        int red = 0;
        int green = 0;
        int blue = 0;
        int brightness = 0;
        // A lamp with no saved colour gets 0 stored under its key, so every channel goes out at
        // level 0 even when the tap is meant to switch it on.
        String rgb_key = "rgb_color_" + s + "_" + d + "_" + c;
        int rgbColor;
        if (Hawk.contains(rgb_key)) {
            rgbColor = Hawk.get(rgb_key);
        } else {
            rgbColor = 0;
            Hawk.put(rgb_key, rgbColor);
        }

        // Example: a saved colour 0xFF3366CC gives red 0x33 = 51, green 0x66 = 102 and blue 0xCC =
        // 204. Alpha is masked away.
        red = (rgbColor & 0xff0000) >> 16;
        green = (rgbColor & 0x00ff00) >> 8;
        blue = (rgbColor & 0x0000ff);
        // When isLight is true the lamp is lit, and brightness stays 0, so the tap sends level 0
        // on every channel and switches it off. Only an unlit lamp is sent the saved colour.
        // index picks which channel this call handles: 0 is red, 1 is green and 2 is blue.
        if (!isLight) {
            // Each 0 to 255 part is scaled to a 0 to 100 level with integer division: 51 gives 20,
            // 102 gives 40 and 204 gives 80.
            if (index == 0) {
                brightness = red * 100 / 255;
            } else if (index == 1) {
                brightness = green * 100 / 255;
            } else {
                brightness = blue * 100 / 255;

            }
        }
        Logger.d("color===灯光值===" + brightness + "===下标为===" + index + "===状态为===" + isLight);
        String[] s_3 = s.split("_");
        String[] d_3 = d.split("_");
        String[] c_3 = c.split("_");
        // Each of the subnet, device and channel strings holds one value per colour channel,
        // joined by '_'. At least three parts are needed. With fewer, nothing is sent and
        // no next call is made, so the chain ends at once.
        if (s_3.length >= 3 && d_3.length >= 3 && c_3.length >= 3) {
            // index picks the matching part of each joined string. With four parts, as in an RGBW
            // string, the fourth part is never sent from here.
            int ints = Integer.parseInt(s_3[index]);
            int intd = Integer.parseInt(d_3[index]);
            int intc = Integer.parseInt(c_3[index]);
            Logger.d("color===灯设备=== " + ints + "-" + intd + "-" + intc);
            // Payload: channel, level and two zero bytes. getCmdByte wraps it with length 4,
            // command value 49 and the target subnet and device.
            byte[] data = new byte[]{(byte) (intc), (byte) (brightness), 0x00, 0x00};
            //依次发送 R G B 三个通道
            byte[] commandByte = UdpClient.getInstance().getCmdByte(data, (short) 4, 49, (byte) ints, (byte) intd);
            // The shared UDPSender instance carries out this send and reports back through the
            // callback.
            UDPSender.getInstance().setInstructions(commandByte).start(new UDPResultCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onNext(UDPResult result) {
                    // The packet body starts at byte 16, and byte 16 itself holds the body length.
                    // The bounds check keeps every read inside the array; a length byte of 15
                    // covers bytes 16 to 30.
                    byte[] resultData = result.getResultData();
                    if (resultData != null && resultData.length > 16 && resultData.length >= 16 + (resultData[16] & 0xff)) {
                        //UDP socket 接收到的数据
                        int cmd_length4 = (resultData[16] & 0xff);
                        byte[] buffer4 = new byte[cmd_length4];
                        StringBuilder instructions = new StringBuilder();
                        for (int k = 0; k < cmd_length4; k++) {
                            buffer4[k] = resultData[k + 16];
                            String s1 = Integer.toHexString(buffer4[k] & 0xff);
                            if (s1.length() == 1) {
                                s1 = "0" + s1;
                            }
                            instructions.append(s1.toUpperCase()).append(" ");
                        }
                        Log.d("aaa", "logger===isConnect===1===UDP===" + instructions);
                        // check runs on the copied body with length minus 2. Only when it passes
                        // is the reply matched against the light-control operation code and this
                        // channel's subnet and device.
                        int cmd_length = (resultData[16] & 0xff);
                        byte[] buffer = new byte[cmd_length];
                        System.arraycopy(resultData, 16, buffer, 0, cmd_length);
                        //判断是否是局域网的
                        if (UdpClient.getInstance().check(buffer, cmd_length - 2)) {
                            //判断是否是我们请求的数据
                            byte[] buffer2 = PublicMethod.checkByteArray(resultData, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) ints, (byte) intd);
                            // A matched reply whose bytes 5 and 6 are 0x00 and 0x32 stops the
                            // sender for this channel.
                            if (buffer2 != null && buffer2[5] == 0x00 && buffer2[6] == 0x32) {
                                Log.e("aaa", "color===收到设备 " + ints + "-" + intd + " 的0032命令===");
                                UDPSender.getInstance().stop();
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("TAG", "onError: " + e.getMessage());
                }

                @Override
                public void onCompleted() {
                    Log.e("", "onCompleted");
                    // Channels go out strictly one after another. Each onCompleted starts the call
                    // for the next index, so the order is always red, green, blue, and a sequence
                    // that starts at 0 makes three calls at most.
                    if (index < 2) {
                        sendRGBData(s, d, c, isLight, index + 1);
                    }
                }

                @Override
                public void onLost() {
                    // The toast names the subnet and device that did not respond.
                    ToastUtils.show(ints + "-" + intd + " lost connection");
                }
            });
        }

    }

    /**
     * Builds the light list once. The listeners and the adapter hold the rows from this query, so
     * later state changes are made by writing rows and redrawing by index.
     */
    private void setLightAdapter() {
        //替换 Light ID
        LightRgbUtils.getInstance().replaceLightID();
        // replaceLightID runs before the query, so the rows read here already include its changes.
        List<tbl_Light> roomLightDao = tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        Logger.d("logger===========roomLightDao==" + roomLightDao.size());
        Logger.d("logger===========roomLightDao==" + lightState.size());
        // A room without lights stops the spinner and gets no adapter. roomLightAdapter stays
        // null, which the update methods check before redrawing.
        if (roomLightDao.size() == 0) {
            rflRoomLight.finishRefresh();
            return;
        }
        // The adapter is made only once. A later call just reattaches it, still holding the rows
        // of the first query.
        if (roomLightAdapter == null) {
            roomLightAdapter = new RoomLightAdapter(roomLightDao, getContext(), lightState);
            // Taps index into the row list captured here when the adapter was built.
            roomLightAdapter.setOnLightControlLister(position -> {
                // Every tap is gated by isFastClick(200) and is handled only when it returns true.
                if (TimeUtils.getInstance(getContext()).isFastClick(200)) {
                    // Each tap clears isRGBRightState and records the tapped row's type and
                    // current brightness in the shared fields.
                    isRGBRightState = false;
                    controlLightType = roomLightDao.get(position).getLightType();
                    controlBrightness = (byte) roomLightDao.get(position).getBrightness();
                    // Split RGB lamps: brightness 0 means the tap sends the saved colour, and any
                    // other value sends level 0. The row is set to 100 or 0 right away.
                    if (controlLightType == 2) {//RGB
                        String s = roomLightDao.get(position).getSubnetID();
                        String d = roomLightDao.get(position).getDeviceID();
                        String c = roomLightDao.get(position).getChannel();
                        long id = roomLightDao.get(position).getID();
                        // The three-step sequence starts at the red channel.
                        sendRGBData(s, d, c, controlBrightness != 0, 0);
                        // The row is flipped once the send to the first channel has started,
                        // without waiting for a reply; a later state reply overwrites it.
                        tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(id);
                        if (controlBrightness == 0) {//开
                            tbl_light.setBrightness(100);
                            tbl_LightSelectDao.updateOneData(tbl_light);
                        } else {//关
                            tbl_light.setBrightness(0);
                            tbl_LightSelectDao.updateOneData(tbl_light);
                        }
                    } else if (controlLightType == 6) {//zigbeeRGB
                        // Zigbee RGB: the colour saved under z_rgb_<s>_<d>_<c>, or red when none
                        // is saved, is turned into hardware hue, saturation and level.
                        int s = Integer.valueOf(roomLightDao.get(position).getSubnetID());
                        int d = Integer.valueOf(roomLightDao.get(position).getDeviceID());
                        int c = Integer.valueOf(roomLightDao.get(position).getChannel());
                        Logger.d("logger===ZigBee rgb灯光值=" + controlBrightness);
                        String rgb_key = "z_rgb_" + s + "_" + d + "_" + c;
                        int rgbColor;
                        if (Hawk.contains(rgb_key)) {
                            rgbColor = Hawk.get(rgb_key);
                        } else {
                            rgbColor = Color.RED;
                            Hawk.put(rgb_key, rgbColor);
                        }
                        // Worked example for red: HSV is (0, 1, 1), which gives hue 0, saturation
                        // 254 and level 100, so the payload is channel, 100, 0, 0, 254. A hue of
                        // 180 degrees gives 180 * 254 / 360 = 127.
                        float[] hsv = new float[3];
                        Color.colorToHSV(rgbColor, hsv);
                        // The int cast drops fractions of a degree before scaling.
                        float tfswHueAndroid = (int) hsv[0];//0-360
                        float sbdSati = hsv[1];//0-1
                        float ldVautAndroid = hsv[2];//0-1
                        //1、从安卓中取得的色调值0-360   硬件值0-254
                        int tfswHueYJ = (int) (tfswHueAndroid * 254 / 360);
                        Logger.d("color===666===色调硬件范围0-254===" + tfswHueYJ + "===android范围 0-360===" + tfswHueAndroid);
                        int sbdSatiYJ = (int) (sbdSati * 254);
                        Logger.d("color===666===饱和度硬件范围0-254===" + sbdSatiYJ + "===android范围 0-1===" + sbdSati);
                        int ldVautYJ = (int) (ldVautAndroid * 100);
                        Logger.d("color===666===亮度硬件范围0-100===" + ldVautYJ + "===android范围 0-1===" + ldVautAndroid);
                        // A lamp that is on gets all three values set to zero; a lamp that is off
                        // gets the saved colour.
                        if (controlBrightness != 0) {
                            sbdSatiYJ = 0;
                            ldVautYJ = 0;
                            tfswHueYJ = 0;
                        }
                        // Payload order: channel, level, hue, a zero byte, saturation.
                        // update2034Or2036Data reads level, hue and saturation back from bytes 14,
                        // 15 and 16 of a reply.
                        byte[] datab_f8_new_8 = {(byte) c,
                                (byte) (ldVautYJ),
                                (byte) tfswHueYJ,
                                0,
                                (byte) (sbdSatiYJ)};
                        // No row is written here; the zigbee reply handled by update2034Or2036Data
                        // updates it.
                        UdpClient.getInstance().sendZigbeeTo2034((byte) s, (byte) d, datab_f8_new_8);
                    } else if (controlLightType == 7) {//Moods
                        //这里需要实时获取前台S.D.C
                        String s = roomLightDao.get(position).getSubnetID();
                        String d = roomLightDao.get(position).getDeviceID();
                        String c = roomLightDao.get(position).getChannel();

                        // Type 7 rows need all three fields. If any is empty, the tap ends with
                        // nothing sent.
                        if (StringUtils.isEmpty(s) || StringUtils.isEmpty(d) || StringUtils.isEmpty(c)) {
                            return;
                        }
                        int s_int = Integer.parseInt(s);
                        int d_int = Integer.parseInt(d);
                        int c_int = Integer.parseInt(c);

                        // A row at brightness 100 sends its USID; any other brightness sends 0 in
                        // that byte.
                        int usid = 0;
                        if (roomLightDao.get(position).getBrightness() == 100) {
                            usid = roomLightDao.get(position).getUSID();
                        }
                        UdpClient.getInstance().sendMoodsDataTo0002((byte) s_int, (byte) d_int, new byte[]{(byte) c_int, (byte) (usid)});

                    } else {
                        // All other types go to UdpClient with the adapter position and room id.
                        UdpClient.getInstance().controlRoomLightOnOff(position, positionRoomID, false);
                    }
                }
            });
            // Sequence taps read the same captured rows as light taps.
            roomLightAdapter.setOnSequenceClickLister(position -> {
                String s = roomLightDao.get(position).getSubnetID();
                String d = roomLightDao.get(position).getDeviceID();
                String c = roomLightDao.get(position).getChannel();
                int devicesType_back = roomLightDao.get(position).getLightType();
                // getIsSequence decides from lightDetailEntity. The next screen receives the three
                // joined strings unchanged.
                boolean sequence = getIsSequence(s, d, c, devicesType_back);
                Logger.d("Sequence===========Sequence==" + sequence);
                //根据是否支持序列来跳转界面
                if (sequence) {
                    Bundle bundle = new Bundle();
                    bundle.putString("getSubnetID", s);
                    bundle.putString("getDeviceID", d);
                    bundle.putString("getChannel", c);
                    startActivity(LightColorSequenceActivity.class, bundle);
                } else {
                    //提示
                    ToastUtils.show("The lamp does not support sequence");
                }
            });
            rlvRoomLight.setAdapter(roomLightAdapter);
            // A one-column grid, so each light takes a full row.
            rlvRoomLight.setLayoutManager(new GridLayoutManager(getContext(), 1));
        } else {
            rlvRoomLight.setAdapter(roomLightAdapter);
        }
    }

    /**
     * Polls every light of the room over UDP on a worker thread, after clearing the cached
     * replies. Type 6 lights get a 2036 query with their channel, type 7 lights are skipped, and
     * the rest get checkLightOnOff for their subnet and device. The Cmd event subscribers below
     * then apply the replies.
     */
    private void checkRoomLightState() {
        // Sets the shared CurrentUdpState.isRun flag before any query goes out.
        CurrentUdpState.isRun = true;
        // The three caches are emptied first, so colours and failures are rebuilt from this
        // round's replies only.
        if (lightState.size() > 0) {
            lightState.clear();
        }
        if (setLightState.size() > 0) {
            setLightState.clear();
        }
        if (subnetIDAndDeviceIDEntities.size() > 0) {
            subnetIDAndDeviceIDEntities.clear();
        }
        List<tbl_Light> roomLightDao = LightUtils.getInstance().getLightList(positionRoomID);
        if (roomLightDao.size() > 0) {
            new Thread(() -> {
                try {
                    Logger.d("checkLightOnOff======size===" + roomLightDao.size());
                    for (int j = 0; j < roomLightDao.size(); j++) {
                        controlLightType = roomLightDao.get(j).getLightType();
                        int s = Integer.parseInt(roomLightDao.get(j).getSubnetID());
                        int d = Integer.parseInt(roomLightDao.get(j).getDeviceID());
                        int c = Integer.parseInt(roomLightDao.get(j).getChannel());
                        Logger.d("checkLightOnOff======================================================");
                        Logger.d("checkLightOnOff======getLightType======" + controlLightType);
                        Logger.d("checkLightOnOff======getLightID========" + roomLightDao.get(j).getLightID());
                        Logger.d("checkLightOnOff======getLightRemark====" + roomLightDao.get(j).getLightRemark());
                        Logger.d("checkLightOnOff======getSubnetID=======" + s);
                        Logger.d("checkLightOnOff======getDeviceID=======" + d);
                        Logger.d("checkLightOnOff======getChannel========" + c);
                        if (controlLightType == 6) {
                            UdpClient.getInstance().sendZigbeeTo2036((byte) s, (byte) d, new byte[]{(byte) c});
                        } else if (controlLightType == 7) {//Moods
                        } else {
                            // Lights on the same device each send their own query. checkLightState
                            // keeps one state array per subnet and device, so repeated replies
                            // replace each other.
                            UdpClient.getInstance().checkLightOnOff(s, d);
                        }
                    }
                    // As in getLightVersion, an exception skips the remaining lights and this
                    // finish call.
                    rflRoomLight.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            rflRoomLight.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event cmd0032Event) {
        // A non-null command array is applied. A null one goes to failData with the event's subnet
        // and device.
        if (cmd0032Event.getCmd() != null) {
            updateFormControl(cmd0032Event.getCmd());
        } else {
            failData(cmd0032Event.getSubnetID(), cmd0032Event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2034EventData(Cmd2034Event cmd2034Event) {
        // The 2034 and 2036 events share one update routine that reads the same byte positions.
        if (cmd2034Event.getCmd() != null) {
            update2034Or2036Data(cmd2034Event.getCmd());
        } else {
            failData(cmd2034Event.getSubnetID(), cmd2034Event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2036EventData(Cmd2036Event cmd2036Event) {
        if (cmd2036Event.getCmd() != null) {
            update2034Or2036Data(cmd2036Event.getCmd());
        } else {
            failData(cmd2036Event.getSubnetID(), cmd2036Event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event cmd0034Event) {
        if (cmd0034Event.getCmd() != null) {
            checkLightState(cmd0034Event.getCmd());
        } else {
            failData(cmd0034Event.getSubnetID(), cmd0034Event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEFFEEventData(CmdEFFEEvent cmdEFFEEvent) {
        // EFFE events carry version text. Unlike the other commands, a null array is simply
        // ignored.
        if (cmdEFFEEvent.getCmd() != null) {
            getVersion(cmdEFFEEvent.getCmd());
        }
    }

    /**
     * Clears both RGB flags and adds the address to subnetIDAndDeviceIDEntities. Within one round
     * the same address can be added more than once.
     */
    private void failData(int subnetID, int deviceID) {
        isRGBRight = false;
        isRGBRightClick = false;
        subnetIDAndDeviceIDEntities.add(new SubnetIDAndDeviceIDEntity(subnetID, deviceID));
        showLostToast(subnetID, deviceID);
    }

    /**
     * Builds an RGB lamp's colour from the state arrays in lightState. Parts 0 to 2 of the joined
     * strings give red, green and blue; a fourth part, if present, gives the brightness. In each
     * array byte 1 is the subnet, byte 2 the device, and channel c's level sits at byte c + 9, so
     * channel 3 reads byte 12.
     */
    private int getRGBColor(String s, String d, String c) {
        int red = 0;
        int green = 0;
        int blue = 0;
        int brightness = 100;
        String[] s_3 = s.split("_");
        String[] d_3 = d.split("_");
        String[] c_3 = c.split("_");
        for (int i = 0; i < s_3.length; i++) {
            Logger.d("logger===rgb===============================================");
            Logger.d("logger===rgb===s================" + s_3[i]);
            Logger.d("logger===rgb===d================" + d_3[i]);
            Logger.d("logger===rgb===c================" + c_3[i]);
        }
        // Only three or four parts are read. Any other count returns Color.rgb(0, 0, 0), opaque
        // black, which every caller records as off.
        if (s_3.length == 3 || s_3.length == 4) {
            if (lightState != null) {
                if (lightState.size() > 0) {
                    for (int i = 0; i < lightState.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[0]) == (lightState.get(i)[1] & 0xff) && Integer.parseInt(d_3[0]) == (lightState.get(i)[2] & 0xff)) {
                            // Levels 0 to 100 are scaled to 0 to 255 with integer division: 100
                            // gives 255, 50 gives 127, 0 gives 0. The first array for the part's
                            // subnet and device is used.
                            red = (lightState.get(i)[Integer.parseInt(c_3[0]) + 9] & 0xff) * 255 / 100;
                            Logger.d("logger===rgb===r================" + red);
                            break;
                        }
                    }
                }
            }

            if (lightState != null) {
                if (lightState.size() > 0) {
                    for (int i = 0; i < lightState.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[1]) == (lightState.get(i)[1] & 0xff) && Integer.parseInt(d_3[1]) == (lightState.get(i)[2] & 0xff)) {
                            green = (lightState.get(i)[Integer.parseInt(c_3[1]) + 9] & 0xff) * 255 / 100;
                            Logger.d("logger===rgb===g================" + green);
                            break;
                        }
                    }
                }
            }

            if (lightState != null) {
                if (lightState.size() > 0) {
                    for (int i = 0; i < lightState.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[2]) == (lightState.get(i)[1] & 0xff) && Integer.parseInt(d_3[2]) == (lightState.get(i)[2] & 0xff)) {
                            blue = (lightState.get(i)[Integer.parseInt(c_3[2]) + 9] & 0xff) * 255 / 100;
                            Logger.d("logger===rgb===b================" + blue);
                            break;
                        }
                    }
                }
            }
        }
        // The fourth part's level stays a percentage. With no matching array it remains 100.
        if (s_3.length == 4) {
            if (lightState != null) {
                if (lightState.size() > 0) {
                    for (int i = 0; i < lightState.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[3]) == (lightState.get(i)[1] & 0xff) && Integer.parseInt(d_3[3]) == (lightState.get(i)[2] & 0xff)) {
                            brightness = (lightState.get(i)[Integer.parseInt(c_3[3]) + 9] & 0xff);
                            Logger.d("logger===rgb===brightness================" + brightness);
                            break;
                        }
                    }
                }
            }
        }
        if (s_3.length == 4) {

            // With four parts the colour is rebuilt in HSV, using the fourth level as value; 255,
            // 127, 0 with level 40 keeps hue and saturation and sets value 0.4. If red, green and
            // blue are all 0, saturation is 0, so the result is grey at that level (40 gives 102,
            // 102, 102), or white at the default 100.
            int rgbColor = Color.rgb(red, green, blue);
            float[] hsv = new float[3];
            Color.colorToHSV(rgbColor, hsv);
            int endColor = Color.HSVToColor(new float[]{hsv[0], hsv[1], brightness / 100f});
            Logger.d("logger===rgb===endColor================" + endColor);
            return endColor;
        } else {
            return Color.rgb(red, green, blue);
        }
    }

    /**
     * 根据485获取颜色值
     *
     * @param s
     * @param d
     * @param c
     * @return
     */
    private int get485RGBColor(String s, String d, String c, List<LightDevices485Entity> data485Light) {
        // Same colour rules as getRGBColor, but each part matches a cached 485 entry on subnet,
        // device and channel together, and the entry's level is used directly. A null or empty
        // list leaves every part at 0.
        int red = 0;
        int green = 0;
        int blue = 0;
        int brightness = 100;
        String[] s_3 = s.split("_");
        String[] d_3 = d.split("_");
        String[] c_3 = c.split("_");
        for (int i = 0; i < s_3.length; i++) {
            Logger.d("logger===rgb===============================================");
            Logger.d("logger===rgb===s================" + s_3[i]);
            Logger.d("logger===rgb===d================" + d_3[i]);
            Logger.d("logger===rgb===c================" + c_3[i]);
        }
        if (s_3.length == 3 || s_3.length == 4) {
            if (data485Light != null) {
                if (data485Light.size() > 0) {
                    for (int i = 0; i < data485Light.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[0]) == data485Light.get(i).getSubnetID() &&
                                Integer.parseInt(d_3[0]) == data485Light.get(i).getDeviceID() &&
                                Integer.parseInt(c_3[0]) == data485Light.get(i).getChannel()) {
                            red = (data485Light.get(i).getLevel()) * 255 / 100;
                            Logger.d("logger===rgb===r================" + red);
                            break;
                        }
                    }
                }
            }

            if (data485Light != null) {
                if (data485Light.size() > 0) {
                    for (int i = 0; i < data485Light.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[1]) == data485Light.get(i).getSubnetID() &&
                                Integer.parseInt(d_3[1]) == data485Light.get(i).getDeviceID() &&
                                Integer.parseInt(c_3[1]) == data485Light.get(i).getChannel()) {
                            green = (data485Light.get(i).getLevel()) * 255 / 100;
                            Logger.d("logger===rgb===g================" + green);
                            break;
                        }
                    }
                }
            }

            if (data485Light != null) {
                if (data485Light.size() > 0) {
                    for (int i = 0; i < data485Light.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[2]) == data485Light.get(i).getSubnetID() &&
                                Integer.parseInt(d_3[2]) == data485Light.get(i).getDeviceID() &&
                                Integer.parseInt(c_3[2]) == data485Light.get(i).getChannel()) {
                            blue = (data485Light.get(i).getLevel()) * 255 / 100;
                            Logger.d("logger===rgb===b================" + blue);
                            break;
                        }
                    }
                }
            }
        }
        if (s_3.length == 4) {
            if (data485Light != null) {
                if (data485Light.size() > 0) {
                    for (int i = 0; i < data485Light.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[3]) == data485Light.get(i).getSubnetID() &&
                                Integer.parseInt(d_3[3]) == data485Light.get(i).getDeviceID() &&
                                Integer.parseInt(c_3[3]) == data485Light.get(i).getChannel()) {
                            brightness = data485Light.get(i).getLevel();
                            Logger.d("logger===rgb===brightness================" + brightness);
                            break;
                        }
                    }
                }
            }
        }
        if (s_3.length == 4) {

            int rgbColor = Color.rgb(red, green, blue);
            float[] hsv = new float[3];
            Color.colorToHSV(rgbColor, hsv);
            int endColor = Color.HSVToColor(new float[]{hsv[0], hsv[1], brightness / 100f});
            Logger.d("logger===rgb===endColor================" + endColor);
            return endColor;
        } else {
            return Color.rgb(red, green, blue);
        }
    }

    /**
     * 根据B6获取颜色值
     *
     * @param s
     * @param d
     * @param c
     * @param data485Light
     * @return
     */
    private int getB6RGBColor(String s, String d, String c, List<LightDevicesEntity> data485Light) {
        // Same rules as get485RGBColor, applied to B7 snapshot entries; the online flag is not
        // checked here.
        int red = 0;
        int green = 0;
        int blue = 0;
        int brightness = 100;
        String[] s_3 = s.split("_");
        String[] d_3 = d.split("_");
        String[] c_3 = c.split("_");
        for (int i = 0; i < s_3.length; i++) {
            Logger.d("logger===rgb===============================================");
            Logger.d("logger===rgb===s================" + s_3[i]);
            Logger.d("logger===rgb===d================" + d_3[i]);
            Logger.d("logger===rgb===c================" + c_3[i]);
        }
        if (s_3.length == 3 || s_3.length == 4) {
            if (data485Light != null) {
                if (data485Light.size() > 0) {
                    for (int i = 0; i < data485Light.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[0]) == data485Light.get(i).getSubnetID() &&
                                Integer.parseInt(d_3[0]) == data485Light.get(i).getDeviceID() &&
                                Integer.parseInt(c_3[0]) == data485Light.get(i).getChannel()) {
                            red = (data485Light.get(i).getLevel()) * 255 / 100;
                            Logger.d("logger===rgb===r================" + red);
                            break;
                        }
                    }
                }
            }

            if (data485Light != null) {
                if (data485Light.size() > 0) {
                    for (int i = 0; i < data485Light.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[1]) == data485Light.get(i).getSubnetID() &&
                                Integer.parseInt(d_3[1]) == data485Light.get(i).getDeviceID() &&
                                Integer.parseInt(c_3[1]) == data485Light.get(i).getChannel()) {
                            green = (data485Light.get(i).getLevel()) * 255 / 100;
                            Logger.d("logger===rgb===g================" + green);
                            break;
                        }
                    }
                }
            }

            if (data485Light != null) {
                if (data485Light.size() > 0) {
                    for (int i = 0; i < data485Light.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[2]) == data485Light.get(i).getSubnetID() &&
                                Integer.parseInt(d_3[2]) == data485Light.get(i).getDeviceID() &&
                                Integer.parseInt(c_3[2]) == data485Light.get(i).getChannel()) {
                            blue = (data485Light.get(i).getLevel()) * 255 / 100;
                            Logger.d("logger===rgb===b================" + blue);
                            break;
                        }
                    }
                }
            }
        }
        if (s_3.length == 4) {
            if (data485Light != null) {
                if (data485Light.size() > 0) {
                    for (int i = 0; i < data485Light.size(); i++) {
                        //判断是否设备对应
                        if (Integer.parseInt(s_3[3]) == data485Light.get(i).getSubnetID() &&
                                Integer.parseInt(d_3[3]) == data485Light.get(i).getDeviceID() &&
                                Integer.parseInt(c_3[3]) == data485Light.get(i).getChannel()) {
                            brightness = data485Light.get(i).getLevel();
                            Logger.d("logger===rgb===brightness================" + brightness);
                            break;
                        }
                    }
                }
            }
        }
        if (s_3.length == 4) {

            int rgbColor = Color.rgb(red, green, blue);
            float[] hsv = new float[3];
            Color.colorToHSV(rgbColor, hsv);
            int endColor = Color.HSVToColor(new float[]{hsv[0], hsv[1], brightness / 100f});
            Logger.d("logger===rgb===endColor================" + endColor);
            return endColor;
        } else {
            return Color.rgb(red, green, blue);
        }
    }

    /**
     * Only RGB rows can qualify, and only when all parts share one subnet and one device, in
     * three-part or four-part form. Such a lamp qualifies when lightDetailEntity has an entry for
     * that subnet and device with channel 999. checkLightElectric writes 999 when a reply's bytes
     * 3 and 4 are 128 and 78, and getVersion keeps stored channels when it renames entries.
     */
    private boolean getIsSequence(String s, String d, String c, int devicesType_back) {
        boolean isSequence = false;
        if (devicesType_back == 2) {//RGB
            String[] s_3 = s.split("_");
            String[] d_3 = d.split("_");
            String[] c_3 = c.split("_");

            // Example: subnet 5_5_5 with device 20_20_20 is checked as subnet 5, device 20. Subnet
            // 5_5_6, or a two-part string, returns false.
            if (s_3.length == 3 && d_3.length == 3 && c_3.length == 3 &&
                    (s_3[0].equals(s_3[1]) && s_3[1].equals(s_3[2])) &&
                    (d_3[0].equals(d_3[1]) && d_3[1].equals(d_3[2]))) {//三合一RGB形式
                int ints = Integer.parseInt(s_3[0]);
                int intd = Integer.parseInt(d_3[0]);
                if (lightDetailEntity.size() > 0) {
                    for (int k = 0; k < lightDetailEntity.size(); k++) {
                        if (lightDetailEntity.get(k).getSubnetID() == ints && lightDetailEntity.get(k).getDeviceID() == intd && lightDetailEntity.get(k).getChannel() == 999) {
                            isSequence = true;
                            break;
                        }
                    }
                }
            } else if (s_3.length == 4 && d_3.length == 4 && c_3.length == 4 &&
                    (s_3[0].equals(s_3[1]) && s_3[1].equals(s_3[2]) && s_3[2].equals(s_3[3])) &&
                    (d_3[0].equals(d_3[1]) && d_3[1].equals(d_3[2]) && d_3[2].equals(d_3[3]))) {//四合一RGBW形式
                int ints = Integer.parseInt(s_3[0]);
                int intd = Integer.parseInt(d_3[0]);
                if (lightDetailEntity.size() > 0) {
                    for (int k = 0; k < lightDetailEntity.size(); k++) {
                        if (lightDetailEntity.get(k).getSubnetID() == ints && lightDetailEntity.get(k).getDeviceID() == intd && lightDetailEntity.get(k).getChannel() == 999) {
                            isSequence = true;
                            break;
                        }
                    }
                }
            }
        }
        return isSequence;
    }


    /**
     * 结束刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLightControlData(HomeIsHaveIpPortDevice bean) {
        // Any HomeIsHaveIpPortDevice event stops the spinner, whatever it carries.
        rflRoomLight.finishRefresh();
    }

    /**
     * 根据2034/2036消息刷新zigbee RGB灯
     *
     * @param data_f8
     */
    private void update2034Or2036Data(byte[] data_f8) {
        //判断是否是当前页数据
        int ints = (data_f8[1] & 0xff);
        // Reply layout used here: byte 1 subnet, byte 2 device, byte 9 status, byte 10 channel,
        // bytes 14 to 16 level, hue and saturation. Replies for addresses not on this page,
        // matched on subnet, device and channel, are dropped.
        int intd = (data_f8[2] & 0xff);
        int intc = (data_f8[10] & 0xff);
        boolean b = isContainsLight(ints, intd, intc, 0);
        if (!b) {
            return;
        }
        //获取数据库数据
        List<tbl_Light> roomLightDao = tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        // Only type 6 rows with the same subnet, device and channel are updated.
        for (int i = 0; i < roomLightDao.size(); i++) {
            //判断灯类型
            if (roomLightDao.get(i).getLightType() == 6) {//zigbee灯
                int s = Integer.parseInt(roomLightDao.get(i).getSubnetID());
                int d = Integer.parseInt(roomLightDao.get(i).getDeviceID());
                int c = Integer.parseInt(roomLightDao.get(i).getChannel());
                //判断灯是不是我们想要的
                if (ints == s && intd == d && intc == c) {
                    //更新数据库
                    tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(roomLightDao.get(i).getID());
                    // Status 248 with all three colour bytes 0 turns the row off. Any non-zero
                    // byte rebuilds the colour and sets the row to 100. Status 245 sets it to 0.
                    // Any other status writes the row back unchanged.
                    int isOn_SS = (data_f8[9] & 0xff);
                    if (isOn_SS == 248) {//开启成功
                        if ((data_f8[14] & 0xff) == ((byte) (0)) && (data_f8[15] & 0xff) == ((byte) (0)) && (data_f8[16] & 0xff) == ((byte) (0))) {
                            Logger.d("===lightChange==ChannelPosition()==关更新了状态==" + 0);
                            tbl_light.setBrightness(0);
                        } else {
                            int mac_0 = (data_f8[14] & 0xff);
                            int mac_1 = (data_f8[15] & 0xff);
                            int mac_2 = (data_f8[16] & 0xff);
                            // These steps reverse the tap handler's conversions using integer
                            // arithmetic. Hue byte 127 gives 127 * 360 / 254 = 180 degrees;
                            // saturation byte 127 gives 12700 / 254 = 50, then 0.5; level byte 80
                            // gives 0.8.
                            float tfswHueAndroid = mac_1 * 360 / 254;
                            Logger.d("color===666===色调硬件范围0-254===" + mac_1 + "===android范围 0-360===" + tfswHueAndroid);
                            float sbdSati = mac_2 * 100 / 254 / 100F;
                            Logger.d("color===666===饱和度硬件范围0-254===" + mac_2 + "===android范围 0-1===" + sbdSati);
                            float ldVautAndroid = mac_0 * 100 / 100 / 100F;
                            Logger.d("color===666===亮度硬件范围0-100===" + mac_0 + "===android范围 0-1===" + ldVautAndroid);

                            int rgbColor = Color.HSVToColor(new float[]{tfswHueAndroid, sbdSati, ldVautAndroid});
                            // Saved under the z_rgb key the tap handler reads, so the next
                            // switch-on sends this colour.
                            String rgb_key = "z_rgb_" + s + "_" + d + "_" + c;
                            if (Hawk.contains(rgb_key)) {
                                Hawk.delete(rgb_key);
                            }
                            Hawk.put(rgb_key, rgbColor);
                            Logger.d("===lightChange==ChannelPosition()==开更新了状态==" + 100);
                            tbl_light.setBrightness(100);
                        }
                    } else if (isOn_SS == 245) {//开启失败
                        Logger.d("===updateFormControl==开启失败==");
                        tbl_light.setBrightness(0);
                    }
                    //成功失败都走下面
                    tbl_LightSelectDao.updateOneData(tbl_light);
                    if (roomLightAdapter != null) {
                        roomLightAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 根据0032刷新数据
     */
    private void updateFormControl(byte[] data) {
        // Applies a 0032 reply: byte 1 subnet, byte 2 device, byte 9 channel, byte 10 status, byte
        // 11 level. With status 248 the matching plain row takes a level of 0 to 100; anything
        // above 100 leaves it unchanged. Status 245 changes nothing.
        int ints = (data[1] & 0xff);
        int intd = (data[2] & 0xff);
        int intc = (data[9] & 0xff);
        //判断是否是当前页数据
        boolean b = isContainsLight(ints, intd, intc, 0);
        if (!b) {
            return;
        }
        //获取数据库数据
        List<tbl_Light> roomLightDao = tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        for (int i = 0; i < roomLightDao.size(); i++) {
            // RGB rows are skipped here; their joined addresses would not parse as single numbers.
            if (roomLightDao.get(i).getLightType() == 2) {

            } else {
                int s = Integer.parseInt(roomLightDao.get(i).getSubnetID());
                int d = Integer.parseInt(roomLightDao.get(i).getDeviceID());
                int c = Integer.parseInt(roomLightDao.get(i).getChannel());
                if ((data[1] & 0xff) == s && (data[2] & 0xff) == d && (data[9] & 0xff) == c) {
                    int cmd = (data[10] & 0xff);
                    if (cmd == 248) {//开启成功
                        //更新数据库
                        tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(roomLightDao.get(i).getID());
                        if ((data[11] & 0xff) == 0) {//关了
                            Logger.d("===lightChange==ChannelPosition()==关更新了状态==" + (data[11] & 0xff));
                            tbl_light.setBrightness(0);
                        } else if ((data[11] & 0xff) > 0 && (data[11] & 0xff) <= 100) {
                            Logger.d("===lightChange==ChannelPosition()==开更新了状态==" + (data[11] & 0xff));
                            tbl_light.setBrightness((data[11] & 0xff));
                        }
                        tbl_LightSelectDao.updateOneData(tbl_light);
                    } else if (cmd == 245) {//开启失败
                        Logger.d("===updateFormControl==开启失败==");
                    }
                }
            }
            //成功失败都走下面
            if (roomLightAdapter != null) {
                // This call sits outside the match, so every row in the loop is redrawn, matched
                // or not.
                roomLightAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 请求设备版本
     *
     * @param subnetID
     * @param deviceID
     */
    private void checkLightVersion(int subnetID, int deviceID, int version) {
        // Requests a version unless lightDetailEntity already has an entry for this subnet and
        // device. checkLightElectric adds that entry on the first version reply, so a recorded
        // device is not asked again. version 0 uses getAudioVersion; any other value uses
        // getAudioVersionTwo.
        boolean b = true;
        if (lightDetailEntity.size() > 0) {
            for (int k = 0; k < lightDetailEntity.size(); k++) {
                if (lightDetailEntity.get(k).getSubnetID() == subnetID && lightDetailEntity.get(k).getDeviceID() == deviceID) {
                    b = false;
                    break;
                }
            }
        }
        if (b) {
            if (version == 0) {
                UdpClient.getInstance().getAudioVersion((byte) subnetID, (byte) deviceID);
            } else {
                UdpClient.getInstance().getAudioVersionTwo((byte) subnetID, (byte) deviceID);
            }
        }
    }

    /**
     * 判断设备是否属于当前页面的灯
     *
     * @param ints 数据库s
     * @param intd 数据库d
     * @return
     */
    private boolean isContainsLight(int ints, int intd, int intc, int type) {
        // Checks an address against LightUtils.getLightListOther for this room. Type 0 needs
        // subnet, device and channel to match; any other type compares subnet and device only. An
        // empty list returns false, so every reply is then ignored.
        List<tbl_Light> lightListOther = LightUtils.getInstance().getLightListOther(positionRoomID);
        Logger.d("logger===当前页面=============================有" + lightListOther.size() + "个不一样的灯");
        boolean isContains = false;
        if (lightListOther.size() > 0) {
            for (int i = 0; i < lightListOther.size(); i++) {
                int s = Integer.parseInt(lightListOther.get(i).getSubnetID());
                int d = Integer.parseInt(lightListOther.get(i).getDeviceID());
                int c = Integer.parseInt(lightListOther.get(i).getChannel());
                Logger.d("logger===当前页面设备 " + s + "-" + d + "-" + c);
                if (type == 0) {
                    if (s == ints && d == intd && c == intc) {
                        isContains = true;
                        break;
                    }
                } else {
                    if (s == ints && d == intd) {
                        isContains = true;
                        break;
                    }
                }
            }
        }
        Logger.d("logger===类型" + type + "===局域网设备 " + ints + "-" + intd + "-" + intc + " 与当前页面灯数据是否匹配===" + isContains);
        return isContains;
    }

    /**
     * 根据0034判断灯状态
     *
     * @param data_f8
     */
    private void checkLightState(byte[] data_f8) {
        //判断是否是当前页数据
        boolean b = isContainsLight((data_f8[1] & 0xff), (data_f8[2] & 0xff), 1, 1);
        // Type 1 compares subnet and device only; the channel argument 1 is not used. Every
        // accepted reply also triggers a version request, which checkLightVersion skips once the
        // device is recorded.
        if (!b) {
            return;
        }
        //获取设备版本
        checkLightVersion((data_f8[1] & 0xff), (data_f8[2] & 0xff), 0);
        // The hex dump, two upper-case digits per byte separated by spaces, is only for the log.
        String instructions = "";
        //打印数据
        for (byte b1 : data_f8) {
            String s = Integer.toHexString(b1 & 0xff);
            if (s.length() == 1) {
                s = "0" + s;
            }
            instructions += (s.toUpperCase() + " ");
        }
        Logger.d("color===setLightStateData====" + instructions);
        //判断是否是第一次添加
        boolean b_1 = false;
        // lightState holds at most one array per subnet and device. A new reply replaces the old
        // one and moves to the end; otherwise it is appended.
        for (int i = 0; i < lightState.size(); i++) {
            int s = lightState.get(i)[1] & 0xff;
            int d = lightState.get(i)[2] & 0xff;
            int s_2 = data_f8[1] & 0xff;
            int d_2 = data_f8[2] & 0xff;
            if (s == s_2 && d == d_2) {//数据是否重复
                // Removing inside the loop is followed at once by break, so the shifted indexes
                // are never visited.
                lightState.remove(i);
                lightState.add(data_f8);
                b_1 = true;
                break;
            }
        }
        Logger.d("color===setLightStateData====99999===" + b_1);
        if (!b_1) {//第一次添加
            lightState.add(data_f8);
        }
        Logger.d("color===setLightStateData====lightState==" + lightState.size());

        List<tbl_Light> roomLightDao = tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        for (int i = 0; i < roomLightDao.size(); i++) {
            //判断灯类型
            if (roomLightDao.get(i).getLightType() == 2) {//RGB

                String s = roomLightDao.get(i).getSubnetID();
                String d = roomLightDao.get(i).getDeviceID();
                String c = roomLightDao.get(i).getChannel();
                // RGB rows are recomputed from all cached arrays on every reply, not only from the
                // one just received.
                int rgbColor = getRGBColor(s, d, c);
                Logger.d("color===rgb=== " + roomLightDao.get(i).getLightRemark() + " 的颜色值为" + Integer.toHexString(rgbColor));
                //更新数据库
                tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(roomLightDao.get(i).getID());
                //计算 rgb状态
                if (Integer.toHexString(rgbColor).equalsIgnoreCase("FF000000")) {
                    // Opaque black from getRGBColor means off. Any other colour sets 100 and
                    // replaces the saved colour.
                    Logger.d("color======lightChange0034==getLightType===2==如果RGB有状态后则不在更新0状态==");
                    tbl_light.setBrightness(0);
                } else {
                    Logger.d("color======lightChange0034==getLightType===2==如果RGB有状态后则不在更新100状态==");
                    tbl_light.setBrightness(100);
                    String rgb_key = "rgb_color_" + s + "_" + d + "_" + c;
                    if (Hawk.contains(rgb_key)) {
                        Hawk.delete(rgb_key);
                    }
                    Hawk.put(rgb_key, rgbColor);
                }
                tbl_LightSelectDao.updateOneData(tbl_light);
                if (roomLightAdapter != null) {
                    roomLightAdapter.notifyItemChanged(i);
                }
            } else {

                if (roomLightDao.get(i).getLightType() == 7) {//矩阵灯
                    continue;
                }
                int s = Integer.parseInt(roomLightDao.get(i).getSubnetID());
                int d = Integer.parseInt(roomLightDao.get(i).getDeviceID());
                int c = Integer.parseInt(roomLightDao.get(i).getChannel());
                // Plain rows match on subnet and device, and their channel must be at least 1 and
                // not above byte 9 of the reply. The level then sits at byte channel + 9. A level
                // above 100 leaves the row unchanged, but it is still redrawn.
                if ((data_f8[1] & 0xff) == s && (data_f8[2] & 0xff) == d && (data_f8[9] & 0xff) >= c && c > 0) {
                    c = c + 9;
                    //更新数据库
                    tbl_Light tbl_light = tbl_LightSelectDao.queryByTheID(roomLightDao.get(i).getID());
                    if ((data_f8[c] & 0xff) == 0) {//关了
                        Logger.d("logger======lightChange==ChannelPosition()==更新了0==");
                        tbl_light.setBrightness(0);
                        tbl_LightSelectDao.updateOneData(tbl_light);
                    } else if ((data_f8[c] & 0xff) > 0 && (data_f8[c] & 0xff) <= 100) {
                        Logger.d("logger======lightChange==ChannelPosition()==更新了100==" + (data_f8[c] & 0xff));
                        tbl_light.setBrightness((data_f8[c] & 0xff));
                        tbl_LightSelectDao.updateOneData(tbl_light);
                    }
                    if (roomLightAdapter != null) {
                        roomLightAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * effe 获取版本
     *
     * @param data
     */
    private void getVersion(byte[] data) {
        // Handles a version reply. Bytes 1 and 2 are the replying subnet and device; bytes 3 and 4
        // form a pair that checkLightPlan and checkLightElectric compare with fixed values; bytes
        // 9 to 30 hold the version text. The version decides plan support and, when it reaches the
        // pair's minimum, the names kept in lightDetailEntity.
        int s = (data[1] & 0xff);
        int d = (data[2] & 0xff);
        int s2 = (data[3] & 0xff);
        int d2 = (data[4] & 0xff);
        // 22 bytes, positions 9 through 30. The reply must be at least 31 bytes long.
        int cmd_length = 22;
        byte[] buffer4 = new byte[cmd_length];
        for (int x = 9; x <= 30; x++) {
            Logger.d("");
            buffer4[x - 9] = data[x];
        }
        // The bytes are decoded with the platform default charset. Padding does not matter,
        // because only the pattern match is used.
        String version = new String(buffer4);
        Logger.d("===onHomeCmdEventDataVersion======01=======" + version);
        //提取版本号格式 Vx.xx x任意数字
        Pattern pattern = Pattern.compile("(V)\\d\\.\\d\\d");
        // Takes the first text of the form V, digit, dot, two digits. A reply without one ends
        // here with nothing recorded.
        Matcher matcher = pattern.matcher(version);
        boolean find = matcher.find();
        Logger.d("===onHomeCmdEventDataVersion======02=======" + find);
        if (!find) {
            return;
        }
        String group = String.valueOf(matcher.group(0));
        Logger.d("===onHomeCmdEventDataVersion======03=======" + group);
        //截取版本号
        //当前灯版本
        String[] splits_light_start = group.split("\\.");
        // For V1.07, splitting on the dot gives V1 and 07, and splitting V1 on V gives an empty
        // string and 1. Major is 1 and minor is 7; parseInt drops the leading zero.
        int versionLightStart = Integer.parseInt(splits_light_start[0].split("V")[1]);
        int versionLightEnd = Integer.parseInt(splits_light_start[1]);
        //不同版本对应的灯
        checkLightPlan(versionLightStart, versionLightEnd, s, d, s2, d2);
        //最低版本
        String versionLight = checkLightElectric(s, d, s2, d2);
        // checkLightElectric has already recorded the device by now. A pair with no minimum
        // returns null and stops before any name is updated.
        if (versionLight == null) {
            return;
        }
        String[] splits_light_end = versionLight.split("\\.");
        int minLightStart = Integer.parseInt(splits_light_end[0].split("V")[1]);
        int minLightEnd = Integer.parseInt(splits_light_end[1]);
        Logger.d("===onHomeCmdEventDataVersion======999========versionLightStart=" + minLightStart + "=versionLightEnd=" + minLightEnd);
        // A higher major always passes; an equal major also needs a minor no smaller than the
        // minimum's. V1.13 against V1.07 passes, V1.05 fails, and V2.00 passes on the major.
        if (versionLightStart > minLightStart || (versionLightStart >= minLightStart && versionLightEnd >= minLightEnd)) {
            Logger.d("===onHomeCmdEventDataVersion======999========s=" + (data[1] & 0xff) + "=d=" + (data[2] & 0xff));
            List<tbl_Light> roomLightDao = tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
            for (int i = 0; i < roomLightDao.size(); i++) {
                Logger.d("===onHomeCmdEventDataVersion======06=======" + roomLightDao.get(i).getLightType());
                if (roomLightDao.get(i).getLightType() == 2) {
                    String[] s_3 = roomLightDao.get(i).getSubnetID().split("_");
                    String[] d_3 = roomLightDao.get(i).getDeviceID().split("_");
                    String[] c_3 = roomLightDao.get(i).getChannel().split("_");
                    // Each part of an RGB row is compared with the replying subnet and device. The
                    // first match sets the name suffix: part 0 -R, 1 -G, 2 -B, 3 -W. A fifth part
                    // would get an empty name.
                    for (int j = 0; j < s_3.length; j++) {
                        int sBack = Integer.parseInt(s_3[j]);
                        int dBack = Integer.parseInt(d_3[j]);
                        int cBack = Integer.parseInt(c_3[j]);
                        if (sBack == (data[1] & 0xff) && dBack == (data[2] & 0xff)) {
                            String lightRemark = "";
                            switch (j) {
                                case 0:
                                    lightRemark = roomLightDao.get(i).getLightRemark() + " -R";
                                    break;
                                case 1:
                                    lightRemark = roomLightDao.get(i).getLightRemark() + " -G";
                                    break;
                                case 2:
                                    lightRemark = roomLightDao.get(i).getLightRemark() + " -B";
                                    break;
                                case 3:
                                    lightRemark = roomLightDao.get(i).getLightRemark() + " -W";
                                    break;
                            }

                            Logger.d("===onHomeCmdEventDataVersion==type2======999========" + "lightDetailEntity=" + lightDetailEntity.size() + "=" + "Remark=" + lightRemark + "=" +
                                    "getSubnetID=" + sBack + "=" +
                                    "getDeviceID=" + dBack + "=" +
                                    "getChannel=" + cBack);
                            // An existing entry for this subnet and device is renamed but keeps
                            // its stored channel; otherwise a new entry is added with this part's
                            // channel. Either way the whole list is written back to Hawk.
                            boolean b = true;
                            if (lightDetailEntity.size() > 0) {
                                for (int k = 0; k < lightDetailEntity.size(); k++) {
                                    if (lightDetailEntity.get(k).getSubnetID() == sBack && lightDetailEntity.get(k).getDeviceID() == dBack) {
                                        b = false;
                                        //更新数据
                                        lightDetailEntity.set(k, new LightDetailEntity(lightRemark, sBack, dBack, lightDetailEntity.get(k).getChannel()));
                                        if (Hawk.contains("RoomLightDetailData")) {
                                            Hawk.delete("RoomLightDetailData");
                                        }
                                        Hawk.put("RoomLightDetailData", lightDetailEntity);
                                        break;
                                    }
                                }
                            }
                            if (b) {//第一次进入不存在
                                lightDetailEntity.add(new LightDetailEntity(lightRemark, sBack, dBack, cBack));
                                if (Hawk.contains("RoomLightDetailData")) {
                                    Hawk.delete("RoomLightDetailData");
                                }
                                Hawk.put("RoomLightDetailData", lightDetailEntity);
                            }
                            // Only the first matching part of this RGB row is recorded, and the
                            // room loop moves on to the next row.
                            break;
                        }
                    }
                } else {
                    String lightRemark = roomLightDao.get(i).getLightRemark();
                    int sBack = Integer.parseInt(roomLightDao.get(i).getSubnetID());
                    int dBack = Integer.parseInt(roomLightDao.get(i).getDeviceID());
                    int cBack = Integer.parseInt(roomLightDao.get(i).getChannel());
                    // Plain rows compare subnet and device only, so any channel of the device
                    // matches.
                    if (sBack == (data[1] & 0xff) && dBack == (data[2] & 0xff)) {

                        Logger.d("===onHomeCmdEventDataVersion======999========" + "lightDetailEntity=" + lightDetailEntity.size() + "=" + "Remark=" + lightRemark + "=" +
                                "getSubnetID=" + sBack + "=" +
                                "getDeviceID=" + dBack + "=" +
                                "getChannel=" + cBack);
                        boolean b = true;
                        if (lightDetailEntity.size() > 0) {
                            for (int k = 0; k < lightDetailEntity.size(); k++) {
                                if (lightDetailEntity.get(k).getSubnetID() == sBack && lightDetailEntity.get(k).getDeviceID() == dBack) {
                                    b = false;
                                    //更新数据
                                    lightDetailEntity.set(k, new LightDetailEntity(lightRemark, sBack, dBack, lightDetailEntity.get(k).getChannel()));
                                    if (Hawk.contains("RoomLightDetailData")) {
                                        Hawk.delete("RoomLightDetailData");
                                    }
                                    Hawk.put("RoomLightDetailData", lightDetailEntity);
                                    break;
                                }
                            }
                        }
                        if (b) {//第一次进入不存在
                            lightDetailEntity.add(new LightDetailEntity(roomLightDao.get(i).getLightRemark(), sBack, dBack, cBack));
                            if (Hawk.contains("RoomLightDetailData")) {
                                Hawk.delete("RoomLightDetailData");
                            }
                            Hawk.put("RoomLightDetailData", lightDetailEntity);
                        }
                        // This break leaves the room loop. After the first matching plain row, no
                        // later rows are checked for this reply.
                        break;
                    }
                }
            }
        }
    }

    /**
     * 判断灯是否支持定时
     *
     * @param versionLightStart
     * @param versionLightEnd
     */
    private void checkLightPlan(int versionLightStart, int versionLightEnd, int s, int d, int s2, int d2) {
        // Adds the replying device to lightPlanEntity when its byte 3 and 4 pair appears in the
        // lists below. Pairs in the first lists qualify at any version. The later pairs need a
        // minimum version, compared the same way as in getVersion. Unlisted pairs are never added.
        Logger.d("===onHomeCmdEventDataVersion======checkLightPlan========s1=" + s + "=d2=" + d + "=s3=" + s2 + "=d4=" + d2);
        if ((s2 == 128 && d2 == 67) || (s2 == 128 && d2 == 83) || (s2 == 128 && d2 == 76) || (s2 == 128 && d2 == 58)
                || (s2 == 128 && d2 == 78) || (s2 == 128 && d2 == 79) || (s2 == 128 && d2 == 65) || (s2 == 128 && d2 == 75)
                || (s2 == 128 && d2 == 59) || (s2 == 128 && d2 == 53) || (s2 == 128 && d2 == 52) || (s2 == 128 && d2 == 81)
                || (s2 == 128 && d2 == 82) || (s2 == 128 && d2 == 64) || (s2 == 128 && d2 == 35) || (s2 == 128 && d2 == 36)
                || (s2 == 128 && d2 == 37) || (s2 == 128 && d2 == 38) || (s2 == 128 && d2 == 23) || (s2 == 128 && d2 == 24)
                || (s2 == 128 && d2 == 25) || (s2 == 128 && d2 == 26) || (s2 == 128 && d2 == 27) || (s2 == 128 && d2 == 28)
                || (s2 == 128 && d2 == 29)
        ) {
            addLightPlanData(s, d);
        } else if (s2 == 128 && d2 == 125) {
            addLightPlanData(s, d);
        } else if (s2 == 128 && d2 == 126) {
            addLightPlanData(s, d);
        } else if (s2 == 128 && d2 == 127) {
            addLightPlanData(s, d);
        } else if (s2 == 128 && d2 == 128) {
            addLightPlanData(s, d);
        } else if (s2 == 128 && d2 == 21) {
            addLightPlanData(s, d);
        } else if (s2 == 128 && d2 == 138) {
            addLightPlanData(s, d);
        } else if (s2 == 128 && d2 == 139) {
            addLightPlanData(s, d);
        } else if (s2 == 128 && d2 == 140) {
            addLightPlanData(s, d);
        } else if (s2 == 128 && d2 == 141) {
            addLightPlanData(s, d);
        } else if ((s2 == 1 && d2 == 168)
                || (s2 == 1 && d2 == 170)
                || (s2 == 1 && d2 == 172)
                || (s2 == 1 && d2 == 184)) {
            // For these four pairs V4.02 and V5.00 qualify; V4.01 and V3.09 do not.
            if (versionLightStart > 4 || (versionLightStart >= 4 && versionLightEnd >= 2)) {
                addLightPlanData(s, d);
            }
        } else if ((s2 == 27 && d2 == 180) || (s2 == 27 && d2 == 182)) {
            // Minimum here is V2.01: V2.00 fails and V2.01 or V3.00 pass.
            if (versionLightStart > 2 || (versionLightStart >= 2 && versionLightEnd >= 1)) {
                addLightPlanData(s, d);
            }
        } else if ((s2 == 112 && d2 == 153)) {
            // The remaining checks read the same way, with minimums V1.01, V1.07, V1.13 and V1.08
            // for the pairs in order.
            if (versionLightStart > 1 || (versionLightStart >= 1 && versionLightEnd >= 1)) {
                addLightPlanData(s, d);
            }
        } else if (s2 == 27 && d2 == 186) {
            if (versionLightStart > 1 || (versionLightStart >= 1 && versionLightEnd >= 7)) {
                addLightPlanData(s, d);
            }
        } else if (s2 == 128 && d2 == 45) {
            if (versionLightStart > 1 || (versionLightStart >= 1 && versionLightEnd >= 13)) {
                addLightPlanData(s, d);
            }
        } else if (s2 == 128 && d2 == 43) {
            if (versionLightStart > 1 || (versionLightStart >= 1 && versionLightEnd >= 8)) {
                addLightPlanData(s, d);
            }
        }
    }

    /**
     * Adds one entry per subnet and device, with channel 0, and rewrites RoomLightPlanData. A
     * device already listed is left alone, so repeated replies add nothing.
     */
    private void addLightPlanData(int s, int d) {
        boolean b = true;
        if (lightPlanEntity.size() > 0) {
            for (int k = 0; k < lightPlanEntity.size(); k++) {
                if (lightPlanEntity.get(k).getSubnetID() == s && lightPlanEntity.get(k).getDeviceID() == d) {
                    b = false;
                    break;
                }
            }
        }
        if (b) {
            {//第一次进入不存在
                lightPlanEntity.add(new LightPlanEntity(s, d, 0));
                if (Hawk.contains("RoomLightPlanData")) {
                    Hawk.delete("RoomLightPlanData");
                }
                Hawk.put("RoomLightPlanData", lightPlanEntity);
            }
        }
    }

    /**
     * 根据灯类型判断是否有计划按钮
     *
     * @return
     */
    private boolean isHaveLightPlan() {
        // Builds the list the plan screen receives under RoomLightPlanDataEnd. A room light
        // qualifies when its device is in the saved plan list, or, for an RGB row, when every
        // part's device is. Returns whether any light qualified.
        boolean isHereLightPlan = false;
        List<tbl_Light> tbl_lights = tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        // initViews stores an empty list when this key is missing, so the read finds a list.
        List<LightPlanEntity> backLightPlanData = Hawk.get("RoomLightPlanData");
        // The old end list is deleted first, so no earlier list remains stored after this check.
        if (Hawk.contains("RoomLightPlanDataEnd")) {
            Hawk.delete("RoomLightPlanDataEnd");
        }
        List<LightPlanEndEntity> lightPlanEndEntityQF = new ArrayList<>();
        // An empty plan list or a room without lights returns false and stores nothing.
        if (backLightPlanData.size() > 0 && tbl_lights.size() > 0) {
            for (int i = 0; i < tbl_lights.size(); i++) {
                String lightRemark = tbl_lights.get(i).getLightRemark();
                String s = tbl_lights.get(i).getSubnetID();
                String d = tbl_lights.get(i).getDeviceID();
                String c = tbl_lights.get(i).getChannel();
                int lightType = tbl_lights.get(i).getLightType();
                // Non-RGB rows qualify when their single subnet and device are in the plan list;
                // channels are not compared.
                if (lightType != 2) {
                    int sDB = Integer.parseInt(s);
                    int dDB = Integer.parseInt(d);
                    //判断灯 SD 是否对应灯命令版本对应
                    boolean isAddType = false;
                    for (int j = 0; j < backLightPlanData.size(); j++) {
                        int sBack = backLightPlanData.get(j).getSubnetID();
                        int dBack = backLightPlanData.get(j).getDeviceID();
                        if (sBack == sDB && dBack == dDB) {
                            isAddType = true;
                            break;
                        }
                    }
                    if (isAddType) {//存在
                        isHereLightPlan = true;
                        lightPlanEndEntityQF.add(new LightPlanEndEntity(lightRemark, s, d, c, lightType));
                    }
                } else {
                    // For an RGB row every part must be in the plan list. With subnet 1_1_1,
                    // device 20_20_21 and only (1, 20) listed, parts 0 and 1 match but part 2 does
                    // not, so the row does not qualify.
                    String[] s_3 = s.split("_");
                    String[] d_3 = d.split("_");
                    //判断灯 SD 是否对应灯命令版本对应
                    boolean isAddType1 = false;
                    boolean isAddType2 = false;
                    boolean isAddType3 = false;
                    boolean isAddType4 = false;
                    for (int j = 0; j < s_3.length; j++) {
                        int sBack = Integer.parseInt(s_3[j]);
                        int dBack = Integer.parseInt(d_3[j]);
                        for (int m = 0; m < backLightPlanData.size(); m++) {//循环对比
                            int sBack_2 = backLightPlanData.get(m).getSubnetID();
                            int dBack_2 = backLightPlanData.get(m).getDeviceID();
                            if (sBack_2 == sBack && dBack_2 == dBack) {
                                if (s_3.length == 3 && d_3.length == 3) {//三合一
                                    switch (j) {
                                        case 0:
                                            isAddType1 = true;
                                            break;
                                        case 1:
                                            isAddType2 = true;
                                            break;
                                        case 2:
                                            isAddType3 = true;
                                            break;
                                    }
                                } else if (s_3.length == 4 && d_3.length == 4) {//四合一
                                    switch (j) {
                                        case 0:
                                            isAddType1 = true;
                                            break;
                                        case 1:
                                            isAddType2 = true;
                                            break;
                                        case 2:
                                            isAddType3 = true;
                                            break;
                                        case 3:
                                            isAddType4 = true;
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    Logger.d("LightPlan=====length===" + s_3.length + "===isAddType1===" + isAddType1 + "===isAddType2===" + isAddType2 + "===isAddType3===" + isAddType3 + "===isAddType4===" + isAddType4);
                    //判断是否是三合一或者四合一
                    boolean isHave;
                    // Three-part rows need the first three flags and four-part rows all four. Any
                    // other part count never qualifies.
                    if (s_3.length == 3 && d_3.length == 3) {//三合一
                        isHave = isAddType1 && isAddType2 && isAddType3;
                    } else if (s_3.length == 4 && d_3.length == 4) {//四合一
                        isHave = isAddType1 && isAddType2 && isAddType3 && isAddType4;
                    } else {//空数据
                        isHave = false;
                    }

                    if (isHave) {
                        isHereLightPlan = true;
                        lightPlanEndEntityQF.add(new LightPlanEndEntity(lightRemark, s, d, c, lightType));
                    }
                }
            }
        }
        // The end list is stored only when something qualified; otherwise the key stays deleted.
        if (lightPlanEndEntityQF.size() > 0) {
            Hawk.put("RoomLightPlanDataEnd", lightPlanEndEntityQF);
        }
        return isHereLightPlan;
    }

    /**
     * 记录灯详情并返回设备的最低版本
     *
     * @param s
     * @param d
     * @param s_1
     * @param d_1
     */
    private String checkLightElectric(int s, int d, int s_1, int d_1) {
        // Records the device in lightDetailEntity on its first reply, with a placeholder name that
        // getVersion may replace. It then returns the minimum version for the byte 3 and 4 pair.
        // Unlisted pairs return null, which makes getVersion stop after the recording step.
        Logger.d("===onHomeCmdEventDataVersion======sss===ddd========s=" + s_1 + "=d=" + d_1);
        boolean b = true;
        if (lightDetailEntity.size() > 0) {
            for (int k = 0; k < lightDetailEntity.size(); k++) {
                if (lightDetailEntity.get(k).getSubnetID() == s && lightDetailEntity.get(k).getDeviceID() == d) {
                    b = false;
                    break;
                }
            }
        }
        if (b) {
            // The pair 128, 78 gets channel 999, which getIsSequence looks for; every other pair
            // gets 0.
            if (s_1 == 128 && d_1 == 78) {
                lightDetailEntity.add(new LightDetailEntity("@.*LightDetailName", s, d, 999));
            } else {
                lightDetailEntity.add(new LightDetailEntity("@.*LightDetailName", s, d, 0));
            }

            if (Hawk.contains("RoomLightDetailData")) {
                Hawk.delete("RoomLightDetailData");
            }
            Hawk.put("RoomLightDetailData", lightDetailEntity);
        }
        // Every returned string has the V<digit>.<two digits> form that getVersion splits.
        if (s_1 == 27 && d_1 == 186) {
            return "V1.07";
        } else if (s_1 == 128 && d_1 == 46) {
            return "V1.01";
        } else if (s_1 == 128 && d_1 == 64) {
            return "V1.02";
        } else if (s_1 == 128 && d_1 == 63) {
            return "V1.17";
        } else if (s_1 == 128 && d_1 == 66) {
            return "V1.07";
        } else if (s_1 == 128 && d_1 == 81) {
            return "V1.11";
        } else if (s_1 == 27 && d_1 == 178) {
            return "V1.00";
        } else if (s_1 == 35 && d_1 == 150) {
            return "V1.13";
        } else if (s_1 == 35 && d_1 == 250) {
            return "V1.18";
        } else if (s_1 == 35 && d_1 == 50) {
            return "V2.19";
        } else if (s_1 == 128 && d_1 == 45) {
            return "V1.00";
        } else if (s_1 == 128 && d_1 == 43) {
            return "V1.00";
        } else if (s_1 == 1 && d_1 == 168) {
            return "V4.02";
        } else if (s_1 == 1 && d_1 == 170) {
            return "V4.02";
        } else if (s_1 == 1 && d_1 == 172) {
            return "V4.02";
        } else if (s_1 == 1 && d_1 == 184) {
            return "V4.02";
        } else if (s_1 == 27 && d_1 == 187) {
            return "V1.01";
        } else if (s_1 == 128 && d_1 == 78) {
            return "V1.14";
        } else if (s_1 == 128 && d_1 == 79) {
            return "V1.17";
        } else if (s_1 == 128 && d_1 == 65) {
            return "V1.06";
        } else if (s_1 == 128 && d_1 == 75) {
            return "V1.11";
        } else if (s_1 == 128 && d_1 == 60) {
            return "V1.04";
        } else if (s_1 == 128 && d_1 == 59) {
            return "V1.04";
        } else if (s_1 == 27 && d_1 == 180) {
            return "V2.00";
        } else if (s_1 == 27 && d_1 == 182) {
            return "V2.00";
        } else if (s_1 == 23 && d_1 == 122) {
            return "V1.08";
        } else if (s_1 == 23 && d_1 == 112) {
            return "V1.05";
        } else if (s_1 == 23 && d_1 == 132) {
            return "V1.06";
        } else if (s_1 == 128 && d_1 == 44) {
            return "V1.00";
        } else if (s_1 == 8 && d_1 == 58) {
            return "V1.03";
        } else if (s_1 == 128 && d_1 == 76) {
            return "V1.09";
        } else if (s_1 == 128 && d_1 == 83) {
            return "V1.15";
        } else if (s_1 == 128 && d_1 == 67) {
            return "V1.07";
        } else if (s_1 == 128 && d_1 == 35) {
            return "V1.00";
        } else if (s_1 == 128 && d_1 == 36) {
            return "V1.00";
        } else if (s_1 == 128 && d_1 == 37) {
            return "V1.00";
        } else if (s_1 == 8 && d_1 == 38) {
            return "V1.00";
        } else if (s_1 == 128 && d_1 == 82) {
            return "V1.09";
        } else if (s_1 == 128 && d_1 == 77) {
            return "V1.14";
        } else if (s_1 == 128 && d_1 == 69) {
            return "V1.09";
        } else if (s_1 == 128 && d_1 == 68) {
            return "V1.08";
        } else if (s_1 == 128 && d_1 == 39) {
            return "V1.00";
        } else if (s_1 == 128 && d_1 == 40) {
            return "V1.00";
        } else if (s_1 == 128 && d_1 == 41) {
            return "V1.00";
        } else if (s_1 == 128 && d_1 == 57) {
            return "V1.03";
        } else if (s_1 == 128 && d_1 == 42) {
            return "V1.00";
        }
        return null;
    }

    /**
     * 获取当前界面设备
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoomFragmentTabMessage(RoomFragmentTab bean) {
        // Replaces the device buttons set by initViews with the one group chosen by isVisibleType.
        // When isGoToFragment is set, it also switches to that group's first screen. The menu
        // button is never hidden, and an unlisted type hides every device button.
        imgGone();
        Logger.d("vis====RoomFragmentTab====");
        //判断显示哪个按钮
        switch (bean.isVisibleType) {
            // Type 0 shows three buttons but opens only the air-condition screen, index 2.
            case 0://0 空调 风机 地暖
                rbRoomAirCondition.setVisibility(View.VISIBLE);
                rbRoomFan.setVisibility(View.VISIBLE);
                rbRoomHotRamen.setVisibility(View.VISIBLE);
                //判断是否跳转到此界面
                if (bean.isGoToFragment) {
                    setSelect(2);
                }
                break;
            case 1://1 地暖
                rbRoomFloorHeater.setVisibility(View.VISIBLE);
                //判断是否跳转到此界面
                if (bean.isGoToFragment) {
                    setSelect(5);
                }
                break;
            // Unlike initViews, type 2 here shows the source button without checking the music
            // type.
            case 2://2 音响
                rbRoomMusic.setVisibility(View.VISIBLE);
                rbRoomMusicList.setVisibility(View.VISIBLE);
                rbRoomMusicMode.setVisibility(View.VISIBLE);
                rbRoomMusicSource.setVisibility(View.VISIBLE);
                //判断是否跳转到此界面
                if (bean.isGoToFragment) {
                    setSelect(6);
                }
                break;
            case 3://3 电视机
                Logger.d("vis====icon_room_menu_music_off3====");
                rbRoomTv.setVisibility(View.VISIBLE);
                //判断是否跳转到此界面
                if (bean.isGoToFragment) {
                    setSelect(9);
                }
                break;
            case 4://4 窗帘按钮显示
                Logger.d("vis====icon_room_menu_music_off2====");
                rbRoomCurtain.setVisibility(View.VISIBLE);
                //判断是否跳转到此界面
                if (bean.isGoToFragment) {
                    setSelect(10);
                }
                break;
            case 5://5 电器
                rbRoomAppliance.setVisibility(View.VISIBLE);
                //判断是否跳转到此界面
                if (bean.isGoToFragment) {
                    setSelect(11);
                }
                break;
            case 6://6 情景
                rbRoomMoods.setVisibility(View.VISIBLE);
                //判断是否跳转到此界面
                if (bean.isGoToFragment) {
                    setSelect(12);
                }
                break;
        }
    }

    /**
     * Hides the twelve device buttons; rbRoomMenu is not touched.
     */
    private void imgGone() {
        rbRoomAirCondition.setVisibility(View.GONE);
        rbRoomFan.setVisibility(View.GONE);
        rbRoomHotRamen.setVisibility(View.GONE);
        rbRoomFloorHeater.setVisibility(View.GONE);
        rbRoomMusic.setVisibility(View.GONE);
        rbRoomMusicList.setVisibility(View.GONE);
        rbRoomMusicMode.setVisibility(View.GONE);
        rbRoomMusicSource.setVisibility(View.GONE);
        rbRoomTv.setVisibility(View.GONE);
        rbRoomCurtain.setVisibility(View.GONE);
        rbRoomAppliance.setVisibility(View.GONE);
        rbRoomMoods.setVisibility(View.GONE);
    }

    /**
     * 主页tab切换
     *
     * @param index
     */
    private void setSelect(int index) {
        // Shows one child fragment in fragmentRoomFragmentContent and checks its radio button.
        // Each child is created and added the first time its index is chosen, and only shown or
        // hidden after that, so its state survives switches. Index 1 is the menu, 2 to 5 air
        // condition, fan, hot ramen and floor heater, 6 to 8 music, 81 music source, 9 TV, 10
        // curtain, 11 appliance, 12 moods.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        //先隐藏所有界面
        hideFragment(fragmentTransaction);
        // Hiding every child first leaves only the one added or shown below visible. An index with
        // no case leaves all children hidden and no button newly checked.
        switch (index) {
            case 1:
                if (roomMenuFragment == null) {
                    roomMenuFragment = new RoomMenuFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomMenuFragment);
                } else {
                    fragmentTransaction.show(roomMenuFragment);
                }
                rbRoomMenu.setChecked(true);
                break;
            case 2:
                if (roomAirConditionFragment == null) {
                    roomAirConditionFragment = new RoomAirConditionFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomAirConditionFragment);
                } else {
                    fragmentTransaction.show(roomAirConditionFragment);
                }
                rbRoomAirCondition.setChecked(true);
                break;
            case 3:
                if (roomFanFragment == null) {
                    roomFanFragment = new RoomFanFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomFanFragment);
                } else {
                    fragmentTransaction.show(roomFanFragment);
                }
                rbRoomFan.setChecked(true);
                break;
            case 4:
                if (roomHotRamenFragment == null) {
                    roomHotRamenFragment = new RoomHotRamenFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomHotRamenFragment);
                } else {
                    fragmentTransaction.show(roomHotRamenFragment);
                }
                rbRoomHotRamen.setChecked(true);
                break;
            case 5:
                if (roomFloorHeaterFragment == null) {
                    roomFloorHeaterFragment = new RoomFloorHeaterFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomFloorHeaterFragment);
                } else {
                    fragmentTransaction.show(roomFloorHeaterFragment);
                }
                rbRoomFloorHeater.setChecked(true);
                break;
            case 6:
                if (roomMusicFragment == null) {
                    roomMusicFragment = new RoomMusicFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomMusicFragment);
                } else {
                    fragmentTransaction.show(roomMusicFragment);
                }
                rbRoomMusic.setChecked(true);
                break;
            case 7:
                if (roomMusicListFragment == null) {
                    roomMusicListFragment = new RoomMusicListFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomMusicListFragment);
                } else {
                    fragmentTransaction.show(roomMusicListFragment);
                }
                rbRoomMusicList.setChecked(true);
                break;
            case 8:
                if (roomMusicModeFragment == null) {
                    roomMusicModeFragment = new RoomMusicModeFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomMusicModeFragment);
                } else {
                    fragmentTransaction.show(roomMusicModeFragment);
                }
                rbRoomMusicMode.setChecked(true);
                break;
            // 81 is only the index onClick passes for rbRoomMusicSource.
            case 81:
                if (roomMusicSourceFragment == null) {
                    roomMusicSourceFragment = new RoomMusicSourceFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomMusicSourceFragment);
                } else {
                    fragmentTransaction.show(roomMusicSourceFragment);
                }
                rbRoomMusicSource.setChecked(true);
                break;
            case 9:
                if (roomTvFragment == null) {
                    roomTvFragment = new RoomTvFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomTvFragment);
                } else {
                    fragmentTransaction.show(roomTvFragment);
                }
                rbRoomTv.setChecked(true);
                break;
            case 10:
                if (roomCurtainFragment == null) {
                    roomCurtainFragment = new RoomCurtainFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomCurtainFragment);
                } else {
                    fragmentTransaction.show(roomCurtainFragment);
                }
                rbRoomCurtain.setChecked(true);
                break;
            case 11:
                if (roomApplianceFragment == null) {
                    roomApplianceFragment = new RoomApplianceFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomApplianceFragment);
                } else {
                    fragmentTransaction.show(roomApplianceFragment);
                }
                rbRoomAppliance.setChecked(true);
                break;
            case 12:
                if (roomMoodsFragment == null) {
                    roomMoodsFragment = new RoomMoodsFragment();
                    fragmentTransaction.add(R.id.fragmentRoomFragmentContent, roomMoodsFragment);
                } else {
                    fragmentTransaction.show(roomMoodsFragment);
                }
                rbRoomMoods.setChecked(true);
                break;
        }
        // commit schedules the transaction, so the fragments change on a later main-thread pass;
        // the radio check above applies at once.
        fragmentTransaction.commit();
    }

    /**
     * 隐藏fragment界面
     *
     * @param fragmentTransaction
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Hides only children that exist; never-created ones are skipped.
        if (roomMenuFragment != null) {
            fragmentTransaction.hide(roomMenuFragment);
        }
        if (roomAirConditionFragment != null) {
            fragmentTransaction.hide(roomAirConditionFragment);
        }
        if (roomFanFragment != null) {
            fragmentTransaction.hide(roomFanFragment);
        }
        if (roomHotRamenFragment != null) {
            fragmentTransaction.hide(roomHotRamenFragment);
        }
        if (roomFloorHeaterFragment != null) {
            fragmentTransaction.hide(roomFloorHeaterFragment);
        }
        if (roomMusicFragment != null) {
            fragmentTransaction.hide(roomMusicFragment);
        }
        if (roomMusicListFragment != null) {
            fragmentTransaction.hide(roomMusicListFragment);
        }
        if (roomMusicModeFragment != null) {
            fragmentTransaction.hide(roomMusicModeFragment);
        }
        if (roomMusicSourceFragment != null) {
            fragmentTransaction.hide(roomMusicSourceFragment);
        }
        if (roomTvFragment != null) {
            fragmentTransaction.hide(roomTvFragment);
        }
        if (roomCurtainFragment != null) {
            fragmentTransaction.hide(roomCurtainFragment);
        }
        if (roomApplianceFragment != null) {
            fragmentTransaction.hide(roomApplianceFragment);
        }
        if (roomMoodsFragment != null) {
            fragmentTransaction.hide(roomMoodsFragment);
        }
    }


    @OnClick({R.id.rbRoomMenu, R.id.rbRoomAirCondition, R.id.rbRoomFan, R.id.rbRoomHotRamen,
            R.id.rbRoomFloorHeater, R.id.rbRoomMusic, R.id.rbRoomMusicList, R.id.rbRoomMusicMode, R.id.rbRoomMusicSource,
            R.id.rbRoomTv, R.id.rbRoomCurtain, R.id.rbRoomAppliance, R.id.rbRoomMoods,
            R.id.ivRoomLightDetail, R.id.ivRoomLightPlan,
            //关闭
            R.id.ivRoomTvOfAVROkUp, R.id.ivRoomTvOfAVROkDown, R.id.ivRoomTvOfAVROkLeft, R.id.ivRoomTvOfAVROkRight, R.id.ivRoomTvOfAVROk, R.id.ivRoomLightBack,
            R.id.ivRoomTvOfDvdOkUp, R.id.ivRoomTvOfDvdOkDown, R.id.ivRoomTvOfDvdOkLeft, R.id.ivRoomTvOfDvdOkRight, R.id.ivRoomTvOfDvdOk,
            R.id.ivRoomTvOfTv16, R.id.ivRoomTvOfTv17, R.id.ivRoomTvOfTv19, R.id.ivRoomTvOfTv20, R.id.ivRoomVisibility,
            R.id.ivRoomTvOfTvBoxOkUp, R.id.ivRoomTvOfTvBoxOkDown, R.id.ivRoomTvOfTvBoxOkLeft, R.id.ivRoomTvOfTvBoxOkRight, R.id.ivRoomTvOfTvBoxOk,
            R.id.ivRoomTvOfProjectorOkUp, R.id.ivRoomTvOfProjectorOkDown, R.id.ivRoomTvOfProjectorOkLeft, R.id.ivRoomTvOfProjectorOkRight, R.id.ivRoomTvOfProjectorOk,
            R.id.ivRoomTvOfAVR25, R.id.ivRoomTvOfAVR26, R.id.ivRoomTvOfDvdOnOrOff, R.id.ivRoomTvOfAVROnOrOff, R.id.ivRoomTvOfDvdOpen,
            R.id.ivRoomTvOfTv10, R.id.ivRoomTvOfTv12, R.id.ivRoomTvOfTv13, R.id.ivRoomTvOfTv14, R.id.ivRoomTvOfTv18, R.id.ivRoomTvOfTv21, R.id.ivRoomTvOfTv06,
            R.id.ivRoomTvOfDvdTvBack, R.id.ivRoomTvOfProjectorOnOrOff,
            R.id.ivRoomTvOfTvBoxOnOrOff, R.id.ivRoomTvOfTvBox20, R.id.ivRoomTvOfTvBox21, R.id.ivRoomCameraDefault, R.id.rlRoomTvAllBg,
            R.id.ivRoomTvOfDvd01, R.id.ivRoomTvOfDvd02, R.id.ivRoomTvOfDvd03, R.id.ivRoomTvOfDvd04, R.id.ivRoomTvOfDvd05, R.id.ivRoomTvOfDvd06,
            R.id.ivRoomTvOfDvd07, R.id.ivRoomTvOfDvd08, R.id.ivRoomTvOfDvd09, R.id.ivRoomTvOfDvd10, R.id.ivRoomTvOfDvd11,
            //老电视机
            R.id.ivRoomTvOfTv01, R.id.ivRoomTvOfTv02, R.id.ivRoomTvOfTv03, R.id.ivRoomTvOfTv04, R.id.ivRoomTvOfTv05, R.id.ivRoomTvOfTv07, R.id.ivRoomTvOfTv08, R.id.ivRoomTvOfTv09,
            R.id.ivRoomTvOfTv11, R.id.ivRoomTvOfTv15, R.id.ivRoomTvOfTvOk, R.id.ivRoomTvOfTvOkUp, R.id.ivRoomTvOfTvOkDown, R.id.ivRoomTvOfTvOkLeft, R.id.ivRoomTvOfTvOkRight, R.id.ivRoomTvOfTvOnOrOff,
            R.id.ivRoomTvOfTvBox01, R.id.ivRoomTvOfTvBox02, R.id.ivRoomTvOfTvBox03, R.id.ivRoomTvOfTvBox04, R.id.ivRoomTvOfTvBox05, R.id.ivRoomTvOfTvBox06, R.id.ivRoomTvOfTvBox07,
            R.id.ivRoomTvOfTvBox08, R.id.ivRoomTvOfTvBox09, R.id.ivRoomTvOfTvBox10, R.id.ivRoomTvOfTvBox11, R.id.ivRoomTvOfTvBox12, R.id.ivRoomTvOfTvBox13,
            R.id.ivRoomTvOfTvBox17, R.id.ivRoomTvOfTvBox18, R.id.ivRoomTvOfProjector01, R.id.ivRoomTvOfProjector02, R.id.ivRoomTvOfProjector03, R.id.ivRoomTvOfProjector04,
            R.id.ivRoomTvOfProjector05, R.id.ivRoomTvOfProjector06, R.id.ivRoomTvOfProjector07, R.id.ivRoomTvOfProjector08, R.id.ivRoomTvOfProjector09,
            R.id.ivRoomTvOfProjector11, R.id.ivRoomTvOfProjector12, R.id.ivRoomTvOfProjector14, R.id.ivRoomTvOfProjector15, R.id.ivRoomTvOfProjector17, R.id.ivRoomTvOfProjector18,
            R.id.ivRoomTvOfAVR01, R.id.ivRoomTvOfAVR02, R.id.ivRoomTvOfAVR03, R.id.ivRoomTvOfAVR04, R.id.ivRoomTvOfAVR05, R.id.ivRoomTvOfAVR06, R.id.ivRoomTvOfAVR07, R.id.ivRoomTvOfAVR08,
            R.id.ivRoomTvOfAVR09, R.id.ivRoomTvOfAVR10, R.id.ivRoomTvOfAVR11, R.id.ivRoomTvOfAVR12, R.id.ivRoomTvOfAVR13, R.id.ivRoomTvOfAVR14, R.id.ivRoomTvOfAVR15, R.id.ivRoomTvOfAVR16,
            R.id.ivRoomTvOfAVR17, R.id.ivRoomTvOfAVR18, R.id.ivRoomTvOfAVR19, R.id.ivRoomTvOfAVR20, R.id.ivRoomTvOfAVR22, R.id.ivRoomTvOfAVR23,
            R.id.llRoomCamera})
    public void onClick(View view) {
        // One handler for all bound clicks. Device buttons go to setSelect, the light icons open
        // screens, remote buttons send codes through oldTv or newTv, and the backdrop and camera
        // frame change the layout. Ids listed in the annotation with no case here do nothing.
        switch (view.getId()) {
            case R.id.rbRoomMenu:
                setSelect(1);
                break;
            case R.id.rbRoomAirCondition:
                setSelect(2);
                break;
            case R.id.rbRoomFan:
                setSelect(3);
                break;
            case R.id.rbRoomHotRamen:
                setSelect(4);
                break;
            case R.id.rbRoomFloorHeater:
                setSelect(5);
                break;
            case R.id.rbRoomMusic:
                setSelect(6);
                break;
            case R.id.rbRoomMusicList:
                setSelect(7);
                break;
            case R.id.rbRoomMusicMode:
                setSelect(8);
                break;
            case R.id.rbRoomMusicSource:
                setSelect(81);
                break;
            case R.id.rbRoomTv:
                setSelect(9);
                break;
            case R.id.rbRoomCurtain:
                setSelect(10);
                break;
            case R.id.rbRoomAppliance:
                setSelect(11);
                break;
            case R.id.rbRoomMoods:
                setSelect(12);
                break;
            // Toggles the right panel, flips the icon to match, and records the new state in
            // isRoomVisibility.
            case R.id.ivRoomVisibility:
                if (isRoomVisibility) {
                    isRoomVisibility = false;
                    ivRoomVisibility.setImageDrawable(getResources().getDrawable(R.drawable.icon_home_health_sensor_left));
                    llRoomRight.setVisibility(View.GONE);
                } else {
                    isRoomVisibility = true;
                    ivRoomVisibility.setImageDrawable(getResources().getDrawable(R.drawable.icon_home_health_sensor_right));
                    llRoomRight.setVisibility(View.VISIBLE);
                }
                break;
            // Posts HomeGoToRoom with true; nothing changes in this fragment itself.
            case R.id.ivRoomLightBack:
                //通知界面切换
                EventBus.getDefault().post(HomeGoToRoom.getInstance(true));
                break;
            case R.id.ivRoomLightDetail:
                startActivity(LightDetailActivity.class);
                break;
            // isHaveLightPlan rebuilds RoomLightPlanDataEnd before the plan screen opens. When no
            // light qualifies, only a toast appears.
            case R.id.ivRoomLightPlan:
                boolean haveLightPlan = isHaveLightPlan();
                if (haveLightPlan) {
                    startActivity(LightPlanActivity.class);
                } else {
                    ToastUtils.show("Your light doesn't support the schedule");
                }
                break;

            // TV remote buttons: the first version row chooses the code set. Version 0 calls oldTv
            // with panel type 0 and a button number, which looks up a stored row. Any other
            // version sends a fixed code to the first remote-control row. Both paths need
            // tbl_versionList to have at least one row.
            case R.id.ivRoomTvOfTv01:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 10);
                } else {
                    newTv(0x6c);
                }
                break;
            case R.id.ivRoomTvOfTv02:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 11);
                } else {
                    newTv(0x6d);
                }
                break;
            case R.id.ivRoomTvOfTv03:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 12);
                } else {
                    newTv(0x6e);
                }
                break;
            case R.id.ivRoomTvOfTv04:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 13);
                } else {
                    newTv(0x6f);
                }
                break;
            case R.id.ivRoomTvOfTv05:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 14);
                } else {
                    newTv(0x70);
                }
                break;
            case R.id.ivRoomTvOfTv06:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 15);
                } else {
                    newTv(0x71);
                }
                break;
            case R.id.ivRoomTvOfTv07:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 16);
                } else {
                    newTv(0x72);
                }
                break;
            case R.id.ivRoomTvOfTv08:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 17);
                } else {
                    newTv(0x73);
                }
                break;
            case R.id.ivRoomTvOfTv09:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 18);
                } else {
                    newTv(0x74);
                }
                break;
            case R.id.ivRoomTvOfTv10:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 19);
                } else {
                    newTv(0x75);
                }
                break;
            case R.id.ivRoomTvOfTv11:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 20);
                } else {
                    newTv(0x76);
                }
                break;
            case R.id.ivRoomTvOfTv12:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 21);
                } else {
                    newTv(0x67);
                }
                break;
            case R.id.ivRoomTvOfTv13:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 3);
                } else {
                    newTv(0x78);
                }
                break;
            case R.id.ivRoomTvOfTv14:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 8);
                } else {
                    newTv(0x77);
                }
                break;
            case R.id.ivRoomTvOfTv15:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 2);
                } else {
                    newTv(0x6b);
                }
                break;
            // For version 0, the 17, 18, 20, 21 and OK buttons send nothing.
            case R.id.ivRoomTvOfTv17:
                if (tbl_versionList.get(0).getTv_version() == 0) {

                } else {
                    newTv(0x69);
                }
                break;
            case R.id.ivRoomTvOfTv18:
                if (tbl_versionList.get(0).getTv_version() == 0) {

                } else {
                    newTv(0x65);
                }
                break;
            case R.id.ivRoomTvOfTv20:
                if (tbl_versionList.get(0).getTv_version() == 0) {

                } else {
                    newTv(0x66);
                }
                break;
            case R.id.ivRoomTvOfTv21:
                if (tbl_versionList.get(0).getTv_version() == 0) {

                } else {
                    newTv(0x68);
                }
                break;
            case R.id.ivRoomTvOfTvOk:
                if (tbl_versionList.get(0).getTv_version() == 0) {

                } else {
                    newTv(0x79);
                }
                break;
            case R.id.ivRoomTvOfTvOkUp:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 6);
                } else {
                    newTv(0x7a);
                }
                break;
            case R.id.ivRoomTvOfTvOkDown:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 7);
                } else {
                    newTv(0x7d);
                }
                break;
            case R.id.ivRoomTvOfTvOkLeft:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 4);
                } else {
                    newTv(0x7b);
                }
                break;
            case R.id.ivRoomTvOfTvOkRight:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 5);
                } else {
                    newTv(0x7c);
                }
                break;
            case R.id.ivRoomTvOfTvOnOrOff:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(0, 1);
                } else {
                    newTv(0x6a);
                }
                break;

            // TV box buttons use panel type 3 on version 0, with their own fixed codes otherwise.
            case R.id.ivRoomTvOfTvBox01:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 11);
                } else {
                    newTv(0x7f);
                }
                break;
            case R.id.ivRoomTvOfTvBox02:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 12);
                } else {
                    newTv(0x80);
                }
                break;
            case R.id.ivRoomTvOfTvBox03:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 13);
                } else {
                    newTv(0x81);
                }
                break;
            case R.id.ivRoomTvOfTvBox04:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 14);
                } else {
                    newTv(0x82);
                }
                break;
            case R.id.ivRoomTvOfTvBox05:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 15);
                } else {
                    newTv(0x83);
                }
                break;
            case R.id.ivRoomTvOfTvBox06:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 16);
                } else {
                    newTv(0x84);
                }
                break;
            case R.id.ivRoomTvOfTvBox07:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 17);
                } else {
                    newTv(0x85);
                }
                break;
            case R.id.ivRoomTvOfTvBox08:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 18);
                } else {
                    newTv(0x86);
                }
                break;
            case R.id.ivRoomTvOfTvBox09:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 19);
                } else {
                    newTv(0x87);
                }
                break;
            case R.id.ivRoomTvOfTvBox10:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 20);
                } else {
                    newTv(0x88);
                }
                break;
            case R.id.ivRoomTvOfTvBox11:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 21);
                } else {
                    newTv(0x89);
                }
                break;
            case R.id.ivRoomTvOfTvBox12:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 22);
                } else {
                    newTv(0x94);
                }
                break;
            case R.id.ivRoomTvOfTvBox13:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 23);
                } else {
                    newTv(0x8a);
                }
                break;
            case R.id.ivRoomTvOfTvBox17:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 7);
                } else {
                    newTv(0x90);
                }
                break;
            case R.id.ivRoomTvOfTvBox18:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 8);
                } else {
                    newTv(0x91);
                }
                break;
            case R.id.ivRoomTvOfTvBox20:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 9);
                } else {
                    newTv(0x92);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOk:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 5);
                } else {
                    newTv(0x8d);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOkUp:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 2);
                } else {
                    newTv(0x8b);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOkDown:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 6);
                } else {
                    newTv(0x8f);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOkLeft:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 3);
                } else {
                    newTv(0x8c);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOkRight:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 4);
                } else {
                    newTv(0x8e);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOnOrOff:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 1);
                } else {
                    newTv(0x7e);
                }
                break;
            case R.id.ivRoomTvOfTvBox21:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(3, 10);
                } else {
                    newTv(0x93);
                }
                break;

            // Projector buttons use panel type 4 on version 0.
            case R.id.ivRoomTvOfProjector01:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 15);
                } else {
                    newTv(0xb7);
                }
                break;
            case R.id.ivRoomTvOfProjector02:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 2);
                } else {
                    newTv(0xaa);
                }
                break;
            case R.id.ivRoomTvOfProjector03:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 18);
                } else {
                    newTv(0xba);
                }
                break;
            case R.id.ivRoomTvOfProjector04:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 20);
                } else {
                    newTv(0xbc);
                }
                break;
            case R.id.ivRoomTvOfProjector05:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 9);
                } else {
                    newTv(0xb1);
                }
                break;
            case R.id.ivRoomTvOfProjector06:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 19);
                } else {
                    newTv(0xbb);
                }
                break;
            case R.id.ivRoomTvOfProjector07:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 3);
                } else {
                    newTv(0xab);
                }
                break;
            case R.id.ivRoomTvOfProjector08:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 4);
                } else {
                    newTv(0xac);
                }
                break;
            case R.id.ivRoomTvOfProjector09:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 21);
                } else {
                    newTv(0xbd);
                }
                break;
            case R.id.ivRoomTvOfProjector11:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 5);
                } else {
                    newTv(0xad);
                }
                break;
            case R.id.ivRoomTvOfProjector12:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 6);
                } else {
                    newTv(0xae);
                }
                break;
            case R.id.ivRoomTvOfProjector14:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 7);
                } else {
                    newTv(0xaf);
                }
                break;
            case R.id.ivRoomTvOfProjector15:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 8);
                } else {
                    newTv(0xb0);
                }
                break;
            case R.id.ivRoomTvOfProjector17:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 16);
                } else {
                    newTv(0xb8);
                }
                break;
            case R.id.ivRoomTvOfProjector18:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 17);
                } else {
                    newTv(0xb9);
                }
                break;
            case R.id.ivRoomTvOfProjectorOk:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 10);
                } else {
                    newTv(0xb2);
                }
                break;
            case R.id.ivRoomTvOfProjectorOkUp:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 11);
                } else {
                    newTv(0xb3);
                }
                break;
            case R.id.ivRoomTvOfProjectorOkDown:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 14);
                } else {
                    newTv(0xb6);
                }
                break;
            case R.id.ivRoomTvOfProjectorOkLeft:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 12);
                } else {
                    newTv(0xb4);
                }
                break;
            case R.id.ivRoomTvOfProjectorOkRight:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(4, 13);
                } else {
                    newTv(0xb5);
                }
                break;
            // The stored flag alternates. When it was true, code 0xa8 goes out and it becomes
            // false; when false, 0xa9 goes out and it becomes true. Version 0 sends button 1 every
            // time. The flag starts false for each fragment, so the first tap sends 0xa9.
            case R.id.ivRoomTvOfProjectorOnOrOff:
                if (isProjectorOnOrOff) {
                    isProjectorOnOrOff = false;
                    if (tbl_versionList.get(0).getTv_version() == 0) {
                        oldTv(4, 1);
                    } else {
                        newTv(0xa8);
                    }
                } else {
                    isProjectorOnOrOff = true;
                    if (tbl_versionList.get(0).getTv_version() == 0) {
                        oldTv(4, 1);
                    } else {
                        newTv(0xa9);
                    }
                }
                break;

            // DVD buttons use panel type 1 on version 0.
            case R.id.ivRoomTvOfDvd01:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 9);
                } else {
                    newTv(0x9f);
                }
                break;
            case R.id.ivRoomTvOfDvd02:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 12);
                } else {
                    newTv(0xa4);
                }
                break;
            case R.id.ivRoomTvOfDvd03:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 8);
                } else {
                    newTv(0xa2);
                }
                break;
            case R.id.ivRoomTvOfDvd04:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 10);
                } else {
                    newTv(0xa1);
                }
                break;
            case R.id.ivRoomTvOfDvd05:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 1);
                } else {
                    newTv(0x9c);
                }
                break;
            case R.id.ivRoomTvOfDvd06:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 2);
                } else {
                    newTv(0x9d);
                }
                break;
            case R.id.ivRoomTvOfDvd07:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 3);
                } else {
                    newTv(0x9e);
                }
                break;
            case R.id.ivRoomTvOfDvd08:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 6);
                } else {
                    newTv(0xa6);
                }
                break;
            case R.id.ivRoomTvOfDvd09:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 4);
                } else {
                    newTv(0xa3);
                }
                break;
            case R.id.ivRoomTvOfDvd10:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 5);
                } else {
                    newTv(0xa0);
                }
                break;
            case R.id.ivRoomTvOfDvd11:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 19);
                } else {
                    newTv(0x9b);
                }
                break;
            case R.id.ivRoomTvOfDvdOk:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 17);
                } else {
                    newTv(0x97);
                }
                break;
            case R.id.ivRoomTvOfDvdOkUp:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 15);
                } else {
                    newTv(0x96);
                }
                break;
            case R.id.ivRoomTvOfDvdOkDown:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 16);
                } else {
                    newTv(0x98);
                }
                break;
            case R.id.ivRoomTvOfDvdOkLeft:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 13);
                } else {
                    newTv(0x95);
                }
                break;
            case R.id.ivRoomTvOfDvdOkRight:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 14);
                } else {
                    newTv(0x99);
                }
                break;
            case R.id.ivRoomTvOfDvdOnOrOff:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 18);
                } else {
                    newTv(0x9a);
                }
                break;
            case R.id.ivRoomTvOfDvdTvBack:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 7);
                } else {
                    newTv(0xa7);
                }
                break;
            case R.id.ivRoomTvOfDvdOpen:
                if (tbl_versionList.get(0).getTv_version() == 0) {
                    oldTv(1, 11);
                } else {
                    newTv(0xa5);
                }
                break;
            // AVR buttons always go through oldTv with type 5, whatever the version row says.
            // Numbers do not follow the ids: AVR22 sends 21, AVR23 22, AVR25 23, AVR26 24; the
            // direction pad uses 25 to 29 and on/off 30.
            case R.id.ivRoomTvOfAVROnOrOff:
                oldTv(5, 30);
                break;
            case R.id.ivRoomTvOfAVR01:
                oldTv(5, 1);
                break;
            case R.id.ivRoomTvOfAVR02:
                oldTv(5, 2);
                break;
            case R.id.ivRoomTvOfAVR03:
                oldTv(5, 3);
                break;
            case R.id.ivRoomTvOfAVR04:
                oldTv(5, 4);
                break;
            case R.id.ivRoomTvOfAVR05:
                oldTv(5, 5);
                break;
            case R.id.ivRoomTvOfAVR06:
                oldTv(5, 6);
                break;
            case R.id.ivRoomTvOfAVR07:
                oldTv(5, 7);
                break;
            case R.id.ivRoomTvOfAVR08:
                oldTv(5, 8);
                break;
            case R.id.ivRoomTvOfAVR09:
                oldTv(5, 9);
                break;
            case R.id.ivRoomTvOfAVR10:
                oldTv(5, 10);
                break;
            case R.id.ivRoomTvOfAVR11:
                oldTv(5, 11);
                break;
            case R.id.ivRoomTvOfAVR12:
                oldTv(5, 12);
                break;
            case R.id.ivRoomTvOfAVR13:
                oldTv(5, 13);
                break;
            case R.id.ivRoomTvOfAVR14:
                oldTv(5, 14);
                break;
            case R.id.ivRoomTvOfAVR15:
                oldTv(5, 15);
                break;
            case R.id.ivRoomTvOfAVR16:
                oldTv(5, 16);
                break;
            case R.id.ivRoomTvOfAVR17:
                oldTv(5, 17);
                break;
            case R.id.ivRoomTvOfAVR18:
                oldTv(5, 18);
                break;
            case R.id.ivRoomTvOfAVR19:
                oldTv(5, 19);
                break;
            case R.id.ivRoomTvOfAVR20:
                oldTv(5, 20);
                break;
            case R.id.ivRoomTvOfAVR22:
                oldTv(5, 21);
                break;
            case R.id.ivRoomTvOfAVR23:
                oldTv(5, 22);
                break;
            case R.id.ivRoomTvOfAVROkUp:
                oldTv(5, 27);
                break;
            case R.id.ivRoomTvOfAVROkDown:
                oldTv(5, 28);
                break;
            case R.id.ivRoomTvOfAVROkLeft:
                oldTv(5, 25);
                break;
            case R.id.ivRoomTvOfAVROkRight:
                oldTv(5, 26);
                break;
            case R.id.ivRoomTvOfAVROk:
                oldTv(5, 29);
                break;
            case R.id.ivRoomTvOfAVR25:
                oldTv(5, 23);
                break;
            case R.id.ivRoomTvOfAVR26:
                oldTv(5, 24);
                break;
            // Tapping the backdrop closes every remote panel.
            case R.id.rlRoomTvAllBg:
                setViewGone();
                break;
            // A tap that passes isFastClick(300) toggles full size. Going full size hides the side
            // views and posts RoomCameraStop from the main thread, so EventBus calls the MAIN
            // subscriber at once. If this fragment receives it, the player is freed before
            // initCamera rebuilds it and replays the cached URL. Leaving full size calls
            // initCamera with the existing player.
            case R.id.llRoomCamera:
                if (TimeUtils.getInstance(getContext()).isFastClick(300)) {
                    if (isFullScreen) {
                        isFullScreen = false;
                        rlRoomLeft.setVisibility(View.VISIBLE);
                        vRoomLeft.setVisibility(View.VISIBLE);
                        llRoomRightBottom.setVisibility(View.VISIBLE);
                        vRoomRightBottom.setVisibility(View.VISIBLE);
                    } else {
                        isFullScreen = true;
                        rlRoomLeft.setVisibility(View.GONE);
                        vRoomLeft.setVisibility(View.GONE);
                        llRoomRightBottom.setVisibility(View.GONE);
                        vRoomRightBottom.setVisibility(View.GONE);
                        //通知停止摄像头播放
                        EventBus.getDefault().post(RoomCameraStop.getInstance(true));
                    }
                    initCamera();
                }
                break;
        }
    }

    /**
     * 显示对应的遥控面板
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomTvEventData(RoomTvEvent bean) {
        // Hides every panel, then opens one over the backdrop: type 3 the TV panel, 6 DVD, 7
        // projector, 9 AVR, 45 TV box. Any other type leaves everything hidden.
        setViewGone();
        switch (bean.type) {
            case 3:
                rlRoomTvAllBg.setVisibility(View.VISIBLE);
                rlRoomTvOfTv.setVisibility(View.VISIBLE);
                //判断电视机版本
                if (tbl_versionList.get(0).getTv_version() == 0) {//老版本
                    // Version 0 hides four buttons and gives buttons 10, 12, 13 and 14 the old
                    // icons. Other versions show those four buttons and use the new icons. This
                    // reads the first version row, which must exist.
                    ivRoomTvOfTv16.setVisibility(View.GONE);
                    rlRoomTvOfTv17.setVisibility(View.GONE);
                    ivRoomTvOfTv19.setVisibility(View.GONE);
                    rlRoomTvOfTv20.setVisibility(View.GONE);
                    ivRoomTvOfTv10.setImageResource(R.drawable.icon_tv_20);
                    ivRoomTvOfTv12.setImageResource(R.drawable.icon_tv_21);
                    ivRoomTvOfTv13.setImageResource(R.drawable.icon_tv_03);
                    ivRoomTvOfTv14.setImageResource(R.drawable.icon_tv_08);
                } else {
                    ivRoomTvOfTv16.setVisibility(View.VISIBLE);
                    rlRoomTvOfTv17.setVisibility(View.VISIBLE);
                    ivRoomTvOfTv19.setVisibility(View.VISIBLE);
                    rlRoomTvOfTv20.setVisibility(View.VISIBLE);
                    ivRoomTvOfTv10.setImageResource(R.drawable.icon_tv_61);
                    ivRoomTvOfTv12.setImageResource(R.drawable.icon_tv_27);
                    ivRoomTvOfTv13.setImageResource(R.drawable.icon_tv_28);
                    ivRoomTvOfTv14.setImageResource(R.drawable.icon_tv_62);
                }
                break;
            case 6:
                rlRoomTvAllBg.setVisibility(View.VISIBLE);
                rlRoomTvOfDvd.setVisibility(View.VISIBLE);
                break;
            case 7:
                rlRoomTvAllBg.setVisibility(View.VISIBLE);
                rlRoomTvOfProjector.setVisibility(View.VISIBLE);
                break;
            case 9:
                rlRoomTvAllBg.setVisibility(View.VISIBLE);
                rlRoomTvOfAVR.setVisibility(View.VISIBLE);
                break;
            case 45:
                rlRoomTvAllBg.setVisibility(View.VISIBLE);
                rlRoomTvOfTvBox.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setViewGone() {
        // Hides the backdrop and all five panels together.
        rlRoomTvAllBg.setVisibility(View.GONE);
        rlRoomTvOfTv.setVisibility(View.GONE);
        rlRoomTvOfDvd.setVisibility(View.GONE);
        rlRoomTvOfTvBox.setVisibility(View.GONE);
        rlRoomTvOfProjector.setVisibility(View.GONE);
        rlRoomTvOfAVR.setVisibility(View.GONE);
    }

    /**
     * 老版本电视机
     *
     * @param type
     * @param cmd
     */
    private void oldTv(int type, int cmd) {
        // Looks up the stored code for this room, panel type and button. The last two arguments
        // are 1 and cmd - 1, so button 10 is looked up as 9. A status of 255 sends 0xff as the
        // second byte, otherwise 0, and the first byte is the stored channel. With no stored row
        // only a toast appears.
        tbl_Tv tbl_tv = tbl_TvSelectDao.queryAllByTheRoomIdAndTheType(positionRoomID, type, 1, cmd - 1);
        if (tbl_tv != null) {
            byte[] data;
            if (tbl_tv.getStatus() == 255) {
                data = new byte[]{(byte) tbl_tv.getChannel(), (byte) 0xff, (byte) 0x00, (byte) 0x00, (byte) 0x00};
            } else {
                data = new byte[]{(byte) tbl_tv.getChannel(), (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
            }
            UdpClient.getInstance().sendDataToTv((byte) tbl_tv.getSubnetID(), (byte) tbl_tv.getDeviceID(), data);
        } else {
            ToastUtils.show("Please set up button status");
        }
    }

    /**
     * 新版本电视机
     *
     * @param cmd
     */
    private void newTv(int cmd) {
        // Sends a fixed code to the room's first remote-control row. The payload is the code, 1
        // and three zero bytes, and the room must have at least one such row.
        List<tbl_RemoteControl> tbl_remoteControls = tbl_RemoteControlSelectDao.queryAllByTheRoomId(positionRoomID);
        byte[] data = new byte[]{(byte) cmd, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        UdpClient.getInstance().sendDataToTv((byte) tbl_remoteControls.get(0).getSubnetID(), (byte) tbl_remoteControls.get(0).getDeviceID(), data);
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

}
