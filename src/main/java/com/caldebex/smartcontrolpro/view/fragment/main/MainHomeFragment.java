/*
 * Drives the home screen: light tiles for the current room, weather for the stored location,
 * server or local messages, an energy-meter summary, up to four live camera tiles and a strip of
 * seven child-fragment tabs. initViews reads the room id and starts the network login or check. It
 * then loads light states from one of three sources and, one second later, posts 888 to mHandler
 * so the cameras are built on the main thread. EventBus events and the activity's home click go
 * through refreshHomeData to redraw the panels. Camera streams are resolved on a worker thread and
 * handed back to mHandler. lightState, setLightState and subnetIDAndDeviceIDEntities are shared by
 * the light-query thread and the main-thread event handlers and are guarded by locking on
 * lightState.
 */
package com.caldebex.smartcontrolpro.view.fragment.main;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.api.RetrofitTool;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LocationSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.entity.EnergyMeterActivityEntity;
import com.caldebex.smartcontrolpro.model.entity.HomeMessages;
import com.caldebex.smartcontrolpro.model.entity.HomeMessagesEntity;
import com.caldebex.smartcontrolpro.model.entity.HomeWeatherEntity;
import com.caldebex.smartcontrolpro.model.entity.HomeWeatherOtherDayEntity;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageEntity;
import com.caldebex.smartcontrolpro.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrolpro.model.entity.SubnetIDAndDeviceIDEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.LightDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.HomeCamera;
import com.caldebex.smartcontrolpro.model.event.HomeEnergyMeterControl;
import com.caldebex.smartcontrolpro.model.event.HomeGetWeather;
import com.caldebex.smartcontrolpro.model.event.HomeIsVisible;
import com.caldebex.smartcontrolpro.model.event.HomeLightStatus;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.presenter.HomeFragmentPresenter;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.util.NetWorkUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeThreeUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.activity.home.CameraActivity;
import com.caldebex.smartcontrolpro.view.activity.home.EnergyMeterActivity;
import com.caldebex.smartcontrolpro.view.activity.home.LocalMessageActivity;
import com.caldebex.smartcontrolpro.view.activity.home.MessageActivity;
import com.caldebex.smartcontrolpro.view.activity.home.NetworkConnectActivity;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.caldebex.smartcontrolpro.view.adapter.HomeLightControlAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.fragment.home.FunctionFragment;
import com.caldebex.smartcontrolpro.view.fragment.home.HealthSensorFragment;
import com.caldebex.smartcontrolpro.view.fragment.home.MoodsFragment;
import com.caldebex.smartcontrolpro.view.fragment.home.SecurityFragment;
import com.caldebex.smartcontrolpro.view.fragment.home.SmartLockFragment;
import com.caldebex.smartcontrolpro.view.fragment.home.WaterMeterFragment;
import com.caldebex.smartcontrolpro.view.fragment.home.WeatherStationFragment;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.LogClientUtils;
import com.wp.android_onvif.util.OnvifSdk;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.InetAddress;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements MainActivity.OnClickFragmentHome so the host activity can ask for a full refresh
 * through onClickHome.
 */
public class MainHomeFragment extends BaseFragment implements MainActivity.OnClickFragmentHome {

    @Inject
    HomeFragmentPresenter homeFragmentPresenter;

    /*摄像头*/
    @BindView(R.id.ivHomeCameraDefault)
    ImageView ivHomeCameraDefault;
    /*摄像头数据*/
    @BindView(R.id.llHomeCamera)
    LinearLayout llHomeCamera;
    /**
     * The top row holds tiles one and two and the bottom row holds tiles three and four;
     * initHomeCame shows these rows only when there are two to four cameras.
     */
    @BindView(R.id.llHomeCameraManyTopData)
    LinearLayout llHomeCameraManyTopData;
    @BindView(R.id.llHomeCameraManyBottomData)
    LinearLayout llHomeCameraManyBottomData;
    /**
     * Container for the single-camera layout, which initHomeCame shows only when exactly one
     * camera is configured.
     */
    @BindView(R.id.llHomeCameraJustOneData)
    LinearLayout llHomeCameraJustOneData;
    @BindView(R.id.llHomeCameraFourData)
    LinearLayout llHomeCameraFourData;
    /**
     * Clickable containers: their size sets the VLC window size in mHandler, and a click opens the
     * matching stream full screen through onClick.
     */
    @BindView(R.id.rlHomeCameraJustOneData)
    RelativeLayout rlHomeCameraJustOneData;
    @BindView(R.id.rlHomeCameraOneData)
    RelativeLayout rlHomeCameraOneData;
    @BindView(R.id.rlHomeCameraTwoData)
    RelativeLayout rlHomeCameraTwoData;
    @BindView(R.id.rlHomeCameraThreeData)
    RelativeLayout rlHomeCameraThreeData;
    @BindView(R.id.rlHomeCameraFourData)
    RelativeLayout rlHomeCameraFourData;
    /**
     * Video surfaces attached to players 1 to 4 in mHandler cases 0 to 3; the JustOne surface
     * belongs to the One player and case 999.
     */
    @BindView(R.id.vlcHomeCameraOneData)
    SurfaceView vlcHomeCameraOneData;
    @BindView(R.id.vlcHomeCameraTwoData)
    SurfaceView vlcHomeCameraTwoData;
    @BindView(R.id.vlcHomeCameraThreeData)
    SurfaceView vlcHomeCameraThreeData;
    @BindView(R.id.vlcHomeCameraFourData)
    SurfaceView vlcHomeCameraFourData;
    @BindView(R.id.vlcHomeCameraJustOneData)
    SurfaceView vlcHomeCameraJustOneData;
    /**
     * Titles are filled from each camera's comment, by setTitle for the grid and directly for the
     * single layout; mHandler also paints them black when playback starts.
     */
    @BindView(R.id.tvHomeCameraJustOneDataTitle)
    TextView tvHomeCameraJustOneDataTitle;
    @BindView(R.id.tvHomeCameraOneDataTitle)
    TextView tvHomeCameraOneDataTitle;
    @BindView(R.id.tvHomeCameraTwoDataTitle)
    TextView tvHomeCameraTwoDataTitle;
    @BindView(R.id.tvHomeCameraThreeDataTitle)
    TextView tvHomeCameraThreeDataTitle;
    @BindView(R.id.tvHomeCameraFourDataTitle)
    TextView tvHomeCameraFourDataTitle;

    /*功能布局*/
    @BindView(R.id.llHomeSecurityTab)
    LinearLayout llHomeSecurityTab;
    @BindView(R.id.llHomeMoodsTab)
    LinearLayout llHomeMoodsTab;
    @BindView(R.id.llHomeWeatherStationTab)
    LinearLayout llHomeWeatherStationTab;
    @BindView(R.id.llHomeFunctionTab)
    LinearLayout llHomeFunctionTab;
    @BindView(R.id.llHomeHealthSensorTab)
    LinearLayout llHomeHealthSensorTab;
    @BindView(R.id.llHomeSmartLockTab)
    LinearLayout llHomeSmartLockTab;
    @BindView(R.id.llHomeWaterMeterTab)
    LinearLayout llHomeWaterMeterTab;

    /*灯*/
    @BindView(R.id.rlvHomeLightControl)
    RecyclerView rlvHomeLightControl;
    /**
     * Created once by setAdapter and kept across calls; refreshHomeData refills it from the
     * database, and the light-state methods only call notifyDataSetChanged after they write
     * brightness rows.
     */
    private HomeLightControlAdapter homeLightControlAdapter;

    /*天气*/
    @BindView(R.id.tvWeatherCity)
    TextView tvWeatherCity;
    @BindView(R.id.ivWeatherToday)
    ImageView ivWeatherToday;
    @BindView(R.id.ivWeatherTomorrow)
    ImageView ivWeatherTomorrow;
    @BindView(R.id.tvTemperatureToday)
    TextView tvTemperatureToday;
    @BindView(R.id.tvTemperatureTomorrow)
    TextView tvTemperatureTomorrow;
    @BindView(R.id.tvPercentageToday)
    TextView tvPercentageToday;
    @BindView(R.id.tvPercentageTomorrow)
    TextView tvPercentageTomorrow;
    @BindView(R.id.tvWindSpeedToday)
    TextView tvWindSpeedToday;
    @BindView(R.id.tvWindSpeedTomorrow)
    TextView tvWindSpeedTomorrow;
    @BindView(R.id.rlWeather)
    RelativeLayout rlWeather;
    @BindView(R.id.weather_refresh)
    ImageView weatherRefresh;

    /*消息*/
    @BindView(R.id.tvMessagesHome)
    TextView tvMessagesHome;
    @BindView(R.id.tvHomeMessagesContent)
    TextView tvHomeMessagesContent;
    @BindView(R.id.tvMessagesNoReadNum)
    TextView tvMessagesNoReadNum;
    @BindView(R.id.tvHomeMessagesNum)
    TextView tvHomeMessagesNum;
    /**
     * Zero-based index of the server message shown in the panel, displayed as position+1 over the
     * list size; only the prev and next buttons move it.
     */
    private int messagesPosition = 0;
    /**
     * Same role as messagesPosition for local messages, so switching modes keeps each mode's
     * place.
     */
    private int localMessagesPosition=0;

    /*电表*/
    @BindView(R.id.tvHomePowerMeterV)
    TextView tvHomePowerMeterV;
    @BindView(R.id.tvHomePowerMeterKw)
    TextView tvHomePowerMeterKw;
    @BindView(R.id.tvHomePowerMeterUSD)
    TextView tvHomePowerMeterUSD;
    @BindView(R.id.pbHomePowerMonth01)
    ProgressBar pbHomePowerMonth01;
    @BindView(R.id.pbHomePowerMonth02)
    ProgressBar pbHomePowerMonth02;
    @BindView(R.id.pbHomePowerMonth03)
    ProgressBar pbHomePowerMonth03;
    @BindView(R.id.tvHomePowerMonth01)
    TextView tvHomePowerMonth01;
    @BindView(R.id.tvHomePowerMonth02)
    TextView tvHomePowerMonth02;
    @BindView(R.id.tvHomePowerMonth03)
    TextView tvHomePowerMonth03;

    /*VLC*/
    private LibVLC mLibVLCOne = null;
    /**
     * Each tile owns its own LibVLC and player pair: One for the single layout, 1 to 4 for the
     * grid. All five pairs are created in initHomeCame and released and nulled by cameraRelease or
     * stopCamera; the nulling is what lets mHandler drop a play message that arrives after
     * release.
     */
    private MediaPlayer mMediaPlayerOne = null;
    private LibVLC mLibVLC1 = null;
    private MediaPlayer mMediaPlayer1 = null;
    private LibVLC mLibVLC2 = null;
    private MediaPlayer mMediaPlayer2 = null;
    private LibVLC mLibVLC3 = null;
    private MediaPlayer mMediaPlayer3 = null;
    private LibVLC mLibVLC4 = null;
    private MediaPlayer mMediaPlayer4 = null;
    /**
     * Full RTSP URLs with credentials, filled once a camera's stream resolves. They stay empty
     * until then, so a tile click shows "Get Play address error", and initHomeCame empties them on
     * every rebuild.
     */
    private String cameraUrl = "";
    private String cameraUrl1 = "";
    private String cameraUrl2 = "";
    private String cameraUrl3 = "";
    private String cameraUrl4 = "";

    /**
     * Counts the databases whose message request has finished, including those skipped for lacking
     * a server IP; finishRequest acts only when it equals databaseList's size. With three
     * databases, one holding IP "0", the count starts at 1 and reaches 3 after both replies.
     */
    private int requestNum=0;
    /**
     * Running unread total: initMessages seeds it from the stored Home_messages value, and each
     * server reply adds the number of new messages it carries.
     */
    private int noRead=0;
    /**
     * Database entries read from XML by initMessages; finishRequest uses its size as the number of
     * replies to wait for.
     */
    private List<DatabaseEntity> databaseList = new ArrayList<>();
    /**
     * In-memory copy of the message XML, kept newest first; server replies prepend new entries and
     * the whole list is written back to XML.
     */
    private List<MessageXmlEntity> messageXmlEntityList = new ArrayList<>();

