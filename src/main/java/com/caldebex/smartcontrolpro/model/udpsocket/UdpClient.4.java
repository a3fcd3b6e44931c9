package com.caldebex.smartcontrolpro.model.udpsocket;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd02E1Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd02E3Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.greenrobot.eventbus.EventBus;

/**
 * ClassName:UdpClient
 * Description:发送UDP的call个线程类
 */

public class UdpClient {
    
    //发送数据包
    private DatagramSocket mSocket;
    /**
     * Used for the server request only when isTCPConnect() is true; while it is null, nothing is
     * written on that path.
     */
    private OutputStream outputStream;
    /**
     * Rebuilt on every server attempt, so it only ever holds the last frame sent over UDP.
     */
    private DatagramPacket sendPacket;

    
    /**
     * 查询音源版本号
     */
    public void getAudioVersion(byte addressCode1, byte addressCode2) {
        // These flags are shared static state. Starting any request sets isRun back to true. The
        // reply flag is cleared here so the wait loop only counts a reply that arrives after this
        // call.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isEFFE = false;
        CurrentUdpState.isEFFEType = 0;
        new Thread(() -> {
            try {
                // On the RS485 path one request is sent and the thread returns at once, with no
                // retry, no wait and no disconnect().
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(null, (short) 0, 57372, (addressCode1 & 0xFF), (addressCode2 & 0xFF));
                    return;
                } else {
                    // Up to 10 attempts, each followed by up to 1000 ms of polling, so a silent
                    // device costs about 10 s.
                    for (int i = 0; i < 10; i++) {
                        // Clearing isRun from another thread stops the retries; returning here
                        // also skips disconnect() and any fallback event.
                        if (!CurrentUdpState.isRun)
                            return;
                        sendByteCmd(false, null, (short) 0, 61437, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY, addressCode1, addressCode2, false);
                        boolean isData = false;
                        // Polls every 10 ms rather than sleeping once, so a reply ends the wait
                        // within about 10 ms; j counts the elapsed milliseconds for the log.
                        for (int j = 0; j < 1000; j = j + 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.isEFFE) {
                                isData = true;
                                Logger.d("logger===isEFFE======" + j + "毫秒后是否获取到数据==================================" + true);
                                break;
                            }
                        }
                        if (isData) break;
                    }
                }
                // Unlike the other queries, a timeout here posts no fallback event.
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 查询音源版本号（在当前线程中执行）
     */
    public void getAudioVersionTwo(byte addressCode1, byte addressCode2) {
        // Same retry and wait as getAudioVersion, but always over UDP and on the calling thread,
        // which blocks for up to about 10 s.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isEFFE = false;
        CurrentUdpState.isEFFEType = 0;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun)
                    return;
                sendByteCmd(false, null, (short) 0, 61437, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY, addressCode1, addressCode2, false);
                boolean isData = false;
                for (int j = 0; j < 1000; j = j + 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isEFFE) {
                        isData = true;
                        Logger.d("logger===isEFFE======" + j + "毫秒后是否获取到数据==================================" + true);
                        break;
                    }
                }
                if (isData) break;
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * 查询音源基本属性
     */
    public void getAudioBaseData(byte addressCode1, byte addressCode2, byte[] requestArray) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2013 = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // requestArray must not be null here or in the methods below, because its
                    // length is read before anything is sent.
                    SerialportUtils.getInstance().requestRS485Cmd(requestArray, (short) requestArray.length, 8210, (addressCode1 & 0xFF), (addressCode2 & 0xFF));
                    return;
                } else {
                    for (int i = 0; i < 10; i++) {
                        if (!CurrentUdpState.isRun)
                            return;
                        sendByteCmd(false, requestArray, (short) requestArray.length, 8210, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY, addressCode1, addressCode2, false);
                        boolean isData = false;
                        for (int j = 0; j < 1000; j = j + 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is2013) {
                                isData = true;
                                Logger.d("logger===is2013======" + j + "毫秒后是否获取到数据==================================" + true);
                                break;
                            }
                        }
                        if (isData) break;
                    }
                }
                // When every attempt goes unanswered, a Cmd2013Event with null data is posted so
                // listeners learn the query ended without a reply.
                if (!CurrentUdpState.is2013) {
                    EventBus.getDefault().post(Cmd2013Event.getInstance(null, (addressCode1 & 0xFF), (addressCode2 & 0xFF)));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 查询音源基本属性（在当前线程中执行）
     */
    public void getAudioDeviceBaseData(byte addressCode1, byte addressCode2, byte[] requestArray) {
        // Runs on the calling thread and blocks it for up to about 10 s while the device stays
        // silent.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2013 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun)
                    return;
                sendByteCmd(false, requestArray, (short) requestArray.length, 8210, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY, addressCode1, addressCode2, false);
                boolean isData = false;
                for (int j = 0; j < 1000; j = j + 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is2013) {
                        isData = true;
                        Logger.d("logger===is2013======" + j + "毫秒后是否获取到数据==================================" + true);
                        break;
                    }
                }
                if (isData) break;
            }
            if (!CurrentUdpState.is2013) {
                EventBus.getDefault().post(Cmd2013Event.getInstance(null, (addressCode1 & 0xFF), (addressCode2 & 0xFF)));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * 查询音源回路
     */
    public void getAudioNumData(int lowEnd, int highEnd, byte[] requestArray) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is02E1 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun)
                        return;
                    // lowEnd and highEnd are cut to their low 8 bits for the frame, e.g. 300
                    // becomes 44, while the fallback event below receives the full ints.
                    sendByteCmd(false, requestArray, (short) requestArray.length, 736, Constants.DEVICE_OPERATION_CODE_AUDIO_NUM_CHECK_DATA_ARRAY, (byte) lowEnd, (byte) highEnd, false);
                    boolean isData = false;
                    for (int j = 0; j < 1000; j = j + 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is02E1) {
                            isData = true;
                            Logger.d("logger===is02E3======" + j + "毫秒后是否获取到数据==================================" + true);
                            break;
                        }
                    }
                    if (isData) break;
                }
                if (!CurrentUdpState.is02E1) {
                    // The timeout event carries null data together with the original lowEnd and
                    // highEnd.
                    EventBus.getDefault().post(Cmd02E1Event.getInstance(null, lowEnd, highEnd));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 查询音源名称
     */
    public void getAudioNameData(int lowEnd, int highEnd, byte[] requestArray) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is02E3 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun)
                        return;
                    sendByteCmd(false, requestArray, (short) requestArray.length, 738, Constants.DEVICE_OPERATION_CODE_AUDIO_NAME_CHECK_DATA_ARRAY, (byte) lowEnd, (byte) highEnd, false);
                    boolean isData = false;
                    for (int j = 0; j < 1000; j = j + 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is02E3) {
                            isData = true;
                            Logger.d("logger===is02E3======" + j + "毫秒后是否获取到数据==================================" + true);
                            break;
                        }
                    }
                    if (isData) break;
                }
                if (!CurrentUdpState.is02E3) {
                    EventBus.getDefault().post(Cmd02E3Event.getInstance(null, lowEnd, highEnd));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * 请求单品数据
     */
    public void sendDataToTv(byte addressCode1, byte addressCode2, byte[] requestArray) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE01D = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun)
                        return;
                    sendByteCmd(false, requestArray, (short) requestArray.length, 57372, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, addressCode1, addressCode2, false);
                    // Waits the full second on every attempt even when the reply comes early, so a
                    // successful first try still takes about 1 s.
                    Thread.sleep(1000);
                    if (CurrentUdpState.isE01D) {
                        break;
                    }
                }
                if (!CurrentUdpState.isE01D) {
                    // -1 marks this event as a timeout. & 0xFF turns the signed bytes back into
                    // 0..255, e.g. (byte) 0xC8 becomes 200.
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, addressCode1 & 0xFF, addressCode2 & 0xFF));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * 查询窗帘状态
     */
    public void checkCurtainState(int addressCode1, int addressCode2, byte[] requestArray) {
        // Blocks the calling thread for up to about 10 s and always goes over UDP; there is no
        // RS485 branch.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0034 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun)
                    return;
                sendByteCmd(false, requestArray, (short) requestArray.length, 51, Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY, (byte) addressCode1, (byte) addressCode2, false);
                boolean isData = false;
                for (int j = 0; j < 1000; j = j + 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is0034) {
                        isData = true;
                        Logger.d("logger===UDPSender0034======" + j + "毫秒后是否获取到数据==================================" + true);
                        break;
                    }
                }
                if (isData) break;
            }
            if (!CurrentUdpState.is0034) {
                EventBus.getDefault().post(Cmd0034Event.getInstance(null, addressCode1, addressCode2));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * 窗帘继电器开关
     */
    public void sendDataToSwitchControl(byte addressCode1, byte addressCode2, byte[] requestArray) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3E1 = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(requestArray, (short) requestArray.length, 58336, (addressCode1 & 0xFF), (addressCode2 & 0xFF));
                    return;
                } else {
                    boolean isData;
                    for (int i = 0; i < 10; i++) {
                        if (!CurrentUdpState.isRun)
                            return;
                        sendByteCmd(false, requestArray, (short) requestArray.length, 58336, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY, addressCode1, addressCode2, false);
                        isData = false;
                        for (int j = 0; j < 1000; j = j + 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.isE3E1) {
                                isData = true;
                                Logger.d("logger===UDPSenderE3E1======" + j + "毫秒后是否获取到数据==================================" + true);
                                break;
                            }
                        }
                        if (isData) break;
                    }
                }
                if (!CurrentUdpState.isE3E1) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, addressCode1 & 0xFF, addressCode2 & 0xFF));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * e0ec单品
     */
    public void sendDataToE0Ec(byte addressCode1, byte addressCode2, byte[] requestArray) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE01D = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(requestArray, (short) requestArray.length, 57372, (addressCode1 & 0xFF), (addressCode2 & 0xFF));
                    return;
                } else {
                    boolean isData;
                    for (int i = 0; i < 10; i++) {
                        if (!CurrentUdpState.isRun)
                            return;
                        sendByteCmd(false, requestArray, (short) requestArray.length, 57372, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, addressCode1, addressCode2, false);
                        isData = false;
                        for (int j = 0; j < 1000; j = j + 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.isE01D) {
                                isData = true;
                                Logger.d("logger===UDPSenderE01D======" + j + "毫秒后是否获取到数据==================================" + true);
                                break;
                            }
                        }
                        if (isData) break;
                    }
                }
                if (!CurrentUdpState.isE01D) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, addressCode1 & 0xFF, addressCode2 & 0xFF));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 查询空调温度模式
     *
     * @param requestArray 长地址两个字节
     */
    public void sendDataTo2020(int lowEnd, int highEnd, byte[] requestArray) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2021 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) return;
                    sendByteCmd(false, requestArray, (short) requestArray.length, 8224, Constants.DEVICE_OPERATION_CODE_WEATHER_CHECK_ARRAY, (byte) lowEnd, (byte) highEnd, false);
                    boolean isData = false;
                    for (int j = 0; j < 1000; j = j + 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2021) {
                            isData = true;
                            Logger.d("logger===is2021======" + j + "毫秒后是否获取到数据==================================" + true);
                            break;
                        }
                    }
                    if (isData) break;
                }
                if (!CurrentUdpState.is2021) {
                    EventBus.getDefault().post(Cmd2021Event.getInstance(null, lowEnd, highEnd));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * 查询空调温度模式 服务器
     *
     * @param requestArray 长地址两个字节
     */
    public void sendDataTo2020Server(String token, String mac, String serverIP, int lowEnd, int highEnd, byte[] requestArray) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2021Server = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) return;


                    // If getCmdByte returns null, nothing is sent this round, but the 1000 ms wait
                    // below still runs.
                    byte[] byteCmd = getCmdByte(requestArray, (short) requestArray.length, 8224, (byte) lowEnd, (byte) highEnd);
                    if (byteCmd != null) {
                        connectPort();

                        // The frame is byteCmd.length + 21 bytes: 19 bytes of header, token and
                        // MAC, then the command, then 2 spare bytes at the end. A 13-byte command
                        // gives 34.
                        byte[] sendCmdData = new byte[29 + byteCmd.length - 8];
                        // hard code
                        sendCmdData[0] = (byte) 0xCC;
                        sendCmdData[1] = (byte) 0xCC;

                        // length
                        sendCmdData[2] = (byte) 0x00;
                        // Only the low byte of the length is stored and byte 2 stays 0, so the
                        // length field wraps above 255, e.g. 300 is stored as 44.
                        sendCmdData[3] = (byte) sendCmdData.length;

                        sendCmdData[4] = (byte) 0x00;
                        sendCmdData[5] = (byte) 0xB2;
                        sendCmdData[6] = (byte) 0x00;

                        // token 从第7个字节开始
                        byte[] tokenBytes = token.getBytes();
                        // The token is written from index 7, and the MAC written from index 11
                        // replaces anything past four token bytes. getBytes() uses the platform
                        // default charset.
                        for (int j = 0; j < tokenBytes.length; j++) {
                            sendCmdData[j + 7] = tokenBytes[j];
                        }


                        byte[] macAddressByte = new byte[8];
                        // The MAC is split on "-" and each part is read in base 16. Fewer than 8
                        // parts leave the remaining bytes at 0. More than 8 throw, which ends the
                        // request through the catch block.
                        String[] macAddressArray = mac.split("-");
                        for (int j = 0; j < macAddressArray.length; j++) {
                            macAddressByte[j] = (byte) IntUtils.parseInt(macAddressArray[j], 16);
                        }

                        // mac 固定从第11个字节开始
                        for (int j = 0; j < 8; j++) {
                            sendCmdData[j + 11] = macAddressByte[j];
                        }


                        // The command runs from index 19 up to the last two bytes, which stay free
                        // for PackCRC.
                        for (int j = 0; j < byteCmd.length; j++) {
                            sendCmdData[j + 19] = byteCmd[j];
                        }

                        // PackCRC must run after every other byte is filled, because it covers the
                        // first length - 2 bytes.
                        PackCRC(sendCmdData, (short) (sendCmdData.length - 2));

                        String hexValuesLog = "";
                        for (int j = 0; j < sendCmdData.length; j++) {
                            String hex = Integer.toHexString(sendCmdData[j] & 0xFF);
                            // Pads single digits so every byte logs as two hex characters.
                            if (hex.length() == 1) {
                                hex = '0' + hex;
                            }
                            hexValuesLog += hex.toUpperCase() + " ";
                        }
                        Logger.d("server===onHomeCmdEventData======main===完整server数据===" + hexValuesLog);
                        Logger.d("server===onHomeCmdEventData======main===serverIP===" + serverIP);
                        Logger.d("server===onHomeCmdEventData======main===mSocket===" + mSocket);
                        if (isTCPConnect()) {
                            if (outputStream != null) {
                                outputStream.write(sendCmdData);
                                outputStream.flush();
                            }
                        } else {
                            // Without a TCP connection, the frame goes over UDP to port 6000 on
                            // serverIP.
                            sendPacket = new DatagramPacket(sendCmdData, sendCmdData.length, InetAddress.getByName(serverIP), 6000);
                            mSocket.send(sendPacket);
                        }
                        // DEVICE_INFO is replaced on every attempt, so it always describes the
                        // latest request sent.
                        if (Hawk.contains("DEVICE_INFO")) {
                            Hawk.delete("DEVICE_INFO");
                        }
                        Hawk.put("DEVICE_INFO", new DeviceInfoEntity(Constants.DEVICE_OPERATION_CODE_WEATHER_CHECK_ARRAY, (byte) lowEnd, (byte) highEnd));
                        // A new receive thread is started for each attempt that sent a frame.
                        new Thread(this::getUDPReceiveData).start();
                    }


                    boolean isData = false;
                    for (int j = 0; j < 1000; j = j + 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2021Server) {
                            isData = true;
                            Logger.d("logger===is2021Server======" + j + "毫秒后是否获取到数据==================================" + true);
                            break;
                        }
                    }
                    if (isData) break;
                }
                if (!CurrentUdpState.is2021Server) {
                    // A timeout on the server path posts the same Cmd2021Event as sendDataTo2020.
                    EventBus.getDefault().post(Cmd2021Event.getInstance(null, lowEnd, highEnd));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }
    

}
