package com.caldebex.smartcontrolpro.model.udpsocket;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.netty_udp.UdpClientNetty;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds and sends gateway frames over the TCP stream when isTCPConnect() is true. Otherwise the
 * path depends on Hawk "current_network_setting": "0" or "3" use LAN (broadcast via
 * UdpClientNetty, or GetTargetIP()), "1" uses the server IP and "2" the domain name, both on UDP
 * port 6000.
 */
public class UdpClient {
    private DatagramSocket mSocket;
    private DatagramPacket sendPacket;
    private OutputStream outputStream;

    /**
     * 本地APP_IP_PORT_MAC----IP+Port+MAC
     */
    public void checkCuNetwork() {
        // A missing setting is stored as "0", so later readers in this class always find a key.
        String current_network_setting = "0";
        if (Hawk.contains("current_network_setting")) {
            //获取本地连接模式类型
            current_network_setting = (String) (Hawk.get("current_network_setting"));
            //模式3重置为0
            if(current_network_setting.equals("3")){
                Hawk.delete("current_network_setting");
                current_network_setting="0";
                Hawk.put("current_network_setting",current_network_setting);
            }
        } else {
            Hawk.put("current_network_setting", current_network_setting);
        }
        // Any value other than "0", "1" or "2" does nothing: no query is made and no data is
        // deleted.
        switch (current_network_setting) {
            case "0":
                if (CurrentUdpState.isF004) {
                    getIpPortVersion();
                } else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
                break;
            case "2":
                if (CurrentUdpState.isLoginDomain) {
                    getIpPortVersion();
                } else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
                break;
            case "1":
                if (CurrentUdpState.isLoginServer) {
                    getIpPortVersion();
                } else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
                break;
        }
    }