    /**
     * Created with the constructing thread's looper, so messages from camera worker threads run
     * here. what 0 to 3 plays a grid tile, 999 plays the single tile and 888 rebuilds all cameras;
     * obj carries the RTSP URL for the play cases.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For what 888 obj is null; the cast of null succeeds and getUrl is simply not used on
            // that path.
            String getUrl = (String) msg.obj;
            switch (msg.what) {
                case 0:
                    // The tile turns black before the null checks, so it changes colour even when
                    // its player was released in the meantime.
                    rlHomeCameraOneData.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    tvHomeCameraOneDataTitle.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    // A player or LibVLC is null when cameraRelease or stopCamera ran between the
                    // URL request and this message, for example after the fragment was hidden;
                    // returning drops the late message.
                    if (mMediaPlayer1 == null) {
                        return;
                    }
                    if (mLibVLC1 == null) {
                        return;
                    }
                    final IVLCVout vlcOut1 = mMediaPlayer1.getVLCVout();
                    vlcOut1.setVideoView(vlcHomeCameraOneData);
                    vlcOut1.attachViews();
                    // Sizes the video output to the container's current width and height, so the
                    // stream fills its tile.
                    vlcOut1.setWindowSize(rlHomeCameraOneData.getWidth(), rlHomeCameraOneData.getHeight());
                    mMediaPlayer1.setAspectRatio("16:9");
                    mMediaPlayer1.setScale(0);
                    // setMedia takes its own reference to the media, so the local Media is
                    // released right after it is set and before play.
                    final Media media1 = new Media(mLibVLC1, Uri.parse(getUrl));
                    mMediaPlayer1.setMedia(media1);
                    media1.release();
                    mMediaPlayer1.play();
                    break;
                // Tile two: the same steps as tile one, using player 2, its LibVLC and its
                // surface.
                case 1:
                    rlHomeCameraTwoData.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    tvHomeCameraTwoDataTitle.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    if (mMediaPlayer2 == null) {
                        return;
                    }
                    if (mLibVLC2 == null) {
                        return;
                    }
                    final IVLCVout vlcOut2 = mMediaPlayer2.getVLCVout();
                    vlcOut2.setVideoView(vlcHomeCameraTwoData);
                    vlcOut2.attachViews();
                    vlcOut2.setWindowSize(rlHomeCameraTwoData.getWidth(), rlHomeCameraTwoData.getHeight());
                    mMediaPlayer2.setAspectRatio("16:9");
                    mMediaPlayer2.setScale(0);
                    final Media media2 = new Media(mLibVLC2, Uri.parse(getUrl));
                    mMediaPlayer2.setMedia(media2);
                    media2.release();
                    mMediaPlayer2.play();
                    break;
                case 2:
                    rlHomeCameraThreeData.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    tvHomeCameraThreeDataTitle.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    if (mMediaPlayer3 == null) {
                        return;
                    }
                    if (mLibVLC3 == null) {
                        return;
                    }
                    final IVLCVout vlcOut3 = mMediaPlayer3.getVLCVout();
                    vlcOut3.setVideoView(vlcHomeCameraThreeData);
                    vlcOut3.attachViews();
                    vlcOut3.setWindowSize(rlHomeCameraThreeData.getWidth(), rlHomeCameraThreeData.getHeight());
                    mMediaPlayer3.setAspectRatio("16:9");
                    mMediaPlayer3.setScale(0);
                    final Media media3 = new Media(mLibVLC3, Uri.parse(getUrl));
                    mMediaPlayer3.setMedia(media3);
                    media3.release();
                    mMediaPlayer3.play();
                    break;
                case 3:
                    rlHomeCameraFourData.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    tvHomeCameraFourDataTitle.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    if (mMediaPlayer4 == null) {
                        return;
                    }
                    if (mLibVLC4 == null) {
                        return;
                    }
                    final IVLCVout vlcOut4 = mMediaPlayer4.getVLCVout();
                    vlcOut4.setVideoView(vlcHomeCameraFourData);
                    vlcOut4.attachViews();
                    vlcOut4.setWindowSize(rlHomeCameraFourData.getWidth(), rlHomeCameraFourData.getHeight());
                    mMediaPlayer4.setAspectRatio("16:9");
                    mMediaPlayer4.setScale(0);
                    final Media media4 = new Media(mLibVLC4, Uri.parse(getUrl));
                    mMediaPlayer4.setMedia(media4);
                    media4.release();
                    mMediaPlayer4.play();
                    break;
                // Single-camera layout: the same steps as the grid tiles, using the One player and
                // the JustOne surface and container.
                case 999:
                    rlHomeCameraJustOneData.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    tvHomeCameraJustOneDataTitle.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
                    if (mMediaPlayerOne == null) {
                        return;
                    }
                    if (mLibVLCOne == null) {
                        return;
                    }
                    final IVLCVout vlcOutOne = mMediaPlayerOne.getVLCVout();
                    vlcOutOne.setVideoView(vlcHomeCameraJustOneData);
                    vlcOutOne.attachViews();
                    vlcOutOne.setWindowSize(rlHomeCameraJustOneData.getWidth(), rlHomeCameraJustOneData.getHeight());
                    mMediaPlayerOne.setAspectRatio("16:9");
                    mMediaPlayerOne.setScale(0);
                    final Media mediaOne = new Media(mLibVLCOne, Uri.parse(getUrl));
                    mMediaPlayerOne.setMedia(mediaOne);
                    mediaOne.release();
                    mMediaPlayerOne.play();
                    break;
                // Posted one second after initViews, so the camera setup runs on the main thread
                // after the rest of the setup has finished.
                case 888:
                    initHomeCame();
                    break;
            }
        }
    };

    /**
     * Index 0 is the first month; setPowerMeterData picks labels with modular arithmetic so the
     * index wraps around the year.
     */
    private String[] monthStr = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    // 当前选中房间的id
    private int roomID;

