/*
 * Lists the Tuya smart lock devices on the user's account and opens dialogs to control them:
 * remote unlock, dynamic password, unlock history, rename, delete and temporary passwords. A
 * refresh logs in with the first stored lock account, takes the first home, stores its id in Hawk,
 * then loads the home's devices into tuyaDeviceInfoList, which the adapter shows. Every dialog
 * method stores its dialog in the shared dialog field, so each button handler dismisses whichever
 * dialog that field holds when it is clicked. Temporary passwords are merged between the server
 * list, a pending Hawk entry and a local table, and the screen reloads them when an AddTempPwd
 * event arrives.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockTempPassword;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockTempPasswordSelectDao;
import com.caldebex.smartcontrolpro.model.entity.TempPwdEntity;
import com.caldebex.smartcontrolpro.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrolpro.model.event.AddTempPwd;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.LoadingDialog;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.view.activity.home.DialogAddTempPwdActivity;
import com.caldebex.smartcontrolpro.view.adapter.TuyaHomeAdapter;
import com.caldebex.smartcontrolpro.view.adapter.TuyaMessageAdapter;
import com.caldebex.smartcontrolpro.view.adapter.TuyaTempPwdAdapter;
import com.caldebex.smartcontrolpro.view.base.LazyFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.lock.api.bean.Record;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SmartLockFragment: Tuya lock devices list and control
 */
public class SmartLockFragment extends LazyFragment {

    /**
     * Bound by ButterKnife from R.id.rlvHomeSmartLock, so it can only be used after the base
     * fragment has bound the view.
     */
    @BindView(R.id.rlvHomeSmartLock)
    RecyclerView rlvHomeSmartLock;
    /**
     * Pull-to-refresh container. Each refresh runs initData, and every async path in the login
     * chain must call finishRefresh, or the spinner keeps running.
     */
    @BindView(R.id.sflHomeSmartLock)
    SmartRefreshLayout sflHomeSmartLock;
    /**
     * Created once by initAdapter and kept for the fragment's lifetime. It is attached again each
     * time the fragment is shown.
     */
    private TuyaHomeAdapter tuyaHomeAdapter;
    /**
     * Shared by all the dialogs here. It holds only the most recently built dialog, so opening the
     * unlock dialog from the lock dialog replaces the reference to the lock dialog.
     */
    private AlertDialog dialog;
    /**
     * Backing list of the main adapter. Positions reported by the adapter and passed to the dialog
     * methods index into this list, so it must not change between a tap and the use of that
     * position.
     */
    private List<TuyaDeviceInfo> tuyaDeviceInfoList = new ArrayList<>();
    /**
     * Backing list of the unlock-history adapter in showLockDialog. It is reused and cleared each
     * time that dialog opens.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Created only in lazyLoad. getTempPwdList calls show on it, so lazyLoad must run before any
     * temporary password request.
     */
    private LoadingDialog loadingDialog;
    /**
     * Non-null once getDeviceList has registered it. That keeps it from being registered twice and
     * tells onDestroy whether to unregister it.
     */
    private ITuyaHomeStatusListener homeStatusListener;

    /**
     * When the fragment becomes visible again, the adapter is reattached and a refresh starts, so
     * the device list is reloaded from login onward.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initAdapter();
            sflHomeSmartLock.autoRefresh();
            sflHomeSmartLock.setOnRefreshListener(refreshLayout -> initData());
        }
    }

    /**
     * Unregisters the home listener from a new home instance built from the stored home id. The
     * listener only exists after getDeviceList ran with that key present, so the key is expected
     * to be set here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeStatusListener != null) {
            // The cast unboxes the Hawk value, so the stored home id must be a non-null Long.
            TuyaHomeSdk.newHomeInstance((long) Hawk.get("tbl_tuya_home_id")).unRegisterHomeStatusListener(homeStatusListener);
        }
    }

    /**
     * Supplies the layout the base fragment inflates for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_lock;
    }

    /**
     * First lazy load: creates the loading dialog, sets up the list and starts the first automatic
     * refresh.
     */
    @Override
    protected void lazyLoad() {
        loadingDialog = new LoadingDialog(getActivity(), "loading...");
        initAdapter();
        sflHomeSmartLock.autoRefresh();
        // initData runs only through this listener, so both the automatic refresh and manual pulls
        // reach the login chain through it.
        sflHomeSmartLock.setOnRefreshListener(refreshLayout -> initData());
    }

