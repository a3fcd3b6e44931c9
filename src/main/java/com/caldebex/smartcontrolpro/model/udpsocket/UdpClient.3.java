package com.caldebex.smartcontrolpro.model.udpsocket;

import android.content.Context;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All check methods share the static CurrentUdpState flags. Starting any of them sets isRun again
 * and clears its own reply flag, so two requests of the same kind running at once see each other's
 * replies.
 */
public class UdpClient {

    private DatagramSocket mSocket;
    private OutputStream outputStream;

    /**
     * 发送数据到服务器(A9)
     */
    public void sendMessageDataA9(Context mContext) {
        // This runs on a worker thread because getByName may do a DNS lookup and the send does
        // network I/O. Android refuses both on the main thread.
        new Thread(() -> {
            try {

                List<DatabaseEntity> xml = XmlUtils.getInstance(mContext).getDatabaseXmlList();

                List<tbl_Network> network = tbl_NetworkSelectDao.queryAll();
                // Nothing is sent unless there is a network row and a stored push gid. An empty
                // server IP also sends nothing.
                if (network.size() > 0 && Hawk.contains("current_jpush_gid")) {
                    String serverIP = network.get(0).getServerIP();
                    if (!StringUtils.isEmpty(serverIP)) {
                        InetAddress addr = InetAddress.getByName(serverIP);
                        Logger.d("服务器为：" + addr + "==的主机IP地址：" + addr.getHostAddress());
                        connect();
                        // The packet is 52 fixed bytes, 8 per database and one more byte. For
                        // example, 2 databases give 52 + 16 + 1 = 69 bytes. With no databases it
                        // is 53 bytes and byte 50 stays 0.
                        byte[] sendData = new byte[52 + xml.size() * 8 + 1];
                        sendData[0] = (byte) 0xcc;
                        sendData[1] = (byte) 0xcc;
                        sendData[2] = 0x00;
                        sendData[3] = 0x34;
                        sendData[4] = 0x00;
                        sendData[5] = (byte) 0xa9;
                        sendData[6] = (byte) 0x11;
                        sendData[7] = 0x02;
                        //MAC
                        byte[] macAddress = new byte[8];
                        String[] mac = network.get(0).getIP_port_mac().split("-");
                        // A MAC string with fewer than 8 parts leaves the trailing bytes zero.
                        // More than 8 parts throws, and the outer catch then drops the whole send.
                        for (int i = 0; i < mac.length; i++) {
                            String one = mac[i];
                            macAddress[i] = (byte) IntUtils.parseInt(one, 16);
                        }
                        for (int i = 0; i < 8; i++) {
                            sendData[8 + i] = macAddress[i];
                        }
                        // 设备的网段和设备号
                        DeviceAddressEntity deviceAddress;
                        if (!Hawk.contains("device_address")) {
                            // The default address is stored on first use, so later packets reuse
                            // the same subnet and device id.
                            deviceAddress = new DeviceAddressEntity("186", "186");
                            Hawk.put("device_address", deviceAddress);
                        } else {
                            deviceAddress = Hawk.get("device_address");
                        }
                        int subnetId = Integer.parseInt(deviceAddress.getSubnetId());
                        int deviceId = Integer.parseInt(deviceAddress.getDeviceId());

                        // Values above 127 wrap in the byte cast. The default 186 becomes (byte)
                        // -70, which is 0xBA on the wire.
                        sendData[16] = (byte) subnetId;
                        sendData[17] = (byte) deviceId;

                        //推送的唯一标识
                        String current_jpush_gid = Hawk.get("current_jpush_gid");
                        Logger.d("logger===极光推送===已经授予权限A9==========" + current_jpush_gid);
                        byte[] current_jpush_gid_array = current_jpush_gid.getBytes();
                        // The gid is written from offset 18, and byte 50 holds the database count.
                        // So only 32 gid bytes (18 to 49) fit without overwriting the count.
                        for (int i = 0; i < current_jpush_gid_array.length; i++) {
                            sendData[18 + i] = current_jpush_gid_array[i];
                        }
                        //数据库数组
                        Logger.d("logger===A9包===当前为多数据库===" + xml.size());
                        if (xml.size() > 0) {
                            // Byte 50 counts every database, but an entry whose MAC does not split
                            // into exactly 8 parts leaves its 8-byte slot at zero. The slot for
                            // entry i starts at 51 + 8 * i.
                            sendData[50] = (byte) xml.size();
                            for (int i = 0; i < xml.size(); i++) {
                                String[] macParts = xml.get(i).getMac().split("-");
                                if (macParts.length == 8) {
                                    for (int j = 0; j < macParts.length; j++) {
                                        sendData[51 + j + i * macParts.length] = (byte) IntUtils.parseInt(String.valueOf(macParts[j]), 16);
                                    }
                                }
                            }
                        }
                        //CRC校验
                        PackCRC(sendData, (short) (sendData.length - 2));
                        Logger.d("A9==========A9===" + new String(sendData));
                        //发送数据到服务器
                        if (isTCPConnect()) {
                            if (outputStream != null) {
                                outputStream.write(sendData);
                                outputStream.flush();
                            }
                        } else {
                            // Without a TCP connection the packet goes by UDP to port 6000 of the
                            // resolved server address.
                            sendPacket = new DatagramPacket(sendData, sendData.length, addr, 6000);
                            mSocket.send(sendPacket);
                        }

                        //创建实体类来保存A9包返回的数据信息
                        if (Hawk.contains("DEVICE_INFO")){
                            Hawk.delete("DEVICE_INFO");
                        }
                        DeviceInfoEntity bytesA9 = new DeviceInfoEntity(null, (byte) 0x00, (byte) 0x00);
                        Hawk.put("DEVICE_INFO", bytesA9);
                        //开启接收消息的线程
                        new Thread(this::getUDPReceiveData).start();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 空调状态查询接口
     */
    public void checkAirConditionerState(byte subnetId, byte deviceId, byte[] values) {
        CurrentUdpState.isRun = true;
        // The flag is cleared before sending so a reply left over from an earlier request is not
        // taken as this one's. The loop only reads the flag; something else has to set it.
        CurrentUdpState.isE0ED = false;
        try {
            int loopI = 0;
            // Up to 10 attempts are made, each followed by polling for about 1000 ms in 10 ms
            // steps. That gives roughly 10 s in the worst case, during which the calling thread is
            // blocked.
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    // A null values array is sent as length 0.
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), 0xe0ec, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE0ED) {
                            Logger.d("logger===isE0ED======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    // loopY below 1000 means the loop broke early, so the reply arrived and no
                    // resend is needed.
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    // When isRun is cleared elsewhere, the method returns without posting an event
                    // and without calling disconnect().
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.isE0ED) {
                // On timeout an event with null data is posted. Masking with 0xff turns the ids
                // into 0 to 255, so byte -70 is reported as 186.
                CmdE0EDEvent cmdEvent = CmdE0EDEvent.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            // This runs after a reply or a timeout. The catch also disconnects on any exception.
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 空调单元的支持查询
     */
    public void checkAirConditionerUnitState(byte subnetId, byte deviceId) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE121 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, null, (short) 0, 0xe120, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_UNIT_CHECK_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE121) {
                            Logger.d("logger===isE121======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.isE121) {
                CmdE121Event cmdEvent = CmdE121Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 空调风速/模式允许查询
     */
    public void checkAirConditionerSpeedOrModeIsEnable(byte subnetId, byte deviceId, byte[] values) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE125 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), 0xe124, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE125) {
                            Logger.d("logger===isE125======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.isE125) {
                CmdE125Event cmdEvent = CmdE125Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 空调支持温度范围查询
     */
    public void checkAirConditionerRangeState(byte subnetId, byte deviceId, byte[] values) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is1901 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), 0x1900, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is1901) {
                            Logger.d("logger===is1901======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.is1901) {
                Cmd1901Event cmdEvent = Cmd1901Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 空调状态改变接口
     */
    public void checkAirConditionerChanger(byte subnetId, byte deviceId, byte[] values) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE0EF = false;
        // The change request returns at once and does its retries on its own thread. The isRun and
        // reply flags are set on the caller's thread first.
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    //数据通过RS485返回数据
                    SerialportUtils.getInstance().requestRS485Cmd(values, (short) values.length, 0xe0ee, subnetId & 0xFF, deviceId & 0xFF);
                    return;
                } else {
                    int loopI = 0;
                    while (loopI < 10) {
                        if (CurrentUdpState.isRun) {
                            // Unlike the query methods, a null values array here throws inside the
                            // thread. The catch then only disconnects.
                            sendByteCmd(false, values, (short) values.length, 0xe0ee, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY, subnetId, deviceId, false);
                            int loopY = 0;
                            for (; loopY < 1000; ) {
                                Thread.sleep(10);
                                if (CurrentUdpState.isE0EF) {
                                    Logger.d("logger===isE0EF======" + loopY + "毫秒后是否获取到数据==================================true");
                                    break;
                                }
                                loopY += 10;
                            }
                            if (loopY < 1000) {
                                break;
                            }
                        } else {
                            return;
                        }
                        loopI++;
                    }
                }
                if (!CurrentUdpState.isE0EF) {
                    CmdE0EFEvent cmdEvent = CmdE0EFEvent.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                    EventBus.getDefault().post(cmdEvent);
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 地暖状态查询接口
     */
    public void checkFloorHeaterState(byte subnetId, byte deviceId, byte[] values) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is1945 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), 0x1944, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is1945) {
                            Logger.d("logger===is1945======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.is1945) {
                Cmd1945Event cmdEvent = Cmd1945Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 地暖支持温度范围查询接口
     */
    public void checkFloorHeaterRangeState(byte subnetId, byte deviceId, byte[] values) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isA13F = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), 0xa13e, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA13F) {
                            Logger.d("logger===isA13F======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            // Unlike the other checks, a timeout here posts no event. The caller only sees whether
            // isA13F was set.
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 地暖状态改变接口
     */
    public void checkFloorHeaterModify(byte subnetId, byte deviceId, byte[] values) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3D9 = false;
        new Thread(() -> {
            try {
                // If RS485 carries the data, the request goes to the serial port instead of UDP
                // and the method does not wait for a reply.
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    //数据通过RS485返回数据
                    SerialportUtils.getInstance().requestRS485Cmd(values, (short) values.length, 0xE3D8, subnetId & 0xFF, deviceId & 0xFF);
                    return;
                } else {
                    int loopI = 0;
                    while (loopI < 10) {
                        if (CurrentUdpState.isRun) {
                            sendByteCmd(false, values, (short) values.length, 0xE3D8, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY, subnetId, deviceId, false);
                            int loopY = 0;
                            for (; loopY < 1000; ) {
                                Thread.sleep(10);
                                if (CurrentUdpState.isE3D9) {
                                    Logger.d("logger===isE3D9======" + loopY + "毫秒后是否获取到数据==================================true");
                                    break;
                                }
                                loopY += 10;
                            }
                            if (loopY < 1000) {
                                break;
                            }
                        } else {
                            return;
                        }
                        loopI++;
                    }
                }
                if (!CurrentUdpState.isE3D9) {
                    CmdE3D9Event cmdEvent = CmdE3D9Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                    EventBus.getDefault().post(cmdEvent);
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 红外空调状态查询接口
     */
    public void checkIRAirConditionerState(byte subnetId, byte deviceId, byte[] values) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3E8 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), 0xe3e7, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    // This method needs its own received flag. Here loopY is bumped before the
                    // break, so a reply seen at 990 leaves loopY at 1000, and the usual loopY <
                    // 1000 test would miss it and resend.
                    boolean received = false;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE3E8) {
                            loopY += 10;
                            Logger.d("logger===isE3E8======" + loopY + "毫秒后是否获取到数据==================================true");
                            received = true;
                            break;
                        }
                        loopY += 10;
                    }
                    if (received) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.isE3E8) {
                CmdE3E8Event cmdEvent = CmdE3E8Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 红外空调状态改变接口
     */
    public void checkIRAirConditionerChanger(byte subnetId, byte deviceId, byte[] values) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE01D = false;
        new Thread(() -> {
            try {
                // values must be non-null on both paths, since its length is read directly.
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    //数据通过RS485返回数据
                    SerialportUtils.getInstance().requestRS485Cmd(values, (short) values.length, 0xE01C, subnetId & 0xFF, deviceId & 0xFF);
                    return;
                } else {
                    int loopI = 0;
                    while (loopI < 10) {
                        if (CurrentUdpState.isRun) {
                            sendByteCmd(false, values, (short) values.length, 0xE01C, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, subnetId, deviceId, false);
                            int loopY = 0;
                            for (; loopY < 1000; ) {
                                Thread.sleep(10);
                                if (CurrentUdpState.isE01D) {
                                    Logger.d("logger===isE01D======" + loopY + "毫秒后是否获取到数据==================================true");
                                    break;
                                }
                                loopY += 10;
                            }
                            if (loopY < 1000) {
                                break;
                            }
                        } else {
                            return;
                        }
                        loopI++;
                    }
                }
                if (!CurrentUdpState.isE01D) {
                    // On timeout a generic CmdEvent with code -1 is posted, not a command-specific
                    // event.
                    CmdEvent cmdEvent = CmdEvent.getInstance(null, -1, (0x000000ff & subnetId), (0x000000ff & deviceId));
                    EventBus.getDefault().post(cmdEvent);
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    private DatagramPacket sendPacket;

    private void sendByteCommonServer(byte[] values, List<tbl_Network> network, byte requestType) {
        try {

            // This fills offsets 4 to 21 of the caller's buffer and leaves bytes 0 to 3 alone. The
            // buffer must hold at least 22 bytes. On an exception it is left partly filled and the
            // error is only logged.
            values[4] = 0x00;
            values[5] = (byte) 0xa2;
            values[6] = requestType;
            values[7] = 0x02;
            //密码
            byte[] password = network.get(0).getPassword().getBytes();
            for (int i = 0; i < password.length; i++) {
                // The password starts at offset 8, and the MAC is written from offset 12
                // afterwards. So only the first 4 password bytes survive.
                values[8 + i] = password[i];
            }

            //MAC
            byte[] macAddress = new byte[8];
            String[] mac = network.get(0).getIP_port_mac().split("-");
            for (int i = 0; i < mac.length; i++) {
                String one = mac[i];
                macAddress[i] = (byte) IntUtils.parseInt(one, 16);
            }

            for (int i = 0; i < 8; i++) {
                values[12 + i] = macAddress[i];
            }

            // 设备的网段和设备号

            DeviceAddressEntity deviceAddress;
            if (!Hawk.contains("device_address")) {
                deviceAddress = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddress);
            } else {
                deviceAddress = Hawk.get("device_address");
            }
            int subnetId = Integer.parseInt(deviceAddress.getSubnetId());
            int deviceId = Integer.parseInt(deviceAddress.getDeviceId());

            values[20] = (byte) subnetId;
            values[21] = (byte) deviceId;
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }
}