    /**
     * 查询网关的IP PORT 版本
     */
    public void getIpPortVersion() {
        // The flags are cleared before the thread starts, so a reply left from an earlier query
        // cannot count as success for this one.
        CurrentUdpState.isEFFE = false;
        CurrentUdpState.isEFFEType = 1;
        new Thread(() -> {
            try {
                List<tbl_Network> list_networks = tbl_NetworkSelectDao.queryAll();
                // Only exactly one stored network row triggers the query. Zero rows, several rows
                // or null clear the stored IP/port/version data instead.
                if (list_networks != null && list_networks.size() == 1) {
                    int subnetId = list_networks.get(0).getSubnetID();
                    int deviceId = list_networks.get(0).getDeviceID();
                    //发送前将isEFFE置为false，最多发送3次，每次等待1秒，收到回复就停止发送
                    for (int i = 0; i < 3; i++) {
                        //发送当前网关的IP PORT 用于获取IP、端口、版本等参数值
                        sendByteCmd(false, null, (short) 0, 0xEFFD, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY, (byte) subnetId, (byte) deviceId, false);
                        boolean isGetEFFE = false;
                        for (int j = 0; j < 1000; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.isEFFE) {
                                // The logged time is j + 10 because the sleep comes before the
                                // check, e.g. a hit on the first poll logs 10 ms.
                                Logger.d("logger===isEFFE======" + (j + 10) + "毫秒后是否获取到数据==================================true");
                                isGetEFFE = true;
                                break;
                            }
                        }
                        //如果3次循环中，有任一一次获取到数据了,就停止本轮循环
                        if (isGetEFFE) {
                            break;
                        }
                    }
                    //最终判断是否成功获取到数据
                    if (CurrentUdpState.isEFFE) {
                        B6b7Utils.getInstance().addIpPortVersionData(subnetId, deviceId);
                    }
                    // The connection is closed whether or not a reply came. A failing send in
                    // sendByteCmd is caught there, so the loop still runs all three rounds.
                    disconnect();
                } else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
            } catch (Exception e) {
                // Any exception, including an interrupted sleep, also closes the connection.
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    //发送B6查询，等待B7回复
    public void get00B7Data() {
        //00B7数据
        CurrentUdpState.is00B7 = false;
        new Thread(() -> {
            try {
                // This makes up to 10 B6 sends, each followed by a wait of at most 1 s for is00B7,
                // which the B7 handler sets.
                for (int i = 0; i < 10; i++) {
                    getB6Data();
                    boolean isGet00B7 = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is00B7) {
                            Logger.d("logger===is00B7======" + j + "毫秒后是否获取到数据==================================true");
                            isGet00B7 = true;
                            break;
                        }
                    }
                    //如果10次循环中，有任一一次获取到数据了,就停止本轮循环
                    if (isGet00B7) {
                        break;
                    }
                }
                // Listeners learn of a total failure only through a refresh event with -1. Success
                // posts nothing here.
                if (!CurrentUdpState.is00B7) {
                    EventBus.getDefault().post(B7DataRefreshEvent.getInstance(-1));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 组装B6数据：必须在局域网模式下才能发送广播查询所有的网络设备
     * 局域网模式类型是广播
     * 服务器模式通过点对点的方式查询当前账号在本服务器连接下所有的网络设备(协调器)
     * 域名模式通过点对点的方式查询当前账号在本域名服务连接下所有的网络设备(协调器)
     */
    private void getB6Data() {
        try {
            //数据库查询本地网络
            List<tbl_Network> list = tbl_NetworkSelectDao.queryAll();
            // With no stored network nothing is sent. Only the first row is used even when there
            // are several.
            if (list.size() > 0) {
                String current_network_setting = (String) (Hawk.get("current_network_setting"));
                //如果长连接获取B7
                if (isTCPConnect()) {
                    // LAN modes "0" and "3" skip connect() because their send goes through
                    // UdpClientNetty, not mSocket.
                    connect();
                } else {
                    //Tcp的时候不需要这个了
                    switch (current_network_setting) {
                        case "0":
                        case "3":
                            break;
                        default:
                            connect();
                            break;
                    }
                }
                // The frame is 23 bytes (0x17 in byte 3). It holds the CC CC header, 00 B6 opcode,
                // 00, subnet and device, 8 bytes parsed from IP_port_mac at 9..16, the password at
                // 17..20, and PackCRC's 2 bytes after offset 21.
                byte[] bytebuf = new byte[23];
                bytebuf[0] = (byte) 0xCC;
                bytebuf[1] = (byte) 0xCC;
                bytebuf[2] = (byte) 0x00;
                bytebuf[3] = (byte) 0x17;
                bytebuf[4] = (byte) 0x00;
                bytebuf[5] = (byte) 0xB6;
                bytebuf[6] = (byte) 0x00;
                bytebuf[7] = (byte) (list.get(0).getSubnetID());
                bytebuf[8] = (byte) (list.get(0).getDeviceID());
                byte[] bytesData = new byte[8];
                // IP_port_mac must hold at most 8 dash-separated hex fields. More fields throw out
                // of bytesData and end the method in the catch below, and fewer leave trailing
                // zero bytes.
                String[] spaceArray = list.get(0).getIP_port_mac().split("-");
                for (int i = 0, len = spaceArray.length; i < len; i++) {
                    bytesData[i] = (byte) IntUtils.parseInt(spaceArray[i], 16);
                }
                System.arraycopy(bytesData, 0, bytebuf, 9, bytesData.length);
                //如果有密码
                if (!StringUtils.isEmpty(list.get(0).getPassword())) {
                    // The password must fit in bytes 17..20. getBytes() uses the platform default
                    // charset. A longer password reaches the CRC slots, and past 6 bytes it throws
                    // and nothing is sent.
                    byte[] passwordBytes = list.get(0).getPassword().getBytes();
                    System.arraycopy(passwordBytes, 0, bytebuf, 17, passwordBytes.length);
                }
                //没有密码
                else {
                    for (int i = 0; i < 4; i++) {
                        bytebuf[i + 17] = (byte) 0x00;
                    }
                }
                // The CRC covers bytes 0..20, so it must run after the password is copied in.
                PackCRC(bytebuf, (short) 21);
                //Log调试
                String log_cmd = "";
                for (int i = 0; i < bytebuf.length; i++) {
                    String sTemp = Integer.toHexString(0xFF & bytebuf[i]);
                    if (sTemp.length() == 1) {
                        sTemp = "0" + sTemp;
                    }
                    log_cmd = log_cmd + sTemp.toUpperCase() + " ";
                }
                Logger.d("Logger======B6===" + log_cmd);
                if (isTCPConnect()) {
                    //发送
                    if (outputStream != null) {
                        outputStream.write(bytebuf);
                        outputStream.flush();
                    }
                } else {
                    //获取当前连接模式类型:0-局域网模式、1-服务器模式、2-域名模式
                    switch (current_network_setting) {
                        case "3":
                        case "0"://局域网模式
                            // The LAN reply comes back through this callback. It is what sets
                            // is00B7 for the wait loop in get00B7Data.
                            UdpClientNetty.getInstance().setHostName("255.255.255.255").sendMessage(bytebuf, response -> {
                                Logger.d("UdpClientNetty===收到B7包");
                                CurrentUdpState.is00B7 = true;
                                B6b7Utils.getInstance().saveDevicesData(response);
                            });
                            break;
                        case "1"://服务器模式
                            sendPacket = new DatagramPacket(bytebuf, bytebuf.length,
                                    InetAddress.getByName(list.get(0).getServerIP()), 6000);
                            mSocket.send(sendPacket);
                            break;
                        case "2"://域名模式
                            sendPacket = new DatagramPacket(bytebuf, bytebuf.length,
                                    InetAddress.getByName(list.get(0).getDomain_name()), 6000);
                            mSocket.send(sendPacket);
                            break;
                    }
                }
                //获取UDP接收到的数据
                if (isTCPConnect()) {
                    // TCP starts a receive thread after every B6. The DEVICE_INFO entry is reset
                    // to a null control code first.
                    if (Hawk.contains("DEVICE_INFO")) {
                        Hawk.delete("DEVICE_INFO");
                    }
                    Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));
                    new Thread(this::getUDPReceiveData).start();
                } else {
                    // LAN modes start no receive thread because the UdpClientNetty callback
                    // handles the reply.
                    switch (current_network_setting) {
                        case "0":
                        case "3":
                            break;
                        case "1":
                        case "2":
                        default:
                            //删除上次存储的设备类型
                            if (Hawk.contains("DEVICE_INFO")) {
                                Hawk.delete("DEVICE_INFO");
                            }
                            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));
                            new Thread(this::getUDPReceiveData).start();
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 封装发送指令
     */
    private void sendByteCmd(boolean falg,
                             byte[] valueArray, short valueIndex, int functionCode, int[] control, byte subnetId, byte deviceId,
                             boolean isQueryDeviceList) {
        try {
            connect();
            DeviceAddressEntity devices;
            // On first use the local address defaults to 186/186 and is persisted, so later calls
            // reuse whatever is stored.
            if (!Hawk.contains("device_address")) {
                //用于本机的发送地址
                devices = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", devices);
            } else {
                devices = Hawk.get("device_address");
            }
            int local_subnetID = Integer.parseInt(devices.getSubnetId());
            int local_deviceID = Integer.parseInt(devices.getDeviceId());
            byte[] byteLocalIP = GetLocalIP();
            // The body is payload + 11 bytes: length, local subnet/device, CC B3, 2 function-code
            // bytes, target subnet/device, payload, 2 CRC bytes. With valueIndex 4, packetSize is
            // 15 and packageSize is 31 (16-byte header).
            short rtu_index = (short) (valueIndex + 11);
            short packetSize = rtu_index;
            short packageSize = (short) (packetSize + 14 + 2);
            // 构建数据包
            byte[] sendBuf = new byte[packageSize];
            byte[] bodyArray = new byte[packetSize];
            // The header is the local IP (4 bytes), the ASCII word SMARTCLOUD and AA AA, 16 bytes
            // in all.
            sendBuf[0] = byteLocalIP[0];
            sendBuf[1] = byteLocalIP[1];
            sendBuf[2] = byteLocalIP[2];
            sendBuf[3] = byteLocalIP[3];
            sendBuf[4] = 'S';
            sendBuf[5] = 'M';
            sendBuf[6] = 'A';
            sendBuf[7] = 'R';
            sendBuf[8] = 'T';
            sendBuf[9] = 'C';
            sendBuf[10] = 'L';
            sendBuf[11] = 'O';
            sendBuf[12] = 'U';
            sendBuf[13] = 'D';
            sendBuf[14] = (byte) 0xAA;
            sendBuf[15] = (byte) 0xAA;
            // Device-list queries and bodies over 80 bytes put 0xFF in the length byte instead of
            // the real size.
            if (isQueryDeviceList || rtu_index > 80) {
                bodyArray[0] = (byte) 0xFF;
            } else {
                bodyArray[0] = (byte) packetSize;//packetSize
            }
            bodyArray[1] = (byte) local_subnetID;
            bodyArray[2] = (byte) local_deviceID;
            bodyArray[3] = (byte) 0xCC;
            bodyArray[4] = (byte) 0xB3;
            // functionCode is split into high and low byte, e.g. 0xEFFD gives EF then FD. Only
            // values 0..0xFFFF fit.
            bodyArray[5] = (byte) (functionCode / 256);
            bodyArray[6] = (byte) (functionCode % 256);
            bodyArray[7] = subnetId;
            bodyArray[8] = deviceId;
            // valueArray may be null only when valueIndex is 0, as in getIpPortVersion.
            if (valueIndex > 0) {
                for (short i = 0; i <= valueIndex - 1; i++) {
                    bodyArray[i + 9] = valueArray[i];
                }
            }
            //查询设备列表不进行CRC验证
            if (!isQueryDeviceList) {
                // Without CRC, the last two body bytes of a device-list query stay 0x00.
                PackCRC(bodyArray, (short) (packetSize - 2));
            }
            for (short i = 0; i <= packetSize - 1; i++) {
                sendBuf[i + 16] = bodyArray[i];
            }
            // 发送数据包
            String current_connect; //当前模式
            // The mode is read again here. Modes "1" and "2" index the first network row, so an
            // empty table throws and is caught.
            current_connect = (String) (Hawk.get("current_network_setting"));
            List<tbl_Network> list = tbl_NetworkSelectDao.queryAll();
            Logger.d("mSocket===========e==" + mSocket + "====" + falg);
            if(isTCPConnect()){
                if (outputStream != null) {
                    outputStream.write(sendBuf);
                    outputStream.flush();
                }
            }else {
                //分机使用UDP
                switch (current_connect) {
                    case "3":
                    case "0": //当前局域网
                        sendPacket = new DatagramPacket(sendBuf, packageSize, InetAddress.getByAddress(GetTargetIP()), 6000);
                        break;
                    case "1": //服务器模式
                        sendPacket = new DatagramPacket(sendBuf, packageSize,
                                InetAddress.getByName(list.get(0).getServerIP()), 6000);
                        break;
                    case "2": //域名模式
                        sendPacket = new DatagramPacket(sendBuf, packageSize,
                                InetAddress.getByName(list.get(0).getDomain_name()), 6000);
                        break;
                }
                mSocket.send(sendPacket);
            }
            //获取UDP接收到的数据
            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(control, subnetId, deviceId));
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * UDP接收数据回复
     */
    private void responseByteCmd(byte[] valueArray, short valueIndex, int functionCode) {
        try {
            // This always goes over UDP on the app's socket. Any earlier connection is dropped
            // first.
            disconnect();
            mSocket = App.getInstance().GetUDPSocket();
            DeviceAddressEntity devices;
            if (!Hawk.contains("device_address")) {
                //用于本机的发送地址
                devices = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", devices);
            } else {
                devices = Hawk.get("device_address");
            }
            int local_subnetID = Integer.parseInt(devices.getSubnetId());
            int local_deviceID = Integer.parseInt(devices.getDeviceId());
            byte[] localIPAddress = GetLocalIP();
            short packetSize = (short) (valueIndex + 11);
            short packageSize = (short) (packetSize + 14 + 2);
            // 构建数据包
            byte[] sendBuf = new byte[packageSize];
            byte[] bodyArray = new byte[packetSize];
            sendBuf[0] = localIPAddress[0];
            sendBuf[1] = localIPAddress[1];
            sendBuf[2] = localIPAddress[2];
            sendBuf[3] = localIPAddress[3];
            sendBuf[4] = (byte) 83;//'S
            sendBuf[5] = (byte) 77;//'M
            sendBuf[6] = (byte) 65;//'A
            sendBuf[7] = (byte) 82;//'R
            sendBuf[8] = (byte) 84;//'T
            sendBuf[9] = (byte) 67;//'C
            sendBuf[10] = (byte) 76;//'L
            sendBuf[11] = (byte) 79;//'O
            sendBuf[12] = (byte) 85;//'U
            sendBuf[13] = (byte) 68;//'D
            sendBuf[14] = (byte) 0xAA;
            sendBuf[15] = (byte) 0xAA;
            // The length is cast to one byte, so bodies over 255 bytes wrap. No 0xFF rule applies
            // here.
            bodyArray[0] = (byte) packetSize;//packetSize
            bodyArray[1] = (byte) local_subnetID;
            bodyArray[2] = (byte) local_deviceID;
            bodyArray[3] = (byte) 0xCC;
            bodyArray[4] = (byte) 0xB3;
            bodyArray[5] = (byte) (functionCode / 256);
            bodyArray[6] = (byte) (functionCode % 256);
            // There are no target subnet/device bytes, so the payload starts at body offset 7, not
            // 9.
            if (valueIndex > 0) {
                for (short i = 0; i <= valueIndex - 1; i++) {
                    bodyArray[i + 7] = valueArray[i];
                }
            }
            PackCRC(bodyArray, (short) (packetSize - 2));
            for (short i = 0; i <= packetSize - 1; i++) {
                sendBuf[i + 16] = bodyArray[i];
            }
            // 发送数据包
            List<tbl_Network> list = tbl_NetworkSelectDao.queryAll();
            String current_connect = (String) (Hawk.get("current_network_setting")); // 当前模式 0当前局域网  1 服务器模式  2 域名模式
            Logger.d("mSocket===========bytebufSend.length======" + packageSize);
            String log_cmd = "";
            for (int i = 0; i < packageSize; i++) {
                String sTemp = Integer.toHexString(0xFF & sendBuf[i]);
                if (sTemp.length() == 1) {
                    sTemp = "0" + sTemp;
                }
                log_cmd = log_cmd + sTemp.toUpperCase() + " ";
            }
            Logger.d("mSocket===========bytebufSend======" + log_cmd);
            Logger.d("mSocket===========GetTargetIP()======" + InetAddress.getByAddress(GetTargetIP()));
            switch (current_connect) {
                case "3":
                case "0": //当前局域网
                    sendPacket = new DatagramPacket(sendBuf, packageSize, InetAddress.getByAddress(GetTargetIP()), 6000);
                    break;
                case "1": //服务器模式
                    sendPacket = new DatagramPacket(sendBuf, packageSize, InetAddress.getByName(list.get(0).getServerIP()), 6000);
                    break;
                case "2": //域名模式
                    sendPacket = new DatagramPacket(sendBuf, packageSize, InetAddress.getByName(list.get(0).getDomain_name()), 6000);
                    break;
            }
            mSocket.send(sendPacket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 组装针对指定操作员的指令
     */
    public byte[] getCmdByte(byte[] valueArray, short valueIndex, int functionCode, byte op_subnetId, byte op_deviceId) {
        // Builds the same frame as sendByteCmd for the given target but does not send it. It
        // returns null if anything throws.
        try {
            DeviceAddressEntity devices;
            if (!Hawk.contains("device_address")) {
                //用于本机的发送地址
                devices = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", devices);
            } else {
                devices = Hawk.get("device_address");
            }
            int local_subnetID = Integer.parseInt(devices.getSubnetId());
            int local_deviceID = Integer.parseInt(devices.getDeviceId());
            byte[] byteLocalIP = GetLocalIP();
            short rtu_index = (short) (valueIndex + 11);
            short packetSize = rtu_index;
            short packageSize = (short) (packetSize + 14 + 2);
            // 构建数据包
            byte[] sendBuf = new byte[packageSize];
            byte[] bodyArray = new byte[packetSize];
            sendBuf[0] = byteLocalIP[0];
            sendBuf[1] = byteLocalIP[1];
            sendBuf[2] = byteLocalIP[2];
            sendBuf[3] = byteLocalIP[3];
            sendBuf[4] = (byte) 83;//'S
            sendBuf[5] = (byte) 77;//'M
            sendBuf[6] = (byte) 65;//'A
            sendBuf[7] = (byte) 82;//'R
            sendBuf[8] = (byte) 84;//'T
            sendBuf[9] = (byte) 67;//'C
            sendBuf[10] = (byte) 76;//'L
            sendBuf[11] = (byte) 79;//'O
            sendBuf[12] = (byte) 85;//'U
            sendBuf[13] = (byte) 68;//'D
            sendBuf[14] = (byte) 0xAA;
            sendBuf[15] = (byte) 0xAA;
            bodyArray[0] = (byte) packetSize;//packetSize
            bodyArray[1] = (byte) local_subnetID;
            bodyArray[2] = (byte) local_deviceID;
            bodyArray[3] = (byte) 0xCC;
            bodyArray[4] = (byte) 0xB3;
            bodyArray[5] = (byte) (functionCode / 256);
            bodyArray[6] = (byte) (functionCode % 256);
            bodyArray[7] = op_subnetId;
            bodyArray[8] = op_deviceId;
            if (valueIndex > 0) {
                for (short i = 0; i <= valueIndex - 1; i++) {
                    bodyArray[i + 9] = valueArray[i];
                }
            }
            PackCRC(bodyArray, (short) (packetSize - 2));
            for (short i = 0; i <= packetSize - 1; i++) {
                sendBuf[i + 16] = bodyArray[i];
            }
            //Log调试
            String log_cmd = "";
            for (int i = 0; i < packageSize; i++) {
                String sTemp = Integer.toHexString(0xFF & sendBuf[i]);
                if (sTemp.length() == 1) {
                    sTemp = "0" + sTemp;
                }
                log_cmd = log_cmd + sTemp.toUpperCase() + " ";
            }
            Logger.d("server===onHomeCmdEventData======main===完整天气数据===" + log_cmd);
            return sendBuf;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
