/*
 * Sends selected database files to a receiver, either an HTTP server set in the network table or
 * another device found through a UDP exchange. Both paths end in loadFile. loadFile zips the files
 * named in Hawk under upload_db_list together with a freshly written version.xml and posts the
 * archive. The server path builds its URL right away. The device path shows a random code, sends a
 * request, and uploads only after a CmdEvent reply with a matching code, using the address and
 * port in that reply. The archive is deleted when the screen opens and when it is destroyed.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.FileUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class DialogDbUploadActivity extends BaseActivity {

    @BindView(R.id.tvDialogDbUploadSendServerCode)
    TextView tvDialogDbUploadSendServerCode;
    @BindView(R.id.tvDialogDbUploadSendServerTime)
    TextView tvDialogDbUploadSendServerTime;
    @BindView(R.id.llDialogDbUploadAll)
    LinearLayout llDialogDbUploadAll;
    @BindView(R.id.llDialogDbUploadSendOther)
    LinearLayout llDialogDbUploadSendOther;
    @BindView(R.id.tvDialogDbUploadCode)
    TextView tvDialogDbUploadCode;
    /**
     * Target of the UDP request. 0xba is kept unless Hawk holds a device_address, whose subnet and
     * device IDs are parsed as decimal integers.
     */
    private int subNetID = 0xba;
    private int deviceID = 0xba;
    /**
     * Code shown to the user on the device path and compared with the code in each reply; a new
     * one is drawn on every press of the send-other button.
     */
    private int sendCode = 1000;
    /**
     * Folder that holds the database files and version.xml. requireNonNull makes construction fail
     * if no external files directory is available.
     */
    private String dir_zip_path = Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath() + "/TIS-Smarthome/";
    /**
     * Output path of the archive that loadFile writes and deleteDbFileZip removes.
     */
    private String unzip_file_path = dir_zip_path + "database.zip";
    /**
     * Shown on screen as Code and sent as the XorCode query parameter of the server upload.
     */
    private int serverCodeNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_db_upload;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        if (Hawk.contains("device_address")) {
            DeviceAddressEntity deviceAddressEntity = (DeviceAddressEntity) Hawk.get("device_address");
            subNetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
            deviceID = Integer.parseInt(deviceAddressEntity.getDeviceId());
        }
        //删除zip文件
        deleteDbFileZip();
        setSendServerTime();
    }

    private void setSendServerTime() {
        // A new code and timestamp are produced on each call. The code reaches the server only
        // through the URL built in sendDataToServer.
        serverCodeNum = StringUtils.getMathNum(6);
        tvDialogDbUploadSendServerCode.setText("Code:" + serverCodeNum);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(new Date());
        tvDialogDbUploadSendServerTime.setText(date);
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.ivDialogDbUploadClose, R.id.btnDialogDbUploadSendServer, R.id.btnDialogDbUploadSendOther})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogDbUploadClose:
                finish();
                break;
            case R.id.btnDialogDbUploadSendServer:
                sendDataToServer();
                break;
            case R.id.btnDialogDbUploadSendOther:
                // Swaps the main panel for the code panel before sending, so the user sees the new
                // code.
                llDialogDbUploadAll.setVisibility(View.GONE);
                llDialogDbUploadSendOther.setVisibility(View.VISIBLE);
                send2024Data();
                break;
        }
    }

    private void sendDataToServer( ) {
        List<tbl_Network> networkList = tbl_NetworkSelectDao.queryAll();
        // Only the first row of the network table is used. Without a server IP there, nothing is
        // uploaded.
        if (networkList == null || networkList.size() <= 0 || StringUtils.isEmpty(networkList.get(0).getServerIP())) {
            showToast("Please set the correct server IP address on the current application");
            return ;
        }

        String mobileIP = "127.0.0.1";
        if (UdpClient.getInstance().GetTargetIP() != null && UdpClient.getInstance().GetTargetIP().length == 4) {
            byte[] localIPByteArray = UdpClient.getInstance().GetTargetIP();//本地IP地址
            mobileIP = (localIPByteArray[0] & 0xff) + "." + (localIPByteArray[1] & 0xff) + "." + (localIPByteArray[2] & 0xff) + "." + (localIPByteArray[3] & 0xff);
        }
        String serverUrl = "http://" + networkList.get(0).getServerIP() + ":6001/uploadDB"//
                + "?MobileBrand=" + Build.BRAND//
                + "&MobileSysVersion=Android" + Build.VERSION.RELEASE//
                + "&MobileIP=" + mobileIP//
                + "&XorCode=" + String.valueOf(serverCodeNum);
        Logger.d("logger===serverUrl===" + serverUrl);
        loadFile(serverUrl);
    }

    private void send2024Data() {
        sendCode = StringUtils.getMathNum(4);
        tvDialogDbUploadCode.setText(String.valueOf(sendCode));
        if (Hawk.contains("stop2024")) {
            Hawk.delete("stop2024");
        }
        // stop2024 is set to false again before every request.
        Hawk.put("stop2024", false);

        byte[] sDataByteArray = {(byte) 0xff, (byte) 0xff, (byte) 0x38};
        // The (byte) casts keep only the low 8 bits of subNetID and deviceID.
        UdpClient.getInstance().sendDataToDb2024((byte) subNetID, (byte) deviceID, sDataByteArray);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deleteDbFileZip();
    }

    /**
     * Removes a leftover archive so each upload builds a new one; a missing file is simply
     * skipped.
     */
    private void deleteDbFileZip() {
        File zipDbFile = new File(unzip_file_path);//判断是否存在
        if (zipDbFile.exists()) {
            zipDbFile.delete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLightPlanCmdEventData(CmdEvent event) {
        if (event.getCmd() == null) {
            return;
        }
        byte[] recData = event.getCmd();
        // Acts only on 0x2024 replies whose byte 9 is 0x38, and only when isFastClick(1000) also
        // returns true. Bytes 10 to 17 follow the order send2025Data writes: code high and low,
        // four address bytes, port high and low.
        if (event.getCode() == 0x2024 && recData[9] == 0x38 && TimeSixUtils.getInstance().isFastClick(1000)) {
            // Cleared as soon as a qualifying reply arrives, before its code is compared.
            CurrentUdpState.isRun = false;
            Logger.d("DialogDb===收到2025回来的数据" + (recData[9] & 0xff));
            // Big-endian decoding: bytes 0x04 and 0xD2 give (4 << 8) | 210 = 1234. The & 0xff
            // keeps bytes above 127 from turning negative.
            int code = ((recData[10] & 0xff) << 8) | (recData[11] & 0xff);
            String ipAddress = (recData[12] & 0xff) + "." + (recData[13] & 0xff) + "."
                    + (recData[14] & 0xff) + "." + (recData[15] & 0xff);
            int port = ((recData[16] & 0xff) << 8) | (recData[17] & 0xff);
            Logger.d("DialogDb===收到2025回来的数据===code为======" + code);
            Logger.d("DialogDb===收到2025回来的数据===IP地址为=====" + ipAddress);
            Logger.d("DialogDb===收到2025回来的数据===Port为======" + port);
            // A reply carrying any other code is logged but ignored, so only the device given this
            // screen's code receives the upload.
            if (sendCode == code) {
                String serverUrl = "http://" + ipAddress + ":" + port;
                Message message = new Message();
                message.what = 0;
                message.obj = serverUrl;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Created during construction on the main thread, so loadFile runs from the main thread's
     * message queue after the event handler has returned.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String serverUrl = (String) msg.obj;
                    loadFile(serverUrl);
                    break;
            }
        }
    };

    private void loadFile(String serverUrl) {
        List<File> fileList = new ArrayList<>();
        // Each stored name is turned into a file path as dir_zip_path plus that name.
        List<String> uploadList = (List<String>) Hawk.get("upload_db_list");
        for (int i = 0; i < uploadList.size(); i++) {
            Logger.d("DialogDb===选中的数据库有===" + dir_zip_path + uploadList.get(i));
            fileList.add(new File(dir_zip_path + uploadList.get(i)));
        }

        //先删除现有的文件，生成新的xml,然后把xml添加到zip里面
        File xmlFile = new File(dir_zip_path + "version.xml");
        // The old version.xml is removed before CreateVersionXmlFile runs, and the same path is
        // then added as the last archive entry.
        if (xmlFile.exists()) {
            xmlFile.delete();
        }
        XmlUtils.getInstance(this).CreateVersionXmlFile("4.8");
        fileList.add(xmlFile);

        // The archive is written to unzip_file_path and sent as the body with content type
        // application/zip and header deviceType 1. Success is only logged, while failure logs the
        // message and shows a toast.
        File zip_file = FileUtils.getInstance().zipFolder(fileList, unzip_file_path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/zip"), zip_file);
        RxHttp.postBody(serverUrl)//
                .addHeader("deviceType", "1")//
                .setBody(requestBody)//
                .asString()//
                .to(RxLife.toMain(DialogDbUploadActivity.this))//感知生命周期，页面销毁，请求自动取消订阅
                .subscribe(s -> {
                    Logger.d("DialogDb===请求成功===");
                }, throwable -> {
                    Logger.d("DialogDb===请求失败===" + throwable.getMessage());
                    showToast("Database upload failed");
                });

    }

}
