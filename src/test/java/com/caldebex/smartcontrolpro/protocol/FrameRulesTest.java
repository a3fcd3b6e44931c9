package com.caldebex.smartcontrolpro.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.util.PublicMethod;
import com.caldebex.smartcontrolpro.util.udpsenderlib.UDPResult;
import com.caldebex.smartcontrolpro.util.udpsenderlib.UDPResultCallback;
import com.caldebex.smartcontrolpro.util.udpsenderlib.UDPSender;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The frame rules the bus jobs rest on: header and CRC, a corrupt reply, a reply from another device. */
public class FrameRulesTest extends PanelCase {

    private static final byte F8 = (byte) 0xF8;
    private Heard heard;

    @Before
    public void setUp() throws Exception {
        rig.openHome();
        UdpClient.getInstance();
        heard = Heard.listen();
    }

    /** UdpClient's frame: 16-byte header (local IP, SMARTCLOUD, AA AA), then length, the panel 186/186, type CC B3,
     * code, target, payload and the CRC that check() verifies and one changed byte breaks. */
    @Test
    public void headerAndCrcAreBuiltAndChecked() {
        byte[] payload = {3, 55, 0, 0};
        byte[] frame = UdpClient.getInstance().getCmdByte(payload, (short) 4, 0x0031, (byte) 1, (byte) 1);
        byte[] expected = rig.bus.frame(186, 186, 0xCCB3, 0x0031, 1, 1, payload);
        assertArrayEquals(UdpClient.getInstance().GetLocalIP(), Arrays.copyOf(frame, 4));
        assertArrayEquals(Arrays.copyOfRange(expected, 4, expected.length), Arrays.copyOfRange(frame, 4, frame.length));

        byte[] command = Arrays.copyOfRange(frame, 16, frame.length);
        assertTrue(UdpClient.getInstance().check(command, command.length - 2));
        command[10] ^= 1;
        assertFalse(UdpClient.getInstance().check(command, command.length - 2));
    }

    /** A reply whose CRC is wrong is dropped: the sender does not take it as the answer and asks again. */
    @Test
    public void replyWithBadCrcIsDropped() {
        rig.bus.ignoreCode = 0x0031;
        rig.bus.ignoreNext = 1;
        UdpClient.getInstance().sendDataTo0031(1, 1, new byte[]{1, 83, 0, 0});
        assertTrue(rig.idleUntil(() -> {
            DatagramSocket listening = ReflectionHelpers.getField(UdpClient.getInstance(), "mSocket");
            InetAddress local = listening == null ? null : listening.getLocalAddress(); // null once closed
            return Heard.requests(rig.bus, 0x0031) == 1 && local != null && local.isAnyLocalAddress();
        }));
        byte[] forged = rig.bus.frame(1, 1, 0x0258, 0x0032, 186, 186, (byte) 1, F8, (byte) 99, (byte) 4, (byte) 1);
        forged[forged.length - 1] ^= 0x5A;
        rig.bus.push(forged);
        assertTrue(rig.idleUntil(() -> heard.level(1, 1, 1, 83)));
        assertFalse(heard.level(1, 1, 1, 99));
        assertEquals(2, Heard.requests(rig.bus, 0x0031));
    }

    /** UDPSender (the RGB path) goes to the configured bus target, and checkByteArray keeps only the reply of the
     * device asked: to a request for every device of subnet 1 the dimmer and the relay both answer. */
    @Test
    public void replyFromAnotherDeviceIsIgnored() {
        byte[] request = UdpClient.getInstance().getCmdByte(new byte[]{1, 50, 0, 0}, (short) 4, 0x0031, (byte) 1, (byte) 255);
        List<byte[]> replies = new CopyOnWriteArrayList<>();
        boolean[] done = new boolean[1];
        UDPSender.getInstance().setInstructions(request).start(new UDPResultCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(UDPResult result) {
                replies.add(result.getResultData());
                if (replies.size() == 2) UDPSender.getInstance().stop();
            }

            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onLost() {
            }
        });
        assertTrue(rig.idleUntil(() -> done[0]));
        assertEquals(50, rig.bus.device(1, 1).levels[0]);
        assertEquals(50, rig.bus.device(1, 2).levels[0]);
        assertEquals(2, replies.size());
        assertEquals(1, accepted(replies, 1, 1));
        assertEquals(1, accepted(replies, 1, 2));
        byte[] status = rig.bus.frame(1, 2, 0x01B6, 0x0034, 186, 186, (byte) 8, (byte) 1);
        assertNull(PublicMethod.checkByteArray(status, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) 1, (byte) 2));
    }

    private static int accepted(List<byte[]> replies, int subnet, int device) {
        int n = 0;
        for (byte[] reply : replies) {
            if (PublicMethod.checkByteArray(reply, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) subnet, (byte) device) != null) n++;
        }
        return n;
    }
}
