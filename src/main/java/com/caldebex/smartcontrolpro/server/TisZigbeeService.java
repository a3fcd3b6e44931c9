/*
 * Sends addressed command frames over UDP, waits for the matching reply and runs a one-second
 * countdown that is broadcast on EventBus. Each public send method starts a retry thread that
 * calls sendByteCmd. sendByteCmd builds the frame, sends it on the app-wide socket and starts a
 * StartThreadReceive thread. That thread binds its own listening socket, checks each frame's
 * checksum and filter, then sets a CurrentUdpState flag and calls the listener, while the retry
 * thread polls that flag. The field mSocket is shared by all these threads: each listener stores
 * its socket there, and connect or disconnect closes it, which is how an older listener is stopped
 * before a new one binds the same port. startGetAddOrUpdate runs a similar listener,
 * StartUpdateReceive, which posts ZigbeeAddOrUpdateEvent instead of calling a listener.
 */
package com.caldebex.smartcontrolpro.server;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.event.ZigbeeAddOrUpdateEvent;
import com.caldebex.smartcontrolpro.model.event.ZigbeeTimeEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.PublicMethod;
import com.caldebex.smartcontrolpro.util.TimeTwoUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The lifecycle callbacks only log. The UDP work and the countdown start from the public methods
 * below, and any bind attempt fails because onBind throws.
 */