    /**
     * Builds the adapter, layout manager, swipe touch handling, divider and click callbacks only
     * on the first call. Later calls only reattach the existing adapter, so touch listeners and
     * decorations are not added twice.
     */
    private void initAdapter() {
        if (tuyaHomeAdapter == null) {
            tuyaHomeAdapter = new TuyaHomeAdapter(tuyaDeviceInfoList);
            // A grid with one column, so devices appear one per row.
            rlvHomeSmartLock.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // Lets rows be swiped open, which is where the per-row delete control is tapped.
            rlvHomeSmartLock.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvHomeSmartLock.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
            // A row tap opens the lock control dialog for that position.
            tuyaHomeAdapter.setOnTuyaItemClickLister(position -> showLockDialog(position));
            // The settings control opens the rename / temporary password menu for that position.
            tuyaHomeAdapter.setmOnSettingClickLister(position -> showSettingDialog(position));
            // The device is captured when the delete is tapped. The row leaves the list only
            // after the cloud removal succeeds; on error the list is unchanged and the error code
            // is shown.
            tuyaHomeAdapter.setOnDeleteClickListener(position -> {
                //Remove the device from the Tuya account
                TuyaDeviceInfo deletedDevice = tuyaDeviceInfoList.get(position);
                // Removes the device from the Tuya account. The callback only reports the result
                // and updates the list on success.
                TuyaHomeSdk.
                        newDeviceInstance(deletedDevice.getDeviceID()).
                        removeDevice(new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {
                                Logger.d("logger===removeDevice1==========" + code);
                                // The raw SDK error code is shown to the user as the toast text.
                                showToast(code);
                            }

                            @Override
                            public void onSuccess() {
                                Logger.d("logger===removeDevice2==========onSuccess");
                                showToast("Delete Success");
                                // Removes by object, not by index, so the right row goes even if
                                // positions shifted while the request was pending.
                                tuyaDeviceInfoList.remove(deletedDevice);
                                tuyaHomeAdapter.notifyDataSetChanged();
                            }
                        });
            });
        }
        rlvHomeSmartLock.setAdapter(tuyaHomeAdapter);
    }

    /**
     * Uses the first row of the local lock account table as login credentials. With no stored
     * account, the refresh just ends and the list is left as it is.
     */
    private void initData() {
        // queryAll is called up to three times here, once per check and once to read. The same
        // table content is expected each time.
        if (tbl_TuyaSmartLockSelectDao.queryAll() != null &&
                tbl_TuyaSmartLockSelectDao.queryAll().size() > 0) {
            tbl_TuyaSmartLock tbl_tuyaSmartLock = tbl_TuyaSmartLockSelectDao.queryAll().get(0);
            String account = tbl_tuyaSmartLock.getEmail();
            login(account, tbl_tuyaSmartLock.getPassword());
        } else {
            // Without this the refresh spinner started by autoRefresh would never stop, because no
            // login callback will end it.
            sflHomeSmartLock.finishRefresh();
        }
    }

    //Tuya Login Interface
    public void login(String account, String psw) {
        if (tuyaDeviceInfoList.size() > 0) {
            tuyaDeviceInfoList.clear();
            tuyaHomeAdapter.notifyDataSetChanged();
        }
        try {
            // Only accounts that pass the SDK's email check are sent. Any other account shows a
            // toast and ends the refresh, with no network call.
            if (ValidatorUtil.isEmail(account)) {
                // The first argument is a fixed value passed to the SDK's email login together
                // with the stored account and password.
                TuyaHomeSdk.getUserInstance().loginWithEmail("86", account, psw, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        // On success the chain continues with the home lookup, which leads to the
                        // device list.
                        queryHomeList();
                        Logger.d("logger===login登录成功==================");
                    }

                    @Override
                    public void onError(String code, String error) {
                        // A failed login only ends the refresh and logs the code and message.
                        // Nothing is shown to the user, and the list stays empty after the clear
                        // above.
                        sflHomeSmartLock.finishRefresh();
                        Logger.d("logger===login登录失败==================" + code);
                        Logger.d("logger===login登录失败==================" + error);
                    }
                });
            } else {
                showToast("Please enter your vaild email");
                sflHomeSmartLock.finishRefresh();
            }
        } catch (Exception e) {
            Logger.d("logger===login错误=======" + e);
            e.printStackTrace();
        }
    }

    //Request home id and save it
    private void queryHomeList() {
        try {
            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> homeBeans) {
                    Logger.d("logger===queryHomeList成功==================" + homeBeans.size());
                    // With no homes the refresh ends and no home id is stored or changed.
                    if (homeBeans.size() == 0) {
                        sflHomeSmartLock.finishRefresh();
                    } else {
                        if (Hawk.contains("tbl_tuya_home_id")) {
                            Hawk.delete("tbl_tuya_home_id");
                        }
                        // Only homeBeans.get(0) is used. With several homes, devices in the others
                        // never appear.
                        Hawk.put("tbl_tuya_home_id", homeBeans.get(0).getHomeId());
                        getDeviceList();
                    }
                }

                @Override
                public void onError(String errorCode, String error) {
                    sflHomeSmartLock.finishRefresh();
                }
            });
        } catch (Exception e) {
            Logger.d("logger===queryHomeList错误=======" + e);
            e.printStackTrace();
        }
    }

    //Request device list and save it
    private void getDeviceList() {
        // Returns without ending the refresh. On the path from queryHomeList the id was just
        // stored, so this return is not reached there.
        if (!Hawk.contains("tbl_tuya_home_id")) {
            return;
        }
        long keyId = Hawk.get("tbl_tuya_home_id");
        TuyaHomeSdk.newHomeInstance(keyId).
                getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {
                        // The refresh ends as soon as the detail arrives, before the list is
                        // rebuilt.
                        sflHomeSmartLock.finishRefresh();
                        Logger.d("logger===getDeviceList======" + bean.getDeviceList().size());
                        // A home with no devices leaves the list untouched. login already cleared
                        // it, so it shows empty.
                        if (bean.getDeviceList().size() > 0) {
                            if (tuyaDeviceInfoList.size() > 0) {
                                tuyaDeviceInfoList.clear();
                            }
                            for (int j = 0; j < bean.getDeviceList().size(); j++) {
                                // First pass: finds the first device whose category code is
                                // "wf_zig_wfcon" and stores its local key in Hawk, replacing any
                                // earlier value. The break stops at the first match, so only one
                                // key is kept.
                                if (bean.getDeviceList().get(j).getCategoryCode().equals("wf_zig_wfcon")) {
                                    Logger.d("logger=====================================================");
                                    Logger.d("logger===getLocalKey======" + bean.getDeviceList().get(j).getLocalKey());
                                    if (Hawk.contains("tbl_tuya_local_key")) {
                                        Hawk.delete("tbl_tuya_local_key");
                                    }
                                    Hawk.put("tbl_tuya_local_key", bean.getDeviceList().get(j).getLocalKey());
                                    break;
                                }
                            }
                            // Second pass: keeps only devices whose category code is "zig_ms".
                            // Each one becomes a TuyaDeviceInfo with its name, id and category
                            // code, added in the order the home returns them.
                            for (int i = 0; i < bean.getDeviceList().size(); i++) {
                                Logger.d("logger=====================================================");
                                Logger.d("logger=========" + bean.getDeviceList().get(i).getName());
                                Logger.d("logger=========" + bean.getDeviceList().get(i).getDevId());
                                Logger.d("logger=========" + bean.getDeviceList().get(i).getCategoryCode());

                                if (bean.getDeviceList().get(i).getCategoryCode().equals("zig_ms")) {
                                    TuyaDeviceInfo tuyaDeviceInfo = new TuyaDeviceInfo();
                                    tuyaDeviceInfo.setDeviceName(bean.getDeviceList().get(i).getName());
                                    tuyaDeviceInfo.setDeviceID(bean.getDeviceList().get(i).getDevId());
                                    tuyaDeviceInfo.setDeviceType(bean.getDeviceList().get(i).getCategoryCode());
                                    tuyaDeviceInfoList.add(tuyaDeviceInfo);
                                }
                            }
                            // One notify after the loop redraws the whole list at once.
                            tuyaHomeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        sflHomeSmartLock.finishRefresh();
                    }
                });
        // A status listener is registered only once. Only onMeshAdded does anything, and
        // only logging.
        if (homeStatusListener != null) {
            // Only one listener is registered. It stays tied to the home id used on the first
            // call, even if a later refresh stores a different id.
            return;
        }
        // Only onMeshAdded does anything, and it only logs. Added or removed devices and groups do
        // not update the list.
        homeStatusListener = new ITuyaHomeStatusListener() {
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

            @Override
            public void onMeshAdded(String meshId) {
                Logger.d("logger===onMeshAdded: " + meshId);
            }
        };
        // A new home instance is made for registration. onDestroy unregisters through another new
        // instance built from the same stored id.
        TuyaHomeSdk.newHomeInstance(keyId).registerHomeStatusListener(homeStatusListener);
    }

    //Lock Dlalog
    public void showLockDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View diaView = View.inflate(getActivity(), R.layout.dialog_tuya_lock, null);
        LinearLayout llTuyaLockMain = diaView.findViewById(R.id.llTuyaLockMain);
        TextView tvTuyaLockName = diaView.findViewById(R.id.tvTuyaLockName);
        ImageView ivTuyaLockUnlock = diaView.findViewById(R.id.ivTuyaLockUnlock);
        TextView tvTuyaLockDynamicPwd = diaView.findViewById(R.id.tvTuyaLockDynamicPwd);
        ImageView ivTuyaLockDynamicPwd = diaView.findViewById(R.id.ivTuyaLockDynamicPwd);
        ImageView ivTuyaLockMessage = diaView.findViewById(R.id.ivTuyaLockMessage);
        RelativeLayout rlTuyaLockMessage = diaView.findViewById(R.id.rlTuyaLockMessage);
        RecyclerView rlvTuyaLock = diaView.findViewById(R.id.rlvTuyaLock);
        ImageView ivTuyaLockClose = diaView.findViewById(R.id.ivTuyaLockClose);

        // position is resolved against tuyaDeviceInfoList now. The device captured here stays
        // fixed even if the list is reloaded while the dialog is open.
        ITuyaWifiLock device = TuyaOptimusSdk.getManager(ITuyaLockManager.class).
                getWifiLock(tuyaDeviceInfoList.get(position).getDeviceID());

        tvTuyaLockName.setText(tuyaDeviceInfoList.get(position).getDeviceName());
        // The shared history list is emptied and given to a new adapter, so history from a
        // previous lock never appears for this one.
        stringList.clear();
        TuyaMessageAdapter tuyaMessageAdapter = new TuyaMessageAdapter(stringList);
        rlvTuyaLock.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rlvTuyaLock.setAdapter(tuyaMessageAdapter);

        ivTuyaLockUnlock.setOnClickListener(v -> {
            // Opens the remote unlock dialog. That overwrites the shared dialog field while this
            // dialog stays on screen.
            showUnLockDialog(device);
        });

        ivTuyaLockDynamicPwd.setOnClickListener(v -> {
            //Request a dynamic password for tuya lock
            device.getDynamicPassword(new ITuyaResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    tvTuyaLockDynamicPwd.setText(result);
                    Logger.d("logger===成功获得动态密码========");
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    Logger.d("logger===获得动态密码失败========" + errorCode);
                }
            });
        });

        ivTuyaLockMessage.setOnClickListener(v -> {
            //Visibly show locking messages
            llTuyaLockMain.setVisibility(View.GONE);
            rlTuyaLockMessage.setVisibility(View.VISIBLE);
            // The order of this list is the lookup table for record keys: a numeric key n maps to
            // types.get(n - 1). Key 1 maps to "unlock_fingerprint" and key 34, the last entry, to
            // "unlock_offline_clear_single". Reordering or inserting entries changes how every
            // record is labelled. The same list is also sent as the record types to query.
            List<String> types = new ArrayList<>();
            types.add("unlock_fingerprint");
            types.add("unlock_password");
            types.add("unlock_temporary");
            types.add("unlock_dynamic");
            types.add("unlock_card");
            types.add("unlock_face");
            types.add("unlock_key");
            types.add("alarm_lock");
            types.add("unlock_request");
            types.add("reply_unlock_request");
            types.add("battery_state");
            types.add("residual_electricity");
            types.add("reverse_lock");
            types.add("child_lock");
            types.add("unlock_app");
            types.add("hijack");
            types.add("open_inside");
            types.add("closed_opened");
            types.add("doorbell");
            types.add("message");
            types.add("anti_lock_outside");
            types.add("unlock_eye");
            types.add("unlock_hand");
            types.add("unlock_finger_vein");
            types.add("update_all_finger");
            types.add("update_all_password");
            types.add("update_all_card");
            types.add("update_all_face");
            types.add("update_all_eye");
            types.add("update_all_hand");
            types.add("update_all_fin_vein");
            types.add("unlock_offline_pd");
            types.add("unlock_offline_clear");
            types.add("unlock_offline_clear_single");
            //Request history message
            device.getRecords(types, 0, 100, new ITuyaResultCallback<Record>() {
                @Override
                public void onSuccess(Record recordBean) {
                    try {
                        Logger.d("logger===get unlock records success: recordBean = " + recordBean);
                        Logger.d("logger===recordBean= " + recordBean.datas);
                        Logger.d("logger===recordBean= " + recordBean.datas.size());
                        // An empty result leaves the list as it was after the clear in
                        // showLockDialog, so the panel stays empty.
                        if (recordBean.datas.size() > 0) {
                            //initialize
                            if (stringList != null && stringList.size() > 0) {
                                stringList.clear();
                            }
                            for (int i = 0; i < recordBean.datas.size(); i++) {
                                // Each record's dp data is turned into a string and parsed as
                                // text. For a string such as "{2=1234}", splitting on "=" gives
                                // "{2" and "1234}". Splitting "{2" on "{" gives "" and "2". The
                                // key 2 then picks types.get(1), "unlock_password".
                                String dpData = recordBean.datas.get(i).dpData.toString();
                                String[] split = dpData.split("=");
                                // A malformed entry is skipped and the remaining entries are
                                // still processed.
                                if (split.length != 2) {
                                    continue;
                                }
                                String[] splitFirst = split[0].split("\\{");
                                // A key part without exactly one "{" splitting it into two pieces
                                // is skipped, the same way as a malformed "=" split.
                                if (splitFirst.length != 2) {
                                    continue;
                                }
                                // A non-numeric key throws here, and a key above the list size
                                // throws at types.get. The catch below then ends the whole loop,
                                // and the notify call is not reached.
                                int unlockType = Integer.parseInt(splitFirst[1]);
                                // Keys of 0 or below have no label, because labels start at key 1,
                                // so those records are skipped.
                                if (unlockType < 1) {
                                    continue;
                                }
                                // createTime is used as epoch milliseconds for the Date. The
                                // formatted time is joined with a space before the label.
                                String time = TimeUtils.getInstance(getContext()).getTime(new Date(recordBean.datas.get(i).createTime), 6);
                                String messageContent = time + " " + types.get(unlockType - 1);
                                stringList.add(messageContent);
                            }
                            tuyaMessageAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    Logger.d("logger===get unlock records failed: code = " + errorCode + "  message = " + errorMessage);
                }
            });
        });

        // Returns from the message panel to the main panel. The loaded history stays in stringList
        // until the next open.
        ivTuyaLockClose.setOnClickListener(v -> {
            llTuyaLockMain.setVisibility(View.VISIBLE);
            rlTuyaLockMessage.setVisibility(View.GONE);
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling, by back or by an outside touch, dismisses the dialog.
        dialog.setOnCancelListener(DialogInterface::dismiss);
        // The custom view is set with no spacing, so its own layout fills the dialog.
        dialog.setView(diaView, 0, 0, 0, 0);
        dialog.show();
    }

    //Remote unlock Dlalog
    public void showUnLockDialog(ITuyaWifiLock rTuyaDevice) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View diaView = View.inflate(getActivity(), R.layout.dialog_tuya_unlock, null);
        EditText etTuyaUnlock = diaView.findViewById(R.id.etTuyaUnlock);
        Button btnCancel = diaView.findViewById(R.id.btnCancel);
        Button btnConfirm = diaView.findViewById(R.id.btnConfirm);

        // Focus and the soft-keyboard toggle make the keyboard appear for the password field as
        // soon as the dialog opens.
        etTuyaUnlock.setFocusable(true);
        etTuyaUnlock.setFocusableInTouchMode(true);
        etTuyaUnlock.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) Objects.requireNonNull(getActivity()).
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);

        // Confirm checks the trimmed input, encodes it, publishes it and closes the dialog. An
        // empty input only shows a toast and keeps the dialog open.
        btnConfirm.setOnClickListener(v -> {
            String editContent = etTuyaUnlock.getText().toString().trim();
            if (StringUtils.isEmpty(editContent)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            //Each digit is sent shifted by 30
            StringBuilder stringBuffer = new StringBuilder();
            // Each character must be a digit. Any other character makes parseInt throw inside this
            // click handler. For example, "12" becomes 31 and 32, so "3132" is sent.
            for (char temp : editContent.toCharArray()) {
                int value = Integer.parseInt(String.valueOf(temp));
                int tempValue = value + 30;
                stringBuffer.append(tempValue);
            }
            // The encoded digits are sent as the string value of data point "21" in a one-entry
            // JSON object.
            rTuyaDevice.publishDps("{\"21\": \"" + stringBuffer.toString() + "\"}", new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Logger.d("logger===成功远程控制开锁失败========" + code);
                }

                @Override
                public void onSuccess() {
                    Logger.d("logger===成功远程控制开锁========");
                }
            });
            // The keyboard is hidden and the dialog dismissed without waiting for the publish
            // callback.
            AppUtils.hideKeyboard(etTuyaUnlock);
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            AppUtils.hideKeyboard(etTuyaUnlock);
            dialog.dismiss();
        });
        dialog = builder.create();
        // Outside touches do not close this dialog, so only Cancel or Confirm ends it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(diaView, 0, 0, 0, 0);
        dialog.show();
    }

    //Setting Dlalog
    public void showSettingDialog(int positon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View diaView = View.inflate(getActivity(), R.layout.dialog_tuya_setting, null);
        LinearLayout llTuyaSettingEditName = diaView.findViewById(R.id.llTuyaSettingEditName);
        LinearLayout llTuyaSettingTempPwd = diaView.findViewById(R.id.llTuyaSettingTempPwd);

        llTuyaSettingEditName.setOnClickListener(v -> {
            dialog.dismiss();
            showEditNameDialog(positon);
        });

        llTuyaSettingTempPwd.setOnClickListener(v -> {
            dialog.dismiss();
            // Starts the network load. The password dialog opens later from the request callback.
            getTempPwdList(positon);
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(diaView, 0, 0, 0, 0);
        dialog.show();
    }

    //Edit Name Dlalog
    public void showEditNameDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View diaView = View.inflate(getActivity(), R.layout.dialog_tuya_edit_name, null);
        EditText etTuyaEditName = diaView.findViewById(R.id.etTuyaEditName);
        Button btnCancel = diaView.findViewById(R.id.btnCancel);
        Button btnConfirm = diaView.findViewById(R.id.btnConfirm);

        etTuyaEditName.setText(tuyaDeviceInfoList.get(position).getDeviceName());
        etTuyaEditName.setFocusable(true);
        etTuyaEditName.setFocusableInTouchMode(true);
        etTuyaEditName.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) Objects.requireNonNull(getActivity()).
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);

        // An empty trimmed name only shows a toast and keeps the dialog open.
        btnConfirm.setOnClickListener(v -> {
            String editContent = etTuyaEditName.getText().toString().trim();
            if (StringUtils.isEmpty(editContent)) {
                ToastUtils.show("Comment cannot be empty");
                return;
            }
            TuyaHomeSdk.
                    newDeviceInstance(tuyaDeviceInfoList.get(position).getDeviceID()).
                    renameDevice(editContent, new IResultCallback() {
                        // A failed rename leaves the local name unchanged and shows nothing.
                        @Override
                        public void onError(String code, String error) {
                        }

                        @Override
                        public void onSuccess() {
                            // position is read again when the callback runs, so the list must
                            // still hold the same device at that index.
                            TuyaDeviceInfo tuyaDeviceInfo = tuyaDeviceInfoList.get(position);
                            tuyaDeviceInfo.setDeviceName(editContent);
                            tuyaDeviceInfoList.set(position, tuyaDeviceInfo);
                            tuyaHomeAdapter.notifyDataSetChanged();
                        }
                    });

            // The dialog closes as soon as the request is sent, before the result is known.
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(diaView, 0, 0, 0, 0);
        dialog.show();
    }

    //Request Temp Password List
    private void getTempPwdList(int position) {
        loadingDialog.show();
        Map<String, Object> postData = new HashMap<>();
        postData.put("devId", tuyaDeviceInfoList.get(position).getDeviceID());
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.zigbee.lock.temppwd.list", "1.0", postData, String.class, new ITuyaDataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                Logger.d("logger===onSuccess===list=========" + result);
                //Convert to entity class
                List<TempPwdEntity> parseArray = JSONObject.parseArray(result, TempPwdEntity.class);
                showTempPwdDialog(position, parseArray);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                loadingDialog.dismiss();
                Logger.d("logger===onError=========" + errorCode);
            }
        });
    }

    //Display temporary password list
    public void showTempPwdDialog(int position, List<TempPwdEntity> entityList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View diaView = View.inflate(getActivity(), R.layout.dialog_tuya_temp_pwd, null);
        RecyclerView rlvTuyaTempPwd = diaView.findViewById(R.id.rlvTuyaTempPwd);
        TextView tvTuyaAddTempPwd = diaView.findViewById(R.id.tvTuyaAddTempPwd);
        ImageView ivTuyaDeteleTempPwd = diaView.findViewById(R.id.ivTuyaDeteleTempPwd);

        //Operate temporary password
        if (Hawk.contains("tbl_tuya_temp_pwd")) {
            tbl_TuyaSmartLockTempPassword tuya_smart_lock_temp_password = Hawk.get("tbl_tuya_temp_pwd");
            for (int j = 0; j < entityList.size(); j++) {
                if (String.valueOf(entityList.get(j).getEffectiveTime()).equals(String.valueOf(tuya_smart_lock_temp_password.getEffectiveTime())) &&
                        String.valueOf(entityList.get(j).getInvalidTime()).equals(String.valueOf(tuya_smart_lock_temp_password.getInvalidTime())) &&
                        String.valueOf(entityList.get(j).getName()).equals(String.valueOf(tuya_smart_lock_temp_password.getName()))) {
                    tuya_smart_lock_temp_password.setTempID(entityList.get(j).getId());
                    tuya_smart_lock_temp_password.setPhase(entityList.get(j).getPhase());
                    tbl_TuyaSmartLockTempPasswordSelectDao.insertOneData(tuya_smart_lock_temp_password);
                    break;
                }
            }
            Hawk.delete("tbl_tuya_temp_pwd");
        }
        // Reads this lock's rows, with room id 0, after the pending record may have been added.
        // This way its password can be carried over below.
        List<tbl_TuyaSmartLockTempPassword> tbl_TuyaSmartLockTempPasswords =
                tbl_TuyaSmartLockTempPasswordSelectDao.
                        queryAllByTheRoomIdOrLockID(0, tuyaDeviceInfoList.get(position).getDeviceID());

        // All rows for this lock are deleted before the rebuild. The table then mirrors the server
        // list, and entries the server no longer returns disappear locally.
        tbl_TuyaSmartLockTempPasswordSelectDao.deleteByTheRoomIdOrLockID(0, tuyaDeviceInfoList.get(position).getDeviceID());

        List<tbl_TuyaSmartLockTempPassword> tuya_smart_lock_temp_passwords = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            String pwd = "";
            // Finds the locally stored password by matching the server id to the stored tempID. If
            // more than one row matches, the last one wins. An entry with no match gets an empty
            // password.
            for (int j = 0; j < tbl_TuyaSmartLockTempPasswords.size(); j++) {
                Logger.d("logger=========================================");
                Logger.d("logger===列表ID============" + entityList.get(i).getId());
                Logger.d("logger===数据库ID===========" + tbl_TuyaSmartLockTempPasswords.get(j).getTempID());
                Logger.d("logger===是否相等===========" + (entityList.get(i).getId() == tbl_TuyaSmartLockTempPasswords.get(j).getTempID().longValue()));
                // Example: the server returns ids 7 and 9 and the table held id 7 with "1234". The
                // rebuilt rows are id 7 with "1234" and id 9 with "".
                if (entityList.get(i).getId() == tbl_TuyaSmartLockTempPasswords.get(j).getTempID().longValue()) {
                    pwd = tbl_TuyaSmartLockTempPasswords.get(j).getPassword();
                }
            }
            tbl_TuyaSmartLockTempPassword tuya_smart_lock_temp_password = new tbl_TuyaSmartLockTempPassword();
            tuya_smart_lock_temp_password.setTempID(entityList.get(i).getId());
            tuya_smart_lock_temp_password.setRoomID(0);
            tuya_smart_lock_temp_password.setLockID(tuyaDeviceInfoList.get(position).getDeviceID());
            // The times go through string form into int fields, so the server values must fit in
            // an int or parseInt throws.
            tuya_smart_lock_temp_password.setEffectiveTime(Integer.parseInt(String.valueOf(entityList.get(i).getEffectiveTime())));
            tuya_smart_lock_temp_password.setInvalidTime(Integer.parseInt(String.valueOf(entityList.get(i).getInvalidTime())));
            tuya_smart_lock_temp_password.setPhase(entityList.get(i).getPhase());
            tuya_smart_lock_temp_password.setPassword(pwd);
            tuya_smart_lock_temp_password.setName(entityList.get(i).getName());
            tuya_smart_lock_temp_passwords.add(tuya_smart_lock_temp_password);

            // Each rebuilt row is saved as it is built. The same objects back the adapter below.
            tbl_TuyaSmartLockTempPasswordSelectDao.insertOneData(tuya_smart_lock_temp_password);
        }

        TuyaTempPwdAdapter tuyaTempPwdAdapter = new TuyaTempPwdAdapter(tuya_smart_lock_temp_passwords, getContext());
        rlvTuyaTempPwd.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rlvTuyaTempPwd.setAdapter(tuyaTempPwdAdapter);

        // Closes this dialog and opens the add-password screen with the position and device id.
        // The list is reloaded later through onAddTempPwdData.
        tvTuyaAddTempPwd.setOnClickListener(v -> {
            dialog.dismiss();
            Intent it = new Intent();
            it.setClass(Objects.requireNonNull(getContext()), DialogAddTempPwdActivity.class);
            Bundle data = new Bundle();
            data.putInt("position", position);
            data.putString("deviceID", tuyaDeviceInfoList.get(position).getDeviceID());
            it.putExtras(data);
            startActivity(it);
        });

        // Sends the remove request for all temporary passwords of this device. On success the
        // dialog closes and the list is fetched again, which opens a fresh dialog. On failure only
        // a toast is shown.
        ivTuyaDeteleTempPwd.setOnClickListener(v -> {
            Map<String, Object> postData = new HashMap<>();
            postData.put("devId", tuyaDeviceInfoList.get(position).getDeviceID());
            TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.lock.zigbee.temppwdList.remove", "1.0", postData, String.class, new ITuyaDataCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    dialog.dismiss();
                    showToast("Delete success");
                    getTempPwdList(position);
                    Logger.d("logger===onSuccess===remove=========" + result);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    showToast("Delete failed");
                    Logger.d("logger===onError=========" + errorCode);
                }
            });
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(diaView, 0, 0, 0, 0);
        dialog.show();
    }

    //Re-acquire the list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddTempPwdData(AddTempPwd event) {
        getTempPwdList(event.position);
    }

}
