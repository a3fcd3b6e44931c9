package com.caldebex.smartcontrolpro.model.udpsocket;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrolpro.util.TimeTwoUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Every send method except sendDataToLightPlan2024 does its work on a new thread and returns at
 * once. The waiting methods share static flags in CurrentUdpState. isRun must stay true for a
 * retry loop to go on. Each reply flag is cleared here before sending and only read afterwards, so
 * two waits on the same flag can end each other.
 */
public class UdpClient {

    // 发送0x0104并等待0x0105的返回
    public void sendDataTo0104(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // Both flags are set before the thread starts. A reply flag left true by an earlier
        // exchange then cannot end this wait at once, and a stop left in isRun does not cancel
        // this one.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0105 = false;
        new Thread(() -> {
            try {
                // The RS-485 path sends once and returns, with no retry, no timeout event and no
                // disconnect.
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 260, channelArrayIndex, channelBitLocation);
                    return;
                }
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                // Up to 10 rounds of about one second each, so a device that never answers gets
                // about 10 seconds before the timeout event.
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    // A round in which isFastClick returns false sends nothing but still waits its
                    // full second.
                    if (TimeTwoUtils.getInstance().isFastClick()) {
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, 260, Constants.DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    }
                    // The counter moves 10 per 10 ms sleep, so it counts milliseconds within the
                    // current round, from 0 to 990. A reply seen right after the first sleep logs
                    // 0, not 10.
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        // 延迟10毫秒
                        Thread.sleep(10);
                        if (CurrentUdpState.is0105) {
                            break;
                        }
                    }
                    // The inner loop ends either on a reply or after 1000 ms; only a reply stops
                    // the retries.
                    if (CurrentUdpState.is0105) {
                        Logger.d("logger===is0105======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is0105);
                        break;
                    }
                }
                // The timeout event carries null data together with the channel index and bit, so
                // the listener can tell which channel went unanswered.
                if (!CurrentUdpState.is0105) {
                    // 没有返回时通知
                    EventBus.getDefault().post(Cmd0105Event.getInstance(null, channelArrayIndex, channelBitLocation));
                }
                disconnect();
            } catch (Exception e) {
                // 关闭连接
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x010C并等待0x010D的返回
    public void sendDataTo010C(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is010D = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 268, channelArrayIndex, channelBitLocation);
                    return;
                }
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    if (TimeTwoUtils.getInstance().isFastClick()) {
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, 268, Constants.DEVICE_OPERATION_CODE_PANIC_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    }
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        // 延迟10毫秒
                        Thread.sleep(10);
                        if (CurrentUdpState.is010D) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is010D) {
                        Logger.d("logger===is010D======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is010D);
                        break;
                    }
                }
                if (!CurrentUdpState.is010D) {
                    // 没有返回时通知
                    EventBus.getDefault().post(Cmd010DEvent.getInstance(null, channelArrayIndex, channelBitLocation));
                }
                disconnect();
            } catch (Exception e) {
                // 关闭连接
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x012C并等待0x012D的返回
    public void sendDataTo012C(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is012D = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                // Unlike 0x0104 and 0x010C, this command has no RS-485 branch and no isFastClick
                // gate, so it goes over UDP every round.
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    // 300 is 0x012C, the command code this method sends.
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, 300, Constants.DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        // 延迟10毫秒
                        Thread.sleep(10);
                        if (CurrentUdpState.is012D) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is012D) {
                        Logger.d("logger===is012D======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is012D);
                        break;
                    }
                }
                if (!CurrentUdpState.is012D) {
                    // 没有返回时通知
                    EventBus.getDefault().post(Cmd012DEvent.getInstance(null, channelArrayIndex, channelBitLocation));
                }
                disconnect();
            } catch (Exception e) {
                // 关闭连接
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x011E并等待0x011F的返回
    public void sendDataTo011E(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is011F = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    // 286 is 0x011E, the command code this method sends.
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, 286, Constants.DEVICE_OPERATION_CODE_SECURITY_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        // 延迟10毫秒
                        Thread.sleep(10);
                        if (CurrentUdpState.is011F) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is011F) {
                        Logger.d("logger===is011F======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is011F);
                        break;
                    }
                }
                if (!CurrentUdpState.is011F) {
                    EventBus.getDefault().post(Cmd011FEvent.getInstance(null, channelArrayIndex, channelBitLocation));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x2024并等待0x2025的返回，十次都没有返回则通知
    public void sendDataTo2024(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // isRun is not set here, so this call only runs if isRun is already true. Otherwise the
        // first round returns without sending, posting an event or disconnecting.
        CurrentUdpState.is2025 = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2025) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is2025) {
                        Logger.d("logger===is2025======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is2025);
                        break;
                    }
                }
                if (!CurrentUdpState.is2025) {
                    // & 0xff turns the signed byte back into 0..255; for example (byte) 0xC8 is
                    // -56 and becomes 200.
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, channelArrayIndex & 0xff, channelBitLocation & 0xff));
                }
                disconnect();
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 水表用的0x2024：最多三次，每次等待两秒
    public void sendDataTo2024WaterMeter(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2025 = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest100MS = 0;
                // Three rounds of up to 2000 ms each, polled every 100 ms, give the meter about 6
                // seconds in all. The logged count is always a multiple of 100.
                for (int i = 0; i < 3; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
                    for (changeRequest100MS = 0; changeRequest100MS < 2000; changeRequest100MS += 100) {
                        Thread.sleep(100);
                        if (CurrentUdpState.is2025) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is2025) {
                        Logger.d("logger===is2025======" + changeRequest100MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is2025);
                        break;
                    }
                }
                if (!CurrentUdpState.is2025) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, channelArrayIndex & 0xff, channelBitLocation & 0xff));
                }
                disconnect();
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 在调用者的线程中发送0x2024并等待返回
    public void sendDataToLightPlan2024(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // 等待返回的毫秒计数
        int changeRequest50MS = 0;
        // Runs on the caller's thread and blocks it for up to about 10 seconds, so a UI-thread
        // caller would freeze for that long.
        CurrentUdpState.is2025 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
                for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is2025) {
                        break;
                    }
                }
                if (CurrentUdpState.is2025) {
                    Logger.d("logger===is2025======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is2025);
                    break;
                }
            }
            if (!CurrentUdpState.is2025) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, -1, channelArrayIndex & 0xff, channelBitLocation & 0xff));
            }
            disconnect();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
            disconnect();
            e.printStackTrace();
        }
    }

    // 重复发送0x2024直到收到返回、达到1000次或Hawk中的stop2024为true
    public void sendDataToDb2024(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2025 = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                // 跟据Hawk的布尔值来停止
                for (int i = 0; i < 1000 && (!Hawk.contains("stop2024") || !(Boolean) Hawk.get("stop2024")); i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2025) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is2025) {
                        Logger.d("logger===is2025======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is2025);
                        break;
                    }
                }
                if (!CurrentUdpState.is2025) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, channelArrayIndex & 0xff, channelBitLocation & 0xff));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    // 每秒应答一次0x2025，共五次
    public void sendDataToDb2025(final byte[] byteCmd) {
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            // Sends five replies, the first at once and the rest one second apart. An exception
            // stops the remaining ones, and clearing isRun stops them at the next check.
            for (int i = 0; i < 5; i++) {
                try {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    responseByteCmd(byteCmd, (short) byteCmd.length, 0x2025);
                    // The sleep comes after each send, so the thread lives about one second past
                    // the last reply.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }).start();
    }

    // 长按调光也走
    public void sendMoodsDataToSceneLightForLongClick(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            try {
                // This path always goes over UDP; there is no RS-485 check.
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0xF03C, Constants.DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 手动控制灯的调光
    public void sendMoodsDataToLight(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            try {
                // The RS-485 choice is made on every call, so consecutive commands may go out on
                // different links.
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0x0031, channelArrayIndex, channelBitLocation);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 空调控制
    // 0: 切换场景的空调
    // 1: 修改场景的空调
    public void sendMoodsDataToAc(final int changeAcOrSettingAC, final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            // 0 sends 0xE0EE and 1 sends 0xE01C; any other value starts a thread that sends
            // nothing.
            switch (changeAcOrSettingAC) {
                // 切换场景的空调
                case 0:
                    try {
                        if (SerialportUtils.getInstance().is485GetTheData()) {
                            SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0xE0EE, channelArrayIndex, channelBitLocation);
                            // This return leaves the thread's lambda, not just the switch.
                            return;
                        }
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, 0xE0EE, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                // 修改场景的空调
                case 1:
                    try {
                        if (SerialportUtils.getInstance().is485GetTheData()) {
                            SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0xE01C, channelArrayIndex, channelBitLocation);
                            return;
                        }
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, 0xE01C, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }).start();
    }

    // 地暖调节的修改
    public void sendMoodsDataToFloor(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0xE3D8, channelArrayIndex, channelBitLocation);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0xE3D8, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 音乐的控制
    public void sendMoodsDataToAudio(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0x2012, channelArrayIndex, channelBitLocation);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x2012, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 0: 窗帘
    // 1: 灯光
    public void sendMoodsDataToCurtain(int mode, final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            // 0 sends 0xE3E0 as a curtain command and 1 sends 0x0031 as a light command; any other
            // value sends nothing.
            switch (mode) {
                case 0:
                    try {
                        // 485有数据时走串口发送
                        if (SerialportUtils.getInstance().is485GetTheData()) {
                            SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0xE3E0, channelArrayIndex, channelBitLocation);
                            return;
                        }
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, 0xE3E0, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        if (SerialportUtils.getInstance().is485GetTheData()) {
                            // 485有数据时走串口发送
                            SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0x0031, channelArrayIndex, channelBitLocation);
                            return;
                        }
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }).start();
    }

    // 发送0x0002命令
    public void sendMoodsDataTo0002(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0x0002, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x0002, Constants.DEVICE_OPERATION_CODE_MOODS_01_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x001A命令
    public void sendMoodsDataTo001A(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0x001A, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x001A, Constants.DEVICE_OPERATION_CODE_MOODS_02_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0xE01C命令
    public void sendMoodsDataToE01C(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0xE01C, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0xE01C, Constants.DEVICE_OPERATION_CODE_MOODS_03_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x0031命令
    public void sendMoodsDataTo0031(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0x0031, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0x0031, Constants.DEVICE_OPERATION_CODE_MOODS_04_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0xE3E0命令
    public void sendMoodsDataToE3E0(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, 0xE3E0, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, 0xE3E0, Constants.DEVICE_OPERATION_CODE_MOODS_05_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

}
