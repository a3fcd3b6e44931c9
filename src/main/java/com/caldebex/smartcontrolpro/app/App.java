/*
 * Application subclass that, at startup, creates notification channels and sets up screen units,
 * logging, crash reporting, Hawk storage, toasts and the audio, smart-home and push SDKs. It also
 * holds one shared UDP socket and one sound player. Push data arrives as Message objects through
 * sendMessage, which queues them on DemoHandler. The handler shows a notification, plays a sound,
 * and either forwards the data over EventBus to a running DialogHomeMessageActivity or starts that
 * activity. GetUDPSocket, GetUDPSocketTwo and CreateUDPSocket share the datagramSocket field: each
 * rebuild closes the old socket and binds a new one from the address and port kept in Hawk, so
 * Hawk must be initialised in onCreate first.
 */
package com.caldebex.smartcontrolpro.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.syrovio.android.intercom.IntercomApplication;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastWhiteStyle;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.event.HomeMessagesAddData;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.util.NotificationBroadcastReceiver;
import com.caldebex.smartcontrolpro.view.activity.home.DialogHomeMessageActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.DeviceInfoProviderDefault;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDeviceInfoProvider;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import org.greenrobot.eventbus.EventBus;

public class App extends IntercomApplication {

    private static final String TAG = "MultiDexApplication";
    /**
     * Player for the most recent message sound; setVoice releases it before creating the next, so
     * at most one player from this class is alive at a time.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static App app;
    private NotificationManager manager;

    /**
     * Null until the first create call; CreateUDPSocket replaces it and the getters return
     * whatever it holds afterwards.
     */
    private DatagramSocket datagramSocket = null;

    /**
     * The cast succeeds only when the process's application object is this class.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    public static App getInstance() {
        return app;
    }

    /**
     * Created in onCreate, so sendMessage relies on onCreate having already run.
     */
    private DemoHandler handler;

    public void sendMessage(Message message) {
        handler.sendMessage(message);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        app = this;
        // The no-argument Handler binds to the looper of the creating thread, and
        // Application.onCreate runs on the main thread, so handleMessage also runs there and can
        // post notifications and start activities.
        if (handler == null) {
            handler = new DemoHandler();
        }
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26; handleMessage posts to the "chat" channel,
        // which gets high importance here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String chatId = "chat";
            String chatName = "聊天消息";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            createNotificationChannel(chatId, chatName, importance);

            String subscribeId = "subscribe";
            String subscribeName = "订阅消息";
            importance = NotificationManager.IMPORTANCE_DEFAULT;
            createNotificationChannel(subscribeId, subscribeName, importance);
        }

        configUnits();

        Logger.addLogAdapter(new AndroidLogAdapter());


        //初始化 Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // Must precede any UDP socket call, because GetUDPSocket and CreateUDPSocket read their
        // settings from Hawk.
        Hawk.init(getApplicationContext()).build();
        ToastUtils.init(this, new ToastWhiteStyle(this));
        initHimalaya();
        
        TuyaHomeSdk.init(this, "YOUR_TUYA_APP_KEY", "YOUR_TUYA_APP_SECRET");
        TuyaOptimusSdk.init(this);

