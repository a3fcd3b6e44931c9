/*
 * Shows a dialog-style screen for entering or editing an IP camera's comment, local and remote
 * address, port, user and password, and hands the result to other screens through EventBus rather
 * than storing it itself. initViews reads a boolean extra to choose a mode. Edit mode prefills the
 * form from TblCameraSingInstance and hides search; add mode offers an ONVIF device search. A
 * search shows a loading view, arms a ten-second timeout runnable and starts discovery. Results
 * pass through mHandler into a three-column grid, whose selection callback sets cameraChoice and
 * cameraIndex. Both the form button and the grid's add action lead into saveCameraData, which
 * validates the fields, posts one event and closes.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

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
import com.caldebex.smartcontrolpro.view.adapter.SettingCameraSearchAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.LoadingView;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.OnvifSdk;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DialogAddCameraActivity extends BaseActivity {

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
     * Counts discovery retries: an empty result repeats the search only while this is below 1, and
     * it is only ever incremented, so only the first empty search in the activity's lifetime is
     * retried.
     */
    private int searchNum = 0;
    /**
     * True in edit mode; read once in initViews and later used by saveCameraData to decide which
     * event to post.
     */
    private boolean editOrAddCamera = false;

    /**
     * Latest device list from discovery; handleMessage replaces it whole, and the add action
     * indexes it with cameraIndex.
     */
    private ArrayList<Device> cameraDevices = new ArrayList<>();
    private SettingCameraSearchAdapter cameraSearchAdapter;

    /**
     * Set by the adapter's click callback: cameraChoice says whether a grid item is selected and
     * cameraIndex which position. The back action resets both.
     */
    private boolean cameraChoice = false;
    private int cameraIndex = 0;
    private Handler handler = new Handler();

    /**
     * Timeout fallback posted ten seconds after a search starts: if discovery has not reported
     * devices by then, it hides the loading view so the screen is not left blocked. It is removed
     * when devices arrive and in onDestroy.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("Camera===十秒后如果没有获取到结果则隐藏加载框");
            // The view field is nulled when the bindings are cleared, so this check avoids
            // touching a torn-down view.
            if (lvDialogAddCameraLoading != null) {
                lvDialogAddCameraLoading.setVisibility(View.GONE);
                lvDialogAddCameraLoading.overLoading();
            }
        }
    };

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_camera;
    }

    @Override
    protected void initViews() {
        // getExtras() must be non-null, so callers must always pass extras; a missing
        // editCameraPosition key reads as false, meaning add mode.
        editOrAddCamera = getIntent().getExtras().getBoolean("editCameraPosition");

        //编辑
        if (editOrAddCamera) {
            btnAddANewCamera.setText(R.string.change_a_camera);
            ivDialogAddCameraSearch.setVisibility(View.GONE);
            Logger.d("Camera====当前数据库roomID==" + 0+ "的数据====编辑");
            // The camera to edit is handed over through the shared map of TblCameraSingInstance
            // under this key, not in the intent; if it is absent the form stays blank.
            tbl_HkCamera light = TblCameraSingInstance.getInstance(this).mMap.get("editCameraPosition");
            if (light != null) {
                etDialogAddCameraComment.setText(light.getComment());
                etDialogAddCameraIp.setText(light.getIp_domain());
                // An empty remote address is written as an explicit empty string.
                if (StringUtils.isEmpty(light.getRemote_ip_domain())) {
                    etDialogAddRemoteIp.setText("");
                } else {
                    etDialogAddRemoteIp.setText(light.getRemote_ip_domain());
                }
                etDialogAddCameraPort.setText(light.getPort());
                etDialogAddCameraUser.setText(light.getUser());
                etDialogAddCameraPw.setText(light.getPassword());
            }
        } else {
            //添加的话增加ip搜索
            btnAddANewCamera.setText(R.string.add_a_new_camera);
            ivDialogAddCameraSearch.setVisibility(View.VISIBLE);
            Logger.d("Camera====当前数据库roomID==" + 0 + "的数据====添加");
        }
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.btnAddANewCamera, R.id.ivDialogAddCameraClose, R.id.ivDialogAddCameraSearch,
             R.id.tvDialogAddCameraAdd, R.id.tvDialogAddCameraBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddANewCamera:
                // Fields are trimmed, so whitespace-only input counts as empty in saveCameraData's
                // checks.
                String cameraComment = etDialogAddCameraComment.getText().toString().trim();
                String cameraIp = etDialogAddCameraIp.getText().toString().trim();
                String cameraRemoteIp = etDialogAddRemoteIp.getText().toString().trim();
                String cameraPort = etDialogAddCameraPort.getText().toString().trim();
                String cameraUser = etDialogAddCameraUser.getText().toString().trim();
                String cameraPw = etDialogAddCameraPw.getText().toString().trim();

                saveCameraData(cameraComment, cameraIp,cameraRemoteIp,cameraPort, cameraUser, cameraPw);
                break;
            case R.id.ivDialogAddCameraClose:
                this.finish();
                break;
            case R.id.ivDialogAddCameraSearch:
                llDialogAddCameraSearchBefore.setVisibility(View.GONE);
                llDialogAddCameraSearchAfter.setVisibility(View.VISIBLE);

                //显示加载框
                lvDialogAddCameraLoading.setVisibility(View.VISIBLE);
                lvDialogAddCameraLoading.showTextLoading("Loading...");
                // Arms the timeout before discovery starts, so the loader is hidden even when the
                // callback never delivers devices, for example when it returns null.
                handler.postDelayed(runnable, 10000);
                //开始搜索
                searchDevices();
                break;
            case R.id.tvDialogAddCameraAdd:
                // With no devices discovered this action does nothing; with devices but no
                // selection it just closes the dialog.
                if (cameraDevices.size() > 0) {
                    if (cameraChoice) {
                        String[] strings = cameraDevices.get(cameraIndex).getIpAddress().split(":");
                        saveCameraData(strings[0], strings[0],"",(strings.length >= 2) ? strings[1] : "", cameraDevices.get(cameraIndex).getUserName(), cameraDevices.get(cameraIndex).getPsw());
                    } else {
                        this.finish();
                    }
                }
                break;
            case R.id.tvDialogAddCameraBack:
                llDialogAddCameraSearchBefore.setVisibility(View.VISIBLE);
                llDialogAddCameraSearchAfter.setVisibility(View.GONE);

                if (lvDialogAddCameraLoading != null) {
                    lvDialogAddCameraLoading.setVisibility(View.GONE);
                    lvDialogAddCameraLoading.overLoading();
                }
                if (cameraSearchAdapter != null) {
                    // Selection is reset only when an adapter exists; the timeout runnable is not
                    // removed here, and cameraDevices keeps its last list.
                    cameraChoice = false;
                    cameraIndex = 0;
                    cameraSearchAdapter.clearData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 搜索摄像头设备
     */
    private void searchDevices() {
        // Runs ONVIF discovery against this multicast group address. A null result does nothing,
        // so only the timeout hides the loader, and an empty list triggers the single retry
        // governed by searchNum.
        OnvifSdk.findDevice(this, "239.255.255.250", devices -> {
            if (devices != null) {
                Logger.d("Camera===发现摄像头设备size==" + devices.size());
                if (devices.size() == 0) {
                    if (searchNum < 1) {
                        searchNum++;
                        searchDevices();
                    }
                } else {
                    // Devices were found, so the timeout is no longer needed; the list goes to
                    // mHandler so the views are updated in handleMessage rather than inside the
                    // discovery callback.
                    if (runnable != null)
                        handler.removeCallbacks(runnable);

                    //找到摄像头设备，通知主线程更新界面
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = devices;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Handler bound to the looper of the thread that constructs the activity. Message 0 carries
     * the discovered devices and drives the loader, list and adapter updates.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The list in msg.obj is cast to ArrayList below, so the SDK must deliver that
                // type or a ClassCastException is thrown.
                case 0://更新ui线程
                    if (lvDialogAddCameraLoading != null) {
                        lvDialogAddCameraLoading.setVisibility(View.GONE);
                        lvDialogAddCameraLoading.overLoading();
                    }

                    //重新为摄像头数据集合赋值
                    cameraDevices = (ArrayList<Device>) msg.obj;
                    //循环打印出所有的ip地址
                    for (Device device :
                            cameraDevices) {
                        Logger.d("Camera===发现摄像头设备getIpAddress==" + device.getIpAddress());
                        Logger.d("Camera===发现摄像头设备getUserName==" + device.getUserName());
                    }

                    //option 适配器
                    if (cameraSearchAdapter == null) {
                        // The first result creates the adapter, its selection listener and a
                        // three-column grid; later results go through addData on the existing
                        // adapter.
                        cameraSearchAdapter = new SettingCameraSearchAdapter(cameraDevices);
                        cameraSearchAdapter.setOnCameraSearchClickLister((choice, position) -> {
                            cameraChoice = choice;
                            cameraIndex = position;
                        });
                        rlvDialogAddCamera.setLayoutManager(new GridLayoutManager(DialogAddCameraActivity.this, 3));
                    } else {
                        cameraSearchAdapter.addData(cameraDevices);
                    }
                    // Setting the adapter on every delivery attaches it the first time and
                    // re-attaches the same instance afterwards.
                    rlvDialogAddCamera.setAdapter(cameraSearchAdapter);

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Comment, IP and port are required; remote address, user and password may be empty. On
     * success it builds a camera with room 0 and no record ID, posts an edit or add event
     * according to editOrAddCamera, and closes; otherwise it shows a toast and the dialog stays
     * open.
     */
    private void saveCameraData(String cameraComment, String cameraIp, String cameraRemoteIp, String cameraPort, String cameraUser, String cameraPw) {
        if (!StringUtils.isEmpty(cameraComment) &&
                !StringUtils.isEmpty(cameraIp) &&
                !StringUtils.isEmpty(cameraPort)) {

            if (!StringUtils.isEmpty(cameraComment) &&
                    !StringUtils.isEmpty(cameraIp) &&
                    !StringUtils.isEmpty(cameraPort)) {
                tbl_HkCamera camera = new tbl_HkCamera();
                camera.setComment(cameraComment);
                camera.setIp_domain(cameraIp);
                camera.setRemote_ip_domain(cameraRemoteIp);
                camera.setPort(cameraPort);
                camera.setUser(cameraUser);
                camera.setPassword(cameraPw);
                camera.setRoomID(0);

                if (editOrAddCamera) {//编辑
                    EventBus.getDefault().post(SettingIsEditCamera.getInstance(camera));
                } else {//添加
                    EventBus.getDefault().post(SettingIsAddCamera.getInstance(camera));
                }
                this.finish();
            }
        } else {
            showToast(getResources().getString(R.string.add_a_new_light_null));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending timeout and any queued device message, so neither runs after the
        // activity is destroyed.
        handler.removeCallbacks(runnable);
        mHandler.removeCallbacksAndMessages(null);
        if (lvDialogAddCameraLoading != null) {
            lvDialogAddCameraLoading.setVisibility(View.GONE);
            lvDialogAddCameraLoading.overLoading();
        }
    }
}
