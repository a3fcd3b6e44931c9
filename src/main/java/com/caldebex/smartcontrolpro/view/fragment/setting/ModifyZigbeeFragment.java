/*
 * Fragment screen that loads a Zigbee gateway's device list through TisZigbeeService, shows it in
 * a RecyclerView, and lets the user join, scan a code with the camera, delete entries and refresh
 * them. The subnet and device IDs typed into two EditTexts are stored as one row through
 * tbl_ZigbeeSelectDao and reused for every request. Loading starts with a request whose first byte
 * is 122; its reply lists 16-bit numbers, and each one from the second on is fetched in turn with
 * a 123 request, every reply passing through handlerData into getDataTo2024. The resulting
 * zigbeeEntityList is written to Hawk under "zigbee_list_data" after each change and is kept
 * current by EventBus events handled on the main thread. After a load, a join, a camera send or a
 * list edit, isAddOrUpdate asks the service to begin its add/update check.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Zigbee;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ZigbeeSelectDao;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrolpro.model.event.ZigbeeAddOrUpdateEvent;
import com.caldebex.smartcontrolpro.model.event.ZigbeeCameraEvent;
import com.caldebex.smartcontrolpro.model.event.ZigbeeCameraSendOkEvent;
import com.caldebex.smartcontrolpro.model.event.ZigbeeTimeEvent;
import com.caldebex.smartcontrolpro.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.server.TisZigbeeService;
import com.caldebex.smartcontrolpro.util.PermissionUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.util.soft.RecursInputMethod;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogZigbeeCameraResultActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.ZigbeeCameraActivity;
import com.caldebex.smartcontrolpro.view.adapter.ZigBeeAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.LoadingView;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyZigbeeFragment extends BaseFragment {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.rlModifyZigbee)
    RelativeLayout rlModifyZigbee;
    @BindView(R.id.etModifyZigbeeSubnetId)
    EditText etModifyZigbeeSubnetId;
    @BindView(R.id.etModifyZigbeeDeviceId)
    EditText etModifyZigbeeDeviceId;
    @BindView(R.id.tvModifyZigbeeJoin)
    TextView tvModifyZigbeeJoin;
    @BindView(R.id.rlvModifyZigbee)
    RecyclerView rlvModifyZigbee;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.lvModifyZigbeeLoading)
    LoadingView lvModifyZigbeeLoading;

    /**
     * Built by the first setZigBeeAdapter call and null until then, so handler case 6 and
     * onZigbeeUpdateListEvent, which call notifyDataSetChanged on it, need a list to have been
     * shown first.
     */
    private ZigBeeAdapter zigBeeAdapter;
    /**
     * Current gateway address, together with getDeviceID. It is set from the text fields by
     * setZigbeeDb, the join click and goToZigbeeCamera, and from the stored row by initDb; every
     * request and every new ZigbeeEntity uses it.
     */
    private int getSubnetID = 0;
    private int getDeviceID = 0;

    /**
     * Every send in this class goes through this instance; it also runs the join countdown and the
     * add/update polling.
     */
    private TisZigbeeService tisZigbeeService;
    /**
     * The 16-bit numbers from the last 122 reply, in reply order, cleared when the next such reply
     * arrives. Position 0 is never requested, because index starts at 1.
     */
    private List<Integer> numberData = new ArrayList<>();
    /**
     * Position in numberData of the entry being fetched. getData resets it to 1, and each accepted
     * 123 reply advances it by one before the next request.
     */
    private int index = 1;
    /**
     * True from getData until the loader is hidden; while it is true, the keyboard-hidden callback
     * does not start another load.
     */
    private boolean isLoadingVis = false;
    /**
     * Rows shown in the list. Scan replies are appended at the end, new-device events are inserted
     * at the top, and update events are reinserted right after the rows marked new.
     */
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_zigbee;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected void initViews() {
        // Starts the service component; the sends below still go through the tisZigbeeService
        // field.
        Objects.requireNonNull(getActivity()).startService(new Intent(getContext(), TisZigbeeService.class));

        tvCommonTop.setText(getResources().getString(R.string.zigbeed));

        tisZigbeeService = new TisZigbeeService();
        // 软键盘隐藏监听
        RecursInputMethod.getInstance()
                .setActivity(getActivity())
                .setRootView(rlModifyZigbee)
                .build(() -> {
                    // 软键盘隐藏执行的方法
                    Logger.d("logger===软键盘隐藏======是否在加载===" + isLoadingVis);
                    // A reload runs each time the keyboard closes, so editing the IDs and
                    // dismissing the keyboard fetches the list for the new address. It is skipped
                    // while a load is running, so two scans never interleave their replies and
                    // index.
                    if (!isLoadingVis) {
                        getZigbeeData();
                    }
                });

        etModifyZigbeeSubnetId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable channelName) {
                // Non-empty text is posted as message 255 after 10 ms, so the handler can clamp it
                // to 255 before storing it. An empty field goes straight to setZigbeeDb, which
                // clears the stored row and saves nothing because one ID is missing.
                if (!StringUtils.isEmpty(channelName.toString())) {
                    Message message = handlerData.obtainMessage();
                    message.what = 255;
                    message.obj = channelName.toString();
                    handlerData.sendMessageDelayed(message, 10);
                } else {
                    setZigbeeDb();
                }
            }
        });

        etModifyZigbeeDeviceId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable channelName) {
                // Same as the subnet field, but using message 256 for the device ID.
                if (!StringUtils.isEmpty(channelName.toString())) {
                    Message message = handlerData.obtainMessage();
                    message.what = 256;
                    message.obj = channelName.toString();
                    handlerData.sendMessageDelayed(message, 10);
                } else {
                    setZigbeeDb();
                }
            }
        });

        // Runs after both watchers are attached, so the setText calls in initDb fire them and the
        // stored row is rewritten with the same values.
        initDb();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeTimeEvent(ZigbeeTimeEvent event) {
        // Countdown ticks from the service. While time remains, the button shows the seconds left
        // and ignores taps, so a second join cannot start; at zero it reads Search again and is
        // tappable.
        if (event.totalTime > 0) {
            tvModifyZigbeeJoin.setText(event.totalTime + "s");
            tvModifyZigbeeJoin.setClickable(false);
        } else {
            tvModifyZigbeeJoin.setText("Search");
            tvModifyZigbeeJoin.setClickable(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing this flag makes handler case 1 drop scan replies still queued, so no further
        // request is chained once the screen is gone.
        CurrentUdpState.isRun = false;
        // The views are reset only while the bound loader view is still present.
        if (lvModifyZigbeeLoading != null) {
            isLoadingVis = false;
            rlvModifyZigbee.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            lvModifyZigbeeLoading.setVisibility(View.GONE);
            lvModifyZigbeeLoading.overLoading();
        }
        Logger.d("Zigbee=======onDestroy===========1==========" + CurrentUdpState.isRun);
    }

    // 初始化数据库
    private void initDb() {
        // Only the first stored row is read; setZigbeeDb clears the table before inserting, so it
        // leaves at most one row. With no row, the fields stay empty and no load starts.
        if (tbl_ZigbeeSelectDao.queryAll().size() > 0) {
            getSubnetID = tbl_ZigbeeSelectDao.queryAll().get(0).getSubnetID();
            getDeviceID = tbl_ZigbeeSelectDao.queryAll().get(0).getDeviceID();
            etModifyZigbeeSubnetId.setText(String.valueOf(getSubnetID));
            etModifyZigbeeDeviceId.setText(String.valueOf(getDeviceID));
            // Loads the list for the stored address right away, without waiting for the keyboard
            // to close.
            getData();
        }
    }

    /**
     * Saves the two fields as the selected address. The old row is deleted in every case, so
     * clearing either field removes the saved address, and a new row is inserted only when both
     * fields hold text. Example: fields 1 and 200 leave one row (1, 200) and set getSubnetID to 1
     * and getDeviceID to 200.
     */
    private void setZigbeeDb() {
        String subnetId = etModifyZigbeeSubnetId.getText().toString().trim();
        String deviceId = etModifyZigbeeDeviceId.getText().toString().trim();
        if (tbl_ZigbeeSelectDao.queryAll().size() > 0) {
            tbl_ZigbeeSelectDao.deleteAll();
        }
        if (!StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId)) {
            getSubnetID = Integer.parseInt(subnetId);
            getDeviceID = Integer.parseInt(deviceId);
            tbl_Zigbee tbl_zigbee = new tbl_Zigbee();
            tbl_zigbee.setSubnetID(getSubnetID);
            tbl_zigbee.setDeviceID(getDeviceID);
            tbl_ZigbeeSelectDao.insertOneData(tbl_zigbee);
        }
    }

    @OnClick({R.id.rlModifyZigbee, R.id.rlLoading, R.id.ivBack, R.id.ivModifyZigbeeCamera, R.id.tvModifyZigbeeJoin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivModifyZigbeeCamera:
                // Runtime permission checks exist only from API 23; below that, the camera screen
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = new String[]{Manifest.permission.CAMERA};
                    // If the permission is granted, the camera screen opens. If it is denied, with
                    // or without never-ask-again, the permission is requested again with code
                    // 10002, and the outcome is handled in onRequestPermissionsResult.
                    PermissionUtils.checkMorePermissions(getContext(), permissions, new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            // 扫描二维码
                            Logger.d("logger===已经授予权限==");
                            goToZigbeeCamera();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            // 权限被拒绝
                            Logger.d("logger===已经授予权限==1");
                            PermissionUtils.requestMorePermissions(getContext(), permissions, 10002);
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            // 权限被拒绝
                            Logger.d("logger===已经授予权限==2");
                            PermissionUtils.requestMorePermissions(getContext(), permissions, 10002);
                        }
                    });
                } else {
                    goToZigbeeCamera();
                }
                break;
            case R.id.ivBack:
                // Returns to the previous screen by popping the activity's fragment back stack.
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                break;
            case R.id.tvModifyZigbeeJoin:
                String subnetId = etModifyZigbeeSubnetId.getText().toString().trim();
                String deviceId = etModifyZigbeeDeviceId.getText().toString().trim();
                if (!StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId)) {
                    getSubnetID = Integer.parseInt(subnetId);
                    getDeviceID = Integer.parseInt(deviceId);
                    // Both IDs must parse to 1..255 before the single-byte request 120 is sent.
                    // They are then cast to byte, so 255 goes out as 0xFF.
                    if (getSubnetID >= 1
                            && getSubnetID <= 255
                            && getDeviceID >= 1
                            && getDeviceID <= 255) {
                        // On success, message 3 starts the countdown and the add/update check; on
                        // failure, message 0 hides the loader and shows the lost toast for this
                        // address.
                        tisZigbeeService.sendZigbeeTo2024((byte) getSubnetID, (byte) getDeviceID,
                                new byte[]{120}, new TisZigbeeService.UDPListener() {
                                    @Override
                                    public void sendSuccess(byte[] data) {
                                        Message message = handlerData.obtainMessage();
                                        message.what = 3;
                                        message.obj = data;
                                        handlerData.sendMessageDelayed(message, 10);
                                    }

                                    @Override
                                    public void sendFailure() {
                                        Message message = handlerData.obtainMessage();
                                        message.what = 0;
                                        handlerData.sendMessageDelayed(message, 10);
                                    }
                                });
                    } else {
                        showToast(getResources().getString(R.string.change_devices_address_range));
                    }
                } else {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                }
                break;
        }
    }

    /**
     * Keyboard-close path. It reloads only when both fields hold text and otherwise asks the user
     * for both IDs. It uses the getSubnetID and getDeviceID already set by setZigbeeDb instead of
     * parsing the fields again.
     */
    private void getZigbeeData() {
        String subnetId = etModifyZigbeeSubnetId.getText().toString().trim();
        String deviceId = etModifyZigbeeDeviceId.getText().toString().trim();
        if (!StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId)) {
            getData();
        } else {
            showToast(getResources().getString(R.string.change_devices_address_null_dialog));
        }
    }

    /**
     * Starts a full scan. It shows the loader, resets index to 1, empties the list, then sends
     * 122, 0xFF, 0x0 to the current address. The reply reaches the handler as message 1 after 500
     * ms, and getDataTo2024 parses it. Nothing is saved or redrawn here; get7BData does that when
     * the walk ends.
     */
    private void getData() {
        isLoadingVis = true;
        rlvModifyZigbee.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        lvModifyZigbeeLoading.setVisibility(View.VISIBLE);
        lvModifyZigbeeLoading.showTextLoading("Loading...");
        index = 1;
        if (zigbeeEntityList.size() > 0) {
            zigbeeEntityList.clear();
        }
        tisZigbeeService.sendZigbeeTo2024((byte) getSubnetID, (byte) getDeviceID,
                new byte[]{122, (byte) 0XFF, 0x0}, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] data) {
                        Message message = handlerData.obtainMessage();
                        message.what = 1;
                        message.obj = data;
                        handlerData.sendMessageDelayed(message, 500);
                    }

                    @Override
                    public void sendFailure() {
                        Message message = handlerData.obtainMessage();
                        message.what = 0;
                        handlerData.sendMessageDelayed(message, 10);
                    }
                });
    }

    /**
     * The send listeners hand their results to this handler instead of touching views. The
     * no-argument Handler uses the looper of the thread that creates the fragment. Message codes:
     * 0 send failed, 1 scan reply, 2 hide loader, 3 join accepted, 6 entry deleted, 31 camera
     * result sent, 255 and 256 ID text changed.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                // Send failure: hides the loader and shows the lost toast for the current address.
                // The null checks let this run even after the views are unbound.
                case 0:
                    if (rlLoading != null) {
                        rlLoading.setVisibility(View.GONE);
                    }
                    if (lvModifyZigbeeLoading != null) {
                        isLoadingVis = false;
                        rlvModifyZigbee.setVisibility(View.VISIBLE);
                        lvModifyZigbeeLoading.setVisibility(View.GONE);
                        lvModifyZigbeeLoading.overLoading();
                    }
                    showLostToast(getSubnetID, getDeviceID);
                    break;
                case 1:
                    Logger.d("Zigbee=======onDestroy===========2==========" + CurrentUdpState.isRun);
                    // A reply that arrives while the flag is false, as after onDestroy, is
                    // dropped, so the walk ends there.
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    byte[] getData = (byte[]) msg.obj;
                    getDataTo2024(getData);
                    break;
                case 2:
                    isLoadingVis = false;
                    rlvModifyZigbee.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    lvModifyZigbeeLoading.setVisibility(View.GONE);
                    lvModifyZigbeeLoading.overLoading();
                    break;
                // Join accepted: the service starts its own countdown and the add/update check
                // begins.
                case 3:
                    Logger.d("Zigbee=======onDestroy===========3==========" + tisZigbeeService);
                    //开启倒计时
                    tisZigbeeService.showStartTime();
                    isAddOrUpdate();
                    break;
                case 6:
                    // msg.obj holds the entry captured when delete was tapped.
                    zigbeeEntityList.remove(msg.obj);
                    // The Hawk entry is deleted and written again after each list change, so the
                    // stored copy matches zigbeeEntityList; every save in this class uses the same
                    // pattern.
                    if (Hawk.contains("zigbee_list_data")) {
                        Hawk.delete("zigbee_list_data");
                    }
                    Hawk.put("zigbee_list_data", zigbeeEntityList);
                    zigBeeAdapter.notifyDataSetChanged();
                    isAddOrUpdate();
                    break;
                // Unlike case 3, this sets the countdown value directly instead of calling
                // showStartTime.
                case 31:
                    Logger.d("Zigbee=======onDestroy===========3==========" + tisZigbeeService);
                    //开启254s倒计时
                    tisZigbeeService.setTotalTime(254);
                    isAddOrUpdate();
                    break;
                case 255:
                    String subnetId = msg.obj.toString();
                    // Values over 255 are rewritten as "255". That setText fires the watcher
                    // again, and setZigbeeDb then reads the rewritten field. Example: typing 300
                    // stores 255, and the follow-up message stores 255 again. Values under 1 are
                    // left as typed; the 1..255 check happens only at join and camera time.
                    if (Integer.parseInt(subnetId) > 255) {
                        etModifyZigbeeSubnetId.setText("255");
                    }
                    setZigbeeDb();
                    break;
                case 256:
                    String deviceId = msg.obj.toString();
                    // Same clamp, for the device ID field.
                    if (Integer.parseInt(deviceId) > 255) {
                        etModifyZigbeeDeviceId.setText("255");
                    }
                    setZigbeeDb();
                    break;
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request made in onClick uses code 10002. When access is granted,
        // goToZigbeeCamera checks the IDs again before opening the camera; a denial is only
        // logged.
        if (requestCode == 10002) {
            String[] codePermission = new String[]{
                    Manifest.permission.CAMERA
            };
            PermissionUtils.onRequestMorePermissionsResult(getContext(), codePermission, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    goToZigbeeCamera();
                    Logger.d("logger===申请权限成功后==");
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    Logger.d("logger===拒绝权限后==");
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    Logger.d("logger===点击不在询问后调整设置==");
                }
            });
        }
    }

    /**
     * Opens the camera screen only for a complete, in-range address. It stores the parsed IDs in
     * getSubnetID and getDeviceID, so onZigbeeCameraEvent can pass them on with the scan result.
     */
    private void goToZigbeeCamera() {
        String subnetId = etModifyZigbeeSubnetId.getText().toString().trim();
        String deviceId = etModifyZigbeeDeviceId.getText().toString().trim();
        if (!StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId)) {
            getSubnetID = Integer.parseInt(subnetId);
            getDeviceID = Integer.parseInt(deviceId);
            if (getSubnetID >= 1
                    && getSubnetID <= 255
                    && getDeviceID >= 1
                    && getDeviceID <= 255) {
                startActivity(ZigbeeCameraActivity.class);
            } else {
                showToast(getResources().getString(R.string.change_devices_address_range));
            }
        } else {
            showToast(getResources().getString(R.string.change_devices_address_null_dialog));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeUpdateListEvent(ZigbeeUpdateListEvent event) {
        // Replaces the row at event.position with the edited entity and saves the list; the
        // position is taken from the event as given. The add/update check restarts even when the
        // event carries no entity.
        if (event.zigbeeEntity != null) {
            zigbeeEntityList.set(event.position, event.zigbeeEntity);
            if (Hawk.contains("zigbee_list_data")) {
                Hawk.delete("zigbee_list_data");
            }
            Hawk.put("zigbee_list_data", zigbeeEntityList);
            zigBeeAdapter.notifyDataSetChanged();
        }
        isAddOrUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeAddOrUpdateEvent(ZigbeeAddOrUpdateEvent event) {
        // Handles a device record pushed during the add/update check. event.type 0 means a new
        // device and needs at least 73 bytes; any other type means an update and needs 35. A null
        // or shorter payload is ignored. Both paths stamp the current address onto the entity.
        if (event.cmd != null) {
            byte[] cmd = event.cmd;
            if (cmd.length < (event.type == 0 ? 73 : 35)) {
                return;
            }
            // The new-device layout matches the 123 scan reply: record number at bytes 10-11, a
            // 10-byte comment from 15, a 32-byte version from 25, type at 58, channel at 59 and
            // state from 60 on.
            if (event.type == 0) {
                byte recordData[] = new byte[10];
                for (int i = 0; i < recordData.length; i++) {
                    recordData[i] = cmd[i + 15];
                    Logger.d("zigbee===comment=======" + (recordData[i] & 0xff));
                }
                String remark = new RegexManger().getAcsii(new String(recordData));
                Logger.d("zigbee===comment=======================================" + remark);
                byte zigbeeRecordData[] = new byte[32];
                for (int i = 0; i < zigbeeRecordData.length; i++) {
                    zigbeeRecordData[i] = cmd[i + 25];
                }
                String zigbeeVersion = new RegexManger().getAcsii(new String(zigbeeRecordData));
                Logger.d("zigbee===zigbeeVersion=======================================" + zigbeeVersion);
                Logger.d("zigbee===该设备通信的端点号======================================" + (cmd[57] & 0xff));
                byte type = cmd[58];
                Logger.d("zigbee===该字节表示类型=========================================" + (type & 0xff));
                int channelNo = cmd[59] & 0xff;
                Logger.d("zigbee===Channel NO=========================================" + channelNo);

                ZigbeeEntity zigbeeEntity = new ZigbeeEntity();
                zigbeeEntity.setzRecordHigh(cmd[10]);
                zigbeeEntity.setzRecordLow(cmd[11]);
                zigbeeEntity.setzSubnetID(getSubnetID);
                zigbeeEntity.setzDeviceID(getDeviceID);
                zigbeeEntity.setzComment(remark);
                zigbeeEntity.setzVersion(zigbeeVersion);
                zigbeeEntity.setzChannelNo(channelNo);
                zigbeeEntity.setzType(type);
                // Marks the entry as new; update events count these entries to place their rows.
                zigbeeEntity.setzAddOrUpdateType(1);
                // Only the three type groups below fill state fields; any other type keeps just
                // the common fields.
                switch (type) {
                    case 17:
                    case 18:
                    case 19:
                        Logger.d("zigbee===type===OnOff Light");
                        Logger.d("zigbee===0=Offline  1=Online====" + (cmd[60] & 0xff));
                        Logger.d("zigbee===0=OFF 1=ON=============" + (cmd[61] & 0xff));
                        Logger.d("zigbee===:0~100  Level==========" + (cmd[62] & 0xff));
                        Logger.d("zigbee===Hue 0~255==============" + (cmd[63] & 0xff));
                        Logger.d("zigbee===Staturation 0~255======" + (cmd[64] & 0xff));
                        zigbeeEntity.setzIsOnLine((cmd[60] & 0xff));
                        zigbeeEntity.setzIsOnOrOff((cmd[61] & 0xff));
                        zigbeeEntity.setzLevel((cmd[62] & 0xff));
                        zigbeeEntity.setzHue((cmd[63] & 0xff));
                        zigbeeEntity.setzStaturation((cmd[64] & 0xff));
                        break;
                    case 81:
                        Logger.d("zigbee===type===RemoteKey");
                        Logger.d("zigbee===type===RemoteKey===Status===" + (cmd[65] & 0xff));
                        zigbeeEntity.setzRemoteKeyStatus((cmd[65] & 0xff));
                        break;
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 38:
                    case 39:
                        Logger.d("zigbee===type===sensor");
                        Logger.d("zigbee===type===sensor===0===" + (cmd[60] & 0xff));
                        Logger.d("zigbee===type===sensor===1===" + (cmd[61] & 0xff));
                        Logger.d("zigbee===type===sensor===2===" + (cmd[62] & 0xff));
                        Logger.d("zigbee===type===sensor===3===" + (cmd[63] & 0xff));
                        // The four state bytes are matched against two exact patterns, giving
                        // status 1 or 2; anything else gives 0. Example: bytes 64, 0, 0, 0 give
                        // status 2.
                        if ((cmd[60] & 0xff) == 63 && (cmd[61] & 0xff) == 128
                                && (cmd[62] & 0xff) == 0 && (cmd[63] & 0xff) == 0) {
                            zigbeeEntity.setzSensorStatus(1);
                        } else if ((cmd[60] & 0xff) == 64 && (cmd[61] & 0xff) == 0
                                && (cmd[62] & 0xff) == 0 && (cmd[63] & 0xff) == 0) {
                            zigbeeEntity.setzSensorStatus(2);
                        } else {
                            zigbeeEntity.setzSensorStatus(0);
                        }
                        // Sensor settings are read from bytes 69-72, which the 73-byte minimum
                        // keeps in bounds.
                        zigbeeEntity.setzSensorEnable(cmd[69] & 0xff);
                        zigbeeEntity.setzSecFunctionFlag(cmd[70] & 0xff);
                        zigbeeEntity.setzSensorVaction(cmd[71] & 0xff);
                        zigbeeEntity.setzSensorDelay(cmd[72] & 0xff);
                        break;
                }

                // An entry with the same type and channel is replaced, and the new one goes to the
                // top. When the list is empty, the new one is still added.
                if (zigbeeEntityList.size() > 0) {
                    for (int i = 0; i < zigbeeEntityList.size(); i++) {
                        if (zigbeeEntityList.get(i).getzType() == type &&
                                zigbeeEntityList.get(i).getzChannelNo() == channelNo) {
                            zigbeeEntityList.remove(i);
                            break;
                        }
                    }
                }
                zigbeeEntityList.add(0, zigbeeEntity);
            } else {
                // The update layout is shorter: record number at bytes 11-12, type at 20, channel
                // at 21 and state from 22. It carries no comment or version.
                byte type = cmd[20];
                Logger.d("zigbee===该字节表示类型=========================================" + (type & 0xff));
                int channelNo = cmd[21] & 0xff;
                Logger.d("zigbee===Channel NO=========================================" + channelNo);

                ZigbeeEntity zigbeeEntity = new ZigbeeEntity();
                zigbeeEntity.setzRecordHigh(cmd[11]);
                zigbeeEntity.setzRecordLow(cmd[12]);
                zigbeeEntity.setzSubnetID(getSubnetID);
                zigbeeEntity.setzDeviceID(getDeviceID);
                zigbeeEntity.setzChannelNo(channelNo);
                zigbeeEntity.setzType(type);
                // Marks the entry as updated.
                zigbeeEntity.setzAddOrUpdateType(2);
                switch (type) {
                    case 17:
                    case 18:
                    case 19:
                        Logger.d("zigbee===type===OnOff Light");
                        Logger.d("zigbee===0=Offline  1=Online====" + (cmd[22] & 0xff));
                        Logger.d("zigbee===0=OFF 1=ON=============" + (cmd[23] & 0xff));
                        Logger.d("zigbee===:0~100  Level==========" + (cmd[24] & 0xff));
                        Logger.d("zigbee===Hue 0~254==============" + (cmd[25] & 0xff));
                        Logger.d("zigbee===Staturation 0~254======" + (cmd[26] & 0xff));
                        zigbeeEntity.setzIsOnLine((cmd[22] & 0xff));
                        zigbeeEntity.setzIsOnOrOff((cmd[23] & 0xff));
                        zigbeeEntity.setzLevel((cmd[24] & 0xff));
                        zigbeeEntity.setzHue((cmd[25] & 0xff));
                        zigbeeEntity.setzStaturation((cmd[26] & 0xff));
                        break;
                    case 81:
                        Logger.d("zigbee===type===RemoteKey");
                        Logger.d("zigbee===type===RemoteKey===Status===" + (cmd[27] & 0xff));
                        zigbeeEntity.setzRemoteKeyStatus((cmd[27] & 0xff));
                        break;
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 38:
                        Logger.d("zigbee===type===sensor");
                        Logger.d("zigbee===type===sensor===0===" + (cmd[22] & 0xff));
                        Logger.d("zigbee===type===sensor===1===" + (cmd[23] & 0xff));
                        Logger.d("zigbee===type===sensor===2===" + (cmd[24] & 0xff));
                        Logger.d("zigbee===type===sensor===3===" + (cmd[25] & 0xff));
                        // The same two state patterns as the new-device path, read from bytes
                        // 22-25. Settings come from bytes 31-34, inside the 35-byte minimum.
                        if ((cmd[22] & 0xff) == 63 && (cmd[23] & 0xff) == 128
                                && (cmd[24] & 0xff) == 0 && (cmd[25] & 0xff) == 0) {
                            zigbeeEntity.setzSensorStatus(1);
                        } else if ((cmd[22] & 0xff) == 64 && (cmd[23] & 0xff) == 0
                                && (cmd[24] & 0xff) == 0 && (cmd[25] & 0xff) == 0) {
                            zigbeeEntity.setzSensorStatus(2);
                        } else {
                            zigbeeEntity.setzSensorStatus(0);
                        }
                        zigbeeEntity.setzSensorEnable(cmd[31] & 0xff);
                        zigbeeEntity.setzSecFunctionFlag(cmd[32] & 0xff);
                        zigbeeEntity.setzSensorVaction(cmd[33] & 0xff);
                        zigbeeEntity.setzSensorDelay(cmd[34] & 0xff);
                        break;
                }

                if (zigbeeEntityList.size() > 0) {
                    for (int i = 0; i < zigbeeEntityList.size(); i++) {
                        // An update only replaces an existing row with the same type and channel.
                        // It keeps that row's comment and is reinserted after all rows marked new.
                        // Example: in [A new, B new, C, D], an update matching D removes D, counts
                        // two new rows and inserts at index 2, giving [A, B, update, C]. With no
                        // match, nothing is added.
                        if (zigbeeEntityList.get(i).getzType() == type &&
                                zigbeeEntityList.get(i).getzChannelNo() == channelNo) {
                            zigbeeEntity.setzComment(zigbeeEntityList.get(i).getzComment());
                            zigbeeEntityList.remove(i);
                            int showIndex = 0;
                            for (int j = 0; j < zigbeeEntityList.size(); j++) {
                                if (zigbeeEntityList.get(j).getzAddOrUpdateType() == 1) {
                                    showIndex += 1;
                                }
                            }
                            Logger.d("logger===插入的下标为===" + showIndex);
                            zigbeeEntityList.add(showIndex, zigbeeEntity);
                            break;
                        }
                    }
                }
            }
            // Save and redraw for both paths. setZigBeeAdapter builds the adapter if this event
            // arrives before any scan has finished.
            if (Hawk.contains("zigbee_list_data")) {
                Hawk.delete("zigbee_list_data");
            }
            Hawk.put("zigbee_list_data", zigbeeEntityList);
            setZigBeeAdapter();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeCameraEvent(ZigbeeCameraEvent event) {
        /**
         * 跳转到弹窗
         */
        Bundle bundle = new Bundle();
        // The camera result is shown in a dialog activity together with the address that was
        // checked before the camera opened.
        bundle.putInt("zSubnetID", getSubnetID);
        bundle.putInt("zDeviceID", getDeviceID);
        bundle.putString("zCameraResult", event.result);
        startActivity(DialogZigbeeCameraResultActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeCameraSendOkEvent(ZigbeeCameraSendOkEvent event) {
        // Posted through the handler like the other service callbacks; message 31 sets the
        // countdown and starts the polling.
        Message message = handlerData.obtainMessage();
        message.what = 31;
        handlerData.sendMessageDelayed(message, 10);
    }

    private void getDataTo2024(byte[] cmd) {
        // Parses one scan reply. Byte 9 selects the kind: 122 is the list of numbers, and 123 with
        // byte 12 equal to 0xF8 and more than 72 bytes is one device record. Anything else, or a
        // reply under 15 bytes, is ignored and the walk stops.
        if (cmd == null || cmd.length < 15) {
            return;
        }
        // Byte 9 is read unsigned here, so values above 127 compare as 128..255.
        if (Integer.parseInt(String.valueOf(cmd[9] & 0xff)) == 122) {
            if (numberData.size() > 0) {
                numberData.clear();
            }

            // Byte 14 gives the count of two-byte numbers that follow from byte 15, capped by what
            // the reply actually holds. Example: a count of 4 in a 21-byte reply gives min(4,
            // (21-15)/2) = 3 numbers.
            int totalByte = Math.min(cmd[14] & 0xff, (cmd.length - 15) / 2);
            for (int i = 0; i < totalByte; i++) {
                // Big-endian: bytes 0x01, 0x02 give 258.
                int allNumber = ((cmd[15 + i * 2] & 0xff) << 8) +
                        ((cmd[16 + i * 2] & 0xff));
                Logger.d("zigbee===allMin===" + i + "===" + allNumber);
                numberData.add(allNumber);
            }
            // Starts the walk at index 1, as set by getData.
            get7BData();
        } else if (cmd[9] == 123 && (cmd[12] & 0xff) == 0xF8 && cmd.length > 72) {
            byte recordData[] = new byte[10];
            for (int i = 0; i < recordData.length; i++) {
                recordData[i] = cmd[i + 15];
                Logger.d("zigbee===comment=======" + (recordData[i] & 0xff));
            }
            String remark = new RegexManger().getAcsii(new String(recordData));
            Logger.d("zigbee===comment=======================================" + remark);

            byte zigbeeRecordData[] = new byte[32];
            for (int i = 0; i < zigbeeRecordData.length; i++) {
                zigbeeRecordData[i] = cmd[i + 25];
            }
            String zigbeeVersion = new RegexManger().getAcsii(new String(zigbeeRecordData));
            Logger.d("zigbee===zigbeeVersion=======================================" + zigbeeVersion);
            Logger.d("zigbee===该设备通信的端点号======================================" + (cmd[57] & 0xff));
            byte type = cmd[58];
            Logger.d("zigbee===该字节表示类型=========================================" + (type & 0xff));
            int channelNo = cmd[59] & 0xff;
            Logger.d("zigbee===Channel NO=========================================" + channelNo);

            ZigbeeEntity zigbeeEntity = new ZigbeeEntity();
            zigbeeEntity.setzRecordHigh(cmd[10]);
            zigbeeEntity.setzRecordLow(cmd[11]);
            zigbeeEntity.setzSubnetID(getSubnetID);
            zigbeeEntity.setzDeviceID(getDeviceID);
            zigbeeEntity.setzComment(remark);
            zigbeeEntity.setzVersion(zigbeeVersion);
            zigbeeEntity.setzChannelNo(channelNo);
            zigbeeEntity.setzType(type);
            // Marker 0 marks a row from the scan itself; the refresh action sets it too.
            zigbeeEntity.setzAddOrUpdateType(0);
            switch (type) {
                case 17:
                case 18:
                case 19:
                    Logger.d("zigbee===type===OnOff Light");
                    Logger.d("zigbee===0=Offline  1=Online====" + (cmd[60] & 0xff));
                    Logger.d("zigbee===0=OFF 1=ON=============" + (cmd[61] & 0xff));
                    Logger.d("zigbee===:0~100  Level==========" + (cmd[62] & 0xff));
                    Logger.d("zigbee===Hue 0~255==============" + (cmd[63] & 0xff));
                    Logger.d("zigbee===Staturation 0~255======" + (cmd[64] & 0xff));
                    zigbeeEntity.setzIsOnLine((cmd[60] & 0xff));
                    zigbeeEntity.setzIsOnOrOff((cmd[61] & 0xff));
                    zigbeeEntity.setzLevel((cmd[62] & 0xff));
                    zigbeeEntity.setzHue((cmd[63] & 0xff));
                    zigbeeEntity.setzStaturation((cmd[64] & 0xff));
                    break;
                case 81:
                    Logger.d("zigbee===type===RemoteKey");
                    Logger.d("zigbee===type===RemoteKey===Status===" + (cmd[65] & 0xff));
                    zigbeeEntity.setzRemoteKeyStatus((cmd[65] & 0xff));
                    break;
                case 33:
                case 34:
                case 35:
                case 36:
                case 38:
                case 39:
                    Logger.d("zigbee===type===sensor");
                    Logger.d("zigbee===type===sensor===0===" + (cmd[60] & 0xff));
                    Logger.d("zigbee===type===sensor===1===" + (cmd[61] & 0xff));
                    Logger.d("zigbee===type===sensor===2===" + (cmd[62] & 0xff));
                    Logger.d("zigbee===type===sensor===3===" + (cmd[63] & 0xff));
                    if ((cmd[60] & 0xff) == 63 && (cmd[61] & 0xff) == 128 && (cmd[62] & 0xff) == 0 && (cmd[63] & 0xff) == 0) {
                        zigbeeEntity.setzSensorStatus(1);
                    } else if ((cmd[60] & 0xff) == 64 && (cmd[61] & 0xff) == 0 && (cmd[62] & 0xff) == 0 && (cmd[63] & 0xff) == 0) {
                        zigbeeEntity.setzSensorStatus(2);
                    } else {
                        zigbeeEntity.setzSensorStatus(0);
                    }
                    zigbeeEntity.setzSensorEnable(cmd[69] & 0xff);
                    zigbeeEntity.setzSecFunctionFlag(cmd[70] & 0xff);
                    zigbeeEntity.setzSensorVaction(cmd[71] & 0xff);
                    zigbeeEntity.setzSensorDelay(cmd[72] & 0xff);
                    break;
            }

            // Scan rows go to the end, in the order they were requested.
            zigbeeEntityList.add(zigbeeEntity);

            // The next entry is requested only when TimeSixUtils.isFastClick() returns true.
            // Otherwise nothing here requests more, hides the loader or saves the list.
            if (TimeSixUtils.getInstance().isFastClick()) {
                index += 1;
                // 获取下一个设备的数据
                get7BData();
            }
        }
    }

    private void isAddOrUpdate() {
        // Starts the service's check for added or updated devices at the current address, using
        // the codes in Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY. It runs after
        // each load end, join, camera send, delete and list edit.
        tisZigbeeService.startGetAddOrUpdate(Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, (byte) getSubnetID, (byte) getDeviceID);
    }

    private void get7BData() {
        // The walk ends when index reaches the list size, or at once when there are no numbers
        // past the gateway's own. With 3 numbers, entries 1 and 2 are requested, and the second
        // reply brings index to 3. The list is then saved, the loader hidden, and polling started.
        if (numberData.size() > 0 && index < numberData.size()) {
            int getMin = numberData.get(index);
            // Request 123 carries the number as high byte, then low byte, so 258 goes out as 1, 2.
            // Its reply again arrives as message 1 after 500 ms and goes back into getDataTo2024.
            tisZigbeeService.sendZigbeeTo2024((byte) getSubnetID, (byte) getDeviceID,
                    new byte[]{123, (byte) (getMin >> 8), (byte) getMin}, new TisZigbeeService.UDPListener() {
                        @Override
                        public void sendSuccess(byte[] data) {
                            Message message = handlerData.obtainMessage();
                            message.what = 1;
                            message.obj = data;
                            handlerData.sendMessageDelayed(message, 500);
                        }

                        @Override
                        public void sendFailure() {
                            Message message = handlerData.obtainMessage();
                            message.what = 0;
                            handlerData.sendMessageDelayed(message, 10);
                        }
                    });
        } else {
            if (Hawk.contains("zigbee_list_data")) {
                Hawk.delete("zigbee_list_data");
            }
            Hawk.put("zigbee_list_data", zigbeeEntityList);
            isLoadingVis = false;
            rlvModifyZigbee.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            lvModifyZigbeeLoading.setVisibility(View.GONE);
            lvModifyZigbeeLoading.overLoading();
            setZigBeeAdapter();
            isAddOrUpdate();
        }
    }

    /**
     * The first call creates the adapter, a one-column grid, swipe touch handling, a divider, and
     * the delete and refresh listeners. Later calls only set the same adapter again, which makes
     * the RecyclerView draw its rows again from the data.
     */
    private void setZigBeeAdapter() {
        if (zigBeeAdapter == null) {
            zigBeeAdapter = new ZigBeeAdapter(zigbeeEntityList, getContext());

            rlvModifyZigbee.setLayoutManager(new GridLayoutManager(getContext(), 1));
            rlvModifyZigbee.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            // 设置适配器
            rlvModifyZigbee.setAdapter(zigBeeAdapter);

            // 设置分隔线
            rlvModifyZigbee.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));

            // Delete sends 116 with the entry's record number to the entry's own address. The
            // entity is captured before the send, so case 6 removes that object even if positions
            // shift before the reply. On failure, only the lost toast is shown and the row stays.
            zigBeeAdapter.setOnDeleteClickListener(position -> {
                int subnetID = zigBeeAdapter.getData().get(position).getzSubnetID();
                int deviceID = zigBeeAdapter.getData().get(position).getzDeviceID();
                ZigbeeEntity deleteEntity = zigBeeAdapter.getData().get(position);
                tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID,
                        new byte[]{116,
                                zigBeeAdapter.getData().get(position).getzRecordHigh(),
                                zigBeeAdapter.getData().get(position).getzRecordLow()}, new TisZigbeeService.UDPListener() {
                            @Override
                            public void sendSuccess(byte[] data) {
                                Message message = handlerData.obtainMessage();
                                message.what = 6;
                                message.obj = deleteEntity;
                                handlerData.sendMessageDelayed(message, 10);
                            }

                            @Override
                            public void sendFailure() {
                                showLostToast(subnetID, deviceID);
                            }
                        });
            });

            zigBeeAdapter.setOnRefreshClickListener(position -> {
                // Refresh resets the row's marker to 0, as for a scanned row, so later update
                // events no longer count it when choosing their insert position. The list is then
                // saved; the view is not notified here.
                ZigbeeEntity entity = zigbeeEntityList.get(position);
                entity.setzAddOrUpdateType(0);
                zigBeeAdapter.getData().set(position, entity);
                zigbeeEntityList.set(position, entity);
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
            });
        } else {
            rlvModifyZigbee.setAdapter(zigBeeAdapter);
        }
    }
}