        JPushInterface.init(this);
    }

    /**
     * The app key and pack id are set on the shared CommonRequest before init, which also receives
     * the device-info provider below.
     */
    private void initHimalaya() {
        CommonRequest mXimalaya = CommonRequest.getInstanse();
        /**
         * 第三方.
         */
        mXimalaya.setAppkey("YOUR_XIMALAYA_APP_KEY");
        mXimalaya.setPackid("com.caldebex.smartcontrol");
        mXimalaya.init(this, "YOUR_XIMALAYA_APP_SECRET", getDeviceInfoProvider(this));
    }

    /**
     * Returns the library's default provider with oaid() overridden to a fixed value instead of a
     * looked-up one.
     */
    public IDeviceInfoProvider getDeviceInfoProvider(Context context) {
        return new DeviceInfoProviderDefault(context) {
            @Override
            public String oaid() {
                //这里重写，返回OAID的值
                return "";
            }
        };
    }

    /**
     * Turns off dp and sp adaptation so AutoSize scales layouts through millimetre subunits only.
     */
    private void configUnits() {
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false).setSupportSubunits(Subunits.MM);
    }

    /**
     * Turns one push message, carried in the Message's Bundle, into a notification, a sound and an
     * on-screen entry; msg.what selects which extra fields are used.
     */
    public class DemoHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int pushType;
            int messageType;
            String content;
            int index;
            String iconName;
            Bundle bundle;
            // Bundle.getInt returns 0 for a missing key, so a message without pushType plays the
            // normal sound.
            bundle = msg.getData();

            pushType = bundle.getInt("pushType");
            messageType = bundle.getInt("messageType");
            content = bundle.getString("content");

            // The click and delete PendingIntents share request code 0 but differ in action, so
            // Android keeps them apart; FLAG_ONE_SHOT lets each fire only once.
            Intent notifyIntent = new Intent(getApplicationContext(), NotificationBroadcastReceiver.class);
            notifyIntent.setAction("notification_clicked");
            notifyIntent.putExtra("type", 0);
            //Notify the user about the incoming message
            PendingIntent pending = PendingIntent.getBroadcast(getApplicationContext(), 0, notifyIntent, PendingIntent.FLAG_ONE_SHOT);


            Intent deleteIntent = new Intent(getApplicationContext(), NotificationBroadcastReceiver.class);
            deleteIntent.setAction("notification_cancelled");
            deleteIntent.putExtra("type", 1);
            PendingIntent pendingDelete = PendingIntent.getBroadcast(getApplicationContext(), 0, deleteIntent, PendingIntent.FLAG_ONE_SHOT);

            Notification notification = new NotificationCompat.Builder(getApplicationContext(),"chat")
                    .setAutoCancel(true)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.logo)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.logo))
                    .setContentIntent(pending)
                    .setDeleteIntent(pendingDelete)
                    .build();
            // The fixed id 1 makes each new message replace the previous notification instead of
            // stacking.
            manager.notify(1,notification);

            setVoice(pushType);

            // For what 0 the event carries index -1 and an empty icon name; what 1 reads index and
            // iconName from the bundle. Any other value only notifies and plays the sound.
            if (msg.what == 0) {
                // If the dialog is already showing, the message is added to it through EventBus.
                // Otherwise the activity is started with the whole bundle, so it receives the same
                // fields.
                if (CurrentUdpState.isDialogHomeMessageActivityRun) {
                    EventBus.getDefault().post(HomeMessagesAddData.getInstance(pushType, messageType, -1, content, ""));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), DialogHomeMessageActivity.class);
                    //在Application中要使用startActivity()启动Activity，必须要设置Intent.FLAG_ACTIVITY_NEW_TASK标记
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    getApplicationContext().startActivity(intent);
                }
            } else if (msg.what == 1) {
                if (CurrentUdpState.isDialogHomeMessageActivityRun) {
                    index = bundle.getInt("index");
                    iconName = bundle.getString("iconName");
                    EventBus.getDefault().post(HomeMessagesAddData.getInstance(pushType, messageType, index, content, iconName));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), DialogHomeMessageActivity.class);
                    //在Application中要使用startActivity()启动Activity，必须要设置Intent.FLAG_ACTIVITY_NEW_TASK标记
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    getApplicationContext().startActivity(intent);
                }
            }
        }
    }

    /**
     * Called only from the API 26+ branch of onCreate.
     */
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Null until the first message has been handled.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * pushType 0 selects the normal sound and every other value the alert, so pushType 2 plays the
     * alert. Any exception, including one from a null result of MediaPlayer.create, is printed and
     * swallowed.
     */
    private void setVoice(int pushType) {
        try {
            if (null != this.mediaPlayer) {
                this.mediaPlayer.release();
            }

            if (pushType == 0)
                this.mediaPlayer = MediaPlayer.create(this, R.raw.normal);
            else
                this.mediaPlayer = MediaPlayer.create(this, R.raw.alert);
            this.mediaPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * With no socket yet, it binds on the default port. Otherwise it parses the stored setting
     * string: for example "2" gives k = 1 and the stored networkPort. If reading or parsing
     * throws, the error is logged and the current socket is returned unchanged.
     */
    public DatagramSocket GetUDPSocket() {
        try {
            if (datagramSocket != null) {
                int current_network_setting = Integer.valueOf((String) Hawk.get("current_network_setting"));
                // settings 1 and 2 bind to the configured port, all others to 6000
                switch (current_network_setting) {
                    case 0:
                        this.CreateUDPSocket(0);
                        break;
                    case 1:
                        this.CreateUDPSocket(1);
                        break;
                    case 2:
                        this.CreateUDPSocket(1);
                        break;
                    case 3:
                        this.CreateUDPSocket(0);
                        break;
                    default:
                        this.CreateUDPSocket(0);
                        break;
                }
            } else {
                this.CreateUDPSocket(0);
            }

        } catch (Exception e) {
            Logger.d(TAG, "e===" + e.getMessage());
        }

        return datagramSocket;
    }

    /**
     * Always rebuilds the socket on the default port, ignoring the network setting.
     */
    public DatagramSocket GetUDPSocketTwo() {
        try {
            this.CreateUDPSocket(0);
        } catch (Exception e) {
            Logger.d(TAG, "e===" + e.getMessage());
        }

        return datagramSocket;
    }

    /**
     * k = 0 binds to Constants.DEFAULT_UDP_PORT; any other k uses the stored networkPort, which is
     * first seeded with the default when absent.
     */
    public void CreateUDPSocket(int k) {
        try {
            if (datagramSocket != null) {
                if(!datagramSocket.isClosed()) {
                    datagramSocket.close();
                }
                datagramSocket =null;
            }
            // Created unbound so SO_REUSEADDR can be set before bind, since Java's reuse setting
            // only takes effect when set before binding. Receives on this socket throw
            // SocketTimeoutException after 20000 ms.
            datagramSocket= new DatagramSocket(null);
            datagramSocket.setReuseAddress(true);
            datagramSocket.setSoTimeout(20000);
            datagramSocket.setBroadcast(true);
            if (Hawk.contains("current_ip_address")) {
                String ipStr = Hawk.get("current_ip_address");
                // the stored value holds the address inside parentheses
                String ipValue = ipStr.split("\\(")[1].split("\\)")[0];
                if (k == 0) {
                    datagramSocket.bind(new InetSocketAddress(InetAddress.getByName(ipValue), Constants.DEFAULT_UDP_PORT));
                } else {
                    int port = Constants.DEFAULT_UDP_PORT;
                    if (!Hawk.contains("networkPort"))
                        Hawk.put("networkPort", Constants.DEFAULT_UDP_PORT);
                    else
                        port = Hawk.get("networkPort");

                    datagramSocket.bind(new InetSocketAddress(InetAddress.getByName(ipValue), port));
                }
            } else {
                // With no stored address, the socket binds to the wildcard address on the chosen
                // port.
                if (k == 0) {
                    datagramSocket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                } else {
                    int port = Constants.DEFAULT_UDP_PORT;
                    if (!Hawk.contains("networkPort"))
                        Hawk.put("networkPort", Constants.DEFAULT_UDP_PORT);
                    else
                        port = Hawk.get("networkPort");
                    datagramSocket.bind(new InetSocketAddress(port));
                }
            }
        } catch (Exception e) {
            Logger.d(TAG, "e===" + e.getMessage());
        }

    }
}
