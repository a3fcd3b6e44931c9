package com.caldebex.smartcontrolpro.model.udpsocket;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.util.PublicMethod;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeTwoUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Single shared client that holds either a TCP connection (outputStream and inputStream) or a UDP
 * socket. It also works out the local and broadcast addresses, packs and checks the frame CRC, and
 * runs the send-and-wait retry loops.
 */
public class UdpClient {
    private static UdpClient mSocketClient;
    private Socket mSocketTCP;
    private OutputStream outputStream;
    private InputStream inputStream;

    private DatagramSocket mSocket;
    private DatagramPacket sendPacket;

    private List<Byte> getA = new ArrayList<>();
    private List<Byte> getB = new ArrayList<>();
    private List<Byte> getC = new ArrayList<>();
    private List<Byte> getD = new ArrayList<>();

    private static final String TAG ="UdpClient===";
    private UDPListener listener;

    public interface UDPListener {//定义接口
        public void sendFailure();
        public void sendSuccess(byte[] data);
    }


    /**
     * Creates the single instance on first use. The second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static UdpClient getInstance() {
        if (mSocketClient == null) {
            synchronized (UdpClient.class) {
                if (mSocketClient == null) {
                    mSocketClient = new UdpClient();
                }
            }
        }
        return mSocketClient;
    }

    private UdpClient() {

    }

    /**
     * True only when at least one network row exists, the first row has priority_server 0, and the
     * stored setting is "1" or "2". The same test picks TCP in connect and connectPort.
     */
    private boolean isTCPConnect() {
        String appSetting =(String) Hawk.get("current_network_setting");
        List<tbl_Network> tblNetworkList= tbl_NetworkSelectDao.queryAll();
        return tblNetworkList.size()>0&&tblNetworkList.get(0).getPriority_server()==0&&(appSetting.equals("1")||appSetting.equals("2"));
    }

    /**
     * Always closes the UDP socket first. With no network rows, or when the first row does not
     * select TCP, it takes the UDP socket from GetUDPSocket.
     */
    private void connect() {
        Logger.d(TAG+"SocketThread start ");
        disconnect();
        String appSetting =(String) Hawk.get("current_network_setting");

        List<tbl_Network> tblNetworkList= tbl_NetworkSelectDao.queryAll();

        if (tblNetworkList.size()>0){
            if (tblNetworkList.get(0).getPriority_server()==0&&(appSetting.equals("1")||appSetting.equals("2"))){
                connectTCP(tblNetworkList.get(0),appSetting);
            }else {
                mSocket =  App.getInstance().GetUDPSocket();
            }

        }else {
            mSocket =  App.getInstance().GetUDPSocket();
        }


    }

