/*
 * Shows a Wi-Fi screen with an on/off toggle, a swipe-to-refresh list of scanned networks, and a
 * password dialog for joining secured networks. Two WifiUtils classes are in use. The imported
 * library class enables, disables, scans and connects, while the app's own util class, always
 * named in full, checks Wi-Fi state and builds configs and lists. Start-up runs initViews and then
 * init, which either asks for location permission or loads data. Each scan ends in getScanResults
 * or wifiListSetView, which build a sorted WifiBean list on an io thread and pass it to the
 * adapter on the main thread; all subscriptions go into mCompositeDisposable, which onDestroy
 * clears.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.wifi.CollectionUtils;
import com.caldebex.smartcontrolpro.util.wifi.WifiBean;
import com.caldebex.smartcontrolpro.util.wifi.WifiBroadcastReceiver;
import com.caldebex.smartcontrolpro.view.adapter.HomeWiFiAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc 网络连接页面
 */
public class NetworkConnectActivity extends BaseActivity {

    @BindView(R.id.tvNetWorkConnectState)
    TextView tvNetWorkConnectState;
    @BindView(R.id.ivNetWorkConnectState)
    ImageView ivNetWorkConnectState;
    @BindView(R.id.sflNetWorkConnect)
    SwipeRefreshLayout sflNetWorkConnect;
    @BindView(R.id.rlvNetWorkConnect)
    RecyclerView rlvNetWorkConnect;
    @BindView(R.id.pbNetWorkConnect)
    ProgressBar pbNetWorkConnect;
    /**
     * Holds the disposable of every scan pipeline, so clearing it in onDestroy stops pending
     * results from reaching views that are being torn down.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Set only by init from checkPermission; initData reads it again before it scans.
     */
    private boolean mHasPermission;
    private static final String[] NEEDED_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Passed with each permission request; onRequestPermissionsResult does not compare it, so any
     * result reaching that method is treated as this request.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private WifiBroadcastReceiver mWifiReceiver;

    public HomeWiFiAdapter mWiFiSettingAdapter;
    private Timer timer;
    private TimerTask timerTask;

    public List<WifiBean> mRealWifiList = new ArrayList<>();
    /**
     * Read by getScanResults and passed to wifiListSet. A value of 1 labels the current network
     * "connected", and any other value, including the default 0, labels it "connecting".
     */
    public int mConnectType = 0;
    private AlertDialog dialog;
    /**
     * Tracks what the toggle shows, not the live system state; onClick flips it and updates the
     * icon before the library reports back.
     */
    private boolean isWifiState = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_connect;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

        // Turns on logging inside the imported library only.
        WifiUtils.enableLog(true);

        // The adapter must exist before initListener attaches the item-click listener to it and
        // before the first scan result arrives.
        mWiFiSettingAdapter = new HomeWiFiAdapter(mRealWifiList, this);
        rlvNetWorkConnect.setLayoutManager(new LinearLayoutManager(this));
        rlvNetWorkConnect.setAdapter(mWiFiSettingAdapter);

        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 避免重复注册：先注销上一次注册的接收器
        if (mWifiReceiver != null) {
            unregisterReceiver(mWifiReceiver);
        }
        //生成wifi事件变化的广播接收器
        mWifiReceiver = new WifiBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        //监听wifi是开关变化的状态
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

