/*
 * Shows a dialog-style form for one camera's comment, IP, remote IP, port, user and password, used
 * either to add a camera to a room or to edit the record held in TblCameraSingInstance's map under
 * "editCameraPosition". The activity stores nothing itself: saveCameraData posts an edit or add
 * event through EventBus with a new tbl_HkCamera and then finishes. In add mode the search icon
 * starts ONVIF discovery. The discovery listener passes found devices to mHandler as a what=0
 * message, and mHandler shows them in a three-column grid. Picking a device fills saveCameraData
 * from its address. A ten-second timeout hides the spinner if no device list arrives first.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddCamera;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditCamera;
import com.caldebex.smartcontrolpro.model.singinstance.TblCameraSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.adapter.SettingRoomSettingCameraSearchAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.LoadingView;
import com.wp.android_onvif.onvif.FindDevicesThread;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.OnvifSdk;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DialogRoomSettingAddCameraActivity extends BaseActivity {

    @BindView(R.id.etDialogAddCameraComment)
    EditText etDialogAddCameraComment;
    @BindView(R.id.etDialogAddCameraIp)
    EditText etDialogAddCameraIp;
    @BindView(R.id.etDialogAddRemoteIp)
    EditText etDialogAddRemoteIp;
    @BindView(R.id.etDialogAddCameraPort)
    EditText etDialogAddCameraPort;
    @BindView(R.id.etDialogAddCameraUser)
    EditText etDialogAddCameraUser;
    @BindView(R.id.etDialogAddCameraPw)
    EditText etDialogAddCameraPw;
    @BindView(R.id.btnAddANewCamera)
    Button btnAddANewCamera;
    @BindView(R.id.ivDialogAddCameraSearch)
    ImageView ivDialogAddCameraSearch;
    @BindView(R.id.llDialogAddCameraSearchBefore)
    LinearLayout llDialogAddCameraSearchBefore;
    @BindView(R.id.llDialogAddCameraSearchAfter)
    LinearLayout llDialogAddCameraSearchAfter;
    @BindView(R.id.rlvDialogAddCamera)
    RecyclerView rlvDialogAddCamera;
    @BindView(R.id.lvDialogAddCameraLoading)
    LoadingView lvDialogAddCameraLoading;
    /**
     * True selects edit mode. It is read from the boolean extra "editCameraPosition", which gives
     * false when the extra is absent.
     */
    private boolean editOrAddCamera = false;
    /**
     * Read with getLong, so it is 0 when the extra is missing. It is narrowed to int when the
     * record is built.
     */
    private Long roomIdPosition;//房间的id位置
    /**
     * Counts repeat searches after an empty result. It is never reset, so only one retry happens
     * for the life of the activity.
     */
    private int searchNum = 0;
    /**
     * Replaced by each delivered device list. tvDialogAddCameraAdd indexes into this list with
     * cameraIndex.
     */
    private ArrayList<Device> cameraDevices = new ArrayList<>();
    private SettingRoomSettingCameraSearchAdapter cameraSearchAdapter;
    /**
     * Set by the adapter's click callback and cleared on Back. cameraChoice must be true before a
     * searched device can be saved.
     */
    private boolean cameraChoice = false;
    private int cameraIndex = 0;
    /**
     * Only carries the timeout runnable, so it can be cancelled on its own without touching result
     * messages.
     */
    private Handler handler = new Handler();
    //加载页面的等待框,十秒后如果没有获取到结果则隐藏加载框
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("Camera===十秒后如果没有获取到结果则隐藏加载框");
            // The binding's unbind sets this field to null, so the check keeps a late timeout from
            // touching a released view.
            if (lvDialogAddCameraLoading != null) {
                lvDialogAddCameraLoading.setVisibility(View.GONE);
                lvDialogAddCameraLoading.overLoading();
            }
        }
    };
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the activity. The only message handled is what=0, whose obj is the ArrayList<Device>
     * from searchDevices.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (lvDialogAddCameraLoading != null) {
                        lvDialogAddCameraLoading.setVisibility(View.GONE);
                        lvDialogAddCameraLoading.overLoading();
                    }
                    cameraDevices = (ArrayList<Device>) msg.obj;
                    for (Device device : cameraDevices) {
                        Logger.d("Camera===发现摄像头设备getIpAddress==" + device.getIpAddress());
                        Logger.d("Camera===发现摄像头设备getUserName==" + device.getUserName());
                    }
                    // The first result creates the adapter around this list and sets the grid of
                    // three columns. Later results are appended with addData instead.
                    if (cameraSearchAdapter == null) {
                        cameraSearchAdapter = new SettingRoomSettingCameraSearchAdapter(cameraDevices);
                        cameraSearchAdapter.setOnCameraSearchClickLister((b, pos) -> {
                            cameraChoice = b;
                            cameraIndex = pos;
                        });
                        rlvDialogAddCamera.setLayoutManager(new GridLayoutManager(DialogRoomSettingAddCameraActivity.this, 3));
                    } else {
                        cameraSearchAdapter.addData(cameraDevices);
                    }
                    rlvDialogAddCamera.setAdapter(cameraSearchAdapter);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_camera;
    }

    @Override
    protected void initViews() {
        // Both keys come from the caller's extras; edit mode also depends on the singleton map
        // being filled beforehand.
        Bundle bundle = getIntent().getExtras();
        editOrAddCamera = bundle.getBoolean("editCameraPosition");
        roomIdPosition = bundle.getLong("roomIdPosition");
        // Edit mode hides the search icon and prefills the form. If the map holds no entry, the
        // fields stay empty.
        if (editOrAddCamera) {
            btnAddANewCamera.setText(R.string.change_a_camera);
            ivDialogAddCameraSearch.setVisibility(View.GONE);
            Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的数据====编辑");
            tbl_HkCamera tblHkCamera = TblCameraSingInstance.getInstance(this).mMap.get("editCameraPosition");
            if (tblHkCamera != null) {
                etDialogAddCameraComment.setText(tblHkCamera.getComment());
                etDialogAddCameraIp.setText(tblHkCamera.getIp_domain());
                // An empty remote address is shown as a blank field.
                if (StringUtils.isEmpty(tblHkCamera.getRemote_ip_domain())) {
                    etDialogAddRemoteIp.setText("");
                } else {
                    etDialogAddRemoteIp.setText(tblHkCamera.getRemote_ip_domain());
                }
                etDialogAddCameraPort.setText(tblHkCamera.getPort());
                etDialogAddCameraUser.setText(tblHkCamera.getUser());
                etDialogAddCameraPw.setText(tblHkCamera.getPassword());
            }
        } else {
            btnAddANewCamera.setText(R.string.add_a_new_camera);
            ivDialogAddCameraSearch.setVisibility(View.VISIBLE);
            Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的的数据====添加");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout and any queued device message, so neither runs against a
        // destroyed screen.
        handler.removeCallbacks(runnable);
        mHandler.removeCallbacksAndMessages(null);
        if (lvDialogAddCameraLoading != null) {
            lvDialogAddCameraLoading.setVisibility(View.GONE);
            lvDialogAddCameraLoading.overLoading();
        }
    }

    /**
     * Handles five views; the binding class attaches a listener to each one that calls this
     * method.
     */
    @OnClick({R.id.btnAddANewCamera, R.id.ivDialogAddCameraClose, R.id.ivDialogAddCameraSearch, R.id.tvDialogAddCameraAdd, R.id.tvDialogAddCameraBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddANewCamera:
                saveCameraData(etDialogAddCameraComment.getText().toString().trim(), etDialogAddCameraIp.getText().toString().trim(), etDialogAddRemoteIp.getText().toString().trim(), etDialogAddCameraPort.getText().toString().trim(), etDialogAddCameraUser.getText().toString().trim(), etDialogAddCameraPw.getText().toString().trim());
                break;
            case R.id.ivDialogAddCameraClose:
                finish();
                break;
            // Swaps to the search pane and shows the spinner. It schedules the ten-second timeout
            // before starting discovery, so a quick result can cancel it.
            case R.id.ivDialogAddCameraSearch:
                llDialogAddCameraSearchBefore.setVisibility(View.GONE);
                llDialogAddCameraSearchAfter.setVisibility(View.VISIBLE);
                lvDialogAddCameraLoading.setVisibility(View.VISIBLE);
                lvDialogAddCameraLoading.showTextLoading("Loading...");
                //如果十秒后没有收到数据就移除加载框
                handler.postDelayed(runnable, 10000);
                searchDevices();
                break;
            case R.id.tvDialogAddCameraBack:
                // Returns to the form, hides the spinner and clears the selection and the
                // adapter's list.
                llDialogAddCameraSearchBefore.setVisibility(View.VISIBLE);
                llDialogAddCameraSearchAfter.setVisibility(View.GONE);
                if (lvDialogAddCameraLoading != null) {
                    lvDialogAddCameraLoading.setVisibility(View.GONE);
                    lvDialogAddCameraLoading.overLoading();
                }
                if (cameraSearchAdapter != null) {
                    //恢复默认值
                    cameraChoice = false;
                    cameraIndex = 0;
                    cameraSearchAdapter.clearData();
                }
                break;
            case R.id.tvDialogAddCameraAdd:
                if (cameraDevices.size() > 0) {
                    if (cameraChoice) {
                        String[] split = cameraDevices.get(cameraIndex).getIpAddress().split(":");
                        saveCameraData(split[0], split[0], "", split.length >= 2 ? split[1] : "", cameraDevices.get(cameraIndex).getUserName(), cameraDevices.get(cameraIndex).getPsw());
                    } else {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void searchDevices() {
        FindDevicesThread.FindDevicesListener findDevicesListener = new FindDevicesThread.FindDevicesListener() {
            @Override
            public void searchResult(ArrayList<Device> devices) {
                // A null result is ignored. An empty result triggers one recursive retry, and if
                // that also finds nothing, only the timeout hides the spinner. A non-empty result
                // cancels the timeout and hands the list to mHandler.
                if (devices != null) {
                    Logger.d("Camera===发现摄像头设备size==" + devices.size());
                    if (devices.size() == 0) {
                        if (searchNum < 1) {
                            searchNum++;
                            searchDevices();
                        }
                    } else {
                        //如果有结果则移除加载框的runnable
                        if (runnable != null)
                            handler.removeCallbacks(runnable);
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = devices;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        };
        OnvifSdk.findDevice(this, "239.255.255.250", findDevicesListener);
    }

    /**
     * Comment, IP and port are required. User, password and remote IP may be empty.
     */
    private void saveCameraData(String comment, String ip, String remote, String port, String user, String pw) {
        if (StringUtils.isEmpty(comment) || StringUtils.isEmpty(ip) || StringUtils.isEmpty(port)) {
            showToast(getResources().getString(R.string.add_a_new_light_null));
        } else {
            if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(ip) && !StringUtils.isEmpty(port)) {
                tbl_HkCamera tbl_hkCamera = new tbl_HkCamera();
                tbl_hkCamera.setComment(comment);
                tbl_hkCamera.setIp_domain(ip);
                tbl_hkCamera.setRemote_ip_domain(remote);
                tbl_hkCamera.setPort(port);
                tbl_hkCamera.setUser(user);
                tbl_hkCamera.setPassword(pw);
                // Converts the room id through its decimal text, so 5L becomes 5. A value outside
                // int range throws NumberFormatException.
                tbl_hkCamera.setRoomID(Integer.parseInt(String.valueOf(roomIdPosition)));
                if (editOrAddCamera) {
                    //编辑已有摄像头
                    EventBus.getDefault().post(SettingIsEditCamera.getInstance(tbl_hkCamera));
                } else {
                    //添加新的摄像头
                    EventBus.getDefault().post(SettingIsAddCamera.getInstance(tbl_hkCamera));
                }
                finish();
            }
        }
    }

    /**
     * No presenter; all logic lives in the activity.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }
}
