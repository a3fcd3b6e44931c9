/*
 * Shows a picker of audio devices. The UPnP devices passed in the intent are queried over HTTP one
 * at a time for their multiroom slave lists, and each result becomes one row in a single-column
 * list. A Handler on the main thread orders the steps: case 1 starts the query chain, case 2
 * dismisses loading with a toast, and case 3 reruns UPnP discovery, whose result feeds case 1
 * again. A SettingAudioSynData event starts a second chain of join or kick-out requests, after
 * which discovery is rerun. Each chain keeps its own index field, which is advanced only inside a
 * response callback, so the next request is sent only after the previous one has answered.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.AudioListEntity;
import com.caldebex.smartcontrolpro.model.entity.AudioSlaveListEntity;
import com.caldebex.smartcontrolpro.model.entity.AudioSynRefreshEntity;
import com.caldebex.smartcontrolpro.model.entity.UPnPDevice;
import com.caldebex.smartcontrolpro.model.event.SettingAudioGetIPData;
import com.caldebex.smartcontrolpro.model.event.SettingAudioSynData;
import com.caldebex.smartcontrolpro.util.LoadingDialog;
import com.caldebex.smartcontrolpro.util.upnp.UPnPDiscovery;
import com.caldebex.smartcontrolpro.view.adapter.SettingUpnpAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class DialogRoomSettingAddAudioActivity extends BaseActivity {

    @BindView(R.id.rlvPwUpnp)
    RecyclerView rlvPwUpnp;

    private LoadingDialog loadingDialog;
    private SettingUpnpAdapter settingUpnpAdapter;

    /**
     * Replaced in initViews by the intent extra; after that it is only logged, since discovery
     * results travel in Handler messages instead.
     */
    private ArrayList<UPnPDevice> devices = new ArrayList<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so every
     * case runs on the main thread; an exception in any case is printed and swallowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 0:
                        loadingDialog.show();
                        break;

                    // Resetting ipIndex makes getIPInfo clear the previous entries and start again
                    // from the first device of the new list.
                    case 1:;
                        List<UPnPDevice> upnPDeviceList = (List<UPnPDevice>) msg.obj;
                        ipIndex = 0;
                        getIPInfo(upnPDeviceList);
                        break;

                    case 2:
                        loadingDialog.dismiss();
                        ToastUtils.show("Can't search device");
                        break;

                    // Posted 1000 ms after the last successful sync request, so the rows are
                    // rebuilt from a fresh discovery.
                    case 3:
                        getUpnpData();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_setting_add_audio;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // getSerializable returns null when the key is absent, in which case initGetData takes the
        // empty branch and shows "Can't search device".
        devices = (ArrayList<UPnPDevice>) getIntent().getExtras().getSerializable("devices");
        // Must exist before initGetData runs, because handler cases 0 and 2 and the query
        // callbacks call it.
        loadingDialog = new LoadingDialog(this, "loading...");
        initAdapter();
        initGetData(devices);
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    private void initAdapter() {
        // The adapter gets the same list instance that getIPInfo fills; that field is declared
        // lower down, but field initializers run at construction, before initViews.
        settingUpnpAdapter = new SettingUpnpAdapter(audioListEntityList, this, this);
        // A span count of 1 lays the rows out as a single column.
        rlvPwUpnp.setLayoutManager(new GridLayoutManager(this, 1));
        rlvPwUpnp.setAdapter(settingUpnpAdapter);
        // The activity finishes first, then posts the chosen entry. That entry's slave list is
        // empty if its query failed.
        settingUpnpAdapter.setOnItemClickListener((adapter, view, position) -> {
            finish();
            EventBus.getDefault().post(SettingAudioGetIPData.getInstance(audioListEntityList.get(position)));
        });
    }

    /**
     * Same message shape as OnFinish: a non-empty list goes to case 1, and null or empty goes to
     * case 2; it is handled 100 ms later on the main thread.
     */
    private void initGetData(ArrayList<UPnPDevice> devices) {
        Message message = new Message();
        if (devices != null && devices.size() > 0) {
            message.obj = devices;
            message.what = 1;
        } else {
            message.what = 2;
        }
        handler.sendMessageDelayed(message, 100);
    }

    private void getUpnpData() {
        // Results are not acted on here but sent as Handler messages, so the list and dialog work
        // happens on the Handler's thread.
        UPnPDiscovery.getInstance().sendData(this, new UPnPDiscovery.OnDiscoveryListener() {
            @Override
            public void OnStart() {
                Logger.d("logger============================OnStart===================================");
            }

            @Override
            public void OnFoundNewDevice(UPnPDevice upnpDevice) {
                Logger.d("logger===============================================================");
                Logger.d("logger===" + upnpDevice.getLocation());
                Logger.d("logger===" + upnpDevice.getFriendlyName());
                Logger.d("logger=====================");
                Logger.d("logger===" + upnpDevice.getModelName());
                Logger.d("logger===" + upnpDevice.getDeviceType());
                Logger.d("logger===" + upnpDevice.getHostAddress());
            }

            @Override
            public void OnFinish(List<UPnPDevice> devices) {
                Message message = new Message();
                if (devices != null && devices.size() > 0) {
                    message.obj = devices;
                    message.what = 1;
                } else {
                    message.what = 2;
                }
                handler.sendMessage(message);
            }

            @Override
            public void OnError(Exception e) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
                Logger.d("logger============================OnError===================================" + e.getMessage());
            }
        });
    }

    /**
     * One entry per queried device, kept in device order; the click listener uses the row position
     * as an index into it.
     */
    private List<AudioListEntity> audioListEntityList = new ArrayList<>();
    /**
     * Index of the device currently being queried; it is valid only while it is below the list
     * size.
     */
    private int ipIndex = 0;
    /**
     * Recursive request chain that expects a non-empty list and ipIndex below its size. With 3
     * devices, requests go out for indexes 0, 1 and 2; after the third callback ipIndex is 3,
     * which equals the size, so loading ends and the rows are shown.
     */
    private void getIPInfo(List<UPnPDevice> upnPDevices) {
        if (ipIndex == 0) {
            if (audioListEntityList.size() > 0) {
                audioListEntityList.clear();
            }
        }

        // Copied into locals so the callbacks record this device's name and address even after
        // ipIndex has moved on.
        String deviceName = upnPDevices.get(ipIndex).getFriendlyName();
        String ipAddress = upnPDevices.get(ipIndex).getHostAddress();

        String url = "http://" + ipAddress + "/httpapi.asp?command=multiroom:getSlaveList";
        Logger.d("logger===url===" + url);

        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(response -> {
                    Logger.d("logger===getIPInfo===请求成功===" + response);
                    // The slave-list JSON is parsed with fastjson; the parsed object is stored in
                    // the row as it stands.
                    AudioSlaveListEntity audioSlaveListEntity = JSONObject.parseObject(response, AudioSlaveListEntity.class);
                    audioListEntityList.add(new AudioListEntity(deviceName, ipAddress, audioSlaveListEntity));
                    ipIndex = ipIndex + 1;
                    if (ipIndex == upnPDevices.size()) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // The adapter is handed the list it already holds, so the notify call is
                        // what triggers the redraw.
                        settingUpnpAdapter.replaceData(audioListEntityList);
                        settingUpnpAdapter.notifyDataSetChanged();
                    } else {
                        getIPInfo(upnPDevices);
                    }
                }, error -> {
                    // A failed device still gets an entry, with an empty slave list, so the index
                    // and the entry count stay in step.
                    audioListEntityList.add(new AudioListEntity(deviceName, ipAddress, new AudioSlaveListEntity()));
                    ipIndex = ipIndex + 1;
                    if (ipIndex == upnPDevices.size()) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        settingUpnpAdapter.replaceData(audioListEntityList);
                        settingUpnpAdapter.notifyDataSetChanged();
                        // The toast appears only when the last device fails; failures earlier in
                        // the chain add their row without any message.
                        showToast("Request failure");
                    } else {
                        getIPInfo(upnPDevices);
                    }
                    Logger.d("logger===getIPInfo===请求失败===" + error.getMessage());
                });

    }

    /**
     * Runs on the main thread. It takes over the event's list and restarts the sync chain at index
     * 0 with the loading dialog shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAudioSynData(SettingAudioSynData settingAudioSynData) {
        if (settingAudioSynData != null) {
            loadingDialog.show();
            audioSynRefreshEntityList = settingAudioSynData.audioSynRefreshEntityList;
            synRefreshIndex = 0;
            setSynRefreshData();
        }
    }

    /**
     * Position in audioSynRefreshEntityList; it is advanced in both the success and the failure
     * callbacks.
     */
    private int synRefreshIndex = 0;
    private List<AudioSynRefreshEntity> audioSynRefreshEntityList = new ArrayList<>();

    /**
     * deviceType 1 sends a join request and 2 sends a kick-out request. For an empty list, or any
     * other type, nothing is sent and the index does not advance, so this chain goes no further.
     */
    private void setSynRefreshData() {
        if (audioSynRefreshEntityList.size() > 0) {
            String ipAddress = audioSynRefreshEntityList.get(synRefreshIndex).getIpAddress();
            String fatherIpAddress = audioSynRefreshEntityList.get(synRefreshIndex).getFatherIpAddress();
            int deviceType = audioSynRefreshEntityList.get(synRefreshIndex).getDeviceType();
            if (deviceType == 1) {
                addDeviceToFather(ipAddress, fatherIpAddress);
            } else if (deviceType == 2) {
                deleteDeviceToFather(ipAddress, fatherIpAddress);
            }
        }
    }

    @OnClick({R.id.ivDialogAddAudioClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddAudioClose:
                finish();
                break;
        }
    }

    /**
     * 添加设备到主设备上
     */
    private void addDeviceToFather(String ipAddress, String fatherIpAddress) {
        // The join request goes to the slave device itself and carries the master's address in its
        // command.
        String url = "http://" + ipAddress + "/httpapi.asp?command=ConnectMasterAp:JoinGroupMaster:eth" + fatherIpAddress + ":wifi0.0.0.0";
        Logger.d("logger===url===" + url);

        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(response -> {
                    Logger.d("logger===upnp===addDeviceToFather===请求成功===" + response);
                    synRefreshIndex = synRefreshIndex + 1;
                    Logger.d("logger===upnp===addDeviceToFather===synRefreshIndex===" + synRefreshIndex);
                    Logger.d("logger===upnp===addDeviceToFather===size==============" + audioSynRefreshEntityList.size());
                    Logger.d("logger===upnp===addDeviceToFather===devices===========" + devices);
                    // With 2 items, the second success brings the index to 2, which equals the
                    // size, so discovery is rerun instead of sending another request.
                    if (synRefreshIndex == audioSynRefreshEntityList.size()) {
                        Message message = new Message();
                        message.what = 3;
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        setSynRefreshData();
                    }
                }, error -> {
                    Logger.d("logger===upnp===addDeviceToFather===请求失败===" + error.getMessage());

                    synRefreshIndex = synRefreshIndex + 1;
                    // If the last request fails, the chain ends here with a toast and no
                    // rediscovery, even when earlier requests succeeded.
                    if (synRefreshIndex == audioSynRefreshEntityList.size()) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        showToast("Request failure");
                    } else {
                        setSynRefreshData();
                    }
                });

    }

    /**
     * 删除设备到主设备上
     */
    private void deleteDeviceToFather(String ipAddress, String fatherIpAddress) {
        // Unlike a join, the kick-out request goes to the master and names the slave's address.
        String url = "http://" + fatherIpAddress + "/httpapi.asp?command=multiroom:SlaveKickout:" + ipAddress;
        Logger.d("logger===url===" + url);

        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(response -> {
                    Logger.d("logger===upnp===deleteDeviceToFather===请求成功===" + response);
                    synRefreshIndex = synRefreshIndex + 1;
                    Logger.d("logger===upnp===deleteDeviceToFather===synRefreshIndex===" + synRefreshIndex);
                    Logger.d("logger===upnp===deleteDeviceToFather===size==============" + audioSynRefreshEntityList.size());
                    Logger.d("logger===upnp===deleteDeviceToFather===devices===========" + devices);
                    // Same ending as a join: after the last success, case 3 reruns discovery after
                    // 1000 ms.
                    if (synRefreshIndex == audioSynRefreshEntityList.size()) {
                        Message message = new Message();
                        message.what = 3;
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        setSynRefreshData();
                    }
                }, error -> {
                    Logger.d("logger===upnp===deleteDeviceToFather===请求失败===" + error.getMessage());

                    synRefreshIndex = synRefreshIndex + 1;
                    if (synRefreshIndex == audioSynRefreshEntityList.size()) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        showToast("Request failure");
                    } else {
                        setSynRefreshData();
                    }
                });
    }


}
