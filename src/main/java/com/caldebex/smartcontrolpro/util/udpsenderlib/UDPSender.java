/*
 * Singleton that sends the frame set by setInstructions on a new thread for each start, and passes
 * every datagram received on the same port to the callback. start copies the frame, the target and
 * the port at call time, and gives the run its own stop flag. A run ends after SEND_TIMES rounds
 * or once its flag is set. It then reports onLost if it was never stopped, followed by
 * onCompleted.
 */
package com.caldebex.smartcontrolpro.util.udpsenderlib;

import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.orhanobut.hawk.Hawk;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends one frame to the bus target (UdpClient.GetTargetIP, the Wi-Fi broadcast address) on the
 * configured port (Hawk networkPort, 6000 by default) and reports every datagram that comes back on
 * that port.
 * The frame is sent again after each quiet second, up to SEND_TIMES times, until the callback
 * calls stop() because the reply it waits for has come.
 */
public class UDPSender {

    private static final int SEND_TIMES = 3;
    private static final int WAIT_MS = 1000;

    private static final UDPSender INSTANCE = new UDPSender();

    private byte[] instructions;
    /**
     * Holds the run's own flag on its worker thread, so a stop() from the callback ends that run
     * even if another start followed.
     */
    private final ThreadLocal<AtomicBoolean> runFlag = new ThreadLocal<>();
    /**
     * Flag of the most recent start, used by stop() on any thread that is not a worker.
     */
    private volatile AtomicBoolean lastRun = new AtomicBoolean();

    public static UDPSender getInstance() {
        return INSTANCE;
    }

    public UDPSender setInstructions(byte[] instructions) {
        this.instructions = instructions;
        return this;
    }

    /**
     * From inside a run's callbacks this stops that run; from any other thread it stops the run
     * started last.
     */
    public void stop() {
        AtomicBoolean flag = runFlag.get();
        (flag != null ? flag : lastRun).set(true);
    }

    public void start(UDPResultCallback callback) {
        byte[] frame = instructions;
        byte[] target = UdpClient.getInstance().GetTargetIP();
        // Read once per start, so a changed port affects only later runs.
        int port = Hawk.contains("networkPort") ? (int) Hawk.get("networkPort") : Constants.DEFAULT_UDP_PORT;
        AtomicBoolean stopped = new AtomicBoolean();
        // Published before the thread starts, so a stop() right after start reaches this run.
        lastRun = stopped;
        new Thread(() -> {
            runFlag.set(stopped);
            callback.onStart();
            // Created unbound so reuse-address can be set before bind; replies are expected on the
            // same port the frame is sent to.
            try (DatagramSocket socket = new DatagramSocket(null)) {
                socket.setReuseAddress(true);
                socket.setBroadcast(true);
                socket.setSoTimeout(WAIT_MS);
                socket.bind(new InetSocketAddress(port));
                InetAddress broadcast = InetAddress.getByAddress(target);
                for (int i = 0; i < SEND_TIMES && !stopped.get(); i++) {
                    socket.send(new DatagramPacket(frame, frame.length, broadcast, port));
                    // Replies are collected for up to one second after each send, and one second
                    // with no datagram also ends the round; e.g. with no reply at all, the frame
                    // goes out 3 times over about 3 s.
                    long end = System.currentTimeMillis() + WAIT_MS;
                    while (!stopped.get() && System.currentTimeMillis() < end) {
                        byte[] buffer = new byte[1024];
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        try {
                            socket.receive(packet);
                        } catch (SocketTimeoutException e) {
                            break;
                        }
                        // Only the received length is passed on, e.g. a 20-byte datagram gives a
                        // 20-byte array; the callback runs here and may call stop().
                        callback.onNext(new UDPResult(Arrays.copyOf(buffer, packet.getLength())));
                    }
                }
            } catch (Exception e) {
                // A socket error ends the run with onError alone; neither onLost nor onCompleted
                // follows.
                callback.onError(e);
                return;
            }
            if (!stopped.get()) {
                callback.onLost();
            }
            callback.onCompleted();
        }).start();
    }
}
