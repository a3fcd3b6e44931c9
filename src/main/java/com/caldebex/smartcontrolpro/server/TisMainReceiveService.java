/*
 * Runs a background thread that listens for UDP broadcast datagrams on Constants.DEFAULT_UDP_PORT
 * while the stored network setting selects the local network. It cuts out the frame that starts at
 * byte 16 of each datagram and checks it with UdpClient. It then posts an EventBus event chosen by
 * the opcode bytes at frame offsets 5 and 6. One socket field is shared between that thread and
 * onDestroy, and the volatile destroyed flag tells the thread to stop. Any exception, including
 * the 10-second receive timeout, closes the socket. Unless the service is being destroyed, a fresh
 * thread then binds again.
 */
package com.caldebex.smartcontrolpro.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd201FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdDC22Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE017Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE01CEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.PublicMethod;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TisMainReceiveService extends Service {

    /**
     * Belongs to the current receive thread: set when a thread starts and nulled by disconnect, so
     * other threads should read it once into a local.
     */
    private DatagramSocket mMainSocket;
    /**
     * Volatile so the receive thread sees the write from onDestroy; it is checked in the loop and
     * again before any restart.
     */
    private volatile boolean destroyed;

    public TisMainReceiveService() {
    }

    /**
     * Binding is not supported: onBind always throws, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The listener starts in onCreate, which runs once per service instance, so repeated start
        // requests through onStartCommand add no threads.
        new Thread(new startThreadReceive()).start();
        Logger.d("logger===relay======onCreate=========");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d("logger===relay======onStartCommand=========");
        // Returns the base Service default, so restart after the process is killed follows the
        // platform's default mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Logger.d("logger===relay======onDestroy=========");
        destroyed = true; // ends the receive thread, which would otherwise rebind and run on
        // Copied to a local because the receive thread's disconnect may null the field
        // concurrently. Closing the socket makes a blocked receive throw, and with destroyed
        // already true the thread ends without restarting.
        DatagramSocket socket = mMainSocket;
        if (socket != null) {
            socket.close();
        }
        super.onDestroy();
    }

    /**
     * Called by the receive thread on normal loop exit and after an exception; nulling the field
     * leaves nothing for onDestroy to close.
     */
    public void disconnect() {
        if (mMainSocket != null) {
            if (!mMainSocket.isClosed()) {
                mMainSocket.close();
            }
            if (mMainSocket.isConnected()) {
                mMainSocket.disconnect();
            }
            mMainSocket = null;
        }
    }

    /**
     * Each instance runs one receive session: open and bind a socket, read until destroyed or an
     * exception, and on failure start its own replacement.
     */
    class startThreadReceive implements Runnable {

        @Override
        public void run() {
            try {
                // Created unbound (null address) so that reuse-address can be set before bind; the
                // restart path binds the same port again right after the old socket closes.
                mMainSocket = new DatagramSocket(null);
                mMainSocket.setReuseAddress(true);
                // After 10 idle seconds receive throws SocketTimeoutException. That goes through
                // the catch block, which starts a new thread at once without the one-second pause.
                mMainSocket.setSoTimeout(10000);
                mMainSocket.setBroadcast(true);
                mMainSocket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                while (!destroyed) {
                    // Re-read on every pass, so a change applies on the next iteration; datagrams
                    // are received only while the value is "3" or "0".
                    String currentIbsNetwork = Hawk.get("current_network_setting");
                    boolean isLocalNetwork = currentIbsNetwork.equals("3") || currentIbsNetwork.equals("0");
                    if (isLocalNetwork) {
                        // A new 10240-byte buffer each pass; the datagram's real size comes from
                        // getLength, not from the buffer.
                        byte[] mMainByte = new byte[10240];
                        DatagramPacket mMainDatagramPacket = new DatagramPacket(mMainByte, 10240);
                        mMainSocket.receive(mMainDatagramPacket);
                        byte[] receiveByte = mMainDatagramPacket.getData();
                        int receivedLength = mMainDatagramPacket.getLength();
                        // Byte 16 holds the frame length, counted from byte 16 itself, and must
                        // exist. Example: a 27-byte datagram with byte 16 = 11 passes (16 + 11 =
                        // 27); byte 16 = 12 would reach past the data, so it is skipped.
                        if (receivedLength <= 16 || 16 + (receiveByte[16] & 0xff) > receivedLength) {
                            continue;
                        }
                        byte[] ReceiveBytes = new byte[receiveByte[16] & 0xff];
                        String UdpReceiceCmd = "";
                        // Copies the frame and builds an upper-case, two-digit, space-separated
                        // hex dump for the log; bytes 0x0B 0xAA appear as "0B AA ".
                        for (int i = 0; i < ReceiveBytes.length; i++) {
                            ReceiveBytes[i] = receiveByte[i + 16];
                            String strTemp = Integer.toHexString(ReceiveBytes[i] & 0xFF);
                            if (strTemp.length() == 1) {
                                strTemp = "0" + strTemp;
                            }
                            UdpReceiceCmd += strTemp.toUpperCase() + " ";
                        }
                        Logger.d("logger===mainReceive======Receive=========" + UdpReceiceCmd);

                        //和sentiner区分
                        if ((receiveByte[0] & 0xff) != 0xCC && (receiveByte[1] & 0xff) != 0xCC) {
                            // Reached only when neither of the first two datagram bytes is 0xCC; a
                            // second copy of the frame becomes the buffer every test below
                            // inspects.
                            byte[] resultBuffer = new byte[receiveByte[16] & 0xff];
                            for (int i = 0; i < resultBuffer.length; i++) {
                                resultBuffer[i] = receiveByte[i + 16];
                            }
                            // The frame must be longer than 6 bytes, because every opcode test
                            // reads offsets 5 and 6. It must also pass UdpClient.check, called
                            // with the frame length minus two.
                            if (resultBuffer.length > 6 && UdpClient.getInstance().check(resultBuffer, (resultBuffer.length - 2))) {

                                // Frame byte 0 sets the length that events receive; a frame whose
                                // byte 0 is 11 hands its first 11 bytes to the event.
                                byte[] resultBuff = new byte[resultBuffer[0] & 0xff];
                                //将resultBuffer中的数据复制到resultBuff
                                System.arraycopy(resultBuffer, 0, resultBuff, 0, resultBuff.length);


                                //检查该对象是否为温度控制命令
                                byte[] getSuccess = PublicMethod.checkByteArray(receiveByte, Constants.DEVICE_OPERATION_CODE_AIR_CONFIG_ARRAY);
                                // This test runs on the whole raw datagram, not the frame, and is
                                // independent of the opcode branches. One packet can therefore
                                // post both a CmdEvent carrying the returned bytes and an opcode
                                // event.
                                if (getSuccess != null) {
                                    Logger.d("UdpReceiveService======main===333333333333333333333333333333333333333333333333333");
                                    //post温度控制返回信息
                                    EventBus.getDefault().post(CmdEvent.getInstance(getSuccess, Constants.DEVICE_OPERATION_CODE_AIR_CONFIG));
                                }
                                // F004 frames are considered only while
                                // CurrentUdpState.isOtherF004 is 0 and exactly one network row
                                // exists. That row supplies the expected subnet, device and eight
                                // MAC bytes.
                                if ((resultBuffer[5] & 0xff) == 0xF0 && (resultBuffer[6] & 0xff) == 4 && resultBuffer.length > 16) {
                                    if (CurrentUdpState.isOtherF004 == 0) {
                                        List<tbl_Network> networkList = tbl_NetworkSelectDao.queryAll();
                                        if (networkList.size() == 1) {
                                            byte[] BytemMac = new byte[8];
                                            String getmMac = networkList.get(0).getIP_port_mac();
                                            String[] split = getmMac.split("-");
                                            for (int i = 0; i < split.length; i++) {
                                                // The stored MAC is dash-separated hex:
                                                // 01-02-03-04-05-06-07-08 becomes bytes 0x01 to 0x08
                                                // in order.
                                                BytemMac[i] = (byte) IntUtils.parseInt(split[i],16);
                                            }
                                            // A match needs frame byte 1 to equal the subnet, byte
                                            // 2 the device, and bytes 9 to 16 the MAC bytes in the
                                            // same order.
                                            boolean b = (resultBuffer[1] & 0xff) == networkList.get(0).getSubnetID() && (resultBuffer[2] & 0xff) == networkList.get(0).getDeviceID()
                                                    && resultBuffer[9] == BytemMac[0] && resultBuffer[10] == BytemMac[1]
                                                    && resultBuffer[11] == BytemMac[2] && resultBuffer[12] == BytemMac[3]
                                                    && resultBuffer[13] == BytemMac[4] && resultBuffer[14] == BytemMac[5]
                                                    && resultBuffer[15] == BytemMac[6] && resultBuffer[16] == BytemMac[7];
                                            if (b) {
                                                Logger.d("logger===mainReceive======局域网内收到F004的命令");
                                                // Sets the shared flag and posts
                                                // HomeIsHaveIpPortDevice with 1, so listeners learn
                                                // that a matching F004 reply arrived on the local
                                                // network.
                                                CurrentUdpState.isF004 = true;
                                                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                                            }
                                        }
                                    }

                                }
                                //E01C 响应
                                if ((resultBuffer[5] & 0xff) == 0xE0 && (resultBuffer[6] & 0xff) == 0x1C && resultBuffer.length > 9) {
                                    String subnet;
                                    String deviceID;
                                    // The expected address comes from the stored device_address
                                    // entry, or 186 and 186 when none is stored; both are parsed
                                    // as decimal.
                                    boolean hasKey = Hawk.contains("device_address");
                                    if (hasKey) {
                                        DeviceAddressEntity entity = Hawk.get("device_address");
                                        subnet = entity.getSubnetId();
                                        deviceID = entity.getDeviceId();
                                    } else {
                                        subnet = "186";
                                        deviceID = "186";
                                    }
                                    int snet = Integer.parseInt(subnet);
                                    int device = Integer.parseInt(deviceID);
                                    // Posted only when bytes 7 and 8 equal that subnet and device
                                    // and byte 9 lies in 0xC8..0xD8 inclusive; byte 9 = 0xD0
                                    // passes, 0xD9 does not.
                                    if ((resultBuffer[7] & 0xff) == snet && (resultBuffer[8] & 0xff) == device) {
                                        if ((resultBuffer[9] & 0xff) >= 0xC8 && (resultBuffer[9] & 0xff) <= 0xD8) {
                                            Logger.d("logger===mainReceive======局域网内收到E01C的命令");
                                            EventBus.getDefault().post(CmdE01CEvent.getInstance(resultBuff));
                                        }
                                    }
                                }
                                //亮度查询
                                if ((resultBuffer[5] & 0xff) == 0x00 && (resultBuffer[6] & 0xff) == 0x32) {
                                    Logger.d("logger===mainReceive======局域网内收到0032的命令");
                                    //亮度查询 post事件
                                    EventBus.getDefault().post(Cmd0032Event.getInstance(resultBuff));
                                }
                                //场景查询
                                if (((resultBuffer[5] & 0xff) == 0x00 && (resultBuffer[6] & 0xff) == 0x34) || ((resultBuffer[5] & 0xff) == 0xEF && (resultBuffer[6] & 0xff) == 0xFA)) {
                                    Logger.d("logger===mainReceive======局域网内收到0034的命令或者EFFA命令");
                                    EventBus.getDefault().post(Cmd0034Event.getInstance(resultBuff));
                                }
                                //空调状态E0EF
                                if ((resultBuffer[5] & 0xff) == 0xE0 && (resultBuffer[6] & 0xff) == 0xEF) {
                                    Logger.d("logger===mainReceive======局域网内收到E0EF的命令");
                                    EventBus.getDefault().post(CmdE0EFEvent.getInstance(resultBuff));
                                }

                                //空调状态E0ED
                                if ((resultBuffer[5] & 0xff) == 0xE0 && (resultBuffer[6] & 0xff) == 0xED) {
                                    Logger.d("logger===mainReceive======局域网内收到E0ED的命令");
                                    EventBus.getDefault().post(CmdE0EDEvent.getInstance(resultBuff));
                                }

                                //201F 返回获取温度
                                if ((resultBuffer[5] & 0xff) == 0x20 && (resultBuffer[6] & 0xff) == 0x1F) {
                                    Logger.d("logger===mainReceive======局域网内收到201F的命令");
                                    EventBus.getDefault().post(Cmd201FEvent.getInstance(resultBuff));
                                }
                                //获取指定的继电器状态 E3D9
                                if (((resultBuffer[5] & 0xff) == 0xE3 && (resultBuffer[6] & 0xff) == 0xD9) || ((resultBuffer[5] & 0xff) == 0xE3 && (resultBuffer[6] & 0xff) == 0xDB)) {
                                    Logger.d("logger===mainReceive======局域网内收到E3D9的命令或者E3DB命令");
                                    EventBus.getDefault().post(CmdE3D9Event.getInstance(resultBuff));
                                }
                                //获取继电器模块手动状态 1945
                                if ((resultBuffer[5] & 0xff) == 0x19 && (resultBuffer[6] & 0xff) == 0x45) {
                                    Logger.d("logger===mainReceive======局域网内收到1945的命令");
                                    EventBus.getDefault().post(Cmd1945Event.getInstance(resultBuff));
                                }
                                //读取温度回复 A13F
                                if ((resultBuffer[5] & 0xff) == 0xA1 && (resultBuffer[6] & 0xff) == 0x3F) {
                                    Logger.d("logger===mainReceive======局域网内收到A13F的命令");
                                    EventBus.getDefault().post(CmdA13FEvent.getInstance(resultBuff));
                                }
                                //读取模块可调度光源信息 012D

                                if ((resultBuffer[5] & 0xff) == 0x01 && (resultBuffer[6] & 0xff) == 0x2D) {
                                    Logger.d("logger===mainReceive======局域网内收到012D的命令");
                                    EventBus.getDefault().post(Cmd012DEvent.getInstance(resultBuff));
                                }
                                //读取模块当前亮度信息 DC22

                                if ((resultBuffer[5] & 0xff) == 0xDC && (resultBuffer[6] & 0xff) == 0x22) {
                                    Logger.d("logger===mainReceive======局域网内收到DC22的命令");
                                    EventBus.getDefault().post(CmdDC22Event.getInstance(resultBuff));
                                }
                                //E017查询
                                if ((resultBuffer[5] & 0xff) == 0xE0 && (resultBuffer[6] & 0xff) == 0x17) {
                                    Logger.d("logger===mainReceive======局域网内收到E017的命令");
                                    EventBus.getDefault().post(CmdE017Event.getInstance(resultBuff));
                                }

                                //网络结构0105，长度为0时不处理
                                if ((resultBuffer[5] & 0xff) == 0x01 && (resultBuffer[6] & 0xff) == 0x05 && resultBuffer.length > 10 && (resultBuffer[10] & 0xff) > 0x00) {
                                    Logger.d("logger===mainReceive======局域网内收到0105的命令");
                                    EventBus.getDefault().post(Cmd0105Event.getInstance(resultBuff));
                                }

                                //搜索dali返回 010D
                                if ((resultBuffer[5] & 0xff) == 0x01 && (resultBuffer[6] & 0xff) == 0x0D) {
                                    Logger.d("logger===mainReceive======局域网内收到010D的命令");
                                    EventBus.getDefault().post(Cmd010DEvent.getInstance(resultBuff));
                                }


                            }
                        }
                    }


                }
                // Normal exit once destroyed is true: close the socket and end the thread without
                // a restart.
                disconnect();
            } catch (Exception e) {
                Logger.d("logger===mainReceive======接收发生异常" + e.getMessage());
                //关闭旧的socket后重新开始接收
                disconnect();
                // Real errors, such as a failed bind, get a one-second pause before the restart so
                // retries do not spin. A timeout only means no packet arrived, so it restarts at
                // once.
                if (!destroyed && !(e instanceof java.net.SocketTimeoutException)) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ignored) {
                    }
                }
                // The replacement runs a fresh startThreadReceive with a new socket; this thread
                // ends after printing the stack trace.
                if (!destroyed) {
                    new Thread(new startThreadReceive()).start();
                }
                e.printStackTrace();
            }
        }
    }


}
