/*
 * Reads frames from the RS485 serial port dev/ttyS7 on a background thread and turns recognised
 * commands into stored data and EventBus events. Each serial callback refills the shared list data
 * with unsigned byte values, then calls getData once per command code pair in a fixed order.
 * getData uses checkData to see whether a complete frame is present: two 0xAA bytes, a length
 * byte, and the code pair five positions after that length byte. It then uses checkDataIndex to
 * locate the frame, saves it through SerialportUtils and posts an event. Frames of type 0031
 * addressed to this device restart a three-second timer on RS485yHandler that triggers a 0034
 * broadcast.
 */
package com.caldebex.smartcontrolpro.server;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd201FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdDC22Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE017Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tp.xmaihh.serialport.SerialHelper;
import tp.xmaihh.serialport.bean.ComBean;

public class TisRs485ReceiveService extends Service {

    /**
     * Assigned on the receive thread, so it is null until that thread runs; getSerialHelper
     * returns null before then and onDestroy checks for it.
     */
    private SerialHelper serialHelper;

    /**
     * Built in onCreate, so its no-argument constructor binds it to the looper of the thread
     * onCreate runs on; resetTime posts to it from the serial receive callback.
     */
    private RS485yHandler mTimeHandler;

    /**
     * Budget of open attempts: each failure in startThreadReceive.run decrements it and retries
     * only while it stays above zero, so at most 20 attempts are made (19 retries).
     */
    private int errorNum = 20;

    /**
     * Message code shared by resetTime and RS485yHandler; removeMessages relies on it to cancel a
     * pending broadcast.
     */
    private final int MOBILE_QUERY = 1;

    /**
     * Binding is not supported and any bind attempt throws, so the service works only when
     * started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is assigned before the thread starts, so resetTime, reached only after the
        // port opens on that thread, never sees it null.
        mTimeHandler = new RS485yHandler();
        new Thread(new startThreadReceive()).start();
        Logger.d("logger===RS485======onCreate=========");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d("logger===RS485======onStartCommand=========");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Logger.d("logger===RS485======onDestroy=========");
        // Null if the receive thread has not yet reached its assignment.
        if (serialHelper != null) {
            serialHelper.close();
        }
        super.onDestroy();
    }

    public SerialHelper getSerialHelper() {
        return serialHelper;
    }

    /**
     * One attempt to build and open the port; on any exception it starts a fresh thread running
     * itself again while errorNum allows.
     */
    private class startThreadReceive implements Runnable {

