/*
 * Edits the one audio device record that belongs to a room and saves every edit at once. The
 * device is either a matrix unit, addressed by subnet and device ID, or a network player, reached
 * by IP address. initViews loads any stored record from the DAO into the form, then attaches text
 * and radio listeners that all lead into saveData, which rebuilds the record from the current
 * field values and writes a one-element list to Hawk. Matrix versions arrive as EventBus byte
 * commands; player version, update status and upgrade progress come from HTTP requests to the
 * player's IP, with progress polled on a Handler loop. UPnP discovery, Wi-Fi setup through a popup
 * and dialog, and an IP event complete the player setup.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import com.caldebex.smartcontrolpro.model.entity.UPnPDevice;
import com.caldebex.smartcontrolpro.model.entity.UpnpVersionEntity;
import com.caldebex.smartcontrolpro.model.entity.UpnpVersionProgressEntity;
import com.caldebex.smartcontrolpro.model.entity.UpnpWifiEntity;
import com.caldebex.smartcontrolpro.model.event.SettingAudioGetIPData;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdEFFEEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.LoadingDialog;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeTwoUtils;
import com.caldebex.smartcontrolpro.util.upnp.UPnPDiscovery;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddAudioActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingUpnpConfigAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class RoomSettingAddAudioDevicesFragment extends BaseFragment {

    @BindView(R.id.rbRoomAudioMatrix)
    RadioButton rbRoomAudioMatrix;

    @BindView(R.id.rbRoomAudioWifiPlayer)
    RadioButton rbRoomAudioWifiPlayer;

    @BindView(R.id.rlRoomAudioMatrix)
    RelativeLayout rlRoomAudioMatrix;

    @BindView(R.id.llRoomAudioWifiPlayer)
    LinearLayout llRoomAudioWifiPlayer;

    @BindView(R.id.etAudioSubnetID)
    EditText etAudioSubnetID;

    @BindView(R.id.etAudioDeviceID)
    EditText etAudioDeviceID;

    @BindView(R.id.tvAudioVersion)
    TextView tvAudioVersion;

    @BindView(R.id.etUpnpSearchIP)
    EditText etUpnpSearchIP;

    @BindView(R.id.etUpnpSubnetID)
    EditText etUpnpSubnetID;

    @BindView(R.id.etUpnpDeviceID)
    EditText etUpnpDeviceID;

    @BindView(R.id.etUpnpZoneNO)
    EditText etUpnpZoneNO;

    @BindView(R.id.tvUpnpVersion)
    TextView tvUpnpVersion;

    @BindView(R.id.tvUpnpProgress)
    TextView tvUpnpProgress;

    @BindView(R.id.ivUpnpRefresh)
    ImageView ivUpnpRefresh;

    /**
     * Holds at most one record, because saveData removes index 0 before adding the rebuilt one;
     * this whole list is what gets written to Hawk.
     */
    private List<tbl_Audio> tbl_AudioList = new ArrayList<>();

    /**
     * Room ID read from the fragment arguments under "position"; it keys the DAO lookup, every
     * saved record and the per-room Hawk key in onSettingAudioGetIPData.
     */
    private Long roomIdPosition;
    private LoadingDialog loadingDialog;

    private static final int HANDLE_UPDATE_VERSION = 0x01;

    /**
     * Decides both which panel is visible and which branch of saveData fills the record; value 1
     * has a case in both switches, but neither case does anything.
     */
    private int musicType = 0;//0: TIS MATRIX, 2: WiFi Player

    /**
     * True means a quiet check: goToCheck and the HTTP callbacks skip their error and status
     * toasts. It stays true for the automatic check made while loading a saved player IP, and
     * becomes false once the refresh icon is tapped.
     */
    private boolean isFirstClick = true;

    /**
     * Kept as a field so the button lambdas in showConnectWifiDialog, which are created before the
     * dialog exists, can dismiss it once it is assigned.
     */
    private AlertDialog dialog;

    /**
     * Counts the progress polls made by runnableProgress; each caller of goToCheck resets it to 0,
     * so each check gets a fresh polling budget.
     */
    private int progressIndex = 0;
    /**
     * Hawk key holding the last valid player IP; goToCheck writes it and runnableProgress reads it
     * back.
     */
    private String upnpIPKey = "upnpIPKey";

    /**
     * Fills the form from the stored record before any listener is attached, so the setText calls
     * here do not trigger saveData and overwrite the record while it is only half loaded.
     */
    @Override
    protected void initViews() {
        loadingDialog = new LoadingDialog(getActivity(), "loading...");
        //房间的ID
        roomIdPosition = getArguments().getLong("position");
        // The same DAO query runs three times here; each call returns the room's record, or null
        // when the room has none, which leaves the form empty with musicType 0.
        Logger.d("audio===当前数据库的音乐数据01====" + tbl_AudioSelectDao.queryByTheRoomID(roomIdPosition));
        if (tbl_AudioSelectDao.queryByTheRoomID(roomIdPosition) != null) {
            tbl_AudioList.add(tbl_AudioSelectDao.queryByTheRoomID(roomIdPosition));
            musicType = tbl_AudioList.get(0).getMusicType();
            switch (musicType) {
                case 0:
                default:
                    rlRoomAudioMatrix.setVisibility(View.VISIBLE);
                    llRoomAudioWifiPlayer.setVisibility(View.GONE);
                    rbRoomAudioMatrix.setChecked(true);
                    // Zero is treated as unset, so a record saved with subnet 0 shows an empty
                    // field rather than "0".
                    if (tbl_AudioList.get(0).getSubnetID() != 0) {
                        etAudioSubnetID.setText(String.valueOf(tbl_AudioList.get(0).getSubnetID()));
                    }
                    if (tbl_AudioList.get(0).getDeviceID() != 0) {
                        etAudioDeviceID.setText(String.valueOf(tbl_AudioList.get(0).getDeviceID()));
                    }
                    if (!StringUtils.isEmpty(tbl_AudioList.get(0).getVersion())) {
                        tvAudioVersion.setText(tbl_AudioList.get(0).getVersion());
                    }
                    break;
                case 1:
                    break;
                case 2:
                    rlRoomAudioMatrix.setVisibility(View.GONE);
                    llRoomAudioWifiPlayer.setVisibility(View.VISIBLE);
                    rbRoomAudioWifiPlayer.setChecked(true);
                    // A stored player IP triggers an immediate version and update check;
                    // isFirstClick is true, so any failure stays silent because the user has not
                    // acted yet.
                    if (!StringUtils.isEmpty(tbl_AudioList.get(0).getArylicIP())) {
                        etUpnpSearchIP.setText(String.valueOf(tbl_AudioList.get(0).getArylicIP()));
                        isFirstClick = true;
                        progressIndex = 0;
                        goToCheck();
                    }
                    // Same zero-means-unset rule as the matrix fields, here for the zone subnet,
                    // zone device and zone number.
                    if (tbl_AudioList.get(0).getZoneSubnetID() != 0) {
                        etUpnpSubnetID.setText(String.valueOf(tbl_AudioList.get(0).getZoneSubnetID()));
                    }
                    if (tbl_AudioList.get(0).getZoneDeviceID() != 0) {
                        etUpnpDeviceID.setText(String.valueOf(tbl_AudioList.get(0).getZoneDeviceID()));
                    }
                    if (tbl_AudioList.get(0).getZoneNo() != 0) {
                        etUpnpZoneNO.setText(String.valueOf(tbl_AudioList.get(0).getZoneNo()));
                    }
                    break;
            }
        }

        //输入音乐的sb和da
        etAudioSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Saves after every keystroke; saveData reads all fields, so each edit rewrites
                // the whole record in Hawk.
                saveData();
            }
        });

        etAudioDeviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                saveData();
            }
        });

        // Only this button has a listener: any uncheck of it sets type 2 and shows the player
        // panel, and either change is saved at once.
        rbRoomAudioMatrix.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                musicType = 0;
                rlRoomAudioMatrix.setVisibility(View.VISIBLE);
                llRoomAudioWifiPlayer.setVisibility(View.GONE);
            } else {
                musicType = 2;
                rlRoomAudioMatrix.setVisibility(View.GONE);
                llRoomAudioWifiPlayer.setVisibility(View.VISIBLE);
            }
            saveData();
        });

        etUpnpSearchIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the IP only saves it; version and update checks run from loading, from
                // the refresh icon and from nothing else here.
                saveData();
            }
        });

        etUpnpSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveData();
            }
        });

        etUpnpDeviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveData();
            }
        });

        etUpnpZoneNO.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveData();
            }
        });
    }

    /**
     * Builds a fresh record from the current field text instead of patching the loaded one, so
     * values of the type not selected are not carried over and stay at the new object's defaults.
     */
    private void saveData() {
        String automatic_subnet_ID = etAudioSubnetID.getText().toString().trim();
        String automatic_equipment_ID = etAudioDeviceID.getText().toString().trim();
        String automatic_version = tvAudioVersion.getText().toString().trim();

        String upnp_search_ip = etUpnpSearchIP.getText().toString().trim();
        String upnp_SubnetID = etUpnpSubnetID.getText().toString().trim();
        String upnp_DeviceID = etUpnpDeviceID.getText().toString().trim();
        String upnp_zoneNo = etUpnpZoneNO.getText().toString().trim();

        // Removing the old entry first keeps the list at one element, however many times the
        // watchers fire.
        if (tbl_AudioList.size() > 0) {
            tbl_AudioList.remove(0);
        }
        tbl_Audio audio = new tbl_Audio();
        audio.setRoomID(roomIdPosition);
        audio.setMusicType(musicType);
        switch (musicType) {
            case 0:
                // Subnet and device are only stored together: with subnet "1" and device still
                // empty, the record carries only the room ID and type 0, and no version.
                if (!StringUtils.isEmpty(automatic_subnet_ID)) {
                    if (!StringUtils.isEmpty(automatic_equipment_ID)) {
                        audio.setSubnetID(Integer.valueOf(automatic_subnet_ID));
                        audio.setDeviceID(Integer.valueOf(automatic_equipment_ID));
                        Logger.d("audio===当前数据库的音乐数据1====" + automatic_version);
                        if (!StringUtils.isEmpty(automatic_version)) {
                            audio.setVersion(automatic_version);
                        } else {
                            audio.setVersion("");
                        }
                    }
                }
                break;
            case 1:
                break;
            case 2:
                // The IP is stored even when empty, while the zone values are stored only when all
                // three fields are filled; for subnet "1", device "2" and zone "", none of the
                // three is saved.
                audio.setArylicIP(upnp_search_ip);
                if (!StringUtils.isEmpty(upnp_SubnetID)) {
                    if (!StringUtils.isEmpty(upnp_DeviceID)) {
                        if (!StringUtils.isEmpty(upnp_zoneNo)) {
                            audio.setZoneSubnetID(Integer.parseInt(upnp_SubnetID));
                            audio.setZoneDeviceID(Integer.parseInt(upnp_DeviceID));
                            audio.setZoneNo(Integer.parseInt(upnp_zoneNo));
                        }
                    }
                }
                break;
        }
        tbl_AudioList.add(audio);
        Logger.d("audio===当前数据库的音乐数据2====" + tbl_AudioList);
        // Deleting and then putting leaves the key holding exactly this one-element list.
        if (Hawk.contains("tbl_light_room_audio")) {
            Hawk.delete("tbl_light_room_audio");
        }
        Hawk.put("tbl_light_room_audio", tbl_AudioList);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_audio_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Receives command bytes on the main thread and ignores events without a payload; any event
     * with a payload is handed to getVersion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEFFEEventData(CmdEFFEEvent event) {
        if (event.getCmd() != null) {
            getVersion(event.getCmd());
        }
    }

    @SuppressLint("SetTextI18n")
    private void getVersion(byte[] cmd) {
        // Needs at least 31 bytes, because the version text is the 22 bytes at indices 9 through
        // 30, copied one by one into versionByte.
        byte[] versionByte = new byte[22];
        if (cmd.length < 9 + versionByte.length) {
            return;
        }
        for (int i = 9; i <= 30; i++) {
            versionByte[i - 9] = cmd[i];
            Logger.d("===onHomeCmdEventDataVersion======");
        }
        // Decoded with the platform default charset; any padding around the text stays until the
        // trim below.
        String data = new String(versionByte);
        Logger.d("===onHomeCmdEventDataVersion======01======="+data);

        // A matching reply keeps only its last five characters after trimming, behind a fixed
        // prefix; a 20-character trimmed reply keeps indices 15 to 19. Both checks run in turn, so
        // the second one sees the string the first may have rewritten.
        if(data.contains("G4")){
            String dataG4=data.trim();
            data= "TIS " + dataG4.substring(dataG4.length()-5,dataG4.length());
        }

        if(data.contains("Zaudio")){
            String dataZaudio=data.trim();
            data= "TIS MTX " + dataZaudio.substring(dataZaudio.length()-5,dataZaudio.length());
        }

        Logger.d("===onHomeCmdEventDataVersion======02======="+data);
        // The text view has no watcher, so the saveData call that follows is what stores the
        // version, together with the current subnet and device IDs.
        tvAudioVersion.setText(data);
        saveData();
    }

    @OnClick({R.id.ivAudioVersion, R.id.ivUpnpRefresh, R.id.llUpnpConfig, R.id.llUpnpSearchAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            // Marks the check as user-driven, so failures and the "latest version" message are
            // toasted; it also resets the poll counter and turns the icon once while the requests
            // run.
            case R.id.ivUpnpRefresh://刷新
                isFirstClick = false;
                progressIndex = 0;
                ivRotate();
                goToCheck();
                break;
            case R.id.ivAudioVersion:
                String sb = etAudioSubnetID.getText().toString().trim();
                String da = etAudioDeviceID.getText().toString().trim();
                if (!StringUtils.isEmpty(sb) && !StringUtils.isEmpty(da)) {
                    int subnetID = Integer.parseInt(sb);
                    int deviceID = Integer.parseInt(da);
                    // The range is checked on the int before narrowing to byte, so 200 is accepted
                    // and sent as the byte with the same low eight bits, while 256 is refused with
                    // a toast.
                    if (subnetID <= 255 && subnetID >= 0) {
                        if (deviceID <= 255 && deviceID >= 0) {
                            UdpClient.getInstance().getAudioVersion((byte) subnetID, (byte) deviceID);
                        } else {
                            showToast("Please enter a number from 0 to 255");
                        }
                    } else {
                        showToast("Please enter a number from 0 to 255");
                    }
                } else {
                    // If either ID is empty, the string resource toast is shown and nothing is
                    // sent.
                    ToastUtils.show(R.string.add_a_new_light_null);
                }
                break;
            case R.id.llUpnpConfig:
                configDevice();
                break;
            case R.id.llUpnpSearchAdd:
                // Discovery callbacks only post messages, and the handler decides the UI step from
                // what: 0, 1 or 2. Devices found along the way are only logged; the list passed to
                // OnFinish is what reaches the screen.
                UPnPDiscovery.getInstance().sendData(requireActivity(), new UPnPDiscovery.OnDiscoveryListener() {
                    @Override
                    public void OnStart() {
                        Message handlerMsg = new Message();
                        handlerMsg.what = 0;
                        handler.sendMessage(handlerMsg);
                        Logger.d("logger============================OnStart===================================");
                    }

                    @Override
                    public void OnFoundNewDevice(UPnPDevice device) {
                        Logger.d("logger===============================================================");
                        Logger.d("logger===" + device.getLocation());
                        Logger.d("logger===" + device.getFriendlyName());
                        Logger.d("logger=====================");
                        Logger.d("logger===" + device.getModelName());
                        Logger.d("logger===" + device.getDeviceType());
                        Logger.d("logger===" + device.getHostAddress());
                    }

                    @Override
                    public void OnFinish(List<UPnPDevice> deviceList) {
                        Message handlerMsg = new Message();
                        // A null or empty list becomes what 2, so the device picker opens only
                        // when there is at least one device.
                        if (deviceList != null && deviceList.size() > 0) {
                            handlerMsg.obj = deviceList;
                            handlerMsg.what = 1;
                        } else {
                            handlerMsg.what = 2;
                        }
                        handler.sendMessage(handlerMsg);
                    }

                    @Override
                    public void OnError(Exception ex) {
                        Logger.d("logger============================OnError===================================" + ex.getMessage());
                    }
                });
                break;
            default:
                break;
        }
    }

    private void ivRotate() {
        // Turns the refresh icon one full turn about its own centre in one second; fillAfter keeps
        // the final frame, which at 360 degrees matches the start.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//设置动画方式，以及动画参照位置

        rotateAnimation.setDuration(1000);//控制动画时间
        rotateAnimation.setFillAfter(true);
        ivUpnpRefresh.startAnimation(rotateAnimation);
    }

    /**
     * Checks the typed player IP and, if valid, remembers it under upnpIPKey for the progress
     * poller. It then sends the version request and the update-status request one after the other
     * without waiting. Empty or invalid input returns without any request, and shows a toast only
     * when isFirstClick is false.
     */
    private void goToCheck() {
        String searchIP = etUpnpSearchIP.getText().toString().trim();
        if (StringUtils.isEmpty(searchIP)) {
            if (!isFirstClick) {
                showToast("Please enter the IP address");
            }
            return;
        }
        if (UdpClient.getInstance().ipCheck(searchIP)) {
            if (Hawk.contains(upnpIPKey)) {
                Hawk.delete(upnpIPKey);
            }
            Hawk.put(upnpIPKey, searchIP);

            // The two requests are independent, so their replies can arrive and update the screen
            // in either order.
            getUpnpVersion(searchIP);
            checkUpnpVersion(searchIP);
        } else {
            if (!isFirstClick) {
                showToast("Please enter the correct IP address");
            }
        }
    }

    /**
     * 检测是否有更新
     */
    private void checkUpnpVersion(String mIP) {
        // Maps the player's plain-text update status to feedback on screen: "10" and "25" toast a
        // message, the listed silent codes do nothing, "40" starts the upgrade, and any other
        // reply clears the progress label. RxLife.toMain delivers results on the main thread and
        // ties the request to this fragment's lifecycle.
        RxHttp.get("http://" + mIP + "/httpapi.asp?command=getMvRemoteUpdateStatus")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===" + "checkUpnpVersion===请求成功===" + s);
                    switch (s) {
                        //检查中
                        case "10":
                            showToast("Checking...");
                            break;
                        case "21":
                        case "22":
                        case "23":
                        case "27":
                        case "30":
                            break;
                        //下载中
                        case "25":
                            showToast("Downloading...");
                            break;
                        //需要升级
                        case "40":
                            getUpnpStartUpgrade(mIP);
                            break;
                        default:
                            //已是最新版本
                            if (!isFirstClick) {
                                showToast("Already the latest version");
                            }
                            tvUpnpProgress.setText("");
                            break;
                    }
                }, throwable -> {
                    Logger.d("logger===" + "checkUpnpVersion===请求失败===" + throwable.getMessage());
                    // Any failure here also cancels queued progress polls, so a player that stops
                    // answering ends the loop.
                    if (runnableProgress != null) {
                        //清空先前排队的任务
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    if (!isFirstClick) {
                        showToast("Request failure");
                    }
                });
    }

    /**
     * Handler bound to the looper of the thread that creates the fragment; runnableProgress
     * reposts itself through it.
     */
    private Handler handlerProgress = new Handler();//创建handler进行时间循环
    /**
     * Each pass requests progress for the stored IP, falling back to the literal address when no
     * IP was saved, then reposts itself after 5000 ms while progressIndex is at most 10. Starting
     * from 0, that is eleven passes, about 5 to 55 seconds after the upgrade starts, on top of the
     * immediate request in getUpnpStartUpgrade. When TimeTwoUtils.isFastClick(1000) returns false,
     * the pass does nothing and does not repost, which also ends the loop.
     */
    private Runnable runnableProgress = new Runnable() {
        @Override
        public void run() {
            if (TimeTwoUtils.getInstance().isFastClick(1000)) {
                String audio_model_ip = "192.168.3.23";//默认地址
                if (Hawk.contains(upnpIPKey)) {
                    audio_model_ip = Hawk.get(upnpIPKey);
                }
                getUpnpUpdateProgress(audio_model_ip);//请求升级进度
                progressIndex++;
                if (progressIndex <= 10) {
                    handlerProgress.postDelayed(this, 5000);//设置一个循环，5000是时间循环参数(毫秒)
                }
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment stops the polling loop; nothing here restarts it when the fragment
        // is shown again.
        if (hidden) {
            Logger.d("logger===========" + "runnableProgress===========不可见===============");
            if (runnableProgress != null) {
                //清空先前排队的任务
                handlerProgress.removeCallbacks(runnableProgress);
            }
        }
    }

    /**
     * 升级
     */
    private void getUpnpStartUpgrade(String mIP) {
        // Starts the update and asks for progress once right away. It then clears any pending pass
        // before scheduling a new one 5 seconds later, so only one polling chain runs at a time.
        RxHttp.get("http://" + mIP + "/httpapi.asp?command=getMvRemoteUpdateStart")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===" + "getUpnpStartUpgrade===请求成功===" + s);
                    getUpnpUpdateProgress(mIP);//请求升级进度
                    if (runnableProgress != null) {
                        //清空先前排队的任务
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    handlerProgress.postDelayed(runnableProgress, 5000);//在5秒之后执行此Runnable对象
                }, throwable -> {
                    Logger.d("logger===" + "getUpnpStartUpgrade===请求失败===" + throwable.getMessage());
                    if (runnableProgress != null) {
                        //清空先前排队的任务
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    if (!isFirstClick) {
                        showToast("Request failure");
                    }
                });
    }

    /**
     * 更新进度
     */
    private void getUpnpUpdateProgress(String mIP) {
        // Parses the JSON reply and shows its progress value with a percent sign, such as "42%";
        // each poll overwrites the label.
        RxHttp.get("http://" + mIP + "/httpapi.asp?command=getMvRomBurnPrecent")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===" + "getUpnpUpdateProgress===请求成功===" + s);
                    UpnpVersionProgressEntity upnpVersionProgressEntity = JSONObject.parseObject(s, UpnpVersionProgressEntity.class);
                    tvUpnpProgress.setText(upnpVersionProgressEntity.getProgress() + "%");
                }, throwable -> {
                    Logger.d("logger===" + "getUpnpUpdateProgress===请求失败===" + throwable.getMessage());
                    if (runnableProgress != null) {
                        //清空先前排队的任务
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    if (!isFirstClick) {
                        showToast("Request failure");
                    }
                });
    }

    /**
     * 获取版本号
     */
    @SuppressLint("SetTextI18n")
    private void getUpnpVersion(String mIP) {
        // Shows the firmware and MCU fields of the JSON status as "V:" followed by firmware, a dot
        // and mcu_ver; like the other requests, a failure also cancels any progress polling.
        RxHttp.get("http://" + mIP + "/httpapi.asp?command=getStatusEx")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===" + "getUpnpVersion===请求成功===" + s);
                    UpnpVersionEntity upnpVersionEntity = JSONObject.parseObject(s, UpnpVersionEntity.class);
                    tvUpnpVersion.setText("V:" + upnpVersionEntity.getFirmware() + "." + upnpVersionEntity.getMcu_ver());
                }, throwable -> {
                    Logger.d("logger===" + "getUpnpVersion===请求失败===" + throwable.getMessage());
                    if (runnableProgress != null) {
                        //清空先前排队的任务
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    if (!isFirstClick) {
                        showToast("Request failure");
                    }
                });
    }

    /**
     * Handles discovery results on the handler's looper. For what 0 it shows the loading dialog;
     * for 1 it dismisses the dialog and passes the devices under "devices" to
     * DialogRoomSettingAddAudioActivity; for 2 it dismisses the dialog and shows a toast. The copy
     * into an ArrayList is needed because putSerializable takes a Serializable, and the List
     * interface is not one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    loadingDialog.show();
                    break;
                case 1:
                    loadingDialog.dismiss();
                    List<UPnPDevice> deviceList = (List<UPnPDevice>) msg.obj;
                    ArrayList<UPnPDevice> devices = new ArrayList<>(deviceList);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("devices", devices);
                    startActivity(DialogRoomSettingAddAudioActivity.class, bundle);
                    break;
                case 2:
                    loadingDialog.dismiss();
                    ToastUtils.show("Can't search device");
                    break;
            }
        }
    };

    /**
     * 配置
     */
    private void configDevice() {
        // Asks the fixed address for the access points the player can see, and opens the picker
        // only when the parsed list has entries; the loading dialog is dismissed on both success
        // and failure.
        loadingDialog.show();
        RxHttp.get("http://10.10.10.254/httpapi.asp?command=wlanGetApListEx")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    loadingDialog.dismiss();
                    Logger.d("logger===" + "configDevice===请求成功===" + s);
                    UpnpWifiEntity upnpWifiEntity = JSONObject.parseObject(s, UpnpWifiEntity.class);
                    if (upnpWifiEntity != null && upnpWifiEntity.getAplist().size() > 0) {
                        pwUpnpConfig(upnpWifiEntity.getAplist());
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    Logger.d("logger===" + "configDevice===请求失败===" + throwable.getMessage());
                });
    }

    //窗口背景透明度
    private WindowManager.LayoutParams params;

    /**
     * 配置wifi
     */
    private void pwUpnpConfig(List<UpnpWifiEntity.Aplist> aplistBeans) {
        // Shows the access points in a centred popup half the screen high and three quarters wide,
        // and dims the activity window to alpha 0.5 until the popup is dismissed. Picking a row
        // opens the password dialog for that network's SSID, auth and encryption, then closes the
        // popup.
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_fragment_pw_upnp, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rlvPwUpnp = inflate.findViewById(R.id.rlvPwUpnp);
        SettingUpnpConfigAdapter settingUpnpConfigAdapter = new SettingUpnpConfigAdapter(aplistBeans);
        rlvPwUpnp.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rlvPwUpnp.setAdapter(settingUpnpConfigAdapter);
        settingUpnpConfigAdapter.setOnItemClickListener((adapter, view, position) -> {
            showConnectWifiDialog(aplistBeans.get(position).getSsid(), aplistBeans.get(position).getAuth(), aplistBeans.get(position).getEncry());
            popupWindow.dismiss();
        });

        //得到屏幕的高
        int height = requireActivity().getWindowManager().getDefaultDisplay().getHeight();
        //得到屏幕的宽
        int width = requireActivity().getWindowManager().getDefaultDisplay().getWidth();
        //设置布局的高度
        popupWindow.setHeight(height * 4 / 8);
        //设置布局的宽度
        popupWindow.setWidth(width * 6 / 8);
        // A background drawable, together with outside-touchable and focusable, lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        // params is a field, so the dismiss listener restores alpha 1 on the same attributes
        // object.
        params = requireActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        requireActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            requireActivity().getWindow().setAttributes(params);
        });
    }

    /**
     * 连接wifi
     *
     * @param ssid
     * @param auth
     * @param encry
     */
    private void showConnectWifiDialog(String ssid, String auth, String encry) {
        // Asks for the Wi-Fi password, focuses the input and toggles the soft keyboard so it opens
        // with the dialog. Cancel, back and the connect button all dismiss through the dialog
        // field; taps outside the dialog do not close it.
        AlertDialog.Builder Builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        @SuppressLint("InflateParams")
        View view = View.inflate(getActivity(), R.layout.dialog_connect_wifi, null);
        EditText etDialogInputPassword = view.findViewById(R.id.etDialogInputPassword);
        Button mBtnCancel = view.findViewById(R.id.btnCancel);
        Button mBtnConnect = view.findViewById(R.id.btnConnect);

        etDialogInputPassword.setFocusable(true);
        etDialogInputPassword.setFocusableInTouchMode(true);
        etDialogInputPassword.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        mBtnConnect.setOnClickListener(view12 -> {
            String password = etDialogInputPassword.getText().toString().trim();
            // An empty password keeps the dialog open; a non-empty one goes through
            // StringUtils.strTo16 before it is sent.
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            configConnectWifi(ssid, auth, encry, StringUtils.strTo16(password));
            dialog.dismiss();
        });
        mBtnCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog = Builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * 连接wifi
     *
     * @param ssid
     * @param auth
     * @param encry
     * @param pwd
     */
    private void configConnectWifi(String ssid, String auth, String encry, String pwd) {
        // Sends the chosen network and the encoded password to the player in one colon-separated
        // command; the log line masks the password part. Only an exact "OK" body counts as success
        // and anything else toasts a failure, while a network error only dismisses the loader.
        loadingDialog.show();
        String url = "http://10.10.10.254/httpapi.asp?command=wlanConnectApEx:ssid=" + ssid + ":ch=" + "n" + ":auth=" + auth + ":encty=" + encry + ":pwd=" + pwd + ":chext=" + "n";
        Logger.d("logger===" + "url===" + url.replace(":pwd=" + pwd, ":pwd=***"));
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    loadingDialog.dismiss();
                    Logger.d("logger===" + "configDevice===请求成功===" + s);
                    if (s.equals("OK")) {
                        ToastUtils.show("Send successfully");
                    } else {
                        ToastUtils.show("Send failure");
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    Logger.d("logger===" + "configDevice===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * Stores the received entity under a Hawk key that includes the room ID, then puts its IP in
     * the search field. That setText fires the IP watcher, so the new IP is also saved into the
     * room's record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAudioGetIPData(SettingAudioGetIPData settingAudioGetIPData) {
        if (settingAudioGetIPData.audioListEntity != null) {
            // Turns the Long room ID into an int through its decimal string, so for room 3 the key
            // reads "tbl_light_room_audio_syn_play_3".
            int roomId = Integer.parseInt(String.valueOf(roomIdPosition));
            if (Hawk.contains("tbl_light_room_audio_syn_play_" + roomId)) {
                Hawk.delete("tbl_light_room_audio_syn_play_" + roomId);
            }
            Hawk.put("tbl_light_room_audio_syn_play_" + roomId, settingAudioGetIPData.audioListEntity);
            etUpnpSearchIP.setText(settingAudioGetIPData.audioListEntity.getIpAddress());
        }
    }
}
