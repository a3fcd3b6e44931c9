/*
 * Lets the user enter a numeric code and receive a database from another device over the local
 * network. On start it stores a new local_server_port in Hawk, temporarily forces
 * current_network_setting to "0", and starts a local server through ServerPresenter.
 * ServerPresenter reports back through the OnServerChangeListener callbacks. Pressing receive
 * sends a UDP payload with the code, this device's IPv4 address and that port, then shows a
 * loading overlay. A SettingIsGetDB event hides the overlay again, and onDestroy restores the
 * saved network setting and stops the server.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingIsGetDB;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.localServer.server.OnServerChangeListener;
import com.caldebex.smartcontrolpro.util.localServer.server.ServerPresenter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogDbDownloadActivity extends BaseActivity implements OnServerChangeListener {

    @BindView(R.id.etDialogDbDownloadCode)
    EditText etDialogDbDownloadCode;
    @BindView(R.id.rlDialogLoading)
    RelativeLayout rlDialogLoading;
    private ServerPresenter serverPresenter;
    /**
     * Holds the network setting that was active before initViews overwrote it, so onDestroy can
     * put it back; stays empty until initViews runs.
     */
    private String networkType = "";//当前选中的网络类型

    /**
     * Delivered on the main thread, so the overlay can be changed directly. Any event hides the
     * overlay. Only types 1 and 2 also show a failure toast, and other types show nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingIsGetDB(SettingIsGetDB event) {
        rlDialogLoading.setVisibility(View.GONE);
        int type = event.type;
        switch (type){
            case 1:
                showToast("Database transfer failed");
                break;
            case 2:
                showToast("The receiving database version is too high, please upgrade the app.");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_db_download;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        // The field is made focusable and given focus first because showSoftInput opens the
        // keyboard for that specific view.
        etDialogDbDownloadCode.setFocusable(true);
        etDialogDbDownloadCode.setFocusableInTouchMode(true);
        etDialogDbDownloadCode.requestFocus();
        etDialogDbDownloadCode.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etDialogDbDownloadCode, 0);

        // A new port value is stored each time the screen opens. send2025Data later reads it back
        // with an int cast, so it must be stored as a number.
        if (Hawk.contains("local_server_port")) {
            Hawk.delete("local_server_port");
        }
        Hawk.put("local_server_port", StringUtils.getMathNum(4));

        //临时把当前网络设置改为"0"，页面销毁时恢复
        networkType = (String) Hawk.get("current_network_setting");
        // Only overwritten when it differs, but onDestroy writes networkType back in every case.
        if(!networkType.equals("0")){
            Hawk.delete("current_network_setting");
            Hawk.put("current_network_setting", "0");
        }

        //开启服务器
        serverPresenter = new ServerPresenter( this , this);
        serverPresenter.startServer( this);
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.ivDialogDbDownloadClose, R.id.btnDialogDbDownloadReceive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogDbDownloadClose:
                finish();
                break;
            case R.id.btnDialogDbDownloadReceive:
                // The code is trimmed and must be non-empty. It is then parsed as an int before
                // being split into two bytes.
                String code = etDialogDbDownloadCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.show(getResources().getString(R.string.add_a_new_appliance_null));
                } else {
                    AppUtils.hideSoftKeyboard(DialogDbDownloadActivity.this);
                    rlDialogLoading.setVisibility(View.VISIBLE);
                    send2025Data(Integer.valueOf(code));
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:  //返回键
                Logger.d("logger====getBackStackEntryCount==" + getFragmentManager().getBackStackEntryCount());
                // Back hides the loading overlay if it is shown and returns false without calling
                // super, so the base onKeyDown never sees this key.
                if(rlDialogLoading.getVisibility()==View.VISIBLE){
                    rlDialogLoading.setVisibility(View.GONE);
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Splits the code and port into high and low bytes. For code 1234, 1234 >> 8 = 4 and 1234 &
     * 0xff = 210, giving 0x04, 0xD2; port 8080 gives 31 and 144. The (byte) casts keep only the
     * low 8 bits, so values above 65535 lose their upper bits.
     */
    private void send2025Data(int code) {
        int codeHigh = code >> 8;
        int codeLow = code & 0xff;
        byte[] localIPByteArray = UdpClient.getInstance().GetLocalIP();//本地IP地址
        // Without a four-byte local IPv4 address nothing is sent, and the overlay is hidden so the
        // screen does not stay in the loading state.
        if (localIPByteArray == null || localIPByteArray.length != 4) {
            rlDialogLoading.setVisibility(View.GONE);
            return;
        }
        String localIP = "";
        localIP = (localIPByteArray[0] & 0xff) + ":" + (localIPByteArray[1] & 0xff) + ":" + (localIPByteArray[2] & 0xff) + ":" + (localIPByteArray[3] & 0xff);
        int port = (int) Hawk.get("local_server_port");//port
        int portHigh = port >> 8;
        int portLow = port & 0xff;
        Logger.d("logger===发送的数据======"
                + "匹配码===" + code
                + "===codeHigh===" + codeHigh
                + "===codeLow===" + codeLow
                + "===本机地址===" + localIP
                + "===端口===" + port
                + "===portHigh===" + portHigh
                + "===portLow===" + portLow
        );

        // Eleven bytes in this order: three fixed leading bytes, code high and low, the four
        // address bytes, then port high and low.
        byte[] sDataByteArray = {(byte) 0xff, (byte) 0xff, (byte) 0x38, (byte) codeHigh, (byte) codeLow, localIPByteArray[0], localIPByteArray[1],
                localIPByteArray[2], localIPByteArray[3], (byte) portHigh, (byte) portLow};
        UdpClient.getInstance().sendDataToDb2025(sDataByteArray);
    }

    @Override
    public void onServerStarted(String serverURL) {
        Logger.d("logger===" + "本地服务器开启了===" + serverURL);
    }

    @Override
    public void onServerStopped() {
        Logger.d("logger===" + "本地服务器停止了===");
    }

    @Override
    public void onServerError(String msg) {
        Logger.d("logger===" + "本地服务器异常===" + msg);
    }

    @Override
    protected void onDestroy() {
        // Restores the network setting captured in initViews, then stops the server and
        // unregisters this activity from the presenter before dropping it.
        super.onDestroy();
        Hawk.delete("current_network_setting");
        Hawk.put("current_network_setting", networkType);
        //关闭服务器
        serverPresenter.stopServer( this);
        serverPresenter.unregister( this);
        serverPresenter = null;
    }
}
