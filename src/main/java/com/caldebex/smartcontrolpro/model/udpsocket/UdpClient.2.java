package com.caldebex.smartcontrolpro.model.udpsocket;
import android.os.Handler;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeTwoUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// Sends zigbee, lighting, login and heartbeat commands over UDP or TCP.
public class UdpClient {

    private DatagramSocket mSocket;//全局DatagramSocket实例
    //发送的数据包
    private DatagramPacket sendPacket;
    /**
     * new Handler() binds to the Looper of the thread that builds this object, so the rescheduled
     * runnable always runs on that thread even when a worker thread posts it. That thread must
     * have a Looper.
     */
    private Handler handler = new Handler();
    private OutputStream outputStream;

    /**
     * Sends a 0x2034 zigbee frame on a worker thread and waits for a reply. If none arrives, it
     * posts Cmd0034Event with null data.
     */
    public void sendZigbeeTo2034(int subnetID, int deviceID, byte[] sendByte) {
        // Reset before the worker starts so a flag left by an earlier reply is not taken as this
        // frame's answer. Setting isRun true also cancels any earlier stop request.
        CurrentUdpState.is2035 = false;
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            try {
                // The RS485 path makes one request and has no retry, no timeout event and no
                // disconnect.
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, 0x2034, subnetID, deviceID);
                } else {
                    int b = 5;
                    boolean isFinish = false;
                    // There are 10 attempts (b * 2), each followed by up to 1000 ms of polling in
                    // 10 ms steps, so about 10 s pass before the failure event.
                    for (int i = 0; i < b * 2; i++) {
                        // Clearing isRun from another thread stops the loop before the next send.
                        // Returning here posts no event and skips disconnect().
                        if (!CurrentUdpState.isRun) {
                            return;
                        }
                        sendByteCmd(false, sendByte, (short) sendByte.length, 0x2034, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY, (byte) subnetID, (byte) deviceID,false);
                        int a = 1000;
                        for (int j = 0; j < a; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is2035) {
                                // The sleep comes before the check, so j + 10 is the elapsed time:
                                // a hit on the first check logs 10 ms.
                                Logger.d("logger===UDPSender0034======" + (j + 10) + "毫秒后是否获取到数据==================================true");
                                isFinish = true;
                                break;
                            } else {
                                isFinish = false;
                            }
                        }
                        if (isFinish) {
                            break;
                        }
                    }
                    if (!CurrentUdpState.is2035) {
                        EventBus.getDefault().post(Cmd0034Event.getInstance(null, subnetID, deviceID));
                    }
                    disconnect();
                }
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same sequence as sendZigbeeTo2034, but it runs on the calling thread and blocks it for up to
     * about 10 s.
     */
    public void sendZigbeeTo2034All(int subnetID, int deviceID, byte[] sendByte) {
        CurrentUdpState.is2035 = false;
        CurrentUdpState.isRun = true;
        try {
            if (SerialportUtils.getInstance().is485GetTheData()) {
                SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, 0x2034, subnetID, deviceID);
            } else {
                int b = 5;
                boolean isFinish = false;
                for (int i = 0; i < b * 2; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, sendByte, (short) sendByte.length, 0x2034, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY, (byte) subnetID, (byte) deviceID,false);
                    int a = 1000;
                    for (int j = 0; j < a; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2035) {
                            Logger.d("logger===UDPSender2034======" + j + "毫秒后是否获取到数据==================================true");
                            isFinish = true;
                            break;
                        } else {
                            isFinish = false;
                        }
                    }
                    if (isFinish) {
                        break;
                    }
                }
                if (!CurrentUdpState.is2035) {
                    EventBus.getDefault().post(Cmd0034Event.getInstance(null, subnetID, deviceID));
                }
                disconnect();
            }
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
            disconnect();
            e.printStackTrace();
        }
    }

    public void controlRoomApplianceOnOff(int itemPosition, int roomNameID) {
        try {
            List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomNameID);
            // An itemPosition outside the room's list throws here. The outer catch only logs it,
            // so nothing is stored or sent.
            int selfSubnetID = applianceList.get(itemPosition).getSubnetID();
            int controlSubnetID = selfSubnetID;
            int selfDeviceID = applianceList.get(itemPosition).getDeviceID();
            int controlDeviceID = selfDeviceID;
            byte selfChannelID = (byte) applianceList.get(itemPosition).getChannel();
            byte controlChannelID = selfChannelID;
            byte selfBrightness = (byte) applianceList.get(itemPosition).getBrightness();
            byte controlBrightness = selfBrightness;
            Logger.d("logger======controlLightOnOff=====selfSubnetID====" +
                            "====controlSubnetID==" + controlSubnetID +
                            "======controlDeviceID==" + controlDeviceID +
                            "======controlChannelID==" + controlChannelID +
                            "======controlBrightness==" + controlBrightness
                    );
            // Toggle rule: a stored brightness of 0 becomes 100, and any other value becomes 0.
            // For example, 40 becomes 0.
            int controlSwitchState = controlBrightness == 0 ? 100 : 0;
            // The database is updated before sending, so the stored state flips even if the device
            // never acknowledges.
            applianceList.get(itemPosition).setBrightness((byte) controlSwitchState);
            tbl_ApplianceSelectDao.updateOneData(applianceList.get(itemPosition));
            // The payload is channel, level, 0, 0.
            byte[] sendByte = new byte[]{controlChannelID, (byte) controlSwitchState, (byte)
                    0x00, (byte) 0x00};
            // Cleared on the calling thread before the worker starts. This method does not set
            // isRun and its loop never checks it, so it cannot be stopped early.
            CurrentUdpState.is0032 = false;
            new Thread(() -> {
                try {
                    if (SerialportUtils.getInstance().is485GetTheData()) {
                        SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, 0x0031, selfSubnetID, selfDeviceID);
                    } else {
                        int b = 5;
                        boolean isFinish = false;
                        for (int i = 0; i < b * 2; i++) {
                            sendByteCmd(false, sendByte, (short) sendByte.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) selfSubnetID, (byte) selfDeviceID,false);
                            int a = 1000;
                            for (int j = 0; j < a; j += 10) {
                                Thread.sleep(10);
                                if (CurrentUdpState.is0032) {
                                    Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================true");
                                    isFinish = true;
                                    break;
                                } else {
                                    isFinish = false;
                                }
                            }
                            if (isFinish) {
                                break;
                            }
                        }
                        if (!CurrentUdpState.is0032) {
                            EventBus.getDefault().post(Cmd0032Event.getInstance(null, selfSubnetID, selfDeviceID));
                        }
                        disconnect();
                    }
                } catch (Exception e) {
                    disconnect();
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    /**
     * Sends a 0x0031 light-control frame on a worker thread. It retries like sendZigbeeTo2034 and
     * posts Cmd0032Event with null data if no reply arrives.
     */
    public void sendDataTo0031(int subnetID, int deviceID, byte[] sendByte) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0032 = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, 0x0031, subnetID, deviceID);
                } else {
                    int b = 5;
                    boolean isFinish = false;
                    for (int i = 0; i < b * 2; i++) {
                        if (!CurrentUdpState.isRun) {
                            return;
                        }
                        sendByteCmd(false, sendByte, (short) sendByte.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) subnetID, (byte) deviceID,false);
                        int a = 1000;
                        for (int j = 0; j < a; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is0032) {
                                Logger.d("logger===UDPSender======" + (j + 10) + "毫秒后是否获取到数据==================================true");
                                isFinish = true;
                                break;
                            } else {
                                isFinish = false;
                            }
                        }
                        if (isFinish) {
                            break;
                        }
                    }
                    if (!CurrentUdpState.is0032) {
                        EventBus.getDefault().post(Cmd0032Event.getInstance(null, subnetID, deviceID));
                    }
                    disconnect();
                }
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * This variant has no RS485 branch, always uses the network path, and blocks the calling
     * thread for up to about 10 s.
     */
    public void sendDataTo0031All(int selfSubnetID, int selfDeviceID, byte[] sendByte) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0032 = false;
        try {
            boolean isFinish = false;
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendByteCmd(false, sendByte, (short) sendByte.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) selfSubnetID, (byte) selfDeviceID,false);
                int a = 1000;
                for (int j = 0; j < a; j += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is0032) {
                        Logger.d("logger===UDPSender======" + (j + 10) + "毫秒后是否获取到数据==================================true");
                        isFinish = true;
                        break;
                    } else {
                        isFinish = false;
                    }
                }
                if (isFinish) {
                    break;
                }
            }
            if (!CurrentUdpState.is0032) {
                EventBus.getDefault().post(Cmd0032Event.getInstance(null, selfSubnetID, selfDeviceID));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first entry whose bytes 1 and 2 equal the subnet and device IDs, or
     * -1. Every entry needs at least 3 bytes.
     */
    private int getPosition(int mSubnetID, int mDeviceID, ArrayList<byte[]> mDateSources) {
        if (mDateSources.size() > 0) {
            for (int i = 0; i < mDateSources.size(); i++) {
                byte[] mbyte = mDateSources.get(i);
                // & 0xff reads the byte as unsigned, so 0xFE gives 254, not -2, and IDs above 127
                // can match.
                int mSubnetID2 = mbyte[1] & 0xff;
                int mDeviceID2 = mbyte[2] & 0xff;
                if (mSubnetID == mSubnetID2 && mDeviceID == mDeviceID2) {
                    return i;
                }
            }
        } else {
            Logger.d("nothing devices");
        }
        return -1;
    }

    public void loginServer() {
        try {
            // The pending runnable is cancelled first, so it cannot run while a login is in
            // progress.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            List<tbl_Network> networks = tbl_NetworkSelectDao.queryAll();
            CurrentUdpState.isOtherF004 = 0;
            // Only the first network row is used. Several rows are accepted here, unlike
            // loginDomain.
            if (networks.size() > 0) {
                //开启线程来发起网络请求
                new Thread(() -> {
                    try {
                        String serverIP = networks.get(0).getServerIP();
                        // A serverIP that fails ipCheck posts event 61 without sending anything.
                        boolean isIP = ipCheck(serverIP);
                        if (isIP) {
                            InetAddress host = InetAddress.getByName(serverIP);
                            Logger.d("服务器为：" + host + "==的主机IP地址：" + host.getHostAddress());
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            int a = 10;
                            boolean isFinish = false;
                            for (int i = 0; i < a; i++) {
                                // The frame with the JPush GID is chosen whenever that key is
                                // stored.
                                if (Hawk.contains("current_jpush_gid")) {
                                    // Each attempt calls connect() and starts another receive
                                    // thread.
                                    sendByteHaveGidLoginServer(networks, host);
                                } else {
                                    sendByteNoGidLoginServer(networks, host);
                                }
                                int b = 1000;
                                for (int j = 0; j < b; j += 10) {
                                    Thread.sleep(10);
                                    if (CurrentUdpState.isLoginServer) {
                                        Logger.d("logger===isLoginServer======" + j + "毫秒后是否获取到数据==================================true");
                                        isFinish = true;
                                        break;
                                    } else {
                                        isFinish = false;
                                    }
                                }
                                if (isFinish) {
                                    break;
                                }
                            }
                            // Disconnects before the outcome is checked, on success and on timeout
                            // alike.
                            disconnect();
                            if (CurrentUdpState.isLoginServer) {
                                // The runnable is rescheduled 10 s later only when
                                // isFastClick(1000) returns true.
                                if (TimeTwoUtils.getInstance().isFastClick(1000)) {
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, 10000L);
                                }
                            } else {
                                // Event 6 means no login reply after 10 attempts. Event 3 below
                                // means there is no network row.
                                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                            }
                        } else {
                            CurrentUdpState.isLoginServer = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(61));
                        }
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                }).start();
            } else {
                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
            }
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    public void loginDomain() {
        try {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            CurrentUdpState.isOtherF004 = 0;
            List<tbl_Network> networks = tbl_NetworkSelectDao.queryAll();
            // Exactly one row is required. Zero or several rows post event 3.
            if (networks.size() == 1) {
                //开启线程来发起网络请求
                new Thread(() -> {
                    try {
                        String domain_name = networks.get(0).getDomain_name();
                        if (!StringUtils.isEmpty(domain_name)) {
                            // A name that cannot be resolved throws. The catch disconnects and
                            // posts no event.
                            InetAddress host = InetAddress.getByName(domain_name);
                            Logger.d("域名为：" + host + "==的主机IP地址：" + host.getHostAddress());
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            int a = 10;
                            // This loop sleeps a fixed 1 s per attempt instead of polling. It
                            // checks the flag before and after each send, and posts no failure
                            // event after the tenth attempt.
                            for (int i = 0; i < a; i++) {
                                if (CurrentUdpState.isLoginDomain) {
                                    disconnect();
                                    break;
                                }
                                sendByteLoginDomain(networks, host);
                                if (CurrentUdpState.isLoginDomain) {
                                    disconnect();
                                    break;
                                }
                                Thread.sleep(1000);
                            }
                            disconnect();
                            if (CurrentUdpState.isLoginDomain) {
                                if (TimeTwoUtils.getInstance().isFastClick(1000)) {
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, 10000L);
                                }
                            }
                        } else {
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(4));
                        }
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                }).start();
            } else {
                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
            }
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    //当前网络是域名设置
    private void sendByteLoginDomain(List<tbl_Network> networks, InetAddress host) {
        try {

            connect();

            // Frame layout, 21 bytes: 0-1 CC CC, 2-3 length big-endian (21 gives 00 15), 4 zero, 5
            // A5, 6 zero, 7-10 password, 11-18 MAC, 19-20 CRC.
            int len = 21;
            byte[] sendFrameStatus = new byte[len];
            sendFrameStatus[0] = (byte) 0xCC;
            sendFrameStatus[1] = (byte) 0xCC;
            sendFrameStatus[2] = (byte) (len >> 8);
            sendFrameStatus[3] = (byte) (len);
            sendFrameStatus[4] = (byte) (0);
            sendFrameStatus[5] = (byte) 0xA5;
            sendFrameStatus[6] = (byte) (0);

            int passwordLen = 4;
            //login server data
            byte[] password = networks.get(0).getPassword().getBytes();
            // The password slot holds 4 bytes, and a shorter password leaves zeros there. The
            // whole password is copied, so 5 to 12 bytes run into the MAC slot, which the next
            // loops overwrite. More than 12 bytes throw and nothing is sent.
            for (int i = 0; i < password.length; i++) {
                sendFrameStatus[i + 7] = password[i];
            }
            int byteMacAddrLen = 8;
            //login server data
            byte[] byteMacAddr = new byte[byteMacAddrLen];
            // The MAC is "-"-separated hex, parsed into 8 bytes. Fewer parts leave trailing zeros,
            // and more than 8 parts throw before sending.
            String[] macAddrStr = networks.get(0).getIP_port_mac().split("-");
            for (int i = 0; i < macAddrStr.length; i++) {
                byteMacAddr[i] = (byte) IntUtils.parseInt(macAddrStr[i], 16);
            }
            for (int i = 0; i < byteMacAddr.length; i++) {
                sendFrameStatus[i + 7 + passwordLen] = byteMacAddr[i];
            }
            int crcLen = 2;
            // Covers bytes 0-18 and leaves the last 2 bytes for the CRC.
            short CRC_cal_len = (short) (len - crcLen);
            PackCRC(sendFrameStatus, CRC_cal_len);
            String hex = "";
            for (int i = 0; i < len; i++) {
                // & 0xFF and the padding give two hex digits per byte: 0xA5 becomes "A5" and 0x0A
                // becomes "0A".
                String hexStr = Integer.toHexString(sendFrameStatus[i] & 0xFF);
                if (hexStr.length() == 1) {
                    hexStr = '0' + hexStr;
                }
                //日志中隐藏密码字节
                if (i >= 7 && i < 7 + passwordLen) {
                    hexStr = "**";
                }
                hex += hexStr.toUpperCase() + " ";
            }
            Logger.d("===onHomeCmdEventData======A5===" + hex);
            // In TCP mode the frame goes to the stream and is dropped silently if the stream is
            // null. Otherwise it goes to the resolved host on UDP port 6000.
            if (isTCPConnect()) {
                if (outputStream != null) {
                    outputStream.write(sendFrameStatus);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendFrameStatus, len, host, 6000);
                mSocket.send(sendPacket);
            }

            // DEVICE_INFO is reset to an empty entry before the receive thread starts, so the
            // receiver never sees data from an earlier login.
            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));

            //启动一个线程接收消息
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    //心跳到服务器
    private void sendHeartBeatToServer() {
        // Sends one heartbeat frame on its own thread, and only when exactly one network row
        // exists.
        new Thread(() -> {
            try {
                if (mSocket == null) {
                    //连接服务器
                    connect();
                }
                List<tbl_Network> networks = tbl_NetworkSelectDao.queryAll();
                if (networks.size() > 0) {
                    if (networks.size() == 1) {
                        InetAddress host = null;
                        // A missing setting makes Hawk return null, and switching on null throws.
                        // The catch only prints it, so no heartbeat is sent.
                        String current_network_setting = Hawk.get("current_network_setting");
                        // Only "1" (server IP) and "2" (domain) give a destination. Other values
                        // leave host null, and that null reaches the UDP packet.
                        switch (current_network_setting) {
                            case "0":
                                break;
                            case "1":
                                host = InetAddress.getByName(networks.get(0).getServerIP());
                                break;
                            case "2":
                                host = InetAddress.getByName(networks.get(0).getDomain_name());
                                break;
                            case "3":
                                break;
                            default:
                                break;
                        }
                        // Called even when connect() already ran just above.
                        connect();
                        // The frame is 9 bytes, CC CC 00 09 00 A6 20 plus 2 CRC bytes, and the CRC
                        // covers the first 7.
                        int len = 9;
                        byte[] heartBeatBytes = new byte[len];
                        heartBeatBytes[0] = (byte) (0xCC);
                        heartBeatBytes[1] = (byte) (0xCC);
                        heartBeatBytes[2] = (byte) (0x00);
                        //长度9
                        heartBeatBytes[3] = (byte) (len);
                        heartBeatBytes[4] = (byte) (0x00);
                        heartBeatBytes[5] = (byte) (0xA6);
                        heartBeatBytes[6] = (byte) (0x20);
                        short CRC_cal_len = (short) (len - 2);
                        PackCRC(heartBeatBytes, CRC_cal_len);
                        Logger.d("A6==========A6===" + new String(heartBeatBytes));
                        if (isTCPConnect()) {
                            if (outputStream != null) {
                                outputStream.write(heartBeatBytes);
                                outputStream.flush();
                            }
                        } else {
                            sendPacket = new DatagramPacket(heartBeatBytes, len, host, 6000);
                            mSocket.send(sendPacket);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //没有JPush-GID登录服务器
    private void sendByteNoGidLoginServer(List<tbl_Network> networks, InetAddress host) {
        try {

            connect();

            // The frame is 24 bytes, with length 00 18. The header and length are set here,
            // sendByteCommonServer gets 0x12, and the CRC covers bytes 0-21.
            int len = 24;
            byte[] sendFrameStatus = new byte[len];
            sendFrameStatus[0] = (byte) 0xCC;
            sendFrameStatus[1] = (byte) 0xCC;
            sendFrameStatus[2] = (byte) (len >> 8);
            sendFrameStatus[3] = (byte) (len);
            sendByteCommonServer(sendFrameStatus, networks, (byte) 0x12);

            int crcLen = 2;
            short CRC_cal_len = (short) (len - crcLen);
            PackCRC(sendFrameStatus, CRC_cal_len);
            Logger.d("A2==========A2===" + new String(sendFrameStatus));
            if (isTCPConnect()) {
                if (outputStream != null) {
                    outputStream.write(sendFrameStatus);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendFrameStatus, len, host, 6000);
                mSocket.send(sendPacket);
            }

            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));

            //启动一个线程接收消息
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    //有JPush-GID登录服务器
    private void sendByteHaveGidLoginServer(List<tbl_Network> networks, InetAddress host) {
        try {
            connect();
            // The frame is 56 bytes, with length 00 38, and sendByteCommonServer gets 0x10.
            int len = 56;
            byte[] sendFrameStatus = new byte[len];
            sendFrameStatus[0] = (byte) 0xCC;
            sendFrameStatus[1] = (byte) 0xCC;
            sendFrameStatus[2] = (byte) (len >> 8);
            sendFrameStatus[3] = (byte) (len);
            sendByteCommonServer(sendFrameStatus, networks, (byte) 0x10);

            // The GID starts at offset 22 and has 32 bytes before the CRC slot at 54-55. It is
            // copied before PackCRC, so the CRC covers it. A GID longer than 34 bytes throws, and
            // nothing is sent.
            byte[] jpushGID = ((String) Hawk.get("current_jpush_gid")).getBytes();
            for (int i = 0; i < jpushGID.length; i++) {
                sendFrameStatus[i + 22] = jpushGID[i];
            }
            int crcLen = 2;
            short CRC_cal_len = (short) (len - crcLen);
            PackCRC(sendFrameStatus, CRC_cal_len);

            Logger.d("A2==========A2===" + new String(sendFrameStatus));
            if (isTCPConnect()) {
                if (outputStream != null) {
                    outputStream.write(sendFrameStatus);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendFrameStatus, len, host, 6000);
                mSocket.send(sendPacket);
            }

            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));

            //启动一个线程接收消息
            new Thread(this::getUDPReceiveData).start();

        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }

    }

}