        @Override
        public void run() {
            try {
                // A single list is reused by every callback of this helper; getData clears or
                // trims it, and the next callback discards whatever is left before refilling.
                List<Integer> data = new ArrayList<>();
                serialHelper = new SerialHelper("dev/ttyS7", 9600) {
                    @Override
                    public void close() {
                        super.close();
                        Logger.d("logger===RS485======SerialHelper===close");
                    }

                    @Override
                    protected void onDataReceived(ComBean comBean) {
                        // Only this chunk is parsed: bytes left in the list from the previous
                        // callback are dropped, so a frame split across two callbacks is never
                        // joined.
                        if (comBean.bRec.length > 0) {
                            if (data.size() > 0) {
                                data.clear();
                            }
                            for (int i = 0; i < comBean.bRec.length; i++) {
                                // Parsing the hex string of b & 0xFF back in base 16 gives the
                                // unsigned value; for example, byte -1 becomes ff, which parses to
                                // 255.
                                data.add(Integer.parseInt(Integer.toHexString(comBean.bRec[i] & 0xFF), 16));
                            }
                            Logger.d("logger===RS485===isHaveData===Receive===" + AppUtils.bytesToHex1(AppUtils.IntListToByteArray(data)));
                            // Order matters: after a match the list is emptied unless the pair is
                            // 201F, 2013, 0031 or 0033 for another address, so later pairs in the
                            // same chunk usually find nothing.
                            getData(data, 0x00, 0x32);
                            getData(data, 0x00, 0x34);
                            getData(data, 0xEF, 0xFA);
                            getData(data, 0x20, 0x35);
                            getData(data, 0x20, 0x37);
                            getData(data, 0xE0, 0xEF);
                            getData(data, 0xE0, 0xED);
                            getData(data, 0x20, 0x1F);
                            getData(data, 0x19, 0x45);
                            getData(data, 0xA1, 0x3F);
                            getData(data, 0xE3, 0xD9);
                            getData(data, 0xE3, 0xDB);
                            getData(data, 0x01, 0x2D);
                            getData(data, 0xDC, 0x22);
                            getData(data, 0xE0, 0x17);
                            getData(data, 0x01, 0x1F);
                            getData(data, 0x01, 0x05);
                            getData(data, 0x01, 0x0D);
                            getData(data, 0x20, 0x13);
                            // These three pairs act only when the frame is addressed to this
                            // device; they have no branch in getData's event chain.
                            getData(data, 0x00, 0x31);
                            getData(data, 0x00, 0x33);
                            getData(data, 0xEF, 0xFD);
                        }
                    }
                };
                // The port is closed before it is reconfigured, so the settings below apply when
                // open runs; any exception from here on goes to the retry path.
                serialHelper.close();
                serialHelper.setPort("dev/ttyS7");
                serialHelper.setBaudRate(9600);
                serialHelper.setStopBits(1);
                serialHelper.setDataBits(8);
                serialHelper.setParity(2);
                serialHelper.setFlowCon(0);
                serialHelper.open();
                Logger.d("logger===RS485==========是否开启串口成功===" + serialHelper.isOpen());
            } catch (Exception e) {
                Logger.d("logger===RS485======接收发生异常" + e.getMessage());
                errorNum--;
                if (errorNum > 0) {
                    // The new thread builds a new SerialHelper and overwrites serialHelper.
                    new Thread(new startThreadReceive()).start();
                }
                e.printStackTrace();
            }
        }
    }

    // ==========================判断是否存在某一类型的数据===================================
    private boolean checkData(List<Integer> data, int first, int second) {
        // Returns true if any index i from 7 onward holds the code pair, with 0xAA at i-7 and i-6,
        // and the list is long enough to hold the whole frame counted from the length byte at i-5.
        // Example: AA AA at indexes 0 and 1, length 0x0B at index 2 and codes at 7 and 8 need a
        // size of at least 2 + 11 = 13.
        boolean b = false;
        if (data.size() >= 8) {
            for (int i = 7; i < data.size(); i++) {
                if (i < (data.size() - 1) && data.get(i) == first && data.get(i + 1) == second) {
                    if (i >= 7) {
                        if (data.get(i - 6) == 0xAA && data.get(i - 7) == 0xAA) {
                            if (data.size() >= (i - 5) + data.get(i - 5)) {
                                Logger.d("logger===RS485===i===" + i);
                                Logger.d("logger===RS485===i===" + data.get(i - 5));
                                Logger.d("logger===RS485===i===" + ((i - 5) + data.get(i - 5)));
                                b = true;
                            }
                        }
                    }
                }
            }
        }
        return b;
    }

