/*
 * Configures a device onto the phone's current Wi-Fi, then opens a screen to edit that device. The
 * user enters the password and starts a search, which runs an EspTouch broadcast in
 * EspTouchAsyncTask3 while TisThreadReceiveService listens and posts CmdEvents. The first reply
 * with code 0x0E and marker 0xFC at byte 29 is parsed into IDs, a remark, an IP, a MAC and a type,
 * and ModifyAirConfigurationFragment is added with them. The flag isGet000F is a one-shot latch
 * shared by the event handler, the task result, Back and Search, so only the first outcome is
 * acted on until a new search clears it. The service and UdpClient run only while a search is in
 * progress; every other path stops them.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MacInfo;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.SettingModifyAirSaveReturn;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.server.TisThreadReceiveService;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.EspWifiAdminSimple;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.esptouch.EsptouchTask;
import com.caldebex.smartcontrolpro.util.esptouch.IEsptouchResult;
import com.caldebex.smartcontrolpro.util.esptouch.IEsptouchTask;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectServerFragment extends BaseFragment {

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.tvConnectServer5G)
    TextView tvConnectServer5G;
    @BindView(R.id.etConnectServerEdit)
    EditText etConnectServerEdit;
    @BindView(R.id.ivServerHidden)
    ImageView ivServerHidden;
    @BindView(R.id.btnConnectServerCheckSearch)
    Button btnConnectServerCheckSearch;
    @BindView(R.id.lvConnectServerLoading)
    LoadingView lvConnectServerLoading;
    @BindView(R.id.rlConnectServerMessage)
    RelativeLayout rlConnectServerMessage;
    @BindView(R.id.llConnectServerCheckSearch)
    LinearLayout llConnectServerCheckSearch;


    /**
     * Views passed to AppUtils.hideSoftKeyboard on every click; onResume appends the password
     * field to it.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * SSID read in onResume; if it is empty, Next is refused and no search can be started.
     */
    private String wifiName = "";
    /**
     * Set by the ivServerHidden toggle and sent to the task as "YES" or "NO".
     */
    private Boolean isSSidHidden = false;
    /**
     * One-shot latch: true means the current search already has an outcome, so later CmdEvents and
     * failed task results are ignored. Search resets it to false; Back, a first event or a first
     * failure set it to true.
     */
    private boolean isGet000F = false;
    private int isServerOrAir = 0;
    private int airDeviceType;
    /**
     * Lets onSettingModifyAirSaveReturnEvent act only once per opened modify screen;
     * resLoveByteToString resets it before opening one.
     */
    private boolean isBack = false;
    private AlertDialog dialog;
    /**
     * Last started search task, kept so Back, Search and onDestroy can cancel it.
     */
    private EspTouchAsyncTask3 espTouchTask;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_connect_server;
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
        //0是添加网关   1是修改空调
        isServerOrAir = (int) Hawk.get("isServerOrAir");

        if (isServerOrAir == 0) {
            tvCommonTop.setText(R.string.connect_server);
        } else {
            tvCommonTop.setText(R.string.air_device_config);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reading the SSID on every resume picks up a network change made while the user was
            // away; on any exception the label shows "Error" and wifiName keeps its previous
            // value.
            wifiName = new EspWifiAdminSimple().getWifiConnectedSSID(getActivity());
            tvConnectServer5G.setText(wifiName);
        } catch (Exception e) {
            tvConnectServer5G.setText("Error");
            e.printStackTrace();
        }


        tvCommonTop.setText(isServerOrAir == 0 ? R.string.connect_server : R.string.air_device_config);
        btnConnectServerCheckSearch.setText("Search");

        lvConnectServerLoading.setVisibility(View.GONE);
        lvConnectServerLoading.overLoading();
        viewList.add(etConnectServerEdit);
        // Stopping the receive service and UDP link on resume means nothing listens until Search
        // starts them again.
        getActivity().stopService(new Intent(getContext(), TisThreadReceiveService.class));
        UdpClient.getInstance().disconnect();

    }

    @OnClick({R.id.ivServerHidden, R.id.btnConnectServerCheckSearch,
            R.id.ivBack,R.id.llConnectServer,R.id.ivConnectServerLogo,R.id.btnConnectServerNext})
    public void onClick(View view) {
        // Runs for every bound view, so llConnectServer and ivConnectServerLogo, which have no
        // case below, only hide the keyboard.
        AppUtils.hideSoftKeyboard(getActivity(), viewList);
        switch (view.getId()) {
            case R.id.ivBack:
                // While the search panel is visible, Back cancels the search and returns to the
                // password panel instead of leaving the screen.
                if (llConnectServerCheckSearch.getVisibility() == View.VISIBLE) {
                    // Latching first makes any CmdEvent or task failure that arrives after Back do
                    // nothing.
                    isGet000F = true;
                    if (espTouchTask != null) {
                        espTouchTask.cancel(true);
                    }
                    getActivity().stopService(new Intent(getContext(), TisThreadReceiveService.class));
                    UdpClient.getInstance().disconnect();
                    btnConnectServerCheckSearch.setText("Search");
                    //隐藏掉启动页
                    lvConnectServerLoading.setVisibility(View.GONE);
                    lvConnectServerLoading.overLoading();
                    rlConnectServerMessage.setVisibility(View.VISIBLE);
                    llConnectServerCheckSearch.setVisibility(View.INVISIBLE);
                } else {
                    getActivity().getSupportFragmentManager().popBackStack();
                }


                break;
            case R.id.ivServerHidden:
                if (isSSidHidden) {
                    isSSidHidden = false;
                    ivServerHidden.setImageResource(R.drawable.setting_network_setting_button_off);

                } else {
                    isSSidHidden = true;
                    ivServerHidden.setImageResource(R.drawable.setting_network_setting_button_on);

                }
                break;
            case R.id.btnConnectServerNext:
                // The password is checked after trimming, but the untrimmed text is what Search
                // sends.
                if (StringUtils.isEmpty(wifiName)) {
                    showToast("The function need open the wifi switch");
                } else {
                    if (StringUtils.isEmpty(etConnectServerEdit.getText().toString().trim())) {
                        showToast("Please input wifi password");
                    } else {
                        rlConnectServerMessage.setVisibility(View.INVISIBLE);
                        llConnectServerCheckSearch.setVisibility(View.VISIBLE);
                        btnConnectServerCheckSearch.setText("Search");

                    }

                }
                break;
            case R.id.btnConnectServerCheckSearch:
                // Clearing the latch lets the next CmdEvent or failed result be handled for this
                // search.
                isGet000F = false;
                if (espTouchTask != null) {
                    espTouchTask.cancel(true);
                }
                // The service and UDP link are always reset first, so starting a search never
                // reuses a previous listener.
                getActivity().stopService(new Intent(getContext(), TisThreadReceiveService.class));
                UdpClient.getInstance().disconnect();
                //看启动页可显示的状态
                if (lvConnectServerLoading.getVisibility() == View.VISIBLE) {
                    btnConnectServerCheckSearch.setText("Search");
                    //隐藏掉启动页
                    lvConnectServerLoading.setVisibility(View.GONE);
                    lvConnectServerLoading.overLoading();
                    showToast("Connection fail");
                } else {
                    getActivity().startService(new Intent(getContext(), TisThreadReceiveService.class));
                    String pwd = etConnectServerEdit.getText().toString();
                    // Despite its name, SSid_p holds the BSSID of the connected access point.
                    String SSid_p = new EspWifiAdminSimple().getWifiConnectedBssid(getActivity());
                    String boolean_HiddenSsid_p = isSSidHidden ? "YES" : "NO";
                    Logger.d("cbServerHidden===" + "mBtnConfirm is clicked, mEdtApSSid = " + wifiName + ",  mEdtApPassword = ******");
                    espTouchTask = new EspTouchAsyncTask3();
                    // Parameters are SSID, BSSID, password, hidden flag and the number of results
                    // to wait for, which is fixed at one.
                    espTouchTask.execute(wifiName, SSid_p, pwd, boolean_HiddenSsid_p, "1");
                }

                break;

        }

    }


    /**
     * Runs one EspTouch broadcast off the UI thread; the pre and post callbacks run on the UI
     * thread and change the fragment's views and latch.
     */
    private class EspTouchAsyncTask3 extends AsyncTask<String, Void, List<IEsptouchResult>> {
        private final Object mLock = new Object();
        /**
         * Built inside doInBackground under mLock, then run outside the lock.
         */
        private IEsptouchTask mEsptouchTask;

        @Override
        protected void onPreExecute() {
            btnConnectServerCheckSearch.setText("Cancel");
            lvConnectServerLoading.setVisibility(View.VISIBLE);
            lvConnectServerLoading.showLoading();

        }

        @Override
        protected List<IEsptouchResult> doInBackground(String... params) {
            Logger.d("cbServerHidden========params[0]======" + params[0] + "=====params[1]======" + params[1] +
                     "=====params[2]======" + "******" + "=====params[3]======" + params[3] + "=====params[4]======" + params[4]);
            int taskResultCount;
            synchronized (mLock) {
                String apSsid = params[0];//wifi名字
                String apBssid = params[1];//wifi地址
                String apPassword = params[2];//wifi密码
                String isSsidHiddenStr = params[3];//wifi是否隐藏
                String taskResultCountStr = params[4];
                boolean isSsidHidden = isSsidHiddenStr.equals("YES");//wifi是否隐藏
                // With the "1" passed from Search, executeForResults waits for a single device
                // result.
                taskResultCount = IntUtils.parseInt(taskResultCountStr);//wifi连接个数
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, isSsidHidden, getActivity());

            }
            return mEsptouchTask.executeForResults(taskResultCount);
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            // Takes the first element without a size check, so the result list must be non-empty.
            // A task cancelled through AsyncTask.cancel does not reach this method; AsyncTask
            // calls onCancelled instead.
            IEsptouchResult firstResult = result.get(0);
            // check whether the task is cancelled and no results received
            if (!firstResult.isCancelled()) {
                int count = 0;
                // max results to be displayed, if it is more than maxDisplayCount,
                // just show the count of redundant ones
                final int maxDisplayCount = 5;
                // Success only toasts the result and leaves the loading view showing; the flow
                // continues when the device's CmdEvent arrives.
                if (firstResult.isSuc()) {
                    StringBuilder sb = new StringBuilder();

                    for (IEsptouchResult resultInList : result) {
                        sb.append("Connection success, bssid = ")
                                .append(resultInList.getBssid())
                                .append(",InetAddress = ")
                                .append(resultInList.getInetAddress()
                                        .getHostAddress())
                                .append("\n");
                        count++;
                        if (count >= maxDisplayCount) {
                            break;
                        }
                    }
                    // Worked example: 7 results print 5 lines, count stops at 5, then "there's 2
                    // more result(s)" is added.
                    if (count < result.size()) {
                        sb.append("\nthere's ")
                                .append(result.size() - count)
                                .append(" more result(s) without showing\n");
                    }
                    showToast(sb.toString());
                } else {
                    // Skipped if an event or Back already latched, so a late failure cannot undo a
                    // screen that has already moved on.
                    if (!isGet000F) {
                        isGet000F = true;
                        btnConnectServerCheckSearch.setText("Search");
                        lvConnectServerLoading.setVisibility(View.GONE);
                        lvConnectServerLoading.overLoading();
                        getActivity().stopService(new Intent(getContext(), TisThreadReceiveService.class));
                        UdpClient.getInstance().disconnect();
                        showToast("Connection fail");

                    }

                }
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (espTouchTask != null) {
            espTouchTask.cancel(true);
        }
        // Null-checked because the bound views may already be cleared by the time the fragment is
        // destroyed.
        if (lvConnectServerLoading != null) {
            lvConnectServerLoading.setVisibility(View.GONE);
            lvConnectServerLoading.overLoading();
        }
        getActivity().stopService(new Intent(getContext(), TisThreadReceiveService.class));
        UdpClient.getInstance().disconnect();
    }

    /**
     * Delivered on the main thread. Any event with a non-null payload latches isGet000F, even when
     * its code is not 0x0E, so later replies for this search are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectServerFragmentEvent(CmdEvent cmdEvent) {

        if (cmdEvent.getCmd() != null) {
            byte[] data = cmdEvent.getCmd();

            if (!isGet000F) {
                isGet000F = true;
                // Big-endian type from bytes 3 and 4: data[3] = (byte)0x80 gives -128*256 =
                // -32768, masked to 32768, plus data[4] = 0x58 (88) gives 32856.
                int deviceType = (((data[3] * 256) & 0xFFFF) + (data[4] & 0xFF));
                Logger.d("cbServerHidden=======" + "搜索到的类型" + deviceType + "======" + "isGet000F=====" + isGet000F);

                //这个返回的是搜索整个wifi下的网关和空调，所这个类型是网关或者空调的类型，不是搜包状态，获取这个数据后，我们可以判断去搜包。

                if (cmdEvent.getCode() == 0X0E) {
                    // Parsing also requires TimeUtils.isFastClick to return true; otherwise the
                    // reply is dropped, with the latch already set.
                    if (TimeUtils.getInstance(getActivity()).isFastClick()) {
                        resLoveByteToString(data);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingModifyAirSaveReturnEvent(SettingModifyAirSaveReturn smasr) {

        // Acts only on events with type set and, because of isBack, only once until
        // resLoveByteToString clears it.
        if (smasr.type) {
            //返回操作
            Logger.d("Modify=====发了多少次===================showModifyAirContinueDialog");
            if (!isBack) {
                isBack = true;
                if (TimeUtils.getInstance(getContext()).isFastClick(500)) {
                    // typeNum 0 closes this screen; any other value asks whether to continue.
                    if (smasr.typeNum == 0) {
                        getActivity().getSupportFragmentManager().popBackStack();

                    } else {
                        showModifyAirContinueDialog();
                    }
                }
            }


        }
    }

    /**
     * The dialog is kept in a field because the button lambdas must dismiss it after it is
     * created. Yes only dismisses, so the user stays here; Cancel also pops the back stack.
     */
    private void showModifyAirContinueDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);


        View alertDialogView = View.inflate(getActivity(), R.layout.dialog_modify_air_continue, null);
        Button btnCancel = alertDialogView.findViewById(R.id.btnCancel);
        Button btnYes = alertDialogView.findViewById(R.id.btnYes);

        btnYes.setOnClickListener(v -> dialog.dismiss());

        btnCancel.setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
            dialog.dismiss();
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // The lambda parameter shadows the field; it dismisses the dialog being cancelled.
        dialog.setOnCancelListener(dialog -> dialog.dismiss());
        dialog.setView(alertDialogView, 0, 0, 0, 0);
        dialog.show();

    }


    /**
     * Parses a search reply and opens the modify screen. It needs at least 42 bytes: IDs at 1 and
     * 2, type at 3 and 4, remark from 9, marker at 29, IP at 30 to 33 and MAC at 34 to 41. Replies
     * without 0xFC at byte 29 are ignored.
     */
    private void resLoveByteToString(byte[] data) {

        if ((data[29] & 0xFF) == 0XFC) {
            String str_remark;
            int subnetID = data[1] & 0xFF;
            int deviceID = data[2] & 0xFF;
            int length = 0;
            // Remark length is the run of leading bytes in 0..127 within bytes 9..28, up to 20;
            // the first byte with the high bit set ends it. The (byte) cast undoes the mask, so
            // the test is on the signed byte.
            for (int i = 0; i < 20; i++) {
                if (((byte) (data[i + 9] & 0xFF)) >= 0 && ((byte) (data[i + 9] & 0xFF)) <= 127) {
                    Logger.d("");
                    length = i + 1;
                } else {
                    break;
                }
            }
            if (length > 0) {
                byte[] dstRemark = new byte[length];
                for (int i = 0; i < length; i++) {
                    dstRemark[i] = (byte) (data[i + 9] & 0xFF);
                }
                String name = new String(dstRemark);
                RegexManger regexManger = new RegexManger();
                str_remark = regexManger.getAcsii(name);
            } else {
                str_remark = "";
            }

            String airDeviceIP = (data[30] & 0XFF) + "." + (data[31] & 0XFF) + "." + (data[32] & 0XFF) + "." + (data[33] & 0XFF);

            //空调的类型
            selectWiFiType((((data[3] * 256) & 0xFFFF) + (data[4] & 0xFF)));

            MacInfo macInfo = new MacInfo();
            System.arraycopy(data, 34, macInfo.mac, 0, 8);
            //显示到第一界面
            btnConnectServerCheckSearch.setText("Search");
            lvConnectServerLoading.setVisibility(View.GONE);
            lvConnectServerLoading.overLoading();
            getActivity().stopService(new Intent(getContext(), TisThreadReceiveService.class));
            UdpClient.getInstance().disconnect();
            // Hawk is read again here, so the bundle carries the stored value at navigation time,
            // not the value initViews read.
            int isServerOrAir0 = (int) Hawk.get("isServerOrAir");
            Logger.d("Modify====isServerOrAir0===" + isServerOrAir0);
            Logger.d("cbServerHidden=======" + "airDeviceIP====" + isServerOrAir0 + "====airDeviceIP====" + airDeviceIP + "====str_remark====" + str_remark +
                     "====subnetID====" + subnetID + "====deviceID====" + deviceID + "====macInfo====" + macInfo.macToString() + "====类型====" + (((data[3] * 256) & 0xFFFF) + (data[4] & 0xFF)));

            // Re-arms onSettingModifyAirSaveReturnEvent for the screen about to be opened.
            isBack = false;
            Bundle bundle = new Bundle();
            bundle.putInt("isServerOrAir", isServerOrAir0);
            bundle.putString("airDeviceIP", airDeviceIP);
            bundle.putInt("airDeviceSubnetID", subnetID);
            bundle.putInt("airDeviceDeviceID", deviceID);
            bundle.putString("airDeviceRemark", str_remark);
            bundle.putInt("airDeviceType", airDeviceType);
            bundle.putSerializable("airDeviceMacInfo", macInfo);
            //跳转到修改空调
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            ModifyAirConfigurationFragment modifyAirConfigurationFragment = new ModifyAirConfigurationFragment();
            modifyAirConfigurationFragment.setArguments(bundle);
            // Added on top of this fragment inside fragmentConnectServerContent and put on the
            // back stack, so popping returns here.
            transaction.add(R.id.fragmentConnectServerContent, modifyAirConfigurationFragment).addToBackStack(null).commit();
            Logger.d("Modify====isServerOrAir0===ok");


        }
    }


    /**
     * Sets airDeviceType from the decoded type code; for example 32856 gives 1 and 32890 gives 28.
     */
    private void selectWiFiType(int name) {
        // 把设备类型码映射为空调类型，未知类型为0
        switch (name) {
            case 32856:
                airDeviceType = 1;
                break;
            case 32852:
                airDeviceType = 2;
                break;
            case 32851:
                airDeviceType = 3;
                break;
            case 32850:
                airDeviceType = 4;
                break;
            case 32849:
                airDeviceType = 5;
                break;
            case 32846:
                airDeviceType = 6;
                break;
            case 32847:
                airDeviceType = 7;
                break;
            case 32845:
                airDeviceType = 8;
                break;
            case 32839:
                airDeviceType = 9;
                break;
            case 32843:
                airDeviceType = 10;
                break;
            case 32840:
                airDeviceType = 11;
                break;
            case 32844:
                airDeviceType = 12;
                break;
            case 32838:
                airDeviceType = 13;
                break;
            case 32833:
                airDeviceType = 14;
                break;
            case 32835:
                airDeviceType = 15;
                break;
            case 32837:
                airDeviceType = 16;
                break;
            case 32832:
                airDeviceType = 17;
                break;
            case 32834:
                airDeviceType = 18;
                break;
            case 32831:
                airDeviceType = 19;
                break;
            case 32836:
                airDeviceType = 20;
                break;
            case 32822:
                airDeviceType = 21;
                break;
            case 32825:
                airDeviceType = 22;
                break;
            case 32826:
                airDeviceType = 23;
                break;
            case 32829:
                airDeviceType = 24;
                break;
            case 32828:
                airDeviceType = 25;
                break;
            case 32801:
                airDeviceType = 26;
                break;
            case 32814:
                airDeviceType = 27;
                break;
            case 32890:
                airDeviceType = 28;
                break;

            default:
                airDeviceType = 0;
                break;
        }
    }



}