        //监听wifi连接状态广播,是否连接了一个有效路由
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        // Scan-results broadcasts are added so the receiver hears about finished scans as well as
        // Wi-Fi on/off and connection changes.
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        registerReceiver(mWifiReceiver, intentFilter);
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onResume; clearing the disposables afterwards drops any
        // scan still running.
        unregisterReceiver(mWifiReceiver);
        mCompositeDisposable.clear();
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.onDestroy();
    }

    @OnClick({R.id.ivBack, R.id.ivNetWorkConnectState})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivNetWorkConnectState:
                // Turning on updates the label and icon at once, and onWifiChanged runs when the
                // library calls back.
                if (!isWifiState) {
                    isWifiState = true;
                    tvNetWorkConnectState.setText("ON");
                    ivNetWorkConnectState.setImageResource(R.drawable.ic_wifi_on);

                    WifiUtils.withContext(getApplicationContext()).enableWifi(this::onWifiChanged);
                } else {
                    isWifiState = false;
                    tvNetWorkConnectState.setText("OFF");
                    ivNetWorkConnectState.setImageResource(R.drawable.ic_wifi_off);
                    //关闭wifi
                    WifiUtils.withContext(getApplicationContext()).disableWifi();
                    // Turning off hides the list area and empties the backing list, so no stale
                    // networks remain on screen.
                    sflNetWorkConnect.setVisibility(View.GONE);
                    mRealWifiList.clear();
                    mWiFiSettingAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts as granted and becomes false at the first denied entry. For example, coarse
        // granted and fine denied gives false and skips init.
        boolean granted = Boolean.TRUE;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                granted = Boolean.FALSE;
                break;
            }
        }
        if (granted) {
            // init checks the permission again itself rather than trusting grantResults, so it
            // decides between asking again and loading data.
            init();
        }
    }

    private void init() {
        // Three cases follow. Permission missing with Wi-Fi on asks for permission. Permission
        // held with Wi-Fi on loads the list. Wi-Fi off only shows the OFF state, whatever the
        // permission.
        mHasPermission = checkPermission();
        if (!mHasPermission && com.caldebex.smartcontrolpro.util.wifi.WifiUtils.isOpenWifi()) {
            requestPermission();
        } else if (mHasPermission && com.caldebex.smartcontrolpro.util.wifi.WifiUtils.isOpenWifi()) {
            initData();
        } else {
            isWifiState = false;
            tvNetWorkConnectState.setText("OFF");
            ivNetWorkConnectState.setImageResource(R.drawable.ic_wifi_off);
        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, PERMISSION_REQUEST_CODE);
    }

    private void initData() {
        // Syncs the toggle with the system Wi-Fi state before deciding whether to scan.
        if (com.caldebex.smartcontrolpro.util.wifi.WifiUtils.isOpenWifi()) {
            isWifiState = true;
            tvNetWorkConnectState.setText("ON");
            ivNetWorkConnectState.setImageResource(R.drawable.ic_wifi_on);
        } else {
            isWifiState = false;
            tvNetWorkConnectState.setText("OFF");
            ivNetWorkConnectState.setImageResource(R.drawable.ic_wifi_off);
        }
        // Scans only when Wi-Fi is on and permission is held; otherwise the user gets a toast
        // instead of a list.
        if (com.caldebex.smartcontrolpro.util.wifi.WifiUtils.isOpenWifi() && mHasPermission) {
            queryWifiList();
        } else {
            showToast("WIFI is off or failed to obtain permission");
        }
    }

    private void initListener() {
        // A pull-to-refresh starts a new scan, and its result handlers stop the spinner on both
        // success and error.
        sflNetWorkConnect.setOnRefreshListener(() -> queryWifiList());
        mWiFiSettingAdapter.setOnWifiItemClickListener((view, position, type) -> {
            WifiBean bean = mRealWifiList.get(position);
            // Taps are ignored unless the state is exactly "not connected" or "connected", so an
            // entry marked "connecting" cannot be tapped.
            if (!bean.getState().equals("not connected") && !bean.getState().equals("connected")) {
                return;
            }
            // Open networks are joined without a dialog. A saved config for the name is reused if
            // isExsits finds one, and otherwise a new no-password config is created and added.
            if (com.caldebex.smartcontrolpro.util.wifi.WifiUtils.getWifiCipher(mRealWifiList.get(position).getCapabilities()).equals("WIFICIPHER_NOPASS")) {
                WifiConfiguration tempConfig = com.caldebex.smartcontrolpro.util.wifi.WifiUtils.isExsits(bean.getWifiName());
                if (tempConfig == null) {
                    WifiConfiguration wifiConfig = com.caldebex.smartcontrolpro.util.wifi.WifiUtils.createWifiConfig(bean.getWifiName(), null, "WIFICIPHER_NOPASS");
                    com.caldebex.smartcontrolpro.util.wifi.WifiUtils.addNetWork(wifiConfig);
                } else {
                    com.caldebex.smartcontrolpro.util.wifi.WifiUtils.addNetWork(tempConfig);
                }
            } else {
                // Any network not classed as open goes through the password dialog, which receives
                // the capabilities string as wifiType.
                showConnectWifiDialog(mRealWifiList.get(position).getWifiName(), mRealWifiList.get(position).getCapabilities());
            }
        });
    }

    private void showConnectWifiDialog(String wifiName, String wifiType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(this, R.layout.dialog_wifi_network_connect, null);
        TextView tvWifiName = view.findViewById(R.id.tvWifiName);
        EditText etPassword = view.findViewById(R.id.etPassword);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConnect = view.findViewById(R.id.btnConnect);

        // Focus is requested on the password field before the keyboard is toggled, so typing lands
        // there.
        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        etPassword.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //打开键盘
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The capabilities string decides the minimum password length. For example,
                // "[WPA2-PSK-CCMP][ESS]" contains "WPA", so 7 characters keep Connect disabled and
                // 8 enable it. A WEP network needs 5, and any other capability string leaves the
                // button as it is.
                if (wifiType.contains("WPA") || wifiType.contains("WPA2") || wifiType.contains("WPS")) {
                    if (etPassword.getText() == null || etPassword.getText().toString().length() < 8) {
                        btnConnect.setEnabled(false);
                        btnConnect.setTextColor(getResources().getColor(R.color.bg_btn_gray));
                    } else {
                        btnConnect.setEnabled(true);
                        btnConnect.setTextColor(getResources().getColor(R.color.btn_text));
                    }
                } else if (wifiType.contains("WEP")) {
                    if (etPassword.getText() == null || etPassword.getText().toString().length() < 5) {
                        btnConnect.setEnabled(false);
                        btnConnect.setTextColor(getResources().getColor(R.color.bg_btn_gray));
                    } else {
                        btnConnect.setEnabled(true);
                        btnConnect.setTextColor(getResources().getColor(R.color.btn_text));
                    }
                }
            }
        });

        tvWifiName.setText(wifiName);
        btnConnect.setOnClickListener(view1 -> {
            // The library connects using the typed password and waits up to 40000 ms, which is 40
            // seconds. Every failure code is reported with the same wrong-password toast.
            WifiUtils.withContext(mContext)
                    .connectWith(wifiName, etPassword.getText().toString())
                    .setTimeout(40000)
                    .onConnectionResult(new ConnectionSuccessListener() {
                        @Override
                        public void success() {
                            ToastUtils.show("SUCCESS!");
                        }

                        @Override
                        public void failed(@NonNull ConnectionErrorCode errorCode) {
                            ToastUtils.show("Wrong password");
                        }
                    })
                    .start();
            //隐藏键盘
            InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

            // Reads the dialog field when the button is clicked; the field is assigned before the
            // dialog is shown, so it is set by then.
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(view1 -> {
            //隐藏键盘
            InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

            dialog.dismiss();
        });

        // The dialog is created after the button listeners are written but before any of them can
        // run, and it is stored in a field so those listeners can dismiss it.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Back presses and taps outside the dialog land here, and the keyboard is hidden as it is
        // for the two buttons.
        dialog.setOnCancelListener(dialogInterface -> {
                //隐藏键盘
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                dialogInterface.dismiss();
        });

        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    private void onWifiChanged(boolean isEnabled) {
        // Runs after the library's enable call, whatever isEnabled is, so the list becomes visible
        // and a scan starts.
        sflNetWorkConnect.setVisibility(View.VISIBLE);
        queryWifiList();
    }

    /**
     * 初始化wifi列表
     */
    public void queryWifiList() {
        // The library scans and delivers the raw ScanResult list to getScanResults.
        WifiUtils.withContext(getApplicationContext()).scanWifi(this::getScanResults)
                .start();
    }

    private void getScanResults(@NonNull final List<ScanResult> results) {
        Observable.create((ObservableOnSubscribe<List<WifiBean>>) emitter -> {
                    if (!emitter.isDisposed()) {
                        // Builds sorted beans on the io thread. If there is a current connection,
                        // its SSID, which getSSID returns in quotes, moves the matching entry to
                        // the top.
                        List<WifiBean> mRealWifiList = sortScaResult(results);
                        WifiInfo conectionWifiInfo = com.caldebex.smartcontrolpro.util.wifi.WifiUtils.getConnectedWifiInfo();
                        if (conectionWifiInfo != null) {
                            mRealWifiList = wifiListSet(mRealWifiList, conectionWifiInfo.getSSID(), mConnectType);
                        }
                        emitter.onNext(mRealWifiList);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WifiBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<WifiBean> mRealWifiList) {
                        // Runs on the main thread because of observeOn, so it can update the
                        // adapter and stop the refresh spinner.
                        mWiFiSettingAdapter.setData(mRealWifiList);
                        mWiFiSettingAdapter.notifyDataSetChanged();
                        sflNetWorkConnect.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        sflNetWorkConnect.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 扫描的结果进行排序
     */
    private List<WifiBean> sortScaResult(List<ScanResult> scanResults) {
        // Results pass through noSameName before any bean is built from them.
        scanResults = com.caldebex.smartcontrolpro.util.wifi.WifiUtils.noSameName(scanResults);
        List<WifiBean> list = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(scanResults)) {
            for (int i = 0; i < scanResults.size(); i++) {
                WifiBean wifiBean = new WifiBean();
                wifiBean.setWifiName(scanResults.get(i).SSID);
                // Every entry starts as "not connected"; wifiListSet later decides which single
                // entry shows a connected or connecting state.
                wifiBean.setState("not connected");
                wifiBean.setCapabilities(scanResults.get(i).capabilities);
                // The raw level value is converted by getLevel before it is stored.
                wifiBean.setLevel(com.caldebex.smartcontrolpro.util.wifi.WifiUtils.getLevel(scanResults.get(i).level));

                list.add(wifiBean);
                // Re-sorting after each add gives the same final order as a single sort at the
                // end, as set by WifiBean's comparison.
                Collections.sort(list);
            }
        }
        return list;
    }

    /**
     * Rescans and then marks wifiName with wifiType, without reading the current connection.
     * wifiName must be in the quoted form that wifiListSet compares against.
     */
    public void wifiListSetView(String wifiName, int wifiType) {
        WifiUtils.withContext(getApplicationContext()).scanWifi(scanResults -> {
            Observable.create((ObservableOnSubscribe<List<WifiBean>>) emitter -> {
                        if (!emitter.isDisposed()) {

                            List<WifiBean> list = sortScaResult(scanResults);
                            // The given name and type replace the connection lookup used by
                            // getScanResults; the rest of the pipeline is the same.
                            List<WifiBean> finalList = wifiListSet(list, wifiName, wifiType);

                            emitter.onNext(finalList);
                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<WifiBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(List<WifiBean> mRealWifiList) {
                            mWiFiSettingAdapter.setData(mRealWifiList);
                            mWiFiSettingAdapter.notifyDataSetChanged();
                            sflNetWorkConnect.setRefreshing(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            sflNetWorkConnect.setRefreshing(false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }).start();
    }

    /**
     * Resets every entry to "not connected", sorts, then moves the first entry whose quoted name
     * equals wifiName to the top as a new bean whose state comes from wifiType. Example: a sorted
     * list [A, B, Home] with wifiName "\"Home\"" and wifiType 1 gives [Home (connected), A, B].
     * With no match the sorted list is returned as is, and empty or null input returns an empty list.
     */
    private List<WifiBean> wifiListSet(List<WifiBean> list, String wifiName, int wifiType) {
        int j = -1;
        WifiBean wifiBean = new WifiBean();
        if (CollectionUtils.isNullOrEmpty(list)) {
            return new ArrayList<>();
        } else {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setState("not connected");
            }
            Collections.sort(list);
            for (int i = 0; i < list.size(); i++) {
                WifiBean itemWifi = list.get(i);
                // The name is wrapped in quotes to match the quoted form returned by
                // WifiInfo.getSSID. The j == -1 check keeps only the first match.
                if (j == -1 && ("\"" + itemWifi.getWifiName() + "\"").equals(wifiName)) {

                    wifiBean.setLevel(itemWifi.getLevel());
                    wifiBean.setWifiName(itemWifi.getWifiName());
                    wifiBean.setCapabilities(itemWifi.getCapabilities());

                    if (wifiType == 1) {
                        wifiBean.setState("connected");
                    } else {
                        wifiBean.setState("connecting");
                    }

                    j = i;
                }
            }
            if (j != -1) {
                // The matched entry is replaced by a fresh bean rather than moved, so any fields
                // beyond level, name, capabilities and state are not carried over.
                list.remove(j);
                list.add(0, wifiBean);
            }
        }
        return list;
    }

    private boolean checkPermission() {
        // Both coarse and fine location must be granted, and the loop stops at the first one that
        // is missing.
        boolean result = true;
        for (String permission : NEEDED_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Public, with hidingProgressBar, so callers outside this method can show and hide the
     * progress bar.
     */
    public void showProgressBar() {
        pbNetWorkConnect.setVisibility(View.VISIBLE);
    }

    public void hidingProgressBar() {
        pbNetWorkConnect.setVisibility(View.GONE);
    }
}