    @Override
    protected void initViews() {
        try {
            // These lists must exist before initLightData, because checkHomeLightState clears them
            // under a lock on lightState and the command events add to them.
            lightState = new ArrayList<byte[]>();
            setLightState = new HashSet<>();
            subnetIDAndDeviceIDEntities = new ArrayList<>();
            // If current_room_id is missing, unboxing the null value throws, and the outer catch
            // skips every later setup step.
            roomID = (int) Hawk.get("current_room_id");
            initNetworkData();
            initLightData();
            initMessages();
            setAdapter();
            setSelect(0);
            initNetWork();
            // The background thread only waits and posts 888; all camera work itself happens on
            // the main thread in mHandler.
            new Thread(() -> {
                try {
                    Thread.sleep(1000);
                    Message message = new Message();
                    message.what = 888;
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setAdapter() {
        // The adapter is built once from the current room's lights; later calls only reattach it,
        // and refreshHomeData replaces its data.
        if (homeLightControlAdapter == null) {
            homeLightControlAdapter = new HomeLightControlAdapter(tbl_LightSelectDao.queryAllByTheRoomId(roomID), getContext());
            rlvHomeLightControl.setAdapter(homeLightControlAdapter);
            // A tile tap passes its adapter position to the UDP client, and only when TimeUtils'
            // fast-click guard lets it through, so rapid repeat taps send nothing.
            homeLightControlAdapter.setOnHomeLightControlLister(position -> {
                if (TimeUtils.getInstance(getContext()).isFastClick()) {
                    UdpClient.getInstance().controlRoomLightOnOff(position, 0, false);
                }
            });
            // Two-column grid; the override keeps vertical scrolling enabled.
            rlvHomeLightControl.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
        } else {
            rlvHomeLightControl.setAdapter(homeLightControlAdapter);
        }
    }

    private void initLightData() {
        // Exactly one source is used: cached 485 serial data when available, otherwise cached B7
        // data for the current database, otherwise per-device UDP queries.
        if (SerialportUtils.getInstance().is485GetTheData()) {
            get485Data();
        } else {
            if (B6b7Utils.getInstance().isCanGetB7Data()) {
                //如果能够获取到
                String Key = "B7_DATA_LIGHT_" + Hawk.get("current_db_name");
                // The B7 cache is kept per database name; without the key nothing is updated and
                // no query is sent.
                if (Hawk.contains(Key)) {
                    upDateLight(Key);
                }
            } else {
                checkHomeLightState();
            }
        }
    }

    private void get485Data() {
        // Returns without touching the adapter when the serial cache is absent.
        if (!Hawk.contains("SER485_DATA_LIGHT")) {
            return;
        }
        List<LightDevices485Entity> lightDeviceList = (List<LightDevices485Entity>) Hawk.get("SER485_DATA_LIGHT");
        // Queries the lights stored under room id 0, and compares each one with every cached
        // serial device.
        List<tbl_Light> lightList = tbl_LightSelectDao.queryAllByTheRoomId(0);
        for (int i = 0; i < lightList.size(); i++) {
            // Lights of type 2 are skipped; every other light is matched on subnet, device and
            // channel.
            if (lightList.get(i).getLightType() != 2) {
                // The ids are stored as text; a non-numeric value throws NumberFormatException out
                // of this method.
                int SubnetIDData = Integer.parseInt(lightList.get(i).getSubnetID());
                int DeviceIDData = Integer.parseInt(lightList.get(i).getDeviceID());
                int ChannelData = Integer.parseInt(lightList.get(i).getChannel());
                for (int k = 0; k < lightDeviceList.size(); k++) {
                    if (lightDeviceList.get(k).getSubnetID() == SubnetIDData && lightDeviceList.get(k).getDeviceID() == DeviceIDData && lightDeviceList.get(k).getChannel() == ChannelData) {
                        tbl_Light ltl = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                        // Level 0 sets brightness 0 and levels 1 to 100 are copied; any other
                        // level leaves brightness as it was, but the row is still written back.
                        if (lightDeviceList.get(k).getLevel() == 0) {
                            Logger.d("logger======get485Data==ChannelPosition()==更新了0==");
                            ltl.setBrightness(0);
                        } else if (lightDeviceList.get(k).getLevel() > 0 && lightDeviceList.get(k).getLevel() <= 100) {
                            Logger.d("logger======get485Data==ChannelPosition()==更新了亮度==" + lightDeviceList.get(k).getLevel());
                            ltl.setBrightness(lightDeviceList.get(k).getLevel());
                        }
                        tbl_LightSelectDao.updateOneData(ltl);
                    }
                }
            }
        }
        // One notify after all rows are written lets the tiles reread brightness from the
        // database.
        if (homeLightControlAdapter != null) {
            homeLightControlAdapter.notifyDataSetChanged();
        }
    }

    private void upDateLight(String Key) {
        // Reads the cached B7 device list; callers check the key with Hawk.contains first.
        List<LightDevicesEntity> lightDeviceList = (List<LightDevicesEntity>) Hawk.get(Key);
        List<tbl_Light> lightList = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < lightList.size(); i++) {
            // Only type-0 lights of the current room take part, unlike the serial path, which
            // skips only type 2.
            if (lightList.get(i).getLightType() == 0) {
                int SubnetIDData = Integer.parseInt(lightList.get(i).getSubnetID());
                int DeviceIDData = Integer.parseInt(lightList.get(i).getDeviceID());
                int ChannelData = Integer.parseInt(lightList.get(i).getChannel());
                for (int k = 0; k < lightDeviceList.size(); k++) {
                    if (lightDeviceList.get(k).getSubnetID() == SubnetIDData && lightDeviceList.get(k).getDeviceID() == DeviceIDData && lightDeviceList.get(k).getChannel() == ChannelData) {
                        // Only devices whose isLine is 1 update the row; other matches are
                        // ignored.
                        if (lightDeviceList.get(k).getIsLine() == 1) {
                            tbl_Light ltl = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                            if (lightDeviceList.get(k).getLevel() == 0) {
                                Logger.d("logger======lightChange==ChannelPosition()==更新了0==");
                                ltl.setBrightness(0);
                            } else if (lightDeviceList.get(k).getLevel() > 0 && lightDeviceList.get(k).getLevel() <= 100) {
                                Logger.d("logger======lightChange==ChannelPosition()==更新了亮度==" + lightDeviceList.get(k).getLevel());
                                ltl.setBrightness(lightDeviceList.get(k).getLevel());
                            }
                            tbl_LightSelectDao.updateOneData(ltl);
                        }
                    }
                }
            }
        }
        if (homeLightControlAdapter != null) {
            homeLightControlAdapter.notifyDataSetChanged();
        }
    }

    private void initNetworkData() {
        // Without a stored network setting nothing is started; unknown setting values also fall
        // through with no action.
        if (Hawk.contains("current_network_setting")) {
            String current_network_setting = (String) Hawk.get("current_network_setting");
            // Settings 0 and 3 run the IP/port check only when system_network is "2". Settings 1
            // and 2 log in to the server or the domain unless system_network is "0". Each step is
            // skipped when its CurrentUdpState flag shows it has already happened, so repeated
            // calls do not repeat it.
            switch (current_network_setting) {
                case "0":
                case "3":
                    if (Hawk.contains("system_network")) {
                        if (((String) Hawk.get("system_network")).equals("2")) {
                            if (!CurrentUdpState.isF004) {
                                UdpClient.getInstance().checkIPPort();
                            }
                        }
                    }
                    break;
                case "1":
                    if (Hawk.contains("system_network")) {
                        if (!((String) Hawk.get("system_network")).equals("0")) {
                            if (!CurrentUdpState.isLoginServer) {
                                UdpClient.getInstance().loginServer();
                            }
                        }
                    }
                    break;
                case "2":
                    if (Hawk.contains("system_network")) {
                        if (!((String) Hawk.get("system_network")).equals("0")) {
                            if (!CurrentUdpState.isLoginDomain) {
                                UdpClient.getInstance().loginDomain();
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initPresenter() {
        // The first load forces the weather request past the expiry check and asks the UDP client
        // for message data.
        getWeather(true);
        setMessage();
    }

    private void getWeather(boolean isForceRequest) {
        // The current database name keys the per-database weather settings and the last-requested
        // city.
        String name = (String) Hawk.get("current_db_name");
        String city;
        Float lat, lon;
        //刷新定位
        if (tbl_LocationSelectDao.queryAll() != null && tbl_LocationSelectDao.queryAll().size() > 0) {
            // The first stored location row wins; its city, latitude and longitude drive both
            // requests.
            List<tbl_Location> list = tbl_LocationSelectDao.queryAll();
            city = list.get(0).getCity();
            lat = list.get(0).getLatitude();
            lon = list.get(0).getLongitude();
        } else {
            //获取系统默认定位
            Float latDefault = (float) 34.516666;
            // Built-in coordinates are used only when neither the location table nor the four
            // per-database weather keys supply a place.
            Float lonDefault = (float) 69.183334;
            String countryDefault = "Afghanistan";
            String cityDefault = "Kabul";
            // All four keys must exist before any is used; latitude and longitude are taken only
            // when both strings are non-empty, and text that is not a number throws
            // NumberFormatException from Float.valueOf.
            if (Hawk.contains("weatherCountry_" + name) && Hawk.contains("weatherCity_" + name) && Hawk.contains("weatherLatitude_" + name) && Hawk.contains("weatherLongitude_" + name)) {
                countryDefault = (String) Hawk.get("weatherCountry_" + name);
                cityDefault = (String) Hawk.get("weatherCity_" + name);
                String lat1 = (String) Hawk.get("weatherLatitude_" + name);
                String lon2 = (String) Hawk.get("weatherLongitude_" + name);
                if (!StringUtils.isEmpty(lat1) && !StringUtils.isEmpty(lon2)) {
                    latDefault = Float.valueOf(lat1);
                    lonDefault = Float.valueOf(lon2);
                }
            }

            // Empties the table and inserts a single row, so the next call takes the first branch
            // with this same location.
            if (tbl_LocationSelectDao.queryAll() != null) {
                tbl_LocationSelectDao.deleteAll();
            }
            Logger.d("logger===location======" + countryDefault);
            Logger.d("logger===location======" + cityDefault);
            Logger.d("logger===location======" + latDefault);
            Logger.d("logger===location======" + lonDefault);
            tbl_LocationSelectDao.insertOneData(new tbl_Location(countryDefault, latDefault, cityDefault, lonDefault));
            city = cityDefault;
            lat = latDefault;
            lon = lonDefault;
        }
        rlWeather.setVisibility(View.VISIBLE);
        tvWeatherCity.setText(city);
        // Throttling applies only when the city matches the one last requested for this database;
        // a new or first city always requests and does not touch WEATHER_TIME.
        if (Hawk.contains("weatherCity_Change_" + name)) {
            String oldCity = (String) Hawk.get("weatherCity_Change_" + name);
            if (oldCity.equals(city)) {
                // An unforced call with an unchanged city returns early when WEATHER_TIME is not
                // yet due, so no spinner and no request. A forced call skips this check but still
                // writes a new WEATHER_TIME.
                if (!isForceRequest) {
                    if (Hawk.contains("WEATHER_TIME")) {
                        boolean aDue = TimeUtils.getInstance(getContext()).isDue((String) Hawk.get("WEATHER_TIME"));
                        Logger.d("logger===WEATHER_TIME===是否到期===" + aDue);
                        if (!aDue) {
                            return;
                        }
                    }
                }
                Hawk.put("WEATHER_TIME", TimeUtils.getInstance(getContext()).newStringWithDateInfo(7200, "true"));
                Logger.d("logger===WEATHER_TIME===请求成功===");
            }
        }
        // Remembers the city so the next call can tell whether it changed.
        Hawk.put("weatherCity_Change_" + name, city);
        ivRotate();
        // Current conditions for the location. RxLife.toMain delivers the result on the main
        // thread and ties the subscription to this fragment's lifecycle, so both callbacks can
        // touch views.
        RxHttp.get("https://api.openweathermap.org/data/2.5/weather?lat=" + lat + "&lon=" + lon + "&units=metric&lang=en&appid=YOUR_OPENWEATHERMAP_APP_ID")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getPlayerStatus===请求成功===今日===" + s);
                    HomeWeatherEntity weatherEntity = JSONObject.parseObject(s, HomeWeatherEntity.class);
                    // The current-weather reply carries cod as a number, while the forecast reply
                    // below carries it as the string "200".
                    if (weatherEntity.getCod() == 200) {
                        //获取数字格式转换器实例
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        //最多保留两位小数
                        nf.setMaximumFractionDigits(2);
                        //温度
                        int temp = (int) Math.round(weatherEntity.getMain().getTemp()); // (int) (t + 0.5) gave -2 for -2.7
                        // Whole degrees from Math.round, which rounds halves upward: 21.5 gives 22
                        // and -2.5 gives -2.
                        tvTemperatureToday.setText(temp + "°C");
                        //湿度
                        int humidity = weatherEntity.getMain().getHumidity();
                        tvPercentageToday.setText(humidity + "%");
                        //自定义输出的时候取两位小数点
                        double speed = weatherEntity.getWind().getSpeed();
                        // String.format uses the default locale, so 3.456 shows as "3.46m/s", or
                        // with a comma in comma-decimal locales.
                        tvWindSpeedToday.setText(String.format("%.2f", speed) + "m/s");
                        //日月标识
                        String weatherType = weatherEntity.getWeather().get(0).getIcon();
                        // Only the first weather entry's icon code picks the image.
                        setWeatherType(weatherType, ivWeatherToday);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    // Any request or parse failure shows the limit toast and blanks today's
                    // fields; the icon keeps its previous image.
                    Logger.d("logger===getPlayerStatus===请求失败===今日===" + throwable.getMessage());
                    showToast("Obtaining weather data has reached the upper limit");
                    tvTemperatureToday.setText("");
                    tvPercentageToday.setText("");
                    tvWindSpeedToday.setText("");
                });
        // Forecast for the same coordinates, run in parallel with the current-weather request and
        // filling the tomorrow column.
        RxHttp.get("https://api.openweathermap.org/data/2.5/forecast?lat=" + lat + "&lon=" + lon + "&units=metric&lang=en&appid=YOUR_OPENWEATHERMAP_APP_ID")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getPlayerStatus===请求成功===今日===" + s);
                    HomeWeatherOtherDayEntity weatherOtherDayEntity = JSONObject.parseObject(s, HomeWeatherOtherDayEntity.class);
                    // A reply with any list length other than 40 counts as failure and shows the
                    // toast; the fixed indexes below depend on that length.
                    if (weatherOtherDayEntity.getCod().equals("200") && weatherOtherDayEntity.getList().size() == 40) {
                        //获取数字格式转换器实例
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        //最多保留两位小数
                        nf.setMaximumFractionDigits(2);
                        List<HomeWeatherOtherDayEntity.ListDTO> weatherList = new ArrayList<>();
                        weatherList.add(weatherOtherDayEntity.getList().get(11));
                        weatherList.add(weatherOtherDayEntity.getList().get(19));
                        weatherList.add(weatherOtherDayEntity.getList().get(27));
                        weatherList.add(weatherOtherDayEntity.getList().get(35));
                        //温度
                        int temp = (int) Math.round(weatherList.get(0).getMain().getTemp());
                        // The tomorrow column is drawn from the entry at index 11 only.
                        tvTemperatureTomorrow.setText(temp + "°C");
                        //湿度
                        int humidity = weatherList.get(0).getMain().getHumidity();
                        tvPercentageTomorrow.setText(humidity + "%");
                        //自定义输出的时候只取两位小数点
                        double speed = weatherList.get(0).getWind().getSpeed();
                        tvWindSpeedTomorrow.setText(String.format("%.2f", speed) + "m/s");
                        //日月标识
                        String weatherType = weatherList.get(0).getWeather().get(0).getIcon();
                        setWeatherType(weatherType, ivWeatherTomorrow);
                    } else {
                        // A cod other than "200" or a wrong list length leaves the tomorrow fields
                        // as they were.
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===getPlayerStatus===请求失败===今日===" + throwable.getMessage());
                    showToast("Obtaining weather data has reached the upper limit");
                    tvTemperatureTomorrow.setText("");
                    tvPercentageTomorrow.setText("");
                    tvWindSpeedTomorrow.setText("");
                });
    }

    /**
     * 设置天气状态图片显示
     *
     * @param weatherType
     */
    private void setWeatherType(String weatherType, ImageView imgView) {
        // Day ("d") and night ("n") variants of a code share one image; for example "10n" shows
        // the rain image. Unknown codes leave the previous image in place.
        switch (weatherType) {
            case "01d":
            case "01n":
                //晴
                imgView.setImageResource(R.drawable.icon_weather_qing);
                break;
            case "02d":
            case "02n":
                //多云转晴
                imgView.setImageResource(R.drawable.icon_weather_duoyunzhuanqing);
                break;
            case "03d":
            case "03n":
            case "04d":
            case "04n":
                //多云
                imgView.setImageResource(R.drawable.icon_weather_duoyun);
                break;
            case "09d":
            case "09n":
            case "10d":
            case "10n":
                //下雨
                imgView.setImageResource(R.drawable.icon_weather_xiayu);
                break;
            case "11d":
            case "11n":
                //雷阵雨
                imgView.setImageResource(R.drawable.icon_weather_leidianyu);
                break;
            case "13d":
            case "13n":
                //下雪
                imgView.setImageResource(R.drawable.icon_weather_xiaxue);
                break;
            case "50d":
            case "50n":
                //雾
                imgView.setImageResource(R.drawable.icon_weather_wu);
                break;
            default:
                break;
        }
    }

    private void setMessage() {
        // Asks the UDP client to send its A9 message request using this fragment's context.
        UdpClient.getInstance().sendMessageDataA9(getContext());
    }


    /**
     * Draws the message panel for the current mode. In server mode, the unread badge comes from
     * the Home_messages key and the text from the message XML at messagesPosition. In local
     * mode, unread means entries not yet cleared, counted again on every call. An empty list shows
     * 0/0 and blank text.
     */
    private void setMessagesData() {
        // isServerOrLocal is 0 for server mode and anything else for local mode; the header clicks
        // in onClick flip it.
        if (CurrentUdpState.isServerOrLocal == 0) {
            //点击显示服务器消息
            tvMessagesHome.setText("Server Message");
            if (Hawk.contains("Home_messages")) {
                // Overwrites the shared noRead with the stored value, which is why finishRequest
                // saves its own total before calling here.
                noRead = (Integer) Hawk.get("Home_messages");
                if (noRead != 0) {
                    tvMessagesNoReadNum.setVisibility(View.VISIBLE);
                    tvMessagesNoReadNum.setText(String.valueOf(noRead));
                } else {
                    tvMessagesNoReadNum.setVisibility(View.GONE);
                }
            }
            List<MessageXmlEntity> messageList = XmlUtils.getInstance(getActivity()).getMessageXmlList();
            if (messageList != null && messageList.size() > 0) {
                // messagesPosition must be below the list size; the next button checks it against
                // the same XML list before moving.
                tvHomeMessagesNum.setText((messagesPosition + 1) + "/" + messageList.size());
                tvHomeMessagesContent.setText(messageList.get(messagesPosition).getContent());
            } else {
                tvHomeMessagesNum.setText("0/0");
                tvHomeMessagesContent.setText("");
            }
        } else {
            //点击显示本地消息
            tvMessagesHome.setText("Local Message");
            // In local mode the count is rebuilt from scratch on each call into a local variable,
            // so the field noRead is left alone.
            List<LocalMessageEntity> listData = MessageUtils.getInstance().getLocalMessageData();
            if (listData != null && listData.size() > 0) {
                int noRead = 0;
                for (int i = 0; i < listData.size(); i++) {
                    if (!listData.get(i).isClear()) {
                        noRead += 1;
                    }
                }
                if (noRead != 0) {
                    tvMessagesNoReadNum.setVisibility(View.VISIBLE);
                    tvMessagesNoReadNum.setText(String.valueOf(noRead));
                } else {
                    tvMessagesNoReadNum.setVisibility(View.GONE);
                }
                // localMessagesPosition must be below the size of the local list, as the next
                // button enforces.
                tvHomeMessagesNum.setText((localMessagesPosition + 1) + "/" + listData.size());
                tvHomeMessagesContent.setText(listData.get(localMessagesPosition).getLocalMessageSettingEntity().getMessageContent());
            } else {
                tvMessagesNoReadNum.setVisibility(View.GONE);
                tvHomeMessagesNum.setText("0/0");
                tvHomeMessagesContent.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeInitMessagesData(HomeMessages event) {
        // Server mode fetches again from every database through initMessages; local mode only
        // redraws from local data.
        if (event.isEqual) {
            Logger.d("logger===========刷新未读消息数量==");
            if(CurrentUdpState.isServerOrLocal==0){
                initMessages();
            }else {
                setMessagesData();
            }
        }
    }

    private void initMessages() {
        // Restarts the reply count for this round; finishRequest compares it with the database
        // count.
        requestNum=0;
        // Seeds the unread total from storage, so replies add to the stored count and do not
        // replace it.
        noRead = Hawk.contains("Home_messages") ? (Integer) Hawk.get("Home_messages") : 0;
        if(messageXmlEntityList!=null&&messageXmlEntityList.size()>0){
            messageXmlEntityList.clear();
        }
        // Replaces the list with the current XML contents; the sort below puts the newest first.
        messageXmlEntityList = XmlUtils.getInstance(getActivity()).getMessageXmlList();
        //最终的数据需要在按时间排序,最新的显示在最上面，越往下走越久远 降序
        Collections.sort(messageXmlEntityList, new Comparator<MessageXmlEntity>() {
            // Each comparator owns its DateFormat instance.
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            @Override
            public int compare(MessageXmlEntity lhs, MessageXmlEntity rhs) {
                try {
                    // Drops everything after the first dot, then compares rhs to lhs, so later
                    // times sort first. A time that cannot be parsed becomes an
                    // IllegalArgumentException and aborts the sort.
                    return Objects.requireNonNull(f.parse(rhs.getFirewareTime().split("\\.")[0])).
                            compareTo(f.parse(lhs.getFirewareTime().split("\\.")[0]));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        // TImeStamp
        String timeStamp = "2020-07-23 01:01:01.000";
        // A stored MessageTimeStamp replaces the built-in start time; each successful reply
        // overwrites it with the StartTime the server returned.
        if (Hawk.contains("MessageTimeStamp")) {
            timeStamp = (String) Hawk.get("MessageTimeStamp");
        }
        // ClientID
        if (Hawk.contains("current_jpush_gid")) {
            // Without a stored client ID no requests are sent, so finishRequest never runs and the
            // panel is not redrawn here.
            String clientID = (String) Hawk.get("current_jpush_gid");
            // The fresh database list also sets the total that finishRequest waits for.
            databaseList = XmlUtils.getInstance(getActivity()).getDatabaseXmlList();
            if (databaseList != null && databaseList.size() > 0) {
                for (int i = 0; i < databaseList.size(); i++) {
                    String databaseName = databaseList.get(i).getName();
                    String databaseServerIP = databaseList.get(i).getServerIP();
                    Logger.d("Messages==========================databaseList===databaseName==" + databaseName);
                    Logger.d("Messages==========================databaseList===databaseServerIP==" + databaseServerIP);
                    // A database with an empty server IP or the IP "0" is counted as finished at
                    // once and gets no request.
                    if (!StringUtils.isEmpty(databaseServerIP)) {
                        if (databaseServerIP.equals("0")) {
                            requestNum+=1;
                        } else {
                            // Each remaining database is queried at its own server IP on port
                            // 6001.
                            getMessagesData(databaseName, "http://" + databaseServerIP + ":6001/", clientID, timeStamp);
                        }
                    } else {
                        requestNum+=1;
                    }
                }
            }
        }
    }

    /**
     * 获取服务器消息
     *
     * @param url
     */
    private void getMessagesData(String databaseName, String url, String clientID, String TImeStamp) {
        try {
            // The body is a JSON object with ClientID and StartTime.
            org.json.JSONObject jsonObject1 = new org.json.JSONObject();
            jsonObject1.put("ClientID", clientID);
            jsonObject1.put("StartTime", TImeStamp);
            // The request runs on the io scheduler and is observed on the main thread, so
            // requestNum, noRead and the views are only changed on the main thread.
            RetrofitTool.getDefault(1, 0, url).saveMessageDataRx(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject1.toString())).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HomeMessagesEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(HomeMessagesEntity homeMessagesEntity) {
                    // Counted before the code check. A reply with a non-zero code adds to the
                    // count and still calls finishRequest.
                    requestNum+=1;
                    // Code 0 is the only reply that updates the timestamp, the list and the XML;
                    // other codes only count toward finishRequest.
                    if (homeMessagesEntity.getCode() == 0) {
                        //赋值最新的时间
                        String dataTime = homeMessagesEntity.getData().getStartTime();
                        Logger.d("Messages===dataTime===" + dataTime);
                        if (Hawk.contains("MessageTimeStamp")) {
                            Hawk.delete("MessageTimeStamp");
                        }
                        Hawk.put("MessageTimeStamp", dataTime);
                        // A successful reply with no message list still finishes the round, after
                        // the new timestamp has been stored.
                        if(homeMessagesEntity.getData().getMsg()==null){
                            finishRequest();
                            Logger.d("Messages===homeMessagesEntity.getData().getMsg()=====================================null==="+dataTime);
                            return;
                        }
                        // Every message in the reply adds one to the unread total.
                        int size = homeMessagesEntity.getData().getMsg().size();
                        if(size>0){
                            noRead+=size;
                        }
                        for (int i = 0; i < size; i++) {
                            // New ids continue from the head entry's id. Each new message is
                            // inserted at index 0, so the next iteration reads the entry just
                            // added: with a head id of 7 and three messages the ids become 8, 9
                            // and 10.
                            int MessageLogIDData = 1;
                            if (messageXmlEntityList.size() > 0) {
                                //当存在的时候获取第一条索引值+1
                                MessageLogIDData = messageXmlEntityList.get(0).getMessageLogID() + 1;
                            }
                            // The fractional seconds are dropped so the stored time matches the
                            // sort format.
                            String firewareTime = homeMessagesEntity.getData().getMsg().get(i).getFirewareTime().split("\\.")[0];
                            String content = homeMessagesEntity.getData().getMsg().get(i).getContent();
                            String macAddress = homeMessagesEntity.getData().getMsg().get(i).getMacAddress();
                            String type = homeMessagesEntity.getData().getMsg().get(i).getType();
                            // The type text is parsed to an int, and the new entry starts with its
                            // check flag set to false.
                            messageXmlEntityList.add(0, new MessageXmlEntity(MessageLogIDData, firewareTime, content, macAddress, Integer.valueOf(type), false));
                        }

                        // Sorts again, because prepended server messages can be older than entries
                        // already in the list.
                        Collections.sort(messageXmlEntityList, new Comparator<MessageXmlEntity>() {
                            DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            @Override
                            public int compare(MessageXmlEntity lhs, MessageXmlEntity rhs) {
                                try {
                                    return Objects.requireNonNull(f.parse(rhs.getFirewareTime().split("\\.")[0])).
                                            compareTo(f.parse(lhs.getFirewareTime().split("\\.")[0]));
                                } catch (ParseException e) {
                                    throw new IllegalArgumentException(e);
                                }
                            }
                        });
                        Logger.d("Messages===dataTime111==================================" + messageXmlEntityList.size());
                        for (int h = 0; h < messageXmlEntityList.size(); h++) {
                            Logger.d("Messages===getMessageLogID===" + messageXmlEntityList.get(h).getMessageLogID());
                            Logger.d("Messages===getFirewareTime===" + messageXmlEntityList.get(h).getFirewareTime());
                            Logger.d("Messages===Content===" + messageXmlEntityList.get(h).getContent());
                            Logger.d("Messages===MacAddress===" + messageXmlEntityList.get(h).getMacAddress());
                            Logger.d("Messages===Type===" + messageXmlEntityList.get(h).getType());
                            Logger.d("Messages===isCheck===" + messageXmlEntityList.get(h).isCheck());
                        }

                        // Writes the whole list back to XML, which setMessagesData and the next
                        // button read.
                        XmlUtils.getInstance(getActivity()).CreateMessageXmlFile(messageXmlEntityList);
                    }
                    // Every reply with code 0 and a message list, and every reply with another
                    // code, ends here; the null-list case returned earlier after its own call.
                    finishRequest();
                }

                @Override
                public void onError(Throwable e) {
                    // Failed requests count too, so one unreachable server does not block the
                    // final update.
                    requestNum+=1;
                    finishRequest();
                    Logger.d("Messages===e===" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishRequest(){
        Logger.d("Messages===requestNum============" + requestNum);
        Logger.d("Messages===databaseList===size===" + databaseList.size());
        // Acts only on the reply that completes the round. For example, with 2 stored unread and
        // two servers each returning 3, the last reply leaves a badge of 8 and stores 8.
        if(requestNum==databaseList.size()){
            // setMessagesData reloads noRead from storage in server mode, so the accumulated total
            // is saved first and restored afterwards.
            int total = noRead;
            setMessagesData();
            noRead = total;
            // A non-zero total is persisted and shown; zero hides the badge but leaves the stored
            // value as it is.
            if(noRead!=0){
                if (Hawk.contains("Home_messages")) {
                    Hawk.delete("Home_messages");
                }
                Hawk.put("Home_messages", noRead);
                tvMessagesNoReadNum.setVisibility(View.VISIBLE);
                tvMessagesNoReadNum.setText(String.valueOf(noRead));
            }else {
                tvMessagesNoReadNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClickHome() {
        // Announces that the home screen is visible, then runs the full refresh in click mode,
        // where the camera rebuild is rate-limited.
        EventBus.getDefault().post(HomeIsVisible.getInstance(true));
        refreshHomeData(true);
    }

    //设置刷新动画
    private void ivRotate() {
        // One full turn around the icon's centre over 1000 ms; setFillAfter keeps the final angle
        // after the animation ends.
        RotateAnimation mRotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setFillAfter(true);
        weatherRefresh.startAnimation(mRotateAnimation);
    }

    /**
     * Written by getCameraUrl on the camera worker thread; getCameraUrl copies it into a local
     * before the asynchronous callback uses it.
     */
    private String ipOrDomain = "";

    /**
     * 判断是IP还是域名
     * 将域名解析成IP
     *
     * @param IpDomain
     */
    private String IpOrDomain(String IpDomain) {
        // Empty input returns "" at once, without touching the UDP client.
        if (StringUtils.isEmpty(IpDomain)) {
            return "";
        }
        String ipRegex = "(\\d*\\.){3}\\d*";
        Pattern p = Pattern.compile(ipRegex);
        Matcher m = p.matcher(IpDomain);
        // Any non-empty input also disconnects the shared UdpClient.
        UdpClient.getInstance().disconnect();
        LogClientUtils.d("tag", "Camera===matcher.find()=======" + m.find());
        // Each find call continues after the previous match, and the log line above makes the
        // first call, so this test uses the second result. A text without a second match goes to
        // getIPByName, which returns a literal address unchanged.
        if (m.find()) {
            //是 Ip
            return IpDomain;
        } else {
            //不是ip
            LogClientUtils.d("tag", "Camera===getIPByName(str)=======" + getIPByName(IpDomain));
            // The log line above makes its own lookup, so this path resolves the name twice.
            return getIPByName(IpDomain);
        }
    }

    private String getIPByName(String hostName) {
        try {
            // Blocking name lookup, so callers must stay off the main thread; the camera worker
            // thread is the caller here.
            InetAddress address = InetAddress.getByName(hostName);
            LogClientUtils.d("tag", "Camera===域名为：" + hostName + "的主机IP地址：" + address.getHostAddress());
            return address.getHostAddress();
        } catch (Exception e) {
            LogClientUtils.d("tag", "Camera===不能根据域名获得主机IP地址：" + e.getMessage());
            // A failed lookup returns "", which getCameraUrl treats as a missing address.
            return "";
        }
    }

    /*摄像头初始化，显示类型为0或3时不显示摄像头，取而代之的是壁纸*/
    private void initHomeCame() {
        // The layout is driven by room 0's record: its display type, its icon and its cameras.
        tbl_Room roomList = tbl_RoomSelectDao.queryByTheRoomID(0L);
        if (roomList.getDisplayType() == 0 || roomList.getDisplayType() == 3) {
            llHomeCamera.setVisibility(View.GONE);
            ivHomeCameraDefault.setVisibility(View.VISIBLE);
            // The wallpaper photo path is built from the current database name under the app's
            // external files directory.
            String DB_NAME = (String) Hawk.get("current_db_name");
            String relativePath = "/TIS-Smarthome/" + DB_NAME + "/" + "photo_room_0" + ".jpg";
            File externalFilesDir = App.getInstance().getExternalFilesDir(null);
            String imgSDPath = Objects.requireNonNull(externalFilesDir).getPath();
            File mediaFile = new File(imgSDPath, relativePath);
            String imgOrIconName = roomList.getIconName();
            // An empty icon name falls back to "room_1". The text before the first '_' decides
            // between a stored photo and a drawable; a name without '_' makes substring throw
            // StringIndexOutOfBoundsException.
            if (StringUtils.isEmpty(imgOrIconName)) {
                imgOrIconName = "room_1";
            }
            String substring = imgOrIconName.substring(0, imgOrIconName.indexOf("_"));
            if (substring.equals("photo")) {
                ivHomeCameraDefault.setImageURI(Uri.fromFile(mediaFile));
            } else {
                // Non-photo names are looked up as drawable resources in the app package by name.
                int resourceId = requireActivity().getResources().getIdentifier(imgOrIconName, "drawable", requireActivity().getApplicationContext().getPackageName());
                ivHomeCameraDefault.setImageResource(resourceId);
            }
            return;
        }
        // Releases any old players and hides every tile first, so a rebuild starts from a blank
        // layout and the new LibVLC instances do not pile up.
        cameraRelease();
        cameraUrl = "";
        cameraUrl1 = "";
        cameraUrl2 = "";
        cameraUrl3 = "";
        cameraUrl4 = "";
        // These options are shared by all five LibVLC instances.
        final ArrayList<String> args = new ArrayList<>();
        args.add("--rtsp-tcp");//  使用tcp的方式拉流
        args.add("--live-caching=0");//   设置缓存
        args.add("--file-caching=0");//   设置缓存
        args.add("--network-caching=0");//   设置缓存
        // Keeps each surface below other windows instead of using the media-overlay layer.
        vlcHomeCameraOneData.setZOrderMediaOverlay(false);
        vlcHomeCameraTwoData.setZOrderMediaOverlay(false);
        vlcHomeCameraThreeData.setZOrderMediaOverlay(false);
        vlcHomeCameraFourData.setZOrderMediaOverlay(false);
        vlcHomeCameraJustOneData.setZOrderMediaOverlay(false);
        // All five pairs are created whatever the camera count; pairs with no camera stay idle
        // until the next release.
        mLibVLCOne = new LibVLC(requireContext(), args);
        mMediaPlayerOne = new MediaPlayer(mLibVLCOne);
        mLibVLC1 = new LibVLC(requireContext(), args);
        mMediaPlayer1 = new MediaPlayer(mLibVLC1);
        mLibVLC2 = new LibVLC(requireContext(), args);
        mMediaPlayer2 = new MediaPlayer(mLibVLC2);
        mLibVLC3 = new LibVLC(requireContext(), args);
        mMediaPlayer3 = new MediaPlayer(mLibVLC3);
        mLibVLC4 = new LibVLC(requireContext(), args);
        mMediaPlayer4 = new MediaPlayer(mLibVLC4);
        // Only cameras stored under room 0 are shown.
        List<tbl_HkCamera> hkCameraList = tbl_HkCameraSelectDao.queryAllByTheRoomId(0);
        if (hkCameraList.size() > 0) {
            llHomeCamera.setVisibility(View.VISIBLE);
            ivHomeCameraDefault.setVisibility(View.GONE);
            for (int i = 0; i < hkCameraList.size(); i++) {
                String Comment = hkCameraList.get(i).getComment();
                // The camera count, not the loop index, picks the layout; each iteration sets the
                // same visibilities and writes only the title for its own index.
                switch (hkCameraList.size()) {
                    case 1:
                        llHomeCameraManyTopData.setVisibility(View.GONE);
                        vlcHomeCameraOneData.setVisibility(View.GONE);
                        vlcHomeCameraTwoData.setVisibility(View.GONE);
                        llHomeCameraManyBottomData.setVisibility(View.GONE);
                        vlcHomeCameraThreeData.setVisibility(View.GONE);
                        vlcHomeCameraFourData.setVisibility(View.GONE);
                        llHomeCameraJustOneData.setVisibility(View.VISIBLE);
                        vlcHomeCameraJustOneData.setVisibility(View.VISIBLE);
                        tvHomeCameraJustOneDataTitle.setText(Comment);
                        break;
                    case 2:
                        llHomeCameraManyTopData.setVisibility(View.VISIBLE);
                        vlcHomeCameraOneData.setVisibility(View.VISIBLE);
                        vlcHomeCameraTwoData.setVisibility(View.VISIBLE);
                        llHomeCameraManyBottomData.setVisibility(View.GONE);
                        vlcHomeCameraThreeData.setVisibility(View.GONE);
                        vlcHomeCameraFourData.setVisibility(View.GONE);
                        llHomeCameraJustOneData.setVisibility(View.GONE);
                        vlcHomeCameraJustOneData.setVisibility(View.GONE);
                        // In the grid layouts titles go by index, and index 3 and above land on
                        // tile four.
                        setTitle(i, Comment);
                        break;
                    case 3:
                        llHomeCameraManyTopData.setVisibility(View.VISIBLE);
                        vlcHomeCameraOneData.setVisibility(View.VISIBLE);
                        vlcHomeCameraTwoData.setVisibility(View.VISIBLE);
                        llHomeCameraManyBottomData.setVisibility(View.VISIBLE);
                        vlcHomeCameraThreeData.setVisibility(View.VISIBLE);
                        vlcHomeCameraFourData.setVisibility(View.GONE);
                        llHomeCameraJustOneData.setVisibility(View.GONE);
                        vlcHomeCameraJustOneData.setVisibility(View.GONE);
                        setTitle(i, Comment);
                        break;
                    case 4:
                        llHomeCameraManyTopData.setVisibility(View.VISIBLE);
                        vlcHomeCameraOneData.setVisibility(View.VISIBLE);
                        vlcHomeCameraTwoData.setVisibility(View.VISIBLE);
                        llHomeCameraManyBottomData.setVisibility(View.VISIBLE);
                        vlcHomeCameraThreeData.setVisibility(View.VISIBLE);
                        vlcHomeCameraFourData.setVisibility(View.VISIBLE);
                        llHomeCameraJustOneData.setVisibility(View.GONE);
                        vlcHomeCameraJustOneData.setVisibility(View.GONE);
                        setTitle(i, Comment);
                        break;
                }
            }
            // Resolves the cameras one after another on a worker thread, pausing one second after
            // each, and hands every playable URL to mHandler so the players are only touched on
            // the main thread.
            Runnable runnable = () -> {
                try {
                    for (int i = 0; i < hkCameraList.size(); i++) {
                        String ip_domain = hkCameraList.get(i).getIp_domain();
                        String remoteIpDomain = hkCameraList.get(i).getRemote_ip_domain();
                        String port = hkCameraList.get(i).getPort();
                        String user = hkCameraList.get(i).getUser();
                        String password = hkCameraList.get(i).getPassword();
                        getCameraUrl(ip_domain, remoteIpDomain, port, user, password, i, hkCameraList.size());
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            new Thread(runnable).start();
        } else {
            // With no cameras both the camera panel and the wallpaper are hidden.
            llHomeCameraManyTopData.setVisibility(View.GONE);
            llHomeCameraManyBottomData.setVisibility(View.GONE);
            llHomeCameraJustOneData.setVisibility(View.GONE);
            llHomeCamera.setVisibility(View.GONE);
            ivHomeCameraDefault.setVisibility(View.GONE);
        }
    }

    private void stopCamera() {
        // Each pair is stopped, its views are detached and it is released before its LibVLC is
        // released; nulling the fields makes mHandler ignore late play messages. Unlike
        // cameraRelease, the tile visibility is left as it is.
        if (mMediaPlayerOne != null) {
            mMediaPlayerOne.stop();
            mMediaPlayerOne.detachViews();
            mMediaPlayerOne.release();
            mMediaPlayerOne = null;
        }
        if (mLibVLCOne != null) {
            mLibVLCOne.release();
            mLibVLCOne = null;
        }
        if (mMediaPlayer1 != null) {
            mMediaPlayer1.stop();
            mMediaPlayer1.detachViews();
            mMediaPlayer1.release();
            mMediaPlayer1 = null;
        }
        if (mLibVLC1 != null) {
            mLibVLC1.release();
            mLibVLC1 = null;
        }
        if (mMediaPlayer2 != null) {
            mMediaPlayer2.stop();
            mMediaPlayer2.detachViews();
            mMediaPlayer2.release();
            mMediaPlayer2 = null;
        }
        if (mLibVLC2 != null) {
            mLibVLC2.release();
            mLibVLC2 = null;
        }
        if (mMediaPlayer3 != null) {
            mMediaPlayer3.stop();
            mMediaPlayer3.detachViews();
            mMediaPlayer3.release();
            mMediaPlayer3 = null;
        }
        if (mLibVLC3 != null) {
            mLibVLC3.release();
            mLibVLC3 = null;
        }
        if (mMediaPlayer4 != null) {
            mMediaPlayer4.stop();
            mMediaPlayer4.detachViews();
            mMediaPlayer4.release();
            mMediaPlayer4 = null;
        }
        if (mLibVLC4 != null) {
            mLibVLC4.release();
            mLibVLC4 = null;
        }
    }

    private void setTitle(int position, String CameraTitle) {
        // Position 0 is tile one, 1 tile two, 2 tile three, and anything else tile four.
        if (position == 0) {
            tvHomeCameraOneDataTitle.setText(CameraTitle);
        } else if (position == 1) {
            tvHomeCameraTwoDataTitle.setText(CameraTitle);
        } else if (position == 2) {
            tvHomeCameraThreeDataTitle.setText(CameraTitle);
        } else {
            tvHomeCameraFourDataTitle.setText(CameraTitle);
        }
    }



    private void getCameraUrl(String ip_domain, String remote_ip_domain, String port, String user, String password, int cameraPosition, int lightIsLine) {
        Logger.d("logger==================================================");
        String current_network_setting;
        // A missing network setting counts as "0", the local address.
        if (Hawk.contains("current_network_setting")) {
            current_network_setting = (String) Hawk.get("current_network_setting");
        } else {
            current_network_setting = "0";
        }
        Logger.d("logger===当前网络设置 3默认 0 局域网 1 服务器 2域名");
        Logger.d("logger===当前网络方式是===" + current_network_setting);
        // Setting "0" uses only the local address. Every other setting tries the remote address
        // first and falls back to the local one, showing a toast for each empty result.
        if (current_network_setting.equals("0")) {
            ipOrDomain = IpOrDomain(ip_domain);
            Logger.d("logger===当前选择本地IP是===" + ipOrDomain);
            if (StringUtils.isEmpty(ipOrDomain)) {
                showToast("Please enter the correct IP/Domain");
                return;
            }
        } else {
            ipOrDomain = IpOrDomain(remote_ip_domain);
            Logger.d("logger===当前选择远程IP是===" + ipOrDomain);
            // An empty remote result falls back to the local address; if that is also empty the
            // method returns without requesting anything.
            if (StringUtils.isEmpty(ipOrDomain)) {
                showToast("Please enter the correct Remote IP/Domain");
                //切换到本地IP
                ipOrDomain = IpOrDomain(ip_domain);
                Logger.d("logger===当前选择本地IP是===" + ipOrDomain);
                if (StringUtils.isEmpty(ipOrDomain)) {
                    showToast("Please enter the correct IP/Domain");
                    return;
                }
            }
        }
        // This camera's host for the reply: a rebuild's worker may set the shared ipOrDomain meanwhile.
        String host = ipOrDomain;
        // The host and port are combined into the ONVIF device and media endpoint URLs.
        String executeUrl = ipOrDomain + ":" + port;
        String ServiceUrl = "http://" + executeUrl + "/onvif/device_service";
        String DeviceUrl = "http://" + executeUrl + "/onvif/Media";
        // The device carries the credentials for the ONVIF calls; the same user and password are
        // also put into the RTSP URL below.
        Device device = new Device(executeUrl, user, password, DeviceUrl, ServiceUrl);
        OnvifSdk.getDeviceInfo(getContext(), device, (isDevice, cameraDevice, e) -> {
            if (isDevice) {
                CameraEntity cameraEntity = JSONObject.parseObject(JSONObject.toJSONString(cameraDevice), CameraEntity.class);
                LogClientUtils.d("tag", "Camera===获取摄像头信息设备===成功===");
                // Only the first media profile's RTSP URL is used; a device with no profiles
                // produces no message.
                if (cameraEntity.getProfiles().size() > 0) {
                    String rtspUrl = cameraEntity.getProfiles().get(0).getRtspUrl();
                    LogClientUtils.d("tag", "Camera===getRtspUrl===成功===" + rtspUrl);
                    if (!StringUtils.isEmpty(rtspUrl)) {
                        String[] s = rtspUrl.split("rtsp://");
                        String[] s1 = s.length == 2 ? s[1].split(":", 2) : new String[0];
                        if (s1.length == 2) {
                            String getUrl = "rtsp://" + user + ":" + password + "@" + host + ":" + s1[1];
                            // 日志中不输出账号密码
                            String logUrl = "rtsp://" + host + ":" + s1[1];
                            Logger.d("Camera===playUrl===" + logUrl);
                            Message message = new Message();
                            // The last parameter receives the camera count from initHomeCame: a
                            // count of 1 routes to the single tile (999), counts 2 to 4 route to
                            // the tile at cameraPosition.
                            if (lightIsLine == 1) {
                                cameraUrl = getUrl;
                                message.what = 999;
                            } else if (lightIsLine == 2 || lightIsLine == 3 || lightIsLine == 4) {
                                // The message code is the tile index, which mHandler maps onto
                                // player 1 to 4.
                                message.what = cameraPosition;
                                if (cameraPosition == 0) {
                                    cameraUrl1 = getUrl;
                                    Logger.d("Camera===cameraUrl1===" + logUrl);
                                } else if (cameraPosition == 1) {
                                    cameraUrl2 = getUrl;
                                    Logger.d("Camera===cameraUrl2===" + logUrl);
                                } else if (cameraPosition == 2) {
                                    cameraUrl3 = getUrl;
                                } else {
                                    cameraUrl4 = getUrl;
                                }
                            }
                            // The handler receives the URL with credentials, while the log lines
                            // use the version without them.
                            message.obj = getUrl;
                            mHandler.sendMessage(message);
                        }
                    }
                }
            } else {
                // A failed ONVIF query shows a toast and leaves the tile without a URL, so a click
                // on it reports the address error.
                showToast("Failed to get camera information device");
                LogClientUtils.d("tag", "Camera===获取摄像头信息设备===失败===" + e);
            }

        });
    }

    /**
     * 事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEnergyMeterControlData(HomeEnergyMeterControl event) {
        // Redraws the meter panel from the cached entity whenever the meter event is posted with
        // isEqual set.
        if (event.isEqual) {
            setPowerMeterData();
        }
    }

    /**
     * 电表数据
     */
    private void setPowerMeterData() {
        String DB_NAME = (String) Hawk.get("current_db_name");
        // The meter data is cached per database; without it every field shows placeholder text.
        if (Hawk.contains("EnergyMeterActivityEntity_" + DB_NAME)) {
            EnergyMeterActivityEntity energyMeterActivityEntity = (EnergyMeterActivityEntity) Hawk.get("EnergyMeterActivityEntity_" + DB_NAME);
            tvHomePowerMeterV.setText(energyMeterActivityEntity.getVoltagData());
            tvHomePowerMeterKw.setText(energyMeterActivityEntity.getPowerData());
            // The price is formatted to three decimals, followed by the unit and "/H"; for example
            // 1.5 shows as "1.500" plus the unit.
            tvHomePowerMeterUSD.setText(new DecimalFormat("0.000").format(energyMeterActivityEntity.getPriceChannelAll()) + energyMeterActivityEntity.getPriceUnit() + "/H");
            // The bars read list entries 3, 2 and 1, and the list must hold at least four entries;
            // each percent is rounded to a whole number.
            pbHomePowerMonth01.setProgress(Math.round(energyMeterActivityEntity.getEnergyMeterEntityArrayList().get(3).getPercent()));
            pbHomePowerMonth02.setProgress(Math.round(energyMeterActivityEntity.getEnergyMeterEntityArrayList().get(2).getPercent()));
            pbHomePowerMonth03.setProgress(Math.round(energyMeterActivityEntity.getEnergyMeterEntityArrayList().get(1).getPercent()));
            // The labels step back four, three and two months from the hardware month, and +12
            // keeps the index from going negative. A month value of 1 gives indexes 9, 10 and 11,
            // so Oct, Nov and Dec; a value of 5 gives Feb, Mar and Apr.
            tvHomePowerMonth01.setText(monthStr[(energyMeterActivityEntity.getHardwareTime().getMonth() - 4 + 12) % 12]);
            tvHomePowerMonth02.setText(monthStr[(energyMeterActivityEntity.getHardwareTime().getMonth() - 3 + 12) % 12]);
            tvHomePowerMonth03.setText(monthStr[(energyMeterActivityEntity.getHardwareTime().getMonth() - 2 + 12) % 12]);
        } else {
            // With no cached data the bars go to zero and the fields show placeholder text.
            tvHomePowerMeterV.setText("Unknow");
            tvHomePowerMeterKw.setText("Unknow");
            tvHomePowerMeterUSD.setText("Unknow");
            pbHomePowerMonth01.setProgress(0);
            pbHomePowerMonth02.setProgress(0);
            pbHomePowerMonth03.setProgress(0);
            tvHomePowerMonth01.setText("V");
            tvHomePowerMonth02.setText("V");
            tvHomePowerMonth03.setText("V");
        }
    }


    /**
     * Raw status replies kept from Cmd0034 events; checkHomeLightState reads them to decide which
     * devices still need a query.
     */
    private ArrayList<byte[]> lightState;
    /**
     * Hex text of each stored reply, used to keep an identical reply from being stored twice.
     */
    private Set<String> setLightState;
    /**
     * Devices reported through a command event without a payload; the query loop skips them.
     */
    private List<SubnetIDAndDeviceIDEntity> subnetIDAndDeviceIDEntities;

    private void checkHomeLightState() {
        // The clear runs under the same lock as the event handlers, so a reply being added cannot
        // be lost halfway.
        synchronized (lightState) {
            lightState.clear();
            setLightState.clear();
            subnetIDAndDeviceIDEntities.clear();
        }
        // Sends one query per device rather than one per light: a light is queried only when no
        // stored reply already covers its channel and its device is not in the lost list.
        new Thread(() -> {
            try {
                Logger.d("==main===========开始操作==");
                List<tbl_Light> lightList = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
                if (lightList.size() > 0) {
                    Logger.d("logger===========checkHomeLightState==" + lightList.size());
                    for (int i = 0; i < lightList.size(); i++) {
                        CurrentUdpState.isRun = true;
                        int SubnetIDData = Integer.parseInt(lightList.get(i).getSubnetID());
                        int DeviceIDData = Integer.parseInt(lightList.get(i).getDeviceID());
                        int ChannelData = Integer.parseInt(lightList.get(i).getChannel());
                        boolean send = false;
                        // The lock is held only while deciding; the query and the sleep happen
                        // outside it so the main-thread event handlers are not blocked.
                        synchronized (lightState) {
                        if (lightState.size() > 0) {
                            boolean udpNull = false;
                            boolean covered = false;
                            boolean query = false;
                            for (int j = 0; j < lightState.size(); j++) {
                                // Bytes 1 and 2 identify the replying device, and byte 9 is the
                                // upper bound on channel numbers that reply covers.
                                if ((lightState.get(j)[1] & 0xff) == SubnetIDData
                                        && (lightState.get(j)[2] & 0xff) == DeviceIDData) {
                                    // A reply from the same device with byte 9 at or above this
                                    // light's positive channel means its level is already known,
                                    // so no query is sent.
                                    if ((lightState.get(j)[9] & 0xff) >= ChannelData && ChannelData > 0) {
                                        covered = true;
                                        break;
                                    }
                                } else {
                                    // Seeing a reply from another device marks the light for a
                                    // query unless its own device is in the lost list.
                                    if (subnetIDAndDeviceIDEntities.size() > 0) {
                                        Logger.d("checkLightOnOff===========888=====subnetIDAndDeviceIDEntities.size()===" + subnetIDAndDeviceIDEntities.size());
                                        for (int s = 0; s < subnetIDAndDeviceIDEntities.size(); s++) {
                                            Logger.d("checkLightOnOff===========888=====s1===" + subnetIDAndDeviceIDEntities.get(s).getSubnetID() + "===d1===" + subnetIDAndDeviceIDEntities.get(s).getDeviceID() + "===s2===" + lightList.get(i).getSubnetID() + "===d2===" + lightList.get(i).getDeviceID());
                                            if (subnetIDAndDeviceIDEntities.get(s).getSubnetID() == SubnetIDData
                                                    && subnetIDAndDeviceIDEntities.get(s).getDeviceID() == DeviceIDData)
                                                udpNull = true;
                                        }
                                    }
                                    if (!udpNull) {
                                        query = true;
                                    }
                                }
                            }
                            // For example, with one stored reply from device A whose byte 9 is 4,
                            // a light on channel 2 of A sends nothing, while a light on a device B
                            // that is not lost sends a query.
                            send = query && !covered;
                        } else {
                            // Before any reply has arrived, each light is queried unless its
                            // device is in the lost list.
                            boolean udpNull = false;
                            if (subnetIDAndDeviceIDEntities.size() > 0) {
                                Logger.d("checkLightOnOff===========888=====subnetIDAndDeviceIDEntities.size()===" + subnetIDAndDeviceIDEntities.size());
                                for (int s = 0; s < subnetIDAndDeviceIDEntities.size(); s++) {
                                    Logger.d("checkLightOnOff===========888=====s1===" + subnetIDAndDeviceIDEntities.get(s).getSubnetID() + "===d1===" + subnetIDAndDeviceIDEntities.get(s).getDeviceID() + "===s2===" + lightList.get(i).getSubnetID() + "===d2===" + lightList.get(i).getDeviceID());
                                    if (subnetIDAndDeviceIDEntities.get(s).getSubnetID() == SubnetIDData
                                            && subnetIDAndDeviceIDEntities.get(s).getDeviceID() == DeviceIDData)
                                        udpNull = true;
                                }
                            }
                            // continue also skips the 500 ms pause, so lost devices are passed
                            // over at once.
                            if (udpNull) {
                                continue;
                            }
                            send = true;
                        }
                        }
                        if (send) {
                            //此处还需要查询是否udp网络是通着的
                            UdpClient.getInstance().checkLightOnOff(SubnetIDData, DeviceIDData);
                        }
                        // The pause lets replies to earlier queries land in lightState before the
                        // next light is checked, which is how one reply covers several channels of
                        // one device.
                        Thread.sleep(500);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event event) {
        // A payload is a control reply and goes to updateFormControl; no payload means the device
        // was reported lost, so it is recorded for the query loop and showLostToast is given its
        // ids.
        if (event.getCmd() != null) {
            updateFormControl(event.getCmd());
        } else {
            int SubnetIDData = event.getSubnetID();
            int DeviceIDData = event.getDeviceID();
            // Writes under the lightState lock because the query thread reads this list.
            synchronized (lightState) {
                subnetIDAndDeviceIDEntities.add(new SubnetIDAndDeviceIDEntity(SubnetIDData, DeviceIDData));
            }
            showLostToast(SubnetIDData, DeviceIDData);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event event) {
        // A payload is a status reply for checkLightState; no payload marks the device as lost in
        // the same way as the 0032 event.
        if (event.getCmd() != null) {
            //灯的状态
            checkLightState(event.getCmd());
        } else {
            int SubnetIDData = event.getSubnetID();
            int DeviceIDData = event.getDeviceID();
            synchronized (lightState) {
                subnetIDAndDeviceIDEntities.add(new SubnetIDAndDeviceIDEntity(SubnetIDData, DeviceIDData));
            }
            showLostToast(SubnetIDData, DeviceIDData);
        }
    }

    /**
     * 更改
     */
    private void updateFormControl(byte[] cmd) {
        // Compares the reply with every light of the current room.
        List<tbl_Light> lightList = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < lightList.size(); i++) {
            int SubnetIDData = Integer.parseInt(lightList.get(i).getSubnetID());
            int DeviceIDData = Integer.parseInt(lightList.get(i).getDeviceID());
            int ChannelData = Integer.parseInt(lightList.get(i).getChannel());
            Logger.d("===updateFormControl==开启成功==[1]===" + (cmd[1] & 0xff) + "==[2]==" + (cmd[2] & 0xff) + "==[9]==" + (cmd[9] & 0xff) + "==SubnetIDData==" + SubnetIDData + "==DeviceIDData==" + DeviceIDData + "==ChannelData==" + ChannelData);
            // Bytes 1, 2 and 9 must match the light's subnet, device and channel exactly.
            if ((cmd[1] & 0xff) == SubnetIDData && (cmd[2] & 0xff) == DeviceIDData && (cmd[9] & 0xff) == ChannelData) {
                // Byte 10 equal to 0xF8 is the path the log marks as success, and only it updates
                // the row; 0xF5 is only logged and other values are ignored.
                if ((cmd[10] & 0xff) == 0xf8) {
                    Logger.d("===updateFormControl==开启成功==");
                    tbl_Light ltl = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                    // Only levels 0 and 100 change the stored brightness; any other level leaves
                    // it as it was, but the row is still written back.
                    if ((cmd[11] & 0xff) == 0) {
                        Logger.d("===lightChange==ChannelPosition()==更新了0==");
                        ltl.setBrightness(0);
                    } else if ((cmd[11] & 0xff) == 100) {
                        Logger.d("===lightChange==ChannelPosition()==更新了100==");
                        ltl.setBrightness(100);
                    }
                    tbl_LightSelectDao.updateOneData(ltl);
                } else if ((cmd[10] & 0xff) == 0xf5) {
                    Logger.d("===updateFormControl==开启失败==");
                }
            }
        }
        if (homeLightControlAdapter != null) {
            homeLightControlAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 灯状态
     *
     * @param cmd
     */
    private void checkLightState(byte[] cmd) {
        // Builds a hex text of the reply, two upper-case digits per byte followed by a space, so
        // bytes 0x0A and 0xFF give "0A FF ".
        String setLightData = "";
        for (byte lightD : cmd) {
            String hex = Integer.toHexString(lightD & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            setLightData = setLightData + hex.toUpperCase() + " ";
        }
        Logger.d("===setLightStateData===="+setLightData);
        synchronized (lightState) {
            // A reply is stored only when its text is new; repeats of an identical reply add
            // nothing.
            if (setLightState.add(setLightData)) {
                lightState.add(cmd);
            }
        }
        Logger.d("===setLightStateData==" + "==lightState==" + lightState.size());
        // Every light of the room is matched against every stored reply, not only the one that
        // just arrived.
        List<tbl_Light> lightList = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < lightList.size(); i++) {
            int SubnetIDData = Integer.parseInt(lightList.get(i).getSubnetID());
            int DeviceIDData = Integer.parseInt(lightList.get(i).getDeviceID());
            int ChannelData = Integer.parseInt(lightList.get(i).getChannel());
            for (int k = 0; k < lightState.size(); k++) {
                // A reply applies when its device matches and its byte 9 is at or above the
                // light's positive channel.
                if ((lightState.get(k)[1] & 0xff) == SubnetIDData && (lightState.get(k)[2] & 0xff) == DeviceIDData && (lightState.get(k)[9] & 0xff) >= ChannelData && ChannelData > 0) {
                    // The channel's level sits at offset 9 plus the channel, so channel 3 reads
                    // byte 12.
                    int channelPosition = 9 + ChannelData;
                    tbl_Light ltl = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                    // Only levels 0 and 100 change the stored brightness; the row is written back
                    // in every matching case.
                    if ((lightState.get(k)[channelPosition] & 0xff) == 0) {
                        ltl.setBrightness(0);
                    } else if ((lightState.get(k)[channelPosition] & 0xff) == 100) {
                        ltl.setBrightness(100);
                    }
                    tbl_LightSelectDao.updateOneData(ltl);
                }
            }
        }
        if (homeLightControlAdapter != null) {
            homeLightControlAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGetWeatherData(HomeGetWeather event) {
        // Runs the full refresh without the click rate limit, so the cameras are always rebuilt.
        if (event.isEqual) {
            refreshHomeData(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeLightStatusData(HomeLightStatus event) {
        // Reloads light states only, through the same three-way source choice as at startup.
        if (event.isEqual) {
            Logger.d("logger===========开始刷新灯的状态==" + tbl_LightSelectDao.queryAllByTheRoomId(roomID).size());
            initLightData();
        }
    }

    private void refreshHomeData(boolean isClickFromFragment) {
        Logger.d("logger===========开始获取天气数据==");
        // The weather request here is unforced, so an unchanged city inside its WEATHER_TIME
        // window sends nothing.
        getWeather(false);
        Logger.d("logger===========开始刷新灯的数据" + tbl_LightSelectDao.queryAllByTheRoomId(roomID).size());
        // Replaces the tiles' data with the room's current lights before the states are reloaded
        // below.
        if (homeLightControlAdapter != null) {
            homeLightControlAdapter.clearData();
            homeLightControlAdapter.addData(tbl_LightSelectDao.queryAllByTheRoomId(roomID));
        }
        Logger.d("logger===========开始刷新摄像头的数据==");
        if (isClickFromFragment) {
            // A home click rebuilds the cameras only when TimeThreeUtils allows it for its 2000
            // interval; the event path always rebuilds.
            if (TimeThreeUtils.getInstance().isFastClick(2000)) {
                initHomeCame();
            }
        } else {
            initHomeCame();
        }
        Logger.d("logger===========开始刷新电表的数据==");
        setPowerMeterData();
        // Every refresh returns the tab strip to the first tab.
        setSelect(0);
        Logger.d("logger===========开始获取灯的状态==" + tbl_LightSelectDao.queryAllByTheRoomId(roomID).size());
        // Light states come last; the source methods notify the adapter after writing brightness.
        initLightData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again only checks the network; the cameras stay stopped until a
        // refresh or camera event rebuilds them.
        if (!hidden) {
            initNetWork();
        } else {
            stopCamera();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases all players with the view, so no player keeps a detached surface.
        stopCamera();
    }

    private void initNetWork() {
        // With the serial 485 source active the network check is skipped; otherwise a missing
        // connection opens the network dialog.
        if (!SerialportUtils.getInstance().is485GetTheData()) {
            boolean networkConnected = NetWorkUtils.getInstance().isNetworkConnected(getContext());
            Logger.d("logger===是否连接了网络========================================" + networkConnected);
            if (!networkConnected) {
                showNetWorkDialog();
            }
        }
    }

    public void showNetWorkDialog() {
        // The dialog uses a custom layout with no padding around it.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyle).create();
        View dialogV = View.inflate(getContext(), R.layout.dialog_main_network, null);
        Button btnCancel = dialogV.findViewById(R.id.btnCancel);
        Button btnJump = dialogV.findViewById(R.id.btnJump);
        // The jump button closes the dialog before opening the network settings screen.
        btnJump.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(NetworkConnectActivity.class);
        });
        // Cancel, an outside touch and the back key all only close the dialog.
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        //点击外部取消
        dialog.setCanceledOnTouchOutside(true);
        //点击返回键取消
        dialog.setOnCancelListener(dialog1 -> dialog.dismiss());
        dialog.setView(dialogV, 0, 0, 0, 0);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCameraData(HomeCamera event) {
        // Rebuilds the camera tiles directly, without the click rate limit.
        if (event.isEqual) {
            initHomeCame();
        }
    }

    private void cameraRelease() {
        // Releases in the same order as stopCamera, then hides every row and surface so
        // initHomeCame can show only what the camera count needs.
        if (mMediaPlayerOne != null) {
            mMediaPlayerOne.stop();
            mMediaPlayerOne.detachViews();
            mMediaPlayerOne.release();
            mMediaPlayerOne = null;
        }
        if (mLibVLCOne != null) {
            mLibVLCOne.release();
            mLibVLCOne = null;
        }
        if (mMediaPlayer1 != null) {
            mMediaPlayer1.stop();
            mMediaPlayer1.detachViews();
            mMediaPlayer1.release();
            mMediaPlayer1 = null;
        }
        if (mLibVLC1 != null) {
            mLibVLC1.release();
            mLibVLC1 = null;
        }
        if (mMediaPlayer2 != null) {
            mMediaPlayer2.stop();
            mMediaPlayer2.detachViews();
            mMediaPlayer2.release();
            mMediaPlayer2 = null;
        }
        if (mLibVLC2 != null) {
            mLibVLC2.release();
            mLibVLC2 = null;
        }
        if (mMediaPlayer3 != null) {
            mMediaPlayer3.stop();
            mMediaPlayer3.detachViews();
            mMediaPlayer3.release();
            mMediaPlayer3 = null;
        }
        if (mLibVLC3 != null) {
            mLibVLC3.release();
            mLibVLC3 = null;
        }
        if (mMediaPlayer4 != null) {
            mMediaPlayer4.stop();
            mMediaPlayer4.detachViews();
            mMediaPlayer4.release();
            mMediaPlayer4 = null;
        }
        if (mLibVLC4 != null) {
            mLibVLC4.release();
            mLibVLC4 = null;
        }
        llHomeCameraManyTopData.setVisibility(View.GONE);
        vlcHomeCameraOneData.setVisibility(View.GONE);
        vlcHomeCameraTwoData.setVisibility(View.GONE);
        llHomeCameraManyBottomData.setVisibility(View.GONE);
        vlcHomeCameraThreeData.setVisibility(View.GONE);
        vlcHomeCameraFourData.setVisibility(View.GONE);
        llHomeCameraJustOneData.setVisibility(View.GONE);
        vlcHomeCameraJustOneData.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the shared UDP client when the fragment is destroyed.
        UdpClient.getInstance().disconnect();
    }


    /*其他Fragment*/
    private SecurityFragment securityFragment;
    /**
     * Each child fragment is created on its first selection and afterwards only shown or hidden,
     * so it keeps its state while the home fragment lives.
     */
    private MoodsFragment moodsFragment;
    private WeatherStationFragment weatherStationFragment;
    private FunctionFragment functionFragment;
    private HealthSensorFragment healthSensorFragment;
    private SmartLockFragment smartLockFragment;
    private WaterMeterFragment waterMeterFragment;

    private void setSelect(int i) {
        // Uses the child fragment manager, so the tabs live inside this fragment's
        // fragmentHomeContent container.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction trans = childFragmentManager.beginTransaction();
        // Clears every tab's highlight and hides every existing child; the selected tab is then
        // added or shown and painted black, all in one transaction. An index outside 0 to 6 leaves
        // everything hidden and unhighlighted.
        setTransparent();
        hideFragment(trans);
        switch (i) {
            case 0:
                if (securityFragment == null) {
                    securityFragment = new SecurityFragment();
                    trans.add(R.id.fragmentHomeContent, securityFragment);
                } else {
                    trans.show(securityFragment);
                }
                llHomeSecurityTab.setBackgroundColor(getResources().getColor(R.color.black));
                break;
            case 1:
                if (moodsFragment == null) {
                    moodsFragment = new MoodsFragment();
                    trans.add(R.id.fragmentHomeContent, moodsFragment);
                } else {
                    trans.show(moodsFragment);
                }
                llHomeMoodsTab.setBackgroundColor(getResources().getColor(R.color.black));
                break;
            case 2:
                if (weatherStationFragment == null) {
                    weatherStationFragment = new WeatherStationFragment();
                    trans.add(R.id.fragmentHomeContent, weatherStationFragment);
                } else {
                    trans.show(weatherStationFragment);
                }
                llHomeWeatherStationTab.setBackgroundColor(getResources().getColor(R.color.black));
                break;
            case 3:
                if (functionFragment == null) {
                    functionFragment = new FunctionFragment();
                    trans.add(R.id.fragmentHomeContent, functionFragment);
                } else {
                    trans.show(functionFragment);
                }
                llHomeFunctionTab.setBackgroundColor(getResources().getColor(R.color.black));
                break;
            case 4:
                if (healthSensorFragment == null) {
                    healthSensorFragment = new HealthSensorFragment();
                    trans.add(R.id.fragmentHomeContent, healthSensorFragment);
                } else {
                    trans.show(healthSensorFragment);
                }
                llHomeHealthSensorTab.setBackgroundColor(getResources().getColor(R.color.black));
                break;
            case 5:
                if (smartLockFragment == null) {
                    smartLockFragment = new SmartLockFragment();
                    trans.add(R.id.fragmentHomeContent, smartLockFragment);
                } else {
                    trans.show(smartLockFragment);
                }
                llHomeSmartLockTab.setBackgroundColor(getResources().getColor(R.color.black));
                break;
            case 6:
                if (waterMeterFragment == null) {
                    waterMeterFragment = new WaterMeterFragment();
                    trans.add(R.id.fragmentHomeContent, waterMeterFragment);
                } else {
                    trans.show(waterMeterFragment);
                }
                llHomeWaterMeterTab.setBackgroundColor(getResources().getColor(R.color.black));
                break;
        }
        trans.commit();
    }

    private void setTransparent() {
        // Resets all seven tabs, so only the tab chosen afterwards is highlighted.
        llHomeSecurityTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        llHomeMoodsTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        llHomeWeatherStationTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        llHomeFunctionTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        llHomeHealthSensorTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        llHomeSmartLockTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        llHomeWaterMeterTab.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    private void hideFragment(FragmentTransaction trans) {
        // Null checks skip children that have not been created yet.
        if (securityFragment != null) {
            trans.hide(securityFragment);
        }
        if (moodsFragment != null) {
            trans.hide(moodsFragment);
        }
        if (weatherStationFragment != null) {
            trans.hide(weatherStationFragment);
        }
        if (functionFragment != null) {
            trans.hide(functionFragment);
        }
        if (healthSensorFragment != null) {
            trans.hide(healthSensorFragment);
        }
        if (smartLockFragment != null) {
            trans.hide(smartLockFragment);
        }
        if (waterMeterFragment != null) {
            trans.hide(waterMeterFragment);
        }
    }

    /**
     * One handler for the seven tabs, the five camera tiles, the meter, the weather refresh and
     * the message controls.
     */
    @OnClick({R.id.llHomeSecurityTab,
            R.id.llHomeMoodsTab,
            R.id.llHomeWeatherStationTab,
            R.id.llHomeFunctionTab,
            R.id.llHomeHealthSensorTab,
            R.id.llHomeSmartLockTab,
            R.id.llHomeWaterMeterTab,
            R.id.rlHomeCameraJustOneData,
            R.id.rlHomeCameraOneData,
            R.id.rlHomeCameraTwoData,
            R.id.rlHomeCameraThreeData,
            R.id.rlHomeCameraFourData,
            R.id.rlHomeEnergyMeter,
            R.id.weather_refresh,
            R.id.tvHomeMessagesPrev,
            R.id.tvHomeMessagesNext,
            R.id.llHomeMessages,
            R.id.tvMessagesHome,
            R.id.ivHomeMessagesTitle,
            R.id.ivHomeMessagesServerOrLocal})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tabs map in order to indexes 0 to 6 of setSelect.
            case R.id.llHomeSecurityTab:
                setSelect(0);
                break;
            case R.id.llHomeMoodsTab:
                setSelect(1);
                break;
            case R.id.llHomeWeatherStationTab:
                setSelect(2);
                break;
            case R.id.llHomeFunctionTab:
                setSelect(3);
                break;
            case R.id.llHomeHealthSensorTab:
                setSelect(4);
                break;
            case R.id.llHomeSmartLockTab:
                setSelect(5);
                break;
            case R.id.llHomeWaterMeterTab:
                setSelect(6);
                break;
            // A tile opens the full-screen player with its stored URL; until the stream has
            // resolved the URL is empty and a toast is shown instead.
            case R.id.rlHomeCameraJustOneData:
                if (!StringUtils.isEmpty(cameraUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("playUrl", cameraUrl);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraOneData:
                if (!StringUtils.isEmpty(cameraUrl1)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("playUrl", cameraUrl1);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraTwoData:
                if (!StringUtils.isEmpty(cameraUrl2)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("playUrl", cameraUrl2);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraThreeData:
                if (!StringUtils.isEmpty(cameraUrl3)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("playUrl", cameraUrl3);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraFourData:
                if (!StringUtils.isEmpty(cameraUrl4)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("playUrl", cameraUrl4);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            // Opens the meter screen only when the fast-click guard allows it.
            case R.id.rlHomeEnergyMeter:
                if (TimeUtils.getInstance(getActivity()).isFastClick()) {
                    startActivity(EnergyMeterActivity.class);
                }
                break;
            // A manual refresh forces the weather request past the WEATHER_TIME check.
            case R.id.weather_refresh:
                getWeather(true);
                break;
            case R.id.tvHomeMessagesPrev:
                // Moves back within the current mode's list and stops at the first entry with
                // "End".
                if (CurrentUdpState.isServerOrLocal == 0) {
                    if (messagesPosition - 1 >= 0) {
                        messagesPosition = messagesPosition - 1;
                        setMessagesData();
                    } else {
                        showToast("End");
                    }
                } else {
                    if (localMessagesPosition - 1 >= 0) {
                        localMessagesPosition = localMessagesPosition - 1;
                        setMessagesData();
                    } else {
                        showToast("End");
                    }
                }
                break;
            case R.id.tvHomeMessagesNext:
                // The next bound comes from a fresh read of the list; an empty list does nothing
                // and shows no toast.
                if (CurrentUdpState.isServerOrLocal == 0) {
                    List<MessageXmlEntity> messageList = XmlUtils.getInstance(getActivity()).getMessageXmlList();
                    if (messageList != null && messageList.size() > 0) {
                        if ((messagesPosition + 1) < messageList.size()) {
                            messagesPosition = messagesPosition + 1;
                            setMessagesData();
                        } else {
                            showToast("End");
                        }
                    }
                }else {
                    List<LocalMessageEntity> localList = MessageUtils.getInstance().getLocalMessageData();
                    if (localList != null && localList.size() > 0) {
                        if ((localMessagesPosition + 1) < localList.size()) {
                            localMessagesPosition = localMessagesPosition + 1;
                            setMessagesData();
                        } else {
                            showToast("End");
                        }
                    }
                }
                break;
            case R.id.llHomeMessages:
                // Clears the preview text, then opens the full list for the current mode, guarded
                // against fast repeat clicks.
                if (TimeUtils.getInstance(getActivity()).isFastClick()) {
                    tvHomeMessagesContent.setText("");
                    if (CurrentUdpState.isServerOrLocal == 0) {
                        startActivity(MessageActivity.class);
                    } else {
                        startActivity(LocalMessageActivity.class);
                    }
                }
                break;
            case R.id.tvMessagesHome:
            case R.id.ivHomeMessagesTitle:
            case R.id.ivHomeMessagesServerOrLocal:
                // Any of the three header views flips between server and local mode and redraws;
                // each mode keeps its own position.
                if (CurrentUdpState.isServerOrLocal == 0) {
                    CurrentUdpState.isServerOrLocal = 1;
                } else {
                    CurrentUdpState.isServerOrLocal = 0;
                }
                setMessagesData();
                break;
        }
    }
}