    /**
     * Same as connect but uses GetUDPSocketTwo. With no network rows it only disconnects, so
     * mSocket stays null.
     */
    private void connectPort() {
        Logger.d(TAG+"SocketThread start ");
        disconnect();
        String appSetting =(String) Hawk.get("current_network_setting");

        List<tbl_Network> tblNetworkList= tbl_NetworkSelectDao.queryAll();

        if (tblNetworkList.size()>0){
            if (tblNetworkList.get(0).getPriority_server()==0&&(appSetting.equals("1")||appSetting.equals("2"))){
                connectTCP(tblNetworkList.get(0),appSetting);
            }else {
                mSocket =  App.getInstance().GetUDPSocketTwo();
            }
        }


    }
    /**
     * Keeps an already connected socket. Otherwise it closes the old streams and socket before
     * opening a new one. Setting "1" uses the stored server IP and any other value resolves the
     * domain name. An empty value shows a toast and returns with no socket. Every exception is
     * caught here, so callers only see null stream fields.
     */
    private void connectTCP(tbl_Network tblNetwork,String appSetting) {
        try {
            //        connect tcp
            if (mSocketTCP!=null&&mSocketTCP.isConnected()){
                return;
            }

            if (outputStream!=null){
                outputStream.close();
                outputStream=null;
            }

            if (inputStream!=null){
                inputStream.close();
                inputStream=null;
            }

            if (mSocketTCP!=null){
                mSocketTCP.close();
                mSocketTCP=null;
            }
            String serverIp="";

            if (appSetting.equals("1")){
                if (StringUtils.isEmpty(tblNetwork.getServerIP())){
                    ToastUtils.show("Please set the server iP");
                    return;
                }
                serverIp=tblNetwork.getServerIP();

            }else {
                if (StringUtils.isEmpty(tblNetwork.getDomain_name())){
                    ToastUtils.show("Please set the domain name");
                    return;
                }
                serverIp= InetAddress.getByName(tblNetwork.getDomain_name()).getHostAddress();
            }

            // The Socket constructor connects before returning or throws, so the streams below are
            // only taken from a connected socket.
            mSocketTCP = new Socket(serverIp,6010);

            if ( mSocketTCP.isConnected()){
                //获取输出输入流
                outputStream = mSocketTCP.getOutputStream();
                inputStream = mSocketTCP.getInputStream();
                Logger.d("mSocket===========bytebufSend"+"连接成功");
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Closes output, then input, then the socket, nulling each field so connectTCP and later calls
     * treat them as gone. Only the TCP side is touched; mSocket is left open.
     */
    public void disTCPConnect() {
        try {
            Logger.d(TAG+"SocketThread disconnect");
            for (int i=0;i<10;i++) {
                if (outputStream!=null){
                    outputStream.close();
                    outputStream=null;
                }

                if (inputStream!=null){
                    inputStream.close();
                    inputStream=null;
                }

                if (mSocketTCP!=null){
                    mSocketTCP.close();
                    mSocketTCP=null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Closes only the UDP socket and nulls it. TCP streams stay open; use disTCPConnect for those.
     */
    public void disconnect() {
        try {
            Logger.d(TAG+"SocketThread disconnect");
            for (int i=0;i<10;i++) {
                if (mSocket!=null){
                    if (mSocket.isClosed()==false){
                        mSocket.close();
                    }

                    if (mSocket.isConnected()) {
                        mSocket.disconnect();
                    }
                    mSocket=null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns the seconds field of the current time, 0 to 59.
     */
    private int refFormatNowDate() {
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("ss");
        return Integer.valueOf(sdFormatter.format(nowTime));
    }



    /**
     * Builds the address logged as the broadcast address from the Wi-Fi DHCP ip and netmask. Each
     * octet of the ip is combined by GetMask with the inverted mask octet in the same position.
     */
    public byte[] GetTargetIP() {
        byte[] bytIP = new byte[4];
        WifiManager wifimanager = (WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo d = wifimanager.getDhcpInfo();


        Log.i(TAG, "ipAddress：" + intToIp(d.ipAddress));
        Log.i(TAG, "netmask：" + intToIp(d.netmask));

        bytIP[0] = (byte) ((d.ipAddress & 0xFF));
        bytIP[1] = (byte) ((d.ipAddress >> 8) & 0xFF);
        bytIP[2] = (byte) ((d.ipAddress >> 16) & 0xFF);
        bytIP[3] = (byte) ((d.ipAddress >> 24) & 0xFF);


        int tips3 = (d.netmask >> 24) & 0xff;
        int tips2 = (d.netmask >> 16) & 0xff;
        int tips1 = (d.netmask >> 8) & 0xff;
        int tips0 = (d.netmask >> 0) & 0xff;

        tips0 = ~tips0 & 0xff;
        tips1 = ~tips1 & 0xff;
        tips2 = ~tips2 & 0xff;
        tips3 = ~tips3 & 0xff;

        Log.i(TAG, "掩码取反：" + tips0 + "." + tips1 + "." + tips2 + "." + tips3);


        bytIP[0] = GetMask(tips0, bytIP[0]);
        bytIP[1] = GetMask(tips1, bytIP[1]);
        bytIP[2] = GetMask(tips2, bytIP[2]);
        bytIP[3] = GetMask(tips3, bytIP[3]);

        Log.i(TAG, "广播地址 : " + (bytIP[0] & 0xff) + "." + (bytIP[1] & 0xff) + "." + (bytIP[2] & 0xff) + "." + (bytIP[3] & 0xff));

        return bytIP;
    }

    private String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * Returns the raw bytes of the first IPv4 address that is neither loopback nor link-local, in
     * interface enumeration order. Returns null when none is found or enumeration throws.
     */
    public byte[] GetLocalIP() {
        byte[] ret = null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()&&!inetAddress.isLinkLocalAddress()&& inetAddress instanceof Inet4Address){
                        ret = inetAddress.getAddress();

                        Log.i(TAG, "LocalIp : " + inetAddress.getHostAddress().toString());

                        return ret;
                    }
                }
            }
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
        }
        return ret;
    }

    /**
     * Runs the table CRC over the first intStart bytes and writes the 16-bit result high byte
     * first into the next two positions. bytBuf must therefore be at least intStart + 2 long. With
     * intStart 0 the CRC stays 0 and is written to positions 0 and 1.
     */
    public  void PackCRC(byte[] bytBuf, short intStart) {
        short i = 0, j, k, intCRC = 0;

        try {
            while ((intStart--) != 0) {
                k = (short) ((intCRC >> 8) ^ bytBuf[i++]);
                j = (short) (k & 0xff);
                intCRC = (short) ((intCRC << 8) ^ PublicMethod.mbufintCRCTable[j]);
            }
            bytBuf[i++] = (byte) (intCRC >> 8);
            bytBuf[i] = (byte) (intCRC & 0xff);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Recomputes the CRC over the first intStart bytes and compares it with the two bytes that
     * follow, high byte first. Any exception, such as a buffer shorter than intStart + 2, yields
     * false.
     */
    public  boolean check(byte[] bytBuf, int intStart) {
        short i = 0, j, k, intCRC = 0;
        try {
            while ((intStart--) != 0) {
                k = (short) ((intCRC >> 8) ^ bytBuf[i++]);
                j = (short) (k & 0xff);
                intCRC = (short) ((intCRC << 8) ^ PublicMethod.mbufintCRCTable[j]);
            }
            if ((bytBuf[i] == (byte) (intCRC >> 8))
                    && (bytBuf[i + 1] == (byte) (intCRC & 0xff))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 校验ip地址格式
     */
    public boolean ipCheck(String text) {
        if (text != null && !text.isEmpty()) {
            // 定义正则表达式
            String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
            // 判断ip地址是否与正则表达式匹配
            if (text.matches(regex)) {
                return true;
            } else {
                // 达不到要求返回false
                return false;
            }
        }
        return false;
    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing UdpClient, which is
     * the first caller of getInstance. The heartbeat runnable runs on that thread.
     */
    private Handler handler=new Handler();

    /**
     * Only exactly one network row starts the probe. Any other count posts event 3 at once. Both
     * paths clear isF004, isLoginServer and isLoginDomain first, so a stale reply cannot count.
     */
    public void checkIPPort() {
        try {
            //发送心跳的线程结束
            if (runnable!=null){
                handler.removeCallbacks(runnable);
            }
            CurrentUdpState.isOtherF004=0;

            List<tbl_Network>  tblNetworkList= tbl_NetworkSelectDao.queryAll();

            if (tblNetworkList.size()==1){

                Log.i("NetworkReceiverUtil","tblNetworkList==="+tblNetworkList.size());

                int _subnetId=tblNetworkList.get(0).getSubnetID();
                int _deviceId=tblNetworkList.get(0).getDeviceID();

                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                new Thread(() -> {
                    try {


                        int count = 0;

                        // Up to 10 sends of 0xf003, each followed by up to 1000 ms of polling
                        // every 10 ms. isF004 becoming true stops it early. With no reply, event 5
                        // is posted after about 10 seconds.
                        while (count < 10) {
                            sendByteCmd(false,null, (short)0, 0xf003, Constants.DEVICE_OPERATION_CODE_CHECK_IP_PORT_ARRAY, (byte) _subnetId,(byte) _deviceId,false);
                            boolean isBreak = false;
                            for (int j = 0; j < 1000; j += 10) {
                                Thread.sleep(10);
                                if (CurrentUdpState.isF004) {
                                    Logger.d("logger===isF004======" + j + "毫秒后是否获取到数据==================================true");
                                    isBreak = true;
                                    break;
                                }
                            }
                            if (isBreak) {
                                break;
                            }
                            count++;
                        }
                        if (!CurrentUdpState.isF004) {
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(5));
                        }
                        disconnect();

                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                }).start();

            }else {
                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
            }
        }catch (Exception e){
            Logger.d("logger===========e=="+e);
        }
    }



    /**
     * 查询灯的状态，未收到回复时发送空的0x0034事件
     */
    public void checkLightOnOff(int _subnetId, int _deviceId) {
        // Runs on the caller's thread and can block for about 10 seconds. Clearing isRun elsewhere
        // ends the loop before the next send, returning without the event or disconnect.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0034 = false;


        try {
            int count=0;
            while (count<10){
                if (!CurrentUdpState.isRun) {
                    return;
                }

                sendByteCmd(false,null, (short)0, 0x33, Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY, (byte) _subnetId,(byte) _deviceId,false);

                boolean isBreak=false;
                  for (int j=0;j<1000;j+=10){
                    Thread.sleep(10);
                    if (CurrentUdpState.is0034){
                        Logger.d("logger===UDPSender0034======"+j+"毫秒后是否获取到数据=================================="+"true");
                        isBreak=true;
                        break;
                    }
                }
                if (isBreak){
                    break;
                }
                count++;
            }
            if (!CurrentUdpState.is0034){
                EventBus.getDefault().post(Cmd0034Event.getInstance(null,_subnetId,_deviceId));
            }
            disconnect();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 房间灯rgb控制
     */
    public void controlRoomLightForRGB(int _subnetId, int _deviceId, byte[] bytBuf) {

        try{
            // When RS485 is receiving data the frame goes over the serial port only. Either path
            // sends once with no wait for a reply.
            if (SerialportUtils.getInstance().is485GetTheData()) {

                SerialportUtils.getInstance().requestRS485Cmd(bytBuf, (short) bytBuf.length, 0x31, _subnetId, _deviceId);
                return;
            }

            sendByteCmd(false,bytBuf, (short)bytBuf.length, 0x31, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) _subnetId,(byte) _deviceId,false);


        }catch (Exception e){
            disconnect();
            e.printStackTrace();
        }



    }


    /**
     * i indexes the lights of roomID in queryAllByTheRoomId order. Channel and ids are stored as
     * strings and parsed here.
     */
    public void controlRoomLightOnOff(int i, int roomID, boolean bool) {
        try{
            List<tbl_Light> tbllightList= tbl_LightSelectDao.queryAllByTheRoomId(roomID);
            int _subnetId=Integer.parseInt(tbllightList.get(i).getSubnetID());
            int _deviceId=Integer.parseInt(tbllightList.get(i).getDeviceID());
            byte channel=(byte)Integer.parseInt(tbllightList.get(i).getChannel());
            byte brightness=(byte)tbllightList.get(i).getBrightness();
            byte lightType=(byte)tbllightList.get(i).getLightType();

            Logger.d("logger======controlLightOnOff===========getLightType=="+
                    lightType+"======getBrightness=="+brightness);

            // 未指定保持当前亮度时，按灯的类型切换开关
            if (!bool){
                switch (lightType){
                    case 0://Switch
                        brightness=  (brightness!=0)?(byte)0:(byte)100;
                        break;
                    case 1://Dimmer
                        String lightBrightness="light_Brightness_"+roomID+"_"+i;
                        if (Hawk.contains(lightBrightness)){
                            // When turning a dimmer on, the brightness saved for this room and
                            // index is restored if it is non-zero. Otherwise 100 is used.
                            brightness=  (brightness!=0)?(byte)0: ((Integer)Hawk.get(lightBrightness)!=0)?(byte)((Integer)Hawk.get(lightBrightness)).intValue():100;
                        }else {
                            brightness=  (brightness!=0)?(byte)0:(byte)100;
                        }
                        break;
                    default:
                        // Any light type other than 0 or 1 is always switched off when bool is
                        // false.
                        brightness=0;
                        break;
                }
            }

            // Stored as 0 to 255 so the signed byte does not come back negative.
            tbllightList.get(i).setBrightness(brightness & 0xff);

            tbl_LightSelectDao.updateOneData(tbllightList.get(i));

            byte[] bytBuf = new byte[]{channel, brightness, 0x00, 0x00};
            CurrentUdpState.is0032 = false;

            new Thread(() -> {
                try {

                    if (SerialportUtils.getInstance().is485GetTheData()) {

                        DeviceAddressEntity deviceAddressEntity;

                        if (!Hawk.contains("device_address")) {
                            deviceAddressEntity = new DeviceAddressEntity("186", "186");
                            Hawk.put("device_address", deviceAddressEntity);
                        } else {
                            deviceAddressEntity = Hawk.get("device_address");
                        }

                        int subnetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
                        int deviceID = Integer.parseInt(deviceAddressEntity.getDeviceId());

                        // Over RS485 the command is sent only to a device whose address differs
                        // from this panel's own. That address defaults to 186/186, saved on first
                        // use. There is no retry and no timeout event on this path.
                        if (_subnetId != subnetID || _deviceId != deviceID) {

                            SerialportUtils.getInstance().requestRS485Cmd(bytBuf, (short) bytBuf.length, 0x31, _subnetId, _deviceId);

                        }
                        return;
                    }
                    int count = 0;


                    while (count < 10) {

                        // Passes the current is0032, so sends after a reply has arrived carry
                        // true.
                        sendByteCmd(CurrentUdpState.is0032,bytBuf, (short)bytBuf.length, 0x31, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) _subnetId,(byte) _deviceId,false);

                        boolean isBreak = false;
                        for (int j = 0; j < 1000; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is0032) {
                                Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================true");
                                isBreak = true;
                                break;
                            }
                        }
                        if (isBreak) {
                            break;
                        }
                        count++;
                    }
                    if (!CurrentUdpState.is0032) {
                        EventBus.getDefault().post(Cmd0032Event.getInstance(null, _subnetId, _deviceId));
                    }
                    disconnect();


                } catch (Exception e) {
                    disconnect();
                    e.printStackTrace();

                }
            }).start();


        }catch (Exception e){
            Logger.d("logger===========e=="+e);
        }

    }



    /**
     * intPage and intKey go in the subnet and device positions of the frame. On timeout a
     * Cmd0034Event, not a 2037 event, is posted with those two values.
     */
    public void sendZigbeeTo2036(int intPage, int intKey, byte[] bytBuf) {

        CurrentUdpState.is2037 = false;
        CurrentUdpState.isRun = true;

        new Thread(() -> {

            try {

                int count = 0;
                while (count < 10) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }

                    sendByteCmd(false,bytBuf, (short)bytBuf.length, 0x2036, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_STUTE_ARRAY, (byte) intPage,(byte) intKey,false);



                    boolean isBreak = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2037) {
                            Logger.d("logger===UDPSender0034======" + j + "毫秒后是否获取到数据==================================" + "true");
                            isBreak = true;
                            break;
                        }
                    }
                    if (isBreak) {
                        break;
                    }
                    count++;
                }
                if (!CurrentUdpState.is2037) {
                    EventBus.getDefault().post(Cmd0034Event.getInstance(null, intPage, intKey));
                }
                disconnect();

            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();

    }

    //滚动发送心跳包
    private Runnable runnable = new Runnable() {
        // Sends a heartbeat and reschedules itself 10 seconds later, but only when
        // isFastClick(1000) returns true. A false result ends the chain until the runnable is
        // posted again. checkIPPort also cancels it.
        public void run() {

            if (TimeTwoUtils.getInstance().isFastClick(1000)) {


                Logger.d("发送心跳包=======第N次");
                sendHeartBeatToServer();
                disconnect();
                handler.postDelayed(this, 10000);
            }

        }
    };
}
