package com.caldebex.smartcontrolpro.model.udpsocket;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdDA01Event;
import com.caldebex.smartcontrolpro.util.TimeTwoUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Most methods send one command code and retry while polling a matching CurrentUdpState flag that
 * marks the reply. On timeout they report failure through EventBus or the listener, then call
 * disconnect().
 */
public class UdpClient {
    private UDPListener listener;
    public interface UDPListener{
        void sendSuccess(byte[] message);

        void sendFailure();
    }

    public void sendMoodsDataToE3D8(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                // When this returns true, the command goes out over RS485 and the method returns.
                // No UDP packet is sent and disconnect() is not called. The & 0xFF widens the
                // signed byte to 0..255, e.g. (byte) 0xC8 is -56 and becomes 200.
                if(SerialportUtils.getInstance().is485GetTheData()){
                    // 58328 is 0xE3D8, the code in the method name.
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, 58328,sourceNetworkId & 0xFF, sourceSubnetId & 0xFF);
                    return;
                }
                // This is sent once with no wait for a reply. An exception disconnects and is only
                // printed.
                sendByteCmd(false, sendByte, (short) sendByte.length, 58328, Constants.DEVICE_OPERATION_CODE_MOODS_06_CHECK_ARRAY, sourceNetworkId, sourceSubnetId, false);
            } catch (Exception e) {
                disconnect();

                e.printStackTrace();
            }
        }).start();
    }


    public void sendMoodsDataTo0104(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                if(SerialportUtils.getInstance().is485GetTheData()){
                    // 260 is 0x0104.
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, 260,sourceNetworkId & 0xFF, sourceSubnetId & 0xFF);
                    return;
                }
                sendByteCmd(false, sendByte, (short) sendByte.length, 260, Constants.DEVICE_OPERATION_CODE_MOODS_07_CHECK_ARRAY, sourceNetworkId, sourceSubnetId, false);
            } catch (Exception e) {
                disconnect();

                e.printStackTrace();
            }
        }).start();
    }

    public void sendMoodsDataTo0218(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                if(SerialportUtils.getInstance().is485GetTheData()){
                    // 536 is 0x0218.
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, 536,sourceNetworkId & 0xFF, sourceSubnetId & 0xFF);
                    return;
                }
                sendByteCmd(false, sendByte, (short) sendByte.length, 536, Constants.DEVICE_OPERATION_CODE_MOODS_08_CHECK_ARRAY, sourceNetworkId, sourceSubnetId, false);
            } catch (Exception e) {
                disconnect();

                e.printStackTrace();
            }
        }).start();
    }

    public void sendMoodsDataTo201A(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                if(SerialportUtils.getInstance().is485GetTheData()){
                    // 8218 is 0x201A.
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, 8218,sourceNetworkId & 0xFF, sourceSubnetId & 0xFF);
                    return;
                }
                sendByteCmd(false, sendByte, (short) sendByte.length, 8218, Constants.DEVICE_OPERATION_CODE_MOODS_09_CHECK_ARRAY, sourceNetworkId, sourceSubnetId, false);
            } catch (Exception e) {
                disconnect();

                e.printStackTrace();
            }
        }).start();
    }

    public void sendHomePowerMeterDataTo2010(int sourceNetworkId,int sourceSubnetId,byte[] sendByte,UDPListener listener) {
        // The listener is kept in a field and read only when the thread ends. A second call before
        // the first finishes sends the first call's failure to the newer listener.
        this.listener = listener;
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2011 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    // Clearing CurrentUdpState.isRun elsewhere stops the retries at the next
                    // attempt. This return skips both disconnect() and sendFailure.
                    if(!CurrentUdpState.isRun) {
                        return;
                    }
                    // The request goes out only when isFastClick() returns true. Otherwise this
                    // attempt sends nothing but still waits the full second.
                    if(TimeTwoUtils.getInstance().isFastClick()) {
                        // 8208 is 0x2010. The int ids are narrowed to byte, keeping the low 8
                        // bits, so 200 is passed as -56.
                        sendByteCmd(false, sendByte, (short) sendByte.length, 8208, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK_ARRAY, (byte) sourceNetworkId, (byte) sourceSubnetId, false);
                    }
                    boolean is2011 = false;
                    // Each attempt polls the reply flag every 10 ms, 100 times, so it waits about
                    // 1 s. Ten attempts give a worst case near 10 s before sendFailure. The logged
                    // i is about 10 ms less than the real wait, because it starts at 0 after the
                    // first sleep.
                    for (int i = 0; i < 1000; i += 10) {
                        // An InterruptedException from the sleep lands in the catch. That
                        // disconnects without reporting failure.
                        Thread.sleep(10);
                        if (CurrentUdpState.is2011) {
                            is2011 = true;
                            Logger.d("logger===is2011======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (is2011) {
                        break;
                    }
                }
                // The shared flag is read again rather than the local copy. A reply that lands
                // after the last poll but before this check still counts as success.
                if (!CurrentUdpState.is2011) {
                    // This runs on the worker thread, not on the thread that made the call.
                    this.listener.sendFailure();
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    public void sendHomePowerMeterDataToDA00(int sourceNetworkId,int sourceSubnetId){
        CurrentUdpState.isRun = true;
        CurrentUdpState.isDA01 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    if(!CurrentUdpState.isRun) {
                        return;
                    }
                    // 55808 is 0xDA00. The request has no payload, hence null with length 0.
                    sendByteCmd(false, null, (short) 0, 55808, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK_ARRAY, (byte) sourceNetworkId, (byte) sourceSubnetId, false);
                    boolean isDA01 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isDA01) {
                            isDA01 = true;
                            Logger.d("logger===isDA01======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isDA01) {
                        break;
                    }
                }
                if (!CurrentUdpState.isDA01) {
                    // On timeout an event with a null payload and the target ids is posted, so a
                    // result is posted whether or not a reply came.
                    EventBus.getDefault().post(CmdDA01Event.getInstance(null, sourceNetworkId, sourceSubnetId));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * This runs on the calling thread and blocks it for up to about 3 s (3 attempts of about 1 s
     * each). Call it off the main thread.
     */
    public void sendModifyAirDataToF003(byte sourceNetworkId,byte sourceSubnetId) {
        // Flags are cleared before the first send, so a reply left from an earlier request cannot
        // end the wait at once.
        CurrentUdpState.isF004 = false;
        CurrentUdpState.isOtherF004 = 1;
        try {
            for (int sendNum = 0; sendNum < 3; sendNum++) {
                // 61443 is 0xF003.
                sendByteCmd(false, null, (short) 0, 61443, Constants.DEVICE_OPERATION_CODE_CHECK_IP_PORT_ARRAY, sourceNetworkId, sourceSubnetId, false);
                boolean isF004 = false;
                for (int i = 0; i < 1000; i += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isF004) {
                        isF004 = true;
                        Logger.d("logger===isF004======" + i + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (isF004) {
                    break;
                }
            }
            if (!CurrentUdpState.isF004) {
                // Failure events carry a null payload and a code that varies per request (1003, 2,
                // 3, 7). Code 0 is shared by eight methods, so 0 alone does not tell which request
                // timed out.
                EventBus.getDefault().post(CmdEvent.getInstance(null, 1003));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    public void sendModifyAirIDDataToF005(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        // The flag is cleared on the calling thread before the worker starts, so it is already
        // false when the first poll runs.
        CurrentUdpState.isF006 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    // 61445 is 0xF005.
                    sendByteCmd(false, sendByte, (short) sendByte.length, 61445, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_ID_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isF006 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isF006) {
                            isF006 = true;
                            Logger.d("logger===isF006======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isF006) {
                        break;
                    }
                }
                if (!CurrentUdpState.isF006) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 2));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    public void sendModifyAirNameDataTo0010(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.is0011 = false;
        new Thread(() -> {
            try {
                // There is only one attempt, so failure code 3 is posted after about 1 s.
                for (int sendNum = 0; sendNum < 1; sendNum++) {
                    // 16 is 0x0010.
                    sendByteCmd(false, sendByte, (short) sendByte.length, 16, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_NAME_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean is0011 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is0011) {
                            is0011 = true;
                            Logger.d("logger===is0011======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (is0011) {
                        break;
                    }
                }
                if (!CurrentUdpState.is0011) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 3));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    public void sendModifyAirRelaySettingDataToA110(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isA111 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    // 41232 is 0xA110.
                    sendByteCmd(false, sendByte, (short) sendByte.length, 41232, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA111 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA111) {
                            isA111 = true;
                            Logger.d("logger===isA111======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA111) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA111) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    public void sendModifyAirRelayLightDataToA10B(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isA10C = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    // 41227 is 0xA10B.
                    sendByteCmd(false, sendByte, (short) sendByte.length, 41227, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA10C = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA10C) {
                            isA10C = true;
                            Logger.d("logger===isA10C======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA10C) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA10C) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 7));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    public void sendModifyAirRelayLightDataToA118(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isA119 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    // 41240 is 0xA118.
                    sendByteCmd(false, sendByte, (short) sendByte.length, 41240, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA119 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA119) {
                            isA119 = true;
                            Logger.d("logger===isA119======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA119) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA119) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * This runs on the calling thread and blocks it for up to about 10 s.
     */
    public void sendGetAirRelaySettingTypeToA10D(byte sourceNetworkId,byte sourceSubnetId){

        CurrentUdpState.isA10E = false;
        try {
            for (int sendNum = 0; sendNum < 10; sendNum++) {
                // 41229 is 0xA10D, sent with no payload.
                sendByteCmd(false, null, (short) 0, 41229, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE_ARRAY, sourceNetworkId, sourceSubnetId, false);
                boolean isA10E = false;
                for (int i = 0; i < 1000; i += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isA10E) {
                        isA10E = true;
                        Logger.d("logger===isA10E======" + i + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (isA10E) {
                    break;
                }
            }
            if (!CurrentUdpState.isA10E) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    public void sendGetAirChannelNumToA109(byte sourceNetworkId,byte sourceSubnetId){

        CurrentUdpState.isA10A = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 3; sendNum++) {
                    // 41225 is 0xA109, sent with no payload.
                    sendByteCmd(false, null, (short) 0, 41225, Constants.DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA10A = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA10A) {
                            isA10A = true;
                            Logger.d("logger===isA10A======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA10A) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA10A) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    public void sendGetAirChannelNumToA116(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isA117 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 3; sendNum++) {
                    // 41238 is 0xA116.
                    sendByteCmd(false, sendByte, (short) sendByte.length, 41238, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA117 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA117) {
                            isA117 = true;
                            Logger.d("logger===isA117======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA117) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA117) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * This runs on the calling thread and blocks it for up to about 10 s.
     */
    public void sendGetIRAirToD906(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte) {
        try {
            CurrentUdpState.isD907 = false;
            for (int sendNum = 0; sendNum < 10; sendNum++) {
                // 55558 is 0xD906.
                sendByteCmd(false, sendByte, (short) sendByte.length, 55558, Constants.DEVICE_OPERATION_CODE_GET_IR_AIR_ARRAY, sourceNetworkId, sourceSubnetId, false);
                boolean isD907 = false;
                for (int i = 0; i < 1000; i += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isD907) {
                        isD907 = true;
                        Logger.d("logger===isD907======" + i + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (isD907) {
                    break;
                }
            }
            if (!CurrentUdpState.isD907) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * This runs on the calling thread and blocks it for up to about 3 s.
     */
    public void sendGetAirCorFToE0F8(byte sourceNetworkId,byte sourceSubnetId) {

        CurrentUdpState.isE0F9 = false;
        try {
            for (int sendNum = 0; sendNum < 3; sendNum++) {
                // 57592 is 0xE0F8, sent with no payload.
                sendByteCmd(false, null, (short) 0, 57592, Constants.DEVICE_OPERATION_CODE_GET_AIR_C_OR_F_ARRAY, sourceNetworkId, sourceSubnetId, false);
                boolean isE0F9 = false;
                for (int i = 0; i < 1000; i += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isE0F9) {
                        isE0F9 = true;
                        Logger.d("logger===isE0F9======" + i + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (isE0F9) {
                    break;
                }
            }
            if (!CurrentUdpState.isE0F9) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    public void sendModifyAirCorFToE0FA(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isE0FB = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 3; sendNum++) {
                    // 57594 is 0xE0FA.
                    sendByteCmd(false, sendByte, (short) sendByte.length, 57594, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_C_OR_F_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isE0FB = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE0FB) {
                            isE0FB = true;
                            Logger.d("logger===isE0FB======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isE0FB) {
                        break;
                    }
                }
                if (!CurrentUdpState.isE0FB) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    public void sendDataTo0218(int sourceNetworkId,int sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                // This uses the same code 536 (0x0218) as sendMoodsDataTo0218 but a different
                // constant array. It has no RS485 branch, sends once without waiting, and
                // disconnects right after.
                sendByteCmd(false, sendByte, (short) sendByte.length, 536, Constants.CONTROL_DEVICE_VOLUME_ARRAY, (byte) sourceNetworkId, (byte) sourceSubnetId, false);
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

}