    // ==========================判断数据类型的位置===================================
    private int checkDataIndex(List<Integer> data, int first, int second) {
        // Uses the same test as checkData but returns the index of the first qualifying code byte;
        // 0 means none, because a real match needs i >= 7.
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            if (i < (data.size() - 1) && data.get(i) == first && data.get(i + 1) == second) {
                if (i >= 7) {
                    if (data.get(i - 6) == 0xAA && data.get(i - 7) == 0xAA) {
                        if (data.size() >= (i - 5) + data.get(i - 5)) {
                            Logger.d("logger===RS485===Receive===控制灯00位置===" + i);
                            Logger.d("logger===RS485===Receive===控制灯00位置===" + (i + 1));
                            Logger.d("logger===RS485===Receive===控制灯00位置===" + (i - 5));
                            position = i;
                            return position;
                        }
                    }
                }
            }
        }
        return position;
    }

    private void getData(List<Integer> data, int first, int second) {
        if (checkData(data, first, second)) {
            // The frame is copied from this snapshot, so clearing or trimming data further down
            // does not affect bytes.
            List<Integer> data1 = new ArrayList<>(data);
            List<Integer> data3 = new ArrayList<>();
            String device = AppUtils.bytesToHex1(new byte[]{(byte) first, (byte) second});
            Logger.d("logger===RS485===Receive===485线收到" + device + "的命令===" + AppUtils.bytesToHex1(AppUtils.IntListToByteArray(data1)));
            int position = checkDataIndex(data1, first, second);
            // Catches the 0 that checkDataIndex returns when it finds nothing.
            if (position < 5) {
                return;
            }
            // bytes[0] is the length byte, so bytes[5] and bytes[6] are the code pair, and
            // bytes[7] and bytes[8] are compared below with the stored address.
            int protocolLength = data1.get(position - 5);
            // At least 9 bytes are needed because bytes[8] is read below.
            if (protocolLength < 9) {
                return;
            }
            byte[] bytes = new byte[protocolLength];
            for (int i = 0; i < protocolLength; i++) {
                // Stays in range because checkData required size >= (position - 5) +
                // protocolLength.
                bytes[i] = (byte) (data1.get((position - 5) + i) & 0xFF);
            }
            int subnetId, deviceId;
            Logger.d("logger===RS485===Receive===485线收到设备：" + (bytes[1] & 0xFF) + "-" + (bytes[2] & 0xFF));
            final DeviceAddressEntity defaultDevice;
            // On first use the default 186/186 address is stored, so later calls read it back.
            if (!Hawk.contains("device_address")) {
                defaultDevice = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", defaultDevice);
            } else {
                defaultDevice = Hawk.get("device_address");
            }
            // The stored ids must be decimal integer strings; otherwise parseInt throws out of
            // getData and the rest of the callback.
            subnetId = Integer.parseInt(defaultDevice.getSubnetId());
            deviceId = Integer.parseInt(defaultDevice.getDeviceId());
            // A frame addressed to the stored subnet and device empties the shared list whatever
            // its code, and then the three local-only pairs are handled.
            if ((bytes[7] & 0xFF) == subnetId && (bytes[8] & 0xFF) == deviceId) {
                data.clear();
                if (first == 0x00 && second == 0x31) {
                    // Each such frame restarts the three-second countdown, so sendAll0034Data runs
                    // only after 3 s with no 0031 frame.
                    resetTime();
                    SerialportUtils.getInstance().getRS4850031Data(bytes);
                }
                if (first == 0x00 && second == 0x33) {
                    SerialportUtils.getInstance().getRS4850033Data(bytes[1] & 0xFF, bytes[2] & 0xFF);
                }

                if(first == 0xEF && second == 0xFD){
                    SerialportUtils.getInstance().getRS485EFFDData(bytes[1] & 0xFF, bytes[2] & 0xFF);
                }
            }

            // For every other code the list is emptied; for 1945 it keeps three 0xAA values, still
            // below the 8 that checkData needs, so nothing else matches in this chunk.
            if (!((first == 0x20 && second == 0x1F) || (first == 0x00 && second == 0x31) || (first == 0x00 && second == 0x33) ||
                    (first == 0x20 && second == 0x13))) {
                data.clear();
                if (first == 0x19 && second == 0x45) {
                    Logger.d("logger===RS485===Receive===如果是1945，则先在前面加3条AA数据");
                    for (int i = 0; i < 3; i++) {
                        data.add(0xAA);
                    }
                }
            }

            // Some pairs share a storage tag and an event: 0034 with EFFA, 2035 with 2037, and
            // E3D9 with E3DB.
            if (first == 0x00 && second == 0x32) {
                SerialportUtils.getInstance().save485Data(bytes, "0032");
                EventBus.getDefault().post(Cmd0032Event.getInstance(bytes));
            } else if ((first == 0x00 && second == 0x34) || (first == 0xEF && second == 0xFA)) {
                SerialportUtils.getInstance().save485Data(bytes, "EFFA");
                EventBus.getDefault().post(Cmd0034Event.getInstance(bytes));
            } else if ((first == 0x20 && second == 0x35) || (first == 0x20 && second == 0x37)) {
                SerialportUtils.getInstance().save485Data(bytes, "2035");
                EventBus.getDefault().post(Cmd2034Event.getInstance(bytes));
            } else if (first == 0xE0 && second == 0xEF) {
                SerialportUtils.getInstance().save485Data(bytes, "E0EF");
                EventBus.getDefault().post(CmdE0EFEvent.getInstance(bytes));
            } else if (first == 0xE0 && second == 0xED) {
                SerialportUtils.getInstance().save485Data(bytes, "E0ED");
                EventBus.getDefault().post(CmdE0EDEvent.getInstance(bytes));
            } else if (first == 0x20 && second == 0x1F) {
                SerialportUtils.getInstance().save485Data(bytes, "201F");
                EventBus.getDefault().post(Cmd201FEvent.getInstance(bytes));
            } else if ((first == 0xE3 && second == 0xD9) || (first == 0xE3 && second == 0xDB)) {
                SerialportUtils.getInstance().save485Data(bytes, "E3D9");
                EventBus.getDefault().post(CmdE3D9Event.getInstance(bytes));
            } else if (first == 0x19 && second == 0x45) {
                SerialportUtils.getInstance().save485Data(bytes, "1945");
                EventBus.getDefault().post(Cmd1945Event.getInstance(bytes));
            } else if (first == 0xA1 && second == 0x3F) {
                SerialportUtils.getInstance().save485Data(bytes, "A13F");
                EventBus.getDefault().post(CmdA13FEvent.getInstance(bytes));
            } else if (first == 0x01 && second == 0x2D) {
                SerialportUtils.getInstance().save485Data(bytes, "012D");
                EventBus.getDefault().post(Cmd012DEvent.getInstance(bytes));
            } else if (first == 0xDC && second == 0x22) {
                SerialportUtils.getInstance().save485Data(bytes, "DC22");
                EventBus.getDefault().post(CmdDC22Event.getInstance(bytes));
            } else if (first == 0xE0 && second == 0x17) {
                SerialportUtils.getInstance().save485Data(bytes, "E017");
                EventBus.getDefault().post(CmdE017Event.getInstance(bytes));
            } else if (first == 0x01 && second == 0x1F) {
                SerialportUtils.getInstance().save485Data(bytes, "011F");
                EventBus.getDefault().post(Cmd011FEvent.getInstance(bytes));
            } else if (first == 0x01 && second == 0x05) {
                SerialportUtils.getInstance().save485Data(bytes, "0105");
                EventBus.getDefault().post(Cmd0105Event.getInstance(bytes));
            } else if (first == 0x01 && second == 0x0D) {
                SerialportUtils.getInstance().save485Data(bytes, "010D");
                EventBus.getDefault().post(Cmd010DEvent.getInstance(bytes));
            } else if (first == 0x20 && second == 0x13) {
                Logger.d("logger===RS485===Receive===position===" + position);
                Logger.d("logger===RS485===Receive===data1===" + data.size());
                Logger.d("logger===RS485===Receive===data3===" + data3.size());
                // 保留当前命令之后的剩余数据
                if (data.size() > position + 1) {
                    for (int j = position + 1; j < data.size(); j++) {
                        data3.add(data.get(j));
                    }
                    data.clear();
                    data.addAll(data3);
                }
                Logger.d("logger===RS485===Receive===data1===" + data.size());
                Logger.d("logger===RS485===Receive===data3===" + data3.size());

                SerialportUtils.getInstance().save485Data(bytes, "2013");
                EventBus.getDefault().post(Cmd2013Event.getInstance(bytes));

            }
        }
    }

    // 重新计时，3秒后广播一次0034命令
    public void resetTime() {
        // Cancelling the pending message first turns this into a restartable delay, not a queue of
        // broadcasts.
        mTimeHandler.removeMessages(MOBILE_QUERY);
        Message message = mTimeHandler.obtainMessage(MOBILE_QUERY);
        Logger.d("logger===relay===Handler2===" + mTimeHandler);
        mTimeHandler.sendMessageDelayed(message, 3000);
    }

    /**
     * Runs on the looper of the thread that created it in onCreate and handles only MOBILE_QUERY.
     */
    private class RS485yHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MOBILE_QUERY:
                    Logger.d("logger===relay===Handler===当3秒无任何控制继电器的操作后，串口和网络都广播一次0034命令");
                    SerialportUtils.getInstance().sendAll0034Data();
                    break;
            }
        }
    }
}
