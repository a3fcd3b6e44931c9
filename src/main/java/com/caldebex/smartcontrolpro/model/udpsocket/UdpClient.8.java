package com.caldebex.smartcontrolpro.model.udpsocket;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd02E1Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd02E3Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2011Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2036Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdDA01Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdEFFEEvent;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.PublicMethod;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UdpClient {

    private UdpClient.UDPListener listener;
    private DatagramSocket mSocket;
    private InputStream inputStream;

    private List<Byte> getA = new ArrayList<>();
    private List<Byte> getB = new ArrayList<>();

    private List<Byte> getC = new ArrayList<>();
    private List<Byte> getD = new ArrayList<>();

    private void getUDPReceiveData() {
        try {
            if (!isTCPConnect()){
                mSocket = new DatagramSocket(null);
                //设置复用端口
                mSocket.setReuseAddress(true);
                mSocket.setSoTimeout(10000);
                // 允许发送接收广播数据包
                mSocket.setBroadcast(true);
                String current_network_setting=(String) Hawk.get("current_network_setting");
                int networkPort;
                if (Hawk.contains("networkPort")) {
                    networkPort = (int) Hawk.get("networkPort");
                } else {
                    networkPort=6000;
                    Hawk.put("networkPort", networkPort);
                }
                if (current_network_setting.equals("3") || current_network_setting.equals("0")) {
                    //固定端口6000
                    mSocket.bind(new InetSocketAddress(6000));
                } else {
                    if (Hawk.contains("current_ip_address")) {
                        String currentIpAddress = (String) Hawk.get("current_ip_address");
                        String addressStr = currentIpAddress.split("\\(")[1].split("\\)")[0];
                        //获得对应的网络ip的地址
                        InetAddress byName = InetAddress.getByName(addressStr);
                        //绑定当前的网络接口
                        mSocket.bind(new InetSocketAddress(byName, networkPort));
                    } else {
                        String system_network = (String) Hawk.get("system_network");
                        boolean is_allow_mobile_netWork = (boolean) Hawk.get("is_allow_mobile_netWork");
                        if (system_network.equals("1")) {
                            if (is_allow_mobile_netWork) {
                                mSocket.bind(new InetSocketAddress(networkPort));
                            }
                        } else {
                            mSocket.bind(new InetSocketAddress(networkPort));
                        }
                    }
                }

            }
            byte[] bytes = null;
            int received = 0;
            while (true) {
                if (isTCPConnect() && inputStream != null) {

                    byte[] bytess = new byte[1024*10];

                    int lens = inputStream.read(bytess);

                    bytes = new byte[lens];
                    System.arraycopy(bytess, 0, bytes, 0, lens);
                    received = lens;
                    Logger.d("logger===isTCPConnect===server: " + lens);

                    if (bytes.length > 16) {
                        int dataLen = Math.min(16 + (0x000000FF & ((int) bytes[16])), bytes.length);
                        byte[] byteArray1 = new byte[dataLen];
                        String ss = "";
                        for (int i = 0; i < byteArray1.length; i++) {
                            byteArray1[i] = bytes[i];
                            String str = Integer.toHexString(0x000000FF & ((int) byteArray1[i]));
                            if (str.length() == 1) str = "0" + str;
                            ss += str.toUpperCase() + " ";
                        }
                        Logger.d("logger===isConnect===" +1+ "===TCP===" + ss);

                    }
                } else {
                    byte[] buffBytes = new byte[1024*10];
                    DatagramPacket datagramPacket = new DatagramPacket(buffBytes, buffBytes.length);
                    mSocket.receive(datagramPacket);
                    bytes = datagramPacket.getData();
                    received = datagramPacket.getLength();

                    if (bytes != null) {
                        if (bytes.length > 16) {
                            int dataLen = 16 + (0x000000FF & ((int) bytes[16]));
                            byte[] byteArray1 = new byte[dataLen];
                            String ss = "";
                            for (int i = 0; i < byteArray1.length; i++) {
                                byteArray1[i] = bytes[i];
                                String str = Integer.toHexString(0x000000FF & ((int) byteArray1[i]));
                                if (str.length() == 1) str = "0" + str;
                                ss += str.toUpperCase() + " ";
                            }
                            Logger.d("logger===isConnect===" +1+ "===UDP===" + ss);

                        }
                    }
                }

                if (bytes == null || received < 2) {
                    continue;
                }
                Logger.d("logger===isConnect===" + 2 + "======bytes[0]===" + (0x000000FF & ((int) bytes[0])) + "===bytes[1]===" + (0x000000FF & ((int) bytes[1])));


                DeviceAddressEntity deviceAddressEntity;
                if (!Hawk.contains("device_address")) {
                    deviceAddressEntity = new DeviceAddressEntity("186", "186");
                    Hawk.put("device_address", deviceAddressEntity);
                } else {
                    deviceAddressEntity = (DeviceAddressEntity) Hawk.get("device_address");
                }
                int subnetId = Integer.parseInt(deviceAddressEntity.getSubnetId());
                int deviceId = Integer.parseInt(deviceAddressEntity.getDeviceId());

                DeviceInfoEntity deviceInfoEntity;
                if (!Hawk.contains("DEVICE_INFO")) {
                    deviceInfoEntity = new DeviceInfoEntity(null, (byte) 0x00, (byte) 0x00);
                    Hawk.put("DEVICE_INFO", deviceInfoEntity);
                } else {
                    deviceInfoEntity = (DeviceInfoEntity) Hawk.get("DEVICE_INFO");
                }
                int[] controlIdArray = deviceInfoEntity.getOperationArray();
                byte controlSubnetID = deviceInfoEntity.getControlSubnetID();
                byte controlDeviceID = deviceInfoEntity.getControlDeviceID();
                if ((0x000000FF & ((int) bytes[0])) == 204 || (0x000000FF & ((int) bytes[1])) == 204) {
                    Logger.d("SendServer===收到CC包9==" + (0x000000FF & ((int) bytes[9])));
                    Logger.d("SendServer===收到CC包5==" + (0x000000FF & ((int) bytes[5])));
                    Logger.d("SendServer===收到CC包13==" + (0x000000FF & ((int) bytes[13])));
                    String ss = "";
                    int length = ((bytes[2] & 0xFF) << 8) + (bytes[3] & 0xFF);
                    for (int i = 0; i < Math.min(length, received); i++) {
                        String str = Integer.toHexString(0x000000FF & ((int) bytes[i]));
                        if (str.length() == 1) str = "0" + str;
                        ss += str.toUpperCase() + " ";
                    }
                    Logger.d("SendServer===onHomeCmdEventData======bytes===" + ss);
                    switch (0x000000FF & ((int) bytes[5])) {
                        case 0xA3://收到A3登录包
                            Logger.d("SendServer===收到A3包");
                            Logger.d("SendServer===收到A3包");
                            switch (0x000000FF & ((int) bytes[13])) {
                                case 0x00://登录服务器成功
                                    Logger.d("SendServer===登录服务器成功");
                                    CurrentUdpState.isLoginServer = true;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                                    break;
                                case 0x01://MAC错误
                                    Logger.d("SendServer===MAC错误");
                                    CurrentUdpState.isLoginServer = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                                    break;
                                case 0x02://ip port离线
                                    Logger.d("SendServer===IPPORT离线");
                                    CurrentUdpState.isLoginServer = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                                    break;
                                case 0x03://密码错误
                                    Logger.d("SendServer===密码错误");
                                    CurrentUdpState.isLoginServer = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                                    break;
                                case 0x04://IpPort版本过低
                                    Logger.d("SendServer===IpPort版本过低");
                                    CurrentUdpState.isLoginServer = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                                    break;
                            }
                            break;
                        case 0xA8://收到A8包
                            Logger.d("SendServer===收到A8包");
                            break;
                        case 0xAA://应答  登录服务器成功
                            Logger.d("SendServer===bytes[7] = " + bytes[7] + "发送A9成功");
                            CurrentUdpState.isLoginServer = true;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                            break;
                        case 0xAE:
                            Logger.d("SendServer===service 中接收到00AE");
                            break;
                        case 0xB3://发送b2成功
                            Logger.d("SendServer===bytes[7] = " + bytes[7] + "发送b2成功");
                            if ((0x000000FF & ((int) bytes[3])) > received) {
                                break;
                            }
                            byte[] bytes1 = new byte[0x000000FF & ((int) bytes[3])];
                            System.arraycopy(bytes, 0, bytes1, 0, 0x000000FF & ((int) bytes[3]));
                            int len = bytes1.length;
                            if (len > 42) {
                                disconnect();
                                CurrentUdpState.is2021Server = true;
                                EventBus.getDefault().post(Cmd2021Event.getInstance(bytes1));
                            }
                            break;
                        case 0xB7:
                            Logger.d("SendServer===收到B7包");
                            CurrentUdpState.is00B7 = true;
                            int lens = ((bytes[2] & 0xFF) << 8) + (bytes[3] & 0xFF);
                            Logger.d("SendServer===b7长度===" + lens);
                            if (lens > received) {
                                break;
                            }
                            byte[] bytess = new byte[lens];
                            System.arraycopy(bytes, 0, bytess, 0, lens);

                            B6b7Utils.getInstance().saveDevicesData(bytess);
                            break;
                        case 0xA4://登录
                            Logger.d("SendServer===收到A4包,登录状态为： " + bytes[9]);
                            switch (0x000000FF & ((int) bytes[9])) {
                                case 0x01://域名登录成功
                                    Logger.d("SendServer===域名登录成功");
                                    CurrentUdpState.isLoginDomain = true;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));

                                    break;
                                case 0x00://域名登录失败
                                    Logger.d("SendServer===域名登录失败");
                                    CurrentUdpState.isLoginDomain = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(7));
                                    break;
                            }
                            break;
                    }

                    continue;
                }
                if (received <= 16) {
                    continue;
                }
                int varietyLen = 0x000000FF & ((int) bytes[16]);
                if (varietyLen < 7 || 16 + varietyLen > received) {
                    continue;
                }
                byte[] variety_data = new byte[varietyLen];
                System.arraycopy(bytes, 16, variety_data, 0, varietyLen);
                Logger.d("logger===isConnect===" + 3 + "===" + (variety_data[5] & 0xFF) + "===" + (variety_data[6] & 0xFF));
                Logger.d("logger===isConnect===" + 4 + "===" + getInstance().check(variety_data, variety_data.length - 2));
                if (getInstance().check(variety_data, variety_data.length - 2)) {
                    if ((variety_data[5] & 0xFF) == 0xF0 && (variety_data[6] & 0xFF) == 0x06) {
                        CurrentUdpState.isF006 = true;
                        EventBus.getDefault().post(CmdEvent.getInstance(bytes, 61445));
                    }

                    Logger.d("logger===isConnect===" + 6 + "===" + (controlSubnetID & 0xFF));

                    Logger.d("logger===isConnect===" + 7 + "===" + (controlDeviceID & 0xFF));
                    Logger.d("logger===isConnect===" + 7 + "===" + "1" + "===" + Arrays.toString(controlIdArray));
                    byte[] bytes1 = PublicMethod.checkByteArray(bytes, controlIdArray);
                    Logger.d("===onHomeCmdEventData======bytesbytesbytesbytes===" + 2 + "===========================================================");
                    Logger.d("===onHomeCmdEventData======bytesbytesbytesbytes===" + 2 + "===" + bytes1);
                    Logger.d("===onHomeCmdEventData======bytesbytesbytesbytes===" + 2 + "===========================================================");
                    if (bytes1 != null && (variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x25) {
                        CurrentUdpState.is2025 = true;
                        Logger.d("===onHomeCmdEventData======收到is2025的状态数据=======" + bytes1[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(bytes1, 8228));
                    }
                    Logger.d("logger===isConnect===" + 8 + "===" + variety_data);
                    Logger.d("logger===isConnect===" + 9 + "==============================================================");
                    // 按可变数据首字节给出的长度截取
                    byte[] all = new byte[0x000000FF & ((int) variety_data[0])];
                    System.arraycopy(variety_data, 0, all, 0, 0x000000FF & ((int) variety_data[0]));

                    Logger.d("===onHomeCmdEventData======arrayByte===" + (variety_data[5] & 0xFF) + "===" + (variety_data[6] & 0xFF));
                    if ((variety_data[5] & 0xFF) == 0x00 && (variety_data[6] & 0xFF) == 0x32) {
                        Logger.d("===onHomeCmdEventData======收到0032的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is0032 = true;
                        EventBus.getDefault().post(Cmd0032Event.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0xF0 && (variety_data[6] & 0xFF) == 0x04 && CurrentUdpState.isOtherF004 == 0) {
                        Logger.d("===onHomeCmdEventData======收到F004的状态数据=======" + variety_data[6]);
                        List<tbl_Network> tblNetworkSelectList = tbl_NetworkSelectDao.queryAll();
                        if (tblNetworkSelectList.size() == 1) {
                            byte[] macByte = new byte[8];
                            String[] IPMAC = tblNetworkSelectList.get(0).getIP_port_mac().split("-");
                            for (int i = 0; i < IPMAC.length; i++) {
                                macByte[i] = (byte) IntUtils.parseInt(IPMAC[i], 16);
                            }

                            if (variety_data[9] == macByte[0] && variety_data[10] == macByte[1] && variety_data[11] == macByte[2] && variety_data[12] == macByte[3] && variety_data[13] == macByte[4] && variety_data[14] == macByte[5] && variety_data[15] == macByte[6] && variety_data[16] == macByte[7]) {

                                disconnect();
                                CurrentUdpState.isF004 = true;
                                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                            } else {
                                CurrentUdpState.isF004 = false;
                                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(5));
                            }
                        } else {
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
                        }

                    } else if ((variety_data[5] & 0xFF) == 0xF0 && (variety_data[6] & 0xFF) == 0x04 && CurrentUdpState.isOtherF004 == 1) {

                        CurrentUdpState.isF004 = true;
                        Logger.d("===onHomeCmdEventData======收到F004的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 61443));
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x35) {
                        disconnect();
                        CurrentUdpState.is2035 = true;
                        Logger.d("===onHomeCmdEventData======收到2035的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(Cmd2034Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x37) {
                        disconnect();
                        CurrentUdpState.is2037 = true;
                        Logger.d("===onHomeCmdEventData======收到2037的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(Cmd2036Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0x00 && (variety_data[6] & 0xFF) == 0x11) {
                        CurrentUdpState.is0011 = true;
                        Logger.d("===onHomeCmdEventData======收到0011的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 16));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x0E) {
                        disconnect();
                        CurrentUdpState.isA10E = true;
                        Logger.d("===onHomeCmdEventData======收到isA10E的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41229));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x0A) {
                        CurrentUdpState.isA10A = true;
                        Logger.d("===onHomeCmdEventData======收到isA10A的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41225));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x11) {
                        CurrentUdpState.isA111 = true;
                        Logger.d("===onHomeCmdEventData======收到isA111的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41232));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x0C) {
                        CurrentUdpState.isA10C = true;
                        Logger.d("===onHomeCmdEventData======收到isA10C的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41227));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x17) {
                        CurrentUdpState.isA117 = true;
                        Logger.d("===onHomeCmdEventData======收到isA117的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41238));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x19) {
                        CurrentUdpState.isA119 = true;
                        Logger.d("===onHomeCmdEventData======收到isA119的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41240));
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0xF9) {
                        CurrentUdpState.isE0F9 = true;
                        Logger.d("===onHomeCmdEventData======收到isE0F9的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 57592));
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0xFB) {
                        CurrentUdpState.isE0FB = true;
                        Logger.d("===onHomeCmdEventData======收到isE0FB的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 57594));
                    } else if ((variety_data[5] & 0xFF) == 0xD9 && (variety_data[6] & 0xFF) == 0x07) {
                        CurrentUdpState.isD907 = true;
                        Logger.d("DialogSelectAirConfig======airConfigAdd===999==");
                        Logger.d("===onHomeCmdEventData======收到isD907的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 55558));
                    } else if ((variety_data[5] & 0xFF) == 0x00 && (variety_data[6] & 0xFF) == 0x34) {
                        Logger.d("===onHomeCmdEventData======收到0034的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is0034 = true;
                        EventBus.getDefault().post(Cmd0034Event.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0xED) {
                        CurrentUdpState.isE0ED = true;
                        Logger.d("===onHomeCmdEventData======收到E0ED的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE0EDEvent.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE1 && (variety_data[6] & 0xFF) == 0x21) {
                        CurrentUdpState.isE121 = true;
                        Logger.d("===onHomeCmdEventData======收到E121的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE121Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE1 && (variety_data[6] & 0xFF) == 0x25) {
                        CurrentUdpState.isE125 = true;
                        Logger.d("===onHomeCmdEventData======收到E125的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE125Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0x19 && (variety_data[6] & 0xFF) == 0x01) {
                        CurrentUdpState.is1901 = true;
                        Logger.d("===onHomeCmdEventData======收到1901的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(Cmd1901Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0xEF) {
                        CurrentUdpState.isE0EF = true;
                        Logger.d("===onHomeCmdEventData======收到E0EF的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE0EFEvent.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0x19 && (variety_data[6] & 0xFF) == 0x45) {
                        CurrentUdpState.is1945 = true;
                        Logger.d("===onHomeCmdEventData======收到1945的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(Cmd1945Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x3F) {
                        CurrentUdpState.isA13F = true;
                        Logger.d("===onHomeCmdEventData======收到A13F的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdA13FEvent.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE3 && (variety_data[6] & 0xFF) == 0xD9) {
                        CurrentUdpState.isE3D9 = true;
                        Logger.d("===onHomeCmdEventData======收到E3D9的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE3D9Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE3 && (variety_data[6] & 0xFF) == 0xE8) {
                        CurrentUdpState.isE3E8 = true;
                        Logger.d("===onHomeCmdEventData======收到E3E8的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE3E8Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0x1D) {
                        CurrentUdpState.isE01D = true;
                        Logger.d("===onHomeCmdEventData======收到E01D的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 57372));
                    } else if ((variety_data[5] & 0xFF) == 0xEF && (variety_data[6] & 0xFF) == 0xFE) {
                        Logger.d("===onHomeCmdEventData======收到isEFFE的状态数据=======" + variety_data[6]);
                        disconnect();
                        if (CurrentUdpState.isEFFEType == 0) {
                            CurrentUdpState.isEFFE = true;
                            EventBus.getDefault().post(CmdEFFEEvent.getInstance(all));
                        } else {
                            CurrentUdpState.isEFFE = B6b7Utils.getInstance().getIpPortVersion(all);
                            Logger.d("logger===getIpPortVersion=====是否符合===" + CurrentUdpState.isEFFE);
                            if (!CurrentUdpState.isEFFE) {
                                B6b7Utils.getInstance().deleteB7Data();
                            }
                        }
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0xE3 && (variety_data[6] & 0xFF) == 0xE1) {
                        disconnect();
                        CurrentUdpState.isE3E1 = true;
                        Logger.d("===onHomeCmdEventData======收到isE3E1的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 58336));
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x21) {
                        Logger.d("===onHomeCmdEventData======收到is2021的状态数据=======" + variety_data[6]);
                        CurrentUdpState.is2021 = true;
                        EventBus.getDefault().post(Cmd2021Event.getInstance(variety_data));
                    } else if ((variety_data[1] & 0xff) == (controlSubnetID & 0xFF) && (variety_data[2] & 0xff) == (controlDeviceID & 0xFF) && (variety_data[5] & 0xFF) == 0x01 && (variety_data[6] & 0xFF) == 0x2D && (variety_data[7] & 0xFF) == subnetId && (variety_data[8] & 0xFF) == deviceId) {
                        Logger.d("function===onHomeCmdEventData======收到is012D的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is012D = true;
                        EventBus.getDefault().post(Cmd012DEvent.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x01 && (variety_data[6] & 0xFF) == 0x1F) {
                        Logger.d("logger===onHomeCmdEventData======收到is011F的状态数据=======" + variety_data[6]);
                        CurrentUdpState.is011F = true;
                        EventBus.getDefault().post(Cmd011FEvent.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x01 && (variety_data[6] & 0xFF) == 0x0D) {
                        Logger.d("===onHomeCmdEventData======收到is010D的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is010D = true;
                        EventBus.getDefault().post(Cmd010DEvent.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x01 && (variety_data[6] & 0xFF) == 0x05 && (variety_data[10] & 0xFF) > 0) {
                        Logger.d("===onHomeCmdEventData======收到is0105的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is0105 = true;
                        EventBus.getDefault().post(Cmd0105Event.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x25) {
                        CurrentUdpState.is2025 = true;
                        Logger.d("===onHomeCmdEventData======收到is2025的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 8228));
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x11) {
                        Logger.d("===onHomeCmdEventData======main==收到is2011的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is2011 = true;
                        EventBus.getDefault().post(Cmd2011Event.getInstance(all));
                        listener.sendSuccess(all);
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0xDA && (variety_data[6] & 0xFF) == 0x01) {
                        Logger.d("===onHomeCmdEventData======收到isDA01的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.isDA01 = true;
                        EventBus.getDefault().post(CmdDA01Event.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x13) {
                        switch (CurrentUdpState.isAudioType) {
                            case 1:
                                if (getA.size() > 0) {
                                    getA.clear();
                                }
                                getA.add((byte) 0x01);
                                getA.add((byte) 0x04);
                                getA.add((byte) 0x70);
                                getA.add((byte) 0x71);
                                getA.add((byte) 0x72);

                                // 收齐所有期望的状态字节后才算完成
                                getB.add(variety_data[11]);
                                if (getB.containsAll(getA)) {
                                    Logger.d("===onHomeCmdEventData======收到is2013的查询状态数据=======" + variety_data[6]);
                                    CurrentUdpState.is2013 = true;
                                    getB.clear();
                                    disconnect();
                                }
                                break;
                            case 2:
                                CurrentUdpState.is2013 = true;
                                disconnect();
                                break;
                            case 3:
                                if (getC.size() > 0) {
                                    getC.clear();
                                }
                                getC.add((byte) 0x01);
                                getC.add((byte) 0x04);
                                getC.add((byte) 0x80);
                                getC.add((byte) 0x81);

                                getD.add(variety_data[11]);
                                if (getD.containsAll(getC)) {
                                    Logger.d("===onHomeCmdEventData======收到is2013的查询状态数据=======" + variety_data[6]);
                                    CurrentUdpState.is2013 = true;
                                    getD.clear();
                                    disconnect();
                                }
                                break;
                            case 11:
                                if ((0x000000FF & ((int) variety_data[11])) == 01) {
                                    CurrentUdpState.is2013 = true;
                                    Logger.d("===onHomeCmdEventData======收到is2013的(crc_data[11] & 0xff)=======" + (0x000000FF & ((int) variety_data[11])));
                                    disconnect();
                                }
                                break;
                        }
                        EventBus.getDefault().post(Cmd2013Event.getInstance(variety_data));
                    } else if ((variety_data[5] & 0xFF) == 0x02 && (variety_data[6] & 0xFF) == 0xE1) {
                        Logger.d("===onHomeCmdEventData======main==收到is02E1的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is02E1 = true;
                        EventBus.getDefault().post(Cmd02E1Event.getInstance(variety_data));
                    } else if ((variety_data[5] & 0xFF) == 0x02 && (variety_data[6] & 0xFF) == 0xE3) {
                        Logger.d("===onHomeCmdEventData======main==收到is02E3的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is02E3 = true;
                        EventBus.getDefault().post(Cmd02E3Event.getInstance(variety_data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface UDPListener {
        void sendSuccess(byte[] bytes);

        void sendFailure();
    }

    private byte GetMask(int index, byte data) {
        return (byte) (index | data);
    }

    public byte getModeAndSpeedByte(int type, int index) {
        return (byte) ((type & 0xF) << 4 | index & 0xF);
    }
}
