/*
 * Acts as the app's main screen: it loads stored settings, opens the chosen local database and
 * starts the two receive services, then swaps the home, room, device and setting pages inside one
 * content frame. Settings live in Hawk under string keys that initData and initAppData seed before
 * anything else reads them. EventBus events from other parts of the app change the selected page,
 * show or hide the database and setting buttons, and refresh the network icon. Incoming intercom
 * calls become a full notification built from the caller's IP. Services, the network receiver and
 * the cloud SDK are released in onDestroy.
 */
package com.caldebex.smartcontrolpro.view.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.syrovio.android.intercom.Intercom;
import com.syrovio.android.intercom.IntercomApplication;
import com.syrovio.android.intercom.Utils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.entity.HomeMessages;
import com.caldebex.smartcontrolpro.model.entity.LockPasswordEntity;
import com.caldebex.smartcontrolpro.model.event.HomeGoToRoom;
import com.caldebex.smartcontrolpro.model.event.HomeGoToSetting;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.event.HomeIsVisible;
import com.caldebex.smartcontrolpro.model.event.RoomCameraStop;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE01CEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.server.TisMainReceiveService;
import com.caldebex.smartcontrolpro.server.TisRs485ReceiveService;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.LoginDialogUtil;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.util.NetWorkUtils;
import com.caldebex.smartcontrolpro.util.NetworkPopWindow;
import com.caldebex.smartcontrolpro.util.NetworkReceiverUtil;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.util.notifymessage.CustomNotification;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.fragment.main.MainDeviceFragment;
import com.caldebex.smartcontrolpro.view.fragment.main.MainHomeFragment;
import com.caldebex.smartcontrolpro.view.fragment.main.MainRoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.main.MainSettingFragment;
import com.caldebex.smartcontrolpro.view.view.MyNotifyView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Bound by ButterKnife from the layout that getLayoutId returns, so these are only usable once
     * BaseActivity has bound the views before initViews runs.
     */
    @BindView(R.id.main_logo) ImageView main_logo;
    @BindView(R.id.ivMainNetWorkState) ImageView ivMainNetWorkState;
    @BindView(R.id.main_home) LinearLayout mainHome;
    @BindView(R.id.main_room) LinearLayout mainRoom;
    @BindView(R.id.main_device) LinearLayout mainDevice;
    @BindView(R.id.main_db) ImageView mainDb;
    @BindView(R.id.main_setting) ImageView mainSetting;
    @BindView(R.id.fragmentMainContent) FrameLayout fragmentMainContent;
    /**
     * Only the home fragment is reused; room, device and setting references are replaced with a
     * new instance on every selection, so each holds the most recently created page of its kind.
     */
    private MainHomeFragment mainHomeFragment;
    private MainRoomFragment mainRoomFragment;
    private MainDeviceFragment mainDeviceFragment;
    private MainSettingFragment mainSettingFragment;
    /**
     * Holds the most recently attached fragment that implements OnClickFragmentHome; attaching a
     * fragment that does not implement it leaves the previous value in place.
     */
    private OnClickFragmentHome mOnClickFragmentHome;   //尝试从fragment跳转home
    //声明监听网络的广播
    private NetworkReceiverUtil networkReceiverUtil;
    long[] mHits = new long[3];
    //声明网络选择浮标
    private NetworkPopWindow networkPopWindow;
    //声明是否第一次进app跟新摄像机的标志位
    private boolean isCameraUpdate = false;
    //声明界面需要处理的btn
    private final List<View> viewList = new ArrayList<>();

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    //获取主界面框架内的界面
    public interface OnClickFragmentHome {
        /**
         * 点击主页
         */
        void onClickHome();
    }

    /**
     * The cast throws ClassCastException for fragments that do not implement the interface; the
     * catch only logs it, so attaching continues through super either way.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        try {
            mOnClickFragmentHome = (OnClickFragmentHome) fragment;
        } catch (Exception e) {
            Logger.d("没有跳转" + e);
        }
        super.onAttachFragment(fragment);
    }

    @Override
    protected void onDestroy() {
        // Undoes the setup done in initData: the receiver registered there is unregistered and the
        // two services started there are stopped.
        super.onDestroy();
        //关闭云SDK
        TuyaHomeSdk.onDestroy();
        //取消网络状态广播
        unregisterReceiver(networkReceiverUtil);
        //结束接收串口信息的服务
        stopService(new Intent(this, TisRs485ReceiveService.class));
        stopService(new Intent(this, TisMainReceiveService.class));
    }

    /**
     * Order matters: initData binds the receiver, services and stored defaults that initAppData
     * and the first page rely on, and setSelect(0) then adds the home fragment as the first
     * visible page.
     */
    @Override
    protected void initViews() {
        //初始化数据
        initData();
        initAppData();
        //默认启动加载主页面
        setSelect(0);
        Intercom.INSTANCE.setIncomingCallListener((callType, info, userName) -> {
            Log.d("listener", "onIncomingCallListener===1===" + callType);
            Log.d("listener", "onIncomingCallListener===2===" + info);
            Log.d("listener", "onIncomingCallListener===3===" + userName);
            // The caller info is split at '@' and the part before it at ':', taking the second
            // field as the device IP; for example "a:b@c" gives "b". Info without '@' or without
            // ':' in its first part shows no notification.
            String[] incomingCallInfoArray = info.split("@");
            if (incomingCallInfoArray.length >= 2) {
                String[] deviceInfoList = incomingCallInfoArray[0].split(":");
                if (deviceInfoList.length >= 2) {
                    String deviceIP = deviceInfoList[1];
                    Log.d("listener", "deviceIP===4===" + deviceIP);
                    // The notification times out after 30 * 1000 = 30000 ms and is given priority
                    // 100; MyNotifyView receives the call type and the parsed IP.
                    new CustomNotification<>().setType(1).setCollapsible(false)
                            .setTimeOut(30 * 1000)  //设置铃声超时
                            .setPriority(100)
                            .setNotificationView(new MyNotifyView(this, callType, deviceIP))
                            .show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("listener", "isServiceActive===1===" + Intercom.INSTANCE.isServiceActive());
        // Runs on every resume, but only starts the intercom when its service is not active, so
        // returning to the screen while it is running does nothing.
        if (!Intercom.INSTANCE.isServiceActive()) {
            new Thread(() -> {
                try {
                    // The application object must be an IntercomApplication; otherwise the cast
                    // throws and the catch below only prints the trace.
                    IntercomApplication application = (IntercomApplication) getApplication();
                    Intercom.INSTANCE.initializeIntercom(application, null);
                    // Waits one second after initialising before registering the account under
                    // this device's IP; a null IP makes requireNonNull throw, which is also caught
                    // and printed.
                    Thread.sleep(1000);
                    Intercom.INSTANCE.addAccountAndRegister(Objects.requireNonNull(new Utils().getIPAddress(true)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * description: 初始化数据
     */
    private void initData() {
        try {
            // These views are passed to AppUtils.hideSoftKeyboard on every button click in
            // onClick.
            viewList.add(ivMainNetWorkState);
            viewList.add(mainHome);
            viewList.add(mainRoom);
            viewList.add(mainSetting);
            viewList.add(mainDevice);
            viewList.add(mainDb);
            // Listens for WiFi state, network state and connectivity changes; the same instance is
            // unregistered in onDestroy.
            networkReceiverUtil = new NetworkReceiverUtil();
            IntentFilter filter = new IntentFilter();
            //网络变化
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiverUtil, filter);
            //设置极光推送的变量
            String jgString = JPushInterface.getRegistrationID(this);
            Logger.d("logger===获得极光推送==========" + jgString);
            // A non-empty JPush registration ID always replaces the stored one; when it is empty,
            // the stored value is kept, or the fixed fallback below is stored if none exists yet.
            if (!StringUtils.isEmpty(jgString)) {
                if (Hawk.contains("current_jpush_gid")) {
                    Hawk.delete("current_jpush_gid");
                }
                Hawk.put("current_jpush_gid", jgString);
            } else {
                //手机环境下没有极光连接则给一个默认值
                if (!Hawk.contains("current_jpush_gid")) {
                    Hawk.put("current_jpush_gid", "13065ffa4eca55d133f");
                }
            }
            UdpClient.getInstance().sendMessageDataA9(this);
            if (Hawk.contains("current_room_id")) {
                Hawk.delete("current_room_id");
            }
            // The current room ID is reset to 0 on every launch, while the two keys below are only
            // given defaults when absent, so user choices for them survive restarts.
            Hawk.put("current_room_id", 0);
            if (!Hawk.contains("CONNECT_SERVER_TYPE")) {
                Hawk.put("CONNECT_SERVER_TYPE", 0);
            }
            if (!Hawk.contains("DATA_WIFI_OR_485")) {
                Hawk.put("DATA_WIFI_OR_485", true);
            }
            // Must run after the views are bound, because it sets the network icon from the stored
            // setting and the CurrentUdpState flags.
            setCuNetwork();
            //初始化浮标的参数
            networkPopWindow = new NetworkPopWindow(this, ivMainNetWorkState);
            //长按返回系统桌面
            main_logo.setOnLongClickListener(view -> {
                try {
                    // Long-press on the logo starts the launcher3 home activity directly; if that
                    // start throws, the catch tries the Quickstep launcher class instead.
                    Intent mIntent = new Intent();
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.setClassName("com.android.launcher3", "com.android.launcher3.Launcher");
                    startActivity(mIntent);
                } catch (Exception e) {
                    Intent mIntent = new Intent();
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.setClassName("com.android.launcher3", "com.android.launcher3.uioverrides.QuickstepLauncher");
                    startActivity(mIntent);
                    Logger.d("logger===main_logo===e============" + e);
                    e.printStackTrace();
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });

            //开始接收串口信息的服务
            startService(new Intent(this, TisRs485ReceiveService.class));
            startService(new Intent(this, TisMainReceiveService.class));
        } catch (Exception e) {
            // Everything above sits in one try, so an exception at any step skips the rest of it,
            // including creating the network popup and starting both services.
            Logger.d("logger===获得极光推送e==========" + e);
            e.printStackTrace();
        }
    }

    /**
     * description: 初始化应用内部的数据
     */
    private void initAppData() {
        // Called from initViews and again whenever the database button is pressed, so each step
        // must tolerate running more than once; most steps only write defaults when a key is
        // missing.
        try {
            //设备IP和port的选设置
            if (!Hawk.contains("device_address")) {
                //初始化一个默认的设备传输通道
                DeviceAddressEntity deviceAddressEntity = new DeviceAddressEntity("186", "186");
                // Seeds a default device address entity built from "186" and "186" only when none
                // is stored.
                Hawk.put("device_address", deviceAddressEntity);
            }
            // Moves a stored lock password to the "lock_password_new" key unless it equals the
            // literal compared here, then always deletes the old key, so this runs at most once
            // per stored value.
            if (Hawk.contains("lock_password")) {
                LockPasswordEntity mLockPasswordEntity = (LockPasswordEntity) Hawk.get("lock_password");
                if (!mLockPasswordEntity.getPassword().equals("tis777")) {
                    if (Hawk.contains("lock_password_new")) {
                        Hawk.delete("lock_password_new");
                    }
                    Hawk.put("lock_password_new", mLockPasswordEntity.getPassword());
                }
                Hawk.delete("lock_password");
            }
            // First run, detected by the missing database name: selects the "Home" database file,
            // writes a one-entry database XML list, sets the network setting to "0", and writes
            // the version and default UDP port XML files.
            if (!Hawk.contains("current_db_name")) {
                Logger.d("logger===添加默认数据==");
                Hawk.put("current_db_name", "Home");
                DaoSingleInstance.getInstance(this).setupDatabase("Home" + ".db3", this);
                //创建名称文件
                List<DatabaseEntity> databaseEntityList = new ArrayList<DatabaseEntity>();
                DatabaseEntity databaseEntity = new DatabaseEntity("0", "3", "Home", "0", "0");
                databaseEntityList.add(databaseEntity);
                //本地服务器
                if (Hawk.contains("current_network_setting")) {
                    Hawk.delete("current_network_setting");
                }
                Hawk.put("current_network_setting", "0");
                //使用XML保存数据文件的名称和服务器的IP和MAC的名称
                XmlUtils.getInstance(this).CreateDatabaseXmlFile(databaseEntityList);
                //使用XML保存服务器版本文件
                XmlUtils.getInstance(this).CreateVersionXmlFile("4.8");
                XmlUtils.getInstance(this).CreatePortXmlFile(String.valueOf(Constants.DEFAULT_UDP_PORT));
            } else {
                // Later runs: the stored name picks the database file, and the name is matched
                // case-insensitively against the "other_db" list to choose which setup path opens
                // it.
                String dbName = (String) Hawk.get("current_db_name");
                boolean isHaveOtherDb = false;
                if (Hawk.contains("other_db")) {
                    List<String> otherDbDataList = Hawk.get("other_db");
                    if (otherDbDataList.size() > 0) {
                        for (String otherDb : otherDbDataList) {
                            if (otherDb.equalsIgnoreCase(dbName)) {
                                isHaveOtherDb = true;
                                break;
                            }
                        }
                        // Names found in "other_db" are opened with setupDatabaseIOS followed by
                        // GreenDaoUtils.updateOtherDB; every other case, including an empty or
                        // absent list, uses setupDatabase.
                        if (isHaveOtherDb) {
                            Logger.d("logger===走其他设备数据库对象");
                            DaoSingleInstance.getInstance(this).setupDatabaseIOS(dbName + ".db3", this);
                            GreenDaoUtils.getInstance().updateOtherDB();
                        } else {
                            Logger.d("logger===走本机数据库对象=========================");
                            DaoSingleInstance.getInstance(this).setupDatabase(dbName + ".db3", this);
                        }
                    } else {
                        Logger.d("logger===走本机数据库对象=========================");
                        DaoSingleInstance.getInstance(this).setupDatabase(dbName + ".db3", this);
                    }
                } else {
                    Logger.d("logger===走本机数据库对象=========================");
                    DaoSingleInstance.getInstance(this).setupDatabase(dbName + ".db3", this);
                }
                //从数据库获取ServerIp数据
                if (tbl_NetworkSelectDao.queryAll() != null && tbl_NetworkSelectDao.queryAll().size() > 0) {
                    // Only the first network row is read; its server IP and cellular switch drive
                    // the next steps, and a switch value of 0 stores false for
                    // "is_allow_mobile_netWork", any other value true.
                    String dataBaseServerIp = tbl_NetworkSelectDao.queryAll().get(0).getServerIP();
                    int dataIsOnOff = tbl_NetworkSelectDao.queryAll().get(0).getCelluar_data_switch();
                    if (Hawk.contains("is_allow_mobile_netWork")) {
                        Hawk.delete("is_allow_mobile_netWork");
                    }
                    Hawk.put("is_allow_mobile_netWork", dataIsOnOff != 0);
                    if (!StringUtils.isEmpty(dataBaseServerIp)) {
                        // Copies the database's server IP into the XML entry whose name equals the
                        // current database name, case-sensitively, and rewrites the whole file; if
                        // no entry matches, the list is written back unchanged.
                        List<DatabaseEntity> databaseEntityList = XmlUtils.getInstance(this).getDatabaseXmlList();
                        for (int i = 0; i < databaseEntityList.size(); i++) {
                            if (dbName.equals(databaseEntityList.get(i).getName())) {
                                databaseEntityList.get(i).setServerIP(dataBaseServerIp);
                                break;
                            }
                        }
                        XmlUtils.getInstance(this).CreateDatabaseXmlFile(databaseEntityList);
                    }
                }
            }
            //没有房间数据时插入默认房间
            if (tbl_RoomSelectDao.queryAll() == null || (tbl_RoomSelectDao.queryAll() != null && tbl_RoomSelectDao.queryAll().size() == 0)) {
                // With no rooms stored, six defaults are inserted: a "Home" room with explicit key
                // 0 and five named rooms with a null key.
                List<tbl_Room> roomList = new ArrayList<>();
                tbl_Room roomInTheHome = new tbl_Room((long) 0, 0, "room_1", "Home", 0);
                tbl_Room room1 = new tbl_Room(null, 0, "room_1", "Living Room", 0);
                tbl_Room room2 = new tbl_Room(null, 0, "room_2", "Kitchen", 0);
                tbl_Room room3 = new tbl_Room(null, 0, "room_3", "Master Room", 0);
                tbl_Room room4 = new tbl_Room(null, 0, "room_4", "Kids Room", 0);
                tbl_Room room5 = new tbl_Room(null, 0, "room_5", "Bath Room", 0);
                roomList.add(roomInTheHome);
                roomList.add(room1);
                roomList.add(room2);
                roomList.add(room3);
                roomList.add(room4);
                roomList.add(room5);
                tbl_RoomSelectDao.insertList(roomList);
            }
            //判断摄像机是否需要更新
            if (Hawk.contains("CameraDisplayType")) {
                // Once "CameraDisplayType" is true, updateData is skipped on later launches,
                // because updateData stores true itself.
                isCameraUpdate = Hawk.get("CameraDisplayType");
            }
            if (!isCameraUpdate) {
                updateData();
            }

            //初始化消息本地数据
            MessageUtils.getInstance().getLocalMessageSettingData();
            //选择数据源
            if (!SerialportUtils.getInstance().is485GetTheData()) {
                // When the data does not come over RS485, the database selection screen opens only
                // if a network is connected; over RS485 it always opens. This is also the path the
                // database button reaches.
                boolean networkIsConnected = NetWorkUtils.getInstance().isNetworkConnected(this);
                Logger.d("logger===是否连接了网络========================================" + networkIsConnected);
                if (networkIsConnected) {
                    startActivity(HomeSelectDbActivity.class);
                }
            } else {
                startActivity(HomeSelectDbActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * description: 第一次更新摄像机demo
     */
    private void updateData() {
        // The flag is written first, so this pass runs only once, even if the loop below throws.
        Hawk.put("CameraDisplayType", true);
        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
        if (roomList.size() > 0) {
            for (int i = 0; i < roomList.size(); i++) {
                // The room ID is converted through its string form; every room that has at least
                // one camera gets display type 1 and is saved back.
                int theRoomID = Integer.parseInt(String.valueOf(roomList.get(i).getRoomID()));
                if (tbl_HkCameraSelectDao.queryAllByTheRoomId(theRoomID).size() > 0) {
                    tbl_Room room = tbl_RoomSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(theRoomID)));
                    room.setDisplayType(1);
                    tbl_RoomSelectDao.updateOneData(room);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE01CEventData(CmdE01CEvent mCmdE01CEvent) {
        // Byte 9 of the command carries the message code: 200 marks local messages as present and
        // posts HomeMessages to update the home page.
        if (mCmdE01CEvent.getCmd() != null) {
            byte[] bytes = mCmdE01CEvent.getCmd();
            int code = bytes[9] & 0xFF;
            if (code == 200) {
                MessageUtils.getInstance().setLocalMessageTrue();
                //修改主界面的样式
                EventBus.getDefault().post(HomeMessages.getInstance(true));
            } else {
                // Codes 201 to 216 map to indices 0 to 15; for example code 205 gives index 3. Any
                // other code besides 200 is ignored.
                int index = code - 201;
                if (index >= 0 && index <= 15) {
                    String content = MessageUtils.getInstance().getDataContent(index);
                    String iconName = MessageUtils.getInstance().getDataIcon(index);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("index", index);
                    // Byte 10 is passed on as the push type. The bundle goes to the application as
                    // message what = 1 together with the content and icon name looked up for that
                    // index.
                    mBundle.putInt("pushType", bytes[10] & 0xFF);
                    mBundle.putInt("messageType", 1);
                    mBundle.putString("content", content);
                    mBundle.putString("iconName", iconName);
                    Message mMessage = Message.obtain();
                    mMessage.what = 1;
                    mMessage.setData(mBundle);
                    App.getInstance().sendMessage(mMessage);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsVisible mHomeIsVisible) {
        // The back stack count is only logged; the event's flag alone decides whether the database
        // and setting buttons are shown.
        int stackCount = getSupportFragmentManager().getBackStackEntryCount();
        Logger.d("logger===getBackStackEntryCount====" + stackCount);
        if (mHomeIsVisible.isVisible) {
            setBtnVisible();
        } else {
            setBtnGone();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGoToRoomData(HomeGoToRoom mHomeGoToRoom) {
        // Before opening the room page, RoomCameraStop is posted so camera playback pauses,
        // matching the room button in onClick.
        if (mHomeGoToRoom.isEqual) {
            //暂停摄像机播放
            EventBus.getDefault().post(RoomCameraStop.getInstance(true));
            setSelect(1);
            setBtnGone();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGoToSettingData(HomeGoToSetting mHomeGoToSetting) {
        if (mHomeGoToSetting.isEqual) {
            setSelect(3);
            setBtnGone();
        }
    }

    /**
     * Refreshes the network icon first, then shows a toast for the reported IP and port state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeLightControlData(HomeIsHaveIpPortDevice mTisServerNetworkState) {
        //设置当前的网络状态
        setCuNetwork();
        setNetWorkState(mTisServerNetworkState.ipPortState);
    }

    private void setCuNetwork() {
        // Defaults to "0" and stores it when no setting exists; a stored "3" is rewritten to "0",
        // so the WiFi branch handles both.
        String cuNetwork = "0";
        if (Hawk.contains("current_network_setting")) {
            cuNetwork = Hawk.get("current_network_setting");
            if (cuNetwork.equals("3")) {
                Hawk.delete("current_network_setting");
                Hawk.put("current_network_setting", "0");
                cuNetwork = "0";
            }
        } else {
            Hawk.put("current_network_setting", "0");
        }
        switch (cuNetwork) {
            case "0":
            case "3":
                //wifi 连接
                if (CurrentUdpState.isF004) {
                    ivMainNetWorkState.setImageResource(R.drawable.network_wifi_on);
                    UdpClient.getInstance().checkCuNetwork();
                } else {
                    ivMainNetWorkState.setImageResource(R.drawable.network_wifi_off);
                }
                break;
            case "1":
                //Server
                if (CurrentUdpState.isLoginServer) {
                    ivMainNetWorkState.setImageResource(R.drawable.network_server_on);
                    UdpClient.getInstance().checkCuNetwork();
                } else {
                    ivMainNetWorkState.setImageResource(R.drawable.network_server_off);
                }
                break;
            case "2":
                //Domain name
                if (CurrentUdpState.isLoginDomain) {
                    ivMainNetWorkState.setImageResource(R.drawable.network_domain_name_on);
                    UdpClient.getInstance().checkCuNetwork();
                } else {
                    ivMainNetWorkState.setImageResource(R.drawable.network_domain_name_off);
                }
                break;
            default:
                break;
        }
    }

    /**
     * description: 根据IP端口状态提示网络错误
     */
    private void setNetWorkState(int mCurrentIpPort) {
        // Codes 2 to 9, 21 and 61 each show a fixed toast; any other value shows nothing.
        switch (mCurrentIpPort) {
            case 2:
                showToast("No network connection");
                break;
            case 3:
                showToast("no network settings on the current application");
                break;
            case 4:
                showToast("No domain name has been set yet");
                break;
            case 5:
                showToast("Ip port is not exist or its MAC setting is wrong");
                break;
            case 6:
                showToast("Server login failed");
                break;
            case 7:
                showToast("Domain name login failed");
                break;
            case 8:
                showToast("The device could not be found");
                break;
            case 9:
                showToast("No access to control equipment was found");
                break;
            case 21:
                showToast("Mobile network data does not support LAN connection");
                break;
            case 61:
                showToast("Please set the correct server IP address on the current application");
                break;
        }
    }

    /**
     * The transaction first hides every fragment created so far, then shows or adds the requested
     * one, all in one commit.
     */
    @SuppressLint("CommitTransaction")
    private void setSelect(int index) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            //先隐藏已添加的界面
            hideFragment(transaction);
            switch (index) {
                case 0:
                    // Home is added once without a back stack entry and only shown afterwards, so
                    // back stack pops always leave it in place.
                    if (mainHomeFragment == null) {
                        mainHomeFragment = new MainHomeFragment();
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .add(R.id.fragmentMainContent, mainHomeFragment);
                    } else {
                        transaction.show(mainHomeFragment);
                    }
                    break;
                case 1:
                    // Room, device and settings each add a fresh fragment with a back stack entry,
                    // so repeated selections stack up until the home button pops them.
                    mainRoomFragment = new MainRoomFragment();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(R.id.fragmentMainContent, mainRoomFragment)
                            .addToBackStack(null);
                    break;
                case 2:
                    mainDeviceFragment = new MainDeviceFragment();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(R.id.fragmentMainContent, mainDeviceFragment)
                            .addToBackStack(null);
                    break;
                case 3:
                    mainSettingFragment = new MainSettingFragment();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(R.id.fragmentMainContent, mainSettingFragment)
                            .addToBackStack(null);
                    break;
            }
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null checks skip pages never opened; non-null references are hidden even when their fragment
     * has already been popped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mainHomeFragment != null) {
            transaction.hide(mainHomeFragment);
        }
        if (mainRoomFragment != null) {
            transaction.hide(mainRoomFragment);
        }
        if (mainDeviceFragment != null) {
            transaction.hide(mainDeviceFragment);
        }
        if (mainSettingFragment != null) {
            transaction.hide(mainSettingFragment);
        }
    }

    @OnClick({R.id.main_home, R.id.main_room, R.id.main_device, R.id.main_db, R.id.main_setting, R.id.ivMainNetWorkState})
    public void onClick(View view) {
        try {
            // The count is read before any pop, so the home branch pops exactly the entries
            // present at the moment of the click.
            int stackCount = getSupportFragmentManager().getBackStackEntryCount();
            AppUtils.hideSoftKeyboard(this, viewList);
            switch (view.getId()) {
                case R.id.ivMainNetWorkState:
                    networkPopWindow.show(ivMainNetWorkState);
                    break;
                case R.id.main_home:
                    // Navigation buttons act only when TimeUtils.isFastClick(500) returns true,
                    // which debounces them with a 500 ms window.
                    if (TimeUtils.getInstance(this).isFastClick(500)) {
                        UdpClient.getInstance().checkCuNetwork();
                        if (mOnClickFragmentHome != null) {
                            mOnClickFragmentHome.onClickHome();
                        }
                        // popBackStack is asynchronous; calling it once per entry removes all
                        // added room, device and setting pages and leaves the home page.
                        for (int i = 0; i < stackCount; i++) {
                            getSupportFragmentManager().popBackStack();
                        }
                    }
                    break;
                case R.id.main_room:
                    if (TimeUtils.getInstance(this).isFastClick(500)) {
                        UdpClient.getInstance().checkCuNetwork();
                        //暂停摄像机播放
                        EventBus.getDefault().post(RoomCameraStop.getInstance(true));
                        setSelect(1);
                        setBtnGone();
                    }
                    break;
                case R.id.main_device:
                    if (TimeUtils.getInstance(this).isFastClick(500)) {
                        UdpClient.getInstance().checkCuNetwork();
                        EventBus.getDefault().post(RoomCameraStop.getInstance(true));
                        setSelect(2);
                        setBtnGone();
                    }
                    break;
                case R.id.main_db:
                    //启动配置界面
                    initAppData();
                    break;
                case R.id.main_setting:
                    if (TimeUtils.getInstance(this).isFastClick(500)) {
                        // Settings open directly unless a "lock_password_new" password is stored
                        // and either no "setting_login_new" time exists or TimeUtils.isDue reports
                        // it as due; in those cases the login dialog is shown, and only if the
                        // activity is not finishing.
                        if (Hawk.contains("setting_login_new")) {
                            if (TimeUtils.getInstance(this).isDue(Hawk.get("setting_login_new"))) {
                                if (Hawk.contains("lock_password_new")) {
                                    if (!isFinishing()) {
                                        LoginDialogUtil.getInstance().showEnterDialog(0, null, MainActivity.this);
                                    }

                                } else {
                                    setSelect(3);
                                    setBtnGone();
                                }
                            } else {
                                setSelect(3);
                                setBtnGone();
                            }
                        } else {
                            if (Hawk.contains("lock_password_new")) {
                                if (!isFinishing()) {
                                    LoginDialogUtil.getInstance().showEnterDialog(0, null, MainActivity.this);
                                }
                            } else {
                                setSelect(3);
                                setBtnGone();
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the database and setting buttons change visibility; the home, room and device buttons
     * stay visible.
     */
    private void setBtnVisible() {
        mainDb.setVisibility(View.VISIBLE);
        mainSetting.setVisibility(View.VISIBLE);
    }

    private void setBtnGone() {
        mainDb.setVisibility(View.GONE);
        mainSetting.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends a HOME intent instead of finishing this activity, so the fragments and
        // services stay alive; the stack count is only logged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int stackCount = getFragmentManager().getBackStackEntryCount();
            Logger.d("logger====getBackStackEntryCount==" + stackCount);
            //返回键回到系统桌面
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
