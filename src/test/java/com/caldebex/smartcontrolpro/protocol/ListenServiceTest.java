package com.caldebex.smartcontrolpro.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.caldebex.smartcontrolpro.model.entity.ser485.LightDevices485Entity;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.server.TisMainReceiveService;
import com.caldebex.smartcontrolpro.server.TisRs485ReceiveService;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.BusStandin;

/** The services MainActivity starts, listening to the bus on UDP and on the RS485 line. */
public class ListenServiceTest extends PanelCase {

    private static final int F8 = 0xF8;
    private Heard heard;

    @Before
    public void setUp() throws Exception {
        rig.openHome();
        UdpClient.getInstance();
        heard = Heard.listen();
    }

    /** Frames from the bus become Cmd events, the gateway's F004 marks it found; a CC (server) frame is not read
     * as a bus frame. */
    @Test
    public void busFramesBecomeEvents() {
        TisMainReceiveService service = start(TisMainReceiveService.class);
        assertTrue(rig.idleUntil(() -> {
            DatagramSocket socket = ReflectionHelpers.getField(service, "mMainSocket");
            return socket != null && socket.isBound();
        }));
        byte[] server = rig.bus.frame(1, 1, 0x0258, 0x0032, 255, 255, (byte) 2, (byte) F8, (byte) 33);
        server[0] = server[1] = (byte) 0xCC;
        rig.bus.push(server);
        rig.bus.push(1, 1, 0x0032, 255, 255, (byte) 2, (byte) F8, (byte) 70);
        assertTrue(rig.idleUntil(() -> heard.level(1, 1, 2, 70)));
        assertFalse(heard.level(1, 1, 2, 33));

        rig.bus.push(1, 254, 0xF004, 186, 186, rig.bus.device(1, 254).mac);
        assertTrue(rig.idleUntil(() -> CurrentUdpState.isF004 && heard.ipPort.contains(1)));
    }

    /** On the RS485 line (a file at the port path the service opens) the panel answers as a 2-channel relay to
     * 0031, 0033 and EFFD addressed to it, switching its relays' value files, and caches what other devices report. */
    @Test
    public void rs485RelayAnswersAndCaches() throws IOException {
        File port = new File("dev/ttyS7");
        port.getParentFile().mkdirs();
        Files.write(port.toPath(), new byte[0]);
        File relay1 = new File("sys/class/gpio/gpio114/value"), relay2 = new File("sys/class/gpio/gpio115/value");
        for (File relay : new File[]{relay1, relay2}) {
            relay.getParentFile().mkdirs();
            Files.write(relay.toPath(), "1".getBytes()); // both channels on
        }
        try {
            TisRs485ReceiveService service = start(TisRs485ReceiveService.class);
            assertTrue(rig.idleUntil(() -> service.getSerialHelper() != null && service.getSerialHelper().isOpen()));

            byte[] reply = ask(port, BusStandin.rs485(1, 9, 0x0095, 0x0031, 186, 186, (byte) 1, (byte) 0, (byte) 0, (byte) 0));
            assertArrayEquals(new int[]{186, 186, 0x00, 0x32, 1, 9, 1, F8, 0, 2, 2}, head(reply, 11)); // relays now: 1 off, 2 on
            reply = ask(port, BusStandin.rs485(1, 9, 0x0095, 0x0033, 186, 186));
            assertArrayEquals(new int[]{186, 186, 0x00, 0x34, 1, 9, 2, 0, 1}, head(reply, 9)); // channel 1 off, 2 on
            reply = ask(port, BusStandin.rs485(1, 9, 0x0095, 0xEFFD, 186, 186));
            assertArrayEquals(new int[]{186, 186, 0xEF, 0xFE, 1, 9}, head(reply, 6));

            append(port, BusStandin.rs485(1, 1, 0x0258, 0x0032, 255, 255, (byte) 3, (byte) F8, (byte) 45, (byte) 4, (byte) 4));
            assertTrue(rig.idleUntil(() -> heard.level(1, 1, 3, 45) && cached(1, 1, 3) == 45));
            append(port, BusStandin.rs485(1, 1, 0x0258, 0x2037, 186, 186, (byte) 0, (byte) 2, (byte) 0, (byte) 0, (byte) 0, (byte) 80, (byte) 127, (byte) 254));
            assertTrue(rig.idleUntil(() -> Hawk.contains("z_rgb_1_1_2"))); // a colour light's 2037 status
        } finally {
            port.delete();
            port.getParentFile().delete();
            for (String made : new String[]{relay1.getPath(), relay2.getPath(), "sys/class/gpio/gpio114",
                    "sys/class/gpio/gpio115", "sys/class/gpio", "sys/class", "sys"}) {
                new File(made).delete();
            }
        }
    }

    private <T extends android.app.Service> T start(Class<T> type) {
        rig.app.startService(new Intent(rig.app, type));
        rig.startServices();
        return rig.service(type);
    }

    /** Writes a request on the line and returns the reply (request code + 1) the panel writes back after it, AA AA
     * stripped, checked for its CRC. The service takes one frame from each read, so requests go one at a time. */
    private byte[] ask(File port, byte[] request) throws IOException {
        long from = port.length() + request.length;
        int code = ((request[7] & 0xFF) << 8 | (request[8] & 0xFF)) + 1;
        append(port, request);
        byte[][] answer = new byte[1][];
        assertTrue(rig.idleUntil(() -> (answer[0] = frameAfter(port, (int) from, code)) != null));
        assertTrue(BusStandin.checkCrc(answer[0]));
        try {
            Thread.sleep(300); // the line is one file: let the service read past its own reply before the next request
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return answer[0];
    }

    private static byte[] frameAfter(File port, int at, int code) {
        try {
            byte[] line = Files.readAllBytes(port.toPath());
            while (at + 2 < line.length && (line[at] & 0xFF) == 0xAA && (line[at + 1] & 0xFF) == 0xAA) {
                int length = line[at + 2] & 0xFF;
                if (line.length < at + 2 + length) return null;
                byte[] command = Arrays.copyOfRange(line, at + 2, at + 2 + length);
                if (((command[5] & 0xFF) << 8 | (command[6] & 0xFF)) == code) return command;
                at += 2 + length;
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static void append(File port, byte[] frame) throws IOException {
        try (FileOutputStream out = new FileOutputStream(port, true)) {
            out.write(frame);
        }
    }

    /** Command bytes 1-2 (sender), 5-6 (code), then from 7 on, as unsigned ints. */
    private static int[] head(byte[] command, int n) {
        List<Integer> out = new ArrayList<>();
        out.add(command[1] & 0xFF);
        out.add(command[2] & 0xFF);
        for (int i = 5; out.size() < n; i++) out.add(command[i] & 0xFF);
        return out.stream().mapToInt(Integer::intValue).toArray();
    }

    private static int cached(int subnet, int device, int channel) {
        List<LightDevices485Entity> lights = Hawk.contains("SER485_DATA_LIGHT") ? Hawk.get("SER485_DATA_LIGHT") : new ArrayList<>();
        for (LightDevices485Entity l : lights) {
            if (l.getSubnetID() == subnet && l.getDeviceID() == device && l.getChannel() == channel) return l.getLevel();
        }
        return -1;
    }
}