public class TisZigbeeService extends Service {
    /**
     * Created by showStartTime with new Handler(), so it is tied to the Looper of the thread that
     * called showStartTime; that thread must have one.
     */
    protected Handler mHandler;
    /**
     * Countdown task that reposts itself each second through mHandler until totalTime reaches
     * zero.
     */
    private MyRunnable taskRunnable;
    public TisZigbeeService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so anything calling bindService on this service gets this
        // exception.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("MyService", "onCreate executed");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("MyService", "onStartCommand executed");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("MyService", "onDestroy executed");
    }

    /**
     * Listens for unrequested add and update frames and posts them on EventBus. The three setters
     * must be called before the thread starts, because the filters read them on every packet.
     */
    class StartUpdateReceive implements Runnable {
        /**
         * Operation codes handed to PublicMethod.checkByteArray, which decides whether a frame is
         * kept.
         */
        private int[] operationArray;

        /**
         * controlSubnetID is also compared with frame byte 7 in the add and update checks below.
         */
        private byte controlSubnetID, controlDeviceID;
        public void setOperationArray(int[] operationArray)
        {
            this.operationArray = operationArray;
        }

        public void setControlSubnetID(byte controlSubnetID)
        {
            this.controlSubnetID = controlSubnetID;
        }

        public void setControlDeviceID(byte controlDeviceID)
        {
            this.controlDeviceID = controlDeviceID;
        }
        @Override
        public void run() {
            try {
                // Created unbound so that SO_REUSEADDR can be set before bind, which Java requires
                // for it to take effect. Storing the socket in mSocket lets disconnect close it
                // from another thread, and that makes the blocked receive throw and end this loop.
                DatagramSocket socket = new DatagramSocket(null);
                mSocket = socket;
                socket.setReuseAddress(true);
                // If no packet arrives for 20 seconds, receive throws SocketTimeoutException and
                // the catch at the end stops this thread.
                socket.setSoTimeout(20000);
                socket.setBroadcast(true);
                // Settings "3" and "0" bind to every local address. Otherwise a stored
                // current_ip_address selects the local address, which is the text between the
                // first "(" and the next ")": for example "name(a.b.c.d)" gives "a.b.c.d". A value
                // with no "(" makes split[1] throw, and the thread ends in the catch.
                String current_network_setting = Hawk.get("current_network_setting");
                if (current_network_setting.equals("3") || current_network_setting.equals("0")){
                    socket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                }else{
                    if(Hawk.contains("current_ip_address")){
                        String ipAddress = Hawk.get("current_ip_address");
                        String[] split = ipAddress.split("\\(");
                        String[] split1 = split[1].split("\\)");
                        socket.bind(new InetSocketAddress(InetAddress.getByName(split1[0]), Constants.DEFAULT_UDP_PORT));
                    }else{
                        String system_network = Hawk.get("system_network");
                        boolean is_allow_mobile_netWork = Hawk.get("is_allow_mobile_netWork");
                        if (system_network.equals("1")){
                            if(is_allow_mobile_netWork) {
                                socket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                            }
                        }else{
                            socket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                        }
                    }
                }
                while (true){
                    Logger.d("UdpReceiveService======main==========================================run");
                    DatagramPacket receivePacket;	// 接收UDP数据包的对象
                    // 20480 bytes is the largest datagram this loop can take; any excess in a
                    // longer datagram is cut off by receive.
                    byte[] receiveByte = new byte[20480];													// 准备接收数的数据
                    receivePacket = new DatagramPacket(receiveByte, receiveByte.length);							// 初始化对象
                    socket.receive(receivePacket);
                    // getData returns the whole 20480-byte buffer, not one trimmed to the packet.
                    // Byte 16 is the frame's length byte, because sendByteCmd places its frame at
                    // offset 16. A length byte of 14 therefore means bytes 16 to 29.
                    byte[] byteData = receivePacket.getData();
                    String byteString = "";
                    // Builds a hex dump of the frame for the log only. Each byte becomes two
                    // upper-case digits, so 0x0A prints as "0A ".
                    byte[] singleByte = new byte[byteData[16] & 0xFF];
                    for (int i = 0; i < singleByte.length; i++) {
                        singleByte[i] = byteData[16+i];
                        String temp = Integer.toHexString(singleByte[i] & 0xFF);
                        if (temp.length() == 1)
                        {
                            temp = "0" + temp;
                        }
                        byteString += temp.toUpperCase() + " ";
                    }
                    Logger.d("UdpReceiveService======main===" +byteString);
                    // Frames are handled only when neither of the datagram's first two bytes is
                    // 0xCC.
                    if ((byteData[0] & 0xFF) != 204 && (byteData[1] & 0xFF) != 204)
                    {
                        byte[] checkBytes = new byte[byteData[16] & 0xFF];
                        for (int i = 0; i < checkBytes.length; i++) {
                            checkBytes[i] = byteData[16+i];
                        }
                        // The count passed is the frame length minus two, the same split
                        // sendByteCmd uses when it calls PackCRC, so the last two bytes are the
                        // checksum.
                        if (UdpClient.getInstance().check(checkBytes, checkBytes.length - 2)) {
                            // A null result means checkByteArray rejected the frame for these
                            // operation codes and addresses, and nothing is posted. Frame offsets
                            // follow sendByteCmd: 5 and 6 hold the operation code, 7 and 8 the
                            // target subnet and device, and 9 onward the payload.
                            byte[] data = PublicMethod.checkByteArray(byteData, operationArray, controlSubnetID, controlDeviceID);
                            // Only 0x2025 replies for controlSubnetID addressed to device 0xFF are
                            // posted. A first payload byte of 0x7B posts type 0, and 0x73 posts
                            // type 1. This loop never closes its own socket, so it runs until a
                            // receive times out or disconnect() closes it through mSocket.
                            if (data != null) {
                                // 如果更新设备和返回数据一致
                                if ((checkBytes[5] & 0xFF) == 0x20 && (checkBytes[6] & 0xFF) == 0x25 && (checkBytes[7] & 0xFF) == (controlSubnetID & 0xFF) && (checkBytes[8] & 0xFF) == 0xFF && (checkBytes[9] & 0xFF) == 0x7B) {
                                    Logger.d("UdpReceiveService======如果有设备添加=========================" + (checkBytes[9] & 0xFF));
                                    EventBus.getDefault().post(ZigbeeAddOrUpdateEvent.getInstance(0,data));
                                }else {
                                    if ((checkBytes[5] & 0xFF) == 0x20 && (checkBytes[6] & 0xFF) == 0x25 && (checkBytes[7] & 0xFF) == (controlSubnetID & 0xFF) && (checkBytes[8] & 0xFF) == 0xFF && (checkBytes[9] & 0xFF) == 0x73) {
                                        Logger.d("UdpReceiveService======如果有设备更新=========================" + (checkBytes[7] & 0xFF));
                                        Logger.d("UdpReceiveService======如果有设备更新=========================" + (checkBytes[8] & 0xFF));
                                        Logger.d("UdpReceiveService======如果有设备更新=========================" + (checkBytes[9] & 0xFF));
                                        EventBus.getDefault().post(ZigbeeAddOrUpdateEvent.getInstance(1,data));
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (Exception e){
                // Timeouts, a close by disconnect and parse errors all end here, and nothing
                // restarts the listener afterward.
                Logger.d("UdpReceiveService====接收发生异常" + Log.getStackTraceString(e));
            }
        }
    }



    /**
     * Clears anything pending on the old handler so two countdowns do not tick at once. It then
     * makes a new handler on the calling thread and posts MyRunnable with no delay, so the first
     * tick runs on that thread's next loop pass.
     */
    public void showStartTime() {
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = new Handler();
        taskRunnable = new MyRunnable();
        if (null != mHandler) {
            mHandler.removeCallbacks(taskRunnable);
            mHandler.removeMessages(0);
            mHandler.removeCallbacksAndMessages(null);
            if (null != mHandler) {
                mHandler.postDelayed(taskRunnable, 0);
            }
        }
    }
    /**
     * Seconds left in the countdown. It starts at 254, so the first countdown needs showStartTime,
     * because setTotalTime restarts only from zero.
     */
    private int totalTime = 254;
    /**
     * Restarts the countdown only when it has already run down to zero. Otherwise the running
     * MyRunnable picks up the new value on its next tick: at 100 seconds left, setTotalTime(30)
     * makes the next event carry 30.
     */
    public void setTotalTime(int second) {
        if(totalTime == 0) {
            totalTime = second;
            showStartTime();
        }else{
            totalTime = second;
        }
    }

    /**
     * Posts the current value before decrementing, so a start at 3 posts 3, 2, 1 and 0, four
     * events over three seconds, then stops.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            EventBus.getDefault().post(ZigbeeTimeEvent.getInstance(totalTime));
            if (totalTime > 0) {
                if (null != mHandler) {
                    mHandler.postDelayed(this, 1000);
                }
                totalTime--;
            } else {
                // Also handles a negative value from setTotalTime: it is forced to 0 after one
                // event, and every pending callback is dropped.
                totalTime = 0;
                if (taskRunnable != null && mHandler != null) {
                    mHandler.removeCallbacks(taskRunnable);
                    mHandler.removeMessages(0);
                    mHandler.removeCallbacksAndMessages(null);
                }
            }
        }
    }
    /**
     * The listening socket of whichever receive thread started last. connect and disconnect close
     * it, and every send method's retry thread also reaches it through disconnect.
     */
    private DatagramSocket mSocket;
    /**
     * Closing a socket that is blocked in receive makes that receive throw SocketException, which
     * is how the listener threads are stopped. mSocket is set to null so a later call finds
     * nothing to close.
     */
    public void disconnect(){
        for (int i = 0; i < 10; i++) {
            if (mSocket != null) {
                if (!mSocket.isClosed()) {
                    mSocket.close();
                }
                if (mSocket.isConnected()){
                    mSocket.disconnect();
                }
                mSocket = null;
            }
        }
    }
    /**
     * Closes the current listener first so that the next listener can bind the same port. The
     * returned app-wide socket is not stored in mSocket, so disconnect leaves it open.
     */
    private DatagramSocket connect(){
        if(mSocket!=null){
            disconnect();
        }
        return App.getInstance().GetUDPSocket();
    }

    /**
     * b1 and b2 become the target subnet and device at frame bytes 7 and 8, and bytes2 is the
     * payload. The listener is called on a background thread.
     */
    public void sendZigbeeTo2024(byte b1, byte b2, byte[] bytes2, UDPListener listener){
        // Each request hands its own listener to its retry loop and to the receive threads it
        // starts, so a later call does not redirect the callbacks of a request still in progress.
        // Cleared before the thread starts, so a reply to an earlier request does not end this
        // one.
        CurrentUdpState.is2025 = false;
        // Every retry loop checks isRun at the start of each round, so setting it to false stops
        // any running loop without a failure callback.
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            try {
                // Up to 10 rounds, about one second apart. The reply flag is polled every 10 ms:
                // the caller takes a reply 500 ms after it and may then start its next request,
                // which clears the flag again. A send happens only in rounds where isFastClick
                // returns true.
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    if(TimeTwoUtils.getInstance().isFastClick()) {
                        // The reply that ends this loop carries 0x2025.
                        sendByteCmd(bytes2, (short) bytes2.length, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, b1,b2, listener);
                    }
                    // 100 waits of 10 ms give at most about one second per round before the next
                    // send.
                    for (int j = 0; j < 100 && !CurrentUdpState.is2025; j++) {
                        Thread.sleep(10);
                    }
                    Logger.d("UdpReceiveService===CurrentUdpState.is2025===" + CurrentUdpState.is2025);
                    if (CurrentUdpState.is2025) {
                        break;
                    }
                }
                // Success is reported by the receive thread, so this thread reports only failure,
                // after ten rounds with no matching reply.
                if (!CurrentUdpState.is2025) {
                    listener.sendFailure();
                }
                // Closes the listener still held in mSocket, so it stops now instead of waiting
                // for its 20-second timeout.
                disconnect();
            }catch (Exception e){
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Works like sendZigbeeTo2024 but checks only once per round, 500 ms after the send, and then
     * waits another 500 ms. A reply arriving 600 ms into round one is seen at the 1500 ms check,
     * after round two may already have sent again.
     */
    public void sendDataToE3E0(byte b1, byte b2, byte[] bytes2, UDPListener listener){
        CurrentUdpState.isE3E1 = false;
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    if(TimeTwoUtils.getInstance().isFastClick()) {
                        // The reply that ends this loop carries 0xE3E1.
                        sendByteCmd(bytes2, (short) bytes2.length, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY, b1,b2, listener);
                    }
                    // The flag is read only after this fixed wait, not polled.
                    Thread.sleep(500);
                    Logger.d("UdpReceiveService===CurrentUdpState.isE3E1===" + CurrentUdpState.isE3E1);
                    if (CurrentUdpState.isE3E1) {
                        break;
                    }
                    Thread.sleep(500);
                }
                if (!CurrentUdpState.isE3E1) {
                    listener.sendFailure();
                }
                disconnect();
            }catch (Exception e){
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Same one-check-per-round pattern as sendDataToE3E0. It sends the IR air-conditioner modify
     * code and ends when the receive thread sets isE01D.
     */
    public void sendDataToE01C(byte b1, byte b2, byte[] bytes2, UDPListener listener){
        CurrentUdpState.isE01D = false;
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    if(TimeTwoUtils.getInstance().isFastClick()) {
                        // The reply that ends this loop carries 0xE01D.
                        sendByteCmd(bytes2, (short) bytes2.length, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, b1,b2, listener);
                    }
                    Thread.sleep(500);
                    Logger.d("UdpReceiveService===CurrentUdpState.isE01D===" + CurrentUdpState.isE01D);
                    if (CurrentUdpState.isE01D) {
                        break;
                    }
                    Thread.sleep(500);
                }
                if (!CurrentUdpState.isE01D) {
                    listener.sendFailure();
                }
                disconnect();
            }catch (Exception e){
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Same retry pattern, sending the light-control code. It ends when isE01D's counterpart for
     * this request, is0032, is set by the receive thread.
     */
    public void sendDataTo0031(byte b1, byte b2, byte[] bytes2, UDPListener listener){
        CurrentUdpState.is0032 = false;
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    if(TimeTwoUtils.getInstance().isFastClick()) {
                        // The reply that ends this loop carries 0x0032.
                        sendByteCmd(bytes2, (short) bytes2.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, b1,b2, listener);
                    }
                    Thread.sleep(500);
                    Logger.d("UdpReceiveService===CurrentUdpState.is0032===" + CurrentUdpState.is0032);
                    if (CurrentUdpState.is0032) {
                        break;
                    }
                    Thread.sleep(500);
                }
                if (!CurrentUdpState.is0032) {
                    listener.sendFailure();
                }
                disconnect();
            }catch (Exception e){
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same retry pattern, sending the Zigbee colour-check code. It ends when the receive thread
     * sets is2035.
     */
    public void sendZigbeeTo2034(byte b1, byte b2, byte[] bytes2, UDPListener listener){
        CurrentUdpState.is2035 = false;
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    if(TimeTwoUtils.getInstance().isFastClick()) {
                        // The reply that ends this loop carries 0x2035.
                        sendByteCmd(bytes2, (short) bytes2.length, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY, b1,b2, listener);
                    }
                    Thread.sleep(500);
                    Logger.d("UdpReceiveService===CurrentUdpState.is2035===" + CurrentUdpState.is2035);
                    if (CurrentUdpState.is2035) {
                        break;
                    }
                    Thread.sleep(500);
                }
                if (!CurrentUdpState.is2035) {
                    listener.sendFailure();
                }
                disconnect();
            }catch (Exception e){
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * A field rather than a local variable, so when no destination case matches it still holds the
     * packet from the previous call.
     */
    private DatagramPacket sendPacket;
    /**
     * Builds one frame around the payload, sends it and starts a listener for the reply.
     * Exceptions are only printed, so the calling retry loop keeps waiting and may send again.
     */
    private void sendByteCmd(byte[] data, short len, int operationCode, int[] req_round, byte active_subnetID, byte active_deviceID, UDPListener listener) {
        try {
            // Closes whatever mSocket held before and sends on the app-wide UDP socket.
            DatagramSocket socket = connect();
            DeviceAddressEntity device_address;
            // If no device address is stored, "186"/"186" is saved and used. Both are parsed as
            // decimal, so 186 becomes 0xBA in frame bytes 1 and 2.
            if (!Hawk.contains("device_address")) {
                device_address = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", device_address);
            } else {
                device_address = Hawk.get("device_address");
            }
            int subnetwork = Integer.parseInt(device_address.getSubnetId());
            int device = Integer.parseInt(device_address.getDeviceId());

            byte[] SourceIP = UdpClient.getInstance().GetLocalIP();
            // Eleven extra bytes make up the frame: nine header bytes (length, subnet, device, two
            // fixed bytes, two code bytes, target subnet and target device) plus two checksum
            // bytes. The packet adds 16 more in front. A 4-byte payload gives 15 and 31.
            short send_length = (short) (len + 11);
            short pack_length = (short) (send_length + 14 + 2);
            byte[] packdata = new byte[pack_length];
            byte[] senddata = new byte[send_length];

            // source IP, "SMARTCLOUD" marker and 0xAAAA lead code
            packdata[0] = SourceIP[0];
            packdata[1] = SourceIP[1];
            packdata[2] = SourceIP[2];
            packdata[3] = SourceIP[3];
            packdata[4] = (byte) 0x53;
            packdata[5] = (byte) 0x4D;
            packdata[6] = (byte) 0x41;
            packdata[7] = (byte) 0x52;
            packdata[8] = (byte) 0x54;
            packdata[9] = (byte) 0x43;
            packdata[10] = (byte) 0x4C;
            packdata[11] = (byte) 0x4F;
            packdata[12] = (byte) 0x55;
            packdata[13] = (byte) 0x44;
            packdata[14] = (byte) 0xAA;
            packdata[15] = (byte) 0xAA;

            // The length fits in one unsigned byte only while the payload is 244 bytes or less,
            // since 244 + 11 = 255.
            senddata[0] = (byte) send_length;
            senddata[1] = (byte) subnetwork;
            senddata[2] = (byte) device;
            senddata[3] = (byte) 0xCC;
            senddata[4] = (byte) 0xB3;
            // Splits the operation code into a high and a low byte: 0x1234 becomes 0x12 and 0x34.
            senddata[5] = (byte) (operationCode / 256);
            senddata[6] = (byte) (operationCode % 256);
            senddata[7] = active_subnetID;
            senddata[8] = active_deviceID;
            if (len > 0) {

                for (short i = 0; i <= len - 1; i++) {

                    senddata[i + 9] = data[i];

                }
            }

            // Must run after the payload is copied and before the copy into packdata below, which
            // takes the frame as it is at that point.
            UdpClient.getInstance().PackCRC(senddata, (short) (send_length - 2));

            // The frame starts at offset 16 of the packet, which is why the receive loops read the
            // length from byte 16.
            for (short i = 0; i <= send_length - 1; i++) {
                packdata[i + 16] = senddata[i];

            }
            // "0" and "3" send to UdpClient's target IP. "1" sends to the server IP of the first
            // tbl_Network row, and "2" sends to that row's domain name resolved by DNS. An empty
            // table makes get(0) throw, and then nothing is sent and no listener starts.
            String network_type = Hawk.get("current_network_setting");
            List<tbl_Network> domainEntityList = tbl_NetworkSelectDao.queryAll();
            int i = -1;
            switch (network_type) {
                case "0":
                    i = 1;
                    break;
                case "1":
                    i = 2;
                    break;
                case "2":
                    i = 3;
                    break;
                case "3":
                    i = 0;
                    break;
            }
            switch (i) {
                case 0:
                    sendPacket = new DatagramPacket(packdata, pack_length, InetAddress.getByAddress(UdpClient.getInstance().GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case 1:
                    sendPacket = new DatagramPacket(packdata, pack_length, InetAddress.getByAddress(UdpClient.getInstance().GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case 2:
                    sendPacket = new DatagramPacket(packdata, pack_length, InetAddress.getByName(domainEntityList.get(0).getServerIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case 3:
                    sendPacket = new DatagramPacket(packdata, pack_length, InetAddress.getByName(domainEntityList.get(0).getDomain_name()), Constants.DEFAULT_UDP_PORT);
                    break;
            }
            // The reply listener starts only after the send, on a new thread that puts its own
            // socket bound to port 6000 into mSocket.
            socket.send(sendPacket);
            // connect() at the top has already closed the previous round's listener, so each round
            // leaves at most one listener from this path in mSocket.
            StartThreadReceive startThreadReceive = new StartThreadReceive();
            startThreadReceive.setOperationArray(req_round);
            startThreadReceive.setControlSubnetID(active_subnetID);
            startThreadReceive.setControlDeviceID(active_deviceID);
            startThreadReceive.setListener(listener);
            new Thread(startThreadReceive).start();
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Listens for the reply to one request. The setters must be called before the thread starts:
     * the operation codes and addresses drive the filter, and the listener gets the result.
     */
    class StartThreadReceive implements Runnable {

        private int[] operationArray;

        private byte controlSubnetID, controlDeviceID;

        private UDPListener listener;

        public void setOperationArray(int[] operationArray)
        {
            this.operationArray = operationArray;
        }

        public void setControlSubnetID(byte controlSubnetID)
        {
            this.controlSubnetID = controlSubnetID;
        }

        public void setControlDeviceID(byte controlDeviceID)
        {
            this.controlDeviceID = controlDeviceID;
        }

        public void setListener(UDPListener listener)
        {
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                DatagramSocket socket = new DatagramSocket(null);
                // Binding follows the same rules as in StartUpdateReceive: wildcard for "0" and
                // "3", otherwise the address stored in current_ip_address or the system_network
                // setting.
                mSocket = socket;
                socket.setReuseAddress(true);
                socket.setSoTimeout(20000);
                socket.setBroadcast(true);
                String current_network_setting = Hawk.get("current_network_setting");
                if (current_network_setting.equals("3") || current_network_setting.equals("0")){
                    socket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                }else{
                   if(Hawk.contains("current_ip_address")){
                       String ipAddress = Hawk.get("current_ip_address");
                       String[] split = ipAddress.split("\\(");
                       String[] split1 = split[1].split("\\)");
                       socket.bind(new InetSocketAddress(InetAddress.getByName(split1[0]), Constants.DEFAULT_UDP_PORT));
                   }else{
                       String system_network = Hawk.get("system_network");
                       boolean is_allow_mobile_netWork = Hawk.get("is_allow_mobile_netWork");
                       if (system_network.equals("1")){
                           if(is_allow_mobile_netWork) {
                               socket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                           }
                       }else{
                           socket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                       }
                   }
                }
                while (true){
                    Logger.d("UdpReceiveService======main==========================================run");
                    DatagramPacket receivePacket;	// 接收UDP数据包的对象
                    byte[] receiveByte = new byte[20480];													// 准备接收数的数据
                    receivePacket = new DatagramPacket(receiveByte, receiveByte.length);							// 初始化对象
                    socket.receive(receivePacket);
                    byte[] byteData = receivePacket.getData();
                    String byteString = "";
                    byte[] singleByte = new byte[byteData[16] & 0xFF];
                    for (int i = 0; i < singleByte.length; i++) {
                        singleByte[i] = byteData[16+i];
                        String temp = Integer.toHexString(singleByte[i] & 0xFF);
                        if (temp.length() == 1)
                        {
                            temp = "0" + temp;
                        }
                        byteString += temp.toUpperCase() + " ";
                    }
                    Logger.d("UdpReceiveService======main===" +byteString);
                    if ((byteData[0] & 0xFF) != 204 && (byteData[1] & 0xFF) != 204)
                    {
                        byte[] checkBytes = new byte[byteData[16] & 0xFF];
                        for (int i = 0; i < checkBytes.length; i++) {
                            checkBytes[i] = byteData[16+i];
                        }
                        if (UdpClient.getInstance().check(checkBytes, checkBytes.length - 2)) {
                            // The branch taken below depends only on the code in frame bytes 5 and
                            // 6. Which codes can reach it depends on what checkByteArray accepts
                            // for operationArray.
                            byte[] data = PublicMethod.checkByteArray(byteData, operationArray, controlSubnetID, controlDeviceID);
                            // Replies are matched by operation code, each one the request code
                            // plus one. This thread's socket is closed first, so the next receive
                            // throws and ends this thread. Then the flag lets the sender's retry loop stop.
                            if (data != null) {
                                // 收到i等于2025的状态数据
                                if ((checkBytes[5] & 0xFF) == 0x20 && (checkBytes[6] & 0xFF) == 0x25) {
                                    Logger.d("UdpReceiveService======收到is2025的状态数据=======" + data[6]);
                                    socket.close();
                                    CurrentUdpState.is2025 = true;
                                    listener.sendSuccess(data);
                                }else{
                                    // Each branch below repeats the same three steps for its code:
                                    // close the socket, set the flag, then call sendSuccess.
                                    if ((checkBytes[5] & 0xFF) == 0x00 && (checkBytes[6] & 0xFF) == 0x32) {
                                        Logger.d("===onHomeCmdEventData======收到0032的状态数据=======" + data[6]);
                                        socket.close();
                                        CurrentUdpState.is0032 = true;
                                        listener.sendSuccess(data);
                                    }else{
                                        if ((checkBytes[5] & 0xFF) == 0xE3 && (checkBytes[6] & 0xFF) == 0xE1) {
                                            Logger.d("===onHomeCmdEventData======收到isE3E1的状态数据=======" + data[6]);
                                            socket.close();
                                            CurrentUdpState.isE3E1 = true;
                                            listener.sendSuccess(data);
                                        }else{
                                            if ((checkBytes[5] & 0xFF) == 0xE0 && (checkBytes[6] & 0xFF) == 0x1D) {
                                                Logger.d("===onHomeCmdEventData======收到E01D的状态数据=======" + data[6]);
                                                socket.close();
                                                CurrentUdpState.isE01D = true;
                                                listener.sendSuccess(data);
                                            }else{
                                                if ((checkBytes[5] & 0xFF) == 0x20 && (checkBytes[6] & 0xFF) == 0x35) {
                                                    Logger.d("UdpReceiveService======收到is2035的状态数据=======" + data[6]);
                                                    socket.close();
                                                    CurrentUdpState.is2035 = true;
                                                    listener.sendSuccess(data);
                                                }
                                            }

                                        }

                                    }

                                }
                            }
                        }
                    }
                }
            }catch (Exception e){
                // Reached after this thread closes its own socket on a match, and also on a close
                // by disconnect or the 20-second timeout. In every case the thread ends.
                Logger.d("UdpReceiveService====接收发生异常" + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * The frame filters match StartUpdateReceive: controlSubnetID must equal frame byte 7 for an
     * add or update to be posted.
     */
    public void startGetAddOrUpdate( int[] operationArray, byte controlSubnetID, byte controlDeviceID) {
        // Waits one second, then connects. StartUpdateReceive then puts its own listening socket
        // on port 6000 into mSocket.
        new Thread(() -> {
            try {
                Thread.sleep(1000);
                connect();
                StartUpdateReceive startUpdateReceive = new StartUpdateReceive();
                startUpdateReceive.setOperationArray(operationArray);
                startUpdateReceive.setControlSubnetID(controlSubnetID);
                startUpdateReceive.setControlDeviceID(controlDeviceID);
                new Thread(startUpdateReceive).start();
            }catch (Exception e){
                // A failure here, including an interrupted sleep, leaves no listener running until
                // this method is called again.
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Both callbacks run on background threads: sendSuccess on the receive thread and sendFailure
     * on the retry thread. Work that must run on the main thread has to be posted there by the
     * implementation.
     */
    public interface UDPListener{
        void sendSuccess(byte[] data);
        void sendFailure();
    }
}
