/*
 * Lets a user sign in to a Tuya account with email and password, or register one through an
 * emailed code, and then pair a gateway and door locks into the account's first home. Every edit
 * of the two credential fields rewrites one stored row, and on startup that row refills the fields
 * and triggers a login. A successful login leads to queryHomeList, which either creates a home or
 * stores the first home's id in Hawk and calls getDeviceList; that method refills the list the
 * adapter shows and switches three entry views on or off. Pairing starts with a three-step guide
 * dialog and ends in either Wi-Fi EZ activation of a gateway or sub-device activation under the
 * stored gateway id. Both paths reload the device list. The Hawk keys tbl_tuya_home_id,
 * tbl_tuya_home_device and tbl_tuya_local_key carry state between these steps.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrolpro.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrolpro.util.LoadingDialog;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.soft.RecursInputMethod;
import com.caldebex.smartcontrolpro.view.adapter.TuyaSettingAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The fields below the view bindings carry state between asynchronous SDK callbacks, so each
 * callback acts on whatever the most recent dialog or activator left in them.
 */
public class HomePageAddSmartLockDevicesFragment extends BaseFragment {
    @BindView(R.id.tvSmartLockPort)
    TextView tvSmartLockPort;
    @BindView(R.id.nsvTuya)
    NestedScrollView nsvTuya;
    @BindView(R.id.etSmartLockEmail)
    EditText etSmartLockEmail;
    @BindView(R.id.etSmartLockPassword)
    EditText etSmartLockPassword;
    @BindView(R.id.tvSmartLockAddNewLock)
    TextView tvSmartLockAddNewLock;
    @BindView(R.id.rlvSmartLock)
    RecyclerView rlvSmartLock;

    private TuyaSettingAdapter tuyaSettingAdapter;
    /**
     * Holds whichever activator was built last, gateway Wi-Fi or lock sub-device; startSerach and
     * stopSearch act on this reference, and each new pairing replaces it.
     */
    private ITuyaActivator mTuyaActivator;
    private LoadingDialog loadingDialog;
    /**
     * Keeps the "Login success" toast from showing on the first successful home-list query of this
     * fragment instance, such as the automatic login from getTuyaInfo; every later successful
     * query shows it.
     */
    private boolean isFirst = true;
    /**
     * Shared by the three dialog builders: each stores its new dialog here, and the button lambdas
     * dismiss through this field, so they close whichever dialog was created last.
     */
    private AlertDialog dialog;
    /**
     * The same list instance is handed to TuyaSettingAdapter; getDeviceList clears and refills it
     * in place and then notifies the adapter, so assigning a new list would detach it from what is
     * shown.
     */
    private List<TuyaDeviceInfo> tuyaDeviceInfoList=new ArrayList<>();
    /**
     * Step of the guide dialog, from 0 to 2; showPromptDialog resets it to 0 each time it opens,
     * and setPrompt reads it to pick the images and text.
     */
    private int cuPosition = 0;
    /**
     * The registered home listener and the home id it was registered on are kept together, so the
     * old registration is removed from the right home before a new one is made and in onDestroy.
     */
    private ITuyaHomeStatusListener homeStatusListener;
    private long statusListenerHomeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_smart_lock_devices;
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

        loadingDialog = new LoadingDialog(getActivity(), "loading...");

        etSmartLockEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit of the email hides the port, lock list and add-lock entries, because
                // the devices shown belong to the login made before the change.
                tvSmartLockPort.setVisibility(View.GONE);
                rlvSmartLock.setVisibility(View.GONE);
                tvSmartLockAddNewLock.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves on every keystroke; saveData empties the table first, so an invalid email
                // or a blank password leaves no stored credentials at all.
                saveData();
            }
        });

        etSmartLockPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same hiding as for the email field; a changed password also means the shown
                // devices may no longer match the account.
                tvSmartLockPort.setVisibility(View.GONE);
                rlvSmartLock.setVisibility(View.GONE);
                tvSmartLockAddNewLock.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveData();
            }
        });

        // When the callback given to build fires while either credential field is the active input
        // target, focus is dropped from both and a login is tried with the current text;
        // getTuyaLogin returns silently if that text is not usable.
        RecursInputMethod.getInstance()
                .setActivity(getActivity())
                .setRootView(nsvTuya)
                .build(() -> {
                    InputMethodManager imm1 = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                    Logger.d("logger===显示虚拟键盘事件==================" + imm1.isActive());
                    Logger.d("logger===显示虚拟键盘事件==================" + imm1.isActive(etSmartLockEmail));
                    Logger.d("logger===显示虚拟键盘事件==================" + imm1.isActive(etSmartLockPassword));
                    if (imm1.isActive(etSmartLockEmail) || imm1.isActive(etSmartLockPassword)) {
                        etSmartLockEmail.clearFocus();
                        etSmartLockPassword.clearFocus();
                        getTuyaLogin();
                        //初始化数据
                    }
                });
        // The adapter must exist before getTuyaInfo runs, because its login chain can reach
        // getDeviceList, which calls notifyDataSetChanged on tuyaSettingAdapter.
        initAdapter();
        getTuyaInfo();
    }

    private void initAdapter() {
        // The adapter is built only once and keeps the same list, while setAdapter below runs on
        // every call to attach it to the current RecyclerView.
        if (tuyaSettingAdapter == null) {

            tuyaSettingAdapter = new TuyaSettingAdapter(tuyaDeviceInfoList);
            // Single-column grid with vertical scrolling turned off, which leaves scrolling to the
            // enclosing NestedScrollView.
            rlvSmartLock.setLayoutManager(new GridLayoutManager(getContext(), 1) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            });

            // Delete removes the device from the account through the SDK; on success the view
            // falls back to showing only the port entry and both SMART_LOCK_DATA keys are removed
            // from Hawk, while a failure shows the error code as a toast.
            tuyaSettingAdapter.setmOnDeleteClickLister(deviceId -> TuyaHomeSdk.newDeviceInstance(deviceId).removeDevice(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Logger.d("logger===removeDevice1==========" + code);
                    showToast(code);
                }

                @Override
                public void onSuccess() {
                    Logger.d("logger===removeDevice2==========onSuccess");
                    showToast("Delete Success");
                    tvSmartLockPort.setVisibility(View.VISIBLE);
                    rlvSmartLock.setVisibility(View.GONE);
                    tvSmartLockAddNewLock.setVisibility(View.GONE);
                    if (Hawk.contains("SMART_LOCK_DATA")) {
                        Hawk.delete("SMART_LOCK_DATA");
                    }
                    if (Hawk.contains("SMART_LOCK_DATA_ID")) {
                        Hawk.delete("SMART_LOCK_DATA_ID");
                    }
                }
            }));

        }
        rlvSmartLock.setAdapter(tuyaSettingAdapter);
    }

    private void saveData() {
        String email = etSmartLockEmail.getText().toString().trim();
        String password = etSmartLockPassword.getText().toString().trim();
        // The table is emptied before any check, so it holds at most one row, and no row at all
        // when the email fails validation or the password is blank.
        tbl_TuyaSmartLockSelectDao.deleteAll();

        if (!StringUtils.isEmpty(email) && ValidatorUtil.isEmail(email)) {
            if (!StringUtils.isEmpty(password)) {
                tbl_TuyaSmartLock lock = new tbl_TuyaSmartLock();
                // Room id 0 and the fixed country code "86" are stored with the row; the same code
                // string is passed to every SDK account call in this fragment.
                lock.setRoomID(0);
                lock.setCountry_code("86");
                lock.setEmail(email);
                lock.setPassword(password);
                tbl_TuyaSmartLockSelectDao.insertOneData(lock);
            }
        }
    }

    /**
     * Applies the same checks as saveData but gives no feedback, so a login started by the
     * keyboard callback stays silent until the fields hold a valid email and a non-blank password.
     */
    private void getTuyaLogin() {
        String email = etSmartLockEmail.getText().toString().trim();
        String password = etSmartLockPassword.getText().toString().trim();

        if (StringUtils.isEmpty(email) || !ValidatorUtil.isEmail(email)) {
            return;
        }

        if (StringUtils.isEmpty(password)) {
            return;
        }
        login(email, password);
    }

    private void getTuyaInfo() {
        // Only the first row is used, and saveData keeps at most one. Trace: setting the email
        // first fires its watcher while the password field is still empty, so the row is deleted.
        // Setting the password then fires again with both values valid, and the row is written
        // back. The lock object was read before either write.
        if (tbl_TuyaSmartLockSelectDao.queryAll() != null && tbl_TuyaSmartLockSelectDao.queryAll().size() > 0) {
            tbl_TuyaSmartLock lock = tbl_TuyaSmartLockSelectDao.queryAll().get(0);
            etSmartLockEmail.setText(lock.getEmail());
            etSmartLockPassword.setText(lock.getPassword());
            login(lock.getEmail(), lock.getPassword());
        }
    }

    @OnClick({R.id.tvSmartLockRegist,
            R.id.tvSmartLockPort,
            R.id.tvSmartLockAddNewLock
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSmartLockRegist://注册,发送验证码到邮箱
                String email = etSmartLockEmail.getText().toString().trim();
                String pwd = etSmartLockPassword.getText().toString().trim();
                // Only blankness is checked here; the email format is checked afterwards in
                // getEmailCode.
                if (StringUtils.isEmpty(email) || StringUtils.isEmpty(pwd)) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                    return;
                }

                getEmailCode(email, pwd);
                break;
            case R.id.tvSmartLockPort://打开网关配置流程
                // Type 0 selects the gateway guide, which ends in Wi-Fi pairing; type 1 selects
                // the lock guide, which ends in sub-device pairing. setPrompt and the Next handler
                // branch on the same value.
                showPromptDialog(0);
                break;

            case R.id.tvSmartLockAddNewLock://添加新的门锁
                showPromptDialog(1);
                break;

        }
    }

    //获取验证码
    private void getEmailCode(String email, String pwd) {
        if (ValidatorUtil.isEmail(email)) {
            // The code-entry dialog opens only after the SDK reports the code as sent, so a failed
            // send ends with just the error-code toast.
            TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(email, "", "86", 1, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Logger.d("logger===getEmailCode失败==================");
                    showToast(code);
                }

                @Override
                public void onSuccess() {
                    Logger.d("logger===getEmailCode成功==================");

                    //弹出邮箱验证码输入框
                    showEmailCodeDialog(email, pwd);

                }
            });
        } else {
            showToast("Please enter your vaild email");
        }
    }

    public void showEmailCodeDialog(String email, String pwd) {

        // Builds the dialog for the emailed code; the email and password are captured by the
        // Confirm lambda so registration uses the values from the moment the code was requested.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_email_code, null);
        EditText etEmailCode = view.findViewById(R.id.etEmailCode);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        //弹出输入法
        etEmailCode.setFocusable(true);
        etEmailCode.setFocusableInTouchMode(true);
        etEmailCode.requestFocus();
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it appears for the focused code field; being a toggle, it
        // hides the keyboard instead if it was already showing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        btnConfirm.setOnClickListener(v -> {

            String code = etEmailCode.getText().toString().trim();
            // A blank code keeps the dialog open; otherwise registration starts and the dialog
            // closes at once without waiting for the result.
            if (StringUtils.isEmpty(code)) {
                ToastUtils.show("Email code cannot be empty");
                return;
            }
            //注册
            register(email, pwd, code);

            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = builder.create();
        // Outside touches are ignored so a stray tap does not discard the typed code.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();

    }

    //使用邮箱地址注册
    private void register(String email, String pwd, String code) {

        // On success the new account is logged in at once with the same email and password, which
        // continues into the home lookup; on failure only the error code is shown.
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail("86", email, pwd, code, new IRegisterCallback() {
            @Override
            public void onSuccess(User user) {
                login(email, pwd);
            }

            @Override
            public void onError(String code, String error) {
                showToast(code);
            }
        });
    }

    /**
     * Shows the loading dialog before the request; the error path dismisses it here, while the
     * success path leaves it showing until the callback of queryHomeList closes it.
     */
    public void login(String email, String pwd) {
        try {
            if (ValidatorUtil.isEmail(email)) {
                loadingDialog.show();
                TuyaHomeSdk.getUserInstance().loginWithEmail("86", email, pwd, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        queryHomeList();
                        Logger.d("logger===login登录成功==================");
                    }

                    @Override
                    public void onError(String code, String error) {
                        loadingDialog.dismiss();
                        showToast(code);
                        Logger.d("logger===login登录失败==================" + code);
                        Logger.d("logger===login登录失败==================" + error);
                    }
                });
            } else {
                showToast("Please enter your vaild email");
            }
        } catch (Exception e) {
            Logger.d("logger===login错误=======" + e);
            e.printStackTrace();
        }

    }

    //查询当前用户的家庭列表
    private void queryHomeList() {

        try {
            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> homeBeans) {
                    loadingDialog.dismiss();
                    Logger.d("logger===queryHomeList成功==================" + homeBeans.size());

                    // An account with no home gets one created; otherwise only the first home in
                    // the returned list is used. Example: for homes [A, B], A's id is stored and
                    // its devices are loaded, and B is never shown.
                    if (homeBeans.size() == 0) {
                        //创建家庭
                        createHome();
                    } else {
                        if (!isFirst) {
                            showToast("Login success");
                        } else {
                            isFirst = false;
                        }

                        //保存第一个家庭的ID
                        if (Hawk.contains("tbl_tuya_home_id")) {
                            Hawk.delete("tbl_tuya_home_id");
                        }

                        Hawk.put("tbl_tuya_home_id", homeBeans.get(0).getHomeId());

                        // getDeviceList reads the home id back from Hawk, so the put above must
                        // happen before this call.
                        getDeviceList();
                    }
                }

                @Override
                public void onError(String code, String error) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            Logger.d("logger===queryHomeList错误=======" + e);
            e.printStackTrace();
        }
    }

    //没有家庭，创建家庭
    private void createHome() {
        try {
            // Creates a home whose name, geo name and single room name are all the literal "TIS",
            // with zero coordinates; on success only the port entry is shown, since the new home
            // has no devices yet, and the new id replaces any stored one.
            List<String> list = new ArrayList<>();
            list.add("TIS");
            TuyaHomeSdk.getHomeManagerInstance().createHome("TIS", 0.00, 0.00, "TIS", list, new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean bean) {
                    showToast("Registration success");
                    tvSmartLockPort.setVisibility(View.VISIBLE);

                    //保存家庭ID
                    if (Hawk.contains("tbl_tuya_home_id")) {
                        Hawk.delete("tbl_tuya_home_id");
                    }

                    Hawk.put("tbl_tuya_home_id", bean.getHomeId());
                    Logger.d("logger===createHome成功==================" + bean.getHomeId());
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    Logger.d("logger===createHome失败=======" + errorCode);
                    Logger.d("logger===createHome失败==================" + errorMsg);
                }
            });
        } catch (Exception e) {
            Logger.d("logger===createHome错误=======" + e);
            e.printStackTrace();
        }

    }

    //获取此家庭中的设备列表！
    private void getDeviceList() {

        // Without a stored home id there is no home to query, so neither the detail request nor
        // the listener registration happens.
        if (!Hawk.contains("tbl_tuya_home_id")) {
            return;
        }

        // The cast expects a Long, which is what both queryHomeList and createHome store from
        // getHomeId().
        long homeId =(long) Hawk.get("tbl_tuya_home_id");
        // getHomeDetail answers asynchronously; the listener setup that follows this call runs
        // straight away, not after the details arrive.
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                Logger.d("logger===getDeviceList======" + bean.getDeviceList().size());

                if (bean.getDeviceList().size() > 0) {

                    if (tuyaDeviceInfoList.size()>0){
                        tuyaDeviceInfoList.clear();
                    }

                    // First pass finds the gateway: the first device with category wf_zig_wfcon
                    // becomes the first list entry, and its id and local key are saved in Hawk for
                    // sub-device pairing. The break means any further gateway is ignored.
                    boolean isHasLock = false;
                    for (int i = 0; i < bean.getDeviceList().size(); i++) {
                        Logger.d("logger=====================================================");
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getName());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getDevId());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getCategoryCode());

                        if (bean.getDeviceList().get(i).getCategoryCode().equals("wf_zig_wfcon")) {
                            TuyaDeviceInfo deviceInfo = new TuyaDeviceInfo();
                            deviceInfo.setDeviceName(bean.getDeviceList().get(i).getName());
                            deviceInfo.setDeviceID(bean.getDeviceList().get(i).getDevId());
                            deviceInfo.setDeviceType(bean.getDeviceList().get(i).getCategoryCode());
                            tuyaDeviceInfoList.add(deviceInfo);

                            if (Hawk.contains("tbl_tuya_home_device")) {
                                Hawk.delete("tbl_tuya_home_device");
                            }
                            Hawk.put("tbl_tuya_home_device", bean.getDeviceList().get(i).getDevId());

                            if (Hawk.contains("tbl_tuya_local_key")) {
                                Hawk.delete("tbl_tuya_local_key");
                            }
                            Hawk.put("tbl_tuya_local_key", bean.getDeviceList().get(i).getLocalKey());
                            isHasLock = true;

                            break;
                        }
                    }

                    // Second pass appends every zig_ms device after the gateway, in device order.
                    // Example: devices [zig_ms L1, wf_zig_wfcon G, zig_ms L2] give the list [G,
                    // L1, L2].
                    for (int i = 0; i < bean.getDeviceList().size(); i++) {
                        Logger.d("logger=====================================================");
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getName());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getDevId());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getCategoryCode());
                        if (bean.getDeviceList().get(i).getCategoryCode().equals("zig_ms")) {
                            TuyaDeviceInfo deviceInfo = new TuyaDeviceInfo();
                            deviceInfo.setDeviceName(bean.getDeviceList().get(i).getName());
                            deviceInfo.setDeviceID(bean.getDeviceList().get(i).getDevId());
                            deviceInfo.setDeviceType(bean.getDeviceList().get(i).getCategoryCode());
                            tuyaDeviceInfoList.add(deviceInfo);
                        }
                    }
                    // The list and the add-lock entry appear only when a gateway was found;
                    // without one, only the port entry is made visible and any lock entries
                    // gathered above are not displayed.
                    if (isHasLock) {
                        tvSmartLockPort.setVisibility(View.GONE);
                        if (tuyaDeviceInfoList.size()>0) {
                            rlvSmartLock.setVisibility(View.VISIBLE);
                            tvSmartLockAddNewLock.setVisibility(View.VISIBLE);
                            tuyaSettingAdapter.notifyDataSetChanged();
                        } else {
                            rlvSmartLock.setVisibility(View.GONE);
                            tvSmartLockAddNewLock.setVisibility(View.GONE);
                        }
                    } else {
                        tvSmartLockPort.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A home with no devices offers only the port entry; the list itself is left
                    // as it was.
                    tvSmartLockPort.setVisibility(View.VISIBLE);
                    rlvSmartLock.setVisibility(View.GONE);
                    tvSmartLockAddNewLock.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String code, String error) {
                showToast(code);
            }
        });

        // The previous registration is removed from the home it was made on before a new one is
        // made, so repeated refreshes leave a single listener registered.
        if (homeStatusListener != null) {
            TuyaHomeSdk.newHomeInstance(statusListenerHomeId).unRegisterHomeStatusListener(homeStatusListener);
        }
        statusListenerHomeId = homeId;
        homeStatusListener = new ITuyaHomeStatusListener() {
            @Override
            public void onMeshAdded(String meshId) {
                Logger.d("logger===onMeshAdded: " + meshId);
            }

            @Override
            public void onDeviceAdded(String devId) {
            }

            @Override
            public void onDeviceRemoved(String devId) {

            }

            @Override
            public void onGroupAdded(long groupId) {

            }

            @Override
            public void onGroupRemoved(long groupId) {

            }
        };
        // The listener is registered on the home just queried, and that id is kept in
        // statusListenerHomeId for later removal.
        TuyaHomeSdk.newHomeInstance(homeId).registerHomeStatusListener(homeStatusListener);
    }

    public void showPromptDialog(int type) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_tuya_prompt, null);
        ImageView ivPrompt = view.findViewById(R.id.ivDialogTuyaPrompt);
        ImageView ivIndicator01 = view.findViewById(R.id.ivDialogTuyaIndicator01);
        ImageView ivIndicator02 = view.findViewById(R.id.ivDialogTuyaIndicator02);
        ImageView ivIndicator03 = view.findViewById(R.id.ivDialogTuyaIndicator03);
        TextView tvPrompt = view.findViewById(R.id.tvDialogTuyaPrompt);
        TextView tvPrevious = view.findViewById(R.id.tvDialogTuyaPrevious);
        TextView tvNext = view.findViewById(R.id.tvDialogTuyaNext);

        // Each opening starts from step 0, even if an earlier guide was closed midway.
        cuPosition =0;

        setPrompt(type,ivPrompt, ivIndicator01, ivIndicator02, ivIndicator03, tvPrompt, tvNext);

        //上一步
        tvPrevious.setOnClickListener(v -> {
            // Previous does nothing on the first step; otherwise it moves back one step and
            // redraws.
            if (cuPosition==0){
               return;
            }
            cuPosition-=1;
            setPrompt(type,ivPrompt, ivIndicator01, ivIndicator02, ivIndicator03, tvPrompt, tvNext);
        });

        //下一步
        tvNext.setOnClickListener(v -> {

            // On the last step Next carries the "Search" label from setPrompt and starts pairing
            // instead of advancing; the guide closes first.
            if (cuPosition==2){
                dialog.dismiss();

                if (type==0){
                    FragmentActivity activity=getActivity();
                    // Gateway pairing continues only when is5GHz says the network is not 5 GHz;
                    // otherwise the user is told to pick a 2.4 GHz network.
                    String ssid =  WiFiUtil.getCurrentSSID( Objects.requireNonNull(activity));
                    if (!is5GHz(ssid)){
                        showConnectWifiDialog(ssid);
                    }else {
                        showToast("Only supports 2.4GHz Wi-Fi channel, please select wifi again");
                    }
                } else {
                    // Lock pairing needs no Wi-Fi details, because it runs through the gateway id
                    // saved by getDeviceList.
                    initZigbeeDevice();
                }

                return;
            }

            // Steps 0 and 1 advance by one and redraw; the check above means cuPosition never goes
            // past 2.
            cuPosition +=1;
            setPrompt(type,ivPrompt, ivIndicator01, ivIndicator02, ivIndicator03, tvPrompt, tvNext);


        });

        dialog = builder.create();
        // Unlike the code and Wi-Fi dialogs, the guide can be closed by an outside touch; the next
        // opening resets cuPosition anyway.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialog -> dialog.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();

    }

    /**
     * Redraws the guide for cuPosition: one picture, three indicator dots with only the current
     * one on, the instruction text, and the Next label, which reads "Search" on step 2. A position
     * outside 0 to 2 matches no case and changes nothing.
     */
    private  void setPrompt(int type,ImageView ivPrompt, ImageView ivIndicator01, ImageView ivIndicator02, ImageView ivIndicator03, TextView tvPrompt, TextView tvNext){

        if (type==0) {
            switch (cuPosition) {
                case 0:
                    ivPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_port_1);
                    ivIndicator01.setImageResource(R.drawable.icon_air_guide_on);
                    ivIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvPrompt.setText("1.Press and hold the button on the top pf the gateway for about five seconds until the indicator light is off, then let go.");
                    tvNext.setText("Next");
                    break;
                case 1:
                    ivPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_port_2);
                    ivIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivIndicator02.setImageResource(R.drawable.icon_air_guide_on);
                    ivIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvPrompt.setText("2.Wait for the prompt light to change to left red fast flashing and right blue steady light,then click the app to configure.");
                    tvNext.setText("Next");
                    break;
                case 2:
                    ivPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_port_3);
                    ivIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivIndicator03.setImageResource(R.drawable.icon_air_guide_on);
                    tvPrompt.setText("3.The configuration is complete,red is always on and blue is off.");
                    tvNext.setText("Search");
                    break;
            }
        } else {
            switch (cuPosition) {
                case 0:
                    ivPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_lock_1);
                    ivIndicator01.setImageResource(R.drawable.icon_air_guide_on);
                    ivIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvPrompt.setText("1.Enter the administrator password on the door lock to enter the door lock setting system.");
                    tvNext.setText("Next");
                    break;
                case 1:
                    ivPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_lock_2);
                    ivIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivIndicator02.setImageResource(R.drawable.icon_air_guide_on);
                    ivIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvPrompt.setText("2.Then Select 6.Setup - 3.Zigbee - 1.Connect,and the door lock will enter the network distribution mode.At this time,click Search on the APP to search.");
                    tvNext.setText("Next");
                    break;
                case 2:
                    ivPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_lock_3);
                    ivIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivIndicator03.setImageResource(R.drawable.icon_air_guide_on);
                    tvPrompt.setText("3.After the APP matching configuration is completed,the corresponding new door lock will be displayed.");
                    tvNext.setText("Search");
                    break;
            }
        }
    }

    /**
     * Example: a reported frequency of 5180 MHz lies inside the 4900–5900 window and gives true,
     * while 2437 gives false. The SSID suffix check is used only when there is no connection info
     * or the API level is below 21; then "Home-5G" counts as 5 GHz.
     */
    private boolean is5GHz(String ssid) {
        Context context = getContext();
        Objects.requireNonNull(context);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo != null) {
            // SDK version >= 21
            if (Build.VERSION.SDK_INT >= 21) {
                int frequency = connectionInfo.getFrequency();
                // 5 GHz band
                return frequency > 4900 && frequency < 5900;
            }
        }
        // default
        return ssid.toUpperCase().endsWith("5G");
    }

    //输入Wi-Fi密码后开始配网
    private void showConnectWifiDialog(String ssid) {

        // Asks for the password of the SSID passed in; the title shows that SSID.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_tuya_connect_wifi, null);
        TextView tvTitle =  view.findViewById(R.id.tvDialogInputTitle);
        EditText etPassword = view.findViewById(R.id.etDialogInputPassword);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConnect = view.findViewById(R.id.btnConnect);

        //弹出输入法
        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        etPassword.requestFocus();
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        tvTitle.setText(String.format("Input %s password",ssid));

        btnConnect.setOnClickListener(v -> {

            String password = etPassword.getText().toString().trim();
            // A blank password keeps the dialog open; otherwise token fetching starts and the
            // dialog closes without waiting for it.
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }

            getTokenForConfigDevice(ssid,password);

            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(dialog -> dialog.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();

    }

    private void getTokenForConfigDevice(String ssid, String password) {

        // Without a stored home id there is no home to bind the device to, so this returns before
        // the loading dialog is shown.
        if (!Hawk.contains("tbl_tuya_home_id")) {
            return;
        }

        loadingDialog.show();
        long homeId =(long) Hawk.get("tbl_tuya_home_id");

        // The token is tied to the stored home. On success it goes straight into building the
        // Wi-Fi activator; on failure the loading dialog is closed here, because initConfigDevice
        // will not run to close it.
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                Logger.d("logger===token获取成功=================");
                initConfigDevice(ssid,password,token);
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.d("logger===token获取失败================="+s);
                loadingDialog.dismiss();
                showToast("Request failure");
            }
        });
    }

    private void initConfigDevice(String ssid, String password, String token) {

        // Builds an EZ-mode Wi-Fi activator from the SSID, password and token with a timeout of
        // 60, then starts it; the results come back only through the listener below.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(getContext())
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.TY_EZ)
                .setTimeOut(60)
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Logger.d("logger===initConfigDevice===onError=============="+errorCode);
                        // A failure stops the activator and closes the loading dialog; the list is
                        // not reloaded.
                        stopSearch();
                        loadingDialog.dismiss();
                        showToast("Request failure");
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        Logger.d("logger===initConfigDevice===onActiveSuccess=============="+devResp.getDevId());
                        // Success stops the activator and reloads the device list so the new
                        // gateway appears.
                        stopSearch();
                        getDeviceList();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        Logger.d("logger===initConfigDevice===onStep=============="+step);
                        // A device_bind_success step is handled like onActiveSuccess, so a run
                        // that reports both reloads the list twice; device_find only reaches the
                        // log line above.
                        switch (step){
                            case "device_find"://设备寻找中
                                break;
                            case "device_bind_success"://配网成功
                                stopSearch();
                                loadingDialog.dismiss();
                                getDeviceList();
                                break;
                        }
                    }
                }));

        startSerach();
    }

    private void initZigbeeDevice() {
        // The gateway id comes from getDeviceList; without it nothing starts and no loading dialog
        // appears.
        if (!Hawk.contains("tbl_tuya_home_device")) {
            return;
        }

        loadingDialog.show();
        String deviceID=(String)Hawk.get("tbl_tuya_home_device");

        // Builds a sub-device activator under the stored gateway with a timeout of 60, so a lock
        // in pairing mode joins through that gateway.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(new TuyaGwSubDevActivatorBuilder()
                .setDevId(deviceID)
                .setTimeOut(60)
                .setListener(new ITuyaSmartActivatorListener() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                Logger.d("logger===initZigbeeDevice===errorCode=============="+errorCode);
                Logger.d("logger===initZigbeeDevice===errorMsg=============="+errorMsg);
                stopSearch();
                loadingDialog.dismiss();
                showToast("Request failure");
            }

            @Override
            public void onActiveSuccess(DeviceBean devResp) {
                // Success reloads the list, where a new zig_ms device appears after the gateway.
                loadingDialog.dismiss();
                getDeviceList();
                Logger.d("logger===initZigbeeDevice===devResp=============="+devResp.devId);
            }

            @Override
            public void onStep(String step, Object data) {
                // Any step report closes the loading dialog, so the spinner goes away at the first
                // progress report even though activation is still under way.
                loadingDialog.dismiss();
                Logger.d("logger===initZigbeeDevice===onStep=============="+step);
                Logger.d("logger===initZigbeeDevice===data=============="+data.toString());
            }
        }));

        startSerach();
    }

    private void startSerach() {
        // The null check lets this helper and stopSearch run before any activator has been built.
        if (mTuyaActivator != null) {
            mTuyaActivator.start();
        }
    }

    private void stopSearch() {
        if (mTuyaActivator != null) {
            mTuyaActivator.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the home the listener was registered on and clears the reference, so
        // the listener is not unregistered a second time later.
        if (homeStatusListener != null) {
            TuyaHomeSdk.newHomeInstance(statusListenerHomeId).unRegisterHomeStatusListener(homeStatusListener);
            homeStatusListener = null;
        }
    }

}
