/*
 * Listens on the application's UDP socket on a background thread until one packet carrying the
 * air-config operation code arrives, then posts it as a CmdEvent and stops. The frame in each
 * packet starts at offset 16, and the byte there gives its length. Packets with 204 in either of
 * the first two bytes are skipped. Frames are passed to UdpClient.check before
 * PublicMethod.checkByteArray looks for the code. disconnect closes and clears the socket;
 * onDestroy calls it, and a new receive thread calls it first if a socket is still held.
 */
package com.caldebex.smartcontrolpro.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.PublicMethod;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import org.greenrobot.eventbus.EventBus;

public class TisThreadReceiveService extends Service {

    /**
     * Volatile because the receive thread assigns it while onDestroy clears it on the service's
     * own thread.
     */
    private volatile DatagramSocket mSocket;

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("MyService", "onCreate executed");
        new Thread(new startThreadReceive()).start();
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
        disconnect();
    }

    class startThreadReceive implements Runnable {

        @Override
        public void run() {
            try {
                if (mSocket != null) {
                    disconnect();
                }
                mSocket = App.getInstance().GetUDPSocket();
                boolean loop = true;
                //收包
                while (loop) {
                    // A fresh buffer is used for each packet; the length byte is at most 255, so
                    // reading up to offset 16 + 254 stays inside the 20480 bytes.
                    byte[] inBuf = new byte[20480];
                    DatagramPacket inPacket = new DatagramPacket(inBuf, inBuf.length);
                    mSocket.receive(inPacket);
                    // getData returns the whole buffer, not just the received bytes, so positions
                    // past the packet read as zero.
                    byte[] bytes = inPacket.getData();
                    String a = "";
                    // The frame length is the unsigned byte at offset 16; for example, 0x1A copies
                    // 26 bytes from offsets 16 to 41.
                    byte[] data = new byte[bytes[16] & 0xFF];
                    for (int i = 0; i < data.length; i++) {
                        data[i] = bytes[16 + i];
                        String hex = Integer.toHexString(data[i] & 0xFF);
                        if (hex.length() == 1) {
                            hex = '0' + hex;
                        }
                        a = a + hex.toUpperCase() + " ";
                    }
                    Logger.d("UdpReceiveService======main===" + a);
                    if ((bytes[0] & 0xFF) == 204 || (bytes[1] & 0xFF) == 204) {
                        continue;
                    }
                    byte[] data1 = new byte[bytes[16] & 0xFF];
                    for (int i = 0; i < data1.length; i++) {
                        data1[i] = bytes[16 + i];
                    }
                    // check receives the frame and its length minus two.
                    if (UdpClient.getInstance().check(data1, data1.length - 2)) {
                        byte[] comm = PublicMethod.checkByteArray(bytes, Constants.DEVICE_OPERATION_CODE_AIR_CONFIG_ARRAY);
                        // A frame that passes the check but lacks the operation code keeps the
                        // loop going.
                        if (comm == null) {
                            continue;
                        }
                        Logger.d("UdpReceiveService======main===333333333333333333333333333333333333333333333333333");
                        EventBus.getDefault().post(CmdEvent.getInstance(comm, Constants.DEVICE_OPERATION_CODE_AIR_CONFIG));
                        // Ends the loop, so this thread reads no further packets after the first
                        // match.
                        loop = false;
                    }
                }
            } catch (Exception e) {
                // Any receive error, including the socket being closed by disconnect, ends the
                // thread here after logging.
                Logger.d("UdpReceiveService====接收发生异常" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears mSocket, so a second call does nothing.
     */
    public void disconnect() {
        if (mSocket != null) {
            if (!mSocket.isClosed()) {
                mSocket.close();
            }
            if (mSocket.isConnected()) {
                mSocket.disconnect();
            }
            mSocket = null;
        }
    }

}
